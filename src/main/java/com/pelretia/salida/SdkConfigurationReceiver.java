package com.pelretia.salida;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The in/out module's configuration after an SCP refresh (the common SDK's SDK_CONFIGURATION broadcast, under
 * the module's id): a module the SCP no longer licenses stops, as at the session's close; a changed one is taken.
 */
public final class SdkConfigurationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Salida salida = Salida.instance;
        String config = salida != null && salida.enabled ? intent.getStringExtra(salida.getIdentifier()) : null;
        if (config == null) return;
        JsonObject json = new JsonParser().parse(config).getAsJsonObject();
        if (json.get("invalid_service").getAsBoolean()) {
            salida.onUserSessionClosed();
        } else {
            salida.configure(json.get("user_id").getAsString(), config);
        }
    }
}
