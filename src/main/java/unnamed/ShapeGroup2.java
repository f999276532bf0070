/*
 * Lottie content model for a named list of child shape models with a hidden flag. toContent wraps
 * it, with the drawable, layer and composition, in a ContentGroup.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup2 implements ContentModel {
    public final boolean hidden;
    public final String name;
    public final List<ContentModel> shapes;

    public ShapeGroup2(String str, List<ContentModel> list, boolean z) {
        this.name = str;
        this.shapes = list;
        this.hidden = z;
    }

    @Override
    public final Content toContent(LottieDrawable lottieDrawable, LottieComposition composition, BaseLayer layer) {
        return new ContentGroup(lottieDrawable, layer, this, composition);
    }

    @Override
    public final String toString() {
        // Prints the name and each child model's own toString inside brackets; the hidden flag is
        // left out.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + "}";
    }
}
