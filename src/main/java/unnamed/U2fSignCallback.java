package unnamed;

import com.google.android.gms.common.api.Status;

/** Told of the Status a FIDO U2F sign request ends with. */
public interface U2fSignCallback {
    void onStatus(Status status);
}
