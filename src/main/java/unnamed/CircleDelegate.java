package unnamed;

import android.os.IInterface;

/** The remote maps circle interface ("com.google.android.gms.maps.model.internal.ICircleDelegate"). */
public interface CircleDelegate extends IInterface {
}
