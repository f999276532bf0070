/*
 * Immutable record of a commerce's contact details, location strings, social links, attribute and
 * category lists and a proposal count, which Android components pass to each other through
 * Parcels. equals, hashCode and toString each cover every field, and they treat null values
 * without throwing. writeToParcel writes the fields in a fixed order.
 * CommerceCreator.createFromParcel must read them back in exactly that order, using the same flag,
 * size and elements encoding for the two nullable lists.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrezo.core.domain.poko.catalog.ExtraAttribute;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Commerce implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances, so it must stay
     * public and keep that name.
     */
    public static final Parcelable.Creator<Commerce> CREATOR = new CommerceCreator();

    /**
     * Compared with == in equals and folded in first by hashCode, so it carries the highest
     * multiplier of 31.
     */
    public final long id;

    public final String name;

    public final String description;

    public final String phone;

    public final String address;

    public final String webUrl;

    /**
     * Latitude and longitude are kept as text. Nothing here parses or range-checks them.
     */
    public final String latitude;

    public final String longitude;

    public final String email;

    public final String imageUrl;

    public final String zoneCode;

    public final String zoneDescription;

    /**
     * May be null. The parcel encoding tells a null list apart from an empty one.
     */
    public final List<ExtraAttribute> extraAttributes;

    /**
     * Nullable like extraAttributes and encoded the same way. Element order matters for equals.
     */
    public final List<CommerceCategory> categories;

    /**
     * The second primitive field. In the parcel it sits between categories and whatsappPhone.
     */
    public final long proposalsCount;

    public final String whatsappPhone;

    public final String whatsappMessage;

    public final String twitterUrl;

    public final String instagramUrl;

    public final String youtubeUrl;

    public final String facebookUrl;

    public final String linkedinUrl;

    public final String bookTableUrl;

    /**
     * The lists are stored by reference, not copied. A caller that changes them afterwards also
     * changes equals and hashCode results for this instance.
     */
    public Commerce(long id, String name, String description, String phone, String address, String webUrl, String latitude, String longitude, String email, String imageUrl, String zoneCode, String zoneDescription, ArrayList extraAttributes, List categories, long proposalsCount, String whatsappPhone, String whatsappMessage, String twitterUrl, String instagramUrl, String youtubeUrl, String facebookUrl, String linkedinUrl, String bookTableUrl) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.phone = phone;
        this.address = address;
        this.webUrl = webUrl;
        this.latitude = latitude;
        this.longitude = longitude;
        this.email = email;
        this.imageUrl = imageUrl;
        this.zoneCode = zoneCode;
        this.zoneDescription = zoneDescription;
        this.extraAttributes = extraAttributes;
        this.categories = categories;
        this.proposalsCount = proposalsCount;
        this.whatsappPhone = whatsappPhone;
        this.whatsappMessage = whatsappMessage;
        this.twitterUrl = twitterUrl;
        this.instagramUrl = instagramUrl;
        this.youtubeUrl = youtubeUrl;
        this.facebookUrl = facebookUrl;
        this.linkedinUrl = linkedinUrl;
        this.bookTableUrl = bookTableUrl;
    }

    @Override
    public final String toString() {
        // Produces Commerce(id=..., name=..., ...). A null field prints as the text null, because
        // StringBuilder.append does that for a null String.
        StringBuilder sb = new StringBuilder("Commerce(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", webUrl=");
        sb.append(this.webUrl);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", zoneCode=");
        sb.append(this.zoneCode);
        sb.append(", zoneDescription=");
        sb.append(this.zoneDescription);
        sb.append(", extraAttributes=");
        sb.append(this.extraAttributes);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", proposalsCount=");
        sb.append(this.proposalsCount);
        sb.append(", whatsappPhone=");
        sb.append(this.whatsappPhone);
        sb.append(", whatsappMessage=");
        sb.append(this.whatsappMessage);
        sb.append(", twitterUrl=");
        sb.append(this.twitterUrl);
        sb.append(", instagramUrl=");
        sb.append(this.instagramUrl);
        sb.append(", youtubeUrl=");
        sb.append(this.youtubeUrl);
        sb.append(", facebookUrl=");
        sb.append(this.facebookUrl);
        sb.append(", linkedinUrl=");
        sb.append(this.linkedinUrl);
        sb.append(", bookTableUrl=");
        return StringBuilderHelper.appendAndClose(sb, this.bookTableUrl, ')');
    }

    @Override
    public final int describeContents() {
        // 0 marks that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut that skips the field-by-field comparison.
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false here.
        if (!(obj instanceof Commerce)) {
            return false;
        }
        Commerce commerce = (Commerce) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so the lists
        // compare element by element in order. Any field added here must also be added to
        // hashCode, or equal objects could hash differently.
        return this.id == commerce.id && Intrinsics.areEqual(this.name, commerce.name) && Intrinsics.areEqual(this.description, commerce.description) && Intrinsics.areEqual(this.phone, commerce.phone) && Intrinsics.areEqual(this.address, commerce.address) && Intrinsics.areEqual(this.webUrl, commerce.webUrl) && Intrinsics.areEqual(this.latitude, commerce.latitude) && Intrinsics.areEqual(this.longitude, commerce.longitude) && Intrinsics.areEqual(this.email, commerce.email) && Intrinsics.areEqual(this.imageUrl, commerce.imageUrl) && Intrinsics.areEqual(this.zoneCode, commerce.zoneCode) && Intrinsics.areEqual(this.zoneDescription, commerce.zoneDescription) && Intrinsics.areEqual(this.extraAttributes, commerce.extraAttributes) && Intrinsics.areEqual(this.categories, commerce.categories) && this.proposalsCount == commerce.proposalsCount && Intrinsics.areEqual(this.whatsappPhone, commerce.whatsappPhone) && Intrinsics.areEqual(this.whatsappMessage, commerce.whatsappMessage) && Intrinsics.areEqual(this.twitterUrl, commerce.twitterUrl) && Intrinsics.areEqual(this.instagramUrl, commerce.instagramUrl) && Intrinsics.areEqual(this.youtubeUrl, commerce.youtubeUrl) && Intrinsics.areEqual(this.facebookUrl, commerce.facebookUrl) && Intrinsics.areEqual(this.linkedinUrl, commerce.linkedinUrl) && Intrinsics.areEqual(this.bookTableUrl, commerce.bookTableUrl);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 accumulation, where int overflow simply wraps. With id 1
        // and every other field null or 0, the result is 31 to the 22nd power wrapped to an int.
        int hashCode = Long.hashCode(this.id) * 31;
        String name = this.name;
        int iHashCode = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String description = this.description;
        int iHashCode2 = (iHashCode + (description == null ? 0 : description.hashCode())) * 31;
        String phone = this.phone;
        int iHashCode3 = (iHashCode2 + (phone == null ? 0 : phone.hashCode())) * 31;
        String address = this.address;
        int iHashCode4 = (iHashCode3 + (address == null ? 0 : address.hashCode())) * 31;
        String webUrl = this.webUrl;
        int iHashCode5 = (iHashCode4 + (webUrl == null ? 0 : webUrl.hashCode())) * 31;
        String latitude = this.latitude;
        int iHashCode6 = (iHashCode5 + (latitude == null ? 0 : latitude.hashCode())) * 31;
        String longitude = this.longitude;
        int iHashCode7 = (iHashCode6 + (longitude == null ? 0 : longitude.hashCode())) * 31;
        String email = this.email;
        int iHashCode8 = (iHashCode7 + (email == null ? 0 : email.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int iHashCode9 = (iHashCode8 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String zoneCode = this.zoneCode;
        int iHashCode10 = (iHashCode9 + (zoneCode == null ? 0 : zoneCode.hashCode())) * 31;
        String zoneDescription = this.zoneDescription;
        int iHashCode11 = (iHashCode10 + (zoneDescription == null ? 0 : zoneDescription.hashCode())) * 31;
        List<ExtraAttribute> extraAttributes = this.extraAttributes;
        int iHashCode12 = (iHashCode11 + (extraAttributes == null ? 0 : extraAttributes.hashCode())) * 31;
        List<CommerceCategory> categories = this.categories;
        // Folds in categories and then proposalsCount, keeping the same field order that equals
        // uses.
        int iHashCode13 = (Long.hashCode(this.proposalsCount) + ((iHashCode12 + (categories == null ? 0 : categories.hashCode())) * 31)) * 31;
        String whatsappPhone = this.whatsappPhone;
        int iHashCode14 = (iHashCode13 + (whatsappPhone == null ? 0 : whatsappPhone.hashCode())) * 31;
        String whatsappMessage = this.whatsappMessage;
        int iHashCode15 = (iHashCode14 + (whatsappMessage == null ? 0 : whatsappMessage.hashCode())) * 31;
        String twitterUrl = this.twitterUrl;
        int iHashCode16 = (iHashCode15 + (twitterUrl == null ? 0 : twitterUrl.hashCode())) * 31;
        String instagramUrl = this.instagramUrl;
        int iHashCode17 = (iHashCode16 + (instagramUrl == null ? 0 : instagramUrl.hashCode())) * 31;
        String youtubeUrl = this.youtubeUrl;
        int iHashCode18 = (iHashCode17 + (youtubeUrl == null ? 0 : youtubeUrl.hashCode())) * 31;
        String facebookUrl = this.facebookUrl;
        int iHashCode19 = (iHashCode18 + (facebookUrl == null ? 0 : facebookUrl.hashCode())) * 31;
        String linkedinUrl = this.linkedinUrl;
        int iHashCode20 = (iHashCode19 + (linkedinUrl == null ? 0 : linkedinUrl.hashCode())) * 31;
        String bookTableUrl = this.bookTableUrl;
        // The last field is added without a further multiplication by 31.
        return iHashCode20 + (bookTableUrl != null ? bookTableUrl.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fails with an exception that names the parameter out if the parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This write sequence is the wire format. Reordering it here or in createFromParcel shifts
        // every later field into the wrong slot.
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.phone);
        parcel.writeString(this.address);
        parcel.writeString(this.webUrl);
        parcel.writeString(this.latitude);
        parcel.writeString(this.longitude);
        parcel.writeString(this.email);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.zoneCode);
        parcel.writeString(this.zoneDescription);
        List<ExtraAttribute> list = this.extraAttributes;
        // A null list writes only 0. Otherwise it writes 1, the size, then each element. An empty
        // list writes 1 and 0, and two attributes write 1, 2 and then two records.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (ExtraAttribute attribute : list) {
                // Each element writes itself with the same flags value i.
                attribute.writeToParcel(parcel, i);
            }
        }
        List<CommerceCategory> list2 = this.categories;
        if (list2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list2.size());
            for (CommerceCategory category : list2) {
                category.writeToParcel(parcel, i);
            }
        }
        // proposalsCount follows both lists, and the eight trailing strings follow it.
        parcel.writeLong(this.proposalsCount);
        parcel.writeString(this.whatsappPhone);
        parcel.writeString(this.whatsappMessage);
        parcel.writeString(this.twitterUrl);
        parcel.writeString(this.instagramUrl);
        parcel.writeString(this.youtubeUrl);
        parcel.writeString(this.facebookUrl);
        parcel.writeString(this.linkedinUrl);
        parcel.writeString(this.bookTableUrl);
    }

    /**
     * A raw Creator, so createFromParcel returns Object and newArray returns Object[].
     */
    public static final class CommerceCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long id = parcel.readLong();
            String name = parcel.readString();
            String description = parcel.readString();
            String phone = parcel.readString();
            String address = parcel.readString();
            String webUrl = parcel.readString();
            String latitude = parcel.readString();
            String longitude = parcel.readString();
            String email = parcel.readString();
            String imageUrl = parcel.readString();
            String zoneCode = parcel.readString();
            String zoneDescription = parcel.readString();
            ArrayList extraAttributes;
            // Reads the presence flag: 0 restores null, otherwise reads a size and exactly that
            // many ExtraAttribute records.
            if (parcel.readInt() == 0) {
                extraAttributes = null;
            } else {
                int size = parcel.readInt();
                extraAttributes = new ArrayList(size);
                for (int index = 0; index != size; index++) {
                    extraAttributes.add(ExtraAttribute.CREATOR.createFromParcel(parcel));
                }
            }
            // Same flag, size and elements scheme as extraAttributes. categories stays null when
            // the flag is 0.
            ArrayList categories = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                categories = new ArrayList(size);
                for (int index = 0; index != size; index++) {
                    categories.add(CommerceCategory.CREATOR.createFromParcel(parcel));
                }
            }
            // Java evaluates arguments left to right. The inline readLong and readString calls
            // therefore consume proposalsCount and then the whatsapp, social and booking strings
            // in the order writeToParcel wrote them.
            return new Commerce(id, name, description, phone, address, webUrl, latitude, longitude, email, imageUrl, zoneCode, zoneDescription, extraAttributes, categories, parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of the requested length with every slot null.
            return new Commerce[i];
        }
    }
}
