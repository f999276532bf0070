package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Play services' AbstractSafeParcelable under the name the safe parcelables extend. */
public abstract class ParcelableBase extends AbstractSafeParcelable {
}
