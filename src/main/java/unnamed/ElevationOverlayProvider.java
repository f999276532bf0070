package unnamed;

import android.content.Context;
import android.graphics.Color;

/**
 * Provides the surface color for a given elevation using a light overlay color.
 */
public final class ElevationOverlayProvider {

    /**
     * round(5.1) = 5, used as an alpha out of 255, so the accent is drawn at about 2%.
     */
    public static final int BASE_ELEVATION = (int) Math.round(5.1000000000000005);

    public final boolean enabled;

    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;

    public final float density;

    /**
     * Constructor for inflated layouts.
     */
    public ElevationOverlayProvider(Context context) {
        // Missing theme attributes give false or colour 0.
        boolean enabled = ThemeUtils.resolveBoolean(context, AttrIds.elevationOverlayEnabled, false);
        int overlayColor = ResultUtils.getColor(context, AttrIds.elevationOverlayColor, 0);
        int accentColor = ResultUtils.getColor(context, AttrIds.elevationOverlayAccentColor, 0);
        int surfaceColor = ResultUtils.getColor(context, AttrIds.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

    public int compositeOverlay(
            int backgroundColor, float elevation) {
        // Applies only when enabled and the background, ignored alpha, equals the surface colour.
        // Any other colour is returned unchanged.
        if (enabled && ColorUtils.setAlphaComponent(backgroundColor, 255) == surfaceColor) {
            float overlayAlphaFraction;
            // Zero or negative density or elevation gives no overlay and no accent. Example:
            // elevation 8, density 2 gives (ln(5)*4.5 + 2)/100 ≈ 0.092, capped at 1.
            if (!(density <= 0.0F) && !(elevation <= 0.0F)) {
                // Logarithmic curve of the elevation relative to the screen density
                overlayAlphaFraction =
                        Math.min(((float) Math.log1p(elevation / density) * 4.5F + 2.0F) / 100.0F, 1.0F);
            } else {
                overlayAlphaFraction = 0.0F;
            }

            int backgroundAlpha = Color.alpha(backgroundColor);
            int backgroundWithOverlayColor =
                    ResultUtils.layer(
                            ColorUtils.setAlphaComponent(backgroundColor, 255), overlayAlphaFraction, overlayColor);

            if (overlayAlphaFraction > 0.0F && accentColor != Color.TRANSPARENT) {
                // If the alpha of the overlay is greater than 0, and we have an accent color, then
                // overlay the accent color at a low alpha.

                backgroundWithOverlayColor =
                        ColorUtils.compositeColors(
                                ColorUtils.setAlphaComponent(accentColor, BASE_ELEVATION), backgroundWithOverlayColor);
            }

            // Restores the caller's original alpha after compositing on an opaque copy.
            backgroundColor = ColorUtils.setAlphaComponent(backgroundWithOverlayColor, backgroundAlpha);
        }
        return backgroundColor;
    }
}
