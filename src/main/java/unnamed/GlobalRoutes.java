/*
 * Parcelable wrapper around a route list that may be null, with equality and hash code based on
 * that list. writeToParcel and ParcelCreator.createFromParcel must agree on one layout. First
 * comes an int flag, 0 for a null list and 1 otherwise. Then come the size and each route, written
 * by its own writeToParcel and read back through Route.CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class GlobalRoutes implements Parcelable {
    public final List<Route> routes;

    public GlobalRoutes(ArrayList routes) {
        this.routes = routes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        if (!(obj instanceof GlobalRoutes)){
            return false;
        }
        GlobalRoutes other = (GlobalRoutes) obj;
        return Intrinsics.areEqual(routes, other.routes);
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0.
        return routes == null ? 0 : routes.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<Route> list = routes;
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The size must precede the routes, because the reader needs it to know how many
            // routes to read.
            out.writeInt(list.size());
            for (Route _from_parcel : list) {
                _from_parcel.writeToParcel(out, i);
            }
        }
    }

    public final static class ParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList list;
            if (parcel.readInt() == 0) {
                list = null;
            } else {
                int size = parcel.readInt();

                list = new ArrayList(size);
                // Reads exactly size routes, each consuming its own part of the parcel in write
                // order; any change to Route's layout must be matched on both sides.
                for (int i = 0; i != size; i++) {
                    list.add(Route.CREATOR.createFromParcel(parcel));
                }
            }
            return new GlobalRoutes(list);
        }

        @Override
        public final Object[] newArray(int i) {
            return new GlobalRoutes[i];
        }
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("Global(routes="), routes, ')');
    }

    public static final Creator<GlobalRoutes> CREATOR = new ParcelCreator();
}
