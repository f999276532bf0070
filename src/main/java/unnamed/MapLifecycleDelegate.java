/*
 * Waits until both an activity and a map holder are present, then creates the map fragment
 * delegate once through the Maps creator. It hands that delegate to the holder wrapped in a
 * MapFragmentController, replays buffered map-ready callbacks against it, and clears the buffer.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Delegate holder for a fragment-hosted {@link DeferredDelegateHelper} instance.
 *
 * <p>Buffers {@link MapReadyCallback} callbacks until the native map is ready,
 * then passes them to the map via {@link MapFragmentController}.</p>
 */
public final class MapLifecycleDelegate extends DeferredDelegateHelper {

    public final Fragment fragment;

    public Activity activity;

    public SharedSourceHolder map;

    public final ArrayList pendingCallbacks = new ArrayList();

    public MapLifecycleDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void initializeMap() {
        // Does nothing until both the activity and the map holder are set; onMapReady supplies the
        // holder.
        if (activity != null && map != null) {
            // A non-null delegate means the setup already ran, so later calls do nothing.
            if (this.delegate == null) {
                try {
                    synchronized (MapsInitializer.class) {
                        // MapsInitializer is called under a lock on its class, so concurrent
                        // setups do not run it at the same time.
                        MapsInitializer.a(activity);
                    }
                    MapsCreator compiledVersion = MapsCreatorLoader.getCreator(activity);
                    MapFragmentDelegate stub = compiledVersion.newMapFragmentDelegate(new ObjectHandle<>(activity));

                    // A null delegate aborts the setup, and the buffered callbacks stay in place
                    // for a later attempt.
                    if (stub == null) {
                        return;
                    }

                    // Hand the created map delegate to the listener.
                    map.onDelegateCreated(new MapFragmentController(fragment, stub));
                } catch (RemoteException e) {
                    // Remote failures are rethrown unchecked as RuntimeRemoteException.
                    throw new RuntimeRemoteException(e);
                } catch (GooglePlayServicesNotAvailableException e) {
                    // When Play services are unavailable, the method returns quietly and keeps the
                    // buffered callbacks.
                    return;
                }

                // Pass all buffered callbacks to the real map.
                Iterator it = pendingCallbacks.iterator();

                while (it.hasNext()) {
                    MapReadyCallback callback = (MapReadyCallback) it.next();
                    // The loop reads this.delegate as a MapFragmentController, so
                    // onDelegateCreated must have set it before this point.
                    MapFragmentController controller = (MapFragmentController) this.delegate;
                    try {
                        controller.mapDelegate.getMapAsync(new MapReadyCallbackAdapter(callback));
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                }

                // Clearing the buffer stops callbacks from being replayed on a later call.
                pendingCallbacks.clear();
            }
        }
    }

    @Override
    public final void onMapReady(SharedSourceHolder map) {
        // Stores the holder and then tries the setup, which runs only if the activity is already
        // set.
        this.map = map;
        initializeMap();
    }
}
