package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the app's screens.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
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

    /** Hilt's view-model factory, as a Hilt screen base gives it (the lottery screen's LotteryViewModel comes from the app's graph). */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Member injection, run once on attach by the screens' Hilt bases. */
    public void inject() {
    }

    /** Member injection, run once on attach by the screens' Hilt bases. */
    public void injectOnce() {
    }

    /** The top bar's "Home", for a screen that is its callback (TopBarView.TopBarCallback): the home. */
    public void onTitleClick() {
        FragmentNavigator.showHome(getActivity(), false);
    }

    /** The top bar's menu button, for a screen that is its callback: the slide menu. */
    public void onBackClick() {
        FragmentNavigator.postEventBus();
    }

    /** The activity as a context (null while detached). */
    public android.content.Context getActivityContext() {
        return getActivity();
    }
}
