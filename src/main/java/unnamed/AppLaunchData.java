package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The app a measurement call is made for, as sent to the measurement service: its app id and its
 * consent settings (read by MeasurementEvent.fromSettings).
 */
public final class AppLaunchData extends ParcelableBase {
    public final String appId;
    public final String consentSettings;

    public AppLaunchData(String appId, String consentSettings) {
        this.appId = appId;
        this.consentSettings = consentSettings;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, appId, false);
        SafeParcelWriter.writeString(parcel, 3, consentSettings, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
