/*
 * Holds a user's store ticket as a Parcelable value: commerce, campaign, price, code, dates,
 * image, state, rejection reason and activities. writeToParcel and StTicketCreator must read and
 * write the fields in exactly the same order. Nullable Longs and enums get an int flag first, 0
 * for null and 1 for a present value. Enums travel by name and Calendars as Serializable. equals
 * and hashCode cover every field, and price is compared with Double semantics in both. The no-arg
 * constructor fills the three required strings with empty text.
 */
package com.zenrezo.core.domain.poko.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.List;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UserStoreTicket implements Parcelable {

    public final Long id;

    /**
     * Unlike most fields, idCommerce, campaignId, price, code, ticketDate and image are not final
     * and can change after construction.
     */
    public Long idCommerce;

    public final String commerceName;

    public final String commerceImageUrl;

    public Long campaignId;

    public double price;

    public String code;

    public Calendar ticketDate;

    public String image;

    public final StoreTicketState state;

    public final Calendar validated;

    public final StoreTicketRejectStatus reason;
    public final String rejectDescription;
    public final List<String> activities;

    public UserStoreTicket(Long id, Long idCommerce, String commerceName, String commerceImageUrl, Long campaignId, double price, String code, Calendar ticketDate, String image, StoreTicketState state, Calendar validated, StoreTicketRejectStatus reason, String rejectDescription, List<String> activities) {
        // commerceName, commerceImageUrl and code are the only required values, and the
        // constructor throws if any of them is null.
        Intrinsics.checkNotNullParameter(commerceName, "commerceName");
        Intrinsics.checkNotNullParameter(commerceImageUrl, "commerceImageUrl");
        Intrinsics.checkNotNullParameter(code, "code");

        this.id = id;
        this.idCommerce = idCommerce;
        this.commerceName = commerceName;
        this.commerceImageUrl = commerceImageUrl;
        this.campaignId = campaignId;
        this.price = price;
        this.code = code;
        this.ticketDate = ticketDate;
        this.image = image;
        this.state = state;
        this.validated = validated;
        this.reason = reason;
        this.rejectDescription = rejectDescription;
        this.activities = activities;
    }

    public enum StoreTicketState {
        DRAFT,
        PENDING,
        REDEEMABLE,
        REDEEMED,
        REJECTED
    }

    public enum StoreTicketRejectStatus {
        DUPLICATED,
        ILLEGIBLE,
        MODIFIED,
        OTHER_CENTER,
        OTHER_REASON,
        OUT_OF_PERIOD
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Rebuilds a ticket from a parcel by reading values in the order writeToParcel wrote them, so
     * changing either method alone garbles every field after the change.
     */
    public static final class StTicketCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // A 0 flag means the Long was null and no long follows; any other flag means a long
            // comes next.
            Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            Long idCommerce = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            // These strings go straight to the constructor, so a parcel carrying null here makes
            // construction throw.
            String commerceName = parcel.readString();
            String commerceImageUrl = parcel.readString();
            Long campaignId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            double price = parcel.readDouble();
            String code = parcel.readString();
            // Calendar travels as a Serializable, and a null written earlier reads back as null.
            Calendar ticketDate = (Calendar) parcel.readSerializable();
            String image = parcel.readString();
            // Enum names pass through valueOf, which throws if a name no longer exists in the
            // enum, such as a renamed constant.
            StoreTicketState state = parcel.readInt() == 0 ? null : UserStoreTicket.StoreTicketState.valueOf(parcel.readString());
            Calendar validated = (Calendar) parcel.readSerializable();
            StoreTicketRejectStatus reason = parcel.readInt() != 0 ? UserStoreTicket.StoreTicketRejectStatus.valueOf(parcel.readString()) : null;
            String rejectDescription = parcel.readString();
            // Activities are written with writeStringList and read back as a new ArrayList.
            List<String> activities = parcel.createStringArrayList();

            return new UserStoreTicket(id, idCommerce, commerceName, commerceImageUrl, campaignId, price, code, ticketDate, image, state, validated, reason, rejectDescription, activities);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            // The framework uses this to size arrays of tickets; every slot starts as null.
            return new UserStoreTicket[i];
        }
    }

    /**
     * Writes the fields in the order createFromParcel reads them.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");

        // The presence flag lets a null Long round-trip, since writeLong has no null form.
        if (this.id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.id.longValue());
        }
        if (this.idCommerce == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.idCommerce.longValue());
        }

        out.writeString(this.commerceName);
        out.writeString(this.commerceImageUrl);
        if (this.campaignId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.campaignId.longValue());
        }

        out.writeDouble(this.price);
        out.writeString(this.code);
        out.writeSerializable(this.ticketDate);
        out.writeString(this.image);
        if (this.state == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The state is stored by name rather than ordinal, so reordering the enum constants
            // keeps old parcels readable, while renaming one does not.
            out.writeString(this.state.name());
        }
        out.writeSerializable(this.validated);
        if (this.reason == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.reason.name());
        }
        out.writeString(this.rejectDescription);
        out.writeStringList(this.activities);
    }

    @Override
    public final int hashCode() {
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.idCommerce == null ? 0 : this.idCommerce.hashCode())) * 31;
        // The three required strings go through HashHelper.combine with the running result and 31,
        // and the other fields use the inline add-then-multiply-by-31 pattern with 0 for null.
        result = HashHelper.combine(this.commerceName, result, 31);
        result = HashHelper.combine(this.commerceImageUrl, result, 31);
        result = (result + (this.campaignId == null ? 0 : this.campaignId.hashCode())) * 31;
        // Double.hashCode gives 0.0 and -0.0 different hashes, which matches Double.compare in
        // equals.
        result = (Double.hashCode(this.price) + result) * 31;
        result = HashHelper.combine(this.code, result, 31);
        result = (result + (this.ticketDate == null ? 0 : this.ticketDate.hashCode())) * 31;
        result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
        result = (result + (this.state == null ? 0 : this.state.hashCode())) * 31;
        result = (result + (this.validated == null ? 0 : this.validated.hashCode())) * 31;
        result = (result + (this.reason == null ? 0 : this.reason.hashCode())) * 31;
        result = (result + (this.rejectDescription == null ? 0 : this.rejectDescription.hashCode())) * 31;
        return result + (this.activities != null ? this.activities.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Some labels differ from the field names: commerceId, imageUrl, storeTicketState,
        // validateAt and storeTicketRejectStatus.
        return "UserStoreTicket(id=" + this.id + ", commerceId=" + this.idCommerce + ", commerceName=" + this.commerceName + ", commerceImageUrl=" + this.commerceImageUrl + ", campaignId=" + this.campaignId + ", price=" + this.price + ", code=" + this.code + ", ticketDate=" + this.ticketDate + ", imageUrl=" + this.image + ", storeTicketState=" + this.state + ", validateAt=" + this.validated + ", storeTicketRejectStatus=" + this.reason + ", rejectDescription=" + this.rejectDescription + ", activities=" + this.activities + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserStoreTicket)) {
            return false;
        }
        UserStoreTicket ticket = (UserStoreTicket) obj;
        // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, matching hashCode;
        // the enums are compared by identity.
        return Intrinsics.areEqual(this.id, ticket.id) && Intrinsics.areEqual(this.idCommerce, ticket.idCommerce) && Intrinsics.areEqual(this.commerceName, ticket.commerceName) && Intrinsics.areEqual(this.commerceImageUrl, ticket.commerceImageUrl) && Intrinsics.areEqual(this.campaignId, ticket.campaignId) && Double.compare(this.price, ticket.price) == 0 && Intrinsics.areEqual(this.code, ticket.code) && Intrinsics.areEqual(this.ticketDate, ticket.ticketDate) && Intrinsics.areEqual(this.image, ticket.image) && this.state == ticket.state && Intrinsics.areEqual(this.validated, ticket.validated) && this.reason == ticket.reason && Intrinsics.areEqual(this.rejectDescription, ticket.rejectDescription) && Intrinsics.areEqual(this.activities, ticket.activities);
    }

    /**
     * Empty strings satisfy the constructor's null checks, while every nullable field starts as
     * null and price starts at 0.0.
     */
    public UserStoreTicket() {
        this(null, null, "", "", null, 0.0d, "", null, null, null, null, null, null, null);
    }

    /**
     * Android looks up this static field named CREATOR to unparcel tickets.
     */
    public static final Parcelable.Creator<UserStoreTicket> CREATOR = new StTicketCreator();
}
