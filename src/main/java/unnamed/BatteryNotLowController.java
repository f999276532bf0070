/*
 * Handles the battery-not-low constraint: a work spec applies when its constraints require it, and
 * a reported false counts as unmet.
 */
package unnamed;

public final class BatteryNotLowController extends ConstraintController {
    public BatteryNotLowController(ObservableStore tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesConstraint(ListTransforms workSpec) {
        return workSpec.constraints.batteryNotLow;
    }

    @Override
    public final boolean isValueNotMet(Object value) {
        return !(Boolean) value;
    }
}
