package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A catalog category: its place in the tree (root, parent), looks, and the commerces filed under it. */
public final class CommerceCategory implements Parcelable {
    public static final Parcelable.Creator<CommerceCategory> CREATOR = new Parcelable.Creator<CommerceCategory>() {
        @Override
        public CommerceCategory createFromParcel(Parcel parcel) {
            long id = parcel.readLong();
            long rootId = parcel.readLong();
            long parentId = parcel.readLong();
            String name = parcel.readString();
            String imageUrl = parcel.readString();
            List<Long> commerces = null;
            int size = parcel.readInt();
            if (size >= 0) {
                commerces = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    commerces.add(parcel.readLong());
                }
            }
            return new CommerceCategory(id, rootId, parentId, name, imageUrl, commerces, parcel.readString(), parcel.readString());
        }

        @Override
        public CommerceCategory[] newArray(int size) {
            return new CommerceCategory[size];
        }
    };

    public final long id;
    public final long rootId;
    public final long parentId;
    public final String name;
    public final String imageUrl;
    public final List<Long> commerces;
    public final String backgroundColor;
    public final String fontColor;

    public CommerceCategory(long id, long rootId, long parentId, String name, String imageUrl, List<Long> commerces,
            String backgroundColor, String fontColor) {
        this.id = id;
        this.rootId = rootId;
        this.parentId = parentId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.commerces = commerces;
        this.backgroundColor = backgroundColor;
        this.fontColor = fontColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeLong(rootId);
        out.writeLong(parentId);
        out.writeString(name);
        out.writeString(imageUrl);
        if (commerces == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(commerces.size());
            for (Long commerce : commerces) {
                out.writeLong(commerce);
            }
        }
        out.writeString(backgroundColor);
        out.writeString(fontColor);
    }
}
