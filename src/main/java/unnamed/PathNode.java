package unnamed;

/** A named node of a PathState, with a value and an optional payload; a clone copies all three. */
public class PathNode implements Cloneable {
    public final String name;
    public final long value;
    public final Object payload;

    public PathNode(String name, long value, Object payload) {
        this.name = name;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public PathNode clone() {
        return new PathNode(name, value, payload);
    }
}
