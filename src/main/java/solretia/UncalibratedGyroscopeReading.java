package solretia;

/**
 * One uncalibrated-gyroscope sample as SensorRecorder keeps it: the event's six values under the
 * names SensorRecorder gives them (values[0..5] as x, pitch, roll, z, y, w) and the time of receipt
 * in elapsed-realtime milliseconds. Built through UncalibratedGyroscopeReadingBuilder.
 */
public final class UncalibratedGyroscopeReading {
    private final float x;
    private final float pitch;
    private final float roll;
    private final float z;
    private final float y;
    private final float w;
    private final long time;

    UncalibratedGyroscopeReading(float x, float pitch, float roll, float z, float y, float w, long time) {
        this.x = x;
        this.pitch = pitch;
        this.roll = roll;
        this.z = z;
        this.y = y;
        this.w = w;
        this.time = time;
    }
}
