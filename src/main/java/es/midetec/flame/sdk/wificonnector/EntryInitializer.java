package es.midetec.flame.sdk.wificonnector;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

/**
 * App Startup hook that runs getInstance, which sets appContext; initialize() throws
 * NullPointerException without it.
 */
public class EntryInitializer implements Initializer<WifiConnector> {
    @Override
    public WifiConnector create(Context context) {
        return WifiConnector.getInstance(context);
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
