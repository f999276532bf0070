/*
 * A Runnable that holds a key and a bundle until it is run, then passes the bundle and the key to
 * the owner's logger.
 */
package unnamed;

import android.os.Bundle;

public final class DelayedCallback implements Runnable {
    public final Owner owner;
    public final String key;
    public final Bundle arguments;

    public DelayedCallback(Owner owner, String key, Bundle arguments) {
        this.owner = owner;
        this.key = key;
        this.arguments = arguments;
    }

    @Override
    public final void run() {
        owner.logger.log(this.arguments, this.key);
    }
}
