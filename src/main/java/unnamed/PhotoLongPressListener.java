/*
 * Turns a detected long press into an onLongClick call on the E field of the c_2 instance it
 * holds, passing that instance's h() result; when E is null the press is ignored.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import uk.co.senab.photoview.c_2;

public final class PhotoLongPressListener extends GestureDetector.SimpleOnGestureListener {

    public final c_2 photoView;

    public PhotoLongPressListener(c_2 photoView) {
        super();
        this.photoView = photoView;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        if (this.photoView.E != null) {
            this.photoView.E.onLongClick(this.photoView.h());
        }
    }
}
