/*
 * Wraps a single compulsory boolean together with its kotlinx.serialization serializer.
 * $serializer.deserialize reads the "enabled" element, marks its presence in a bit mask and builds
 * the instance through the mask-checking constructor, which throws when the element is missing.
 * Serialization writes the flag as element 0. equals, hashCode and toString use only the flag.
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
public final class Pacv {
    /**
     * Static accessor whose serializer() returns the single $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    public final boolean enabled;

    /**
     * A stateless singleton built in the static block and reused for every call.
     */
    public static final class $serializer implements GeneratedSerializer<Pacv> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // A one-element descriptor. The false passed to addElement marks "enabled" as
            // mandatory, so absence is an error rather than a default.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.domain.poko.appconfig.Pacv", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Position 0 here must correspond to element index 0, the boolean.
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
        public Pacv deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            beginStructure.decodeSequentially();
            boolean reading = true;
            int seenFields = 0;
            boolean enabled = false;
            // Decoding stops at index -1, the library's end marker. Any index other than 0 is not
            // in this descriptor and throws UnknownFieldException.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    enabled = beginStructure.decodeBooleanElement(desc, 0);
                    // Bit 0 records presence. Without it the constructor rejects the object
                    // instead of using the placeholder false.
                    seenFields |= 1;
                }
            }
            // Closing the structure first ensures the decoder has consumed the entire object
            // before the instance is made.
            beginStructure.endStructure(desc);
            return new Pacv(seenFields, enabled);
        }

        @Override
        public void serialize(Encoder encoder, Pacv pacv) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(pacv, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            Companion companion = Pacv.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            beginStructure.encodeBooleanElement(desc, 0, pacv.enabled);
            beginStructure.endStructure(desc);
        }
    }

    @Override
    public final String toString() {
        return BooleanStringFinisher.finish(new StringBuilder("Pacv(enabled="), this.enabled, ')');
    }

    public Pacv(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pacv)) {
            return false;
        }
        return this.enabled == ((Pacv) obj).enabled;
    }

    @Override
    public final int hashCode() {
        // 1 for true, 0 for false; for example, Pacv(true).hashCode() is 1. This is consistent
        // with equals, which compares only this flag.
        int value = this.enabled ? 1 : 0;
        if (value != 0) {
            return 1;
        }
        return value;
    }

    // Used by the serializer; seenFields marks which fields were read.
    public Pacv(int seenFields, boolean enabled) {
        // Example: an input object with no keys leaves seenFields 0, so 0 & 1 fails. The helper
        // throws a missing-field exception built from the descriptor, and execution does not reach
        // the next line.
        if (1 == (seenFields & 1)) {
            this.enabled = enabled;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Pacv.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<Pacv> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
