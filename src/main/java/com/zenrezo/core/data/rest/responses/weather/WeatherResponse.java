/*
 * Holds a top-level record that combines a list of Weather entries, a name string and one Main
 * object, and converts it through the nested $serializer. Decoding hands the list to an
 * ArrayListSerializer wrapping Weather's serializer and the nested object to Main's serializer, so
 * their own required-element checks run before this object's mask is checked. serialize writes the
 * three elements in index order through the same kinds of child serializers. All three elements
 * are required, and the class's only constructor throws if any one is absent.
 */
package com.zenrezo.core.data.rest.responses.weather;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.HashCodes;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class WeatherResponse {
    /**
     * Shared Companion whose serializer() returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion(0);

    /**
     * Serial name "weather", index 0, bit 1; each entry is decoded by Weather's serializer.
     */
    public final List<Weather> weather;

    /**
     * Serial name "name", index 1, bit 2.
     */
    public final String name;

    /**
     * Serial name "main", index 2, bit 4; decoded by Main's serializer.
     */
    public final Main main;

    // Used by the serializer; seen holds one bit per decoded element, all three are required
    public WeatherResponse(int seen, List weather, String name, Main main) {
        // The mask 7 covers the three element bits; for example input holding only name and main
        // gives seen = 6 and is rejected.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.weather = weather;
        this.name = name;
        this.main = main;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeatherResponse)) return false;
        WeatherResponse that = (WeatherResponse) other;
        // For the list, areEqual relies on List.equals, which compares entry by entry through
        // Weather.equals.
        if (!Intrinsics.areEqual(this.weather, that.weather)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.main, that.main)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the list hash times 31, passes name with the running result and 31 to
        // HashCodes.mix, then adds Main's hash; weather and main must be non-null.
        int result = this.weather.hashCode() * 31;
        result = HashCodes.mix(this.name, result, 31);
        return this.main.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Concatenation calls toString on the list and on Main, so nested entries print in full.
        return "WeatherResponse(weather=" + this.weather + ", name=" + this.name + ", main=" + this.main + ")";
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(int marker) {
            this();
        }

        public final KSerializer<WeatherResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WeatherResponse> {
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        static {
            // The count 3 must equal the number of addElement calls; all three are required, and
            // the order sets indices 0 to 2.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.weather.WeatherResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("weather", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("main", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index order must match the descriptor: a list serializer around Weather's singleton,
            // a string, then Main's singleton.
            return new KSerializer[]{
                    new ArrayListSerializer<>(Weather.$serializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    Main.$serializer.INSTANCE
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public WeatherResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Its result is ignored, so elements are always read through the index loop, in any
            // order.
            input.decodeSequentially();

            boolean active = true;
            int index = 0;
            // One bit per element read; the constructor checks that all three are set.
            int seen = 0;
            List weather = null;
            String name = null;
            Main main = null;
            while (active) {
                // Returns the next element's index, or -1 once the object ends.
                index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        active = false;
                        break;
                    case 0:
                        // A fresh ArrayListSerializer is built for this element, and the list read
                        // so far is passed in as the previous value.
                        weather = (List) input.decodeSerializableElement(descriptor, 0,
                                new ArrayListSerializer<>(Weather.$serializer.INSTANCE), weather);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // Main's serializer decodes the nested object and throws on its own
                        // missing elements before this loop continues.
                        main = (Main) input.decodeSerializableElement(descriptor, 2, Main.$serializer.INSTANCE, main);
                        seen |= 4;
                        break;
                    default:
                        // Any index other than -1 or 0 to 2 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);

            // A record missing the list, the name or the nested object is rejected in this
            // constructor.
            return new WeatherResponse(seen, weather, name, main);
        }

        @Override
        public void serialize(Encoder encoder, WeatherResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = WeatherResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");

            // Written with the same kinds of child serializers that deserialize uses for each
            // index, always in index order.
            output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(Weather.$serializer.INSTANCE), value.weather);
            output.encodeStringElement(descriptor, 1, value.name);
            output.encodeSerializableElement(descriptor, 2, Main.$serializer.INSTANCE, value.main);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
