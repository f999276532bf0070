/*
 * Converts a user's store ticket, with fourteen serialized elements, to and from
 * kotlinx.serialization formats through the nested $serializer singleton. Decoding walks the
 * element indices, keeps each value in a local and sets bit 1 << index in seenMask. The
 * mask-checking constructor then throws if any of the seven required elements is absent, and sets
 * to null each optional field whose bit is clear. Encoding always writes the required elements,
 * but writes an optional one only when it is non-null or the format asks for defaults. The public
 * thirteen-argument constructor builds instances directly and always leaves the campaign list
 * null.
 */
package com.zenrezo.core.data.rest.responses.ticket;

import java.util.Calendar;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.DateSerializer;
import unnamed.DateSerializer3;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Strings;
import kotlinx.serialization.Serializable;

@Serializable
public final class UserStoreTicketResponse {
    /**
     * Gives callers serializer(), which returns the shared $serializer instance.
     */
    public static final Companion Companion = new Companion(0);
    public final Long ticketId;
    public final Long commerceId;
    public final String commerceName;
    public final Long campaignId;
    public final String commerceImageUrl;
    /**
     * price is a primitive double. It can never be null, and the serializer decodes and encodes it
     * with DoubleSerializer.
     */
    public final double price;
    public final String code;
    /**
     * date is handled by DateSerializer3 and validatedAt by DateSerializer. These choices are
     * repeated in childSerializers, deserialize and serialize, and all three must stay in step.
     */
    public final Calendar date;
    public final String state;
    public final String imageUrl;
    public final Calendar validatedAt;
    public final String rejectReason;
    public final String rejectDescription;
    public final List<StoreTicketCampaignResponse> storeTicketCampaigns;

    /**
     * Only commerceName, commerceImageUrl and code are checked for null, and every other reference
     * argument may be null. storeTicketCampaigns is always set to null here, so a non-null list
     * can only come from decoding.
     */
    public UserStoreTicketResponse(Long ticketId, Long commerceId, String commerceName, Long campaignId, String commerceImageUrl, double price, String code, Calendar date, String state, String imageUrl, Calendar validatedAt, String rejectReason, String rejectDescription) {
        super();
        Intrinsics.checkNotNullParameter(commerceName, "commerceName");
        Intrinsics.checkNotNullParameter(commerceImageUrl, "commerceImageUrl");
        Intrinsics.checkNotNullParameter(code, "code");
        this.ticketId = ticketId;
        this.commerceId = commerceId;
        this.commerceName = commerceName;
        this.campaignId = campaignId;
        this.commerceImageUrl = commerceImageUrl;
        this.price = price;
        this.code = code;
        this.date = date;
        this.state = state;
        this.imageUrl = imageUrl;
        this.validatedAt = validatedAt;
        this.rejectReason = rejectReason;
        this.rejectDescription = rejectDescription;
        this.storeTicketCampaigns = null;
    }

    // Used by the serializer; each bit of seenMask marks the field with that index as read,
    // optional fields that were not read are left null.
    public UserStoreTicketResponse(int seenMask, Long ticketId, Long commerceId, String commerceName, Long campaignId,
            String commerceImageUrl, double price, String code, @Serializable(with = DateSerializer3.class) Calendar date,
            String state, String imageUrl, @Serializable(with = DateSerializer.class) Calendar validatedAt,
            String rejectReason, String rejectDescription, List storeTicketCampaigns) {
        // 0xF7 = 247 covers bits 0, 1, 2, 4, 5, 6 and 7: id, commerce_id, commerce_name,
        // commerce_image_url, price, code and date. Example: all of these plus state gives 0x1F7.
        // Since 0x1F7 & 0xF7 = 0xF7, the check passes, and campaignId below becomes null because
        // bit 3 is clear.
        if (247 != (seenMask & 0xf7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 247, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This unreachable throw satisfies the
            // compiler's definite-assignment check for the final fields.
            throw null;
        }
        this.ticketId = ticketId;
        this.commerceId = commerceId;
        this.commerceName = commerceName;
        // Each optional field takes its argument only when its bit is set. Otherwise it gets null,
        // the value an absent key stands for.
        if ((seenMask & 8) == 0) {
            this.campaignId = null;
        } else {
            this.campaignId = campaignId;
        }
        this.commerceImageUrl = commerceImageUrl;
        this.price = price;
        this.code = code;
        // date must be present as a key, but it was decoded with a nullable serializer, so its
        // value can still be null here.
        this.date = date;
        if ((seenMask & 0x100) == 0) {
            this.state = null;
        } else {
            this.state = state;
        }
        if ((seenMask & 0x200) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        if ((seenMask & 0x400) == 0) {
            this.validatedAt = null;
        } else {
            this.validatedAt = validatedAt;
        }
        if ((seenMask & 0x800) == 0) {
            this.rejectReason = null;
        } else {
            this.rejectReason = rejectReason;
        }
        if ((seenMask & 0x1000) == 0) {
            this.rejectDescription = null;
        } else {
            this.rejectDescription = rejectDescription;
        }
        if ((seenMask & 0x2000) == 0) {
            this.storeTicketCampaigns = null;
        } else {
            this.storeTicketCampaigns = storeTicketCampaigns;
        }
    }

    public UserStoreTicketResponse() {
        throw null;
    }

    @Override
    public String toString() {
        return Strings.finish(new StringBuilder("UserStoreTicketResponse(id=").append(this.ticketId).append(", commerceId=").append(this.commerceId).append(", commerceName=").append(this.commerceName).append(", campaignId=").append(this.campaignId).append(", commerceImageUrl=").append(this.commerceImageUrl).append(", price=").append(this.price).append(", code=").append(this.code).append(", date=").append(this.date).append(", state=").append(this.state).append(", imageUrl=").append(this.imageUrl).append(", validatedAt=").append(this.validatedAt).append(", rejectReason=").append(this.rejectReason).append(", rejectDescription=").append(this.rejectDescription).append(", storeTicketCampaigns="), this.storeTicketCampaigns, ')');
    }

    @Override
    public int hashCode() {
        // Folds in the fields in declaration order with the multiplier 31. A null field adds 0, so
        // two instances that are equal under the null-tolerant equals below get the same hash.
        int hash = (this.ticketId == null ? 0 : this.ticketId.hashCode()) * 31;
        hash = (hash + (this.commerceId == null ? 0 : this.commerceId.hashCode())) * 31;
        hash = HashUtil.accumulate(this.commerceName, hash, 31);
        hash = (hash + (this.campaignId == null ? 0 : this.campaignId.hashCode())) * 31;
        hash = HashUtil.accumulate(this.commerceImageUrl, hash, 31);
        // Double.hashCode agrees with the Double.compare used in equals, so prices that compare
        // equal also hash alike.
        hash = (Double.hashCode(this.price) + hash) * 31;
        hash = HashUtil.accumulate(this.code, hash, 31);
        hash = (hash + (this.date == null ? 0 : this.date.hashCode())) * 31;
        hash = (hash + (this.state == null ? 0 : this.state.hashCode())) * 31;
        hash = (hash + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        hash = (hash + (this.validatedAt == null ? 0 : this.validatedAt.hashCode())) * 31;
        hash = (hash + (this.rejectReason == null ? 0 : this.rejectReason.hashCode())) * 31;
        hash = (hash + (this.rejectDescription == null ? 0 : this.rejectDescription.hashCode())) * 31;
        return hash + (this.storeTicketCampaigns != null ? this.storeTicketCampaigns.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserStoreTicketResponse)) {
            return false;
        } else {
            UserStoreTicketResponse response = (UserStoreTicketResponse) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null
            // optional fields compare without failing.
            if (!Intrinsics.areEqual(this.ticketId, response.ticketId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commerceId, response.commerceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commerceName, response.commerceName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.campaignId, response.campaignId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commerceImageUrl, response.commerceImageUrl)) {
                return false;
            } else if (Double.compare(this.price, response.price) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.code, response.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.date, response.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.state, response.state)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, response.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.validatedAt, response.validatedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rejectReason, response.rejectReason)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rejectDescription, response.rejectDescription)) {
                return false;
            } else if (!Intrinsics.areEqual(this.storeTicketCampaigns, response.storeTicketCampaigns)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The int argument is ignored. It only lets the outer class reach the private constructor.
         */
        public Companion(int marker) {
            this();
        }

        public final KSerializer<UserStoreTicketResponse> serializer() {
            return UserStoreTicketResponse.$serializer.INSTANCE;
        }
    }

    /**
     * A stateless singleton. INSTANCE and the fourteen-element descriptor are created once in the
     * static block at the end of this class.
     */
    public static final class $serializer implements GeneratedSerializer<UserStoreTicketResponse> {

        public static final UserStoreTicketResponse.$serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entry i is the serializer for descriptor element i. The nullable wrappers mark
            // elements whose value may be null, and these include the required id, commerce_id and
            // date. Element 13 is a list whose entries use StoreTicketCampaignResponse's
            // serializer.
            KSerializer<?>[] serializers = new KSerializer[]{
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(DateSerializer3.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(StoreTicketCampaignResponse.$serializer.INSTANCE))
            };
            return serializers;
        }

        @Override
        public UserStoreTicketResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Its result is ignored, so decoding always goes through the index loop, which accepts
            // elements in any order.
            input.decodeSequentially();
            boolean reading = true;
            // Nullable values are held as Object because decodeNullableSerializableElement returns
            // them untyped. They are cast back when the constructor is called.
            Object ticketId = null;
            Object commerceId = null;
            String commerceName = null;
            Object campaignId = null;
            String commerceImageUrl = null;
            double price = 0.0;
            String code = null;
            Object date = null;
            Object state = null;
            Object imageUrl = null;
            Object validatedAt = null;
            Object rejectReason = null;
            Object rejectDescription = null;
            Object campaigns = null;
            int seenMask = 0;
            while (reading) {
                // Each case below stores the decoded value and sets bit 1 << index. The
                // constructor later uses the mask to tell an absent key from one that was sent as
                // null.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        ticketId = input.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, ticketId);
                        seenMask |= 1;
                        break;
                    case 1:
                        commerceId = input.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, commerceId);
                        seenMask |= 2;
                        break;
                    case 2:
                        commerceName = input.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        campaignId = input.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, campaignId);
                        seenMask |= 8;
                        break;
                    case 4:
                        commerceImageUrl = input.decodeStringElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        price = input.decodeDoubleElement(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        code = input.decodeStringElement(serialDescriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        // date goes through DateSerializer3, while validatedAt in case 10 goes
                        // through DateSerializer.
                        date = input.decodeNullableSerializableElement(serialDescriptor, 7, DateSerializer3.INSTANCE, date);
                        seenMask |= 128;
                        break;
                    case 8:
                        state = input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, state);
                        seenMask |= 256;
                        break;
                    case 9:
                        imageUrl = input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, imageUrl);
                        seenMask |= 512;
                        // Since the switch is the last statement in the loop, continue re-tests
                        // the loop condition exactly as break would.
                        continue;
                    case 10:
                        validatedAt = input.decodeNullableSerializableElement(serialDescriptor, 10, DateSerializer.INSTANCE, validatedAt);
                        seenMask |= 1024;
                        break;
                    case 11:
                        rejectReason = input.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, rejectReason);
                        seenMask |= 2048;
                        break;
                    case 12:
                        rejectDescription = input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, rejectDescription);
                        seenMask |= 4096;
                        break;
                    case 13:
                        // A new ArrayListSerializer wraps the element serializer on each call, as
                        // in childSerializers and serialize.
                        campaigns = input.decodeNullableSerializableElement(
                                serialDescriptor,
                                13,
                                new ArrayListSerializer<>(StoreTicketCampaignResponse.$serializer.INSTANCE),
                                campaigns
                        );
                        seenMask |= 8192;
                        break;
                    default:
                        // Any index beyond 13 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialDescriptor);
            // The casts restore the field types, and a null local passes any of them. The
            // constructor then sets to null every optional field whose mask bit is clear.
            return new UserStoreTicketResponse(
                    seenMask,
                    (Long) ticketId,
                    (Long) commerceId,
                    commerceName,
                    (Long) campaignId,
                    commerceImageUrl,
                    price,
                    code,
                    (Calendar) date,
                    (String) state,
                    (String) imageUrl,
                    (Calendar) validatedAt,
                    (String) rejectReason,
                    (String) rejectDescription,
                    (List) campaigns
            );
        }

        @Override
        public void serialize(Encoder encoder, UserStoreTicketResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // One LongSerializer reference serves the three nullable Long elements: id,
            // commerce_id and campaign_id.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 0, longSerializer, value.ticketId);
            output.encodeNullableSerializableElement(serialDescriptor, 1, longSerializer, value.commerceId);
            // Required elements are written unconditionally, whatever the encoder's default
            // setting.
            output.encodeStringElement(serialDescriptor, 2, value.commerceName);
            // Optional fields are written only when defaults are encoded or the value is set.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.campaignId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, longSerializer, value.campaignId);
            }
            output.encodeStringElement(serialDescriptor, 4, value.commerceImageUrl);
            output.encodeDoubleElement(serialDescriptor, 5, value.price);
            output.encodeStringElement(serialDescriptor, 6, value.code);
            // date is required, so it is written even when its value is null.
            output.encodeNullableSerializableElement(serialDescriptor, 7, DateSerializer3.INSTANCE, value.date);
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.state != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.state);
            }
            // For example, with a format that omits defaults, an imageUrl of null skips this
            // element, and a later decode then leaves imageUrl null because bit 9 stays clear.
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.imageUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.imageUrl);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || value.validatedAt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 10, DateSerializer.INSTANCE, value.validatedAt);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || value.rejectReason != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, value.rejectReason);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || value.rejectDescription != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, value.rejectDescription);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 13) || value.storeTicketCampaigns != null) {
                // Wraps the same per-entry serializer that deserialize uses for element 13.
                output.encodeNullableSerializableElement(serialDescriptor, 13, new ArrayListSerializer<>(StoreTicketCampaignResponse.$serializer.INSTANCE), value.storeTicketCampaigns);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            UserStoreTicketResponse.$serializer serializer = new UserStoreTicketResponse.$serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and 14 is the element count. The
            // element names are the keys in the encoded form, so ticketId maps to "id" and
            // imageUrl to "app_image_url". The boolean marks an element optional, and the seven
            // true entries are exactly the bits left out of the 0xF7 mask.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.ticket.UserStoreTicketResponse", serializer, 14);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("commerce_id", false);
            generatedDescriptor.addElement("commerce_name", false);
            generatedDescriptor.addElement("campaign_id", true);
            generatedDescriptor.addElement("commerce_image_url", false);
            generatedDescriptor.addElement("price", false);
            generatedDescriptor.addElement("code", false);
            generatedDescriptor.addElement("date", false);
            generatedDescriptor.addElement("state", true);
            generatedDescriptor.addElement("app_image_url", true);
            generatedDescriptor.addElement("validated_at", true);
            generatedDescriptor.addElement("reject_reason", true);
            generatedDescriptor.addElement("reject_description", true);
            generatedDescriptor.addElement("campaigns", true);
            descriptor = generatedDescriptor;
        }
    }
}
