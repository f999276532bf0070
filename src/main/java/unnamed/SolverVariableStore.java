/*
 * Holds two object pools and an array of solver variables that starts with 32 slots.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable;

public final class SolverVariableStore {
    public final ObjectPool2 pool = new ObjectPool2<>();
    public final ObjectPool2 secondaryPool = new ObjectPool2<>();
    public SolverVariable[] solverVariables = new SolverVariable[32];
}
