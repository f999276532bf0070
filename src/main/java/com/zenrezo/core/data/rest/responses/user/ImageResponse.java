/*
 * Wraps a single image URL read from the "image_url" key and converts it to and from the wire
 * format through kotlinx.serialization. $serializer decodes the one string element, records it in
 * bit 0 of a seen-mask and passes the mask to the constructor. The constructor throws when the key
 * was absent. Equality, hashing and the string form depend only on url.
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
public final class ImageResponse {

    public static final Companion Companion = new Companion(0);

    public final String url;

    /**
     * The only constructor, used by deserialize: seenMask is 1 when "image_url" was read and 0
     * when it was not.
     */
    public ImageResponse(int seenMask, String url) {
        // the url field is required
        if (1 != (seenMask & 1)) {
            // For an input object with no "image_url" key the mask stays 0, and 0 & 1 = 0 ≠ 1, so
            // MissingFieldException is thrown before url is assigned.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
    }

    @Override
    public final String toString() {
        // The url value and the closing parenthesis are passed to ToStringHelper.appendClosing
        // after the "ImageResponse(url=" prefix.
        return ToStringHelper.appendClosing(new StringBuilder("ImageResponse(url="), url, ')');
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut, then a null-tolerant Intrinsics.areEqual comparison of url, the same
        // field hashCode uses.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageResponse)) {
            return false;
        }
        ImageResponse other = (ImageResponse) o;
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences url directly, so it relies on url being non-null, as decodeStringElement
        // supplies when decoding.
        return url.hashCode();
    }

    public static final class $serializer implements GeneratedSerializer<ImageResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.user.ImageResponse",
                    INSTANCE, 1);
            // The wire key "image_url" differs from the field name url. It is marked required
            // (false), matching the mask check in the constructor.
            serialDescriptor.addElement("image_url", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // A single entry at index 0, matching the one descriptor element.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public ImageResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            String url = null;
            int seenMask = 0;
            // Reads until the decoder returns -1. A repeated key overwrites url, and any index
            // other than 0 throws UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        url = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new ImageResponse(seenMask, url);
        }

        @Override
        public void serialize(Encoder encoder, ImageResponse value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The single element is required, so url is always written.
            output.encodeStringElement(descriptor, 0, value.url);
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

        public final KSerializer<ImageResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
