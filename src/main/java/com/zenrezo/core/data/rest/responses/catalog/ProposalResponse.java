/*
 * Models one catalog proposal read from a REST response and converts it, with the commerce,
 * category, like status and calendar supplied by the caller, into a ProposalEntity. The nested
 * $serializer's descriptor fixes each of the 29 elements' index, JSON key and whether it is
 * optional. deserialize records which indices it has read in an int bit mask and passes that mask
 * to the constructor. The constructor rejects input that lacks a required element and fills absent
 * optional ones with null, 0 or false. serialize writes the same indices in order, leaving out
 * optional elements that hold their default unless the encoder asks for defaults. equals, hashCode
 * and toString each cover all 29 fields.
 */
package com.zenrezo.core.data.rest.responses.catalog;

import com.zenrezo.core.data.db.entities.catalog.CategoryLocal;
import com.zenrezo.core.data.db.entities.catalog.CommerceLocal;
import com.zenrezo.core.data.db.entities.catalog.ExtraAttributeLocal;
import com.zenrezo.core.data.rest.responses.user.UserTypeResponse;
import com.zenrezo.core.domain.poko.catalog.Proposal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.DateSerializer3;
import unnamed.DateSerializer2;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ProposalEntity;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Strings;

@Serializable
public final class ProposalResponse {

    /**
     * Shared Companion whose serializer() returns the $serializer singleton; the int argument only
     * selects the public constructor.
     */
    public static final Companion Companion = new Companion(0);
    /**
     * Field order matches descriptor indices 0 to 28, and the same order is used by the
     * constructor, serialize, equals, hashCode and toString; keep them aligned when adding a
     * field.
     */
    public final long id;
    public final String name;
    public final String type;
    public final Calendar startDate;
    public final Calendar endDate;
    public final Calendar eventStartDate;
    public final Calendar eventEndDate;
    public final String description;
    public final String imageUrl;
    /**
     * Boxed Long, String and Integer fields may hold null, but several of them (coupon counts,
     * couponText, commerceId, campaignId, zoneCode, imageUrl) are still required keys: the key
     * must appear, though its value may be JSON null.
     */
    public final Long couponUsageLimit;
    public final Long couponUsages;
    public final String couponText;
    public final Long commerceId;
    /**
     * categoryId is a primitive long and required, so a missing key fails decoding rather than
     * defaulting to 0.
     */
    public final long categoryId;
    public final Long campaignId;
    public final String zoneCode;
    public final boolean featured;
    public final boolean event;
    public final Long priority;
    public final boolean hideHome;
    /**
     * The three list fields are required keys with nullable values; toProposal treats a null
     * userTypes as allowed but requires extraAttributes to be non-null.
     */
    public final List<UserTypeResponse> userTypes;
    public final List<ExtraAttributeResponse> extraAttributes;
    public final List<Long> couponBuildings;
    /**
     * position, showInInbox and read are optional; when their keys are absent the constructor sets
     * 0, false and false.
     */
    public final int position;
    public final boolean showInInbox;
    public final boolean read;
    public final Integer multiExchange;
    public final Integer exchangeLimitByUser;
    /**
     * Dates of exchanges are kept as raw strings here and are not parsed into Calendar values.
     */
    public final List<String> exchangesByUserDates;

    /**
     * Serializer that maps between the JSON keys and the fields; both the descriptor and the
     * decode switch depend on the element order declared below.
     */
    public static final class $serializer implements GeneratedSerializer<ProposalResponse> {

        /**
         * Singleton, passed to the descriptor as its owner and used by the constructor to name
         * missing fields in its error.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The count 29 must equal the number of addElement calls, and each call's position
            // becomes the element index used by childSerializers, the decode switch and the seen
            // bit (index i sets bit 1 << i).
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.catalog.ProposalResponse", INSTANCE, 29);
            generatedSerialDescriptor.addElement("id", false);
            generatedSerialDescriptor.addElement("name", false);
            generatedSerialDescriptor.addElement("type", false);
            generatedSerialDescriptor.addElement("start_date", false);
            generatedSerialDescriptor.addElement("end_date", false);
            // true marks an optional element: it may be absent from the input, and the constructor
            // then supplies a default.
            generatedSerialDescriptor.addElement("event_start_date", true);
            generatedSerialDescriptor.addElement("event_end_date", true);
            generatedSerialDescriptor.addElement("description", false);
            generatedSerialDescriptor.addElement("image_url", false);
            generatedSerialDescriptor.addElement("coupon_usage_limit", false);
            generatedSerialDescriptor.addElement("coupon_usages", false);
            generatedSerialDescriptor.addElement("coupon_text", false);
            generatedSerialDescriptor.addElement("commerce_id", false);
            generatedSerialDescriptor.addElement("category_id", false);
            generatedSerialDescriptor.addElement("campaign_id", false);
            generatedSerialDescriptor.addElement("zone_code", false);
            generatedSerialDescriptor.addElement("featured", false);
            generatedSerialDescriptor.addElement("event", false);
            generatedSerialDescriptor.addElement("priority", true);
            generatedSerialDescriptor.addElement("hide_home", false);
            // Serial names differ from field names in places: "usertypes" feeds userTypes,
            // "extras" feeds extraAttributes and the "coupon_" prefixed keys feed multiExchange,
            // exchangeLimitByUser and exchangesByUserDates.
            generatedSerialDescriptor.addElement("usertypes", false);
            generatedSerialDescriptor.addElement("extras", false);
            generatedSerialDescriptor.addElement("coupon_buildings", false);
            generatedSerialDescriptor.addElement("position", true);
            generatedSerialDescriptor.addElement("show_in_inbox", true);
            generatedSerialDescriptor.addElement("read", true);
            generatedSerialDescriptor.addElement("coupon_multi_exchange", true);
            generatedSerialDescriptor.addElement("coupon_exchange_limit_by_user", true);
            generatedSerialDescriptor.addElement("coupon_exchanges_by_user_dates", true);
            descriptor = generatedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * The class has no generic type parameters, so it has no parameter serializers.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Entry i is the serializer for element i; nullable wrappers here must match the
         * decodeNullable and encodeNullable calls for the same index, for example index 8 is a
         * nullable string while index 7 is a plain string.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, DateSerializer3.INSTANCE, DateSerializer3.INSTANCE, BuiltinSerializersKt.getNullable(DateSerializer2.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer2.INSTANCE), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), longSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(longSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(UserTypeResponse.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(ExtraAttributeResponse.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(longSerializer)), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(stringSerializer))};
        }

        /**
         * Reads elements in whatever order the decoder reports them, stores each into a local and
         * marks its bit in seen, then builds the object through the mask-checking constructor.
         */
        @Override
        public ProposalResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            // Object-typed locals receive untyped results from decodeNullableSerializableElement
            // and are cast to their field types only when the constructor is called.
            Object exchangeLimitByUser = null;
            Object exchangesByUserDates = null;
            Object couponUsages = null;
            Object couponUsageLimit = null;
            Object couponText = null;
            Object extraAttributes = null;
            Object couponBuildings = null;
            Object userTypes = null;
            Object zoneCode = null;
            Object campaignId = null;
            Object commerceId = null;
            Object startDate = null;
            Object endDate = null;
            Object eventStartDate = null;
            String name = null;
            Object eventEndDate = null;
            Object imageUrl = null;
            String type = null;
            String description = null;
            // Primitive locals start at 0 or false, so an element that never appears keeps that
            // value until the constructor replaces or rejects it based on seen.
            long id = 0L;
            long categoryId = 0L;
            // bit mask of the elements read so far
            int seen = 0;
            boolean decoding = true;
            boolean featured = false;
            boolean event = false;
            boolean hideHome = false;
            int position = 0;
            boolean showInInbox = false;
            boolean read = false;
            Object multiExchange = null;
            Object priority = null;
            while (decoding) {
                // decodeElementIndex returns the next element's descriptor index, or -1 once the
                // object has no more elements, which ends the loop.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = input.decodeLongElement(desc, 0);
                        // Each case sets bit 1 << index, here bit 0 for index 0, so the
                        // constructor can tell a present value from an untouched default.
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        type = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The value read so far is passed as the previous value, so a repeated key
                        // is decoded against the earlier result rather than from scratch.
                        startDate = input.decodeSerializableElement(desc, 3, DateSerializer3.INSTANCE, startDate);
                        seen |= 0x8;
                        break;
                    case 4:
                        endDate = input.decodeSerializableElement(desc, 4, DateSerializer3.INSTANCE, endDate);
                        seen |= 0x10;
                        break;
                    case 5:
                        eventStartDate = input.decodeNullableSerializableElement(desc, 5, DateSerializer2.INSTANCE, eventStartDate);
                        seen |= 0x20;
                        break;
                    case 6:
                        eventEndDate = input.decodeNullableSerializableElement(desc, 6, DateSerializer2.INSTANCE, eventEndDate);
                        seen |= 0x40;
                        break;
                    case 7:
                        description = input.decodeStringElement(desc, 7);
                        seen |= 0x80;
                        break;
                    case 8:
                        imageUrl = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, imageUrl);
                        seen |= 0x100;
                        break;
                    case 9:
                        couponUsageLimit = input.decodeNullableSerializableElement(desc, 9, LongSerializer.INSTANCE, couponUsageLimit);
                        seen |= 0x200;
                        break;
                    case 10:
                        couponUsages = input.decodeNullableSerializableElement(desc, 10, LongSerializer.INSTANCE, couponUsages);
                        seen |= 0x400;
                        break;
                    case 11:
                        couponText = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, couponText);
                        seen |= 0x800;
                        break;
                    case 12:
                        commerceId = input.decodeNullableSerializableElement(desc, 12, LongSerializer.INSTANCE, commerceId);
                        seen |= 0x1000;
                        break;
                    case 13:
                        categoryId = input.decodeLongElement(desc, 13);
                        seen |= 0x2000;
                        break;
                    case 14:
                        campaignId = input.decodeNullableSerializableElement(desc, 14, LongSerializer.INSTANCE, campaignId);
                        seen |= 0x4000;
                        break;
                    case 15:
                        zoneCode = input.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, zoneCode);
                        // Decimal masks follow the same scheme: 32768 is 1 << 15 for index 15.
                        seen |= 32768;
                        break;
                    case 16:
                        featured = input.decodeBooleanElement(desc, 16);
                        seen |= 65536;
                        break;
                    case 17:
                        event = input.decodeBooleanElement(desc, 17);
                        seen |= 0x20000;
                        break;
                    case 18:
                        priority = input.decodeNullableSerializableElement(desc, 18, LongSerializer.INSTANCE, priority);
                        seen |= 262144;
                        break;
                    case 19:
                        hideHome = input.decodeBooleanElement(desc, 19);
                        seen |= 524288;
                        break;
                    case 20:
                        // A new ArrayListSerializer is built on each occurrence of the key; it
                        // decodes a JSON array element by element with the item serializer.
                        userTypes = input.decodeNullableSerializableElement(desc, 20, new ArrayListSerializer<>(UserTypeResponse.$serializer.INSTANCE), userTypes);
                        seen |= 1048576;
                        break;
                    case 21:
                        extraAttributes = input.decodeNullableSerializableElement(desc, 21, new ArrayListSerializer<>(ExtraAttributeResponse.$serializer.INSTANCE), extraAttributes);
                        seen |= 2097152;
                        break;
                    case 22:
                        couponBuildings = input.decodeNullableSerializableElement(desc, 22, new ArrayListSerializer<>(LongSerializer.INSTANCE), couponBuildings);
                        seen |= 4194304;
                        break;
                    case 23:
                        position = input.decodeIntElement(desc, 23);
                        seen |= 8388608;
                        break;
                    case 24:
                        showInInbox = input.decodeBooleanElement(desc, 24);
                        seen |= 16777216;
                        break;
                    case 25:
                        read = input.decodeBooleanElement(desc, 25);
                        seen |= 0x2000000;
                        break;
                    case 26:
                        multiExchange = input.decodeNullableSerializableElement(desc, 26, IntSerializer.INSTANCE, multiExchange);
                        seen |= 67108864;
                        break;
                    case 27:
                        exchangeLimitByUser = input.decodeNullableSerializableElement(desc, 27, IntSerializer.INSTANCE, exchangeLimitByUser);
                        seen |= 134217728;
                        break;
                    case 28:
                        exchangesByUserDates = input.decodeNullableSerializableElement(desc, 28, new ArrayListSerializer<>(StringSerializer.INSTANCE), exchangesByUserDates);
                        seen |= 268435456;
                        break;
                    // Any index outside 0 to 28 is rejected with UnknownFieldException instead of
                    // being skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure must be called before the object is built so that the decoder finishes
            // consuming this object.
            input.endStructure(desc);
            // seen is passed first so that the constructor can check required elements and apply
            // defaults for optional ones.
            return new ProposalResponse(seen, id, name, type, (Calendar) startDate, (Calendar) endDate, (Calendar) eventStartDate, (Calendar) eventEndDate, description, (String) imageUrl, (Long) couponUsageLimit, (Long) couponUsages, (String) couponText, (Long) commerceId, categoryId, (Long) campaignId, (String) zoneCode, featured, event, (Long) priority, hideHome, (List) userTypes, (List) extraAttributes, (List) couponBuildings, position, showInInbox, read, (Integer) multiExchange, (Integer) exchangeLimitByUser, (List) exchangesByUserDates);
        }

        /**
         * Writes elements in index order; required ones are always written, even when a nullable
         * value is null, while optional ones follow the default rule below.
         */
        @Override
        public void serialize(Encoder encoder, ProposalResponse value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeLongElement(desc, 0, value.id);
            output.encodeStringElement(desc, 1, value.name);
            output.encodeStringElement(desc, 2, value.type);
            // Both required dates share one DateSerializer3 instance, the same serializer
            // deserialize uses for indices 3 and 4.
            DateSerializer3 calendarDateSerializer = DateSerializer3.INSTANCE;
            output.encodeSerializableElement(desc, 3, calendarDateSerializer, value.startDate);
            output.encodeSerializableElement(desc, 4, calendarDateSerializer, value.endDate);
            // optional elements are written only when they differ from their default, unless the output wants defaults
            if (output.shouldEncodeElementDefault(desc, 5) || value.eventStartDate != null) {
                output.encodeNullableSerializableElement(desc, 5, DateSerializer2.INSTANCE, value.eventStartDate);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.eventEndDate != null) {
                output.encodeNullableSerializableElement(desc, 6, DateSerializer2.INSTANCE, value.eventEndDate);
            }
            output.encodeStringElement(desc, 7, value.description);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Required nullable elements are written even when null, so the key appears with a
            // null value and deserialization still finds every required key.
            output.encodeNullableSerializableElement(desc, 8, stringSerializer, value.imageUrl);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 9, longSerializer, value.couponUsageLimit);
            output.encodeNullableSerializableElement(desc, 10, longSerializer, value.couponUsages);
            output.encodeNullableSerializableElement(desc, 11, stringSerializer, value.couponText);
            output.encodeNullableSerializableElement(desc, 12, longSerializer, value.commerceId);
            output.encodeLongElement(desc, 13, value.categoryId);
            output.encodeNullableSerializableElement(desc, 14, longSerializer, value.campaignId);
            output.encodeNullableSerializableElement(desc, 15, stringSerializer, value.zoneCode);
            output.encodeBooleanElement(desc, 16, value.featured);
            output.encodeBooleanElement(desc, 17, value.event);
            if (output.shouldEncodeElementDefault(desc, 18) || value.priority != null) {
                output.encodeNullableSerializableElement(desc, 18, longSerializer, value.priority);
            }
            output.encodeBooleanElement(desc, 19, value.hideHome);
            output.encodeNullableSerializableElement(desc, 20, new ArrayListSerializer<>(UserTypeResponse.$serializer.INSTANCE), value.userTypes);
            output.encodeNullableSerializableElement(desc, 21, new ArrayListSerializer<>(ExtraAttributeResponse.$serializer.INSTANCE), value.extraAttributes);
            output.encodeNullableSerializableElement(desc, 22, new ArrayListSerializer<>(longSerializer), value.couponBuildings);
            // position is left out when it is 0, for example, and on reading the key is absent,
            // bit 23 stays clear and the constructor restores 0, so the value is the same after
            // the round trip.
            if (output.shouldEncodeElementDefault(desc, 23) || value.position != 0) {
                output.encodeIntElement(desc, 23, value.position);
            }
            // Booleans with a false default are written only when true, or when the encoder asks
            // for defaults.
            if (output.shouldEncodeElementDefault(desc, 24) || value.showInInbox) {
                output.encodeBooleanElement(desc, 24, value.showInInbox);
            }
            if (output.shouldEncodeElementDefault(desc, 25) || value.read) {
                output.encodeBooleanElement(desc, 25, value.read);
            }
            if (output.shouldEncodeElementDefault(desc, 26) || value.multiExchange != null) {
                output.encodeNullableSerializableElement(desc, 26, IntSerializer.INSTANCE, value.multiExchange);
            }
            if (output.shouldEncodeElementDefault(desc, 27) || value.exchangeLimitByUser != null) {
                output.encodeNullableSerializableElement(desc, 27, IntSerializer.INSTANCE, value.exchangeLimitByUser);
            }
            if (output.shouldEncodeElementDefault(desc, 28) || value.exchangesByUserDates != null) {
                output.encodeNullableSerializableElement(desc, 28, new ArrayListSerializer<>(stringSerializer), value.exchangesByUserDates);
            }
            // Closes the object after the last optional element has been written or skipped.
            output.endStructure(desc);
        }
    }

    /**
     * Receives every decoded value plus the seen mask; the values of optional elements whose bits
     * are clear are ignored and replaced by defaults.
     */
    public ProposalResponse(int seen, long id, String name, String type, @Serializable(with = DateSerializer3.class) Calendar startDate, @Serializable(with = DateSerializer3.class) Calendar endDate, @Serializable(with = DateSerializer2.class) Calendar eventStartDate, @Serializable(with = DateSerializer2.class) Calendar eventEndDate, String description, String imageUrl, Long couponUsageLimit, Long couponUsages, String couponText, Long commerceId, long categoryId, Long campaignId, String zoneCode, boolean featured, boolean event, Long priority, boolean hideHome, List userTypes, List extraAttributes, List couponBuildings, int position, boolean showInInbox, boolean read, Integer multiExchange, Integer exchangeLimitByUser, List exchangesByUserDates) {
        // every required element must have been present in the input
        if (8126367 != (seen & 0x7bff9f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8126367, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        // Bit 5 is event_start_date; when it was never read, the field is null whatever was passed
        // in.
        if ((seen & 0x20) == 0) {
            this.eventStartDate = null;
        } else {
            this.eventStartDate = eventStartDate;
        }
        if ((seen & 0x40) == 0) {
            this.eventEndDate = null;
        } else {
            this.eventEndDate = eventEndDate;
        }
        this.description = description;
        this.imageUrl = imageUrl;
        this.couponUsageLimit = couponUsageLimit;
        this.couponUsages = couponUsages;
        this.couponText = couponText;
        this.commerceId = commerceId;
        this.categoryId = categoryId;
        this.campaignId = campaignId;
        this.zoneCode = zoneCode;
        this.featured = featured;
        this.event = event;
        if ((seen & 0x40000) == 0) {
            this.priority = null;
        } else {
            this.priority = priority;
        }
        this.hideHome = hideHome;
        this.userTypes = userTypes;
        this.extraAttributes = extraAttributes;
        this.couponBuildings = couponBuildings;
        // Bit 23 is position; an absent key gives 0 even if a nonzero argument was passed.
        if ((seen & 0x800000) == 0) {
            this.position = 0;
        } else {
            this.position = position;
        }
        if ((seen & 0x1000000) == 0) {
            this.showInInbox = false;
        } else {
            this.showInInbox = showInInbox;
        }
        if ((seen & 0x2000000) == 0) {
            this.read = false;
        } else {
            this.read = read;
        }
        if ((seen & 0x4000000) == 0) {
            this.multiExchange = null;
        } else {
            this.multiExchange = multiExchange;
        }
        if ((seen & 0x8000000) == 0) {
            this.exchangeLimitByUser = null;
        } else {
            this.exchangeLimitByUser = exchangeLimitByUser;
        }
        if ((seen & 0x10000000) == 0) {
            this.exchangesByUserDates = null;
        } else {
            this.exchangesByUserDates = exchangesByUserDates;
        }
    }

    /**
     * Converts this response into a ProposalEntity, copying the fields in order and inserting the
     * caller's commerce, category, like status and calendar plus the current time.
     */
    public final ProposalEntity toProposal(CommerceLocal commerce, CategoryLocal category, Proposal.LikeStatus likeStatus, Calendar calendar) {
        // A null likeStatus becomes Proposal.LikeStatus.NONE, so the entity always receives a
        // status.
        Proposal.LikeStatus status = likeStatus != null ? likeStatus : Proposal.LikeStatus.NONE;
        // Current time taken at conversion, passed to the entity just before the caller-supplied
        // calendar.
        Calendar now = Calendar.getInstance();
        ArrayList<String> userTypeIds;
        if (this.userTypes != null) {
            // Initial capacity is the list size, since userTypes is a Collection; each user type
            // contributes its userId as a decimal string, for example 42 becomes "42", in list
            // order.
            userTypeIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.userTypes, 10));
            for (UserTypeResponse userType : this.userTypes) {
                userTypeIds.add(String.valueOf(userType.userId));
            }
        } else {
            // When userTypes is null the entity receives null rather than an empty list.
            userTypeIds = null;
        }
        // extraAttributes must be non-null here, and a null value stops the conversion with an
        // exception; because "extras" is required but nullable, input with "extras": null decodes
        // fine and fails only at this point.
        Intrinsics.checkNotNull(this.extraAttributes);
        // Each ExtraAttributeResponse is copied into an ExtraAttributeLocal with code, label,
        // value and type, keeping the list order and size.
        ArrayList<ExtraAttributeLocal> extras = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.extraAttributes, 10));
        for (ExtraAttributeResponse attribute : this.extraAttributes) {
            extras.add(new ExtraAttributeLocal(attribute.code, attribute.label, attribute.value, attribute.type));
        }
        // categoryId is boxed with Long.valueOf for the entity, and couponBuildings and
        // exchangesByUserDates are passed as the same list references, not copies.
        return new ProposalEntity(this.id, this.name, this.type, this.startDate, this.endDate, this.eventStartDate, this.eventEndDate, this.description, this.imageUrl, this.couponUsageLimit, this.couponUsages, this.couponText, this.commerceId, commerce, Long.valueOf(this.categoryId), category, this.campaignId, this.zoneCode, this.featured, this.event, this.priority, this.hideHome, status, now, calendar, userTypeIds, extras, this.couponBuildings, this.position, this.showInInbox, this.read, this.multiExchange, this.exchangeLimitByUser, this.exchangesByUserDates);
    }

    /**
     * Combines all 29 fields in declaration order, so any two objects that equals reports as equal
     * get the same hash.
     */
    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31; null references contribute 0,
        // booleans contribute 1 or 0, and int arithmetic may overflow and wrap.
        int hashCode = Long.hashCode(this.id) * 31;
        hashCode = HashHelper.combine(this.name, hashCode, 31);
        hashCode = HashHelper.combine(this.type, hashCode, 31);
        // startDate and endDate are dereferenced without a null check; deserialization reads them
        // with non-nullable serializers, so decoded objects carry values there.
        hashCode = (this.startDate.hashCode() + hashCode) * 31;
        hashCode = (this.endDate.hashCode() + hashCode) * 31;
        hashCode = (hashCode + (this.eventStartDate == null ? 0 : this.eventStartDate.hashCode())) * 31;
        hashCode = (hashCode + (this.eventEndDate == null ? 0 : this.eventEndDate.hashCode())) * 31;
        hashCode = HashHelper.combine(this.description, hashCode, 31);
        hashCode = (hashCode + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        hashCode = (hashCode + (this.couponUsageLimit == null ? 0 : this.couponUsageLimit.hashCode())) * 31;
        hashCode = (hashCode + (this.couponUsages == null ? 0 : this.couponUsages.hashCode())) * 31;
        hashCode = (hashCode + (this.couponText == null ? 0 : this.couponText.hashCode())) * 31;
        hashCode = (hashCode + (this.commerceId == null ? 0 : this.commerceId.hashCode())) * 31;
        hashCode = (Long.hashCode(this.categoryId) + hashCode) * 31;
        hashCode = (hashCode + (this.campaignId == null ? 0 : this.campaignId.hashCode())) * 31;
        hashCode = (hashCode + (this.zoneCode == null ? 0 : this.zoneCode.hashCode())) * 31;
        hashCode = (hashCode + (this.featured ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.event ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.priority == null ? 0 : this.priority.hashCode())) * 31;
        hashCode = (hashCode + (this.hideHome ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.userTypes == null ? 0 : this.userTypes.hashCode())) * 31;
        hashCode = (hashCode + (this.extraAttributes == null ? 0 : this.extraAttributes.hashCode())) * 31;
        hashCode = (hashCode + (this.couponBuildings == null ? 0 : this.couponBuildings.hashCode())) * 31;
        hashCode = (Integer.hashCode(this.position) + hashCode) * 31;
        hashCode = (hashCode + (this.showInInbox ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.read ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.multiExchange == null ? 0 : this.multiExchange.hashCode())) * 31;
        hashCode = (hashCode + (this.exchangeLimitByUser == null ? 0 : this.exchangeLimitByUser.hashCode())) * 31;
        // The last field is added without a trailing multiply by 31.
        return hashCode + (this.exchangesByUserDates != null ? this.exchangesByUserDates.hashCode() : 0);
    }

    /**
     * Two responses are equal only when all 29 fields match: primitives with != and references
     * through Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProposalResponse)) {
            return false;
        }
        ProposalResponse proposalResponse = (ProposalResponse) obj;
        // The comparison stops at the first field that differs; lists compare element by element
        // through List.equals and Calendars through Calendar.equals.
        if (this.id != proposalResponse.id || !Intrinsics.areEqual(this.name, proposalResponse.name) || !Intrinsics.areEqual(this.type, proposalResponse.type) || !Intrinsics.areEqual(this.startDate, proposalResponse.startDate) || !Intrinsics.areEqual(this.endDate, proposalResponse.endDate) || !Intrinsics.areEqual(this.eventStartDate, proposalResponse.eventStartDate) || !Intrinsics.areEqual(this.eventEndDate, proposalResponse.eventEndDate) || !Intrinsics.areEqual(this.description, proposalResponse.description) || !Intrinsics.areEqual(this.imageUrl, proposalResponse.imageUrl) || !Intrinsics.areEqual(this.couponUsageLimit, proposalResponse.couponUsageLimit) || !Intrinsics.areEqual(this.couponUsages, proposalResponse.couponUsages) || !Intrinsics.areEqual(this.couponText, proposalResponse.couponText) || !Intrinsics.areEqual(this.commerceId, proposalResponse.commerceId) || this.categoryId != proposalResponse.categoryId || !Intrinsics.areEqual(this.campaignId, proposalResponse.campaignId) || !Intrinsics.areEqual(this.zoneCode, proposalResponse.zoneCode) || this.featured != proposalResponse.featured || this.event != proposalResponse.event || !Intrinsics.areEqual(this.priority, proposalResponse.priority) || this.hideHome != proposalResponse.hideHome || !Intrinsics.areEqual(this.userTypes, proposalResponse.userTypes) || !Intrinsics.areEqual(this.extraAttributes, proposalResponse.extraAttributes) || !Intrinsics.areEqual(this.couponBuildings, proposalResponse.couponBuildings) || this.position != proposalResponse.position || this.showInInbox != proposalResponse.showInInbox || this.read != proposalResponse.read || !Intrinsics.areEqual(this.multiExchange, proposalResponse.multiExchange) || !Intrinsics.areEqual(this.exchangeLimitByUser, proposalResponse.exchangeLimitByUser) || !Intrinsics.areEqual(this.exchangesByUserDates, proposalResponse.exchangesByUserDates)) {
            return false;
        }
        return true;
    }

    /**
     * Lists every field as name=value in declaration order; the builder, the last field's value
     * and the closing ')' are passed to Strings.appendLast to finish the text.
     */
    @Override
    public final String toString() {
        return Strings.appendLast(new StringBuilder("ProposalResponse(id=").append(this.id).append(", name=").append(this.name).append(", type=").append(this.type).append(", startDate=").append(this.startDate).append(", endDate=").append(this.endDate).append(", eventStartDate=").append(this.eventStartDate).append(", eventEndDate=").append(this.eventEndDate).append(", description=").append(this.description).append(", imageUrl=").append(this.imageUrl).append(", couponUsageLimit=").append(this.couponUsageLimit).append(", couponUsages=").append(this.couponUsages).append(", couponText=").append(this.couponText).append(", commerceId=").append(this.commerceId).append(", categoryId=").append(this.categoryId).append(", campaignId=").append(this.campaignId).append(", zoneCode=").append(this.zoneCode).append(", featured=").append(this.featured).append(", event=").append(this.event).append(", priority=").append(this.priority).append(", hideHome=").append(this.hideHome).append(", userTypes=").append(this.userTypes).append(", extraAttributes=").append(this.extraAttributes).append(", couponBuildings=").append(this.couponBuildings).append(", position=").append(this.position).append(", showInInbox=").append(this.showInInbox).append(", read=").append(this.read).append(", multiExchange=").append(this.multiExchange).append(", exchangeLimitByUser=").append(this.exchangeLimitByUser).append(", exchangesByUserDates="), this.exchangesByUserDates, ')');
    }

    /**
     * Holds the static accessor to this class's serializer.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The int argument is ignored; this constructor only forwards to the private one so the
         * static Companion field can be created.
         */
        public Companion(int marker) {
            this();
        }

        /**
         * Always returns the same $serializer singleton, so the descriptor is built only once.
         */
        public final KSerializer<ProposalResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
