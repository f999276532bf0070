package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/** Receives the Status a remote Play services call ends with. */
public abstract class BaseStatusCallback {
    public abstract void onResult(Status status) throws RemoteException;
}
