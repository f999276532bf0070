/*
 * Groups the rule for each of eight registration form inputs (name, last name, birth date, gender,
 * visit type, zip code, phone, VAT number), each a nullable RegisterFieldLocal. The nested
 * $serializer maps these to the serial keys "name", "last_name", "bdate", "gender", "visitType",
 * "zip_code", "phone" and "vat". Every element is optional: decoding sets one bit per key found,
 * and the bit-checking constructor leaves any unseen field null. Encoding writes an element when
 * the format asks for defaults or the field is not null. The no-argument constructor yields a
 * value with all eight fields null, and equals and hashCode treat null fields as equal to each
 * other.
 */
package com.zenrezo.core.data.local.poko.app_config;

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
public final class RegisterFormFieldsLocal {
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared alphabetically, but the serialized order comes from the descriptor: name
     * 0, last name 1, birth date 2, gender 3, visit type 4, zip code 5, phone 6, VAT number 7.
     */
    public final RegisterFieldLocal registerBirthDate;
    public final RegisterFieldLocal registerGender;
    public final RegisterFieldLocal registerLastName;
    public final RegisterFieldLocal registerName;
    public final RegisterFieldLocal registerPhone;
    public final RegisterFieldLocal registerVatNumber;
    public final RegisterFieldLocal registerVisitType;
    public final RegisterFieldLocal registerZipCode;

    // Used by the deserializer; each bit of seen marks an element that was present, missing ones stay null.
    public RegisterFormFieldsLocal(int seen, RegisterFieldLocal name, RegisterFieldLocal lastName, RegisterFieldLocal birthDate, RegisterFieldLocal gender, RegisterFieldLocal visitType, RegisterFieldLocal zipCode, RegisterFieldLocal phone, RegisterFieldLocal vatNumber) {
        // A required mask of 0 means no element is demanded, so seen & 0 is 0 for every input and
        // missing elements never cause an exception here.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else if ((seen & 1) == 0) {
            // An unseen element becomes null here, whatever value was passed for it, which is also
            // the default the public constructors use.
            this.registerName = null;
        } else {
            this.registerName = name;
        }
        if ((seen & 2) == 0) {
            this.registerLastName = null;
        } else {
            this.registerLastName = lastName;
        }
        // Bit 4 is element 2, "bdate", so this stores birthDate only when that key was decoded.
        if ((seen & 4) == 0) {
            this.registerBirthDate = null;
        } else {
            this.registerBirthDate = birthDate;
        }
        if ((seen & 8) == 0) {
            this.registerGender = null;
        } else {
            this.registerGender = gender;
        }
        // Bit 16 is element 4, "visitType".
        if ((seen & 16) == 0) {
            this.registerVisitType = null;
        } else {
            this.registerVisitType = visitType;
        }
        if ((seen & 32) == 0) {
            this.registerZipCode = null;
        } else {
            this.registerZipCode = zipCode;
        }
        // Bit 64 is element 6, "phone", and bit 128 below is element 7, "vat"; these are the last
        // two bits the deserializer can set.
        if ((seen & 64) == 0) {
            this.registerPhone = null;
        } else {
            this.registerPhone = phone;
        }
        if ((seen & 128) == 0) {
            this.registerVatNumber = null;
        } else {
            this.registerVatNumber = vatNumber;
        }
    }

    /**
     * Parameters follow the descriptor's element order, not the field declaration order; each may
     * be null to mean no rule for that input.
     */
    public RegisterFormFieldsLocal(RegisterFieldLocal name, RegisterFieldLocal lastName, RegisterFieldLocal birthDate, RegisterFieldLocal gender, RegisterFieldLocal visitType, RegisterFieldLocal zipCode, RegisterFieldLocal phone, RegisterFieldLocal vatNumber) {
        this.registerName = name;
        this.registerLastName = lastName;
        this.registerBirthDate = birthDate;
        this.registerGender = gender;
        this.registerVisitType = visitType;
        this.registerZipCode = zipCode;
        this.registerPhone = phone;
        this.registerVatNumber = vatNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterFormFieldsLocal)) {
            return false;
        }
        RegisterFormFieldsLocal registerFormFieldsLocal = (RegisterFormFieldsLocal)obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to
        // RegisterFieldLocal.equals; the first differing field, checked in descriptor order,
        // returns false.
        if (!Intrinsics.areEqual(this.registerName, registerFormFieldsLocal.registerName) || !Intrinsics.areEqual(this.registerLastName, registerFormFieldsLocal.registerLastName) || !Intrinsics.areEqual(this.registerBirthDate, registerFormFieldsLocal.registerBirthDate) || !Intrinsics.areEqual(this.registerGender, registerFormFieldsLocal.registerGender) || !Intrinsics.areEqual(this.registerVisitType, registerFormFieldsLocal.registerVisitType) || !Intrinsics.areEqual(this.registerZipCode, registerFormFieldsLocal.registerZipCode) || !Intrinsics.areEqual(this.registerPhone, registerFormFieldsLocal.registerPhone)) {
            return false;
        }
        return Intrinsics.areEqual(this.registerVatNumber, registerFormFieldsLocal.registerVatNumber);
    }

    @Override
    public final int hashCode() {
        RegisterFieldLocal name = this.registerName;
        int i = 0;
        // Each field contributes its hash, or 0 when null, then the running total is multiplied by
        // 31 before the next one is added.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        RegisterFieldLocal lastName = this.registerLastName;
        int hashCode2 = (hashCode + (lastName == null ? 0 : lastName.hashCode())) * 31;
        RegisterFieldLocal birthDate = this.registerBirthDate;
        int hashCode3 = (hashCode2 + (birthDate == null ? 0 : birthDate.hashCode())) * 31;
        RegisterFieldLocal gender = this.registerGender;
        int hashCode4 = (hashCode3 + (gender == null ? 0 : gender.hashCode())) * 31;
        RegisterFieldLocal visitType = this.registerVisitType;
        int hashCode5 = (hashCode4 + (visitType == null ? 0 : visitType.hashCode())) * 31;
        RegisterFieldLocal zipCode = this.registerZipCode;
        int hashCode6 = (hashCode5 + (zipCode == null ? 0 : zipCode.hashCode())) * 31;
        RegisterFieldLocal phone = this.registerPhone;
        int hashCode7 = (hashCode6 + (phone == null ? 0 : phone.hashCode())) * 31;
        RegisterFieldLocal vatNumber = this.registerVatNumber;
        // The last field is added without a final multiplication; e.g. all fields null gives 0,
        // and only the VAT number set to a rule whose visible and mandatory are both true gives
        // 32.
        if (vatNumber != null) {
            i = vatNumber.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public final String toString() {
        // Concatenation prints null fields as "null" and the others through
        // RegisterFieldLocal.toString.
        return "RegisterFormFieldsLocal(" + "registerName=" + this.registerName + ", " + "registerLastName=" + this.registerLastName + ", " + "registerBirthDate=" + this.registerBirthDate + ", " + "registerGender=" + this.registerGender + ", " + "registerVisitType=" + this.registerVisitType + ", " + "registerZipCode=" + this.registerZipCode + ", " + "registerPhone=" + this.registerPhone + ", " + "registerVatNumber=" + this.registerVatNumber + ')';
    }

    /**
     * Builds the empty configuration in which every one of the eight inputs has no rule.
     */
    public RegisterFormFieldsLocal() {
        this(null, null, null, null, null, null, null, null);
    }

    public static final class $serializer implements GeneratedSerializer<RegisterFormFieldsLocal> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Created once per class load with the fully qualified class name as serial name and 8
            // elements; the order of addElement calls fixes each element's index.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.RegisterFormFieldsLocal", INSTANCE, 8);
            // true marks the element optional, so an absent key is allowed and yields null in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("last_name", true);
            // The serial key "bdate" differs from the field name; input must use the key, not the
            // field name.
            pluginGeneratedSerialDescriptor.addElement("bdate", true);
            pluginGeneratedSerialDescriptor.addElement("gender", true);
            pluginGeneratedSerialDescriptor.addElement("visitType", true);
            pluginGeneratedSerialDescriptor.addElement("zip_code", true);
            pluginGeneratedSerialDescriptor.addElement("phone", true);
            // Element 7, serial key "vat", fills the VAT number field.
            pluginGeneratedSerialDescriptor.addElement("vat", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The same RegisterFieldLocal serializer backs all eight elements, each wrapped so
            // that an explicit null can be read or written.
            RegisterFieldLocal.$serializer serializer = RegisterFieldLocal.$serializer.INSTANCE;
            KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(serializer);
            KSerializer nullableSerializer2 = BuiltinSerializersKt.getNullable(serializer);
            KSerializer nullableSerializer3 = BuiltinSerializersKt.getNullable(serializer);
            KSerializer nullableSerializer4 = BuiltinSerializersKt.getNullable(serializer);
            KSerializer nullableSerializer5 = BuiltinSerializersKt.getNullable(serializer);
            KSerializer nullableSerializer6 = BuiltinSerializersKt.getNullable(serializer);
            KSerializer nullableSerializer7 = BuiltinSerializersKt.getNullable(serializer);
            // Returned in descriptor order, one nullable serializer per element, index 0 through
            // 7.
            return new KSerializer[]{nullableSerializer, nullableSerializer2, nullableSerializer3, nullableSerializer4, nullableSerializer5, nullableSerializer6, nullableSerializer7, BuiltinSerializersKt.getNullable(serializer)};
        }

        @Override
        public RegisterFormFieldsLocal deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.decodeSequentially();
            boolean reading = true;
            // Locals start null and stay null for any key the input omits; the constructor then
            // relies on the unset bit rather than on these values.
            Object vatNumber = null;
            int seen = 0;
            Object phone = null;
            Object zipCode = null;
            Object visitType = null;
            Object gender = null;
            Object birthDate = null;
            Object lastName = null;
            Object name = null;
            while (reading) {
                // -1 (DECODE_DONE) ends the loop; the other cases store into the local for that
                // index and set the matching bit.
                int index = beginStructure.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value; an explicit JSON null
                        // yields null here but still sets bit 0, so the constructor stores null
                        // either way.
                        name = beginStructure.decodeNullableSerializableElement(descriptor2, 0, RegisterFieldLocal.$serializer.INSTANCE, name);
                        seen |= 1;
                        break;
                    case 1:
                        lastName = beginStructure.decodeNullableSerializableElement(descriptor2, 1, RegisterFieldLocal.$serializer.INSTANCE, lastName);
                        seen |= 2;
                        break;
                    case 2:
                        birthDate = beginStructure.decodeNullableSerializableElement(descriptor2, 2, RegisterFieldLocal.$serializer.INSTANCE, birthDate);
                        seen |= 4;
                        break;
                    case 3:
                        gender = beginStructure.decodeNullableSerializableElement(descriptor2, 3, RegisterFieldLocal.$serializer.INSTANCE, gender);
                        seen |= 8;
                        break;
                    case 4:
                        visitType = beginStructure.decodeNullableSerializableElement(descriptor2, 4, RegisterFieldLocal.$serializer.INSTANCE, visitType);
                        seen |= 16;
                        break;
                    case 5:
                        zipCode = beginStructure.decodeNullableSerializableElement(descriptor2, 5, RegisterFieldLocal.$serializer.INSTANCE, zipCode);
                        seen |= 32;
                        break;
                    case 6:
                        phone = beginStructure.decodeNullableSerializableElement(descriptor2, 6, RegisterFieldLocal.$serializer.INSTANCE, phone);
                        seen |= 64;
                        break;
                    case 7:
                        // Bit 128 records element 7; after every key is read seen is 255, with all
                        // eight bits set.
                        vatNumber = beginStructure.decodeNullableSerializableElement(descriptor2, 7, RegisterFieldLocal.$serializer.INSTANCE, vatNumber);
                        seen |= 128;
                        break;
                    default:
                        // Indices outside 0 through 7 do not exist in the descriptor and abort
                        // decoding.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, then each Object local is cast back to
            // RegisterFieldLocal; a null local casts to null.
            beginStructure.endStructure(descriptor2);
            return new RegisterFormFieldsLocal(seen, (RegisterFieldLocal) name, (RegisterFieldLocal) lastName, (RegisterFieldLocal) birthDate, (RegisterFieldLocal) gender, (RegisterFieldLocal) visitType, (RegisterFieldLocal) zipCode, (RegisterFieldLocal) phone, (RegisterFieldLocal) vatNumber);
        }

        @Override
        public void serialize(Encoder encoder, RegisterFormFieldsLocal registerFormFieldsLocal) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(registerFormFieldsLocal, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Companion companion = RegisterFormFieldsLocal.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            // Optional elements are written when the format asks for defaults or the value is set.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || registerFormFieldsLocal.registerName != null) {
                // encodeNullableSerializableElement accepts null, so when defaults are requested a
                // null field is written as an explicit null rather than skipped.
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, RegisterFieldLocal.$serializer.INSTANCE, registerFormFieldsLocal.registerName);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || registerFormFieldsLocal.registerLastName != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, RegisterFieldLocal.$serializer.INSTANCE, registerFormFieldsLocal.registerLastName);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || registerFormFieldsLocal.registerBirthDate != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, RegisterFieldLocal.$serializer.INSTANCE, registerFormFieldsLocal.registerBirthDate);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || registerFormFieldsLocal.registerGender != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, RegisterFieldLocal.$serializer.INSTANCE, registerFormFieldsLocal.registerGender);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || registerFormFieldsLocal.registerVisitType != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 4, RegisterFieldLocal.$serializer.INSTANCE, registerFormFieldsLocal.registerVisitType);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || registerFormFieldsLocal.registerZipCode != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 5, RegisterFieldLocal.$serializer.INSTANCE, registerFormFieldsLocal.registerZipCode);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || registerFormFieldsLocal.registerPhone != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 6, RegisterFieldLocal.$serializer.INSTANCE, registerFormFieldsLocal.registerPhone);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || registerFormFieldsLocal.registerVatNumber != null) {
                // With defaults not requested, a null VAT number writes nothing, so an all-null
                // value encodes as an empty object and decodes back to all nulls.
                beginStructure.encodeNullableSerializableElement(descriptor2, 7, RegisterFieldLocal.$serializer.INSTANCE, registerFormFieldsLocal.registerVatNumber);
            }
            // endStructure must follow all eight conditional writes so the format can close the
            // object.
            beginStructure.endStructure(descriptor2);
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

    public static final class Companion {
        public final KSerializer<RegisterFormFieldsLocal> serializer() {
            // Returns the stateless singleton serializer shared by every caller.
            return $serializer.INSTANCE;
        }
    }

}
