package unnamed;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class LocationClickListener implements MenuActions.ClickListener {
    
    public final ActivityHolder screen;
    
    @Override
    public void onClick() {
        // The menu is closed before the settings check starts.
        MenuActions.closeMenu();
        LocationCouponChecker locationChecker = screen.locationChecker;
        
        // Create locationRequest object
        LocationRequest request = LocationRequest.create();
        request.setPriority(100);
        request.setInterval(30000L);
        request.setFastestInterval(5000L);
        
        // The settings check takes a list; here it holds only the single request.
        ArrayList<LocationRequest> requests = new ArrayList<>();
        requests.add(request);
    
        // Make request
        int priority = LocationRequestConstants.PRIORITY;
        // The client is built on the checker's context.
        FusedLocationClient client = new FusedLocationClientImpl(locationChecker.context);
        SettingsCheckRequest settingsRequest = new SettingsCheckRequest(requests, true, false);
    
        ApiRequest.TaskApiCallBuilder builder = new ApiRequest.TaskApiCallBuilder<>();
        builder.call = new CheckSettingsCall(settingsRequest);
        builder.featureId = 2426;
        
        // Continue to listeners
        client.execute(0, builder.build()).addOnCompleteListener(new ResolutionCompleteListener(locationChecker));
    }
    
    public LocationClickListener(ActivityHolder screen) {
        this.screen = screen;
    }
}
