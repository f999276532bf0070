/*
 * Holds one curve segment as a start point and two control points, all mutable PointF values, with
 * a readable text form.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.PointF;

public final class BezierCurve {
    public final PointF control1;
    public final PointF control2;
    public final PointF start;

    public BezierCurve() {
        this.control1 = new PointF();
        this.control2 = new PointF();
        this.start = new PointF();
    }

    @Override
    @SuppressLint("DefaultLocale")
    public final String toString() {
        final float x = this.start.x;
        final float y = this.start.y;
        final float x2 = this.control1.x;
        final float y2 = this.control1.y;
        final float x3 = this.control2.x;
        final float y3 = this.control2.y;
        final Object[] array = new Object[6];
        array[0] = x;
        array[1] = y;
        array[2] = x2;
        array[3] = y2;
        array[4] = x3;
        array[5] = y3;
        // Each coordinate is formatted to two decimals in the default locale. Start (1, 2.5), cp1
        // (3, 4) and cp2 (5, 6) give v=1.00,2.50 cp1=3.00,4.00 cp2=5.00,6.00.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", array);
    }

    /**
     * The arguments run control1, control2, start, not start first. The points are kept by
     * reference, so later edits to them change this curve.
     */
    public BezierCurve(final PointF control1, final PointF control2, final PointF start) {
        this.control1 = control1;
        this.control2 = control2;
        this.start = start;
    }
}
