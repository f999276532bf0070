/*
 * Models two required boolean settings for the welcome section of the app config and converts them
 * to and from a kotlinx.serialization format. The shared $serializer reads elements by index into
 * locals and tracks which ones arrived in a two-bit mask. The constructor throws unless both bits
 * are set. Serialization writes both flags back in index order under the keys "enabled" and
 * "showWeather". equals and hashCode compare the two flags by value.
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
public final class WelcomeResponse {

    /**
     * Static accessor for the serializer; its int argument has no effect.
     */
    public static final Companion Companion = new Companion(0);
    public final boolean enabled;
    public final boolean showWeatherEnabled;

    public static final class Companion {
        private Companion() {

        }

        /**
         * defaultMarker is discarded; construction goes through the private constructor.
         */
        public Companion(int defaultMarker) {
            this();
        }


        /**
         * Returns the shared $serializer, so the descriptor and element order are the same for
         * every caller.
         */
        public final KSerializer<WelcomeResponse> serializer() {
            return WelcomeResponse.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WelcomeResponse> {

        public static final WelcomeResponse.$serializer INSTANCE = new WelcomeResponse.$serializer();

        /**
         * Initialised by the static block after INSTANCE, which the descriptor constructor
         * receives.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Position 0 serializes enabled and position 1 serializes showWeatherEnabled, matching
            // the descriptor indices.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public WelcomeResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            boolean decoding = true;
            boolean enabled = false;
            boolean showWeatherEnabled = false;
            // 0x1 marks enabled and 0x2 marks showWeather; a duplicate key overwrites the value
            // without changing the mask.
            int seenFields = 0;
            while (decoding) {
                // -1 signals the end of the structure, and any index other than 0 or 1 is rejected
                // as unknown.
                final int element = beginStructure.decodeElementIndex(descriptor);
                if (element == 0) {
                    enabled = beginStructure.decodeBooleanElement(descriptor, 0);
                    seenFields |= 0x1;
                } else if (element == 1) {
                    showWeatherEnabled = beginStructure.decodeBooleanElement(descriptor, 1);
                    seenFields |= 0x2;
                } else {
                    if (element != -1) {
                        throw new UnknownFieldException(element);
                    }
                    decoding = false;
                }
            }
            beginStructure.endStructure(descriptor);
            // For example, input with only "showWeather" yields seenFields 2, and because 2 & 3 is
            // not 3 the constructor throws a missing-field exception.
            return new WelcomeResponse(seenFields, enabled, showWeatherEnabled);
        }

        @Override
        public void serialize(Encoder encoder, WelcomeResponse welcomeResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(welcomeResponse, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            WelcomeResponse.Companion companion = WelcomeResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeBooleanElement(descriptor, 0, welcomeResponse.enabled);
            // The field showWeatherEnabled is written under the serial key "showWeather".
            output.encodeBooleanElement(descriptor, 1, welcomeResponse.showWeatherEnabled);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.app_config.WelcomeResponse", WelcomeResponse.$serializer.INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            // The key is shorter than the field name showWeatherEnabled, and input must use it.
            // The false marks the element as not optional.
            pluginGeneratedSerialDescriptor.addElement("showWeather", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Pass seenFields 3 when building an instance directly; a mask without both low bits throws.
     */
    public WelcomeResponse(int seenFields, boolean enabled, boolean showWeatherEnabled) {
        // both properties are required
        if (3 != (seenFields & 0x3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, WelcomeResponse.$serializer.INSTANCE.getDescriptor());
            // Not reached, because the preceding call throws; it only closes the branch for Java's
            // flow analysis.
            throw null;
        }
        this.enabled = enabled;
        this.showWeatherEnabled = showWeatherEnabled;
    }

    @Override
    public final String toString() {
        // enabled goes into the builder first; the builder, showWeatherEnabled and the closing
        // parenthesis are then passed to BooleanFormatting.appendAndBuild.
        return BooleanFormatting.appendAndBuild(new StringBuilder("WelcomeResponse(enabled=").append(this.enabled).append(", showWeatherEnabled="), this.showWeatherEnabled, ')');
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof WelcomeResponse)) {
            return false;
        }
        final WelcomeResponse welcomeResponse = (WelcomeResponse) o;
        return this.enabled == welcomeResponse.enabled && this.showWeatherEnabled == welcomeResponse.showWeatherEnabled;
    }

    @Override
    public final int hashCode() {
        // Yields 0, 1, 31 or 32 for the four flag combinations. For example, both flags true gives
        // 1 * 31 + 1 = 32.
        return (this.enabled ? 1 : 0) * 31 + (this.showWeatherEnabled ? 1 : 0);
    }

}
