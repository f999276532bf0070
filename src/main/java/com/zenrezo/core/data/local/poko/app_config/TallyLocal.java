/*
 * Holds an enabled flag, a url string and a list of url parameter strings, and converts them to
 * and from kotlinx.serialization formats. The nested $serializer singleton describes three keys,
 * "enabled", "url" and "url_parameters". All three are required, but the last two may carry null
 * values. deserialize collects the elements, tracks them in the seen1 bitmask, and builds the
 * object through the seen1 constructor, which throws unless all three bits are set. serialize
 * always writes all three, including nulls. equals and hashCode compare the three fields, using
 * null-tolerant comparison for the string and the list.
 */
package com.zenrezo.core.data.local.poko.app_config;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Strings;

@Serializable
public final class TallyLocal {
    /**
     * Static handle to the codec for callers and formats.
     */
    public static final Companion Companion = new Companion();
    public final boolean enabled;
    /**
     * The only field not marked final, so equals, hashCode and toString read whatever value it
     * holds at call time.
     */
    public String url;
    public final List<String> urlParameters;

    /**
     * For example, input with "enabled" and "url_parameters" but no "url" gives seen1 = 1 | 4 = 5.
     * Then 5 & 7 = 5, which is not 7, so the constructor throws. An explicit null url still sets
     * bit 2 and passes.
     */
    public TallyLocal(int seen1, boolean enabled, String url, List urlParameters) {
        // All three fields are required; seen1 holds one bit per decoded field.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
        this.url = url;
        this.urlParameters = urlParameters;
    }

    @Override
    public final String toString() {
        // Appends the flag and url, then hands the list and the closing parenthesis to
        // appendAndClose. A null url or list shows as "null" through StringBuilder.append.
        return Strings.appendAndClose(
            new StringBuilder("TallyLocal(enabled=")
                .append(enabled)
                .append(", url=")
                .append(url)
                .append(", urlParameters="),
            urlParameters,
            ')'
        );
    }

    /**
     * Takes url and the list before enabled, in a different order from the seen1 constructor, and
     * applies no presence or null check.
     */
    public TallyLocal(String url, ArrayList urlParameters, boolean enabled) {
        this.enabled = enabled;
        this.url = url;
        this.urlParameters = urlParameters;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TallyLocal)) {
            return false;
        }
        TallyLocal tallyLocal = (TallyLocal) other;
        boolean enabled = tallyLocal.enabled;
        if (this.enabled != enabled) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null urls are equal and a null url never equals
        // a non-null one.
        if (!Intrinsics.areEqual(url, tallyLocal.url)) {
            return false;
        }
        // Lists are compared with List.equals, so element order matters.
        if (!Intrinsics.areEqual(urlParameters, tallyLocal.urlParameters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (enabled * 31 + hash(url)) * 31 + hash(list), where null counts as 0. With
        // enabled true and both references null, the result is (31 + 0) * 31 + 0 = 961.
        int enabled = this.enabled ? 1 : 0;
        if (enabled != 0) {
            enabled = 1;
        }

        int result1 = enabled * 31;
        String result2 = url;
        int result = result1 + (result2 == null ? 0 : result2.hashCode());
        result = result * 31;
        List<String> parameters = urlParameters;
        result += parameters == null ? 0 : parameters.hashCode();
        return result;
    }

    public static final class $serializer implements GeneratedSerializer<TallyLocal> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Elements are indexed 0 for "enabled", 1 for "url" and 2 for "url_parameters". The
            // last key is snake_case even though the field is urlParameters.
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.TallyLocal", INSTANCE, 3);
            descriptor1.addElement("enabled", false);
            descriptor1.addElement("url", false);
            descriptor1.addElement("url_parameters", false);
            descriptor = descriptor1;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The getNullable wrappers let element 1 and element 2 decode an explicit null. The
            // descriptor still marks every key as required.
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = BooleanSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(stringSerializer));
            return serializers;
        }

        @Override
        public TallyLocal deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialClassDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialClassDesc);
            input.decodeSequentially();
            // Held as Object because decodeNullableSerializableElement is generic; the values are
            // cast once the loop finishes.
            Object url = null;
            boolean reading = true;
            boolean enabled = false;
            int seen1 = 0;
            Object urlParameters = null;
            while (reading) {
                int index = input.decodeElementIndex(serialClassDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        enabled = input.decodeBooleanElement(serialClassDesc, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        // The current url is passed as the previous value, so a repeated key
                        // replaces the earlier result.
                        url = input.decodeNullableSerializableElement(serialClassDesc, 1, StringSerializer.INSTANCE, url);
                        seen1 |= 2;
                        break;
                    case 2:
                        // Element 2 is read as a list of strings, and a fresh ArrayListSerializer
                        // is built for each read.
                        urlParameters = input.decodeNullableSerializableElement(serialClassDesc, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE), urlParameters);
                        seen1 |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialClassDesc);
            // The casts are to String and List. A null read from input stays null through them.
            return new TallyLocal(seen1, enabled, (String) url, (List) urlParameters);
        }

        @Override
        public void serialize(Encoder encoder, TallyLocal value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = TallyLocal.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeBooleanElement(serialDesc, 0, value.enabled);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Null url and list values are written as explicit nulls, so the key is present and
            // decoding sets its seen1 bit again.
            output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, value.url);
            output.encodeNullableSerializableElement(serialDesc, 2, new ArrayListSerializer<>(stringSerializer), value.urlParameters);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        /**
         * Always the same singleton codec.
         */
        public final KSerializer<TallyLocal> serializer() {
            return TallyLocal.$serializer.INSTANCE;
        }
    }
}
