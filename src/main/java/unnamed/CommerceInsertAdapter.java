/*
 * Binds a CommerceLocal into the 21-placeholder upsert for the commerce table. Placeholder n in
 * bind matches the n-th column listed by createQuery, so the two must change together. Every
 * string field is null-checked and bound as NULL when absent. The id is bound directly, and the
 * extras are turned into JSON by ExtraAttributeConverter before binding.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrezo.core.data.db.entities.catalog.CommerceLocal;

public final class CommerceInsertAdapter extends EntityInsertionAdapter {
    /**
     * Room calls bind once per entity, on a statement compiled from createQuery; an argument that
     * is not a CommerceLocal fails the cast with ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object commerceLocal) {
        CommerceLocal commerce = (CommerceLocal) commerceLocal;
        // The id is bound without a null check, unlike every text column after it.
        statement.bindLong(1, commerce.id);
        String name = commerce.name;
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, name);
        }
        String description = commerce.description;
        if (description == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, description);
        }
        String phone = commerce.phone;
        if (phone == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, phone);
        }
        String address = commerce.address;
        if (address == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, address);
        }
        String webUrl = commerce.webUrl;
        if (webUrl == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, webUrl);
        }
        // Latitude and longitude are strings on the entity, so they are stored as text exactly as
        // given rather than as numbers.
        String latitude = commerce.latitude;
        if (latitude == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, latitude);
        }
        String longitude = commerce.longitude;
        if (longitude == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, longitude);
        }
        String email = commerce.email;
        if (email == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, email);
        }
        String imageUrl = commerce.imageUrl;
        if (imageUrl == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, imageUrl);
        }
        String zoneCode = commerce.zoneCode;
        if (zoneCode == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, zoneCode);
        }
        String zoneDescription = commerce.zoneDescription;
        if (zoneDescription == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, zoneDescription);
        }
        // Extras are the only value here that is converted before binding: ExtraAttributeConverter
        // turns them into JSON, and a null result binds NULL in column 13.
        String extrasJson = ExtraAttributeConverter.toJson(commerce.extras);
        if (extrasJson == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, extrasJson);
        }
        // The columns from index 14 on follow extras; their indices must stay in step with the
        // tail of the column list in createQuery.
        String whatsappPhone = commerce.whatsappPhone;
        if (whatsappPhone == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, whatsappPhone);
        }
        String whatsappMessage = commerce.whatsappMessage;
        if (whatsappMessage == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, whatsappMessage);
        }
        String twitter = commerce.twitter;
        if (twitter == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, twitter);
        }
        String instagram = commerce.instagram;
        if (instagram == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, instagram);
        }
        String youtube = commerce.youtube;
        if (youtube == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, youtube);
        }
        String facebook = commerce.facebook;
        if (facebook == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, facebook);
        }
        String linkedin = commerce.linkedin;
        if (linkedin == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, linkedin);
        }
        String bookTableUrl = commerce.bookTableUrl;
        if (bookTableUrl == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, bookTableUrl);
        }
    }

    /**
     * The database goes to Room's base class, which compiles the insert statement against it and
     * reuses it.
     */
    public CommerceInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Twenty-one columns and twenty-one placeholders; with OR REPLACE, a conflicting existing
        // row is removed and the new one is written in its place.
        return "INSERT OR REPLACE INTO `commerce` (`id`,`name`,`description`,`phone`,`address`,`web_url`,`latitude`,`longitude`,`email`,`image_url`,`zone_code`,`zone_description`,`extras`,`whatsapp_phone`,`whatsapp_message`,`twitter`,`instagram`,`youtube`,`facebook`,`linkedin`,`book_table_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
