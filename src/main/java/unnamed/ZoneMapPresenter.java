package unnamed;

import com.pelretia.salida.Zone;
import com.zenrezo.core.CoreWrapper;

import java.util.List;

/**
 * The zone map screen's presenter: lists the shops (of the given zone, or all), and on each
 * refresh asks the core for the zone the user is in, shows it on the floor plan and lists its
 * shops.
 */
public final class ZoneMapPresenter {
    public final CommerceListView view;
    public final Long shopId;
    public final String zone;
    public final CoreWrapper core;

    public ZoneMapPresenter(CommerceListView view, Long shopId, String zone, CoreWrapper core) {
        this.view = view;
        this.shopId = shopId;
        this.zone = zone;
        this.core = core;
        UnaryCallback shops = new UnaryCallback() {
            @Override
            public Object invoke(Object items) {
                ZoneMapPresenter.this.view.onItemsLoaded((List<Commerce>) items);
                return UnitValue.INSTANCE;
            }
        };
        if (zone != null) {
            core.getCommercesByZone(zone, shops);
        } else {
            core.getCommerces(shops);
        }
    }

    public final void refreshZone() {
        core.getCurrentZone(new UnaryCallback() {
            @Override
            public Object invoke(Object current) {
                Zone zone = (Zone) current;
                if (zone == null) {
                    view.onLocationError();
                    return UnitValue.INSTANCE;
                }
                ZoneMapFragment fragment = (ZoneMapFragment) view;
                if (fragment.initialZone == null) {
                    // The first zone the in/out SDK names lays the screen out (its web map or floor pager).
                    fragment.initialZone = zone.getCode();
                    fragment.configureViews();
                }
                fragment.showZone(zone.getFloor(), 0, zone.getCode());
                core.getCommercesByZone(zone.getCode(), new UnaryCallback() {
                    @Override
                    public Object invoke(Object items) {
                        view.onItemsLoaded((List<Commerce>) items);
                        return UnitValue.INSTANCE;
                    }
                });
                return UnitValue.INSTANCE;
            }
        });
    }
}
