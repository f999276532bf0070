package unnamed;

import android.graphics.drawable.Drawable;

/** A drawable that shows a progress fraction from 0 to 1; subclasses draw it. */
public abstract class ProgressDrawable extends Drawable {
    public float fraction;
}
