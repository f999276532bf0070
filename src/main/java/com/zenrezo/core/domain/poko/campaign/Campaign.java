/*
 * Describes a marketing campaign (identity, type, balances, dates, loyalty stamps, legal links and
 * participating commerces) and lets Android pass it between components as a Parcelable.
 * writeToParcel writes fields in a fixed sequence, and CampaignCreator.createFromParcel reads them
 * back in exactly that sequence, so the two must change together. Nullable numbers and the
 * commerce list are framed with a leading 0/1 presence int. List items are written and read by
 * CommerceCampaign's own parcel code. equals and hashCode cover every field.
 */
package com.zenrezo.core.domain.poko.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.BooleanFormatter;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final. Only name and type are checked for null in the constructor; the other
 * reference fields accept null.
 */
public final class Campaign implements Parcelable {
    public final long id;
    public final String name;
    public final String description;
    public final CampaignType type;
    public final String code;
    public final String imageUrl;
    public final Integer ticketsCount;
    public final Float spentBalance;
    public final Float pendingBalance;
    public final Calendar startDate;
    public final Calendar endDate;
    public final boolean loyaltyCard;
    public final Integer stamps;
    public final Integer ticketsNotRedeemedCount;
    public final String appointmentUrl;
    public final String legalUrl;
    public final String legalText;
    /**
     * Null and an empty list are distinct. Null is written with presence flag 0 and comes back as
     * null. An empty list is written as flag 1 and size 0 and comes back as an empty ArrayList.
     */
    public final List<CommerceCampaign> commerceEntityList;
    public final boolean generateQrTickets;

    @Override
    public final String toString() {
        // The label printed for loyaltyCard is isLoyaltyCard; the final flag and the closing
        // parenthesis go through BooleanFormatter.finish.
        StringBuilder sb = new StringBuilder("Campaign(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", description=");
        sb.append(description);
        sb.append(", type=");
        sb.append(type);
        sb.append(", code=");
        sb.append(code);
        sb.append(", imageUrl=");
        sb.append(imageUrl);
        sb.append(", ticketsCount=");
        sb.append(ticketsCount);
        sb.append(", spentBalance=");
        sb.append(spentBalance);
        sb.append(", pendingBalance=");
        sb.append(pendingBalance);
        sb.append(", startDate=");
        sb.append(startDate);
        sb.append(", endDate=");
        sb.append(endDate);
        sb.append(", isLoyaltyCard=");
        sb.append(loyaltyCard);
        sb.append(", stamps=");
        sb.append(stamps);
        sb.append(", ticketsNotRedeemedCount=");
        sb.append(ticketsNotRedeemedCount);
        sb.append(", appointmentUrl=");
        sb.append(appointmentUrl);
        sb.append(", legalUrl=");
        sb.append(legalUrl);
        sb.append(", legalText=");
        sb.append(legalText);
        sb.append(", commerceEntityList=");
        sb.append(commerceEntityList);
        sb.append(", generateQrTickets=");
        return BooleanFormatter.finish(sb, generateQrTickets, ')');
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier chain in field order, starting from the id hash combined with
        // name by HashUtils.combine; null strings, dates and the null list contribute 0.
        int i = HashUtils.combine(name, Long.hashCode(id) * 31, 31);
        int i2 = 0;
        int hashCode = (i + (description == null ? 0 : description.hashCode())) * 31;
        CampaignType campaignType = type;
        String str = code;
        // Hashes type without a null check because the constructor rejects a null type.
        int hashCode2 = (((hashCode + (campaignType.hashCode())) * 31 + (str == null ? 0 : str.hashCode())) * 31) + (imageUrl == null ? 0 : imageUrl.hashCode());

        int i3 = hashCode2 * 31;
        Integer num = ticketsCount;
        // Hashes a null Integer or Float as zero, so null and 0 contribute the same. equals still
        // tells them apart, which is allowed because only equal objects must share a hash.
        if (num == null) {
            num = 0;

        }

        int hashCode3 = (((i3 + num.hashCode()) * 31) + (spentBalance == null ? 0 : spentBalance.hashCode())) * 31;
        Float f = pendingBalance;
        if (f == null) {
            f = 0f;

        }
        int hashCode4 = (((hashCode3 + f.hashCode()) * 31) + (startDate == null ? 0 : startDate.hashCode()))
                * 31;
        Calendar calendar = endDate;
        int hashCode5 = (hashCode4 + (calendar == null ? 0 : calendar.hashCode())) * 31;
        // Each boolean contributes 1 or 0; for example, loyaltyCard true adds 1 before the next
        // multiplication by 31.
        int i4 = loyaltyCard ? 1 : 0;
        if (i4 != 0) {
            i4 = 1;
        }
        int i5 = (hashCode5 + i4) * 31;
        Integer num2 = stamps;
        if (num2 == null) {
            num2 = 0;

        }
        int hashCode6 = (i5 + (num2.hashCode())) * 31;

        Integer num3 = ticketsNotRedeemedCount;
        if (num3 == null) {
            num3 = 0;

        }
        int hashCode7 = (((((((hashCode6 + (num3.hashCode())) * 31) + (appointmentUrl == null ? 0 : appointmentUrl.hashCode())) * 31) + (legalUrl == null ? 0 : legalUrl.hashCode())) * 31) + (legalText == null ? 0 : legalText.hashCode())) * 31;

        List<CommerceCampaign> list = commerceEntityList;
        if (list != null) {
            i2 = list.hashCode();
        }
        int i8 = (hashCode7 + i2) * 31;
        return i8 + (generateQrTickets ? 1 : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Campaign)) return false;

        Campaign campaign2 = this;
        Campaign campaign = (Campaign) o;
        if (campaign2.id != ((Campaign) o).id) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so nullable
        // fields need no separate null check here.
        if (!Intrinsics.areEqual(campaign2.name, campaign.name)) return false;
        if (!Intrinsics.areEqual(campaign2.description, campaign.description)) return false;
        // Enum constants are singletons, so comparing references is enough for type.
        if (campaign2.type != campaign.type) return false;
        if (!Intrinsics.areEqual(campaign2.code, campaign.code)) return false;
        if (!Intrinsics.areEqual(campaign2.imageUrl, campaign.imageUrl)) return false;
        if (!Intrinsics.areEqual(campaign2.ticketsCount, campaign.ticketsCount)) return false;
        if (!Intrinsics.areEqual(campaign2.spentBalance, campaign.spentBalance)) return false;
        if (!Intrinsics.areEqual(campaign2.pendingBalance, campaign.pendingBalance)) return false;

        if (!Intrinsics.areEqual(campaign2.startDate, campaign.startDate)) return false;
        if (!Intrinsics.areEqual(campaign2.endDate, campaign.endDate)) return false;
        if (campaign2.loyaltyCard != campaign.loyaltyCard) return false;
        if (!Intrinsics.areEqual(campaign2.stamps, campaign.stamps)) return false;
        if (!Intrinsics.areEqual(campaign2.ticketsNotRedeemedCount, campaign.ticketsNotRedeemedCount)) return false;
        if (!Intrinsics.areEqual(campaign2.appointmentUrl, campaign.appointmentUrl)) return false;
        if (!Intrinsics.areEqual(campaign2.legalUrl, campaign.legalUrl)) return false;
        if (!Intrinsics.areEqual(campaign2.legalText, campaign.legalText)) return false;
        // List equality compares the commerce entries pairwise, in order.
        if (!Intrinsics.areEqual(campaign2.commerceEntityList, campaign.commerceEntityList)) return false;
        
        if (campaign2.generateQrTickets != campaign.generateQrTickets) return false;
        return true;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(id);
        // writeString also carries null, so name, description, code, imageUrl and the later
        // optional strings need no presence flag.
        parcel.writeString(name);
        parcel.writeString(description);
        // Writes the enum as its constant name, which the reader turns back into a constant with
        // valueOf, so both sides must use the same constant names.
        parcel.writeString(type.name());
        parcel.writeString(code);
        parcel.writeString(imageUrl);
        // Writes each nullable number as a presence int followed by the value: a null ticketsCount
        // writes 0, while ticketsCount 5 writes 1 and then 5. The reader returns null when it sees
        // 0.
        Integer num = ticketsCount;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num);
        }
        final Float spentBalance = this.spentBalance;
        if (spentBalance == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat((float)spentBalance);
        }
        final Float pendingBalance = this.pendingBalance;
        if (pendingBalance == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat((float)pendingBalance);
        }
        // Calendars go through Java serialization, which carries null as well.
        parcel.writeSerializable(this.startDate);
        parcel.writeSerializable(this.endDate);
        // Writes booleans as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        parcel.writeInt((int)(this.loyaltyCard ? 1 : 0));
        final Integer stamps = this.stamps;
        if (stamps == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt((int)stamps);
        }
        final Integer ticketsNotRedeemedCount = this.ticketsNotRedeemedCount;
        if (ticketsNotRedeemedCount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt((int)ticketsNotRedeemedCount);
        }
        parcel.writeString(this.appointmentUrl);
        parcel.writeString(this.legalUrl);
        parcel.writeString(this.legalText);
        final List<CommerceCampaign> commerceEntityList = this.commerceEntityList;
        if (commerceEntityList == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            // Reuses num for the list size, which is written before the items so the reader knows
            // how many to read.
            num = commerceEntityList.size();
            parcel.writeInt((int)num);

            for (final CommerceCampaign commerceCampaign : commerceEntityList) {
                // Each commerce appends its id and name inline; the reader reads them back with
                // CommerceCampaign.CREATOR.
                commerceCampaign.writeToParcel(parcel, n);
            }
        }
        num = (this.generateQrTickets ? 1 : 0);
        // generateQrTickets is the last value in the layout, so it is read last, as the
        // constructor's final argument.
        parcel.writeInt((int)num);
    }

    public enum CampaignType {
        COMMUNICATION,
        DIGITAL,
        EVENT,
        LOYALTY,
        PROMOTION,
        RRPP,
        SERVICE,
        SERVICE_VIP,
        OTHERS
    }

    public static final Parcelable.Creator<Campaign> CREATOR;

    /**
     * Reads the parcel in the same sequence writeToParcel wrote it. Each read depends on the
     * previous ones having consumed exactly the values written before it.
     */
    public static final class CampaignCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            final long long1 = parcel.readLong();
            final String string = parcel.readString();
            final String string2 = parcel.readString();
            final CampaignType value = CampaignType.valueOf(parcel.readString());
            // o stays null unless the list presence flag is nonzero, so a null commerce list comes
            // back as null.
            Object o = null;
            final String string3 = parcel.readString();
            final String string4 = parcel.readString();
            Integer n;
            if (parcel.readInt() == 0) {
                n = null;
            }
            else {
                n = parcel.readInt();
            }
            Float value2;
            if (parcel.readInt() == 0) {
                value2 = null;
            }
            else {
                value2 = parcel.readFloat();
            }
            Float value3;
            if (parcel.readInt() == 0) {
                value3 = null;
            }
            else {
                value3 = parcel.readFloat();
            }
            final Calendar calendar = (Calendar) parcel.readSerializable();
            final Calendar calendar2 = (Calendar) parcel.readSerializable();
            final boolean b = parcel.readInt() != 0;
            Integer n2;
            if (parcel.readInt() == 0) {
                n2 = null;
            }
            else {
                n2 = parcel.readInt();
            }
            Integer n3;
            if (parcel.readInt() == 0) {
                n3 = null;
            }
            else {
                n3 = parcel.readInt();
            }
            final String string5 = parcel.readString();
            final String string6 = parcel.readString();
            final String string7 = parcel.readString();
            if (parcel.readInt() != 0) {
                // For a size of 2 the loop adds two commerces, counting int1 from 2 to 1 to 0,
                // then stops; a size of 0 yields an empty list.
                int int1 = parcel.readInt();
                final ArrayList list = new ArrayList(int1);
                while (true) {
                    o = list;
                    if (int1 == 0) {
                        break;
                    }
                    list.add(CommerceCampaign.CREATOR.createFromParcel(parcel));
                    --int1;
                }
            }
            // Java evaluates arguments left to right, so the trailing readInt for
            // generateQrTickets runs after the list has been read, matching the writer's order.
            return new Campaign(long1, string, string2, value, string3, string4, n, value2, value3, calendar, calendar2, b, n2, n3, string5, string6, string7, (ArrayList)o, parcel.readInt() != 0);
        }
        
        @Override
        public final Object[] newArray(final int n) {
            // Supplies typed arrays when Parcel unpacks arrays of campaigns.
            return new Campaign[n];
        }
    }

    static {
        // Android looks up the public static CREATOR field to rebuild Parcelable objects, so it is
        // set when the class initializes.
        CREATOR = new CampaignCreator();
    }

    public Campaign(long id, String name, String description, CampaignType type, String code, String imageUrl, Integer ticketsCount, Float spentBalance, Float pendingBalance, Calendar startDate, Calendar endDate, boolean isLoyaltyCard, Integer stamps, Integer ticketsNotRedeemedCount, String appointmentUrl, String legalUrl, String legalText, ArrayList commerceEntityList, boolean generateQrTickets) {
        // Only name and type are rejected when null; hashCode and writeToParcel call methods on
        // type and rely on this check.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.name = name;
        this.description = description;
        this.type = type;
        this.code = code;
        this.imageUrl = imageUrl;
        this.ticketsCount = ticketsCount;
        this.spentBalance = spentBalance;
        this.pendingBalance = pendingBalance;
        this.startDate = startDate;
        this.endDate = endDate;
        this.loyaltyCard = isLoyaltyCard;
        this.stamps = stamps;
        this.ticketsNotRedeemedCount = ticketsNotRedeemedCount;
        this.appointmentUrl = appointmentUrl;
        this.legalUrl = legalUrl;
        this.legalText = legalText;
        this.commerceEntityList = commerceEntityList;
        this.generateQrTickets = generateQrTickets;
    }
}
