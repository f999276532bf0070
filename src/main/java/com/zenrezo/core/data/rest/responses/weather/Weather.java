/*
 * Holds one entry made of an int id and three strings, converted to and from a
 * kotlinx.serialization format through the nested $serializer. deserialize collects the four
 * elements in any order, marks each in seen, and the class's only constructor throws unless all
 * four bits are set. serialize writes all four elements in index order. WeatherResponse's
 * serializer wraps Weather.$serializer.INSTANCE in a list serializer to read and write lists of
 * these entries.
 */
package com.zenrezo.core.data.rest.responses.weather;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.HashCodes;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class Weather {
    /**
     * Shared Companion whose serializer() returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion(0);

    /**
     * Serial name "id", index 0, bit 1.
     */
    public final int weatherId;

    /**
     * Serial name "main", index 1, bit 2.
     */
    public final String main;

    /**
     * Serial name "description", index 2, bit 4.
     */
    public final String description;

    /**
     * Serial name "icon", index 3, bit 8.
     */
    public final String icon;

    // Used by the serializer; seen holds one bit per decoded element, all four are required
    public Weather(int seen, int weatherId, String main, String description, String icon) {
        // 15 is 0xf, bits 1, 2, 4 and 8; for example seen = 7 lacks bit 8, so a record without
        // icon is rejected.
        if (15 != (seen & 0xf)) {
            // Throws a missing-field error naming the absent elements from the descriptor; the
            // throw null is not reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.weatherId = weatherId;
        this.main = main;
        this.description = description;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Weather)) return false;
        Weather that = (Weather) other;
        // weatherId is compared as a primitive; the strings go through Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (this.weatherId != that.weatherId) return false;
        if (!Intrinsics.areEqual(this.main, that.main)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (!Intrinsics.areEqual(this.icon, that.icon)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the weatherId hash times 31; main and description are each passed to
        // HashCodes.mix with the running result and 31.
        int result = Integer.hashCode(this.weatherId) * 31;
        result = HashCodes.mix(this.main, result, 31);
        result = HashCodes.mix(this.description, result, 31);
        // The icon hash is added last with no further multiply; this requires icon to be non-null,
        // and deserialize supplies it only through decodeStringElement.
        return this.icon.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Labels weatherId as "id"; icon and the closing parenthesis are handed to
        // StringBuilders.finish.
        return StringBuilders.finish(new StringBuilder("Weather(id=").append(this.weatherId).append(", main=").append(this.main)
                .append(", description=").append(this.description).append(", icon="), this.icon, ')');
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(int marker) {
            this();
        }

        public final KSerializer<Weather> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Weather> {
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        static {
            // INSTANCE is already assigned because its field is declared above; the count 4 must
            // equal the number of addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.weather.Weather", INSTANCE, 4);
            // All four elements are required, and the order of these calls sets indices 0 to 3.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("main", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("icon", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order; none is nullable because every element
            // is required.
            return new KSerializer[]{
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Weather deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Its result is ignored, so elements are always read through the index loop, in any
            // order.
            input.decodeSequentially();

            boolean active = true;
            int index = 0;
            // One bit per element read; the constructor checks that all four are set.
            int seen = 0;
            int weatherId = 0;
            String main = null;
            String description = null;
            String icon = null;
            while (active) {
                // Returns the next element's index, or -1 once the object ends.
                index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        active = false;
                        break;
                    case 0:
                        weatherId = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        main = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        description = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        icon = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        // Any index other than -1 or 0 to 3 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);

            // A record missing any element is rejected inside this constructor.
            return new Weather(seen, weatherId, main, description, icon);
        }

        @Override
        public void serialize(Encoder encoder, Weather value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = Weather.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");

            // All four elements are always written in index order, with no default skipping.
            output.encodeIntElement(descriptor, 0, value.weatherId);
            output.encodeStringElement(descriptor, 1, value.main);
            output.encodeStringElement(descriptor, 2, value.description);
            output.encodeStringElement(descriptor, 3, value.icon);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
