/*
 * Hilt plumbing for AddVisitListFragment: wraps the fragment's context and layout inflater in Hilt
 * fragment context wrappers and runs member injection once on attach. The context wrapper is
 * created lazily on first need and then reused, and getContext returns it in place of the raw
 * context.
 */
package me.melnedor.base.ui.screens.visitList;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.AddVisitListComponent;
import unnamed.ContextUtils;
import unnamed.Preconditions4;

public abstract class AddToYoutVisitHiltBase extends AddToYoutVisitFragment {
    /**
     * Guards inject so that a second attach does not inject again.
     */
    public boolean injectorInjected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;

    @Override
    public final Context getContext() {
        // Without an attached context, only a Hilt-provided one still yields the wrapper
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the base context is a Hilt one, which lets getContext keep returning
            // the wrapper after that context is gone.
            contextInjected = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a fresh inflater, so views inflated from it resolve against the
        // fragment's component.
        return baseLayoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity, as a retained fragment
        // would be. The first attach passes because the wrapper is still null.
        Preconditions4.check(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void inject() {
        if (!injectorInjected) {
            // The flag is set before injecting. The cast requires the runtime object to be an
            // AddVisitListFragment, else ClassCastException.
            injectorInjected = true;
            ((AddVisitListComponent) generatedComponent()).injectFragment((AddVisitListFragment) this);
        }
    }
}
