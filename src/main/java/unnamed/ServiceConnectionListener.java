package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.internal.zzo;

/** What a Play services connection binds to (the served connection key {@code zzo}): makes its bind intent. */
public final class ServiceConnectionListener {
    public final zzo key;

    public ServiceConnectionListener(zzo key) {
        this.key = key;
    }

    public final Intent createIntent(Context context) {
        return key.zzb(context);
    }
}
