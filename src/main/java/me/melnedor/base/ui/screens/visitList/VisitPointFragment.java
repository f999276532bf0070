/*
 * Detail screen for the user's visit list: an item either opens its shop or promotion detail or,
 * after confirmation, is handed off for deletion. onViewCreated configures the VISIT_POINT top
 * bar, registers the fragment with the host as back handler, and creates a VisitPointPresenter
 * once. onResume then locks the activity to portrait and asks the presenter to refresh, so data
 * reloads each time the screen resumes. The top bar's action button shows or hides
 * detailsContainer.
 */
package me.melnedor.base.ui.screens.visitList;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.core.CoreWrapper;
import com.rd.sonae.zubiarte.R;

import java.util.ArrayList;

import me.melnedor.base.ui.commonviews.TopBarType;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.screens.main.MainActivity;

import unnamed.BaseDetailFragment;
import unnamed.ClickDelegate;
import unnamed.FragmentNavigator;
import unnamed.ItemActionListener;
import unnamed.ListCallback;
import unnamed.MenuActions;
import unnamed.ProposalAdapter2;
import unnamed.PromotionItem;
import unnamed.VisitDeleteDelegate;
import unnamed.VisitPointPresenter;
import unnamed.VisitPointScreen;

public class VisitPointFragment extends BaseDetailFragment implements VisitPointScreen, TopBarView.TopBarCallback, ItemActionListener {

    public ProposalAdapter2 adapter;

    public RecyclerView recyclerView;

    public String title;

    public ListCallback listener;

    public final ArrayList visitPoints = new ArrayList();

    public LinearLayout detailsContainer;
    public Button shareButton;

    public Button externalSiteButton;

    public Button callButton;

    public Button favoriteButton;

    public Button directionsButton;

    public ImageView imageView;

    public TextView nameView;

    public TextView phoneView;

    public TextView addressView;

    public TextView scheduleView;

    public VisitPointPresenter presenter;


    public CoreWrapper coreWrapper;

    public VisitPointFragment() {
        // The instance is not retained, so the presenter and list are rebuilt after configuration changes.
        setRetainInstance(false);
    }


    @Override
    public final void onTitleClick() {
        FragmentNavigator.showHome(hostActivity(), false);
    }

    @Override
    public final void onActionClick() {
        toggleDetails();
    }

    public final void toggleDetails() {
        // Only GONE counts as hidden, so a container that is INVISIBLE is treated as shown and
        // becomes GONE.
        if (detailsContainer.getVisibility() == View.GONE) {
            detailsContainer.setVisibility(View.VISIBLE);
        } else {
            detailsContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onBackClick() {
        FragmentNavigator.postEventBus();
    }

    @Override
    public final void onItemAction(int action, Object item) {

        final PromotionItem visitPoint = (PromotionItem) item;

        // Action 16 opens a detail screen and 14 asks for deletion; other codes do nothing.
        switch (action) {

            case 16:

                // A commerce takes precedence over a promotion; when both are null, nothing is
                // opened.
                if (visitPoint.commerce != null) {
                    FragmentNavigator.showShopDetails(hostActivity(), visitPoint.commerce.id);
                } else if (visitPoint.promotion != null) {
                    FragmentNavigator.showPromotionDetail(hostActivity(), visitPoint.promotion.proposalId, false);
                }

                break;
            case 14:

                // Nothing is deleted here. The positive choice goes to a VisitDeleteDelegate built
                // with this fragment and the item, and the negative one to a plain ClickDelegate.
                MenuActions.showConfirmDialog(this.getContext(), this.getString(R.string.visit_delete_title_alert), this.getString(R.string.visit_delete_title_subtitle),
                        getString(R.string.visit_delete_no), this.getString(R.string.visit_delete_ok), new ClickDelegate(), new VisitDeleteDelegate(this, visitPoint));


                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // presenter is set in onViewCreated, which the fragment lifecycle runs before onResume, so
        // it is non-null here.
        presenter.refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TopBarView.configure(
                (MainActivity) this.hostActivity(),
                TopBarType.VISIT_POINT,
                null,
                false,
                this
        );


        ((AppCompatActivity)this.hostActivity()).getSupportActionBar().show();

        // Registration happens on every view creation, not once per fragment instance.
        FragmentNavigator.registerBackHandler(hostActivity(), this);

        // Built only if absent, so recreating the view on the same instance keeps the presenter.
        if (presenter == null) {
            presenter = new VisitPointPresenter(this, coreWrapper);
        }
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
