/*
 * Scans the storage's pack directories, keeps the pack names that resolve to a path containing an
 * "assets" subdirectory, reads a state for each kept name, and passes the resulting map to the
 * response sink to get a task. Two listeners are then attached to that task, in order, each
 * followed by a notifyListeners call. The first runs an ExtractionJob built on the same storage.
 * The second converts the result with the shared TaskResultConverter. Both listeners get their
 * executor from the component's executor provider.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AssetPackStateUpdater implements Runnable {

   public final AssetPackComponent assetPackManager;

   public AssetPackStateUpdater(AssetPackComponent manager) {
      super();
      this.assetPackManager = manager;
   }

   @Override
   public final void run() {
      AssetPackComponent component = this.assetPackManager;
      ResponseSink sink = (ResponseSink) component.sinkProvider.get();
      com.google.android.play.core.assetpacks.c_2 storage = component.storage;
      storage.getClass();
      HashMap states = new HashMap();
      PlayLogger logger = com.google.android.play.core.assetpacks.c_2.c;
      HashMap locations = new HashMap();

      try {
         // Any IOException raised inside this loop ends the whole scan, not just the current
         // entry. Locations added before it are kept, and the state lookup below still runs for
         // them.
         for (File packDir : (ArrayList<File>) storage.e()) {
            String packPath = storage.m(packDir.getName());
            AssetPackLocation location;
            // A null path from the lookup skips the entry, and so does a path without an assets
            // directory. Only the second case is logged.
            if(packPath != null) {
               File assetsDir = new File(packPath, "assets");
               if(assetsDir.isDirectory()) {
                  String canonicalPath = assetsDir.getCanonicalPath();
                  location = new AssetPackLocation(0, packPath, canonicalPath);
               } else {
                  logger.log("Failed to find assets directory: %s", assetsDir);
                  location = null;
               }
            } else {
               location = null;
            }

            if(location != null) {
               // Only the keys of this map are read later; the AssetPackLocation values are not
               // used again in this method.
               locations.put(packDir.getName(), location);
            }
         }
      } catch (IOException e) {
         logger.log("Could not process directory while scanning installed packs: %s", e);
      }

      for (String packName : (Set<String>) locations.keySet()) {
         // States are read only for names that passed the assets check, so packs that failed it
         // are absent from the map sent to the sink.
         states.put(packName, storage.i(packName));
      }

      CompletableTask task = sink.createSession(states);
      Provider executorProvider = component.executorProvider;
      Executor executor = (Executor) executorProvider.get();
      ExtractionJob job = new ExtractionJob(3, storage);
      task.getClass();
      TaskResultDispatcher dispatcher = new TaskResultDispatcher(executor, job);
      task.listenerRegistry.add(dispatcher);
      task.notifyListeners();
      Executor completionExecutor = (Executor) executorProvider.get();
      TaskResultConverter converter = TaskResultConverter.INSTANCE;
      CompletionListener completionListener = new CompletionListener(completionExecutor, converter);
      task.listenerRegistry.add(completionListener);
      task.notifyListeners();
   }
}
