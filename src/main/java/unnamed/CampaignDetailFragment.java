/*
 * Shows one campaign's detail screen. onViewCreated reads the campaign id from the arguments,
 * binds the views and configures the top bar. It then creates a presenter if none exists and asks
 * the core wrapper for the local app configuration through a listener that holds this fragment.
 * showCampaign fills the views from the campaign field and builds the ticket list, so it needs
 * both onViewCreated to have run and campaign to be set. The top bar callbacks navigate by
 * campaignId or clear the back stack.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.campaign.Campaign;
import com.rd.sonae.zubiarte.R;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import me.melnedor.base.ui.commonviews.TopBarType;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.screens.fidelization.fidelizationDetails.adapter.TicketsAdapter_;
import me.melnedor.base.utils.HtmlTextView;

public class CampaignDetailFragment extends HiltCommerceFragmentBase implements CampaignView, TopBarView.TopBarCallback {

    public CampaignPresenter presenter;
    /**
     * Set only in onViewCreated from the "campaignId" argument; requireArguments throws if the
     * fragment has no arguments, and a missing key yields 0.
     */
    public long campaignId;

    /**
     * Dereferenced by showCampaign without a null check, so it must be assigned before that call
     * or the first line of showCampaign throws.
     */
    public Campaign campaign;
    /**
     * Replaced on every showCampaign call; a null list skips the ticket list setup.
     */
    public List<TicketItem> tickets;

    public CoreWrapper coreWrapper;

    public AppConfiguration campaignCache;

    public TextView nameView;
    public ImageView headerImage;
    public HtmlTextView descriptionView;
    public CardView summaryCard;
    public TextView priceView;
    public TextView finalPriceView;
    public TextView dateView;
    public TextView ticketCountView;
    public ImageView ticketsIcon;
    public TextView titleView;


    public ProposalAdapter2 ticketsAdapter;
    public RecyclerView ticketsList;

    public ArrayList ticketItems;
    public ListCallback ticketClickListener;
    /**
     * Formats both ends of the campaign period, so the date line reads "dd/MM/yyyy - dd/MM/yyyy".
     */
    public final SimpleDateFormat dayFormat;

    public CampaignDetailFragment() {
        new SimpleDateFormat("yyyy-MM-dd");
        dayFormat = new SimpleDateFormat("dd/MM/yyyy");
        // The instance is not retained, as its Hilt base forbids; onViewCreated creates a
        // presenter only when it is null.
        setRetainInstance(false);
    }

    public final void showCampaign(List<TicketItem> tickets) {
        this.tickets = tickets;
        // The campaign itself: its name, picture, description (HTML) and its days, as the CRM rows show them.
        titleView.setText(campaign.name);
        nameView.setText(campaign.name);
        ImageLoader.loadImage(headerImage, campaign.imageUrl, null);
        descriptionView.setHtmlFromString(campaign.description);
        // Dates appear only when both ends are non-null; otherwise dateView keeps whatever the
        // layout gave it.
        if (campaign.startDate != null && campaign.endDate != null) {
            dateView.setText(dayFormat.format(campaign.startDate.getTime()) + " - " + dayFormat.format(campaign.endDate.getTime()));
        }

        summaryCard.setVisibility(View.VISIBLE);
        priceView.setTypeface(AppFonts.ubuntuRegular);
        finalPriceView.setTypeface(AppFonts.ubuntuRegular);

        // Balances are shown in the currency of the default locale.
        Locale priceLocale = Locale.getDefault();
        NumberFormat priceFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
        // Currency.getInstance(Locale) throws IllegalArgumentException when the default locale has
        // no country, which would abort showCampaign here.
        priceFormat.setCurrency(Currency.getInstance(priceLocale));
        // The balance is narrowed to float before formatting, so the currency format rounds it to
        // the currency's usual decimals, e.g. 12.5 prints as 12.50 with the locale's symbol.
        priceView.setText(priceFormat.format(campaign.spentBalance.floatValue()));

        Locale finalPriceLocale = Locale.getDefault();
        NumberFormat finalPriceFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
        finalPriceFormat.setCurrency(Currency.getInstance(finalPriceLocale));
        finalPriceView.setText(finalPriceFormat.format(campaign.pendingBalance.floatValue()));

        //Tickets setup.
        if (campaign.ticketsCount > 99) {
            ticketCountView.setText(getResources().getString(R.string.campaign_more_than_99_tickets));
        } else {
            ticketCountView.setText(String.valueOf(campaign.ticketsCount));
            ticketsIcon.setColorFilter(getResources().getColor(R.color.main_soft));
        }

        // A null list leaves any adapter from an earlier call in place.
        if (tickets != null) {
            ticketClickListener = new ListCallback();

            // The adapter maps each TicketItem row to TicketsAdapter_, with ticketClickListener as
            // the registry's default adapter and no factory.
            TypeRegistry registry = new TypeRegistry(tickets);
            registry.register(TicketItem.class, TicketsAdapter_.class);
            registry.defaultAdapter = ticketClickListener;
            registry.factory = null;
            ticketsAdapter = registry.build();

            ticketsList.setLayoutManager(new LinearLayoutManager(getContext()));
            // Tells the RecyclerView that item changes do not alter its own size, so it can skip a
            // full re-layout on updates.
            ticketsList.setHasFixedSize(true);
            ticketsList.setAdapter(ticketsAdapter);
        }

        AnalyticsHelper.trackScreenView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Applies to the whole hosting activity each time this fragment resumes; nothing here
        // restores the previous orientation.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.screen_campaign_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The campaign the list handed on (CampaignFragment2.onItemAction) and the views showCampaign fills.
        campaignId = requireArguments().getLong("campaignId");
        summaryCard = view.findViewById(R.id.campaignSummaryCard);
        priceView = view.findViewById(R.id.campaignSpentBalance);
        finalPriceView = view.findViewById(R.id.campaignPendingBalance);
        ticketCountView = view.findViewById(R.id.campaignTicketsNumber);
        ticketsIcon = view.findViewById(R.id.campaignTicketsIcon);
        ticketsList = view.findViewById(R.id.campaignTicketsList);
        titleView = view.findViewById(R.id.campaignTitle);
        nameView = view.findViewById(R.id.campaignName);
        headerImage = view.findViewById(R.id.campaignHeaderImage);
        descriptionView = view.findViewById(R.id.campaignDescription);
        dateView = view.findViewById(R.id.campaignDate);
        // The bar's receipt icon opens this campaign's receipts (onActionClick).
        TopBarView.configure((AppCompatActivity) requireActivity(), TopBarType.PACV_TICKET, null, true, this);

        if (presenter == null)
            presenter = new CampaignPresenter(this, coreWrapper);

        // coreWrapper must already be injected here, since both this call and the presenter use
        // it.
        coreWrapper.getLocalAppConfiguration(new CampaignLoadListener(0, this), null);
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
    public final void onActionClick() {
        FragmentNavigator.showCampaignTickets(requireActivity(), campaignId);
    }

    @Override
    public final void onBackClick() {
        // Clears the entire back stack rather than popping only this screen.
        FragmentNavigator.clearBackStack(requireActivity());
    }

    @Override
    public final void onTitleClick() {
        // Goes to the home screen instead, passing true.
        FragmentNavigator.showHome(requireActivity(), true);
    }
}
