/*
 * Converts Calendar values to and from strings of the pattern yyyy-MM-dd HH:mm:ss in UTC for
 * kotlinx.serialization. A single SimpleDateFormat serves both directions under a lock, because
 * that class keeps mutable parse state. Decoding parses the text to a Date and turns it into a
 * Calendar through CalendarHelper.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DateSerializer2 implements KSerializer<Object> {
    public static final DateSerializer2 INSTANCE = new DateSerializer2();
    public static final SimpleDateFormat DATE_FORMAT;
    public static final SerialDescriptor descriptor;

    static {
        // Locale.US keeps digits and separators fixed whatever the device locale is; UTC means a
        // Calendar in another zone is written as its UTC wall time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        DATE_FORMAT = simpleDateFormat;
        // Declared as a primitive STRING named date, so formats see a plain string.
        descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("date", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Any failure, including a ParseException for text that does not match the pattern,
        // reaches the caller unchanged through sneakyThrow.
        try {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            Date date;
            synchronized (DATE_FORMAT) { date = DATE_FORMAT.parse(decoder.decodeString()); } // one format, shared by threads
            Intrinsics.checkNotNull(date);
            return CalendarHelper.toCalendar(date);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not a Calendar fails here with ClassCastException.
        Calendar calendar = (Calendar) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(calendar, "value");
        String format;
        // getTime gives the instant, so the calendar's own time zone doesn't affect the output.
        synchronized (DATE_FORMAT) { format = DATE_FORMAT.format(calendar.getTime()); }
        Intrinsics.checkNotNullExpressionValue(format, "DATE_FORMAT.format(value.time)");
        encoder.encodeString(format);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // rethrows a checked exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
