/*
 * Hilt base for dialog fragments. It wraps the fragment's context in a Hilt context wrapper and
 * runs injection once, on the first attach. getContext, the layout inflater and both onAttach
 * overloads all go through the same lazily built wrapper.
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

public abstract class HiltDialogFragment extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextAttached;

    /**
     * The wrapper is built only once, so later calls reuse the context seen on the first call. The
     * flag records whether the get-context fix is disabled for that context.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach, this returns null unless the fix flag let the wrapper outlive the base
        // context.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper so that views inflated by this fragment resolve
        // Hilt bindings through it.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectOnce() {
        // The flag makes injection run once even though both onAttach overloads call this. The
        // generated component must implement EventInjector and this object must be an Event, or
        // the casts throw.
        if (!this.injected) {
            this.injected = true;
            ((EventInjector)this.generatedComponent()).onResult((Event)this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails here, because the cached wrapper would
        // still point at the old one.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectOnce();
    }
}
