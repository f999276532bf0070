/*
 * Manages the caption and indicator views shown below a TextInputLayout. addIndicator lazily
 * builds a horizontal row whose weighted FrameLayout holds the overlapping captions at index 0 and
 * 1, with other indicators placed after it, and removeIndicator counts them back down. Caption
 * state is an int: 0 means none, 1 the error view and 2 the helper view.
 * updateCaptionViewsVisibility moves between two states either at once or through a cross-fading
 * AnimatorSet, and in the animated case captionDisplayed is updated only when the set ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class IndicatorViewController {

    public final Context context;
    public final TextInputLayout textInputLayout;
    public LinearLayout indicatorArea;
    /**
     * Views added by addIndicator minus those removed by removeIndicator; when this reaches 0 the
     * row becomes GONE.
     */
    public int indicatorsAdded;
    public FrameLayout captionArea;
    public Animator captionAnimator;
    public final float captionTranslationYPx;
    public final int captionTranslationYDuration;
    public final int captionFadeInDuration;
    public final int captionFadeOutDuration;
    public final TimeInterpolator captionTranslationYInterpolator;
    public final TimeInterpolator captionFadeInInterpolator;
    public final TimeInterpolator captionFadeOutInterpolator;
    /**
     * Caption state on screen (0, 1 or 2); during an animation it keeps the old state until
     * onAnimationEnd.
     */
    public int captionDisplayed;
    /**
     * Caption state being moved toward; it differs from captionDisplayed while a change is pending
     * or animating.
     */
    public int captionToShow;
    public CharSequence errorText;
    public boolean errorEnabled;
    public AppCompatTextView errorView;
    public CharSequence errorViewContentDescription;
    public int errorTextAppearance;
    public int errorViewLiveRegion;
    public ColorStateList errorViewTextColor;
    public CharSequence helperText;
    public boolean helperTextEnabled;
    public AppCompatTextView helperTextView;
    public int helperTextTextAppearance;
    public ColorStateList helperTextViewTextColor;
    public Typeface typeface;

    public IndicatorViewController(TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.textInputLayout = textInputLayout;
        this.captionTranslationYPx = context.getResources().getDimensionPixelSize(MaterialDimens.design_textinput_caption_translate_y);
        int motionDurationShort4 = MaterialAttrs.motionDurationShort4;
        // The slide and the fade-out both read motionDurationShort4 but pass different defaults,
        // 217 and 167.
        this.captionTranslationYDuration = MotionResolver.resolveDuration(context, motionDurationShort4, 217);
        this.captionFadeInDuration = MotionResolver.resolveDuration(context, MaterialAttrs.motionDurationMedium4, 167);
        this.captionFadeOutDuration = MotionResolver.resolveDuration(context, motionDurationShort4, 167);
        int emphasizedDecelerate = MaterialAttrs.motionEasingEmphasizedDecelerateInterpolator;
        this.captionTranslationYInterpolator = MotionResolver.resolveInterpolator(context, emphasizedDecelerate, AnimationInterpolators.DECELERATE);
        LinearInterpolator linearInterpolator = AnimationInterpolators.LINEAR;
        // The fade-in reuses the slide's emphasized-decelerate attribute but passes LINEAR rather
        // than DECELERATE as its default.
        this.captionFadeInInterpolator = MotionResolver.resolveInterpolator(context, emphasizedDecelerate, linearInterpolator);
        this.captionFadeOutInterpolator = MotionResolver.resolveInterpolator(context, MaterialAttrs.motionEasingLinearInterpolator, linearInterpolator);
    }

    public final void addIndicator(TextView textView, int index) {
        int inCaptionArea;
        // Both containers are created together on first use, so a null check on them tells whether
        // the row exists. Padding is set here only if an EditText is already attached.
        if (this.indicatorArea == null && this.captionArea == null) {
            Context context = this.context;
            this.indicatorArea = new LinearLayout(context);
            LinearLayout errorView = this.indicatorArea;
            TextInputLayout inputLayout = this.textInputLayout;
            errorView.setOrientation(0);
            // setOrientation(0) is HORIZONTAL, and -1, -2 give the row MATCH_PARENT width and
            // WRAP_CONTENT height.
            inputLayout.addView(errorView, -1, -2);
            this.captionArea = new FrameLayout(context);
            // Width 0 with weight 1 lets the caption area take whatever width the other indicators
            // leave.
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -2, 1.0f);
            errorView.addView(this.captionArea, layoutParams2);
            if (inputLayout.getEditText() != null) {
                adjustIndicatorPadding();
            }
        }
        if (index != 0 && index != 1) {
            inCaptionArea = 0;
        } else {
            inCaptionArea = 1;
        }
        // Index 0 and 1 share the FrameLayout, so error and helper sit in one spot and can
        // cross-fade.
        if (inCaptionArea != 0) {
            this.captionArea.setVisibility(0);
            this.captionArea.addView(textView);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            this.indicatorArea.addView(textView, layoutParams);
        }
        // Visibility 0 is VISIBLE; every add shows the row again after removeIndicator may have
        // set it GONE.
        this.indicatorArea.setVisibility(0);
        this.indicatorsAdded++;
    }

    /**
     * Aligns the row with the EditText. Start and end padding copy the EditText's, and the top
     * uses a default dimension. When FontScale.isAtLeast1_3 is true, all three come from the
     * larger-font dimensions instead. Bottom padding is 0, and nothing happens until both the row
     * and an EditText exist.
     */
    public final void adjustIndicatorPadding() {
        if (this.indicatorArea != null && this.textInputLayout.getEditText() != null) {
            EditText editText = this.textInputLayout.getEditText();
            boolean largeFontScale = FontScale.isAtLeast1_3(this.context);
            LinearLayout linearLayout = this.indicatorArea;
            Resources resources = this.context.getResources();
            int horizontalPaddingId = MaterialDimens.material_helper_text_font_1_3_padding_horizontal;
            // Reading the field makes sure ViewCompat is initialised.
            WeakHashMap<View, ViewInsets> weakHashMap = ViewCompat.viewStateCache;
            int paddingStart = ((ViewCompat.ViewLayoutDirection) null).getPaddingStart(editText);
            int startPadding = largeFontScale ? resources.getDimensionPixelSize(horizontalPaddingId) : paddingStart;
            int defaultTopPadding = resources.getDimensionPixelSize(MaterialDimens.material_helper_text_default_padding_top);
            int topPadding = largeFontScale
                    ? resources.getDimensionPixelSize(MaterialDimens.material_helper_text_font_1_3_padding_top)
                    : defaultTopPadding;
            int paddingEnd = ((ViewCompat.ViewLayoutDirection) null).getPaddingEnd(editText);
            ((ViewCompat.ViewLayoutDirection) null).setPaddingRelative(linearLayout, startPadding, topPadding,
                    largeFontScale ? resources.getDimensionPixelSize(horizontalPaddingId) : paddingEnd, 0);
        }
    }

    /**
     * Cancelling still runs the set's onAnimationEnd, which records captionToShow as displayed and
     * clears captionAnimator.
     */
    public final void cancelCaptionAnimator() {
        Animator animator = this.captionAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Adds animators for the view in captionState, but only if its feature is enabled and it is
     * the view being shown or hidden. For example, when the error replaces the helper (hide 2,
     * show 1), the helper fades to alpha 0 over the fade-out duration. The error fades to 1 and
     * slides from -captionTranslationYPx to 0, both delayed by the fade-out duration so the old
     * caption leaves first.
     */
    public final void createCaptionAnimators(ArrayList animators, boolean captionEnabled, TextView textView, int captionState, int captionToHide, int captionToShow) {
        if (textView != null && captionEnabled) {
            if (captionState == captionToShow || captionState == captionToHide) {
                boolean showing = captionToShow == captionState;
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(textView, View.ALPHA, new float[]{showing ? 1.0f : 0.0f});
                int fadeOutDuration = this.captionFadeOutDuration;
                ofFloat.setDuration(showing ? this.captionFadeInDuration : fadeOutDuration);
                ofFloat.setInterpolator(showing ? this.captionFadeInInterpolator : this.captionFadeOutInterpolator);
                // When nothing is hidden (captionToHide 0), the new caption fades in at once and
                // without the slide.
                if (captionState == captionToShow && captionToHide != 0) {
                    ofFloat.setStartDelay(fadeOutDuration);
                }
                animators.add(ofFloat);
                if (captionToShow == captionState && captionToHide != 0) {
                    ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, new float[]{-this.captionTranslationYPx, 0.0f});
                    ofFloat2.setDuration(this.captionTranslationYDuration);
                    ofFloat2.setInterpolator(this.captionTranslationYInterpolator);
                    ofFloat2.setStartDelay(fadeOutDuration);
                    animators.add(ofFloat2);
                }
            }
        }
    }

    /**
     * Maps 1 to errorView and 2 to helperTextView; 0 and any other value give null.
     */
    public final TextView getCaptionViewFromDisplayState(int captionState) {
        if (captionState != 1) {
            if (captionState != 2) {
                return null;
            }
            return this.helperTextView;
        }
        return this.errorView;
    }

    /**
     * Clears the stored error. If the error is on screen, the next state is the helper when it is
     * enabled and non-empty, otherwise none. If the error is not displayed, captionToShow is left
     * unchanged. The running animation is cancelled first so that captionDisplayed holds its
     * settled value when read.
     */
    public final void hideError() {
        this.errorText = null;
        cancelCaptionAnimator();
        if (this.captionDisplayed == 1) {
            if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.captionToShow = 2;
            } else {
                this.captionToShow = 0;
            }
        }
        // Comparing with an empty string makes an errorView that still shows text count as
        // changed.
        updateCaptionViewsVisibility(this.captionDisplayed, this.captionToShow, shouldAnimateCaptionView(this.errorView, ""));
    }

    /**
     * Reverses addIndicator using the same index rule, and returns without touching the count if
     * the row was never built.
     */
    public final void removeIndicator(TextView textView, int index) {
        LinearLayout linearLayout = this.indicatorArea;
        if (linearLayout == null) {
            return;
        }
        FrameLayout frameLayout;
        int inCaptionArea = 0;
        if (index == 0 || index == 1) {
            inCaptionArea = 1;
        }
        if (inCaptionArea != 0 && (frameLayout = this.captionArea) != null) {
            frameLayout.removeView(textView);
        } else {
            linearLayout.removeView(textView);
        }
        int remaining = this.indicatorsAdded - 1;
        this.indicatorsAdded = remaining;
        LinearLayout linearLayout2 = this.indicatorArea;
        // Visibility 8 is GONE, so the empty row takes no space; the caption FrameLayout stays as
        // it was.
        if (remaining == 0) {
            linearLayout2.setVisibility(8);
        }
    }

    /**
     * Animates only when the layout is laid out and enabled, and then only if the caption state
     * changes, the view is null, or its text differs from charSequence.
     */
    public final boolean shouldAnimateCaptionView(TextView textView, CharSequence charSequence) {
        // Reading the field makes sure ViewCompat is initialised.
        WeakHashMap<View, ViewInsets> weakHashMap = ViewCompat.viewStateCache;
        TextInputLayout inputLayout = this.textInputLayout;
        return ViewCompat.LayoutStatus.isLaidOut(inputLayout) && inputLayout.isEnabled() && (this.captionToShow != this.captionDisplayed || textView == null || !TextUtils.equals(textView.getText(), charSequence));
    }

    /**
     * Equal states do nothing at all, including the layout calls at the end.
     */
    public final void updateCaptionViewsVisibility(final int captionToHide, final int captionToShow, boolean animate) {
        if (captionToHide != captionToShow) {
            if (animate) {
                AnimatorSet animatorSet = new AnimatorSet();
                // Stored so that cancelCaptionAnimator can stop the set; the end listener clears
                // it.
                this.captionAnimator = animatorSet;
                ArrayList arrayList = new ArrayList();
                createCaptionAnimators(arrayList, this.helperTextEnabled, this.helperTextView, 2, captionToHide, captionToShow);
                createCaptionAnimators(arrayList, this.errorEnabled, this.errorView, 1, captionToHide, captionToShow);
                AnimatorSets.playTogether(animatorSet, arrayList);
                final TextView hiddenView = getCaptionViewFromDisplayState(captionToHide);
                final TextView shownView = getCaptionViewFromDisplayState(captionToShow);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animator) {
                        IndicatorViewController controller = IndicatorViewController.this;
                        // captionDisplayed changes only here, on end or cancel, so it names the
                        // old state throughout the animation.
                        controller.captionDisplayed = captionToShow;
                        controller.captionAnimator = null;
                        TextView textView = hiddenView;
                        if (textView != null) {
                            // INVISIBLE keeps the hidden caption's space in the FrameLayout, and a
                            // hidden error also loses its text.
                            textView.setVisibility(4);
                            if (captionToHide == 1 && controller.errorView != null) {
                                controller.errorView.setText(null);
                            }
                        }
                        TextView textView2 = shownView;
                        if (textView2 != null) {
                            // Resetting translation and alpha leaves the shown caption fully in
                            // place even after a cancel part way through.
                            textView2.setTranslationY(0.0f);
                            textView2.setAlpha(1.0f);
                        }
                    }

                    @Override
                    public final void onAnimationStart(Animator animator) {
                        TextView textView = shownView;
                        // The shown caption becomes VISIBLE at alpha 0, so its fade-in starts from
                        // transparent.
                        if (textView != null) {
                            textView.setVisibility(0);
                            textView.setAlpha(0.0f);
                        }
                    }
                });
                animatorSet.start();
            } else if (captionToHide != captionToShow) {
                // Without animation the change is applied at once: the shown view becomes opaque,
                // the hidden one becomes INVISIBLE with any error text cleared, and
                // captionDisplayed is updated. State 0 has no view to touch.
                if (captionToShow != 0) {
                    TextView shownView = getCaptionViewFromDisplayState(captionToShow);
                    if (shownView != null) {
                        shownView.setVisibility(0);
                        shownView.setAlpha(1.0f);
                    }
                }
                if (captionToHide != 0) {
                    TextView hiddenView = getCaptionViewFromDisplayState(captionToHide);
                    if (hiddenView != null) {
                        hiddenView.setVisibility(4);
                        if (captionToHide == 1) {
                            hiddenView.setText(null);
                        }
                    }
                }
                this.captionDisplayed = captionToShow;
            }
            // After any change, the layout's q, t(animate, false) and w are called in that order.
            TextInputLayout textInputLayout = this.textInputLayout;
            textInputLayout.q();
            textInputLayout.t(animate, false);
            textInputLayout.w();
        }
    }
}
