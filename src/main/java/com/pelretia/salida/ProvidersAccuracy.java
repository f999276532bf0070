package com.pelretia.salida;

/** How well the enabled location providers can place the device: none, low (indoors), normal or best. */
public enum ProvidersAccuracy {
    NONE, LOW_INDOOR, NORMAL, BEST
}
