package unnamed;

import java.io.File;

import rx.Observable;

/** File and stream helpers; ComponentApplication also hands an instance to AppComponent as a module. */
public final class GeneralUtils {

    public static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /** The same stream, its error logged before it reaches the subscriber. */
    public static <T> Observable<T> logOnError(Observable<T> observable) {
        return observable.doOnError(new ErrorLogger());
    }
}
