package com.zenrezo.core.data.local.poko.app_config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ai;
import unnamed.c31;
import unnamed.gv1;
import unnamed.hn0;
import unnamed.im2;
import unnamed.uk_2;
import unnamed.vt;
import unnamed.xt;

/**
 * Local app-config entry with a single flag. Two instances are equal exactly when their flags
 * match.
 */
@im2
public final class CinemaLocal {

    //****************************************************************************************//
    //******************************    COMPANION    *******************************************//
    //****************************************************************************************//
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<CinemaLocal> serializer() {
            // Always hands back the same shared serializer.
            return $serializer.INSTANCE;
        }
    }

    //****************************************************************************************//
    //******************************    CLASS DATA    ****************************************//
    //****************************************************************************************//
    public final boolean enabled;

    public CinemaLocal(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return "CinemaLocal("
                + "enabled=" + enabled
                + ')';
    }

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

    @Override
    public final int hashCode() {
        // Yields only 0 or 1, which stays consistent with equals.
        return (enabled ? 1 : 0);
    }

    //****************************************************************************************//
    //******************************    SERIALIZER    ****************************************//
    //****************************************************************************************//
    public static final class $serializer implements hn0<CinemaLocal> {
        /**
         * This must stay above the static block that builds the descriptor. Static fields
         * initialize in textual order, and the descriptor needs this reference to be non-null.
         */
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{
                    ai.a_4
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return gv1.c;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }


        @Override
        public CinemaLocal deserialize(Decoder decoder) {
            int index;
            boolean enabled;
            int bitMask0;
            c31.f(decoder, "decoder");

            SerialDescriptor descriptor = getDescriptor();
            vt compositeDecoder = decoder.c(descriptor);
            compositeDecoder.y();
            // Default used only to satisfy definite assignment. A missing enabled key leaves bit 0
            // unset, and the checked constructor fails.
            enabled = false;
            bitMask0 = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop. An index other than 0 is rejected instead of ignored.
                index = compositeDecoder.x(descriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }

                    enabled = compositeDecoder.u(descriptor, 0);
                    // Records that field 0 arrived. If the key repeats, the last value wins and
                    // the bit stays set.
                    bitMask0 |= 1;
                }
            }


            compositeDecoder.b(descriptor);
            return new CinemaLocal(bitMask0,
                    enabled);
        }

        @Override
        public void serialize(Encoder encoder, CinemaLocal value) {
            c31.f(encoder, "encoder");
            c31.f(value, "value");

            SerialDescriptor descriptor = getDescriptor();
            xt objectEncoderBase = encoder.c(descriptor);
            Companion companion = CinemaLocal.Companion;
            c31.f(objectEncoderBase, "output");
            c31.f(descriptor, "serialDesc");
            // Writes enabled at index 0, the same index deserialize expects.
            objectEncoderBase.p(descriptor, 0, value.enabled);
            objectEncoderBase.b(descriptor);
        }

        private $serializer() {
        }

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The count 1 has to match the number of names added below.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.CinemaLocal",
                            INSTANCE,
                            1);
            generatedSerialDescriptor.l("enabled", false);
            descriptor = generatedSerialDescriptor;
        }


    }

    //****************************************************************************************//
    //******************************    CONSTRUCTOR    ****************************************//
    //****************************************************************************************//
    // Usado por el serializador; falla si falta algún campo obligatorio.
    public CinemaLocal(int bitMask0, boolean enabled) {
        // Mask 1 requires bit 0. For example, bitMask0 = 0 gives 0 & 1 = 0, which is not 1, so
        // construction fails.
        if (1 != (bitMask0 & 1)) {
            uk_2.q(bitMask0,
                    1,
                    CinemaLocal.$serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns. The null throw raises NullPointerException
            // so no instance is created.
            throw null;
        }

        this.enabled = enabled;
    }


}
