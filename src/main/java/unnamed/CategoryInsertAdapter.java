/*
 * Binds one CategoryLocal into the category table's upsert statement for Room's insertion adapter.
 * createQuery supplies the SQL, and bind fills its eight placeholders in the same column order.
 * Absent strings are written as NULL, and the commerce list is written as Gson JSON text.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.zenrezo.core.data.db.entities.catalog.CategoryLocal;

public final class CategoryInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object categoryLocal) {
        CategoryLocal category = (CategoryLocal) categoryLocal;
        // The three ids are bound directly without a null check, unlike the text columns that
        // follow.
        statement.bindLong(1, category.id);
        statement.bindLong(2, category.rootId);
        statement.bindLong(3, category.parentId);
        String name = category.name;
        if (name == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, name);
        }
        String imageUrl = category.imageUrl;
        if (imageUrl == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, imageUrl);
        }
        // The commerces value is serialized with the type from IdListTypeToken and stored as JSON
        // text in column 6; a null result from Gson binds NULL.
        String commercesJson = new Gson().toJson(category.commerces, new IdListTypeToken().getType());
        if (commercesJson == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, commercesJson);
        }
        String backgroundColor = category.backgroundColor;
        if (backgroundColor == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, backgroundColor);
        }
        String fontColor = category.fontColor;
        if (fontColor == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, fontColor);
        }
    }

    public CategoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing key replaces it instead of making
        // the insert fail.
        return "INSERT OR REPLACE INTO `category` (`id`,`root_id`,`parent_id`,`name`,`imageUrl`,`commerces`,`background_color`,`font_color`) VALUES (?,?,?,?,?,?,?,?)";
    }
}
