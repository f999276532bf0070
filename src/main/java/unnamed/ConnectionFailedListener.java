package unnamed;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/** Play services' connection failure listener under the name the legacy interfaces extend. */
public interface ConnectionFailedListener extends OnConnectionFailedListener {
}
