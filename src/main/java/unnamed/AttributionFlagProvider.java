package unnamed;

/** Whether the attribution service flag is on. */
public interface AttributionFlagProvider {
    boolean isEnabled();
}
