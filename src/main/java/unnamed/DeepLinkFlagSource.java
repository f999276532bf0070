package unnamed;

/** Whether the deep link referrer fix flag is on. */
public interface DeepLinkFlagSource {
    void init();

    boolean getValue();
}
