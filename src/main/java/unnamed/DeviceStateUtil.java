/*
 * Reads device state through Android system services. One method gives the battery charge as a
 * capacity percentage. The other reports whether the user is actively in this app: the screen is
 * on, the keyguard is not restricting input, and the most recent task's top activity belongs to
 * this package.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.BatteryManager;
import android.os.PowerManager;

import java.util.List;

/**
 * Contains methods to get the state of the device and user.
 */
public final class DeviceStateUtil {

    public static int getBatteryLevel(Context context) {
        BatteryManager batteryManager =
                (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /**
     * Determines whether the screen is on and unlocked and this app's task is on top.
     */
    public static boolean isUserInForeground(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        KeyguardManager keyguardManager =
                (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (powerManager.isScreenOn() && !keyguardManager.inKeyguardRestrictedInputMode()) {
            ActivityManager activityManager =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the most recent task is requested, so only the top of the task list is
            // compared; an empty list gives false.
            List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(1);
            return !taskInfos.isEmpty() && taskInfos.get(0).topActivity
                    .getPackageName().equals(context.getPackageName());
        }
        return false;
    }

}
