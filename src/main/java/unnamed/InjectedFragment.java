/*
 * Hilt fragment base that lazily creates a FragmentComponentManager, wraps the fragment's context
 * in a FragmentContextWrapper and injects itself once on attach. Both onAttach overloads build the
 * wrapper before injecting, getContext hands out that wrapper instead of the raw context, and the
 * layout inflater is cloned onto a wrapper context.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

public abstract class InjectedFragment extends Fragment implements GeneratedComponent {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked first check see a fully
        // built manager, and the lock keeps two threads from creating two.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no raw context and hasBaseContext false, as before attach, null is returned;
        // otherwise the wrapper is built on demand.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects attaching to a different activity from the one the existing wrapper came from; a
        // first attach passes because contextWrapper is still null.
        Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                             "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The wrapper is built at most once, from the raw context at the first call; hasBaseContext
     * then decides whether getContext keeps returning it after the raw context becomes null.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


   public void inject() {
        // The flag makes repeated attaches inject only once; the casts require this instance to be
        // a ProfileRegisterFragment, or a ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((ProfileRegisterFragment_ViewBindingComponent) generatedComponent()).injectProfileRegisterFragment((ProfileRegisterFragment) this);
        }
    }


}
