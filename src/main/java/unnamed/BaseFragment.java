package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base of the app's screens.
 */
public abstract class BaseFragment extends Fragment {
    /** The activity hosting this screen (it must be attached). */
    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    private volatile FragmentComponentManager componentManager;

    /** The Hilt fragment component of this screen (its injector), made on first use. */
    public Object generatedComponent() {
        if (componentManager == null) {
            synchronized (this) {
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    /** Member injection, run once on attach by the screens' Hilt bases. */
    public void inject() {
    }

    /** Member injection, run once on attach by the screens' Hilt bases. */
    public void injectOnce() {
    }

    /** The activity as a context (null while detached). */
    public android.content.Context getActivityContext() {
        return getActivity();
    }
}
