/*
 * A Parcelable value holding a timestamp, a non-null code string and a sequence number.
 * writeToParcel writes timestamp, code, then sequence, and the creator reads them back in that
 * same order, so the two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedCode implements Parcelable {
    public final long timestamp;

    public final String code;

    public final long sequence;

    public TimedCode(long timestamp, long sequence, String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.timestamp = timestamp;
        this.code = code;
        this.sequence = sequence;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel contents carry no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.timestamp);
        out.writeString(this.code);
        out.writeLong(this.sequence);
    }

    public static final class TimedCodeCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long timestamp = parcel.readLong();
            String readString = parcel.readString();
            // The constructor takes sequence before code, while the parcel holds code before
            // sequence. Reading the code into a local first keeps the reads in the written order.
            return new TimedCode(timestamp, parcel.readLong(), readString);
        }

        @Override
        public final Object[] newArray(int i) {
            return new TimedCode[i];
        }
    }

    public static final Parcelable.Creator<TimedCode> CREATOR = new TimedCode.TimedCodeCreator();
}
