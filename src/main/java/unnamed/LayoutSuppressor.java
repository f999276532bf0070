/*
 * Suppresses or resumes layout on a ViewGroup, calling suppressLayout directly on API 29 and above
 * and wrapping the call on older platforms.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public final class LayoutSuppressor {
   public static Method suppressLayoutMethod;
   /**
    * Static, so one NoSuchMethodError disables the call for every ViewGroup.
    */
   public static boolean suppressSupported = true;
   public static boolean lookupDone;

   public static void setLayoutSuppressed(ViewGroup viewGroup, boolean suppressed) {
      if (Build.VERSION.SDK_INT >= 29) {
         viewGroup.suppressLayout(suppressed);
      } else if (suppressSupported) {
         // Older platforms may lack the method; stop trying after the first failure.
         try {
            viewGroup.suppressLayout(suppressed);
         } catch (NoSuchMethodError e) {
            suppressSupported = false;
         }
      }

   }
}
