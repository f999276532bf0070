/*
 * Stores one boolean, enabled, in an immutable value and converts it to and from
 * kotlinx.serialization formats through the nested $serializer. Decoding requires the "enabled"
 * key, checked through the seen1 mask in the dedicated constructor. Encoding writes it
 * unconditionally. equals and hashCode compare only that flag, and Companion.serializer exposes
 * the one shared codec.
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
public final class VisitListLocal {
    /**
     * Static handle by which the codec is obtained.
     */
    public static final Companion Companion = new Companion();
    public final boolean enabled;

    /**
     * Called by deserialize. seen1 = 1 passes, while seen1 = 0 from an input without the key
     * throws, so a missing flag is never silently read as false.
     */
    public VisitListLocal(int seen1, boolean enabled) {
        // The field is required; seen1 holds one bit per decoded field.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        // Writes the prefix, then passes the flag and the closing parenthesis to appendAndClose.
        return StringBuilderUtils.appendAndClose(
            new StringBuilder("VisitListLocal(enabled="),
            enabled,
            ')'
        );
    }

    /**
     * Constructor for direct use, with no presence mask involved.
     */
    public VisitListLocal(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Covers null as well as any other class.
        if (!(other instanceof VisitListLocal)) {
            return false;
        }
        VisitListLocal visitListLocal = (VisitListLocal) other;
        boolean enabled = visitListLocal.enabled;
        return this.enabled == enabled;
    }

    @Override
    public final int hashCode() {
        // A true flag hashes to 1 and false to 0.
        int enabled = this.enabled ? 1 : 0;
        if (enabled != 0) {
            enabled = 1;
        }

        return enabled;
    }

    /**
     * A stateless singleton. INSTANCE is set before the static block builds the descriptor that
     * refers to it.
     */
    public static final class $serializer implements GeneratedSerializer<VisitListLocal> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Declares one required element, "enabled", at index 0. childSerializers, deserialize
            // and serialize all use index 0 for it.
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.VisitListLocal", INSTANCE, 1);
            descriptor1.addElement("enabled", false);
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
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public VisitListLocal deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialClassDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialClassDesc);
            input.decodeSequentially();
            boolean reading = true;
            int seen1 = 0;
            boolean enabled = false;
            // Runs until the decoder returns -1. If "enabled" appears twice, the later value wins.
            while (reading) {
                int index = input.decodeElementIndex(serialClassDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        enabled = input.decodeBooleanElement(serialClassDesc, 0);
                        seen1 |= 1;
                        break;
                    default:
                        // Any index other than 0 is rejected, because the descriptor lists only
                        // one element.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialClassDesc);
            // The presence check is left to the seen1 constructor.
            return new VisitListLocal(seen1, enabled);
        }

        @Override
        public void serialize(Encoder encoder, VisitListLocal value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = VisitListLocal.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Writes the single element, then closes the structure that beginStructure opened.
            output.encodeBooleanElement(serialDesc, 0, value.enabled);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer<VisitListLocal> serializer() {
            return VisitListLocal.$serializer.INSTANCE;
        }
    }
}
