package unnamed;

/** Base of a Play services API call: the kind of call it is, by number. */
public abstract class StatusConverter {
    public final int kind;

    public StatusConverter(int kind) {
        this.kind = kind;
    }
}
