package unnamed;

import com.google.android.gms.common.internal.IAccountAccessor;

/** Play services' account accessor, with which a client asks for its remote service. */
public interface ClientSettings2 extends IAccountAccessor {
}
