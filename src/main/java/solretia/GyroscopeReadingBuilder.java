package solretia;

/** Builds an GyroscopeReading field by field (SensorRecorder.recordSample). */
public final class GyroscopeReadingBuilder {
    private float x;
    private float y;
    private float z;
    private long time;

    private GyroscopeReadingBuilder() {
    }

    public static GyroscopeReadingBuilder builder() {
        return new GyroscopeReadingBuilder();
    }

    public GyroscopeReadingBuilder x(float x) {
        this.x = x;
        return this;
    }

    public GyroscopeReadingBuilder y(float y) {
        this.y = y;
        return this;
    }

    public GyroscopeReadingBuilder z(float z) {
        this.z = z;
        return this;
    }

    public GyroscopeReadingBuilder time(long time) {
        this.time = time;
        return this;
    }

    public GyroscopeReading build() {
        return new GyroscopeReading(x, y, z, time);
    }
}
