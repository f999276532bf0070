package unnamed;

/** Base class AbstractBase extends. */
public abstract class BaseComponent {
}
