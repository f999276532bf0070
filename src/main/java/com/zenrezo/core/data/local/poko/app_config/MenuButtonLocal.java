/*
 * Holds one menu button read from or written to local storage, and converts it to and from any
 * kotlinx.serialization format under the snake_case keys declared in its descriptor. The nested
 * serializer singleton reads elements by index in any order and records each index it sees as a
 * bit in a mask. It then hands that mask to the mask-taking constructor, which rejects input
 * lacking any of the first four elements and nulls every optional field that was absent. Writing
 * runs the other way: the four required elements are always emitted and each optional one only
 * when it is non-null or the format asks for defaults.
 */
package com.zenrezo.core.data.local.poko.app_config;

import com.zenrezo.core.domain.poko.appconfig.MenuButton;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.StringBuilderUtils;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Value type whose equals, hashCode and toString cover all eleven fields; the companion exposes
 * the serializer that formats use to read and write it.
 */
@Serializable
public final class MenuButtonLocal {
    /**
     * Entry point for callers that need the KSerializer without referring to the nested serializer
     * class directly.
     */
    public static final Companion Companion = new Companion();
    /**
     * Written and read under the key category_id, which is also why toString labels it categoryId.
     */
    public final long id;
    /**
     * The view_type key must be present in input, but its serializer is nullable, so an explicit
     * null is accepted and stored here.
     */
    public final MenuButton.MenuButtonType viewType;
    public final String name;
    public final String imageUrl;
    public final String url;
    /**
     * Only non-final field, so it can be reassigned after construction; equals and hashCode read
     * it, so a changed value also changes the hash of an instance already placed in a hash-based
     * collection.
     */
    public String parametrizedUrl;
    public final List<String> urlParameters;
    public final List<MenuButton.MenuButtonPermission> permissions;
    public final String userTypeCode;
    /**
     * Each element is read and written through LanguageLocal's own serializer.
     */
    public final List<LanguageLocal> languages;
    public final String campaignId;

    // Used by the generated serializer; each bit of seen marks a field that was present in the input.
    public MenuButtonLocal(int seen, long id, MenuButton.MenuButtonType viewType, String name, String imageUrl,
                           String url, String parametrizedUrl, List<String> urlParameters,
                           List<MenuButton.MenuButtonPermission> permissions, String userTypeCode,
                           List<LanguageLocal> languages, String campaignId) {
        // Bits 0 to 3 stand for category_id, view_type, name and url_image, so all four must be
        // set; for example a mask of 0x0B lacks name's bit 0x4, 0x0B & 0xF is 11, and the
        // missing-field exception is raised with that mask and the descriptor.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.viewType = viewType;
        this.name = name;
        this.imageUrl = imageUrl;
        // From here on each optional field is kept only when its bit is set, so an absent key
        // always yields null even if a stale argument value was passed.
        if ((seen & 0x10) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 0x20) == 0) {
            this.parametrizedUrl = null;
        } else {
            this.parametrizedUrl = parametrizedUrl;
        }
        if ((seen & 0x40) == 0) {
            this.urlParameters = null;
        } else {
            this.urlParameters = urlParameters;
        }
        if ((seen & 0x80) == 0) {
            this.permissions = null;
        } else {
            this.permissions = permissions;
        }
        if ((seen & 0x100) == 0) {
            this.userTypeCode = null;
        } else {
            this.userTypeCode = userTypeCode;
        }
        if ((seen & 0x200) == 0) {
            this.languages = null;
        } else {
            this.languages = languages;
        }
        if ((seen & 0x400) == 0) {
            this.campaignId = null;
        } else {
            this.campaignId = campaignId;
        }
    }

    /**
     * Constructor for building instances in code; name and imageUrl must be non-null, while every
     * other reference, viewType included, may be null.
     */
    public MenuButtonLocal(long id, MenuButton.MenuButtonType viewType,
                           String name, String imageUrl, String url, String parametrizedUrl,
                           List<String> urlParameters, List<MenuButton.MenuButtonPermission> permissions,
                           String userTypeCode, ArrayList<LanguageLocal> languages, String campaignId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.id = id;
        this.viewType = viewType;
        this.name = name;
        this.imageUrl = imageUrl;
        this.url = url;
        this.parametrizedUrl = parametrizedUrl;
        this.urlParameters = urlParameters;
        this.permissions = permissions;
        this.userTypeCode = userTypeCode;
        this.languages = languages;
        this.campaignId = campaignId;
    }

    /**
     * Two buttons are equal only when all eleven fields match; viewType is compared by enum
     * identity and the rest through Kotlin's null-safe areEqual, so lists compare element by
     * element.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MenuButtonLocal)) return false;
        MenuButtonLocal menuButton = (MenuButtonLocal) other;
        if (this.id != menuButton.id) return false;
        if (this.viewType != menuButton.viewType) return false;
        if (!Intrinsics.areEqual(this.name, menuButton.name)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, menuButton.imageUrl)) return false;
        if (!Intrinsics.areEqual(this.url, menuButton.url)) return false;
        if (!Intrinsics.areEqual(this.parametrizedUrl, menuButton.parametrizedUrl)) return false;
        if (!Intrinsics.areEqual(this.urlParameters, menuButton.urlParameters)) return false;
        if (!Intrinsics.areEqual(this.permissions, menuButton.permissions)) return false;
        if (!Intrinsics.areEqual(this.userTypeCode, menuButton.userTypeCode)) return false;
        if (!Intrinsics.areEqual(this.languages, menuButton.languages)) return false;
        return Intrinsics.areEqual(this.campaignId, menuButton.campaignId);
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order with the usual multiply-by-31 step, counting a
        // null as 0; for id 5, Long.hashCode gives 5 and the first step yields 155 before viewType
        // is added.
        int hash = Long.hashCode(this.id) * 31;
        MenuButton.MenuButtonType type = this.viewType;
        int result = (hash + (type != null ? type.hashCode() : 0)) * 31;
        // name and imageUrl go through HashUtils.addHash with the running value and multiplier 31
        // instead of the inline null check used for the other fields.
        result = HashUtils.addHash(this.name, result, 31);
        result = HashUtils.addHash(this.imageUrl, result, 31);
        String urlStr = this.url;
        result = (result + (urlStr != null ? urlStr.hashCode() : 0)) * 31;
        String paramUrl = this.parametrizedUrl;
        result = (result + (paramUrl != null ? paramUrl.hashCode() : 0)) * 31;
        List<String> list = this.urlParameters;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        List<MenuButton.MenuButtonPermission> pers = this.permissions;
        result = (result + (pers != null ? pers.hashCode() : 0)) * 31;
        String userType = this.userTypeCode;
        result = (result + (userType != null ? userType.hashCode() : 0)) * 31;
        List<LanguageLocal> list2 = this.languages;
        result = (result + (list2 != null ? list2.hashCode() : 0)) * 31;
        String campaignStr = this.campaignId;
        return result + (campaignStr != null ? campaignStr.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; the builder, campaignId and the closing
        // parenthesis are passed together to StringBuilderUtils.finish to produce the final text.
        return StringBuilderUtils.finish(new StringBuilder("MenuButtonLocal(categoryId=").append(this.id)
                .append(", viewType=").append(this.viewType)
                .append(", name=").append(this.name)
                .append(", imageUrl=").append(this.imageUrl)
                .append(", url=").append(this.url)
                .append(", parametrizedUrl=").append(this.parametrizedUrl)
                .append(", urlParameters=").append(this.urlParameters)
                .append(", permissions=").append(this.permissions)
                .append(", userTypeCode=").append(this.userTypeCode)
                .append(", languages=").append(this.languages)
                .append(", campaignId="), this.campaignId, ')');
    }

    /**
     * Stateless singleton serializer; element index i in every method below maps to mask bit 1 <<
     * i and to the i-th key added to the descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<MenuButtonLocal> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The 11 passed here must equal the number of addElement calls below and the size of
            // the childSerializers array.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zenrezo.core.data.local.poko.app_config.MenuButtonLocal", INSTANCE, 11);
            // The second argument marks optionality: the first four keys are required and the
            // remaining seven may be omitted from input.
            pluginDescriptor.addElement("category_id", false);
            pluginDescriptor.addElement("view_type", false);
            pluginDescriptor.addElement("name", false);
            pluginDescriptor.addElement("url_image", false);
            pluginDescriptor.addElement("url", true);
            pluginDescriptor.addElement("parametrized_url", true);
            pluginDescriptor.addElement("url_parameters", true);
            pluginDescriptor.addElement("permissions", true);
            pluginDescriptor.addElement("usertype_code", true);
            pluginDescriptor.addElement("languages", true);
            pluginDescriptor.addElement("campaignId", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        /**
         * Returns per-element serializers in descriptor index order, which formats can use to
         * inspect element types; this order must stay in step with the switch in deserialize.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[11];
            serializers[0] = LongSerializer.INSTANCE;
            // The enum serializer is wrapped as nullable, which is what lets a required view_type
            // key carry a null value.
            serializers[1] = BuiltinSerializersKt.getNullable(new EnumSerializer<>(
                    "com.zenrezo.core.domain.poko.appconfig.MenuButton.MenuButtonType",
                    MenuButton.MenuButtonType.values()));
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // name and url_image use the plain, non-nullable string serializer, so a null value
            // for either fails to decode.
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            // Indices 4 to 10 are all nullable, matching the optional keys that the serializer may
            // skip.
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(stringSerializer));
            serializers[7] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(new EnumSerializer<>(
                    "com.zenrezo.core.domain.poko.appconfig.MenuButton.MenuButtonPermission",
                    MenuButton.MenuButtonPermission.values())));
            serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(LanguageLocal.$serializer.INSTANCE));
            serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        /**
         * The class has no type parameters, so there are no argument serializers to report.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public MenuButtonLocal deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            // All element reads must happen between beginStructure and endStructure on this same
            // composite decoder.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            compositeDecoder.decodeSequentially();
            Object campaignIdObj = null;
            Object lanObj = null;
            Object parametrizedUrlObj = null;
            Object userTypeCodeObj = null;
            Object urlParametersObj = null;
            Object urlObj = null;
            String namePrim = null;
            String urlImagePrim = null;
            // Stays 0 when category_id never arrives, but the mask check in the constructor
            // rejects that case before the value is stored.
            long longTmp = 0L;
            // Accumulates one bit per element read; for input carrying category_id, view_type,
            // name, url_image and languages it ends as 1|2|4|8|0x200 = 0x20F, which passes the
            // required check and leaves only languages among the optional fields set.
            int registered = 0;
            boolean decodeSequentially = true;
            Object viewTypeObj = null;
            Object permissionsObj = null;
            // The decoder reports element indices in whatever order the input supplies them, so
            // fields may arrive in any sequence.
            while (decodeSequentially) {
                int elementIndex = compositeDecoder.decodeElementIndex(serialDesc);
                switch (elementIndex) {
                    // An index of -1 means the decoder has no more elements for this structure.
                    case -1:
                        decodeSequentially = false;
                        break;
                    case 0:
                        longTmp = compositeDecoder.decodeLongElement(serialDesc, 0);
                        registered |= 1;
                        break;
                    case 1:
                        // The earlier value is passed back as the previous value, so a key seen
                        // twice is decoded again with that prior result supplied.
                        viewTypeObj = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1,
                                new EnumSerializer<>("com.zenrezo.core.domain.poko.appconfig.MenuButton.MenuButtonType",
                                        MenuButton.MenuButtonType.values()), viewTypeObj);
                        registered |= 2;
                        break;
                    case 2:
                        namePrim = compositeDecoder.decodeStringElement(serialDesc, 2);
                        registered |= 4;
                        break;
                    case 3:
                        urlImagePrim = compositeDecoder.decodeStringElement(serialDesc, 3);
                        registered |= 8;
                        break;
                    case 4:
                        urlObj = compositeDecoder.decodeNullableSerializableElement(serialDesc, 4,
                                StringSerializer.INSTANCE, urlObj);
                        registered |= 0x10;
                        break;
                    case 5:
                        parametrizedUrlObj = compositeDecoder.decodeNullableSerializableElement(serialDesc, 5,
                                StringSerializer.INSTANCE, parametrizedUrlObj);
                        registered |= 0x20;
                        break;
                    case 6:
                        urlParametersObj = compositeDecoder.decodeNullableSerializableElement(serialDesc, 6,
                                new ArrayListSerializer<>(StringSerializer.INSTANCE), urlParametersObj);
                        registered |= 0x40;
                        break;
                    case 7:
                        permissionsObj = compositeDecoder.decodeNullableSerializableElement(serialDesc, 7,
                                new ArrayListSerializer<>(new EnumSerializer<>(
                                        "com.zenrezo.core.domain.poko.appconfig.MenuButton.MenuButtonPermission",
                                        MenuButton.MenuButtonPermission.values())), permissionsObj);
                        registered |= 0x80;
                        break;
                    case 8:
                        userTypeCodeObj = compositeDecoder.decodeNullableSerializableElement(serialDesc, 8,
                                StringSerializer.INSTANCE, userTypeCodeObj);
                        registered |= 0x100;
                        break;
                    case 9:
                        lanObj = compositeDecoder.decodeNullableSerializableElement(serialDesc, 9,
                                new ArrayListSerializer<>(LanguageLocal.$serializer.INSTANCE), lanObj);
                        registered |= 0x200;
                        break;
                    case 10:
                        campaignIdObj = compositeDecoder.decodeNullableSerializableElement(serialDesc, 10,
                                StringSerializer.INSTANCE, campaignIdObj);
                        registered |= 0x400;
                        // Like the break statements above, this returns control to the loop for
                        // the next element index.
                        continue;
                    default:
                        // Any index outside 0 to 10 is reported as an unknown field instead of
                        // being skipped.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            // The structure is closed before construction, so a missing-field exception from the
            // constructor comes only after all input for this object has been consumed.
            compositeDecoder.endStructure(serialDesc);
            // The casts restore the typed values from the Object locals; each slot whose bit is
            // clear is discarded by the constructor regardless of its content.
            return new MenuButtonLocal(registered, longTmp, (MenuButton.MenuButtonType) viewTypeObj, namePrim,
                    urlImagePrim, (String) urlObj, (String) parametrizedUrlObj, (List) urlParametersObj,
                    (List) permissionsObj, (String) userTypeCodeObj, (List) lanObj, (String) campaignIdObj);
        }

        @Override
        public void serialize(Encoder encoder, MenuButtonLocal value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // Elements are written in ascending index order between beginStructure and
            // endStructure on this composite encoder.
            CompositeEncoder localContainer = encoder.beginStructure(serialDesc);
            Companion localCompanion = MenuButtonLocal.Companion;
            Intrinsics.checkNotNullParameter(localContainer, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // The four required elements are written unconditionally, including a null viewType
            // through its nullable serializer.
            localContainer.encodeLongElement(serialDesc, 0, value.id);
            // A fresh enum serializer is built on each call with the same serial name and
            // constants used in childSerializers and deserialize.
            localContainer.encodeNullableSerializableElement(serialDesc, 1,
                    new EnumSerializer<>("com.zenrezo.core.domain.poko.appconfig.MenuButton.MenuButtonType",
                            MenuButton.MenuButtonType.values()), value.viewType);
            localContainer.encodeStringElement(serialDesc, 2, value.name);
            localContainer.encodeStringElement(serialDesc, 3, value.imageUrl);

            // Optional elements are written when they are set or when defaults must be encoded.
            boolean shouldEncodeUrl = localContainer.shouldEncodeElementDefault(serialDesc, 4);
            String url = value.url;
            // A null optional field is left out entirely unless the format asks for defaults, and
            // reading the output back then sets it to null again, so the round trip keeps equal
            // values.
            if (shouldEncodeUrl || url != null) {
                localContainer.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, url);
            }
            if (localContainer.shouldEncodeElementDefault(serialDesc, 5) || value.parametrizedUrl != null) {
                localContainer.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE,
                        value.parametrizedUrl);
            }
            boolean shouldEncodeUrlParameters = localContainer.shouldEncodeElementDefault(serialDesc, 6);
            List<String> urlParameters = value.urlParameters;
            if (shouldEncodeUrlParameters || urlParameters != null) {
                localContainer.encodeNullableSerializableElement(serialDesc, 6,
                        new ArrayListSerializer<>(StringSerializer.INSTANCE), urlParameters);
            }
            boolean shouldEncodePermissions = localContainer.shouldEncodeElementDefault(serialDesc, 7);
            List<MenuButton.MenuButtonPermission> permissions = value.permissions;
            if (shouldEncodePermissions || permissions != null) {
                localContainer.encodeNullableSerializableElement(serialDesc, 7,
                        new ArrayListSerializer<>(new EnumSerializer<>(
                                "com.zenrezo.core.domain.poko.appconfig.MenuButton.MenuButtonPermission",
                                MenuButton.MenuButtonPermission.values())), permissions);
            }
            boolean shouldEncodeUserTypeCode = localContainer.shouldEncodeElementDefault(serialDesc, 8);
            String userTypeCode = value.userTypeCode;
            if (shouldEncodeUserTypeCode || userTypeCode != null) {
                localContainer.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE,
                        userTypeCode);
            }
            boolean shouldEncodeLanguages = localContainer.shouldEncodeElementDefault(serialDesc, 9);
            List<LanguageLocal> languages = value.languages;
            if (shouldEncodeLanguages || languages != null) {
                localContainer.encodeNullableSerializableElement(serialDesc, 9,
                        new ArrayListSerializer<>(LanguageLocal.$serializer.INSTANCE), languages);
            }
            boolean shouldEncodeCampaignId = localContainer.shouldEncodeElementDefault(serialDesc, 10);
            String campaignId = value.campaignId;
            if (shouldEncodeCampaignId || campaignId != null) {
                localContainer.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE,
                        campaignId);
            }
            // Closes the structure opened above; formats such as JSON finish the object's text
            // here.
            localContainer.endStructure(serialDesc);
        }

        /**
         * Returns the shared descriptor built once in the static block, which every read and write
         * uses for index-to-key lookup.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Holder for static access to the serializer singleton.
     */
    public static final class Companion {
        public final KSerializer<MenuButtonLocal> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
