/*
 * Combines optional keyframe animations for anchor point, position, scale, rotation, skew, skew
 * angle and three opacities into one layer transform. The constructor creates an animation for
 * each property the TransformSet defines and leaves the rest null. addUpdateListener and
 * setProgress reach every non-null animation, while addAnimationsTo passes all nine fields to the
 * layer. getMatrix composes the current values, getMatrixForRepeater scales them by a repeat
 * amount, and applyValueCallback swaps or creates callback-driven animations. Both matrix methods
 * reset and return one shared Matrix, so a result a caller keeps changes on the next call.
 */
package solretia;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public class TransformKeyframeAnimation {

    /**
     * Shared by both matrix methods; callers receive this same object, not a copy.
     */
    private final Matrix matrix = new Matrix();

    private BaseKeyframeAnimation<PointF, PointF> anchorPoint;
    private BaseKeyframeAnimation<?, PointF> position;
    private BaseKeyframeAnimation<ScaleXy, ScaleXy> scale;
    private FloatInterpolator skew;
    private BaseKeyframeAnimation<Float, Float> rotation;
    private BaseKeyframeAnimation<?, Float> endOpacity;
    private BaseKeyframeAnimation<?, Float> startOpacity;

    private FloatInterpolator skewAngle;
    private BaseKeyframeAnimation<Integer, Integer> opacity;
    /**
     * These are scratch matrices and a 3x3 value buffer for the skew step.
     */
    private final Matrix skewMatrix1;
    private final Matrix skewMatrix2;
    private final Matrix skewMatrix3;
    private final float[] skewValues;

    public TransformKeyframeAnimation(TransformSet transform) {

        anchorPoint = transform.getAnchorPoint() == null ? null : transform.getAnchorPoint().createAnimation();
        position = transform.getPosition() == null ? null : transform.getPosition().createAnimation();
        scale = transform.getScale() == null ? null : transform.getScale().createAnimation();
        rotation = transform.getRotation() == null ? null : transform.getRotation().createAnimation();
        skew = transform.getSkew() == null ? null
                : (FloatInterpolator) transform.getSkew().createAnimation();
        // the skew matrices are only needed when a skew is present
        if (skew != null) {
            skewMatrix1 = new Matrix();
            skewMatrix2 = new Matrix();
            skewMatrix3 = new Matrix();
            skewValues = new float[9];
        } else {
            // applyValueCallback touches skew only when it already exists, so these stay null
            // exactly as long as skew does, and getMatrix reads them only inside its skew branch.
            skewMatrix1 = null;
            skewMatrix2 = null;
            skewMatrix3 = null;
            skewValues = null;
        }
        skewAngle = transform.getSkewAngle() == null ? null
                : (FloatInterpolator) transform.getSkewAngle().createAnimation();
        // When the transform has no opacity, this field stays at its default null, like the start
        // and end opacities below.
        if (transform.getOpacity() != null) {
            opacity = transform.getOpacity().createAnimation();
        }
        if (transform.getStartOpacity() != null) {
            startOpacity = transform.getStartOpacity().createAnimation();
        }
        else {
            startOpacity = null;
        }
        if (transform.getEndOpacity() != null) {
            endOpacity = transform.getEndOpacity().createAnimation();
        }
        else {
            endOpacity = null;
        }
    }

    /**
     * Passes all nine fields, null ones included, so Container.addAnimation receives null for each
     * property the transform lacks.
     */
    public void addAnimationsTo(Container layer) {
        layer.addAnimation(opacity);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
        layer.addAnimation(anchorPoint);
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(skew);
        layer.addAnimation(skewAngle);
    }

    public void addUpdateListener(Callback3 listener) {
        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
        if (startOpacity != null) {
            startOpacity.addUpdateListener(listener);
        }
        if (endOpacity != null) {
            endOpacity.addUpdateListener(listener);
        }
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(listener);
        }
        if (position != null) {
            position.addUpdateListener(listener);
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
     * Pushes the same progress to each present animation; the matrix methods then read the updated
     * values.
     */
    public void setProgress(float progress) {
        if (opacity != null) {
            opacity.setProgress(progress);
        }
        if (startOpacity != null) {
            startOpacity.setProgress(progress);
        }
        if (endOpacity != null) {
            endOpacity.setProgress(progress);
        }
        if (anchorPoint != null) {
            anchorPoint.setProgress(progress);
        }
        if (position != null) {
            position.setProgress(progress);
        }
        if (scale != null) {
            scale.setProgress(progress);
        }
        if (rotation != null) {
            rotation.setProgress(progress);
        }
        if (skew != null) {
            skew.setProgress(progress);
        }
        if (skewAngle != null) {
            skewAngle.setProgress(progress);
        }
    }


    public BaseKeyframeAnimation<?, Integer> getOpacity() {
        return opacity;
    }

    public BaseKeyframeAnimation<?, Float> getStartOpacity() {
        return startOpacity;
    }

    public BaseKeyframeAnimation<?, Float> getEndOpacity() {
        return endOpacity;
    }

    /**
     * Pre-multiplies each step, so the step written last acts first on a point: anchor offset,
     * then scale, skew, rotation and finally position. Zero offsets, zero rotation and unit scale
     * are skipped, since they would leave the matrix unchanged.
     */
    public Matrix getMatrix() {
        matrix.reset();

        if (position != null) {
            PointF position2 = position.getValue();
            if (position2.x != 0f || position2.y != 0f) {
                matrix.preTranslate(position2.x, position2.y);
            }
        }

        if (rotation != null) {
            float rotationValue;
            // A CallbackKeyframe is read through getValue; any other rotation is cast to
            // FloatInterpolator and read through getFloatValue.
            if (rotation instanceof CallbackKeyframe) {
                rotationValue = rotation.getValue();
            } else {
                rotationValue = ((FloatInterpolator) rotation)
                        .getFloatValue();
            }
            if (rotationValue != 0f) {
                matrix.preRotate(rotationValue);
            }
        }

        if (skew != null) {
            // rotate to the skew angle, shear, then rotate back
            float angle = skewAngle == null ? 0 :
                    (float) Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90));
            // With no skewAngle, angle is 0 and mCos is 1, the same values a skew angle of 0
            // gives: cos(90°) = 0 and sin(90°) = 1.
            float mCos = skewAngle == null ? 1 :
                    (float) Math.sin(Math.toRadians(-skewAngle.getFloatValue() + 90));
            // The skew is in degrees; a skew of 45 gives tan = 1, and values near 90 grow without
            // bound.
            float tan = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

            // Clears the buffer before each matrix so entries from the previous one don't carry
            // over. Slots 2, 5, 6 and 7 stay 0, so none of the three matrices translates, and slot
            // 8 is set to 1.
            resetSkewValues();
            skewValues[0] = angle;
            skewValues[1] = mCos;
            skewValues[3] = -mCos;
            skewValues[4] = angle;
            skewValues[8] = 1;

            // skewMatrix3 below is the transpose of this matrix, which is also its inverse,
            // because angle² + mCos² = 1.
            skewMatrix1.setValues(skewValues);

            resetSkewValues();
            skewValues[0] = 1;
            // Slot 3 is row 1, column 0, so this shear gives y' = y + tan·x.
            skewValues[3] = tan;
            skewValues[4] = 1;
            skewValues[8] = 1;

            skewMatrix2.setValues(skewValues);

            resetSkewValues();
            skewValues[0] = angle;
            skewValues[1] = -mCos;
            skewValues[3] = mCos;
            skewValues[4] = angle;
            skewValues[8] = 1;

            skewMatrix3.setValues(skewValues);

            // The two preConcat calls leave skewMatrix3 equal to
            // skewMatrix3·skewMatrix2·skewMatrix1, so a point is rotated, sheared, then rotated
            // back. All three are rebuilt by setValues on the next call.
            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);
            matrix.preConcat(skewMatrix3);
        }

        if (scale != null) {
            ScaleXy scale2 = scale.getValue();
            if (scale2.getScaleX() != 1f || scale2.getScaleY() != 1f) {
                matrix.preScale(scale2.getScaleX(), scale2.getScaleY());
            }
        }

        if (anchorPoint != null) {
            PointF anchorPoint2 = anchorPoint.getValue();
            if (anchorPoint2.x != 0f || anchorPoint2.y != 0f) {
                matrix.preTranslate(-anchorPoint2.x, -anchorPoint2.y);
            }
        }

        return matrix;
    }

    /**
     * Zeroes all nine slots of the shared skew buffer.
     */
    private void resetSkewValues() {
        for (int i = 0; i < 9; i++) {
            skewValues[i] = 0;
        }
    }

    /**
     * Applies a partial transform for a repeat: position is multiplied by amount, scale is raised
     * to the power amount, and rotation is multiplied by amount around the anchor point. For
     * example, amount 2 with scale 0.5 gives 0.25. Skew is not applied, and the anchor serves only
     * as the rotation pivot, not as a translation.
     */
    public Matrix getMatrixForRepeater(float amount) {
        PointF position = this.position == null ? null : this.position.getValue();
        ScaleXy scale = this.scale == null ? null : this.scale.getValue();

        matrix.reset();
        if (position != null) {
            matrix.preTranslate(position.x * amount, position.y * amount);
        }

        if (scale != null) {
            //noinspection SuspiciousNameCombination
            matrix.preScale((float) Math.pow(scale.getScaleX(), amount),
                    (float) Math.pow(scale.getScaleY(), amount));
        }

        if (rotation != null) {
            float rotation = this.rotation.getValue();
            // Without an anchor animation the rotation pivots around (0, 0).
            PointF anchorPoint = this.anchorPoint != null ? this.anchorPoint.getValue() : null;
            matrix
                    .preRotate(rotation * amount, anchorPoint == null ? 0 : anchorPoint.x,
                            anchorPoint == null ? 0 : anchorPoint.y);
        }

        return matrix;
    }

    /**
     * Returns true when the property matched a handled key and false otherwise. Anchor point,
     * position, scale, rotation and opacity get a new CallbackKeyframe with a default value when
     * absent. Start opacity, end opacity, skew and skew angle match only when their animation
     * already exists; if it is absent, the call falls through and returns false.
     */
    @SuppressWarnings("ConstantConditions")
    public <T> boolean applyValueCallback(T property,
                                          ObservableField<T> callback) {
        // Keys are compared by reference against the PropertyKeys constants, so an equal but
        // distinct object does not match.
        if (property == PropertyKeys.ANCHOR_POINT) {
            if (anchorPoint == null) {
                // The default PointF is (0, 0), which getMatrix skips as an identity offset.
                anchorPoint = new CallbackKeyframe<>(callback, new PointF());
            } else {
                anchorPoint.setValueCallback(
                        (ObservableField<PointF>) callback);
            }
        } else if (property == PropertyKeys.POSITION) {
            if (position == null) {
                position = new CallbackKeyframe<>(callback, new PointF());
            } else {
                position.setValueCallback(
                        (ObservableField<PointF>) callback);
            }
        } else if (property == PropertyKeys.SCALE) {
            if (scale == null) {
                scale = new CallbackKeyframe<>(callback, new ScaleXy());
            } else {
                scale.setValueCallback((ObservableField<ScaleXy>) callback);
            }
        } else if (property == PropertyKeys.ROTATION) {
            if (rotation == null) {
                // A rotation created here is a CallbackKeyframe, which getMatrix reads through
                // getValue.
                rotation = new CallbackKeyframe<>(callback, 0f);
            } else {
                rotation.setValueCallback((ObservableField<Float>) callback);
            }
        } else if (property == PropertyKeys.OPACITY) {
            if (opacity == null) {
                // The new opacity starts from a default of 100.
                opacity = new CallbackKeyframe<>(callback, 100);
            } else {
                opacity.setValueCallback((ObservableField<Integer>) callback);
            }
        } else if (property == PropertyKeys.START_OPACITY && startOpacity != null) {
            if (startOpacity == null) {
                startOpacity = new CallbackKeyframe<>(callback, 100);
            } else {
                startOpacity
                        .setValueCallback((ObservableField<Float>) callback);
            }
        } else if (property == PropertyKeys.END_OPACITY && endOpacity != null) {
            if (endOpacity == null) {
                endOpacity = new CallbackKeyframe<>(callback, 100);
            } else {
                endOpacity
                        .setValueCallback((ObservableField<Float>) callback);
            }
        } else if (property == PropertyKeys.SKEW && skew != null) {
            if (skew == null) {
                skew = new FloatInterpolator(
                        Collections.singletonList(new Keyframe<>(0f)));
            }

            skew.setValueCallback((ObservableField<Float>) callback);
        } else if (property == PropertyKeys.SKEW_ANGLE && skewAngle != null) {
            if (skewAngle == null) {
                skewAngle = new FloatInterpolator(
                        Collections.singletonList(new Keyframe<>(0f)));
            }

            skewAngle.setValueCallback((ObservableField<Float>) callback);
        } else {
            return false;
        }
        return true;
    }
}
