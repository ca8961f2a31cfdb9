/*
 * Holds one animation segment between two values and maps its frames onto the composition's 0-to-1
 * progress range. Progress values and unboxed Float or Integer values are computed on first use
 * and cached behind sentinel values. A keyframe built from a single value has no composition and
 * spans the whole range.
 */
package solretia;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    private static final float UNSET_FLOAT = -3987645.8f;
    private static final int UNSET_INT = 784923401;
    private float startValueFloat = UNSET_FLOAT;
    private float endValueFloat = UNSET_FLOAT;
    private int startValueInt = UNSET_INT;
    private int endValueInt = UNSET_INT;
    public PointF pathCp1 = null;
    public PointF pathCp2 = null;
    /**
     * Float.MIN_VALUE is the smallest positive float, not the most negative one, and marks a
     * progress value that has not yet been computed.
     */
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;
    private final LottieComposition composition;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public Float endFrame;

    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        // Example: startFrame 30, composition start frame 0 and 60 duration frames give 0.5.
        if (startProgress == Float.MIN_VALUE) {
            startProgress = (startFrame - composition.getStartFrame())
                    / composition.getDurationFrames();
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A null endFrame makes the keyframe run to the end, at progress 1.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Continuing the example, endFrame 45 adds (45 - 30) / 60 = 0.25, giving 0.75.
                float startProgress = getStartProgress();
                float keyframeLength = endFrame - startFrame;
                float progressLength = keyframeLength / composition.getDurationFrames();
                endProgress = startProgress + progressLength;
            }
        }
        return endProgress;
    }

    public boolean isStatic() {
        return interpolator == null;
    }

    public boolean containsProgress(float progress) {
        // The end is excluded, so a progress on the boundary between two adjacent keyframes
        // matches only the later one.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getStartValueFloat() {
        // The cast throws ClassCastException unless startValue is a Float, and a null value fails
        // on unboxing. A real value equal to the sentinel is simply read again on each call.
        if (startValueFloat == UNSET_FLOAT) {
            startValueFloat = (Float) startValue;
        }
        return startValueFloat;
    }

    public float getEndValueFloat() {
        if (endValueFloat == UNSET_FLOAT) {
            endValueFloat = (Float) endValue;
        }
        return endValueFloat;
    }

    public int getStartValueInt() {
        // The same rules as the float getters apply here, for Integer values.
        if (startValueInt == UNSET_INT) {
            startValueInt = (Integer) startValue;
        }
        return startValueInt;
    }

    public int getEndValueInt() {
        if (endValueInt == UNSET_INT) {
            endValueInt = (Integer) endValue;
        }
        return endValueInt;
    }

    @Override
    public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
