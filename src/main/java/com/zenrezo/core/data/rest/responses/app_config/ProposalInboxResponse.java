/*
 * Reads and writes ProposalInboxResponse, a one-flag object whose "enabled" key is required,
 * through the kotlinx.serialization serializer in $serializer.INSTANCE, which
 * Companion.serializer() hands out. deserialize loops over element indices until -1 and sets a bit
 * for each field read. The mask-checking constructor then rejects input in which "enabled" is
 * absent. serialize writes the flag every time, and value equality, hashing and the string form
 * depend on that flag alone.
 */
package com.zenrezo.core.data.rest.responses.app_config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.StringBuilders;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class ProposalInboxResponse {
    public static final Companion Companion = new Companion(0);
    /**
     * Set only by the mask-checking constructor, so an instance exists only once bit 0 has been
     * confirmed.
     */
    public final boolean enabled;

    /**
     * A single stateless instance whose descriptor is created once in the static initializer and
     * reused by all calls.
     */
    public static final class $serializer implements GeneratedSerializer<ProposalInboxResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.app_config.ProposalInboxResponse", INSTANCE, 1);
            // The false argument makes "enabled" required, which is the same rule the constructor
            // enforces through bit 0.
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One boolean serializer for the only element, at index 0.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final ProposalInboxResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // The returned value is discarded, so decoding always goes through the index loop.
            compositeDecoder.decodeSequentially();
            boolean enabled = false;
            boolean running = true;
            // bit 0 is set once "enabled" has been read
            int seenMask = 0;
            while (running) {
                // -1 means the object is finished; 0 is the only valid element index here.
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index != 0) {
                        // Indices other than -1 and 0 do not exist in this descriptor and end
                        // decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    // If the key appears twice, the last value wins; setting bit 0 again has no
                    // further effect.
                    enabled = compositeDecoder.decodeBooleanElement(serialDesc, 0);
                    seenMask |= 1;
                } else {
                    running = false;
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // Example: {} gives mask 0 and the constructor throws, while {"enabled":false} gives
            // mask 1 and a false flag.
            return new ProposalInboxResponse(seenMask, enabled);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, ProposalInboxResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The flag is always written, since a required element has no default to leave out.
            output.encodeBooleanElement(serialDesc, 0, value.enabled);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The int is ignored; the call forwards to the private constructor and backs the static
         * Companion field.
         */
        public Companion(int i) {
            this();
        }

        public final KSerializer<ProposalInboxResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * i carries the fields deserialize saw. Without bit 0, throwMissingFieldException checks it
     * against the expected mask 1 and names "enabled".
     */
    public ProposalInboxResponse(int i, boolean z) {
        if ((i & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // Unreachable in practice because the preceding call throws.
            throw null;
        }
        this.enabled = z;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProposalInboxResponse) && this.enabled == ((ProposalInboxResponse) obj).enabled;
        }
        return true;
    }

    /**
     * Returns 1 when the flag is true and 0 when it is false.
     */
    public int hashCode() {
        boolean z = this.enabled;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public String toString() {
        // Hands the prefix builder, the flag and ')' to the helper, in that order.
        return StringBuilders.appendAndBuild(new StringBuilder("ProposalInboxResponse(enabled="), this.enabled, ')');
    }
}
