/*
 * Buffers accelerometer, gyroscope and uncalibrated gyroscope readings and hands out snapshots of
 * a time window. The constructor starts a dedicated HandlerThread and registers one listener for
 * all three sensor types, with callbacks delivered on that thread. recordSample files each event
 * it is given into a per-type TreeMap keyed by elapsed-realtime nanoseconds, evicting the oldest
 * entry when a map grows past its cap. snapshotBetween copies the readings in a window into arrays
 * while holding the same lock. stop unregisters the listener and ends the thread but keeps the
 * maps, so later snapshots still see what was recorded.
 */
package solretia;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class SensorRecorder {

    /**
     * Stays null when the service lookup does not return a SensorManager, and stop checks for that
     * case.
     */
    SensorManager sensorManager;
    /**
     * Thread whose looper receives sensor callbacks. It is started in startSensors and asked to
     * quit in stop.
     */
    HandlerThread sensorThread;
    /**
     * Handler on sensorThread's looper, passed to each registerListener call. stop sets it to
     * null.
     */
    Handler sensorHandler;
    /**
     * Guards all three sample maps. Both recordSample and snapshotBetween hold it for their whole
     * body.
     */
    private final Object lock = new Object();
    /**
     * A single listener is registered for all three sensor types, so the one unregisterListener
     * call in stop removes every registration.
     */
    private SensorEventListener sensorListener;
    /**
     * Keys are SystemClock.elapsedRealtimeNanos taken when a sample is recorded. TreeMap keeps the
     * keys ordered, which gives cheap range views for snapshots and oldest-first eviction.
     */
    NavigableMap<Long, AccelerometerReading> accelSamples;
    /**
     * Same keying and cap as accelSamples, for calibrated gyroscope readings.
     */
    NavigableMap<Long, GyroscopeReading> gyroSamples;
    /**
     * Same keying and cap as accelSamples, for six-value uncalibrated gyroscope readings.
     */
    NavigableMap<Long, UncalibratedGyroscopeReading> uncalibratedGyroSamples;

    /**
     * The listener and the maps are created before startSensors, because registration can begin
     * delivering events on the sensor thread at once and recordSample writes into these maps.
     */
    public SensorRecorder() {
        sensorListener  = new SensorListener(this);
        accelSamples = new TreeMap<>();
        gyroSamples  = new TreeMap<>();
        uncalibratedGyroSamples = new TreeMap<>();
        startSensors();
    }

    /**
     * Returns the readings whose keys fall in (start, end]: start is exclusive and end is
     * inclusive. Both bounds must be nanoseconds on the elapsedRealtimeNanos clock used as map
     * keys. The result is null when nothing has been recorded at all or when start is greater than
     * end.
     */
    public SmoothedPosition snapshotBetween(long start, long end) {
        // Log prefix built at runtime by XOR chaining. Each element is derived from one set
        // earlier, so the assignment order must be kept.
        char[] prefixChars = new char[21];
        prefixChars[6] = (char) (0x4cf ^ 0x4a1);
        prefixChars[5] = (char) (prefixChars[6] ^ 0xb);
        prefixChars[3] = (char) (prefixChars[6] ^ 0x4e);
        prefixChars[0] = (char) (prefixChars[3] ^ 0x56);
        prefixChars[14] = (char) (prefixChars[6] ^ 1);
        prefixChars[9] = (char) (prefixChars[6] ^ 0x1c);
        prefixChars[20] = (char) (prefixChars[14] ^ 0x4f);
        prefixChars[12] = (char) (prefixChars[6] ^ 0);
        prefixChars[11] = (char) (prefixChars[20] ^ 0x49);
        prefixChars[7] = (char) (prefixChars[3] ^ 0x53);
        prefixChars[15] = (char) (prefixChars[20] ^ 0);
        prefixChars[1] = (char) (prefixChars[15] ^ 0x44);
        prefixChars[13] = (char) (prefixChars[12] ^ 8);
        prefixChars[17] = (char) (prefixChars[0] ^ 0x15);
        prefixChars[16] = (char) (prefixChars[9] ^ 0x13);
        prefixChars[4] = (char) (prefixChars[11] ^ 0x1a);
        prefixChars[19] = (char) (prefixChars[15] ^ 0x1a);
        prefixChars[2] = (char) (prefixChars[14] ^ 0x1d);
        prefixChars[18] = (char) (prefixChars[14] ^ 0xc);
        prefixChars[10] = (char) (prefixChars[15] ^ 0);
        prefixChars[8] = (char) (prefixChars[16] ^ 0xe);
        final String prefix = new String(prefixChars).intern();
        // Everything from the emptiness check through building the result runs under the lock, so
        // recordSample cannot add or evict entries between the steps.
        synchronized (lock) {
            // Null is returned only when all three maps are empty. If any one map has data, the
            // others contribute empty arrays instead.
            boolean noData = accelSamples.isEmpty()
                    && gyroSamples.isEmpty()
                    && uncalibratedGyroSamples.isEmpty();

            if (noData) {
                char[] emptyTagChars = new char[14];
                emptyTagChars[13] = (char) (0xffff8939 ^ 0xffff894b);
                emptyTagChars[5] = (char) (emptyTagChars[13] ^ 0);
                emptyTagChars[8] = (char) (emptyTagChars[5] ^ 0x1d);
                emptyTagChars[11] = (char) (emptyTagChars[5] ^ 0x16);
                emptyTagChars[6] = (char) (emptyTagChars[11] ^ 0x34);
                emptyTagChars[4] = (char) (emptyTagChars[13] ^ 0x1d);
                emptyTagChars[9] = (char) (emptyTagChars[13] ^ 4);
                emptyTagChars[2] = (char) (emptyTagChars[4] ^ 1);
                emptyTagChars[0] = (char) (emptyTagChars[11] ^ 0x37);
                emptyTagChars[1] = (char) (emptyTagChars[8] ^ 0xa);
                emptyTagChars[3] = (char) (emptyTagChars[8] ^ 0x1c);
                emptyTagChars[10] = (char) (emptyTagChars[3] ^ 0x1a);
                emptyTagChars[7] = (char) (emptyTagChars[2] ^ 0x1c);
                emptyTagChars[12] = (char) (emptyTagChars[4] ^ 0xa);
                String emptyTag = new String(emptyTagChars).intern();
                char[] emptyMessageChars = new char[25];
                emptyMessageChars[0] = (char) (0xffffef9f ^ 0xffffefec);
                emptyMessageChars[11] = (char) (emptyMessageChars[0] ^ 0x53);
                emptyMessageChars[12] = (char) (emptyMessageChars[11] ^ 0x49);
                emptyMessageChars[5] = (char) (emptyMessageChars[12] ^ 0x1b);
                emptyMessageChars[20] = (char) (emptyMessageChars[5] ^ 0x17);
                emptyMessageChars[4] = (char) (emptyMessageChars[5] ^ 0x1d);
                emptyMessageChars[8] = (char) (emptyMessageChars[12] ^ 7);
                emptyMessageChars[14] = (char) (emptyMessageChars[8] ^ 0x4e);
                emptyMessageChars[19] = (char) (emptyMessageChars[4] ^ 0x1d);
                emptyMessageChars[17] = (char) (emptyMessageChars[11] ^ 0x54);
                emptyMessageChars[18] = (char) (emptyMessageChars[12] ^ 0x49);
                emptyMessageChars[7] = (char) (emptyMessageChars[20] ^ 0xc);
                emptyMessageChars[16] = (char) (emptyMessageChars[12] ^ 6);
                emptyMessageChars[9] = (char) (emptyMessageChars[18] ^ 0x46);
                emptyMessageChars[6] = (char) (emptyMessageChars[5] ^ 0x52);
                emptyMessageChars[22] = (char) (emptyMessageChars[14] ^ 0x44);
                emptyMessageChars[10] = (char) (emptyMessageChars[0] ^ 0x1c);
                emptyMessageChars[15] = (char) (emptyMessageChars[17] ^ 0x1a);
                emptyMessageChars[23] = (char) (emptyMessageChars[18] ^ 0x59);
                emptyMessageChars[2] = (char) (emptyMessageChars[15] ^ 0);
                emptyMessageChars[3] = (char) (emptyMessageChars[22] ^ 0x17);
                emptyMessageChars[13] = (char) (emptyMessageChars[7] ^ 0x1a);
                emptyMessageChars[24] = (char) (emptyMessageChars[15] ^ 0x4f);
                emptyMessageChars[21] = (char) (emptyMessageChars[2] ^ 0xf);
                emptyMessageChars[1] = (char) (emptyMessageChars[5] ^ 0x17);
                // The empty case logs at debug level and returns null, so callers must handle a
                // null snapshot.
                Logger4.debug(emptyTag, new String(emptyMessageChars).intern());
                return null;
            }

            // fail-fast: inverted frame duration
            if (start > end) {
                // Only a strictly inverted window is refused. With start equal to end the check
                // passes, and the exclusive lower bound then yields three empty arrays rather than
                // null.
                char[] warnTagChars = new char[14];
                warnTagChars[4] = (char) (0x3bfe ^ 0x3b91);
                warnTagChars[6] = (char) (warnTagChars[4] ^ 0x3f);
                warnTagChars[1] = (char) (warnTagChars[6] ^ 0x35);
                warnTagChars[7] = (char) (warnTagChars[1] ^ 0x17);
                warnTagChars[8] = (char) (warnTagChars[6] ^ 0x3f);
                warnTagChars[5] = (char) (warnTagChars[7] ^ 0);
                warnTagChars[12] = (char) (warnTagChars[4] ^ 0xa);
                warnTagChars[0] = (char) (warnTagChars[8] ^ 0x3c);
                warnTagChars[10] = (char) (warnTagChars[0] ^ 0x3a);
                warnTagChars[11] = (char) (warnTagChars[10] ^ 0xd);
                warnTagChars[3] = (char) (warnTagChars[10] ^ 0x1a);
                warnTagChars[13] = (char) (warnTagChars[10] ^ 0x1b);
                warnTagChars[2] = (char) (warnTagChars[11] ^ 0xa);
                warnTagChars[9] = (char) (warnTagChars[2] ^ 0x18);
                String warnTag = new String(warnTagChars).intern();
                char[] warnMessageChars = new char[24];
                warnMessageChars[7] = (char) (0xffffd5ae ^ 0xffffd5c3);
                warnMessageChars[15] = (char) (warnMessageChars[7] ^ 0x4d);
                warnMessageChars[10] = (char) (warnMessageChars[15] ^ 0x49);
                warnMessageChars[9] = (char) (warnMessageChars[15] ^ 0);
                warnMessageChars[14] = (char) (warnMessageChars[7] ^ 0x19);
                warnMessageChars[4] = (char) (warnMessageChars[7] ^ 0x3e);
                warnMessageChars[22] = (char) (warnMessageChars[4] ^ 0x3f);
                warnMessageChars[17] = (char) (warnMessageChars[22] ^ 0);
                warnMessageChars[18] = (char) (warnMessageChars[17] ^ 0);
                warnMessageChars[21] = (char) (warnMessageChars[22] ^ 0xd);
                warnMessageChars[5] = (char) (warnMessageChars[10] ^ 0x1d);
                warnMessageChars[11] = (char) (warnMessageChars[5] ^ 0x1a);
                warnMessageChars[19] = (char) (warnMessageChars[21] ^ 4);
                warnMessageChars[6] = (char) (warnMessageChars[11] ^ 0xf);
                warnMessageChars[12] = (char) (warnMessageChars[4] ^ 0x23);
                warnMessageChars[3] = (char) (warnMessageChars[22] ^ 9);
                warnMessageChars[16] = (char) (warnMessageChars[22] ^ 5);
                warnMessageChars[20] = (char) (warnMessageChars[17] ^ 0xb);
                warnMessageChars[0] = (char) (warnMessageChars[6] ^ 0x35);
                warnMessageChars[13] = (char) (warnMessageChars[19] ^ 0x10);
                warnMessageChars[8] = (char) (warnMessageChars[17] ^ 0x1c);
                warnMessageChars[2] = (char) (warnMessageChars[9] ^ 0x4d);
                warnMessageChars[1] = (char) (warnMessageChars[19] ^ 0xc);
                warnMessageChars[23] = (char) (warnMessageChars[20] ^ 0x49);
                // The inverted case logs a warning instead of throwing and returns null, like the
                // empty case.
                Logger4.warn(warnTag, new String(warnMessageChars).intern());
                return null;
            }

            // Example: with accelerometer keys 100, 200 and 300, start = 100 and end = 300 select
            // the readings at 200 and 300. toArray copies each view into a new array, so the
            // arrays stay valid after the lock is released while recording continues.
            AccelerometerReading[] accArr  = accelSamples.subMap(start, false, end, true).values().toArray(new AccelerometerReading[0]);
            GyroscopeReading[] gyrArr  = gyroSamples.subMap(start, false, end, true).values().toArray(new GyroscopeReading[0]);
            UncalibratedGyroscopeReading[] decArr = uncalibratedGyroSamples.subMap(start, false, end, true).values().toArray(new UncalibratedGyroscopeReading[0]);

            String debugTag;
            // Any Throwable raised while building the tag surfaces as an
            // IllegalMonitorStateException without the original cause attached.
            try {
                char[] debugTagChars = new char[14];
                debugTagChars[13] = (char) (0x6e82 ^ 0x6ef0);
                debugTagChars[8] = (char) (debugTagChars[13] ^ 0x1d);
                debugTagChars[1] = (char) (debugTagChars[13] ^ 0x17);
                debugTagChars[10] = (char) (debugTagChars[1] ^ 0xc);
                debugTagChars[9] = (char) (debugTagChars[1] ^ 0x13);
                debugTagChars[3] = (char) (debugTagChars[10] ^ 0x1a);
                debugTagChars[7] = (char) (debugTagChars[8] ^ 0x1d);
                debugTagChars[0] = (char) (debugTagChars[13] ^ 0x21);
                debugTagChars[4] = (char) (debugTagChars[10] ^ 6);
                debugTagChars[2] = (char) (debugTagChars[7] ^ 0x1c);
                debugTagChars[6] = (char) (debugTagChars[3] ^ 0x23);
                debugTagChars[11] = (char) (debugTagChars[9] ^ 0x12);
                debugTagChars[5] = (char) (debugTagChars[7] ^ 0);
                debugTagChars[12] = (char) (debugTagChars[1] ^ 0);
                debugTag = new String(debugTagChars).intern();
            } catch (Throwable e) {
                throw new IllegalMonitorStateException();
            }

            // Two separator strings for the log line, built by XOR chaining in the same way as the
            // prefix.
            char[] firstSeparatorChars = new char[8];
            firstSeparatorChars[0] = (char) (0xffffcb8a ^ 0xffffcba6);
            firstSeparatorChars[7] = (char) (firstSeparatorChars[0] ^ 0xc);
            firstSeparatorChars[5] = (char) (firstSeparatorChars[7] ^ 0x4f);
            firstSeparatorChars[4] = (char) (firstSeparatorChars[7] ^ 0x52);
            firstSeparatorChars[1] = (char) (firstSeparatorChars[0] ^ 0xc);
            firstSeparatorChars[2] = (char) (firstSeparatorChars[4] ^ 0x15);
            firstSeparatorChars[6] = (char) (firstSeparatorChars[2] ^ 0x5d);
            firstSeparatorChars[3] = (char) (firstSeparatorChars[4] ^ 0xb);
            char[] secondSeparatorChars = new char[9];
            secondSeparatorChars[0] = (char) (0x7776 ^ 0x775a);
            secondSeparatorChars[5] = (char) (secondSeparatorChars[0] ^ 0x4d);
            secondSeparatorChars[7] = (char) (secondSeparatorChars[0] ^ 0x16);
            secondSeparatorChars[8] = (char) (secondSeparatorChars[0] ^ 0xc);
            secondSeparatorChars[3] = (char) (secondSeparatorChars[7] ^ 0x54);
            secondSeparatorChars[2] = (char) (secondSeparatorChars[7] ^ 0x4f);
            secondSeparatorChars[6] = (char) (secondSeparatorChars[5] ^ 0xd);
            secondSeparatorChars[1] = (char) (secondSeparatorChars[7] ^ 0x1a);
            secondSeparatorChars[4] = (char) (secondSeparatorChars[7] ^ 0x59);

            // Logs the three window sizes in the order accelerometer, gyroscope, uncalibrated
            // gyroscope. For example, 50, 50 and 0 means the uncalibrated sensor reported nothing
            // in the window.
            Logger4.debug(debugTag,
                        prefix + accArr.length +
                        new String(firstSeparatorChars).intern() + gyrArr.length +
                        new String(secondSeparatorChars).intern() + decArr.length
            );

            // The builder receives the copied arrays, so the snapshot does not share state with
            // the live maps.
            return SensorSnapshotBuilder.builder()
                    .accelerometer(accArr)
                    .gyroscope(gyrArr)
                    .uncalibratedGyroscope(decArr)
                    .build();
        }
    }

    /**
     * The null checks cover a failed SensorManager lookup. quitSafely lets messages already due
     * finish before the looper stops. The sample maps are not cleared here.
     */
    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
        if (sensorThread != null) {
            sensorThread.quitSafely();
        }
        sensorHandler = null;
    }

    /**
     * Creates the callback thread and its handler, looks up the sensor service, registers the
     * listener for three sensor types, and then writes a debug log.
     */
    private void startSensors() {
        // Thread name built at runtime by XOR chaining. Each element depends on one assigned
        // earlier.
        char[] threadNameChars = new char[14];
        threadNameChars[12] = (char) (0xfffff41f ^ 0xfffff470);
        threadNameChars[7] = (char) (threadNameChars[12] ^ 0x42);
        threadNameChars[10] = (char) (threadNameChars[12] ^ 1);
        threadNameChars[11] = (char) (threadNameChars[10] ^ 0x1d);
        threadNameChars[1] = (char) (threadNameChars[11] ^ 0x1c);
        threadNameChars[9] = (char) (threadNameChars[7] ^ 0x48);
        threadNameChars[4] = (char) (threadNameChars[1] ^ 0x39);
        threadNameChars[6] = (char) (threadNameChars[7] ^ 0x5f);
        threadNameChars[5] = (char) (threadNameChars[12] ^ 0xb);
        threadNameChars[13] = (char) (threadNameChars[7] ^ 0x5f);
        threadNameChars[2] = (char) (threadNameChars[4] ^ 0x35);
        threadNameChars[0] = (char) (threadNameChars[12] ^ 0x23);
        threadNameChars[3] = (char) (threadNameChars[10] ^ 0x43);
        threadNameChars[8] = (char) (threadNameChars[0] ^ 0x3f);
        final String threadName = new String(threadNameChars).intern();
        sensorThread = new HandlerThread(threadName);
        // start must come before getLooper. getLooper waits until the thread has prepared its
        // looper and returns null for a thread that was never started.
        sensorThread.start();

        Looper looper = sensorThread.getLooper();
        sensorHandler = new Handler(looper);

        // The sensor service is looked up through the application-level context from
        // AppContextHolder, not through an activity.
        Context context = AppContextHolder.requireFallbackContext();
        char[] serviceNameChars = new char[6];
        serviceNameChars[5] = (char) (0xfffff989 ^ 0xfffff9fb);
        serviceNameChars[2] = (char) (serviceNameChars[5] ^ 0x1c);
        serviceNameChars[3] = (char) (serviceNameChars[5] ^ 1);
        serviceNameChars[0] = (char) (serviceNameChars[2] ^ 0x1d);
        serviceNameChars[1] = (char) (serviceNameChars[3] ^ 0x16);
        serviceNameChars[4] = (char) (serviceNameChars[1] ^ 0xa);
        // The service name is built at runtime. The instanceof check below also rejects null,
        // which leaves sensorManager null so that no listener is registered.
        Object systemService = context.getSystemService(new String(serviceNameChars).intern());
        if (systemService instanceof SensorManager) {
            sensorManager = (SensorManager) systemService;
            // 10000 is the sampling period in microseconds, a requested rate of one event every 10
            // ms (about 100 Hz). Passing sensorHandler makes the callbacks run on sensorThread
            // instead of the main thread.
            sensorManager.registerListener(sensorListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    10000,
                    sensorHandler
            );
            // Same period and callback thread, for the calibrated gyroscope. getDefaultSensor
            // returns null on a device without this sensor type.
            sensorManager.registerListener(sensorListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
                    10000,
                    sensorHandler
            );
            // Same period and callback thread, for the uncalibrated gyroscope, which reports six
            // values per event.
            sensorManager.registerListener(sensorListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE_UNCALIBRATED),
                    10000,
                    sensorHandler
            );
        }

        // Tag and message for a debug log that is written whether or not a SensorManager was
        // found.
        char[] tagChars = new char[14];
        tagChars[13] = (char) (0x5677 ^ 0x5605);
        tagChars[0] = (char) (tagChars[13] ^ 0x21);
        tagChars[12] = (char) (tagChars[0] ^ 0x36);
        tagChars[10] = (char) (tagChars[0] ^ 0x3a);
        tagChars[2] = (char) (tagChars[10] ^ 7);
        tagChars[11] = (char) (tagChars[10] ^ 0xd);
        tagChars[7] = (char) (tagChars[13] ^ 0);
        tagChars[6] = (char) (tagChars[12] ^ 0x35);
        tagChars[1] = (char) (tagChars[10] ^ 0xc);
        tagChars[4] = (char) (tagChars[10] ^ 6);
        tagChars[5] = (char) (tagChars[12] ^ 0x17);
        tagChars[3] = (char) (tagChars[2] ^ 0x1d);
        tagChars[8] = (char) (tagChars[4] ^ 0);
        tagChars[9] = (char) (tagChars[2] ^ 0x18);
        final String tag3 = new String(tagChars).intern();
        char[] messageChars = new char[23];
        messageChars[9] = (char) (0xfffffbfe ^ 0xfffffb9b);
        messageChars[12] = (char) (messageChars[9] ^ 0xa);
        messageChars[22] = (char) (messageChars[9] ^ 0x4b);
        messageChars[15] = (char) (messageChars[12] ^ 0x1c);
        messageChars[21] = (char) (messageChars[15] ^ 0);
        messageChars[17] = (char) (messageChars[12] ^ 0xc);
        messageChars[8] = (char) (messageChars[12] ^ 0x3c);
        messageChars[10] = (char) (messageChars[12] ^ 1);
        messageChars[13] = (char) (messageChars[12] ^ 0x1d);
        messageChars[16] = (char) (messageChars[15] ^ 6);
        messageChars[7] = (char) (messageChars[10] ^ 0x1c);
        messageChars[14] = (char) (messageChars[10] ^ 0x4e);
        messageChars[3] = (char) (messageChars[21] ^ 0x1a);
        messageChars[19] = (char) (messageChars[12] ^ 0xa);
        messageChars[0] = (char) (messageChars[13] ^ 0x20);
        messageChars[1] = (char) (messageChars[10] ^ 0xb);
        messageChars[20] = (char) (messageChars[9] ^ 0x16);
        messageChars[11] = (char) (messageChars[7] ^ 1);
        messageChars[4] = (char) (messageChars[1] ^ 0x16);
        messageChars[18] = (char) (messageChars[9] ^ 6);
        messageChars[5] = (char) (messageChars[20] ^ 7);
        messageChars[6] = (char) (messageChars[7] ^ 0x17);
        messageChars[2] = (char) (messageChars[6] ^ 2);
        Logger4.debug(tag3, new String(messageChars).intern());
    }

    // Stores each sensor event in the buffer for its sensor type
    public void recordSample(SensorEvent event) {
        // Same lock as snapshotBetween, so a snapshot cannot copy a map while an entry is being
        // added or evicted.
        synchronized (lock) {
            int type = event.sensor.getType();
            float[] v = event.values;
            // The timestamp is taken on receipt with elapsedRealtimeNanos, not read from
            // event.timestamp. Two events recorded in the same nanosecond would share a key, and
            // the later one would replace the earlier.
            long nano = SystemClock.elapsedRealtimeNanos();

            switch (type) {
                case Sensor.TYPE_ACCELEROMETER:
                    // Events with fewer than three values return early, before eviction, so they
                    // neither store nor remove anything.
                    if (v.length < 3) {
                        return;
                    }
                    // Eviction runs before insertion, and only when the size exceeds 1000. At 1000
                    // entries nothing is removed and the put makes 1001. At 1001 the oldest key is
                    // removed first, so each map holds at most 1001 entries.
                    if (accelSamples.size() > 1000) {
                        accelSamples.remove(accelSamples.firstKey());
                    }
                    // Stored under the nanosecond key, with time set to the same instant truncated
                    // to milliseconds; for example, 5,000,000,123 ns gives 5000 ms.
                    accelSamples.put(
                            nano,
                            AccelerometerReadingBuilder.builder()
                                    .x(v[0])
                                    .y(v[1])
                                    .z(v[2])
                                    .time(TimeUnit.NANOSECONDS.toMillis(nano))
                                    .build()
                    );
                    break;
                case Sensor.TYPE_GYROSCOPE:
                    // The gyroscope follows the same three-value minimum, eviction cap and keying
                    // as the accelerometer.
                    if (v.length < 3) {
                        return;
                    }
                    if (gyroSamples.size() > 1000) {
                        gyroSamples.remove(gyroSamples.firstKey());
                    }
                    gyroSamples.put(
                            nano,
                            GyroscopeReadingBuilder.builder()
                                    .x(v[0])
                                    .y(v[1])
                                    .z(v[2])
                                    .time(TimeUnit.NANOSECONDS.toMillis(nano))
                                    .build()
                    );
                    break;
                case Sensor.TYPE_GYROSCOPE_UNCALIBRATED:
                    // Uncalibrated gyroscope events need six values, and shorter arrays are
                    // dropped before eviction.
                    if (v.length < 6) {
                        return;
                    }
                    if (uncalibratedGyroSamples.size() > 1000) {
                        uncalibratedGyroSamples.remove(uncalibratedGyroSamples.firstKey());
                    }
                    // Values are mapped to builder fields by position, v[0] through v[5] in the
                    // order the calls are written. Reordering the calls changes what snapshot
                    // consumers read.
                    uncalibratedGyroSamples.put(
                            nano,
                            UncalibratedGyroscopeReadingBuilder.builder()
                                    .x(v[0])
                                    .pitch(v[1])
                                    .roll(v[2])
                                    .z(v[3])
                                    .y(v[4])
                                    .w(v[5])
                                    .time(TimeUnit.NANOSECONDS.toMillis(nano))
                                    .build()
                    );
                    break;
                // Events from any other sensor type are ignored without being stored.
                default:
                    break;
            }
        }
    }

}
