package unnamed;

/** The storage consent support version flag. */
public interface FlagsSource {
    long getStorageConsentVersion();
}
