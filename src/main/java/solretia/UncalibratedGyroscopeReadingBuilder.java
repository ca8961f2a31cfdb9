package solretia;

/** Builds an UncalibratedGyroscopeReading field by field (SensorRecorder.recordSample). */
public final class UncalibratedGyroscopeReadingBuilder {
    private float x;
    private float pitch;
    private float roll;
    private float z;
    private float y;
    private float w;
    private long time;

    private UncalibratedGyroscopeReadingBuilder() {
    }

    public static UncalibratedGyroscopeReadingBuilder builder() {
        return new UncalibratedGyroscopeReadingBuilder();
    }

    public UncalibratedGyroscopeReadingBuilder x(float x) {
        this.x = x;
        return this;
    }

    public UncalibratedGyroscopeReadingBuilder pitch(float pitch) {
        this.pitch = pitch;
        return this;
    }

    public UncalibratedGyroscopeReadingBuilder roll(float roll) {
        this.roll = roll;
        return this;
    }

    public UncalibratedGyroscopeReadingBuilder z(float z) {
        this.z = z;
        return this;
    }

    public UncalibratedGyroscopeReadingBuilder y(float y) {
        this.y = y;
        return this;
    }

    public UncalibratedGyroscopeReadingBuilder w(float w) {
        this.w = w;
        return this;
    }

    public UncalibratedGyroscopeReadingBuilder time(long time) {
        this.time = time;
        return this;
    }

    public UncalibratedGyroscopeReading build() {
        return new UncalibratedGyroscopeReading(x, pitch, roll, z, y, w, time);
    }
}
