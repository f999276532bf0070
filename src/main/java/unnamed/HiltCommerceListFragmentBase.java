/*
 * Fragment base that gives a CommerceListFragment its Hilt component and injects it on attach.
 * Attaching builds a context wrapper, then injectFragment obtains the component through
 * generatedComponent and injects the fragment once. The lazily created FragmentComponentManager
 * serves that component. getContext and onGetLayoutInflater expose the wrapper rather than the
 * host context, so lookups from the context or from inflated views reach this fragment's
 * component. The cast in injectFragment limits this base to CommerceListFragment subclasses.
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

public abstract class HiltCommerceListFragmentBase extends Fragment implements GeneratedComponent {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile lets the double-checked lock below publish the manager safely across threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor for the one-time construction of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Prevents double injection, since both attach paths call injectFragment.
     */
    public boolean injected = false;
    /**
     * When true, the cached wrapper is still returned after the host context is gone.
     */
    public boolean hasParentContext;

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists, and the inner check avoids a
        // second construction during a race.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt create injected view models and delegates other view models to the fragment's
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null when there is no host context, unless the compatibility flag keeps the
        // wrapper available.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is created on first use and then kept for the fragment's lifetime.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the wrapper context, so they can reach this fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectFragment() {
        if (this.injected) {
            return;
        }
        // The guard is set first, so later attach callbacks skip injection.
        this.injected = true;
        ((CommerceListFragmentInjector) generatedComponent()).injectCommerceListFragment((CommerceListFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // checkState throws IllegalStateException if the fragment comes back attached to a
        // different activity than the one the cached wrapper was built for.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
