/*
 * Serializes Calendar values as date-only "yyyy-MM-dd" strings in UTC and reads them back.
 * INSTANCE is the shared instance, and its descriptor is a primitive string named "date". The one
 * static SimpleDateFormat is locked around each parse and format. Reading parses a string into a
 * Date and converts it with CalendarHelper.toCalendar; writing formats the calendar's instant,
 * which drops the time of day.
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

public final class DateSerializer3 implements KSerializer<Object> {
    public static final DateSerializer3 INSTANCE = new DateSerializer3();
    public static final SimpleDateFormat DATE_FORMAT;
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // Locale.US keeps the digits ASCII whatever the device locale is. UTC decides the day:
        // 01:00 at UTC+2 is 23:00 UTC on the day before, so the day before is written.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        DATE_FORMAT = format;
        DESCRIPTOR = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("date", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public Object deserialize(Decoder decoder) {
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
    public void serialize(Encoder encoder, Object value) {
        // The cast comes first, so a value that is not a Calendar throws ClassCastException before
        // the null checks run.
        Calendar calendar = (Calendar) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(calendar, "value");
        String formatted;
        synchronized (DATE_FORMAT) { formatted = DATE_FORMAT.format(calendar.getTime()); }
        Intrinsics.checkNotNullExpressionValue(formatted, "DATE_FORMAT.format(value.time)");
        encoder.encodeString(formatted);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
