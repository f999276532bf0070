package unnamed;

/** The builder a Configurable is configured through; Configurable calls no member of it. */
public interface ConfigBuilder<T> {
}
