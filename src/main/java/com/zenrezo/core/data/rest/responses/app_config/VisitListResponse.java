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
 * Holds one required boolean under the wire key "enabled". Equality and hash compare only that
 * value.
 */
@im2
public final class VisitListResponse {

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


        public final KSerializer<VisitListResponse> serializer() {
            return VisitListResponse.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements hn0<VisitListResponse> {

        public static final VisitListResponse.$serializer INSTANCE = new VisitListResponse.$serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return gv1.c;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // There is one serializer, for element index 0.
            return new KSerializer[]{ai.a_4};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public VisitListResponse deserialize(Decoder decoder) {
            c31.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            vt beginStructure = decoder.c(descriptor);
            beginStructure.y();
            boolean decoding = true;
            boolean enabled = false;
            int seenFields = 0;
            // Only index 0 and -1 are accepted. If "enabled" repeats, the last value wins.
            while (decoding) {
                final int element = beginStructure.x(descriptor);
                if (element == 0) {
                    enabled = beginStructure.u(descriptor, 0);
                    // Bit 0x1 records that "enabled" was read. The constructor relies on this bit
                    // rather than on the initial false.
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
            return new VisitListResponse(seenFields, enabled);
        }

        @Override
        public void serialize(Encoder encoder, VisitListResponse visitListResponse) {
            c31.f(encoder, "encoder");
            c31.f(visitListResponse, "value");
            SerialDescriptor descriptor = getDescriptor();
            xt output = encoder.c(descriptor);
            VisitListResponse.Companion companion = VisitListResponse.Companion;
            c31.f(output, "output");
            c31.f(descriptor, "serialDesc");
            output.p(descriptor, 0, visitListResponse.enabled);
            output.b(descriptor);
        }

        private $serializer() {
        }

        static {
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.app_config.VisitListResponse", VisitListResponse.$serializer.INSTANCE, 1);
            // This element is non-optional, consistent with the constructor's mask of 1.
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Example: with no "enabled" key, seenFields stays 0, and 0 & 1 = 0 ≠ 1, so construction
     * fails.
     */
    public VisitListResponse(int seenFields, boolean enabled) {
        // the property is required
        if (1 != (seenFields & 0x1)) {
            uk_2.q(seenFields, 1, VisitListResponse.$serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises NullPointerException, so no instance is
            // created without the key.
            throw null;
        }
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return BooleanFormatting.appendAndBuild(new StringBuilder("VisitListResponse(enabled="), this.enabled, ')');
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof VisitListResponse)) {
            return false;
        }
        final VisitListResponse visitListResponse = (VisitListResponse) o;
        return this.enabled == visitListResponse.enabled;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0.
        return this.enabled ? 1 : 0;
    }

}
