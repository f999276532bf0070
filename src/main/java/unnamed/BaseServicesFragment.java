package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.zenrezo.core.CoreWrapper;
import java.util.HashMap;
import me.melnedor.base.ui.screens.services.views.ServicesItemView_;

/**
 * The services screen's views and lists (ServicesFragment finds the views).
 */
public abstract class BaseServicesFragment extends BaseFragment implements ItemActionListener {
    public com.zenrezo.core.CoreWrapper core;
    public ListCallback othersItemCallback;
    public java.util.ArrayList othersServices = new java.util.ArrayList();
    public ProposalAdapter2 othersServicesAdapter;
    public android.view.View othersServicesLinealLayout;
    public ServicesLoader servicesLoader;
    public android.widget.TextView textView1;
    public android.widget.TextView textView2;
    public ListCallback transportItemCallback;
    public java.util.ArrayList transportServices = new java.util.ArrayList();
    public ProposalAdapter2 transportServicesAdapter;
    public android.widget.TextView tvOthersServices;
    public android.widget.TextView tvTransportServices;
    public android.widget.TextView tvVipServices;
    public androidx.recyclerview.widget.RecyclerView viewOthersServices;
    public androidx.recyclerview.widget.RecyclerView viewServicesVip;
    public androidx.recyclerview.widget.RecyclerView viewTransportServices;
    public boolean viewsBound;
    public ListCallback vipItemCallback;
    public java.util.ArrayList vipServices = new java.util.ArrayList();
    public ProposalAdapter2 vipServicesAdapter;
    public android.view.View vipServicesLinearLayout;

    /** The screen's loader is made with the core before the views are bound. */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (core == null) core = ((me.melnedor.base.main.ActivaPlayer) requireContext().getApplicationContext()).core;
        if (servicesLoader == null) servicesLoader = new ServicesLoader(this, core);
    }

    /**
     * The app configuration's service buttons go to the lists: VIP (buttons for a user type),
     * transport (routes) and the others (pages, the venue wifi).
     */
    public final void showServices(com.zenrezo.core.domain.poko.appconfig.MenuButton.MenuButtonType only, boolean vip,
                                   java.util.ArrayList target, ProposalAdapter2 adapter, AppConfiguration configuration) {
        // The venue wifi (added by the loader, whose answer may come first) stays.
        target.removeIf(item -> !((ServiceItem) item).isFlame);
        if (configuration != null && configuration.menuButtons != null) {
            for (com.zenrezo.core.domain.poko.appconfig.MenuButton button : configuration.menuButtons) {
                if (!isService(button)) continue;
                boolean routes = button.viewType == com.zenrezo.core.domain.poko.appconfig.MenuButton.MenuButtonType.RUTAS;
                boolean forUserType = button.userTypeCode != null;
                boolean wanted = only != null ? routes : (vip ? forUserType && !routes : !forUserType && !routes);
                if (!wanted) continue;
                ServiceItem item = new ServiceItem();
                item.name = button.name;
                item.menuButton = button;
                item.wifi = button.viewType == com.zenrezo.core.domain.poko.appconfig.MenuButton.MenuButtonType.TAO;
                target.add(item);
            }
        }
        if (adapter != null) adapter.setItems(target);
    }

    public static boolean isService(com.zenrezo.core.domain.poko.appconfig.MenuButton button) {
        if (button.viewType == null) return false;
        switch (button.viewType) {
            case SERVICES:
            case URL:
            case EXTERNAL_URL:
            case TAO:
            case RUTAS:
                return true;
            default:
                return false;
        }
    }

    /** A service tapped (action 2): its page opens; the venue wifi (TAO) opens the wifi screen. */
    @Override
    public final void onItemAction(int action, Object obj) {
        if (action != 2) return;
        ServiceItem item = (ServiceItem) obj;
        if (item.wifi || item.isFlame) {
            requireActivity().getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                    .replace(com.rd.sonae.zubiarte.R.id.fragmentContainer, new FlameWifiFragment(), "FRAGMENT_TAG_WIFI")
                    .addToBackStack("FRAGMENT_TAG_SERVICES").commit();
        } else if (item.menuButton != null) {
            String url = item.menuButton.parametrizedUrl != null ? item.menuButton.parametrizedUrl : item.menuButton.url;
            if (item.menuButton.viewType == com.zenrezo.core.domain.poko.appconfig.MenuButton.MenuButtonType.EXTERNAL_URL) {
                IntentUtils.openWeb(getContext(), url);
            } else if (url != null) {
                FragmentNavigator.openWebview(requireActivity(), url, null, item.name, "", false, false);
            }
        }
    }
}
