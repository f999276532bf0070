package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrezo.core.domain.poko.Route.Section;

import java.util.ArrayList;
import java.util.List;

/**
 * One custom route of the route server: the day it is planned for and its sections, in the order
 * the server gives them. GlobalRoutes holds a list of them and parcels each one.
 */
public final class Route implements Parcelable {
    public final Long day;
    public final List<Section> sections;

    public Route(Long day, List<Section> sections) {
        this.day = day;
        this.sections = sections;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Route)) {
            return false;
        }
        Route route = (Route) other;
        return Intrinsics.areEqual(day, route.day) && Intrinsics.areEqual(sections, route.sections);
    }

    @Override
    public final int hashCode() {
        int result = day == null ? 0 : day.hashCode();
        return result * 31 + (sections == null ? 0 : sections.hashCode());
    }

    @Override
    public final String toString() {
        return "Route(day=" + day + ", sections=" + sections + ')';
    }

    /** A 0/1 marker and the day, then a 0/1 marker, the count and each section (read back in this order). */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        if (day == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(day);
        }
        if (sections == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(sections.size());
            for (Section section : sections) {
                section.writeToParcel(out, flags);
            }
        }
    }

    public static final class RouteCreator implements Creator<Route> {
        @Override
        public Route createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Long day = parcel.readInt() == 0 ? null : parcel.readLong();
            ArrayList<Section> sections = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                sections = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    sections.add(Section.CREATOR.createFromParcel(parcel));
                }
            }
            return new Route(day, sections);
        }

        @Override
        public Route[] newArray(int size) {
            return new Route[size];
        }
    }

    public static final Creator<Route> CREATOR = new RouteCreator();
}
