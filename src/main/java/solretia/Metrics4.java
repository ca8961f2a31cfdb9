/*
 * Mutable holder of public counts, flags, times, a weight, and 2-D offset and scale values, with
 * plain getters. Values can be written straight to the public fields or through static setters
 * that take the instance and return the value written, so an assignment can sit inside an
 * expression. No setter validates or links values: duration is stored on its own and is not
 * computed from startTime and endTime.
 */
package solretia;

public class Metrics4 {

    public int count;
    /**
     * flags is replaced as a whole by setFlags; no individual bit is read or tested here.
     */
    public int flags;
    public double weight;

    public long duration;
    public long startTime;
    public long endTime;

    public double offsetX, offsetY;
    public double scaleX, scaleY;

    public double getWeight() {
        return weight;
    }

    public int getCount() {
        return count;
    }

    public long getDuration() {
        return duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public double getOffsetX() {
        return offsetX;
    }

    public double getOffsetY() {
        return offsetY;
    }

    public double getScaleX() {
        return scaleX;
    }

    public double getScaleY() {
        return scaleY;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * For example, setWeight(m, 0.5) stores 0.5 in m.weight and yields 0.5. A null instance throws
     * NullPointerException.
     */
    public static double setWeight(Metrics4 instance, double weight) {
        instance.weight = weight;
        return weight;
    }

    public static int setCount(Metrics4 instance, int count) {
        instance.count = count;
        return count;
    }

    public static long setDuration(Metrics4 instance, long duration) {
        instance.duration = duration;
        return duration;
    }

    public static long setStartTime(Metrics4 instance, long startTime) {
        instance.startTime = startTime;
        return startTime;
    }

    public static long setEndTime(Metrics4 instance, long endTime) {
        instance.endTime = endTime;
        return endTime;
    }

    public static double setOffsetX(Metrics4 instance, double offsetX) {
        instance.offsetX = offsetX;
        return offsetX;
    }

    public static double setOffsetY(Metrics4 instance, double offsetY) {
        instance.offsetY = offsetY;
        return offsetY;
    }

    public static double setScaleX(Metrics4 instance, double scaleX) {
        instance.scaleX = scaleX;
        return scaleX;
    }

    public static double setScaleY(Metrics4 instance, double scaleY) {
        instance.scaleY = scaleY;
        return scaleY;
    }

    public static int setFlags(Metrics4 instance, int flags) {
        instance.flags = flags;
        return flags;
    }
}
