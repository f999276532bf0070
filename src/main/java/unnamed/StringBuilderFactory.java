package unnamed;

import androidx.room.util.StringUtil;

/** Starts the SQL text of a DAO query whose placeholders are appended afterwards. */
public final class StringBuilderFactory {
    private StringBuilderFactory() {}

    public static StringBuilder create(String start) {
        return StringUtil.newStringBuilder().append(start);
    }
}
