package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the list screens of the visit list.
 */
public abstract class BaseScreenFragment extends BaseFragment {
    public final FragmentActivity hostActivity() {
        return getActivity();
    }
}
