/*
 * Builds the keyframe animations of one layer transform from a TransformProperties and combines
 * their current values into an Android Matrix. The constructor creates an animation for each
 * source that is present. addAnimationsToLayer and addListener then register those animations with
 * a BaseLayer and a change listener. applyValueCallback can later replace or create animations to
 * override values. getMatrix and getMatrixForProgress both reset and return the same
 * transformMatrix instance, so a caller that needs to keep a result must copy it before the next
 * call.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.value.Keyframe;
import android.graphics.Matrix;
import android.graphics.PointF;

import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.Collections;

public final class AnimatableTransform {
	/**
	 * Its value is applied as a +translation, the outermost step of getMatrix; TRANSFORM_POSITION
	 * callbacks are routed here.
	 */
	public BaseKeyframeAnimation<?, PointF> anchor;
	/**
	 * Its value is applied as a -translation, the innermost step of getMatrix, and is the rotation
	 * pivot in getMatrixForProgress; TRANSFORM_ANCHOR_POINT callbacks are routed here.
	 */
	public BaseKeyframeAnimation<PointF, PointF> position;
	public BaseKeyframeAnimation<FloatSize, FloatSize> scale;
	public BaseKeyframeAnimation<Float, Float> rotation;
	public FloatKeyframeAnimation skew;
	public FloatKeyframeAnimation skewAngle;
	public BaseKeyframeAnimation<Integer, Integer> opacity;
	public BaseKeyframeAnimation<?, Float> startOpacity;
	public BaseKeyframeAnimation<?, Float> endOpacity;

	/**
	 * These scratch matrices are reused by every getMatrix call that has a skew, instead of being
	 * allocated each time.
	 */
	public final Matrix skewRotateMatrix;
	public final Matrix skewShearMatrix;
	public final Matrix skewOrientMatrix;
	/**
	 * Nine-entry buffer laid out in Matrix value order for setValues; it is refilled once for each
	 * of the three skew matrices.
	 */
	public final float[] skewValues;

	public final Matrix transformMatrix = new Matrix();

	/**
	 * A null source on t leaves the matching field null, and getMatrix and addListener then skip
	 * that field.
	 */
	public AnimatableTransform(TransformProperties t) {
		AnimatablePointValue pointValue = t.position;
		position = pointValue == null ? null : pointValue.createAnimation();
		AnimatableValue<PointF, PointF> value = t.anchor;
		anchor = value == null ? null : value.createAnimation();
		AnimatableScaleValue scaleValue = t.scale;
		scale = scaleValue == null ? null : scaleValue.createAnimation();
		FloatKeyframeAnimation2 value1 = t.rotation;
		rotation = value1 == null ? null : value1.createKeyframe();
		FloatKeyframeAnimation2 value2 = t.skew;
		skew = value2 == null ? null : (FloatKeyframeAnimation) value2.createKeyframe();
		// The skew matrices and scratch array are always allocated, since skew may be added later
		// by a value callback, and they are final.
		if (skew != null) {
			skewRotateMatrix = new Matrix();
			skewShearMatrix = new Matrix();
			skewOrientMatrix = new Matrix();
			skewValues = new float[9];
		} else {
			skewRotateMatrix = new Matrix();
			skewShearMatrix = new Matrix();
			skewOrientMatrix = new Matrix();
			skewValues = new float[9];
		}

		FloatKeyframeAnimation2 value3 = t.skewAngle;
		skewAngle = value3 == null ? null : (FloatKeyframeAnimation) value3.createKeyframe();
		AnimatableIntValue intValue = t.opacity;
		if (intValue != null) {
			this.opacity = intValue.createAnimation();
		}

		FloatKeyframeAnimation2 value4 = t.startOpacity;
		if (value4 != null) {
			this.startOpacity = value4.createKeyframe();
		} else {
			this.startOpacity = null;
		}
		FloatKeyframeAnimation2 value5 = t.endOpacity;
		if (value5 != null) {
			this.endOpacity = value5.createKeyframe();
		} else {
			this.endOpacity = null;
		}
	}

	/**
	 * Hands all nine fields to the layer, null ones included. Animations that applyValueCallback
	 * creates after this call are not registered unless it is called again.
	 */
	public final void addAnimationsToLayer(BaseLayer layer) {
		layer.addAnimation(opacity);
		layer.addAnimation(startOpacity);
		layer.addAnimation(endOpacity);
		layer.addAnimation(position);
		layer.addAnimation(anchor);
		layer.addAnimation(scale);
		layer.addAnimation(rotation);
		layer.addAnimation(skew);
		layer.addAnimation(skewAngle);
	}

	/**
	 * Attaches the same listener to each non-null animation. An animation that applyValueCallback
	 * creates later does not get this listener.
	 */
	public final void addListener(BaseKeyframeAnimation.AnimationListener listener) {
		if (opacity != null) {
			opacity.addUpdateListener(listener);
		}
		if (startOpacity != null) {
			startOpacity.addUpdateListener(listener);
		}
		if (endOpacity != null) {
			endOpacity.addUpdateListener(listener);
		}
		if (position != null) {
			position.addUpdateListener(listener);
		}
		if (anchor != null) {
			anchor.addUpdateListener(listener);
		}
		if (scale != null) {
			scale.addUpdateListener(listener);
		}
		if (rotation != null) {
			rotation.addUpdateListener(listener);
		}
		if (skew != null) {
			skew.addUpdateListener(listener);
		}
		if (skewAngle != null) {
			skewAngle.addUpdateListener(listener);
		}
	}

	/**
	 * @return True if the transform had an aplicable callback.
	 */
	public final boolean applyValueCallback(ZoneLookup callback, Object property) {
		// Properties are matched by identity with the LottieProperty constants. For most
		// properties a missing animation is replaced by a StaticKeyframeAnimation that holds the
		// callback and a default value (a new point, rotation 0, opacity 100), and an existing
		// animation only gets the callback.
		if (property == LottieProperty.TRANSFORM_POSITION) {
			if (anchor == null) {
				anchor = new StaticKeyframeAnimation<>(callback, new PointF());
			} else {
				anchor.setValueCallback(callback);
			}
		} else if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
			if (position == null) {
				position = new StaticKeyframeAnimation<>(callback, new PointF());
			} else {
				position.setValueCallback(callback);
			}
		} else if (property == LottieProperty.TRANSFORM_POSITION_X) {
			// X and Y overrides apply only when the anchor field is a SplitPathAnimation; any
			// other animation there makes the call return false. The replaced callback's primary
			// link is cleared before the new callback is linked, so the old one no longer points
			// at the animation.
			if (anchor instanceof SplitPathAnimation) {
				SplitPathAnimation split = (SplitPathAnimation) anchor;
				ZoneLookup previous = split.xValueCallback;
				if (previous != null) {
					previous.primary = null;
				}
				split.xValueCallback = callback;
				if (callback != null) {
					callback.primary = split;
				}
				return true;
			}
			return false;
		} else if (property == LottieProperty.TRANSFORM_POSITION_Y) {
			if (anchor instanceof SplitPathAnimation) {
				SplitPathAnimation split = (SplitPathAnimation) anchor;
				ZoneLookup previous = split.yValueCallback;
				if (previous != null) {
					previous.primary = null;
				}
				split.yValueCallback = callback;
				if (callback != null) {
					callback.primary = split;
				}
				return true;
			}
			return false;
		} else if (property == LottieProperty.TRANSFORM_SCALE) {
			if (scale == null) {
				scale = new StaticKeyframeAnimation<>(callback, new FloatSize());
			} else {
				scale.setValueCallback(callback);
			}
		} else if (property == LottieProperty.TRANSFORM_ROTATION) {
			if (rotation == null) {
				rotation = new StaticKeyframeAnimation<>(callback, 0f);
			} else {
				rotation.setValueCallback(callback);
			}
		} else if (property == LottieProperty.TRANSFORM_OPACITY) {
			if (opacity == null) {
				opacity = new StaticKeyframeAnimation<>(callback, 100);
			} else {
				opacity.setValueCallback(callback);
			}
		} else if (property == LottieProperty.TRANSFORM_START_OPACITY) {
			if (startOpacity == null) {
				startOpacity = new StaticKeyframeAnimation<>(callback, 100f);
			} else {
				startOpacity.setValueCallback(callback);
			}
		} else if (property == LottieProperty.TRANSFORM_END_OPACITY) {
			if (endOpacity == null) {
				endOpacity = new StaticKeyframeAnimation<>(callback, 100f);
			} else {
				endOpacity.setValueCallback(callback);
			}
		} else if (property == LottieProperty.TRANSFORM_SKEW) {
			if (skew == null) {
				// The skew fields are typed FloatKeyframeAnimation, so a missing one becomes a
				// single keyframe at 0 rather than a static animation. The callback is then set
				// whether the animation is new or existing.
				skew = new FloatKeyframeAnimation(Collections.<Keyframe<Float>>singletonList(new Keyframe<>(0f)));
			}
			skew.setValueCallback(callback);
		} else if (property == LottieProperty.TRANSFORM_SKEW_ANGLE) {
			if (skewAngle == null) {
				skewAngle = new FloatKeyframeAnimation(Collections.<Keyframe<Float>>singletonList(new Keyframe<>(0f)));
			}
			skewAngle.setValueCallback(callback);
		} else {
			return false;
		}

		return true;
	}

	/**
	 * Each pre call multiplies on the right, so a point is transformed in reverse order. It is
	 * first shifted by -position, then scaled, skewed and rotated, and finally shifted by +anchor.
	 * Zero offsets, zero rotation and unit scale are skipped.
	 */
	public final Matrix getMatrix() {
		transformMatrix.reset();

		if (anchor != null) {
			PointF anchorPoint = anchor.getValue();
			if (anchorPoint != null && (anchorPoint.x != 0 || anchorPoint.y != 0)) {
				transformMatrix.preTranslate(anchorPoint.x, anchorPoint.y);
			}
		}

		if (rotation != null) {
			// Static animations return their value through getValue. Any other rotation animation
			// is cast to FloatKeyframeAnimation, so a different type here throws
			// ClassCastException.
			float rotationValue = rotation instanceof StaticKeyframeAnimation ?
					rotation.getValue() :
					((FloatKeyframeAnimation) rotation).getFloatValue();
			if (rotationValue != 0f) {
				transformMatrix.preRotate(rotationValue);
			}
		}

		if (skew != null) {
			// With no skewAngle the cosine and sine default to 0 and 1, which are the values a
			// skewAngle of 0 gives through -angle + 90. For example, a skewAngle of 30 gives cos
			// 60° = 0.5 and sin 60° ≈ 0.866.
			float angleValue =
					skewAngle == null ? 0f : (float) Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90));

			float mCache =
					skewAngle == null ? 1f : (float) Math.sin(Math.toRadians(-skewAngle.getFloatValue() + 90));
			// This is the shear factor. For example, a skew of 45 gives tan 45° = 1, so the shear
			// step adds x to y.
			float aCache = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

			// setValues reads all nine entries and the buffer still holds the previous matrix, so
			// every entry is zeroed first.
			for (int i = 0; i < 9; i++) {
				skewValues[i] = 0;
			}

			skewValues[Matrix.MSCALE_X] = angleValue;
			skewValues[Matrix.MSKEW_X] = mCache;
			skewValues[Matrix.MSKEW_Y] = -mCache;
			skewValues[Matrix.MSCALE_Y] = angleValue;
			skewValues[Matrix.MPERSP_2] = 1;

			skewRotateMatrix.setValues(skewValues);

			for (int i = 0; i < 9; i++) {
				skewValues[i] = 0;
			}

			skewValues[Matrix.MSCALE_X] = 1;
			skewValues[Matrix.MSKEW_Y] = aCache;
			skewValues[Matrix.MSCALE_Y] = 1;
			skewValues[Matrix.MPERSP_2] = 1;

			skewShearMatrix.setValues(skewValues);

			for (int i = 0; i < 9; i++) {
				skewValues[i] = 0;
			}

			// This matrix is the transpose of the first one; because cos² + sin² = 1 it is also
			// its inverse, so it rotates back after the shear.
			skewValues[Matrix.MSCALE_X] = angleValue;
			skewValues[Matrix.MSKEW_X] = -mCache;
			skewValues[Matrix.MSKEW_Y] = mCache;
			skewValues[Matrix.MSCALE_Y] = angleValue;
			skewValues[Matrix.MPERSP_2] = 1;

			skewOrientMatrix.setValues(skewValues);

			// The product is orient × shear × rotate, so a point is rotated onto the skew axis,
			// sheared, and then rotated back.
			skewShearMatrix.preConcat(skewRotateMatrix);

			skewOrientMatrix.preConcat(skewShearMatrix);

			transformMatrix.preConcat(skewOrientMatrix);
		}

		if (scale != null) {
			FloatSize scaleValue = scale.getValue();
			if (scaleValue.width != 1f || scaleValue.height != 1f) {
				transformMatrix.preScale(scaleValue.width, scaleValue.height);
			}
		}

		if (position != null) {
			PointF pointValue = position.getValue();
			if (pointValue != null && (pointValue.x != 0 || pointValue.y != 0)) {
				transformMatrix.preTranslate(-pointValue.x, -pointValue.y);
			}
		}

		return transformMatrix;
	}

	/**
	 * Scales the transform by progress, from identity at 0 to the full values at 1. The anchor
	 * offset and the rotation scale linearly, and the scale is raised to the power progress. For
	 * example, progress 0.5 with anchor (10, 20), scale 4 and rotation 90 gives translate (5, 10),
	 * scale 2 and rotate 45 about the position value.
	 */
	public final Matrix getMatrixForProgress(float progress) {
		PointF ans = anchor == null ? null : anchor.getValue();
		FloatSize scaleT = scale == null ? null : scale.getValue();
		transformMatrix.reset();

		if (ans != null) {
			transformMatrix.preTranslate(ans.x * progress, ans.y * progress);
		}
		if (scaleT != null) {
			transformMatrix.preScale(
					(float) Math.pow(scaleT.width, progress), (float) Math.pow(scaleT.height, progress));
		}
		if (rotation != null) {
			float r = rotation.getValue();
			PointF pos = position == null ? null : position.getValue();
			transformMatrix.preRotate(r * progress, pos == null ? 0 : (pos.x), pos == null ? 0 : (pos.y));
		}
		return transformMatrix;
	}
}
