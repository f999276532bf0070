package com.pelretia.salida;

import com.google.gson.annotations.SerializedName;

/** A building as the Salida server lists it. */
public final class BuildingNetEntity {
    public long id;
    public String name;
    public String type;
    public double latitude;
    public double longitude;
    public float radius;
    public boolean calibrated;
    @SerializedName("zip_code")
    public String zipCode;

    public final BuildingModel toModel() {
        BuildingModel model = new BuildingModel();
        model.id = id;
        model.name = name;
        model.type = type;
        model.latitude = latitude;
        model.longitude = longitude;
        model.radius = radius;
        model.calibrated = calibrated;
        model.cp = zipCode;
        return model;
    }
}
