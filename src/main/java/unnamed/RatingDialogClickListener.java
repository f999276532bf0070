/*
 * Dialog button listener that looks up the rating listener of the AppRating dialog fragment at
 * click time, so a listener set after construction is still reached; which button was pressed is
 * not passed on.
 */
package unnamed;

import android.content.DialogInterface;

import com.stepstone.apprating.AppRatingDialogFragment;

public final class RatingDialogClickListener implements DialogInterface.OnClickListener {
    public final AppRatingDialogFragment fragment;

    public RatingDialogClickListener(AppRatingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RatingListener ratingListener = AppRatingDialogFragment.getRatingListener(fragment);
        if (ratingListener != null) {
            ratingListener.onDialogButtonClicked();
        }
    }
}
