package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The remote map view's calls (Play services' IMapViewDelegate) as the app's proxy names them. */
public interface MapViewDelegate extends IInterface {
    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onStop() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onStart() throws RemoteException;

    ParcelableValue getMap() throws RemoteException;

    void getMapAsync(MapCallback callback) throws RemoteException;
}
