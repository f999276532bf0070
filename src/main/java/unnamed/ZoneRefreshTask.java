package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/**
 * The zone map's periodic refresh: on the main thread, the presenter asks for the user's zone again.
 */
public final class ZoneRefreshTask extends TimerTask {
    public final ZoneMapFragment fragment;

    public ZoneRefreshTask(ZoneMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fragment.presenter != null && fragment.getActivity() != null) fragment.presenter.refreshZone();
            }
        });
    }
}
