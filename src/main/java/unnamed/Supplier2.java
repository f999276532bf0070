package unnamed;

/** Supplies a value when asked (the measurement code's Supplier). */
public interface Supplier2 {
    Object get();
}
