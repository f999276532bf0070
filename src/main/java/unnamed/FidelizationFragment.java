package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.domain.poko.campaign.Campaign;

import me.melnedor.base.ui.screens.fidelization.adapter.CampaignAdapter_;
import me.melnedor.base.ui.screens.fidelization.adapter.CrmCampaignAdapter_;
import me.melnedor.base.ui.screens.main.MainActivity;

/**
 * The loyalty home the menu's FIDELIZATION entry opens: CampaignFragment2 with its views. The user's
 * campaigns fill the campaign list, the centre's CRM campaigns the offer list (CampaignFragment2 loads
 * both on start); a campaign row opens its detail (action 13).
 */
public final class FidelizationFragment extends CampaignFragment2 {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.screen_fidelization, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (coreWrapper == null) {
            coreWrapper = ((MainActivity) requireActivity()).coreWrapper;
        }
        if (getArguments() != null) {
            currentTitle = getArguments().getString("title");
        }
        emptyContainer = view.findViewById(R.id.fidelizationEmptyContainer);
        campaignList = view.findViewById(R.id.fidelizationCampaignList);

        AdapterBuilder loyalty = AdapterFactory.create(loyaltyItems, Campaign.class, CampaignAdapter_.class);
        loyalty.listener = new ListCallback();
        loyalty.owner = this;
        loyaltyAdapter = loyalty.build();
        campaignList.setLayoutManager(new LinearLayoutManager(getContext()));
        campaignList.setAdapter(loyaltyAdapter);
        offerList = view.findViewById(R.id.fidelizationCrmList);
        campaignAdapter = AdapterFactory.create(campaignItems, Campaign.class, CrmCampaignAdapter_.class).build();
        offerList.setLayoutManager(new LinearLayoutManager(getContext()));
        offerList.setAdapter(campaignAdapter);

        super.onViewCreated(view, savedInstanceState);
    }
}
