package unnamed;

import com.google.gson.Gson;

import java.util.List;

/**
 * Room type converter of id lists stored as Gson JSON text (written with IdListTypeToken). A NULL
 * column reads as null.
 */
public final class LongListConverter {
    private LongListConverter() {}

    public static List<Long> toLongList(String json) {
        return json == null ? null : new Gson().fromJson(json, new IdListTypeToken().getType());
    }
}
