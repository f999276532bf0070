package unnamed;

import java.util.ArrayDeque;

/**
 * Pool of reusable solver objects kept by a {@link SolverVariableStore}.
 */
public final class ObjectPool2<T> {
    public final ArrayDeque<T> items = new ArrayDeque<>();
}
