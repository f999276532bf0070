package unnamed;

/** A library's name and version as Firebase platform info reports them. */
public abstract class LibraryVersionBase {
    public abstract String libraryName();

    public abstract String version();
}
