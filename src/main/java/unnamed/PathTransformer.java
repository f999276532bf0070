package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

/** Lottie's path helpers (its final `Utils`), under the name the Lottie pieces use. */
public final class PathTransformer {
    /** A spare path per thread, for work on a copy of a path. */
    public static final ThreadLocal<Path> cache = new ThreadLocal<Path>() {
        @Override
        protected Path initialValue() {
            return new Path();
        }
    };

    private PathTransformer() {
    }

    /** Trims path to the part from start to end (fractions of its length), shifted by offset (a fraction of a turn). */
    public static void apply(Path path, float start, float end, float offset) {
        Utils.applyTrimPathIfNeeded(path, start, end, offset);
    }
}
