/*
 * Drawable that paints a small filled circle holding a count near the top-right of its bounds,
 * showing "99+" once the number needs three or more characters. Both paints are set up once in the
 * constructor from resources; draw reads the public visible and count fields on each call, so
 * callers set them and then invalidate to redraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.rd.sonae.zubiarte.R;

public final class BadgeDrawable extends Drawable {
    public boolean visible;
    public int count;
    public final Paint frontPaint;
    public final Paint textPaint;
    public final Rect textBounds;

    @Override
    public final void draw(Canvas canvas) {
        if (!visible) {
            return;
        }

        // Counts of 100 or more, and negatives from -10 down, give text of three or more
        // characters and take the "99+" branch below.
        String text = String.format("%d", count);
        Rect bounds = this.getBounds();
        float width = (float)(bounds.right - bounds.left);
        float size = Math.max(width, (float)(bounds.bottom - bounds.top));
        // Radius is a quarter of the larger side; for 40x40 bounds, size 40 gives radius 10.
        float radius = size / (float)2 / (float)2;
        // Centre sits near the right edge, shifted 5px out and up; for 40x40 bounds x = 40 - 10 -
        // 1 + 5 = 34 and y = 10 - 5 = 5.
        float x = width - radius - 1.0F + (float)5;
        float y = radius - (float)5;
        // The circle grows by one extra pixel for the wider "99+" label; radius 10 draws 15 here
        // and 16 otherwise.
        if (text.length() <= 2) {
            canvas.drawCircle(x, y, (float)((int)(radius + 5.5)), this.frontPaint);
        } else {
            canvas.drawCircle(x, y, (float)((int)(radius + 6.5)), this.frontPaint);
        }

        Paint paint = this.textPaint;
        Rect rect = this.textBounds;
        paint.getTextBounds(text, 0, text.length(), rect);
        // Text is drawn from its baseline, so half the measured text height is added to centre it
        // vertically on the circle.
        y += (float)(rect.bottom - rect.top) / 2.0F;
        if (text.length() > 2) {
            canvas.drawText("99+", x, y, paint);
        } else {
            canvas.drawText(text, x, y, paint);
        }
    }

    public BadgeDrawable(Context context) {
        this.textBounds = new Rect();
        float size = context.getResources().getDimension(R.dimen.font_badge);
        this.frontPaint = new Paint();
        this.frontPaint.setColor(ContextCompat.getColor(context, R.color.badge_front));
        this.frontPaint.setAntiAlias(true);
        this.frontPaint.setStyle(Paint.Style.FILL);
        this.textPaint = new Paint();
        this.textPaint.setColor(ContextCompat.getColor(context, R.color.badge_background));
        this.textPaint.setTextSize(size);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        return 0;
    }
}
