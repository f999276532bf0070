// Stand-in for DBFlow 4 (no registry serves it): only the members this project calls, working on Android's SQLite.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OperatorFactory;

/** A column; its comparisons make the conditions of a query. */
public class Property<T> implements IProperty {
    private final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = QueryBuilder.quoteIfNeeded(columnName);
    }

    @Override
    public String getQuery() {
        return columnName;
    }

    @Override
    public Class<?> getTable() {
        return table;
    }

    /** The converter applied to values before they are bound; none for a plain column. */
    protected TypeConverter valueConverter() {
        return null;
    }

    protected Operator<T> op(String operation, Object value) {
        return OperatorFactory.create(columnName, operation, value, true, valueConverter());
    }

    public Operator<T> eq(T value) {
        return op("=", value);
    }

    public Operator<T> notEq(T value) {
        return op("!=", value);
    }

    public Operator<T> greaterThan(T value) {
        return op(">", value);
    }

    public Operator<T> greaterThanOrEq(T value) {
        return op(">=", value);
    }

    public Operator<T> lessThan(T value) {
        return op("<", value);
    }

    public Operator<T> lessThanOrEq(T value) {
        return op("<=", value);
    }

    public Operator<T> isNull() {
        return OperatorFactory.create(columnName, " IS NULL", null, false, null);
    }

    public Operator<T> isNotNull() {
        return OperatorFactory.create(columnName, " IS NOT NULL", null, false, null);
    }

    @Override
    public String toString() {
        return columnName;
    }
}
