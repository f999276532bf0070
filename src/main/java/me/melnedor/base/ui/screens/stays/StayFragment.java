/*
 * Holds the state and actions of a check-in and check-out screen, implemented as a
 * FragmentActivity. The subclass reads storeId and mode from the launching intent and fills the
 * view fields after layout. It also drives the presenter created here and tracks personCount. The
 * screen is forced to portrait on every resume. closeWithResult ends it with RESULT_OK.
 */
package me.melnedor.base.ui.screens.stays;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import me.melnedor.base.ui.commonviews.TopBarView;

import unnamed.StayContract;
import unnamed.StayPresenter;

public class StayFragment extends FragmentActivity implements StayContract, TopBarView.TopBarCallback {

    public StayPresenter presenter;

    public Long storeId;

    public int mode;

    /**
     * MODE_DEFAULT shares value 0 with ACTION_DECREASE, and MODE_ALTERNATE shares 1 with
     * ACTION_INCREASE. Comparing the int mode with these boxed constants unboxes them, so
     * comparison is by value.
     */
    public static final Integer ACTION_INCREASE = 1;
    public static final Integer ACTION_DECREASE = 0;
    public static final Integer MODE_DEFAULT = ACTION_DECREASE;
    public static final Integer MODE_ALTERNATE = ACTION_INCREASE;
    /**
     * Current number of persons; the subclass sets it from the stay_init_value resource and passes
     * it to the presenter.
     */
    public int personCount;

    public TextView descriptionText;

    public TextView personCountText;

    public TextView closeText;

    public ImageButton lessButton;

    public ImageButton moreButton;

    public Button sendButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // A presenter is created only when none exists, so one already present is kept.
        if (presenter == null) {
            presenter = new StayPresenter(this);
        }
        this.presenter = presenter;
    }

    @Override
    public final void onResume() {
        super.onResume();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }//onStart

    @Override
    public final void onStop() {
        super.onStop();
    }//onStop

    @Override
    public final void onBackClick() {
    }

    @Override
    public final void onTitleClick() {
    }

    @Override
    public final void onActionClick() {
    }

    public final void closeWithResult() {
        // Returns the current intent (the launching one unless setIntent replaced it), so the
        // caller gets its own extras back with RESULT_OK.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

}
