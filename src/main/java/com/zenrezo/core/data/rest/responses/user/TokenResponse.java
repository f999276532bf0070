/*
 * Wraps a single token string read from the "token" key and converts it to and from the wire
 * format through kotlinx.serialization. $serializer decodes the one element, records it in bit 0
 * of a seen-mask and passes the mask to the constructor. The constructor throws when the key was
 * absent. Equality and hashing depend only on token, and the Companion returns the shared
 * serializer.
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

import unnamed.ToStringHelper;

@Serializable
public final class TokenResponse {

    public static final Companion Companion = new Companion(0);

    public final String token;

    /**
     * The only constructor, used by deserialize: seenMask is 1 when "token" was read and 0
     * otherwise.
     */
    public TokenResponse(int seenMask, String token) {
        // the token field is required
        if (1 != (seenMask & 1)) {
            // For an empty input object the mask stays 0, and 0 & 1 = 0 ≠ 1, so
            // MissingFieldException is thrown and the object is never built.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
    }

    @Override
    public final String toString() {
        // The token value and the closing parenthesis are passed to ToStringHelper.appendClosing
        // after the "TokenResponse(token=" prefix.
        return ToStringHelper.appendClosing(new StringBuilder("TokenResponse(token="), token, ')');
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut, then a null-tolerant Intrinsics.areEqual comparison of token, the
        // only field, consistent with hashCode.
        if (this == o) {
            return true;
        }
        if (!(o instanceof TokenResponse)) {
            return false;
        }
        TokenResponse other = (TokenResponse) o;
        if (!Intrinsics.areEqual(token, other.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences token directly, relying on it being non-null, as decodeStringElement
        // supplies when decoding.
        return token.hashCode();
    }

    public static final class $serializer implements GeneratedSerializer<TokenResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.user.TokenResponse",
                    INSTANCE, 1);
            // The serial name equals the field name, and the element is required, matching the
            // mask check of 1 in the constructor.
            serialDescriptor.addElement("token", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // A single entry at index 0, matching the one descriptor element.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public TokenResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            String token = null;
            int seenMask = 0;
            // Reads until the decoder returns -1. A repeated "token" key overwrites the earlier
            // value, and any other index throws UnknownFieldException.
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
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new TokenResponse(seenMask, token);
        }

        @Override
        public void serialize(Encoder encoder, TokenResponse value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The single element is required, so the token is always written.
            output.encodeStringElement(descriptor, 0, value.token);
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

        public final KSerializer<TokenResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
