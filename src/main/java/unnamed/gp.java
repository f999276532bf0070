/*
 * Immutable Lottie content model for a shape. It holds the shape's name, an animatable PointF
 * position, a SizeValue size, and hidden and reversed flags. Its one method turns the model into
 * drawable content for a layer.
 */
package unnamed;

import org.joda.time.format.DateTimeParserBucket;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.content.ContentModel;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public final class gp implements ContentModel {

    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final SizeValue size;
    public final boolean hidden;
    public final boolean reversed;

    public gp(String name, AnimatableValue<PointF, PointF> position,
                          SizeValue size, boolean hidden, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    /**
     * Each call builds a new ShapeModelContent bound to the given drawable and layer, passing this
     * model along.
     */
    @Override
    public final Content a(LottieDrawable drawable, DateTimeParserBucket parseContext, com.airbnb.lottie.model.layer.a layer) {
        return new ShapeModelContent(drawable, layer, this);
    }
}
