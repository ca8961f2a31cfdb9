/*
 * Interpolates between the start and end color of a keyframe at a given progress. An optional
 * value callback may supply the result; otherwise the X and Y components are each interpolated
 * with GeometryUtils.lerp.
 */
package solretia;

import java.util.List;

public class ColorKeyframeInterpolator extends KeyframeAnimator<ColorValue> {
    private final ColorValue tempColor = new ColorValue();

    public ColorKeyframeInterpolator(List<gok<ColorValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public ColorValue interpolateValue(gok<ColorValue> keyframe, float keyframeProgress) {
        // Both ends are required, so a keyframe missing either one fails here rather than
        // interpolating from null.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        ColorValue startColor = keyframe.startValue;
        ColorValue endColor = keyframe.endValue;

        // A non-null callback result is returned as is; a null result falls through to the
        // built-in interpolation.
        if (valueCallback != null) {
            ColorValue value = valueCallback.getValue(keyframe.startFrame, keyframe
                    .endFrame.floatValue(), startColor, endColor, keyframeProgress, getInterpolatedProgress(), getOverallProgress());
            if (value != null) {
                return value;
            }
        }

        // Writes into the single shared tempColor, so each call overwrites the object returned by
        // the previous call; a caller that keeps a result across frames must copy it.
        tempColor.set(GeometryUtils.lerp(startColor.getX(), endColor.getX(), keyframeProgress),
                GeometryUtils.lerp(startColor.getY(), endColor.getY(), keyframeProgress));
        return tempColor;
    }
}
