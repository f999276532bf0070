package com.pelretia.salida;

/** What the app hears from starting the in/out SDK (SalidaLauncher.initSalida). */
public interface SalidaEventListener {
    /** The SDK is enabled for the session and tracking. */
    void onInstanceCreated(Salida salida);

    /** The SDK could not start (not licensed, bad configuration). */
    void onError(Throwable error);

    /** The user session closed and tracking stopped. */
    void onFinished();
}
