package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.WeakHashMap;

/**
 * Common logic for text input icons.
 */
public final class TextInputIconHelper {

    /**
     * Applies a tint to a TextInputLayout's icon. Does nothing if there is no icon drawable.
     */
    public static void applyTint(
            TextInputLayout textInputLayout,
            CheckableImageButton checkableImageButton,
            ColorStateList iconTintList,
            PorterDuff.Mode iconTintMode) {
        // Leaves the button's drawable unchanged when it is null; the final identity check then
        // skips setImageDrawable as well.
        Drawable icon = checkableImageButton.getDrawable();
        // Only apply the tint if the icon is not null
        if (icon != null) {
            // mutate() gives this drawable its own state, so the tint is not shared with other
            // drawables loaded from the same resource.
            icon = icon.mutate();
            if (iconTintList != null && iconTintList.isStateful()) {
                // If we have a stateful state list, we'll need to calculate the correct color
                // for the given states. We'll resolve the color manually since we have access
                // to the view
                int[] drawableState = textInputLayout.getDrawableState();
                int[] buttonState = checkableImageButton.getDrawableState();
                // The layout's states followed by the button's states
                int index = drawableState.length;
                // The merged array is the union of both state sets. Example: 3 layout states and 2
                // button states give length 5, with the button states copied in from index 3.
                int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
                System.arraycopy(buttonState, 0, mergedState, index, buttonState.length);
                // If no entry matches the merged states, the list's default color is used.
                int stateColor = iconTintList.getColorForState(mergedState, iconTintList.getDefaultColor());
                // Now we can apply the color directly to the icon
                DrawableTints.TintUtils.setTintList(icon, ColorStateList.valueOf(stateColor));
            } else {
                // Non-stateful or null lists are handed over as they are, since no state
                // resolution is needed.
                DrawableTints.TintUtils.setTintList(icon, iconTintList);
            }
            // A null mode leaves the drawable's current tint mode untouched.
            if (iconTintMode != null) {
                DrawableTints.TintUtils.setTintMode(icon, iconTintMode);
            }
        }
        // mutate() may return the same instance, so the drawable is only set again when it
        // actually changed.
        if (checkableImageButton.getDrawable() != icon) {
            checkableImageButton.setImageDrawable(icon);
        }
    }

    /**
     * Applies the tint resolved for the current states to a TextInputLayout's icon. Does nothing
     * if there is no icon drawable or the color list is not stateful.
     */
    public static void applyStatefulTint(
            TextInputLayout textInputLayout,
            CheckableImageButton checkableImageButton,
            ColorStateList colorStateList) {
        // Unlike applyTint, this path always calls setImageDrawable once a color is resolved.
        Drawable iconDrawable = checkableImageButton.getDrawable();
        // If there isn't a drawable in the icon, we don't have anything to update
        if (checkableImageButton.getDrawable() == null
                || colorStateList == null
                || !colorStateList.isStateful()) {
            return;
        }

        // If we have a stateful state list, we'll need to calculate the correct color
        // for the given states. We'll resolve the color manually since we have access
        // to the view
        int[] drawableState = textInputLayout.getDrawableState();
        int[] buttonState = checkableImageButton.getDrawableState();
        // The layout's states followed by the button's states
        int index = drawableState.length;
        int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
        System.arraycopy(buttonState, 0, mergedState, index, buttonState.length);
        int stateColor = colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor());

        Drawable icon = iconDrawable.mutate();
        // Now we can apply the color directly to the icon
        DrawableTints.TintUtils.setTintList(icon, ColorStateList.valueOf(stateColor));
        checkableImageButton.setImageDrawable(icon);
    }

    /**
     * Only whether the long-click listener is non-null matters here; it is not attached to the
     * button. Focus follows either kind of action, while click and press follow only an existing
     * click listener.
     */
    public static void updateIconInteractivity(
            CheckableImageButton checkableImageButton,
            View.OnLongClickListener iconLongClickListener) {
        // Reading the static map makes sure ViewSupport is initialized
        WeakHashMap<View, PropertyAnimatorHandle> animators = ViewSupport.animators;
        boolean iconClickable = ViewSupport.ViewFocusHelper.hasOnClickListeners(checkableImageButton);
        boolean iconHasOnLongClickListener = iconLongClickListener != null;
        boolean iconActionable = iconClickable || iconHasOnLongClickListener;
        checkableImageButton.setFocusable(iconActionable);
        checkableImageButton.setClickable(iconClickable);
        checkableImageButton.setPressable(iconClickable);
        checkableImageButton.setLongClickable(iconHasOnLongClickListener);
        // Only an actionable icon is important for accessibility
        ViewSupport.ViewAccessibilityHelper.setImportantForAccessibility(
                checkableImageButton,
                iconActionable
                        ? View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Modes 0-3, 5 and 6 map as listed; 4 and any other value give CENTER.
     */
    public static ImageView.ScaleType toScaleType(int mode) {
        switch (mode) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }
}
