/*
 * Gives the user-ticket fragment a dependency-injection context and performs its one-time
 * injection. On attach, ensureComponent builds a wrapped context from the base context once, and
 * inject() hands the fragment to the generated component. getContext returns that wrapped context,
 * and onGetLayoutInflater clones the inflater around a wrapper so that views inflated for the
 * fragment see it as well. The componentContext, hasContext and injected fields are shared between
 * these calls, and each is set only once per instance.
 */
package me.melnedor.base.ui.screens.userTicket;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ContextUtils;
import unnamed.Preconditions4;
import unnamed.UserTicketBaseFragment;
import unnamed.UserTicketFragmentInjector;
import unnamed.UserTicketFragmentView;

public abstract class HiltUserTicketFragment extends UserTicketBaseFragment {

	/**
	 * Created lazily by ensureComponent and kept for the fragment's life; onAttach(Activity)
	 * checks that it still belongs to the attaching activity.
	 */
	public ViewComponentManager.FragmentContextWrapper componentContext;
	public boolean hasContext;
	public boolean injected;

	public HiltUserTicketFragment() {
		injected = false;
	}

	@Override
	public final Context getContext() {
		// Before any attach there is no base context and none has been recorded, so null is
		// returned rather than building a wrapper around null.
		if (super.getContext() == null && !hasContext) {
			return null;
		}
		ensureComponent();
		return componentContext;
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);

		ensureComponent();
		inject();
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
		// A fragment reattached to a different activity fails here, because its wrapper would
		// still point at the old one.
		Preconditions4.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponent();
		inject();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final void ensureComponent() {
		if (componentContext == null) {
			componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hasContext = ContextUtils.hasContext(super.getContext());
		}
	}

	public final void inject() {
		// The flag is set before the injector runs, so when both onAttach overloads run for one
		// attach, injection still happens only once.
		if (!injected) {
			injected = true;
			UserTicketFragmentInjector injector = (UserTicketFragmentInjector) generatedComponent();
			// The concrete subclass must implement UserTicketFragmentView, or this cast throws
			// ClassCastException.
			UserTicketFragmentView view = (UserTicketFragmentView) this;
			injector.inject(view);
		}
	}
}
