/*
 * Carries a single required on/off flag read from the "enabled" key and converts it with
 * kotlinx.serialization. The nested $serializer reads the one known element into a local, sets bit
 * 0 of a seen mask, and passes both to the constructor, which throws a missing-field error when
 * bit 0 is clear. Companion.serializer() hands out that singleton serializer.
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
public final class CallAlertResponse {
    public static final Companion Companion = new Companion(0);
    public final boolean enabled;

    @Override
    public final String toString() {
        return "CallAlertResponse(enabled=" + enabled + ")";
    }

    /**
     * With an empty object the loop ends at once, seen1 is 0, and 0 & 1 is 0, so construction
     * fails instead of defaulting enabled to false.
     */
    public CallAlertResponse(int seen1, boolean enabled) {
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
        if (!(o instanceof CallAlertResponse)) return false;
        CallAlertResponse that = (CallAlertResponse) o;
        if (!(enabled == that.enabled)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, so equal flags give equal hashes, as equals requires.
        return enabled ? 1 : 0;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The int is ignored; it only lets the static Companion field reach the private
         * constructor.
         */
        public Companion(int marker) {
            this();
        }

        public final KSerializer<CallAlertResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CallAlertResponse> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A single entry for element 0; its position has to match the descriptor index.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public CallAlertResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor1 = getDescriptor();
            CompositeDecoder output = decoder.beginStructure(descriptor1);
            output.decodeSequentially();
            boolean readFinished = true;
            // false is only a placeholder here; the mask decides whether the value was actually
            // read.
            boolean enabled = false;
            int seenBitMask = 0;

            while (readFinished) {
                int elementIndex = output.decodeElementIndex(descriptor1);
                switch (elementIndex) {
                    // The decoder returns -1 once the structure is exhausted, which stops the
                    // loop.
                    case -1:
                        readFinished = false;
                        break;
                    case 0:
                        enabled = output.decodeBooleanElement(descriptor1, 0);
                        seenBitMask |= 1;
                        break;
                    default:
                        // Any index other than 0 stops decoding with an exception.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            output.endStructure(descriptor1);
            // The mask built in the loop goes straight to the constructor for the required-field
            // check.
            return new CallAlertResponse(seenBitMask, enabled);
        }

        @Override
        public void serialize(Encoder encoder, CallAlertResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Companion companion = CallAlertResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // The flag is always written, as element 0.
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
            // The count of 1 must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.app_config.CallAlertResponse", obj, 1);
            // false marks the key as required, which the constructor's mask check enforces.
            serialDesc.addElement("enabled", false);
            descriptor = serialDesc;
        }
    }
}
