package unnamed;

import android.graphics.Path;

/**
 * Content that supplies an android.graphics.Path via getPath.
 */
public interface PathProvider extends kw {
  Path getPath();
}
