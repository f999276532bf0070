package unnamed;

/** The result a ResultListener2 delivers. */
public interface DeliveryResult {
}
