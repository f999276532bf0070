/*
 * Adds tick-mark support to a SeekBar. loadFromAttributes sets the thumb and the tick drawable and
 * reads an optional tick tint list and tint mode. applyTickTint puts whichever tint was given on a
 * mutated tick. drawTickMarks stamps the tick at max + 1 evenly spaced points along the track. The
 * tick drawable and its tint fields are the shared state.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public final class SeekBarTickHelper extends SeekBarHelperBase {

    public final SeekBar seekBar;

    /**
     * Null when the style gives no tick mark; while assigned, the seek bar is its drawable
     * callback.
     */
    public Drawable tickMark;
    public ColorStateList tickMarkTintList = null;
    public PorterDuff.Mode tickMarkTintMode = null;
    /**
     * These flags record that the attribute was present, so applyTickTint only touches tint
     * settings the style actually supplied.
     */
    public boolean hasTickMarkTint = false;
    public boolean hasTickMarkTintMode = false;

    public SeekBarTickHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);

        final Context context = seekBar.getContext();
        TypedArrayWrapper attrArray = TypedArrayWrapper.obtain(context, attrs,
                StyleableIds.AppCompatSeekBar, defStyleAttr);
        ViewHelper.saveAttributeData(seekBar, seekBar.getContext(),
                StyleableIds.AppCompatSeekBar, attrs, attrArray.typedArray,
                defStyleAttr);

        Drawable drawableThumb = attrArray.getDrawable(StyleableIds.AppCompatSeekBar_android_thumb);
        if (drawableThumb != null) {
            seekBar.setThumb(drawableThumb);
        }
        Drawable drawableTick = attrArray.getOptionalDrawable(StyleableIds.AppCompatSeekBar_tickMark);
        // The previous tick drawable is detached so it no longer invalidates this seek bar.
        if (tickMark != null) {
            tickMark.setCallback(null);
        }
        tickMark = drawableTick;
        if (drawableTick != null) {
            drawableTick.setCallback(seekBar);
            DrawableHelper.LayoutDirectionSetter.setLayoutDirection(drawableTick,
                    ((ViewHelper.LayoutDirectionAccess) null).getLayoutDirection(seekBar));
            if (drawableTick.isStateful()) {
                drawableTick.setState(seekBar.getDrawableState());
            }
            // This call runs before the tint attributes are read, so it only applies tint already
            // in the fields; the call at the end applies the values read below.
            applyTickTint();
        }
        seekBar.invalidate();

        if (attrArray.hasValue(StyleableIds.AppCompatSeekBar_tickMarkTintMode)) {
            // The current mode is passed to parseTintMode as the fallback, with -1 used when no
            // int can be read.
            tickMarkTintMode = DrawableUtils.parseTintMode(
                    attrArray.getInt(StyleableIds.AppCompatSeekBar_tickMarkTintMode, -1),
                    tickMarkTintMode);
            hasTickMarkTintMode = true;
        }

        if (attrArray.hasValue(StyleableIds.AppCompatSeekBar_tickMarkTint)) {
            tickMarkTintList = attrArray.getColorStateList(StyleableIds.AppCompatSeekBar_tickMarkTint);
            hasTickMarkTint = true;
        }
        attrArray.recycle();

        // Reapplies tint now that both the tick drawable and the tint attributes are loaded.
        applyTickTint();
    }

    public final void applyTickTint() {
        if (tickMark != null && (hasTickMarkTint || hasTickMarkTintMode)) {
            // mutate gives the tick its own state, so tinting it does not change other drawables
            // that share its constant state.
            tickMark = tickMark.mutate();

            if (hasTickMarkTint) {
                DrawableHelper.TintSetter.setTintList(tickMark, tickMarkTintList);
            }

            if (hasTickMarkTintMode) {
                DrawableHelper.TintSetter.setTintMode(tickMark, tickMarkTintMode);
            }

            // The colors of a tint list depend on drawable state, so the seek bar's current state
            // is pushed again after tinting.
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (tickMark != null) {
            final int max = seekBar.getMax();
            // With max 0 or 1, no ticks are drawn at all.
            if (max > 1) {
                final int w = tickMark.getIntrinsicWidth();
                final int h = tickMark.getIntrinsicHeight();
                // A negative intrinsic size gives a half size of 1, so the tick is drawn 2 by 2
                // pixels, centred on each point.
                final int halfW = w >= 0 ? w / 2 : 1;
                final int halfH = h >= 0 ? h / 2 : 1;
                tickMark.setBounds(-halfW, -halfH, halfW, halfH);
                // Example: width 500, left and right padding 10 each, and max 4 give 480 / 4 =
                // 120, so ticks land at x = 10, 130, 250, 370 and 490, on the vertical centre.
                final float spacing = ((float) (seekBar.getWidth() - seekBar.getPaddingLeft()
                        - seekBar.getPaddingRight())) / (float) max;
                // Saving first lets restoreToCount undo every translate made in the loop.
                final int saveCount = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                // The loop runs max + 1 times, so there is a tick at both ends of the track.
                for (int i = 0; i <= max; i++) {
                    tickMark.draw(canvas);
                    canvas.translate(spacing, 0);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }
}
