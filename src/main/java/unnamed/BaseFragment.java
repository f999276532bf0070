package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens.
 */
public abstract class BaseFragment extends Fragment {
    /** The activity hosting this screen (it must be attached). */
    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    /** The activity as a context (null while detached). */
    public android.content.Context getActivityContext() {
        return getActivity();
    }
}
