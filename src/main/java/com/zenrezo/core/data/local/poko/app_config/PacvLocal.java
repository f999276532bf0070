/*
 * Holds a single required flag, enabled, for one module of the app configuration and reads and
 * writes it as a one-element structure with kotlinx.serialization. The nested $serializer decodes
 * the "enabled" element, marks it in bit 0 of a seen mask and passes both to the mask-checking
 * constructor, which throws if the flag was absent. Equality and hashing depend only on that flag.
 */
package com.zenrezo.core.data.local.poko.app_config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.StringBuilderHelper;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class PacvLocal {
    public static final Companion Companion = new Companion();
    /**
     * Holds the only state; it is read directly by ModulesLocal.hashCode.
     */
    public final boolean enabled;

    // Used by the serializer: bit 0 of seen1 marks that "enabled" was read.
    public PacvLocal(int seen1, boolean enabled) {
        // Bit 0 must be set; with seen1 = 0 (the "enabled" element was never read) this throws
        // MissingFieldException instead of defaulting the flag to false.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        // Starts a builder with "PacvLocal(enabled=" and passes it, the flag and the closing ')'
        // to StringBuilderHelper.finish.
        return StringBuilderHelper.finish(new StringBuilder("PacvLocal(enabled="), enabled, ')');
    }

    public PacvLocal(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PacvLocal)) {
            return false;
        }
        PacvLocal other = (PacvLocal) o;
        // Two instances are equal exactly when their flags match, which keeps this consistent with
        // hashCode.
        return enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, the same value ModulesLocal folds in for its pacv
        // field.
        return enabled ? 1 : 0;
    }

    public static final class $serializer implements GeneratedSerializer<PacvLocal> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zenrezo.core.data.local.poko.app_config.PacvLocal", INSTANCE, 1);
            // The single element is required (false) and uses the same serial name as the field.
            generatedDescriptor.addElement("enabled", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public PacvLocal deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            boolean enabled = false;
            while (reading) {
                // -1 ends the loop, index 0 reads the flag, and any other index throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    enabled = input.decodeBooleanElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            // The local starts as false, but if no element was read seen stays 0 and the
            // constructor rejects it.
            return new PacvLocal(seen, enabled);
        }

        @Override
        public void serialize(Encoder encoder, PacvLocal value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The flag is always written, whether true or false.
            output.encodeBooleanElement(descriptor, 0, value.enabled);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<PacvLocal> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
