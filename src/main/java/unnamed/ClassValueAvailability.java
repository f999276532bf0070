/*
 * Decides once, at class initialization, whether java.lang.ClassValue can be loaded. Any Throwable
 * from Class.forName is wrapped as a Kotlin Result failure, which turns into false; success
 * becomes true.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.Result;

public final class ClassValueAvailability {
   public static final boolean CLASS_VALUE_AVAILABLE;

   static {
      Object result;
      try {
         result = Class.forName("java.lang.ClassValue");
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }
      if (!(result instanceof Result.Failure)) {
         result = Boolean.TRUE;
      }
      Boolean unavailable = Boolean.FALSE;
      CLASS_VALUE_AVAILABLE = (Boolean) (result instanceof Result.Failure ? unavailable : result);
   }
}
