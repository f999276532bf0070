/*
 * Interface exposing a Bundle and accepting a Parcelable to set.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public interface BundleHolder {
    Bundle getBundle();
    void setParcelable(Parcelable parcelable);
}
