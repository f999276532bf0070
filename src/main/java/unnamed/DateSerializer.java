/*
 * Serializes Calendar values with kotlinx.serialization as strings in the pattern
 * yyyy-MM-dd'T'HH:mm:ss'Z', and is shared as the singleton INSTANCE. The static block builds a
 * single SimpleDateFormat, and both directions lock on it because that class keeps mutable state
 * while parsing and formatting. The descriptor declares the value a primitive string named "date".
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/* Reads and writes calendars as UTC timestamp strings. */
public final class DateSerializer implements KSerializer<Object> {
	public static final DateSerializer INSTANCE;
	public static final SimpleDateFormat DATE_FORMAT;
	public static final SerialDescriptor DESCRIPTOR;

	@Override
	public Object deserialize(Decoder decoder) {
		try {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			Date date;
			synchronized (DATE_FORMAT) { date = DATE_FORMAT.parse(decoder.decodeString()); } // one format, shared by threads
			Intrinsics.checkNotNull(date);
			// parse yields a Date, and CalendarHelper.toCalendar turns it into the Calendar that
			// this serializer produces.
			return CalendarHelper.toCalendar(date);
		} catch (ParseException e) {
			// A ParseException from text that doesn't match the pattern escapes unwrapped,
			// although deserialize declares no checked exception.
			throw sneakyThrow(e);
		}
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public void serialize(Encoder encoder, Object object) {
		// Because the serializer is typed on Object, passing anything other than a Calendar fails
		// here with a ClassCastException.
		Calendar calendar = (Calendar) object;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(calendar, "value");
		String string;
		synchronized (DATE_FORMAT) { string = DATE_FORMAT.format(calendar.getTime()); }
		Intrinsics.checkNotNullExpressionValue(string, "DATE_FORMAT.format(value.time)");
		encoder.encodeString(string);
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown unchanged. The return type
		// only lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}

	static {
		DateSerializer dateSerializer = new DateSerializer();
		INSTANCE = dateSerializer;
		// Locale.US keeps the digits ASCII whatever the device locale is. The Z is a literal, so
		// the zone comes only from setTimeZone.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		DATE_FORMAT = simpleDateFormat;
		DESCRIPTOR = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("date", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
	}
}
