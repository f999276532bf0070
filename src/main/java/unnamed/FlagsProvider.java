package unnamed;

/** Reads a measurement flag as a flag, a switch or a number. */
public interface FlagsProvider {
    FlagValue getFlagValue();

    boolean isEnabled();

    int getIntValue();
}
