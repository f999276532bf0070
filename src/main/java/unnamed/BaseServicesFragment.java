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
 * The services screen's list filling (ServicesFragment finds the views; FlameWifiFragment, the
 * screen itself, holds them and acts on a tapped service).
 */
public abstract class BaseServicesFragment extends FlameWifiFragment {
    public ServicesLoader servicesLoader;

    /** The screen's loader is made with the core before the views are bound. */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (servicesLoader == null) servicesLoader = new ServicesLoader(this, core);
    }

    /**
     * The app configuration's service buttons go to the lists: VIP (buttons for a user type, and the
     * VIP service campaigns),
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
                // The hotspot (TAO) login goes through the button's session.
                if (item.wifi) item.session = button;
                target.add(item);
            }
        }
        if (adapter != null) adapter.setItems(target);
        // The centre's VIP service campaigns join the VIP list (a tapped one opens its reservation).
        if (vip) core.getCrmCampaigns(campaigns -> {
            campaigns.forEach(new VipCampaignCollector(target));
            if (adapter != null) adapter.setItems(target);
            return kotlin.Unit.INSTANCE;
        }, error -> kotlin.Unit.INSTANCE);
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
}
