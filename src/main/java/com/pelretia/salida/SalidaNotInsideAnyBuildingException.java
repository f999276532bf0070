package com.pelretia.salida;

/** No visit session is open: the device is inside no building. */
public final class SalidaNotInsideAnyBuildingException extends RuntimeException {
    public SalidaNotInsideAnyBuildingException(String message) {
        super(message);
    }
}
