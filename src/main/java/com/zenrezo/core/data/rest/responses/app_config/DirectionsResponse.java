/*
 * Holds a required flag and a url string that may be null, together with the kotlinx.serialization
 * serializer that reads and writes them as a two-element structure. The $serializer singleton
 * builds its descriptor once in a static block, and Companion.serializer() returns that singleton.
 * While decoding, $serializer records each element it sees as a bit in an int mask and passes the
 * mask to the public constructor. The constructor rejects the object unless both bits are set,
 * using the same descriptor to report the missing field.
 */
package com.zenrezo.core.data.rest.responses.app_config;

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
 * Both fields are final, so an instance does not change after construction; equals, hashCode and
 * toString each cover both fields in declaration order.
 */
@Serializable
public final class DirectionsResponse {
    public static final Companion Companion = new Companion(0);
    public final boolean enabled;
    public final String url;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DirectionsResponse(enabled=");
        sb.append(this.enabled);
        sb.append(", url=");
        // The url and the closing character go to StringTailBuilder.appendTail, and its returned
        // string is the result.
        return StringTailBuilder.appendTail(sb, this.url, ')');
    }

    /**
     * The mask has bit value 1 for enabled and 2 for url. Input with only enabled gives i = 1, and
     * 1 & 3 = 1, not 3, so the missing-field exception is raised.
     */
    public DirectionsResponse(int i, boolean enabled, String url) {
        // Both fields are required
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirectionsResponse)) {
            return false;
        }
        DirectionsResponse directionsResponse = (DirectionsResponse) other;
        if (this.enabled != directionsResponse.enabled) {
            return false;
        }
        // Intrinsics.areEqual makes two null urls equal without a NullPointerException.
        if (!Intrinsics.areEqual(this.url, directionsResponse.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // True contributes 1 and false 0, which is multiplied by 31 before the url hash is added,
        // with a null url counting as 0. For enabled=true and url=null the result is 1 * 31 + 0 =
        // 31.
        boolean enabled = this.enabled;
        int enabledHash = enabled ? 1 : 0;
        if (enabled) {
            enabledHash = 1;
        }
        int i = enabledHash * 31;
        String url = this.url;
        return i + (url == null ? 0 : url.hashCode());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }

        public final KSerializer<DirectionsResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<DirectionsResponse> {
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
            // The addElement order fixes the indices 0 and 1 that serialize and deserialize use.
            // The false flag marks each element as not optional, which matches the constructor's
            // check for mask 3.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.app_config.DirectionsResponse", instance, 2);
            serialDescriptor.addElement("enabled", false);
            serialDescriptor.addElement("url", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The url slot uses the nullable string serializer, so null is a legal url value
            // rather than a missing element.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final void serialize(Encoder encoder, DirectionsResponse value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = DirectionsResponse.Companion;
            output.encodeBooleanElement(serialDesc, 0, value.enabled);
            // The url is written even when it is null, so it is always present in encoded output.
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.url);
            output.endStructure(serialDesc);
        }

        @Override
        public final DirectionsResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            String url = null;
            boolean enabled = false;
            boolean reading = true;
            int i = 0;
            while (reading) {
                // A result of -1 ends the loop; an index other than 0 or 1 throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index == 0) {
                        enabled = input.decodeBooleanElement(serialDesc, 0);
                        i |= 1;
                    } else if (index == 1) {
                        // The url bit is set even when the decoded value is null, because presence
                        // and nullness are tracked separately.
                        url = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, url);
                        i |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDesc);
            // Required-field checking is left to the constructor, which receives the mask built
            // above.
            return new DirectionsResponse(i, enabled, url);
        }
    }
}
