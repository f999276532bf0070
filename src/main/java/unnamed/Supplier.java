package unnamed;

/** Supplies a flag's value when asked (the measurement flag suppliers implement it). */
public interface Supplier {
    Object get();
}
