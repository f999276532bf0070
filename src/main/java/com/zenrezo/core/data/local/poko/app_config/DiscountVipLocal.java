/*
 * Holds one immutable enabled flag, documented above as the VIP discount, and connects it to
 * kotlinx.serialization. The $serializer singleton owns a descriptor with one required element at
 * index 0. serialize writes the flag. deserialize collects element indexes into a bit mask until
 * the decoder reports the end, then calls the two-argument constructor, which throws when bit 0 is
 * missing. Companion.serializer returns the same singleton, and equals and hashCode compare just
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

/**
 * Descuento VIP.
 */
@Serializable
public final class DiscountVipLocal {

    //****************************************************************************************//
    //******************************    COMPANION    *******************************************//
    //****************************************************************************************//
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the single shared $serializer.
         */
        public final KSerializer<DiscountVipLocal> serializer() {
            return $serializer.INSTANCE;
        }
    }

    //****************************************************************************************//
    //******************************    CLASS DATA    ****************************************//
    //****************************************************************************************//
    public final boolean enabled;

    /**
     * Direct constructor; it makes no check, unlike the mask-taking one at the end of the class.
     */
    public DiscountVipLocal(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return "DiscountVipLocal("
                + "enabled=" + enabled
                + ')';
    }

    /**
     * Equal only when the flags agree; the instanceof test makes null and foreign types unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscountVipLocal)) {
            return false;
        }
        DiscountVipLocal local = (DiscountVipLocal) other;
        return enabled == local.enabled;
    }

    /**
     * true hashes to 1 and false to 0, matching equals.
     */
    @Override
    public final int hashCode() {
        return (enabled ? 1 : 0);
    }

    //****************************************************************************************//
    //******************************    SERIALIZER    ****************************************//
    //****************************************************************************************//
    public static final class $serializer implements GeneratedSerializer<DiscountVipLocal> {
        /**
         * Precedes the static block so INSTANCE is already assigned when the descriptor is built
         * with it; reversed, the descriptor would get null.
         */
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Element serializers by index; the single boolean sits at 0.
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
         * Repeats decodeElementIndex until -1, the end marker. Each index 0 read stores the flag
         * and sets bit 0, so a duplicate keeps the last value.
         */
        @Override
        public DiscountVipLocal deserialize(Decoder decoder) {
            int index;
            boolean enabled;
            int bitMask0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            // Placeholders; without element 0 the mask stays 0 and the constructor throws instead
            // of keeping this false.
            enabled = false;
            bitMask0 = 0;
            boolean reading = true;
            while (reading) {
                index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Only index 0 is described; any other index becomes UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }

                    enabled = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    bitMask0 |= 1;
                }
            }


            compositeDecoder.endStructure(descriptor);
            // Example: enabled = true in the input gives bitMask0 = 1 and an instance with true;
            // missing input leaves 0 and throws.
            return new DiscountVipLocal(bitMask0,
                    enabled);
        }

        /**
         * Emits element 0 within one structure, whatever the flag's value, so the output carries
         * the field deserialize demands.
         */
        @Override
        public void serialize(Encoder encoder, DiscountVipLocal value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder objectEncoderBase = encoder.beginStructure(descriptor);
            Companion companion = DiscountVipLocal.Companion;
            Intrinsics.checkNotNullParameter(objectEncoderBase, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            objectEncoderBase.encodeBooleanElement(descriptor, 0, value.enabled);
            objectEncoderBase.endStructure(descriptor);
        }

        private $serializer() {
        }

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Serial name is the full class name; 1 element, the single index both directions use.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.DiscountVipLocal",
                            INSTANCE,
                            1);
            // Required (false), consistent with the bit-0 check; the addElement order gives
            // "enabled" index 0.
            generatedSerialDescriptor.addElement("enabled", false);
            descriptor = generatedSerialDescriptor;
        }


    }

    //****************************************************************************************//
    //******************************    CONSTRUCTOR    ****************************************//
    //****************************************************************************************//
    // Usado por el serializador; falla si falta algún campo obligatorio.
    public DiscountVipLocal(int bitMask0, boolean enabled) {
        // Example: bitMask0 = 1 gives 1 & 1 = 1, so the flag is stored; bitMask0 = 0 gives 0 != 1,
        // and throwMissingFieldException receives the seen mask, the required mask and the
        // descriptor.
        if (1 != (bitMask0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask0,
                    1,
                    DiscountVipLocal.$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.enabled = enabled;
    }


}
