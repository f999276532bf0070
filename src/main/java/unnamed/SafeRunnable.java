/*
 * Runs execute() and passes any Exception to errorListener.onError; with no listener the exception
 * is dropped silently, while an Error still propagates.
 */
package unnamed;

public abstract class SafeRunnable implements Runnable
{
   public final Request2 errorListener;

   public SafeRunnable()
   {
      this.errorListener = null;
   }

   public SafeRunnable(Request2 listener)
   {
      this.errorListener = listener;
   }

   public abstract void execute();

   @Override
   public final void run()
   {
      try {
         this.execute();


      } catch(Exception e) {
         if (this.errorListener == null) {
            return;
         }
         else {
            errorListener.onError(e);
         }
      }
   }
}
