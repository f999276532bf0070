package com.pelretia.salida;

import java.io.Serializable;

/**
 * A building as the in/out SDK hands it to the app (in/out broadcasts, buildings list, last building
 * entered): its id, name, centre and radius in metres, and whether it is the main building.
 */
public class Building implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private String name;
    private double latitude;
    private double longitude;
    private float radius;
    private boolean main;

    /** The building of an in/out result; the main one greets the visitor. */
    public Building(BuildingModel model) {
        this(model.getId(), model.getName(), model.getLatitude(), model.getLongitude(), model.getRadius(), "main".equals(model.getType()));
    }

    public Building(long id, String name, double latitude, double longitude, float radius, boolean main) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.main = main;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public boolean isMain() {
        return main;
    }

    @Override
    public String toString() {
        return "Building[" + id + "] " + name;
    }
}
