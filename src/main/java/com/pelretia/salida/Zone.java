package com.pelretia.salida;

/** The zone of the building the device is in, named by the Salida server from wifi samples, and its floor. */
public class Zone {
    private final String code;
    private final int floor;

    public Zone(String code, int floor) {
        this.code = code;
        this.floor = floor;
    }

    public String getCode() {
        return code;
    }

    public int getFloor() {
        return floor;
    }

    @Override
    public String toString() {
        return "Zone " + code + " (floor " + floor + ")";
    }
}
