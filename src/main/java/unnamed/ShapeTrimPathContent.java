package unnamed;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class ShapeTrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
    public final ArrayList listeners = new ArrayList();
    public final boolean hidden;
    public final ShapeTrimPath.Type type;
    public final FloatKeyframeAnimation startAnimation;
    public final FloatKeyframeAnimation endAnimation;
    public final FloatKeyframeAnimation offsetAnimation;

    /**
     * Registers the start, end and offset animations with the layer and listens to each one. A
     * change to any of them is fanned out to this object's listeners.
     */
    public ShapeTrimPathContent(com.airbnb.lottie.model.layer.a layer, ShapeTrimPath shapeTrimPath) {
        // Throws NullPointerException for a null shapeTrimPath before any field is read.
        shapeTrimPath.getClass();
        this.hidden = shapeTrimPath.e;
        this.type = shapeTrimPath.a;
        BaseKeyframeAnimation<Float, Float> start = shapeTrimPath.b.a();
        this.startAnimation = (FloatKeyframeAnimation) start;
        BaseKeyframeAnimation<Float, Float> end = shapeTrimPath.c.a();
        this.endAnimation = (FloatKeyframeAnimation) end;
        BaseKeyframeAnimation<Float, Float> offset = shapeTrimPath.d.a();
        this.offsetAnimation = (FloatKeyframeAnimation) offset;
        layer.g(start);
        layer.g(end);
        layer.g(offset);
        start.addListener(this);
        end.addListener(this);
        offset.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        // The size is read again on every iteration, so a listener added during a callback is also
        // notified in this pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((BaseKeyframeAnimation.AnimationListener)this.listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
    }

    public final void addUpdateListener(BaseKeyframeAnimation.AnimationListener listener) {
        this.listeners.add(listener);
    }
}
