/*
 * Holds a token, a name and an email from a user response and converts them to and from the wire
 * format through kotlinx.serialization. $serializer decodes the three string elements in any order
 * and sets one bit per element read. It passes the mask to the mask-taking constructor, which
 * throws unless all three bits are set. The name field travels under the serial name "first_name",
 * so a rename of the wire key means changing the descriptor, not the field.
 */
package com.zenrezo.core.data.rest.responses.user;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.HashHelper;
import unnamed.ToStringHelper;

@Serializable
public final class FacebookUserResponse {

    public static final Companion Companion = new Companion(0);

    public final String token;
    public final String name;
    public final String email;

    /**
     * The only constructor, used by deserialize: bit 0 is "token", bit 1 "first_name" and bit 2
     * "email".
     */
    public FacebookUserResponse(int seenMask, String token, String name, String email) {
        // all three fields are required
        if (7 != (seenMask & 7)) {
            // Example: a payload without "email" yields the mask 1|2 = 3, and 3 & 7 = 3 ≠ 7, so
            // MissingFieldException is thrown, built from the mask and the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        this.name = name;
        this.email = email;
    }

    @Override
    public final int hashCode() {
        // token and email are dereferenced directly, so they must be non-null. name is passed with
        // the running result and the multiplier 31 to HashHelper.accumulate, and email is added
        // last without another multiplication.
        int result = token.hashCode() * 31;
        result = HashHelper.accumulate(name, result, 31);
        return email.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendClosing(new StringBuilder("FacebookUserResponse(token=").append(token).append(", name=").append(name)
                .append(", email="), email, ')');
    }

    @Override
    public final boolean equals(Object o) {
        // Compares the same three fields that hashCode covers, stopping at the first one that
        // differs under Intrinsics.areEqual.
        if (this == o) {
            return true;
        }
        if (!(o instanceof FacebookUserResponse)) {
            return false;
        }
        FacebookUserResponse other = (FacebookUserResponse) o;
        if (!Intrinsics.areEqual(token, other.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        return true;
    }

    public static final class $serializer implements GeneratedSerializer<FacebookUserResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.user.FacebookUserResponse",
                    INSTANCE, 3);
            // All three elements are marked non-optional, matching the mask 7 in the constructor.
            // Their order fixes indices 0 to 2, which every other method here uses.
            serialDescriptor.addElement("token", false);
            serialDescriptor.addElement("first_name", false);
            serialDescriptor.addElement("email", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // One plain string serializer per element, in descriptor order; none is wrapped as
            // nullable.
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            return serializers;
        }

        @Override
        public FacebookUserResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            int seenMask = 0;
            String token = null;
            String name = null;
            String email = null;
            // Reads until the decoder returns -1 (CompositeDecoder.DECODE_DONE). A repeated key
            // overwrites the earlier string, and any index above 2 throws UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        token = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        email = input.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new FacebookUserResponse(seenMask, token, name, email);
        }

        @Override
        public void serialize(Encoder encoder, FacebookUserResponse value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // There is no optional element, so all three are always written, in descriptor order.
            output.encodeStringElement(descriptor, 0, value.token);
            output.encodeStringElement(descriptor, 1, value.name);
            output.encodeStringElement(descriptor, 2, value.email);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The int argument is ignored; it only routes creation of the static Companion field to
         * the private constructor.
         */
        public Companion(int marker) {
            this();
        }

        public final KSerializer<FacebookUserResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
