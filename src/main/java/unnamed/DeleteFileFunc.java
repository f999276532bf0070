/*
 * Deletes each uploaded log file it is handed and logs whether the delete worked, then returns an
 * empty Observable so the flatMap emits nothing for that file.
 */
package unnamed;

import java.io.File;

import rx.Observable;
import rx.functions.Func1;

public final class DeleteFileFunc implements Func1 {
  @Override // rx.functions.Func1
  public final Object call(Object obj) {
    File file = (File) obj;
    Logger2.logDebug("SLD-UploadLog", "Deleting file " + file.getName());
    if (file.delete()) {
      Logger2.logDebug("SLD-UploadLog", "File " + file.getName() + " deleted sucessfully");
    } else {
      Logger2.logWarning("SLD-UploadLog", "Error deleting file " + file.getName());
    }
    return Observable.empty();
  }
}
