package solretia;

/**
 * A location fix as the SDM engine takes it in and gives it back: position, altitude, accuracy, bearing, speed,
 * time and the engine's error code. Built by {@link FrameBuilder}, whose fields carry other names: count is the error
 * code, minX/minY the latitude/longitude, weight the altitude, offset the accuracy, angle the bearing, scale the speed
 * and stamp the time (GnssTracker fills them from a Location in that order).
 */
public final class FixResult {

    private int errorCode;
    private double latitude;
    private double longitude;
    private double altitude;
    private float accuracy;
    private float bearing;
    private float speed;
    private long time;

    static void setCount(FixResult fix, int errorCode) {
        fix.errorCode = errorCode;
    }

    static void setMinX(FixResult fix, double latitude) {
        fix.latitude = latitude;
    }

    static void setMinY(FixResult fix, double longitude) {
        fix.longitude = longitude;
    }

    static void setWeight(FixResult fix, double altitude) {
        fix.altitude = altitude;
    }

    static void setOffset(FixResult fix, float accuracy) {
        fix.accuracy = accuracy;
    }

    static void setAngle(FixResult fix, float bearing) {
        fix.bearing = bearing;
    }

    static void setScale(FixResult fix, float speed) {
        fix.speed = speed;
    }

    static void setStamp(FixResult fix, long time) {
        fix.time = time;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getBearing() {
        return bearing;
    }

    public float getSpeed() {
        return speed;
    }
}
