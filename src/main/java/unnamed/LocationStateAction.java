/*
 * Runs by delegating to the handle method of the state machine's current state.
 */
package unnamed;

public final class LocationStateAction extends BaseAction {
    public LocationStateAction(LocationStateMachine locationStateMachine) {
        super(locationStateMachine);
    }

    @Override
    public void execute() {
        stateMachine.currentState.handle();
    }
}
