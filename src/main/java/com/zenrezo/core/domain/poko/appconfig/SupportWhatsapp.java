/*
 * Represents one required boolean, enabled, serialized and deserialized with
 * kotlinx.serialization. Companion.serializer() returns the $serializer singleton. That
 * serializer's deserialize loop reads element 0, notes it in a presence mask, and constructs the
 * object through the constructor that throws when the mask shows the key missing. serialize writes
 * the boolean back at index 0 between beginStructure and endStructure. The static descriptor is
 * the common schema, and childSerializers and both directions index into it.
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
public final class SupportWhatsapp {
    public static final Companion Companion = new Companion();
    public final boolean enabled;

    public static final class $serializer implements GeneratedSerializer<SupportWhatsapp> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Uses the full class name as serial name and declares 1 element. That element, added
            // next, is index 0.
            PluginGeneratedSerialDescriptor $$serialDesc = new PluginGeneratedSerialDescriptor("com.zenrezo.core.domain.poko.appconfig.SupportWhatsapp", $serializer.INSTANCE, 1);
            // isOptional is false, so "enabled" must appear in input or the mask check in the
            // constructor fails.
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
            // Index 0 of this array corresponds to element 0, "enabled".
            kSerializerArr[0] = BooleanSerializer.INSTANCE;
            return kSerializerArr;
        }

        @Override
        public SupportWhatsapp deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descr = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descr);
            beginStructure.decodeSequentially();
            boolean reading = true;
            // A placeholder: when "enabled" is never decoded the constructor throws, so this
            // default never reaches an instance.
            boolean enabled = false;
            int seenMask = 0;
            int decodeElementIndex;
            while (reading) {
                // -1 means no further elements. An index other than 0 is not in the descriptor and
                // triggers UnknownFieldException below.
                decodeElementIndex = beginStructure.decodeElementIndex(descr);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    enabled = beginStructure.decodeBooleanElement(descr, 0);
                    // Bit value 1 records that "enabled" was read. If the key repeats, the later
                    // value wins and the mask stays 1.
                    seenMask |= 1;
                }
            }
            // Closes the structure after the loop has consumed every element, before the object is
            // built.
            beginStructure.endStructure(descr);
            return new SupportWhatsapp(seenMask, enabled);
        }

        @Override
        public void serialize(Encoder encoder, SupportWhatsapp value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descr = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descr);
            Companion companion = SupportWhatsapp.Companion;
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
        public final KSerializer<SupportWhatsapp> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the generated serializer; fails when a required field was not read.
    public SupportWhatsapp(int seenMask, boolean enabled) {
        // The required mask is 1. Missing "enabled" leaves seenMask 0, and 0 & 1 = 0 fails, so
        // throwMissingFieldException reports the element named in the descriptor.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
    }

    /**
     * Creates the value directly in code with no presence check.
     */
    public SupportWhatsapp(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SupportWhatsapp(enabled=");
        // Passes the builder, the value and ')' to ToStringHelper.appendLast and returns what it
        // yields.
        return ToStringHelper.appendLast(stringBuilder, this.enabled, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportWhatsapp)) {
            return false;
        }
        return this.enabled == ((SupportWhatsapp) obj).enabled;
    }

    @Override
    public final int hashCode() {
        boolean enabled = this.enabled;
        // Returns 1 for true and 0 for false, matching equals, which compares only enabled.
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }
}
