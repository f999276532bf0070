package unnamed;

import java.util.HashMap;

/** The script engine's scope: named values, and the scope it was made in. */
public class Scope {
    public final Scope parent;
    public final HashMap<String, Value> values = new HashMap<>();

    public Scope(Scope parent) {
        this.parent = parent;
    }

    public Scope createChild() {
        return new Scope(this);
    }

    public void put(String name, Value value) {
        values.put(name, value);
    }

    /** A value evaluates to itself. */
    public Value evaluate(Value value) {
        return value;
    }
}
