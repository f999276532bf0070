/*
 * Turns Z-reordering on or off for a Canvas across Android versions. API 29 and above use the
 * public enableZ and disableZ, and API 28 throws IllegalStateException. Older levels call the
 * hidden insertReorderBarrier and insertInorderBarrier methods through reflection, whose Method
 * handles are looked up once and kept in static fields.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CanvasZCompat {
    /**
     * Set after the first lookup attempt whether it succeeded or not, so a missing method is not
     * searched for again and its handle stays null.
     */
    public static boolean barrierMethodsResolved = false;
    public static Method insertInorderBarrierMethod;
    public static Method insertReorderBarrierMethod;

    @SuppressLint("SoonBlockedPrivateApi")
    public static void setZOrderEnabled(Canvas canvas, boolean enable) {
        Method method;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            if (enable) {
                canvas.enableZ();
            } else {
                canvas.disableZ();
            }
        } else if (sdk == 28) {
            throw new IllegalStateException("This method doesn't work on Pie!");
        } else {
            if (!barrierMethodsResolved) {
                try {
                    insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier");
                    insertReorderBarrierMethod.setAccessible(true);
                    insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier");
                    insertInorderBarrierMethod.setAccessible(true);
                } catch (NoSuchMethodException ignore) {
                }
                barrierMethodsResolved = true;
            }
            try {
                // A null handle means the lookup failed, and the call is then skipped without
                // error.
                if (enable && (method = insertReorderBarrierMethod) != null) {
                    method.invoke(canvas);
                }
                if (!enable && (method = insertInorderBarrierMethod) != null) {
                    method.invoke(canvas);
                }
            } catch (IllegalAccessException ignore2) {
            } catch (InvocationTargetException e) {
                // An exception thrown by the hidden method itself is rethrown as its cause wrapped
                // in a RuntimeException; access failures are ignored.
                throw new RuntimeException(e.getCause());
            }
        }
    }
}
