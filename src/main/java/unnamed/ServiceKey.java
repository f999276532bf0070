package unnamed;

/** The key a Firebase component is looked up under: the interface it is registered for. */
public final class ServiceKey<T> {
    public final Class<T> type;

    public ServiceKey(Class<T> type) {
        this.type = type;
    }

    public static <T> ServiceKey<T> of(Class<T> type) {
        return new ServiceKey<>(type);
    }
}
