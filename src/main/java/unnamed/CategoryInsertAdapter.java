package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.zenrezo.core.data.db.entities.catalog.CategoryLocal;

/**
 * Binds one CategoryLocal to the 8 placeholders of createQuery, in the order of that column list.
 */
public final class CategoryInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object categoryLocal) {
        CategoryLocal categoryLocal2 = (CategoryLocal) categoryLocal;
        statement.bindLong(1, categoryLocal2.id);
        // rootId and parentId are primitives, so they are always bound as numbers and never NULL.
        statement.bindLong(2, categoryLocal2.rootId);
        statement.bindLong(3, categoryLocal2.parentId);
        String str = categoryLocal2.name;
        if (str == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str);
        }
        String str2 = categoryLocal2.imageUrl;
        if (str2 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str2);
        }
        // The commerce ids are stored as Gson JSON text, using the IdListTypeToken type.
        String _tmp = new Gson().toJson(categoryLocal2.commerces, new IdListTypeToken().getType());
        if (_tmp == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, _tmp);
        }
        String str3 = categoryLocal2.backgroundColor;
        if (str3 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, str3);
        }
        String str4 = categoryLocal2.fontColor;
        if (str4 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, str4);
        }
    }

    public CategoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `category` (`id`,`root_id`,`parent_id`,`name`,`imageUrl`,`commerces`,`background_color`,`font_color`) VALUES (?,?,?,?,?,?,?,?)";
    }
}
