/*
 * Turns a raw binder object into an interface object the caller can use.
 */
package unnamed;

import android.os.IBinder;

public interface BinderAdapter {
    Object asInterface(IBinder param0);
}
