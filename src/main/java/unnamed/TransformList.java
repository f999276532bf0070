/*
 * Applies a list of trim-path settings to a Path, from the last entry to the first.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.TrimPathContent;

import java.util.ArrayList;

public final class TransformList {
    public final ArrayList<TrimPathContent> transforms = new ArrayList<>();

    public final void applyTo(Path target) {
        ThreadLocal threadLocalPath;
        ArrayList<TrimPathContent> transformList = this.transforms;
        TrimPathContent trimPathContent;
        for (int i = transformList.size() - 1; i >= 0; i--) {
            trimPathContent = transformList.get(i);
            threadLocalPath = PathTransformer.cache;
            if (trimPathContent != null) {
                // Null entries are not applied, and hidden entries are skipped.
                if (trimPathContent.isHidden()) {
                    continue;
                }
                // Start and end are percentages and the offset is in degrees, each scaled to a
                // fraction. For example, a start of 25 gives 0.25 and an offset of 90 gives 0.25.
                PathTransformer.apply(target, trimPathContent.getStart().getValue() / 100.0f, trimPathContent.getEnd().getValue() / 100.0f, trimPathContent.getOffset().getValue() / 360.0f);
            }
        }
    }
}
