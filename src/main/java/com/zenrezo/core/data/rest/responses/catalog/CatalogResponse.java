/*
 * Carries a center's catalog: nine string fields for contact and display details, lists of
 * commerces and categories, and a proposals object. All twelve serial elements are required, but
 * each is decoded with a nullable serializer, so a key that is present with the value null is
 * accepted while a missing key is rejected. The nested $serializer reads elements by index, sets
 * one mask bit per element, and builds the object through the mask-checking constructor. The
 * nested types are delegated to CommerceResponse, CategoryResponse and ProposalsResponse
 * serializers wrapped in ArrayListSerializer where they are lists. A separate no-argument
 * constructor gives an instance with every field null.
 */
package com.zenrezo.core.data.rest.responses.catalog;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class CatalogResponse {
    public static final Companion Companion = new Companion(0);
    /**
     * Every field may be null, both from this class's no-argument constructor and from decoded
     * null values.
     */
    public final String centerInfo;
    public final String appHeaderImage;
    public final String walletImage;
    public final String email;
    public final String address;
    public final String phone;
    public final String whatsappPhone;
    public final String whatsappMessage;
    public final String webUrl;
    /**
     * Element types come from the list serializer used on decode; the raw List parameter in the
     * constructor does not check them.
     */
    public final List<CommerceResponse> commerces;
    public final List<CategoryResponse> categories;
    public final ProposalsResponse proposals;

    /**
     * Produces an instance with every field null; deserialize does not use it and goes through the
     * mask-checking constructor instead.
     */
    public CatalogResponse() {
        centerInfo = null;
        appHeaderImage = null;
        walletImage = null;
        email = null;
        address = null;
        phone = null;
        whatsappPhone = null;
        whatsappMessage = null;
        webUrl = null;
        commerces = null;
        categories = null;
        proposals = null;
    }

    // seenFields is the bit mask of the fields read by the deserializer; all twelve are required
    public CatalogResponse(int seenFields, String centerInfo, String appHeaderImage, String walletImage, String email,
            String address, String phone, String whatsappPhone, String whatsappMessage, String webUrl, List commerces,
            List categories, ProposalsResponse proposals) {
        // 0xfff (4095) has the low twelve bits set, one per element. For example, a payload
        // without "proposals" leaves bit 11 clear, giving 0x7ff, which is not 4095, so it throws.
        // A "proposals": null entry still sets the bit and passes.
        if (4095 != (seenFields & 0xfff)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 4095, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Values are stored as passed; the lists are assigned directly rather than copied here.
        this.centerInfo = centerInfo;
        this.appHeaderImage = appHeaderImage;
        this.walletImage = walletImage;
        this.email = email;
        this.address = address;
        this.phone = phone;
        this.whatsappPhone = whatsappPhone;
        this.whatsappMessage = whatsappMessage;
        this.webUrl = webUrl;
        this.commerces = commerces;
        this.categories = categories;
        this.proposals = proposals;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CatalogResponse)) {
            return false;
        }
        CatalogResponse response = (CatalogResponse) o;
        String centerInfo = response.centerInfo;
        // Each comparison uses Intrinsics.areEqual, so two null fields are equal and lists compare
        // by their own equals.
        if (!Intrinsics.areEqual(this.centerInfo, centerInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(appHeaderImage, response.appHeaderImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(walletImage, response.walletImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, response.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, response.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, response.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(whatsappPhone, response.whatsappPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(whatsappMessage, response.whatsappMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(webUrl, response.webUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(commerces, response.commerces)) {
            return false;
        }
        if (!Intrinsics.areEqual(categories, response.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(proposals, response.proposals)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in equals order with multiplier 31, and any null field contributes
        // 0. For example, the all-null instance from the no-argument constructor hashes to 0.
        int nullHash = 0;
        String centerInfo = this.centerInfo;
        int centerInfoHash = (centerInfo == null ? 0 : centerInfo.hashCode()) * 31;
        String appHeaderImage = this.appHeaderImage;
        int appHeaderImageHash = (centerInfoHash + (appHeaderImage == null ? 0 : appHeaderImage.hashCode())) * 31;
        String walletImage = this.walletImage;
        int walletImageHash = (appHeaderImageHash + (walletImage == null ? 0 : walletImage.hashCode())) * 31;
        String email = this.email;
        int emailHash = (walletImageHash + (email == null ? 0 : email.hashCode())) * 31;
        String address = this.address;
        int addressHash = (emailHash + (address == null ? 0 : address.hashCode())) * 31;
        String phone = this.phone;
        int phoneHash = (addressHash + (phone == null ? 0 : phone.hashCode())) * 31;
        String whatsappPhone = this.whatsappPhone;
        int whatsappPhoneHash = (phoneHash + (whatsappPhone == null ? 0 : whatsappPhone.hashCode())) * 31;
        String whatsappMessage = this.whatsappMessage;
        int whatsappMessageHash = (whatsappPhoneHash + (whatsappMessage == null ? 0 : whatsappMessage.hashCode())) * 31;
        String webUrl = this.webUrl;
        int webUrlHash = (whatsappMessageHash + (webUrl == null ? 0 : webUrl.hashCode())) * 31;
        List<CommerceResponse> commerces = this.commerces;
        int commercesHash = (webUrlHash + (commerces == null ? 0 : commerces.hashCode())) * 31;
        List<CategoryResponse> categories = this.categories;
        int categoriesHash = (commercesHash + (categories == null ? 0 : categories.hashCode())) * 31;
        ProposalsResponse proposals = this.proposals;
        return categoriesHash + (proposals != null ? proposals.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        // Lists and proposals are printed through their own toString, and null fields show as
        // "null".
        return "CatalogResponse(centerInfo=" + centerInfo + ", appHeaderImage=" + appHeaderImage + ", walletImage="
                + walletImage + ", email=" + email + ", address=" + address + ", phone=" + phone + ", whatsappPhone="
                + whatsappPhone + ", whatsappMessage=" + whatsappMessage + ", webUrl=" + webUrl + ", commerces="
                + commerces + ", categories=" + categories + ", proposals=" + proposals + ")";
    }

    public static final class $serializer implements GeneratedSerializer<CatalogResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Each element gets false for optional, which is why every bit must be set in the
            // constructor mask.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.catalog.CatalogResponse",
                    INSTANCE, 12);
            serialDescriptor.addElement("center_info", false);
            serialDescriptor.addElement("app_header_image", false);
            serialDescriptor.addElement("wallet_image", false);
            serialDescriptor.addElement("email", false);
            serialDescriptor.addElement("address", false);
            serialDescriptor.addElement("phone", false);
            serialDescriptor.addElement("whatsapp_phone", false);
            serialDescriptor.addElement("whatsapp_message", false);
            serialDescriptor.addElement("web_url", false);
            serialDescriptor.addElement("commerces", false);
            serialDescriptor.addElement("categories", false);
            serialDescriptor.addElement("proposals", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot order must follow the element indices; every slot is wrapped as nullable, which
            // matches the nullable decode and encode calls.
            KSerializer[] serializers = new KSerializer[12];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            // Lists are described by ArrayListSerializer around each element type's own
            // serializer.
            serializers[9] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(CommerceResponse.$serializer.INSTANCE));
            serializers[10] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(CategoryResponse.$serializer.INSTANCE));
            serializers[11] = BuiltinSerializersKt.getNullable(ProposalsResponse.$serializer.INSTANCE);
            return serializers;
        }

        @Override
        public CatalogResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            // Kept as Object because decodeNullableSerializableElement returns an untyped value;
            // the casts happen when the constructor is called.
            Object proposals = null;
            Object categories = null;
            Object webUrl = null;
            Object whatsappMessage = null;
            Object whatsappPhone = null;
            Object phone = null;
            Object commerces = null;
            Object address = null;
            Object email = null;
            Object walletImage = null;
            Object appHeaderImage = null;
            Object centerInfo = null;
            int seenFields = 0;
            int continueReading = 1;
            // break leaves the switch and returns to the loop test, while -1 clears
            // continueReading; case 11's continue has the same effect.
            while (continueReading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // Unknown indices throw UnknownFieldException; a repeated key overwrites the
                // previous value, which is passed back in as the old value.
                switch (index) {
                    case -1:
                        continueReading = 0;
                        break;
                    case 0:
                        centerInfo = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, centerInfo);
                        seenFields |= 1;
                        break;
                    case 1:
                        appHeaderImage = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, appHeaderImage);
                        seenFields |= 2;
                        break;
                    case 2:
                        walletImage = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, walletImage);
                        seenFields |= 4;
                        break;
                    case 3:
                        email = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, email);
                        seenFields |= 8;
                        break;
                    case 4:
                        address = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, address);
                        seenFields |= 0x10;
                        break;
                    case 5:
                        phone = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, phone);
                        seenFields |= 0x20;
                        break;
                    case 6:
                        whatsappPhone = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, whatsappPhone);
                        seenFields |= 0x40;
                        break;
                    case 7:
                        whatsappMessage = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, whatsappMessage);
                        seenFields |= 0x80;
                        break;
                    case 8:
                        webUrl = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, webUrl);
                        seenFields |= 0x100;
                        break;
                    case 9:
                        // A fresh ArrayListSerializer is created for each decode of this element;
                        // its element handling comes from CommerceResponse's serializer.
                        commerces = composite.decodeNullableSerializableElement(descriptor, 9, new ArrayListSerializer<>(CommerceResponse.$serializer.INSTANCE), commerces);
                        seenFields |= 0x200;
                        break;
                    case 10:
                        categories = composite.decodeNullableSerializableElement(descriptor, 10, new ArrayListSerializer<>(CategoryResponse.$serializer.INSTANCE), categories);
                        seenFields |= 0x400;
                        break;
                    case 11:
                        proposals = composite.decodeNullableSerializableElement(descriptor, 11, ProposalsResponse.$serializer.INSTANCE, proposals);
                        seenFields |= 0x800;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The casts rely on the serializers above: strings from StringSerializer, ArrayList
            // instances for the lists, and a ProposalsResponse for proposals.
            return new CatalogResponse(seenFields, (String) centerInfo, (String) appHeaderImage, (String) walletImage,
                    (String) email, (String) address, (String) phone, (String) whatsappPhone, (String) whatsappMessage,
                    (String) webUrl, (List) commerces, (List) categories, (ProposalsResponse) proposals);
        }

        @Override
        public void serialize(Encoder encoder, CatalogResponse value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every element is written, including nulls, because none is optional and decode
            // requires each key.
            output.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.centerInfo);
            output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.appHeaderImage);
            output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.walletImage);
            output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.email);
            output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.address);
            output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.phone);
            output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.whatsappPhone);
            output.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.whatsappMessage);
            output.encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.webUrl);
            // Uses the same list and nested serializers as deserialize, so written output decodes
            // back to equal values.
            output.encodeNullableSerializableElement(descriptor, 9, new ArrayListSerializer<>(CommerceResponse.$serializer.INSTANCE), value.commerces);
            output.encodeNullableSerializableElement(descriptor, 10, new ArrayListSerializer<>(CategoryResponse.$serializer.INSTANCE), value.categories);
            output.encodeNullableSerializableElement(descriptor, 11, ProposalsResponse.$serializer.INSTANCE, value.proposals);
            output.endStructure(descriptor);
        }

        private $serializer() {}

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

        public Companion(int marker) {
            this();
        }

        /**
         * Returns the shared $serializer singleton for this type.
         */
        public final KSerializer<CatalogResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
