/*
 * Stores one required boolean flag, enabled, and round-trips it through kotlinx.serialization with
 * the nested $serializer, which Companion.serializer() hands out. On decode, each element read
 * sets a bit in a mask that the bit-checking constructor inspects, so input without "enabled"
 * raises a missing-field error instead of silently defaulting to false. On encode the flag is
 * always written as element 0. The plain one-argument constructor is for code that builds values
 * directly. Objects are immutable, and equals, hashCode and toString depend on the flag alone.
 */
package com.zenrezo.core.data.local.poko.app_config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ToStringHelper;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class ProposalInboxLocal {
    public static final Companion Companion = new Companion();
    public final boolean enabled;

    // Used by the deserializer; bit 0 of seen marks the required "enabled" element.
    public ProposalInboxLocal(int seen, boolean enabled) {
        // Bit 0 is set by deserialize only after "enabled" was decoded; for example seen 1 passes,
        // while seen 0 from an empty object goes to the else branch.
        if (1 == (seen & 1)) {
            this.enabled = enabled;
        } else {
            // Throws a MissingFieldException built from seen, the required mask 1 and the
            // descriptor's element names; the next line is never reached and only lets Java treat
            // the branch as ending abruptly.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public ProposalInboxLocal(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProposalInboxLocal)) {
            return false;
        }
        // Equality depends only on the flag, so instances with the same value compare equal.
        return this.enabled == ((ProposalInboxLocal)obj).enabled;
    }

    @Override
    public final int hashCode() {
        boolean enabled = this.enabled;
        // Maps true to 1 and false to 0, the last return being reached only for false, so equal
        // objects share a hash.
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendValue(new StringBuilder("ProposalInboxLocal(enabled="), this.enabled, ')');
    }

    public static final class $serializer implements GeneratedSerializer<ProposalInboxLocal> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The descriptor is created once per class load, with the fully qualified class name
            // as serial name and a count of 1 element.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.ProposalInboxLocal", INSTANCE, 1);
            // Passing false makes "enabled" required, which is why the constructor demands bit 0;
            // index 0 here is the index both decode and encode use.
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public ProposalInboxLocal deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            boolean enabled = false;
            while (reading) {
                // -1 (DECODE_DONE) ends the loop; a key that appears twice is decoded again,
                // replacing enabled, while bit 0 simply stays set.
                int index = beginStructure.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    enabled = beginStructure.decodeBooleanElement(descriptor2, 0);
                    seen |= 1;
                } else {
                    // Only index 0 exists in the descriptor, so every other index is rejected.
                    throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before construction so the format closes the object first;
            // validation of seen happens afterwards in the constructor.
            beginStructure.endStructure(descriptor2);
            return new ProposalInboxLocal(seen, enabled);
        }

        @Override
        public void serialize(Encoder encoder, ProposalInboxLocal proposalInboxLocal) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(proposalInboxLocal, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Companion companion = ProposalInboxLocal.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            // Written unconditionally: as a required element it has no default the format could
            // leave out.
            beginStructure.encodeBooleanElement(descriptor2, 0, proposalInboxLocal.enabled);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<ProposalInboxLocal> serializer() {
            // Hands back the stateless singleton, so repeated calls share one serializer.
            return $serializer.INSTANCE;
        }
    }

}
