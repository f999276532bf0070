/*
 * Shows a user's store tickets, optionally limited to one campaign. onCreate reads campaignId from
 * the arguments and briefly installs this fragment's tracker as the shared InOutModelRepo
 * instance. onViewCreated notifies that tracker once the view exists. onResult, given a
 * ViewFinder, binds the list, title and card views and asks the presenter's CoreWrapper for
 * tickets, and the card opens a ticket form for the same campaign.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.core.CoreWrapper;
import com.rd.sonae.zubiarte.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class UserTicketListFragment extends UserTicketScreen implements ViewFinder, OnResultListener {
    /**
     * The value 0 stands for no campaign: it hides the card and makes the ticket request
     * unfiltered.
     */
    public static final int NO_ID = 0;

    public View rootView;

    public final InOutModelRepo screenTracker = new InOutModelRepo();


    public UserTicketListFragment() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // this fragment's tracker is current only while the superclass is created
        InOutModelRepo inOutModelRepo = InOutModelRepo.instance;
        // addListener runs while this tracker is installed, and the saved instance is put back
        // after super.onCreate.
        InOutModelRepo.instance = this.screenTracker;
        InOutModelRepo.addListener(this);

        Bundle arguments = getArguments();
        // Without a campaignId argument, the field keeps whatever value it already has.
        if (arguments != null && arguments.containsKey("campaignId")) {
            this.campaignId = arguments.getLong("campaignId");
        }

        super.onCreate(bundle);
        InOutModelRepo.instance = inOutModelRepo;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {


        View layoutView = super.onCreateView(inflater, container, bundle);
        this.rootView = layoutView;
        if (layoutView == null) {
            // The layout is inflated only when the superclass supplies no view. attachToRoot is
            // false because the fragment manager adds the returned view to the container itself.
            layoutView = inflater.inflate(R.layout.screen_user_ticket_list, container, false);
            this.rootView = layoutView;
        }

        return layoutView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping these references lets the destroyed view tree be freed while the fragment
        // instance lives on. It also makes findViewById return null until a new view is created.
        this.rootView = null;
        this.ticketList = null;
        this.myTicketText = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.screenTracker.notifyListeners(this);
    }

    @Override
    public final void onResult(ViewFinder viewFinder) {
        this.ticketList = (RecyclerView) viewFinder.findViewById(R.id.store_ticket_list);
        TextView textView = (TextView) viewFinder.findViewById(R.id.nameTextView);
        this.myTicketText = (TextView) viewFinder.findViewById(R.id.myTicketTextView);
        CardView cardView = (CardView) viewFinder.findViewById(R.id.proposalCardView);
        // The card above the receipts opens the upload form of this campaign's receipts; "my receipts" (no campaign) has none.
        cardView.setVisibility(this.campaignId != NO_ID ? View.VISIBLE : View.GONE);
        cardView.setOnClickListener(card -> {
            Bundle arguments = new Bundle();
            arguments.putLong("campaignId", this.campaignId);
            // The form is pushed with a back-stack entry, so Back returns to this list.
            arguments.putBoolean("addToBackStack", true);
            Fragment form = new UserTicketFragmentView();
            form.setArguments(arguments);
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, form, "FRAGMENT_TAG_USER_TICKET")
                    .addToBackStack("FRAGMENT_TAG_USER_TICKET")
                    .commit();
        });
        this.myTicketText.setText(R.string.user_ticket_myticket);

        this.myTicketText.setTypeface(AppFonts.ubuntuRegular);
        UserTicketPresenter presenter = this.presenter;
        long campaignId = this.campaignId;

        AnalyticsHelper.track(((UserTicketScreen) presenter.view).getContext());
        CoreWrapper coreWrapper = presenter.coreWrapper;
        // With campaignId 12 the request gets the list [12] and the code-4 callback pair. With 0
        // it passes null and a different pair of callbacks.
        if (campaignId != 0) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(Long.valueOf(campaignId));
            coreWrapper.getUserStoreTickets(arrayList, new PresenterCallback(4, presenter), new PresenterResultCallback(4, presenter));
        } else {
            coreWrapper.getUserStoreTickets(null, new ErrorCallback(3, presenter), new SaveSuccessCallback(5, presenter));
        }
    }

    @Override
    public final <T extends View> T findViewById(int id) {
        View view = this.rootView;
        if (view == null) {
            return null;
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException
        // where the result is assigned.
        return (T) view.findViewById(id);
    }
}
