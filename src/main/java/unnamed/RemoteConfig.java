/*
 * Turns a Gson JsonObject of remote settings into a tree of nullable fields for the caller to
 * read. The outer constructor builds each section object from the same top-level JSON, then reads
 * three top-level scalars. Location2 narrows to the "location" object when it can and passes that
 * to its subsections, and StateMachine narrows again to "state_machine" for its four phase
 * sections. Each level reads keys as has(key) ? get(key).getAsX() : null, so an absent key gives
 * null, while a value Gson cannot convert throws and is caught by that level's try, which logs
 * through Logger2. toString walks the built tree to produce a log dump.
 */
package unnamed;

import com.google.gson.JsonObject;

/**
 * Remote config parsed from a JSON object.
 * Values missing from the JSON are left null; parse errors are logged.
 */
public final class RemoteConfig {

    /**
     * Read from the top-level "inside_logs" key with getAsBoolean, null when the key is absent. It
     * is the first scalar read, so a failure here also leaves the two scalar fields after it
     * unassigned.
     */
    public Boolean insideLogsEnabled;

    /**
     * Example: {"inside_logs": {}} makes getAsBoolean throw UnsupportedOperationException, so this
     * field and maxCacheTimePerZipCode stay null, while the five section objects were already
     * built before the throw.
     */
    public Boolean useZipCodeMode;

    /**
     * Stored as given from the JSON with no range check; unlike the other scalars it has a
     * non-null default, which the constructor sets when the key is absent.
     */
    public Integer maxCacheTimePerZipCode;

    /**
     * Built with the other sections before the top-level keys are read, so it is never null.
     */
    public Location2 location;

    /**
     * Set from the top-level object like the other section fields; a missing "external_location"
     * key gives an object whose fields are all null rather than a null reference.
     */
    public ExternalLocation externalLocation;

    public Synchronization synchronization;

    public TrackingSession trackingSession;

    public ForegroundLocation foregroundLocation;


    /**
     * A null json is replaced by an empty object. Then every optional value stays null except the
     * zip-code cache time, and every section object is still built. A value of the wrong type
     * (null, text for a number, an array) is logged. If a top-level key fails, the top-level keys
     * after it are skipped and those fields stay null.
     */
    public RemoteConfig(JsonObject json) {
        // Replacing null lets the has() calls below and in every section run on an empty object,
        // so a missing config still yields the full tree of section objects.
        if (json == null) {
            json = new JsonObject();
        }

        try {
            // Each section constructor catches its own parse errors, so a bad section does not
            // stop the ones after it. Only a failure among the three scalar keys below reaches the
            // catch below.
            this.externalLocation = new ExternalLocation(json);

            this.synchronization = new Synchronization(json);

            this.trackingSession = new TrackingSession(json);

            this.foregroundLocation = new ForegroundLocation(json);

            this.location = new Location2(json);

            // Gson's getAsBoolean on a string value parses it instead of throwing, so "true" gives
            // true and any other text, such as "yes", gives false.
            this.insideLogsEnabled = json.has("inside_logs") ? json.get("inside_logs").getAsBoolean() : null;

            this.useZipCodeMode = json.has("use_zip_code_mode") ? json.get("use_zip_code_mode").getAsBoolean() : null;

            // 86400000 is 24 × 60 × 60 × 1000, one day in milliseconds. The default applies only
            // when this line runs; if an earlier key threw, the line is skipped and the field
            // stays null, so readers still have to handle null.
            this.maxCacheTimePerZipCode = json.has("max_cache_time_per_zip_code") ? json.get("max_cache_time_per_zip_code").getAsInt() : 86400000; // 24H

        } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            // Scalar fields not assigned before the failure stay null; the sections are built.
            Logger2.logConfigError("Error parsing REMOTE config: ", e);
        }
    }

    /**
     * Builds a multi-line, tab-indented dump with one block per section. It reads location, its
     * subsections and the four other section objects without null checks, which holds because the
     * constructors assign every section object.
     */
    @Override
    public String toString() {
        // Depth follows the tab count: two tabs for a Location2 subsection, three for its fields,
        // and four for the fields of a StateMachine phase.
        String location = "\n\tLocation: " +
                "\n\t\tVelocity: " +
                "\n\t\t\tUserMaxWalking: " + this.location.velocity.userMaxWalkingVelocity +
                "\n\t\t\tUserMaxRunning: " + this.location.velocity.userMaxRunningVelocity +
                "\n\t\t\tUserMaxCycling: " + this.location.velocity.userMaxCyclingVelocity +
                "\n\t\tActivity: " +
                "\n\t\t\tMinConfidence: " + this.location.activity.minConfidence +
                "\n\t\t\tMinSameActivities: " + this.location.activity.minSameActivities +
                "\n\t\t\tMinUpdateInterval: " + this.location.activity.minUpdateInterval +
                "\n\t\t\tUpdateInterval: " + this.location.activity.updateInterval +
                "\n\t\tIndoor: " +
                "\n\t\t\tLastSamplesWindow: " + this.location.indoor.lastSamplesWindow +
                "\n\t\tInOutLocum: " +
                "\n\t\t\tActive: " + this.location.inOutLocum.active +
                "\n\t\tProximity: " +
                "\n\t\t\tMinProcessInterval: " + this.location.proximity.minProcessInterval +
                "\n\t\t\tStillUpdateInterval: " + this.location.proximity.stillUpdateInterval +
                "\n\t\t\tVehicleUpdateInterval: " + this.location.proximity.vehicleUpdateInterval +
                "\n\t\t\tBicycleUpdateInterval: " + this.location.proximity.bicycleUpdateInterval +
                "\n\t\t\tWalkingUpdateInterval: " + this.location.proximity.walkingUpdateInterval +
                "\n\t\t\tStateAroundUpdateInterval: " + this.location.proximity.stateAroundUpdateInterval +
                "\n\t\t\tStateNearUpdateInterval: " + this.location.proximity.stateNearUpdateInterval +
                "\n\t\t\tStateOtherUpdateInterval: " + this.location.proximity.stateOtherUpdateInterval +
                "\n\t\t\tStateTrackingInterval: " + this.location.proximity.stateTrackingUpdateInterval +
                "\n\t\t\tNearRadius: " + this.location.proximity.nearRadius +
                "\n\t\t\tRadiusMultiplyerBigBuilding: " + this.location.proximity.radiusMultiplierBigBuilding +
                "\n\t\t\tRadiusMultiplyerNormalBuilding: " + this.location.proximity.radiusMultiplierNormalBuilding +
                "\n\t\t\tRadiusMultiplyerSmallBuilding: " + this.location.proximity.radiusMultiplierSmallBuilding +
                "\n\t\t\tMaxRadiusNormalBuilding: " + this.location.proximity.maxRadiusNormalBuilding +
                "\n\t\t\tMaxRadiusSmallBuilding: " + this.location.proximity.maxRadiusSmallBuilding +
                "\n\t\t\tMinIntersectionPercent: " + this.location.proximity.minIntersectionPercent +
                "\n\t\tStateMachine: " +
                "\n\t\t\tScanMaxTime: " + this.location.stateMachine.scanMaxTime +
                "\n\t\t\tScanMaxAge: " + this.location.stateMachine.scanMaxAge +
                "\n\t\t\tAround: " +
                "\n\t\t\t\tScanInterval: " + this.location.stateMachine.around.scanInterval +
                "\n\t\t\t\tMinTimeToGetOut: " + this.location.stateMachine.around.minTimeToGetOut +
                "\n\t\t\tNear: " +
                "\n\t\t\t\tScanInterval: " + this.location.stateMachine.near.scanInterval +
                "\n\t\t\t\tMinTimeToGetIn: " + this.location.stateMachine.near.minTimeToGetIn +
                "\n\t\t\t\tMinTimeToGetOut: " + this.location.stateMachine.near.minTimeToGetOut +
                "\n\t\t\tTracking: " +
                "\n\t\t\t\tScanInterval: " + this.location.stateMachine.tracking.scanInterval +
                "\n\t\t\t\tminTimeToGetAround: " + this.location.stateMachine.tracking.minTimeToGetAround +
                "\n\t\t\t\tMinTimeToGetOut: " + this.location.stateMachine.tracking.minTimeToGetOut +
                "\n\t\t\tTrackingFg: " +
                "\n\t\t\t\tScanInterval: " + this.location.stateMachine.trackingForeground.scanInterval +
                "\n\t\t\t\tminTimeToGetAround: " + this.location.stateMachine.trackingForeground.minTimeToGetAround +
                "\n\t\t\t\tMinTimeToGetOut: " + this.location.stateMachine.trackingForeground.minTimeToGetOut;

        // Each section string starts with a newline and one tab. Values go through string
        // concatenation, so an unset Integer or Boolean prints as "null" rather than throwing.
        String externalLocation =
                "\n\tExternalLocation: " +
                "\n\t\tActive: " + this.externalLocation.active +
                "\n\t\tSaveMinInterval: " + this.externalLocation.saveMinInterval +
                "\n\t\tUploadMinInterval: " + this.externalLocation.uploadMinInterval;

        String synchronization =
                "\n\tSynchronization: " +
                "\n\t\tCronInterval: " + this.synchronization.cronInterval +
                "\n\t\tDownloadBuildingsInterval: " + this.synchronization.downloadBuildingsInterval +
                "\n\t\tDownloadInOutModelInterval: " + this.synchronization.downloadInOutModelInterval +
                "\n\t\tDownloadProtocolinfoInterval: " + this.synchronization.downloadProtocolInfoInterval +
                "\n\t\tNightStartHour: " + this.synchronization.nightStartHour +
                "\n\t\tNightEndHour: " + this.synchronization.nightEndHour;

        String trackingSession =
                "\n\tTrackingSession: " +
                "\n\t\tJoinLimitTime: " + this.trackingSession.joinLimitTime +
                "\n\t\tSendStartMinTime: " + this.trackingSession.sendStartMinTime +
                "\n\t\tSendEndMinTime: " + this.trackingSession.sendEndMinTime;

        String foregroundLocation =
                "\n\tForegroundLocation: " +
                "\n\t\tActive: " + this.foregroundLocation.active;

        // The section strings are appended in a fixed order after the insideLogsEnabled line, and
        // the closing bracket goes on its own line.
        return "RemoteConfig: [" +
                "\n\tInsideLogsEnabled: " + this.insideLogsEnabled +
                location +
                externalLocation +
                synchronization +
                trackingSession +
                foregroundLocation +
                "\n]";
    }


    //region Nested classes

    public static final class ExternalLocation {

        public Boolean active;

        public Integer saveMinInterval;

        public Integer uploadMinInterval;

        /**
         * Reads nothing when "external_location" is missing. If its value is not an object,
         * getAsJsonObject throws IllegalStateException and all three fields stay null. A failure
         * on one key keeps the values read before it and leaves the keys after it null.
         */
        public ExternalLocation(JsonObject json) {
            if (json.has("external_location")) {
                try {
                    JsonObject externalLocation = json.get("external_location").getAsJsonObject();

                    this.active = externalLocation.has("active") ? externalLocation.get("active").getAsBoolean() : null;

                    this.saveMinInterval = externalLocation.has("save_min_interval") ? externalLocation.get("save_min_interval").getAsInt() : null;

                    // NumberFormatException covers a text value that is not a number: "60" is
                    // parsed to 60, but "abc" throws, which leaves this field null.
                    this.uploadMinInterval = externalLocation.has("upload_min_interval") ? externalLocation.get("upload_min_interval").getAsInt() : null;

                } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                    Logger2.logConfigError("Error parsing EXTERNAL_LOCATION config: ", e);
                }
            }
        }
    }

    /**
     * Six nullable Integers from "synchronization", filled in the same order as declared, so a bad
     * cron_interval leaves all six null.
     */
    public static final class Synchronization {

        public Integer cronInterval;

        public Integer downloadBuildingsInterval;

        public Integer downloadInOutModelInterval;

        public Integer downloadProtocolInfoInterval;

        /**
         * Any int from the JSON is stored; nothing here limits it to a clock hour, so 25 or -1
         * pass through unchanged.
         */
        public Integer nightStartHour;

        public Integer nightEndHour;

        /**
         * One try covers the narrowing and all six reads, so a non-object "synchronization" value
         * and a single bad key are logged alike.
         */
        public Synchronization(JsonObject json) {
            if (json.has("synchronization")) {
                try {
                    JsonObject synchronization = json.get("synchronization").getAsJsonObject();

                    this.cronInterval = synchronization.has("cron_interval") ? synchronization.get("cron_interval").getAsInt() : null;

                    this.downloadBuildingsInterval = synchronization.has("download_buildings_interval") ? synchronization.get("download_buildings_interval").getAsInt() : null;

                    this.downloadInOutModelInterval = synchronization.has("download_inout_model_interval") ? synchronization.get("download_inout_model_interval").getAsInt() : null;

                    this.downloadProtocolInfoInterval = synchronization.has("download_protocol_info_interval") ? synchronization.get("download_protocol_info_interval").getAsInt() : null;

                    this.nightStartHour = synchronization.has("night_start_hour") ? synchronization.get("night_start_hour").getAsInt() : null;

                    this.nightEndHour = synchronization.has("night_end_hour") ? synchronization.get("night_end_hour").getAsInt() : null;

                } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                    Logger2.logConfigError("Error parsing SYNCHRONIZATION config: ", e);
                }
            }
        }
    }

    public static final class TrackingSession {

        public Integer joinLimitTime;

        public Integer sendStartMinTime;

        public Integer sendEndMinTime;

        public Integer timeout;

        /**
         * A failure on join_limit_time, the first key read, leaves all four fields null; a failure
         * on timeout, the last, keeps the other three.
         */
        public TrackingSession(JsonObject json) {
            if (json.has("tracking_session")) {
                try {
                    JsonObject trackingSession = json.get("tracking_session").getAsJsonObject();

                    this.joinLimitTime = trackingSession.has("join_limit_time") ? trackingSession.get("join_limit_time").getAsInt() : null;

                    this.sendStartMinTime = trackingSession.has("send_start_min_time") ? trackingSession.get("send_start_min_time").getAsInt() : null;

                    this.sendEndMinTime = trackingSession.has("send_end_min_time") ? trackingSession.get("send_end_min_time").getAsInt() : null;

                    this.timeout = trackingSession.has("timeout") ? trackingSession.get("timeout").getAsInt() : null;

                } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                    Logger2.logConfigError("Error parsing TRACKING_SESSION config: ", e);
                }
            }
        }
    }

    public static final class ForegroundLocation {

        public Boolean active;

        /**
         * A missing "foreground_location" key or a non-object value leaves active null, while
         * {"foreground_location": {"active": true}} sets it to true.
         */
        public ForegroundLocation(JsonObject json) {
            if (json.has("foreground_location")) {
                try {
                    JsonObject foregroundLocation = json.get("foreground_location").getAsJsonObject();

                    this.active = foregroundLocation.has("active") ? foregroundLocation.get("active").getAsBoolean() : null;

                } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                    Logger2.logConfigError("Error parsing EXTERNAL_LOCATION config: ", e);
                }
            }
        }
    }

    /**
     * Unlike the other sections, its seven subsection references are final and assigned after the
     * try, so each one exists even when "location" is missing or malformed.
     */
    public static final class Location2 {

        public final Velocity velocity;

        public final Activity2 activity;

        public final Indoor indoor;

        public final InOutLocum inOutLocum;

        public final Proximity proximity;

        public final AppForeground appForeground;

        public final StateMachine stateMachine;

        /**
         * json is rebound to the "location" object only when that key exists and holds an object.
         * If the key is missing, or getAsJsonObject throws, the subsections receive the top-level
         * object instead, so a key such as "activity" is then looked up at the top level.
         */
        public Location2(JsonObject json) {
            if (json.has("location")) {
                try {
                    json = json.get("location").getAsJsonObject();

                } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                    Logger2.logConfigError("Error parsing LOCATION config: ", e);
                }
            }
            // Each subsection only reads json and none depends on another, so the order of these
            // calls does not change the parsed values.
            this.activity = new Activity2(json);

            this.indoor = new Indoor(json);

            this.proximity = new Proximity(json);

            this.stateMachine = new StateMachine(json);

            this.inOutLocum = new InOutLocum(json);

            this.velocity = new Velocity(json);

            this.appForeground = new AppForeground(json);
        }

        public static final class StateMachine {

            public Integer scanMaxTime;

            public Integer scanMaxAge;

            /**
             * Final and assigned after the try, so the four phase objects exist even when
             * "state_machine" is missing or malformed.
             */
            public final Around around;

            public final Near near;

            public final Tracking tracking;

            public final TrackingForeground trackingForeground;

            /**
             * The two scalar reads share the try with the narrowing: if scan_max_time fails,
             * scan_max_age stays null, yet the phases still read from the already narrowed object.
             * If the key is missing or not an object, the phases read from the location-level
             * object instead.
             */
            public StateMachine(JsonObject json) {
                if (json.has("state_machine")) {
                    try {
                        // The nested sections below are read from the state machine object
                        json = json.get("state_machine").getAsJsonObject();

                        this.scanMaxTime = json.has("scan_max_time") ? json.get("scan_max_time").getAsInt() : null;

                        this.scanMaxAge = json.has("scan_max_age") ? json.get("scan_max_age").getAsInt() : null;

                    } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                        Logger2.logConfigError("Error parsing LOCATION > STATE_MACHINE config: ", e);
                    }
                }
                this.around = new Around(json);

                this.near = new Near(json);

                this.tracking = new Tracking(json);

                this.trackingForeground = new TrackingForeground(json);
            }


            public static final class Around {

                public Integer scanInterval;

                public Integer minTimeToGetOut;

                /**
                 * scan_interval is read before min_time_to_get_out, so a bad scan_interval leaves
                 * both null, while a bad min_time_to_get_out keeps scan_interval.
                 */
                public Around(JsonObject json) {
                    if (json.has("around")) {
                        try {
                            JsonObject around = json.get("around").getAsJsonObject();

                            this.scanInterval = around.has("scan_interval") ? around.get("scan_interval").getAsInt() : null;

                            this.minTimeToGetOut = around.has("min_time_to_get_out") ? around.get("min_time_to_get_out").getAsInt() : null;

                        } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                            Logger2.logConfigError("Error parsing LOCATION > STATE_MACHINE > AROUND config: ", e);
                        }
                    }
                }
            }

            public static final class Near {

                public Integer scanInterval;

                public Integer minTimeToGetIn;

                public Integer minTimeToGetOut;

                /**
                 * Example: {"near": {"scan_interval": 5, "min_time_to_get_in": "x"}} stores 5,
                 * then "x" throws NumberFormatException, so min_time_to_get_in and
                 * min_time_to_get_out stay null.
                 */
                public Near(JsonObject json) {
                    if (json.has("near")) {
                        try {
                            JsonObject near = json.get("near").getAsJsonObject();

                            this.scanInterval = near.has("scan_interval") ? near.get("scan_interval").getAsInt() : null;

                            this.minTimeToGetIn = near.has("min_time_to_get_in") ? near.get("min_time_to_get_in").getAsInt() : null;

                            this.minTimeToGetOut = near.has("min_time_to_get_out") ? near.get("min_time_to_get_out").getAsInt() : null;

                        } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                            Logger2.logConfigError("Error parsing LOCATION > STATE_MACHINE > NEAR config: ", e);
                        }
                    }
                }
            }

            public static final class Tracking {

                public Integer scanInterval;

                public Integer minTimeToGetAround;

                public Integer minTimeToGetOut;

                /**
                 * Reads the same three keys as TrackingForeground but from "tracking"; the two are
                 * filled independently, so a value set in one is not copied into the other.
                 */
                public Tracking(JsonObject json) {
                    if (json.has("tracking")) {
                        try {
                            JsonObject tracking = json.get("tracking").getAsJsonObject();

                            this.scanInterval = tracking.has("scan_interval") ? tracking.get("scan_interval").getAsInt() : null;

                            this.minTimeToGetAround = tracking.has("min_time_to_get_around") ? tracking.get("min_time_to_get_around").getAsInt() : null;

                            this.minTimeToGetOut = tracking.has("min_time_to_get_out") ? tracking.get("min_time_to_get_out").getAsInt() : null;

                        } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                            Logger2.logConfigError("Error parsing LOCATION > STATE_MACHINE > TRACKING config: ", e);
                        }
                    }
                }
            }

            public static final class TrackingForeground {

                public Integer scanInterval;

                public Integer minTimeToGetAround;

                public Integer minTimeToGetOut;

                /**
                 * Same three keys as Tracking, read from "tracking_foreground"; a missing key
                 * leaves all three fields null even when "tracking" is fully set.
                 */
                public TrackingForeground(JsonObject json) {
                    if (json.has("tracking_foreground")) {
                        try {
                            JsonObject trackingForeground = json.get("tracking_foreground").getAsJsonObject();

                            this.scanInterval = trackingForeground.has("scan_interval") ? trackingForeground.get("scan_interval").getAsInt() : null;

                            this.minTimeToGetAround = trackingForeground.has("min_time_to_get_around") ? trackingForeground.get("min_time_to_get_around").getAsInt() : null;

                            this.minTimeToGetOut = trackingForeground.has("min_time_to_get_out") ? trackingForeground.get("min_time_to_get_out").getAsInt() : null;

                        } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                            Logger2.logConfigError("Error parsing LOCATION > STATE_MACHINE > TRACKING_FOREGROUND config: ", e);
                        }
                    }
                }
            }
        }

        public static final class Proximity {

            public Integer minProcessInterval;

            public Integer stillUpdateInterval;

            public Integer vehicleUpdateInterval;

            public Integer bicycleUpdateInterval;

            public Integer walkingUpdateInterval;

            public Integer stateAroundUpdateInterval;

            public Integer stateNearUpdateInterval;

            public Integer stateOtherUpdateInterval;

            public Integer stateTrackingUpdateInterval;

            public Integer nearRadius;

            public Float radiusMultiplierBigBuilding;

            public Float radiusMultiplierNormalBuilding;

            public Float radiusMultiplierSmallBuilding;

            public Integer maxRadiusNormalBuilding;

            public Integer maxRadiusSmallBuilding;

            public Integer minIntersectionPercent;

            public Long maxLocationCacheTime;

            /**
             * Reads seventeen values from "proximity" in a single try, so their order decides how
             * much survives a bad value: a failure at near_radius keeps the nine interval values
             * read before it and leaves near_radius and the seven after it null.
             */
            public Proximity(JsonObject json) {
                if (json.has("proximity")) {
                    try {
                        JsonObject proximity = json.get("proximity").getAsJsonObject();

                        this.minProcessInterval = proximity.has("min_process_interval") ? proximity.get("min_process_interval").getAsInt() : null;

                        this.stillUpdateInterval = proximity.has("still_update_interval") ? proximity.get("still_update_interval").getAsInt() : null;

                        this.vehicleUpdateInterval = proximity.has("vehicle_update_interval") ? proximity.get("vehicle_update_interval").getAsInt() : null;

                        this.bicycleUpdateInterval = proximity.has("bicycle_update_interval") ? proximity.get("bicycle_update_interval").getAsInt() : null;

                        this.walkingUpdateInterval = proximity.has("walking_update_interval") ? proximity.get("walking_update_interval").getAsInt() : null;

                        this.stateAroundUpdateInterval = proximity.has("state_around_update_interval") ? proximity.get("state_around_update_interval").getAsInt() : null;

                        this.stateNearUpdateInterval = proximity.has("state_near_update_interval") ? proximity.get("state_near_update_interval").getAsInt() : null;

                        this.stateOtherUpdateInterval = proximity.has("state_other_update_interval") ? proximity.get("state_other_update_interval").getAsInt() : null;

                        this.stateTrackingUpdateInterval = proximity.has("state_tracking_update_interval") ? proximity.get("state_tracking_update_interval").getAsInt() : null;

                        this.nearRadius = proximity.has("near_radius") ? proximity.get("near_radius").getAsInt() : null;

                        // The JSON keys are spelled "multiplyer" while the fields use
                        // "multiplier"; the key strings must stay as written for the values to be
                        // found. These three use getAsFloat, so a value such as 1.5 keeps its
                        // fraction.
                        this.radiusMultiplierBigBuilding = proximity.has("radius_multiplyer_big_building") ? proximity.get("radius_multiplyer_big_building").getAsFloat() : null;

                        this.radiusMultiplierNormalBuilding = proximity.has("radius_multiplyer_normal_building") ? proximity.get("radius_multiplyer_normal_building").getAsFloat() : null;

                        this.radiusMultiplierSmallBuilding = proximity.has("radius_multiplyer_small_building") ? proximity.get("radius_multiplyer_small_building").getAsFloat() : null;

                        this.maxRadiusNormalBuilding = proximity.has("max_radius_normal_building") ? proximity.get("max_radius_normal_building").getAsInt() : null;

                        this.maxRadiusSmallBuilding = proximity.has("max_radius_small_building") ? proximity.get("max_radius_small_building").getAsInt() : null;

                        this.minIntersectionPercent = proximity.has("min_intersection_percent") ? proximity.get("min_intersection_percent").getAsInt() : null;

                        // The only Long in this tree, read with getAsLong, so a value above
                        // Integer.MAX_VALUE (2147483647) still fits.
                        this.maxLocationCacheTime = proximity.has("max_location_cache_time") ? proximity.get("max_location_cache_time").getAsLong() : null;

                    } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                        Logger2.logConfigError("Error parsing LOCATION > PROXIMITY config: ", e);
                    }
                }
            }
        }

        public static final class InOutLocum {

            public Boolean active;

            /**
             * A missing "inout_locum" key or a non-object value leaves active null; only an
             * "active" entry inside the object sets it.
             */
            public InOutLocum(JsonObject json) {
                if (json.has("inout_locum")) {
                    try {
                        JsonObject inoutLocum = json.get("inout_locum").getAsJsonObject();

                        this.active = inoutLocum.has("active") ? inoutLocum.get("active").getAsBoolean() : null;
                    } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                        Logger2.logConfigError("Error parsing LOCATION > INOUT_LOCUM config: ", e);
                    }
                }
            }
        }

        public static final class Indoor {

            public Integer lastSamplesWindow;

            /**
             * A single Integer from "indoor"; a missing key, a non-object value or a bad
             * last_samples_window all leave it null.
             */
            public Indoor(JsonObject json) {
                if (json.has("indoor")) {
                    try {
                        JsonObject indoor = json.get("indoor").getAsJsonObject();

                        this.lastSamplesWindow = indoor.has("last_samples_window") ? indoor.get("last_samples_window").getAsInt() : null;

                    } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                        Logger2.logConfigError("Error parsing LOCATION > INDOOR config: ", e);
                    }
                }
            }
        }

        public static final class Velocity {

            public Float userMaxStillVelocity;

            public Float userMaxWalkingVelocity;

            public Float userMaxRunningVelocity;

            public Float userMaxCyclingVelocity;

            /**
             * All four use getAsFloat and are read in declared order, so a bad
             * user_max_still_velocity leaves all four null while a bad user_max_cycling_velocity
             * keeps the first three.
             */
            public Velocity(JsonObject json) {
                if (json.has("velocity")) {
                    try {
                        JsonObject velocity = json.get("velocity").getAsJsonObject();

                        this.userMaxStillVelocity = velocity.has("user_max_still_velocity") ? velocity.get("user_max_still_velocity").getAsFloat() : null;

                        this.userMaxWalkingVelocity = velocity.has("user_max_walking_velocity") ? velocity.get("user_max_walking_velocity").getAsFloat() : null;

                        this.userMaxRunningVelocity = velocity.has("user_max_running_velocity") ? velocity.get("user_max_running_velocity").getAsFloat() : null;

                        this.userMaxCyclingVelocity = velocity.has("user_max_cycling_velocity") ? velocity.get("user_max_cycling_velocity").getAsFloat() : null;

                    } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                        Logger2.logConfigError("Error parsing LOCATION > VELOCITY config: ", e);
                    }
                }
            }
        }

        public static final class Activity2 {

            public Integer minConfidence;

            public Integer minSameActivities;

            public Integer minUpdateInterval;

            public Integer updateInterval;

            /**
             * Takes the location-level object from Location2, or the top-level object when no
             * usable "location" key exists, and reads four Integers from its "activity" entry.
             */
            public Activity2(JsonObject json) {
                if (json.has("activity")) {
                    try {
                        JsonObject activity = json.get("activity").getAsJsonObject();

                        this.minConfidence = activity.has("min_confidence") ? activity.get("min_confidence").getAsInt() : null;

                        this.minSameActivities = activity.has("min_same_activities") ? activity.get("min_same_activities").getAsInt() : null;

                        this.minUpdateInterval = activity.has("min_update_interval") ? activity.get("min_update_interval").getAsInt() : null;

                        this.updateInterval = activity.has("update_interval") ? activity.get("update_interval").getAsInt() : null;

                    } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                        Logger2.logConfigError("Error parsing LOCATION > ACTIVITY config: ", e);
                    }
                }
            }
        }

        public static final class AppForeground {

            public Integer foregroundScanInterval;

            public Integer backgroundScanInterval;

            /**
             * Two Integers from "app_foreground"; a failure on foreground_scan_interval leaves
             * background_scan_interval null as well, since both share the try.
             */
            public AppForeground(JsonObject json) {
                if (json.has("app_foreground")) {
                    try {
                        JsonObject appForeground = json.get("app_foreground").getAsJsonObject();

                        this.foregroundScanInterval = appForeground.has("foreground_scan_interval") ? appForeground.get("foreground_scan_interval").getAsInt() : null;

                        this.backgroundScanInterval = appForeground.has("background_scan_interval") ? appForeground.get("background_scan_interval").getAsInt() : null;

                    } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
                        Logger2.logConfigError("Error parsing APP_FOREGROUND > STATE_MACHINE > TRACKING config: ", e);
                    }
                }
            }
        }
    }

    //endregion

}
