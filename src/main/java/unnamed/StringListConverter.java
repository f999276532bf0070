package unnamed;

import com.google.gson.Gson;

import java.util.List;

/**
 * Room type converter of string lists stored as Gson JSON text (written with StringListTypeToken).
 * A NULL column reads as null.
 */
public final class StringListConverter {
    private StringListConverter() {}

    public static List<String> toStringList(String json) {
        return json == null ? null : new Gson().fromJson(json, new StringListTypeToken().getType());
    }
}
