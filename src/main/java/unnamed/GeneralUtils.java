package unnamed;

import java.io.File;

import rx.Observable;

public final class GeneralUtils {
    private GeneralUtils() {
    }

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
