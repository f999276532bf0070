/*
 * Holds one shared java.util.Random, created once when the class loads.
 */
package unnamed;

import java.util.Random;

public final class RandomHolder {
    public static final Random RANDOM = new Random();
}
