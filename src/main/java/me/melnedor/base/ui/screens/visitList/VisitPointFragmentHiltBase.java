/*
 * Hilt plumbing for VisitPointFragment: the fragment's context and layout inflater are wrapped in
 * Hilt fragment context wrappers, and member injection runs once when the fragment attaches.
 * getContext returns the lazily created wrapper, or null when there is neither an attached context
 * nor a recorded Hilt one.
 */
package me.melnedor.base.ui.screens.visitList;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ContextUtils;
import unnamed.Preconditions4;
import unnamed.VisitPointComponent;
import unnamed.VisitPointInjectable;

public abstract class VisitPointFragmentHiltBase extends VisitPointFragment {
    /**
     * Set once injection has run, so later attaches skip it.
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
            // Remembered so that getContext still returns the wrapper after the base context is
            // gone, provided that context was a Hilt one.
            contextInjected = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapped inflater is made on each call, so inflated views resolve against this
        // fragment's component.
        return baseLayoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists yet. Later attaches must use the same
        // activity the wrapper was built on.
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
            // The cast requires the runtime object to implement VisitPointInjectable, else
            // ClassCastException.
            injectorInjected = true;
            ((VisitPointComponent) generatedComponent()).injectFragment((VisitPointInjectable) this);
        }
    }
}
