/*
 * Fragment base that gives a CampaignDetailFragment its Hilt component and injects it when it
 * attaches. Either onAttach overload first builds the context wrapper, then calls injectFragment.
 * injectFragment obtains the component through generatedComponent, which creates the
 * FragmentComponentManager lazily. getContext and onGetLayoutInflater hand out the wrapper instead
 * of the raw host context, so code that looks up dependencies from a context or an inflated view
 * reaches this fragment's component. Because injectFragment casts this to CampaignDetailFragment,
 * only that subclass can use this base.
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

public abstract class HiltCommerceFragmentBase extends Fragment implements GeneratedComponent {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment. This flag turns the second call into a no-op,
     * so injection happens only once.
     */
    public boolean injected = false;
    /**
     * Set from FragmentGetContextFix. When true, getContext keeps returning the wrapper even after
     * the host context has become null.
     */
    public boolean hasParentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the locked check
        // stops two threads from each creating a manager.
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
        // Wraps the default factory so Hilt can supply injected view models and fall back to the
        // default factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach, this returns null unless the flag allows the cached
        // wrapper to be returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once from the host context. Later calls reuse it, which is why re-attaching to
            // another activity is rejected below.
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
        // Views inflated through this inflater see the Hilt wrapper as their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectFragment() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a re-entrant attach cannot inject twice.
        this.injected = true;
        ((FragmentComponentProvider) generatedComponent()).injectCampaignDetailFragment((CampaignDetailFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // If a wrapper already exists, it must belong to the same activity. Otherwise checkState
        // throws IllegalStateException, because the cached wrapper would still point at the old
        // activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
