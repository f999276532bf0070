/*
 * getContext, both onAttach overloads and onGetLayoutInflater all go through
 * ensureComponentContext, so one wrapper is created around the base context and reused afterwards.
 * Each onAttach then calls injectIfNecessary, whose injected flag limits injection to one per
 * instance. The Activity overload also checks that a repeated attach comes from the activity the
 * wrapper already belongs to.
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

/**
 * Base fragment that hands out a wrapped context and injects itself once it is attached.
 */
public abstract class HiltFragment2 extends FragmentInjectable {

  /** Context wrapper returned from {@link #getContext()}. */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /** Result of the context check made when {@link #componentContext} was created. */
  public boolean contextReady;

  /**
   * Creates the wrapper only when none exists yet, so later calls keep the first one. contextReady
   * is computed from the same base context at that moment and is not updated afterwards.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(/* base= */ super.getContext(), /* fragment= */ this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attaching, this will be null unless contextReady is true
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNecessary();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // A new wrapper is made on every call and the inflater is cloned into it, so views inflated
    // for this fragment get the wrapped context.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when an earlier wrapper exists and belongs to a different
    // activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNecessary();
  }

  @Override
  public final void injectIfNecessary() {
    // The flag is set before the injector call, so a second onAttach does nothing. Because of the
    // cast, only a PlayCenterFragment can be injected here.
    if (!injected) {
      injected = true;
      ((PlayCenterFragmentInjector) generatedComponent()).injectPlayCenterFragment((PlayCenterFragment) this);
    }
  }

  public boolean injected = false;
}
