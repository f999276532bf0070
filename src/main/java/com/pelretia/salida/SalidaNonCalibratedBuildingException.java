package com.pelretia.salida;

/** The building of the open session has no wifi model, so no zone can be named in it. */
public final class SalidaNonCalibratedBuildingException extends RuntimeException {
    public SalidaNonCalibratedBuildingException(String message) {
        super(message);
    }
}
