/*
 * Abstract data-binding class for an inbox layout. It exposes the list view, the empty-state view
 * and the bound view model, and subclasses implement bindViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.melnedor.base.ui.screens.inbox.InboxViewModel;

public abstract class InboxBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final View emptyState;

    public InboxBinding(View root, RecyclerView recyclerView, View emptyState) {
        super((Object) null, root, 1);
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
    }

    /**
     * This field is not final and stays null until a value is assigned.
     */
    public InboxViewModel viewModel;

    public abstract void bindViewModel(InboxViewModel viewModel);
}
