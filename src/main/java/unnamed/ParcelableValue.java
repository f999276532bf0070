package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Play services' IObjectWrapper (an object handed across a binder) under the name the proxies and stubs use. */
public interface ParcelableValue extends IObjectWrapper {

    /** Turns a binder into a ParcelableValue. */
    final class Stub {
        private Stub() {
        }

        public static ParcelableValue asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (local instanceof ParcelableValue) {
                return (ParcelableValue) local;
            }
            return () -> binder;
        }
    }
}
