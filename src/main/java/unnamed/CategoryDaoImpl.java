/*
 * Reads rows of the category table through Room. Each method binds its arguments first, then
 * passes a Callable to CoroutinesRoom.execute that runs the query and maps each row to a
 * CategoryLocal with the same column-by-column decoding. It closes the cursor and releases the
 * query in finally. The two commerce lookups add a row-level check, containsCommerce, after the
 * SQL LIKE. The list lookups build an IN clause with one placeholder per list element.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.zenrezo.core.data.db.entities.catalog.CategoryLocal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CategoryDaoImpl implements CategoryDao {

    /**
     * Passed to CoroutinesRoom.execute and read again inside each callable for DBUtil.query.
     */
    public final RoomDatabase database;

    public CategoryDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    @Override
    public final Object findByCommerce(String commerce, Continuation<? super List<CategoryLocal>> continuation) {
        // The LIKE is a substring test on the stored commerces text and only narrows the rows.
        // A row is kept only if its parsed commerces list holds an element equal to the value.
        // A null argument binds SQL NULL. LIKE against NULL is never true, so null returns an
        // empty list.
        final RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM category WHERE commerces LIKE '%' || ? || '%'");
        // Binding happens before execute is called, so the callable only runs the already prepared
        // query.
        if (commerce == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, commerce);
        }
        // false means the read is not wrapped in a transaction; the callable's return value
        // becomes the result of the suspending call.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<CategoryLocal>>() {
            @Override
            public final List<CategoryLocal> call() throws Exception {
                Cursor cursor = DBUtil.query(CategoryDaoImpl.this.database, query, false);
                try {
                    // Indexes are looked up by column name once per query, before the row loop, so
                    // each row is then read by position.
                    int idIndex = Preconditions2.getColumnIndexOrThrow(cursor, "id");
                    int rootIdIndex = Preconditions2.getColumnIndexOrThrow(cursor, "root_id");
                    int parentIdIndex = Preconditions2.getColumnIndexOrThrow(cursor, "parent_id");
                    int nameIndex = Preconditions2.getColumnIndexOrThrow(cursor, "name");
                    int imageUrlIndex = Preconditions2.getColumnIndexOrThrow(cursor, "imageUrl");
                    int commercesIndex = Preconditions2.getColumnIndexOrThrow(cursor, "commerces");
                    int backgroundColorIndex = Preconditions2.getColumnIndexOrThrow(cursor, "background_color");
                    int fontColorIndex = Preconditions2.getColumnIndexOrThrow(cursor, "font_color");
                    // Sized for every returned row; because of the commerce check below, the final
                    // list may be shorter than cursor.getCount().
                    ArrayList<CategoryLocal> categories = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The three id columns are read as primitives with no isNull check, unlike
                        // the text columns, because CategoryLocal takes them as long.
                        long id = cursor.getLong(idIndex);
                        long rootId = cursor.getLong(rootIdIndex);
                        long parentId = cursor.getLong(parentIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        // LongListConverter turns the stored commerces text into a list of longs;
                        // a NULL column hands it null.
                        List<Long> commerces = LongListConverter.toLongList(cursor.isNull(commercesIndex) ? null : cursor.getString(commercesIndex));
                        String backgroundColor = cursor.isNull(backgroundColorIndex) ? null : cursor.getString(backgroundColorIndex);
                        String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                        // The LIKE alone would keep a row whose text merely contains the digits,
                        // such as a list holding 112 when the argument is "12". Here
                        // String.valueOf(112L) is "112", which is not "12", so that row is
                        // dropped; a list holding 12 is kept.
                        if (containsCommerce(commerces, commerce)) {
                            categories.add(new CategoryLocal(id, rootId, parentId, name, imageUrl, commerces, backgroundColor, fontColor));
                        }
                    }
                    // An empty list, never null, comes back when no row passes.
                    return categories;
                } finally {
                    // Done in finally, so the cursor closes and the query acquired at the top of
                    // the method is released even when mapping throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object findByIds(List<Long> ids, Continuation<? super List<CategoryLocal>> continuation) {
        // One placeholder per element keeps the SQL and the bindings in step; for ids [3, 7] two
        // placeholders are appended, and 3 and 7 bind at positions 1 and 2.
        StringBuilder builder = StringBuilderFactory.create("SELECT * FROM category WHERE id IN (");
        int size = ids.size();
        SerializerUtils.appendPlaceholders(builder, size);
        builder.append(")");
        final RoomQuery query = RoomQuery.acquire(size + 0, builder.toString());
        // SQLite bind positions start at 1, and i advances once per element whether it is null or
        // not.
        int i = 1;
        for (Long id : ids) {
            // A null element binds SQL NULL; id IN (NULL) is never true, so that element matches
            // no row.
            if (id == null) {
                query.bindNull(i);
            } else {
                query.bindLong(i, id.longValue());
            }
            i++;
        }
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<CategoryLocal>>() {
            @Override
            public final List<CategoryLocal> call() throws Exception {
                Cursor cursor = DBUtil.query(CategoryDaoImpl.this.database, query, false);
                try {
                    int idIndex = Preconditions2.getColumnIndexOrThrow(cursor, "id");
                    int rootIdIndex = Preconditions2.getColumnIndexOrThrow(cursor, "root_id");
                    int parentIdIndex = Preconditions2.getColumnIndexOrThrow(cursor, "parent_id");
                    int nameIndex = Preconditions2.getColumnIndexOrThrow(cursor, "name");
                    int imageUrlIndex = Preconditions2.getColumnIndexOrThrow(cursor, "imageUrl");
                    int commercesIndex = Preconditions2.getColumnIndexOrThrow(cursor, "commerces");
                    int backgroundColorIndex = Preconditions2.getColumnIndexOrThrow(cursor, "background_color");
                    int fontColorIndex = Preconditions2.getColumnIndexOrThrow(cursor, "font_color");
                    ArrayList<CategoryLocal> categories = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long rootId = cursor.getLong(rootIdIndex);
                        long parentId = cursor.getLong(parentIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        List<Long> commerces = LongListConverter.toLongList(cursor.isNull(commercesIndex) ? null : cursor.getString(commercesIndex));
                        String backgroundColor = cursor.isNull(backgroundColorIndex) ? null : cursor.getString(backgroundColorIndex);
                        String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                        // No row check here: each row the IN clause matches is mapped. Duplicate
                        // ids in the input do not duplicate rows, and with no ORDER BY the order
                        // is the database's, not the input's.
                        categories.add(new CategoryLocal(id, rootId, parentId, name, imageUrl, commerces, backgroundColor, fontColor));
                    }
                    return categories;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object findById(long categoryId, Continuation<? super CategoryLocal> continuation) {
        // The id is a primitive long, so there is no null case to bind.
        final RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM category WHERE id = ?");
        query.bindLong(1, categoryId);
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<CategoryLocal>() {
            @Override
            public final CategoryLocal call() throws Exception {
                Cursor cursor = DBUtil.query(CategoryDaoImpl.this.database, query, false);
                try {
                    int idIndex = Preconditions2.getColumnIndexOrThrow(cursor, "id");
                    int rootIdIndex = Preconditions2.getColumnIndexOrThrow(cursor, "root_id");
                    int parentIdIndex = Preconditions2.getColumnIndexOrThrow(cursor, "parent_id");
                    int nameIndex = Preconditions2.getColumnIndexOrThrow(cursor, "name");
                    int imageUrlIndex = Preconditions2.getColumnIndexOrThrow(cursor, "imageUrl");
                    int commercesIndex = Preconditions2.getColumnIndexOrThrow(cursor, "commerces");
                    int backgroundColorIndex = Preconditions2.getColumnIndexOrThrow(cursor, "background_color");
                    int fontColorIndex = Preconditions2.getColumnIndexOrThrow(cursor, "font_color");
                    CategoryLocal categoryLocal = null;
                    // Only the first row is mapped; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        long rootId = cursor.getLong(rootIdIndex);
                        long parentId = cursor.getLong(parentIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        List<Long> commerces = LongListConverter.toLongList(cursor.isNull(commercesIndex) ? null : cursor.getString(commercesIndex));
                        String backgroundColor = cursor.isNull(backgroundColorIndex) ? null : cursor.getString(backgroundColorIndex);
                        String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                        categoryLocal = new CategoryLocal(id, rootId, parentId, name, imageUrl, commerces, backgroundColor, fontColor);
                    }
                    // Null when the query returns no row.
                    return categoryLocal;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object findByParentIds(List<Long> parentIds, Continuation<? super List<CategoryLocal>> continuation) {
        // Same placeholder scheme as findByIds, matched against parent_id, so the result is the
        // children of every listed parent together.
        StringBuilder builder = StringBuilderFactory.create("SELECT * FROM category WHERE parent_id IN (");
        int size = parentIds.size();
        SerializerUtils.appendPlaceholders(builder, size);
        builder.append(")");
        final RoomQuery query = RoomQuery.acquire(size + 0, builder.toString());
        int i = 1;
        for (Long parentId : parentIds) {
            if (parentId == null) {
                query.bindNull(i);
            } else {
                query.bindLong(i, parentId.longValue());
            }
            i++;
        }
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<CategoryLocal>>() {
            @Override
            public final List<CategoryLocal> call() throws Exception {
                Cursor cursor = DBUtil.query(CategoryDaoImpl.this.database, query, false);
                try {
                    int idIndex = Preconditions2.getColumnIndexOrThrow(cursor, "id");
                    int rootIdIndex = Preconditions2.getColumnIndexOrThrow(cursor, "root_id");
                    int parentIdIndex = Preconditions2.getColumnIndexOrThrow(cursor, "parent_id");
                    int nameIndex = Preconditions2.getColumnIndexOrThrow(cursor, "name");
                    int imageUrlIndex = Preconditions2.getColumnIndexOrThrow(cursor, "imageUrl");
                    int commercesIndex = Preconditions2.getColumnIndexOrThrow(cursor, "commerces");
                    int backgroundColorIndex = Preconditions2.getColumnIndexOrThrow(cursor, "background_color");
                    int fontColorIndex = Preconditions2.getColumnIndexOrThrow(cursor, "font_color");
                    ArrayList<CategoryLocal> categories = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long rootId = cursor.getLong(rootIdIndex);
                        long parentId = cursor.getLong(parentIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        List<Long> commerces = LongListConverter.toLongList(cursor.isNull(commercesIndex) ? null : cursor.getString(commercesIndex));
                        String backgroundColor = cursor.isNull(backgroundColorIndex) ? null : cursor.getString(backgroundColorIndex);
                        String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                        categories.add(new CategoryLocal(id, rootId, parentId, name, imageUrl, commerces, backgroundColor, fontColor));
                    }
                    return categories;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object findRoots(Continuation<? super List<CategoryLocal>> continuation) {
        // Roots are the rows whose parent_id is 0; the query takes no arguments, hence the count
        // of 0.
        final RoomQuery query = RoomQuery.acquire(0, "SELECT * FROM category WHERE parent_id = 0");
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<CategoryLocal>>() {
            @Override
            public final List<CategoryLocal> call() throws Exception {
                Cursor cursor = DBUtil.query(CategoryDaoImpl.this.database, query, false);
                try {
                    int idIndex = Preconditions2.getColumnIndexOrThrow(cursor, "id");
                    int rootIdIndex = Preconditions2.getColumnIndexOrThrow(cursor, "root_id");
                    int parentIdIndex = Preconditions2.getColumnIndexOrThrow(cursor, "parent_id");
                    int nameIndex = Preconditions2.getColumnIndexOrThrow(cursor, "name");
                    int imageUrlIndex = Preconditions2.getColumnIndexOrThrow(cursor, "imageUrl");
                    int commercesIndex = Preconditions2.getColumnIndexOrThrow(cursor, "commerces");
                    int backgroundColorIndex = Preconditions2.getColumnIndexOrThrow(cursor, "background_color");
                    int fontColorIndex = Preconditions2.getColumnIndexOrThrow(cursor, "font_color");
                    ArrayList<CategoryLocal> categories = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long rootId = cursor.getLong(rootIdIndex);
                        long parentId = cursor.getLong(parentIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        List<Long> commerces = LongListConverter.toLongList(cursor.isNull(commercesIndex) ? null : cursor.getString(commercesIndex));
                        String backgroundColor = cursor.isNull(backgroundColorIndex) ? null : cursor.getString(backgroundColorIndex);
                        String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                        categories.add(new CategoryLocal(id, rootId, parentId, name, imageUrl, commerces, backgroundColor, fontColor));
                    }
                    return categories;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object findRootsByCommerce(String commerce, Continuation<? super List<CategoryLocal>> continuation) {
        // Combines the commerce list membership match with the parent_id = 0 root rule. A null
        // commerce again yields an empty list.
        final RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM category WHERE commerces LIKE '%' || ? || '%' AND parent_id = 0");
        if (commerce == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, commerce);
        }
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<CategoryLocal>>() {
            @Override
            public final List<CategoryLocal> call() throws Exception {
                Cursor cursor = DBUtil.query(CategoryDaoImpl.this.database, query, false);
                try {
                    int idIndex = Preconditions2.getColumnIndexOrThrow(cursor, "id");
                    int rootIdIndex = Preconditions2.getColumnIndexOrThrow(cursor, "root_id");
                    int parentIdIndex = Preconditions2.getColumnIndexOrThrow(cursor, "parent_id");
                    int nameIndex = Preconditions2.getColumnIndexOrThrow(cursor, "name");
                    int imageUrlIndex = Preconditions2.getColumnIndexOrThrow(cursor, "imageUrl");
                    int commercesIndex = Preconditions2.getColumnIndexOrThrow(cursor, "commerces");
                    int backgroundColorIndex = Preconditions2.getColumnIndexOrThrow(cursor, "background_color");
                    int fontColorIndex = Preconditions2.getColumnIndexOrThrow(cursor, "font_color");
                    ArrayList<CategoryLocal> categories = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long rootId = cursor.getLong(rootIdIndex);
                        long parentId = cursor.getLong(parentIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        List<Long> commerces = LongListConverter.toLongList(cursor.isNull(commercesIndex) ? null : cursor.getString(commercesIndex));
                        String backgroundColor = cursor.isNull(backgroundColorIndex) ? null : cursor.getString(backgroundColorIndex);
                        String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                        // Same list membership check as findByCommerce, applied to rows the SQL
                        // has already limited to roots.
                        if (containsCommerce(commerces, commerce)) {
                            categories.add(new CategoryLocal(id, rootId, parentId, name, imageUrl, commerces, backgroundColor, fontColor));
                        }
                    }
                    return categories;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Compares the decimal text of each Long with the argument. A null list, a null argument or
     * null elements never match. Leading zeros never match either: "007" is not
     * String.valueOf(7L), which is "7".
     */
    private static boolean containsCommerce(List<Long> commerces, String commerce) {
        if (commerces == null) {
            return false;
        }
        for (Long element : commerces) {
            if (element != null && String.valueOf(element).equals(commerce)) {
                return true;
            }
        }
        return false;
    }
}
