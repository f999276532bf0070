/*
 * Carries one required boolean, enabled, through kotlinx.serialization. Companion.serializer()
 * returns the single $serializer. deserialize reads element 0 in a loop, marks it in a bit mask,
 * and hands value and mask to the constructor that throws when the key was absent. serialize
 * writes the boolean at index 0 inside one begin/end structure pair. The descriptor built once in
 * the static block is the schema whose indices childSerializers and both directions share.
 */
package com.zenrezo.core.domain.poko.appconfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ToStringHelper;
import kotlinx.serialization.Serializable;

@Serializable
public final class VisitList {
    public static final Companion Companion = new Companion();
    public final boolean enabled;

    public static final class $serializer implements GeneratedSerializer<VisitList> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name is the full class name and the descriptor holds 1 element, which
            // becomes index 0.
            PluginGeneratedSerialDescriptor $$serialDesc = new PluginGeneratedSerialDescriptor("com.zenrezo.core.domain.poko.appconfig.VisitList", $serializer.INSTANCE, 1);
            // Declared non-optional, so input without "enabled" fails the constructor's mask test.
            $$serialDesc.addElement("enabled", false);
            descriptor = $$serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArr = new KSerializer[1];
            // This array is indexed like the descriptor, so slot 0 is the serializer for
            // "enabled".
            kSerializerArr[0] = BooleanSerializer.INSTANCE;
            return kSerializerArr;
        }

        @Override
        public VisitList deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descr = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descr);
            beginStructure.decodeSequentially();
            boolean reading = true;
            // This value stands only until element 0 is read. If it never is, the constructor
            // throws and this false is discarded.
            boolean enabled = false;
            int seenMask = 0;
            int decodeElementIndex;
            while (reading) {
                // The loop ends on -1. Index 0 is decoded, and any other index raises
                // UnknownFieldException.
                decodeElementIndex = beginStructure.decodeElementIndex(descr);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    enabled = beginStructure.decodeBooleanElement(descr, 0);
                    // Bit value 1 means "enabled" was seen. A duplicate key replaces the value and
                    // leaves the mask at 1.
                    seenMask |= 1;
                }
            }
            // Must follow the loop so the format completes the object before construction.
            beginStructure.endStructure(descr);
            return new VisitList(seenMask, enabled);
        }

        @Override
        public void serialize(Encoder encoder, VisitList value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descr = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descr);
            Companion companion = VisitList.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descr, "serialDesc");
            beginStructure.encodeBooleanElement(descr, 0, value.enabled);
            beginStructure.endStructure(descr);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<VisitList> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the generated serializer; fails when a required field was not read.
    public VisitList(int seenMask, boolean enabled) {
        // The expected mask is 1. An object without "enabled" leaves seenMask 0, and 0 & 1 = 0, so
        // throwMissingFieldException reports the element via the descriptor.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
    }

    /**
     * Builds the value in code without any presence check.
     */
    public VisitList(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("VisitList(enabled=");
        // Hands the builder, the value and the closing ')' to ToStringHelper.appendLast and
        // returns its result.
        return ToStringHelper.appendLast(stringBuilder, this.enabled, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisitList)) {
            return false;
        }
        return this.enabled == ((VisitList) obj).enabled;
    }

    @Override
    public final int hashCode() {
        boolean enabled = this.enabled;
        // Returns 1 for true and 0 for false, in line with equals, which compares only enabled.
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }
}
