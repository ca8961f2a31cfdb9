/*
 * Holds parallel arrays of float values and int indices, and can overwrite them in place with a
 * blend of two other gradients of equal length.
 */
package solretia;

import com.airbnb.lottie.utils.GammaEvaluator;

public class Gradient {
    private final float[] values;
    private final int[] indices;

    public Gradient(float[] values, int[] indices) {
        this.values = values;
        this.indices = indices;
    }

    public float[] getValues() {
        return values;
    }

    public int[] getIndices() {
        return indices;
    }

    public int size() {
        return indices.length;
    }

    /**
     * Writes into this gradient's own arrays, so they must be at least as long as start's. Values
     * are interpolated linearly and indices through GammaEvaluator. For example, factor 0.5 puts
     * each value halfway between start and end.
     */
    public void blend(final Gradient start, final Gradient end, final float factor) {
        if (start.indices.length != end.indices.length) {
            throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary ("
                    + start.indices.length + " vs " + end.indices.length + ")");
        }
        for (int i = 0; i < start.indices.length; i++) {
            values[i] = GeometryUtils.lerp(start.values[i], end.values[i], factor);
            indices[i] = GammaEvaluator.evaluate(factor, start.indices[i], end.indices[i]);
        }
    }
}
