/*
 * Reads the shared Random instance, yet get always returns null.
 */
package unnamed;

import java.util.Random;

public final class RandomSupplier implements ValueSupplier {

    @Override
    public final Object get() {
        Random random = SharedRandom.random;
        return null;
    }

}
