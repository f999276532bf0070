package unnamed;

import androidx.room.util.StringUtil;

/** The DAOs' IN lists: count comma-separated "?" placeholders, as Room writes them. */
public final class SerializerUtils {
    private SerializerUtils() {}

    public static void appendPlaceholders(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
