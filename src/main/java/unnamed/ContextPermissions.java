package unnamed;

import androidx.core.content.ContextCompat;

/**
 * Context permission checks (ContextCompat).
 */
public class ContextPermissions extends ContextCompat {
}
