/*
 * Carries a single URL string, mapped to the serialized key file_url instead of the field name,
 * using kotlinx.serialization. The nested $serializer decodes that one required string, records it
 * with bit 0, and passes the mask to the checking constructor. That constructor throws if the key
 * was absent. Companion.serializer() returns the shared serializer instance.
 */
package com.zenrezo.core.data.rest.responses.file;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class FileResponse {
    public static final FileResponse.Companion Companion = new FileResponse.Companion(0);
    public final String url;

    // Used by the serializer; bit 0 of seen marks the required url field
    public FileResponse(int seen, String url) {
        // With one field, a mask of 0 (key not seen) fails the check, and 1 passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
    }

    @Override
    public final String toString() {
        return "FileResponse(url=" + this.url + ')';
    }

    @Override
    public final int hashCode() {
        // Hashes only url, matching equals, which compares only url.
        return this.url.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FileResponse)) {
            return false;
        } else {
            FileResponse response = (FileResponse)other;
            return Intrinsics.areEqual(this.url, response.url);
        }
    }

    public static final class $serializer implements GeneratedSerializer<FileResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.file.FileResponse", INSTANCE, 1);
            // The serial name file_url, not url, is what the decoder matches in input and what
            // serialize writes, at index 0.
            serialDescriptor.addElement("file_url", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public FileResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result is ignored; reading always goes through the index loop.
            input.decodeSequentially();
            int seen = 0;
            String url = null;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Index 0 is the file_url key; reading it sets bit 0 for the constructor
                    // check.
                    url = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else {
                    // Any index other than 0 is rejected with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new FileResponse(seen, url);
        }

        @Override
        public void serialize(Encoder encoder, FileResponse value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Always writes url under the file_url name at index 0.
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
        private Companion() {
        }

        /**
         * The marker is ignored; it only lets the static Companion field reach the private
         * constructor.
         */
        public Companion(int marker) {
            this();
        }

        public final KSerializer<FileResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
