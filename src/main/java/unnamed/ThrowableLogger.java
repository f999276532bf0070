package unnamed;

public final class ThrowableLogger implements ValueFunction {
   @Override
   public final Object invoke(Object it) {
      ((Throwable)it).toString();
      return UnitValue.INSTANCE;
   }
}
