/*
 * Shows the user's campaigns in a fragment. Its ItemsViewModel is created in onViewCreated and
 * asked for campaigns in onStart, so onViewCreated must run first. onStart shows a loading
 * indicator, then hands the request to the core with DialogCallback for success and a lambda that
 * hides progress on error. A tapped campaign (action 13) opens CampaignDetailFragment. The top bar
 * callbacks navigate home, to campaign tickets, or post on the event bus.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.campaign.Campaign;
import com.rd.sonae.zubiarte.R;

import java.util.ArrayList;

import me.melnedor.base.ui.commonviews.TopBarType;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.screens.main.MainActivity;

public class CampaignFragment2 extends BaseFragment implements LoyaltyView, TopBarView.TopBarCallback, ItemActionListener {
    public RelativeLayout emptyContainer;
    public RecyclerView offerList;
    public String currentTitle;
    public TextView balanceText;
    public ProposalAdapter2 loyaltyAdapter;
    public ProposalAdapter2 campaignAdapter;
    public RecyclerView campaignList;
    public TextView pointsText;
    public RelativeLayout loadingContainer;
    public ListCallback detailsNavigator;

    public CoreWrapper coreWrapper;

    public ListCallback typeNavigator;

    public ItemsViewModel presenter;

    public final ArrayList loyaltyItems = new ArrayList<>();
    public final ArrayList campaignItems = new ArrayList<>();

    /**
     * The retained instance keeps its presenter across configuration changes, and the null check
     * in onViewCreated reuses it.
     */
    public CampaignFragment2() {
        setRetainInstance(true);
    }

    @Override
    public final void onItemAction(int action, Object object) {
        // Other action codes are ignored. With 13, the object must be a Campaign or the cast
        // throws.
        if (action == 13) {
            Campaign campaign = (Campaign) object;
            FragmentActivity activity = getActivity();
            long idx = campaign.id;
            FragmentManager fm = activity.getSupportFragmentManager();
            Bundle bundle = new Bundle();
            // The campaign id travels to the detail fragment under the "campaignId" argument key.
            bundle.putLong("campaignId", idx);

            Fragment newDashboard = new CampaignDetailFragment();
            newDashboard.setArguments(bundle);

            // The back-stack entry lets the back button return to this list.
            fm.beginTransaction()
                    .replace(R.id.fragmentContainer, newDashboard, "FRAGMENT_TAG_FIDELIZATION_DETAILS")
                    .addToBackStack("FRAGMENT_TAG_FIDELIZATION")
                    .commit();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = this.requireActivity();
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, and it is set again on every resume.
        activity.setRequestedOrientation(1);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ItemsViewModel presenter = this.presenter;
        // presenter.view is this fragment, since the presenter is built with this in
        // onViewCreated.
        AnalyticsHelper.showLoading(((CampaignFragment2) presenter.view).getContext());
        DialogCallback callback = new DialogCallback(0, presenter);
        // A refused list closes the loading, as a refused CRM list does (DialogCallback).
        presenter.core.getUserCampaigns(callback, error -> {
            AnalyticsHelper.hideProgress();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TopBarView.configure((MainActivity) this.getActivity(), TopBarType.LOYALTY_ROOT, null, true, this);
        ((AppCompatActivity) this.getActivity()).getSupportActionBar().show();

        FragmentNavigator.registerBackHandler(this.getActivity(), this);
        // Only the first view creation builds a presenter. Later ones keep the retained presenter
        // together with its view reference.
        if (this.presenter == null) {
            this.presenter = new ItemsViewModel(this, coreWrapper);
        }
    }

    @Override
    public final void onTitleClick() {
        FragmentNavigator.showHome(this.getActivity(), false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onActionClick() {
        FragmentNavigator.showCampaignTickets(getActivity(), 0L);
    }

    @Override
    public final void onBackClick() {
        FragmentNavigator.postEventBus();
    }
}
