/*
 * Represents a catalog proposal: its schedule dates, coupon counters, linked commerce and
 * category, display flags, like status, and lists of extra attributes, user types, buildings and
 * exchange dates. writeToParcel and ProposalCreator.createFromParcel form a matched pair that
 * writes and reads every field in one fixed order. Nullable numbers and nested objects carry a 0/1
 * presence marker before their value, enums travel by constant name, and Calendars go as
 * Serializable. Equality and hashing cover every field, including the one mutable field
 * likeStatus. Reassigning likeStatus therefore changes the hash of an instance already stored in a
 * hash-based collection.
 */
package com.zenrezo.core.domain.poko.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.CommerceCategory;
import unnamed.Commerce;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Proposal implements Parcelable {
    public final long proposalId;
    public final String name;
    public final ProposalType type;
    public final Calendar startDate;
    public final Calendar endDate;
    public final Calendar eventStartDate;
    public final Calendar eventEndDate;
    public final String description;
    public final String imageUrl;
    /**
     * Nullable counters keep null distinct from zero, and the presence marker carries that
     * distinction through a Parcel round trip.
     */
    public final Long couponUsageLimit;
    public final Long couponUsages;
    public final String couponText;
    public final Long commerceId;
    public final Commerce commerce;
    public final Long categoryId;
    public final CommerceCategory category;
    public final Long campaignId;
    public final String zoneCode;
    public final boolean featured;
    public final boolean event;
    public final Long priority;
    public final boolean hideHome;
    /**
     * The only non-final field. The constructor rejects null for it, but hashCode and
     * writeToParcel dereference it directly, so it must never be reassigned to null.
     */
    public LikeStatus likeStatus;
    public final Calendar lastUpdateTime;
    public final Calendar couponUsed;
    /**
     * The four list fields may each be null, and a Parcel round trip keeps null distinct from an
     * empty list.
     */
    public final List<String> userTypes;
    public final List<ExtraAttribute> extraAttributes;
    public final List<Long> couponBuildings;
    public final int position;
    public final boolean showInInbox;
    public final boolean read;
    public final boolean multiExchange;
    public final Integer exchangeLimitByUser;
    public final List<String> exchangesByUserDates;
    
    public static final Parcelable.Creator<Proposal> CREATOR = new ProposalCreator();

    /**
     * Only name, type, startDate, endDate, description, likeStatus and lastUpdateTime are checked
     * for null, each raising an exception naming the parameter. All other reference arguments may
     * be null. Lists and Calendars are stored as passed in, so later changes by the caller are
     * visible through this object.
     */
    public Proposal(long proposalId, String name, ProposalType type, Calendar startDate, Calendar endDate, Calendar eventStartDate, Calendar eventEndDate, String description, String imageUrl, Long couponUsageLimit, Long couponUsages, String couponText, Long commerceId, Commerce commerce, Long categoryId, CommerceCategory category, Long campaignId, String zoneCode, boolean featured, boolean event, Long priority, boolean hideHome, LikeStatus likeStatus, Calendar lastUpdateTime, Calendar couponUsed, List userTypes, ArrayList extraAttributes, List couponBuildings, int position, boolean showInInbox, boolean read, boolean multiExchange, Integer exchangeLimitByUser, List exchangesByUserDates) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(likeStatus, "likeStatus");
        Intrinsics.checkNotNullParameter(lastUpdateTime, "lastUpdateTime");
        this.proposalId = proposalId;
        this.name = name;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        this.eventStartDate = eventStartDate;
        this.eventEndDate = eventEndDate;
        this.description = description;
        this.imageUrl = imageUrl;
        this.couponUsageLimit = couponUsageLimit;
        this.couponUsages = couponUsages;
        this.couponText = couponText;
        this.commerceId = commerceId;
        this.commerce = commerce;
        this.categoryId = categoryId;
        this.category = category;
        this.campaignId = campaignId;
        this.zoneCode = zoneCode;
        this.featured = featured;
        this.event = event;
        this.priority = priority;
        this.hideHome = hideHome;
        this.likeStatus = likeStatus;
        this.lastUpdateTime = lastUpdateTime;
        this.couponUsed = couponUsed;
        this.userTypes = userTypes;
        this.extraAttributes = extraAttributes;
        this.couponBuildings = couponBuildings;
        this.position = position;
        this.showInInbox = showInInbox;
        this.read = read;
        this.multiExchange = multiExchange;
        this.exchangeLimitByUser = exchangeLimitByUser;
        this.exchangesByUserDates = exchangesByUserDates;
    }

    @Override  // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Proposal)) {
            return false;
        }
        // Fields are compared in declaration order, stopping at the first difference. Nullable
        // fields go through Intrinsics.areEqual, which treats two nulls as equal. Calendars use
        // Calendar.equals, which also compares settings such as time zone, not just the instant.
        if(this.proposalId != ((Proposal)other).proposalId) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((Proposal)other).name)) {
            return false;
        }
        if(this.type != ((Proposal)other).type) {
            return false;
        }
        if(!Intrinsics.areEqual(this.startDate, ((Proposal)other).startDate)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.endDate, ((Proposal)other).endDate)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.eventStartDate, ((Proposal)other).eventStartDate)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.eventEndDate, ((Proposal)other).eventEndDate)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.description, ((Proposal)other).description)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.imageUrl, ((Proposal)other).imageUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.couponUsageLimit, ((Proposal)other).couponUsageLimit)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.couponUsages, ((Proposal)other).couponUsages)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.couponText, ((Proposal)other).couponText)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.commerceId, ((Proposal)other).commerceId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.commerce, ((Proposal)other).commerce)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.categoryId, ((Proposal)other).categoryId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.category, ((Proposal)other).category)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.campaignId, ((Proposal)other).campaignId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.zoneCode, ((Proposal)other).zoneCode)) {
            return false;
        }
        if(this.featured != ((Proposal)other).featured) {
            return false;
        }
        if(this.event != ((Proposal)other).event) {
            return false;
        }
        if(!Intrinsics.areEqual(this.priority, ((Proposal)other).priority)) {
            return false;
        }
        if(this.hideHome != ((Proposal)other).hideHome) {
            return false;
        }
        // Enum fields type and likeStatus are compared by reference since each constant is a
        // single instance.
        if(this.likeStatus != ((Proposal)other).likeStatus) {
            return false;
        }
        if(!Intrinsics.areEqual(this.lastUpdateTime, ((Proposal)other).lastUpdateTime)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.couponUsed, ((Proposal)other).couponUsed)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.userTypes, ((Proposal)other).userTypes)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.extraAttributes, ((Proposal)other).extraAttributes)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.couponBuildings, ((Proposal)other).couponBuildings)) {
            return false;
        }
        if(this.position != ((Proposal)other).position) {
            return false;
        }
        if(this.showInInbox != ((Proposal)other).showInInbox) {
            return false;
        }
        if(this.read != ((Proposal)other).read) {
            return false;
        }
        if(this.multiExchange != ((Proposal)other).multiExchange) {
            return false;
        }
        if(!Intrinsics.areEqual(this.exchangeLimitByUser, ((Proposal)other).exchangeLimitByUser)) {
            return false;
        }
        return Intrinsics.areEqual(this.exchangesByUserDates, ((Proposal)other).exchangesByUserDates) ? true : false;
    }

    @Override
    public final int hashCode() {
        // Folds each field into result and multiplies by 31 after each step, using 0 for a null
        // field and 1 or 0 for booleans. The final field is added without a multiply. For example,
        // proposalId 2 gives Long.hashCode(2) = 2, so the start is 62.
        int result = Long.hashCode(this.proposalId) * 31;
        // name and description are folded through HashUtils.addHash with the same factor, at their
        // declaration positions.
        result = HashUtils.addHash(this.name, result, 31);
        // type, startDate, endDate, likeStatus and lastUpdateTime are hashed without null checks
        // because the constructor rejects null for them.
        result = (this.type.hashCode() + result) * 31;
        result = (this.startDate.hashCode() + result) * 31;
        result = (this.endDate.hashCode() + result) * 31;
        result = (result + (this.eventStartDate == null ? 0 : this.eventStartDate.hashCode())) * 31;
        result = (result + (this.eventEndDate == null ? 0 : this.eventEndDate.hashCode())) * 31;
        result = HashUtils.addHash(this.description, result, 31);
        result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        result = (result + (this.couponUsageLimit == null ? 0 : this.couponUsageLimit.hashCode())) * 31;
        result = (result + (this.couponUsages == null ? 0 : this.couponUsages.hashCode())) * 31;
        result = (result + (this.couponText == null ? 0 : this.couponText.hashCode())) * 31;
        result = (result + (this.commerceId == null ? 0 : this.commerceId.hashCode())) * 31;
        result = (result + (this.commerce == null ? 0 : this.commerce.hashCode())) * 31;
        result = (result + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31;
        result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
        result = (result + (this.campaignId == null ? 0 : this.campaignId.hashCode())) * 31;
        result = (result + (this.zoneCode == null ? 0 : this.zoneCode.hashCode())) * 31;
        result = (result + (this.featured ? 1 : 0)) * 31;
        result = (result + (this.event ? 1 : 0)) * 31;
        result = (result + (this.priority == null ? 0 : this.priority.hashCode())) * 31;
        result = (result + (this.hideHome ? 1 : 0)) * 31;
        result = (this.likeStatus.hashCode() + result) * 31;
        result = (this.lastUpdateTime.hashCode() + result) * 31;
        result = (result + (this.couponUsed == null ? 0 : this.couponUsed.hashCode())) * 31;
        result = (result + (this.userTypes == null ? 0 : this.userTypes.hashCode())) * 31;
        result = (result + (this.extraAttributes == null ? 0 : this.extraAttributes.hashCode())) * 31;
        result = (result + (this.couponBuildings == null ? 0 : this.couponBuildings.hashCode())) * 31;
        result = (Integer.hashCode(this.position) + result) * 31;
        result = (result + (this.showInInbox ? 1 : 0)) * 31;
        result = (result + (this.read ? 1 : 0)) * 31;
        result = (result + (this.multiExchange ? 1 : 0)) * 31;
        result = (result + (this.exchangeLimitByUser == null ? 0 : this.exchangeLimitByUser.hashCode())) * 31;
        return result + (this.exchangesByUserDates == null ? 0 : this.exchangesByUserDates.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Labels proposalId as "id". All other fields follow in declaration order under their own
        // names.
        stringBuilder.append("Proposal(id=");
        stringBuilder.append(this.proposalId);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", startDate=");
        stringBuilder.append(this.startDate);
        stringBuilder.append(", endDate=");
        stringBuilder.append(this.endDate);
        stringBuilder.append(", eventStartDate=");
        stringBuilder.append(this.eventStartDate);
        stringBuilder.append(", eventEndDate=");
        stringBuilder.append(this.eventEndDate);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", imageUrl=");
        stringBuilder.append(this.imageUrl);
        stringBuilder.append(", couponUsageLimit=");
        stringBuilder.append(this.couponUsageLimit);
        stringBuilder.append(", couponUsages=");
        stringBuilder.append(this.couponUsages);
        stringBuilder.append(", couponText=");
        stringBuilder.append(this.couponText);
        stringBuilder.append(", commerceId=");
        stringBuilder.append(this.commerceId);
        stringBuilder.append(", commerce=");
        stringBuilder.append(this.commerce);
        stringBuilder.append(", categoryId=");
        stringBuilder.append(this.categoryId);
        stringBuilder.append(", category=");
        stringBuilder.append(this.category);
        stringBuilder.append(", campaignId=");
        stringBuilder.append(this.campaignId);
        stringBuilder.append(", zoneCode=");
        stringBuilder.append(this.zoneCode);
        stringBuilder.append(", featured=");
        stringBuilder.append(this.featured);
        stringBuilder.append(", event=");
        stringBuilder.append(this.event);
        stringBuilder.append(", priority=");
        stringBuilder.append(this.priority);
        stringBuilder.append(", hideHome=");
        stringBuilder.append(this.hideHome);
        stringBuilder.append(", likeStatus=");
        stringBuilder.append(this.likeStatus);
        stringBuilder.append(", lastUpdateTime=");
        stringBuilder.append(this.lastUpdateTime);
        stringBuilder.append(", couponUsed=");
        stringBuilder.append(this.couponUsed);
        stringBuilder.append(", userTypes=");
        stringBuilder.append(this.userTypes);
        stringBuilder.append(", extraAttributes=");
        stringBuilder.append(this.extraAttributes);
        stringBuilder.append(", couponBuildings=");
        stringBuilder.append(this.couponBuildings);
        stringBuilder.append(", position=");
        stringBuilder.append(this.position);
        stringBuilder.append(", showInInbox=");
        stringBuilder.append(this.showInInbox);
        stringBuilder.append(", read=");
        stringBuilder.append(this.read);
        stringBuilder.append(", multiExchange=");
        stringBuilder.append(this.multiExchange);
        stringBuilder.append(", exchangeLimitByUser=");
        stringBuilder.append(this.exchangeLimitByUser);
        stringBuilder.append(", exchangesByUserDates=");
        stringBuilder.append(this.exchangesByUserDates);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // createFromParcel must consume these writes in exactly this order and with the same
        // types. Adding, removing or reordering a field here without the matching change there
        // shifts every later read.
        out.writeLong(this.proposalId);
        out.writeString(this.name);
        // Enums are written by name() and restored with valueOf, so a name unknown to the reading
        // side throws.
        out.writeString(this.type.name());
        // writeSerializable also accepts null, so the nullable event dates and couponUsed need no
        // separate presence marker.
        out.writeSerializable(this.startDate);
        out.writeSerializable(this.endDate);
        out.writeSerializable(this.eventStartDate);
        out.writeSerializable(this.eventEndDate);
        out.writeString(this.description);
        out.writeString(this.imageUrl);
        // Nullable boxed numbers are written as an int marker, 0 for null or 1 followed by the
        // value. For example, couponUsageLimit 5 becomes the int 1 then the long 5, while null
        // becomes a single int 0.
        if(this.couponUsageLimit == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeLong(((long)this.couponUsageLimit));
        }
        if(this.couponUsages == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeLong(((long)this.couponUsages));
        }
        out.writeString(this.couponText);
        if(this.commerceId == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeLong(((long)this.commerceId));
        }
        if(this.commerce == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            // Nested Parcelables are written inline after the 1 marker through their own
            // writeToParcel. The reader must call the matching CREATOR at this exact point.
            this.commerce.writeToParcel(out, flags);
        }
        if(this.categoryId == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeLong(((long)this.categoryId));
        }
        if(this.category == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            this.category.writeToParcel(out, flags);
        }
        if(this.campaignId == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeLong(((long)this.campaignId));
        }
        out.writeString(this.zoneCode);
        // Booleans are stored as int 1 or 0.
        out.writeInt(this.featured ? 1 : 0);
        out.writeInt(this.event ? 1 : 0);
        if(this.priority == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeLong(((long)this.priority));
        }
        out.writeInt(this.hideHome ? 1 : 0);
        out.writeString(this.likeStatus.name());
        out.writeSerializable(this.lastUpdateTime);
        out.writeSerializable(this.couponUsed);
        // writeStringList records a null list itself, so userTypes and exchangesByUserDates need
        // no extra marker.
        out.writeStringList(this.userTypes);
        if(this.extraAttributes == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            // After the 1 marker come the size and then each attribute inline. For example, two
            // attributes give 1, 2, then two runs of four strings. Elements must be non-null
            // because each one is dereferenced.
            out.writeInt(this.extraAttributes.size());
            for(ExtraAttribute attribute: this.extraAttributes) {
                attribute.writeToParcel(out, flags);
            }
        }
        if(this.couponBuildings == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(this.couponBuildings.size());
            for(Long building: this.couponBuildings) {
                // Each element is unboxed, so a null entry in couponBuildings makes this throw.
                out.writeLong(building.longValue());
            }
        }
        out.writeInt(this.position);
        out.writeInt(this.showInInbox ? 1 : 0);
        out.writeInt(this.read ? 1 : 0);
        out.writeInt(this.multiExchange ? 1 : 0);
        if(this.exchangeLimitByUser == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            // Uses the same presence marker as the Long fields, but with an int payload.
            out.writeInt(this.exchangeLimitByUser.intValue());
        }
        out.writeStringList(this.exchangesByUserDates);
    }

    public static final class ProposalCreator implements Parcelable.Creator {
        @Override  // android.os.Parcelable$Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads mirror writeToParcel step by step. Each readInt() == 0 test consumes a
            // presence marker, and the value that follows is read only when the marker is
            // non-zero.
            long proposalId = parcel.readLong();
            String name = parcel.readString();
            ProposalType type = ProposalType.valueOf(parcel.readString());
            // readSerializable returns Object, so this cast throws ClassCastException if another
            // type sits at this position in the Parcel.
            Calendar startDate = (Calendar) parcel.readSerializable();
            Calendar endDate = (Calendar) parcel.readSerializable();
            Calendar eventStartDate = (Calendar) parcel.readSerializable();
            Calendar eventEndDate = (Calendar) parcel.readSerializable();
            String description = parcel.readString();
            String imageUrl = parcel.readString();
            Long couponUsageLimit = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            Long couponUsages = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String couponText = parcel.readString();
            Long commerceId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            // The marker decides whether the nested CREATOR runs. Commerce and CommerceCategory
            // must read back exactly what their writeToParcel wrote, or every later field is
            // misread.
            Commerce commerce = (Commerce) (parcel.readInt() == 0 ? null : Commerce.CREATOR.createFromParcel(parcel));
            Long categoryId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            CommerceCategory category = (CommerceCategory) (parcel.readInt() == 0 ? null : CommerceCategory.CREATOR.createFromParcel(parcel));
            Long campaignId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String zoneCode = parcel.readString();
            // Any non-zero int counts as true, which covers the 1 that writeToParcel writes.
            boolean featured = parcel.readInt() != 0;
            boolean event = parcel.readInt() != 0;
            Long priority = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            boolean hideHome = parcel.readInt() != 0;
            // A name not among the LikeStatus constants makes valueOf throw, and a null name does
            // as well.
            LikeStatus likeStatus = LikeStatus.valueOf(parcel.readString());
            Calendar lastUpdateTime = (Calendar) parcel.readSerializable();
            Calendar couponUsed = (Calendar) parcel.readSerializable();
            // createStringArrayList returns null when a null list was written, preserving the
            // distinction from an empty list.
            ArrayList<String> userTypes = parcel.createStringArrayList();
            ArrayList<ExtraAttribute> extraAttributes;
            if(parcel.readInt() == 0) {
                extraAttributes = null;
            }
            else {
                // The size read from the Parcel presizes the list and bounds the loop. A size of 0
                // gives an empty list rather than null, and a negative size makes the ArrayList
                // constructor throw.
                int size = parcel.readInt();
                extraAttributes = new ArrayList<>(size);
                for(int index = 0; index != size; index++) {
                    extraAttributes.add(ExtraAttribute.CREATOR.createFromParcel(parcel));
                }
            }
            ArrayList<Long> couponBuildings;
            if(parcel.readInt() == 0) {
                couponBuildings = null;
            }
            else {
                // Same layout as extraAttributes: marker, size, then one long per building.
                int size = parcel.readInt();
                couponBuildings = new ArrayList<>(size);
                for(int index = 0; index != size; index++) {
                    couponBuildings.add(Long.valueOf(parcel.readLong()));
                }
            }
            int position = parcel.readInt();
            boolean showInInbox = parcel.readInt() != 0;
            boolean read = parcel.readInt() != 0;
            boolean multiExchange = parcel.readInt() != 0;
            // Reads the presence marker, then the int limit only if the marker is non-zero.
            Integer exchangeLimitByUser = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            ArrayList<String> exchangesByUserDates = parcel.createStringArrayList();
            // The constructor re-applies its null checks, so a Parcel carrying null for name,
            // description or a required Calendar fails here.
            return new Proposal(proposalId, name, type, startDate, endDate, eventStartDate, eventEndDate, description, imageUrl, couponUsageLimit, couponUsages, couponText, commerceId, commerce, categoryId, category, campaignId, zoneCode, featured, event, priority, hideHome, likeStatus, lastUpdateTime, couponUsed, userTypes, extraAttributes, couponBuildings, position, showInInbox, read, multiExchange, exchangeLimitByUser, exchangesByUserDates);
        }

        @Override  // android.os.Parcelable$Creator
        public final Object[] newArray(int size) {
            // Lets the Parcel framework build typed Proposal arrays. Every slot starts as null.
            return new Proposal[size];
        }
    }

    /**
     * Constant names are written to Parcels as the like status, so renaming a constant breaks
     * reading data written under the old name.
     */
    public static enum LikeStatus {
        LIKE,
        DISLIKE,
        NONE;

    }

    /**
     * Stored by constant name in Parcels and restored with valueOf.
     */
    public static enum ProposalType {
        CENTER,
        COMMERCE;

    }

}
