package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.CoreWrapper;

/**
 * The shops of one zone (arguments "zone" and "zoneDescription", opened from the shops screen):
 * the zone's name over the list of its shops; a shop opens its details.
 */
public class Event extends HiltDialogFragment implements ItemActionListener<Commerce> {
    public CoreWrapper coreWrapper;
    public RecyclerView shopsList;
    public ProposalAdapter2 adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.screen_zone_shops, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        String zone = args == null ? null : args.getString("zone");
        ((TextView) view.findViewById(R.id.zone_shops_title)).setText(args == null ? null : args.getString("zoneDescription"));
        shopsList = view.findViewById(R.id.zone_shops_list);
        shopsList.setLayoutManager(new LinearLayoutManager(getContext()));
        if (zone != null) {
            coreWrapper.getCommercesByZone(zone, commerces -> {
                AdapterBuilder builder = AdapterFactory.create(commerces, Commerce.class,
                        me.melnedor.base.ui.screens.shops.adapter.ShopAdapter_.class);
                builder.callback = new ListCallback();
                builder.owner = this;
                adapter = builder.build();
                shopsList.setAdapter(adapter);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onItemAction(int action, Object item) {
        if (item instanceof Commerce && getActivity() != null) {
            FragmentNavigator.showShopDetails(getActivity(), ((Commerce) item).id);
        }
    }
}
