/*
 * Keeps two class-keyed maps of encoders: objectEncoders for ObjectEncoder instances and
 * typeEncoders for value encoders. The constructor seeds typeEncoders with shared String, Boolean
 * and Date encoders, and registerEncoder adds to objectEncoders. Each method that adds a class to
 * one map removes it from the other, so through these methods a class sits in at most one map.
 * Dates are written as UTC text with millisecond precision.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class EncoderRegistry implements EncoderConfig {

    public static final DefaultObjectEncoder defaultEncoder = new DefaultObjectEncoder();
    public static final StringValueEncoder stringEncoder = new StringValueEncoder();
    public static final BooleanEncoder booleanEncoder = new BooleanEncoder();
    public static final DateEncoder dateEncoder = new DateEncoder();

    public final HashMap objectEncoders = new HashMap<>();
    public final HashMap typeEncoders = new HashMap<>();
    public final DefaultObjectEncoder fallbackEncoder;
    public boolean ignoreNulls = false;

    public EncoderRegistry() {
        this.fallbackEncoder = defaultEncoder;
        typeEncoders.put(String.class, stringEncoder);
        // Removing from a still-empty map has no effect, but it mirrors the rule registerEncoder
        // keeps in the other direction.
        objectEncoders.remove(String.class);
        typeEncoders.put(Boolean.class, booleanEncoder);
        objectEncoders.remove(Boolean.class);
        typeEncoders.put(Date.class, dateEncoder);
        objectEncoders.remove(Date.class);
    }

    @Override
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder encoder) {
        objectEncoders.put(cls, encoder);
        // Dropping the typeEncoders entry lets a registered object encoder replace a seeded one,
        // e.g. registering String.class moves String out of typeEncoders.
        typeEncoders.remove(cls);
        return this;
    }

    public static final class DateEncoder implements ValueEncoder {

        public static final SimpleDateFormat ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            // Without this the literal 'Z' in the pattern would be printed beside local-time
            // fields.
            ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object date, Object ctx) throws IOException {
            ((ValueEncoderContext) ctx).add(ISO_FORMAT.format((Date) date));
        }

    }
}
