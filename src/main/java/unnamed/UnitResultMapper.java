/*
 * Kotlin one-argument function that ignores its argument and returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UnitResultMapper implements Function1 {
    @Override
    public final Object invoke(Object argument) {
        return UnitValue.INSTANCE;
    }
}
