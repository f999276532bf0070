/*
 * Maps a commerce record between its serialized form and an immutable Java value using
 * kotlinx.serialization. The nested $serializer owns one 21-element descriptor built in its static
 * block. serialize always writes elements 0 to 19, and writes element 20 only when it is set or
 * when the encoder asks for defaults. deserialize reads elements in the order the decoder reports
 * them and records each one in a bit mask. The constructor demands the first twenty bits and turns
 * a missing book_table_url into null. The extras element nests ExtraAttributeResponse values
 * through that type's own serializer, and equals, hashCode and toString cover all 21 fields.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CommerceResponse {
    /**
     * Static entry point for callers that need a KSerializer for this class; it only returns the
     * shared $serializer instance.
     */
    public static final Companion Companion = new Companion(0);
    /**
     * Decoded from id. Being primitive, a missing key fails the mask check instead of defaulting
     * to zero.
     */
    public final long commerceId;
    /**
     * commerceName, phone, email and imageUrl are the only strings declared non-nullable in
     * childSerializers. Decoding reads them with decodeStringElement, and hashCode dereferences
     * them without null checks.
     */
    public final String commerceName;
    /**
     * The other string fields are nullable. Their keys are still required by the mask, but their
     * values may be null.
     */
    public final String description;
    public final String phone;
    public final String address;
    public final String webUrl;
    /**
     * Latitude and longitude are carried as strings and are not parsed in this class.
     */
    public final String latitude;
    public final String longitude;
    public final String email;
    public final String imageUrl;
    public final String zoneCode;
    public final String zoneDescription;
    /**
     * Read from the key extras through a nullable list of ExtraAttributeResponse, using that
     * type's nested serializer for each entry.
     */
    public final List<ExtraAttributeResponse> extraAttributes;
    public final String whatsappPhone;
    public final String whatsappMessage;
    public final String twitterUrl;
    public final String instagramUrl;
    public final String youtubeUrl;
    public final String facebookUrl;
    public final String linkedinUrl;
    /**
     * The only optional element. When it is absent from the payload the field is null, and
     * serialize may leave it out.
     */
    public final String bookTableUrl;

    /**
     * seenMask bit i marks element i as read by deserialize. 1048575 is 0xfffff, meaning bits 0 to
     * 19 are required and bit 20 is not.
     */
    public CommerceResponse(int seenMask, long commerceId, String commerceName, String description, String phone,
            String address, String webUrl, String latitude, String longitude, String email, String imageUrl,
            String zoneCode, String zoneDescription, List<ExtraAttributeResponse> extraAttributes,
            String whatsappPhone, String whatsappMessage, String twitterUrl, String instagramUrl, String youtubeUrl,
            String facebookUrl, String linkedinUrl, String bookTableUrl) {
        // The first twenty elements are required; book_table_url is optional.
        if (1048575 != (seenMask & 0xfffff)) {
            // Example: a payload without phone (element 3) leaves bit 3 clear, giving 0xffff7
            // after masking. That is not 0xfffff, so the library throws a missing-field exception
            // built from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1048575, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return; this statement only satisfies Java's
            // definite-assignment rules for the final fields.
            throw null;
        }
        this.commerceId = commerceId;
        this.commerceName = commerceName;
        this.description = description;
        this.phone = phone;
        this.address = address;
        this.webUrl = webUrl;
        this.latitude = latitude;
        this.longitude = longitude;
        this.email = email;
        this.imageUrl = imageUrl;
        this.zoneCode = zoneCode;
        this.zoneDescription = zoneDescription;
        this.extraAttributes = extraAttributes;
        this.whatsappPhone = whatsappPhone;
        this.whatsappMessage = whatsappMessage;
        this.twitterUrl = twitterUrl;
        this.instagramUrl = instagramUrl;
        this.youtubeUrl = youtubeUrl;
        this.facebookUrl = facebookUrl;
        this.linkedinUrl = linkedinUrl;
        // Bit 20 (0x100000) decides whether the argument is used. When it is clear, the field
        // becomes null whatever was passed. A payload with all twenty required keys and no
        // book_table_url therefore yields a null bookTableUrl.
        if ((seenMask & 0x100000) == 0) {
            this.bookTableUrl = null;
        } else {
            this.bookTableUrl = bookTableUrl;
        }
    }

    @Override
    public final int hashCode() {
        // Folds all 21 fields in declaration order with the usual 31 multiplier. Nullable fields
        // contribute 0 when null, which keeps the hash consistent with equals.
        int result = Long.hashCode(this.commerceId);
        result = 31 * result + this.commerceName.hashCode();
        result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
        result = 31 * result + this.phone.hashCode();
        result = 31 * result + (this.address == null ? 0 : this.address.hashCode());
        result = 31 * result + (this.webUrl == null ? 0 : this.webUrl.hashCode());
        result = 31 * result + (this.latitude == null ? 0 : this.latitude.hashCode());
        result = 31 * result + (this.longitude == null ? 0 : this.longitude.hashCode());
        result = 31 * result + this.email.hashCode();
        // imageUrl is non-nullable in this class, unlike in CategoryResponse, so it is hashed
        // without a null check.
        result = 31 * result + this.imageUrl.hashCode();
        result = 31 * result + (this.zoneCode == null ? 0 : this.zoneCode.hashCode());
        result = 31 * result + (this.zoneDescription == null ? 0 : this.zoneDescription.hashCode());
        result = 31 * result + (this.extraAttributes == null ? 0 : this.extraAttributes.hashCode());
        result = 31 * result + (this.whatsappPhone == null ? 0 : this.whatsappPhone.hashCode());
        result = 31 * result + (this.whatsappMessage == null ? 0 : this.whatsappMessage.hashCode());
        result = 31 * result + (this.twitterUrl == null ? 0 : this.twitterUrl.hashCode());
        result = 31 * result + (this.instagramUrl == null ? 0 : this.instagramUrl.hashCode());
        result = 31 * result + (this.youtubeUrl == null ? 0 : this.youtubeUrl.hashCode());
        result = 31 * result + (this.facebookUrl == null ? 0 : this.facebookUrl.hashCode());
        result = 31 * result + (this.linkedinUrl == null ? 0 : this.linkedinUrl.hashCode());
        return 31 * result + (this.bookTableUrl == null ? 0 : this.bookTableUrl.hashCode());
    }

    @Override
    public final String toString() {
        // The labels id and name differ from the field names commerceId and commerceName; every
        // other label matches its field.
        return "CommerceResponse(id=" + this.commerceId + ", name=" + this.commerceName + ", description=" + this.description + ", phone=" + this.phone + ", address=" + this.address + ", webUrl=" + this.webUrl + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", email=" + this.email + ", imageUrl=" + this.imageUrl + ", zoneCode=" + this.zoneCode + ", zoneDescription=" + this.zoneDescription + ", extraAttributes=" + this.extraAttributes + ", whatsappPhone=" + this.whatsappPhone + ", whatsappMessage=" + this.whatsappMessage + ", twitterUrl=" + this.twitterUrl + ", instagramUrl=" + this.instagramUrl + ", youtubeUrl=" + this.youtubeUrl + ", facebookUrl=" + this.facebookUrl + ", linkedinUrl=" + this.linkedinUrl + ", bookTableUrl=" + this.bookTableUrl + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CommerceResponse)) {
            return false;
        } else {
            CommerceResponse other = (CommerceResponse) o;
            // The primitive id is compared first. The remaining fields go through
            // Intrinsics.areEqual in declaration order, which treats two nulls as equal and
            // otherwise calls equals, including List.equals for extraAttributes.
            if (this.commerceId != other.commerceId) {
                return false;
            } else if (!Intrinsics.areEqual(this.commerceName, other.commerceName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phone, other.phone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, other.address)) {
                return false;
            } else if (!Intrinsics.areEqual(this.webUrl, other.webUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latitude, other.latitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.longitude, other.longitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, other.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.zoneCode, other.zoneCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.zoneDescription, other.zoneDescription)) {
                return false;
            } else if (!Intrinsics.areEqual(this.extraAttributes, other.extraAttributes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.whatsappPhone, other.whatsappPhone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.whatsappMessage, other.whatsappMessage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.twitterUrl, other.twitterUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.instagramUrl, other.instagramUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.youtubeUrl, other.youtubeUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.facebookUrl, other.facebookUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.linkedinUrl, other.linkedinUrl)) {
                return false;
            } else {
                // bookTableUrl is compared like the others, so an absent value (null) equals an
                // explicit null.
                return Intrinsics.areEqual(this.bookTableUrl, other.bookTableUrl);
            }
        }
    }

    /**
     * Generated KSerializer for this class. It is a singleton, so one descriptor is shared by
     * every encode and decode call.
     */
    public static final class $serializer implements GeneratedSerializer<CommerceResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Holds 21 serializers indexed like the descriptor. The plain StringSerializer at
            // indices 1, 3, 8 and 9 requires non-null values there, and every other string index
            // is wrapped as nullable.
            KSerializer<?>[] serializers = new KSerializer[21];
            serializers[0] = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = stringSerializer;
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[8] = stringSerializer;
            serializers[9] = stringSerializer;
            serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
            // extras wraps ExtraAttributeResponse's own serializer in a list serializer, which is
            // then made nullable, so both the list and its absence as null are supported.
            serializers[12] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(ExtraAttributeResponse.$serializer.INSTANCE));
            serializers[13] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[14] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[15] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[16] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[17] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[18] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[19] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[20] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, CommerceResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Elements are written in index order at their descriptor positions, and the
            // descriptor supplies each key name.
            compositeEncoder.encodeLongElement(serialDescriptor, 0, value.commerceId);
            // Non-nullable strings go through encodeStringElement. Nullable ones go through
            // encodeNullableSerializableElement, which writes an explicit null for elements 2 to
            // 19.
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.commerceName);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.description);
            compositeEncoder.encodeStringElement(serialDescriptor, 3, value.phone);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, value.address);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, value.webUrl);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, value.latitude);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, value.longitude);
            compositeEncoder.encodeStringElement(serialDescriptor, 8, value.email);
            compositeEncoder.encodeStringElement(serialDescriptor, 9, value.imageUrl);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, value.zoneCode);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, value.zoneDescription);
            // This list serializer is built the same way as in childSerializers and deserialize,
            // so all three agree on the element type.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, new ArrayListSerializer<>(ExtraAttributeResponse.$serializer.INSTANCE), value.extraAttributes);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, value.whatsappPhone);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, value.whatsappMessage);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, value.twitterUrl);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, value.instagramUrl);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, stringSerializer, value.youtubeUrl);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, stringSerializer, value.facebookUrl);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, stringSerializer, value.linkedinUrl);
            // The optional element is written when the encoder asks for defaults or when it is set.
            boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20);
            String bookTableUrl = value.bookTableUrl;
            // Example: with bookTableUrl null and an encoder that skips defaults, element 20 is
            // omitted. On decoding, bit 20 stays clear and the constructor restores null, so the
            // round trip yields an equal object.
            if (encodeDefaults || bookTableUrl != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, stringSerializer, bookTableUrl);
            }
            // Closing the structure lets the encoder finish the object, whether or not element 20
            // was written.
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public CommerceResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            boolean shouldContinue = true;
            // Bit i is set as element i arrives. A full payload gives 0x1fffff, of which the
            // constructor checks only the low twenty bits.
            int mask = 0;

            // Placeholder values. If a required key never appears, its placeholder survives only
            // until the constructor's mask check throws.
            long commerceId = 0L;
            String commerceName = null;
            Object description = null;
            String phone = null;
            Object address = null;
            Object webUrl = null;
            Object latitude = null;
            Object longitude = null;
            String email = null;
            String imageUrl = null;
            Object zoneCode = null;
            Object zoneDescription = null;
            Object extraAttributes = null;
            Object whatsappPhone = null;
            Object whatsappMessage = null;
            Object twitterUrl = null;
            Object instagramUrl = null;
            Object youtubeUrl = null;
            Object facebookUrl = null;
            Object linkedinUrl = null;
            // Stays null when book_table_url is absent. The constructor ignores it in that case
            // anyway, because bit 20 stays clear.
            Object bookTableUrl = null;

            while (shouldContinue) {
                // The decoder returns the next element's descriptor index, or -1
                // (CompositeDecoder.DECODE_DONE) at the end of the object. Any index outside 0 to
                // 20 throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        shouldContinue = false;
                        break;
                    case 0:
                        commerceId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        commerceName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The value decoded so far is passed back as the previous value, so a
                        // repeated key hands the decoder the earlier result.
                        description = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
                        mask |= 4;
                        break;
                    case 3:
                        phone = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        address = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, address);
                        mask |= 0x10;
                        break;
                    case 5:
                        webUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, webUrl);
                        mask |= 0x20;
                        break;
                    case 6:
                        latitude = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, latitude);
                        mask |= 0x40;
                        break;
                    case 7:
                        longitude = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, longitude);
                        mask |= 0x80;
                        break;
                    case 8:
                        email = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                        mask |= 0x100;
                        break;
                    case 9:
                        // image_url is read as a non-null string, matching its plain serializer in
                        // childSerializers.
                        imageUrl = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                        mask |= 0x200;
                        break;
                    case 10:
                        zoneCode = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, zoneCode);
                        mask |= 0x400;
                        break;
                    case 11:
                        zoneDescription = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, zoneDescription);
                        mask |= 0x800;
                        break;
                    case 12:
                        // Each entry is decoded by ExtraAttributeResponse's serializer inside the
                        // nullable list.
                        extraAttributes = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, new ArrayListSerializer<>(ExtraAttributeResponse.$serializer.INSTANCE), extraAttributes);
                        mask |= 0x1000;
                        break;
                    case 13:
                        whatsappPhone = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, whatsappPhone);
                        mask |= 0x2000;
                        break;
                    case 14:
                        whatsappMessage = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, whatsappMessage);
                        mask |= 0x4000;
                        break;
                    case 15:
                        twitterUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, twitterUrl);
                        mask |= 0x8000;
                        break;
                    case 16:
                        instagramUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, instagramUrl);
                        mask |= 0x10000;
                        break;
                    case 17:
                        youtubeUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, youtubeUrl);
                        mask |= 0x20000;
                        break;
                    case 18:
                        facebookUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, facebookUrl);
                        mask |= 0x40000;
                        break;
                    case 19:
                        linkedinUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, linkedinUrl);
                        mask |= 0x80000;
                        break;
                    case 20:
                        // Setting bit 20 tells the constructor to keep this value, even when the
                        // payload gave an explicit null.
                        bookTableUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, bookTableUrl);
                        mask |= 0x100000;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so the mask check runs only once the
            // whole object has been read.
            compositeDecoder.endStructure(serialDescriptor);
            // The Object-typed locals are cast back to their field types. Each one was set only by
            // the matching element serializer or left null, so the casts hold.
            return new CommerceResponse(mask, commerceId, commerceName, (String) description, phone,
                    (String) address, (String) webUrl, (String) latitude, (String) longitude, email, imageUrl,
                    (String) zoneCode, (String) zoneDescription, (List<ExtraAttributeResponse>) extraAttributes,
                    (String) whatsappPhone, (String) whatsappMessage, (String) twitterUrl, (String) instagramUrl,
                    (String) youtubeUrl, (String) facebookUrl, (String) linkedinUrl, (String) bookTableUrl);
        }

        static {
            // The serial name is the fully qualified class name. The element count 21 must match
            // the indices used in childSerializers, serialize and deserialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.catalog.CommerceResponse", INSTANCE, 21);
            // These names are the payload keys, and their order fixes indices 0 to 20. false marks
            // elements 0 to 19 as not optional, matching the constructor's required mask.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("description", false);
            generatedDescriptor.addElement("phone", false);
            generatedDescriptor.addElement("address", false);
            generatedDescriptor.addElement("web_url", false);
            generatedDescriptor.addElement("latitude", false);
            generatedDescriptor.addElement("longitude", false);
            generatedDescriptor.addElement("email", false);
            generatedDescriptor.addElement("image_url", false);
            generatedDescriptor.addElement("zone_code", false);
            generatedDescriptor.addElement("zone_description", false);
            // The key extras differs from the field name extraAttributes. Likewise, the social
            // links use bare keys such as twitter and facebook.
            generatedDescriptor.addElement("extras", false);
            generatedDescriptor.addElement("whatsapp_phone", false);
            generatedDescriptor.addElement("whatsapp_message", false);
            generatedDescriptor.addElement("twitter", false);
            generatedDescriptor.addElement("instagram", false);
            generatedDescriptor.addElement("youtube", false);
            generatedDescriptor.addElement("facebook", false);
            generatedDescriptor.addElement("linkedin", false);
            // true marks book_table_url as optional in the descriptor, in line with the
            // constructor leaving bit 20 out of its required mask.
            generatedDescriptor.addElement("book_table_url", true);
            descriptor = generatedDescriptor;
        }

    }

    public static final class Companion {
        public final KSerializer<CommerceResponse> serializer() {
            // Returns the singleton, so no new serializer is created per call.
            return CommerceResponse.$serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * The static Companion field is built through this overload; its argument is not read.
         */
        public Companion(int marker) {
            this();
        }

    }
}
