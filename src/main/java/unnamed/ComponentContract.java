package unnamed;

/** Contract AbstractBase joins to BaseComponent. */
public interface ComponentContract {
}
