/*
 * Mutable holder of nine public numeric and boolean tuning values. They are read through instance
 * getters and written through static setters that take the target object.
 */
package solretia;

public class Metrics2 {
    /**
     * Fields are public and unvalidated, so any value can be stored, including negatives or NaN in
     * the doubles. Every field starts at Java's zero or false default.
     */
    public int index;
    public boolean enabled;
    public int step;
    public double scale;
    public double ratio;
    public double weight;
    public int limit;
    public double threshold;
    public int level;

    /**
     * Each static setter returns the value it stored, so the assignment can sit inside a larger
     * expression. A null target throws NullPointerException on the field write.
     */
    public static double setThreshold(Metrics2 metrics, double value) {
        metrics.threshold = value;
        return value;
    }

    public static int setLevel(Metrics2 metrics, int value) {
        metrics.level = value;
        return value;
    }

    public static boolean setEnabled(Metrics2 metrics, boolean value) {
        metrics.enabled = value;
        return value;
    }

    public static double setWeight(Metrics2 metrics, double value) {
        metrics.weight = value;
        return value;
    }

    public static int setLimit(Metrics2 metrics, int value) {
        metrics.limit = value;
        return value;
    }

    public static double setRatio(Metrics2 metrics, double value) {
        metrics.ratio = value;
        return value;
    }

    public static int setIndex(Metrics2 metrics, int value) {
        metrics.index = value;
        return value;
    }

    public static double setScale(Metrics2 metrics, double value) {
        metrics.scale = value;
        return value;
    }

    public static int setStep(Metrics2 metrics, int value) {
        metrics.step = value;
        return value;
    }

    public int getIndex() {
        return this.index;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getStep() {
        return this.step;
    }

    public double getScale() {
        return this.scale;
    }

    public double getRatio() {
        return this.ratio;
    }

    public double getWeight() {
        return this.weight;
    }

    public int getLimit() {
        return this.limit;
    }

    public double getThreshold() {
        return this.threshold;
    }

    public int getLevel() {
        return this.level;
    }
}
