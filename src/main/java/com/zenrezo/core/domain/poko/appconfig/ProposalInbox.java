/*
 * Carries a single required boolean, enabled, and encodes or decodes it through
 * kotlinx.serialization. Companion.serializer() hands out the one $serializer instance. Its
 * deserialize loop reads element 0, tracks presence in a bit mask, and builds the object through
 * the mask constructor, which refuses input that lacked the key. serialize emits the boolean at
 * index 0 inside a begin/end structure pair. The descriptor built in the static block is the
 * schema that element indices and childSerializers follow.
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
public final class ProposalInbox {
    public static final Companion Companion = new Companion();
    public final boolean enabled;

    public static final class $serializer implements GeneratedSerializer<ProposalInbox> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The descriptor is named after the full class name and declares exactly 1 element, so
            // index 0 below means "enabled".
            PluginGeneratedSerialDescriptor $$serialDesc = new PluginGeneratedSerialDescriptor("com.zenrezo.core.domain.poko.appconfig.ProposalInbox", $serializer.INSTANCE, 1);
            // The false flag makes "enabled" required. Its absence is caught by the constructor's
            // mask test rather than defaulted.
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
            // Slot 0 of this array must line up with element index 0.
            kSerializerArr[0] = BooleanSerializer.INSTANCE;
            return kSerializerArr;
        }

        @Override
        public ProposalInbox deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descr = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descr);
            beginStructure.decodeSequentially();
            boolean reading = true;
            // This value is used only when "enabled" is absent, and then the constructor throws,
            // so it never ends up in an instance.
            boolean enabled = false;
            int seenMask = 0;
            int decodeElementIndex;
            while (reading) {
                // -1 signals the end of the object's elements. Any index besides 0 means input the
                // descriptor does not declare, and it raises UnknownFieldException.
                decodeElementIndex = beginStructure.decodeElementIndex(descr);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    enabled = beginStructure.decodeBooleanElement(descr, 0);
                    // Sets bit value 1 for "enabled". A duplicate key overwrites the value and
                    // keeps the mask at 1.
                    seenMask |= 1;
                }
            }
            // Ends the structure begun above. It runs after the loop so the format has consumed
            // the whole object before construction.
            beginStructure.endStructure(descr);
            return new ProposalInbox(seenMask, enabled);
        }

        @Override
        public void serialize(Encoder encoder, ProposalInbox value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descr = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descr);
            Companion companion = ProposalInbox.Companion;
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
        public final KSerializer<ProposalInbox> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the generated serializer; fails when a required field was not read.
    public ProposalInbox(int seenMask, boolean enabled) {
        // Expected mask 1: input lacking "enabled" leaves seenMask at 0, 0 & 1 = 0, and
        // throwMissingFieldException reports the absent element through the descriptor.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
    }

    /**
     * Used to build the value in code, without any presence check.
     */
    public ProposalInbox(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ProposalInbox(enabled=");
        // The closing ')' and the value are handed to ToStringHelper.appendLast together with the
        // builder, and its result is returned.
        return ToStringHelper.appendLast(stringBuilder, this.enabled, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProposalInbox)) {
            return false;
        }
        return this.enabled == ((ProposalInbox) obj).enabled;
    }

    @Override
    public final int hashCode() {
        boolean enabled = this.enabled;
        // Gives 1 for true and 0 for false, consistent with equals, which looks only at enabled.
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }
}
