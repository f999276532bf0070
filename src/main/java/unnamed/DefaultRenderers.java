package unnamed;

import android.content.Context;

/**
 * The login video's name for {@link PlaybackRenderersFactory}.
 */
public final class DefaultRenderers extends PlaybackRenderersFactory {
    public DefaultRenderers(Context context) {
        super(context);
    }
}
