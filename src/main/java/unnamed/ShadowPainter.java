package unnamed;

import com.google.android.material.shadow.ShadowRenderer;

/**
 * Paints the compat shadows of shape edges and corners (Material's {@link ShadowRenderer}).
 */
public class ShadowPainter extends ShadowRenderer {
}
