package unnamed;

/**
 * Adds no members of its own beyond the implemented interface.
 */
public final class ConstraintListenerStub implements androidx.constraintlayout.widget.b_2.a {
}
