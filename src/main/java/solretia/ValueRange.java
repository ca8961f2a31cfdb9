/*
 * Holds a start time plus a minimum and a maximum value in public fields, read through getters and
 * written through static setters.
 */
package solretia;

public class ValueRange {
    public long startTime;
    public double minValue;
    public double maxValue;


    public double getMinValue() {
        return this.minValue;
    }

    public double getMaxValue() {
        return this.maxValue;
    }

    public long getStartTime() {
        return this.startTime;
    }

    /**
     * Each static setter writes the field on the given instance and returns the value it wrote.
     */
    public static double setMaxValue(ValueRange valueRange, double maxValue) {
        valueRange.maxValue = maxValue;
        return maxValue;
    }

    public static double setMinValue(ValueRange valueRange, double minValue) {
        valueRange.minValue = minValue;
        return minValue;
    }

    public static long setStartTime(ValueRange valueRange, long startTime) {
        valueRange.startTime = startTime;
        return startTime;
    }
}
