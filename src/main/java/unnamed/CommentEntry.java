package unnamed;

import android.os.Parcel;

/**
 * A comment frame of the metadata: a description and its text.
 */
public final class CommentEntry implements MetadataArray.Frame {
    public final String description;
    public final String text;

    public CommentEntry(String description, String text) {
        this.description = description;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(text);
    }
}
