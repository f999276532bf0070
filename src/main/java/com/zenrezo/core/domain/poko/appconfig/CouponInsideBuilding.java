/*
 * Holds one required on/off flag and converts it with kotlinx.serialization via the nested
 * serializer, exposed through Companion.serializer(). deserialize loops over incoming element
 * indices, stores the flag when index 0 appears, and records that in bit 1 of a mask. The first
 * constructor rejects any mask without that bit, so input lacking enabled fails rather than
 * defaulting. serialize writes the flag under the same key, keeping encode and decode symmetric.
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
public final class CouponInsideBuilding {
    public static final Companion Companion = new Companion();
    public final boolean enabled;

    // Used by the generated serializer; fails when the required field was not read.
    public CouponInsideBuilding(int seen1, boolean enabled) {
        // With seen1 = 0 the check is 0 != 1, so the missing-field exception is thrown and no
        // object is created.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
    }

    public final String toString() {
        return "CouponInsideBuilding(enabled=" + this.enabled + ')';
    }

    public CouponInsideBuilding(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CouponInsideBuilding)) {
            return false;
        } else {
                CouponInsideBuilding building = (CouponInsideBuilding)other;
                // The flag is the only state, so equality reduces to comparing it.
                return this.enabled == building.enabled;
            }
    }

    public final int hashCode() {
        // true gives 1 and false gives 0, which keeps hashCode consistent with equals.
        return this.enabled ? 1 : 0;
    }

    public static final class $serializer implements GeneratedSerializer<CouponInsideBuilding> {
        /**
         * Must stay above the static block: the descriptor is constructed with INSTANCE, which is
         * already assigned at that point.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.domain.poko.appconfig.CouponInsideBuilding", INSTANCE, 1);
            // Index 0, required; childSerializers, deserialize and serialize all use this index.
            serialDescriptor.addElement("enabled", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer)BooleanSerializer.INSTANCE};
        }

        public CouponInsideBuilding deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            boolean reading = true;
            int seen1 = 0;
            // Holds false only until the key is read; if it never is, the constructor throws, so
            // this default is not kept.
            boolean enabledValue = false;

            while(reading) {
                // Ends on -1; index 0 stores the flag and sets bit 1, and any other index throws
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
            return new CouponInsideBuilding(seen1, enabledValue);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, CouponInsideBuilding value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Writes the boolean at index 0 without a null wrapper, matching the plain
            // BooleanSerializer in childSerializers.
            output.encodeBooleanElement(serialDesc, 0, value.enabled);
            output.endStructure(serialDesc);
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        /**
         * Returns the one shared serializer instance.
         */
        public final KSerializer<CouponInsideBuilding> serializer() {
            return CouponInsideBuilding.$serializer.INSTANCE;
        }
    }
}
