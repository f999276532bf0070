package unnamed;

import com.google.android.gms.measurement.internal.zzah;

/**
 * An app's consent: for each consent type (the served zzah), whether it is granted. Settings hold one
 * character per type in zzah's order, '0' for denied; a type without a character is granted.
 */
public final class MeasurementEvent {
    public final String settings;

    public MeasurementEvent(String settings) {
        this.settings = settings == null ? "" : settings;
    }

    public static MeasurementEvent fromSettings(String settings) {
        return new MeasurementEvent(settings);
    }

    public boolean isGranted(zzah type) {
        int index = type.ordinal();
        return index >= settings.length() || settings.charAt(index) != '0';
    }
}
