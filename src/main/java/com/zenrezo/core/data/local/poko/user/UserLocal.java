/*
 * Holds a locally stored user record as 24 fields, converts it to and from a serialized form with
 * kotlinx.serialization, and turns it into the domain User. The nested $serializer describes the
 * 24 elements by serial name and index. Its deserialize reads elements in any order, sets one bit
 * per element seen, and passes that mask to the masked constructor. That constructor rejects input
 * that lacks a required element and sets absent optional ones to null. serialize writes the same
 * indices back, and toUser maps the stored one-letter gender and visit codes to enums and the tag
 * records to UserType objects.
 */
package com.zenrezo.core.data.local.poko.user;

import com.zenrezo.core.data.db.entities.UserTypeLocal;
import com.zenrezo.core.domain.poko.User;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UserType;

/**
 * Field order matches element indices 0 to 23 in the descriptor. The seen bits (bit = 1 << index),
 * childSerializers, deserialize and serialize all rely on that index, so reordering or adding a
 * field means changing all of them together.
 */
@Serializable
public final class UserLocal {
    /**
     * Entry point for callers that need the KSerializer for this class; it hands out the single
     * $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Element 0, serial name "id", is required. Decoding input without it throws from the masked
     * constructor instead of silently leaving 0.
     */
    public final int userId;
    /**
     * Several fields are non-final (name, lastName, birthDate, gender, zipCode, visitType,
     * vatNumber, phoneNumber, imageUrl, acceptedEmailCommunications, userCodeTags, campaignIds).
     * hashCode includes them, so reassigning one while the object sits in a hash-based collection
     * makes later lookups miss it.
     */
    public String name;
    public final String email;
    public final String code;
    public final String jobTitle;
    public String lastName;
    public String birthDate;
    /**
     * Kept as the raw code string; only toUser interprets it, accepting "H", "M" and "O" and
     * treating anything else or null as NO_ANSWER.
     */
    public String gender;
    public String zipCode;
    /**
     * Raw code string read from element "mstatus"; toUser accepts "F", "P" and "S" and maps
     * anything else or null to NO_ANSWER.
     */
    public String visitType;
    public String vatNumber;
    public String phoneNumber;
    public String imageUrl;
    /**
     * Boxed so that an absent or null element can be stored as null instead of 0.
     */
    public final Long commerceId;
    public final Long buildingId;
    /**
     * The five booleans at indices 15 to 19 are required elements (bits 0x8000 to 0x80000), so
     * they are never left at a default by deserialization.
     */
    public final boolean acceptedGdpr;
    public final boolean eula;
    public boolean acceptedEmailCommunications;
    public final boolean acceptedLocationForOffers;
    public final boolean acceptedLocationForAnalysis;
    public final String firebaseSubscriberId;
    public List<String> userCodeTags;
    /**
     * Element 22, "user_types", must be present in the input, but its serializer is nullable, so
     * an explicit null is accepted and stored here as null.
     */
    public final List<UserTypeLocal> userTags;
    public List<Long> campaignIds;

    // Used by the generated deserializer; bits of "seen" mark which elements were present.
    public UserLocal(int seen, int userId, String name, String email, String code, String jobTitle, String lastName,
            String birthDate, String gender, String zipCode, String visitType, String vatNumber, String phoneNumber,
            String imageUrl, Long commerceId, Long buildingId, boolean acceptedGdpr, boolean eula,
            boolean acceptedEmailCommunications, boolean acceptedLocationForOffers,
            boolean acceptedLocationForAnalysis, String firebaseSubscriberId, List<String> userCodeTags,
            List<UserTypeLocal> userTags, List<Long> campaignIds) {
        // 0x4f8001 is bits 0, 15, 16, 17, 18, 19 and 22: id, the five booleans and user_types, the
        // elements marked non-optional in the descriptor. All seven bits must be set. For example,
        // input missing "user_types" gives seen & mask = 0x0f8001, which differs, so construction
        // fails.
        if (5210113 != (seen & 0x4f8001)) {
            // Reports which required elements are absent by throwing, using the descriptor to name
            // them; no object is built in that case.
            PluginExceptionsKt.throwMissingFieldException(seen, 5210113, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Assigned without a bit test because the mask check above already proved index 0 was
        // read.
        this.userId = userId;
        // Each optional element is tested by its own bit, 1 << index; name is index 1, so bit 2. A
        // clear bit means the key was absent, and the field gets null rather than whatever
        // placeholder the caller passed.
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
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
            this.visitType = null;
        } else {
            this.visitType = visitType;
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
            this.buildingId = null;
        } else {
            this.buildingId = buildingId;
        }
        // Booleans and userTags are copied unconditionally because their bits are part of the
        // required mask checked at the start.
        this.acceptedGdpr = acceptedGdpr;
        this.eula = eula;
        this.acceptedEmailCommunications = acceptedEmailCommunications;
        this.acceptedLocationForOffers = acceptedLocationForOffers;
        this.acceptedLocationForAnalysis = acceptedLocationForAnalysis;
        // 0x100000 is 1 << 20, the bit for "subscriber_id"; the hex constants keep counting upward
        // by index from here to 0x800000 for index 23.
        if ((0x100000 & seen) == 0) {
            this.firebaseSubscriberId = null;
        } else {
            this.firebaseSubscriberId = firebaseSubscriberId;
        }
        if ((0x200000 & seen) == 0) {
            this.userCodeTags = null;
        } else {
            this.userCodeTags = userCodeTags;
        }
        // No bit test, since bit 0x400000 is required; the value can still be null if the input
        // held an explicit null.
        this.userTags = userTags;
        if ((seen & 0x800000) == 0) {
            this.campaignIds = null;
        } else {
            this.campaignIds = campaignIds;
        }
    }

    /**
     * Builds an instance directly from given values with no presence checks, so every argument,
     * null included, is stored exactly as passed.
     */
    public UserLocal(int userId, String name, String email, String code, String jobTitle, String lastName, String birthDate, String gender, String zipCode, String visitType, String vatNumber, String phoneNumber, String imageUrl, Long commerceId, Long buildingId, boolean acceptedGdpr, boolean eula, boolean acceptedEmailCommunications, boolean acceptedLocationForOffers, boolean acceptedLocationForAnalysis, String firebaseSubscriberId, List<String> userCodeTags, ArrayList<UserTypeLocal> userTags, List<Long> campaignIds) {
        this.userId = userId;
        this.name = name;
        this.email = email;
        this.code = code;
        this.jobTitle = jobTitle;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.gender = gender;
        this.zipCode = zipCode;
        this.visitType = visitType;
        this.vatNumber = vatNumber;
        this.phoneNumber = phoneNumber;
        this.imageUrl = imageUrl;
        this.commerceId = commerceId;
        this.buildingId = buildingId;
        this.acceptedGdpr = acceptedGdpr;
        this.eula = eula;
        this.acceptedEmailCommunications = acceptedEmailCommunications;
        this.acceptedLocationForOffers = acceptedLocationForOffers;
        this.acceptedLocationForAnalysis = acceptedLocationForAnalysis;
        this.firebaseSubscriberId = firebaseSubscriberId;
        this.userCodeTags = userCodeTags;
        this.userTags = userTags;
        this.campaignIds = campaignIds;
    }

    @Override
    public final String toString() {
        // Labels follow the field order but three differ from the field names: userId prints as
        // "id", visitType as "typeOfVisit" and buildingId as "buildingRef".
        return "UserLocal(id=" + this.userId + ", name=" + this.name + ", email=" + this.email + ", code=" + this.code + ", jobTitle=" + this.jobTitle + ", lastName=" + this.lastName + ", birthDate=" + this.birthDate + ", gender=" + this.gender + ", zipCode=" + this.zipCode + ", typeOfVisit=" + this.visitType + ", vatNumber=" + this.vatNumber + ", phoneNumber=" + this.phoneNumber + ", imageUrl=" + this.imageUrl + ", commerceId=" + this.commerceId + ", buildingRef=" + this.buildingId + ", acceptedGdpr=" + this.acceptedGdpr + ", eula=" + this.eula + ", acceptedEmailCommunications=" + this.acceptedEmailCommunications + ", acceptedLocationForOffers=" + this.acceptedLocationForOffers + ", acceptedLocationForAnalysis=" + this.acceptedLocationForAnalysis + ", firebaseSubscriberId=" + this.firebaseSubscriberId + ", userCodeTags=" + this.userCodeTags + ", userTags=" + this.userTags + ", campaignIds=" + this.campaignIds + ')';
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over all 24 fields in declaration order. A null field
        // contributes 0 and a boolean contributes 1 or 0. For example, userId 5 starts the result
        // at 155, and a null name then makes it 4805. Every field equals compares also feeds the
        // hash, which keeps the two consistent.
        int result = Integer.hashCode(this.userId) * 31;
        String nameHash = this.name;
        result = (result + (nameHash == null ? 0 : nameHash.hashCode())) * 31;
        String emailAddressHash = this.email;
        result = (result + (emailAddressHash == null ? 0 : emailAddressHash.hashCode())) * 31;
        String text = this.code;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.jobTitle;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.lastName;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.birthDate;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.gender;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.zipCode;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.visitType;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.vatNumber;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.phoneNumber;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.imageUrl;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        Long number = this.commerceId;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        number = this.buildingId;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        int flag = this.acceptedGdpr ? 1 : 0;
        // The conditional yields flag itself, so true adds 1 and false adds 0 before the multiply.
        result = (result + (flag != 0 ? 1 : flag)) * 31;
        flag = this.eula ? 1 : 0;
        result = (result + (flag != 0 ? 1 : flag)) * 31;
        flag = this.acceptedEmailCommunications ? 1 : 0;
        result = (result + (flag != 0 ? 1 : flag)) * 31;
        flag = this.acceptedLocationForOffers ? 1 : 0;
        result = (result + (flag != 0 ? 1 : flag)) * 31;
        flag = this.acceptedLocationForAnalysis ? 1 : 0;
        result = (result + (flag != 0 ? 1 : flag)) * 31;
        String subscriberId = this.firebaseSubscriberId;
        result = (result + (subscriberId == null ? 0 : subscriberId.hashCode())) * 31;
        List<String> codeTags = this.userCodeTags;
        result = (result + (codeTags == null ? 0 : codeTags.hashCode())) * 31;
        List<UserTypeLocal> tags = this.userTags;
        result = (result + (tags == null ? 0 : tags.hashCode())) * 31;
        List<Long> campaigns = this.campaignIds;
        // The last term is added without a trailing multiply, closing the chain.
        return result + (campaigns == null ? 0 : campaigns.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits first. Any non-UserLocal, null included, is unequal.
        if (this == other) {
            return true;
        } else if (!(other instanceof UserLocal)) {
            return false;
        } else {
            UserLocal that = (UserLocal) other;
            // Compares fields in declaration order and stops at the first difference.
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            if (this.userId != that.userId) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.jobTitle, that.jobTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.birthDate, that.birthDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gender, that.gender)) {
                return false;
            } else if (!Intrinsics.areEqual(this.zipCode, that.zipCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.visitType, that.visitType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.vatNumber, that.vatNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commerceId, that.commerceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.buildingId, that.buildingId)) {
                return false;
            } else if (this.acceptedGdpr != that.acceptedGdpr) {
                return false;
            } else if (this.eula != that.eula) {
                return false;
            } else if (this.acceptedEmailCommunications != that.acceptedEmailCommunications) {
                return false;
            } else if (this.acceptedLocationForOffers != that.acceptedLocationForOffers) {
                return false;
            } else if (this.acceptedLocationForAnalysis != that.acceptedLocationForAnalysis) {
                return false;
            } else if (!Intrinsics.areEqual(this.firebaseSubscriberId, that.firebaseSubscriberId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userCodeTags, that.userCodeTags)) {
                // Lists compare through List.equals, so the same tags in a different order make
                // two records unequal.
                return false;
            } else if (!Intrinsics.areEqual(this.userTags, that.userTags)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.campaignIds, that.campaignIds);
            }
        }
    }

    /**
     * Copies fields into a User positionally, converting only gender, visitType and userTags. The
     * other values, including the userCodeTags and campaignIds lists, are passed on without
     * copying here.
     */
    public final User toUser() {
        int id = this.userId;
        String name = this.name;
        String email = this.email;
        String code = this.code;
        String jobTitle = this.jobTitle;
        String lastName = this.lastName;
        String birthDate = this.birthDate;
        String genderCode = this.gender;
        User.Gender gender = null;
        if (genderCode != null) {
            // For a one-character string, String.hashCode equals its character code, so "H" is 72,
            // "M" 77 and "O" 79. Each case still checks equals because a different string can
            // share the same hash.
            switch (genderCode.hashCode()) {
                case 72:
                    if (genderCode.equals("H")) {
                        gender = User.Gender.MALE;
                    }
                    break;
                case 77:
                    if (genderCode.equals("M")) {
                        gender = User.Gender.FEMALE;
                    }
                    break;
                case 79:
                    if (genderCode.equals("O")) {
                        gender = User.Gender.OTHER;
                    }
            }

            // Codes that match no case fall through to NO_ANSWER. For example, lowercase "h"
            // hashes to 104, hits no case, and so maps to NO_ANSWER. Matching is case-sensitive.
            if (gender == null) {
                gender = User.Gender.NO_ANSWER;
            }
        } else {
            gender = User.Gender.NO_ANSWER;
        }

        String zipCode = this.zipCode;
        String visitTypeCode = this.visitType;
        User.VisitType visitType = null;
        if (visitTypeCode != null) {
            // Same hash-then-equals scheme: "F" is 70 for FAMILY, "P" 80 for TAKEN and "S" 83 for
            // SINGLE.
            switch (visitTypeCode.hashCode()) {
                case 70:
                    if (visitTypeCode.equals("F")) {
                        visitType = User.VisitType.FAMILY;
                    }
                    break;
                case 80:
                    if (visitTypeCode.equals("P")) {
                        visitType = User.VisitType.TAKEN;
                    }
                    break;
                case 83:
                    if (visitTypeCode.equals("S")) {
                        visitType = User.VisitType.SINGLE;
                    }
            }

            // Unknown visit codes, like unknown gender codes, become NO_ANSWER rather than null,
            // so User always receives a value here.
            if (visitType == null) {
                visitType = User.VisitType.NO_ANSWER;
            }
        } else {
            visitType = User.VisitType.NO_ANSWER;
        }

        String vatNumber = this.vatNumber;
        String phoneNumber = this.phoneNumber;
        String imageUrl = this.imageUrl;
        Long commerceId = this.commerceId;
        Long buildingId = this.buildingId;
        boolean acceptedGdpr = this.acceptedGdpr;
        boolean eula = this.eula;
        boolean acceptedEmailCommunications = this.acceptedEmailCommunications;
        boolean acceptedLocationForOffer = this.acceptedLocationForOffers;
        boolean acceptedLocationForAnalysis = this.acceptedLocationForAnalysis;
        String subscriberId = this.firebaseSubscriberId;
        List<String> userCodeTags = this.userCodeTags;
        List<UserTypeLocal> userTypeLocals = this.userTags;
        ArrayList<UserType> userTypes;
        // A null tag list stays null in User rather than becoming an empty list.
        if (userTypeLocals != null) {
            // collectionSizeOrDefault gives the list's size for a Collection (10 otherwise), so
            // the result list is sized once for the mapping loop.
            userTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userTypeLocals, 10));
            for (UserTypeLocal local : userTypeLocals) {
                // visibility is stored as a number. Only the value 1 becomes true; 0, 2 or any
                // other value becomes false.
                UserType userType = new UserType(local.id, local.name, local.code, local.visibility == 1, local.imageUrl);
                userTypes.add(userType);
            }
        } else {
            userTypes = null;
        }

        List<Long> campaignIds = this.campaignIds;
        // Arguments are positional and most are Strings, so swapping two of them still compiles;
        // the order must match the User constructor exactly.
        return new User(id, name, email, code, jobTitle, lastName, birthDate, gender, zipCode, visitType, vatNumber, phoneNumber, imageUrl, commerceId, buildingId, acceptedGdpr, eula, acceptedEmailCommunications, acceptedLocationForOffer, acceptedLocationForAnalysis, subscriberId, userCodeTags, userTypes, campaignIds);
    }

    public static final class Companion {
        /**
         * Returns the shared serializer used by deserialize and serialize below.
         */
        public final KSerializer<UserLocal> serializer() {
            return UserLocal.$serializer.INSTANCE;
        }

        /**
         * Lookup tables from enum ordinal to a small case number: MALE, FEMALE and OTHER map to 1,
         * 2 and 3, and SINGLE, TAKEN and FAMILY map to 1, 2 and 3. Every other ordinal, such as
         * NO_ANSWER, stays 0.
         */
        public static final class WhenMappings {
            public static final int[] $SwitchMap$com$zenrezo$core$domain$poko$User$Gender;
            public static final int[] $SwitchMap$com$zenrezo$core$domain$poko$User$VisitType;

            static {
                int[] genderMap = new int[User.Gender.values().length];
                // Each entry is guarded by NoSuchFieldError so that a constant missing at run time
                // leaves its slot at 0 instead of failing class initialization.
                try {
                    genderMap[User.Gender.MALE.ordinal()] = 1;
                } catch (NoSuchFieldError e) {}
                try {
                    genderMap[User.Gender.FEMALE.ordinal()] = 2;
                } catch (NoSuchFieldError e) {}
                try {
                    genderMap[User.Gender.OTHER.ordinal()] = 3;
                } catch (NoSuchFieldError e) {}
                $SwitchMap$com$zenrezo$core$domain$poko$User$Gender = genderMap;
                int[] visitTypeMap = new int[User.VisitType.values().length];
                try {
                    visitTypeMap[User.VisitType.SINGLE.ordinal()] = 1;
                } catch (NoSuchFieldError e) {}
                try {
                    visitTypeMap[User.VisitType.TAKEN.ordinal()] = 2;
                } catch (NoSuchFieldError e) {}
                try {
                    visitTypeMap[User.VisitType.FAMILY.ordinal()] = 3;
                } catch (NoSuchFieldError e) {}
                $SwitchMap$com$zenrezo$core$domain$poko$User$VisitType = visitTypeMap;
            }
        }
    }

    public static final class $serializer implements GeneratedSerializer<UserLocal> {
        /**
         * Declared before the static block because Java runs static initializers in text order,
         * and the descriptor is built with INSTANCE. Placing this line after the block would give
         * the descriptor a null serializer.
         */
        public static final UserLocal.$serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element count of 24 must equal the number of addElement calls, the length of the
            // childSerializers array and the index range handled by deserialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.user.UserLocal", INSTANCE, 24);
            // The second argument marks an element optional. false here and for indices 15 to 19
            // and 22 makes those elements required, matching the constructor's 0x4f8001 mask.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("email", true);
            generatedDescriptor.addElement("code", true);
            // Serial names are the keys in stored data and differ from field names, so jobTitle is
            // read from "job_tible" and gender from "sex". Renaming a key breaks reading data
            // written with the old one.
            generatedDescriptor.addElement("job_tible", true);
            generatedDescriptor.addElement("last_name", true);
            generatedDescriptor.addElement("bdate", true);
            generatedDescriptor.addElement("sex", true);
            generatedDescriptor.addElement("cp", true);
            generatedDescriptor.addElement("mstatus", true);
            generatedDescriptor.addElement("dni", true);
            generatedDescriptor.addElement("phone", true);
            generatedDescriptor.addElement("image_url", true);
            generatedDescriptor.addElement("commerce_id", true);
            generatedDescriptor.addElement("building_id", true);
            generatedDescriptor.addElement("accepted_gdpr_disclaimer", false);
            generatedDescriptor.addElement("eula", false);
            generatedDescriptor.addElement("email_notifications", false);
            generatedDescriptor.addElement("accepted_location_for_offers", false);
            generatedDescriptor.addElement("accepted_location_for_analysis", false);
            generatedDescriptor.addElement("subscriber_id", true);
            generatedDescriptor.addElement("usertype_codes", true);
            // Required even though its child serializer is nullable, so the key must appear but
            // may hold null.
            generatedDescriptor.addElement("user_types", false);
            generatedDescriptor.addElement("campaign_ids", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries are index-aligned with the descriptor. Optional and list elements are
            // wrapped as nullable, while id and the five booleans use plain primitive serializers.
            KSerializer[] serializers = new KSerializer[24];
            serializers[0] = IntSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[6] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[7] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[8] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[9] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[10] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[11] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[12] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[13] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            serializers[14] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            serializers[15] = BooleanSerializer.INSTANCE;
            serializers[16] = BooleanSerializer.INSTANCE;
            serializers[17] = BooleanSerializer.INSTANCE;
            serializers[18] = BooleanSerializer.INSTANCE;
            serializers[19] = BooleanSerializer.INSTANCE;
            serializers[20] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[21] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(StringSerializer.INSTANCE));
            // Tag records are decoded through UserTypeLocal's own serializer, so its shape governs
            // the nested objects.
            serializers[22] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(UserTypeLocal.$serializer.INSTANCE));
            serializers[23] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(LongSerializer.INSTANCE));
            return serializers;
        }

        @Override
        public UserLocal deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            // Opens the structure for this descriptor; the matching endStructure must run before
            // the object is built.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object name = null;
            Object email = null;
            Object code = null;
            Object jobTitle = null;
            Object lastName = null;
            Object birthDate = null;
            Object gender = null;
            Object zipCode = null;
            Object visitType = null;
            Object vatNumber = null;
            Object phoneNumber = null;
            Object imageUrl = null;
            Object commerceId = null;
            Object buildingId = null;
            Object firebaseSubscriberId = null;
            Object userCodeTags = null;
            Object userTags = null;
            Object campaignIds = null;
            // Bit i of seen is set when element i is read. The constructor later checks the
            // required bits and uses the others to decide null versus value.
            int seen = 0;
            boolean reading = true;
            // Primitive locals start at 0 or false only as placeholders. If their element never
            // arrives, the missing bit makes the constructor throw.
            int userId = 0;
            boolean acceptedGdpr = false;
            boolean eula = false;
            boolean acceptedEmailCommunications = false;
            boolean acceptedLocationForOffers = false;
            boolean acceptedLocationForAnalysis = false;
            while (reading) {
                // Returns the index of the next element as the format encounters it, in any order,
                // and -1 once the structure is finished.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        userId = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The previous value is passed as the old value, so a repeated key is
                        // handed what was decoded before; the bit is set again harmlessly.
                        name = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                        seen |= 2;
                        break;
                    case 2:
                        email = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, email);
                        seen |= 4;
                        break;
                    case 3:
                        code = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, code);
                        seen |= 8;
                        break;
                    case 4:
                        jobTitle = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, jobTitle);
                        seen |= 0x10;
                        break;
                    case 5:
                        lastName = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, lastName);
                        seen |= 0x20;
                        break;
                    case 6:
                        birthDate = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, birthDate);
                        seen |= 0x40;
                        break;
                    case 7:
                        gender = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, gender);
                        seen |= 0x80;
                        break;
                    case 8:
                        zipCode = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, zipCode);
                        seen |= 0x100;
                        break;
                    case 9:
                        visitType = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, visitType);
                        seen |= 0x200;
                        break;
                    case 10:
                        vatNumber = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, vatNumber);
                        seen |= 0x400;
                        break;
                    case 11:
                        phoneNumber = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, phoneNumber);
                        seen |= 0x800;
                        break;
                    case 12:
                        imageUrl = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, imageUrl);
                        seen |= 0x1000;
                        break;
                    case 13:
                        commerceId = input.decodeNullableSerializableElement(descriptor, 13, LongSerializer.INSTANCE, commerceId);
                        seen |= 0x2000;
                        break;
                    case 14:
                        buildingId = input.decodeNullableSerializableElement(descriptor, 14, LongSerializer.INSTANCE, buildingId);
                        seen |= 0x4000;
                        break;
                    case 15:
                        acceptedGdpr = input.decodeBooleanElement(descriptor, 15);
                        // Decimal constants continue the same scheme: 32768 is 0x8000, that is 1
                        // << 15, up to 8388608 for 1 << 23.
                        seen |= 32768;
                        break;
                    case 16:
                        eula = input.decodeBooleanElement(descriptor, 16);
                        seen |= 65536;
                        break;
                    case 17:
                        acceptedEmailCommunications = input.decodeBooleanElement(descriptor, 17);
                        seen |= 131072;
                        break;
                    case 18:
                        acceptedLocationForOffers = input.decodeBooleanElement(descriptor, 18);
                        seen |= 262144;
                        break;
                    case 19:
                        acceptedLocationForAnalysis = input.decodeBooleanElement(descriptor, 19);
                        seen |= 524288;
                        break;
                    case 20:
                        firebaseSubscriberId = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, firebaseSubscriberId);
                        seen |= 1048576;
                        break;
                    case 21:
                        userCodeTags = input.decodeNullableSerializableElement(descriptor, 21, new ArrayListSerializer<>(StringSerializer.INSTANCE), userCodeTags);
                        seen |= 2097152;
                        break;
                    case 22:
                        userTags = input.decodeNullableSerializableElement(descriptor, 22, new ArrayListSerializer<>(UserTypeLocal.$serializer.INSTANCE), userTags);
                        seen |= 4194304;
                        break;
                    case 23:
                        campaignIds = input.decodeNullableSerializableElement(descriptor, 23, new ArrayListSerializer<>(LongSerializer.INSTANCE), campaignIds);
                        seen |= 8388608;
                        break;
                    default:
                        // An index outside 0 to 23 means the decoder produced an element this
                        // descriptor does not define, so decoding stops with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before construction; the constructor then validates seen and
            // may still throw for missing required elements.
            input.endStructure(descriptor);
            return new UserLocal(seen, userId, (String) name, (String) email, (String) code, (String) jobTitle,
                    (String) lastName, (String) birthDate, (String) gender, (String) zipCode, (String) visitType,
                    (String) vatNumber, (String) phoneNumber, (String) imageUrl, (Long) commerceId, (Long) buildingId,
                    acceptedGdpr, eula, acceptedEmailCommunications, acceptedLocationForOffers,
                    acceptedLocationForAnalysis, (String) firebaseSubscriberId, (List) userCodeTags, (List) userTags,
                    (List) campaignIds);
        }

        @Override
        public void serialize(Encoder encoder, UserLocal value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Encoding uses the same descriptor and indices as decoding, so data written here
            // reads back through deserialize.
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = UserLocal.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // id, the five booleans and user_types are written unconditionally because readers
            // require them.
            output.encodeIntElement(descriptor, 0, value.userId);
            // Optional elements are written when non-null or when the encoder asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.email != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.email);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.code != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.code);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.jobTitle != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.jobTitle);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.lastName != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.lastName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.birthDate != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.birthDate);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.gender != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.gender);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.zipCode != null) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.zipCode);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.visitType != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.visitType);
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || value.vatNumber != null) {
                output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.vatNumber);
            }
            if (output.shouldEncodeElementDefault(descriptor, 11) || value.phoneNumber != null) {
                output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.phoneNumber);
            }
            if (output.shouldEncodeElementDefault(descriptor, 12) || value.imageUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.imageUrl);
            }
            if (output.shouldEncodeElementDefault(descriptor, 13) || value.commerceId != null) {
                output.encodeNullableSerializableElement(descriptor, 13, LongSerializer.INSTANCE, value.commerceId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 14) || value.buildingId != null) {
                output.encodeNullableSerializableElement(descriptor, 14, LongSerializer.INSTANCE, value.buildingId);
            }
            output.encodeBooleanElement(descriptor, 15, value.acceptedGdpr);
            output.encodeBooleanElement(descriptor, 16, value.eula);
            output.encodeBooleanElement(descriptor, 17, value.acceptedEmailCommunications);
            output.encodeBooleanElement(descriptor, 18, value.acceptedLocationForOffers);
            output.encodeBooleanElement(descriptor, 19, value.acceptedLocationForAnalysis);
            if (output.shouldEncodeElementDefault(descriptor, 20) || value.firebaseSubscriberId != null) {
                output.encodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, value.firebaseSubscriberId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 21) || value.userCodeTags != null) {
                output.encodeNullableSerializableElement(descriptor, 21, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.userCodeTags);
            }
            // Written even when userTags is null, so the required "user_types" key is present on
            // reading, holding null.
            output.encodeNullableSerializableElement(descriptor, 22, new ArrayListSerializer<>(UserTypeLocal.$serializer.INSTANCE), value.userTags);
            if (output.shouldEncodeElementDefault(descriptor, 23) || value.campaignIds != null) {
                output.encodeNullableSerializableElement(descriptor, 23, new ArrayListSerializer<>(LongSerializer.INSTANCE), value.campaignIds);
            }
            // Closes the structure opened at the start of serialize.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // UserLocal has no type parameters, so there are no type-argument serializers to
            // return.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
