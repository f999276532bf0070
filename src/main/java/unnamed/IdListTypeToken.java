package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The subclass keeps the generic list type at runtime so Gson can (de)serialise a list of ids.
 */
public final class IdListTypeToken extends TypeToken<List<Long>> {
}
