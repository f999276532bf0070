/*
 * Holds one required boolean, enabled, and converts it to and from any kotlinx.serialization
 * format. Callers get the $serializer singleton through Companion.serializer(). Its deserialize
 * loop reads element 0, records that read in a bit mask, and passes both to the mask-checking
 * constructor, which throws if the key never appeared. serialize writes the same boolean back at
 * index 0 between beginStructure and endStructure. The static descriptor is the shared schema:
 * childSerializers and both directions must agree with it by element index.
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
public final class PlayCenter {
    public static final Companion Companion = new Companion();
    public final boolean enabled;

    public static final class $serializer implements GeneratedSerializer<PlayCenter> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name and the element count is 1. Index
            // 0 in the decode and encode calls below refers to the element added next.
            PluginGeneratedSerialDescriptor $$serialDesc = new PluginGeneratedSerialDescriptor("com.zenrezo.core.domain.poko.appconfig.PlayCenter", $serializer.INSTANCE, 1);
            // Passing false marks the element as not optional. Input with no "enabled" key
            // therefore fails in the mask check rather than falling back to a default.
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
            // Positions in this array match element indices, so slot 0 pairs with "enabled".
            kSerializerArr[0] = BooleanSerializer.INSTANCE;
            return kSerializerArr;
        }

        @Override
        public PlayCenter deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descr = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descr);
            beginStructure.decodeSequentially();
            boolean reading = true;
            // This is only a placeholder. If element 0 is never read, the constructor's mask check
            // throws, so this false never reaches a built object.
            boolean enabled = false;
            int seenMask = 0;
            int decodeElementIndex;
            while (reading) {
                // A return of -1 means the format has no more elements. Any index other than 0 is
                // rejected just below with UnknownFieldException.
                decodeElementIndex = beginStructure.decodeElementIndex(descr);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    enabled = beginStructure.decodeBooleanElement(descr, 0);
                    // Bit value 1 records that "enabled" was present. A repeated key overwrites
                    // the value and leaves the mask at 1.
                    seenMask |= 1;
                }
            }
            // Closes the structure opened above. It must come after the loop so the format
            // finishes reading the object before the instance is built.
            beginStructure.endStructure(descr);
            return new PlayCenter(seenMask, enabled);
        }

        @Override
        public void serialize(Encoder encoder, PlayCenter value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descr = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descr);
            Companion companion = PlayCenter.Companion;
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
        public final KSerializer<PlayCenter> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the generated serializer; fails when a required field was not read.
    public PlayCenter(int seenMask, boolean enabled) {
        // Only one element is required, so the expected mask is 1. Input without "enabled" leaves
        // seenMask at 0, and 0 & 1 = 0 fails the test, so throwMissingFieldException reports the
        // missing element using the descriptor.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
    }

    /**
     * Builds the value directly in code and does no presence check.
     */
    public PlayCenter(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PlayCenter(enabled=");
        // The builder, the value and the closing ')' go to ToStringHelper.appendLast, and its
        // result is returned as the text.
        return ToStringHelper.appendLast(stringBuilder, this.enabled, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayCenter)) {
            return false;
        }
        return this.enabled == ((PlayCenter) obj).enabled;
    }

    @Override
    public final int hashCode() {
        boolean enabled = this.enabled;
        // Returns 1 for true and 0 for false, which agrees with equals because equals compares
        // only enabled.
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }
}
