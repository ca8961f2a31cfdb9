package solretia;

/**
 * One gyroscope sample as SensorRecorder keeps it: the three axes of the event's values and the
 * time of receipt in elapsed-realtime milliseconds. Built through GyroscopeReadingBuilder.
 */
public final class GyroscopeReading {
    private final float x;
    private final float y;
    private final float z;
    private final long time;

    GyroscopeReading(float x, float y, float z, long time) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.time = time;
    }
}
