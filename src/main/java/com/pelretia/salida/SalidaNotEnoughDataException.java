package com.pelretia.salida;

/** Too few wifi samples to name a zone. */
public final class SalidaNotEnoughDataException extends RuntimeException {
    public SalidaNotEnoughDataException(String message) {
        super(message);
    }
}
