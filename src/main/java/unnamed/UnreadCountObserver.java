package unnamed;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import me.melnedor.base.ui.commonviews.TopBarView;

/**
 * The inbox's unread count, shown as the badge of the home's top bar.
 */
public final class UnreadCountObserver implements Observer<Integer> {
    public final HomeFragment fragment;

    public UnreadCountObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer count) {
        if (!(fragment.getActivity() instanceof AppCompatActivity)) return;
        ActionBar actionBar = ((AppCompatActivity) fragment.getActivity()).getSupportActionBar();
        View bar = actionBar != null ? actionBar.getCustomView() : null;
        if (bar instanceof TopBarView) ((TopBarView) bar).setBadgeCount(count != null ? count : 0);
    }
}
