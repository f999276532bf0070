package unnamed;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.zenrezo.core.CoreWrapper;
import com.pelretia.salida.Building;
import com.rd.sonae.zubiarte.R;

import java.util.ArrayList;

public class BuildingsMapFragment
  extends BaseFragment
  implements BuildingsMapView, MapReadyCallback
{
  public MapController googleMap = null;
  
  public BuildingsMapPresenter presenter;
  public MapMarker currentMarker;
  public ArrayList<Building> buildings;
  public ArrayList markers;
  public CoreWrapper core;
  public static Location lastLat;
  public static LatLng currentLatLng;
  public String title;
  
  public final class BuildingMarker {
    public final String title;
    public final LatLng position;
    public final float radius;
    
    public BuildingMarker(String title, float lat, float lng, float radius) {
      this.title = title;
      this.position = new LatLng(lat, lng);
      this.radius = radius;
    }
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
  }
  
  public final void onResume()
  {
    super.onResume();
    // Orientation 1 locks the screen to portrait while this fragment is resumed.
    getActivity().setRequestedOrientation(1);
  }
  
  public final void onMapReady(MapController gmap)
  {
    this.googleMap = gmap;
    try {
      // RemoteException is checked, so every map call wraps it in the unchecked
      // RuntimeRemoteException.
      this.googleMap.delegate.initialize();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
    
    ((BuildingsMapFragment)this.presenter.view).updateMap();
  }
  
  @SuppressLint({"MissingPermission"})
  public final void updateMap()
  {
    // Does nothing until onMapReady has stored the map.
    if (this.googleMap != null)
    {
      try {
        // The map is cleared first so repeated updates don't stack markers and circles.
        this.googleMap.delegate.clear();
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
      
      LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
      
      // The block runs when either static is set. The position comes only from currentLatLng,
      // though, and the radius reads lastLat, so both must be non-null here.
      if ((currentLatLng != null) || (lastLat != null)) {
        MapController gmap = this.googleMap;
        MarkerSettings markerOptions = new MarkerSettings();
        markerOptions.title = this.title;
        LatLng eventLatLng = null;
        if (currentLatLng != null) {
          eventLatLng = currentLatLng;
        }
        
        if (eventLatLng == null) {
          throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        markerOptions.position = eventLatLng;
        try {
          IconFactoryDelegate iconFactory = IconFactoryHolder.delegate;
          Checks.checkNotNull(iconFactory, "IBitmapDescriptorFactory is not initialized");
          markerOptions.icon = new LocationFlatMapper(iconFactory.defaultMarker());
        } catch (RemoteException e) {
          throw new RuntimeRemoteException(e);
        }
        
        try {
          MarkerDelegate markerDelegate = gmap.delegate.addMarker(markerOptions);
          this.currentMarker = markerDelegate != null ? new MapMarker(markerDelegate) : null;
        } catch (RemoteException e) {
          throw new RuntimeRemoteException(e);
        }
        
        
        gmap = this.googleMap;
        CircleSettings circleOptions = new CircleSettings();
        
        eventLatLng = null;
        if (currentLatLng != null) {
          eventLatLng = currentLatLng;
        }
        if (eventLatLng == null) {
          throw new NullPointerException("center must not be null.");
        }
        circleOptions.center = eventLatLng;
        // The circle radius is the fix's accuracy, in meters.
        circleOptions.radius = lastLat.getAccuracy();
        circleOptions.fillColor = getResources().getColor(R.color.shade_blue);
        circleOptions.strokeColor = getResources().getColor(R.color.stroke_blue);
        circleOptions.strokeWidth = 2.0F;
        
        try {
          Checks.checkNotNull(gmap.delegate.addCircle(circleOptions));
        } catch (RemoteException e) {
          throw new RuntimeRemoteException(e);
        }
        
        if (currentLatLng != null) {
          // The user's own position is part of the camera bounds.
          boundsBuilder.include(currentLatLng);
        }
        
        try {
          this.currentMarker.delegate.showInfoWindow();
        } catch (RemoteException e) {
          throw new RuntimeRemoteException(e);
        }
      }
      
      
      
      // Each building gets a red circle of its radius, plus a titled marker with its info window
      // shown. Its position is added to the bounds.
      for (BuildingMarker marker : (ArrayList<BuildingMarker>) this.markers) {
        MapController gmap = this.googleMap;
        CircleSettings circleOptions = new CircleSettings();
        
        LatLng eventLatLng = null;
        if (marker.position != null) {
          eventLatLng = marker.position;
        }
        
        if (eventLatLng == null) {
          throw new NullPointerException("center must not be null.");
        }
        circleOptions.center = eventLatLng;
        circleOptions.radius = marker.radius;
        circleOptions.fillColor = getResources().getColor(R.color.shade_red);
        circleOptions.strokeColor = getResources().getColor(R.color.stroke_red);
        circleOptions.strokeWidth = 2.0F;
        
        try {
          Checks.checkNotNull(gmap.delegate.addCircle(circleOptions));
        } catch (RemoteException e) {
          throw new RuntimeRemoteException(e);
        }
        
        
        gmap = this.googleMap;
        MarkerSettings gameMarker = new MarkerSettings();
        gameMarker.title = marker.title;
        
        eventLatLng = null;
        if (marker.position != null) {
          eventLatLng = marker.position;
        }
        
        if (eventLatLng == null) {
          throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        gameMarker.position = eventLatLng;
        
        MapMarker buildingMarker;
        try {
          MarkerDelegate markerDelegate = gmap.delegate.addMarker(gameMarker);
          buildingMarker = markerDelegate != null ? new MapMarker(markerDelegate) : null;
        } catch (RemoteException e) {
          throw new RuntimeRemoteException(e);
        }
        
        try {
          buildingMarker.delegate.showInfoWindow();
        } catch (RemoteException e) {
          throw new RuntimeRemoteException(e);
        }
        
        boundsBuilder.include(marker.position);
      }
      try
      {
        // Any exception from here on, including a failed state check, skips the camera move. The
        // catch below shows the location-not-enabled dialog instead.
        Checks.checkState("no included points", !Double.isNaN(boundsBuilder.c));
        LatLngBounds bnds = new LatLngBounds(new LatLng(boundsBuilder.a, boundsBuilder.c), new LatLng(boundsBuilder.b, boundsBuilder.d));
        
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        // Padding is 20% of screen width, truncated. For example, 1080 px gives 216 px.
        int padding = (int)(widthPixels * 0.2D);
        
        RemoteObject cu;
        try {
          CameraUpdateFactoryDelegate cameraFactory = CameraUpdateSupport.factory;
          Checks.checkNotNull(cameraFactory, "CameraUpdateFactory is not initialized");
          // The full screen size is passed as the viewport that the bounds are fitted into.
          cu = cameraFactory.newLatLngBounds(bnds, widthPixels, heightPixels, padding);
          Checks.checkNotNull(cu);
        } catch (RemoteException e) {
          throw new RuntimeRemoteException(e);
        }
        
        try {
          this.googleMap.delegate.moveCamera(cu);
        } catch (RemoteException e) {
          throw new RuntimeRemoteException(e);
        }
      } catch (Exception e) {
        MenuActions.showDialog(getContext(), R.string.error_dialog_title, R.string.coupon_dialog_location_not_enabled, new MenuActions.ClickListener()
        {
          @Override
          public final void onClick()
          {
            // The dialog is dismissed before pending fragment transactions run.
            MenuActions.dismissDialog();
            FragmentNavigator.executePendingTransactions(BuildingsMapFragment.this.getActivity());
          }
        });
      }
    }
  }
  
  public final void onStart()
  {
    super.onStart();
  }
  
  public final void onStop()
  {
    super.onStop();
  }
  
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    
    // The presenter is created only once. A recreated view reuses it, along with the buildings and
    // core it was given.
    if (this.presenter == null) {
      getContext();
      this.presenter = new BuildingsMapPresenter(this, this.buildings, this.core);
    }
    
    this.presenter = this.presenter;
  }
}
