/*
 * Hilt base for plain fragments. It lazily builds a FragmentComponentManager, wraps the context
 * for Hilt, injects once on the first attach, and supplies Hilt's default ViewModel factory.
 * Attach calls initContext and then injectOnce, and injectOnce needs generatedComponent, which
 * builds the manager on first use.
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

public abstract class HiltFragment extends Fragment implements GeneratedComponent {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextAttached;

    /**
     * The wrapper is created once and cached. The flag remembers whether the get-context fix is
     * disabled, which getContext uses before attach.
     */
    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * componentLock guards creation of componentManager. The field is volatile so the unlocked
     * first check in generatedComponent sees a fully built manager.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the common path reads the volatile field without locking, and
        // only the first callers synchronize. The second check stops two threads that both saw
        // null from creating two managers.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless the fix-disabled flag was set when the wrapper was
        // first built.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a clone bound to a Hilt wrapper so that inflated views can reach
        // the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean injected = false;
    public void injectOnce() {
        // The flag is set before injecting, so a re-entrant or second attach call does not inject
        // again. The casts require the component to be a FragmentComponent and this fragment a
        // FragmentInjectable.
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent)this.generatedComponent()).injectFragment((FragmentInjectable)this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This check rejects a reattach to a different activity, since the cached wrapper is tied
        // to the first one.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectOnce();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can create injected ViewModels, while other
        // ViewModels fall back to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
