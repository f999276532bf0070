/*
 * Lists the items of one FragmentMode so each can be added to the user's visit list. onViewCreated
 * sets up the top bar and action bar, creates a VisitListLoader once (its constructor starts the
 * fetch), and logs an analytics event. updateVisitPoints takes a loaded list, sorts it into the
 * shared visitPoints and refreshes the adapter. The adapter and recycler view are assigned by the
 * subclass AddVisitListFragment.
 */
package me.melnedor.base.ui.screens.visitList;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenrezo.core.CoreWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.melnedor.base.ui.commonviews.TopBarType;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.screens.main.MainActivity;

import unnamed.BaseScreenFragment;
import unnamed.FragmentNavigator;
import unnamed.ItemActionListener;
import unnamed.ListCallback;
import unnamed.MenuActions;
import unnamed.PromotionItem;
import unnamed.ProposalAdapter2;
import unnamed.VisitListScreen;
import unnamed.VisitUpdateCallback;

public class AddToYoutVisitFragment extends BaseScreenFragment implements VisitListScreen, TopBarView.TopBarCallback, ItemActionListener {


    public ProposalAdapter2 adapter;

    public RecyclerView recyclerView;

    public String title;

    public ListCallback listener;

    /**
     * Raw list owned by this fragment and handed to the adapter registry. It is cleared and
     * refilled in place; the field is final, so the instance is never replaced.
     */
    public final ArrayList visitPoints = new ArrayList();


    public CoreWrapper coreWrapper;
    public VisitListLoader presenter;
    public FragmentMode fragmentMode;

    public AddToYoutVisitFragment() {

        // The presenter and list survive view recreation, and loading is not repeated while
        // presenter is non-null. The instance is not retained, as its Hilt base forbids.
        setRetainInstance(false);
    }

    /**
     * Sorts the given list in place with VisitPointComparator, which uses String.compareTo, so
     * uppercase sorts first: "Zoo" comes before "apple". Ends by hiding the loading indicator.
     */
    public final void updateVisitPoints(List<PromotionItem> items) {

            Collections.sort(items, new VisitPointComparator());

            visitPoints.clear();
            visitPoints.addAll(items);

            adapter.setItems(visitPoints);

            MenuActions.hideLoading();
    }

    @Override
    public final void onTitleClick() {
    }

    @Override
    public final void onActionClick() {
    }

    @Override
    public final void onBackClick() {
        FragmentNavigator.executePendingTransactions(hostActivity());
    }

    @Override
    public final void onItemAction(int action, Object item) {
        PromotionItem visitPoint = (PromotionItem) item;

        // Only action code 15 is handled; any other code is ignored.
        switch (action) {
            case 15:
                VisitListLoader presenter = this.presenter;
                VisitUpdateCallback callback = new VisitUpdateCallback();
                CoreWrapper wrapper = presenter.coreWrapper;

                wrapper.manageVisitList(visitPoint, callback, null);
                // The item is removed locally right after the request is issued, without waiting
                // for the callback, so it leaves the list whatever the core result. remove uses
                // equals and drops the first match.
                visitPoints.remove(visitPoint);
                adapter.setItems(visitPoints);

                Toast.makeText(getContext(), "Added to visit list", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        TopBarView.configure(
                (MainActivity) this.hostActivity(),
                TopBarType.SUBSCREEN,
                this.title,
                false,
                this
        );


        ((AppCompatActivity)this.hostActivity()).getSupportActionBar().show();

        // The loader is created only once per instance, so a second onViewCreated does not start a
        // second load.
        if (presenter == null) {
            presenter = new VisitListLoader(this, fragmentMode, coreWrapper);
        }

        FirebaseAnalytics firebaseAnalyt = FirebaseAnalytics.getInstance(this.getContext());

        Bundle params = new Bundle();
        params.putString("so", "Android");

        // Logged on every view creation, with parameter so set to Android.
        firebaseAnalyt.logEvent("ACCESS_VISIT_LIST", params);
    }

    /**
     * Selects which core query VisitListLoader runs.
     */
    public enum FragmentMode {
        SHOPS,
        RESTAURANTS,
        LEISURE,

        EVENTS,
        NEWS
    }


}
