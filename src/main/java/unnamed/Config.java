package unnamed;

import com.google.gson.annotations.SerializedName;

/** The in/out tuning of the SDK's module configuration; a missing value is null and its reader takes the default. */
public final class Config {
    @SerializedName("in_out")
    public InOut inOut = new InOut();
    public Location location = new Location();

    public static final class InOut {
        public Google google = new Google();
        public Locum locum = new Locum();
    }

    /** The location (accuracy and radius) check. */
    public static final class Google {
        @SerializedName("small_radius_limit")
        public Integer smallRadiusLimit;
        @SerializedName("medium_radius_limit")
        public Integer mediumRadiusLimit;
        @SerializedName("small_radius_factor")
        public Float smallRadiusFactor;
        @SerializedName("medium_radius_factor")
        public Float mediumRadiusFactor;
        @SerializedName("large_radius_factor")
        public Float largeRadiusFactor;
        @SerializedName("min_intersection")
        public Integer minIntersection;
        @SerializedName("activation_distance")
        public Integer activationDistance;
        @SerializedName("max_location_cache_time")
        public Long maxLocationCacheTime;
    }

    /** The wifi model check of calibrated buildings. */
    public static final class Locum {
        public Boolean enabled;
    }

    /** The tracking intervals (ms). */
    public static final class Location {
        public Intervals intervals = new Intervals();
    }

    public static final class Intervals {
        public Transit transit = new Transit();
    }

    /** normal: how long the device is in another building before its visit replaces the open one. */
    public static final class Transit {
        public Integer normal;
    }
}
