package unnamed;

/** Combines two hash values into one, the first weighted by 31 as String and List hashes do (HashCombiner). */
public final class IntCombiner {
    public static int combine(int hash, int value) {
        return hash * 31 + value;
    }
}
