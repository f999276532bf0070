/*
 * Wraps an optional list of RouteResponse objects under the serial key "response" and converts it
 * through the nested $serializer. The list goes through an ArrayListSerializer built over
 * RouteResponse's own serializer, so each element is decoded and encoded by that class. Decoding
 * accepts only element index 0, sets bit 0 when it appears, and the two-argument constructor
 * stores null when the key was absent. Encoding leaves the key out when the list is null unless
 * defaults are requested. Unlike the other classes here, it declares no equals, hashCode or
 * toString, so instances compare by identity.
 */
package com.zenrezo.core.data.rest.responses.route;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class GlobalResponse {

    /**
     * Null when the key is absent or explicitly null; an empty array in the input gives an empty
     * list instead.
     */
    public final List<RouteResponse> response;

    public static final Companion Companion = new Companion(0);

    public static final class $serializer implements GeneratedSerializer<GlobalResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.route.GlobalResponse", INSTANCE, 1);
            // Optional, so input without "response" still decodes.
            serialDesc.addElement("response", true);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A new list serializer is built on each call; its element serializer is
            // RouteResponse's shared instance, and the nullable wrapper allows an explicit null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(RouteResponse.$serializer.INSTANCE))};
        }

        @Override
        public GlobalResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            Object response = null;
            int seen = 0;
            boolean more = true;
            while (more) {
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The serializer here must match the one in childSerializers and serialize, or
                    // the descriptor and the decoded data would disagree.
                    response = input.decodeNullableSerializableElement(serialDesc, 0, new ArrayListSerializer<>(RouteResponse.$serializer.INSTANCE), response);
                    seen = seen | 1;
                } else {
                    more = false;
                }
            }
            input.endStructure(serialDesc);
            // Unchecked cast: the slot only ever holds the list from the serializer above, or
            // null.
            return new GlobalResponse(seen, (List) response);
        }

        @Override
        public void serialize(Encoder encoder, GlobalResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.response != null) {
                // Each element is written by RouteResponse's serializer; a null list is skipped
                // unless defaults are encoded.
                output.encodeNullableSerializableElement(serialDesc, 0, new ArrayListSerializer<>(RouteResponse.$serializer.INSTANCE), value.response);
            }
            output.endStructure(serialDesc);
        }

        private $serializer() {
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

        public Companion(int marker) {
            this();
        }

        public final KSerializer<GlobalResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Same state as decoding an empty structure.
     */
    public GlobalResponse() {
        this.response = null;
    }

    // Bit 0 of seen1 is set when "response" was present in the input.
    public GlobalResponse(int seen1, List response) {
        // No property is required, so this never throws.
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 clear means "response" was absent, so the passed list is ignored and null is
        // stored.
        if ((seen1 & 1) == 0) {
            this.response = null;
        } else {
            this.response = response;
        }
    }

}
