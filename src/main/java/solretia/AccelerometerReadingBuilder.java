package solretia;

/** Builds an AccelerometerReading field by field (SensorRecorder.recordSample). */
public final class AccelerometerReadingBuilder {
    private float x;
    private float y;
    private float z;
    private long time;

    private AccelerometerReadingBuilder() {
    }

    public static AccelerometerReadingBuilder builder() {
        return new AccelerometerReadingBuilder();
    }

    public AccelerometerReadingBuilder x(float x) {
        this.x = x;
        return this;
    }

    public AccelerometerReadingBuilder y(float y) {
        this.y = y;
        return this;
    }

    public AccelerometerReadingBuilder z(float z) {
        this.z = z;
        return this;
    }

    public AccelerometerReadingBuilder time(long time) {
        this.time = time;
        return this;
    }

    public AccelerometerReading build() {
        return new AccelerometerReading(x, y, z, time);
    }
}
