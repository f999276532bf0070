/*
 * Holds one required boolean flag and carries its own kotlinx.serialization serializer. Decoding
 * runs through $serializer.deserialize, which reads the element named "enabled" and records in a
 * bit mask whether it was present. It then passes both to the mask-checking constructor, which
 * throws if the flag never appeared. Encoding writes the flag as element 0. equals, hashCode and
 * toString depend only on the flag, so instances with the same value are interchangeable.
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
public final class DiscountVip {
    /**
     * Static holder whose serializer() returns the shared $serializer.INSTANCE, so callers need no
     * reference to the nested class.
     */
    public static final Companion Companion = new Companion();

    public final boolean enabled;

    /**
     * One instance, created in the static block, serves every encode and decode. It holds no
     * per-call state, so concurrent calls share only the immutable descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<DiscountVip> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor is built with a capacity of one element and tied to this serializer.
            // The second addElement argument, false, marks "enabled" as not optional, so input
            // without it is rejected instead of falling back to a default.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.domain.poko.appconfig.DiscountVip", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The array position must match the descriptor's element index: position 0 is the
            // boolean.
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
        public DiscountVip deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            beginStructure.decodeSequentially();
            boolean reading = true;
            int seenFields = 0;
            boolean enabled = false;
            // The loop ends when decodeElementIndex returns -1, the library's signal that the
            // object is finished. Any index other than 0 is outside this one-element descriptor
            // and raises UnknownFieldException.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    enabled = beginStructure.decodeBooleanElement(desc, 0);
                    // Bit 0 marks "enabled" as seen. The local default false never reaches an
                    // instance, because the constructor throws when this bit is clear.
                    seenFields |= 1;
                }
            }
            // The structure is closed before the object is built, so the decoder has consumed the
            // whole object by the time the instance exists.
            beginStructure.endStructure(desc);
            return new DiscountVip(seenFields, enabled);
        }

        @Override
        public void serialize(Encoder encoder, DiscountVip discountVip) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(discountVip, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            Companion companion = DiscountVip.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            beginStructure.encodeBooleanElement(desc, 0, discountVip.enabled);
            beginStructure.endStructure(desc);
        }
    }

    @Override
    public final String toString() {
        return BooleanStringFinisher.finish(new StringBuilder("DiscountVip(enabled="), this.enabled, ')');
    }

    public DiscountVip(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountVip)) {
            return false;
        }
        return this.enabled == ((DiscountVip) obj).enabled;
    }

    @Override
    public final int hashCode() {
        // Gives 1 for true and 0 for false. For example, DiscountVip(true).hashCode() is 1, which
        // agrees with equals, since equals also compares only this flag.
        int value = this.enabled ? 1 : 0;
        if (value != 0) {
            return 1;
        }
        return value;
    }

    // Used by the serializer; seenFields marks which fields were read.
    public DiscountVip(int seenFields, boolean enabled) {
        // Worked case: an empty input object leaves seenFields at 0, and 0 & 1 is 0. The library
        // helper then throws a missing-field exception built from the descriptor, so the statement
        // after it is never reached.
        if (1 == (seenFields & 1)) {
            this.enabled = enabled;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, DiscountVip.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<DiscountVip> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
