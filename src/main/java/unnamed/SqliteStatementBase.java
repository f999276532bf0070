package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled platform statement whose arguments are bound through {@link QueryProgram}; runs the
 * statements that return nothing or a single value.
 */
public class SqliteStatementBase extends QueryProgram {
    public final SQLiteStatement sqliteStatement;

    public SqliteStatementBase(SQLiteStatement statement) {
        super(statement);
        this.sqliteStatement = statement;
    }

    public void execute() {
        sqliteStatement.execute();
    }

    public long simpleQueryForLong() {
        return sqliteStatement.simpleQueryForLong();
    }

    public String simpleQueryForString() {
        return sqliteStatement.simpleQueryForString();
    }
}
