package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;

/**
 * The video players' renderers; keeps the context the player is built with.
 */
public class PlaybackRenderersFactory extends DefaultRenderersFactory {
    public final Context context;

    public PlaybackRenderersFactory(Context context) {
        super(context);
        this.context = context;
    }
}
