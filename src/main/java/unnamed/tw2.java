/*
 * Lottie stroke content whose paint colour comes from an animation and can be tinted by a colour
 * filter set at runtime. The constructor maps the stroke's cap and join types to Paint values for
 * the superclass and keeps the colour animation in u. h swaps the colour callback or the filter
 * animation, and i applies both to the paint before drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeStroke;

public final class tw2 extends re {
   public StaticKeyframeAnimation v;
   public final com.airbnb.lottie.model.layer.a r;
   public final String s;
   public final boolean t;
   public final sr u;

   public tw2(LottieDrawable drawable, com.airbnb.lottie.model.layer.a layer, ShapeStroke stroke) {
      super(
            drawable,
            layer,
            toCap(stroke.g),
            toJoin(stroke.h),
            stroke.i,
            stroke.e,
            stroke.f,
            stroke.c,
            stroke.b
         );
      this.r = layer;
      this.s = stroke.a;
      this.t = stroke.j;
      ee<Integer, Integer> animation = stroke.d.a();
      this.u = (sr)animation;
      animation.a(this);
      layer.g(animation);
   }

   /**
    * BUTT and ROUND map directly; every other cap type, including SQUARE, falls back to
    * Paint.Cap.SQUARE.
    */
   private static Paint.Cap toCap(ShapeStroke.LineCapType type) {
      switch (type) {
         case BUTT:
            return Paint.Cap.BUTT;
         case ROUND:
            return Paint.Cap.ROUND;
         default:
            return Paint.Cap.SQUARE;
      }
   }

   private static Paint.Join toJoin(ShapeStroke.LineJoinType type) {
      switch (type) {
         case MITER:
            return Paint.Join.MITER;
         case ROUND:
            return Paint.Join.ROUND;
         case BEVEL:
            return Paint.Join.BEVEL;
         // Join types other than MITER, ROUND and BEVEL yield null.
         default:
            return null;
      }
   }

   @Override
   public final void h(hd1 callback, Object obj) {
      super.h(callback, obj);
      Integer colorProperty = cd1.b;
      ee colorAnimation = this.u;
      if (obj == colorProperty) {
         colorAnimation.k(callback);
      } else if (obj == cd1.K) {
         StaticKeyframeAnimation previous = this.v;
         com.airbnb.lottie.model.layer.a layer = this.r;
         // The old filter animation is passed to layer.q before a new one replaces it. A null
         // callback leaves v null, so i sets no filter.
         if (previous != null) {
            layer.q(previous);
         }

         if (callback == null) {
            this.v = null;
         } else {
            StaticKeyframeAnimation filterAnimation = new StaticKeyframeAnimation<>(callback, null);
            this.v = filterAnimation;
            filterAnimation.a(this);
            layer.g(filterAnimation);
         }
      }
   }

   @Override
   public final void i(Canvas canvas, Matrix matrix, int alpha) {
      // When t is true nothing is drawn. Otherwise the colour is computed from the animation's
      // current values and set on the paint before the superclass draws.
      if (!this.t) {
         sr colorAnimation = this.u;
         int color = colorAnimation.l(colorAnimation.b(), colorAnimation.d());
         Paint paint = this.i;
         paint.setColor(color);
         StaticKeyframeAnimation filterAnimation = this.v;
         if (filterAnimation != null) {
            paint.setColorFilter((ColorFilter)filterAnimation.f());
         }

         super.i(canvas, matrix, alpha);
      }
   }

   @Override
   public final String getName() {
      return this.s;
   }
}
