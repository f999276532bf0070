/*
 * Holds a single required boolean, enabled, and converts it to and from any kotlinx.serialization
 * format through the nested $serializer, which Companion.serializer() returns. Decoding reads
 * elements by index into locals, records each one it sees as a bit in an int mask, and hands that
 * mask to the bit-checking constructor, which rejects input that lacks "enabled". Encoding always
 * writes the flag as element 0. The one-argument public constructor skips the mask check and is
 * for building values in code. Instances are immutable, and equality, hashing and toString look
 * only at the flag.
 */
package com.zenrezo.core.data.local.poko.app_config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ToStringHelper;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class PlayCenterLocal {
    public static final Companion Companion = new Companion();
    public final boolean enabled;

    // Used by the deserializer; bit 0 of seen marks the required "enabled" element.
    public PlayCenterLocal(int seen, boolean enabled) {
        // seen & 1 isolates bit 0, which deserialize sets once element 0 has been decoded; an
        // empty object gives seen 0, fails this test and takes the exception path.
        if (1 == (seen & 1)) {
            this.enabled = enabled;
        } else {
            // The helper throws a MissingFieldException naming the absent element from the
            // descriptor; the throw on the next line only marks this branch as ending abruptly, so
            // the final field needs no value here.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public PlayCenterLocal(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayCenterLocal)) {
            return false;
        }
        // Only the flag is compared, so two instances holding the same value are equal however
        // they were built.
        return this.enabled == ((PlayCenterLocal)obj).enabled;
    }

    @Override
    public final int hashCode() {
        boolean enabled = this.enabled;
        // true hashes to 1 and false reaches the final return and gives 0, which keeps hashCode
        // consistent with equals.
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendValue(new StringBuilder("PlayCenterLocal(enabled="), this.enabled, ')');
    }

    public static final class $serializer implements GeneratedSerializer<PlayCenterLocal> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Built once, when the class loads: the serial name is the fully qualified class name
            // and the descriptor declares exactly 1 element.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.PlayCenterLocal", INSTANCE, 1);
            // false marks "enabled" as not optional, matching the bit-0 check in the constructor;
            // its index, 0, is what deserialize and serialize use.
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public PlayCenterLocal deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            boolean enabled = false;
            while (reading) {
                // Returns the next element's index, or -1 (DECODE_DONE) when the structure ends; a
                // repeated key overwrites enabled and sets bit 0 again.
                int index = beginStructure.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    enabled = beginStructure.decodeBooleanElement(descriptor2, 0);
                    seen |= 1;
                } else {
                    // Index 0 is the only element, so any other index has no slot to fill.
                    throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before the constructor checks seen, so the format finishes
            // reading the object even when the constructor then throws.
            beginStructure.endStructure(descriptor2);
            return new PlayCenterLocal(seen, enabled);
        }

        @Override
        public void serialize(Encoder encoder, PlayCenterLocal playCenterLocal) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(playCenterLocal, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Companion companion = PlayCenterLocal.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            // A required element has no default to leave out, so the flag is written on every
            // call.
            beginStructure.encodeBooleanElement(descriptor2, 0, playCenterLocal.enabled);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<PlayCenterLocal> serializer() {
            // Returns the shared singleton; the serializer keeps no per-call state, so one
            // instance serves every caller.
            return $serializer.INSTANCE;
        }
    }

}
