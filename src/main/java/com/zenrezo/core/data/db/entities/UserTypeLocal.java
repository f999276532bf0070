/*
 * Holds a user type record (id, name, code, visibility and an optional image URL) as an immutable
 * value and converts it to and from kotlinx.serialization formats. The nested serializer writes
 * elements 0 to 4 under the keys declared in its descriptor. It reads them back in whatever order
 * the decoder reports, recording each received index in a bitmask. That bitmask goes to the second
 * constructor, which rejects input lacking id, name or code, and fills a missing visibility with 0
 * and a missing image URL with null.
 */
package com.zenrezo.core.data.db.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ToStringHelper;

@Serializable
public final class UserTypeLocal {
    public static final Companion Companion = new Companion();

    public final long id;

    public final String name;

    public final String code;

    /**
     * Defaults to 0 when absent from serialized input; serialize also leaves out 0 unless the
     * encoder asks for defaults, so a round trip gives back the same value.
     */
    public final int visibility;

    /**
     * Nullable; null is the default both when decoding and when deciding whether to encode.
     */
    public final String imageUrl;

    /**
     * Direct constructor: name and code must be non-null, or checkNotNullParameter throws, while
     * imageUrl may be null.
     */
    public UserTypeLocal(long id, String name, String code, int visibility, String imageUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        this.id = id;
        this.name = name;
        this.code = code;
        this.visibility = visibility;
        this.imageUrl = imageUrl;
    }

    /**
     * Compares all five fields; areEqual counts two null image URLs as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserTypeLocal)) return false;
        UserTypeLocal that = (UserTypeLocal) other;
        return this.id == that.id
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.code, that.code)
                && this.visibility == that.visibility
                && Intrinsics.areEqual(this.imageUrl, that.imageUrl);
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 between them, so equal
     * objects get equal hashes; a null imageUrl adds 0.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        result = HashHelper.combine(this.name, result, 31);
        result = HashHelper.combine(this.code, result, 31);
        result = (Integer.hashCode(this.visibility) + result) * 31;
        return result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("UserTypeLocal(id=").append(this.id)
                .append(", name=").append(this.name)
                .append(", code=").append(this.code)
                .append(", visibility=").append(this.visibility)
                .append(", imageUrl="), this.imageUrl, ')');
    }

    /**
     * Stateless serializer singleton; the element indices 0 to 4 are shared by the descriptor,
     * serialize, deserialize and childSerializers, so all four must change together.
     */
    public static final class $serializer implements GeneratedSerializer<UserTypeLocal> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Static initializers run in textual order, so INSTANCE is already assigned when it is
            // passed here; the last argument is the element count.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(UserTypeLocal.class.getName(), INSTANCE, 5);
            pluginDescriptor.addElement("id", false);
            // The name field is written and read under the key lang, not name.
            pluginDescriptor.addElement("lang", false);
            pluginDescriptor.addElement("code", false);
            // The true flag marks elements 3 and 4 optional, which lets deserialize accept input
            // without them.
            pluginDescriptor.addElement("visibility", true);
            pluginDescriptor.addElement("image_url", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, UserTypeLocal value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            UserTypeLocal.Companion companion = UserTypeLocal.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeLongElement(serialDesc, 0, value.id);
            output.encodeStringElement(serialDesc, 1, value.name);
            output.encodeStringElement(serialDesc, 2, value.code);
            // Written when it differs from its default 0 or when the encoder is set to encode
            // defaults; for example visibility 2 is always written, while visibility 0 normally is
            // not.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.visibility != 0) {
                output.encodeIntElement(serialDesc, 3, value.visibility);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.imageUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.imageUrl);
            }

            output.endStructure(serialDesc);
        }

        /**
         * Key order in the input does not matter, and a repeated key overwrites the earlier value.
         */
        @Override
        public UserTypeLocal deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            // Bit n of seen is set when index n is read; the locals start at the same defaults
            // that the second constructor applies.
            int seen = 0;
            long id = 0L;
            String name = null;
            String code = null;
            int visibility = 0;
            String imageUrl = null;
            boolean done = false;

            while (!done) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        id = input.decodeLongElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        code = input.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        visibility = input.decodeIntElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        imageUrl = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, imageUrl);
                        seen |= 16;
                        break;
                    // Any index outside 0 to 4 aborts decoding.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialDesc);
            // Example: input with only id, lang and code gives seen 1|2|4 = 7, so the constructor
            // accepts it and sets visibility to 0 and imageUrl to null.
            return new UserTypeLocal(seen, id, name, code, visibility, imageUrl);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in index order; only the image URL one is wrapped as
            // nullable.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; bit n of seen is set when element n was read.
    public UserTypeLocal(
            int seen,
            long id,
            String name,
            String code,
            int visibility,
            String imageUrl
    ) {
        // 7 masks bits 0 to 2 (id, name, code); if code is missing, seen is 3, 3 & 7 = 3 differs
        // from 7, and a missing-field exception is thrown from seen, the mask and the descriptor.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
        }

        this.id = id;
        this.name = name;
        this.code = code;
        // An optional field keeps its decoded value only when its bit is set; otherwise it takes
        // its default, whatever was passed in.
        if ((seen & 8) == 0) {
            this.visibility = 0;
        } else {
            this.visibility = visibility;
        }

        if ((seen & 16) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }

    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton used to encode or decode this class.
         */
        public final KSerializer<UserTypeLocal> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
