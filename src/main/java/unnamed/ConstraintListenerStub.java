/*
 * Empty implementation of b_2.a that adds no members of its own.
 */
package unnamed;

public final class ConstraintListenerStub implements b_2.a {
}
