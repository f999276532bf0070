package com.zenrezo.core.data.local.poko.app_config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.FieldRule;
import unnamed.ToStringHelper;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class RegisterFieldLocal {
    public static final Companion Companion = new Companion();
    public final boolean mandatory;
    public final boolean visible;

    // Used by the deserializer; bits 0 and 1 of seen mark the required elements.
    public RegisterFieldLocal(int seen, boolean visible, boolean mandatory) {
        // 3 is the mask of both required bits, so seen must have bits 0 and 1 set: seen 3 passes,
        // while seen 1 (only visible read) or 2 (only mandatory read) fails.
        if (3 == (seen & 3)) {
            this.visible = visible;
            this.mandatory = mandatory;
        } else {
            // Throws a MissingFieldException that compares seen with the required mask 3 to name
            // which element is absent; the following throw only ends the branch for the compiler's
            // definite-assignment rule.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public RegisterFieldLocal(boolean visible, boolean mandatory) {
        this.visible = visible;
        this.mandatory = mandatory;
    }

    /**
     * Copies both flags into a new FieldRule in the order visible, mandatory; each call creates a
     * fresh object.
     */
    public final FieldRule toDomain() {
        return new FieldRule(this.visible, this.mandatory);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterFieldLocal)) {
            return false;
        }
        RegisterFieldLocal registerFieldLocal = (RegisterFieldLocal)obj;
        // Both flags must match; visible is checked first and a mismatch returns false without
        // checking mandatory.
        if (this.visible != registerFieldLocal.visible) {
            return false;
        }
        return this.mandatory == registerFieldLocal.mandatory;
    }

    @Override
    public final int hashCode() {
        boolean visible = this.visible;
        // Combines the flags as visible * 31 + mandatory with booleans as 0 or 1, e.g. visible
        // true and mandatory false gives 31, both true gives 32, both false gives 0.
        int i = (visible ? 1 : 0) * 31;
        boolean mandatory = this.mandatory;
        return i + (mandatory ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegisterFieldLocal(visible=");
        sb.append(this.visible);
        sb.append(", mandatory=");
        // Produces text such as RegisterFieldLocal(visible=true, mandatory=false), with the
        // closing parenthesis added by the helper.
        return ToStringHelper.appendValue(sb, this.mandatory, ')');
    }

    public static final class $serializer implements GeneratedSerializer<RegisterFieldLocal> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Built once per class load with the fully qualified class name as serial name and 2
            // elements; element order fixes the indices used by decode and encode.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.RegisterFieldLocal", INSTANCE, 2);
            // false marks each element as required; these match bits 0 and 1 checked in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("visible", false);
            pluginGeneratedSerialDescriptor.addElement("mandatory", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One BooleanSerializer per element, in descriptor order: index 0 visible, index 1
            // mandatory.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public RegisterFieldLocal deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.decodeSequentially();
            boolean reading = true;
            boolean mandatory = false;
            int seen = 0;
            boolean visible = false;
            while (reading) {
                // -1 (DECODE_DONE) stops the loop; keys may arrive in any order because each index
                // writes its own local and ORs its own bit into seen.
                int index = beginStructure.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    visible = beginStructure.decodeBooleanElement(descriptor2, 0);
                    seen |= 1;
                } else if (index == 1) {
                    mandatory = beginStructure.decodeBooleanElement(descriptor2, 1);
                    // Bit 1 (value 2) records mandatory, so after both elements seen is 1 | 2 = 3,
                    // the mask the constructor demands.
                    seen |= 2;
                } else {
                    // Indices other than 0 and 1 have no element in the descriptor and abort
                    // decoding.
                    throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the object before construction, so a missing element is reported
            // only after the whole object was read.
            beginStructure.endStructure(descriptor2);
            return new RegisterFieldLocal(seen, visible, mandatory);
        }

        @Override
        public void serialize(Encoder encoder, RegisterFieldLocal registerFieldLocal) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(registerFieldLocal, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Companion companion = RegisterFieldLocal.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            // Both required elements are written on every call, visible at index 0 then mandatory
            // at index 1, matching the descriptor.
            beginStructure.encodeBooleanElement(descriptor2, 0, registerFieldLocal.visible);
            beginStructure.encodeBooleanElement(descriptor2, 1, registerFieldLocal.mandatory);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<RegisterFieldLocal> serializer() {
            // Returns the single stateless serializer instance.
            return $serializer.INSTANCE;
        }
    }

}
