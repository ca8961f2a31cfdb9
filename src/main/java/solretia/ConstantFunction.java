/*
 * A CurveFit that returns the fixed values array as its position for every input and zero as its
 * slope, with value as its one time point.
 */
package solretia;

import androidx.constraintlayout.core.motion.utils.CurveFit;

/**
 * value is returned only as the single time point. Slopes are always 0, and positions come from
 * values.
 */
public class ConstantFunction extends CurveFit {
    double value;
    double[] values;

    ConstantFunction(double value, double[] arr) {
        this.value = value;
        this.values = arr;
    }

    @Override
    public void getPos(double p0, double[] out) {
        // out must hold at least values.length entries. The input p0 is ignored.
        System.arraycopy(this.values, 0, out, 0, this.values.length);
    }

    @Override
    public void getPos(double p0, float[] out) {
        int i;

        for (i = 0; i < this.values.length; ++i) {
            out[i] = (float) this.values[i];
        }
    }

    @Override
    public double getPos(double p0, int p1) {
        // p1 indexes values directly, so an index out of range throws.
        return this.values[p1];
    }

    @Override
    public void getSlope(double p0, double[] out) {
        int i;

        for (i = 0; i < this.values.length; ++i) {
            out[i] = 0.0D;
        }
    }

    @Override
    public double[] getTimePoints() {
        return new double[]{this.value};
    }

    @Override
    public double getSlope(double p0, int p1) {
        return 0.0D;
    }
}
