package unnamed;

import androidx.room.util.StringUtil;

/** The DAOs' IN lists: count comma-separated "?" placeholders, as Room writes them. */
public final class SerializerUtils {
    private SerializerUtils() {}

    public static void appendPlaceholders(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** A building's cache directory under files/ca_aps/ (InOutDetector.release deletes ca_aps). */
    public static String getAdCacheDir(android.content.Context context, long buildingId) {
        java.io.File dir = new java.io.File(context.getFilesDir(), "ca_aps/" + buildingId);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
