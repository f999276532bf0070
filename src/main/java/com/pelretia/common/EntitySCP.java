/*
 * Holds a Gson-mapped SCP description: center id, bundle id, application name, endpoint and an
 * array of modules. Two instances are equal only when every field matches and the module arrays
 * have the same length and equal elements in the same order. getModulesById indexes the modules by
 * their id for lookups.
 */
package com.pelretia.common;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.stream.IntStream;

public class EntitySCP {

    @SerializedName("center_id")
    private int centerId;
    @SerializedName("bundle_id")
    private String bundleId;
    @SerializedName("app_name")
    private String applicationName;
    @SerializedName("endpoint")
    private String endpoint;
    @SerializedName("sdk_modules")
    private EntityModule[] modules;

    public final String getApplicationName() {
        return this.applicationName;
    }

    @Override
    public final boolean equals(Object obj) {
        // applicationName, endpoint, bundleId and modules are dereferenced on this instance and on
        // the other one, so both must have them set.
        return this == obj || obj != null && this.getClass() == obj.getClass() && this.centerId == ((EntitySCP)obj).centerId && this.applicationName.equals(((EntitySCP)obj).applicationName) && this.endpoint.equals(((EntitySCP)obj).endpoint) && this.bundleId.equals(((EntitySCP)obj).bundleId) && (
                this.modules.length == ((EntitySCP)obj).modules.length &&
                        (
                                IntStream
                                        .range(0, this.modules.length)
                                        .allMatch((i) -> this.modules[i].equals(((EntitySCP)obj).modules[i]))
                        )
        );
    }

    /**
     * newEntity must not be null, and this endpoint must be set.
     */
    public final boolean isEndpointChanged(EntitySCP newEntity) {
        return !this.endpoint.equals(newEntity.endpoint);
    }

    public final String getEndpoint() {
        return this.endpoint;
    }

    public final EntityModule[] getModules() {
        return this.modules;
    }

    /**
     * If two modules share an id, the later one in the array replaces the earlier one.
     */
    public final HashMap getModulesById() {
        HashMap res = new HashMap<String, EntityModule>();
        for (EntityModule m : this.modules)
            res.put(m.getId(), m);
        return res;
    }
}
