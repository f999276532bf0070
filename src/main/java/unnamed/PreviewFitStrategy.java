/*
 * Scores camera preview sizes against a target size and places the chosen preview centred,
 * cropping the overflow. Previews with a zero or negative side score 0.
 */
package unnamed;

import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.PreviewScalingStrategy;
import android.graphics.Rect;
import android.util.Log;

public final class PreviewFitStrategy extends PreviewScalingStrategy {
    @Override
    public final float getScore(Size previewRatio, Size desiredRatio) {
        if (previewRatio.width > 0 && previewRatio.height > 0) {
            Size scaled = previewRatio.scaleCrop(desiredRatio);
            // Upscaling is penalized: a width of 1280 cropped to 1920 gives 1.5, which becomes
            // (1/1.5)^1.1, about 0.64.
            float scale = (scaled.width * 1.0f) / previewRatio.width;
            if (scale > 1.0f) {
                scale = (float) Math.pow(1.0f / scale, 1.1);
            }
            // ratioSum is 2 when the crop matches the target exactly, so that case scores 0.25
            // times scale.
            float ratioSum = ((scaled.width * 1.0f) / desiredRatio.width) + ((scaled.height * 1.0f) / desiredRatio.height);
            return 1.0f / ratioSum / ratioSum * scale;
        }
        return 0.0f;
    }

    @Override
    public final Rect scalePreview(Size previewRatio, Size desiredRatio) {
        Size scaled = previewRatio.scaleCrop(desiredRatio);
        Log.i("on", "Preview: " + previewRatio + "; Scaled: " + scaled + "; Want: " + desiredRatio);
        // Half the overflow on each axis centres the crop: 1200 tall in a 1080 target gives a top
        // of -60.
        int offsetX = (scaled.width - desiredRatio.width) / 2;
        int offsetY = (scaled.height - desiredRatio.height) / 2;
        return new Rect(-offsetX, -offsetY, scaled.width - offsetX, scaled.height - offsetY);
    }
}
