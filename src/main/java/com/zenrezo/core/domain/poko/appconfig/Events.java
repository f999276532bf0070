/*
 * Wraps a single mandatory boolean and bundles a kotlinx.serialization serializer for it. Reading
 * goes through $serializer.deserialize: it pulls the "enabled" element, sets a presence bit and
 * calls the bit-checking constructor, which rejects input lacking the flag. Writing emits the flag
 * as element 0. Equality, hashing and the text form all rest on that one boolean.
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
public final class Events {
    /**
     * Static accessor; serializer() hands back the single $serializer.INSTANCE used for both
     * directions.
     */
    public static final Companion Companion = new Companion();

    public final boolean enabled;

    /**
     * A single stateless instance, built once in the static initializer, is reused for every call.
     */
    public static final class $serializer implements GeneratedSerializer<Events> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Declares one element. Passing false to addElement makes "enabled" required, which is
            // what lets deserialization fail on a missing key rather than default it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.domain.poko.appconfig.Events", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order follows the descriptor's element indices; index 0 is the boolean.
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
        public Events deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            beginStructure.decodeSequentially();
            boolean reading = true;
            int seenFields = 0;
            boolean enabled = false;
            // Reading stops on index -1, the library's end-of-object marker. An index other than 0
            // names an element this descriptor lacks and triggers UnknownFieldException.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    enabled = beginStructure.decodeBooleanElement(desc, 0);
                    // Sets bit 0 to record that the flag was read. If the key never appears, the
                    // bit stays clear and the constructor refuses the default.
                    seenFields |= 1;
                }
            }
            // endStructure is called before building the instance, so the object's input is fully
            // consumed.
            beginStructure.endStructure(desc);
            return new Events(seenFields, enabled);
        }

        @Override
        public void serialize(Encoder encoder, Events events) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(events, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            Companion companion = Events.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            beginStructure.encodeBooleanElement(desc, 0, events.enabled);
            beginStructure.endStructure(desc);
        }
    }

    @Override
    public final String toString() {
        return BooleanStringFinisher.finish(new StringBuilder("Events(enabled="), this.enabled, ')');
    }

    public Events(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Events)) {
            return false;
        }
        return this.enabled == ((Events) obj).enabled;
    }

    @Override
    public final int hashCode() {
        // True maps to 1 and false to 0; for example, Events(false).hashCode() is 0. This stays in
        // line with equals, which looks at nothing else.
        int value = this.enabled ? 1 : 0;
        if (value != 0) {
            return 1;
        }
        return value;
    }

    // Used by the serializer; seenFields marks which fields were read.
    public Events(int seenFields, boolean enabled) {
        // Worked case: for input lacking "enabled", seenFields is 0 and 0 & 1 fails the check. The
        // helper throws a missing-field exception built from the descriptor, so control does not
        // continue past it.
        if (1 == (seenFields & 1)) {
            this.enabled = enabled;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Events.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<Events> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
