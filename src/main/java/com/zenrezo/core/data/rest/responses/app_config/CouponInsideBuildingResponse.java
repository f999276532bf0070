/*
 * Represents a single required flag under the "enabled" key and moves it in and out of
 * kotlinx.serialization. The $serializer decodes element 0 into a local and records it in bit 0 of
 * a mask. The constructor throws a missing-field error unless that bit is set, so there is no
 * default value. The Companion only hands out the one serializer instance that the static block
 * builds along with its descriptor.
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
public final class CouponInsideBuildingResponse {
    public static final Companion Companion = new Companion(0);
    public final boolean enabled;

    @Override
    public final String toString() {
        return "CouponInsideBuildingResponse(enabled=" + enabled + ")";
    }

    /**
     * Only bit 0 of seen1 matters; input with no "enabled" key leaves seen1 at 0, and since 0 & 1
     * is 0, construction throws.
     */
    public CouponInsideBuildingResponse(int seen1, boolean enabled) {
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
        if (!(o instanceof CouponInsideBuildingResponse)) return false;
        CouponInsideBuildingResponse that = (CouponInsideBuildingResponse) o;
        // The flag is the only state, so comparing it decides equality.
        if (!(enabled == that.enabled)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 1 for true and 0 for false, consistent with equals.
        return enabled ? 1 : 0;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The argument is discarded; it only lets the static Companion field call the private
         * constructor.
         */
        public Companion(int marker) {
            this();
        }

        public final KSerializer<CouponInsideBuildingResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CouponInsideBuildingResponse> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array position 0 is the serializer for element 0, the "enabled" boolean.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public CouponInsideBuildingResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor1 = getDescriptor();
            CompositeDecoder output = decoder.beginStructure(descriptor1);
            output.decodeSequentially();
            boolean readFinished = true;
            // The false value is not a default; without bit 0 set the constructor refuses it.
            boolean enabled = false;
            int seenBitMask = 0;

            while (readFinished) {
                int elementIndex = output.decodeElementIndex(descriptor1);
                switch (elementIndex) {
                    // The decoder signals the end of the structure with -1.
                    case -1:
                        readFinished = false;
                        break;
                    case 0:
                        enabled = output.decodeBooleanElement(descriptor1, 0);
                        seenBitMask |= 1;
                        break;
                    default:
                        // Indices other than 0 throw instead of being skipped.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            output.endStructure(descriptor1);
            // The mask goes to the constructor, which performs the required-field check.
            return new CouponInsideBuildingResponse(seenBitMask, enabled);
        }

        @Override
        public void serialize(Encoder encoder, CouponInsideBuildingResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Companion companion = CouponInsideBuildingResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // The flag is always emitted, as element 0.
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
            // The descriptor size of 1 must match the number of addElement calls.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.app_config.CouponInsideBuildingResponse", obj, 1);
            // Registered as not optional, so decoding without this key fails in the constructor.
            serialDesc.addElement("enabled", false);
            descriptor = serialDesc;
        }
    }
}
