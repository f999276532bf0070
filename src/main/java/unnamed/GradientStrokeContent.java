package unnamed;

import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.content.GradientColor;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;

public final class GradientStrokeContent extends StrokeContentBase {
    public final LongSparseCache<LinearGradient> linearCache = new LongSparseCache<LinearGradient>();

    public final LongSparseCache<RadialGradient> radialCache = new LongSparseCache<RadialGradient>();

    public final RectF bounds = new RectF();

    public final String name;

    public final GradientType gradientType;

    public final GradientColorAnimator colorAnimation;

    public final PointKeyframeAnimation startPointAnimation;

    public final PointKeyframeAnimation endPointAnimation;

    public final boolean hidden;

    public StaticKeyframeAnimation colorCallback;

    public final int cacheSteps;

    /**
     * Any cap type other than BUTT and ROUND maps to SQUARE.
     */
    private static android.graphics.Paint.Cap toCap(ShapeStroke.LineCapType input) {
        android.graphics.Paint.Cap cap = null;
        switch (input) {
            case BUTT: {
                cap = android.graphics.Paint.Cap.BUTT;
                break;
            }
            case ROUND: {
                cap = android.graphics.Paint.Cap.ROUND;
                break;
            }
            default: {
                cap = android.graphics.Paint.Cap.SQUARE;
            }
        }
        return cap;
    }

    /**
     * An unmatched join type yields null.
     */
    private static Paint.Join toJoin(ShapeStroke.LineJoinType input) {
        Paint.Join join = null;
        switch (input) {
            case BEVEL: {
                join = Paint.Join.BEVEL;
                break;
            }
            case MITER: {
                join = Paint.Join.MITER;
                break;
            }
            case ROUND: {
                join = Paint.Join.ROUND;
                break;
            }
            default: {
                break;
            }
        }
        return join;
    }

    public GradientStrokeContent(LottieDrawable callback, com.airbnb.lottie.model.layer.a layer, com.airbnb.lottie.model.content.a content) {
        super(callback, layer, toCap(content.h), toJoin(content.i),
                content.j, content.d, content.g,
                content.k, content.l);
        this.name = content.a;
        this.gradientType = content.b;
        this.hidden = content.m;
        // For example, 320 gives 10 steps. Below 32 it is 0, and every progress maps to the same
        // cache key.
        this.cacheSteps = (int) (callback.a_4.b() / 32.0F);

        // Each animation is listened to and added to the layer, so the layer advances its progress
        // and this content receives each update.
        this.colorAnimation = (GradientColorAnimator) content.c.createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.g(colorAnimation);

        this.startPointAnimation = (PointKeyframeAnimation) content.e.createAnimation();
        startPointAnimation.addUpdateListener(this);
        layer.g(startPointAnimation);

        this.endPointAnimation = (PointKeyframeAnimation) content.f.createAnimation();
        endPointAnimation.addUpdateListener(this);
        layer.g(endPointAnimation);
    }

    /**
     * Without a color override the input is returned unchanged. With one, the override replaces
     * the colors, written into the input array itself when the lengths match, otherwise into a new
     * array.
     */
    public final int[] resolveColors(int[] input) {
        int[] newInput = input;
        if(colorCallback == null) {
            return input;
        }
        Integer[] integerArray = (Integer[])colorCallback.getValue();
        if(input.length == integerArray.length) {
            newInput = input;
        } else {
            newInput = new int[integerArray.length];
        }

        int i = 0;

        while(i < newInput.length) {
            newInput[i] = integerArray[i];
            ++i;
        }

        return newInput;
    }

    @Override
    public final void addValueCallback(ZoneLookup c, Object callback) {
        super.addValueCallback(c, callback);
        if(callback == AnimationProperties.GRADIENT_COLOR) {
            StaticKeyframeAnimation object;
            if(this.colorCallback != null) {
                this.layer.q(this.colorCallback);
            }

            if(c == null){
                object = null;
            } else {
                this.colorCallback = new StaticKeyframeAnimation(c, null);
                this.colorCallback.addUpdateListener(this);
                this.layer.g(this.colorCallback);
                object = this.colorCallback;
            }
            this.colorCallback = object;
        }

    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Hidden strokes draw nothing, not even the base stroke.
        if(this.hidden) {
            return;
        }
        this.getBounds(this.bounds, parentMatrix, false);
        Shader gradient;
        // Gradients are cached by the current progress of their animations
        if (this.gradientType == GradientType.LINEAR) {
            long key = getCacheKey();
            gradient = (LinearGradient) this.linearCache.get(key, null);
            if (gradient == null) {
                PointF startPoint = (PointF) this.startPointAnimation.getValue();
                PointF endPoint = (PointF) this.endPointAnimation.getValue();
                GradientColor gradientColor = (GradientColor) this.colorAnimation.getValue();
                int[] colors = resolveColors(gradientColor.colors);
                float[] positions = gradientColor.positions;
                gradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
                this.linearCache.put(key, (LinearGradient) gradient);
            }
        } else {
            long key = getCacheKey();
            gradient = (RadialGradient) this.radialCache.get(key, null);
            if (gradient == null) {
                PointF startPoint = (PointF) this.startPointAnimation.getValue();
                PointF endPoint = (PointF) this.endPointAnimation.getValue();
                GradientColor gradientColor = (GradientColor) this.colorAnimation.getValue();
                int[] colors = resolveColors(gradientColor.colors);
                float[] positions = gradientColor.positions;
                // The radius is the start-to-end distance: (0,0) to (3,4) gives 5.
                float radius = (float) Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
                gradient = new RadialGradient(startPoint.x, startPoint.y, radius, colors, positions, Shader.TileMode.CLAMP);
                this.radialCache.put(key, (RadialGradient) gradient);
            }
        }
        // Cached shaders are reused across frames, so the current matrix is set on every draw.
        gradient.setLocalMatrix(parentMatrix);
        this.paint.setShader(gradient);
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    /**
     * Combines the three quantized progress values hash-style and skips zero terms. With 10 steps
     * and progress 0.5, 1.0 and 0: 5*527=2635, then 2635*31*10=816850, and the color term is
     * skipped.
     */
    public final int getCacheKey() {
        int i = Math.round(this.startPointAnimation.progress * ((float)this.cacheSteps));
        int i2 = Math.round(this.endPointAnimation.progress * ((float)this.cacheSteps));
        int i3 = Math.round(this.colorAnimation.progress * ((float)this.cacheSteps));
        int i1 = 17;
        if(i != 0) {
            i1 = i * 527;
        }
        int i9 = i1;
        if(i2 != 0) {
            i9 = i1 * 31 * i2;
        }

        i = i9;
        if(i3 != 0) {
            i = i9 * 31 * i3;
        }
        return i;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
