// Stand-in for DBFlow 4 (no registry serves it): only the members this project calls, working on Android's SQLite.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/** A SELECT with its conditions, ordering, limit and offset; values are bound as parameters. */
public class Where<T> {
    private final From<T> from;
    private final OperatorGroup group = OperatorGroup.clause();
    private final List<String> orderBy = new ArrayList<>();
    private int limit = -1;
    private int offset = -1;

    Where(From<T> from) {
        this.from = from;
    }

    public Where<T> and(SQLOperator condition) {
        group.and(condition);
        return this;
    }

    public Where<T> or(SQLOperator condition) {
        group.or(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<T> limit(int count) {
        this.limit = count;
        return this;
    }

    public Where<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    /** The SQL with ? for each value, the values appended to args. */
    public String getQuery(List<Object> args) {
        StringBuilder query = new StringBuilder("SELECT ").append(from.select.columns())
                .append(" FROM ").append(FlowManager.getTableName(from.table));
        if (!group.isEmpty()) {
            query.append(" WHERE ");
            group.appendConditionToQuery(query, args);
        }
        if (!orderBy.isEmpty()) {
            query.append(" ORDER BY ").append(String.join(",", orderBy));
        }
        if (limit >= 0 || offset >= 0) {
            query.append(" LIMIT ").append(limit >= 0 ? limit : -1);
            if (offset >= 0) {
                query.append(" OFFSET ").append(offset);
            }
        }
        return query.toString();
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(from.table).getWritableDatabase();
    }

    public FlowCursor query(DatabaseWrapper databaseWrapper) {
        List<Object> args = new ArrayList<>();
        String sql = getQuery(args);
        String[] values = new String[args.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = asArgument(args.get(i));
        }
        return databaseWrapper.rawQuery(sql, values);
    }

    static String asArgument(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? "1" : "0";
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return String.valueOf(value);
    }

    public List<T> queryList() {
        return queryList(database());
    }

    @SuppressWarnings("unchecked")
    public List<T> queryList(DatabaseWrapper databaseWrapper) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        List<T> result = new ArrayList<>();
        try (FlowCursor cursor = query(databaseWrapper)) {
            while (cursor.moveToNext()) {
                T model = (T) adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                result.add(model);
            }
        }
        return result;
    }

    public T querySingle() {
        return querySingle(database());
    }

    public T querySingle(DatabaseWrapper databaseWrapper) {
        if (limit < 0) {
            limit = 1;
        }
        List<T> list = queryList(databaseWrapper);
        return list.isEmpty() ? null : list.get(0);
    }

    public long count() {
        return count(database());
    }

    public long count(DatabaseWrapper databaseWrapper) {
        try (FlowCursor cursor = query(databaseWrapper)) {
            if (from.select.count) {
                return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
            }
            return cursor.getCount();
        }
    }

    public boolean hasData() {
        return count() > 0;
    }

    public boolean hasData(DatabaseWrapper databaseWrapper) {
        return count(databaseWrapper) > 0;
    }
}
