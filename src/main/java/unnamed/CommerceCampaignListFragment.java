/*
 * Shows campaigns through ProposalAdapter2 and filters them by the text in searchEditText.
 * filterTask normalizes the search text and keeps the campaigns whose normalized name contains it.
 * It sorts the matches with CampaignComparator and hands them to the adapter; when the text is
 * empty, it sorts and shows the full campaigns list instead. Item action 5 posts a
 * CampaignDetailEvent and runs pending fragment transactions. onResume locks the screen to
 * portrait.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.core.domain.poko.campaign.CommerceCampaign;

import java.text.Collator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;

import me.melnedor.base.ui.commonviews.TopBarType;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.screens.main.MainActivity;

/**
 * This fragment represents the list of all Commerce Campaigns.
 */
public class CommerceCampaignListFragment extends BaseFragment implements ItemActionListener, TopBarView.TopBarCallback {

    public RecyclerView recyclerView;
    public ArrayList<CommerceCampaign> campaigns;

    public ProposalAdapter2 adapter;
    public CampaignListener listener;
    public CampaignPresenter presenter;
    public EditText searchEditText;
    public RelativeLayout layout;

    public CommerceCampaignListFragment() {
        // A retained instance keeps fields such as campaigns, filteredCampaigns and presenter
        // across configuration changes instead of recreating the fragment.
        setRetainInstance(true);
    }

    /**
     * Reused buffer for matches, cleared at the start of each filter pass with non-empty text
     * rather than reallocated.
     */
    public final ArrayList<CommerceCampaign> filteredCampaigns = new ArrayList<>();

    /**
     * True when the last filter pass had non-empty text; decides whether the adapter gets
     * filteredCampaigns or campaigns.
     */
    public boolean filtering = false;

    //region TEXT FILTER
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable filterTask = new Runnable() {
        @Override
        public final void run() {
            // Does nothing when either the host activity or the search field is null.
            if (getHostActivity() != null && searchEditText != null) {
                // normalize search text
                final String text = Normalizer.normalize(searchEditText.getText().toString(), Normalizer.Form.NFD)
                        .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                        .toLowerCase();

                // Text that is empty after normalization turns filtering off, so the full list is
                // shown.
                filtering = text.length() > 0;
                if (filtering) {
                    // filter data with search text
                    filteredCampaigns.clear();
                    Collator smartCollator = Collator.getInstance();
                    smartCollator.setStrength(Collator.PRIMARY);
                    for (CommerceCampaign campaign : campaigns) {
                        final String campaignNormalizedName = Normalizer.normalize(campaign.name, Normalizer.Form.NFD)
                                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
                        // NFD splits accented letters into a base letter plus a combining mark,
                        // which the regex strips: the name "Café" becomes "cafe", so a search for
                        // "CAFE" or "café" matches it as a substring.
                        if (campaignNormalizedName.contains(text))
                            filteredCampaigns.add(campaign);
                    }
                }

                // Stops before touching the adapter when either the host activity or the adapter
                // is null.
                if (getHostActivity() == null || adapter == null)
                    return;

                if (filtering) {
                    // Both branches sort in place before setItems, so the campaigns list itself
                    // stays in CampaignComparator order afterwards.
                    Collections.sort(filteredCampaigns, new CampaignComparator());
                    adapter.setItems(filteredCampaigns);
                } else {
                    Collections.sort(campaigns, new CampaignComparator());
                    adapter.setItems(campaigns);
                }


            }
        }
    };
    //endregion

    @Override
    public final void onTitleClick() {
    }

    @Override
    public final void onActionClick() {
    }

    @Override
    public final void onBackClick() {
        FragmentNavigator.executePendingTransactions(getHostActivity());
    }

    @Override
    public final void onItemAction(int i, Object object) {
        // Action code 5 is the only one handled, and its object must be a CommerceCampaign or the
        // cast throws. The keyboard is hidden before the event is posted through FragmentRegistry
        // and pending transactions are run.
        if (i == 5) {// Load campaign details
            MenuActions.hideKeyboard(requireActivity());
            final CommerceCampaign campaign = (CommerceCampaign) object;
            final CampaignDetailEvent eventDetail = new CampaignDetailEvent();
            eventDetail.campaign = campaign;
            FragmentRegistry.getInstance().post(eventDetail);
            FragmentNavigator.executePendingTransactions(requireActivity());
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host must be a MainActivity with a support action bar, because it is cast and its
        // getSupportActionBar() result is used directly.
        TopBarView.configure((MainActivity) getHostActivity(), TopBarType.SUBSCREEN, null, false, this);
        ((AppCompatActivity) getHostActivity()).getSupportActionBar().show();


        // Keeps an existing presenter, which survives on a retained instance, and creates one only
        // when none is held.
        if (presenter == null) {
            presenter = new CampaignPresenter();
        }

        this.presenter = presenter;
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

    @Override
    public final void onResume() {
        super.onResume();

        // Forces portrait each time the fragment resumes.
        requireActivity().setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
