package unnamed;

/** The delegate a LegacyProvider hands out. */
public interface LegacyDelegate {
}
