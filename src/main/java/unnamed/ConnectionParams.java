package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Connection settings a socket factory reads by name (e.g. "http.connection.timeout").
 */
public class ConnectionParams {
    public final Map<String, Object> values = new HashMap<>();

    public ConnectionParams set(String name, Object value) {
        values.put(name, value);
        return this;
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        Object value = values.get(name);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int getInt(int defaultValue, String name) {
        Object value = values.get(name);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }
}
