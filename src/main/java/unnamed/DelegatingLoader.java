/*
 * Forwards each refresh to the update of whatever state the shared state machine currently holds.
 */
package unnamed;

public final class DelegatingLoader extends BaseAction {

    public DelegatingLoader(LocationStateMachine stateMachine) {
        super(stateMachine);
    }

    @Override
    public final void refresh() {
        LocationState state = this.stateMachine.currentState;
        state.update();
    }

}
