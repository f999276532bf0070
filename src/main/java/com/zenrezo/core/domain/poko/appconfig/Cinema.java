/*
 * Holds one required on/off flag and maps it to and from kotlinx.serialization formats through the
 * nested serializer, which Companion.serializer() returns. Decoding walks the incoming elements
 * and sets a bit when enabled is seen. It then passes that bit mask to the first constructor,
 * which throws if the key was missing. Encoding writes the same single key, so decoding its output
 * gives an equal object.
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
public final class Cinema {
    public static final Companion Companion = new Companion();
    public final boolean enabled;

    // Used by the generated serializer; fails when the required field was not read.
    public Cinema(int seen1, boolean enabled) {
        // A seen1 of 0 means the enabled key was never read, so no Cinema is built and the
        // missing-field exception is raised.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
    }

    public final String toString() {
        return "Cinema(enabled=" + this.enabled + ')';
    }

    public Cinema(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Cinema)) {
            return false;
        } else {
                Cinema cinema = (Cinema)other;
                // Two instances are equal when their flags match; there is no other state.
                return this.enabled == cinema.enabled;
            }
    }

    public final int hashCode() {
        // Maps true to 1 and false to 0, so equal objects share a hash.
        return this.enabled ? 1 : 0;
    }

    public static final class Companion {

        public final KSerializer<Cinema> serializer() {
            return Cinema.$serializer.INSTANCE;
        }
    }
    public static final class $serializer implements GeneratedSerializer<Cinema> {
        /**
         * Set before the static block runs, because the descriptor below is created with INSTANCE
         * as its owner.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.domain.poko.appconfig.Cinema", INSTANCE, 1);
            // The only element, index 0, marked not optional.
            serialDescriptor.addElement("enabled", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer)BooleanSerializer.INSTANCE};
        }

        public Cinema deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            boolean reading = true;
            int seen1 = 0;
            // Never used if the key is absent, since the constructor throws in that case.
            boolean enabledValue = false;

            while(reading) {
                // -1 ends the loop, 0 reads the flag and sets bit 1, and anything else throws
                // UnknownFieldException.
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
            // The mask goes to the constructor, which decides whether the input was complete.
            return new Cinema(seen1, enabledValue);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Cinema value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The flag is written as a plain boolean at index 0.
            output.encodeBooleanElement(serialDesc, 0, value.enabled);
            output.endStructure(serialDesc);
        }

        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so no serializers are supplied for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
