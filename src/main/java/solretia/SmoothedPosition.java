package solretia;

/**
 * The motion-sensor readings of one time window, as SensorRecorder.snapshotBetween returns them
 * (and LocationTracker takes them): accelerometer, gyroscope and uncalibrated-gyroscope samples in
 * ascending time order. Built through SensorSnapshotBuilder.
 */
public final class SmoothedPosition {
    private final AccelerometerReading[] accelerometer;
    private final GyroscopeReading[] gyroscope;
    private final UncalibratedGyroscopeReading[] uncalibratedGyroscope;

    SmoothedPosition(AccelerometerReading[] accelerometer, GyroscopeReading[] gyroscope,
            UncalibratedGyroscopeReading[] uncalibratedGyroscope) {
        this.accelerometer = accelerometer;
        this.gyroscope = gyroscope;
        this.uncalibratedGyroscope = uncalibratedGyroscope;
    }
}
