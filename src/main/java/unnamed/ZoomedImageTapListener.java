package unnamed;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * A tap on the full-screen receipt photo zooms it back to its thumbnail.
 */
public final class ZoomedImageTapListener implements PhotoViewAttacher.OnViewTapListener {
    @Override
    public final void onViewTap(View view, float x, float y) {
        ImageZoomTransition.startEnterTransition();
    }
}
