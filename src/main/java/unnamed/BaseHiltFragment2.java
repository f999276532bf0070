/*
 * Hands out a Hilt-wrapped context and injects the fragment's dependencies at most once. Both
 * onAttach overloads create the wrapper before calling inject. getContext returns that shared
 * wrapper instead of the base context. onGetLayoutInflater clones the inflater into its own new
 * wrapper, so inflated views see a wrapped context too.
 */
package unnamed;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Fragment base that wraps its context for Hilt and injects itself once when attached.
 */
public abstract class BaseHiltFragment2 extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    /**
     * Set when the wrapper is made; when true, getContext still returns the wrapper after the base
     * context has gone null.
     */
    public boolean hasContext;

    // ContextWrapper

    @Override
    public final Context getContext() {
        if(super.getContext() != null || hasContext) {
            ensureContextWrapper();
            return contextWrapper;
        }
        // There is no base context and the flag is clear, so callers get null.
        return null;
    }

    // Lifecycle

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made on each call, separate from contextWrapper.
        return baseLayoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Set before injecting, so later attaches skip injection even if the first injectFragment
        // call threw.
        if (!injected) {
            injected = true;
            ((HiltComponent) generatedComponent()).injectFragment((InjectableFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A reused wrapper must belong to the activity now attaching; re-attaching to another
        // activity throws here instead of keeping the old activity's context.
        Preconditions.checkArgument(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        inject();
    }
}
