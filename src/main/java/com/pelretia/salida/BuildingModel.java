package com.pelretia.salida;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A building known to the in/out SDK (table BuildingModel, adapter BuildingFields): its centre and
 * radius in metres, whether a wifi classifier model exists for it (calibrated) and its postal code
 * (cp, added in database version 11). Two models are the same building when their ids match.
 */
public class BuildingModel extends BaseModel {
    public long id;
    public String name;
    public String type;
    public double latitude;
    public double longitude;
    public float radius;
    public boolean calibrated;
    public String cp;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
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

    public boolean isCalibrated() {
        return calibrated;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BuildingModel && ((BuildingModel) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "BuildingModel[" + id + "] " + name;
    }
}
