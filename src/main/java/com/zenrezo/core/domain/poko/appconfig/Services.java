/*
 * Holds two required booleans, enabled and gridLayoutEnabled, and converts them to and from
 * kotlinx.serialization formats. The $serializer singleton, reached through
 * Companion.serializer(), decodes by looping over element indices 0 and 1. It sets bit values 1
 * and 2 in a mask as each is read, and the mask constructor throws unless both bits are set.
 * Encoding writes both booleans in index order inside one structure. Element order in the static
 * descriptor fixes the indices used by childSerializers, deserialize and serialize alike.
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
public final class Services {
    public static final Companion Companion = new Companion();
    public final boolean enabled;
    public final boolean gridLayoutEnabled;

    public static final class $serializer implements GeneratedSerializer<Services> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name is the full class name and the element count is 2. Index 0 is
            // "enabled" and index 1 is "gridLayoutEnabled", in the order added below.
            PluginGeneratedSerialDescriptor $$serialDesc = new PluginGeneratedSerialDescriptor("com.zenrezo.core.domain.poko.appconfig.Services", $serializer.INSTANCE, 2);
            $$serialDesc.addElement("enabled", false);
            // Both elements are added with isOptional false, so input must contain both keys or
            // the mask check fails.
            $$serialDesc.addElement("gridLayoutEnabled", false);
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
            KSerializer[] kSerializerArr = new KSerializer[2];
            KSerializer kSerializer = BooleanSerializer.INSTANCE;
            kSerializerArr[0] = kSerializer;
            // The same BooleanSerializer instance fills both slots, since both elements are
            // booleans at indices 0 and 1.
            kSerializerArr[1] = kSerializer;
            return kSerializerArr;
        }

        @Override
        public Services deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descr = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descr);
            beginStructure.decodeSequentially();
            boolean reading = true;
            boolean enabled = false;
            // Like enabled above, this is a placeholder that can only survive into an object if
            // its bit gets set. Otherwise the constructor throws.
            boolean gridLayoutEnabled = false;
            int seenMask = 0;
            int decodeElementIndex;
            while (reading) {
                decodeElementIndex = beginStructure.decodeElementIndex(descr);
                // -1 ends the loop. Index 0 and index 1 are each decoded, and anything else throws
                // UnknownFieldException.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        gridLayoutEnabled = beginStructure.decodeBooleanElement(descr, 1);
                        // Bit value 2 marks "gridLayoutEnabled" as read. Repeating the key
                        // overwrites the value without changing the mask.
                        seenMask |= 2;
                    } else {
                        enabled = beginStructure.decodeBooleanElement(descr, 0);
                        // Bit value 1 marks "enabled" as read.
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // The structure must be closed after all elements are consumed and before the object
            // is constructed.
            beginStructure.endStructure(descr);
            return new Services(seenMask, enabled, gridLayoutEnabled);
        }

        @Override
        public void serialize(Encoder encoder, Services value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descr = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descr);
            Companion companion = Services.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descr, "serialDesc");
            beginStructure.encodeBooleanElement(descr, 0, value.enabled);
            beginStructure.encodeBooleanElement(descr, 1, value.gridLayoutEnabled);
            beginStructure.endStructure(descr);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<Services> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the generated serializer; fails when a required field was not read.
    public Services(int seenMask, boolean enabled, boolean gridLayoutEnabled) {
        // Mask 3 requires both bits. For example, input with only "enabled" gives seenMask 1, and
        // 1 & 3 = 1 is not 3, so throwMissingFieldException reports "gridLayoutEnabled" as missing
        // via the descriptor.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
        this.gridLayoutEnabled = gridLayoutEnabled;
    }

    /**
     * Direct constructor for in-code use. It performs no presence check.
     */
    public Services(boolean enabled, boolean gridLayoutEnabled) {
        this.enabled = enabled;
        this.gridLayoutEnabled = gridLayoutEnabled;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Services(enabled=");
        stringBuilder.append(this.enabled);
        stringBuilder.append(", gridLayoutEnabled=");
        return ToStringHelper.appendLast(stringBuilder, this.gridLayoutEnabled, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Services)) {
            return false;
        }
        Services services = (Services) obj;
        // Equal only when both flags match; the first clause compares enabled and the second
        // compares gridLayoutEnabled.
        return !(this.enabled != services.enabled) && this.gridLayoutEnabled == services.gridLayoutEnabled;
    }

    @Override
    public final int hashCode() {
        boolean enabled = this.enabled;
        // Combines the flags as enabled*31 + gridLayoutEnabled. For example, (true,false) gives
        // 31, (false,true) gives 1 and (true,true) gives 32, so every combination hashes
        // differently.
        return ((enabled ? 1 : 0) * 31) + (this.gridLayoutEnabled ? 1 : 0);
    }
}
