/*
 * Parcelable ID3 "CHAP" frame holding a chapter id, start and end times, start and end offsets and
 * an array of child frames. CREATOR rebuilds a frame through the Parcel constructor, which reads
 * the fields in the exact order writeToParcel writes them. equals compares every field, including
 * the child frames element by element. hashCode uses all fields but the child frames, which still
 * keeps equal frames at equal hashes.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterFrame extends Id3Frame {
    /**
     * Parcelable needs this static CREATOR to rebuild frames; createFromParcel hands the parcel to
     * the reading constructor below.
     */
    public static final Parcelable.Creator<ChapterFrame> CREATOR = new Parcelable.Creator<ChapterFrame>() {
        @Override
        public ChapterFrame createFromParcel(Parcel parcel) {
            return new ChapterFrame(parcel);
        }

        @Override
        public ChapterFrame[] newArray(int size) {
            return new ChapterFrame[size];
        }
    };
    public final int endTime;
    public final long endOffset;
    public final String chapterId;
    public final int startTime;
    public final long startOffset;
    public final Id3Frame[] subFrames;

    public ChapterFrame(String chapterId, int startTime, int endTime, long startOffset, long endOffset, Id3Frame[] subFrames) {
        super("CHAP");
        this.chapterId = chapterId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterFrame.class != obj.getClass()) {
            return false;
        }
        ChapterFrame chapterFrame = (ChapterFrame) obj;
        // Arrays.equals compares child frames pairwise with their own equals, so two frames with
        // equal but distinct child objects are equal.
        return this.startTime == chapterFrame.startTime && this.endTime == chapterFrame.endTime && this.startOffset == chapterFrame.startOffset && this.endOffset == chapterFrame.endOffset && Util.areEqual(this.chapterId, chapterFrame.chapterId) && Arrays.equals(this.subFrames, chapterFrame.subFrames);
    }

    @Override
    public int hashCode() {
        // The long offsets are cast to int, keeping only their low 32 bits, so offsets 5 and
        // 0x100000005 hash alike. The child frames are left out.
        int result = (((((((527 + this.startTime) * 31) + this.endTime) * 31) + ((int) this.startOffset)) * 31) + ((int) this.endOffset)) * 31;
        String chapterId = this.chapterId;
        return result + (chapterId != null ? chapterId.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.chapterId);
        parcel.writeInt(this.startTime);
        parcel.writeInt(this.endTime);
        parcel.writeLong(this.startOffset);
        parcel.writeLong(this.endOffset);
        // The count is written first so the reading constructor can size the array before reading
        // the child frames.
        parcel.writeInt(this.subFrames.length);
        for (Id3Frame namedBase : this.subFrames) {
            // writeParcelable records each child's class along with its data, so a child can be
            // read back as its own Id3Frame subtype.
            parcel.writeParcelable(namedBase, 0);
        }
    }

    public ChapterFrame(Parcel parcel) {
        super("CHAP");
        this.chapterId = parcel.readString();
        this.startTime = parcel.readInt();
        this.endTime = parcel.readInt();
        this.startOffset = parcel.readLong();
        this.endOffset = parcel.readLong();
        // Reads the count written by writeToParcel; the field reads above must stay in the same
        // order as the writes.
        int readInt = parcel.readInt();
        this.subFrames = new Id3Frame[readInt];
        for (int i = 0; i < readInt; i++) {
            // Id3Frame's class loader is used to find the child frame classes named in the parcel.
            this.subFrames[i] = (Id3Frame) parcel.readParcelable(Id3Frame.class.getClassLoader());
        }
    }
}
