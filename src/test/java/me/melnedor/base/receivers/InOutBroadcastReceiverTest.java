package me.melnedor.base.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.pelretia.salida.Building;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The SDK's in/out broadcast reaches the app's receiver through the manifest and updates its state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InOutBroadcastReceiverTest {

    /** The broadcast as the SDK's InOutBroadcaster sends it. */
    private static void broadcast(Application app, int inOut, Building building) {
        Intent intent = new Intent("com.pelretia.salida.INOUT");
        intent.putExtra("com.pelretia.salida.in_out", inOut);
        intent.setPackage(app.getPackageName());
        if (building != null) {
            intent.putExtra("com.pelretia.salida.building", building);
        }
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void enteringKeepsTheBuildingAndLeavingClearsInside() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

        broadcast(app, 0, new Building(7, "Centre", 43.25, -2.93, 150f, true));
        assertEquals(0, prefs.getInt(InOutBroadcastReceiver.PREF_LAST_INOUT, -1));
        assertTrue(prefs.getBoolean("inside_any_building", false));
        assertEquals(7, new Gson().fromJson(prefs.getString("last_inside_building", null), Building.class).getId());

        broadcast(app, 1, null);
        assertEquals(1, prefs.getInt(InOutBroadcastReceiver.PREF_LAST_INOUT, -1));
        assertFalse(prefs.getBoolean("inside_any_building", true));
        assertEquals("Centre", new Gson().fromJson(prefs.getString("last_inside_building", null), Building.class).getName());
    }
}
