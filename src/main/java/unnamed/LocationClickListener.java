/*
 * Menu action that closes the menu on click and asks Play services whether the device's location
 * settings satisfy a high-accuracy location request. The outcome goes to a
 * ResolutionCompleteListener bound to the screen's LocationCouponChecker, whose context also
 * builds the settings client.
 */
package unnamed;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

import java.util.ArrayList;

public final class LocationClickListener implements MenuActions.ClickListener {
    
    public final ActivityHolder screen;
    
    @Override
    public void onClick() {
        MenuActions.closeMenu();
        LocationCouponChecker locationChecker = screen.locationChecker;
        
        // Create locationRequest object
        LocationRequest request = LocationRequest.create();
        // 100 is the library's high-accuracy priority. Updates are wanted every 30 s but may
        // arrive as often as every 5 s.
        request.setPriority(100);
        request.setInterval(30000L);
        request.setFastestInterval(5000L);
        
        ArrayList<LocationRequest> requests = new ArrayList<>();
        requests.add(request);
    
        // Make request
        // The client is built on the checker's context.
        SettingsClient client = LocationServices.getSettingsClient(locationChecker.context);
        // Bluetooth Low Energy is not required for the settings check.
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addAllLocationRequests(requests).setAlwaysShow(true).setNeedBle(false).build();

        // Continue to listeners
        client.checkLocationSettings(settingsRequest).addOnCompleteListener(new ResolutionCompleteListener(locationChecker));
    }
    
    public LocationClickListener(ActivityHolder screen) {
        this.screen = screen;
    }
}
