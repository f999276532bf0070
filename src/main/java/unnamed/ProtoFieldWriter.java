/*
 * Writes typed protobuf fields by forwarding each value, converted where needed, to a single
 * output object. Fixed and signed-fixed variants of the same width reach the same output call. The
 * constructor links the output back to this writer through its c field, and writeGroup and
 * writeMessage pass output.c to the schema, so nested messages go through this same writer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.g0;
import com.google.android.gms.internal.measurement.h0;
import com.google.android.gms.internal.measurement.i0;
import com.google.android.gms.internal.measurement.zzka;

import java.io.IOException;

public final class ProtoFieldWriter {
    public final i0 output;

    /**
     * Construction changes the output: its c field now points at this writer and replaces any
     * earlier link.
     */
    public ProtoFieldWriter(h0 output) {
        this.output = output;
        output.c = this;
    }

    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        // ZigZag mapping keeps small negatives small: 0 gives 0, -1 gives 1, 1 gives 2 and -2
        // gives 3. For -1, the shift yields -1 and -1 ^ -2 = 1.
        this.output.n(fieldNumber, (value >> 31) ^ (value + value));
    }

    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        // Same ZigZag mapping, shifting by 63 for longs.
        this.output.p(fieldNumber, (value >> 63) ^ (value + value));
    }

    public final void writeDouble(double value, int fieldNumber) throws IOException {
        // Raw bits keep NaN payloads as they are; here the value comes before the field number,
        // unlike the other writers.
        this.output.h(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeFloat(int fieldNumber, float value) throws IOException {
        this.output.f(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        this.output.n(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        this.output.p(fieldNumber, value);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        this.output.d(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, zzka value) throws IOException {
        this.output.e(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        this.output.f(fieldNumber, value);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        this.output.f(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        this.output.h(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        this.output.h(fieldNumber, value);
    }

    public final void writeEnum(int fieldNumber, int value) throws IOException {
        this.output.j(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        this.output.p(fieldNumber, value);
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        this.output.m(fieldNumber, 0);
        ((h0) this.output).o(value);
    }

    public final void writeGroup(int fieldNumber, MessageSchema schema, Object value) throws IOException {
        FlagValue flagValue = (FlagValue) value;
        i0 output = this.output;
        // Start-group (3) and end-group (4) tags around the message
        output.m(fieldNumber, 3);
        // The schema writes the nested fields through output.c, the writer linked in the
        // constructor, between the two group markers.
        schema.writeTo(flagValue, output.c);
        output.m(fieldNumber, 4);
    }

    public final void writeMessage(int fieldNumber, MessageSchema schema, Object value) throws IOException {
        FlagValue message = (FlagValue) value;
        h0 output = (h0) this.output;
        // Length-delimited tag, then the serialized size
        output.o((fieldNumber << 3) | 2);
        output.o(((g0) message).e(schema));
        schema.writeTo(message, output.c);
    }
}
