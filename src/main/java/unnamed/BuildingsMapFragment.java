/*
 * Shows a set of building areas on a Google map together with a stored current position.
 * onViewCreated takes the building list from the arguments, builds a presenter over it and the
 * app's core, and asks the child map fragment for its map. onMapReady then keeps the map and has
 * the presenter's view redraw. updateMap clears the map, draws a blue accuracy circle and marker
 * for the position held in the two static fields when both are set, and draws a red circle and
 * titled marker for each entry in markers. It then fits the camera to every drawn point, or shows
 * an error dialog when none was drawn or fitting fails.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zenrezo.core.CoreWrapper;
import com.pelretia.salida.Building;
import com.rd.sonae.zubiarte.R;

import java.util.ArrayList;

public class BuildingsMapFragment
  extends BaseFragment
  implements BuildingsMapView, OnMapReadyCallback
{
  /**
   * Stays null until onMapReady runs; until then updateMap draws nothing.
   */
  public GoogleMap googleMap = null;
  
  public BuildingsMapPresenter presenter;
  public Marker currentMarker;
  public ArrayList<Building> buildings;
  /**
   * Raw list whose entries updateMap casts to BuildingMarker, one red circle and marker each.
   */
  public ArrayList markers;
  public CoreWrapper core;
  /**
   * Static, so the position is shared by every instance of this screen; updateMap needs both this
   * and currentLatLng before it draws the position.
   */
  public static Location lastLat;
  public static LatLng currentLatLng;
  public String title;
  /** The fragment manager's id of this screen (CouponDetailOpener). */
  public static final int ID = R.id.buildingsMapContainer;
  
  /**
   * One area to draw: its title, its centre and its circle radius in metres, as CircleOptions
   * takes it.
   */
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
    // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so the screen is held in portrait while it
    // shows.
    getActivity().setRequestedOrientation(1);
  }
  
  public final void onMapReady(GoogleMap gmap)
  {
    this.googleMap = gmap;
    // Initialises the Maps SDK before drawing, because updateMap makes an icon through
    // BitmapDescriptorFactory.
    MapsInitializer.initialize(requireContext());
    
    ((BuildingsMapFragment)this.presenter.view).updateMap();
  }
  
  @SuppressLint({"MissingPermission"})
  public final void updateMap()
  {
    if (this.googleMap != null)
    {
      // Drops earlier markers and circles, so repeated redraws do not stack copies on the map.
      this.googleMap.clear();
      
      LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
      // Records whether any point went into the bounds; with none, build would fail, so the empty
      // case is sent to the same dialog path below.
      boolean included = false;
      
      // The block runs only when both statics are set. The position comes only from currentLatLng,
      // though, and the radius reads lastLat, so both must be non-null here.
      if ((currentLatLng != null) && (lastLat != null)) {
        GoogleMap gmap = this.googleMap;
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.title(this.title);
        LatLng eventLatLng = null;
        if (currentLatLng != null) {
          eventLatLng = currentLatLng;
        }
        
        if (eventLatLng == null) {
          throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        markerOptions.position(eventLatLng);
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker());
        
        this.currentMarker = gmap.addMarker(markerOptions);
        
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center(eventLatLng);
        // The circle's radius is the location's accuracy in metres, so its size shows how far off
        // the position may be.
        circleOptions.radius(lastLat.getAccuracy());
        circleOptions.fillColor(getResources().getColor(R.color.shade_blue));
        circleOptions.strokeColor(getResources().getColor(R.color.stroke_blue));
        circleOptions.strokeWidth(2.0F);
        gmap.addCircle(circleOptions);
        
        boundsBuilder.include(currentLatLng);
        included = true;
        
        if (this.currentMarker != null) this.currentMarker.showInfoWindow();
      }
      
      
      
      // Every area is drawn as a circle plus a marker and is added to the bounds, so the camera
      // fit covers the areas and the position together.
      for (BuildingMarker marker : (ArrayList<BuildingMarker>) this.markers) {
        GoogleMap gmap = this.googleMap;
        if (marker.position == null) {
          throw new NullPointerException("center must not be null.");
        }
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center(marker.position);
        circleOptions.radius(marker.radius);
        circleOptions.fillColor(getResources().getColor(R.color.shade_red));
        circleOptions.strokeColor(getResources().getColor(R.color.stroke_red));
        circleOptions.strokeWidth(2.0F);
        gmap.addCircle(circleOptions);
        
        MarkerOptions gameMarker = new MarkerOptions();
        gameMarker.title(marker.title);
        gameMarker.position(marker.position);
        
        Marker buildingMarker = gmap.addMarker(gameMarker);
        // The map keeps only one info window open, so the last marker drawn here ends up with the
        // visible window.
        if (buildingMarker != null) buildingMarker.showInfoWindow();
        
        boundsBuilder.include(marker.position);
        included = true;
      }
      try
      {
        if (!included) throw new IllegalStateException("no included points");
        LatLngBounds bnds = boundsBuilder.build();
        
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        // Padding is a fifth of the screen width: on a 1080 px wide screen, 216 px are kept free
        // around the fitted points.
        int padding = (int)(widthPixels * 0.2D);
        
        // Passing the screen's width and height lets the bounds be fitted before the map view has
        // been laid out.
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bnds, widthPixels, heightPixels, padding);
        this.googleMap.moveCamera(cu);
      } catch (Exception e) {
        MenuActions.showDialog(getContext(), R.string.error_dialog_title, R.string.coupon_dialog_location_not_enabled, new MenuActions.ClickListener()
        {
          @Override
          public final void onClick()
          {
            MenuActions.dismissDialog();
            FragmentNavigator.executePendingTransactions(BuildingsMapFragment.this.getActivity());
          }
        });
      }
    }
  }
  
  /** The coupon's buildings, known after the map opened: drawn with the user's position. */
  public final void showBuildings(ArrayList<Building> buildings)
  {
    // Replaces the presenter with one built over the new list and redraws at once; markers is left
    // as it is.
    this.buildings = buildings;
    this.presenter = new BuildingsMapPresenter(this, buildings, this.core);
    updateMap();
  }
  
  public final void onStart()
  {
    super.onStart();
  }
  
  public final void onStop()
  {
    super.onStop();
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(R.layout.screen_buildings_map, container, false);
  }
  
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // The buildings come in the arguments ("buildingList", CouponDetailOpener).
    if (this.buildings == null && getArguments() != null) {
      // Read only when showBuildings has not already set the list.
      this.buildings = (ArrayList<Building>) getArguments().getSerializable("buildingList");
    }
    
    // A presenter that already exists is kept, so recreating the view does not replace it.
    if (this.presenter == null) {
      // The core the app keeps: the presenter asks it for the user's last location.
      if (this.core == null) this.core = ((me.melnedor.base.main.ActivaPlayer) requireContext().getApplicationContext()).core;
      this.presenter = new BuildingsMapPresenter(this, this.buildings, this.core);
    }
    
    this.presenter = this.presenter;
    
    // The map is a child SupportMapFragment; it calls onMapReady once the map can be drawn.
    SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.buildingsMapContainer);
    // Reuses a map fragment left over from an earlier view; commitNow adds a new one
    // synchronously, so it exists before getMapAsync is called.
    if (mapFragment == null) {
      mapFragment = SupportMapFragment.newInstance();
      getChildFragmentManager().beginTransaction().replace(R.id.buildingsMapContainer, mapFragment).commitNow();
    }
    mapFragment.getMapAsync(this);
  }
}
