/*
 * Mutable domain record of one user: identity fields, contact and profile data, consent flags, and
 * tag and campaign lists, with value equality over all twenty-four fields. Id, email, code, job
 * title, commerce and building references and the three lists are final; profile fields, the
 * Firebase id and the consent flags can be changed after construction. hasMandatoryFieldsCompleted
 * derives completeness from two consent flags alone. equals, hashCode and toString each cover
 * every field, so changing a mutable field changes the hash of an object already stored in a hash
 * set or map.
 */
package com.zenrezo.core.domain.poko;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import unnamed.UserType;

/**
 * Domain user class.
 */
public final class User {
    /**
     * User id.
     */
    public final int id;

    /**
     * User name.
     */
    @Nullable
    public String name;

    /**
     * User email.
     */
    public final String email;

    /**
     * User code.
     *
     * Código identificativo del usuario.
     */
    public final String code;

    /**
     * User job title.
     */
    @Nullable
    public final String jobTitle;

    /**
     * User last name.
     */
    @Nullable
    public String lastName;

    /**
     * User birth date.
     */
    @Nullable
    public String birthDate;

    /**
     * User gender.
     */
    @Nullable
    public Gender gender;

    /**
     * User zip code.
     */
    @Nullable
    public String zipCode;

    /**
     * User visit type.
     */
    @Nullable
    public VisitType typeOfVisit;

    /**
     * User VAT number.
     */
    @Nullable
    public String vatNumber;

    /**
     * User phone number.
     */
    @Nullable
    public String phoneNumber;

    /**
     * User image url.
     */
    @Nullable
    public String imageUrl;

    /**
     * Referencia al comercio del usuario.
     */
    @Nullable
    public final Long commerceId;

    /**
     * Referencia al edificio del usuario.
     */
    @Nullable
    public final Long buildingRef;

    /**
     * GDPR acceptance.
     *
     * Aceptación de la política de privacidad.
     */
    public boolean acceptedGdpr;

    /**
     * EULA acceptance.
     *
     * Aceptación de los términos de uso.
     */
    public boolean eula;

    /**
     * Aceptación de recibir comunicaciones.
     */
    public boolean acceptedEmailCommunications;

    /**
     * Aceptación de recibir promociones en función de la ubicación.
     */
    public boolean acceptedLocationForOffers;

    /**
     * Aceptación de usar datos de ubicación para análisis.
     */
    public boolean acceptedLocationForAnalysis;

    /**
     * Identificador de suscripción de Firebase.
     */
    @Nullable
    public String firebaseSubscriberId;

    /**
     * Tags de código del usuario.
     */
    public final List<String> userCodeTags;

    /**
     * Tags del usuario.
     */
    public final List<UserType> userTags;

    /**
     * Lista de identificadores de campaña del usuario.
     */
    @Nullable
    public final List<Long> campaignIds;

    public User(int id, @Nullable String name, String email, String code, @Nullable String jobTitle,
                @Nullable String lastName, @Nullable String birthDate, @Nullable Gender gender, @Nullable String zipCode,
                @Nullable VisitType typeOfVisit, @Nullable String vatNumber, @Nullable String phoneNumber, @Nullable String imageUrl,
                @Nullable Long commerceId, @Nullable Long buildingRef, boolean acceptedGdpr, boolean eula,
                boolean acceptedEmailCommunications, boolean acceptedLocationForOffers,
                boolean acceptedLocationForAnalysis, @Nullable String firebaseSubscriberId, List<String> userCodeTags,
                List<UserType> userTags, @Nullable List<Long> campaignIds) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.code = code;
        this.jobTitle = jobTitle;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.gender = gender;
        this.zipCode = zipCode;
        this.typeOfVisit = typeOfVisit;
        this.vatNumber = vatNumber;
        this.phoneNumber = phoneNumber;
        this.imageUrl = imageUrl;
        this.commerceId = commerceId;
        this.buildingRef = buildingRef;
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

    // Default constructor to mimic Kotlin's default parameters
    public User() {
        // Builds an all-empty user: id 0, null for every reference, including email, code and both
        // tag lists, and false for every consent flag, so hasMandatoryFieldsCompleted returns
        // false for it. Code reading such a User must not assume any reference field is set.
        this(0, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, false, false, false, false, false, null,
                null, null, null);
    }

    /**
     * The data every profile must hold, whatever fields the centre's form asks for: the privacy
     * policy and the terms of use, which the profile form accepts when it is sent.
     */
    public boolean hasMandatoryFieldsCompleted() {
        // Only acceptedGdpr and eula count; the other three consent flags and every profile field
        // play no part. Example: acceptedGdpr true with eula false returns false.
        return acceptedGdpr && eula;
    }


    /**
     * Gender answer; NO_ANSWER is a value of its own, so a user with gender NO_ANSWER is not equal
     * to one with a null gender.
     */
    public enum Gender {
        NO_ANSWER,
        MALE,
        FEMALE,
        OTHER;

        public static final Companion Companion = new Companion();

        public static final class Companion {
        }
    }

    /**
     * Visit type, with its own NO_ANSWER value that equals treats as different from a null
     * typeOfVisit.
     */
    public enum VisitType {
        NO_ANSWER,
        SINGLE,
        TAKEN,
        FAMILY;

        public static final Companion Companion = new Companion();

        public static final class Companion {
        }
    }

    /**
     * Compares all twenty-four fields in declaration order, returning at the first difference:
     * enums by identity, strings and boxed numbers with Objects.equals, which treats two nulls as
     * equal, and lists element by element in order.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof User)) return false;
        User otterUser = (User) other;

        if (this.id != otterUser.id) return false;
        if (!java.util.Objects.equals(this.name, otterUser.name)) return false;
        if (!java.util.Objects.equals(this.email, otterUser.email)) return false;
        if (!java.util.Objects.equals(this.code, otterUser.code)) return false;
        if (!java.util.Objects.equals(this.jobTitle, otterUser.jobTitle)) return false;
        if (!java.util.Objects.equals(this.lastName, otterUser.lastName)) return false;
        if (!java.util.Objects.equals(this.birthDate, otterUser.birthDate)) return false;
        // Enum constants are single instances, so reference comparison is exact; null matches only
        // null.
        if (this.gender != otterUser.gender) return false;
        if (!java.util.Objects.equals(this.zipCode, otterUser.zipCode)) return false;
        if (this.typeOfVisit != otterUser.typeOfVisit) return false;
        if (!java.util.Objects.equals(this.vatNumber, otterUser.vatNumber)) return false;
        if (!java.util.Objects.equals(this.phoneNumber, otterUser.phoneNumber)) return false;
        if (!java.util.Objects.equals(this.imageUrl, otterUser.imageUrl)) return false;
        if (!java.util.Objects.equals(this.commerceId, otterUser.commerceId)) return false;
        if (!java.util.Objects.equals(this.buildingRef, otterUser.buildingRef)) return false;
        // Comparación de boolean (acceptedGdpr, etc.)
        if (this.acceptedGdpr != otterUser.acceptedGdpr) return false;
        if (this.eula != otterUser.eula) return false;
        if (this.acceptedEmailCommunications != otterUser.acceptedEmailCommunications) return false;
        if (this.acceptedLocationForOffers != otterUser.acceptedLocationForOffers) return false;
        if (this.acceptedLocationForAnalysis != otterUser.acceptedLocationForAnalysis) return false;
        if (!java.util.Objects.equals(this.firebaseSubscriberId, otterUser.firebaseSubscriberId)) return false;
        if (!java.util.Objects.equals(this.userCodeTags, otterUser.userCodeTags)) return false;
        if (!java.util.Objects.equals(this.userTags, otterUser.userTags)) return false;
        if (!java.util.Objects.equals(this.campaignIds, otterUser.campaignIds)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Folds fields in the same order as equals with multiplier 31, null counting as 0.
        // Example: the no-argument User starts at Integer.hashCode(0) = 0 and every later step
        // adds 0, so its hash is 0. Enum hashes are identity based, so a hash is stable only
        // within one run.
        int result = Integer.hashCode(this.id);
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.email != null ? this.email.hashCode() : 0);
        result = 31 * result + (this.code != null ? this.code.hashCode() : 0);
        result = 31 * result + (this.jobTitle != null ? this.jobTitle.hashCode() : 0);
        result = 31 * result + (this.lastName != null ? this.lastName.hashCode() : 0);
        result = 31 * result + (this.birthDate != null ? this.birthDate.hashCode() : 0);
        result = 31 * result + (this.gender != null ? this.gender.hashCode() : 0);
        result = 31 * result + (this.zipCode != null ? this.zipCode.hashCode() : 0);
        result = 31 * result + (this.typeOfVisit != null ? this.typeOfVisit.hashCode() : 0);
        result = 31 * result + (this.vatNumber != null ? this.vatNumber.hashCode() : 0);
        result = 31 * result + (this.phoneNumber != null ? this.phoneNumber.hashCode() : 0);
        result = 31 * result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
        result = 31 * result + (this.commerceId != null ? this.commerceId.hashCode() : 0);
        result = 31 * result + (this.buildingRef != null ? this.buildingRef.hashCode() : 0);
        // Each boolean adds 1 for true and 0 for false, not the 1231 and 1237 that
        // Boolean.hashCode gives.
        result = 31 * result + (this.acceptedGdpr ? 1 : 0);
        result = 31 * result + (this.eula ? 1 : 0);
        result = 31 * result + (this.acceptedEmailCommunications ? 1 : 0);
        result = 31 * result + (this.acceptedLocationForOffers ? 1 : 0);
        result = 31 * result + (this.acceptedLocationForAnalysis ? 1 : 0);
        result = 31 * result + (this.firebaseSubscriberId != null ? this.firebaseSubscriberId.hashCode() : 0);
        result = 31 * result + (this.userCodeTags != null ? this.userCodeTags.hashCode() : 0);
        result = 31 * result + (this.userTags != null ? this.userTags.hashCode() : 0);
        result = 31 * result + (this.campaignIds != null ? this.campaignIds.hashCode() : 0);

        return result;
    }


    @Override
    public String toString() {
        // Lists all twenty-four fields in declaration order, enums by name and lists through their
        // own toString; email, phone, VAT number and other personal fields appear in full.
        return "User(id=" + this.id + ", name=" + this.name + ", email=" + this.email + ", code=" + this.code + ", jobTitle=" + this.jobTitle + ", lastName=" + this.lastName + ", birthDate=" + this.birthDate + ", gender=" + this.gender + ", zipCode=" + this.zipCode + ", typeOfVisit=" + this.typeOfVisit + ", vatNumber=" + this.vatNumber + ", phoneNumber=" + this.phoneNumber + ", imageUrl=" + this.imageUrl + ", commerceId=" + this.commerceId + ", buildingRef=" + this.buildingRef + ", acceptedGdpr=" + this.acceptedGdpr + ", eula=" + this.eula + ", acceptedEmailCommunications=" + this.acceptedEmailCommunications + ", acceptedLocationForOffers=" + this.acceptedLocationForOffers + ", acceptedLocationForAnalysis=" + this.acceptedLocationForAnalysis + ", firebaseSubscriberId=" + this.firebaseSubscriberId + ", userCodeTags=" + this.userCodeTags + ", userTags=" + this.userTags + ", campaignIds=" + this.campaignIds + ')';
    }

}
