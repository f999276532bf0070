package unnamed;

/** A value of the script engine CustomFunction runs in; EMPTY is the value of a call that returns nothing. */
public class Value {
    public static final Value EMPTY = new Value();

    public String asString() {
        return String.valueOf(this);
    }

    public Value copy() {
        return this;
    }
}
