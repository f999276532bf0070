/*
 * Holds the app configuration's per-module settings and converts them to and from a structured
 * format through kotlinx.serialization. The nested $serializer reads elements by index, records
 * each one it sees as a bit in an int mask, and hands that mask to the mask-checking constructor,
 * which rejects input missing any of the first twelve modules and nulls the last five when absent.
 * Writing goes the other way: the twelve required modules are always written, and the five
 * optional ones only when set or when the format asks for defaults. The Companion exposes the
 * single serializer instance, and equals, hashCode and toString give the class value semantics
 * over all seventeen fields.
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

/**
 * Element order matters throughout the class: the field order, descriptor indices 0 to 16, bit
 * positions in the seen mask and the constructor parameter order all line up, so adding or moving
 * a module means changing every one of them together.
 */
@Serializable
public final class ModulesLocal {
    /**
     * Callers reach the serializer through this instance, for example
     * ModulesLocal.Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Fields cinema through couponInsideBuilding are required, so any instance built by the
     * serializer has them non-null.
     */
    public final CinemaLocal cinema;
    public final DirectionsLocal directions;
    public final DiscountVipLocal discountVip;
    public final EventsLocal events;
    public final FeaturedLocal featured;
    public final PlayCenterLocal playCenter;
    public final ServicesLocal services;
    public final VisitListLocal visitList;
    public final WelcomeLocal welcome;
    public final PacvLocal pacv;
    public final TallyLocal tally;
    public final CouponInsideBuildingLocal couponInsideBuilding;
    /**
     * Fields flame through proposalInbox are optional and are null whenever the input did not
     * contain them.
     */
    public final FlameLocal flame;
    public final CallAlertLocal callAlert;
    public final RegisterFormFieldsLocal registerFormFields;
    public final SupportWhatsappLocal supportWhatsapp;
    public final ProposalInboxLocal proposalInbox;

    // Used by the serializer: the bits of seen1 mark which fields were read.
    // The first twelve fields are required, the rest default to null.
    public ModulesLocal(int seen1, CinemaLocal cinema, DirectionsLocal directions, DiscountVipLocal discountVip,
            EventsLocal events, FeaturedLocal featured, PlayCenterLocal playCenter, ServicesLocal services,
            VisitListLocal visitList, WelcomeLocal welcome, PacvLocal pacv, TallyLocal tally,
            CouponInsideBuildingLocal couponInsideBuilding, FlameLocal flame, CallAlertLocal callAlert,
            RegisterFormFieldsLocal registerFormFields, SupportWhatsappLocal supportWhatsapp,
            ProposalInboxLocal proposalInbox) {
        // 4095 is 0xfff, the low twelve bits, one per required field at indices 0 to 11. For
        // example, seen1 = 0x1FFF passes (all required fields plus flame), while seen1 = 0xFFE
        // fails because bit 0 (cinema) is clear.
        if (4095 != (seen1 & 0xfff)) {
            // The kotlinx helper throws MissingFieldException naming the required elements whose
            // bits are absent from seen1, so the assignments below never run on incomplete input.
            PluginExceptionsKt.throwMissingFieldException(seen1, 4095, $serializer.INSTANCE.getDescriptor());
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
        // Each optional field's bit is 1 shifted left by its index: flame is index 12 (0x1000),
        // and so on up to proposalInbox at index 16 (0x10000). A clear bit forces null even if a
        // non-null argument was passed.
        if ((seen1 & 0x1000) == 0) {
            this.flame = null;
        } else {
            this.flame = flame;
        }
        if ((seen1 & 0x2000) == 0) {
            this.callAlert = null;
        } else {
            this.callAlert = callAlert;
        }
        if ((seen1 & 0x4000) == 0) {
            this.registerFormFields = null;
        } else {
            this.registerFormFields = registerFormFields;
        }
        if ((seen1 & 0x8000) == 0) {
            this.supportWhatsapp = null;
        } else {
            this.supportWhatsapp = supportWhatsapp;
        }
        if ((seen1 & 0x10000) == 0) {
            this.proposalInbox = null;
        } else {
            this.proposalInbox = proposalInbox;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 scheme. For cinema,
        // discountVip, events, featured, playCenter, visitList, pacv, couponInsideBuilding,
        // callAlert, supportWhatsapp and proposalInbox only their enabled flag counts (1 or 0);
        // directions, services, welcome, tally, flame and registerFormFields contribute their own
        // hashCode. For example, with cinema.enabled true the seed is 1, and the next step gives
        // 31 + directions.hashCode().
        int result = cinema.enabled ? 1 : 0;
        result = result * 31 + directions.hashCode();
        result = result * 31 + (discountVip.enabled ? 1 : 0);
        result = result * 31 + (events.enabled ? 1 : 0);
        result = result * 31 + (featured.enabled ? 1 : 0);
        result = result * 31 + (playCenter.enabled ? 1 : 0);
        result = result * 31 + services.hashCode();
        result = result * 31 + (visitList.enabled ? 1 : 0);
        result = result * 31 + welcome.hashCode();
        result = result * 31 + (pacv.enabled ? 1 : 0);
        result = result * 31 + tally.hashCode();
        result = result * 31 + (couponInsideBuilding.enabled ? 1 : 0);
        // A null optional field contributes 0 rather than being dereferenced, so instances built
        // without optional modules still hash.
        result = result * 31 + (flame == null ? 0 : flame.hashCode());
        result = result * 31 + (callAlert == null ? 0 : (callAlert.enabled ? 1 : 0));
        result = result * 31 + (registerFormFields == null ? 0 : registerFormFields.hashCode());
        result = result * 31 + (supportWhatsapp == null ? 0 : (supportWhatsapp.enabled ? 1 : 0));
        result = result * 31 + (proposalInbox == null ? 0 : (proposalInbox.enabled ? 1 : 0));
        return result;
    }

    /**
     * Plain constructor for code that builds a value directly. It stores all seventeen arguments
     * as given and applies no mask check, so nothing here stops a required module from being null.
     */
    public ModulesLocal(CinemaLocal cinema, DirectionsLocal directions, DiscountVipLocal discountVip,
            EventsLocal events, FeaturedLocal featured, PlayCenterLocal playCenter, ServicesLocal services,
            VisitListLocal visitList, WelcomeLocal welcome, PacvLocal pacv, TallyLocal tally,
            CouponInsideBuildingLocal couponInsideBuilding, FlameLocal flame, CallAlertLocal callAlert,
            RegisterFormFieldsLocal registerFormFields, SupportWhatsappLocal supportWhatsapp,
            ProposalInboxLocal proposalInbox) {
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
        this.flame = flame;
        this.callAlert = callAlert;
        this.registerFormFields = registerFormFields;
        this.supportWhatsapp = supportWhatsapp;
        this.proposalInbox = proposalInbox;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality compares every field in declaration order with null-tolerant
        // Intrinsics.areEqual and returns false at the first mismatch, so two instances that both
        // lack an optional module are equal on that field.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModulesLocal)) {
            return false;
        }
        ModulesLocal other = (ModulesLocal) o;
        if (!Intrinsics.areEqual(cinema, other.cinema)) {
            return false;
        }
        if (!Intrinsics.areEqual(directions, other.directions)) {
            return false;
        }
        if (!Intrinsics.areEqual(discountVip, other.discountVip)) {
            return false;
        }
        if (!Intrinsics.areEqual(events, other.events)) {
            return false;
        }
        if (!Intrinsics.areEqual(featured, other.featured)) {
            return false;
        }
        if (!Intrinsics.areEqual(playCenter, other.playCenter)) {
            return false;
        }
        if (!Intrinsics.areEqual(services, other.services)) {
            return false;
        }
        if (!Intrinsics.areEqual(visitList, other.visitList)) {
            return false;
        }
        if (!Intrinsics.areEqual(welcome, other.welcome)) {
            return false;
        }
        if (!Intrinsics.areEqual(pacv, other.pacv)) {
            return false;
        }
        if (!Intrinsics.areEqual(tally, other.tally)) {
            return false;
        }
        if (!Intrinsics.areEqual(couponInsideBuilding, other.couponInsideBuilding)) {
            return false;
        }
        if (!Intrinsics.areEqual(flame, other.flame)) {
            return false;
        }
        if (!Intrinsics.areEqual(callAlert, other.callAlert)) {
            return false;
        }
        if (!Intrinsics.areEqual(registerFormFields, other.registerFormFields)) {
            return false;
        }
        if (!Intrinsics.areEqual(supportWhatsapp, other.supportWhatsapp)) {
            return false;
        }
        if (!Intrinsics.areEqual(proposalInbox, other.proposalInbox)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Lists every field by its Java name, not its serial name, using each nested object's own
        // toString; absent optional modules appear as null.
        return "ModulesLocal(cinema=" + cinema + ", directions=" + directions + ", discountVip=" + discountVip
                + ", events=" + events + ", featured=" + featured + ", playCenter=" + playCenter + ", services="
                + services + ", visitList=" + visitList + ", welcome=" + welcome + ", pacv=" + pacv + ", tally="
                + tally + ", couponInsideBuilding=" + couponInsideBuilding + ", flame=" + flame + ", callAlert="
                + callAlert + ", registerFormFields=" + registerFormFields + ", supportWhatsapp=" + supportWhatsapp
                + ", proposalInbox=" + proposalInbox + ")";
    }

    /**
     * Stateless singleton that does the encoding and decoding; its descriptor is built once, when
     * the class is first initialised.
     */
    public static final class $serializer implements GeneratedSerializer<ModulesLocal> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Seventeen elements are declared, and each addElement position becomes that element's
            // index in deserialize, serialize and childSerializers.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zenrezo.core.data.local.poko.app_config.ModulesLocal", INSTANCE, 17);
            generatedDescriptor.addElement("cinema", false);
            generatedDescriptor.addElement("directions", false);
            // Serial names are snake_case and sometimes differ from the field: discountVip is read
            // from "discount_vip", couponInsideBuilding from "coupon_redeem_inside_building" and
            // registerFormFields from "register_fields".
            generatedDescriptor.addElement("discount_vip", false);
            generatedDescriptor.addElement("events", false);
            generatedDescriptor.addElement("featured", false);
            generatedDescriptor.addElement("play_center", false);
            generatedDescriptor.addElement("services", false);
            generatedDescriptor.addElement("visit_list", false);
            generatedDescriptor.addElement("welcome", false);
            generatedDescriptor.addElement("pacv", false);
            generatedDescriptor.addElement("tally", false);
            generatedDescriptor.addElement("coupon_redeem_inside_building", false);
            // The second argument true marks an element as optional, so a decoder may leave it
            // out; the twelve above are marked false and must be present.
            generatedDescriptor.addElement("flame", true);
            generatedDescriptor.addElement("call_alert", true);
            generatedDescriptor.addElement("register_fields", true);
            generatedDescriptor.addElement("support_whatsapp", true);
            generatedDescriptor.addElement("proposal_inbox", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers in descriptor index order. The last five are wrapped with getNullable so
            // an explicit null in the input is accepted for the optional modules.
            return new KSerializer[]{CinemaLocal.$serializer.INSTANCE, DirectionsLocal.$serializer.INSTANCE,
                    DiscountVipLocal.$serializer.INSTANCE, EventsLocal.$serializer.INSTANCE,
                    FeaturedLocal.$serializer.INSTANCE, PlayCenterLocal.$serializer.INSTANCE,
                    ServicesLocal.$serializer.INSTANCE, VisitListLocal.$serializer.INSTANCE,
                    WelcomeLocal.$serializer.INSTANCE, PacvLocal.$serializer.INSTANCE, TallyLocal.$serializer.INSTANCE,
                    CouponInsideBuildingLocal.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(FlameLocal.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CallAlertLocal.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(RegisterFormFieldsLocal.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(SupportWhatsappLocal.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(ProposalInboxLocal.$serializer.INSTANCE)};
        }

        @Override
        public ModulesLocal deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            // All element reads go through this composite decoder, and endStructure must be called
            // on it after the loop.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object cinema = null;
            Object directions = null;
            Object discountVip = null;
            Object events = null;
            Object featured = null;
            Object playCenter = null;
            Object services = null;
            Object visitList = null;
            Object welcome = null;
            Object pacv = null;
            Object tally = null;
            Object couponInsideBuilding = null;
            Object flame = null;
            Object callAlert = null;
            Object registerFormFields = null;
            Object supportWhatsapp = null;
            Object proposalInbox = null;
            // Bit i of seen is set when element i is decoded; the constructor later checks this
            // mask instead of checking the locals for null.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // The decoder reports which element comes next, so input elements may arrive in
                // any order.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure marker and the only way out of the
                    // loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed back in, so if an element appears twice the
                        // decoder receives the earlier result when reading the later one.
                        cinema = input.decodeSerializableElement(descriptor, 0, CinemaLocal.$serializer.INSTANCE, cinema);
                        seen |= 1;
                        break;
                    case 1:
                        directions = input.decodeSerializableElement(descriptor, 1, DirectionsLocal.$serializer.INSTANCE, directions);
                        seen |= 2;
                        break;
                    case 2:
                        discountVip = input.decodeSerializableElement(descriptor, 2, DiscountVipLocal.$serializer.INSTANCE, discountVip);
                        seen |= 4;
                        break;
                    case 3:
                        events = input.decodeSerializableElement(descriptor, 3, EventsLocal.$serializer.INSTANCE, events);
                        seen |= 8;
                        break;
                    case 4:
                        featured = input.decodeSerializableElement(descriptor, 4, FeaturedLocal.$serializer.INSTANCE, featured);
                        // Example: index 4 sets 0x10, which is 1 shifted left by 4.
                        seen |= 0x10;
                        break;
                    case 5:
                        playCenter = input.decodeSerializableElement(descriptor, 5, PlayCenterLocal.$serializer.INSTANCE, playCenter);
                        seen |= 0x20;
                        break;
                    case 6:
                        services = input.decodeSerializableElement(descriptor, 6, ServicesLocal.$serializer.INSTANCE, services);
                        seen |= 0x40;
                        break;
                    case 7:
                        visitList = input.decodeSerializableElement(descriptor, 7, VisitListLocal.$serializer.INSTANCE, visitList);
                        seen |= 0x80;
                        break;
                    case 8:
                        welcome = input.decodeSerializableElement(descriptor, 8, WelcomeLocal.$serializer.INSTANCE, welcome);
                        seen |= 0x100;
                        break;
                    case 9:
                        pacv = input.decodeSerializableElement(descriptor, 9, PacvLocal.$serializer.INSTANCE, pacv);
                        seen |= 0x200;
                        break;
                    case 10:
                        tally = input.decodeSerializableElement(descriptor, 10, TallyLocal.$serializer.INSTANCE, tally);
                        seen |= 0x400;
                        break;
                    case 11:
                        couponInsideBuilding = input.decodeSerializableElement(descriptor, 11, CouponInsideBuildingLocal.$serializer.INSTANCE,
                                couponInsideBuilding);
                        seen |= 0x800;
                        break;
                    case 12:
                        // Optional elements use the nullable decode, so an explicit null still
                        // sets the seen bit and leaves the field null.
                        flame = input.decodeNullableSerializableElement(descriptor, 12, FlameLocal.$serializer.INSTANCE, flame);
                        seen |= 0x1000;
                        break;
                    case 13:
                        callAlert = input.decodeNullableSerializableElement(descriptor, 13, CallAlertLocal.$serializer.INSTANCE, callAlert);
                        seen |= 0x2000;
                        break;
                    case 14:
                        registerFormFields = input.decodeNullableSerializableElement(descriptor, 14, RegisterFormFieldsLocal.$serializer.INSTANCE,
                                registerFormFields);
                        seen |= 0x4000;
                        break;
                    case 15:
                        supportWhatsapp = input.decodeNullableSerializableElement(descriptor, 15, SupportWhatsappLocal.$serializer.INSTANCE,
                                supportWhatsapp);
                        seen |= 0x8000;
                        break;
                    case 16:
                        proposalInbox = input.decodeNullableSerializableElement(descriptor, 16, ProposalInboxLocal.$serializer.INSTANCE, proposalInbox);
                        seen |= 0x10000;
                        break;
                    default:
                        // Any index outside 0 to 16 stops decoding with UnknownFieldException
                        // carrying that index.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, so a missing-field error from
            // the constructor is raised only after all input has been consumed.
            input.endStructure(descriptor);
            // The Object locals are cast to their field types here; the mask check inside the
            // constructor decides whether the result is valid. For example, input with the twelve
            // required modules and "call_alert" gives seen = 0x2FFF, leaving flame,
            // registerFormFields, supportWhatsapp and proposalInbox null.
            return new ModulesLocal(seen, (CinemaLocal) cinema, (DirectionsLocal) directions,
                    (DiscountVipLocal) discountVip, (EventsLocal) events, (FeaturedLocal) featured,
                    (PlayCenterLocal) playCenter, (ServicesLocal) services, (VisitListLocal) visitList,
                    (WelcomeLocal) welcome, (PacvLocal) pacv, (TallyLocal) tally,
                    (CouponInsideBuildingLocal) couponInsideBuilding, (FlameLocal) flame, (CallAlertLocal) callAlert,
                    (RegisterFormFieldsLocal) registerFormFields, (SupportWhatsappLocal) supportWhatsapp,
                    (ProposalInboxLocal) proposalInbox);
        }

        @Override
        public void serialize(Encoder encoder, ModulesLocal value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Required modules are written unconditionally in index order, each with its own
            // serializer; a null here is passed straight to the non-null serializer.
            output.encodeSerializableElement(descriptor, 0, CinemaLocal.$serializer.INSTANCE, value.cinema);
            output.encodeSerializableElement(descriptor, 1, DirectionsLocal.$serializer.INSTANCE, value.directions);
            output.encodeSerializableElement(descriptor, 2, DiscountVipLocal.$serializer.INSTANCE, value.discountVip);
            output.encodeSerializableElement(descriptor, 3, EventsLocal.$serializer.INSTANCE, value.events);
            output.encodeSerializableElement(descriptor, 4, FeaturedLocal.$serializer.INSTANCE, value.featured);
            output.encodeSerializableElement(descriptor, 5, PlayCenterLocal.$serializer.INSTANCE, value.playCenter);
            output.encodeSerializableElement(descriptor, 6, ServicesLocal.$serializer.INSTANCE, value.services);
            output.encodeSerializableElement(descriptor, 7, VisitListLocal.$serializer.INSTANCE, value.visitList);
            output.encodeSerializableElement(descriptor, 8, WelcomeLocal.$serializer.INSTANCE, value.welcome);
            output.encodeSerializableElement(descriptor, 9, PacvLocal.$serializer.INSTANCE, value.pacv);
            output.encodeSerializableElement(descriptor, 10, TallyLocal.$serializer.INSTANCE, value.tally);
            output.encodeSerializableElement(descriptor, 11, CouponInsideBuildingLocal.$serializer.INSTANCE, value.couponInsideBuilding);
            // Optional fields are written only when the format asks for defaults or they are set
            if (output.shouldEncodeElementDefault(descriptor, 12) || value.flame != null) {
                // When the format asks for defaults, a null optional module is written as an
                // explicit null instead of being left out.
                output.encodeNullableSerializableElement(descriptor, 12, FlameLocal.$serializer.INSTANCE, value.flame);
            }
            if (output.shouldEncodeElementDefault(descriptor, 13) || value.callAlert != null) {
                output.encodeNullableSerializableElement(descriptor, 13, CallAlertLocal.$serializer.INSTANCE, value.callAlert);
            }
            if (output.shouldEncodeElementDefault(descriptor, 14) || value.registerFormFields != null) {
                output.encodeNullableSerializableElement(descriptor, 14, RegisterFormFieldsLocal.$serializer.INSTANCE, value.registerFormFields);
            }
            if (output.shouldEncodeElementDefault(descriptor, 15) || value.supportWhatsapp != null) {
                output.encodeNullableSerializableElement(descriptor, 15, SupportWhatsappLocal.$serializer.INSTANCE, value.supportWhatsapp);
            }
            if (output.shouldEncodeElementDefault(descriptor, 16) || value.proposalInbox != null) {
                output.encodeNullableSerializableElement(descriptor, 16, ProposalInboxLocal.$serializer.INSTANCE, value.proposalInbox);
            }
            // Closes the structure opened above; the format requires every beginStructure to be
            // matched by this call.
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the shared descriptor built in the static block, which deserialize and
            // serialize both use.
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // ModulesLocal has no type parameters, so there are no parameter serializers to
            // report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Hands out the same singleton every time.
         */
        public final KSerializer<ModulesLocal> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
