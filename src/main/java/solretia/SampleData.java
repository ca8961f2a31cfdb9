/*
 * A mutable holder of 23 public numeric fields of types double, int, long and float, each zero
 * until assigned. Each field has an instance getter and a static setter that takes the target
 * object and returns the value it stored, so a store can sit inside a larger expression. No setter
 * validates or converts its argument, and nothing links one field to another.
 */
package solretia;

public class SampleData {
    public double latitude;
    public int count;
    public int index;
    public double pitch;
    public double tilt;
    public int width;
    public double weight;
    public float speed;
    public long timestamp;
    public int height;
    public int level;
    public double gain;
    public double mean;

    /**
     * The target object is the first argument, so a null target throws NullPointerException at the
     * field write. The return value equals the argument: setAltitude(d, 12.5) stores and returns
     * 12.5.
     */
    public static double setAltitude(SampleData sampleData, double value) {
        sampleData.altitude = value;
        return value;
    }

    public double altitude;
    public double yaw;
    /**
     * Takes and returns float to match the field, so a caller passing a double needs an explicit
     * cast.
     */
    public static float setSpeed(SampleData sampleData, float value) {
        sampleData.speed = value;
        return value;
    }

    public static int setHeight(SampleData sampleData, int value) {
        sampleData.height = value;
        return value;
    }

    public double heading;
    /**
     * The long type keeps full 64-bit values, and an int argument widens automatically.
     */
    public static long setTimestamp(SampleData sampleData, long value) {
        sampleData.timestamp = value;
        return value;
    }

    public static double setMinValue(SampleData sampleData, double value) {
        sampleData.minValue = value;
        return value;
    }

    public static int setCount(SampleData sampleData, int value) {
        sampleData.count = value;
        return value;
    }

    /**
     * Writes duration, which is declared at the very end of the class; methods may refer to fields
     * declared after them.
     */
    public static long setDuration(SampleData sampleData, long value) {
        sampleData.duration = value;
        return value;
    }

    public static int setIndex(SampleData sampleData, int value) {
        sampleData.index = value;
        return value;
    }

    /**
     * Public fields can also be written directly, which has the same effect as the setters since
     * they add no logic.
     */
    public double minValue;
    public static long setOffset(SampleData sampleData, long value) {
        sampleData.offset = value;
        return value;
    }

    public static int setWidth(SampleData sampleData, int value) {
        sampleData.width = value;
        return value;
    }

    public static double setLongitude(SampleData sampleData, double value) {
        sampleData.longitude = value;
        return value;
    }

    public double stdDev;
    public static int setLevel(SampleData sampleData, int value) {
        sampleData.level = value;
        return value;
    }

    public static double setLatitude(SampleData sampleData, double value) {
        sampleData.latitude = value;
        return value;
    }

    public static double setHeading(SampleData sampleData, double value) {
        sampleData.heading = value;
        return value;
    }

    public static double setMean(SampleData sampleData, double value) {
        sampleData.mean = value;
        return value;
    }

    public static double setWeight(SampleData sampleData, double value) {
        sampleData.weight = value;
        return value;
    }

    public static double setGain(SampleData sampleData, double value) {
        sampleData.gain = value;
        return value;
    }

    public static double setStdDev(SampleData sampleData, double value) {
        sampleData.stdDev = value;
        return value;
    }

    public static double setRoll(SampleData sampleData, double value) {
        sampleData.roll = value;
        return value;
    }

    public static double setAccuracy(SampleData sampleData, double value) {
        sampleData.accuracy = value;
        return value;
    }

    public static double setYaw(SampleData sampleData, double value) {
        sampleData.yaw = value;
        return value;
    }

    public double roll;
    public long offset;
    public double accuracy;
    public double longitude;
    public static double setPitch(SampleData sampleData, double value) {
        sampleData.pitch = value;
        return value;
    }

    public static double setTilt(SampleData sampleData, double value) {
        sampleData.tilt = value;
        return value;
    }

    /**
     * The instance getters return the current field value without copying or checks, so a field
     * never assigned reads as 0 or 0.0.
     */
    public double getRoll() {
        return this.roll;
    }

    public int getLevel() {
        return this.level;
    }

    public double getMinValue() {
        return this.minValue;
    }

    public double getPitch() {
        return this.pitch;
    }

    public int getHeight() {
        return this.height;
    }

    public double getMean() {
        return this.mean;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public double getStdDev() {
        return this.stdDev;
    }

    public double getGain() {
        return this.gain;
    }

    public double getHeading() {
        return this.heading;
    }

    public int getWidth() {
        return this.width;
    }

    public double getAccuracy() {
        return this.accuracy;
    }

    public float getSpeed() {
        return this.speed;
    }

    public long getOffset() {
        return this.offset;
    }

    public double getYaw() {
        return this.yaw;
    }

    /**
     * Reads duration, which inside this class changes only through setDuration or a direct write.
     */
    public long getDuration() {
        return this.duration;
    }

    public int getCount() {
        return this.count;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getAltitude() {
        return this.altitude;
    }

    public double getWeight() {
        return this.weight;
    }

    public int getIndex() {
        return this.index;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public double getTilt() {
        return this.tilt;
    }

    /**
     * Declared last, yet setDuration and getDuration above use it, which Java allows for fields.
     */
    public long duration;

}
