package unnamed;

/**
 * A registration kept by an {@link ObservableFlag} (e.g. its place in a back-press dispatcher).
 */
public interface FlagListener {
}
