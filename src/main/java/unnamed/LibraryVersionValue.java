/*
 * Immutable pair of a library name and a version, with value semantics. The constructor rejects
 * null for either part, and equals, hashCode and toString are all derived from just those two
 * strings.
 */
package unnamed;

public final class LibraryVersionValue extends LibraryVersionBase  {
    
    public final String libraryName;
    public final String version;

    public LibraryVersionValue(String libraryName, String version) {
        // libraryName is checked first, so when both arguments are null the exception message
        // names libraryName.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof LibraryVersionBase) {
            LibraryVersionBase other = (LibraryVersionBase)o;
            return this.libraryName.equals(other.libraryName()) && this.version.equals(other.version());
        } else {
            return false;
        }
    }
    
    @Override
    public int hashCode() {
        // Multiply-then-xor mix: start at 1, multiply by 1000003, xor the name's hash, multiply by
        // 1000003 again (int overflow wraps), then xor the version's hash. Equal pairs therefore
        // give equal results.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.libraryName.hashCode();
        h$ *= 1000003;
        h$ ^= this.version.hashCode();
        return h$;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{");
        sb.append("libraryName");
        sb.append('=');
        sb.append(this.libraryName);
        sb.append(", ");
        sb.append("version");
        sb.append('=');
        sb.append(this.version);
        sb.append("}");
        return sb.toString();
    }
    
    @Override
    public String libraryName() {
        return this.libraryName;
    }

    @Override
    public String version() {
        return this.version;
    }
}
