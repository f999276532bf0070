package com.pelretia.common;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * One SDK module of the SCP (licence profile): its id, as services name themselves, and its
 * configuration. Filled by Gson; stored in ScpStorage under its id.
 */
public class EntityModule {
    @SerializedName("id")
    private String id;
    @SerializedName("config")
    private JsonObject config;

    public final String getId() {
        return id;
    }

    /**
     * A copy, so callers that add properties (user_id, invalid_service) leave the module as
     * stored.
     */
    public final JsonObject getConfig() {
        return config == null ? new JsonObject() : config.deepCopy();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EntityModule other = (EntityModule) obj;
        return java.util.Objects.equals(id, other.id) && java.util.Objects.equals(config, other.config);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(id, config);
    }
}
