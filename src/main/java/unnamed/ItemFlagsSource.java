package unnamed;

/** Whether item-scoped custom parameters are on in the client and in the service. */
public interface ItemFlagsSource {
    void initialize();

    boolean isClientEnabled();

    boolean isServiceEnabled();
}
