package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the detail screens of the visit list.
 */
public abstract class BaseDetailFragment extends BaseFragment {
    public final FragmentActivity hostActivity() {
        return getActivity();
    }
}
