/*
 * Holds the drawing state of a MaterialCardView: a background shape, a content shape, a ripple
 * built on demand, and a checked icon whose visibility can be animated. setShapeAppearance keeps
 * every shape built so far on the same corner model. The inset methods derive padding from the
 * card's max elevation and its largest corner inset when compat padding or corner-overlap
 * prevention is on. updateLayerInsets and setCheckedIcon only touch the layer drawable once
 * getCheckedLayerDrawable has built it, and leave it alone before then.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import java.util.WeakHashMap;

public final class MaterialCardViewHelper
{

  /**
   * About 0.7071, used for the inset of rounded corners.
   */
  public static final double COS_45 = Math.cos(Math.toRadians(45.0));
  private static final int CHECKED_ICON_LAYER_INDEX = 2;
  /**
   * An empty ColorDrawable on API 28 and lower and null otherwise, which setCheckedIcon uses in
   * place of a null icon.
   */
  public static final ColorDrawable PRE_P_BACKGROUND = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;

  public final CollapsingDrawable contentShape;
  public final CollapsingDrawable backgroundShape;
  /**
   * Gap that updateLayerInsets keeps between the checked icon and the card edges it is aligned to.
   */
  public int contentPadding;

  public ShapeAppearance shapeAppearance;

  public Drawable foreground;
  public Drawable checkedIcon;
  public ColorStateList checkedIconTint;
  public ColorStateList rippleColor;
  public ColorStateList strokeColor;

  public LayerDrawable layerDrawable;

  public boolean checked = false;
  public final TimeInterpolator interpolator;
  public final int showDuration;
  public final int hideDuration;
  public ValueAnimator checkAnimator;

  public final Rect bounds = new Rect();

  /**
   * When true, updateContent leaves the card's background as it is and replaces only the
   * foreground.
   */
  public boolean backgroundAttached = false;

  /**
   * Visibility of the checked icon, from 0 when hidden to 1 when shown, and the point every
   * animation starts from.
   */
  public float checkedProgress = 0f;

  public final MaterialCardView cardView;

  public RippleDrawable rippleDrawable;

  public CollapsingDrawable rippleShape;

  /**
   * Size of the checked icon's box, because updateLayerInsets leaves exactly this many pixels
   * between opposite insets.
   */
  public int padding;
  public int inset;
  /**
   * updateLayerInsets reads only its END and BOTTOM bits, and with neither set the icon sits at
   * the top and the start side.
   */
  public int gravity;

  public MaterialCardViewHelper(MaterialCardView card, AttributeSet attrs, int defStyleAttr) {
    this.cardView = card;
    backgroundShape = new CollapsingDrawable(card.getContext(), attrs, defStyleAttr, MaterialCardView.D);
    backgroundShape.initializeElevationOverlay(card.getContext());
    backgroundShape.initializeDrawable();
    ShapeAppearance shapeAppearance = backgroundShape.shapeState.shapeAppearance;
    ShapeAppearance.Builder builder = new ShapeAppearance.Builder(shapeAppearance);
    // Loading custom theming attributes (overrides theming attributes)
    TypedArray attributes =
      card.getContext().obtainStyledAttributes(
        attrs, ResourceStyleables.CardView, defStyleAttr, ResourceStyles.CardView);
    // Only a set cardCornerRadius overrides the theme's corners, and otherwise the shape
    // appearance is copied unchanged.
    if (attributes.hasValue(ResourceStyleables.CardView_cardCornerRadius)) {
      builder.setCornerRadius(attributes.getDimension(ResourceStyleables.CardView_cardCornerRadius, 0));
    }

    // contentShape must exist before setShapeAppearance runs so that it gets the same corners,
    // while rippleShape is still null and is skipped.
    this.contentShape = new CollapsingDrawable();
    setShapeAppearance(new ShapeAppearance(builder));
    this.interpolator =
      MotionUtils.resolveThemeInterpolator(
        card.getContext(),
        ResourceAttrs.motionEasingLinearInterpolator,
        Interpolators.LINEAR);
    // Both durations fall back to 300 ms when the theme gives no value.
    this.showDuration =
      MotionUtils.resolveThemeDuration(
        card.getContext(), ResourceAttrs.motionDurationShort2, 300);
    this.hideDuration =
      MotionUtils.resolveThemeDuration(
        card.getContext(), ResourceAttrs.motionDurationShort1, 300);

    attributes.recycle();
  }

  /**
   * Returns the inset a corner of the given kind needs for the given corner radius.
   */
  public static float getEdgeInset(ValueParsers cornerSize, float cornerRadius) {
    if (cornerSize instanceof RoundedCornerSize) {
      // For radius 10, a rounded corner gives (1 - 0.7071) * 10, about 2.93, and a cut corner
      // gives 5. Any other corner kind needs no inset.
      return (float) ((1 - COS_45) * cornerRadius);
    } else if (cornerSize instanceof CutCornerSize) {
      return cornerRadius / 2;
    } else {
      return 0;
    }
  }

  /**
   * Takes the largest of the four corner insets. The top-left corner uses
   * backgroundShape.getTopLeftInset as its radius, while the other three resolve their corner
   * sizes against the background's bounds height.
   */
  public final float getMaxInset() {
    return Math.max(
      Math.max(
        getEdgeInset(shapeAppearance.topLeftCorner, backgroundShape.getTopLeftInset()),
        getEdgeInset(
          shapeAppearance.topRightCorner,
          backgroundShape
            .shapeState
            .shapeAppearance
            .topRightCornerSize
            .getCornerSize(backgroundShape.getBoundsHeight()))),
      Math.max(
        getEdgeInset(
          shapeAppearance.bottomRightCorner,
          backgroundShape
            .shapeState
            .shapeAppearance
            .bottomRightCornerSize
            .getCornerSize(backgroundShape.getBoundsHeight())),
        getEdgeInset(
          shapeAppearance.bottomLeftCorner,
          backgroundShape
            .shapeState
            .shapeAppearance
            .bottomLeftCornerSize
            .getCornerSize(backgroundShape.getBoundsHeight()))));
  }

  /**
   * Builds the ripple and the three-layer drawable only once and returns the same instance on
   * later calls. The ripple's mask is rippleShape, so the ripple follows the card's corners.
   */
  public final LayerDrawable getCheckedLayerDrawable() {
    if (this.rippleDrawable == null) {
      int[] stateSet = RippleUtils.STATE_SET;
      this.rippleShape = new CollapsingDrawable(this.shapeAppearance);
      this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.rippleShape);
    }
    if (this.layerDrawable == null) {
      this.layerDrawable =
        new LayerDrawable(new Drawable[]{this.rippleDrawable, this.contentShape, this.checkedIcon});
      // Tagging the icon layer with an ID lets setCheckedIcon swap that layer in place later.
      this.layerDrawable.setId(CHECKED_ICON_LAYER_INDEX, ResourceIds.mtrl_card_checked_layer_id);
    }
    return this.layerDrawable;
  }

  /**
   * With compat padding, top is ceil(1.5 × maxElevation + corner inset) and bottom is
   * ceil(maxElevation + corner inset), so elevation 4 with no corner padding gives 6 and 4.
   * Without compat padding both stay 0. They are passed in the order bottom, top, bottom, top.
   */
  public final InsetDrawable createInsetDrawable(Drawable drawable) {
    int bottom = 0;
    int top = 0;
    if (cardView.getUseCompatPadding()) {
      top =
        (int)
          Math.ceil(
            (1.5f * cardView.getMaxCardElevation())
              + (shouldAddCornerPadding() ? getMaxInset() : 0));
      bottom =
        (int) Math.ceil(cardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxInset() : 0));
    }
    return new InsetDrawable(drawable, bottom, top, bottom, top);
  }

  /**
   * Places the checked-icon layer in a box of size padding inside the card. For example, width
   * 100, contentPadding 8, padding 24, no compat padding and END gravity give a left inset of 68
   * and a right inset of 8, which leaves 100 − 68 − 8 = 24 pixels for the icon.
   */
  public final void updateLayerInsets(int width, int height) {
    if (this.layerDrawable != null) {
      int verticalInset = 0;
      int horizontalInset = 0;
      if (cardView.getUseCompatPadding()) {
        // Each value is twice the per-side compat inset, because both opposite sides of the card
        // are padded.
        verticalInset =
          (int)
            Math.ceil(
              (cardView.getMaxCardElevation() * 1.5f
                + (shouldAddCornerPadding() ? getMaxInset() : 0))
                * 2);
        horizontalInset =
          (int)
            Math.ceil(
              (cardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxInset() : 0))
                * 2);
      }
      // 0x800005 is the END gravity mask, 0x50 is BOTTOM
      int leftInset =
        ((gravity & 0x800005) == 8388613)
          ? width - contentPadding - padding - horizontalInset
          : contentPadding;

      int bottomInset =
        ((gravity & 0x50) == 80)
          ? contentPadding
          : height - contentPadding - padding - verticalInset;

      int rightInset =
        ((gravity & 0x800005) == 8388613)
          ? contentPadding
          : width - contentPadding - padding - horizontalInset;

      int topInset =
        ((gravity & 0x50) == 80)
          ? height - contentPadding - padding - verticalInset
          : contentPadding;

      WeakHashMap<View, ViewAnimatorCompat> viewAnimators = ViewCompat.viewAnimators;
      int left;
      int right;
      // Layout direction 1 is right-to-left: swap the horizontal insets
      if (ViewCompat.Impl.getLayoutDirection(cardView) == 1) {
        left = rightInset;
        right = leftInset;
      } else {
        left = leftInset;
        right = rightInset;
      }
      this.layerDrawable.setLayerInset(
        CHECKED_ICON_LAYER_INDEX, left, topInset, right, bottomInset);
    }
  }

  /**
   * Does nothing when there is no checked icon.
   */
  public final void animateCheckedIcon(boolean checked, boolean animate) {
    if (this.checkedIcon != null) {
      float from;
      float to;
      if (animate) {
        to = checked ? 1f : 0f;
        // from is the share of the full run still to go, and it scales the duration: checking at
        // progress 0.25 with showDuration 300 gives 0.75 and a 225 ms animation.
        from = checked ? 1f - checkedProgress : checkedProgress;
        // A running animation is cancelled so that two never drive the icon at once, and the new
        // one starts from the current progress.
        if (checkAnimator != null) {
          checkAnimator.cancel();
          checkAnimator = null;
        }
        checkAnimator = ValueAnimator.ofFloat(checkedProgress, to);
        checkAnimator.addUpdateListener(
          new CheckedAnimationListener(this));
        checkAnimator.setInterpolator(interpolator);
        checkAnimator.setDuration((long) ((checked ? showDuration : hideDuration) * from));
        checkAnimator.start();
      } else {
        // Without animation the icon jumps straight to fully shown or fully hidden.
        this.checkedIcon.setAlpha(checked ? 255 : 0);
        checkedProgress = checked ? 1f : 0f;
      }
    }
  }

  public final void setCheckedIcon(Drawable drawable) {
    if (drawable != null) {
      // mutate keeps the tint from reaching other users of the same drawable.
      this.checkedIcon = drawable.mutate();
      DrawableCompat.Impl.setTintList(checkedIcon, checkedIconTint);
      // The new icon takes on the card's current checked state at once, without animating.
      animateCheckedIcon(cardView.isChecked(), false);
    } else {
      this.checkedIcon = PRE_P_BACKGROUND;
    }

    // Swapping the icon by layer ID leaves the ripple and content layers untouched.
    if (this.layerDrawable != null) {
      this.layerDrawable.setDrawableByLayerId(
        ResourceIds.mtrl_card_checked_layer_id, this.checkedIcon);
    }
  }

  public final void setShapeAppearance(ShapeAppearance shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    this.backgroundShape.setShapeAppearanceModel(shapeAppearance);
    // A shadow is drawn only for shapes that are not a plain rounded rectangle.
    backgroundShape.shadowEnabled = !backgroundShape.isRoundRect();
    if (this.contentShape != null) {
      this.contentShape.setShapeAppearanceModel(shapeAppearance);
    }
    // rippleShape stays null until getCheckedLayerDrawable builds it.
    if (this.rippleShape != null) {
      this.rippleShape.setShapeAppearanceModel(shapeAppearance);
    }
  }

  /**
   * True only when corner overlap is prevented, compat padding is on, and the background is a
   * rounded rectangle.
   */
  public final boolean shouldAddCornerPadding() {
    return cardView.getPreventCornerOverlap() && backgroundShape.isRoundRect() && cardView.getUseCompatPadding();
  }

  public final void updateInsets() {
    boolean shouldAddCornerPadding =
      cardView.getPreventCornerOverlap() && !backgroundShape.isRoundRect();
    // Adds the max corner inset when corner padding applies, then subtracts the rounded-corner
    // inset for the card radius when compat padding and overlap prevention are both on. For
    // example, a max inset of 5 and a radius of 10 give 5 − 2.93, which the int cast truncates to
    // 2.
    int horizontalPadding =
      (int)
        (((shouldAddCornerPadding || shouldAddCornerPadding()) ? getMaxInset() : 0)
          - (cardView.getPreventCornerOverlap() && cardView.getUseCompatPadding()
            ? (float) ((1 - COS_45) * cardView.getCardViewRadius())
            : 0f));

    // The same amount is added to every side of bounds.
    cardView.g(
      bounds.left + horizontalPadding,
      bounds.top + horizontalPadding,
      bounds.right + horizontalPadding,
      bounds.bottom + horizontalPadding);
  }

  /**
   * Both layers are wrapped in the compat-padding insets from createInsetDrawable.
   */
  public final void updateContent() {
    if (!backgroundAttached) {
      cardView.setBackgroundInternal(createInsetDrawable(backgroundShape));
    }
    cardView.setForeground(createInsetDrawable(foreground));
  }
}
