package me.melnedor.base.ui.screens.main;

import unnamed.AppComponentImpl;

/**
 * The MainActivity that the manifest and the push notifications start; the component gives it
 * its core before it is created.
 */
public final class MainActivity_ extends MainActivity {

    @Override
    protected void inject() {
        ((AppComponentImpl) generatedComponent()).injectMainActivityGenerated(this);
    }
}
