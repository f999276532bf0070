/*
 * Maps a fourteen-key JSON object describing a menu entry to an immutable value object and back
 * with kotlinx.serialization. The first six elements (category id, view type, both dates, name and
 * image URL) are required keys. The other eight are optional keys, and a missing one leaves its
 * field null. The nested $serializer owns the descriptor, decodes elements by index into locals,
 * and sets one bit per element it reads. It passes that mask to the constructor, which throws if a
 * required bit is missing and otherwise stores null for each optional field whose bit is clear.
 * The list elements are decoded by ArrayListSerializer, and the languages list reuses
 * LanguageResponse's own serializer for each entry.
 */
package com.zenrezo.core.data.rest.responses.app_config;

import java.util.Calendar;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.DateSerializer2;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.StringBuilderUtils;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class MenuButtonResponse {
    public static final Companion Companion = new Companion(0);
    public final long categoryId;
    public final String campaignId;
    public final Calendar endDate;
    public final String name;
    public final String parametrizedUrl;
    public final Calendar startDate;
    public final String subType;
    public final String url;
    public final String urlImage;
    public final String viewType;
    /**
     * Holds LanguageResponse entries decoded through that class's serializer. It is null when the
     * key was absent or held an explicit null.
     */
    public final List<LanguageResponse> languages;
    public final List<String> permissions;
    public final List<String> urlParameters;
    public final String userTypeCode;

    public static final class $serializer implements GeneratedSerializer<MenuButtonResponse> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Indices 0 to 13 follow the addElement order below. They must stay aligned with
         * childSerializers, the deserialize switch, serialize and the constructor's parameter
         * order.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.app_config.MenuButtonResponse", INSTANCE, 14);
            // Indices 0 to 5 are added with false, which makes them required keys; their bits form
            // the mask 63 that the constructor checks.
            pluginGeneratedSerialDescriptor.addElement("category_id", false);
            pluginGeneratedSerialDescriptor.addElement("view_type", false);
            pluginGeneratedSerialDescriptor.addElement("start_date", false);
            pluginGeneratedSerialDescriptor.addElement("end_date", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("url_image", false);
            // From index 6 on, the true flag makes the key optional: when it is missing, its bit
            // stays clear and the constructor stores null.
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("parametrized_url", true);
            pluginGeneratedSerialDescriptor.addElement("url_parameters", true);
            pluginGeneratedSerialDescriptor.addElement("permissions", true);
            pluginGeneratedSerialDescriptor.addElement("usertype_code", true);
            pluginGeneratedSerialDescriptor.addElement("languages", true);
            pluginGeneratedSerialDescriptor.addElement("campaign_id", true);
            pluginGeneratedSerialDescriptor.addElement("subtype", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] serializers = new KSerializer<?>[14];
            // category_id is read as a primitive long, so a JSON null in that key cannot be
            // decoded.
            serializers[0] = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // view_type, name and url_image (indices 1, 4 and 5) use the non-nullable string
            // serializer. The dates at 2 and 3 are required keys that still accept null through
            // the nullable DateSerializer2.
            serializers[1] = stringSerializer;
            DateSerializer2 dateSerializer = DateSerializer2.INSTANCE;
            serializers[2] = BuiltinSerializersKt.getNullable(dateSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(dateSerializer);
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            // url_parameters and permissions are nullable lists of strings, and
            // ArrayListSerializer builds each list it decodes.
            serializers[8] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(stringSerializer));
            serializers[9] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(stringSerializer));
            serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
            // languages nests LanguageResponse's serializer, so each entry must carry both "code"
            // and "name" or the whole menu button fails to decode.
            serializers[11] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(LanguageResponse.$serializer.INSTANCE));
            serializers[12] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[13] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public MenuButtonResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // These starting values matter only for the optional elements. The constructor
            // discards them whenever the matching bit is clear.
            long categoryId = 0L;
            String viewType = null;
            Object startDate = null;
            // The dates are held as Object until the final Calendar cast, because the nullable
            // decode call returns an untyped value.
            Object endDate = null;
            String name = null;
            String urlImage = null;
            Object url = null;
            Object parametrizedUrl = null;
            Object urlParameters = null;
            Object permissions = null;
            Object userTypeCode = null;
            Object languages = null;
            Object campaignId = null;
            Object subType = null;
            // Bit 2^n stands for index n. The values 1 through 32 cover the required indices 0 to
            // 5, and 64 through 8192 cover the optional ones.
            int seenFields = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        categoryId = input.decodeLongElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        viewType = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        // The current local is passed in as the previous value. A repeated key is
                        // decoded again, and the local takes the newer result.
                        startDate = input.decodeNullableSerializableElement(descriptor, 2, DateSerializer2.INSTANCE, startDate);
                        seenFields |= 4;
                        break;
                    case 3:
                        endDate = input.decodeNullableSerializableElement(descriptor, 3, DateSerializer2.INSTANCE, endDate);
                        seenFields |= 8;
                        break;
                    case 4:
                        name = input.decodeStringElement(descriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        urlImage = input.decodeStringElement(descriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        url = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, url);
                        seenFields |= 64;
                        break;
                    case 7:
                        parametrizedUrl = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, parametrizedUrl);
                        seenFields |= 128;
                        break;
                    case 8:
                        urlParameters = input.decodeNullableSerializableElement(descriptor, 8, new ArrayListSerializer<>(StringSerializer.INSTANCE), urlParameters);
                        seenFields |= 256;
                        break;
                    case 9:
                        permissions = input.decodeNullableSerializableElement(descriptor, 9, new ArrayListSerializer<>(StringSerializer.INSTANCE), permissions);
                        seenFields |= 512;
                        break;
                    case 10:
                        userTypeCode = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, userTypeCode);
                        seenFields |= 1024;
                        break;
                    case 11:
                        // A failure inside a nested entry, such as a missing "name", propagates
                        // out of this call and aborts the whole decode.
                        languages = input.decodeNullableSerializableElement(descriptor, 11, new ArrayListSerializer<>(LanguageResponse.$serializer.INSTANCE), languages);
                        seenFields |= 2048;
                        break;
                    case 12:
                        campaignId = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, campaignId);
                        seenFields |= 4096;
                        break;
                    case 13:
                        subType = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, subType);
                        seenFields |= 8192;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Example: a body with the six required keys plus "url" gives seenFields = 63 | 64 =
            // 127. The required check passes and url keeps its value. Every other optional field
            // is set to null because bits 128 to 8192 are clear.
            return new MenuButtonResponse(seenFields, categoryId, viewType, (Calendar) startDate, (Calendar) endDate, name, urlImage, (String) url, (String) parametrizedUrl,
                    (List) urlParameters, (List) permissions, (String) userTypeCode, (List) languages, (String) campaignId, (String) subType);
        }

        @Override
        public void serialize(Encoder encoder, MenuButtonResponse menuButtonResponse) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The six required elements are always written, with the two dates as explicit nulls
            // when unset, so output read back always meets the mask 63.
            output.encodeLongElement(descriptor, 0, menuButtonResponse.categoryId);
            output.encodeStringElement(descriptor, 1, menuButtonResponse.viewType);
            DateSerializer2 dateSerializer = DateSerializer2.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 2, dateSerializer, menuButtonResponse.startDate);
            output.encodeNullableSerializableElement(descriptor, 3, dateSerializer, menuButtonResponse.endDate);
            output.encodeStringElement(descriptor, 4, menuButtonResponse.name);
            output.encodeStringElement(descriptor, 5, menuButtonResponse.urlImage);
            // Optional elements are written when defaults are encoded or the value is set
            if (output.shouldEncodeElementDefault(descriptor, 6) || menuButtonResponse.url != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, menuButtonResponse.url);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || menuButtonResponse.parametrizedUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, menuButtonResponse.parametrizedUrl);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || menuButtonResponse.urlParameters != null) {
                output.encodeNullableSerializableElement(descriptor, 8, new ArrayListSerializer<>(StringSerializer.INSTANCE), menuButtonResponse.urlParameters);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || menuButtonResponse.permissions != null) {
                output.encodeNullableSerializableElement(descriptor, 9, new ArrayListSerializer<>(StringSerializer.INSTANCE), menuButtonResponse.permissions);
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || menuButtonResponse.userTypeCode != null) {
                output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, menuButtonResponse.userTypeCode);
            }
            if (output.shouldEncodeElementDefault(descriptor, 11) || menuButtonResponse.languages != null) {
                output.encodeNullableSerializableElement(descriptor, 11, new ArrayListSerializer<>(LanguageResponse.$serializer.INSTANCE), menuButtonResponse.languages);
            }
            if (output.shouldEncodeElementDefault(descriptor, 12) || menuButtonResponse.campaignId != null) {
                output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, menuButtonResponse.campaignId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 13) || menuButtonResponse.subType != null) {
                output.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, menuButtonResponse.subType);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * The parameter order follows the descriptor indices rather than the field declaration order.
     * The raw List parameters receive the untyped values cast by deserialize.
     */
    public MenuButtonResponse(int seenFields, long categoryId, String viewType, @Serializable(with = DateSerializer2.class) Calendar startDate, @Serializable(with = DateSerializer2.class) Calendar endDate, String name, String urlImage, String url, String parametrizedUrl, List urlParameters, List permissions, String userTypeCode, List languages, String campaignId, String subType) {
        // 63 = 1 + 2 + 4 + 8 + 16 + 32, the bits of indices 0 to 5. The optional bits above 32
        // take no part in this check.
        if (63 != (seenFields & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 63, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws
            throw null;
        }
        this.categoryId = categoryId;
        this.viewType = viewType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.name = name;
        this.urlImage = urlImage;
        // Each optional field takes its argument only when its bit is set; otherwise null is
        // stored even if the argument is non-null. Example: seenFields 63 with a non-null url
        // argument still produces a null url.
        if ((seenFields & 64) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seenFields & 128) == 0) {
            this.parametrizedUrl = null;
        } else {
            this.parametrizedUrl = parametrizedUrl;
        }
        if ((seenFields & 256) == 0) {
            this.urlParameters = null;
        } else {
            this.urlParameters = urlParameters;
        }
        if ((seenFields & 512) == 0) {
            this.permissions = null;
        } else {
            this.permissions = permissions;
        }
        if ((seenFields & 1024) == 0) {
            this.userTypeCode = null;
        } else {
            this.userTypeCode = userTypeCode;
        }
        if ((seenFields & 2048) == 0) {
            this.languages = null;
        } else {
            this.languages = languages;
        }
        if ((seenFields & 4096) == 0) {
            this.campaignId = null;
        } else {
            this.campaignId = campaignId;
        }
        if ((seenFields & 8192) == 0) {
            this.subType = null;
        } else {
            this.subType = subType;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuButtonResponse)) {
            return false;
        }
        MenuButtonResponse menuButtonResponse = (MenuButtonResponse) obj;
        // categoryId is compared as a primitive. The other thirteen fields go through
        // Intrinsics.areEqual, which accepts null on either side, and the lists compare element by
        // element under the List equals contract.
        return this.categoryId == menuButtonResponse.categoryId && Intrinsics.areEqual(this.viewType, menuButtonResponse.viewType) && Intrinsics.areEqual(this.startDate, menuButtonResponse.startDate) && Intrinsics.areEqual(this.endDate, menuButtonResponse.endDate) && Intrinsics.areEqual(this.name, menuButtonResponse.name) && Intrinsics.areEqual(this.urlImage, menuButtonResponse.urlImage) && Intrinsics.areEqual(this.url, menuButtonResponse.url) && Intrinsics.areEqual(this.parametrizedUrl, menuButtonResponse.parametrizedUrl) && Intrinsics.areEqual(this.urlParameters, menuButtonResponse.urlParameters) && Intrinsics.areEqual(this.permissions, menuButtonResponse.permissions) && Intrinsics.areEqual(this.userTypeCode, menuButtonResponse.userTypeCode) && Intrinsics.areEqual(this.languages, menuButtonResponse.languages) && Intrinsics.areEqual(this.campaignId, menuButtonResponse.campaignId) && Intrinsics.areEqual(this.subType, menuButtonResponse.subType);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in descriptor order with the multiplier 31, and null references
        // contribute 0. Two instances that equals treats as equal therefore hash alike.
        int result = Long.hashCode(this.categoryId) * 31;
        // The three non-nullable strings go through HashUtils.addHashCode with the running result
        // and 31 passed in. The nullable fields use the explicit null checks instead.
        result = HashUtils.addHashCode(this.viewType, result, 31);
        Calendar startDate = this.startDate;
        result = (result + (startDate == null ? 0 : startDate.hashCode())) * 31;
        Calendar endDate = this.endDate;
        result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
        result = HashUtils.addHashCode(this.name, result, 31);
        result = HashUtils.addHashCode(this.urlImage, result, 31);
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        String parametrizedUrl = this.parametrizedUrl;
        result = (result + (parametrizedUrl == null ? 0 : parametrizedUrl.hashCode())) * 31;
        List<String> urlParameters = this.urlParameters;
        result = (result + (urlParameters == null ? 0 : urlParameters.hashCode())) * 31;
        List<String> permissions = this.permissions;
        result = (result + (permissions == null ? 0 : permissions.hashCode())) * 31;
        String userTypeCode = this.userTypeCode;
        result = (result + (userTypeCode == null ? 0 : userTypeCode.hashCode())) * 31;
        List<LanguageResponse> languages = this.languages;
        result = (result + (languages == null ? 0 : languages.hashCode())) * 31;
        String campaignId = this.campaignId;
        result = (result + (campaignId == null ? 0 : campaignId.hashCode())) * 31;
        String subType = this.subType;
        // The last field is added without a final multiplication, so the result is the running
        // value plus subType's hash, or plus 0 when subType is null.
        return result + (subType != null ? subType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The fields are printed in descriptor order, and the urlImage value appears under the
        // label imageUrl.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("MenuButtonResponse(categoryId=").append(this.categoryId).append(", viewType=").append(this.viewType)
                .append(", startDate=").append(this.startDate).append(", endDate=").append(this.endDate).append(", name=").append(this.name)
                .append(", imageUrl=").append(this.urlImage).append(", url=").append(this.url).append(", parametrizedUrl=").append(this.parametrizedUrl)
                .append(", urlParameters=").append(this.urlParameters).append(", permissions=").append(this.permissions).append(", userTypeCode=")
                .append(this.userTypeCode).append(", languages=").append(this.languages).append(", campaignId=").append(this.campaignId).append(", subType="), this.subType,
                ')');
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }

        public final KSerializer<MenuButtonResponse> serializer() {
            // Returns the same shared $serializer instance on every call.
            return $serializer.INSTANCE;
        }
    }
}
