/*
 * Casts its argument to Throwable, calls toString on it and returns UnitValue.INSTANCE without
 * using the text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ThrowableLogger implements Function1 {
   @Override
   public final Object invoke(Object it) {
      ((Throwable)it).toString();
      return UnitValue.INSTANCE;
   }
}
