package unnamed;

/** Play services' connection callbacks under the name the legacy interfaces extend. */
public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
}
