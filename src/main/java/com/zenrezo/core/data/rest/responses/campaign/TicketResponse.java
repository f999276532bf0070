/*
 * Models a ticket: its id, owning user id, an optional campaign id, a code, a print count and a
 * creation time read through DateSerializer. The nested $serializer decodes the six elements by
 * index, records each one in a bit mask, and passes the mask to the constructor. The constructor
 * requires every element except campaign_id and substitutes 0 when campaign_id was absent. On
 * output, serialize omits campaign_id when it holds that default 0 and the format does not ask for
 * defaults, so decoding restores the same value. Equality, hashing and the printed form cover all
 * six fields.
 */
package com.zenrezo.core.data.rest.responses.campaign;

import java.util.Calendar;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.DateSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class TicketResponse {
    public static final Companion Companion = new Companion(0);
    public final long ticketId;
    public final long userId;
    /**
     * Boxed so it can carry null when the payload sends an explicit null; absence yields 0
     * instead.
     */
    public final Integer campaignId;
    public final String code;
    public final int prints;
    /**
     * May be null: although the element is required, its serializer is nullable.
     */
    public final Calendar createdAt;

    // seenFields is the bit mask of the fields read by the deserializer; only campaignId is optional
    public TicketResponse(int seenFields, long ticketId, long userId, Integer campaignId, String code, int prints,
            @Serializable(with = DateSerializer.class) Calendar createdAt) {
        // 0x3b is binary 111011, with bits 0, 1, 3, 4 and 5 set for id, user_id, code, prints and
        // created_at; bit 2 (campaign_id, value 4) is left out because it is optional. For
        // example, a payload lacking only code gives 0x37, and 0x37 & 0x3b = 0x33, which is not
        // 0x3b, so it throws.
        if (59 != (seenFields & 0x3b)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 59, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ticketId = ticketId;
        this.userId = userId;
        // Three outcomes: key absent gives 0, key present with null keeps null, and key present
        // with a number keeps that number.
        if ((seenFields & 4) == 0) {
            this.campaignId = 0;
        } else {
            this.campaignId = campaignId;
        }
        this.code = code;
        this.prints = prints;
        this.createdAt = createdAt;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in equals order with multiplier 31; nullable campaignId and
        // createdAt count as 0 when null, and code is folded in through HashHelper.accumulate.
        int idHash = Long.hashCode(ticketId) * 31;
        int userHash = (Long.hashCode(this.userId) + idHash) * 31;
        Integer campaignId = this.campaignId;
        int campaignHash = (userHash + (campaignId == null ? 0 : campaignId.hashCode())) * 31;
        int codeHash = HashHelper.accumulate(code, campaignHash, 31);
        int printsHash = (Integer.hashCode(prints) + codeHash) * 31;
        Calendar createdAt = this.createdAt;
        return printsHash + (createdAt != null ? createdAt.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TicketResponse)) {
            return false;
        }
        TicketResponse response = (TicketResponse) o;
        long ticketId = response.ticketId;
        if (this.ticketId != ticketId) {
            return false;
        }
        if (userId != response.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(campaignId, response.campaignId)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, response.code)) {
            return false;
        }
        if (prints != response.prints) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, response.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // campaignId and createdAt print as "null" when unset.
        return "TicketResponse(id=" + ticketId + ", userId=" + userId + ", campaignId=" + campaignId + ", code=" + code
                + ", prints=" + prints + ", createdAt=" + createdAt + ")";
    }

    public static final class $serializer implements GeneratedSerializer<TicketResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Only campaign_id is flagged optional (true), which lets a decoder skip it; this
            // matches the bit left out of the constructor's required mask.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.campaign.TicketResponse",
                    INSTANCE, 6);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("user_id", false);
            serialDescriptor.addElement("campaign_id", true);
            serialDescriptor.addElement("code", false);
            serialDescriptor.addElement("prints", false);
            serialDescriptor.addElement("created_at", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot order must follow the element indices; slots 2 and 5 are wrapped as nullable to
            // match the nullable decode calls in deserialize.
            KSerializer[] serializers = new KSerializer[6];
            serializers[1] = serializers[0] = LongSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[2] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[3] = StringSerializer.INSTANCE;
            serializers[4] = intSerializer;
            serializers[5] = BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public TicketResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            Object createdAt = null;
            int seenFields = 0;
            int prints = 0;
            String code = null;
            long ticketId = 0L;
            long userId = 0L;
            int continueReading = 1;
            // campaignId and createdAt are kept as Object because
            // decodeNullableSerializableElement returns an untyped value, and the prior value is
            // passed back in as the old value.
            Object campaignId = null;
            while (continueReading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        continueReading = 0;
                        continue;
                    case 0:
                        ticketId = composite.decodeLongElement(descriptor, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        userId = composite.decodeLongElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        // Sets bit 4 even when the decoded value is null, so an explicit null
                        // still counts as present and the constructor keeps it.
                        campaignId = composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, campaignId);
                        seenFields |= 4;
                        continue;
                    case 3:
                        code = composite.decodeStringElement(descriptor, 3);
                        seenFields |= 8;
                        continue;
                    case 4:
                        prints = composite.decodeIntElement(descriptor, 4);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        createdAt = composite.decodeNullableSerializableElement(descriptor, 5, DateSerializer.INSTANCE, createdAt);
                        seenFields |= 0x20;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The casts are unchecked beyond the serializers used above: IntSerializer yields
            // Integer and DateSerializer yields the Calendar type.
            return new TicketResponse(seenFields, ticketId, userId, (Integer) campaignId, code, prints, (Calendar) createdAt);
        }

        @Override
        public void serialize(Encoder encoder, TicketResponse value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeLongElement(descriptor, 0, value.ticketId);
            output.encodeLongElement(descriptor, 1, value.userId);
            // Asks the format whether default-valued elements should still be emitted.
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 2);
            Integer campaignId = value.campaignId;
            // campaign_id is only written when it differs from its default of 0
            if ((encodeDefaults || campaignId == null || campaignId.intValue() != 0 ? 1 : 0) != 0) {
                // Besides non-zero values, a null campaignId is also written, and so is any value
                // when the format requests defaults. For example, 0 with encodeDefaults false is
                // skipped and comes back as 0 on decode.
                output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, campaignId);
            }
            output.encodeStringElement(descriptor, 3, value.code);
            output.encodeIntElement(descriptor, 4, value.prints);
            // created_at is always written, as null when the field is null, because the element is
            // required on decode.
            output.encodeNullableSerializableElement(descriptor, 5, DateSerializer.INSTANCE, value.createdAt);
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
        public final KSerializer<TicketResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
