/*
 * Holds one user-type record and converts it to and from any kotlinx.serialization format through
 * the nested $serializer, which the Companion hands out. On decode, deserialize reads elements by
 * index into locals and marks each one in the seen bit mask. It then passes the mask and values to
 * the mask-taking constructor, which rejects a record lacking id, lang or code and fills absent
 * optional fields with defaults. On encode, serialize writes the three required elements in
 * descriptor order and skips visibility or image_url while they hold those same defaults. The
 * descriptor built in the static block fixes the element names and indices that childSerializers,
 * deserialize and serialize must all follow.
 */
package com.zenrezo.core.data.rest.responses.user;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.HashCodes;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class UserTypeResponse {
    /**
     * Shared Companion whose serializer() returns the single $serializer instance, so callers need
     * no reference to the nested class.
     */
    public static final Companion Companion = new Companion(0);

    /**
     * Serial name "id", index 0, bit 1 of seen; required.
     */
    public final long userId;

    /**
     * Serial name "lang", not "name", at index 1 and bit 2; required, and checked non-null by the
     * public constructor.
     */
    public final String name;

    /**
     * Serial name "code", index 2, bit 4; required, and checked non-null by the public
     * constructor.
     */
    public final String code;

    /**
     * Optional element "visibility", index 3, bit 8: it becomes 0 when the element is absent, but
     * stays null when the input holds an explicit null.
     */
    public final Integer visibility;

    /**
     * Optional element "image_url", index 4, bit 0x10; null when the element is absent.
     */
    public final String imageUrl;

    // Used by the serializer; seen holds one bit per decoded element, the first three are required
    public UserTypeResponse(int seen, long userId, String name, String code, Integer visibility, String imageUrl) {
        // The mask 7 is bits 1, 2 and 4, one per required element; for example seen = 0b1011 masks
        // to 3, so code is missing and the record is rejected.
        if (7 != (seen & 7)) {
            // throwMissingFieldException compares seen with the mask 7 and throws, naming the
            // absent elements from the descriptor; the throw null after it is not reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.name = name;
        this.code = code;
        // A clear bit 8 means visibility never appeared, so the default 0 replaces the null that
        // deserialize starts with.
        if ((seen & 8) == 0) {
            this.visibility = 0;
        } else {
            this.visibility = visibility;
        }
        // A clear bit 0x10 means image_url never appeared, and its default is null.
        if ((seen & 0x10) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Constructor for direct use: name and code must be non-null, and visibility is stored as
     * given, with no 0 default applied.
     */
    public UserTypeResponse(long userId, String name, String code, Integer visibility, String imageUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        this.userId = userId;
        this.name = name;
        this.code = code;
        this.visibility = visibility;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserTypeResponse)) return false;
        UserTypeResponse that = (UserTypeResponse) other;
        // userId is compared as a primitive; the other fields go through Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (this.userId != that.userId) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        if (!Intrinsics.areEqual(this.visibility, that.visibility)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the userId hash times 31; name and code are each passed to HashCodes.mix
        // with the running result and 31, so field order affects the result.
        int result = Long.hashCode(this.userId) * 31;
        result = HashCodes.mix(this.name, result, 31);
        result = HashCodes.mix(this.code, result, 31);
        // A null visibility or imageUrl adds 0, which keeps the hash in line with equals treating
        // two nulls as equal.
        result = (result + (this.visibility == null ? 0 : this.visibility.hashCode())) * 31;
        return result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
    }

    @Override
    public final String toString() {
        // Labels userId as "id"; imageUrl and the closing parenthesis are handed to
        // StringBuilders.finish.
        return StringBuilders.finish(new StringBuilder("UserTypeResponse(id=").append(this.userId).append(", name=").append(this.name)
                .append(", code=").append(this.code).append(", visibility=").append(this.visibility).append(", imageUrl="), this.imageUrl, ')');
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(int marker) {
            this();
        }

        public final KSerializer<UserTypeResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that maps UserTypeResponse to and from a format; both INSTANCE and the
     * descriptor are static.
     */
    public static final class $serializer implements GeneratedSerializer<UserTypeResponse> {
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        static {
            // INSTANCE is declared above this block, so it is already assigned when passed here;
            // the count 5 must equal the number of addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.user.UserTypeResponse", INSTANCE, 5);
            // The order of these calls sets indices 0 to 4, and false marks a required element, so
            // id, lang and code make up the mask 7.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("lang", false);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            // visibility and image_url are optional, which matches the defaults that the
            // mask-taking constructor fills in.
            pluginGeneratedSerialDescriptor.addElement("visibility", true);
            pluginGeneratedSerialDescriptor.addElement("image_url", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order; the two optional fields use nullable
            // wrappers because they can hold null.
            return new KSerializer[]{
                    LongSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public UserTypeResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // beginStructure opens the object, and the matching endStructure after the loop closes
            // it.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Its result is ignored, so the index loop below always runs and copes with elements
            // in any order.
            input.decodeSequentially();

            boolean active = true;
            int index = 0;
            // seen gains one bit per element read, which lets the constructor tell an absent
            // element from one decoded with a default-looking value.
            int seen = 0;
            long userId = 0L;
            String name = null;
            String code = null;
            Integer visibility = null;
            String imageUrl = null;
            while (active) {
                // Returns the index of the next element present, or -1 once the object ends.
                index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        active = false;
                        break;
                    case 0:
                        userId = input.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        code = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The value read so far is passed as the previous value; an explicit null
                        // still sets bit 8, so it stays null instead of becoming 0.
                        visibility = (Integer) input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, visibility);
                        seen |= 8;
                        break;
                    case 4:
                        imageUrl = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, imageUrl);
                        seen |= 0x10;
                        break;
                    default:
                        // Any index other than -1 or 0 to 4 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);

            // Missing required elements are caught in this constructor, not in the loop.
            return new UserTypeResponse(seen, userId, name, code, visibility, imageUrl);
        }

        @Override
        public void serialize(Encoder encoder, UserTypeResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = UserTypeResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");

            // The required elements are always written, in index order.
            output.encodeLongElement(descriptor, 0, value.userId);
            output.encodeStringElement(descriptor, 1, value.name);
            output.encodeStringElement(descriptor, 2, value.code);
            // Optional elements are skipped while they hold their default, unless the format wants defaults
            boolean encodeVisibilityDefault = output.shouldEncodeElementDefault(descriptor, 3);
            Integer visibility = value.visibility;
            // Written when the format asks for defaults, when it is null, or when it is not 0:
            // with defaults off, 5 and null are written and 0 is skipped, and decoding restores
            // the 0.
            if (encodeVisibilityDefault || visibility == null || visibility.intValue() != 0) {
                output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, visibility);
            }
            boolean encodeImageUrlDefault = output.shouldEncodeElementDefault(descriptor, 4);
            String imageUrl = value.imageUrl;
            // imageUrl is written when it is non-null or when the format asks for defaults; a
            // skipped null comes back as null.
            if (encodeImageUrlDefault || imageUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, imageUrl);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
