/*
 * Callback with one method receiving a non-null Event.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultCallback7 {
    abstract void onResult(@NonNull Event event);
}
