package com.zenrezo.core.data.repositories;

import android.content.Context;

import com.pelretia.common.Zenrezo;
import com.pelretia.salida.Salida;
import com.pelretia.salida.SalidaEventListener;

/**
 * Starts the in/out SDK for the user session the common SDK holds (after Zenrezo.init and
 * Zenrezo.setToken): registers it as the "salida" service, which the SCP enables or refuses on each start.
 */
public final class SalidaLauncher {
    public final Context context;

    public SalidaLauncher(Context context) {
        this.context = context;
    }

    public final void initSalida(SalidaEventListener listener) {
        Salida salida = Salida.getInstance(context);
        salida.listener = listener;
        Zenrezo.initService(salida, false);
    }
}
