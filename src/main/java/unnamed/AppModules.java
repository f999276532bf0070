/*
 * Holds the per-feature configuration objects for the app's modules as one immutable value. The
 * seventeen constructor arguments are stored as given. novelties and banner are always built with
 * fixed flags. equals, hashCode and toString all cover the seventeen stored fields and leave out
 * novelties and banner, so two instances whose other fields are equal compare equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.zenrezo.core.domain.poko.appconfig.Banner;
import com.zenrezo.core.domain.poko.appconfig.CallAlert;
import com.zenrezo.core.domain.poko.appconfig.Cinema;
import com.zenrezo.core.domain.poko.appconfig.CouponInsideBuilding;
import com.zenrezo.core.domain.poko.appconfig.Directions;
import com.zenrezo.core.domain.poko.appconfig.DiscountVip;
import com.zenrezo.core.domain.poko.appconfig.Events;
import com.zenrezo.core.domain.poko.appconfig.Featured;
import com.zenrezo.core.domain.poko.appconfig.Flame;
import com.zenrezo.core.domain.poko.appconfig.Novelties;
import com.zenrezo.core.domain.poko.appconfig.Pacv;
import com.zenrezo.core.domain.poko.appconfig.PlayCenter;
import com.zenrezo.core.domain.poko.appconfig.ProposalInbox;
import com.zenrezo.core.domain.poko.appconfig.Services;
import com.zenrezo.core.domain.poko.appconfig.SupportWhatsapp;
import com.zenrezo.core.domain.poko.appconfig.Tally;
import com.zenrezo.core.domain.poko.appconfig.VisitList;
import com.zenrezo.core.domain.poko.appconfig.Welcome;

public final class AppModules {
    public final Cinema cinema;
    public final Directions directions;
    public final DiscountVip discountVip;
    public final Events events;
    public final Featured featured;
    public final PlayCenter playCenter;
    public final Services services;
    public final VisitList visitList;
    public final Welcome welcome;
    public final Pacv pacv;
    public final Tally tally;
    public final CouponInsideBuilding couponInsideBuilding;
    public final Flame flame;
    public final CallAlert callAlert;
    /**
     * Unlike the neighbouring fields, this holds a ValidationRules, and it may be null.
     */
    public final ValidationRules registerFormFields;
    public final SupportWhatsapp supportWhatsapp;
    public final ProposalInbox proposalInbox;
    /** The home's news row and banners: the app configuration holds no module for them, so they show. */
    public final Novelties novelties = new Novelties(true);
    public final Banner banner = new Banner(true, true);

    /**
     * No null checks are made here, but hashCode dereferences the first twelve fields, so those
     * must not be null for hashing to work.
     */
    public AppModules(Cinema cinema, Directions directions, DiscountVip discountVip,
                      Events events, Featured featured, PlayCenter playCenter,
                      Services services, VisitList visitList, Welcome welcome,
                      Pacv pacv, Tally tally, CouponInsideBuilding couponInsideBuilding,
                      Flame flame, CallAlert callAlert, ValidationRules registerFormFields,
                      SupportWhatsapp supportWhatsapp, ProposalInbox proposalInbox) {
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
    public int hashCode() {
        // Each step computes h * 31 + term, starting from cinema's flag. For example, with cinema
        // enabled, h starts at 1 and becomes 31 + directions.hashCode(). Some fields add their
        // whole hashCode and others add only an enabled flag as 1 or 0. For the last five fields,
        // null adds 0, so a null callAlert and a disabled callAlert hash the same even though
        // equals tells them apart.
        return ((((((((((((((((cinema.enabled ? 1 : 0) * 31
                + directions.hashCode()) * 31
                + (discountVip.enabled ? 1 : 0)) * 31
                + (events.enabled ? 1 : 0)) * 31
                + (featured.enabled ? 1 : 0)) * 31
                + (playCenter.enabled ? 1 : 0)) * 31
                + services.hashCode()) * 31
                + (visitList.enabled ? 1 : 0)) * 31
                + welcome.hashCode()) * 31
                + (pacv.enabled ? 1 : 0)) * 31
                + tally.hashCode()) * 31
                + (couponInsideBuilding.enabled ? 1 : 0)) * 31
                + (flame == null ? 0 : flame.hashCode())) * 31
                + (callAlert == null ? 0 : (callAlert.enabled ? 1 : 0))) * 31
                + (registerFormFields == null ? 0 : registerFormFields.hashCode())) * 31
                + (supportWhatsapp == null ? 0 : (supportWhatsapp.enabled ? 1 : 0))) * 31
                + (proposalInbox == null ? 0 : (proposalInbox.enabled ? 1 : 0));
    }

    @Override
    public boolean equals(Object other) {
        // Intrinsics.areEqual is null-safe: two nulls are equal, and otherwise the first value's
        // equals decides. Checks stop at the first field that differs.
        if (this == other) return true;
        if (!(other instanceof AppModules)) return false;
        AppModules o = (AppModules) other;
        if (!Intrinsics.areEqual(cinema, o.cinema)) return false;
        if (!Intrinsics.areEqual(directions, o.directions)) return false;
        if (!Intrinsics.areEqual(discountVip, o.discountVip)) return false;
        if (!Intrinsics.areEqual(events, o.events)) return false;
        if (!Intrinsics.areEqual(featured, o.featured)) return false;
        if (!Intrinsics.areEqual(playCenter, o.playCenter)) return false;
        if (!Intrinsics.areEqual(services, o.services)) return false;
        if (!Intrinsics.areEqual(visitList, o.visitList)) return false;
        if (!Intrinsics.areEqual(welcome, o.welcome)) return false;
        if (!Intrinsics.areEqual(pacv, o.pacv)) return false;
        if (!Intrinsics.areEqual(tally, o.tally)) return false;
        if (!Intrinsics.areEqual(couponInsideBuilding, o.couponInsideBuilding)) return false;
        if (!Intrinsics.areEqual(flame, o.flame)) return false;
        if (!Intrinsics.areEqual(callAlert, o.callAlert)) return false;
        if (!Intrinsics.areEqual(registerFormFields, o.registerFormFields)) return false;
        if (!Intrinsics.areEqual(supportWhatsapp, o.supportWhatsapp)) return false;
        if (!Intrinsics.areEqual(proposalInbox, o.proposalInbox)) return false;
        return true;
    }

    @Override
    public String toString() {
        // The label reads "Modules(", not the class name, and novelties and banner are not
        // printed.
        return "Modules(cinema=" + cinema
                + ", directions=" + directions
                + ", discountVip=" + discountVip
                + ", events=" + events
                + ", featured=" + featured
                + ", playCenter=" + playCenter
                + ", services=" + services
                + ", visitList=" + visitList
                + ", welcome=" + welcome
                + ", pacv=" + pacv
                + ", tally=" + tally
                + ", couponInsideBuilding=" + couponInsideBuilding
                + ", flame=" + flame
                + ", callAlert=" + callAlert
                + ", registerFormFields=" + registerFormFields
                + ", supportWhatsapp=" + supportWhatsapp
                + ", proposalInbox=" + proposalInbox + ")";
    }
}
