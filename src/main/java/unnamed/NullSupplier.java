/*
 * ObjectSupplier whose get always returns null.
 */
package unnamed;

public final class NullSupplier implements ObjectSupplier {
   @Override
   public final Object get() {
      return null;
   }
}
