/*
 * Holds one target object and a static instance slot. The target is either a new AssetPackProvider
 * built from a Context or a given ServiceBinding.
 */
package unnamed;

import android.content.Context;

public final class ServiceHolder {

    public static  ServiceHolder instance;

    public final Object target;

    public ServiceHolder(Context context) {
        this.target = new AssetPackProvider(context);
    }

    public ServiceHolder(ServiceBinding binding) {
        this.target = binding;
    }

}
