package unnamed;

/** The target a ResultListener2 delivery goes to. */
public interface DeliveryTarget {
}
