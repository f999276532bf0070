/*
 * Stores a single immutable enabled flag and gives kotlinx.serialization a way to write and read
 * it. The $serializer singleton owns a descriptor with one required element at index 0. Encoding
 * writes that element. Decoding reads elements until the decoder signals the end, marks each seen
 * index in bitMask0, and builds the result through the constructor that takes the mask, so input
 * lacking the field fails instead of producing a default. equals and hashCode look only at the
 * flag.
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
public final class CinemaLocal {

    //****************************************************************************************//
    //******************************    COMPANION    *******************************************//
    //****************************************************************************************//
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Hands out the one shared $serializer rather than a new object.
         */
        public final KSerializer<CinemaLocal> serializer() {
            return $serializer.INSTANCE;
        }
    }

    //****************************************************************************************//
    //******************************    CLASS DATA    ****************************************//
    //****************************************************************************************//
    public final boolean enabled;

    /**
     * Plain constructor for code; no check runs here, unlike the mask-taking constructor.
     */
    public CinemaLocal(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return "CinemaLocal("
                + "enabled=" + enabled
                + ')';
    }

    /**
     * Flags must match; instanceof returns false for null and for other classes, so those are
     * never equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CinemaLocal)) {
            return false;
        }
        CinemaLocal local = (CinemaLocal) other;
        return enabled == local.enabled;
    }

    /**
     * 1 when enabled and 0 otherwise, which keeps hashing consistent with equals.
     */
    @Override
    public final int hashCode() {
        return (enabled ? 1 : 0);
    }

    //****************************************************************************************//
    //******************************    SERIALIZER    ****************************************//
    //****************************************************************************************//
    public static final class $serializer implements GeneratedSerializer<CinemaLocal> {
        /**
         * Must stay above the static block: the descriptor there is created with INSTANCE, and
         * Java runs static initializers in textual order.
         */
        public static final $serializer INSTANCE = new $serializer();

        /**
         * One entry per element, in index order; index 0 uses BooleanSerializer.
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
         * Loops until decodeElementIndex returns -1 (end of structure). Each index 0 read
         * overwrites enabled and sets bit 0, so a repeated field keeps its last value.
         */
        @Override
        public CinemaLocal deserialize(Decoder decoder) {
            int index;
            boolean enabled;
            int bitMask0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            // Starting values; false is only a placeholder, because the constructor throws if bit
            // 0 was never set.
            enabled = false;
            bitMask0 = 0;
            boolean reading = true;
            while (reading) {
                index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Only index 0 is described, so any other index is rejected with
                    // UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }

                    enabled = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    bitMask0 |= 1;
                }
            }


            compositeDecoder.endStructure(descriptor);
            // Example: one enabled = false element gives bitMask0 = 1 and an instance holding
            // false; no elements give bitMask0 = 0 and a thrown exception.
            return new CinemaLocal(bitMask0,
                    enabled);
        }

        /**
         * Emits index 0 inside one structure, so every encoded form carries the field that
         * deserialize requires.
         */
        @Override
        public void serialize(Encoder encoder, CinemaLocal value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder objectEncoderBase = encoder.beginStructure(descriptor);
            Companion companion = CinemaLocal.Companion;
            Intrinsics.checkNotNullParameter(objectEncoderBase, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            objectEncoderBase.encodeBooleanElement(descriptor, 0, value.enabled);
            objectEncoderBase.endStructure(descriptor);
        }

        private $serializer() {
        }

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Named with the full class name and sized for 1 element, the single index handled by
            // both directions.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.CinemaLocal",
                            INSTANCE,
                            1);
            // Not optional, matching the bit-0 requirement; the position of this call makes
            // "enabled" index 0.
            generatedSerialDescriptor.addElement("enabled", false);
            descriptor = generatedSerialDescriptor;
        }


    }

    //****************************************************************************************//
    //******************************    CONSTRUCTOR    ****************************************//
    //****************************************************************************************//
    // Usado por el serializador; falla si falta algún campo obligatorio.
    public CinemaLocal(int bitMask0, boolean enabled) {
        // Example: bitMask0 = 1 gives 1 & 1 = 1 and the field is assigned; bitMask0 = 0 gives 0 !=
        // 1, and throwMissingFieldException gets the seen mask, the required mask and the
        // descriptor.
        if (1 != (bitMask0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask0,
                    1,
                    CinemaLocal.$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.enabled = enabled;
    }


}
