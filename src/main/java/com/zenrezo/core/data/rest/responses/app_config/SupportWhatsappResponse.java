/*
 * Models a single required boolean setting from the app-config payload and converts it to and from
 * a kotlinx.serialization format. The shared $serializer reads the one element into a local value
 * and sets bit 0x1 of a mask when the element arrives. The constructor throws if that bit is
 * missing, so an object with no "enabled" key cannot be built. Encoding writes the flag back under
 * the same key, and equality and hashing depend on that flag alone.
 */
package com.zenrezo.core.data.rest.responses.app_config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.BooleanFormatting;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class SupportWhatsappResponse {

    /**
     * Static accessor for the serializer; the int argument only picks the public constructor
     * overload.
     */
    public static final Companion Companion = new Companion(0);
    public final boolean enabled;

    public static final class Companion {
        private Companion() {

        }

        /**
         * defaultMarker is ignored; the call just runs the private constructor.
         */
        public Companion(int defaultMarker) {
            this();
        }


        /**
         * Hands out the singleton serializer, so the descriptor below is shared by all users.
         */
        public final KSerializer<SupportWhatsappResponse> serializer() {
            return SupportWhatsappResponse.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SupportWhatsappResponse> {

        public static final SupportWhatsappResponse.$serializer INSTANCE = new SupportWhatsappResponse.$serializer();

        /**
         * Assigned in the static block after INSTANCE, which the descriptor constructor receives.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Holds one entry because the descriptor declares one element, index 0.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SupportWhatsappResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            boolean decoding = true;
            boolean enabled = false;
            // Becomes 1 once index 0 has been read; a duplicate key replaces the value and leaves
            // the mask at 1.
            int seenFields = 0;
            while (decoding) {
                // Index 0 is the flag, -1 ends the structure, and any other index throws
                // UnknownFieldException.
                final int element = beginStructure.decodeElementIndex(descriptor);
                if (element == 0) {
                    enabled = beginStructure.decodeBooleanElement(descriptor, 0);
                    seenFields |= 0x1;
                } else {
                    if (element != -1) {
                        throw new UnknownFieldException(element);
                    }
                    decoding = false;
                }
            }
            beginStructure.endStructure(descriptor);
            // A payload without the key leaves seenFields at 0, and since 0 & 1 is not 1 the
            // constructor throws.
            return new SupportWhatsappResponse(seenFields, enabled);
        }

        @Override
        public void serialize(Encoder encoder, SupportWhatsappResponse supportWhatsappResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(supportWhatsappResponse, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            SupportWhatsappResponse.Companion companion = SupportWhatsappResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // The flag is written on every call, with no default-skipping.
            output.encodeBooleanElement(descriptor, 0, supportWhatsappResponse.enabled);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.app_config.SupportWhatsappResponse", SupportWhatsappResponse.$serializer.INSTANCE, 1);
            // The false marks "enabled" as not optional, which is why the constructor insists on
            // bit 0x1.
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Direct callers must pass a seenFields value with bit 0x1 set, such as 1, or construction
     * fails.
     */
    public SupportWhatsappResponse(int seenFields, boolean enabled) {
        // the property is required
        if (1 != (seenFields & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, SupportWhatsappResponse.$serializer.INSTANCE.getDescriptor());
            // Not reached, because the preceding call throws; it stops Java from treating the
            // branch as able to continue.
            throw null;
        }
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        // The builder already holds the class name; the flag and the closing parenthesis are
        // passed to BooleanFormatting.appendAndBuild.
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
        // Hash is 1 for true and 0 for false, consistent with equals comparing only enabled.
        return this.enabled ? 1 : 0;
    }

}
