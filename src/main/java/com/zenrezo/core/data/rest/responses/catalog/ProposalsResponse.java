/*
 * Wraps a possibly null list of ProposalResponse items for kotlinx.serialization. The descriptor
 * marks the single proposals element as required, while the child serializer allows it to be null.
 * So input must contain the key, but its value may be null. deserialize tracks that key with one
 * bit and passes it to the checking constructor. The no-argument constructor yields an instance
 * whose list is null.
 */
package com.zenrezo.core.data.rest.responses.catalog;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class ProposalsResponse {
    public static final ProposalsResponse.Companion Companion = new ProposalsResponse.Companion(0);
    public final List<ProposalResponse> proposals;

    public ProposalsResponse() {
        // A null list is allowed throughout: hashCode maps it to 0, and Intrinsics.areEqual treats
        // two null lists as equal.
        this.proposals = null;
    }

    // Used by the serializer; bit 0 of seen marks the required proposals field
    public ProposalsResponse(int seen, List proposals) {
        // Only bit 0 is checked. A present key with a null value still sets the bit, so it passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.proposals = proposals;
    }

    @Override
    public final String toString() {
        return "ProposalsResponse(proposals=" + this.proposals + ')';
    }

    @Override
    public final int hashCode() {
        return this.proposals == null ? 0 : this.proposals.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProposalsResponse)) {
            return false;
        } else {
            ProposalsResponse response = (ProposalsResponse)other;
            return Intrinsics.areEqual(this.proposals, response.proposals);
        }
    }

    public static final class $serializer implements GeneratedSerializer<ProposalsResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.catalog.ProposalsResponse", INSTANCE, 1);
            // Declared required even though the value is nullable. The key must appear in input,
            // and null is an accepted value.
            serialDescriptor.addElement("proposals", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Each list element is handled by ProposalResponse's serializer inside an ArrayList
            // serializer, and the nullable wrapper accepts null for the whole list.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(ProposalResponse.$serializer.INSTANCE))};
        }

        @Override
        public ProposalsResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            int seen = 0;
            // Kept as Object because the nullable element decoder returns an untyped value; it is
            // cast to List when the instance is built.
            Object proposals = null;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current value is passed as the previous value. On the first read it is
                    // null; a repeated key would be decoded with the earlier list available.
                    proposals = input.decodeNullableSerializableElement(descriptor, 0, new ArrayListSerializer<>(ProposalResponse.$serializer.INSTANCE), proposals);
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Unchecked cast: the list's element type comes only from the serializer used above.
            return new ProposalsResponse(seen, (List)proposals);
        }

        @Override
        public void serialize(Encoder encoder, ProposalsResponse value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null list is written as a null element, not skipped.
            output.encodeNullableSerializableElement(descriptor, 0, new ArrayListSerializer<>(ProposalResponse.$serializer.INSTANCE), value.proposals);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }

        public final KSerializer<ProposalsResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
