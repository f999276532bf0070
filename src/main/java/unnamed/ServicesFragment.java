/*
 * Fragment showing three service lists, VIP, others and transport, each in its own list view with
 * its own adapter. In onCreate it installs its own InOutModelRepo helper and registers itself as a
 * listener. After the view exists, onViewCreated notifies that helper with this fragment as the
 * result source, and onResult binds views through findView, styles the headings and builds the
 * adapters. findView reads rootView, so lookups work only between onCreateView and onDestroyView,
 * which clears every bound view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenrezo.core.CoreWrapper;

import java.util.HashMap;

import me.melnedor.base.ui.screens.services.views.ServicesItemView_;

public final class ServicesFragment extends BaseServicesFragment implements ResultData, OnResultListener {

    public final InOutModelRepo lifecycleHelper = new InOutModelRepo();

    public View rootView;
    public static final int DEFAULT_INDEX = 0;

    public ServicesFragment() {
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The static InOutModelRepo.instance points at this fragment's helper only during
        // addListener and super.onCreate. Afterwards the previous instance is put back, so the
        // swap leaves no lasting change.
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = lifecycleHelper;
        InOutModelRepo.addListener(this);
        super.onCreate(savedInstanceState);
        InOutModelRepo.instance = previous;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the base class is kept. Only when it returns null is the services
        // layout inflated, without attaching it to container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(com.rd.sonae.zubiarte.R.layout.screen_services, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing these references after super lets the destroyed views be released. A null
        // rootView makes findView return null until the next onCreateView.
        rootView = null;
        vipServicesLinearLayout = null;
        othersServicesLinealLayout = null;
        tvOthersServices = null;
        tvTransportServices = null;
        textView2 = null;
        textView1 = null;
        tvVipServices = null;
        viewServicesVip = null;
        viewOthersServices = null;
        viewTransportServices = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run after the hierarchy exists, because listeners look up views through this
        // fragment's findView.
        lifecycleHelper.notifyListeners(this);
    }

    @Override
    public final <T extends View> T findView(int id) {
        View view = rootView;
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    /**
     * Each lookup relies on the layout containing these ids, and the typeface calls would throw if
     * a text view were missing. viewsBound records that the views are bound.
     */
    @Override
    public final void onResult(ViewFinder resultData) {
        vipServicesLinearLayout = resultData.findView(com.rd.sonae.zubiarte.R.id.vipServicesLinearLayout);
        othersServicesLinealLayout = resultData.findView(com.rd.sonae.zubiarte.R.id.othersServicesLinealLayout);
        LinearLayout transportServicesLinealLayout = resultData.findView(com.rd.sonae.zubiarte.R.id.transportServicesLinealLayout);
        tvOthersServices = resultData.findView(com.rd.sonae.zubiarte.R.id.tvOthersServices);
        tvTransportServices = resultData.findView(com.rd.sonae.zubiarte.R.id.tvTransportServices);
        textView2 = resultData.findView(com.rd.sonae.zubiarte.R.id.textView2);
        textView1 = resultData.findView(com.rd.sonae.zubiarte.R.id.textView1);
        tvVipServices = resultData.findView(com.rd.sonae.zubiarte.R.id.tvVipServices);
        viewServicesVip = resultData.findView(com.rd.sonae.zubiarte.R.id.viewServicesVip);
        viewOthersServices = resultData.findView(com.rd.sonae.zubiarte.R.id.viewOthersServices);
        viewTransportServices = resultData.findView(com.rd.sonae.zubiarte.R.id.viewTransportServices);
        viewsBound = true;
        tvOthersServices.setTypeface(AppFonts.ubuntuRegular);
        tvTransportServices.setTypeface(AppFonts.ubuntuRegular);
        textView2.setTypeface(AppFonts.ubuntuRegular);
        textView1.setTypeface(AppFonts.ubuntuRegular);
        tvVipServices.setTypeface(AppFonts.ubuntuBold);
        vipItemCallback = new ListCallback();
        // All three lists are built the same way: a new ListCallback as the default adapter and
        // this fragment as factory, with ServiceItem entries shown by ServicesItemView_. A
        // local-configuration request with its own callback follows, and then the adapter is
        // attached to a fixed-size view.
        TypeRegistry registry = AdapterFactory.create(vipServices, ServiceItem.class, ServicesItemView_.class);
        registry.defaultAdapter = vipItemCallback;
        registry.factory = this;
        vipServicesAdapter = registry.build();
        core.getLocalAppConfiguration(new FragmentCallback(3, this), null);
        viewServicesVip.setHasFixedSize(true);
        viewServicesVip.setAdapter(vipServicesAdapter);

        othersItemCallback = new ListCallback();
        TypeRegistry othersRegistry = AdapterFactory.create(othersServices, ServiceItem.class, ServicesItemView_.class);
        othersRegistry.defaultAdapter = othersItemCallback;
        othersRegistry.factory = this;
        othersServicesAdapter = othersRegistry.build();
        core.getLocalAppConfiguration(new FragmentAction(3, this), null);
        viewOthersServices.setHasFixedSize(true);
        viewOthersServices.setAdapter(othersServicesAdapter);
        transportItemCallback = new ListCallback();
        TypeRegistry transportRegistry = AdapterFactory.create(transportServices, ServiceItem.class, ServicesItemView_.class);
        transportRegistry.defaultAdapter = transportItemCallback;
        transportRegistry.factory = this;
        transportServicesAdapter = transportRegistry.build();
        core.getLocalAppConfiguration(new FragmentHandler(2, this), null);
        viewTransportServices.setHasFixedSize(true);
        viewTransportServices.setAdapter(transportServicesAdapter);
        // Last, the services loader requests the local configuration and the current user through
        // its own CoreWrapper; rn.getClass() throws first if the loader is null.
        ServicesLoader rn = servicesLoader;
        rn.getClass();
        LoaderCallback bd = new LoaderCallback(5, rn);
        CoreWrapper coreWrapper = rn.coreWrapper;
        coreWrapper.getLocalAppConfiguration(bd, null);
        coreWrapper.getMe(new LoaderAction(5, rn), null);
    }
}
