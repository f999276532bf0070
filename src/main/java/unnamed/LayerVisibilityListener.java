/*
 * On each call of a, compares the result of layer.r.l() with 1; only when that differs from
 * layer.x does it store the result there and call invalidateSelf on layer.o.
 */
package unnamed;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerVisibilityListener implements BaseKeyframeAnimation.AnimationListener {
    public final BaseLayer layer;

    @Override
    public final void a() {
        // The layer is visible only while the animated value is 1.
        boolean visible = layer.r.l() == 1f;
        if (visible != layer.x) {
            layer.x = visible;
            layer.o.invalidateSelf();
        }
    }

    public LayerVisibilityListener(BaseLayer layer) {
        this.layer = layer;
    }
}
