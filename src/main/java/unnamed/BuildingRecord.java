/*
 * Holds a value record of a named place: an id, coordinates, a radius, an opposition flag and a
 * list of timed zone codes. It can travel through an Android Parcel and is compared by value.
 * writeToParcel and the nested creator must handle fields in the same order: id, name, latitude,
 * longitude, radius, opposition as an int, then the zone count followed by each zone. equals,
 * hashCode and toString cover all seven fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BuildingRecord implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BuildingRecord> CREATOR = new BuildingCreator();

    public final long id;
    public final double latitude;
    public final double longitude;
    public final double radius;
    public final boolean opposition;
    public final String name;
    public final List<TimedCode> zones;

    /**
     * name must not be null. The zones list is stored as the caller passed it.
     */
    public BuildingRecord(long id, String name, double latitude, double longitude, double radius, boolean opposition, ArrayList<TimedCode> zones) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.opposition = opposition;
        this.zones = zones;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The failure message names the parameter "out", not "parcel".
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(id);
        parcel.writeString(name);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeDouble(radius);
        // The boolean is written as 1 or 0 because createFromParcel reads it back as an int and
        // compares it with 0.
        parcel.writeInt(opposition ? 1 : 0);
        List<TimedCode> list = zones;
        // The size goes before the zones so that createFromParcel knows how many to read.
        parcel.writeInt(list.size());
        Iterator<TimedCode> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, i);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("Building(id=");
        s.append(id);
        s.append(", name=");
        s.append(name);
        s.append(", latitude=");
        s.append(latitude);
        s.append(", longitude=");
        s.append(longitude);
        s.append(", radius=");
        s.append(radius);
        s.append(", opposition=");
        s.append(opposition);
        s.append(", zones=");
        return Strings.appendAndClose(s, zones, ')');
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31, in the same order that equals compares them,
        // so equal records hash alike.
        return zones.hashCode() + ((((Double.hashCode(radius) + ((Double.hashCode(longitude) + ((Double.hashCode(latitude) + HashHelper.combine(name, Long.hashCode(id) * 31, 31)) * 31)) * 31)) * 31) + (opposition ? 1 : 0)) * 31);
    }

    @Override
    public boolean equals(Object self) {
        if (this == self) {
            return true;
        }
        if (!(self instanceof BuildingRecord)) {
            return false;
        }
        BuildingRecord another = (BuildingRecord) self;
        if (id != another.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, another.name)) {
            return false;
        }
        // Unlike ==, Double.compare treats NaN as equal to itself and 0.0 as different from -0.0,
        // which matches Double.hashCode.
        if (Double.compare(latitude, another.latitude) != 0) {
            return false;
        }
        if (Double.compare(longitude, another.longitude) != 0) {
            return false;
        }
        if (Double.compare(radius, another.radius) != 0) {
            return false;
        }
        if (opposition != another.opposition) {
            return false;
        }
        if (!Intrinsics.areEqual(zones, another.zones)) {
            return false;
        }
        return true;
    }

    public static final class BuildingCreator implements Parcelable.Creator<BuildingRecord> {
        @Override
        public BuildingRecord createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long readLong = parcel.readLong();
            String readString = parcel.readString();
            double readDouble = parcel.readDouble();
            double readDouble2 = parcel.readDouble();
            double readDouble3 = parcel.readDouble();
            // Any nonzero int reads back as true.
            boolean z = parcel.readInt() != 0;
            int readInt = parcel.readInt();
            // A negative count makes the ArrayList constructor throw. A count of 0 gives an empty
            // list.
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                i++;
                arrayList.add(TimedCode.CREATOR.createFromParcel(parcel));
            }
            // If readString returns null, the constructor's null check on name throws.
            return new BuildingRecord(readLong, readString, readDouble, readDouble2, readDouble3, z, arrayList);
        }

        @Override
        public BuildingRecord[] newArray(int i) {
            return new BuildingRecord[i];
        }
    }
}
