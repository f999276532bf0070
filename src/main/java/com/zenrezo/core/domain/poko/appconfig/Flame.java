/*
 * Holds a boolean flag plus two nullable strings and carries a kotlinx.serialization serializer
 * for all three. Decoding runs through $serializer.deserialize, which reads elements in any order
 * the decoder yields them, ORs one bit per element into a mask, and passes everything to the
 * mask-checking constructor. That constructor throws unless all three keys were present, although
 * either string may be an explicit null. Encoding writes the three elements in descriptor order.
 * equals and hashCode combine all three fields.
 */
package com.zenrezo.core.domain.poko.appconfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.StringBuilderFinisher;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Flame {
    public static final Companion Companion = new Companion();

    /**
     * Element 0 in the descriptor; its bit is 1.
     */
    public final boolean enabled;
    /**
     * Element 2; its bit is 4. It may be null but must still be present in decoded input.
     */
    public final String security;
    /**
     * Element 1; its bit is 2. It may be null but must be present as a key.
     */
    public final String ssid;

    public static final class $serializer implements GeneratedSerializer<Flame> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element order here fixes the indices the decoder returns: enabled 0, ssid 1,
            // security 2. All three are added with optional set to false, so each key is required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.domain.poko.appconfig.Flame", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            pluginGeneratedSerialDescriptor.addElement("ssid", false);
            pluginGeneratedSerialDescriptor.addElement("security", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Must follow descriptor index order. The two string entries are wrapped as nullable
            // so that a null value decodes instead of failing.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Flame deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            beginStructure.decodeSequentially();
            boolean reading = true;
            boolean enabled = false;
            Object ssid = null;
            int seenFields = 0;
            Object security = null;
            while (reading) {
                // -1 ends the loop. Index 0 reads the boolean, 1 reads ssid and 2 reads security;
                // anything else is an unknown element and throws.
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    enabled = beginStructure.decodeBooleanElement(desc, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The current value is passed in as the previous one, so a repeated key simply
                    // overwrites it. The bit is set even when the decoded value is null.
                    security = beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, security);
                    seenFields |= 4;
                } else {
                    ssid = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, ssid);
                    seenFields |= 2;
                }
            }
            beginStructure.endStructure(desc);
            // The casts hold because both elements were decoded with StringSerializer or left
            // null.
            return new Flame(seenFields, enabled, (String) ssid, (String) security);
        }

        @Override
        public void serialize(Encoder encoder, Flame flame) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(flame, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            Companion companion = Flame.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            beginStructure.encodeBooleanElement(desc, 0, flame.enabled);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // A null ssid or security is written as an explicit null, so the key stays present and
            // decoding the output again satisfies the all-keys check.
            beginStructure.encodeNullableSerializableElement(desc, 1, stringSerializer, flame.ssid);
            beginStructure.encodeNullableSerializableElement(desc, 2, stringSerializer, flame.security);
            beginStructure.endStructure(desc);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Flame(enabled=");
        sb.append(this.enabled);
        sb.append(", ssid=");
        sb.append(this.ssid);
        sb.append(", security=");
        return StringBuilderFinisher.finish(sb, this.security, ')');
    }

    /**
     * The parameter order (ssid, security, enabled) differs from the serial order (enabled, ssid,
     * security), so callers must pass arguments by this signature, not by the wire layout.
     */
    public Flame(String ssid, String security, boolean enabled) {
        this.enabled = enabled;
        this.ssid = ssid;
        this.security = security;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Flame)) {
            return false;
        }
        Flame flame = (Flame) obj;
        return this.enabled == flame.enabled && Intrinsics.areEqual(this.ssid, flame.ssid) && Intrinsics.areEqual(this.security, flame.security);
    }

    @Override
    public final int hashCode() {
        int enabledHash = this.enabled ? 1 : 0;
        String ssid = this.ssid;
        String security = this.security;
        // Folds each field with multiplier 31, counting null strings as 0. Worked example: enabled
        // true with both strings null gives (1*31+0)*31+0 = 961.
        return (((enabledHash * 31) + (ssid == null ? 0 : ssid.hashCode())) * 31) + (security == null ? 0 : security.hashCode());
    }

    // Used by the serializer; seenFields marks which fields were read.
    public Flame(int seenFields, boolean enabled, String ssid, String security) {
        // All three bits must be set: 1 + 2 + 4 = 7. For example, input with enabled and ssid but
        // no security yields 3, and 3 & 7 is 3, not 7, so the helper below throws a missing-field
        // exception built from the descriptor.
        if (7 == (seenFields & 7)) {
            this.enabled = enabled;
            this.ssid = ssid;
            this.security = security;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seenFields, 7, Flame.$serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<Flame> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
