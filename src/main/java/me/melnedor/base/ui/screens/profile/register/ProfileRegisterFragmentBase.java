/*
 * Hilt wiring for the profile fragment. It wraps the fragment's context and layout inflater in
 * Hilt's fragment context wrapper and injects dependencies once, on the first attach. getContext
 * returns that wrapper, creating it when needed, and attaching to an activity other than the one
 * the wrapper was made for fails a state check.
 */
package me.melnedor.base.ui.screens.profile.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ContextUtils;
import unnamed.Preconditions4;
import unnamed.ProfileRegisterInjector;

public abstract class ProfileRegisterFragmentBase extends ProfileRegisterFragment
{
    public ViewComponentManager.FragmentContextWrapper contextWrapper2;
    public boolean contextInjected;
    public boolean componentInjected = false;

    @Override
    public final Context getContext() {
        // While detached, null is returned unless the context fix was found disabled when the
        // wrapper was built; in every other case the wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper2;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The wrapper is built once from the context of the first attach, and later calls reuse it.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper2 == null) {
            Context context = super.getContext();
            contextWrapper2 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = ContextUtils.isContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void inject() {
        // The flag keeps injection to one run even though both onAttach overloads call this
        // method.
        if (!componentInjected) {
            componentInjected = true;
            ProfileRegisterInjector injector = (ProfileRegisterInjector) generatedComponent();
            // The cast requires the runtime object to be a ProfileRegisterView.
            ProfileRegisterView fragment = (ProfileRegisterView) this;
            injector.injectProfileRegisterView(fragment);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper2;
        boolean sameActivity;
        // With no wrapper yet the check passes; a wrapper made for another activity fails it.
        if (wrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions4.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
