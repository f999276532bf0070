/*
 * Holds the per-module settings read from the app configuration payload and converts them to and
 * from kotlinx.serialization formats. The nested serializer reads keys by element index and
 * records each key it sees as a bit in an int mask. It hands the mask and all values to the
 * constructor, which rejects the object unless the first twelve modules are present and sets to
 * null any of the last five that were absent. Serialization writes the twelve required modules in
 * index order, then writes each optional one only when it is non-null or the encoder asks for
 * defaults. The descriptor built in the static block fixes the wire names and the index order that
 * every other method relies on.
 */
package com.zenrezo.core.data.rest.responses.app_config;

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

@Serializable
public final class ModulesResponse {
    /**
     * Shared companion whose serializer() returns the single $serializer instance, so callers can
     * get a serializer without naming the nested class.
     */
    public static final Companion Companion = new Companion(0);
    /**
     * Fields cinema through couponInsideBuilding match descriptor indices 0 to 11 and are
     * required, so after construction they hold whatever the decoder produced for those keys.
     */
    public final CinemaResponse cinema;
    public final DirectionsResponse directions;
    public final DiscountVipResponse discountVip;
    public final EventsResponse events;
    public final FeaturedResponse featured;
    public final PlayCenterResponse playCenter;
    public final ServicesResponse services;
    public final VisitListResponse visitList;
    public final WelcomeResponse welcome;
    public final PacvResponse pacv;
    public final TallyResponse tally;
    public final CouponInsideBuildingResponse couponInsideBuilding;
    /**
     * Fields flame through proposalInbox match indices 12 to 16; each is null when its key was
     * absent from the input or was given as an explicit null.
     */
    public final FlameResponse flame;
    public final CallAlertResponse callAlert;
    public final RegisterFormFieldsResponse registerFormFields;
    public final SupportWhatsappResponse supportWhatsapp;
    public final ProposalInboxResponse proposalInbox;

    /**
     * Folds all seventeen fields in declaration order with the usual multiply-by-31 scheme. For
     * cinema, discountVip, events, featured, playCenter, visitList, pacv, couponInsideBuilding,
     * callAlert, supportWhatsapp and proposalInbox it adds the enabled flag as 1 or 0 instead of
     * calling hashCode; for pacv this is the same number PacvResponse.hashCode returns. The other
     * fields add their own hashCode.
     */
    @Override
    public final int hashCode() {
        int result = this.cinema.enabled ? 1 : 0;
        result = result * 31 + this.directions.hashCode();
        result = result * 31 + (this.discountVip.enabled ? 1 : 0);
        result = result * 31 + (this.events.enabled ? 1 : 0);
        result = result * 31 + (this.featured.enabled ? 1 : 0);
        result = result * 31 + (this.playCenter.enabled ? 1 : 0);
        result = result * 31 + this.services.hashCode();
        result = result * 31 + (this.visitList.enabled ? 1 : 0);
        result = result * 31 + this.welcome.hashCode();
        result = result * 31 + (this.pacv.enabled ? 1 : 0);
        result = result * 31 + this.tally.hashCode();
        result = result * 31 + (this.couponInsideBuilding.enabled ? 1 : 0);
        // The optional modules are null-guarded because they may be absent, and a null adds 0 to
        // the running value. For example, a null flame leaves the result at result * 31 for this
        // step.
        result = result * 31 + (this.flame == null ? 0 : this.flame.hashCode());
        result = result * 31 + (this.callAlert == null ? 0 : (this.callAlert.enabled ? 1 : 0));
        result = result * 31 + (this.registerFormFields == null ? 0 : this.registerFormFields.hashCode());
        result = result * 31 + (this.supportWhatsapp == null ? 0 : (this.supportWhatsapp.enabled ? 1 : 0));
        result = result * 31 + (this.proposalInbox == null ? 0 : (this.proposalInbox.enabled ? 1 : 0));
        return result;
    }

    /**
     * Builds the object from a decoded presence mask, seen, in which bit i set means element i was
     * read. Values whose optional bit is unset are ignored and the field is stored as null, so
     * callers must pass a mask that matches the values, not only the values.
     */
    public ModulesResponse(int seen, CinemaResponse cinema, DirectionsResponse directions, DiscountVipResponse discountVip, EventsResponse events, FeaturedResponse featured, PlayCenterResponse playCenter, ServicesResponse services, VisitListResponse visitList, WelcomeResponse welcome, PacvResponse pacv, TallyResponse tally, CouponInsideBuildingResponse couponInsideBuilding, FlameResponse flame, CallAlertResponse callAlert, RegisterFormFieldsResponse registerFormFields, SupportWhatsappResponse supportWhatsapp, ProposalInboxResponse proposalInbox) {
        // 0xfff (4095) covers bits 0 to 11, the twelve required modules, and all of them must be
        // set. Example: if tally (bit 10, 0x400) was never read, seen & 0xfff is 0xbff, which
        // differs from 4095, so the missing-field exception is raised with the descriptor used to
        // report which elements are absent.
        if (4095 != (seen & 0xfff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4095, $serializer.INSTANCE.getDescriptor());
            // the call above always throws
            throw null;
        }
        this.cinema = cinema;
        this.directions = directions;
        this.discountVip = discountVip;
        this.events = events;
        this.featured = featured;
        this.playCenter = playCenter;
        this.services = services;
        this.visitList = visitList;
        this.welcome = welcome;
        this.pacv = pacv;
        this.tally = tally;
        this.couponInsideBuilding = couponInsideBuilding;
        // Bit 12 (0x1000) marks flame; the other optional modules use bits 13 to 16 (0x2000,
        // 0x4000, 0x8000, 0x10000) in the same way.
        if ((seen & 0x1000) == 0) {
            this.flame = null;
        } else {
            this.flame = flame;
        }
        if ((seen & 0x2000) == 0) {
            this.callAlert = null;
        } else {
            this.callAlert = callAlert;
        }
        if ((seen & 0x4000) == 0) {
            this.registerFormFields = null;
        } else {
            this.registerFormFields = registerFormFields;
        }
        if ((seen & 0x8000) == 0) {
            this.supportWhatsapp = null;
        } else {
            this.supportWhatsapp = supportWhatsapp;
        }
        if ((seen & 0x10000) == 0) {
            this.proposalInbox = null;
        } else {
            this.proposalInbox = proposalInbox;
        }
    }

    /**
     * Compares all seventeen fields in declaration order with a null-safe equality check and
     * returns false at the first difference, so two objects with null in the same optional slots
     * can still be equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModulesResponse)) {
            return false;
        }
        ModulesResponse modulesResponse = (ModulesResponse)other;
        if (!Intrinsics.areEqual(this.cinema, modulesResponse.cinema)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.directions, modulesResponse.directions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountVip, modulesResponse.discountVip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.events, modulesResponse.events)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.featured, modulesResponse.featured)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playCenter, modulesResponse.playCenter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.services, modulesResponse.services)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitList, modulesResponse.visitList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.welcome, modulesResponse.welcome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pacv, modulesResponse.pacv)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tally, modulesResponse.tally)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponInsideBuilding, modulesResponse.couponInsideBuilding)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flame, modulesResponse.flame)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callAlert, modulesResponse.callAlert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registerFormFields, modulesResponse.registerFormFields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportWhatsapp, modulesResponse.supportWhatsapp)) {
            return false;
        }
        return Intrinsics.areEqual(this.proposalInbox, modulesResponse.proposalInbox);
    }

    /**
     * Prints every field under its Kotlin-side name (for example couponInsideBuilding, not the
     * wire key coupon_redeem_inside_building), and absent optional modules print as null.
     */
    @Override
    public final String toString() {
        return "ModulesResponse(cinema=" + this.cinema + ", directions=" + this.directions + ", discountVip=" + this.discountVip + ", events=" + this.events + ", featured=" + this.featured + ", playCenter=" + this.playCenter + ", services=" + this.services + ", visitList=" + this.visitList + ", welcome=" + this.welcome + ", pacv=" + this.pacv + ", tally=" + this.tally + ", couponInsideBuilding=" + this.couponInsideBuilding + ", flame=" + this.flame + ", callAlert=" + this.callAlert + ", registerFormFields=" + this.registerFormFields + ", supportWhatsapp=" + this.supportWhatsapp + ", proposalInbox=" + this.proposalInbox + ')';
    }

    /**
     * Singleton serializer tied to the descriptor below. Its deserialize builds the presence mask
     * that the constructor checks, and its serialize uses the same element indices.
     */
    public static final class $serializer
    implements GeneratedSerializer<ModulesResponse> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * Returns one serializer per element in descriptor index order. The last five are wrapped
         * as nullable, so an explicit null in the input decodes instead of failing. Reordering
         * this array without reordering the descriptor would pair elements with the wrong
         * serializer.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{CinemaResponse.$serializer.INSTANCE, DirectionsResponse.$serializer.INSTANCE, DiscountVipResponse.$serializer.INSTANCE, EventsResponse.$serializer.INSTANCE, FeaturedResponse.$serializer.INSTANCE, PlayCenterResponse.$serializer.INSTANCE, ServicesResponse.$serializer.INSTANCE, VisitListResponse.$serializer.INSTANCE, WelcomeResponse.$serializer.INSTANCE, PacvResponse.$serializer.INSTANCE, TallyResponse.$serializer.INSTANCE, CouponInsideBuildingResponse.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(FlameResponse.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(CallAlertResponse.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(RegisterFormFieldsResponse.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(SupportWhatsappResponse.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(ProposalInboxResponse.$serializer.INSTANCE)};
        }

        /**
         * Reads elements in whatever order the decoder reports them, until the end-of-structure
         * index -1, then builds the object through the mask-checking constructor. A missing
         * required key therefore surfaces as an exception only after the whole structure has been
         * consumed.
         */
        @Override
        public ModulesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // the result is not used: elements are always read by index
            compositeDecoder.decodeSequentially();
            // reading keeps the loop going, and seenMarker collects one bit per element index
            // read, bit i for index i.
            boolean reading = true;
            int seenMarker = 0;
            // All values start null. A required value still null at the end is caught by the
            // constructor's mask check, not here.
            CinemaResponse mCinema = null;
            DirectionsResponse mDirections = null;
            DiscountVipResponse mDiscountVip = null;
            EventsResponse mEvents = null;
            FeaturedResponse mFeatured = null;
            PlayCenterResponse mPlayCenter = null;
            ServicesResponse mServices = null;
            VisitListResponse mVisitList = null;
            WelcomeResponse mWelcome = null;
            PacvResponse mPacv = null;
            TallyResponse mTally = null;
            CouponInsideBuildingResponse mCouponInsideBuilding = null;
            FlameResponse mFlame = null;
            CallAlertResponse mCallAlert = null;
            RegisterFormFieldsResponse mRegisterFormFields = null;
            SupportWhatsappResponse mSupportWhatsapp = null;
            ProposalInboxResponse mProposalInbox = null;
            while (reading) {
                int index;
                switch (index = compositeDecoder.decodeElementIndex(serialDescriptor)) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // The current value is passed as the previous value, so if the same key
                        // appears twice the decoder receives the first result along with the
                        // second.
                        mCinema = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, CinemaResponse.$serializer.INSTANCE, mCinema);
                        seenMarker |= 1;
                        break;
                    }
                    case 1: {
                        mDirections = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, DirectionsResponse.$serializer.INSTANCE, mDirections);
                        seenMarker |= 2;
                        break;
                    }
                    case 2: {
                        mDiscountVip = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, DiscountVipResponse.$serializer.INSTANCE, mDiscountVip);
                        seenMarker |= 4;
                        break;
                    }
                    case 3: {
                        mEvents = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, EventsResponse.$serializer.INSTANCE, mEvents);
                        seenMarker |= 8;
                        break;
                    }
                    case 4: {
                        mFeatured = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, FeaturedResponse.$serializer.INSTANCE, mFeatured);
                        seenMarker |= 0x10;
                        break;
                    }
                    case 5: {
                        mPlayCenter = compositeDecoder.decodeSerializableElement(serialDescriptor, 5, PlayCenterResponse.$serializer.INSTANCE, mPlayCenter);
                        seenMarker |= 0x20;
                        break;
                    }
                    case 6: {
                        mServices = compositeDecoder.decodeSerializableElement(serialDescriptor, 6, ServicesResponse.$serializer.INSTANCE, mServices);
                        seenMarker |= 0x40;
                        break;
                    }
                    case 7: {
                        mVisitList = compositeDecoder.decodeSerializableElement(serialDescriptor, 7, VisitListResponse.$serializer.INSTANCE, mVisitList);
                        seenMarker |= 0x80;
                        break;
                    }
                    case 8: {
                        mWelcome = compositeDecoder.decodeSerializableElement(serialDescriptor, 8, WelcomeResponse.$serializer.INSTANCE, mWelcome);
                        seenMarker |= 0x100;
                        break;
                    }
                    case 9: {
                        mPacv = compositeDecoder.decodeSerializableElement(serialDescriptor, 9, PacvResponse.$serializer.INSTANCE, mPacv);
                        seenMarker |= 0x200;
                        break;
                    }
                    case 10: {
                        mTally = compositeDecoder.decodeSerializableElement(serialDescriptor, 10, TallyResponse.$serializer.INSTANCE, mTally);
                        seenMarker |= 0x400;
                        break;
                    }
                    case 11: {
                        mCouponInsideBuilding = compositeDecoder.decodeSerializableElement(serialDescriptor, 11, CouponInsideBuildingResponse.$serializer.INSTANCE, mCouponInsideBuilding);
                        seenMarker |= 0x800;
                        break;
                    }
                    case 12: {
                        // Optional elements decode with the nullable variant, so a null in the
                        // input is accepted. The bit is still set, and the constructor then stores
                        // that null.
                        mFlame = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, FlameResponse.$serializer.INSTANCE, mFlame);
                        seenMarker |= 0x1000;
                        break;
                    }
                    case 13: {
                        mCallAlert = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, CallAlertResponse.$serializer.INSTANCE, mCallAlert);
                        seenMarker |= 0x2000;
                        break;
                    }
                    case 14: {
                        mRegisterFormFields = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, RegisterFormFieldsResponse.$serializer.INSTANCE, mRegisterFormFields);
                        seenMarker |= 0x4000;
                        break;
                    }
                    case 15: {
                        mSupportWhatsapp = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, SupportWhatsappResponse.$serializer.INSTANCE, mSupportWhatsapp);
                        seenMarker |= 0x8000;
                        break;
                    }
                    case 16: {
                        mProposalInbox = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, ProposalInboxResponse.$serializer.INSTANCE, mProposalInbox);
                        seenMarker |= 0x10000;
                        break;
                    }
                    // An index outside 0 to 16 means the decoder reported an element this
                    // descriptor does not define, and decoding stops with an exception.
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so the decoder has moved past this
            // object even when the constructor then throws.
            compositeDecoder.endStructure(serialDescriptor);
            return new ModulesResponse(seenMarker, mCinema, mDirections, mDiscountVip, mEvents, mFeatured, mPlayCenter, mServices, mVisitList, mWelcome, mPacv, mTally, mCouponInsideBuilding, mFlame, mCallAlert, mRegisterFormFields, mSupportWhatsapp, mProposalInbox);
        }

        /**
         * Writes elements by index. The required modules are always written, so decoding this
         * output always passes the constructor's check of bits 0 to 11.
         */
        @Override
        public void serialize(Encoder encoder, ModulesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = ModulesResponse.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Indices 0 to 11 are written unconditionally and in descriptor order.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, CinemaResponse.$serializer.INSTANCE, value.cinema);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, DirectionsResponse.$serializer.INSTANCE, value.directions);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, DiscountVipResponse.$serializer.INSTANCE, value.discountVip);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, EventsResponse.$serializer.INSTANCE, value.events);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 4, FeaturedResponse.$serializer.INSTANCE, value.featured);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 5, PlayCenterResponse.$serializer.INSTANCE, value.playCenter);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 6, ServicesResponse.$serializer.INSTANCE, value.services);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 7, VisitListResponse.$serializer.INSTANCE, value.visitList);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 8, WelcomeResponse.$serializer.INSTANCE, value.welcome);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 9, PacvResponse.$serializer.INSTANCE, value.pacv);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 10, TallyResponse.$serializer.INSTANCE, value.tally);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 11, CouponInsideBuildingResponse.$serializer.INSTANCE, value.couponInsideBuilding);
            // optional elements are written when the encoder asks for defaults or the value is set
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || value.flame != null) {
                // When flame is null and defaults are not requested, the key is omitted; decoding
                // that output leaves bit 12 clear, so flame comes back as null.
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, FlameResponse.$serializer.INSTANCE, value.flame);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || value.callAlert != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, CallAlertResponse.$serializer.INSTANCE, value.callAlert);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || value.registerFormFields != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, RegisterFormFieldsResponse.$serializer.INSTANCE, value.registerFormFields);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || value.supportWhatsapp != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, SupportWhatsappResponse.$serializer.INSTANCE, value.supportWhatsapp);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || value.proposalInbox != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, ProposalInboxResponse.$serializer.INSTANCE, value.proposalInbox);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * Private, so INSTANCE, created in the static block, stays the only serializer object.
         */
        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class takes no type parameters, so there are no parameter serializers to supply.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer $serializer;
            // INSTANCE is assigned before the descriptor is created because the descriptor
            // receives this serializer and can later ask it for childSerializers.
            INSTANCE = $serializer = new $serializer();
            // 17 is the element count. The addElement calls below must appear in the same order as
            // the indices used in deserialize, serialize and childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.app_config.ModulesResponse", $serializer, 17);
            // The string is the wire key and the boolean says whether the element is optional. The
            // first twelve are false, which matches the 0xfff mask in the constructor.
            pluginGeneratedSerialDescriptor.addElement("cinema", false);
            pluginGeneratedSerialDescriptor.addElement("directions", false);
            pluginGeneratedSerialDescriptor.addElement("discount_vip", false);
            pluginGeneratedSerialDescriptor.addElement("events", false);
            pluginGeneratedSerialDescriptor.addElement("featured", false);
            pluginGeneratedSerialDescriptor.addElement("play_center", false);
            pluginGeneratedSerialDescriptor.addElement("services", false);
            pluginGeneratedSerialDescriptor.addElement("visit_list", false);
            pluginGeneratedSerialDescriptor.addElement("welcome", false);
            pluginGeneratedSerialDescriptor.addElement("pacv", false);
            pluginGeneratedSerialDescriptor.addElement("tally", false);
            // This wire key differs from the field name couponInsideBuilding; register_fields
            // below also differs from registerFormFields.
            pluginGeneratedSerialDescriptor.addElement("coupon_redeem_inside_building", false);
            // The last five are marked optional, so they may be missing from the input; the
            // constructor then stores null for them.
            pluginGeneratedSerialDescriptor.addElement("flame", true);
            pluginGeneratedSerialDescriptor.addElement("call_alert", true);
            pluginGeneratedSerialDescriptor.addElement("register_fields", true);
            pluginGeneratedSerialDescriptor.addElement("support_whatsapp", true);
            pluginGeneratedSerialDescriptor.addElement("proposal_inbox", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Companion holding the serializer() accessor used to reach the shared $serializer.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The int argument is ignored, and the call delegates to the private no-arg constructor.
         */
        public Companion(int marker) {
            this();
        }

        /**
         * Returns the shared serializer, the entry point for encoding or decoding this type
         * through kotlinx.serialization.
         */
        public final KSerializer<ModulesResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
