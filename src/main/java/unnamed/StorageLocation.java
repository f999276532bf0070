/*
 * Abstract named storage location that supplies a directory.
 */
package unnamed;

import java.io.File;

public abstract class StorageLocation {
  public abstract File getDirectory();

  public abstract String getName();
}
