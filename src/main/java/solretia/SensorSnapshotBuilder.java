package solretia;

/** Builds the SmoothedPosition of one window from its three reading arrays (SensorRecorder). */
public final class SensorSnapshotBuilder {
    private AccelerometerReading[] accelerometer;
    private GyroscopeReading[] gyroscope;
    private UncalibratedGyroscopeReading[] uncalibratedGyroscope;

    private SensorSnapshotBuilder() {
    }

    public static SensorSnapshotBuilder builder() {
        return new SensorSnapshotBuilder();
    }

    public SensorSnapshotBuilder accelerometer(AccelerometerReading[] readings) {
        this.accelerometer = readings;
        return this;
    }

    public SensorSnapshotBuilder gyroscope(GyroscopeReading[] readings) {
        this.gyroscope = readings;
        return this;
    }

    public SensorSnapshotBuilder uncalibratedGyroscope(UncalibratedGyroscopeReading[] readings) {
        this.uncalibratedGyroscope = readings;
        return this;
    }

    public SmoothedPosition build() {
        return new SmoothedPosition(accelerometer, gyroscope, uncalibratedGyroscope);
    }
}
