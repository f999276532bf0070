// Stand-in for DBFlow 4 (no registry serves it): only the members this project calls, working on Android's SQLite.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.converter.TypeConverter;

/** Lets the property package build operators. */
public final class OperatorFactory {
    public static <T> Operator<T> create(String column, String operation, Object value, boolean hasValue, TypeConverter converter) {
        return new Operator<>(column, operation, value, hasValue, converter);
    }
}
