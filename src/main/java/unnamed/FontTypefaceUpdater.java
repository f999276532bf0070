/*
 * Handles a typeface result by writing the typeface into the held TextPaint through the font
 * loader, then forwarding it to the wrapped callback. State changes are forwarded unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Font callback that first applies the retrieved typeface to the
 * paint and then delegates to the wrapped callback.
 */
public final class FontTypefaceUpdater extends CarouselDelegate {

    public final FontResourceLoader fontLoader;
    public final Context context;
    public final TextPaint paint;
    public final CarouselDelegate callback;

    public FontTypefaceUpdater(FontResourceLoader loader, Context context,
                                TextPaint paint, CarouselDelegate callback) {
        this.fontLoader = loader;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(int error) {
        callback.onStateChanged(error);
    }

    @Override
    public final void applyTypeface(Typeface typeface, boolean isOverride) {
        // The paint is updated first, so the wrapped callback already sees the new typeface on the
        // paint.
        fontLoader.applyToPaint(context, paint, typeface);
        callback.applyTypeface(typeface, isOverride);
    }
}
