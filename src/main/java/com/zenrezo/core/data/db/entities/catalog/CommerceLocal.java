package com.zenrezo.core.data.db.entities.catalog;

import java.util.List;
import java.util.Objects;

/**
 * One row of the Room table "commerce", in the column order of CommerceInsertAdapter and the
 * cursor reads of CommerceDaoImpl. Latitude and longitude are held as text.
 */
public final class CommerceLocal {
    public final long id;
    public final String name;
    public final String description;
    public final String phone;
    public final String address;
    public final String webUrl;
    public final String latitude;
    public final String longitude;
    public final String email;
    public final String imageUrl;
    public final String zoneCode;
    public final String zoneDescription;
    public final List<ExtraAttributeLocal> extras;
    public final String whatsappPhone;
    public final String whatsappMessage;
    public final String twitter;
    public final String instagram;
    public final String youtube;
    public final String facebook;
    public final String linkedin;
    public final String bookTableUrl;

    public CommerceLocal(long id, String name, String description, String phone, String address, String webUrl,
                         String latitude, String longitude, String email, String imageUrl, String zoneCode,
                         String zoneDescription, List<ExtraAttributeLocal> extras, String whatsappPhone,
                         String whatsappMessage, String twitter, String instagram, String youtube, String facebook,
                         String linkedin, String bookTableUrl) {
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
        this.extras = extras;
        this.whatsappPhone = whatsappPhone;
        this.whatsappMessage = whatsappMessage;
        this.twitter = twitter;
        this.instagram = instagram;
        this.youtube = youtube;
        this.facebook = facebook;
        this.linkedin = linkedin;
        this.bookTableUrl = bookTableUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommerceLocal)) return false;
        CommerceLocal o = (CommerceLocal) other;
        return id == o.id && Objects.equals(name, o.name) && Objects.equals(description, o.description)
                && Objects.equals(phone, o.phone) && Objects.equals(address, o.address) && Objects.equals(webUrl, o.webUrl)
                && Objects.equals(latitude, o.latitude) && Objects.equals(longitude, o.longitude)
                && Objects.equals(email, o.email) && Objects.equals(imageUrl, o.imageUrl)
                && Objects.equals(zoneCode, o.zoneCode) && Objects.equals(zoneDescription, o.zoneDescription)
                && Objects.equals(extras, o.extras) && Objects.equals(whatsappPhone, o.whatsappPhone)
                && Objects.equals(whatsappMessage, o.whatsappMessage) && Objects.equals(twitter, o.twitter)
                && Objects.equals(instagram, o.instagram) && Objects.equals(youtube, o.youtube)
                && Objects.equals(facebook, o.facebook) && Objects.equals(linkedin, o.linkedin)
                && Objects.equals(bookTableUrl, o.bookTableUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, description, phone, address, webUrl, latitude, longitude, email, imageUrl, zoneCode,
                zoneDescription, extras, whatsappPhone, whatsappMessage, twitter, instagram, youtube, facebook, linkedin,
                bookTableUrl);
    }
}
