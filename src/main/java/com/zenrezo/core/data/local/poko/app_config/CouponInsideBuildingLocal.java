/*
 * Wraps one enabled flag in an immutable value and supplies its kotlinx.serialization support.
 * $serializer, a singleton, holds a descriptor listing a single required element at index 0.
 * serialize writes the flag. deserialize walks the element indexes the decoder returns, sets a bit
 * per index it reads, then calls the constructor that takes the mask, which throws when the flag
 * was absent. Companion.serializer returns the same singleton, and equals and hashCode use only
 * the flag.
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
public final class CouponInsideBuildingLocal {

    //****************************************************************************************//
    //******************************    COMPANION    *******************************************//
    //****************************************************************************************//
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the single shared serializer instance every time.
         */
        public final KSerializer<CouponInsideBuildingLocal> serializer() {
            return $serializer.INSTANCE;
        }
    }

    //****************************************************************************************//
    //******************************    CLASS DATA    ****************************************//
    //****************************************************************************************//
    public final boolean enabled;

    /**
     * Constructor for ordinary code; it skips the missing-field check that the mask constructor
     * makes.
     */
    public CouponInsideBuildingLocal(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return "CouponInsideBuildingLocal("
                + "enabled=" + enabled
                + ')';
    }

    /**
     * Compares only the flags; null and objects of other classes fail the instanceof test and
     * return false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponInsideBuildingLocal)) {
            return false;
        }
        CouponInsideBuildingLocal local = (CouponInsideBuildingLocal) other;
        return enabled == local.enabled;
    }

    /**
     * Maps true to 1 and false to 0, so equal values share a hash.
     */
    @Override
    public final int hashCode() {
        return (enabled ? 1 : 0);
    }

    //****************************************************************************************//
    //******************************    SERIALIZER    ****************************************//
    //****************************************************************************************//
    public static final class $serializer implements GeneratedSerializer<CouponInsideBuildingLocal> {
        /**
         * Initialized before the static block below, which passes INSTANCE to the descriptor;
         * swapping their order would pass null instead.
         */
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Serializers listed by element index; index 0 is the boolean.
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
         * Reads until decodeElementIndex yields -1, the end marker. Reading index 0 stores the
         * flag and sets bit 0; a second occurrence replaces the first value while the bit stays
         * set.
         */
        @Override
        public CouponInsideBuildingLocal deserialize(Decoder decoder) {
            int index;
            boolean enabled;
            int bitMask0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            // Placeholders only: if element 0 never arrives, bitMask0 stays 0 and the constructor
            // refuses to build an instance from these values.
            enabled = false;
            bitMask0 = 0;
            boolean reading = true;
            while (reading) {
                index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Index 0 is the only element described, so every other index raises
                    // UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }

                    enabled = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    bitMask0 |= 1;
                }
            }


            compositeDecoder.endStructure(descriptor);
            // Example: input holding enabled = true ends with bitMask0 = 1, giving an instance
            // with true; input with no elements ends with bitMask0 = 0 and throws.
            return new CouponInsideBuildingLocal(bitMask0,
                    enabled);
        }

        /**
         * Writes the flag as element 0 inside beginStructure/endStructure, whatever its value.
         */
        @Override
        public void serialize(Encoder encoder, CouponInsideBuildingLocal value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder objectEncoderBase = encoder.beginStructure(descriptor);
            Companion companion = CouponInsideBuildingLocal.Companion;
            Intrinsics.checkNotNullParameter(objectEncoderBase, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            objectEncoderBase.encodeBooleanElement(descriptor, 0, value.enabled);
            objectEncoderBase.endStructure(descriptor);
        }

        private $serializer() {
        }

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The full class name is the serial name; the element count 1 matches the single index
            // used when reading and writing.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.CouponInsideBuildingLocal",
                            INSTANCE,
                            1);
            // Marked required (false), in line with the bit-0 check in the constructor; the order
            // of addElement calls sets each element's index.
            generatedSerialDescriptor.addElement("enabled", false);
            descriptor = generatedSerialDescriptor;
        }


    }

    //****************************************************************************************//
    //******************************    CONSTRUCTOR    ****************************************//
    //****************************************************************************************//
    // Usado por el serializador; falla si falta algún campo obligatorio.
    public CouponInsideBuildingLocal(int bitMask0, boolean enabled) {
        // Bit 0 records element 0. Mask 1 yields 1 & 1 = 1 and passes; mask 0 yields 0, so
        // throwMissingFieldException is called with the seen mask, the expected mask 1 and the
        // descriptor.
        if (1 != (bitMask0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask0,
                    1,
                    CouponInsideBuildingLocal.$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.enabled = enabled;
    }


}
