/*
 * Draws one emoji by swapping the paint's typeface for the Typeface held in the metadata's source,
 * drawing text taken from that source, and restoring the original typeface.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public final class TypefaceEmojiSpan extends BaseEmojiSpan {
    @Override
    public final void draw(Canvas canvas, @SuppressLint("UnknownNullness") CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        androidx.emoji2.text.d.a();
        EmojiMetadata metadata = this.metadata;
        androidx.emoji2.text.h source = metadata.source;
        Typeface typeface2 = source.d;
        Typeface typeface = paint.getTypeface();
        paint.setTypeface(typeface2);
        // The text comes from source.b and is positioned by metadata.index, not by charSequence,
        // start or end.
        canvas.drawText(source.b, metadata.index * 2, 2, x, (float) y, paint);
        // Restoring the typeface leaves the caller's Paint unchanged for the text drawn after this
        // span.
        paint.setTypeface(typeface);
    }

    public TypefaceEmojiSpan(EmojiMetadata metadata) {
        super(metadata);
    }
}
