/*
 * Keeps a single enabled flag as an immutable value and lets kotlinx.serialization encode and
 * decode it. The nested $serializer singleton describes one required element, index 0. Encoding
 * writes it. Decoding reads indexes until the decoder's end marker, records the ones seen in a bit
 * mask, and passes that mask to the constructor that throws when the flag never arrived, so no
 * default is filled in silently. Companion.serializer returns the same singleton, and equality and
 * hashing look at the flag only.
 */
package com.zenrezo.core.data.local.poko.app_config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class EventsLocal {

    //****************************************************************************************//
    //******************************    COMPANION    *******************************************//
    //****************************************************************************************//
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Hands back the one shared serializer.
         */
        public final KSerializer<EventsLocal> serializer() {
            return $serializer.INSTANCE;
        }
    }

    //****************************************************************************************//
    //******************************    CLASS DATA    ****************************************//
    //****************************************************************************************//
    public final boolean enabled;

    /**
     * For ordinary code; no presence check, unlike the mask constructor below.
     */
    public EventsLocal(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return "EventsLocal("
                + "enabled=" + enabled
                + ')';
    }

    /**
     * Matching flags mean equal; instanceof rejects null and other classes.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventsLocal)) {
            return false;
        }
        EventsLocal local = (EventsLocal) other;
        return enabled == local.enabled;
    }

    /**
     * Returns 1 or 0 from the flag, so equal instances hash the same.
     */
    @Override
    public final int hashCode() {
        return (enabled ? 1 : 0);
    }

    //****************************************************************************************//
    //******************************    SERIALIZER    ****************************************//
    //****************************************************************************************//
    public static final class $serializer implements GeneratedSerializer<EventsLocal> {
        /**
         * Has to come before the static block, which builds the descriptor with INSTANCE; static
         * initializers run top to bottom, so it would otherwise be null there.
         */
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Serializers in element-index order: BooleanSerializer at 0.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{
                    BooleanSerializer.INSTANCE
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }


        /**
         * Loops on decodeElementIndex until -1, the end marker; an index 0 read stores the flag
         * and sets bit 0, a repeat simply overwriting it.
         */
        @Override
        public EventsLocal deserialize(Decoder decoder) {
            int index;
            boolean enabled;
            int bitMask0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            // Placeholders; the constructor throws unless bit 0 was set, so this false never
            // survives on its own.
            enabled = false;
            bitMask0 = 0;
            boolean reading = true;
            while (reading) {
                index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Index 0 is the only element, so any other index is thrown as
                    // UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }

                    enabled = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    bitMask0 |= 1;
                }
            }


            compositeDecoder.endStructure(descriptor);
            // Example: input with enabled = false yields bitMask0 = 1 and an instance holding
            // false; input with no elements yields 0 and throws.
            return new EventsLocal(bitMask0,
                    enabled);
        }

        /**
         * Writes element 0 inside beginStructure/endStructure for either flag value.
         */
        @Override
        public void serialize(Encoder encoder, EventsLocal value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder objectEncoderBase = encoder.beginStructure(descriptor);
            Companion companion = EventsLocal.Companion;
            Intrinsics.checkNotNullParameter(objectEncoderBase, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            objectEncoderBase.encodeBooleanElement(descriptor, 0, value.enabled);
            objectEncoderBase.endStructure(descriptor);
        }

        private $serializer() {
        }

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The full class name serves as serial name, with 1 element for the single index used
            // in both directions.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.EventsLocal",
                            INSTANCE,
                            1);
            // Declared required, agreeing with the bit-0 check; its position among addElement
            // calls makes it index 0.
            generatedSerialDescriptor.addElement("enabled", false);
            descriptor = generatedSerialDescriptor;
        }


    }

    //****************************************************************************************//
    //******************************    CONSTRUCTOR    ****************************************//
    //****************************************************************************************//
    // Usado por el serializador; falla si falta algún campo obligatorio.
    public EventsLocal(int bitMask0, boolean enabled) {
        // Bit 0 marks element 0. Mask 1: 1 & 1 = 1, pass. Mask 0: 0 != 1, and
        // throwMissingFieldException gets the seen mask, the required mask 1 and the descriptor.
        if (1 != (bitMask0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask0,
                    1,
                    EventsLocal.$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.enabled = enabled;
    }


}
