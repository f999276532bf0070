package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Play services' IObjectWrapper as the map fragment's created view comes back. */
public interface ViewHandle extends IObjectWrapper {

    /** Turns a binder into a ViewHandle. */
    final class Stub {
        private Stub() {
        }

        public static ViewHandle asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (local instanceof ViewHandle) {
                return (ViewHandle) local;
            }
            return () -> binder;
        }
    }
}
