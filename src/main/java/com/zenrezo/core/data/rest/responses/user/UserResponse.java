/*
 * Holds a user record that kotlinx.serialization reads from and writes to a payload with 23
 * elements, several of whose wire names differ from the Java field names. Decoding runs through
 * $serializer.deserialize. It stores each element the format reports and sets bit 1 << index in a
 * presence mask, then passes everything to the constructor. The constructor rejects payloads that
 * lack a required element and nulls each optional field whose bit is clear. serialize always
 * writes the required elements and skips null optional ones unless the format asks for defaults.
 * The element index is shared by the descriptor, childSerializers, the decode switch, the
 * constructor's mask bits and serialize, so all of them must keep the same order.
 */
package com.zenrezo.core.data.rest.responses.user;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.StringBuilders;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * All fields are final and are set only by the constructor below. equals, hashCode and toString
 * each cover every one of the 23 fields.
 */
@Serializable
public final class UserResponse {
    /**
     * Static accessor reached as UserResponse.Companion; its serializer() returns the shared
     * $serializer, which callers pass to a format's encode or decode call.
     */
    public static final Companion Companion = new Companion(0);
    /**
     * Primitive because the element is required, so the 0 it starts with in deserialize never
     * reaches a built object.
     */
    public final int id;
    /**
     * The String, Long and List fields other than email are optional elements. Each is null when
     * its element was missing, because the constructor assigns null whenever the matching presence
     * bit is clear.
     */
    public final String name;
    /**
     * Must be present in the payload, yet childSerializers and deserialize treat it as nullable,
     * so an explicit null passes the presence check and leaves this field null.
     */
    public final String email;
    public final String code;
    public final String jobTitle;
    public final String lastName;
    /**
     * Kept as the raw string found under the wire name bdate; this class does no parsing of it.
     */
    public final String birthDate;
    public final String gender;
    public final String zipCode;
    public final String typeOfVisit;
    public final String vatNumber;
    public final String phoneNumber;
    public final String imageUrl;
    /**
     * Boxed so that an absent element is null rather than 0.
     */
    public final Long commerceId;
    /**
     * Read from and written to the wire element named building_id.
     */
    public final Long buildingRef;
    /**
     * The five booleans are required elements and can never be null. A payload missing any of them
     * fails in the constructor instead of silently reading false.
     */
    public final boolean acceptedGdpr;
    public final boolean eula;
    public final boolean acceptedEmailCommunications;
    public final boolean acceptedLocationForOffers;
    public final boolean acceptedLocationForAnalysis;
    public final String firebaseSubscriberId;
    /**
     * Decoded as an ArrayList of UserTypeResponse items, each handled by UserTypeResponse's own
     * serializer, under the wire name user_types.
     */
    public final List<UserTypeResponse> userTags;
    /**
     * Null when campaign_ids is absent, which equals and hashCode treat differently from an empty
     * list: areEqual(null, empty) is false, and the hashes are 0 versus 1.
     */
    public final List<Long> campaignIds;

    /**
     * Uses the Java field names, not the wire names, in declaration order; StringBuilder.append
     * prints a null field as null. The last field and the closing parenthesis are handed to
     * StringBuilders.appendLast.
     */
    @Override
    public final String toString() {
        return StringBuilders.appendLast(new StringBuilder("UserResponse(id=").append(id).append(", name=").append(name)
                .append(", email=").append(email).append(", code=").append(code).append(", jobTitle=").append(jobTitle)
                .append(", lastName=").append(lastName).append(", birthDate=").append(birthDate).append(", gender=")
                .append(gender).append(", zipCode=").append(zipCode).append(", typeOfVisit=").append(typeOfVisit)
                .append(", vatNumber=").append(vatNumber).append(", phoneNumber=").append(phoneNumber)
                .append(", imageUrl=").append(imageUrl).append(", commerceId=").append(commerceId)
                .append(", buildingRef=").append(buildingRef).append(", acceptedGdpr=").append(acceptedGdpr)
                .append(", eula=").append(eula).append(", acceptedEmailCommunications=")
                .append(acceptedEmailCommunications).append(", acceptedLocationForOffers=")
                .append(acceptedLocationForOffers).append(", acceptedLocationForAnalysis=")
                .append(acceptedLocationForAnalysis).append(", firebaseSubscriberId=").append(firebaseSubscriberId)
                .append(", userTags=").append(userTags).append(", campaignIds="), campaignIds, ')');
    }

    /**
     * Called by deserialize. seen carries bit 1 << i for each element index i the decoder met, and
     * every other argument is the decoded value or the decoder's initial default. Required
     * elements are checked together first. Each optional field then takes its argument only when
     * its bit is set and null otherwise, so an argument for an absent element never reaches a
     * field.
     */
    public UserResponse(int seen, int id, String name, String email, String code, String jobTitle, String lastName,
            String birthDate, String gender, String zipCode, String typeOfVisit, String vatNumber, String phoneNumber,
            String imageUrl, Long commerceId, Long buildingRef, boolean acceptedGdpr, boolean eula,
            boolean acceptedEmailCommunications, boolean acceptedLocationForOffers,
            boolean acceptedLocationForAnalysis, String firebaseSubscriberId, List userTags, List campaignIds) {
        // id, email and the five boolean flags are required fields
        if (1015813 != (seen & 0xf8005)) {
            // The helper throws MissingFieldException, naming the required elements that are
            // absent from seen by looking them up in the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 1015813, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Bit 1 (value 2) is name's presence bit. The same rule, bit = 1 << element index, holds
        // below; for example, imageUrl at index 12 tests 0x1000.
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        // No bit test is needed for email or id because the check above already proved both bits
        // set.
        this.email = email;
        if ((seen & 8) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 0x10) == 0) {
            this.jobTitle = null;
        } else {
            this.jobTitle = jobTitle;
        }
        if ((seen & 0x20) == 0) {
            this.lastName = null;
        } else {
            this.lastName = lastName;
        }
        if ((seen & 0x40) == 0) {
            this.birthDate = null;
        } else {
            this.birthDate = birthDate;
        }
        if ((seen & 0x80) == 0) {
            this.gender = null;
        } else {
            this.gender = gender;
        }
        if ((seen & 0x100) == 0) {
            this.zipCode = null;
        } else {
            this.zipCode = zipCode;
        }
        if ((seen & 0x200) == 0) {
            this.typeOfVisit = null;
        } else {
            this.typeOfVisit = typeOfVisit;
        }
        if ((seen & 0x400) == 0) {
            this.vatNumber = null;
        } else {
            this.vatNumber = vatNumber;
        }
        if ((seen & 0x800) == 0) {
            this.phoneNumber = null;
        } else {
            this.phoneNumber = phoneNumber;
        }
        if ((seen & 0x1000) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        if ((seen & 0x2000) == 0) {
            this.commerceId = null;
        } else {
            this.commerceId = commerceId;
        }
        if ((seen & 0x4000) == 0) {
            this.buildingRef = null;
        } else {
            this.buildingRef = buildingRef;
        }
        // The booleans are copied without a test for the same reason: bits 15 to 19 were all
        // required.
        this.acceptedGdpr = acceptedGdpr;
        this.eula = eula;
        this.acceptedEmailCommunications = acceptedEmailCommunications;
        this.acceptedLocationForOffers = acceptedLocationForOffers;
        this.acceptedLocationForAnalysis = acceptedLocationForAnalysis;
        // Indices 20, 21 and 22 map to 0x100000, 0x200000 and 0x400000, the same values
        // deserialize sets as 1048576, 2097152 and 4194304.
        if ((0x100000 & seen) == 0) {
            this.firebaseSubscriberId = null;
        } else {
            this.firebaseSubscriberId = firebaseSubscriberId;
        }
        if ((0x200000 & seen) == 0) {
            this.userTags = null;
        } else {
            this.userTags = userTags;
        }
        if ((seen & 0x400000) == 0) {
            this.campaignIds = null;
        } else {
            this.campaignIds = campaignIds;
        }
    }

    /**
     * Compares all fields in declaration order and returns at the first difference.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so userTags and
     * campaignIds compare item by item through List.equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof UserResponse)) {
            return false;
        }
        UserResponse response = (UserResponse) other;
        if (id != response.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, response.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, response.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, response.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(jobTitle, response.jobTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastName, response.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(birthDate, response.birthDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(gender, response.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(zipCode, response.zipCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(typeOfVisit, response.typeOfVisit)) {
            return false;
        }
        if (!Intrinsics.areEqual(vatNumber, response.vatNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, response.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, response.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(commerceId, response.commerceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(buildingRef, response.buildingRef)) {
            return false;
        }
        if (acceptedGdpr != response.acceptedGdpr) {
            return false;
        }
        if (eula != response.eula) {
            return false;
        }
        if (acceptedEmailCommunications != response.acceptedEmailCommunications) {
            return false;
        }
        if (acceptedLocationForOffers != response.acceptedLocationForOffers) {
            return false;
        }
        if (acceptedLocationForAnalysis != response.acceptedLocationForAnalysis) {
            return false;
        }
        if (!Intrinsics.areEqual(firebaseSubscriberId, response.firebaseSubscriberId)) {
            return false;
        }
        if (!Intrinsics.areEqual(userTags, response.userTags)) {
            return false;
        }
        if (!Intrinsics.areEqual(campaignIds, response.campaignIds)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals and multiplies by 31 after each one; a null
     * adds 0 and a boolean adds 1 or 0, and int overflow wraps. Six multiplications follow eula,
     * so two objects differing only in eula have hashes that differ by 31^6 = 887503681. Because
     * the same fields feed equals, equal objects get equal hashes.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(id) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (email == null ? 0 : email.hashCode())) * 31;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        result = (result + (jobTitle == null ? 0 : jobTitle.hashCode())) * 31;
        result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
        result = (result + (birthDate == null ? 0 : birthDate.hashCode())) * 31;
        result = (result + (gender == null ? 0 : gender.hashCode())) * 31;
        result = (result + (zipCode == null ? 0 : zipCode.hashCode())) * 31;
        result = (result + (typeOfVisit == null ? 0 : typeOfVisit.hashCode())) * 31;
        result = (result + (vatNumber == null ? 0 : vatNumber.hashCode())) * 31;
        result = (result + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        result = (result + (commerceId == null ? 0 : commerceId.hashCode())) * 31;
        result = (result + (buildingRef == null ? 0 : buildingRef.hashCode())) * 31;
        result = (result + (acceptedGdpr ? 1 : 0)) * 31;
        result = (result + (eula ? 1 : 0)) * 31;
        result = (result + (acceptedEmailCommunications ? 1 : 0)) * 31;
        result = (result + (acceptedLocationForOffers ? 1 : 0)) * 31;
        result = (result + (acceptedLocationForAnalysis ? 1 : 0)) * 31;
        result = (result + (firebaseSubscriberId == null ? 0 : firebaseSubscriberId.hashCode())) * 31;
        result = (result + (userTags == null ? 0 : userTags.hashCode())) * 31;
        // campaignIds is added last with no further multiply, so its hash enters with weight 1.
        return result + (campaignIds == null ? 0 : campaignIds.hashCode());
    }

    /**
     * Singleton KSerializer for UserResponse. The format drives it through deserialize and
     * serialize, and getDescriptor exposes the element table that the static block builds once.
     */
    public static final class $serializer implements GeneratedSerializer<UserResponse> {
        /**
         * Java runs static initialisers in textual order, so INSTANCE already exists when the
         * static block below passes it to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The 23 is the element count and must match the addElement calls. Each call's
            // position becomes the element index, and its boolean marks the element optional. The
            // false entries at 0, 2 and 15 to 19 are exactly the bits in the constructor's
            // required mask.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zenrezo.core.data.rest.responses.user.UserResponse", INSTANCE, 23);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("email", false);
            serialDescriptor.addElement("code", true);
            // Formats look elements up by these strings, not by the Java field names. Renaming a
            // field leaves the wire format unchanged, but editing a string here changes it.
            serialDescriptor.addElement("job_title", true);
            serialDescriptor.addElement("last_name", true);
            serialDescriptor.addElement("bdate", true);
            serialDescriptor.addElement("sex", true);
            serialDescriptor.addElement("cp", true);
            serialDescriptor.addElement("mstatus", true);
            serialDescriptor.addElement("dni", true);
            serialDescriptor.addElement("phone", true);
            serialDescriptor.addElement("image_url", true);
            serialDescriptor.addElement("commerce_id", true);
            serialDescriptor.addElement("building_id", true);
            serialDescriptor.addElement("accepted_gdpr_disclaimer", false);
            serialDescriptor.addElement("eula", false);
            serialDescriptor.addElement("email_notifications", false);
            serialDescriptor.addElement("accepted_location_for_offers", false);
            serialDescriptor.addElement("accepted_location_for_analysis", false);
            serialDescriptor.addElement("subscriber_id", true);
            serialDescriptor.addElement("user_types", true);
            serialDescriptor.addElement("campaign_ids", true);
            descriptor = serialDescriptor;
        }

        /**
         * Returns one serializer per element index, in descriptor order. Nullable wrappers let an
         * element carry null; id and the five booleans get bare serializers and cannot. A new
         * array and new list serializers are built on each call.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[23];
            serializers[0] = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[12] = BuiltinSerializersKt.getNullable(stringSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[13] = BuiltinSerializersKt.getNullable(longSerializer);
            serializers[14] = BuiltinSerializersKt.getNullable(longSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[15] = booleanSerializer;
            serializers[16] = booleanSerializer;
            serializers[17] = booleanSerializer;
            serializers[18] = booleanSerializer;
            serializers[19] = booleanSerializer;
            serializers[20] = BuiltinSerializersKt.getNullable(stringSerializer);
            // The nullable wrapper sits around the list, so the list may be null while its
            // UserTypeResponse items may not; the same holds for the Long items at index 22.
            serializers[21] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(UserTypeResponse.$serializer.INSTANCE));
            serializers[22] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(longSerializer));
            return serializers;
        }

        /**
         * Accepts elements in whatever order the decoder reports them rather than assuming
         * descriptor order. Each hit stores the value and records its presence bit, and the
         * constructor then enforces the required elements.
         */
        @Override
        public UserResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // Reference values are held as Object and cast only at construction. All start null,
            // matching the default the constructor uses for absent elements.
            Object userTags = null;
            Object vatNumber = null;
            Object phoneNumber = null;
            Object birthDate = null;
            Object campaignIds = null;
            Object lastName = null;
            Object zipCode = null;
            Object buildingRef = null;
            Object gender = null;
            Object typeOfVisit = null;
            Object commerceId = null;
            Object firebaseSubscriberId = null;
            Object imageUrl = null;
            Object name = null;
            Object email = null;
            Object code = null;
            Object jobTitle = null;
            // bit mask of the elements read so far
            int seen = 0;
            // Loop flag, cleared when the decoder signals the end of the structure with -1.
            int reading = 1;
            int id = 0;
            boolean acceptedGdpr = false;
            boolean eula = false;
            boolean acceptedEmailCommunications = false;
            boolean acceptedLocationForOffers = false;
            boolean acceptedLocationForAnalysis = false;
            while (reading != 0) {
                // Any index other than -1 and 0 to 22 ends decoding with UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                int mask;
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        id = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        // The earlier value is passed back in, so if an element occurs twice the
                        // decoder receives the previous result. The presence bit is set again
                        // either way.
                        name = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                        seen |= 2;
                        continue;
                    case 2:
                        email = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, email);
                        seen |= 4;
                        continue;
                    case 3:
                        code = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, code);
                        seen |= 8;
                        continue;
                    case 4:
                        jobTitle = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, jobTitle);
                        seen |= 0x10;
                        continue;
                    case 5:
                        lastName = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, lastName);
                        seen |= 0x20;
                        continue;
                    case 6:
                        birthDate = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, birthDate);
                        seen |= 0x40;
                        continue;
                    case 7:
                        gender = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, gender);
                        seen |= 0x80;
                        continue;
                    case 8:
                        zipCode = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, zipCode);
                        seen |= 0x100;
                        continue;
                    case 9:
                        typeOfVisit = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, typeOfVisit);
                        seen |= 0x200;
                        continue;
                    case 10:
                        vatNumber = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, vatNumber);
                        seen |= 0x400;
                        continue;
                    case 11:
                        phoneNumber = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, phoneNumber);
                        seen |= 0x800;
                        continue;
                    case 12:
                        imageUrl = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, imageUrl);
                        seen |= 0x1000;
                        continue;
                    case 13:
                        commerceId = input.decodeNullableSerializableElement(descriptor, 13, LongSerializer.INSTANCE, commerceId);
                        seen |= 0x2000;
                        continue;
                    case 14:
                        buildingRef = input.decodeNullableSerializableElement(descriptor, 14, LongSerializer.INSTANCE, buildingRef);
                        seen |= 0x4000;
                        continue;
                    case 15:
                        acceptedGdpr = input.decodeBooleanElement(descriptor, 15);
                        // From index 15 on, each case stores its bit in mask and breaks to the
                        // shared OR after the switch instead of OR-ing in place. The effect is the
                        // same; for example, 32768 = 1 << 15.
                        mask = 32768;
                        break;
                    case 16:
                        eula = input.decodeBooleanElement(descriptor, 16);
                        mask = 65536;
                        break;
                    case 17:
                        acceptedEmailCommunications = input.decodeBooleanElement(descriptor, 17);
                        mask = 131072;
                        break;
                    case 18:
                        acceptedLocationForOffers = input.decodeBooleanElement(descriptor, 18);
                        mask = 262144;
                        break;
                    case 19:
                        acceptedLocationForAnalysis = input.decodeBooleanElement(descriptor, 19);
                        mask = 524288;
                        break;
                    case 20:
                        firebaseSubscriberId = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, firebaseSubscriberId);
                        mask = 1048576;
                        break;
                    case 21:
                        // Built with the same item serializer that childSerializers and serialize
                        // use for index 21, so encoding and decoding agree on the list format.
                        userTags = input.decodeNullableSerializableElement(descriptor, 21, new ArrayListSerializer<>(UserTypeResponse.$serializer.INSTANCE), userTags);
                        mask = 2097152;
                        break;
                    case 22:
                        campaignIds = input.decodeNullableSerializableElement(descriptor, 22, new ArrayListSerializer<>(LongSerializer.INSTANCE), campaignIds);
                        mask = 4194304;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
                seen = mask | seen;
            }
            // Closes the structure before the object is built, so a missing-field failure in the
            // constructor happens only after the decoder has consumed the whole structure.
            input.endStructure(descriptor);
            // Each cast matches the serializer that filled that local in the switch. For example,
            // commerceId came from LongSerializer, so it is a Long or null.
            return new UserResponse(seen, id, (String) name, (String) email, (String) code, (String) jobTitle,
                    (String) lastName, (String) birthDate, (String) gender, (String) zipCode, (String) typeOfVisit,
                    (String) vatNumber, (String) phoneNumber, (String) imageUrl, (Long) commerceId,
                    (Long) buildingRef, acceptedGdpr, eula, acceptedEmailCommunications, acceptedLocationForOffers,
                    acceptedLocationForAnalysis, (String) firebaseSubscriberId, (List) userTags, (List) campaignIds);
        }

        /**
         * Writes elements in descriptor order between beginStructure and endStructure. Skipping a
         * null optional element is lossless because decoding restores null for any absent element,
         * so a round trip yields an equal object.
         */
        @Override
        public void serialize(Encoder encoder, UserResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = UserResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // id is always written, since decoding rejects a payload without it.
            output.encodeIntElement(descriptor, 0, value.id);
            // optional elements are written when the format asks for defaults or when they are set
            boolean encodeName = output.shouldEncodeElementDefault(descriptor, 1);
            String name = value.name;
            if (encodeName || name != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
            }
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // email is written even when null because it is required; leaving it out would make
            // the output fail the constructor's presence check when read back.
            output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.email);
            boolean encodeCode = output.shouldEncodeElementDefault(descriptor, 3);
            String code = value.code;
            if (encodeCode || code != null) {
                output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, code);
            }
            boolean encodeJobTitle = output.shouldEncodeElementDefault(descriptor, 4);
            String jobTitle = value.jobTitle;
            if (encodeJobTitle || jobTitle != null) {
                output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, jobTitle);
            }
            boolean encodeLastName = output.shouldEncodeElementDefault(descriptor, 5);
            String lastName = value.lastName;
            if (encodeLastName || lastName != null) {
                output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, lastName);
            }
            boolean encodeBirthDate = output.shouldEncodeElementDefault(descriptor, 6);
            String birthDate = value.birthDate;
            if (encodeBirthDate || birthDate != null) {
                output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, birthDate);
            }
            boolean encodeGender = output.shouldEncodeElementDefault(descriptor, 7);
            String gender = value.gender;
            if (encodeGender || gender != null) {
                output.encodeNullableSerializableElement(descriptor, 7, stringSerializer, gender);
            }
            boolean encodeZipCode = output.shouldEncodeElementDefault(descriptor, 8);
            String zipCode = value.zipCode;
            if (encodeZipCode || zipCode != null) {
                output.encodeNullableSerializableElement(descriptor, 8, stringSerializer, zipCode);
            }
            boolean encodeTypeOfVisit = output.shouldEncodeElementDefault(descriptor, 9);
            String typeOfVisit = value.typeOfVisit;
            if (encodeTypeOfVisit || typeOfVisit != null) {
                output.encodeNullableSerializableElement(descriptor, 9, stringSerializer, typeOfVisit);
            }
            boolean encodeVatNumber = output.shouldEncodeElementDefault(descriptor, 10);
            String vatNumber = value.vatNumber;
            if (encodeVatNumber || vatNumber != null) {
                output.encodeNullableSerializableElement(descriptor, 10, stringSerializer, vatNumber);
            }
            boolean encodePhoneNumber = output.shouldEncodeElementDefault(descriptor, 11);
            String phoneNumber = value.phoneNumber;
            if (encodePhoneNumber || phoneNumber != null) {
                output.encodeNullableSerializableElement(descriptor, 11, stringSerializer, phoneNumber);
            }
            boolean encodeImageUrl = output.shouldEncodeElementDefault(descriptor, 12);
            String imageUrl = value.imageUrl;
            if (encodeImageUrl || imageUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 12, stringSerializer, imageUrl);
            }
            boolean encodeCommerceId = output.shouldEncodeElementDefault(descriptor, 13);
            Long commerceId = value.commerceId;
            if (encodeCommerceId || commerceId != null) {
                output.encodeNullableSerializableElement(descriptor, 13, LongSerializer.INSTANCE, commerceId);
            }
            boolean encodeBuildingRef = output.shouldEncodeElementDefault(descriptor, 14);
            Long buildingRef = value.buildingRef;
            if (encodeBuildingRef || buildingRef != null) {
                output.encodeNullableSerializableElement(descriptor, 14, LongSerializer.INSTANCE, buildingRef);
            }
            // The five booleans are written unconditionally because decoding rejects a payload
            // lacking any of them.
            output.encodeBooleanElement(descriptor, 15, value.acceptedGdpr);
            output.encodeBooleanElement(descriptor, 16, value.eula);
            output.encodeBooleanElement(descriptor, 17, value.acceptedEmailCommunications);
            output.encodeBooleanElement(descriptor, 18, value.acceptedLocationForOffers);
            output.encodeBooleanElement(descriptor, 19, value.acceptedLocationForAnalysis);
            boolean encodeSubscriberId = output.shouldEncodeElementDefault(descriptor, 20);
            String firebaseSubscriberId = value.firebaseSubscriberId;
            if (encodeSubscriberId || firebaseSubscriberId != null) {
                output.encodeNullableSerializableElement(descriptor, 20, stringSerializer, firebaseSubscriberId);
            }
            boolean encodeUserTags = output.shouldEncodeElementDefault(descriptor, 21);
            List<UserTypeResponse> userTags = value.userTags;
            if (encodeUserTags || userTags != null) {
                output.encodeNullableSerializableElement(descriptor, 21, new ArrayListSerializer<>(UserTypeResponse.$serializer.INSTANCE), userTags);
            }
            boolean encodeCampaignIds = output.shouldEncodeElementDefault(descriptor, 22);
            List<Long> campaignIds = value.campaignIds;
            if (encodeCampaignIds || campaignIds != null) {
                output.encodeNullableSerializableElement(descriptor, 22, new ArrayListSerializer<>(LongSerializer.INSTANCE), campaignIds);
            }
            // Closes the structure after element 22 and must follow every element write.
            output.endStructure(descriptor);
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {}

        /**
         * Returns the descriptor built once in the static block; the constructor also uses it to
         * name missing elements.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * UserResponse has no type parameters, so there are no serializers to report.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * serializer() hands out $serializer.INSTANCE, for example as the strategy argument to a
     * format's decode call.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * The int argument is ignored and only forwards to the private constructor; the static
         * Companion field is created through this overload.
         */
        public Companion(int marker) {
            this();
        }

        public final KSerializer<UserResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
