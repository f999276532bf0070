/*
 * Maps an object with two required boolean keys, "visible" and "mandatory", to
 * RegisterFieldResponse and back, using the serializer in $serializer.INSTANCE, which
 * Companion.serializer() also returns. deserialize reads keys in any order and sets bit 0 for
 * "visible" and bit 1 for "mandatory". The mask-checking constructor then insists that both bits
 * are set. toLocal copies the two flags into a RegisterFieldLocal. RegisterFormFieldsResponse uses
 * this serializer for each of its nullable entries.
 */
package com.zenrezo.core.data.rest.responses.app_config;

import com.zenrezo.core.data.local.poko.app_config.RegisterFieldLocal;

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
public final class RegisterFieldResponse {
    public static final Companion Companion = new Companion(0);
    /**
     * Declared before visible but encoded second, at element index 1.
     */
    public final boolean mandatory;
    public final boolean visible;

    public static final class $serializer implements GeneratedSerializer<RegisterFieldResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element 0 is "visible" and element 1 is "mandatory". This order, not the field
            // order, sets the mask bits and the write order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.app_config.RegisterFieldResponse", INSTANCE, 2);
            // false makes both elements required, which matches the expected mask 3 in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("visible", false);
            pluginGeneratedSerialDescriptor.addElement("mandatory", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Two boolean serializers, one per element index.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final RegisterFieldResponse deserialize(Decoder decoder) {
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // Its result is ignored, so the index loop below always does the reading.
            compositeDecoder.decodeSequentially();
            boolean running = true;
            boolean visible = false;
            boolean mandatory = false;
            // bit n is set once field n has been read
            int seenMask = 0;
            while (running) {
                // -1 ends the object, 0 is "visible" and 1 is "mandatory"; keys may arrive in
                // either order.
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index besides 0 and 1 is not part of the descriptor.
                            throw new UnknownFieldException(index);
                        }
                        mandatory = compositeDecoder.decodeBooleanElement(serialDesc, 1);
                        // "mandatory" sets bit 1 (value 2).
                        i = seenMask | 2;
                    } else {
                        visible = compositeDecoder.decodeBooleanElement(serialDesc, 0);
                        // "visible" sets bit 0 (value 1).
                        i = seenMask | 1;
                    }
                    seenMask = i;
                } else {
                    running = false;
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // For example, {"visible":true} yields mask 1 and the constructor throws for
            // "mandatory", while both keys yield mask 3 and a full object.
            return new RegisterFieldResponse(seenMask, visible, mandatory);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, RegisterFieldResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Both flags are written each time, in index order: visible, then mandatory.
            output.encodeBooleanElement(serialDesc, 0, value.visible);
            output.encodeBooleanElement(serialDesc, 1, value.mandatory);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }

        public final KSerializer<RegisterFieldResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * z is visible and z2 is mandatory, matching the argument order in deserialize. Both bits of
     * the expected mask 3 must be present.
     */
    public RegisterFieldResponse(int i, boolean z, boolean z2) {
        if ((i & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.visible = z;
        // Checked after visible is stored, so with mask 1 the constructor still throws here and no
        // object is returned.
        if ((i & 2) == 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mandatory = z2;
    }

    /**
     * Passes visible first and mandatory second; no other state is carried over.
     */
    public final RegisterFieldLocal toLocal() {
        return new RegisterFieldLocal(this.visible, this.mandatory);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RegisterFieldResponse) && this.visible == ((RegisterFieldResponse) obj).visible && this.mandatory == ((RegisterFieldResponse) obj).mandatory;
        }
        return true;
    }

    public int hashCode() {
        // Folds the flags as visible*31 + mandatory, so (true,false) gives 31, (false,true) gives
        // 1 and (true,true) gives 32.
        int i = (this.visible ? 1 : 0) * 31;
        return i + (this.mandatory ? 1 : 0);
    }

    public String toString() {
        return "RegisterFieldResponse(visible=" + this.visible + ", mandatory=" + this.mandatory + ')';
    }
}
