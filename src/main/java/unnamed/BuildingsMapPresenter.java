package unnamed;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.pelretia.salida.Building;
import com.zenrezo.core.CoreWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the given buildings (those where a coupon can be redeemed) on the map screen as markers of
 * their radius, then asks the core for the user's last location and redraws the map with it.
 */
public final class BuildingsMapPresenter {
    public final BuildingsMapView view;
    public final List<Building> buildings;
    public final CoreWrapper core;

    public BuildingsMapPresenter(BuildingsMapView view, List<Building> buildings, CoreWrapper core) {
        this.view = view;
        this.buildings = buildings;
        this.core = core;
        BuildingsMapFragment fragment = (BuildingsMapFragment) view;
        ArrayList markers = new ArrayList();
        if (buildings != null) {
            for (Building building : buildings) {
                markers.add(fragment.new BuildingMarker(building.getName(), (float) building.getLatitude(),
                        (float) building.getLongitude(), building.getRadius()));
            }
        }
        fragment.markers = markers;
        if (core != null) {
            core.getLastLocation(new UnaryCallback() {
                @Override
                public Object invoke(final Object location) {
                    if (location == null) return UnitValue.INSTANCE;
                    // The map is drawn on the main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            BuildingsMapFragment.lastLat = (Location) location;
                            BuildingsMapFragment.currentLatLng = new LatLng(((Location) location).getLatitude(), ((Location) location).getLongitude());
                            BuildingsMapPresenter.this.view.updateMap();
                        }
                    });
                    return UnitValue.INSTANCE;
                }
            });
        }
    }
}
