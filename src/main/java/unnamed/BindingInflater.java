package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.rd.sonae.zubiarte.R;

/**
 * Inflates a data-bound layout and binds it with its hand-written binding (the app's one data-bound
 * layout is screen_lottery).
 */
public final class BindingInflater {
    private BindingInflater() {
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        if (layoutId != R.layout.screen_lottery) {
            throw new IllegalArgumentException("no binding for layout " + layoutId);
        }
        return new LotteryFragmentBinding(inflater.inflate(layoutId, parent, false));
    }
}
