package unnamed;

/** Adjusts an int value (ValueParsers hands it back unchanged). */
public interface Adapter {
    int adjustValue(int value);
}
