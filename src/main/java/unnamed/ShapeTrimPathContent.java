/*
 * Turns a Lottie ShapeTrimPath model into live content. The constructor creates keyframe
 * animations for the trim start, end and offset, adds each to the owning layer and subscribes this
 * object to their updates. When any of the three changes, onValueChanged forwards the notification
 * to every listener added through addUpdateListener, in the order they were added. The name,
 * hidden flag and trim type are copied from the model once. setContents ignores the content lists
 * it is given, so this content reacts to neither list.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class ShapeTrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
    public final ArrayList listeners = new ArrayList();
    public final String name;
    public final boolean hidden;
    public final ShapeTrimPath.Type type;
    public final FloatKeyframeAnimation startAnimation;
    public final FloatKeyframeAnimation endAnimation;
    public final FloatKeyframeAnimation offsetAnimation;

    public ShapeTrimPathContent(com.airbnb.lottie.model.layer.BaseLayer layer, ShapeTrimPath shapeTrimPath) {
        // Fails at once with NullPointerException if shapeTrimPath is null, before any field is
        // set.
        shapeTrimPath.getClass();
        this.name = shapeTrimPath.getName();
        this.hidden = shapeTrimPath.isHidden();
        this.type = shapeTrimPath.getType();
        BaseKeyframeAnimation<Float, Float> start = shapeTrimPath.getStart().createAnimation();
        // The cast assumes createAnimation returns a FloatKeyframeAnimation and throws
        // ClassCastException otherwise.
        this.startAnimation = (FloatKeyframeAnimation) start;
        BaseKeyframeAnimation<Float, Float> end = shapeTrimPath.getEnd().createAnimation();
        this.endAnimation = (FloatKeyframeAnimation) end;
        BaseKeyframeAnimation<Float, Float> offset = shapeTrimPath.getOffset().createAnimation();
        this.offsetAnimation = (FloatKeyframeAnimation) offset;
        // Adding the animations to the layer comes before subscribing; this object only relays
        // their updates.
        layer.addAnimation(start);
        layer.addAnimation(end);
        layer.addAnimation(offset);
        start.addUpdateListener(this);
        end.addUpdateListener(this);
        offset.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // size() is read on each pass, so a listener added during dispatch is notified in the same
        // pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((BaseKeyframeAnimation.AnimationListener)this.listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
    }

    public final void addUpdateListener(BaseKeyframeAnimation.AnimationListener listener) {
        this.listeners.add(listener);
    }
}
