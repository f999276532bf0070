/*
 * Fragment that lets the user toggle tasks in a list and switches between the list and an
 * empty-state layout depending on how many are selected. Item events arrive through
 * onEventReceived, which updates selectedItems, then calls updateEmptyState and has the list
 * manager redraw. The instance is retained, so its presenter and lists outlive configuration
 * changes.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.core.CoreWrapper;

import java.util.ArrayList;

public class ItemSelectionFragment extends BaseFragment implements SelectionView, ItemActionListener {
    public ItemSelectionPresenter presenter;
    public RelativeLayout contentLayout;
    public RelativeLayout emptyLayout;
    public Button actionButton;
    public Button secondaryButton;
    public Button tertiaryButton;
    public RelativeLayout listLayout;

    /**
     * Tasks whose started flag was switched on through onEventReceived, in the order they were
     * switched on.
     */
    public ArrayList<TaskState> selectedItems;
    public ArrayList<TaskState> items;
    public ProposalAdapter2 listManager;
    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public CoreWrapper core;
    public ListCallback adapter;

    public ItemSelectionFragment() {
        this.setRetainInstance(true);
    }

    /**
     * Visibility follows selectedItems alone: with none selected, the list and content are hidden
     * and emptyLayout is shown.
     */
    public final void updateEmptyState() {
        if (this.selectedItems.isEmpty()) {
            this.listLayout.setVisibility(View.GONE);
            this.contentLayout.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.listLayout.setVisibility(View.VISIBLE);
            this.contentLayout.setVisibility(View.VISIBLE);
            this.emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onEventReceived(final int event, final Object data) {
        // Only event 14 toggles a task; any other event still redraws the list.
        if (event == 14) {
            final TaskState task = (TaskState) data;
            task.started = !task.started;
            // The list mirrors the flag: toggling on adds the task and toggling off removes it, so
            // each task appears at most once as long as it is toggled only here.
            if (task.started) {
                this.selectedItems.add(task);
            } else {
                this.selectedItems.remove(task);
            }
        }
        this.updateEmptyState();
        this.listManager.refresh();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Locks the screen to portrait on every resume.
        this.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A presenter kept from an earlier view is reused, not rebuilt.
        if (this.presenter == null) {
            this.presenter = new ItemSelectionPresenter(this, this.core);
        }
        this.presenter = this.presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
