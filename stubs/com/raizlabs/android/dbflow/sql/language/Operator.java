// Stand-in for DBFlow 4 (no registry serves it): only the members this project calls, working on Android's SQLite.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.List;

/** One comparison of a column with a value, or a NULL test when the operation takes no value. */
public class Operator<T> implements SQLOperator {
    private final String column;
    private final String operation;
    private final Object value;
    private final boolean hasValue;
    private final TypeConverter converter;

    Operator(String column, String operation, Object value, boolean hasValue, TypeConverter converter) {
        this.column = column;
        this.operation = operation;
        this.value = value;
        this.hasValue = hasValue;
        this.converter = converter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(column).append(operation);
        if (hasValue) {
            Object dbValue = converter != null && value != null ? converter.getDBValue(value) : value;
            if (dbValue == null) {
                // "= NULL" never matches in SQL; a null value compares as IS NULL / IS NOT NULL.
                query.setLength(query.length() - operation.length());
                query.append(operation.equals("!=") ? " IS NOT NULL" : " IS NULL");
            } else {
                query.append('?');
                args.add(dbValue);
            }
        }
    }
}
