package solretia;

/**
 * One accelerometer sample as SensorRecorder keeps it: the three axes of the event's values and the
 * time of receipt in elapsed-realtime milliseconds. Built through AccelerometerReadingBuilder.
 */
public final class AccelerometerReading {
    private final float x;
    private final float y;
    private final float z;
    private final long time;

    AccelerometerReading(float x, float y, float z, long time) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.time = time;
    }
}
