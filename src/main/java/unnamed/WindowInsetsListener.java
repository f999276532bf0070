/*
 * Callback that receives a view's window insets and returns the insets to pass on.
 */
package unnamed;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
