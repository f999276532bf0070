/*
 * Gives the password fragment a Hilt-wrapped Context and runs member injection once when it
 * attaches. Both onAttach overloads build the wrapper lazily through ensureContextWrapper and then
 * call injectFragment. The injectionDone flag stops the second overload from injecting again.
 * getContext and onGetLayoutInflater hand out the wrapper, so lookups and inflated views see the
 * fragment's component rather than the bare host context.
 */
package me.melnedor.base.ui.screens.login.passwordfragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ContextUtils;
import unnamed.PasswordScreenFragmentInjector;
import unnamed.Preconditions4;

public abstract class HiltPasswordFragment extends PasswordFragment {

    /**
     * Built on first need from the base context and then reused; nothing in this class resets it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public boolean injectionDone = false;

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so null is returned unless the base context
        // recorded earlier was a Hilt context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Records whether the base context itself is a Hilt context; getContext relies on this
            // to keep returning the wrapper once the base context is gone.
            contextInjected = ContextUtils.isHiltContext(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injectionDone) {
            // The flag is set before the call, so a second onAttach or a re-entrant call does not
            // inject twice.
            injectionDone = true;
            ((PasswordScreenFragmentInjector) generatedComponent())
                    .injectPasswordScreenFragment((PasswordScreenFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The wrapper is tied to the first activity, so attaching later to a different activity
        // fails here instead of reusing a stale wrapper.
        Preconditions4.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
