package com.zenrezo.core.data.rest.responses.app_config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.BooleanFormatting;
import unnamed.ai;
import unnamed.c31;
import unnamed.gv1;
import unnamed.hn0;
import unnamed.im2;
import unnamed.uk_2;
import unnamed.vt;
import unnamed.xt;

/**
 * Holds one required boolean under the wire key "enabled". Equality and hash use only that value.
 */
@im2
public final class SupportWhatsappResponse {

    public static final Companion Companion = new Companion(0);
    public final boolean enabled;

    public static final class Companion {
        private Companion() {

        }

        /**
         * Calls the private constructor and ignores the int.
         */
        public Companion(int defaultMarker) {
            this();
        }


        public final KSerializer<SupportWhatsappResponse> serializer() {
            return SupportWhatsappResponse.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements hn0<SupportWhatsappResponse> {

        public static final SupportWhatsappResponse.$serializer INSTANCE = new SupportWhatsappResponse.$serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return gv1.c;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // This single serializer matches the descriptor's sole element, index 0.
            return new KSerializer[]{ai.a_4};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SupportWhatsappResponse deserialize(Decoder decoder) {
            c31.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            vt beginStructure = decoder.c(descriptor);
            beginStructure.y();
            boolean decoding = true;
            boolean enabled = false;
            int seenFields = 0;
            // Only index 0 and -1 are accepted. A repeated "enabled" key overwrites the earlier
            // value.
            while (decoding) {
                final int element = beginStructure.x(descriptor);
                if (element == 0) {
                    enabled = beginStructure.u(descriptor, 0);
                    // Bit 0x1 marks the key as seen. If the key is absent, the constructor rejects
                    // the result, so the initial false is never kept.
                    seenFields |= 0x1;
                } else {
                    // -1 ends the structure. Any other index raises UnknownFieldException.
                    if (element != -1) {
                        throw new UnknownFieldException(element);
                    }
                    decoding = false;
                }
            }
            beginStructure.b(descriptor);
            return new SupportWhatsappResponse(seenFields, enabled);
        }

        @Override
        public void serialize(Encoder encoder, SupportWhatsappResponse supportWhatsappResponse) {
            c31.f(encoder, "encoder");
            c31.f(supportWhatsappResponse, "value");
            SerialDescriptor descriptor = getDescriptor();
            xt output = encoder.c(descriptor);
            SupportWhatsappResponse.Companion companion = SupportWhatsappResponse.Companion;
            c31.f(output, "output");
            c31.f(descriptor, "serialDesc");
            output.p(descriptor, 0, supportWhatsappResponse.enabled);
            output.b(descriptor);
        }

        private $serializer() {
        }

        static {
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.app_config.SupportWhatsappResponse", SupportWhatsappResponse.$serializer.INSTANCE, 1);
            // This element is non-optional, which matches the constructor's mask of 1.
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Example: an empty object yields seenFields 0, and 0 & 1 = 0 ≠ 1, so construction fails.
     */
    public SupportWhatsappResponse(int seenFields, boolean enabled) {
        // the property is required
        if (1 != (seenFields & 0x1)) {
            uk_2.q(seenFields, 1, SupportWhatsappResponse.$serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises NullPointerException, so no instance
            // exists without the key.
            throw null;
        }
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return BooleanFormatting.appendAndBuild(new StringBuilder("SupportWhatsappResponse(enabled="), this.enabled, ')');
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof SupportWhatsappResponse)) {
            return false;
        }
        final SupportWhatsappResponse supportWhatsappResponse = (SupportWhatsappResponse) o;
        return this.enabled == supportWhatsappResponse.enabled;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0.
        return this.enabled ? 1 : 0;
    }

}
