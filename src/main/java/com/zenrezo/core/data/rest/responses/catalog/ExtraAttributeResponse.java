/*
 * Holds one catalog attribute as four strings (code, label, value, type) and converts it to and
 * from a serialized structure with kotlinx.serialization. The nested $serializer builds a fixed
 * four-element descriptor. deserialize reads elements in whatever order the decoder reports them
 * and records each one in a bitmask. It then hands that mask to the five-argument constructor,
 * which throws unless all four fields were seen. serialize writes the four fields in descriptor
 * order, and Companion.serializer() returns the single shared serializer instance.
 */
package com.zenrezo.core.data.rest.responses.catalog;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class ExtraAttributeResponse {
    public static final ExtraAttributeResponse.Companion Companion = new ExtraAttributeResponse.Companion(0);
    public final String code;
    public final String label;
    public final String value;
    public final String type;

    // Used by the serializer; each bit of seen marks one decoded field, all four are required
    public ExtraAttributeResponse(int seen, String code, String label, String value, String type) {
        // The mask must have all low four bits set (15). For example, if type is absent, seen is
        // 1|2|4 = 7, and 7 & 15 = 7, so the missing-field exception is raised, naming the field
        // from the descriptor.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            // Ends the branch so no field is assigned when a required bit is missing.
            throw null;
        }
        this.code = code;
        this.label = label;
        this.value = value;
        this.type = type;
    }

    @Override
    public final String toString() {
        return "ExtraAttributeResponse(code=" + this.code + ", label=" + this.label + ", value=" + this.value + ", type=" + this.type + ')';
    }

    @Override
    public final int hashCode() {
        // Mixes the four field hashes in declaration order with multiplier 31, so it agrees with
        // equals, which compares the same four fields.
        int result = this.code.hashCode();
        result = result * 31 + this.label.hashCode();
        result = result * 31 + this.value.hashCode();
        result = result * 31 + this.type.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExtraAttributeResponse)) {
            return false;
        } else {
            ExtraAttributeResponse response = (ExtraAttributeResponse)other;
            if (!Intrinsics.areEqual(this.code, response.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, response.label)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, response.value)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.type, response.type);
            }
        }
    }

    public static final class $serializer implements GeneratedSerializer<ExtraAttributeResponse> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by every call to getDescriptor, deserialize
         * and serialize.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indices 0 to 3 that deserialize and
            // serialize use. Each false flag marks the element as not optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.catalog.ExtraAttributeResponse", INSTANCE, 4);
            serialDescriptor.addElement("code", false);
            serialDescriptor.addElement("label", false);
            serialDescriptor.addElement("value", false);
            serialDescriptor.addElement("type", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One string serializer per element, in the same order as the descriptor.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public ExtraAttributeResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result is ignored, so decoding always goes through the index loop below,
            // whatever the format supports.
            input.decodeSequentially();
            int seen = 0;
            String code = null;
            String label = null;
            String value = null;
            String type = null;
            boolean reading = true;
            while (reading) {
                // A return of -1 means the structure has no more elements.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    code = input.decodeStringElement(descriptor, 0);
                    // Each index sets its own bit (1, 2, 4, 8), so the constructor can tell
                    // exactly which fields arrived.
                    seen |= 1;
                } else if (index == 1) {
                    label = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    value = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    type = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                } else {
                    // Any index outside 0 to 3 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before the constructor runs, so a missing-field error comes
            // after the whole input has been consumed.
            input.endStructure(descriptor);
            return new ExtraAttributeResponse(seen, code, label, value, type);
        }

        @Override
        public void serialize(Encoder encoder, ExtraAttributeResponse value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes all four fields unconditionally, in index order.
            output.encodeStringElement(descriptor, 0, value.code);
            output.encodeStringElement(descriptor, 1, value.label);
            output.encodeStringElement(descriptor, 2, value.value);
            output.encodeStringElement(descriptor, 3, value.type);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; it only gives the static Companion field a public way to
         * call the private constructor.
         */
        public Companion(int marker) {
            this();
        }

        public final KSerializer<ExtraAttributeResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
