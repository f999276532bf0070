package com.pelretia.salida;

import android.content.Context;

import unnamed.LocationProviders;

/**
 * The in/out detection SDK's entry point. Only what the core's repositories call so far (the
 * location check of a coupon redeemed inside a building); the salida part completes it.
 */
public class Salida {
    private final Context context;

    public Salida(Context context) {
        this.context = context.getApplicationContext();
    }

    /** How well the location providers enabled right now can place the device. */
    public ProvidersAccuracy getEnabledLocationProvidersAccuracy() {
        return LocationProviders.accuracyFor(LocationProviders.getAvailableProviders(context));
    }
}
