/*
 * Adapts a one-argument function into a cancellation handler. Both invoke and onCancelled pass the
 * cause to the wrapped function, and invoke always returns UnitValue.INSTANCE. toString shows the
 * wrapped function's simple class name and this object's hex address.
 */
package unnamed;

public final class InvokeOnCancel extends AbstractBase {
   public final UnaryFunction<Throwable, UnitValue> onCancel;

   @Override
   public final String toString() {
      Class handlerClass = this.onCancel.getClass();
      String simpleName = handlerClass.getSimpleName();
      return "InvokeOnCancel[" + simpleName + '@' + ErrorLogger.hexAddress((Object)this) + ']';
   }

   @Override
   public final Object invoke(Object cause) {
      // A non-Throwable argument fails this cast with ClassCastException, while null passes
      // through to the function.
      this.onCancelled((Throwable)cause);
      return UnitValue.INSTANCE;
   }

   @Override
   public final void onCancelled(Throwable cause) {
      this.onCancel.invoke(cause);
   }

   public InvokeOnCancel(UnaryFunction<? super Throwable, UnitValue> onCancel) {
      this.onCancel = (UnaryFunction<Throwable, UnitValue>) onCancel;
   }
}
