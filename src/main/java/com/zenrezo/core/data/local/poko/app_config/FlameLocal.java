package com.zenrezo.core.data.local.poko.app_config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringTailBuilder;

/**
 * Config entry with a required flag, a required ssid and an optional security value. Both string
 * slots accept null.
 */
@Serializable
public final class FlameLocal {
    public static final Companion Companion = new Companion(0);
    public final boolean enabled;
    public final String ssid;
    public final String security;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FlameLocal(enabled=");
        sb.append(this.enabled);
        sb.append(", ssid=");
        sb.append(this.ssid);
        sb.append(", security=");
        return StringTailBuilder.appendTail(sb, this.security, ')');
    }

    public FlameLocal(int i, boolean enabled, String ssid, String security) {
        // "enabled" and "ssid" are required, "security" is optional
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // throw null ends construction even if the helper returns, so no final field is
            // assigned from incomplete input.
            throw null;
        }
        this.enabled = enabled;
        this.ssid = ssid;
        // If bit 2 is clear, the security argument is ignored and the field becomes null, whatever
        // the caller passed.
        if ((i & 4) == 0) {
            this.security = null;
        } else {
            this.security = security;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlameLocal)) {
            return false;
        }
        FlameLocal flameResponse = (FlameLocal) other;
        if (this.enabled != flameResponse.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ssid, flameResponse.ssid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.security, flameResponse.security)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean enabled = this.enabled;
        int enabledHash = enabled ? 1 : 0;
        if (enabled) {
            enabledHash = 1;
        }
        // The result is (31 * enabled + hash(ssid)) * 31 + hash(security), with null hashing as 0.
        // Example: enabled true with both strings null gives (31 + 0) * 31 + 0 = 961.
        int i = enabledHash * 31;
        String ssid = this.ssid;
        int i2 = 0;
        int hashCode = (i + (ssid == null ? 0 : ssid.hashCode())) * 31;
        String security = this.security;
        if (security != null) {
            i2 = security.hashCode();
        }
        return hashCode + i2;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }

        public final KSerializer<FlameLocal> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<FlameLocal> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Three elements with indices 0, 1 and 2, which match the presence bits 1, 2 and 4
            // used while decoding.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.FlameLocal", instance, 3);
            serialDescriptor.addElement("enabled", false);
            serialDescriptor.addElement("ssid", false);
            // true marks security as optional, which is why the constructor defaults it to null
            // instead of failing.
            serialDescriptor.addElement("security", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // This order must match the element indices. ssid and security both use the nullable
            // string form.
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = BooleanSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public final void serialize(Encoder encoder, FlameLocal value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = FlameLocal.Companion;
            output.encodeBooleanElement(serialDesc, 0, value.enabled);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, value.ssid);
            // The optional field is written only when required by the format or when it is set
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.security != null) {
                // An omitted security decodes with bit 2 clear, and the constructor turns that
                // back into null, so the round trip keeps the value.
                output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, value.security);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public final FlameLocal deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            String security = null;
            String ssid = null;
            boolean enabled = false;
            boolean reading = true;
            int i = 0;
            while (reading) {
                // Keys may come in any order. -1 ends the loop, and each known index sets its own
                // bit.
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    enabled = input.decodeBooleanElement(serialDesc, 0);
                    i |= 1;
                } else if (index == 1) {
                    ssid = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, ssid);
                    i |= 2;
                } else if (index == 2) {
                    security = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, security);
                    // The bit is set even when the value read is null, so the constructor keeps
                    // that null instead of applying its own default.
                    i |= 4;
                } else {
                    // Any index other than 0, 1 or 2 throws instead of being skipped.
                    throw new UnknownFieldException(index);
                }
            }
            // Closing comes before construction, so a missing enabled or ssid is reported only
            // after the whole object is read.
            input.endStructure(serialDesc);
            return new FlameLocal(i, enabled, ssid, security);
        }
    }

    public FlameLocal(boolean enabled, String ssid, String security) {
        this.enabled = enabled;
        this.ssid = ssid;
        this.security = security;
    }
}
