/*
 * Models an app-config entry made of a required boolean flag, a url string and a list of url
 * parameters, and converts it to and from a kotlinx.serialization format. url and urlParameters
 * may hold null, but all three keys must be present in the input. The $serializer sets one mask
 * bit per element read, and the constructor throws unless all three bits are set. Encoding always
 * writes all three elements, including nulls, under the keys "enabled", "url" and
 * "url_parameters". equals and hashCode treat null fields as equal only to null.
 */
package com.zenrezo.core.data.rest.responses.app_config;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ValueFormatting;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class TallyResponse {

    /**
     * Static accessor for the serializer; its int argument is unused.
     */
    public static final Companion Companion = new Companion(0);
    public final boolean enabled;
    /**
     * May be null, either when the input carries an explicit null or when a caller passes null
     * directly.
     */
    public final String url;
    /**
     * Read from and written to the key "url_parameters"; null is allowed.
     */
    public final List<String> urlParameters;

    public static final class Companion {
        private Companion() {

        }

        /**
         * The marker value has no effect; it only reaches the private constructor.
         */
        public Companion(int defaultMarker) {
            this();
        }


        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer<TallyResponse> serializer() {
            return TallyResponse.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TallyResponse> {

        public static final TallyResponse.$serializer INSTANCE = new TallyResponse.$serializer();

        /**
         * Filled in by the static block after INSTANCE exists, since the descriptor constructor
         * takes INSTANCE.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both reference elements are wrapped with getNullable, so a null value is a legal
            // element value rather than a decoding error.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(StringSerializer.INSTANCE))};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public TallyResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            boolean decoding = true;
            boolean enabled = false;
            String url = null;
            List<String> urlParameters = null;
            // Bit mask: 0x1 for enabled, 0x2 for url and 0x4 for url_parameters.
            int seenFields = 0;
            while (decoding) {
                final int element = beginStructure.decodeElementIndex(descriptor);
                if (element == 0) {
                    enabled = beginStructure.decodeBooleanElement(descriptor, 0);
                    seenFields |= 0x1;
                } else if (element == 1) {
                    // The current url is passed as the previous value. An explicit null in the
                    // input still sets bit 0x2, so a null key counts as present.
                    url = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, url);
                    seenFields |= 0x2;
                } else {
                    // Index 2 falls through to the list decode below; -1 ends the loop, and any
                    // other index throws UnknownFieldException.
                    if (element != 2) {
                        if (element != -1) {
                            throw new UnknownFieldException(element);
                        }
                        decoding = false;
                        // Returns to the loop test, where decoding is now false, so the loop exits
                        // without decoding a list.
                        continue;
                    }
                    // A fresh ArrayListSerializer is built for each read; the result is cast to
                    // List<String> and may be null.
                    urlParameters = (List<String>) beginStructure.decodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE), urlParameters);
                    seenFields |= 0x4;
                }
            }
            beginStructure.endStructure(descriptor);
            // For example, input containing only "enabled" and "url":null gives seenFields 3, and
            // because 3 & 7 is not 7 the constructor throws for the missing url_parameters.
            return new TallyResponse(seenFields, enabled, url, urlParameters);
        }

        @Override
        public void serialize(Encoder encoder, TallyResponse tallyResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(tallyResponse, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            TallyResponse.Companion companion = TallyResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeBooleanElement(descriptor, 0, tallyResponse.enabled);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Null values are encoded as nulls, so the key is still written and a round trip keeps
            // all three bits set.
            output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, tallyResponse.url);
            output.encodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer<>(stringSerializer), tallyResponse.urlParameters);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.app_config.TallyResponse", TallyResponse.$serializer.INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            // The serial key uses an underscore while the field is urlParameters, so input must
            // use "url_parameters".
            pluginGeneratedSerialDescriptor.addElement("url_parameters", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Direct callers must pass seenFields with all three low bits set, such as 7, whatever the
     * values of url and urlParameters.
     */
    public TallyResponse(int seenFields, boolean enabled, String url, List<String> urlParameters) {
        // all three properties are required, even when null
        if (7 != (seenFields & 0x7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, TallyResponse.$serializer.INSTANCE.getDescriptor());
            // Unreachable, because the preceding call throws; it marks the branch as ending there.
            throw null;
        }
        this.enabled = enabled;
        this.url = url;
        this.urlParameters = urlParameters;
    }

    @Override
    public final String toString() {
        // enabled and url are appended directly, so a null url is shown as the text null; the list
        // and the closing parenthesis are handed to ValueFormatting.appendAndBuild.
        return ValueFormatting.appendAndBuild(new StringBuilder("TallyResponse(enabled=").append(this.enabled).append(", url=").append(this.url)
                .append(", urlParameters="), this.urlParameters, ')');
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof TallyResponse)) {
            return false;
        }
        final TallyResponse tallyResponse = (TallyResponse) o;
        // Intrinsics.areEqual handles nulls on either side, and the list comparison follows
        // List.equals, element by element in order.
        return this.enabled == tallyResponse.enabled && Intrinsics.areEqual(this.url, tallyResponse.url) && Intrinsics.areEqual(this.urlParameters, tallyResponse.urlParameters);
    }

    @Override
    public final int hashCode() {
        // Null fields contribute 0. For example, enabled true with url and urlParameters both null
        // gives (1 * 31 + 0) * 31 + 0 = 961.
        return ((this.enabled ? 1 : 0) * 31 + ((this.url == null) ? 0 : this.url.hashCode())) * 31 + ((this.urlParameters != null) ? this.urlParameters.hashCode() : 0);
    }

}
