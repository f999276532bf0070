package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

/** Told when a client's user signs out (BaseGmsClient's sign-out callbacks). */
public interface ConnectionEvent extends BaseGmsClient.SignOutCallbacks {
}
