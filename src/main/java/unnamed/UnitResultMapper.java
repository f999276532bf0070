package unnamed;

/**
 * Ignores its argument and always returns the shared unit instance.
 */
public final class UnitResultMapper implements ResultFunction {
    @Override
    public final Object invoke(Object argument) {
        return UnitValue.INSTANCE;
    }
}
