/*
 * Models a pair of required boolean settings from the app-config payload and converts them to and
 * from a kotlinx.serialization format. Companion.serializer() returns the shared $serializer,
 * whose deserialize loop reads elements by index and records each one in a bit mask. It then hands
 * that mask to the constructor, which throws unless both bits are set. serialize writes both
 * values back in index order under the descriptor's serial names "enabled" and "gridLayout".
 * equals and hashCode compare the two flags by value.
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
public final class ServicesResponse {

    /**
     * Static accessor for the serializer; the int passed here only selects the public constructor
     * overload.
     */
    public static final Companion Companion = new Companion(0);
    public final boolean enabled;
    public final boolean gridLayoutEnabled;

    public static final class Companion {
        private Companion() {

        }

        /**
         * Delegates to the private constructor; defaultMarker is ignored, so any value gives the
         * same behaviour.
         */
        public Companion(int defaultMarker) {
            this();
        }


        /**
         * Returns the $serializer singleton, so every caller shares one descriptor and one element
         * layout.
         */
        public final KSerializer<ServicesResponse> serializer() {
            return ServicesResponse.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ServicesResponse> {

        public static final ServicesResponse.$serializer INSTANCE = new ServicesResponse.$serializer();

        /**
         * Set by the static block below, which runs after INSTANCE is assigned because the
         * descriptor constructor is handed INSTANCE.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array positions match descriptor indices: position 0 handles enabled and position 1
            // handles gridLayoutEnabled.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ServicesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            boolean decoding = true;
            boolean enabled = false;
            boolean gridLayoutEnabled = false;
            // Bit mask of the elements read: 0x1 for index 0 and 0x2 for index 1. A repeated key
            // overwrites the value and sets the same bit again.
            int seenFields = 0;
            while (decoding) {
                // An index of -1 ends the loop, and any index other than 0, 1 or -1 is rejected as
                // an unknown field.
                final int element = beginStructure.decodeElementIndex(descriptor);
                if (element == 0) {
                    enabled = beginStructure.decodeBooleanElement(descriptor, 0);
                    seenFields |= 0x1;
                } else if (element == 1) {
                    gridLayoutEnabled = beginStructure.decodeBooleanElement(descriptor, 1);
                    seenFields |= 0x2;
                } else {
                    if (element != -1) {
                        throw new UnknownFieldException(element);
                    }
                    decoding = false;
                }
            }
            beginStructure.endStructure(descriptor);
            // The constructor checks the mask. For example, input holding only "enabled" leaves
            // seenFields at 1, and because 1 & 3 is not 3 the constructor throws a missing-field
            // exception.
            return new ServicesResponse(seenFields, enabled, gridLayoutEnabled);
        }

        @Override
        public void serialize(Encoder encoder, ServicesResponse servicesResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(servicesResponse, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ServicesResponse.Companion companion = ServicesResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Both elements are written every time, in descriptor order, so gridLayoutEnabled goes
            // out under the key "gridLayout".
            output.encodeBooleanElement(descriptor, 0, servicesResponse.enabled);
            output.encodeBooleanElement(descriptor, 1, servicesResponse.gridLayoutEnabled);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.app_config.ServicesResponse", ServicesResponse.$serializer.INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            // The key differs from the field name gridLayoutEnabled, so input must use
            // "gridLayout". The false marks the element as not optional.
            pluginGeneratedSerialDescriptor.addElement("gridLayout", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * seenFields is the mask built by deserialize. Callers constructing directly must pass a value
     * with both low bits set, such as 3, or construction throws.
     */
    public ServicesResponse(int seenFields, boolean enabled, boolean gridLayoutEnabled) {
        // both properties are required
        if (3 != (seenFields & 0x3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ServicesResponse.$serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line is never reached; it exists so Java
            // sees that the branch cannot fall through to the assignments.
            throw null;
        }
        this.enabled = enabled;
        this.gridLayoutEnabled = gridLayoutEnabled;
    }

    @Override
    public final String toString() {
        // Writes the class name and enabled into the builder, then passes the builder, the second
        // flag and the closing parenthesis to BooleanFormatting.appendAndBuild.
        return BooleanFormatting.appendAndBuild(new StringBuilder("ServicesResponse(enabled=").append(this.enabled).append(", gridLayoutEnabled="), this.gridLayoutEnabled, ')');
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof ServicesResponse)) {
            return false;
        }
        final ServicesResponse servicesResponse = (ServicesResponse) o;
        return this.enabled == servicesResponse.enabled && this.gridLayoutEnabled == servicesResponse.gridLayoutEnabled;
    }

    @Override
    public final int hashCode() {
        // Gives distinct hashes for all four flag combinations: 0, 1, 31 and 32. For example,
        // enabled true and gridLayoutEnabled false gives 1 * 31 + 0 = 31.
        return (this.enabled ? 1 : 0) * 31 + (this.gridLayoutEnabled ? 1 : 0);
    }

}
