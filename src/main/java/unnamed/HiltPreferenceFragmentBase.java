/*
 * Extends PasswordRecoveryScreen to wrap the fragment's context for Hilt and inject it once on
 * attach. The injection goes through the component's PayloadVisitor.onPayload, passing this as a
 * PasswordRecoveryFragment. On either onAttach overload, the wrapper is created before injection
 * runs. getContext and onGetLayoutInflater then serve that wrapper instead of the host context.
 * The overrides are final, so subclasses cannot change this order.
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

public abstract class HiltPreferenceFragmentBase extends PasswordRecoveryScreen {
    /**
     * Makes injection run once even though both attach callbacks request it.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When set, getContext still returns the wrapper after the host context becomes null.
     */
    public boolean hasParentContext;

    @Override
    public final Context getContext() {
        // Returns null when there is no host context, unless the flag keeps the cached wrapper
        // available.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated from this inflater get the wrapper as their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created on first need and reused afterwards. This class cannot create it before a
            // host context exists.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        // The flag is set before the visitor call, so re-entry does nothing.
        this.injected = true;
        ((PayloadVisitor) generatedComponent()).onPayload((PasswordRecoveryFragment) this);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Re-attaching to a different activity fails with IllegalStateException, because the
        // cached wrapper belongs to the first activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
