/*
 * Shows a searchable list of shops or campaigns. onCreate reads the shop list from the arguments,
 * and onCreateView takes the base class's view or inflates the screen layout. onViewCreated
 * notifies the view binder with this fragment as ViewFinder. onResult, the OnResultListener
 * callback, looks up views through findViewById, builds the list adapter and wires a debouncing
 * search watcher. onDestroyView drops the view references, so later lookups return null rather
 * than detached views.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.core.domain.poko.campaign.CommerceCampaign;
import com.rd.sonae.zubiarte.R;

import java.util.ArrayList;
import java.util.HashMap;

import me.melnedor.base.ui.screens.userTicket.shopBrowser.adapter.SimpleShopAdapter_;

public final class ShopsBrowserFragment extends ShopsBrowserBase implements ViewFinder, OnResultListener {
    public View rootView;
    public final InOutModelRepo viewBinder = new InOutModelRepo();

    public ShopsBrowserFragment() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // For the duration of onCreate, including super.onCreate, the static
        // InOutModelRepo.instance is this fragment's viewBinder. The previous value is restored at
        // the end, so the swap does not outlive the call.
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = this.viewBinder;
        InOutModelRepo.addListener(this);
        Bundle arguments = getArguments();
        // Shops are set before super.onCreate runs; without a "shops" key the field keeps its
        // earlier value.
        if (arguments != null && arguments.containsKey("shops")) {
            this.shops = arguments.getParcelableArrayList("shops");
        }
        super.onCreate(bundle);
        InOutModelRepo.instance = previous;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Falls back to inflating the shops screen layout when the base class supplies no view.
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.screen_shops_browser, viewGroup, false);
        }
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
        this.shopsList = null;
        this.searchEditText = null;
        this.noContentLayout = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewBinder.notifyListeners(this);
    }

    @Override // unnamed.OnResultListener
    public final void onResult(ViewFinder viewFinder) {
        this.shopsList = (RecyclerView) viewFinder.findViewById(R.id.view_shops);
        this.searchEditText = (EditText) viewFinder.findViewById(R.id.searchEditText);
        this.noContentLayout = (RelativeLayout) viewFinder.findViewById(R.id.relativeNoContent);
        // Both branches build the same adapter type over CommerceCampaign items; only the source
        // list differs, campaigns versus shops.
        if (this.showCampaigns) {
            this.itemListener = new ItemListener();
            TypeRegistry registry = AdapterFactory.create(this.campaigns, CommerceCampaign.class, SimpleShopAdapter_.class);
            registry.defaultAdapter = this.itemListener;
            registry.factory = this;
            this.adapter = registry.build();
        } else {
            this.itemListener = new ItemListener();
            TypeRegistry registry = AdapterFactory.create(this.shops, CommerceCampaign.class, SimpleShopAdapter_.class);
            registry.defaultAdapter = this.itemListener;
            registry.factory = this;
            this.adapter = registry.build();
        }
        getContext();
        // Orientation 1 is vertical, and false keeps items in normal, non-reversed order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        this.shopsList.setLayoutManager(linearLayoutManager);
        this.shopsList.setHasFixedSize(true);
        this.shopsList.setAdapter(this.adapter);
        this.searchEditText.addTextChangedListener(new DebouncingTextWatcher(this));
        ArrayList<CommerceCampaign> arrayList = this.shops;
        // Whichever list backs the adapter, shops decides the empty state and the initial items.
        // Null or empty shops show the no-content layout; otherwise shops are set as the items.
        if (arrayList == null || arrayList.size() == 0) {
            this.noContentLayout.setVisibility(View.VISIBLE);
        } else {
            this.adapter.setItems(this.shops);
        }
    }

    @Override // unnamed.ViewFinder
    public final <T extends View> T findViewById(int i) {
        View view = this.rootView;
        // rootView is null before onCreateView and after onDestroyView, so lookups at those times
        // return null.
        if (view == null) {
            return null;
        }
        return view.findViewById(i);
    }
}
