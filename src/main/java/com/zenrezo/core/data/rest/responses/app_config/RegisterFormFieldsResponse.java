/*
 * Holds the per-key settings for eight registration form inputs and maps them from and to an
 * object with the optional keys "name", "last_name", "bdate", "gender", "visit_type", "zip_code",
 * "phone" and "vat", each a nested RegisterFieldResponse. deserialize sets one mask bit per key it
 * reads. The mask-checking constructor keeps a decoded entry only when its bit is set and uses
 * null otherwise. serialize writes the keys in index order and leaves out null entries unless the
 * encoder asks for defaults. The no-arg constructor builds the all-null instance that decoding {}
 * also yields.
 */
package com.zenrezo.core.data.rest.responses.app_config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class RegisterFormFieldsResponse {
    public static final Companion Companion = new Companion(0);
    /**
     * Filled from "bdate" (index 2, bit 4), and null when that key is absent or null.
     */
    public final RegisterFieldResponse registerBirthDate;
    /**
     * Filled from "gender" (index 3, bit 8).
     */
    public final RegisterFieldResponse registerGender;
    /**
     * Filled from "last_name" (index 1, bit 2).
     */
    public final RegisterFieldResponse registerLastName;
    /**
     * Filled from "name" (index 0, bit 1).
     */
    public final RegisterFieldResponse registerName;
    /**
     * Filled from "phone" (index 6, bit 64).
     */
    public final RegisterFieldResponse registerPhone;
    /**
     * Filled from "vat" (index 7, bit 128).
     */
    public final RegisterFieldResponse registerVatNumber;
    /**
     * Filled from "visit_type" (index 4, bit 16).
     */
    public final RegisterFieldResponse registerVisitType;
    /**
     * Filled from "zip_code" (index 5, bit 32).
     */
    public final RegisterFieldResponse registerZipCode;

    /**
     * A stateless singleton. Each of its eight entries is decoded and encoded by
     * RegisterFieldResponse.$serializer, so an entry that is present still needs both "visible"
     * and "mandatory".
     */
    public static final class $serializer implements GeneratedSerializer<RegisterFormFieldsResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element indices 0 to 7 follow the key order below, not the order in which the fields
            // are declared. deserialize, serialize and the constructor all depend on this order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.app_config.RegisterFormFieldsResponse", INSTANCE, 8);
            // true marks each key as optional, so a missing key is allowed and the field ends up
            // null.
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("last_name", true);
            pluginGeneratedSerialDescriptor.addElement("bdate", true);
            pluginGeneratedSerialDescriptor.addElement("gender", true);
            pluginGeneratedSerialDescriptor.addElement("visit_type", true);
            pluginGeneratedSerialDescriptor.addElement("zip_code", true);
            pluginGeneratedSerialDescriptor.addElement("phone", true);
            pluginGeneratedSerialDescriptor.addElement("vat", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            RegisterFieldResponse.$serializer fieldSerializer = RegisterFieldResponse.$serializer.INSTANCE;
            // Eight nullable wrappers around the same nested serializer, one per index 0 to 7, so
            // every key also accepts an explicit null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(fieldSerializer), BuiltinSerializersKt.getNullable(fieldSerializer), BuiltinSerializersKt.getNullable(fieldSerializer), BuiltinSerializersKt.getNullable(fieldSerializer), BuiltinSerializersKt.getNullable(fieldSerializer), BuiltinSerializersKt.getNullable(fieldSerializer), BuiltinSerializersKt.getNullable(fieldSerializer), BuiltinSerializersKt.getNullable(fieldSerializer)};
        }

        @Override
        public final RegisterFormFieldsResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // The result is discarded, so the index loop always does the decoding.
            compositeDecoder.decodeSequentially();
            // Typed as Object while decoding and cast to RegisterFieldResponse when the result is
            // built; each starts null, which is the value for any key that never appears.
            Object name = null;
            Object lastName = null;
            Object birthDate = null;
            Object gender = null;
            Object visitType = null;
            Object zipCode = null;
            Object phone = null;
            Object vatNumber = null;
            boolean running = true;
            // bit n is set once field n has been read
            int seenMask = 0;
            while (running) {
                // The decoder returns -1 once the object ends, or the index of the next key
                // present.
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // The current value is passed as the last argument, so a repeated "name"
                        // key is decoded with the earlier result available to the decoder.
                        name = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, RegisterFieldResponse.$serializer.INSTANCE, name);
                        // Bit 0 is set even when the key holds an explicit null, and the field is
                        // null either way.
                        seenMask |= 1;
                        break;
                    case 1:
                        lastName = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, RegisterFieldResponse.$serializer.INSTANCE, lastName);
                        // Index 1, "last_name", maps to bit 1 (value 2).
                        seenMask |= 2;
                        break;
                    case 2:
                        birthDate = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, RegisterFieldResponse.$serializer.INSTANCE, birthDate);
                        // Index 2, "bdate", maps to bit 2 (value 4).
                        seenMask |= 4;
                        break;
                    case 3:
                        gender = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, RegisterFieldResponse.$serializer.INSTANCE, gender);
                        seenMask |= 8;
                        break;
                    case 4:
                        visitType = compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, RegisterFieldResponse.$serializer.INSTANCE, visitType);
                        seenMask |= 16;
                        break;
                    case 5:
                        zipCode = compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, RegisterFieldResponse.$serializer.INSTANCE, zipCode);
                        seenMask |= 32;
                        break;
                    case 6:
                        phone = compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, RegisterFieldResponse.$serializer.INSTANCE, phone);
                        seenMask |= 64;
                        break;
                    case 7:
                        vatNumber = compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, RegisterFieldResponse.$serializer.INSTANCE, vatNumber);
                        // Index 7, "vat", maps to bit 7 (value 128), the highest bit this
                        // descriptor uses.
                        seenMask |= 128;
                        break;
                    default:
                        // An index outside 0 to 7 is not part of this descriptor and ends decoding
                        // with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // Example: {"phone":{"visible":true,"mandatory":false}} gives mask 64, so only
            // registerPhone is non-null.
            return new RegisterFormFieldsResponse(seenMask, (RegisterFieldResponse) name, (RegisterFieldResponse) lastName, (RegisterFieldResponse) birthDate, (RegisterFieldResponse) gender, (RegisterFieldResponse) visitType, (RegisterFieldResponse) zipCode, (RegisterFieldResponse) phone, (RegisterFieldResponse) vatNumber);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, RegisterFormFieldsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // A non-null field is always written. A null field is written only when
            // output.shouldEncodeElementDefault(serialDesc, 0) returns true; otherwise its key is left out.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.registerName != null) {
                // With default encoder settings a null entry is usually skipped, so the key is
                // left out rather than written as null.
                output.encodeNullableSerializableElement(serialDesc, 0, RegisterFieldResponse.$serializer.INSTANCE, value.registerName);
            }
            // The same rule applies to every index, and keys are written in index order 0 to 7,
            // which is not the field declaration order.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.registerLastName != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, RegisterFieldResponse.$serializer.INSTANCE, value.registerLastName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.registerBirthDate != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, RegisterFieldResponse.$serializer.INSTANCE, value.registerBirthDate);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.registerGender != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, RegisterFieldResponse.$serializer.INSTANCE, value.registerGender);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.registerVisitType != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, RegisterFieldResponse.$serializer.INSTANCE, value.registerVisitType);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.registerZipCode != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, RegisterFieldResponse.$serializer.INSTANCE, value.registerZipCode);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.registerPhone != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, RegisterFieldResponse.$serializer.INSTANCE, value.registerPhone);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || value.registerVatNumber != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, RegisterFieldResponse.$serializer.INSTANCE, value.registerVatNumber);
            }
            // Closes the object after at most eight keys; if every field is null and defaults are
            // not requested, the result is an empty object.
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }

        public final KSerializer<RegisterFormFieldsResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * i is the seen-key mask from deserialize. The parameters follow element index order, so the
     * first entry after i is "name" and the last is "vat".
     */
    public RegisterFormFieldsResponse(int i, RegisterFieldResponse registerName, RegisterFieldResponse registerLastName, RegisterFieldResponse registerBirthDate, RegisterFieldResponse registerGender, RegisterFieldResponse registerVisitType, RegisterFieldResponse registerZipCode, RegisterFieldResponse registerPhone, RegisterFieldResponse registerVatNumber) {
        // all fields are optional, so no bit is required
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit yields null even if a non-null argument was passed, so the mask alone
        // decides which entries count as present.
        if ((i & 1) == 0) {
            this.registerName = null;
        } else {
            this.registerName = registerName;
        }
        if ((i & 2) == 0) {
            this.registerLastName = null;
        } else {
            this.registerLastName = registerLastName;
        }
        if ((i & 4) == 0) {
            this.registerBirthDate = null;
        } else {
            this.registerBirthDate = registerBirthDate;
        }
        if ((i & 8) == 0) {
            this.registerGender = null;
        } else {
            this.registerGender = registerGender;
        }
        if ((i & 16) == 0) {
            this.registerVisitType = null;
        } else {
            this.registerVisitType = registerVisitType;
        }
        if ((i & 32) == 0) {
            this.registerZipCode = null;
        } else {
            this.registerZipCode = registerZipCode;
        }
        if ((i & 64) == 0) {
            this.registerPhone = null;
        } else {
            this.registerPhone = registerPhone;
        }
        // Bit 7 (value 128) governs "vat"; for example, mask 192 keeps both phone and vat.
        if ((i & 128) == 0) {
            this.registerVatNumber = null;
        } else {
            this.registerVatNumber = registerVatNumber;
        }
    }

    /**
     * Sets all eight entries to null. This instance equals one decoded from {}, since that input
     * leaves the mask at 0.
     */
    public RegisterFormFieldsResponse() {
        this.registerName = null;
        this.registerLastName = null;
        this.registerBirthDate = null;
        this.registerGender = null;
        this.registerVisitType = null;
        this.registerZipCode = null;
        this.registerPhone = null;
        this.registerVatNumber = null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterFormFieldsResponse)) {
            return false;
        }
        RegisterFormFieldsResponse registerFormFieldsResponse = (RegisterFormFieldsResponse) obj;
        // Compares all eight entries pairwise and treats two nulls as equal.
        return Intrinsics.areEqual(this.registerName, registerFormFieldsResponse.registerName) && Intrinsics.areEqual(this.registerLastName, registerFormFieldsResponse.registerLastName) && Intrinsics.areEqual(this.registerBirthDate, registerFormFieldsResponse.registerBirthDate) && Intrinsics.areEqual(this.registerGender, registerFormFieldsResponse.registerGender) && Intrinsics.areEqual(this.registerVisitType, registerFormFieldsResponse.registerVisitType) && Intrinsics.areEqual(this.registerZipCode, registerFormFieldsResponse.registerZipCode) && Intrinsics.areEqual(this.registerPhone, registerFormFieldsResponse.registerPhone) && Intrinsics.areEqual(this.registerVatNumber, registerFormFieldsResponse.registerVatNumber);
    }

    public int hashCode() {
        // Folds the eight entry hashes as h = h*31 + entryHash in index order, counting null as 0.
        RegisterFieldResponse name = this.registerName;
        int i = 0;
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        RegisterFieldResponse lastName = this.registerLastName;
        int lastNameHash = (nameHash + (lastName == null ? 0 : lastName.hashCode())) * 31;
        RegisterFieldResponse birthDate = this.registerBirthDate;
        int birthDateHash = (lastNameHash + (birthDate == null ? 0 : birthDate.hashCode())) * 31;
        RegisterFieldResponse gender = this.registerGender;
        int genderHash = (birthDateHash + (gender == null ? 0 : gender.hashCode())) * 31;
        RegisterFieldResponse visitType = this.registerVisitType;
        int visitTypeHash = (genderHash + (visitType == null ? 0 : visitType.hashCode())) * 31;
        RegisterFieldResponse zipCode = this.registerZipCode;
        int zipCodeHash = (visitTypeHash + (zipCode == null ? 0 : zipCode.hashCode())) * 31;
        RegisterFieldResponse phone = this.registerPhone;
        int phoneHash = (zipCodeHash + (phone == null ? 0 : phone.hashCode())) * 31;
        RegisterFieldResponse vatNumber = this.registerVatNumber;
        // The last entry is added without a final *31. For example, if only vat is set with
        // visible true and mandatory false, the result is 31, whereas the same entry in phone
        // alone gives 961.
        if (vatNumber != null) {
            i = vatNumber.hashCode();
        }
        return phoneHash + i;
    }

    public String toString() {
        // Prints the field names, not the JSON keys, with null for any entry that is absent.
        return "RegisterFormFieldsResponse(registerName=" + this.registerName + ", registerLastName=" + this.registerLastName + ", registerBirthDate=" + this.registerBirthDate + ", registerGender=" + this.registerGender + ", registerVisitType=" + this.registerVisitType + ", registerZipCode=" + this.registerZipCode + ", registerPhone=" + this.registerPhone + ", registerVatNumber=" + this.registerVatNumber + ')';
    }
}
