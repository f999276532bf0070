package unnamed;

/** The request a ResultListener2 delivery answers. */
public interface DeliveryRequest {
}
