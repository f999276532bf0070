/*
 * Holds one campaign as it arrives in a REST response and converts it into the domain Campaign.
 * The nested $serializer reads and writes the 19 JSON keys listed in its descriptor. While
 * reading, it records in a bit mask which keys arrived, and the mask-taking constructor uses that
 * mask to require id, name and campaign_type and to fill defaults for the rest. toCampaign then
 * turns the raw wire values (type strings, balance strings, 0/1 integer flags and nested commerce
 * entries) into typed domain values. equals, hashCode and toString all cover the same 19 fields,
 * so two responses are equal only when every raw value matches.
 */
package com.zenrezo.core.data.rest.responses;

import com.zenrezo.core.data.rest.responses.campaign.CommerceCampaignResponse;
import com.zenrezo.core.domain.poko.campaign.Campaign;
import com.zenrezo.core.domain.poko.campaign.CommerceCampaign;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DateSerializer3;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.NumberValidator;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.Serializable;

/**
 * Fields keep the values as the server sent them: strings for balances and integers for flags.
 * Only toCampaign interprets them, so callers who need typed values should go through it rather
 * than read the fields directly.
 */
@Serializable
public final class CampaignResponse {
    /**
     * The single companion instance; its serializer() returns the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(0);
    /**
     * Read from the required "id" key. Because it is a primitive, an absent key cannot leave it
     * null; the constructor throws instead.
     */
    public final long campaignId;
    /**
     * Read from the required "name" key with a non-nullable string decode.
     */
    public final String name;
    public final String description;
    /**
     * Raw type string from "campaign_type". The key must be present but may hold JSON null, in
     * which case toCampaign yields OTHERS.
     */
    public final String campaignType;
    public final String code;
    public final String imageUrl;
    /**
     * Holds 0, not null, when "tickets_count" is absent; an explicit JSON null still stores null.
     */
    public final Integer ticketsCount;
    /**
     * Balance text from "spent_balance". It stays a String here and is parsed to a float only
     * inside toCampaign.
     */
    public final String spentBalance;
    public final String pendingBalance;
    /**
     * Decoded from "start_date" through DateSerializer3; null when the key is absent.
     */
    public final Calendar startDate;
    public final Calendar endDate;
    /**
     * Integer flag from "is_loyalty_card"; toCampaign treats only the value 1 as true. Holds 0
     * when the key is absent.
     */
    public final Integer loyaltyCardFlag;
    public final Integer stamps;
    public final Integer ticketsNotRedeemedCount;
    public final String appointmentUrl;
    public final String legalUrl;
    public final String legalText;
    /**
     * Entries decoded from the "commerces" key. Null when the key is absent or null, which
     * toCampaign keeps distinct from an empty list.
     */
    public final List<CommerceCampaignResponse> commerceEntities;
    /**
     * Holds null when absent, unlike the other integer flags, which hold 0; toCampaign treats null
     * and 0 the same way.
     */
    public final Integer generateQrTicketsFlag;

    /**
     * Builds the domain Campaign without throwing on bad numeric text. Unknown type strings become
     * OTHERS, and unparsable or missing balances become 0.0. Integer flags become booleans by
     * comparing with 1, and commerce entries are copied into CommerceCampaign objects. No field of
     * this response is changed.
     */
    public final Campaign toCampaign() {
        long campaignId = this.campaignId;
        String name = this.name;
        String description = this.description;

        // The match is exact and case-sensitive. Objects.equals accepts a null campaignType, which
        // falls through every test to OTHERS, as do unlisted or differently cased values such as
        // "Promotion". The value "comunication" is matched as spelled here and maps to
        // COMMUNICATION.
        Campaign.CampaignType type = Objects.equals(campaignType, "promotion") ?
                Campaign.CampaignType.PROMOTION :
                Objects.equals(campaignType, "rrpp") ?
                        Campaign.CampaignType.RRPP :
                        Objects.equals(campaignType, "event") ?
                                Campaign.CampaignType.EVENT :
                                Objects.equals(campaignType, "loyalty") ?
                                        Campaign.CampaignType.LOYALTY :
                                        Objects.equals(campaignType, "vipservice") ?
                                                Campaign.CampaignType.SERVICE_VIP :
                                                Objects.equals(campaignType, "comunication") ?
                                                        Campaign.CampaignType.COMMUNICATION :
                                                        Objects.equals(campaignType, "digital") ?
                                                                Campaign.CampaignType.DIGITAL :
                                                                Objects.equals(campaignType, "service") ?
                                                                        Campaign.CampaignType.SERVICE :
                                                                        Campaign.CampaignType.OTHERS;
        String code = this.code;
        String image = this.imageUrl;
        Integer ticketsCount = this.ticketsCount;
        String spentBalance = this.spentBalance;
        // The text must first match NumberValidator.floatRegex before Float.parseFloat runs. A
        // string that fails the pattern, or passes it but still makes parseFloat throw
        // NumberFormatException, gives null, and null becomes 0.0F below. For example, "12.5"
        // yields 12.5F when the pattern accepts it, and a null spentBalance yields 0.0F.
        Float spent;
        if (spentBalance != null) {
            try {
                spent = NumberValidator.floatRegex.matches(spentBalance) ? Float.valueOf(Float.parseFloat(spentBalance)) : null;
            } catch (NumberFormatException e) {
                spent = null;
            }
        } else {
            spent = null;
        }
        // A missing balance and an unreadable balance both end as 0.0F, so the domain object
        // cannot tell either from a real zero.
        Float spentBalanceFloat = spent != null ? spent : 0.0F;
        String pendingBalance = this.pendingBalance;
        // Same parse-then-default steps as the spent balance, applied to pendingBalance.
        Float pending;
        if (pendingBalance != null) {
            try {
                pending = NumberValidator.floatRegex.matches(pendingBalance) ? Float.valueOf(Float.parseFloat(pendingBalance)) : null;
            } catch (NumberFormatException e) {
                pending = null;
            }
        } else {
            pending = null;
        }
        Float pendingBalanceFloat = pending != null ? pending : 0.0F;
        Calendar startDate = this.startDate;
        Calendar endDate = this.endDate;

        // Only exactly 1 means true; null, 0, 2 or -1 all give false. The null test must come
        // first, because p != 1 unboxes p and would throw NullPointerException on null.
        boolean isLoyaltyCard;
        Integer p = this.loyaltyCardFlag;
        if ((p == null || p != 1)) {
            isLoyaltyCard = false;
        } else {
            isLoyaltyCard = true;
        }


        Integer stamps = this.stamps;
        Integer ticketsNotRedeemedCount = this.ticketsNotRedeemedCount;
        String appointmentUrl = this.appointmentUrl;
        String legalUrl = this.legalUrl;
        String legalText = this.legalText;

        // A null input stays null and an empty list becomes an empty ArrayList, so the domain side
        // can still tell "no key" from "no entries". The capacity comes from
        // collectionSizeOrDefault, which returns the size for a List, so 3 entries allocate
        // capacity 3.
        ArrayList<CommerceCampaign> commerceCampaigns;
        if (commerceEntities != null) {
            commerceCampaigns = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(commerceEntities, 10));
            // Entries are added in list order, and each one contributes only its campaignId and
            // campaignName.
            for (CommerceCampaignResponse response : commerceEntities) {
                commerceCampaigns.add(new CommerceCampaign(response.campaignId, response.campaignName));
            }
        } else {
            commerceCampaigns = null;
        }


        // Same rule as the loyalty flag: true only for exactly 1, and the null test short-circuits
        // before unboxing.
        boolean generateQrTickets = false;
        Integer flag = this.generateQrTicketsFlag;

        if (flag != null && flag == 1) {
            generateQrTickets = true;
        }


        // Argument order must match the Campaign constructor's parameter order. The two balances
        // are boxed Floats that cannot be null at this point.
        return new Campaign(
                campaignId,
                name,
                description,
                type,
                code,
                image,
                ticketsCount,
                spentBalanceFloat,
                pendingBalanceFloat,
                startDate,
                endDate,
                isLoyaltyCard,
                stamps,
                ticketsNotRedeemedCount,
                appointmentUrl,
                legalUrl,
                legalText,
                commerceCampaigns,
                generateQrTickets
        );
    }

    // bit n of seen is set when element n was present in the input
    public CampaignResponse(int seen, long campaignId, String name, String description, String campaignType, String cardCode, String imageUrl, Integer ticketsCount, String spentAmount, String pendingAmount, @Serializable(with = DateSerializer3.class) Calendar startDate, @Serializable(with = DateSerializer3.class) Calendar endDate, Integer isLoyaltyCard, Integer stamps, Integer ticketsNotRedeemedCount, String appointmentUrl, String legalUrl, String legalText, List commerceCampaignsList, Integer generateQrTickets) {
        // 11 is binary 1011, meaning bits 0, 1 and 3, so id, name and campaign_type must all have
        // been seen; description (bit 2) is optional. For example, seen = 3 (id and name only)
        // gives 3 & 11 = 3, which is not 11, so a missing-field exception is raised using the
        // descriptor's element names.
        if (11 != (seen & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.campaignId = campaignId;
        this.name = name;
        // Each optional element follows the same pattern. Its bit, 1 << index, selects the decoded
        // argument, and a clear bit selects the field default. A key that is present with JSON
        // null still sets the bit and stores null, so only an absent key gets the default.
        if ((seen & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }

        // No bit test is needed here because bit 3 was already required above.
        this.campaignType = campaignType;
        {
            if ((seen & 16) == 0) {
                this.code = null;
            } else {
                this.code = cardCode;
            }


            if ((seen & 32) == 0) {
                this.imageUrl = null;
            } else {
                this.imageUrl = imageUrl;
            }


            // 64 is 1 << 6, the tickets_count element. An absent key stores 0 rather than null,
            // which matches the serializer leaving out 0 on output.
            if ((seen & 64) == 0) {
                this.ticketsCount = 0;
            } else {
                this.ticketsCount = ticketsCount;
            }


            if ((seen & 128) == 0) {
                this.spentBalance = null;
            } else {
                this.spentBalance = spentAmount;
            }


            if ((seen & 256) == 0) {
                this.pendingBalance = null;
            } else {
                this.pendingBalance = pendingAmount;
            }


            if ((seen & 512) == 0) {
                this.startDate = null;
            } else {
                this.startDate = startDate;
            }


            if ((seen & 1024) == 0) {
                this.endDate = null;
            } else {
                this.endDate = endDate;
            }


            // Bits 11, 12 and 13 (2048, 4096 and 8192) cover is_loyalty_card, stamps and
            // tickets_not_redeemed_count; like tickets_count, they hold 0 when absent.
            if ((seen & 2048) == 0) {
                this.loyaltyCardFlag = 0;
            } else {
                this.loyaltyCardFlag = isLoyaltyCard;
            }


            if ((seen & 4096) == 0) {
                this.stamps = 0;
            } else {
                this.stamps = stamps;
            }


            if ((seen & 8192) == 0) {
                this.ticketsNotRedeemedCount = 0;
            } else {
                this.ticketsNotRedeemedCount = ticketsNotRedeemedCount;
            }


            if ((seen & 16384) == 0) {
                this.appointmentUrl = null;
            } else {
                this.appointmentUrl = appointmentUrl;
            }


            if ((seen & 32768) == 0) {
                this.legalUrl = null;
            } else {
                this.legalUrl = legalUrl;
            }


            if ((seen & 65536) == 0) {
                this.legalText = null;
            } else {
                this.legalText = legalText;
            }


            // 131072 is 1 << 17, the "commerces" element. The List reference passed in is stored
            // as given.
            if ((seen & 131072) == 0) {
                this.commerceEntities = null;
            } else {
                this.commerceEntities = commerceCampaignsList;
            }


            // 262144 is 1 << 18, the last element; generate_qr_tickets holds null when absent, not
            // 0.
            if ((seen & 262144) == 0) {
                this.generateQrTicketsFlag = null;
            } else {
                this.generateQrTicketsFlag = generateQrTickets;
            }


        }
    }

    /**
     * Folds all 19 fields in declaration order with the multiplier 31, and null fields contribute
     * 0. This keeps it consistent with equals, which compares the same fields. For example,
     * campaignId 1 starts result at 1 * 31 = 31 before the name is folded in through
     * HashUtils.combine.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.campaignId) * 31;
        result = HashUtils.combine(this.name, result, 31);
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.campaignType == null ? 0 : this.campaignType.hashCode())) * 31;
        result = (result + (this.code == null ? 0 : this.code.hashCode())) * 31;
        result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        result = (result + (this.ticketsCount == null ? 0 : this.ticketsCount.hashCode())) * 31;
        result = (result + (this.spentBalance == null ? 0 : this.spentBalance.hashCode())) * 31;
        result = (result + (this.pendingBalance == null ? 0 : this.pendingBalance.hashCode())) * 31;
        result = (result + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31;
        result = (result + (this.endDate == null ? 0 : this.endDate.hashCode())) * 31;
        result = (result + (this.loyaltyCardFlag == null ? 0 : this.loyaltyCardFlag.hashCode())) * 31;
        result = (result + (this.stamps == null ? 0 : this.stamps.hashCode())) * 31;
        result = (result + (this.ticketsNotRedeemedCount == null ? 0 : this.ticketsNotRedeemedCount.hashCode())) * 31;
        result = (result + (this.appointmentUrl == null ? 0 : this.appointmentUrl.hashCode())) * 31;
        result = (result + (this.legalUrl == null ? 0 : this.legalUrl.hashCode())) * 31;
        result = (result + (this.legalText == null ? 0 : this.legalText.hashCode())) * 31;
        result = (result + (this.commerceEntities == null ? 0 : this.commerceEntities.hashCode())) * 31;
        return result + (this.generateQrTicketsFlag == null ? 0 : this.generateQrTicketsFlag.hashCode());
    }

    /**
     * Compares every field in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so Calendar dates
     * compare by Calendar.equals and the commerce lists by List.equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CampaignResponse)) {
            return false;
        } else {
            CampaignResponse that = (CampaignResponse) other;
            if (this.campaignId != that.campaignId) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.campaignType, that.campaignType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ticketsCount, that.ticketsCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.spentBalance, that.spentBalance)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pendingBalance, that.pendingBalance)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startDate, that.startDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endDate, that.endDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.loyaltyCardFlag, that.loyaltyCardFlag)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stamps, that.stamps)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ticketsNotRedeemedCount, that.ticketsNotRedeemedCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.appointmentUrl, that.appointmentUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.legalUrl, that.legalUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.legalText, that.legalText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commerceEntities, that.commerceEntities)) {
                return false;
            } else if (!Intrinsics.areEqual(this.generateQrTicketsFlag, that.generateQrTicketsFlag)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Labels do not all match field names. campaignId prints as id, campaignType as type,
     * loyaltyCardFlag as isLoyaltyCard, commerceEntities as commerceEntityList and
     * generateQrTicketsFlag as generateQrTickets.
     */
    @Override
    public final String toString() {
        return "CampaignResponse(id=" + this.campaignId + ", name=" + this.name + ", description=" + this.description + ", type=" + this.campaignType + ", code=" + this.code + ", imageUrl=" + this.imageUrl + ", ticketsCount=" + this.ticketsCount + ", spentBalance=" + this.spentBalance + ", pendingBalance=" + this.pendingBalance + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", isLoyaltyCard=" + this.loyaltyCardFlag + ", stamps=" + this.stamps + ", ticketsNotRedeemedCount=" + this.ticketsNotRedeemedCount + ", appointmentUrl=" + this.appointmentUrl + ", legalUrl=" + this.legalUrl + ", legalText=" + this.legalText + ", commerceEntityList=" + this.commerceEntities + ", generateQrTickets=" + this.generateQrTicketsFlag + ")";
    }

    /**
     * Holder whose serializer() hands out the shared serializer instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The int argument is ignored; it only routes to the private constructor so the static
         * Companion field can be created.
         */
        public Companion(int marker) {
            this();
        }

        public final KSerializer<CampaignResponse> serializer() {
            return CampaignResponse.$serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that maps between CampaignResponse and the 19 elements of its
     * descriptor. The indices 0 to 18 used in deserialize, serialize and childSerializers all
     * follow the addElement order in the static block. Reordering one of them without the others
     * would put values into the wrong fields.
     */
    public static final class $serializer implements GeneratedSerializer<CampaignResponse> {
        public static final CampaignResponse.$serializer INSTANCE = new CampaignResponse.$serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * Returns the descriptor built once in the static block.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads elements in whatever order the decoder reports them, storing each value and
         * setting bit 1 << index in seen. It then passes the values and the mask to the
         * mask-taking constructor, which enforces the required keys and fills defaults. A key that
         * appears twice overwrites the earlier value, which is handed to the decode call as the
         * previous value.
         */
        @Override
        public CampaignResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Its result is not used. The loop below handles both sequential and keyed input
            // because it always asks the decoder for the next index.
            compositeDecoder.decodeSequentially();
            // Placeholders until a key is decoded. If id never arrives, 0L is passed on, but the
            // constructor rejects the missing bit.
            long campaignId = 0L;
            String name = null;
            Object description = null;
            Object campaignType = null;
            Object cardCode = null;
            Object imageUrl = null;
            Object ticketsCount = null;
            Object spentAmount = null;
            Object pendingAmount = null;
            Object startDate = null;
            Object endDate = null;
            Object isLoyaltyCard = null;
            Object stamps = null;
            Object ticketsNotRedeemedCount = null;
            Object appointmentUrl = null;
            Object legalUrl = null;
            Object legalText = null;
            Object commerceEntities = null;
            Object generateQrTickets = null;
            int seen = 0;
            boolean shouldDecode = true;

            while (shouldDecode) {
                int decodedIndex = compositeDecoder.decodeElementIndex(descriptor);
                switch (decodedIndex) {
                    // -1 is the decoder's end-of-structure signal and ends the loop.
                    case -1:
                        shouldDecode = false;
                        break;
                    // Each case sets the power of two for its own index: index 0 sets 1, index 1
                    // sets 2, index 3 sets 8, up to index 18, which sets 262144.
                    case 0:
                        campaignId = compositeDecoder.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        description = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
                        seen |= 4;
                        break;
                    case 3:
                        campaignType = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, campaignType);
                        seen |= 8;
                        break;
                    case 4:
                        cardCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, cardCode);
                        seen |= 16;
                        break;
                    case 5:
                        imageUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, imageUrl);
                        seen |= 32;
                        break;
                    case 6:
                        ticketsCount = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, ticketsCount);
                        seen |= 64;
                        break;
                    case 7:
                        spentAmount = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, spentAmount);
                        seen |= 128;
                        break;
                    case 8:
                        pendingAmount = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, pendingAmount);
                        seen |= 256;
                        break;
                    case 9:
                        startDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, DateSerializer3.INSTANCE, startDate);
                        seen |= 512;
                        break;
                    case 10:
                        endDate = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, DateSerializer3.INSTANCE, endDate);
                        seen |= 1024;
                        break;
                    case 11:
                        isLoyaltyCard = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, isLoyaltyCard);
                        seen |= 2048;
                        break;
                    case 12:
                        stamps = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, stamps);
                        seen |= 4096;
                        break;
                    case 13:
                        ticketsNotRedeemedCount = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, ticketsNotRedeemedCount);
                        seen |= 8192;
                        break;
                    case 14:
                        appointmentUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, appointmentUrl);
                        seen |= 16384;
                        break;
                    case 15:
                        legalUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, legalUrl);
                        seen |= 32768;
                        break;
                    case 16:
                        legalText = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, legalText);
                        seen |= 65536;
                        break;
                    case 17:
                        // A new ArrayListSerializer over the CommerceCampaignResponse serializer
                        // is built each time this element is decoded.
                        commerceEntities = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, new ArrayListSerializer<>(CommerceCampaignResponse.$serializer.INSTANCE), commerceEntities);
                        seen |= 131072;
                        break;
                    case 18:
                        generateQrTickets = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, generateQrTickets);
                        seen |= 262144;
                        break;
                    // An index outside 0 to 18 maps to no field and aborts decoding.
                    default:
                        throw new UnknownFieldException(decodedIndex);
                }
            }

            // Closes the structure after the loop and before the object is built, so the decoder
            // finishes consuming this value.
            compositeDecoder.endStructure(descriptor);
            // Each Object local holds null or the value produced by that element's serializer, and
            // it is cast to the matching constructor parameter type.
            return new CampaignResponse(seen, campaignId, name, (String) description, (String) campaignType, (String) cardCode, (String) imageUrl, (Integer) ticketsCount, (String) spentAmount, (String) pendingAmount, (Calendar) startDate, (Calendar) endDate, (Integer) isLoyaltyCard, (Integer) stamps, (Integer) ticketsNotRedeemedCount, (String) appointmentUrl, (String) legalUrl, (String) legalText, (List) commerceEntities, (Integer) generateQrTickets);
        }

        /**
         * One serializer per element, in index order. Every element except id and name is wrapped
         * with getNullable, matching the nullable decode calls in deserialize.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer3.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer3.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(CommerceCampaignResponse.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        /**
         * Always writes id, name and campaign_type. Every other element is written only when it
         * differs from the default the constructor would apply, unless shouldEncodeElementDefault
         * asks for defaults. Normally, then, an integer field holding 0 or a string holding null
         * is left out, and reading the output back restores the same value.
         */
        @Override
        public void serialize(Encoder encoder, CampaignResponse value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = CampaignResponse.Companion;
            output.encodeLongElement(descriptor, 0, value.campaignId);
            output.encodeStringElement(descriptor, 1, value.name);
            // description is optional with a null default, so a null description is left out.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.description != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.description);
            }

            // campaign_type is written unconditionally, even when null, because it is a required
            // key and reading it back must set bit 3.
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.campaignType);
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.code != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.code);
            }

            if (output.shouldEncodeElementDefault(descriptor, 5) || value.imageUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.imageUrl);
            }

            // Written when the value is null or non-zero, because 0 is the absence default. For
            // example, ticketsCount 0 is skipped, while null is written as an explicit null so it
            // decodes back to null rather than 0. The null test also guards the unboxing in the !=
            // 0 comparison.
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.ticketsCount == null || value.ticketsCount != 0) {
                output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, value.ticketsCount);
            }

            if (output.shouldEncodeElementDefault(descriptor, 7) || value.spentBalance != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.spentBalance);
            }

            if (output.shouldEncodeElementDefault(descriptor, 8) || value.pendingBalance != null) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.pendingBalance);
            }

            if (output.shouldEncodeElementDefault(descriptor, 9) || value.startDate != null) {
                output.encodeNullableSerializableElement(descriptor, 9, DateSerializer3.INSTANCE, value.startDate);
            }

            if (output.shouldEncodeElementDefault(descriptor, 10) || value.endDate != null) {
                output.encodeNullableSerializableElement(descriptor, 10, DateSerializer3.INSTANCE, value.endDate);
            }

            // Same zero-default rule as tickets_count, applied here to is_loyalty_card and below
            // to stamps and tickets_not_redeemed_count.
            if (output.shouldEncodeElementDefault(descriptor, 11) || value.loyaltyCardFlag == null || value.loyaltyCardFlag != 0) {
                output.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, value.loyaltyCardFlag);
            }

            if (output.shouldEncodeElementDefault(descriptor, 12) || value.stamps == null || value.stamps != 0) {
                output.encodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, value.stamps);
            }

            if (output.shouldEncodeElementDefault(descriptor, 13) || value.ticketsNotRedeemedCount == null || value.ticketsNotRedeemedCount != 0) {
                output.encodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, value.ticketsNotRedeemedCount);
            }

            if (output.shouldEncodeElementDefault(descriptor, 14) || value.appointmentUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, value.appointmentUrl);
            }

            if (output.shouldEncodeElementDefault(descriptor, 15) || value.legalUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, value.legalUrl);
            }

            if (output.shouldEncodeElementDefault(descriptor, 16) || value.legalText != null) {
                output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, value.legalText);
            }

            if (output.shouldEncodeElementDefault(descriptor, 17) || value.commerceEntities != null) {
                // The commerce list is written through a new ArrayListSerializer, mirroring the
                // one used when decoding index 17.
                output.encodeNullableSerializableElement(descriptor, 17, new ArrayListSerializer<>(CommerceCampaignResponse.$serializer.INSTANCE), value.commerceEntities);
            }

            // generate_qr_tickets defaults to null, so only null is skipped here and 0 is written.
            if (output.shouldEncodeElementDefault(descriptor, 18) || value.generateQrTicketsFlag != null) {
                output.encodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, value.generateQrTicketsFlag);
            }

            // Pairs with beginStructure above; every element write must happen between the two
            // calls.
            output.endStructure(descriptor);
        }

        /**
         * CampaignResponse has no type parameters, so the array is empty.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Private so that INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        static {
            // Declares 19 elements. The names given here are the JSON keys, and some differ from
            // the field names: "commerces" holds commerceEntities, "is_loyalty_card" holds
            // loyaltyCardFlag and "image_url" holds imageUrl. The boolean marks an element
            // optional. id, name and campaign_type are false, which matches the required mask 11
            // in the constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zenrezo.core.data.rest.responses.CampaignResponse", INSTANCE, 19);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("description", true);
            serialDescriptor.addElement("campaign_type", false);
            serialDescriptor.addElement("code", true);
            serialDescriptor.addElement("image_url", true);
            serialDescriptor.addElement("tickets_count", true);
            serialDescriptor.addElement("spent_balance", true);
            serialDescriptor.addElement("pending_balance", true);
            serialDescriptor.addElement("start_date", true);
            serialDescriptor.addElement("end_date", true);
            serialDescriptor.addElement("is_loyalty_card", true);
            serialDescriptor.addElement("stamps", true);
            serialDescriptor.addElement("tickets_not_redeemed_count", true);
            serialDescriptor.addElement("appointment_url", true);
            serialDescriptor.addElement("legal_url", true);
            serialDescriptor.addElement("legal_text", true);
            serialDescriptor.addElement("commerces", true);
            serialDescriptor.addElement("generate_qr_tickets", true);
            descriptor = serialDescriptor;
        }
    }
}
