package com.zenrezo.core.data.db.entities.catalog;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One row of the Room table "commerce" (also stored as JSON in a proposal's commerce column, through
 * $serializer), in the column order of CommerceInsertAdapter and the
 * cursor reads of CommerceDaoImpl. Latitude and longitude are held as text.
 */
public final class CommerceLocal {
    public static final Companion Companion = new Companion();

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

    private Object[] values() {
        return new Object[]{id, name, description, phone, address, webUrl, latitude, longitude, email, imageUrl, zoneCode,
                zoneDescription, extras, whatsappPhone, whatsappMessage, twitter, instagram, youtube, facebook, linkedin,
                bookTableUrl};
    }

    public static final class Companion {
        public final KSerializer<CommerceLocal> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** Element 0 is the id, 12 the extras, every other one a nullable string, in the constructor's order. */
    public static final class $serializer implements GeneratedSerializer<CommerceLocal> {
        public static final $serializer INSTANCE = new $serializer();
        private static final String[] NAMES = {"id", "name", "description", "phone", "address", "web_url", "latitude",
                "longitude", "email", "image_url", "zone_code", "zone_description", "extras", "whatsapp_phone",
                "whatsapp_message", "twitter", "instagram", "youtube", "facebook", "linkedin", "book_table_url"};
        private static final KSerializer<?> EXTRAS = new ArrayListSerializer<>(ExtraAttributeLocal.$serializer.INSTANCE);
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            descriptor = new PluginGeneratedSerialDescriptor(CommerceLocal.class.getName(), INSTANCE, NAMES.length);
            for (int i = 0; i < NAMES.length; i++) {
                descriptor.addElement(NAMES[i], i != 0);
            }
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void serialize(Encoder encoder, CommerceLocal value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeLongElement(descriptor, 0, value.id);
            Object[] values = value.values();
            for (int i = 1; i < values.length; i++) {
                if (values[i] != null) {
                    output.encodeNullableSerializableElement(descriptor, i, (KSerializer<Object>) serializerOf(i), values[i]);
                }
            }
            output.endStructure(descriptor);
        }

        @Override
        @SuppressWarnings("unchecked")
        public CommerceLocal deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Object[] v = new Object[NAMES.length];
            long id = 0L;
            for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
                if (index == 0) {
                    id = input.decodeLongElement(descriptor, 0);
                } else if (index > 0 && index < NAMES.length) {
                    v[index] = input.decodeNullableSerializableElement(descriptor, index, serializerOf(index), v[index]);
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new CommerceLocal(id, (String) v[1], (String) v[2], (String) v[3], (String) v[4], (String) v[5],
                    (String) v[6], (String) v[7], (String) v[8], (String) v[9], (String) v[10], (String) v[11],
                    (List<ExtraAttributeLocal>) v[12], (String) v[13], (String) v[14], (String) v[15], (String) v[16],
                    (String) v[17], (String) v[18], (String) v[19], (String) v[20]);
        }

        private static KSerializer<?> serializerOf(int index) {
            return index == 12 ? EXTRAS : StringSerializer.INSTANCE;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] children = new KSerializer<?>[NAMES.length];
            children[0] = kotlinx.serialization.internal.LongSerializer.INSTANCE;
            for (int i = 1; i < NAMES.length; i++) {
                children[i] = BuiltinSerializersKt.getNullable(serializerOf(i));
            }
            return children;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
