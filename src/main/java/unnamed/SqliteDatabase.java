package unnamed;

import java.io.Closeable;

/** A database connection a SqliteOpenHelper hands out. */
public interface SqliteDatabase extends Closeable {
}
