/*
 * Maps a fraction to an output by linear interpolation between evenly spaced samples, clamping
 * inputs at or past 0 and 1.
 */
package solretia;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    private final float[] samples;
    private final float stepSize;

    protected PiecewiseInterpolator(float[] samples) {
        this.samples = samples;
        // Spacing between samples; for example, 5 samples give 0.25.
        this.stepSize = 1.0F / (float) (samples.length - 1);
    }

    @Override
    public float getInterpolation(float v) {
        if (v >= 1.0F) {
            return 1.0F;
        } else if (v <= 0.0F) {
            return 0.0F;
        } else {
            // With 5 samples and v = 0.6, the index is (int) 2.4 = 2 and part is 0.1, and 0.1 /
            // 0.25 = 0.4 of the way from samples[2] to samples[3]; min keeps index + 1 in bounds.
            int sampleIndex = Math.min(
                (int) ((float) (this.samples.length - 1) * v),
                this.samples.length - 2
            );
            float part = v - (float) sampleIndex * this.stepSize;
            return this.samples[sampleIndex] +
                   part / this.stepSize *
                   (this.samples[sampleIndex + 1] - this.samples[sampleIndex]);
        }
    }
}
