/*
 * A single-method contract that maps one WindowInsetsCompat to another.
 */
package unnamed;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsTransformer {
    WindowInsetsCompat transform(WindowInsetsCompat windowInsets);
}
