package unnamed;

/** A measurement config setting (ConfigKeys): its name and the value it has unless set otherwise. */
public final class ConfigKey {
    public final String name;
    public final Object defaultValue;

    public ConfigKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
