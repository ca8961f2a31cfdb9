package solretia;

import android.animation.TypeEvaluator;

public class FloatArrayEvaluator implements TypeEvaluator<float[]> {
    private float[] reusableResult;

    /**
     * Create a FloatArrayEvaluator that reuses <code>reuseArray</code> for every evaluate() call.
     * The value will be modified on each <code>evaluate()</code> call.
     *
     * @param reuseArray The array to modify and return from <code>evaluate</code>.
     */
    FloatArrayEvaluator(float[] reuseArray) {
        // Every evaluate() call fills and returns this same array. Callers that keep a result
        // across calls must copy it first.
        reusableResult = reuseArray;
    }

    /**
     * This function returns the result linearly interpolated between the start and end values, with
     * <code>fraction</code> representing the proportion between the start and end values. The
     * calculation is a simple parametric calculation on each of the separate components in the
     * arrays: <code>result = startArray + fraction * (endArray - startArray)</code>.
     *
     * <p>The elements of the start and end arrays are expected to be the same length.</p>
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start array.
     * @param endValue   The end array.
     * @return An array that is calculated by linearly interpolating the elements of
     * <code>startArray</code> and <code>endArray</code> by the <code>fraction</code> amount.
     */
    @Override
    public float[] evaluate(float fraction, float[] startValue, float[] endValue) {
        float[] result = reusableResult;

        // Without a reuse array, each call allocates a fresh array sized from startValue.
        if (result == null) {
            result = new float[startValue.length];
        }

        // The loop length comes from result, not from the inputs. A reuse array longer than
        // startValue or endValue throws ArrayIndexOutOfBoundsException; a shorter one leaves the
        // extra input elements unused.
        for (int i = 0; i < result.length; i++) {
            float start = startValue[i];
            float end = endValue[i];

            // For example, start 2, end 10 and fraction 0.25 give 2 + 0.25 * 8 = 4. A fraction
            // outside 0..1 extrapolates past the ends.
            result[i] = start + (fraction * (end - start));
        }
        return result;
    }
}
