/*
 * Holds one boolean setting, enabled, as an immutable value and connects it to
 * kotlinx.serialization. The nested $serializer singleton describes one required element,
 * "enabled", at index 0. serialize writes that element. deserialize loops over the indexes the
 * decoder reports and records each one seen as a bit in a mask, then hands the mask to the
 * two-argument constructor, which throws unless bit 0 is set. Companion.serializer returns the
 * same singleton, and equality and hashing use the flag alone.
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
public final class CallAlertLocal {

    //****************************************************************************************//
    //******************************    COMPANION    *******************************************//
    //****************************************************************************************//
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Always returns the shared singleton; no serializer is built per call.
         */
        public final KSerializer<CallAlertLocal> serializer() {
            return $serializer.INSTANCE;
        }
    }

    //****************************************************************************************//
    //******************************    CLASS DATA    ****************************************//
    //****************************************************************************************//
    public final boolean enabled;

    /**
     * For direct use in code; unlike the mask-taking constructor below, it makes no presence
     * check.
     */
    public CallAlertLocal(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return "CallAlertLocal("
                + "enabled=" + enabled
                + ')';
    }

    /**
     * Equal when both flags match; the instanceof test also turns away null and any other type.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallAlertLocal)) {
            return false;
        }
        CallAlertLocal local = (CallAlertLocal) other;
        return enabled == local.enabled;
    }

    /**
     * Gives 1 for true and 0 for false, so equal instances always hash alike.
     */
    @Override
    public final int hashCode() {
        return (enabled ? 1 : 0);
    }

    //****************************************************************************************//
    //******************************    SERIALIZER    ****************************************//
    //****************************************************************************************//
    public static final class $serializer implements GeneratedSerializer<CallAlertLocal> {
        /**
         * Declared before the static block, so it is already set when the descriptor there is
         * built with it; placed after the block, the descriptor would receive null.
         */
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Element serializers in index order: BooleanSerializer for index 0.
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
         * Asks the decoder for element indexes until it returns -1, its end-of-structure marker,
         * keeping the latest value read and setting bit 0 of bitMask0 once index 0 has been
         * decoded.
         */
        @Override
        public CallAlertLocal deserialize(Decoder decoder) {
            int index;
            boolean enabled;
            int bitMask0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            enabled = false;
            bitMask0 = 0;
            boolean reading = true;
            while (reading) {
                index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // The descriptor has only index 0, so any other index raises
                    // UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }

                    enabled = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    // A repeated field overwrites the earlier value and the bit simply stays set.
                    bitMask0 |= 1;
                }
            }


            compositeDecoder.endStructure(descriptor);
            // Example: input carrying enabled = true gives bitMask0 = 1 and an instance holding
            // true; input without it leaves bitMask0 = 0, so the constructor throws.
            return new CallAlertLocal(bitMask0,
                    enabled);
        }

        /**
         * Writes element 0 between beginStructure and endStructure; the call is made whatever the
         * flag's value.
         */
        @Override
        public void serialize(Encoder encoder, CallAlertLocal value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder objectEncoderBase = encoder.beginStructure(descriptor);
            Companion companion = CallAlertLocal.Companion;
            Intrinsics.checkNotNullParameter(objectEncoderBase, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            objectEncoderBase.encodeBooleanElement(descriptor, 0, value.enabled);
            objectEncoderBase.endStructure(descriptor);
        }

        private $serializer() {
        }

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name is the full class name, and the count of 1 matches the single index
            // that serialize and deserialize use.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.CallAlertLocal",
                            INSTANCE,
                            1);
            // false marks the element as required, which agrees with the constructor's bit-0
            // check; the order of addElement calls fixes the indexes.
            generatedSerialDescriptor.addElement("enabled", false);
            descriptor = generatedSerialDescriptor;
        }


    }

    //****************************************************************************************//
    //******************************    CONSTRUCTOR    ****************************************//
    //****************************************************************************************//
    // Usado por el serializador; falla si falta algún campo obligatorio.
    public CallAlertLocal(int bitMask0, boolean enabled) {
        // Bit 0 stands for element 0. Mask 1 gives 1 & 1 = 1 and passes. Mask 0 gives 0, and
        // throwMissingFieldException then receives the seen mask, the required mask 1 and the
        // descriptor.
        if (1 != (bitMask0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask0,
                    1,
                    CallAlertLocal.$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.enabled = enabled;
    }


}
