// Stand-in for AppRating (com.stepstone.apprating.AppRatingDialogFragment), which no registry serves:
// a plain rating dialog with a row of stars and a button that hands the click to the host's rating
// listener (the host activity, when it is one).
package com.stepstone.apprating;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import unnamed.RatingDialogClickListener;
import unnamed.RatingListener;

public class AppRatingDialogFragment extends DialogFragment {

    public static RatingListener getRatingListener(AppRatingDialogFragment fragment) {
        return fragment.getActivity() instanceof RatingListener ? (RatingListener) fragment.getActivity() : null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RatingBar ratingBar = new RatingBar(requireContext());
        ratingBar.setNumStars(5);
        // A rating bar as wide as the dialog draws more stars than it holds, so it keeps its own width.
        FrameLayout frame = new FrameLayout(requireContext());
        frame.addView(ratingBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new AlertDialog.Builder(requireContext())
                .setView(frame)
                .setPositiveButton(android.R.string.ok, new RatingDialogClickListener(this))
                .create();
    }
}
