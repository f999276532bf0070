/*
 * Hilt base for LoginFragment on top of LoginFragmentView: the base context is wrapped once in a
 * FragmentContextWrapper, each attach callback creates that wrapper and then injects, and
 * getContext and the layout inflater serve wrapped contexts.
 */
package unnamed;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectedFragmentBase extends LoginFragmentView {
	/**
	 * FragmentGetContextFix disabled flag, captured with the wrapper; when true, getContext keeps
	 * returning the wrapper after the base context is gone.
	 */
	public boolean contextReady;
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean injectionRequested = false;

	@Override
	public final Context getContext() {
		if (super.getContext() == null && !this.contextReady) {
			return null;
		}
		ensureContextWrapper();
		return this.contextWrapper;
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

	public final void ensureContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * injectionRequested is set before the injector call, so a throw during injection leaves it
	 * true and injection is not tried again.
	 */
	public final void inject() {
		if (!this.injectionRequested) {
			this.injectionRequested = true;
			((LoginFragmentInjector) generatedComponent()).injectLoginFragment((LoginFragment) this);
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
		boolean sameActivity = true;
		// checkState throws IllegalStateException when a wrapper already exists for an activity
		// other than the one now attaching.
		if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
			sameActivity = false;
		}
		Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		inject();
	}
}
