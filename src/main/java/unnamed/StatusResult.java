package unnamed;

/** A versioned result read from a safe parcel (TelemetryParcelCreator). */
public final class StatusResult {
    public final int versionCode;

    public StatusResult(int versionCode) {
        this.versionCode = versionCode;
    }
}
