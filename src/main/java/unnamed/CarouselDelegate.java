/*
 * Abstract hooks that a carousel implementation supplies: applying a typeface, building a layout
 * strategy from a carousel and a view, and reacting to state changes.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

public abstract class CarouselDelegate {

    public abstract void applyTypeface(Typeface typeface, boolean isInit);

    public abstract com.google.android.material.carousel.a createLayoutStrategy(CarouselLayout carousel, View view);

    public abstract void onStateChanged(int state);

}
