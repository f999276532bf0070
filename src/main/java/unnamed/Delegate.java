package unnamed;

/** The delegate contract AbstractDelegatingListener joins to its listener. */
public interface Delegate {
}
