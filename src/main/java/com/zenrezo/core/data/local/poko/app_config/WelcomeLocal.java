/*
 * Represents two boolean flags, enabled and showWeatherEnabled, as an immutable value with
 * value-based equals, hashCode and toString, and converts it to and from kotlinx.serialization
 * formats. The nested $serializer holds a static descriptor with the keys "enabled" and
 * "showWeather". Its deserialize collects both into locals while setting bits in seen1, then
 * builds through the seen1 constructor, which refuses input lacking either key. serialize writes
 * both flags in index order. Companion.serializer returns the single shared codec instance.
 */
package com.zenrezo.core.data.local.poko.app_config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import unnamed.StringBuilderUtils;

@Serializable
public final class WelcomeLocal {
    /**
     * Static handle for reaching the codec.
     */
    public static final Companion Companion = new Companion();
    public final boolean enabled;
    public final boolean showWeatherEnabled;

    /**
     * Used by deserialize. For example, input with only "showWeather" yields seen1 = 2, and 2 & 3
     * = 2, which is not 3, so construction throws instead of assuming enabled is false.
     */
    public WelcomeLocal(int seen1, boolean enabled, boolean showWeatherEnabled) {
        // Both fields are required; seen1 holds one bit per decoded field.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.enabled = enabled;
        this.showWeatherEnabled = showWeatherEnabled;
    }

    @Override
    public final String toString() {
        // Builds the prefix with the first flag, and hands the second flag and the closing
        // parenthesis to appendAndClose.
        return StringBuilderUtils.appendAndClose(
            new StringBuilder("WelcomeLocal(enabled=")
                .append(enabled)
                .append(", showWeatherEnabled="),
            showWeatherEnabled,
            ')'
        );
    }

    /**
     * Direct constructor, with no mask check because both values are passed explicitly.
     */
    public WelcomeLocal(boolean enabled, boolean showWeatherEnabled) {
        this.enabled = enabled;
        this.showWeatherEnabled = showWeatherEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference short-circuits to true; null and other types fail the instanceof check
        // below.
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelcomeLocal)) {
            return false;
        }
        WelcomeLocal welcomeLocal = (WelcomeLocal) other;
        boolean enabled = welcomeLocal.enabled;
        if (this.enabled != enabled) {
            return false;
        }
        return showWeatherEnabled == welcomeLocal.showWeatherEnabled;
    }

    @Override
    public final int hashCode() {
        // Each flag becomes 0 or 1, and the result is enabled * 31 + showWeatherEnabled. So
        // true/true gives 32, true/false gives 31 and false/true gives 1, all consistent with
        // equals.
        int enabled = this.enabled ? 1 : 0;
        if (enabled != 0) {
            enabled = 1;
        }

        int result1 = enabled * 31;
        int showWeatherEnabled = this.showWeatherEnabled ? 1 : 0;
        if (showWeatherEnabled != 0) {
            showWeatherEnabled = 1;
        }

        return result1 + showWeatherEnabled;
    }

    /**
     * A single stateless codec. INSTANCE is initialized ahead of the static block that hands it to
     * the descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<WelcomeLocal> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The order of the addElement calls sets the indices: "enabled" is 0 and "showWeather"
            // is 1. Neither is optional.
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.WelcomeLocal", INSTANCE, 2);
            descriptor1.addElement("enabled", false);
            // The serialized key is "showWeather", not the field name showWeatherEnabled.
            descriptor1.addElement("showWeather", false);
            descriptor = descriptor1;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both slots get the boolean serializer, matching elements 0 and 1.
            serializers[1] = serializers[0] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public WelcomeLocal deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialClassDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialClassDesc);
            input.decodeSequentially();
            boolean reading = true;
            boolean showWeatherEnabled = false;
            int seen1 = 0;
            boolean enabled = false;
            // Elements may arrive in any order. A repeated key overwrites its local, and its seen1
            // bit stays set.
            while (reading) {
                int index = input.decodeElementIndex(serialClassDesc);
                switch (index) {
                    // -1 signals the end of the structure and stops the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        enabled = input.decodeBooleanElement(serialClassDesc, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        showWeatherEnabled = input.decodeBooleanElement(serialClassDesc, 1);
                        seen1 |= 2;
                        break;
                    default:
                        // Indices beyond 1 are not described here and abort decoding.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialClassDesc);
            // The false initial values of the locals never reach an object, because the
            // constructor requires both bits.
            return new WelcomeLocal(seen1, enabled, showWeatherEnabled);
        }

        @Override
        public void serialize(Encoder encoder, WelcomeLocal value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = WelcomeLocal.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Both flags are always written, the index-0 element first, and the structure is
            // closed afterwards.
            output.encodeBooleanElement(serialDesc, 0, value.enabled);
            output.encodeBooleanElement(serialDesc, 1, value.showWeatherEnabled);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton on every call.
         */
        public final KSerializer<WelcomeLocal> serializer() {
            return WelcomeLocal.$serializer.INSTANCE;
        }
    }
}
