package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrezo.core.data.db.entities.catalog.CommerceLocal;

/**
 * Binds one CommerceLocal to the 21 placeholders of createQuery. Each bind index must follow the
 * order of the column list in that query.
 */
public final class CommerceInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object commerceLocal) {
        CommerceLocal commerceLocal2 = (CommerceLocal) commerceLocal;
        // The id is a primitive, so it is always bound and never NULL.
        statement.bindLong(1, commerceLocal2.id);
        String str = commerceLocal2.name;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        String str2 = commerceLocal2.description;
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
        String str3 = commerceLocal2.phone;
        if (str3 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str3);
        }
        String str4 = commerceLocal2.address;
        if (str4 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str4);
        }
        String str5 = commerceLocal2.webUrl;
        if (str5 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, str5);
        }
        // Latitude and longitude are held as strings, so they are stored as text rather than
        // numbers.
        String str6 = commerceLocal2.latitude;
        if (str6 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, str6);
        }
        String str7 = commerceLocal2.longitude;
        if (str7 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, str7);
        }
        String str8 = commerceLocal2.email;
        if (str8 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, str8);
        }
        String str9 = commerceLocal2.imageUrl;
        if (str9 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, str9);
        }
        String str10 = commerceLocal2.zoneCode;
        if (str10 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, str10);
        }
        String str11 = commerceLocal2.zoneDescription;
        if (str11 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, str11);
        }
        // Extras are stored as JSON produced by ExtraAttributeConverter.toJson. A null result is
        // stored as NULL.
        String _tmp = ExtraAttributeConverter.toJson(commerceLocal2.extras);
        if (_tmp == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, _tmp);
        }
        String str12 = commerceLocal2.whatsappPhone;
        if (str12 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, str12);
        }
        String str13 = commerceLocal2.whatsappMessage;
        if (str13 == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, str13);
        }
        String str14 = commerceLocal2.twitter;
        if (str14 == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, str14);
        }
        String str15 = commerceLocal2.instagram;
        if (str15 == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, str15);
        }
        String str16 = commerceLocal2.youtube;
        if (str16 == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, str16);
        }
        String str17 = commerceLocal2.facebook;
        if (str17 == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, str17);
        }
        String str18 = commerceLocal2.linkedin;
        if (str18 == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, str18);
        }
        String str19 = commerceLocal2.bookTableUrl;
        if (str19 == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, str19);
        }
    }

    public CommerceInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE lets a row conflicting with an existing commerce, such as one with the
        // same id, take that row's place.
        return "INSERT OR REPLACE INTO `commerce` (`id`,`name`,`description`,`phone`,`address`,`web_url`,`latitude`,`longitude`,`email`,`image_url`,`zone_code`,`zone_description`,`extras`,`whatsapp_phone`,`whatsapp_message`,`twitter`,`instagram`,`youtube`,`facebook`,`linkedin`,`book_table_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
