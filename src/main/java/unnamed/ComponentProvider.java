package unnamed;

/** A provider of one component (a Firebase component's provider, a Dagger factory): get() gives the instance. */
public interface ComponentProvider<T> extends InstanceProvider<T> {
}
