// Stand-in for DBFlow 4 (no registry serves it): only the members this project calls, working on Android's SQLite.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A condition of a WHERE clause. Values go to args and stand as ? in the SQL. */
public interface SQLOperator {
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
