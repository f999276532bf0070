/*
 * Wraps a single required boolean, enabled, and serializes it under the key "enabled" through
 * kotlinx.serialization. Decoding records whether the key was seen in a one-bit mask, and the
 * constructor throws if it was not, so an instance never carries a false that stands in for
 * missing input.
 */
package com.zenrezo.core.data.rest.responses.app_config;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class PacvResponse {
    public static final Companion Companion = new Companion(0);
    /**
     * The only state. Both equals and hashCode derive from it, which gives exactly two hash
     * values, 1 and 0.
     */
    public final boolean enabled;

    @Override
    public final int hashCode() {
        return this.enabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "PacvResponse(enabled=" + this.enabled + ')';
    }

    /**
     * Bit 0 of seen records that "enabled" was read; without that bit the boolean argument is
     * never stored. Example: a decoder that reached the end with no elements passes seen 0, and 0
     * & 1 is 0, so the missing-field exception is raised.
     */
    public PacvResponse(int seen, boolean enabled) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // the call above always throws
            throw null;
        }
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PacvResponse)) {
            return false;
        }
        PacvResponse pacvResponse = (PacvResponse)other;
        return this.enabled == pacvResponse.enabled;
    }

    public static final class $serializer
    implements GeneratedSerializer<PacvResponse> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public PacvResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // the result is not used: elements are always read by index
            compositeDecoder.decodeSequentially();
            // Here seenMarker keeps the loop running and index collects the presence bit.
            boolean seenMarker = true;
            int index = 0;
            // Starts false, but it reaches an object only when bit 0 is set, that is, after
            // decodeBooleanElement has replaced it.
            boolean mEnabled = false;
            while (seenMarker) {
                int elementIndex;
                switch (elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor)) {
                    case -1: {
                        seenMarker = false;
                        break;
                    }
                    case 0: {
                        mEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        index |= 1;
                        break;
                    }
                    // Index 0 is the only element, so any other index ends decoding with an
                    // exception.
                    default: {
                        throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new PacvResponse(index, mEnabled);
        }

        /**
         * Always writes enabled at index 0, so output from this method always decodes back with
         * bit 0 set.
         */
        @Override
        public void serialize(Encoder encoder, PacvResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = PacvResponse.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, value.enabled);
            compositeEncoder.endStructure(serialDescriptor);
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer $serializer;
            INSTANCE = $serializer = new $serializer();
            // One element: index 0 is "enabled", and false marks it as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.app_config.PacvResponse", $serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }

        /**
         * Returns the shared serializer instance used for encoding and decoding this type.
         */
        public final KSerializer<PacvResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
