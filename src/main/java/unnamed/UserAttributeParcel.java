/*
 * Parcelable form of a user attribute: a name, timestamp, origin and a value held as a Long,
 * Double or String. One constructor takes every field raw. The other builds from a value object,
 * requires a non-empty name and rejects other value types. getValue returns the set value, and
 * parceling is handed to EventParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttributeParcel extends ParcelableBase
{
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR;
    /**
     * The object-based constructor always sets 2, while the raw constructor treats 1 specially.
     */
    public final int valueType;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;
    
    static {
        CREATOR = new EventParcelCreator();
    }
    
    public UserAttributeParcel(final int valueType, final String name, final long timestamp, final Long longValue, final Float floatValue, final String stringValue, final String origin, final Double doubleValue) {
        this.valueType = valueType;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // For valueType 1, the double comes from floatValue, widened when present, and the
        // doubleValue argument is ignored; for example, 1.5f is stored as 1.5.
        if (valueType == 1) {
            Double double1;
            if (floatValue != null) {
                double1 = floatValue.doubleValue();
            }
            else {
                double1 = null;
            }
            this.doubleValue = double1;
        }
        else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }
    
    public UserAttributeParcel(final UserAttribute attribute) {
        this(attribute.timestamp, attribute.value, attribute.name, attribute.origin);
    }
    
    public UserAttributeParcel(final long timestamp, final Object o, final String name, final String origin) {
        Preconditions3.checkNotEmpty(name);
        this.valueType = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (o == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        // Only Long, String and Double are accepted; an Integer or Float argument reaches the
        // throw below rather than being converted.
        if (o instanceof Long) {
            this.longValue = (Long)o;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (o instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String)o;
            return;
        }
        if (o instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double)o;
            this.stringValue = null;
            return;
        }
        throw new IllegalArgumentException("User attribute given of un-supported type");
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        EventParcelCreator.writeEvent(this, parcel);
    }
    
    /**
     * Checks long, then double, then string. The object-based constructor sets at most one, so the
     * order matters only for raw-built instances carrying several values.
     */
    public final Object getValue() {
        final Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        final Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        final String stringValue = this.stringValue;
        if (stringValue != null) {
            return stringValue;
        }
        return null;
    }
}
