/*
 * Adds Hilt injection to the child register screen. On attach it wraps the base context in a Hilt
 * fragment context and injects this fragment once through ChildRegisterComponent. getContext and
 * the layout inflater both hand out the wrapped context, so views inflated for the fragment see it
 * too.
 */
package me.melnedor.base.ui.screens.profile.playCenter.childRegister;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ChildRegisterComponent;
import unnamed.ChildRegisterScreen;
import unnamed.ContextUtils;
import unnamed.StateChecks;

public abstract class HiltChildRegisterFragment extends ChildRegisterFragment {

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and no Hilt context was
        // recorded; otherwise the wrapper is built on demand.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasHiltContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper is made once and reused; hasHiltContext records whether the base context was
        // itself injected.
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = ContextUtils.hasInjectedContext(super.getContext());
        }
    }


    public final void inject() {
        // The flag keeps the two onAttach overloads from injecting twice.
        if (!injected) {
            injected = true;
            ((ChildRegisterComponent) generatedComponent())
                    .injectChildRegisterScreen((ChildRegisterScreen) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        // Fails when the fragment is attached to a different activity than the one its existing
        // wrapper belongs to.
        StateChecks.checkState(
          contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
