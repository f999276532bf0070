/*
 * Handles in/out broadcasts, where 0 means inside a building. It keeps the last value in default
 * shared preferences and acts only when a new value differs. On a change it saves the entered
 * building as JSON, may post a welcome notification on the in/out channel, and records whether the
 * user is inside any building. When a broadcast carries no building, the last saved one decides
 * whether the welcome shows.
 */
package me.melnedor.base.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.pelretia.salida.Building;
import com.rd.sonae.zubiarte.R;

import java.util.Objects;

public class InOutBroadcastReceiver extends BroadcastReceiver {
    public static final String PREF_LAST_INOUT = "last_inout";
    /**
     * With a default of 1, the very first broadcast of 0 counts as a change, while a first
     * broadcast of 1 does nothing.
     */
    public static final int DEFAULT_INOUT = 1;
    public static final String EXTRA_IN_OUT = "com.pelretia.salida.in_out";

    public InOutBroadcastReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Objects.toString(intent);
        if ((intent == null) || (!intent.hasExtra(EXTRA_IN_OUT))) {
            return;
        }

        int inOut = intent.getExtras().getInt(EXTRA_IN_OUT);
        Building building = (Building) intent.getExtras().getSerializable("com.pelretia.salida.building");
        int oldInOut = PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_LAST_INOUT, DEFAULT_INOUT);

        // Repeated broadcasts with the same value are ignored, so the welcome posts once per
        // entry.
        if (inOut != oldInOut) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putInt(PREF_LAST_INOUT, inOut).apply();

            // IN
            if ((building != null) && (inOut == 0)) {
                String buildingJson = new Gson().toJson(building, Building.class);
                PreferenceManager.getDefaultSharedPreferences(context)
                        .edit().putString("last_inside_building", buildingJson).apply();
            }

            boolean showBubble = true;
            // When this resource flag is true, showBubble stays true for any building. Otherwise
            // only a main building, or an unknown one, shows the bubble.
            if (context.getResources().getBoolean(R.bool.notifications_competition_building)) {

            } else {
                // Example: an entry broadcast with no building, where JSON for a main building was
                // saved earlier. The building is read back, showBubble becomes true, and the
                // welcome uses the saved building's name.
                if (building == null) {
                    String buildingJson = PreferenceManager.getDefaultSharedPreferences(context).getString("last_inside_building", null);
                    if (buildingJson != null) {
                        building = new Gson().fromJson(buildingJson, Building.class);
                    }
                }
                if (building != null) {
                    showBubble = building.isMain();
                }
            }

            // Entering a building whose bubble shows posts the in/out notification.
            if (showBubble && inOut == 0 && building != null) {
                // Tag "inout" with id 0 means each new welcome replaces the previous one.
                NotificationManagerCompat.from(context).notify("inout", 0,
                        new NotificationCompat.Builder(context, "inout_noti_channel")
                                .setSmallIcon(R.drawable.ic_notification_small)
                                .setContentTitle(context.getString(R.string.notification_inout_welcome, building.getName()))
                                .setAutoCancel(true)
                                .build());
            }

            // Track user being in/out of ANY registered building
            boolean isInsideAnyBuilding = (inOut == 0);
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit().putBoolean("inside_any_building", isInsideAnyBuilding).apply();

        }
    }
}
