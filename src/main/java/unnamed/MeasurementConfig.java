package unnamed;

/** The measurement runtime's config: each setting, for any app, has its ConfigKey's default value. */
public final class MeasurementConfig {
    public Object lookup(String appId, ConfigKey key) {
        return key.defaultValue;
    }

    public long getLong(String appId, ConfigKey key) {
        return ((Number) lookup(appId, key)).longValue();
    }
}
