package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Play services' IObjectWrapper under the name the map fragment delegate takes its arguments as. */
public interface RemoteObjectWrapper extends IObjectWrapper {
}
