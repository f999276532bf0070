package unnamed;

/** Holds the listener type ConstraintListenerStub implements (ConstraintLayout has none of that form). */
public final class b_2 {
    private b_2() {
    }

    /** A ConstraintLayout listener that asks for no members: ConstraintListenerStub implements it as is. */
    public interface a {
    }
}
