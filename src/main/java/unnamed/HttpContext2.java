package unnamed;

/** Connection settings read by name, under the names ValueParsers gives ConnectionParams' getters. */
public class HttpContext2 extends ConnectionParams {
    public int getIntParameter(int defaultValue, String name) {
        return getInt(defaultValue, name);
    }

    public boolean getBooleanParameter(String name, boolean defaultValue) {
        return getBoolean(name, defaultValue);
    }
}
