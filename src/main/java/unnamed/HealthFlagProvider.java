package unnamed;

/** Whether the health monitor fix flag is on. */
public interface HealthFlagProvider {
    void initialize();

    boolean isEnabled();
}
