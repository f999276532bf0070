/*
 * Models a single required boolean setting for the visit list section of the app config and
 * converts it to and from a kotlinx.serialization format. The shared $serializer collects the
 * "enabled" element and marks its arrival in bit 0x1 of a mask. The constructor uses that mask to
 * refuse input that omits the key. Serialization writes the flag back under the same key, and
 * equals and hashCode depend only on that flag.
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
public final class VisitListResponse {

    /**
     * Static accessor for the serializer; the int passed is unused.
     */
    public static final Companion Companion = new Companion(0);
    public final boolean enabled;

    public static final class Companion {
        private Companion() {

        }

        /**
         * Ignores defaultMarker and runs the private constructor.
         */
        public Companion(int defaultMarker) {
            this();
        }


        /**
         * All callers receive the same $serializer instance, so they share one descriptor.
         */
        public final KSerializer<VisitListResponse> serializer() {
            return VisitListResponse.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<VisitListResponse> {

        public static final VisitListResponse.$serializer INSTANCE = new VisitListResponse.$serializer();

        /**
         * Assigned in the static block, which runs after INSTANCE is assigned because the
         * descriptor needs it.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer for the single element at index 0.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public VisitListResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            boolean decoding = true;
            boolean enabled = false;
            // Set to 1 when the flag is read; reading it twice keeps the later value and leaves
            // the mask at 1.
            int seenFields = 0;
            while (decoding) {
                // Any index other than 0 or -1 throws UnknownFieldException instead of being
                // skipped.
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
            // If the input had no "enabled" key, seenFields is still 0 and the constructor throws
            // a missing-field exception.
            return new VisitListResponse(seenFields, enabled);
        }

        @Override
        public void serialize(Encoder encoder, VisitListResponse visitListResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(visitListResponse, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            VisitListResponse.Companion companion = VisitListResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Always written, even when false.
            output.encodeBooleanElement(descriptor, 0, visitListResponse.enabled);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.app_config.VisitListResponse", VisitListResponse.$serializer.INSTANCE, 1);
            // The false means the element is not optional, which matches the bit check in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Direct construction needs seenFields with bit 0x1 set, for example 1; 0 throws.
     */
    public VisitListResponse(int seenFields, boolean enabled) {
        // the property is required
        if (1 != (seenFields & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, VisitListResponse.$serializer.INSTANCE.getDescriptor());
            // Never runs, because the call above throws; it ends the branch for the Java
            // compiler's flow checks.
            throw null;
        }
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        // The class-name prefix is built here; the flag and the closing parenthesis go to
        // BooleanFormatting.appendAndBuild.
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
        // Maps true to 1 and false to 0, matching equals, which compares only enabled.
        return this.enabled ? 1 : 0;
    }

}
