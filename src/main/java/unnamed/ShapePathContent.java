/*
 * Immutable Lottie content model for a named shape path at an index, turned into a ShapeContent
 * for drawing.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ShapeContent;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieComposition;

public final class ShapePathContent implements ContentModel {
    public final boolean hidden;
    public final int index;
    public final String name;
    public final AnimatableShape shapeType;

    public ShapePathContent(String str, int i, AnimatableShape animatableShape, boolean z) {
        this.name = str;
        this.index = i;
        this.shapeType = animatableShape;
        this.hidden = z;
    }

    @Override
    public final Content toContent(LottieDrawable lottieDrawable, LottieComposition composition, com.airbnb.lottie.model.layer.BaseLayer layer) {
        // The composition argument is not passed on; ShapeContent gets this model with the
        // drawable and layer.
        return new ShapeContent(lottieDrawable, layer, this);
    }

    public final String toString() {
        // Only name and index appear; the shape and hidden flag are left out.
        return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
    }
}
