/*
 * Builds a Lottie composition lookup as a Callable: call() passes the view's context and the
 * stored asset name to CompositionCache.get. It also passes a key derived from the asset name, but
 * only when the view's w flag is set.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class AnimationLoader implements Callable {
    public final LottieAnimationView animationView;
    public final String assetName;

    public AnimationLoader(LottieAnimationView lottieAnimationView, String str) {
        this.animationView = lottieAnimationView;
        this.assetName = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        if (this.animationView.w) {
            Context context = this.animationView.getContext();
            // reading the cache makes sure CompositionCache is initialized first
            HashMap cache = CompositionCache.cache;
            // With w set, an asset named "intro.json" is looked up with the key
            // "asset_intro.json"; otherwise the key argument is null.
            return CompositionCache.get(context, this.assetName, "asset_" + this.assetName);
        }
        return CompositionCache.get(this.animationView.getContext(), this.assetName, (String) null);
    }
}
