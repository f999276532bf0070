package com.pelretia.salida;

import java.util.List;

/** Answer of Salida.getBuildings. */
public interface BuildingsCallback {
    void onBuildingsReceived(List<Building> buildings);

    void onBuildingsError(Throwable error);
}
