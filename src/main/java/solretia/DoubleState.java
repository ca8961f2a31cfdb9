/*
 * A plain mutable holder for six public double fields and one long count. The static setters take
 * the target object as an argument, store the value and return what was stored, so a caller can
 * assign and use the value in one expression. The instance getters read the fields back. No method
 * adds synchronization or validation, so any double, including NaN, is stored as given.
 */
package solretia;

public class DoubleState {
    public double alpha;
    public long count;
    public double beta;
    public double delta;
    public double gamma;
    public double epsilon;
    public double zeta;

    /**
     * The instance comes first. A null instance throws NullPointerException before anything is
     * stored.
     */
    public static double setGamma(DoubleState doubleState, double value) {
        doubleState.gamma = value;
        return doubleState.gamma;
    }

    /**
     * Returns the field after the write, so setCount(s, 5) yields 5 and leaves s.count at 5.
     */
    public static long setCount(DoubleState doubleState, long value) {
        doubleState.count = value;
        return doubleState.count;
    }

    public static double setBeta(DoubleState doubleState, double value) {
        doubleState.beta = value;
        return doubleState.beta;
    }

    public static double setEpsilon(DoubleState doubleState, double value) {
        doubleState.epsilon = value;
        return doubleState.epsilon;
    }

    public static double setAlpha(DoubleState doubleState, double value) {
        doubleState.alpha = value;
        return doubleState.alpha;
    }

    public static double setDelta(DoubleState doubleState, double value) {
        doubleState.delta = value;
        return doubleState.delta;
    }

    public static double setZeta(DoubleState doubleState, double value) {
        doubleState.zeta = value;
        return doubleState.zeta;
    }

    public double getBeta() {
        return this.beta;
    }

    public double getAlpha() {
        return this.alpha;
    }

    public double getZeta() {
        return this.zeta;
    }

    public double getDelta() {
        return this.delta;
    }

    public double getEpsilon() {
        return this.epsilon;
    }

    public double getGamma() {
        return this.gamma;
    }

    public long getCount() {
        return this.count;
    }
}
