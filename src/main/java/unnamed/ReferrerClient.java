package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** The install referrer service: the referrer details for the package the request names. */
public interface ReferrerClient {
    Bundle getInstallReferrer(Bundle request) throws RemoteException;
}
