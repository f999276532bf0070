/*
 * Wraps one required boolean taken from the "enabled" key and converts it through
 * kotlinx.serialization. Decoding loops over element indices, stores the flag and sets bit 0 of a
 * mask. The constructor then checks that bit and raises a missing-field error through the shared
 * descriptor when it is clear. Companion.serializer() returns the single $serializer instance used
 * for both directions.
 */
package com.zenrezo.core.data.rest.responses.app_config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class CinemaResponse {
    public static final Companion Companion = new Companion(0);
    public final boolean enabled;

    @Override
    public final String toString() {
        return "CinemaResponse(enabled=" + enabled + ")";
    }

    /**
     * seen1 is 1 when "enabled" was read and 0 when it was absent; 0 & 1 gives 0, which is not 1,
     * so an object without the key is rejected.
     */
    public CinemaResponse(int seen1, boolean enabled) {
        // The single field is required; report it if missing from the seen mask.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CinemaResponse)) return false;
        CinemaResponse that = (CinemaResponse) o;
        // Equality rests on the flag alone, so two instances holding the same flag are
        // interchangeable.
        if (!(enabled == that.enabled)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, matching the single-field equals.
        return enabled ? 1 : 0;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker value is never read; it just routes to the private constructor.
         */
        public Companion(int marker) {
            this();
        }

        public final KSerializer<CinemaResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CinemaResponse> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 in this array pairs with the descriptor's single "enabled" element.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public CinemaResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor1 = getDescriptor();
            CompositeDecoder output = decoder.beginStructure(descriptor1);
            output.decodeSequentially();
            boolean readFinished = true;
            // The placeholder false never reaches the object unless bit 0 is also set.
            boolean enabled = false;
            int seenBitMask = 0;

            while (readFinished) {
                int elementIndex = output.decodeElementIndex(descriptor1);
                switch (elementIndex) {
                    // -1 marks the end of the structure and leaves the loop.
                    case -1:
                        readFinished = false;
                        break;
                    case 0:
                        enabled = output.decodeBooleanElement(descriptor1, 0);
                        seenBitMask |= 1;
                        break;
                    default:
                        // An unexpected element index ends decoding with UnknownFieldException
                        // instead of being ignored.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            output.endStructure(descriptor1);
            // The required-field check happens inside this constructor call, after endStructure.
            return new CinemaResponse(seenBitMask, enabled);
        }

        @Override
        public void serialize(Encoder encoder, CinemaResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Companion companion = CinemaResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Writes the flag unconditionally under index 0.
            output.encodeBooleanElement(desc, 0, value.enabled);
            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer obj = new $serializer();
            INSTANCE = obj;
            // The element count of 1 has to match the single addElement call below.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.app_config.CinemaResponse", obj, 1);
            // Registered as non-optional, so decoding fails when the key is absent.
            serialDesc.addElement("enabled", false);
            descriptor = serialDesc;
        }
    }
}
