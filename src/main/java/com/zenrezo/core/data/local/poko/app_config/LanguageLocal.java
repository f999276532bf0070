package com.zenrezo.core.data.local.poko.app_config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.StringBuilderUtils;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.Serializable;

/**
 * Language entry with two required string keys, "code" and "name". A JSON object missing either
 * key fails to decode, and neither value may be null.
 */
@Serializable
public final class LanguageLocal {
    public static final Companion Companion = new Companion(0);
    public final String code;
    public final String name;

    public static final class $serializer implements GeneratedSerializer<LanguageLocal> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order fixes the index each element gets in deserialize and serialize, and
            // the bit it sets in seenFields: code is index 0 and bit 1, name is index 1 and bit 2.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.LanguageLocal", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] serializers = new KSerializer<?>[2];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public LanguageLocal deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String code = null;
            String name = null;
            int seenFields = 0;
            boolean reading = true;
            while (reading) {
                // An index of -1 ends the loop, and any index other than -1, 0 or 1 throws
                // UnknownFieldException. If the decoder yields the same index twice, the later
                // value overwrites the earlier one.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        code = input.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new LanguageLocal(seenFields, code, name);
        }

        @Override
        public void serialize(Encoder encoder, LanguageLocal languageResponse) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, languageResponse.code);
            output.encodeStringElement(descriptor, 1, languageResponse.name);
            output.endStructure(descriptor);
        }

        private $serializer() {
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

    /**
     * seenFields must have both low bits set (mask 3). If only code was read, seenFields is 1 and
     * 1 & 3 = 1, so the missing-field exception is raised and the descriptor names the absent
     * element.
     */
    public LanguageLocal(int seenFields, String code, String name) {
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws
            throw null;
        }
        this.code = code;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageLocal)) {
            return false;
        }
        LanguageLocal languageResponse = (LanguageLocal) obj;
        return Intrinsics.areEqual(this.code, languageResponse.code) && Intrinsics.areEqual(this.name, languageResponse.name);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so anyone building this class by hand must not
        // pass null for either.
        return (this.code.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("LanguageLocal(code=").append(this.code).append(", name="), this.name, ')');
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }

        public final KSerializer<LanguageLocal> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public LanguageLocal(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
