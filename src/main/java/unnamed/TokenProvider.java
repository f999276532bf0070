/*
 * Supplies a token asynchronously as a Task yielding a String.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
    /**
     * Fetches the current token.
     */
    @NonNull
    Task<String> getToken();
}
