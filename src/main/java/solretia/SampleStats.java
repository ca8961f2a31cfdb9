/*
 * Holder for a timestamp and the minimum, maximum and average of some samples, with instance
 * getters and static setters.
 */
package solretia;

public class SampleStats {
    public long timestamp;
    public double minValue;
    public double maxValue;
    public double average;
    public double getMaxValue() {
        return maxValue;
    }

    /**
     * Each static setter returns the value it assigned, so it can sit inside a larger expression;
     * a null obj throws NullPointerException.
     */
    public static long setTimestamp(SampleStats obj, long val) {
        return obj.timestamp = val;
    }

    public static double setAverage(SampleStats obj, double val) {
        return obj.average = val;
    }

    public static double setMinValue(SampleStats obj, double val) {
        return obj.minValue = val;
    }

    public double getAverage() {
        return average;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public double getMinValue() {
        return minValue;
    }

    public static double setMaxValue(SampleStats obj, double val) {
        return obj.maxValue = val;
    }
}
