package me.melnedor.base.ui.navigator;

import unnamed.BaseActivity;
import unnamed.FragmentNavigator;

/**
 * onBackPressed is final, so subclasses cannot change back handling. They only supply the
 * navigator.
 */
public abstract class NavigableActivity extends BaseActivity {

    /**
     * Requests the navigator and then performs the default back handling
     */
    @Override
    public final void onBackPressed() {

        getNavigator();

        super.onBackPressed();
    }

    /**
     * @return The navigator
     */
    public abstract FragmentNavigator getNavigator();

}
