/*
 * Holds one child record from a user response and converts it to and from the wire format through
 * kotlinx.serialization. $serializer walks the six elements by index and sets one bit of a
 * seen-mask for each element it decodes. It then hands the mask to the mask-taking constructor,
 * which rejects the object unless the five required bits are all set. The serial names differ from
 * the field names, so the descriptor names and order, the childSerializers array, the decode
 * switch and the encode calls must all change together. The Companion exposes the single shared
 * serializer instance.
 */
package com.zenrezo.core.data.rest.responses.user;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.DateSerializer3;
import unnamed.HashHelper;
import unnamed.ToStringHelper;

@Serializable
public final class ChildResponse {

    /**
     * Static entry point through which callers obtain the shared serializer.
     */
    public static final Companion Companion = new Companion(0);

    public final String name;
    public final String lastName;
    /**
     * Read and written with DateSerializer3 under the serial name "bdate", not with a built-in
     * serializer.
     */
    public final Calendar dateOfBirth;
    public final String kinship;
    public final String gender;
    /**
     * The only optional element ("notes"); it is null when the input omits that key.
     */
    public final String additionalInfo;

    /**
     * Used by deserialize. Bit i of seenMask is set when element i was read, in descriptor order
     * from bit 0 (name) to bit 5 (notes). Example: input with every key except "notes" gives 0x1f
     * = 31, which passes the check and leaves additionalInfo null.
     */
    public ChildResponse(int seenMask, String name, String lastName, @Serializable(with = DateSerializer3.class) Calendar dateOfBirth,
                         String kinship, String gender, String additionalInfo) {
        // the first five fields are required
        if (31 != (seenMask & 0x1f)) {
            // Any missing required bit fails here. Input lacking "relationship" gives
            // 1+2+4+0x10+0x20 = 55, and 55 & 31 = 23, so MissingFieldException is thrown, built
            // from the mask and the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.kinship = kinship;
        this.gender = gender;
        // Bit 0x20 marks "notes" as read; without it the argument is ignored and the field is set
        // to null, whatever the caller passed.
        if ((seenMask & 0x20) == 0) {
            this.additionalInfo = null;
        } else {
            this.additionalInfo = additionalInfo;
        }
    }

    /**
     * Constructor for code that builds the object itself; it performs no mask or null checks.
     */
    public ChildResponse(String name, String lastName, Calendar dateOfBirth, String kinship, String gender, String additionalInfo) {
        this.name = name;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.kinship = kinship;
        this.gender = gender;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order with multiplier 31. name and dateOfBirth are
        // dereferenced directly, so they must be non-null, while lastName and additionalInfo count
        // as 0 when null.
        int result = name.hashCode() * 31;
        result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
        result = (dateOfBirth.hashCode() + result) * 31;
        // kinship and gender are each passed with the running result and the multiplier 31 to
        // HashHelper.accumulate.
        result = HashHelper.accumulate(kinship, result, 31);
        result = HashHelper.accumulate(gender, result, 31);
        // additionalInfo is added last, without a further multiplication by 31.
        return result + (additionalInfo != null ? additionalInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; the last value and the closing parenthesis go
        // through ToStringHelper.appendClosing.
        return ToStringHelper.appendClosing(new StringBuilder("ChildResponse(name=").append(name).append(", lastName=").append(lastName)
                .append(", dateOfBirth=").append(dateOfBirth).append(", kinship=").append(kinship).append(", gender=").append(gender)
                .append(", additionalInfo="), additionalInfo, ')');
    }

    @Override
    public final boolean equals(Object o) {
        // Same-reference shortcut, then a null-tolerant Intrinsics.areEqual check per field in
        // declaration order, stopping at the first difference. It covers the same six fields as
        // hashCode.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChildResponse)) {
            return false;
        }
        ChildResponse other = (ChildResponse) o;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastName, other.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateOfBirth, other.dateOfBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual(kinship, other.kinship)) {
            return false;
        }
        if (!Intrinsics.areEqual(gender, other.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(additionalInfo, other.additionalInfo)) {
            return false;
        }
        return true;
    }

    public static final class $serializer implements GeneratedSerializer<ChildResponse> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by every call; it fixes each element's index,
         * serial name and optional flag.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.user.ChildResponse",
                    INSTANCE, 6);
            // The second argument of addElement marks optionality. Only "notes" is true, which
            // matches the 0x1f required mask in the constructor. The order of these calls sets the
            // indices used by childSerializers, deserialize and serialize.
            serialDescriptor.addElement("name", false);
            // "last_name" is required as a key, but its value may be null, as its nullable
            // serializer shows.
            serialDescriptor.addElement("last_name", false);
            serialDescriptor.addElement("bdate", false);
            serialDescriptor.addElement("relationship", false);
            serialDescriptor.addElement("sex", false);
            serialDescriptor.addElement("notes", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in descriptor order: indices 1 and 5 are wrapped as
            // nullable, and index 2 uses DateSerializer3.
            KSerializer[] serializers = new KSerializer[6];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = DateSerializer3.INSTANCE;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public ChildResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // Loops over element indices in whatever order the input has them, until the decoder
            // returns -1 (CompositeDecoder.DECODE_DONE).
            boolean reading = true;
            int seenMask = 0;
            String name = null;
            // Held as Object because the serializable-element calls return untyped values; they
            // are cast when the constructor is called.
            Object lastName = null;
            Object dateOfBirth = null;
            String kinship = null;
            String gender = null;
            Object additionalInfo = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // The previous value is passed in, so a repeated "last_name" key is
                        // decoded again with the earlier value supplied, and the later result is
                        // kept.
                        lastName = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, lastName);
                        seenMask |= 2;
                        break;
                    case 2:
                        dateOfBirth = input.decodeSerializableElement(descriptor, 2, DateSerializer3.INSTANCE, dateOfBirth);
                        seenMask |= 4;
                        break;
                    case 3:
                        kinship = input.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        gender = input.decodeStringElement(descriptor, 4);
                        seenMask |= 0x10;
                        break;
                    case 5:
                        additionalInfo = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, additionalInfo);
                        seenMask |= 0x20;
                        break;
                    // An index outside 0..5 is rejected with UnknownFieldException rather than
                    // skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the constructor validates the mask.
            input.endStructure(descriptor);
            return new ChildResponse(seenMask, name, (String) lastName, (Calendar) dateOfBirth, kinship, gender, (String) additionalInfo);
        }

        @Override
        public void serialize(Encoder encoder, ChildResponse value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes the elements in descriptor order, at the same indices the decoder uses.
            // Required elements are always written, even when lastName is null.
            output.encodeStringElement(descriptor, 0, value.name);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.lastName);
            output.encodeSerializableElement(descriptor, 2, DateSerializer3.INSTANCE, value.dateOfBirth);
            output.encodeStringElement(descriptor, 3, value.kinship);
            output.encodeStringElement(descriptor, 4, value.gender);
            // the optional field is written only when it is set or defaults must be encoded
            boolean encodeDefault = output.shouldEncodeElementDefault(descriptor, 5);
            String additionalInfo = value.additionalInfo;
            // If the format omits defaults, a null "notes" is left out entirely. Decoding that
            // output leaves bit 0x20 clear, so the field is null again and the value round-trips.
            if (encodeDefault || additionalInfo != null) {
                output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, additionalInfo);
            }
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The int argument is ignored; this constructor only lets the static Companion field be
         * created through the private one.
         */
        public Companion(int marker) {
            this();
        }

        public final KSerializer<ChildResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
