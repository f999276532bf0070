/*
 * Stores one required boolean and provides a matching kotlinx.serialization serializer. On
 * decoding, $serializer.deserialize reads "enabled", notes its presence in a bit mask and
 * delegates to the mask-aware constructor, which throws when the flag is absent. On encoding the
 * flag is written as element 0. equals, hashCode and toString consider only that boolean.
 */
package com.zenrezo.core.domain.poko.appconfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BooleanStringFinisher;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;

@Serializable
public final class Featured {
    /**
     * Static object exposing serializer(), which returns the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    public final boolean enabled;

    /**
     * Created once in the static block and reused. It keeps no state between calls apart from the
     * fixed descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<Featured> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // A one-element descriptor. The false argument to addElement declares "enabled"
            // non-optional, so an input without it is an error, not a default.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.domain.poko.appconfig.Featured", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entry position must line up with element index 0, the boolean.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Featured deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            beginStructure.decodeSequentially();
            boolean reading = true;
            int seenFields = 0;
            boolean enabled = false;
            // Index -1 is the library's end-of-object signal and ends the loop. Any other index
            // but 0 lies outside the descriptor and is rejected with UnknownFieldException.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    enabled = beginStructure.decodeBooleanElement(desc, 0);
                    // Bit 0 flags that "enabled" was decoded. The initial false is only a
                    // placeholder, because the constructor throws when the bit is not set.
                    seenFields |= 1;
                }
            }
            // The structure is closed before construction so the decoder finishes reading this
            // object first.
            beginStructure.endStructure(desc);
            return new Featured(seenFields, enabled);
        }

        @Override
        public void serialize(Encoder encoder, Featured featured) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(featured, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            Companion companion = Featured.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            beginStructure.encodeBooleanElement(desc, 0, featured.enabled);
            beginStructure.endStructure(desc);
        }
    }

    @Override
    public final String toString() {
        return BooleanStringFinisher.finish(new StringBuilder("Featured(enabled="), this.enabled, ')');
    }

    public Featured(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Featured)) {
            return false;
        }
        return this.enabled == ((Featured) obj).enabled;
    }

    @Override
    public final int hashCode() {
        // The result is 1 when enabled and 0 otherwise; for example, Featured(true).hashCode() is
        // 1. It matches equals, which compares the same single flag.
        int value = this.enabled ? 1 : 0;
        if (value != 0) {
            return 1;
        }
        return value;
    }

    // Used by the serializer; seenFields marks which fields were read.
    public Featured(int seenFields, boolean enabled) {
        // Example: with no "enabled" key, seenFields stays 0 and fails the mask test. The library
        // helper throws a missing-field exception built from the descriptor, so the next statement
        // is not reached.
        if (1 == (seenFields & 1)) {
            this.enabled = enabled;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Featured.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<Featured> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
