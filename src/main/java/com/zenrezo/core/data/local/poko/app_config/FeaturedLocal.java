package com.zenrezo.core.data.local.poko.app_config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BooleanTailBuilder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;

/**
 * Config entry holding one required flag.
 */
@Serializable
public final class FeaturedLocal {
    public static final Companion Companion = new Companion(0);
    public final boolean enabled;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FeaturedLocal(enabled=");
        return BooleanTailBuilder.appendTail(sb, this.enabled, ')');
    }

    public FeaturedLocal(int i, boolean enabled) {
        // Bit 0 marks enabled as read. Example: an empty object leaves i = 0, and 0 & 1 = 0 fails
        // the check.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // throw null ends construction even if the helper returns, so enabled is never
            // assigned when the key was absent.
            throw null;
        }
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeaturedLocal)) {
            return false;
        }
        if (this.enabled != ((FeaturedLocal) other).enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean enabled = this.enabled;
        int enabledHash = enabled ? 1 : 0;
        if (enabled) {
            enabledHash = 1;
        }
        // The hash is 1 for true and 0 for false, which is consistent with equals comparing only
        // enabled.
        return enabledHash;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }

        public final KSerializer<FeaturedLocal> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<FeaturedLocal> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count 1 must match the single addElement call, so 0 is the only valid
            // index in serialize and deserialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.FeaturedLocal", instance, 1);
            // false marks the key as required, which matches the mask checked in the constructor.
            serialDescriptor.addElement("enabled", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, FeaturedLocal value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = FeaturedLocal.Companion;
            output.encodeBooleanElement(serialDesc, 0, value.enabled);
            output.endStructure(serialDesc);
        }

        @Override
        public final FeaturedLocal deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            boolean enabled = false;
            int i = 0;
            while (reading) {
                // -1 ends the loop. Any index other than 0 throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index == 0) {
                        enabled = input.decodeBooleanElement(serialDesc, 0);
                        // The bit is set on every read, so a repeated key still leaves it at 1.
                        i |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            // Closing comes before the presence check, so a missing flag surfaces only after the
            // whole object is read.
            input.endStructure(serialDesc);
            return new FeaturedLocal(i, enabled);
        }
    }

    public FeaturedLocal(boolean enabled) {
        this.enabled = enabled;
    }
}
