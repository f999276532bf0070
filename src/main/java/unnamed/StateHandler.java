/*
 * Generic handler whose apply method acts on a state of type StateT.
 */
package unnamed;

public interface StateHandler<StateT> {

    void apply();
}
