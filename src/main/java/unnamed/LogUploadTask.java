/*
 * Builds the log upload pipeline: ListLogFiles emits the files, each file is uploaded on its own
 * by a LogFileUploader built from the current config, each upload emission goes to DeleteFileFunc,
 * and FlushLogs subscribes only after all of that completes.
 */
package unnamed;

import com.pelretia.salida.LogFileUploader;

import java.io.File;
import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

public final class LogUploadTask extends BaseObservable2 {
  public final UploadConfigSource source;

  public LogUploadTask(UploadConfigSource configSource) {
    this.source = configSource;
  }

  @Override // unnamed.BaseObservable2
  public final Observable sync() {
    return Observable.create(new ListLogFiles()).flatMap(new Func1() {

      @Override // rx.functions.Func1
      public final Object call(Object obj) {
        File file = (File) obj;
        Logger2.logDebug("SLD-UploadLog", "Trying to upload file " + file.getName());
        ArrayList arrayList = new ArrayList();
        arrayList.add(file);
        // The config is read for each file, so every upload uses the provider's value at that
        // moment.
        SalidaConfig config = LogUploadTask.this.source.configProvider.get();
        return Observable.create(new LogFileUploader(config, arrayList));
      }
    }).flatMap(new DeleteFileFunc()).concatWith(Observable.create(new FlushLogs()));
  }
}
