/*
 * Base class for the inbox cell view that runs Hilt field injection from its constructor.
 * generatedComponent creates one ViewComponentManager lazily and returns its component. inject
 * casts that component to InBoxAdapterComponent and injects this view as an InBoxAdapter. The
 * injected flag makes that happen only once.
 */
package me.melnedor.base.ui.screens.inbox.adapter;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.nlopez.smartadapters.views.BindableLinearLayout;

import unnamed.GeneratedComponent;
import unnamed.InBoxAdapterComponent;

public abstract class Hilt_InBoxAdapter<T> extends BindableLinearLayout<T> implements GeneratedComponent
{
    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_InBoxAdapter(Context context) {
        super(context);
        // Because injection happens here, dependencies are set before any subclass constructor
        // body runs.
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }

        return this.componentManager.generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            InBoxAdapterComponent component = (InBoxAdapterComponent)this.generatedComponent();
            // The cast succeeds only if the concrete subclass is an InBoxAdapter.
            component.inject((InBoxAdapter)this);
        }

    }
}
