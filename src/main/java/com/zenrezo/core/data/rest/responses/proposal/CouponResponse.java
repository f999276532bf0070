/*
 * Holds a coupon-status reply with five optional fields and converts it to and from
 * kotlinx.serialization formats through the nested $serializer. Decoding asks the decoder for
 * element indices in whatever order it reports them, records each one in a bitmask, and passes the
 * mask with the raw values to the six-argument constructor, which keeps a value only if its bit is
 * set and stores null otherwise. Encoding writes a field only when it is non-null or the format
 * asks for defaults, so an all-null instance can encode as an empty structure. The Companion hands
 * out the single serializer instance, and equality, hashing and printing use all five fields.
 */
package com.zenrezo.core.data.rest.responses.proposal;

import java.util.Calendar;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.DateSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class CouponResponse {

    /**
     * Serial key "status"; null both when the key was absent and when it was sent as null.
     */
    public final String status;

    /**
     * Serial key "exchange_date"; it is read and written through DateSerializer rather than a
     * built-in serializer, as childSerializers and both element calls below show.
     */
    public final Calendar exchangeDate;

    /**
     * Serial keys for this and the next two Long fields are "remaining", "coupon_usage_limit" and
     * "coupon_usages", in that order.
     */
    public final Long remaining;

    public final Long couponUsageLimit;

    public final Long couponUsages;


    /**
     * Built through the int-taking constructor, whose argument is ignored; Companion.serializer()
     * is the way to reach this class's serializer.
     */
    public static final Companion Companion = new Companion(0);

    public static final class $serializer implements GeneratedSerializer<CouponResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order fixes the index scheme: element n matches entry n of childSerializers,
            // case n in deserialize and bit 1<<n in the seen mask. The true flag marks every
            // element optional, so an absent key is not an error.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.proposal.CouponResponse", INSTANCE, 5);
            serialDesc.addElement("status", true);
            serialDesc.addElement("exchange_date", true);
            serialDesc.addElement("remaining", true);
            serialDesc.addElement("coupon_usage_limit", true);
            serialDesc.addElement("coupon_usages", true);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Each serializer is wrapped as nullable so an explicit null in the input decodes
            // instead of failing; the array order must follow the descriptor.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public CouponResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            Object status = null;
            Object exchangeDate = null;
            Object remaining = null;
            Object couponUsageLimit = null;
            Object couponUsages = null;
            // Bit n is set once element n has been decoded; for example, input holding only
            // "remaining" and "coupon_usages" ends with 4 | 16 = 20.
            int seen = 0;
            boolean more = true;
            while (more) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    // -1 is the decoder's end-of-structure marker and stops the loop.
                    case -1:
                        more = false;
                        break;
                    case 0:
                        // The value decoded so far is passed back as the previous value; if a key
                        // repeats, the later occurrence is what ends up stored.
                        status = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, status);
                        seen |= 1;
                        break;
                    case 1:
                        exchangeDate = input.decodeNullableSerializableElement(serialDesc, 1, DateSerializer.INSTANCE, exchangeDate);
                        seen |= 2;
                        break;
                    case 2:
                        remaining = input.decodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, remaining);
                        seen |= 4;
                        break;
                    case 3:
                        couponUsageLimit = input.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, couponUsageLimit);
                        seen |= 8;
                        break;
                    case 4:
                        couponUsages = input.decodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, couponUsages);
                        seen |= 16;
                        break;
                    default:
                        // Indices outside 0..4 stop decoding with this exception.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // Each slot holds only what its own serializer produced, or null, so these casts line
            // up with the field types.
            return new CouponResponse(seen, (String) status, (Calendar) exchangeDate, (Long) remaining, (Long) couponUsageLimit, (Long) couponUsages);
        }

        @Override
        public void serialize(Encoder encoder, CouponResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Null is each field's default, so a null field is left out unless the format asks for
            // defaults to be encoded; with defaults off, remaining = null writes no "remaining"
            // key.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.status != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.status);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.exchangeDate != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, DateSerializer.INSTANCE, value.exchangeDate);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.remaining != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, value.remaining);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.couponUsageLimit != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, value.couponUsageLimit);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.couponUsages != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, value.couponUsages);
            }
            // Must follow all element writes so the format can close the structure.
            output.endStructure(serialDesc);
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }

        public final KSerializer<CouponResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of seen1 is set when the n-th property was present in the input.
    public CouponResponse(int seen1, String status, @Serializable(with = DateSerializer.class) Calendar exchangeDate, Long remaining, Long couponUsageLimit, Long couponUsages) {
        // No property is required, so this never throws.
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit forces null even if a value was passed; with seen1 = 20 only remaining and
        // couponUsages keep their arguments.
        if ((seen1 & 1) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen1 & 2) == 0) {
            this.exchangeDate = null;
        } else {
            this.exchangeDate = exchangeDate;
        }
        if ((seen1 & 4) == 0) {
            this.remaining = null;
        } else {
            this.remaining = remaining;
        }
        if ((seen1 & 8) == 0) {
            this.couponUsageLimit = null;
        } else {
            this.couponUsageLimit = couponUsageLimit;
        }
        if ((seen1 & 16) == 0) {
            this.couponUsages = null;
        } else {
            this.couponUsages = couponUsages;
        }
    }

    /**
     * Compares all five fields by value; exchangeDate uses Calendar.equals, which also compares
     * time zone and calendar settings, so the same instant in two zones is unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponResponse)) {
            return false;
        }
        CouponResponse couponResponse = (CouponResponse) other;
        if (!Intrinsics.areEqual(this.status, couponResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exchangeDate, couponResponse.exchangeDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remaining, couponResponse.remaining)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponUsageLimit, couponResponse.couponUsageLimit)) {
            return false;
        }
        return Intrinsics.areEqual(this.couponUsages, couponResponse.couponUsages);
    }

    @Override
    public final int hashCode() {
        String str = this.status;
        int i = 0;
        // Combines the fields with multiplier 31 and counts null as 0; an all-null instance hashes
        // to 0, and a status with hash h alone gives h * 31^4.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        Calendar calendar = this.exchangeDate;
        int result2 = (result + (calendar == null ? 0 : calendar.hashCode())) * 31;
        Long remaining = this.remaining;
        int result3 = (result2 + (remaining == null ? 0 : remaining.hashCode())) * 31;
        Long usageLimit = this.couponUsageLimit;
        int result4 = (result3 + (usageLimit == null ? 0 : usageLimit.hashCode())) * 31;
        Long usages = this.couponUsages;
        if (usages != null) {
            i = usages.hashCode();
        }
        return result4 + i;
    }

    @Override
    public final String toString() {
        // Prints the Java property names, not the serial keys.
        return "CouponResponse(status=" + this.status + ", exchangeDate=" + this.exchangeDate + ", remaining=" + this.remaining + ", couponUsageLimit=" + this.couponUsageLimit + ", couponUsages=" + this.couponUsages + ')';
    }

    /**
     * Same state as decoding an empty structure: every field null.
     */
    public CouponResponse() {
        this.status = null;
        this.exchangeDate = null;
        this.remaining = null;
        this.couponUsageLimit = null;
        this.couponUsages = null;
    }
}
