/*
 * Holds one required on/off flag and converts it with kotlinx.serialization through the nested
 * serializer, which is reached by Companion.serializer(). deserialize reads elements by index,
 * records in a bit mask whether the enabled key arrived, and hands the mask to the first
 * constructor. That constructor throws when the key was absent. serialize writes the flag back
 * under the same key, so a round trip keeps the value.
 */
package com.zenrezo.core.domain.poko.appconfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class CallAlert {
    public static final Companion Companion = new Companion();
    public final boolean enabled;

    // Used by the generated serializer; fails when the required field was not read.
    public CallAlert(int seen1, boolean enabled) {
        // Only bit 1 matters; a seen1 of 0 means the enabled key was absent, and the exception is
        // thrown instead of building an object with a default false.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
    }

    public final String toString() {
        return "CallAlert(enabled=" + this.enabled + ')';
    }

    public CallAlert(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CallAlert)) {
            return false;
        } else {
                CallAlert alert = (CallAlert) other;
                // Equal exactly when both flags match.
                return this.enabled == alert.enabled;
            }
    }

    public final int hashCode() {
        // true hashes to 1 and false to 0, consistent with equals.
        return this.enabled ? 1 : 0;
    }

    public static final class $serializer implements GeneratedSerializer<CallAlert> {
        /**
         * Declared before the static block so the descriptor gets a non-null owner.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.domain.poko.appconfig.CallAlert", INSTANCE, 1);
            // Single element at index 0, not optional, so input without it is rejected.
            serialDescriptor.addElement("enabled", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer)BooleanSerializer.INSTANCE};
        }

        public CallAlert deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            boolean reading = true;
            int seen1 = 0;
            // Placeholder only: if the key never arrives the constructor throws, so this false
            // cannot reach an object.
            boolean enabledValue = false;

            while(reading) {
                // Loops until -1; index 0 reads the flag and sets bit 1, and any other index
                // throws UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        enabledValue = composite.decodeBooleanElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);
            return new CallAlert(seen1, enabledValue);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, CallAlert value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Encodes the flag as a plain boolean at index 0, never as null.
            output.encodeBooleanElement(serialDesc, 0, value.enabled);
            output.endStructure(serialDesc);
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        /**
         * Returns the shared singleton rather than a new serializer.
         */
        public final KSerializer<CallAlert> serializer() {
            return CallAlert.$serializer.INSTANCE;
        }
    }
}
