package unnamed;

/** What WorkLogger writes through: a container's database, which keeps its diagnostics log. */
public class Container {
    public final Database database;

    public Container(Database database) {
        this.database = database;
    }

    /** The part of a container that keeps its diagnostics log. */
    public static class Database {
        public final DiagnosticsLog diagnostics;

        public Database(DiagnosticsLog diagnostics) {
            this.diagnostics = diagnostics;
        }
    }
}
