package com.pelretia.salida;

/** Answer of Salida.getLocationZone. */
public interface ZoneLocationListener {
    void onZoneLocationReceived(Zone zone);

    void onZoneLocationError(Throwable error);
}
