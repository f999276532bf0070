package unnamed;

/** Play services maps' map-ready callback binder interface (the served internal.maps.zzar). */
public interface MapReadyCallback extends com.google.android.gms.maps.internal.zzar {
}
