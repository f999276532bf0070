package unnamed;

import java.util.Random;

/** The one Random the measurement code shares. */
public final class SharedRandom {
    public static final Random random = new Random();
}
