/*
 * Holds six required double values and converts them to and from a kotlinx.serialization format
 * through the nested $serializer. deserialize reads the six elements in any order, sets one bit in
 * seen for each, and passes mask and values to the class's only constructor, which throws when any
 * of the six is missing. serialize writes all six in descriptor order and never skips one. equals
 * and hashCode both work on the exact double values, so they agree on NaN and on signed zero.
 */
package com.zenrezo.core.data.rest.responses.weather;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class Main {
    /**
     * Shared Companion whose serializer() returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion(0);

    /**
     * Serial name "temp", index 0, bit 1.
     */
    public final double temp;

    /**
     * Serial name "feels_like", index 1, bit 2.
     */
    public final double feelsLike;

    /**
     * Serial name "temp_min", index 2, bit 4.
     */
    public final double tempMin;

    /**
     * Serial name "temp_max", index 3, bit 8.
     */
    public final double tempMax;

    /**
     * Serial name "pressure", index 4, bit 0x10.
     */
    public final double pressure;

    /**
     * Serial name "humidity", index 5, bit 0x20.
     */
    public final double humidity;

    // Used by the serializer; seen holds one bit per decoded element, all six are required
    public Main(int seen, double temp, double feelsLike, double tempMin, double tempMax, double pressure, double humidity) {
        // 63 is 0x3f, the six low bits; for example seen = 0x1f lacks bit 0x20, so a record
        // without humidity is rejected.
        if (63 != (seen & 0x3f)) {
            // Throws a missing-field error naming the absent elements from the descriptor; the
            // throw null is not reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.temp = temp;
        this.feelsLike = feelsLike;
        this.tempMin = tempMin;
        this.tempMax = tempMax;
        this.pressure = pressure;
        this.humidity = humidity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Main)) return false;
        Main that = (Main) other;
        // Double.compare, not ==, so NaN equals NaN and 0.0 differs from -0.0, which matches what
        // Double.hashCode gives below.
        if (Double.compare(this.temp, that.temp) != 0) return false;
        if (Double.compare(this.feelsLike, that.feelsLike) != 0) return false;
        if (Double.compare(this.tempMin, that.tempMin) != 0) return false;
        if (Double.compare(this.tempMax, that.tempMax) != 0) return false;
        if (Double.compare(this.pressure, that.pressure) != 0) return false;
        if (Double.compare(this.humidity, that.humidity) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order, so two objects that differ only in humidity differ
        // by that field's hash difference alone.
        int result = Double.hashCode(this.temp);
        result = 31 * result + Double.hashCode(this.feelsLike);
        result = 31 * result + Double.hashCode(this.tempMin);
        result = 31 * result + Double.hashCode(this.tempMax);
        result = 31 * result + Double.hashCode(this.pressure);
        result = 31 * result + Double.hashCode(this.humidity);
        return result;
    }

    @Override
    public final String toString() {
        // Doubles print in Java's default form, for example 0.0 or 1.0E-5.
        return "Main(temp=" + this.temp + ", feelsLike=" + this.feelsLike + ", tempMin=" + this.tempMin + ", tempMax=" + this.tempMax + ", pressure=" + this.pressure + ", humidity=" + this.humidity + ")";
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(int marker) {
            this();
        }

        public final KSerializer<Main> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Main> {
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        static {
            // INSTANCE is already assigned because its field is declared above this block; the
            // count 6 must equal the number of addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.weather.Main", INSTANCE, 6);
            // Every element is required, and the serial names use underscores where the fields use
            // camel case, so feelsLike is read from feels_like.
            pluginGeneratedSerialDescriptor.addElement("temp", false);
            pluginGeneratedSerialDescriptor.addElement("feels_like", false);
            pluginGeneratedSerialDescriptor.addElement("temp_min", false);
            pluginGeneratedSerialDescriptor.addElement("temp_max", false);
            pluginGeneratedSerialDescriptor.addElement("pressure", false);
            pluginGeneratedSerialDescriptor.addElement("humidity", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A single DoubleSerializer serves all six indices, in descriptor order.
            DoubleSerializer doubleCodec = DoubleSerializer.INSTANCE;
            return new KSerializer[]{doubleCodec, doubleCodec, doubleCodec, doubleCodec, doubleCodec, doubleCodec};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Main deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Its result is ignored, so elements are always read through the index loop, in
            // whatever order they arrive.
            input.decodeSequentially();

            boolean active = true;
            int index = 0;
            // One bit per element read; the constructor checks that all six are set.
            int seen = 0;
            // The zero starting values are never kept: if an element is absent its bit stays
            // clear, and the object is rejected rather than built with 0.0.
            double temp = 0.0;
            double feelsLike = 0.0;
            double tempMin = 0.0;
            double tempMax = 0.0;
            double pressure = 0.0;
            double humidity = 0.0;
            while (active) {
                // Returns the next element's index, or -1 once the object ends.
                index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        active = false;
                        break;
                    case 0:
                        temp = input.decodeDoubleElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        feelsLike = input.decodeDoubleElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        tempMin = input.decodeDoubleElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        tempMax = input.decodeDoubleElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        pressure = input.decodeDoubleElement(descriptor, 4);
                        seen |= 0x10;
                        break;
                    case 5:
                        humidity = input.decodeDoubleElement(descriptor, 5);
                        seen |= 0x20;
                        break;
                    default:
                        // Any index other than -1 or 0 to 5 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure opened by beginStructure, and must follow the loop.
            input.endStructure(descriptor);

            // The missing-element check happens here, in the constructor.
            return new Main(seen, temp, feelsLike, tempMin, tempMax, pressure, humidity);
        }

        @Override
        public void serialize(Encoder encoder, Main value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = Main.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");

            // All six elements are always written in index order; none is optional, so
            // shouldEncodeElementDefault is not consulted.
            output.encodeDoubleElement(descriptor, 0, value.temp);
            output.encodeDoubleElement(descriptor, 1, value.feelsLike);
            output.encodeDoubleElement(descriptor, 2, value.tempMin);
            output.encodeDoubleElement(descriptor, 3, value.tempMax);
            output.encodeDoubleElement(descriptor, 4, value.pressure);
            output.encodeDoubleElement(descriptor, 5, value.humidity);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
