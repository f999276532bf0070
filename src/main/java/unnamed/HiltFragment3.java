/*
 * Hilt base for ProposalListFragment: it wraps the base context in a FragmentContextWrapper,
 * builds the fragment component on first use and injects the subclass when the fragment attaches.
 * Both onAttach overloads call ensureFragmentContext before inject, so the wrapper exists before
 * injection reads the component. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * ViewModels come from Hilt's default factory around the inherited one.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragment3 extends Fragment implements GeneratedComponent {
	public ViewComponentManager.FragmentContextWrapper fragmentContext;
	/**
	 * volatile together with componentLock gives double-checked creation: a reader that sees null
	 * rechecks under the lock, so one manager is built even when threads race, and later reads
	 * skip the lock.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Holds whether FragmentGetContextFix is disabled, read when the wrapper is made; getContext
	 * returns the wrapper after detach only when this is true.
	 */
	public boolean injectedFlag;
	public boolean injectionDone = false;

	private void ensureFragmentContext() {
		if (this.fragmentContext == null) {
			this.fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.injectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public Context getContext() {
		// Null comes back only when the base context is gone and the flag is false; otherwise the
		// wrapper, created on demand.
		if (super.getContext() == null && !this.injectedFlag) {
			return null;
		}
		ensureFragmentContext();
		return this.fragmentContext;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * The flag is set before the injector runs, so a failing injection is not retried; the
	 * component must implement ProposalListFragmentInjector and this must be a
	 * ProposalListFragment, or the casts throw ClassCastException.
	 */
	public void inject() {
		if (!this.injectionDone) {
			this.injectionDone = true;
			((ProposalListFragmentInjector) generatedComponent()).injectProposalListFragment((ProposalListFragment) this);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureFragmentContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrapper = this.fragmentContext;
		boolean sameActivity = true;
		// The first attach has no wrapper yet and passes; a later attach to an activity other than
		// the wrapper's makes checkState throw IllegalStateException.
		if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
			sameActivity = false;
		}
		Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureFragmentContext();
		inject();
	}
}
