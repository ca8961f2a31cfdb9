/*
 * Buffers accelerometer and orientation-sensor readings and, on request, turns them into a sorted
 * list of DetectedActivity entries scored by a native classifier. onSensorChanged appends readings
 * to two capped lists and wakes a caller blocked in getActivities once both hold a 256-sample
 * window. classify then slides up to five windows, rotates each acceleration by its orientation
 * angles, removes 9.81 from the vertical axis, smooths and centres each axis, and passes 768
 * floats to JniUtils.analysisData, averaging the per-type scores over aligned windows. Request and
 * transition registration feed the inherited clock and config, and refresh turns the clock's
 * interval into start, restart, startRecognition or stop. BUFFER_LOCK guards clearing and trimming
 * of the buffers, while INSTANCE_LOCK guards the singleton and carries the wait/notify handshake.
 */
package solretia;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.huawei.hms.location.entity.activity.ActivityRecognitionResult;
import com.huawei.hms.location.entity.activity.ActivityTransition;
import com.huawei.hms.location.entity.activity.ActivityTransitionRequest;
import com.huawei.hms.location.entity.activity.DetectedActivity;
import com.huawei.location.activity.util.JniUtils;
import com.huawei.location.base.activity.entity.ClientInfo;
import com.huawei.location.base.activity.entity.MovementEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Singleton: the private constructor and the static instance mean every caller shares one pair of
 * buffers, one set of sensor registrations and one set of flags.
 */
public class SensorActivityService extends AbstractArServiceManager implements SensorEventListener, Job2 {
    private static final String SERVICE_TAG = "RiemannSoftArService";
    /**
     * Interval, 1000, that requestTransitions registers with the clock for the motion detector's
     * observer.
     */
    public static final long DEFAULT_SAMPLE_INTERVAL_MS = 1000L;

    // Latest buffered sensor samples (accelerometer and orientation sensor)
    private List<SensorReading2> accelSamples = new CopyOnWriteArrayList<>();
    /**
     * Despite its name, this list is filled only from Sensor.TYPE_ORIENTATION events, whose three
     * values are angles in degrees. classify treats the entry at each index as the rotation for
     * the acceleration reading at the same index. Both lists are copy-on-write, so classify can
     * copy them while the sensor thread keeps appending.
     */
    private List<SensorReading2> gyroSamples = new CopyOnWriteArrayList<>();

    /**
     * Field initialisers run after super() and before the constructor body, so this is already set
     * when the constructor asks it for a system service.
     */
    private Context context2 = AppContextHolder.getContext();
    /**
     * Monitor with two jobs: the double-checked creation in getInstance, and the wait/notifyAll
     * handshake between getActivities and onSensorChanged.
     */
    private static final byte[] INSTANCE_LOCK = new byte[0];

    /**
     * Guards the compound operations on the two buffers: stale clearing in refreshBuffers,
     * clearing after a misaligned window in classify, and the size trim after each append in
     * onSensorChanged. The appends themselves happen outside it.
     */
    private static final byte[] BUFFER_LOCK = new byte[0];

    /**
     * Volatile, so the unlocked first check in getInstance sees a fully constructed service.
     */
    private static volatile SensorActivityService instance;

    /**
     * Samples per analysis window for each sensor. getActivities waits for this many in both
     * buffers, and classify feeds 256 × 3 = 768 floats to the native call.
     */
    private static final int WINDOW_SIZE = 256;

    /**
     * Zero until start stores an interval. registerSensors uses it as the fixed delay between runs
     * of the scheduled task.
     */
    private long sampleIntervalMs;

    /**
     * Passed as the third argument of SensorManager.registerListener, which Android reads as a
     * sampling period in microseconds. 10000 therefore requests about 100 readings per second, so
     * a 256-sample window spans roughly 2.6 s.
     */
    private static final int REGISTER_DELAY_MS = 10000;
    private static final int ONE = 1;
    /**
     * Upper bound per buffer. 656 = 256 + 4 × 100, which is exactly enough for the five windows
     * classify can slide over (window ends 256, 356, 456, 556 and 656).
     */
    private static final int MAX_BUFFER_SIZE = 656;
    /**
     * Gap in milliseconds since the last sensor event after which refreshBuffers discards both
     * buffers. This keeps one window from mixing readings taken before and after a pause.
     */
    private static final int STALE_BUFFER_MS = 10000;

    /**
     * Stays null when the constructor cannot obtain a SensorManager. requestTransitions and
     * removeTransitions check for that before using it.
     */
    private ActivityDebouncer motionDetector;

    /**
     * Number of samples classify moves its window each round, so consecutive 256-sample windows
     * overlap by 156 samples.
     */
    private static final int WINDOW_STEP = 100;
    /**
     * Used as the confidence of the fallback entry classify appends when no type reaches
     * MIN_CONFIDENCE.
     */
    private static final int CONFIDENCE_STEP = 100;
    /**
     * classify returns its averaged list unchanged as soon as any entry is at or above this value.
     */
    private static final int MIN_CONFIDENCE = 50;

    /**
     * Set while a thread in getActivities waits for full buffers; onSensorChanged only calls
     * notifyAll while it is true. Volatile because the writer and the reader run on different
     * threads.
     */
    private volatile boolean waiting = false;
    /**
     * Wall-clock time of the latest accepted sensor event, starting at construction time.
     * refreshBuffers compares it against STALE_BUFFER_MS.
     */
    private long lastSampleTime = System.currentTimeMillis();
    /**
     * True from a successful registerSensors until unregisterSensors. startRecognition and
     * unregisterSensors both branch on it.
     */
    private boolean started = false;
    /**
     * Makes requestTransitions add the motion detector's observer to the clock only once.
     * removeTransitions clears it when no transition callbacks remain.
     */
    private boolean movementReported = false;
    private static final int FLAG_NONE = 0;
    /**
     * Highest round index, so classify examines at most five windows (rounds 0 through 4).
     */
    private static final int MAX_ROUNDS = 4;
    /**
     * Largest allowed difference, in nanoseconds (100 ms), between an accelerometer timestamp and
     * an orientation timestamp at the same window index.
     */
    private static final int MAX_TIME_GAP_NS = 100000000;

    /**
     * Sentinel that refresh compares against both clock.getMinInterval() and the inherited
     * lastTime.
     */
    private static final long NO_TIME = -1L;

    private Sensor accelerometer;
    private Sensor gyroscope;
    private SensorManager sensorManager;

    /**
     * Copies the event's timestamp (nanoseconds, as SensorEvent reports it) and its first three
     * values into a new reading. Copying matters because Android may reuse SensorEvent objects
     * after the callback returns. Both handled sensor types deliver at least three values.
     */
    private SensorReading2 toSample(SensorEvent event) {
        SensorReading2 sample = new SensorReading2(0f, 0f, 0f);
        sample.setTimestamp(event.timestamp);
        sample.setX(event.values[0]);
        sample.setY(event.values[1]);
        sample.setZ(event.values[2]);
        return sample;
    }

    /**
     * Builds the service name from a character table and looks it up through context2. Only if the
     * result is a SensorManager does it resolve the default accelerometer and orientation sensor
     * and create the motion detector. Otherwise it logs a warning and returns early, leaving
     * sensorManager, both sensors and motionDetector null; registerSensors then throws, and
     * transition requests skip the detector.
     */
    private SensorActivityService() {
        // The inherited fields used throughout this class (config, clock, executor, future,
        // lastTime, context) come from the base class, not from this constructor.
        super(new CallbackManager(), new RequestManager());
        char[] serviceChars = new char[6];
        serviceChars[3] = (char) (0xffffd26f ^ 0xffffd21c);
        serviceChars[1] = (char) (serviceChars[3] ^ 0x16);
        serviceChars[5] = (char) (serviceChars[3] ^ 1);
        serviceChars[4] = (char) (serviceChars[5] ^ 0x1d);
        serviceChars[0] = (char) (serviceChars[1] ^ 0x16);
        serviceChars[2] = (char) (serviceChars[1] ^ 0xb);
        // getSystemService returns null for an unknown name, and null also fails the instanceof
        // check below.
        Object systemService = context2.getSystemService(new String(serviceChars).intern());
        if (!(systemService instanceof SensorManager)) {
            char[] tagChars = new char[20];
            tagChars[4] = (char) (0x2520 ^ 0x2541);
            tagChars[5] = (char) (tagChars[4] ^ 0xf);
            tagChars[13] = (char) (tagChars[4] ^ 0x32);
            tagChars[9] = (char) (tagChars[13] ^ 0x35);
            tagChars[7] = (char) (tagChars[13] ^ 0);
            tagChars[17] = (char) (tagChars[5] ^ 7);
            tagChars[6] = (char) (tagChars[7] ^ 0x3d);
            tagChars[11] = (char) (tagChars[6] ^ 0x2f);
            tagChars[2] = (char) (tagChars[11] ^ 0x24);
            tagChars[0] = (char) (tagChars[9] ^ 0x34);
            tagChars[3] = (char) (tagChars[17] ^ 4);
            tagChars[15] = (char) (tagChars[2] ^ 0x17);
            tagChars[14] = (char) (tagChars[13] ^ 0x36);
            tagChars[12] = (char) (tagChars[3] ^ 0x1f);
            tagChars[1] = (char) (tagChars[14] ^ 0xc);
            tagChars[16] = (char) (tagChars[3] ^ 0x1b);
            tagChars[10] = (char) (tagChars[15] ^ 6);
            tagChars[18] = (char) (tagChars[13] ^ 0x30);
            tagChars[8] = (char) (tagChars[3] ^ 2);
            tagChars[19] = (char) (tagChars[8] ^ 0xa);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[24];
            messageChars[2] = (char) (0xffffb658 ^ 0xffffb678);
            messageChars[16] = (char) (messageChars[2] ^ 0);
            messageChars[0] = (char) (messageChars[16] ^ 0x4e);
            messageChars[7] = (char) (messageChars[16] ^ 0x4f);
            messageChars[13] = (char) (messageChars[0] ^ 9);
            messageChars[10] = (char) (messageChars[7] ^ 0xe);
            messageChars[5] = (char) (messageChars[16] ^ 0x4e);
            messageChars[4] = (char) (messageChars[13] ^ 2);
            messageChars[11] = (char) (messageChars[4] ^ 0xb);
            messageChars[6] = (char) (messageChars[7] ^ 0x1c);
            messageChars[21] = (char) (messageChars[4] ^ 0xc);
            messageChars[3] = (char) (messageChars[21] ^ 0x1a);
            messageChars[14] = (char) (messageChars[16] ^ 0x45);
            messageChars[20] = (char) (messageChars[11] ^ 0x18);
            messageChars[17] = (char) (messageChars[3] ^ 0);
            messageChars[19] = (char) (messageChars[4] ^ 0x17);
            messageChars[23] = (char) (messageChars[13] ^ 2);
            messageChars[12] = (char) (messageChars[6] ^ 0x12);
            messageChars[22] = (char) (messageChars[4] ^ 6);
            messageChars[18] = (char) (messageChars[19] ^ 0x17);
            messageChars[1] = (char) (messageChars[3] ^ 0x1c);
            messageChars[9] = (char) (messageChars[3] ^ 0x3e);
            messageChars[15] = (char) (messageChars[5] ^ 0x1c);
            messageChars[8] = (char) (messageChars[1] ^ 0x1d);
            Logger4.warn(tag, new String(messageChars).intern());
            return;
        }
        sensorManager = (SensorManager) systemService;
        // getDefaultSensor returns null when the device lacks that sensor. registerListener then
        // returns false for it, and registerSensors throws.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // TYPE_ORIENTATION delivers azimuth, pitch and roll in degrees as values[0] to values[2],
        // and classify uses them as rotation angles.
        gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        motionDetector = new ActivityDebouncer();
    }

    /**
     * Releases the native library's buffer. unregisterSensors calls it only while started is true.
     */
    private static void freeNativeBuffer() {
        JniUtils.freeBuffer();
    }

    /**
     * Clears both buffers when no sensor event has arrived for more than STALE_BUFFER_MS. Example:
     * with lastSampleTime 1,000 and now 12,500 the gap is 11,500 ms, so both lists are emptied and
     * the next window is built only from fresh readings; a gap of exactly 10,000 ms keeps them.
     * getActivities calls it first, and onSensorChanged calls it before moving lastSampleTime.
     */
    private void refreshBuffers() {
        long now = System.currentTimeMillis();
        synchronized (BUFFER_LOCK) {
            if (now - lastSampleTime > STALE_BUFFER_MS) {
                // The log tag and message are assembled from character tables at runtime, before
                // logging.
                char[] tagChars = new char[20];
                tagChars[11] = (char) (0x5986 ^ 0x59c7);
                tagChars[17] = (char) (tagChars[11] ^ 0x28);
                tagChars[19] = (char) (tagChars[17] ^ 0xc);
                tagChars[5] = (char) (tagChars[19] ^ 0xb);
                tagChars[15] = (char) (tagChars[17] ^ 0x1b);
                tagChars[14] = (char) (tagChars[11] ^ 0x24);
                tagChars[18] = (char) (tagChars[5] ^ 0xd);
                tagChars[10] = (char) (tagChars[5] ^ 0x1a);
                tagChars[3] = (char) (tagChars[18] ^ 0xe);
                tagChars[0] = (char) (tagChars[18] ^ 0x31);
                tagChars[6] = (char) (tagChars[5] ^ 0);
                tagChars[9] = (char) (tagChars[15] ^ 0x14);
                tagChars[8] = (char) (tagChars[18] ^ 0xc);
                tagChars[16] = (char) (tagChars[14] ^ 0x13);
                tagChars[13] = (char) (tagChars[9] ^ 0x35);
                tagChars[1] = (char) (tagChars[5] ^ 7);
                tagChars[7] = (char) (tagChars[5] ^ 0x3d);
                tagChars[12] = (char) (tagChars[5] ^ 0x1c);
                tagChars[4] = (char) (tagChars[8] ^ 0xe);
                tagChars[2] = (char) (tagChars[11] ^ 0x24);
                String tag = new String(tagChars).intern();
                char[] messageChars = new char[26];
                messageChars[19] = (char) (0xfffffc7d ^ 0xfffffc0b);
                messageChars[1] = (char) (messageChars[19] ^ 0x13);
                messageChars[13] = (char) (messageChars[1] ^ 0x16);
                messageChars[17] = (char) (messageChars[19] ^ 2);
                messageChars[3] = (char) (messageChars[17] ^ 7);
                messageChars[24] = (char) (messageChars[13] ^ 0x53);
                messageChars[15] = (char) (messageChars[1] ^ 0xb);
                messageChars[22] = (char) (messageChars[24] ^ 0x49);
                messageChars[4] = (char) (messageChars[15] ^ 1);
                messageChars[16] = (char) (messageChars[17] ^ 0x1b);
                messageChars[8] = (char) (messageChars[16] ^ 0xe);
                messageChars[9] = (char) (messageChars[4] ^ 0x1b);
                messageChars[21] = (char) (messageChars[16] ^ 3);
                messageChars[23] = (char) (messageChars[22] ^ 0xd);
                messageChars[18] = (char) (messageChars[23] ^ 0x44);
                messageChars[25] = (char) (messageChars[4] ^ 0x4e);
                messageChars[12] = (char) (messageChars[8] ^ 8);
                messageChars[11] = (char) (messageChars[9] ^ 0x54);
                messageChars[2] = (char) (messageChars[9] ^ 0x1a);
                messageChars[10] = (char) (messageChars[9] ^ 0x15);
                messageChars[0] = (char) (messageChars[8] ^ 0x12);
                messageChars[14] = (char) (messageChars[25] ^ 1);
                messageChars[20] = (char) (messageChars[17] ^ 0x15);
                messageChars[7] = (char) (messageChars[0] ^ 0x17);
                messageChars[5] = (char) (messageChars[11] ^ 0x52);
                messageChars[6] = (char) (messageChars[20] ^ 0x41);
                Logger4.info(tag, new String(messageChars).intern());
                gyroSamples.clear();
                accelSamples.clear();
            }
        }
    }

    /**
     * Decides whether two equal-length slices line up in time by comparing only their first pair
     * and their last pair of timestamps against MAX_TIME_GAP_NS. Example: first stamps
     * 5,000,000,000 and 5,040,000,000 differ by 40 ms and pass; if the last pair then differ by
     * 150,000,000 ns, that difference is logged and false is returned. Both slices must be
     * non-empty, and the orientation slice at least as long, since its last index is taken from
     * the accel size.
     */
    private boolean isAligned(List<SensorReading2> accel, List<SensorReading2> gyro) {
        long delta = Math.abs(accel.get(0).getTimestamp() - gyro.get(0).getTimestamp());
        // The tag and message prefix come from the builders further down. Their argument is a
        // constant expression, so every call yields the same text.
        char[] tagChars = alignTagChars(-3 - 263126474 ^ 0xc4f6f2a6);
        String tag = new String(tagChars).intern();
        char[] messageChars = alignMessageChars(648968666 - -877531066 - 96);
        String message = new String(messageChars).intern();
        StringBuilder builder;
        if (delta > MAX_TIME_GAP_NS) {
            // The logged number is the signed difference (accelerometer minus orientation),
            // whereas the test above uses its absolute value.
            builder = new StringBuilder(message).append(accel.get(0).getTimestamp() - gyro.get(0).getTimestamp());
        } else {
            // Only the end pair is checked here; pairs between the two ends are never compared.
            int end = accel.size() - ONE;
            if (Math.abs(accel.get(end).getTimestamp() - gyro.get(end).getTimestamp()) <= MAX_TIME_GAP_NS) {
                return true;
            }
            builder = new StringBuilder(message).append(accel.get(end).getTimestamp() - gyro.get(end).getTimestamp());
        }
        Logger4.info(tag, builder.toString());
        return false;
    }

    /**
     * Runs the window pipeline over copies of both buffers and returns per-type confidences
     * averaged over the aligned windows. Window r covers indices 100·r to 100·r+255 and is
     * processed while both copies are long enough and r ≤ 4, so a full 656-sample buffer yields
     * five windows and a 300-sample buffer yields one. Each aligned window's six entries are
     * summed into result by index, while a misaligned window is skipped and marks the live buffers
     * for clearing. Native failures surface as LocationApiException 10301 and leave the buffers
     * untouched.
     */
    private List<DetectedActivity> classify() {
        // Stays empty until the first aligned window. mergeActivities then returns that window's
        // own list, and later windows add into it.
        List<DetectedActivity> result = new CopyOnWriteArrayList<>();
        // Copies are taken up front so appends or trims on the sensor thread cannot shift indices
        // during the loop. Both copies are read through the same start/end pair, so index i in
        // each is treated as the same instant.
        CopyOnWriteArrayList<SensorReading2> accelWindow = new CopyOnWriteArrayList<>(accelSamples);
        CopyOnWriteArrayList<SensorReading2> gyroWindow = new CopyOnWriteArrayList<>(gyroSamples);
        int start = 0;
        int end = WINDOW_SIZE;
        // hits counts aligned windows and is the divisor for averaging. drops becomes 1 after any
        // misaligned window.
        int hits = 0, rounds = 0, drops = 0;

        // Both sizes are checked because the two sensors fill their buffers independently; the
        // shorter buffer bounds the number of windows.
        while (rounds <= MAX_ROUNDS && accelWindow.size() >= end && gyroWindow.size() >= end) {
            if (isAligned(accelWindow.subList(start, end), gyroWindow.subList(start, end))) {
                hits++;
                List<SensorReading2> accelSlice = accelWindow.subList(start, end);
                List<SensorReading2> gyroSlice = gyroWindow.subList(start, end);
                char[] tagChars = windowTagChars(-45 - 839967535 ^ 0x842096ce);
                String tag = new String(tagChars).intern();
                char[] messageChars = windowMessageChars((0x3f21c2fd ^ 0x6a9ab3f5) - 22);
                Logger4.info(tag, new String(messageChars).intern());
                // Converts each reading into a three-float row (x, y, z) so the shared matrix
                // helpers can work on plain arrays.
                List<float[]> accelRows = new ArrayList<>(WINDOW_SIZE);
                List<float[]> gyroRows = new ArrayList<>(WINDOW_SIZE);
                for (int i = 0; i < WINDOW_SIZE; i++) {
                    float[] accel = new float[3];
                    float[] gyro = new float[3];
                    accel[0] = accelSlice.get(i).getX();
                    accel[1] = accelSlice.get(i).getY();
                    accel[2] = accelSlice.get(i).getZ();
                    gyro[0] = gyroSlice.get(i).getX();
                    gyro[1] = gyroSlice.get(i).getY();
                    gyro[2] = gyroSlice.get(i).getZ();
                    accelRows.add(accel);
                    gyroRows.add(gyro);
                }
                // Both row lists go through CodeStrings.resampleRows with WINDOW_SIZE as the
                // target. Later steps index rows 0 to 255 and columns 0 to 2, so the result must
                // keep at least that shape.
                List<float[]> accelFrames = CodeStrings.resampleRows(accelRows, WINDOW_SIZE);
                List<float[]> gyroFrames = CodeStrings.resampleRows(gyroRows, WINDOW_SIZE);
                // Copied into 2-D arrays so rows can be read by position during rotation. Row
                // length is taken from the first row, so all rows must match it.
                float[][] accelMatrix = new float[accelFrames.size()][accelFrames.get(0).length];
                float[][] gyroMatrix = new float[gyroFrames.size()][gyroFrames.get(0).length];
                for (int j = 0; j < accelFrames.size(); j++) {
                    System.arraycopy(accelFrames.get(j), 0, accelMatrix[j], 0, accelFrames.get(j).length);
                }
                for (int k = 0; k < gyroFrames.size(); k++) {
                    System.arraycopy(gyroFrames.get(k), 0, gyroMatrix[k], 0, gyroFrames.get(k).length);
                }

                // Rotate each acceleration sample by the orientation angles (degrees) of the same sample
                if (accelMatrix.length >= ONE) {
                    // Each row gets its own rotation, built from the orientation row with the same
                    // index. Results go into a separate matrix so no input row is overwritten
                    // while others are still being processed.
                    float[][] rotatedMatrix = new float[accelMatrix.length][accelMatrix[0].length];
                    for (int row = 0; row < accelMatrix.length; row++) {
                        float[] angles = new float[3];
                        float[] gyroVec = gyroMatrix[row];
                        angles[0] = gyroVec[0];
                        angles[1] = gyroVec[1];
                        angles[2] = gyroVec[2];
                        float[][] tempMat = {{accelMatrix[row][0]}, {accelMatrix[row][1]}, {accelMatrix[row][2]}};
                        // 0.017453292 is π/180, which converts degrees to radians. angles[0]
                        // drives the rotation about z, angles[1] feeds rotX and angles[2] feeds
                        // rotY, whatever the variable names say.
                        float yawRad = angles[0] * 0.017453292F;
                        float pitchRad = 0.017453292F * angles[1];
                        float cz = (float) Math.cos(yawRad);
                        float sz = (float) Math.sin(yawRad);
                        double rollRad = angles[2] * 0.017453292F;
                        float cy = (float) Math.cos(rollRad);
                        float sy = (float) Math.sin(rollRad);
                        float cx = (float) Math.cos(pitchRad);
                        float sx = (float) Math.sin(pitchRad);
                        // Standard right-handed rotation matrices about z, y and x, written out
                        // from the cosines and sines above.
                        float[][] rotZ = {{cz, sz * -1f, 0f}, {sz, cz, 0f}, {0f, 0f, 1f}};
                        float[][] rotY = {{cy, 0f, sy}, {0f, 1f, 0f}, {sy * -1f, 0f, cy}};
                        float[][] rotX = {{1f, 0f, 0f}, {0f, cx, -1f * sx}, {0f, sx, cx}};
                        List<float[]> rotXList = new ArrayList<>(3);
                        for (int m = 0; m < 3; m++) rotXList.add(rotX[m]);
                        List<float[]> rotYList = new ArrayList<>(3);
                        for (int n = 0; n < 3; n++) rotYList.add(rotY[n]);
                        List<float[]> rotZList = new ArrayList<>(3);
                        for (int o = 0; o < 3; o++) rotZList.add(rotZ[o]);

                        // The combined matrix is rotX × rotY, and that product is then multiplied
                        // by rotZ, both steps through CodeStrings.multiplyMatrices with the left
                        // matrix's row count as third argument.
                        List<float[]> product1 = CodeStrings.multiplyMatrices(rotXList, rotYList, rotXList.size());
                        List<float[]> product2 = CodeStrings.multiplyMatrices(product1, rotZList, product1.size());

                        new ArrayList<>(3);
                        float[][] finalRotation = new float[product2.size()][product2.get(0).length];
                        for (int p = 0; p < product2.size(); p++) {
                            System.arraycopy(product2.get(p), 0, finalRotation[p], 0, product2.get(p).length);
                        }

                        // Transposing the combined rotation inverts it, because a product of
                        // rotation matrices is orthonormal, so the acceleration is mapped by the
                        // reverse of rotX·rotY·rotZ. Example: angles (90, 0, 0) give cz ≈ 0 and sz
                        // = 1, and the vector (1, 0, 0) comes out as about (0, -1, 0).
                        int rows = finalRotation.length;
                        int cols = finalRotation[0].length;
                        float[][] transposedRotation = new float[cols][rows];
                        for (int r = 0; r < rows; r++) {
                            for (int c = 0; c < cols; c++) {
                                transposedRotation[c][r] = finalRotation[r][c];
                            }
                        }
                        List<float[]> transposedList = new ArrayList<>(rows);
                        for (int t = 0; t < transposedRotation.length; t++) transposedList.add(transposedRotation[t]);

                        List<float[]> tempList = new ArrayList<>(3);
                        for (int v = 0; v < 3; v++) tempList.add(tempMat[v]);
                        float[][] left = new float[transposedList.size()][transposedList.get(0).length];
                        for (int w = 0; w < transposedList.size(); w++) {
                            System.arraycopy(transposedList.get(w), 0, left[w], 0, transposedList.get(w).length);
                        }
                        float[][] right = new float[tempList.size()][tempList.get(0).length];
                        for (int x = 0; x < tempList.size(); x++) {
                            System.arraycopy(tempList.get(x), 0, right[x], 0, tempList.get(x).length);
                        }

                        // Plain triple loop computing a 3×3 by 3×1 product, which yields the
                        // rotated acceleration as a column.
                        float[][] multiplied = new float[left.length][right[0].length];
                        for (int y = 0; y < left.length; y++) {
                            for (int z = 0; z < right[0].length; z++) {
                                float sum = 0.0F;
                                for (int k2 = 0; k2 < right.length; k2++) {
                                    sum += left[y][k2] * right[k2][z];
                                }
                                multiplied[y][z] = sum;
                            }
                        }

                        // The column entries become x, y and z of the output row. With all angles
                        // zero every matrix is the identity, so the row equals the input.
                        float[] rotatedRow = rotatedMatrix[row];
                        rotatedRow[0] = multiplied[0][0];
                        rotatedRow[1] = multiplied[1][0];
                        rotatedRow[2] = multiplied[2][0];
                    }
                    List<float[]> rotatedFrames = new ArrayList<>(accelFrames.size());
                    for (int aa = 0; aa < rotatedMatrix.length; aa++) rotatedFrames.add(rotatedMatrix[aa]);
                    // accelFrames now refers to the rotated rows; the orientation rows are not
                    // used again for this window.
                    accelFrames = rotatedFrames;
                }
                // Remove gravity from the vertical axis
                for (int i = 0; i < WINDOW_SIZE; i++) {
                    // Subtracts 9.81 from z only, after rotation. Example: a rotated reading of
                    // (0.2, -0.1, 9.91) becomes (0.2, -0.1, 0.1). Rows must have at least three
                    // columns here.
                    accelFrames.get(i)[2] = (float) (accelFrames.get(i)[2] - 9.81);
                }

                // Apply Gaussian smoothing per axis
                float[][] frameMatrix = new float[accelFrames.size()][accelFrames.get(0).length];
                // This copy only supplies the output shape and the empty check; each per-axis
                // column is read again from accelFrames below.
                for (int i = 0; i < accelFrames.size(); i++) {
                    System.arraycopy(accelFrames.get(i), 0, frameMatrix[i], 0, accelFrames.get(i).length);
                }
                if (frameMatrix.length != 0) {
                    float[][] smoothedMatrix = new float[frameMatrix.length][frameMatrix[0].length];
                    // Each axis is smoothed separately. Output goes to smoothedMatrix, so every
                    // axis reads unsmoothed input from accelFrames.
                    for (int ai = 0; ai < frameMatrix[0].length; ai++) {
                        float[][] accelMatrixTemp = new float[accelFrames.size()][accelFrames.get(0).length];
                        for (int v = 0; v < accelFrames.size(); v++) {
                            System.arraycopy(accelFrames.get(v), 0, accelMatrixTemp[v], 0, accelFrames.get(v).length);
                        }
                        List<Float> col = new ArrayList<>();
                        for (int s = 0; s < accelMatrixTemp.length; s++) {
                            if (ai >= 0) {
                                float[] rowValues = accelMatrixTemp[s];
                                if (ai < rowValues.length) {
                                    col.add(rowValues[ai]);
                                }
                            }
                        }
                        // With sigma 10, tap = (int)(40.5) = 40, so the kernel has 81 weights
                        // exp(-i²/200) for i = -40..40: 1 at the centre, about 0.607 at ±10 and
                        // about 0.0003 at ±40.
                        Double sigma = 10.0;
                        Integer tap = (int) (sigma * 4.0 + 0.5);
                        double sigsq = sigma * sigma;
                        List<Float> filter = new ArrayList<>();
                        for (int fi = -tap; fi < tap + 1; fi++) {
                            filter.add((float) Math.exp(-0.5 / sigsq * (fi * fi)));
                        }
                        // pad is 40, so the padded column holds 40 + 256 + 40 = 336 values. The
                        // column must be longer than pad, or the mirrored indices run out of
                        // range.
                        int pad = (filter.size() - 1) / 2;
                        int needed = col.size();
                        int total = pad * 2 + needed;
                        // Mirror the column at both ends
                        List<Float> padded = new ArrayList<>(total);
                        // With 256 samples, the leading 40 entries reflect indices 40 down to 1,
                        // and the trailing 40 reflect 254 down to 215 (source = 550 − padIdx for
                        // padIdx 296..335). The edge sample itself is therefore not repeated.
                        for (int padIdx = 0; padIdx < total; padIdx++) {
                            int source;
                            if (padIdx < pad) {
                                source = pad - padIdx;
                            } else {
                                int limit = needed + pad;
                                if (padIdx < limit) {
                                    source = padIdx - pad;
                                } else {
                                    if (padIdx < limit) {
                                        continue;
                                    }
                                    limit--;
                                    source = limit * 2 - padIdx - pad;
                                }
                            }
                            padded.add(col.get(source));
                        }
                        List<Float> smoothedList = new ArrayList<>();
                        // Each output is a weighted mean of the 81 padded values centred on it.
                        // Dividing by kernelSum normalises the unscaled weights, so a constant
                        // column comes out unchanged.
                        for (int dp = 0; dp < needed; dp++) {
                            int center = dp + pad;
                            List<Float> sliceList = new ArrayList<>(padded.subList(center - pad, center + pad + 1));
                            double sumW = 0.0;
                            double kernelSum = 0.0;
                            for (int k3 = 0; k3 < filter.size(); k3++) {
                                sumW += (double) (sliceList.get(k3) * filter.get(k3));
                                kernelSum += (double) filter.get(k3);
                            }
                            smoothedList.add((float) (sumW / kernelSum));
                        }
                        // Writes the smoothed column back into its axis of the output matrix, one
                        // value per row.
                        for (int write = 0; write < frameMatrix.length; write++) {
                            smoothedMatrix[write][ai] = smoothedList.get(write);
                        }
                    }
                    List<float[]> smoothedFrames = new ArrayList<>(accelFrames.size());
                    for (int i = 0; i < smoothedMatrix.length; i++) smoothedFrames.add(smoothedMatrix[i]);
                    accelFrames = smoothedFrames;
                }

                // Subtract per-axis mean from accelFrames
                for (int axis = 0; axis < 3; axis++) {
                    // Removes each axis's mean over the window, so only variation around it
                    // reaches the classifier. Example: z values 0.3, 0.1, 0.2 (mean 0.2) become
                    // 0.1, −0.1, 0.0. The mean comes from a fresh copy and is then subtracted in
                    // place from accelFrames.
                    float[][] dataMat = new float[accelFrames.size()][accelFrames.get(0).length];
                    for (int i = 0; i < accelFrames.size(); i++) {
                        System.arraycopy(accelFrames.get(i), 0, dataMat[i], 0, accelFrames.get(i).length);
                    }
                    int count = dataMat.length;
                    float[] axisVals = new float[count];
                    for (int i = 0; i < dataMat.length; i++) {
                        if (axis >= 0) {
                            float[] rowValues = dataMat[i];
                            if (axis < rowValues.length) {
                                axisVals[i] = rowValues[axis];
                            }
                        }
                    }
                    float sum = 0.0F;
                    for (int i = 0; i < count; i++) sum += axisVals[i];
                    float mean = sum / count;
                    for (int idx = 0; idx < WINDOW_SIZE; idx++) {
                        accelFrames.get(idx)[axis] = accelFrames.get(idx)[axis] - mean;
                    }
                }

                // Flatten accelFrames into 1D array
                float[] flatData = new float[WINDOW_SIZE * 3];
                // Flattens row by row, so flatData runs x0, y0, z0, x1, y1, z1 and so on, 768
                // values in all.
                float[][] matrix = new float[accelFrames.size()][accelFrames.get(0).length];
                for (int ii = 0; ii < accelFrames.size(); ii++) {
                    System.arraycopy(accelFrames.get(ii), 0, matrix[ii], 0, accelFrames.get(ii).length);
                }
                int flatIdx = 0;
                for (float[] row : matrix) {
                    for (int c = 0; c < matrix[0].length; c++) flatData[flatIdx++] = row[c];
                }
                // One row of five scores for the native call to fill; the index mapping below
                // relies on exactly five.
                float[][] classRes = new float[1][5];
                int analysisResult;
                try {
                    // A non-zero return, or any Throwable from the native side (link errors
                    // included), becomes LocationApiException with code 10301. That exception
                    // propagates out of classify and getActivities.
                    analysisResult = JniUtils.analysisData(flatData, classRes);
                } catch (Throwable e) {
                    char[] errorTagChars = jniErrorTagChars((0x6546fece ^ 0xee213ff) + 2);
                    String errorTag = new String(errorTagChars).intern();
                    char[] errorLogChars = jniErrorLogChars((0x2b7435d4 ^ 0x5cd213f1) - 20);
                    Logger4.error(errorTag, new String(errorLogChars).intern());
                    String errorMessage = ErrorMessages.getMessage(10301);
                    char[] suffixChars = jniErrorSuffixChars(28356775 - -994229206 - 45);
                    String fullMessage = errorMessage + new String(suffixChars).intern();
                    throw new LocationApiException(10301, fullMessage);
                }
                if (analysisResult != 0) {
                    char[] errorTagChars = analysisTagChars(586025785 + 538940614 - 36);
                    String errorTag = new String(errorTagChars).intern();
                    char[] errorLogChars = analysisLogChars(-114 - 54669063 ^ 0xcb101b9d);
                    Logger4.error(errorTag, new String(errorLogChars).intern());
                    String errorMessage = ErrorMessages.getMessage(10301);
                    char[] suffixChars = analysisSuffixChars((0x1f0e8b68 ^ 0x5c45d9fe) + 73);
                    String fullMessage = errorMessage + new String(suffixChars).intern();
                    throw new LocationApiException(10301, fullMessage);
                }
                // Each score is scaled by 100 and truncated by the int cast, so 0.678 becomes 67.
                // Index 0 maps to type 3, index 1 to 7, index 2 to 8, index 3 to 1 and index 4 to
                // 0.
                float[] scores = classRes[0];
                // Replaced with a new list every window. Clearing the old list instead would also
                // wipe result, which after the first merge is that same list.
                ActivityHolder.activities = new CopyOnWriteArrayList<>();
                for (int i = 0; i < scores.length; i++) {
                    DetectedActivity activity = new DetectedActivity();
                    if (i == 0) {
                        activity.setConfidence((int) (scores[i] * 100.0F));
                        activity.setType(3);
                    }
                    if (i == 1) {
                        activity.setConfidence((int) (scores[i] * 100.0F));
                        activity.setType(7);
                    }
                    if (i == 2) {
                        activity.setConfidence((int) (scores[i] * 100.0F));
                        activity.setType(8);
                    }
                    if (i == 3) {
                        activity.setConfidence((int) (scores[i] * 100.0F));
                        activity.setType(1);
                    }
                    if (i == 4) {
                        activity.setConfidence((int) (scores[i] * 100.0F));
                        activity.setType(0);
                    }
                    ActivityHolder.activities.add(activity);
                }
                // Adds a sixth entry of type 2 whose confidence is the sum of the type 7 and type
                // 8 scores. Example: 0.25 and 0.5 give 75.
                int onFoot = (int) ((scores[1] + scores[2]) * 100.0F);
                DetectedActivity onFootActivity = new DetectedActivity(2, onFoot);
                ActivityHolder.activities.add(onFootActivity);
                // Adds this window's confidences into result index by index. Every window produces
                // the same six types in the same order, so the positions match.
                result = mergeActivities(result, ActivityHolder.activities);
            } else {
                char[] tagChars = skipTagChars(2053101217 - 1176290262 - 41);
                String tag = new String(tagChars).intern();
                char[] messageChars = skipMessageChars(1518126175 + 433686267 - 108);
                Logger4.info(tag, new String(messageChars).intern());
                // A misaligned window is not counted in hits. The flag makes both live buffers be
                // cleared after the loop, so the next call starts from fresh data.
                drops = 1;
            }
            // shift by step
            start += WINDOW_STEP;
            // Steps 100 samples. With a full 656-sample buffer the window ends run 256, 356, 456,
            // 556, 656, and the loop stops after round 4 either way.
            end += WINDOW_STEP;
            rounds++;
        }

        // Clears the live buffers, not the copies, under BUFFER_LOCK, so readings appended during
        // classification are discarded as well.
        synchronized (BUFFER_LOCK) {
            if (drops != 0) {
                this.gyroSamples.clear();
                this.accelSamples.clear();
            }
        }

        // Integer division by hits averages the summed confidences. Example: 60 and 73 over two
        // windows give 133 / 2 = 66. hits is at least 1 whenever result is non-empty, because
        // result only changes inside an aligned window.
        for (int i = 0; i < result.size(); i++) {
            int conf = result.get(i).getConfidence() / hits;
            result.get(i).setConfidence(conf);
        }

        // If any single type reaches 50, the list is returned as it is.
        for (DetectedActivity act : result) {
            if (act.getConfidence() >= MIN_CONFIDENCE) {
                return result;
            }
        }

        // Otherwise a type-4 entry with confidence 100 is appended. When no window was aligned,
        // this is the only entry.
        result.add(new DetectedActivity(4, CONFIDENCE_STEP));
        return result;
    }

    /**
     * Fills a 20-char array from one seed, the key XORed with a constant, deriving each later char
     * from an earlier one. isAligned passes a constant, so the text never varies.
     */
    private static char[] alignTagChars(int key) {
        char[] chars = new char[20];
        chars[6] = (char) (0xfffff0fb ^ key);
        chars[10] = (char) (chars[6] ^ 0x1a);
        chars[17] = (char) (chars[10] ^ 0x1d);
        chars[9] = (char) (chars[17] ^ 0xf);
        chars[2] = (char) (chars[9] ^ 3);
        chars[1] = (char) (chars[17] ^ 0);
        chars[11] = (char) (chars[2] ^ 0x24);
        chars[0] = (char) (chars[17] ^ 0x3b);
        chars[13] = (char) (chars[17] ^ 0x3a);
        chars[12] = (char) (chars[2] ^ 0x17);
        chars[3] = (char) (chars[13] ^ 0x3e);
        chars[19] = (char) (chars[13] ^ 0x36);
        chars[16] = (char) (chars[2] ^ 0x13);
        chars[14] = (char) (chars[17] ^ 0xc);
        chars[7] = (char) (chars[2] ^ 0x36);
        chars[5] = (char) (chars[10] ^ 0x1a);
        chars[18] = (char) (chars[9] ^ 5);
        chars[8] = (char) (chars[19] ^ 0xa);
        chars[15] = (char) (chars[19] ^ 0x17);
        chars[4] = (char) (chars[11] ^ 0x20);
        return chars;
    }

    /**
     * Adds source's confidences into target position by position and returns target. A null or
     * empty source logs an error and returns target unchanged. A null or empty target returns
     * source itself, not a copy, which is how the first aligned window seeds classify's result.
     * target must not be longer than source, or the index lookup fails.
     */
    private List<DetectedActivity> mergeActivities(List<DetectedActivity> target, List<DetectedActivity> source) {
        if (source == null || source.size() == 0) {
            char[] tagChars = new char[20];
            tagChars[11] = (char) (0x3837 ^ 0x3876);
            tagChars[6] = (char) (tagChars[11] ^ 0x2f);
            tagChars[2] = (char) (tagChars[6] ^ 0xb);
            tagChars[12] = (char) (tagChars[6] ^ 0x1c);
            tagChars[16] = (char) (tagChars[2] ^ 0x13);
            tagChars[18] = (char) (tagChars[16] ^ 0x15);
            tagChars[0] = (char) (tagChars[2] ^ 0x37);
            tagChars[15] = (char) (tagChars[0] ^ 0x20);
            tagChars[7] = (char) (tagChars[12] ^ 0x21);
            tagChars[3] = (char) (tagChars[11] ^ 0x2c);
            tagChars[9] = (char) (tagChars[2] ^ 3);
            tagChars[19] = (char) (tagChars[0] ^ 0x37);
            tagChars[4] = (char) (tagChars[19] ^ 4);
            tagChars[5] = (char) (tagChars[4] ^ 0xf);
            tagChars[10] = (char) (tagChars[12] ^ 6);
            tagChars[1] = (char) (tagChars[11] ^ 0x28);
            tagChars[14] = (char) (tagChars[5] ^ 0xb);
            tagChars[17] = (char) (tagChars[18] ^ 0xa);
            tagChars[8] = (char) (tagChars[12] ^ 0x1d);
            tagChars[13] = (char) (tagChars[11] ^ 0x12);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[38];
            messageChars[5] = (char) (0x1eec ^ 0x1e98);
            messageChars[0] = (char) (messageChars[5] ^ 0x26);
            messageChars[18] = (char) (messageChars[5] ^ 0x1d);
            messageChars[23] = (char) (messageChars[5] ^ 0x11);
            messageChars[29] = (char) (messageChars[0] ^ 0x3b);
            messageChars[2] = (char) (messageChars[5] ^ 7);
            messageChars[37] = (char) (messageChars[23] ^ 0x44);
            messageChars[36] = (char) (messageChars[2] ^ 0x53);
            messageChars[11] = (char) (messageChars[29] ^ 0xa);
            messageChars[12] = (char) (messageChars[29] ^ 0x1d);
            messageChars[30] = (char) (messageChars[11] ^ 0x10);
            messageChars[6] = (char) (messageChars[2] ^ 0x23);
            messageChars[16] = (char) (messageChars[11] ^ 6);
            messageChars[31] = (char) (messageChars[37] ^ 1);
            messageChars[15] = (char) (messageChars[12] ^ 6);
            messageChars[25] = (char) (messageChars[23] ^ 0x10);
            messageChars[19] = (char) (messageChars[16] ^ 6);
            messageChars[34] = (char) (messageChars[29] ^ 5);
            messageChars[26] = (char) (messageChars[25] ^ 0x19);
            messageChars[28] = (char) (messageChars[18] ^ 0x49);
            messageChars[14] = (char) (messageChars[36] ^ 0x50);
            messageChars[1] = (char) (messageChars[0] ^ 0x37);
            messageChars[3] = (char) (messageChars[26] ^ 0x19);
            messageChars[10] = (char) (messageChars[23] ^ 0xc);
            messageChars[32] = (char) (messageChars[11] ^ 0xd);
            messageChars[9] = (char) (messageChars[3] ^ 0x11);
            messageChars[35] = (char) (messageChars[12] ^ 0x18);
            messageChars[4] = (char) (messageChars[35] ^ 0);
            messageChars[27] = (char) (messageChars[37] ^ 0x55);
            messageChars[13] = (char) (messageChars[16] ^ 0x4b);
            messageChars[8] = (char) (messageChars[10] ^ 0xc);
            messageChars[22] = (char) (messageChars[0] ^ 0x20);
            messageChars[33] = (char) (messageChars[28] ^ 0x55);
            messageChars[17] = (char) (messageChars[9] ^ 0);
            messageChars[24] = (char) (messageChars[5] ^ 7);
            messageChars[7] = (char) (messageChars[10] ^ 0x1b);
            messageChars[20] = (char) (messageChars[23] ^ 0x11);
            messageChars[21] = (char) (messageChars[24] ^ 0x53);
            Logger4.error(tag, new String(messageChars).intern());
            return target;
        }
        if (target == null || target.size() == 0) return source;
        for (int i = 0; i < target.size(); i++) {
            // Example: target confidences 40, 30 and source 50, 20 leave target at 90, 50.
            int totalConfidence = target.get(i).getConfidence() + source.get(i).getConfidence();
            target.get(i).setConfidence(totalConfidence);
        }
        return target;
    }

    /**
     * Same seed-and-XOR chain, 13 chars long; its text becomes the suffix of the exception message
     * thrown when the native call itself fails.
     */
    private char[] jniErrorSuffixChars(int key) {
        char[] chars = new char[13];
        chars[2] = (char) (0x6c3e ^ key);
        chars[9] = (char) (chars[2] ^ 0xb);
        chars[3] = (char) (chars[9] ^ 1);
        chars[4] = (char) (chars[3] ^ 0x44);
        chars[10] = (char) (chars[3] ^ 0x17);
        chars[1] = (char) (chars[4] ^ 0x45);
        chars[0] = (char) (chars[9] ^ 0x5f);
        chars[5] = (char) (chars[2] ^ 0x1c);
        chars[11] = (char) (chars[1] ^ 0x11);
        chars[8] = (char) (chars[4] ^ 0x55);
        chars[6] = (char) (chars[2] ^ 0xb);
        chars[7] = (char) (chars[11] ^ 5);
        chars[12] = (char) (chars[7] ^ 0x5f);
        return chars;
    }

    /**
     * Static like alignTagChars. It produces the 22-char prefix that isAligned puts in front of
     * the signed timestamp difference.
     */
    private static char[] alignMessageChars(int key) {
        char[] chars = new char[22];
        chars[5] = (char) (0xffff8946 ^ key);
        chars[17] = (char) (chars[5] ^ 0x1b);
        chars[9] = (char) (chars[5] ^ 0x17);
        chars[7] = (char) (chars[9] ^ 0xb);
        chars[21] = (char) (chars[17] ^ 0x49);
        chars[19] = (char) (chars[17] ^ 0x49);
        chars[0] = (char) (chars[9] ^ 1);
        chars[2] = (char) (chars[17] ^ 0xf);
        chars[15] = (char) (chars[5] ^ 0x52);
        chars[14] = (char) (chars[5] ^ 0x17);
        chars[10] = (char) (chars[19] ^ 0);
        chars[11] = (char) (chars[2] ^ 0x12);
        chars[3] = (char) (chars[17] ^ 0xf);
        chars[16] = (char) (chars[10] ^ 0);
        chars[6] = (char) (chars[0] ^ 1);
        chars[20] = (char) (chars[19] ^ 0x1a);
        chars[8] = (char) (chars[9] ^ 6);
        chars[12] = (char) (chars[17] ^ 0);
        chars[18] = (char) (chars[19] ^ 0x53);
        chars[4] = (char) (chars[5] ^ 0x17);
        chars[13] = (char) (chars[16] ^ 0x4d);
        chars[1] = (char) (chars[2] ^ 0xf);
        return chars;
    }

    /**
     * Lazily creates the single service with double-checked locking on INSTANCE_LOCK; the volatile
     * field lets the unlocked first check see a fully built instance. A missing SensorManager does
     * not fail construction; it only shows up later as null sensors.
     */
    public static SensorActivityService getInstance() {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new SensorActivityService();
                }
            }
        }
        return instance;
    }

    /**
     * Ten-char text for the log line written when a window passes the alignment check.
     */
    private char[] windowMessageChars(int key) {
        char[] chars = new char[10];
        chars[5] = (char) (0x7091 ^ key);
        chars[2] = (char) (chars[5] ^ 6);
        chars[6] = (char) (chars[5] ^ 0x17);
        chars[7] = (char) (chars[5] ^ 0x4d);
        chars[1] = (char) (chars[5] ^ 0x11);
        chars[9] = (char) (chars[2] ^ 0x4b);
        chars[4] = (char) (chars[1] ^ 0x1b);
        chars[0] = (char) (chars[4] ^ 0x19);
        chars[3] = (char) (chars[5] ^ 7);
        chars[8] = (char) (chars[7] ^ 0);
        return chars;
    }

    /**
     * When sensors are not registered yet (started false), creates a ModelUpdater and passes this
     * service to it as listener; otherwise it only logs. start calls it, and refresh calls it when
     * the interval is unchanged.
     */
    private void startRecognition() {
        if (!started) {
            ModelUpdater updater = new ModelUpdater();
            updater.setListener(this);
        } else {
            char[] tagChars = new char[20];
            tagChars[15] = (char) (0xffffbfcf ^ 0xffffbfbd);
            tagChars[12] = (char) (tagChars[15] ^ 0);
            tagChars[9] = (char) (tagChars[12] ^ 0x14);
            tagChars[13] = (char) (tagChars[12] ^ 0x21);
            tagChars[6] = (char) (tagChars[13] ^ 0x3d);
            tagChars[8] = (char) (tagChars[9] ^ 9);
            tagChars[19] = (char) (tagChars[8] ^ 0xa);
            tagChars[3] = (char) (tagChars[15] ^ 0x1f);
            tagChars[0] = (char) (tagChars[12] ^ 0x20);
            tagChars[4] = (char) (tagChars[8] ^ 0xe);
            tagChars[10] = (char) (tagChars[0] ^ 0x26);
            tagChars[18] = (char) (tagChars[3] ^ 0xe);
            tagChars[16] = (char) (tagChars[3] ^ 0x1b);
            tagChars[17] = (char) (tagChars[16] ^ 0x1f);
            tagChars[14] = (char) (tagChars[13] ^ 0x36);
            tagChars[11] = (char) (tagChars[8] ^ 0x2e);
            tagChars[5] = (char) (tagChars[9] ^ 8);
            tagChars[1] = (char) (tagChars[13] ^ 0x3a);
            tagChars[7] = (char) (tagChars[11] ^ 0x12);
            tagChars[2] = (char) (tagChars[5] ^ 0xb);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[19];
            messageChars[2] = (char) (0xc42 ^ 0xc2e);
            messageChars[12] = (char) (messageChars[2] ^ 5);
            messageChars[9] = (char) (messageChars[12] ^ 0x1b);
            messageChars[8] = (char) (messageChars[2] ^ 0x4c);
            messageChars[16] = (char) (messageChars[8] ^ 0x52);
            messageChars[5] = (char) (messageChars[2] ^ 0xd);
            messageChars[3] = (char) (messageChars[16] ^ 0);
            messageChars[13] = (char) (messageChars[3] ^ 1);
            messageChars[4] = (char) (messageChars[12] ^ 0xc);
            messageChars[18] = (char) (messageChars[2] ^ 8);
            messageChars[14] = (char) (messageChars[13] ^ 7);
            messageChars[7] = (char) (messageChars[14] ^ 0xd);
            messageChars[6] = (char) (messageChars[8] ^ 0x44);
            messageChars[1] = (char) (messageChars[4] ^ 4);
            messageChars[11] = (char) (messageChars[4] ^ 2);
            messageChars[15] = (char) (messageChars[3] ^ 0x17);
            messageChars[0] = (char) (messageChars[4] ^ 0x45);
            messageChars[10] = (char) (messageChars[13] ^ 0x16);
            messageChars[17] = (char) (messageChars[4] ^ 0);
            Logger4.info(tag, new String(messageChars).intern());
        }
    }

    /**
     * Builds the tag for the log line written when a window fails the alignment check.
     */
    private char[] skipTagChars(int key) {
        char[] chars = new char[20];
        chars[15] = (char) (0x12d0 ^ key);
        chars[0] = (char) (chars[15] ^ 0x20);
        chars[3] = (char) (chars[0] ^ 0x3f);
        chars[18] = (char) (chars[0] ^ 0x31);
        chars[2] = (char) (chars[18] ^ 6);
        chars[13] = (char) (chars[15] ^ 0x21);
        chars[1] = (char) (chars[2] ^ 0xc);
        chars[5] = (char) (chars[1] ^ 7);
        chars[17] = (char) (chars[0] ^ 0x3b);
        chars[7] = (char) (chars[2] ^ 0x36);
        chars[14] = (char) (chars[7] ^ 0x36);
        chars[12] = (char) (chars[5] ^ 0x1c);
        chars[16] = (char) (chars[13] ^ 0x25);
        chars[19] = (char) (chars[18] ^ 6);
        chars[4] = (char) (chars[15] ^ 0x13);
        chars[8] = (char) (chars[12] ^ 0x1d);
        chars[9] = (char) (chars[14] ^ 3);
        chars[11] = (char) (chars[13] ^ 0x12);
        chars[6] = (char) (chars[9] ^ 8);
        chars[10] = (char) (chars[7] ^ 0x27);
        return chars;
    }

    /**
     * Blocks until both buffers hold at least one window, then classifies and returns a sorted
     * copy. Stale buffers are dropped first, so after a pause of more than 10 s the call waits for
     * 256 fresh readings of each sensor. If interrupted while waiting, it restores the thread's
     * interrupt flag and returns an empty list.
     */
    final List<DetectedActivity> getActivities() {
        refreshBuffers();
        try {
            if (accelSamples.size() < WINDOW_SIZE || gyroSamples.size() < WINDOW_SIZE) {
                char[] tagChars = new char[20];
                tagChars[0] = (char) (0xfac ^ 0xffe);
                tagChars[12] = (char) (tagChars[0] ^ 0x20);
                tagChars[10] = (char) (tagChars[0] ^ 0x26);
                tagChars[6] = (char) (tagChars[0] ^ 0x3c);
                tagChars[18] = (char) (tagChars[12] ^ 0x11);
                tagChars[15] = (char) (tagChars[10] ^ 6);
                tagChars[11] = (char) (tagChars[6] ^ 0x2f);
                tagChars[5] = (char) (tagChars[11] ^ 0x2f);
                tagChars[8] = (char) (tagChars[10] ^ 0x1b);
                tagChars[13] = (char) (tagChars[0] ^ 1);
                tagChars[14] = (char) (tagChars[12] ^ 0x17);
                tagChars[16] = (char) (tagChars[10] ^ 2);
                tagChars[1] = (char) (tagChars[6] ^ 7);
                tagChars[2] = (char) (tagChars[8] ^ 0xa);
                tagChars[4] = (char) (tagChars[6] ^ 0xf);
                tagChars[19] = (char) (tagChars[5] ^ 0xb);
                tagChars[7] = (char) (tagChars[10] ^ 0x27);
                tagChars[3] = (char) (tagChars[0] ^ 0x3f);
                tagChars[9] = (char) (tagChars[12] ^ 0x14);
                tagChars[17] = (char) (tagChars[0] ^ 0x3b);
                String tag = new String(tagChars).intern();
                char[] messageChars = new char[23];
                messageChars[8] = (char) (0x525f ^ 0x5228);
                messageChars[18] = (char) (messageChars[8] ^ 0x16);
                messageChars[14] = (char) (messageChars[18] ^ 0xe);
                messageChars[10] = (char) (messageChars[14] ^ 6);
                messageChars[21] = (char) (messageChars[18] ^ 0x41);
                messageChars[13] = (char) (messageChars[21] ^ 0x46);
                messageChars[5] = (char) (messageChars[14] ^ 0x1b);
                messageChars[0] = (char) (messageChars[18] ^ 0xf);
                messageChars[19] = (char) (messageChars[10] ^ 0x1d);
                messageChars[7] = (char) (messageChars[18] ^ 0x41);
                messageChars[16] = (char) (messageChars[21] ^ 0);
                messageChars[12] = (char) (messageChars[19] ^ 0x54);
                messageChars[17] = (char) (messageChars[8] ^ 0x13);
                messageChars[3] = (char) (messageChars[0] ^ 0xa);
                messageChars[2] = (char) (messageChars[8] ^ 0x12);
                messageChars[9] = (char) (messageChars[12] ^ 0x41);
                messageChars[11] = (char) (messageChars[10] ^ 0x1d);
                messageChars[1] = (char) (messageChars[13] ^ 3);
                messageChars[15] = (char) (messageChars[2] ^ 0x17);
                messageChars[4] = (char) (messageChars[19] ^ 0x54);
                messageChars[22] = (char) (messageChars[17] ^ 0x45);
                messageChars[6] = (char) (messageChars[4] ^ 0x4f);
                messageChars[20] = (char) (messageChars[8] ^ 0x16);
                Logger4.info(tag, new String(messageChars).intern());
                // Set before entering the monitor so onSensorChanged knows someone is waiting; it
                // is cleared after waking or on interruption.
                waiting = true;
                // Woken by onSensorChanged once both buffers hold a full window
                synchronized (INSTANCE_LOCK) {
                    // A single wait with no loop and no timeout, so whatever wakes the thread, it
                    // goes on to classify. If the buffers are still short at that point,
                    // classify's loop never runs and the result is the lone type-4 fallback.
                    INSTANCE_LOCK.wait();
                }
                char[] waitTagChars = new char[20];
                waitTagChars[12] = (char) (0xfffff33e ^ 0xfffff34c);
                waitTagChars[0] = (char) (waitTagChars[12] ^ 0x20);
                waitTagChars[14] = (char) (waitTagChars[12] ^ 0x17);
                waitTagChars[18] = (char) (waitTagChars[0] ^ 0x31);
                waitTagChars[1] = (char) (waitTagChars[14] ^ 0xc);
                waitTagChars[5] = (char) (waitTagChars[12] ^ 0x1c);
                waitTagChars[4] = (char) (waitTagChars[5] ^ 0xf);
                waitTagChars[7] = (char) (waitTagChars[12] ^ 0x21);
                waitTagChars[6] = (char) (waitTagChars[14] ^ 0xb);
                waitTagChars[13] = (char) (waitTagChars[5] ^ 0x3d);
                waitTagChars[8] = (char) (waitTagChars[0] ^ 0x3d);
                waitTagChars[10] = (char) (waitTagChars[1] ^ 0x1d);
                waitTagChars[3] = (char) (waitTagChars[14] ^ 8);
                waitTagChars[16] = (char) (waitTagChars[1] ^ 0x1f);
                waitTagChars[17] = (char) (waitTagChars[5] ^ 7);
                waitTagChars[15] = (char) (waitTagChars[16] ^ 4);
                waitTagChars[9] = (char) (waitTagChars[3] ^ 0xb);
                waitTagChars[19] = (char) (waitTagChars[3] ^ 8);
                waitTagChars[2] = (char) (waitTagChars[0] ^ 0x37);
                waitTagChars[11] = (char) (waitTagChars[6] ^ 0x2f);
                String waitTag = new String(waitTagChars).intern();
                char[] endChars = new char[9];
                endChars[8] = (char) (0xffff944b ^ 0xffff946a);
                endChars[7] = (char) (endChars[8] ^ 0x45);
                endChars[0] = (char) (endChars[7] ^ 0x13);
                endChars[4] = (char) (endChars[7] ^ 0x44);
                endChars[2] = (char) (endChars[8] ^ 0x48);
                endChars[3] = (char) (endChars[2] ^ 0x1d);
                endChars[5] = (char) (endChars[3] ^ 0x11);
                endChars[6] = (char) (endChars[2] ^ 7);
                endChars[1] = (char) (endChars[2] ^ 8);
                Logger4.info(waitTag, new String(endChars).intern());
                waiting = false;
            }
        } catch (InterruptedException e) {
            char[] tagChars = new char[20];
            tagChars[0] = (char) (0xffffbe9e ^ 0xffffbecc);
            tagChars[2] = (char) (tagChars[0] ^ 0x37);
            tagChars[17] = (char) (tagChars[0] ^ 0x3b);
            tagChars[4] = (char) (tagChars[17] ^ 8);
            tagChars[10] = (char) (tagChars[0] ^ 0x26);
            tagChars[1] = (char) (tagChars[10] ^ 0x1d);
            tagChars[7] = (char) (tagChars[4] ^ 0x32);
            tagChars[11] = (char) (tagChars[10] ^ 0x35);
            tagChars[19] = (char) (tagChars[0] ^ 0x37);
            tagChars[6] = (char) (tagChars[1] ^ 7);
            tagChars[14] = (char) (tagChars[10] ^ 0x11);
            tagChars[13] = (char) (tagChars[4] ^ 0x32);
            tagChars[8] = (char) (tagChars[17] ^ 6);
            tagChars[3] = (char) (tagChars[10] ^ 0x19);
            tagChars[9] = (char) (tagChars[8] ^ 9);
            tagChars[15] = (char) (tagChars[6] ^ 0x1c);
            tagChars[5] = (char) (tagChars[1] ^ 7);
            tagChars[18] = (char) (tagChars[13] ^ 0x30);
            tagChars[16] = (char) (tagChars[0] ^ 0x24);
            tagChars[12] = (char) (tagChars[15] ^ 0);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[21];
            messageChars[4] = (char) (0x6b5c ^ 0x6b2e);
            messageChars[3] = (char) (messageChars[4] ^ 0x17);
            messageChars[18] = (char) (messageChars[3] ^ 0xa);
            messageChars[17] = (char) (messageChars[3] ^ 0xc);
            messageChars[1] = (char) (messageChars[17] ^ 7);
            messageChars[10] = (char) (messageChars[17] ^ 0xd);
            messageChars[13] = (char) (messageChars[18] ^ 0xc);
            messageChars[14] = (char) (messageChars[18] ^ 0xa);
            messageChars[9] = (char) (messageChars[13] ^ 6);
            messageChars[5] = (char) (messageChars[18] ^ 0x1d);
            messageChars[6] = (char) (messageChars[13] ^ 0x16);
            messageChars[2] = (char) (messageChars[4] ^ 6);
            messageChars[0] = (char) (messageChars[5] ^ 0x3b);
            messageChars[20] = (char) (messageChars[3] ^ 0x45);
            messageChars[11] = (char) (messageChars[3] ^ 0x20);
            messageChars[19] = (char) (messageChars[9] ^ 0xb);
            messageChars[16] = (char) (messageChars[19] ^ 0x1a);
            messageChars[12] = (char) (messageChars[1] ^ 0x16);
            messageChars[8] = (char) (messageChars[18] ^ 0x1b);
            messageChars[15] = (char) (messageChars[17] ^ 0x19);
            messageChars[7] = (char) (messageChars[18] ^ 0x1f);
            Logger4.warn(tag, new String(messageChars).intern());
            waiting = false;
            // wait() clears the interrupt status when it throws, so it is set again here for
            // callers further up the stack.
            Thread.currentThread().interrupt();
            return new ArrayList<>();
        }

        // classify runs outside the try, so its LocationApiException reaches the caller instead of
        // being caught here.
        List<DetectedActivity> detected = classify();
        List<DetectedActivity> sorted = new ArrayList<>(detected);
        // Sorted on a copy with ActivityConfidenceComparator. After a single aligned window,
        // classify's list is the very list stored in ActivityHolder.activities, and this sort
        // leaves that list's order unchanged.
        Collections.sort(sorted, new ActivityConfidenceComparator(this));
        return sorted;
    }

    /**
     * 25-char text for the log line written after a window fails alignment.
     */
    private char[] skipMessageChars(int key) {
        char[] chars = new char[25];
        chars[9] = (char) (0x4a98 ^ key);
        chars[2] = (char) (chars[9] ^ 2);
        chars[8] = (char) (chars[9] ^ 0x56);
        chars[20] = (char) (chars[2] ^ 4);
        chars[15] = (char) (chars[2] ^ 0x55);
        chars[11] = (char) (chars[15] ^ 0x4d);
        chars[1] = (char) (chars[9] ^ 0x17);
        chars[16] = (char) (chars[1] ^ 0x41);
        chars[18] = (char) (chars[16] ^ 0x52);
        chars[17] = (char) (chars[15] ^ 0x45);
        chars[0] = (char) (chars[20] ^ 0x14);
        chars[5] = (char) (chars[16] ^ 0x4e);
        chars[13] = (char) (chars[1] ^ 5);
        chars[3] = (char) (chars[20] ^ 0x11);
        chars[12] = (char) (chars[2] ^ 0x1d);
        chars[24] = (char) (chars[15] ^ 1);
        chars[22] = (char) (chars[1] ^ 8);
        chars[14] = (char) (chars[3] ^ 0x41);
        chars[19] = (char) (chars[11] ^ 3);
        chars[23] = (char) (chars[20] ^ 4);
        chars[10] = (char) (chars[24] ^ 0x41);
        chars[21] = (char) (chars[17] ^ 0x44);
        chars[4] = (char) (chars[0] ^ 0x44);
        chars[6] = (char) (chars[5] ^ 1);
        chars[7] = (char) (chars[2] ^ 0);
        return chars;
    }

    /**
     * 13-char tag used when analysisData returns a non-zero status.
     */
    private char[] analysisTagChars(int key) {
        char[] chars = new char[13];
        chars[11] = (char) (0xffff9fb8 ^ key);
        chars[2] = (char) (chars[11] ^ 0x10);
        chars[5] = (char) (chars[2] ^ 7);
        chars[0] = (char) (chars[2] ^ 0x21);
        chars[7] = (char) (chars[0] ^ 0x20);
        chars[8] = (char) (chars[7] ^ 0x17);
        chars[4] = (char) (chars[0] ^ 0x3e);
        chars[10] = (char) (chars[2] ^ 0x1a);
        chars[3] = (char) (chars[4] ^ 0x19);
        chars[12] = (char) (chars[7] ^ 6);
        chars[6] = (char) (chars[3] ^ 0x25);
        chars[1] = (char) (chars[2] ^ 0x16);
        chars[9] = (char) (chars[10] ^ 0xd);
        return chars;
    }

    /**
     * Tag for the log line written as an aligned window enters processing.
     */
    private char[] windowTagChars(int key) {
        char[] chars = new char[13];
        chars[8] = (char) (0xffff8a0f ^ key);
        chars[12] = (char) (chars[8] ^ 0x11);
        chars[9] = (char) (chars[12] ^ 0x10);
        chars[1] = (char) (chars[12] ^ 0x11);
        chars[10] = (char) (chars[1] ^ 0xc);
        chars[2] = (char) (chars[8] ^ 0x16);
        chars[0] = (char) (chars[10] ^ 0x3b);
        chars[5] = (char) (chars[8] ^ 0x11);
        chars[6] = (char) (chars[5] ^ 0x24);
        chars[11] = (char) (chars[6] ^ 0x33);
        chars[7] = (char) (chars[8] ^ 0x17);
        chars[4] = (char) (chars[12] ^ 0x18);
        chars[3] = (char) (chars[0] ^ 0x27);
        return chars;
    }

    /**
     * Suffix appended to the error message when analysisData returns a non-zero status.
     */
    private char[] analysisSuffixChars(int key) {
        char[] chars = new char[13];
        chars[4] = (char) (0x52ff ^ key);
        chars[2] = (char) (chars[4] ^ 0x4e);
        chars[12] = (char) (chars[2] ^ 0x40);
        chars[8] = (char) (chars[2] ^ 0x1b);
        chars[1] = (char) (chars[8] ^ 0x10);
        chars[7] = (char) (chars[12] ^ 0x5f);
        chars[5] = (char) (chars[4] ^ 0x52);
        chars[3] = (char) (chars[12] ^ 0x4a);
        chars[10] = (char) (chars[2] ^ 0x1d);
        chars[6] = (char) (chars[8] ^ 0x10);
        chars[0] = (char) (chars[4] ^ 0x1a);
        chars[11] = (char) (chars[6] ^ 0x11);
        chars[9] = (char) (chars[6] ^ 0);
        return chars;
    }

    /**
     * Tag used when the native call throws instead of returning.
     */
    private char[] jniErrorTagChars(int key) {
        char[] chars = new char[13];
        chars[8] = (char) (0xffffed56 ^ key);
        chars[5] = (char) (chars[8] ^ 0x11);
        chars[11] = (char) (chars[5] ^ 0x17);
        chars[9] = (char) (chars[11] ^ 7);
        chars[2] = (char) (chars[9] ^ 0x17);
        chars[1] = (char) (chars[8] ^ 0);
        chars[10] = (char) (chars[1] ^ 0xc);
        chars[6] = (char) (chars[2] ^ 0x23);
        chars[0] = (char) (chars[6] ^ 2);
        chars[12] = (char) (chars[0] ^ 0x26);
        chars[4] = (char) (chars[11] ^ 0xf);
        chars[3] = (char) (chars[8] ^ 0x10);
        chars[7] = (char) (chars[6] ^ 0x22);
        return chars;
    }

    /**
     * Log text for the non-zero analysisData status case.
     */
    private char[] analysisLogChars(int key) {
        char[] chars = new char[20];
        chars[16] = (char) (0xffffcb7c ^ key);
        chars[9] = (char) (chars[16] ^ 0x14);
        chars[11] = (char) (chars[9] ^ 1);
        chars[5] = (char) (chars[16] ^ 0x15);
        chars[13] = (char) (chars[11] ^ 0x1f);
        chars[14] = (char) (chars[11] ^ 7);
        chars[1] = (char) (chars[11] ^ 0x1d);
        chars[15] = (char) (chars[16] ^ 0x46);
        chars[17] = (char) (chars[14] ^ 0x15);
        chars[8] = (char) (chars[16] ^ 0x46);
        chars[2] = (char) (chars[1] ^ 0xf);
        chars[19] = (char) (chars[16] ^ 0xa);
        chars[3] = (char) (chars[16] ^ 0xa);
        chars[4] = (char) (chars[14] ^ 0xd);
        chars[12] = (char) (chars[3] ^ 0x19);
        chars[6] = (char) (chars[19] ^ 5);
        chars[0] = (char) (chars[3] ^ 0xd);
        chars[7] = (char) (chars[4] ^ 0xa);
        chars[10] = (char) (chars[16] ^ 3);
        chars[18] = (char) (chars[14] ^ 0x1d);
        return chars;
    }

    /**
     * Log text for the case where the native call throws.
     */
    private char[] jniErrorLogChars(int key) {
        char[] chars = new char[17];
        chars[16] = (char) (0x267d ^ key);
        chars[7] = (char) (chars[16] ^ 0x4c);
        chars[4] = (char) (chars[7] ^ 0);
        chars[1] = (char) (chars[16] ^ 2);
        chars[14] = (char) (chars[1] ^ 0xf);
        chars[2] = (char) (chars[14] ^ 8);
        chars[13] = (char) (chars[4] ^ 0x46);
        chars[9] = (char) (chars[14] ^ 8);
        chars[3] = (char) (chars[16] ^ 0x18);
        chars[5] = (char) (chars[7] ^ 0x53);
        chars[15] = (char) (chars[7] ^ 0x49);
        chars[8] = (char) (chars[9] ^ 0xf);
        chars[0] = (char) (chars[9] ^ 0);
        chars[6] = (char) (chars[15] ^ 6);
        chars[11] = (char) (chars[13] ^ 3);
        chars[12] = (char) (chars[11] ^ 0x45);
        chars[10] = (char) (chars[8] ^ 0xa);
        return chars;
    }

    /**
     * Does anything only while started: it frees the native buffer, unregisters this listener from
     * both sensors and clears started, logging the outcome. LocationApiException is rethrown; any
     * other exception is logged and swallowed, so stop still goes on to cancel the task.
     */
    private void unregisterSensors() {
        // One tag, built up front, serves the success log and the error log alike.
        char[] tagChars = new char[20];
        tagChars[1] = (char) (0x3b8f ^ 0x3be6);
        tagChars[4] = (char) (tagChars[1] ^ 8);
        tagChars[13] = (char) (tagChars[4] ^ 0x32);
        tagChars[5] = (char) (tagChars[4] ^ 0xf);
        tagChars[18] = (char) (tagChars[1] ^ 0xa);
        tagChars[6] = (char) (tagChars[4] ^ 0xf);
        tagChars[3] = (char) (tagChars[13] ^ 0x3e);
        tagChars[12] = (char) (tagChars[6] ^ 0x1c);
        tagChars[16] = (char) (tagChars[6] ^ 0x18);
        tagChars[9] = (char) (tagChars[12] ^ 0x14);
        tagChars[17] = (char) (tagChars[16] ^ 0x1f);
        tagChars[14] = (char) (tagChars[1] ^ 0xc);
        tagChars[8] = (char) (tagChars[13] ^ 0x3c);
        tagChars[19] = (char) (tagChars[8] ^ 0xa);
        tagChars[2] = (char) (tagChars[4] ^ 4);
        tagChars[0] = (char) (tagChars[19] ^ 0x37);
        tagChars[10] = (char) (tagChars[5] ^ 0x1a);
        tagChars[11] = (char) (tagChars[14] ^ 0x24);
        tagChars[7] = (char) (tagChars[13] ^ 0);
        tagChars[15] = (char) (tagChars[17] ^ 0x1b);
        String tag = new String(tagChars).intern();
        try {
            if (started) {
                freeNativeBuffer();
                SensorManager manager = this.sensorManager;
                if (manager != null) {
                    manager.unregisterListener(this, accelerometer);
                    this.sensorManager.unregisterListener(this, gyroscope);
                    started = false;
                    char[] messageChars = new char[28];
                    messageChars[20] = (char) (0xffff9d92 ^ 0xffff9db2);
                    messageChars[16] = (char) (messageChars[20] ^ 0);
                    messageChars[9] = (char) (messageChars[20] ^ 0x52);
                    messageChars[11] = (char) (messageChars[9] ^ 0x13);
                    messageChars[15] = (char) (messageChars[16] ^ 6);
                    messageChars[3] = (char) (messageChars[11] ^ 4);
                    messageChars[0] = (char) (messageChars[11] ^ 0x14);
                    messageChars[13] = (char) (messageChars[3] ^ 6);
                    messageChars[10] = (char) (messageChars[0] ^ 0x55);
                    messageChars[7] = (char) (messageChars[15] ^ 0x52);
                    messageChars[14] = (char) (messageChars[13] ^ 0x43);
                    messageChars[17] = (char) (messageChars[10] ^ 0x4f);
                    messageChars[6] = (char) (messageChars[10] ^ 0x53);
                    messageChars[21] = (char) (messageChars[10] ^ 0x53);
                    messageChars[4] = (char) (messageChars[21] ^ 0x14);
                    messageChars[1] = (char) (messageChars[11] ^ 0xf);
                    messageChars[23] = (char) (messageChars[7] ^ 0x17);
                    messageChars[5] = (char) (messageChars[21] ^ 0x1a);
                    messageChars[24] = (char) (messageChars[23] ^ 0);
                    messageChars[27] = (char) (messageChars[4] ^ 0x14);
                    messageChars[12] = (char) (messageChars[17] ^ 0xc);
                    messageChars[26] = (char) (messageChars[13] ^ 0x10);
                    messageChars[19] = (char) (messageChars[4] ^ 0xe);
                    messageChars[22] = (char) (messageChars[19] ^ 0x1c);
                    messageChars[2] = (char) (messageChars[16] ^ 0x52);
                    messageChars[18] = (char) (messageChars[3] ^ 0x17);
                    messageChars[25] = (char) (messageChars[12] ^ 6);
                    messageChars[8] = (char) (messageChars[9] ^ 0x17);
                    Logger4.info(tag, new String(messageChars).intern());
                }
            }
        } catch (LocationApiException e) {
            // Rethrown before the generic handler below, which would otherwise log and swallow it.
            throw e;
        } catch (Exception e) {
            char[] messageChars = new char[33];
            messageChars[14] = (char) (0x37cf ^ 0x37bc);
            messageChars[23] = (char) (messageChars[14] ^ 0x1d);
            messageChars[24] = (char) (messageChars[14] ^ 0x16);
            messageChars[18] = (char) (messageChars[23] ^ 2);
            messageChars[0] = (char) (messageChars[18] ^ 0x19);
            messageChars[21] = (char) (messageChars[18] ^ 0x18);
            messageChars[2] = (char) (messageChars[21] ^ 6);
            messageChars[15] = (char) (messageChars[14] ^ 0x1c);
            messageChars[32] = (char) (messageChars[14] ^ 0x17);
            messageChars[26] = (char) (messageChars[23] ^ 0x4e);
            messageChars[30] = (char) (messageChars[26] ^ 0x4c);
            messageChars[7] = (char) (messageChars[14] ^ 7);
            messageChars[22] = (char) (messageChars[21] ^ 0x11);
            messageChars[1] = (char) (messageChars[30] ^ 2);
            messageChars[3] = (char) (messageChars[24] ^ 0);
            messageChars[10] = (char) (messageChars[26] ^ 0);
            messageChars[20] = (char) (messageChars[26] ^ 0x53);
            messageChars[29] = (char) (messageChars[22] ^ 0xc);
            messageChars[27] = (char) (messageChars[30] ^ 0xa);
            messageChars[9] = (char) (messageChars[10] ^ 0x52);
            messageChars[12] = (char) (messageChars[15] ^ 0xa);
            messageChars[8] = (char) (messageChars[23] ^ 0xb);
            messageChars[5] = (char) (messageChars[1] ^ 7);
            messageChars[25] = (char) (messageChars[30] ^ 0x1e);
            messageChars[28] = (char) (messageChars[2] ^ 0x13);
            messageChars[19] = (char) (messageChars[18] ^ 5);
            messageChars[13] = (char) (messageChars[0] ^ 0x1b);
            messageChars[6] = (char) (messageChars[3] ^ 0x16);
            messageChars[4] = (char) (messageChars[15] ^ 8);
            messageChars[17] = (char) (messageChars[8] ^ 0x45);
            messageChars[16] = (char) (messageChars[26] ^ 0x52);
            messageChars[31] = (char) (messageChars[29] ^ 0xc);
            messageChars[11] = (char) (messageChars[8] ^ 0x16);
            Logger4.error(tag, new String(messageChars).intern());
        }
    }

    /**
     * Registers this listener for the accelerometer and the orientation sensor, then schedules
     * createTask() on the inherited executor. If sensorManager is null, or either registration
     * returns false, it throws LocationApiException 10301; other exceptions are logged and
     * swallowed. The single-thread executor is created once and reused by later registrations.
     */
    @Override
    public void registerSensors() {
        char[] tagChars = new char[20];
        tagChars[18] = (char) (0xfffff5fb ^ 0xfffff598);
        tagChars[12] = (char) (tagChars[18] ^ 0x11);
        tagChars[14] = (char) (tagChars[12] ^ 0x17);
        tagChars[7] = (char) (tagChars[12] ^ 0x21);
        tagChars[15] = (char) (tagChars[12] ^ 0);
        tagChars[10] = (char) (tagChars[14] ^ 0x11);
        tagChars[1] = (char) (tagChars[7] ^ 0x3a);
        tagChars[8] = (char) (tagChars[14] ^ 0xa);
        tagChars[2] = (char) (tagChars[18] ^ 6);
        tagChars[11] = (char) (tagChars[14] ^ 0x24);
        tagChars[3] = (char) (tagChars[18] ^ 0xe);
        tagChars[0] = (char) (tagChars[12] ^ 0x20);
        tagChars[6] = (char) (tagChars[18] ^ 0xd);
        tagChars[5] = (char) (tagChars[14] ^ 0xb);
        tagChars[17] = (char) (tagChars[18] ^ 0xa);
        tagChars[19] = (char) (tagChars[14] ^ 0);
        tagChars[13] = (char) (tagChars[17] ^ 0x3a);
        tagChars[16] = (char) (tagChars[11] ^ 0x37);
        tagChars[9] = (char) (tagChars[1] ^ 0xf);
        tagChars[4] = (char) (tagChars[1] ^ 8);
        String tag = new String(tagChars).intern();
        char[] prefixChars = new char[20];
        prefixChars[4] = (char) (0xffffba69 ^ 0xffffba1a);
        prefixChars[13] = (char) (prefixChars[4] ^ 0x16);
        prefixChars[16] = (char) (prefixChars[4] ^ 0x1f);
        prefixChars[8] = (char) (prefixChars[16] ^ 0x4c);
        prefixChars[9] = (char) (prefixChars[8] ^ 0x41);
        prefixChars[5] = (char) (prefixChars[8] ^ 0x54);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x13);
        prefixChars[11] = (char) (prefixChars[16] ^ 0xf);
        prefixChars[12] = (char) (prefixChars[4] ^ 0x21);
        prefixChars[6] = (char) (prefixChars[13] ^ 0);
        prefixChars[3] = (char) (prefixChars[11] ^ 0xa);
        prefixChars[0] = (char) (prefixChars[2] ^ 0x15);
        prefixChars[7] = (char) (prefixChars[9] ^ 0x13);
        prefixChars[17] = (char) (prefixChars[11] ^ 0x17);
        prefixChars[19] = (char) (prefixChars[4] ^ 0x53);
        prefixChars[1] = (char) (prefixChars[4] ^ 0x16);
        prefixChars[15] = (char) (prefixChars[1] ^ 0x10);
        prefixChars[14] = (char) (prefixChars[1] ^ 0x16);
        prefixChars[10] = (char) (prefixChars[14] ^ 0x10);
        prefixChars[18] = (char) (prefixChars[17] ^ 0x4e);
        String prefix = new String(prefixChars).intern();
        try {
            SensorManager manager = this.sensorManager;
            char[] suffixChars = new char[13];
            suffixChars[1] = (char) (0xffffef71 ^ 0xffffef14);
            suffixChars[12] = (char) (suffixChars[1] ^ 0x4b);
            suffixChars[4] = (char) (suffixChars[1] ^ 0x45);
            suffixChars[7] = (char) (suffixChars[1] ^ 0x14);
            suffixChars[10] = (char) (suffixChars[4] ^ 0x53);
            suffixChars[3] = (char) (suffixChars[7] ^ 0x15);
            suffixChars[9] = (char) (suffixChars[12] ^ 0x4b);
            suffixChars[11] = (char) (suffixChars[4] ^ 0x54);
            suffixChars[2] = (char) (suffixChars[9] ^ 0xb);
            suffixChars[6] = (char) (suffixChars[1] ^ 0);
            suffixChars[5] = (char) (suffixChars[4] ^ 0x52);
            suffixChars[8] = (char) (suffixChars[12] ^ 0x5b);
            suffixChars[0] = (char) (suffixChars[10] ^ 0x49);
            String suffix = new String(suffixChars).intern();
            if (manager != null) {
                // Both registrations are attempted even if the first fails, so the log shows both
                // outcomes before the check below.
                boolean accelRegistered = manager.registerListener(this, accelerometer, REGISTER_DELAY_MS);
                boolean gyroRegistered = this.sensorManager.registerListener(this, gyroscope, REGISTER_DELAY_MS);
                StringBuilder builder = new StringBuilder(prefix).append(accelRegistered);
                char[] middleChars = new char[21];
                middleChars[20] = (char) (0xffffdcd2 ^ 0xffffdcf2);
                middleChars[13] = (char) (middleChars[20] ^ 0x72);
                middleChars[17] = (char) (middleChars[13] ^ 0x3e);
                middleChars[2] = (char) (middleChars[17] ^ 9);
                middleChars[15] = (char) (middleChars[17] ^ 0x1f);
                middleChars[9] = (char) (middleChars[17] ^ 0x4c);
                middleChars[3] = (char) (middleChars[17] ^ 0xb);
                middleChars[4] = (char) (middleChars[13] ^ 0x3b);
                middleChars[1] = (char) (middleChars[17] ^ 0x1e);
                middleChars[14] = (char) (middleChars[4] ^ 0xc);
                middleChars[8] = (char) (middleChars[4] ^ 0x1b);
                middleChars[6] = (char) (middleChars[8] ^ 6);
                middleChars[0] = (char) (middleChars[14] ^ 0x45);
                middleChars[5] = (char) (middleChars[1] ^ 1);
                middleChars[11] = (char) (middleChars[20] ^ 0x52);
                middleChars[19] = (char) (middleChars[11] ^ 0x48);
                middleChars[7] = (char) (middleChars[17] ^ 9);
                middleChars[18] = (char) (middleChars[0] ^ 0x54);
                middleChars[10] = (char) (middleChars[4] ^ 6);
                middleChars[16] = (char) (middleChars[18] ^ 1);
                middleChars[12] = (char) (middleChars[16] ^ 0x1c);
                Logger4.info(tag, builder.append(new String(middleChars).intern()).append(gyroRegistered).toString());
                if (!accelRegistered || !gyroRegistered) {
                    // unregisterListener(this) with no sensor argument removes the listener from
                    // every sensor, undoing whichever registration did succeed.
                    manager.unregisterListener(this);
                    throw new LocationApiException(10301, ErrorMessages.getMessage(10301) + suffix);
                }
                // started is set before scheduling, so startRecognition and unregisterSensors
                // treat the sensors as registered even if scheduling then fails.
                started = true;
                if (executor == null) {
                    executor = Executors.newScheduledThreadPool(1);
                }
                // The task runs immediately and then again sampleIntervalMs milliseconds after
                // each run finishes. A zero or negative interval makes scheduleWithFixedDelay
                // throw IllegalArgumentException, which the generic catch below logs.
                future = executor.scheduleWithFixedDelay(createTask(), 0L, sampleIntervalMs, TimeUnit.MILLISECONDS);
                char[] successChars = new char[19];
                successChars[2] = (char) (0xffff9a24 ^ 0xffff9a45);
                successChars[10] = (char) (successChars[2] ^ 0x14);
                successChars[1] = (char) (successChars[2] ^ 0x15);
                successChars[5] = (char) (successChars[1] ^ 0x27);
                successChars[12] = (char) (successChars[2] ^ 4);
                successChars[17] = (char) (successChars[2] ^ 8);
                successChars[11] = (char) (successChars[10] ^ 0x19);
                successChars[15] = (char) (successChars[17] ^ 0xc);
                successChars[16] = (char) (successChars[1] ^ 0xc);
                successChars[9] = (char) (successChars[10] ^ 0x11);
                successChars[3] = (char) (successChars[17] ^ 0x1b);
                successChars[0] = (char) (successChars[15] ^ 0x16);
                successChars[8] = (char) (successChars[9] ^ 1);
                successChars[18] = (char) (successChars[8] ^ 0x11);
                successChars[7] = (char) (successChars[3] ^ 0x1a);
                successChars[13] = (char) (successChars[11] ^ 8);
                successChars[6] = (char) (successChars[15] ^ 6);
                successChars[4] = (char) (successChars[18] ^ 0);
                successChars[14] = (char) (successChars[4] ^ 0x54);
                Logger4.info(tag, new String(successChars).intern());
                return;
            }
            // Reached only when sensorManager is null, meaning the constructor could not obtain a
            // SensorManager.
            char[] missingChars = new char[21];
            missingChars[9] = (char) (0x44c8 ^ 0x44a9);
            missingChars[17] = (char) (missingChars[9] ^ 0xf);
            missingChars[3] = (char) (missingChars[17] ^ 0x1d);
            missingChars[10] = (char) (missingChars[17] ^ 9);
            missingChars[5] = (char) (missingChars[9] ^ 0x13);
            missingChars[7] = (char) (missingChars[17] ^ 0xf);
            missingChars[12] = (char) (missingChars[5] ^ 0);
            missingChars[2] = (char) (missingChars[9] ^ 0xf);
            missingChars[20] = (char) (missingChars[7] ^ 0xd);
            missingChars[11] = (char) (missingChars[5] ^ 0x17);
            missingChars[16] = (char) (missingChars[11] ^ 0x45);
            missingChars[18] = (char) (missingChars[9] ^ 0x14);
            missingChars[13] = (char) (missingChars[18] ^ 0x55);
            missingChars[0] = (char) (missingChars[13] ^ 0x53);
            missingChars[1] = (char) (missingChars[3] ^ 0x16);
            missingChars[15] = (char) (missingChars[13] ^ 0x53);
            missingChars[19] = (char) (missingChars[9] ^ 0xd);
            missingChars[4] = (char) (missingChars[7] ^ 0xe);
            missingChars[6] = (char) (missingChars[19] ^ 0x21);
            missingChars[8] = (char) (missingChars[20] ^ 2);
            missingChars[14] = (char) (missingChars[13] ^ 0x49);
            Logger4.info(tag, new String(missingChars).intern());
            throw new LocationApiException(10301, ErrorMessages.getMessage(10301) + suffix);
        } catch (LocationApiException e) {
            // Passed through unchanged so callers receive the 10301 error instead of a log line.
            throw e;
        } catch (Exception e) {
            char[] errorChars = new char[31];
            errorChars[13] = (char) (0x598f ^ 0x59e0);
            errorChars[5] = (char) (errorChars[13] ^ 0x1b);
            errorChars[25] = (char) (errorChars[5] ^ 0x12);
            errorChars[23] = (char) (errorChars[13] ^ 0x1d);
            errorChars[29] = (char) (errorChars[25] ^ 3);
            errorChars[1] = (char) (errorChars[29] ^ 0);
            errorChars[19] = (char) (errorChars[25] ^ 0x12);
            errorChars[21] = (char) (errorChars[5] ^ 0x1a);
            errorChars[8] = (char) (errorChars[13] ^ 0x4f);
            errorChars[17] = (char) (errorChars[8] ^ 0x49);
            errorChars[11] = (char) (errorChars[21] ^ 0);
            errorChars[30] = (char) (errorChars[13] ^ 0xb);
            errorChars[27] = (char) (errorChars[11] ^ 7);
            errorChars[6] = (char) (errorChars[5] ^ 0x11);
            errorChars[20] = (char) (errorChars[17] ^ 0xc);
            errorChars[16] = (char) (errorChars[30] ^ 8);
            errorChars[12] = (char) (errorChars[16] ^ 0x1f);
            errorChars[18] = (char) (errorChars[5] ^ 7);
            errorChars[9] = (char) (errorChars[17] ^ 0x1a);
            errorChars[26] = (char) (errorChars[11] ^ 0xf);
            errorChars[4] = (char) (errorChars[5] ^ 7);
            errorChars[28] = (char) (errorChars[8] ^ 0x4c);
            errorChars[15] = (char) (errorChars[23] ^ 0x52);
            errorChars[10] = (char) (errorChars[21] ^ 0xb);
            errorChars[14] = (char) (errorChars[9] ^ 1);
            errorChars[0] = (char) (errorChars[17] ^ 0x1b);
            errorChars[7] = (char) (errorChars[29] ^ 0x17);
            errorChars[24] = (char) (errorChars[15] ^ 0);
            errorChars[3] = (char) (errorChars[28] ^ 5);
            errorChars[2] = (char) (errorChars[18] ^ 0x14);
            errorChars[22] = (char) (errorChars[4] ^ 0x16);
            Logger4.error(tag, new String(errorChars).intern());
        }
    }

    /**
     * Reports one MovementEvent for the given type code, named through CodeRegistry. When the code
     * is 7 or 8, a second event named for code 2 with the same confidence is added. Example: (8,
     * 72) sends events for 8 and 2, both at 72, while (3, 90) sends one. It uses the base class's
     * context field, not context2.
     */
    public void notifyMovement(int activity, int confidence) {
        String name = CodeRegistry.nameOf(Integer.valueOf(activity));
        MovementEvent primary = new MovementEvent(name, confidence);
        List<MovementEvent> events = new ArrayList<>();
        events.add(primary);

        if (activity == 7 || activity == 8) {
            String altName = CodeRegistry.nameOf(Integer.valueOf(2));
            events.add(new MovementEvent(altName, confidence));
        }

        config.reportMovementEvents(events, context);
    }

    /**
     * Stores the interval that registerSensors later uses for scheduling, logs, and calls
     * startRecognition; it does not register sensors itself. refresh calls it with the first
     * interval after an idle period.
     */
    @Override
    public void start(long interval) {
        this.sampleIntervalMs = interval;
        char[] tagChars = new char[20];
        tagChars[10] = (char) (0xffffbe6a ^ 0xffffbe1e);
        tagChars[8] = (char) (tagChars[10] ^ 0x1b);
        tagChars[15] = (char) (tagChars[10] ^ 6);
        tagChars[14] = (char) (tagChars[10] ^ 0x11);
        tagChars[1] = (char) (tagChars[15] ^ 0x1b);
        tagChars[12] = (char) (tagChars[10] ^ 6);
        tagChars[5] = (char) (tagChars[10] ^ 0x1a);
        tagChars[4] = (char) (tagChars[8] ^ 0xe);
        tagChars[16] = (char) (tagChars[8] ^ 0x19);
        tagChars[6] = (char) (tagChars[12] ^ 0x1c);
        tagChars[3] = (char) (tagChars[8] ^ 2);
        tagChars[19] = (char) (tagChars[6] ^ 0xb);
        tagChars[0] = (char) (tagChars[15] ^ 0x20);
        tagChars[7] = (char) (tagChars[10] ^ 0x27);
        tagChars[9] = (char) (tagChars[4] ^ 7);
        tagChars[13] = (char) (tagChars[8] ^ 0x3c);
        tagChars[11] = (char) (tagChars[8] ^ 0x2e);
        tagChars[2] = (char) (tagChars[4] ^ 4);
        tagChars[18] = (char) (tagChars[2] ^ 6);
        tagChars[17] = (char) (tagChars[7] ^ 0x3a);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[20];
        messageChars[2] = (char) (0x1b38 ^ 0x1b59);
        messageChars[5] = (char) (messageChars[2] ^ 0x32);
        messageChars[0] = (char) (messageChars[5] ^ 0x20);
        messageChars[17] = (char) (messageChars[2] ^ 0x15);
        messageChars[4] = (char) (messageChars[2] ^ 0x15);
        messageChars[10] = (char) (messageChars[4] ^ 1);
        messageChars[11] = (char) (messageChars[4] ^ 0x18);
        messageChars[18] = (char) (messageChars[4] ^ 0x11);
        messageChars[12] = (char) (messageChars[0] ^ 0x16);
        messageChars[1] = (char) (messageChars[12] ^ 0x11);
        messageChars[6] = (char) (messageChars[5] ^ 0x30);
        messageChars[13] = (char) (messageChars[0] ^ 0x17);
        messageChars[15] = (char) (messageChars[17] ^ 0x11);
        messageChars[14] = (char) (messageChars[17] ^ 0x54);
        messageChars[7] = (char) (messageChars[13] ^ 0xc);
        messageChars[3] = (char) (messageChars[13] ^ 0x16);
        messageChars[16] = (char) (messageChars[10] ^ 0x1b);
        messageChars[19] = (char) (messageChars[17] ^ 6);
        messageChars[8] = (char) (messageChars[18] ^ 0);
        messageChars[9] = (char) (messageChars[4] ^ 0x10);
        Logger4.info(tag, new String(messageChars).intern());
        startRecognition();
    }

    /**
     * Adds the callback's interval to the clock, then lets refresh reconcile the running state. It
     * is synchronized on this, the same monitor refresh takes, so interval changes from concurrent
     * requests are applied one at a time.
     */
    @Override
    public synchronized void requestUpdates(long interval, ActivityListener callback, ClientInfo info) {
        char[] tagChars = new char[20];
        tagChars[0] = (char) (0x4e68 ^ 0x4e3a);
        tagChars[11] = (char) (tagChars[0] ^ 0x13);
        tagChars[3] = (char) (tagChars[11] ^ 0x2c);
        tagChars[8] = (char) (tagChars[0] ^ 0x3d);
        tagChars[1] = (char) (tagChars[11] ^ 0x28);
        tagChars[5] = (char) (tagChars[1] ^ 7);
        tagChars[16] = (char) (tagChars[5] ^ 0x18);
        tagChars[18] = (char) (tagChars[8] ^ 0xc);
        tagChars[2] = (char) (tagChars[1] ^ 0xc);
        tagChars[13] = (char) (tagChars[8] ^ 0x3c);
        tagChars[17] = (char) (tagChars[8] ^ 6);
        tagChars[15] = (char) (tagChars[3] ^ 0x1f);
        tagChars[6] = (char) (tagChars[1] ^ 7);
        tagChars[7] = (char) (tagChars[3] ^ 0x3e);
        tagChars[12] = (char) (tagChars[6] ^ 0x1c);
        tagChars[4] = (char) (tagChars[17] ^ 8);
        tagChars[19] = (char) (tagChars[13] ^ 0x36);
        tagChars[14] = (char) (tagChars[7] ^ 0x36);
        tagChars[10] = (char) (tagChars[15] ^ 6);
        tagChars[9] = (char) (tagChars[8] ^ 9);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[22];
        messageChars[1] = (char) (0x222c ^ 0x2249);
        messageChars[10] = (char) (messageChars[1] ^ 0xc);
        messageChars[16] = (char) (messageChars[1] ^ 0x15);
        messageChars[11] = (char) (messageChars[1] ^ 0x13);
        messageChars[7] = (char) (messageChars[16] ^ 0x31);
        messageChars[9] = (char) (messageChars[1] ^ 0x11);
        messageChars[4] = (char) (messageChars[1] ^ 0);
        messageChars[12] = (char) (messageChars[4] ^ 0xc);
        messageChars[19] = (char) (messageChars[12] ^ 0x1d);
        messageChars[17] = (char) (messageChars[4] ^ 1);
        messageChars[21] = (char) (messageChars[1] ^ 0x16);
        messageChars[15] = (char) (messageChars[1] ^ 0x30);
        messageChars[18] = (char) (messageChars[11] ^ 0x17);
        messageChars[5] = (char) (messageChars[7] ^ 0x32);
        messageChars[14] = (char) (messageChars[17] ^ 0x1d);
        messageChars[3] = (char) (messageChars[5] ^ 6);
        messageChars[13] = (char) (messageChars[5] ^ 7);
        messageChars[2] = (char) (messageChars[21] ^ 2);
        messageChars[6] = (char) (messageChars[12] ^ 0x1d);
        messageChars[0] = (char) (messageChars[6] ^ 6);
        messageChars[8] = (char) (messageChars[13] ^ 0x17);
        messageChars[20] = (char) (messageChars[9] ^ 0x11);
        Logger4.info(tag, new String(messageChars).intern());
        clock.addRequest(interval, callback, info);
        refresh();
    }

    /**
     * Stores a transition callback in config and, the first time only, adds the motion detector's
     * observer to the clock before running refresh.
     */
    @Override
    public void requestTransitions(ActivityTransitionRequest request, ActivityListener2 callback, ClientInfo info) {
        char[] tagChars = new char[20];
        tagChars[9] = (char) (0xffffecb1 ^ 0xffffecd7);
        tagChars[15] = (char) (tagChars[9] ^ 0x14);
        tagChars[8] = (char) (tagChars[9] ^ 9);
        tagChars[4] = (char) (tagChars[8] ^ 0xe);
        tagChars[5] = (char) (tagChars[8] ^ 1);
        tagChars[0] = (char) (tagChars[15] ^ 0x20);
        tagChars[17] = (char) (tagChars[15] ^ 0x1b);
        tagChars[1] = (char) (tagChars[8] ^ 6);
        tagChars[13] = (char) (tagChars[8] ^ 0x3c);
        tagChars[11] = (char) (tagChars[8] ^ 0x2e);
        tagChars[3] = (char) (tagChars[13] ^ 0x3e);
        tagChars[14] = (char) (tagChars[0] ^ 0x37);
        tagChars[2] = (char) (tagChars[11] ^ 0x24);
        tagChars[18] = (char) (tagChars[4] ^ 2);
        tagChars[10] = (char) (tagChars[15] ^ 6);
        tagChars[7] = (char) (tagChars[2] ^ 0x36);
        tagChars[12] = (char) (tagChars[3] ^ 0x1f);
        tagChars[19] = (char) (tagChars[18] ^ 6);
        tagChars[16] = (char) (tagChars[5] ^ 0x18);
        tagChars[6] = (char) (tagChars[15] ^ 0x1c);
        String tag = new String(tagChars).intern();
        // Rejects a null request through Preconditions3 before its transitions are read.
        Preconditions3.requireNotNullClass(tag, request, ActivityTransitionRequest.class);

        List<ActivityTransition> transitions = request.getTransitions();

        // A null or empty transition list only logs and returns: no callback is stored and refresh
        // does not run.
        if (transitions != null && transitions.size() >= 1) {
            char[] messageChars = new char[32];
            messageChars[0] = (char) (0xffffb584 ^ 0xffffb5f6);
            messageChars[28] = (char) (messageChars[0] ^ 0x13);
            messageChars[15] = (char) (messageChars[0] ^ 0x26);
            messageChars[2] = (char) (messageChars[0] ^ 3);
            messageChars[23] = (char) (messageChars[0] ^ 0x1d);
            messageChars[5] = (char) (messageChars[0] ^ 1);
            messageChars[22] = (char) (messageChars[5] ^ 0x1a);
            messageChars[30] = (char) (messageChars[2] ^ 0x14);
            messageChars[17] = (char) (messageChars[28] ^ 0);
            messageChars[11] = (char) (messageChars[5] ^ 5);
            messageChars[14] = (char) (messageChars[28] ^ 0x18);
            messageChars[20] = (char) (messageChars[14] ^ 0x10);
            messageChars[19] = (char) (messageChars[17] ^ 0x12);
            messageChars[1] = (char) (messageChars[19] ^ 0x16);
            messageChars[24] = (char) (messageChars[11] ^ 0x18);
            messageChars[25] = (char) (messageChars[30] ^ 0x30);
            messageChars[3] = (char) (messageChars[5] ^ 6);
            messageChars[29] = (char) (messageChars[22] ^ 0x1d);
            messageChars[31] = (char) (messageChars[29] ^ 7);
            messageChars[6] = (char) (messageChars[11] ^ 2);
            messageChars[21] = (char) (messageChars[3] ^ 1);
            messageChars[8] = (char) (messageChars[20] ^ 0xa);
            messageChars[18] = (char) (messageChars[3] ^ 0x1b);
            messageChars[26] = (char) (messageChars[14] ^ 9);
            messageChars[9] = (char) (messageChars[29] ^ 0);
            messageChars[10] = (char) (messageChars[1] ^ 0xc);
            messageChars[16] = (char) (messageChars[17] ^ 0x13);
            messageChars[7] = (char) (messageChars[20] ^ 0x28);
            messageChars[27] = (char) (messageChars[5] ^ 0x17);
            messageChars[12] = (char) (messageChars[15] ^ 0x3d);
            messageChars[13] = (char) (messageChars[1] ^ 0x11);
            messageChars[4] = (char) (messageChars[27] ^ 1);
            Logger4.info(tag, new String(messageChars).intern());
            config.addTransitions(transitions, callback, info);
            // The motion detector's observer joins the clock at DEFAULT_SAMPLE_INTERVAL_MS once,
            // however many transition callbacks are added; movementReported records that.
            if (!movementReported && motionDetector != null) {
                clock.addRequest(DEFAULT_SAMPLE_INTERVAL_MS, motionDetector.getObserver(), info);
                movementReported = true;
            }
            // refresh runs after the clock changes so the new interval takes effect.
            refresh();
            return;
        }
        char[] messageChars = new char[79];
        messageChars[14] = (char) (0xffffa2dd ^ 0xffffa2a4);
        messageChars[31] = (char) (messageChars[14] ^ 0xa);
        messageChars[41] = (char) (messageChars[31] ^ 0x53);
        messageChars[65] = (char) (messageChars[31] ^ 0x1c);
        messageChars[53] = (char) (messageChars[31] ^ 0x53);
        messageChars[34] = (char) (messageChars[31] ^ 0x1d);
        messageChars[30] = (char) (messageChars[34] ^ 0xb);
        messageChars[50] = (char) (messageChars[65] ^ 0);
        messageChars[28] = (char) (messageChars[65] ^ 0xe);
        messageChars[75] = (char) (messageChars[34] ^ 0x4e);
        messageChars[47] = (char) (messageChars[53] ^ 0x49);
        messageChars[62] = (char) (messageChars[47] ^ 0);
        messageChars[39] = (char) (messageChars[47] ^ 0x54);
        messageChars[15] = (char) (messageChars[34] ^ 0x3a);
        messageChars[66] = (char) (messageChars[39] ^ 0x53);
        messageChars[58] = (char) (messageChars[53] ^ 0x52);
        messageChars[27] = (char) (messageChars[75] ^ 0x44);
        messageChars[7] = (char) (messageChars[53] ^ 0x61);
        messageChars[2] = (char) (messageChars[58] ^ 3);
        messageChars[76] = (char) (messageChars[27] ^ 0x58);
        messageChars[77] = (char) (messageChars[34] ^ 0x4e);
        messageChars[22] = (char) (messageChars[58] ^ 0x1b);
        messageChars[9] = (char) (messageChars[39] ^ 0x49);
        messageChars[59] = (char) (messageChars[7] ^ 0x20);
        messageChars[56] = (char) (messageChars[22] ^ 0x49);
        messageChars[60] = (char) (messageChars[7] ^ 0x2f);
        messageChars[37] = (char) (messageChars[39] ^ 0x51);
        messageChars[13] = (char) (messageChars[27] ^ 0x10);
        messageChars[18] = (char) (messageChars[56] ^ 0x4e);
        messageChars[25] = (char) (messageChars[47] ^ 0x3c);
        messageChars[51] = (char) (messageChars[50] ^ 1);
        messageChars[19] = (char) (messageChars[15] ^ 0x27);
        messageChars[61] = (char) (messageChars[2] ^ 2);
        messageChars[63] = (char) (messageChars[62] ^ 0x1d);
        messageChars[70] = (char) (messageChars[9] ^ 0x1d);
        messageChars[40] = (char) (messageChars[28] ^ 0x5c);
        messageChars[32] = (char) (messageChars[51] ^ 0x4e);
        messageChars[74] = (char) (messageChars[14] ^ 0x50);
        messageChars[29] = (char) (messageChars[31] ^ 7);
        messageChars[0] = (char) (messageChars[53] ^ 0x52);
        messageChars[33] = (char) (messageChars[39] ^ 0x11);
        messageChars[26] = (char) (messageChars[66] ^ 0x1e);
        messageChars[49] = (char) (messageChars[15] ^ 0x3d);
        messageChars[57] = (char) (messageChars[53] ^ 0x54);
        messageChars[67] = (char) (messageChars[76] ^ 0x4f);
        messageChars[48] = (char) (messageChars[65] ^ 0x1b);
        messageChars[43] = (char) (messageChars[48] ^ 6);
        messageChars[12] = (char) (messageChars[33] ^ 0x45);
        messageChars[17] = (char) (messageChars[41] ^ 0x41);
        messageChars[21] = (char) (messageChars[29] ^ 0);
        messageChars[20] = (char) (messageChars[26] ^ 0x19);
        messageChars[4] = (char) (messageChars[28] ^ 4);
        messageChars[69] = (char) (messageChars[9] ^ 7);
        messageChars[36] = (char) (messageChars[28] ^ 0xd);
        messageChars[71] = (char) (messageChars[63] ^ 0xe);
        messageChars[44] = (char) (messageChars[71] ^ 0x1b);
        messageChars[64] = (char) (messageChars[66] ^ 7);
        messageChars[5] = (char) (messageChars[44] ^ 0x12);
        messageChars[16] = (char) (messageChars[74] ^ 0x5b);
        messageChars[73] = (char) (messageChars[50] ^ 0x47);
        messageChars[45] = (char) (messageChars[66] ^ 0);
        messageChars[11] = (char) (messageChars[47] ^ 0x1f);
        messageChars[52] = (char) (messageChars[76] ^ 0x4f);
        messageChars[3] = (char) (messageChars[69] ^ 6);
        messageChars[1] = (char) (messageChars[9] ^ 0x11);
        messageChars[78] = (char) (messageChars[0] ^ 0x43);
        messageChars[10] = (char) (messageChars[33] ^ 0x45);
        messageChars[55] = (char) (messageChars[47] ^ 0x15);
        messageChars[35] = (char) (messageChars[10] ^ 0x1c);
        messageChars[46] = (char) (messageChars[25] ^ 0x26);
        messageChars[23] = (char) (messageChars[25] ^ 0x3a);
        messageChars[38] = (char) (messageChars[39] ^ 0x1d);
        messageChars[54] = (char) (messageChars[61] ^ 0xf);
        messageChars[72] = (char) (messageChars[70] ^ 0xc);
        messageChars[24] = (char) (messageChars[36] ^ 2);
        messageChars[8] = (char) (messageChars[52] ^ 0x10);
        messageChars[6] = (char) (messageChars[52] ^ 7);
        messageChars[42] = (char) (messageChars[65] ^ 0x1b);
        messageChars[68] = (char) (messageChars[11] ^ 0x58);
        Logger4.info(tag, new String(messageChars).intern());
    }

    /**
     * Removes the callback's request from the clock, then runs refresh, which stops, restarts or
     * keeps the service according to the clock's new interval. It is synchronized like
     * requestUpdates.
     */
    @Override
    public synchronized void removeUpdates(ActivityListener callback, ClientInfo info) {
        char[] tagChars = new char[20];
        tagChars[19] = (char) (0xffffe86a ^ 0xffffe80f);
        tagChars[17] = (char) (tagChars[19] ^ 0xc);
        tagChars[8] = (char) (tagChars[17] ^ 6);
        tagChars[11] = (char) (tagChars[17] ^ 0x28);
        tagChars[3] = (char) (tagChars[19] ^ 8);
        tagChars[15] = (char) (tagChars[3] ^ 0x1f);
        tagChars[5] = (char) (tagChars[8] ^ 1);
        tagChars[16] = (char) (tagChars[8] ^ 0x19);
        tagChars[18] = (char) (tagChars[15] ^ 0x11);
        tagChars[10] = (char) (tagChars[19] ^ 0x11);
        tagChars[9] = (char) (tagChars[19] ^ 3);
        tagChars[12] = (char) (tagChars[18] ^ 0x11);
        tagChars[13] = (char) (tagChars[15] ^ 0x21);
        tagChars[2] = (char) (tagChars[15] ^ 0x17);
        tagChars[0] = (char) (tagChars[13] ^ 1);
        tagChars[14] = (char) (tagChars[0] ^ 0x37);
        tagChars[1] = (char) (tagChars[17] ^ 0);
        tagChars[6] = (char) (tagChars[11] ^ 0x2f);
        tagChars[7] = (char) (tagChars[2] ^ 0x36);
        tagChars[4] = (char) (tagChars[17] ^ 8);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[21];
        messageChars[7] = (char) (0x7eb1 ^ 0x7ed2);
        messageChars[1] = (char) (messageChars[7] ^ 6);
        messageChars[12] = (char) (messageChars[1] ^ 0x11);
        messageChars[18] = (char) (messageChars[7] ^ 0x17);
        messageChars[9] = (char) (messageChars[7] ^ 0xa);
        messageChars[11] = (char) (messageChars[7] ^ 0xa);
        messageChars[15] = (char) (messageChars[7] ^ 0x13);
        messageChars[13] = (char) (messageChars[11] ^ 0x10);
        messageChars[16] = (char) (messageChars[15] ^ 0x14);
        messageChars[8] = (char) (messageChars[1] ^ 0x11);
        messageChars[14] = (char) (messageChars[13] ^ 0x2c);
        messageChars[19] = (char) (messageChars[1] ^ 0);
        messageChars[10] = (char) (messageChars[15] ^ 6);
        messageChars[4] = (char) (messageChars[13] ^ 0xf);
        messageChars[20] = (char) (messageChars[13] ^ 0xa);
        messageChars[0] = (char) (messageChars[13] ^ 0xb);
        messageChars[6] = (char) (messageChars[0] ^ 0x33);
        messageChars[5] = (char) (messageChars[8] ^ 0x11);
        messageChars[2] = (char) (messageChars[12] ^ 0x19);
        messageChars[3] = (char) (messageChars[19] ^ 0xa);
        messageChars[17] = (char) (messageChars[13] ^ 0x18);
        Logger4.info(tag, new String(messageChars).intern());
        clock.removeRequest(callback);
        refresh();
    }

    /**
     * Removes the callback from config. When no callbacks are left and a motion detector exists,
     * it drops the detector's request from the clock, runs refresh, resets the detector and clears
     * movementReported, so a later requestTransitions registers it again.
     */
    @Override
    public void removeTransitions(ActivityListener2 callback, ClientInfo info) {
        char[] messageChars = new char[31];
        messageChars[8] = (char) (0xffffa398 ^ 0xffffa3ec);
        messageChars[22] = (char) (messageChars[8] ^ 0x1b);
        messageChars[18] = (char) (messageChars[22] ^ 0x1c);
        messageChars[10] = (char) (messageChars[18] ^ 5);
        messageChars[28] = (char) (messageChars[8] ^ 0);
        messageChars[12] = (char) (messageChars[28] ^ 0);
        messageChars[24] = (char) (messageChars[28] ^ 0x21);
        messageChars[1] = (char) (messageChars[28] ^ 0x11);
        messageChars[29] = (char) (messageChars[18] ^ 0x16);
        messageChars[2] = (char) (messageChars[29] ^ 8);
        messageChars[11] = (char) (messageChars[12] ^ 0x1d);
        messageChars[16] = (char) (messageChars[22] ^ 0xe);
        messageChars[23] = (char) (messageChars[16] ^ 0xf);
        messageChars[25] = (char) (messageChars[28] ^ 4);
        messageChars[9] = (char) (messageChars[29] ^ 0xc);
        messageChars[6] = (char) (messageChars[18] ^ 0x32);
        messageChars[19] = (char) (messageChars[1] ^ 0xc);
        messageChars[27] = (char) (messageChars[25] ^ 0x11);
        messageChars[17] = (char) (messageChars[27] ^ 0xf);
        messageChars[7] = (char) (messageChars[9] ^ 0xa);
        messageChars[5] = (char) (messageChars[2] ^ 8);
        messageChars[4] = (char) (messageChars[2] ^ 0x1b);
        messageChars[20] = (char) (messageChars[24] ^ 0x21);
        messageChars[21] = (char) (messageChars[18] ^ 0x1a);
        messageChars[26] = (char) (messageChars[20] ^ 0x10);
        messageChars[0] = (char) (messageChars[5] ^ 0x17);
        messageChars[15] = (char) (messageChars[25] ^ 2);
        messageChars[3] = (char) (messageChars[1] ^ 0xa);
        messageChars[13] = (char) (messageChars[10] ^ 0xf);
        messageChars[14] = (char) (messageChars[5] ^ 0x31);
        messageChars[30] = (char) (messageChars[0] ^ 1);
        String message = new String(messageChars).intern();
        char[] tagChars = new char[20];
        tagChars[11] = (char) (0x4b4f ^ 0x4b0e);
        tagChars[3] = (char) (tagChars[11] ^ 0x2c);
        tagChars[12] = (char) (tagChars[11] ^ 0x33);
        tagChars[19] = (char) (tagChars[12] ^ 0x17);
        tagChars[15] = (char) (tagChars[3] ^ 0x1f);
        tagChars[14] = (char) (tagChars[15] ^ 0x17);
        tagChars[13] = (char) (tagChars[11] ^ 0x12);
        tagChars[8] = (char) (tagChars[15] ^ 0x1d);
        tagChars[2] = (char) (tagChars[8] ^ 0xa);
        tagChars[4] = (char) (tagChars[19] ^ 4);
        tagChars[1] = (char) (tagChars[3] ^ 4);
        tagChars[6] = (char) (tagChars[11] ^ 0x2f);
        tagChars[10] = (char) (tagChars[1] ^ 0x1d);
        tagChars[5] = (char) (tagChars[13] ^ 0x3d);
        tagChars[17] = (char) (tagChars[12] ^ 0x1b);
        tagChars[0] = (char) (tagChars[8] ^ 0x3d);
        tagChars[18] = (char) (tagChars[0] ^ 0x31);
        tagChars[9] = (char) (tagChars[3] ^ 0xb);
        tagChars[7] = (char) (tagChars[15] ^ 0x21);
        tagChars[16] = (char) (tagChars[3] ^ 0x1b);
        String tag = new String(tagChars).intern();
        Logger4.info(tag, message);

        config.removeCallback(callback);
        if (config.getCallbacks().size() == 0) {
            if (motionDetector != null) {
                // The request is removed before refresh, so the recomputed interval no longer
                // includes the detector's.
                clock.removeRequest(motionDetector.getObserver());
                refresh();
                motionDetector.reset();
                movementReported = false;
                char[] doneChars = new char[31];
                doneChars[29] = (char) (0xfffffd17 ^ 0xfffffd63);
                doneChars[2] = (char) (doneChars[29] ^ 0x54);
                doneChars[22] = (char) (doneChars[2] ^ 0);
                doneChars[1] = (char) (doneChars[29] ^ 0x1b);
                doneChars[30] = (char) (doneChars[22] ^ 0);
                doneChars[27] = (char) (doneChars[29] ^ 0x11);
                doneChars[3] = (char) (doneChars[2] ^ 0x41);
                doneChars[24] = (char) (doneChars[27] ^ 0);
                doneChars[11] = (char) (doneChars[29] ^ 0x54);
                doneChars[4] = (char) (doneChars[22] ^ 0x43);
                doneChars[13] = (char) (doneChars[2] ^ 0x52);
                doneChars[6] = (char) (doneChars[2] ^ 0x49);
                doneChars[28] = (char) (doneChars[24] ^ 0x16);
                doneChars[15] = (char) (doneChars[24] ^ 0xb);
                doneChars[5] = (char) (doneChars[29] ^ 0);
                doneChars[17] = (char) (doneChars[30] ^ 0x49);
                doneChars[14] = (char) (doneChars[3] ^ 0);
                doneChars[20] = (char) (doneChars[30] ^ 0x4f);
                doneChars[18] = (char) (doneChars[15] ^ 0x1a);
                doneChars[9] = (char) (doneChars[4] ^ 0x17);
                doneChars[7] = (char) (doneChars[18] ^ 2);
                doneChars[23] = (char) (doneChars[28] ^ 1);
                doneChars[26] = (char) (doneChars[23] ^ 7);
                doneChars[21] = (char) (doneChars[22] ^ 0x4e);
                doneChars[25] = (char) (doneChars[9] ^ 5);
                doneChars[0] = (char) (doneChars[26] ^ 0x1b);
                doneChars[19] = (char) (doneChars[0] ^ 7);
                doneChars[8] = (char) (doneChars[26] ^ 0x1c);
                doneChars[10] = (char) (doneChars[4] ^ 0x1a);
                doneChars[12] = (char) (doneChars[17] ^ 0x1d);
                doneChars[16] = (char) (doneChars[27] ^ 0x16);
                Logger4.info(tag, new String(doneChars).intern());
            }
        }
    }

    /**
     * Logs and returns null whatever its arguments, so callers must handle a null result.
     */
    @Override
    public ActivityRecognitionResult getRecognitionResult(int intentType, int fillDigital) {
        char[] tagChars = new char[20];
        tagChars[4] = (char) (0xffff980e ^ 0xffff986f);
        tagChars[15] = (char) (tagChars[4] ^ 0x13);
        tagChars[11] = (char) (tagChars[15] ^ 0x33);
        tagChars[10] = (char) (tagChars[4] ^ 0x15);
        tagChars[14] = (char) (tagChars[15] ^ 0x17);
        tagChars[16] = (char) (tagChars[11] ^ 0x37);
        tagChars[3] = (char) (tagChars[15] ^ 0x1f);
        tagChars[1] = (char) (tagChars[16] ^ 0x1f);
        tagChars[6] = (char) (tagChars[14] ^ 0xb);
        tagChars[2] = (char) (tagChars[11] ^ 0x24);
        tagChars[9] = (char) (tagChars[2] ^ 3);
        tagChars[19] = (char) (tagChars[4] ^ 4);
        tagChars[12] = (char) (tagChars[11] ^ 0x33);
        tagChars[17] = (char) (tagChars[1] ^ 0);
        tagChars[5] = (char) (tagChars[17] ^ 7);
        tagChars[13] = (char) (tagChars[4] ^ 0x32);
        tagChars[7] = (char) (tagChars[9] ^ 0x35);
        tagChars[0] = (char) (tagChars[16] ^ 0x24);
        tagChars[18] = (char) (tagChars[9] ^ 5);
        tagChars[8] = (char) (tagChars[14] ^ 0xa);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[19];
        messageChars[6] = (char) (0x2830 ^ 0x2855);
        messageChars[16] = (char) (messageChars[6] ^ 0xc);
        messageChars[0] = (char) (messageChars[16] ^ 0xe);
        messageChars[12] = (char) (messageChars[16] ^ 0xa);
        messageChars[13] = (char) (messageChars[0] ^ 0x13);
        messageChars[7] = (char) (messageChars[13] ^ 0x17);
        messageChars[1] = (char) (messageChars[16] ^ 0xc);
        messageChars[18] = (char) (messageChars[7] ^ 0x1a);
        messageChars[2] = (char) (messageChars[12] ^ 0x17);
        messageChars[10] = (char) (messageChars[6] ^ 1);
        messageChars[3] = (char) (messageChars[13] ^ 0x30);
        messageChars[5] = (char) (messageChars[7] ^ 0x17);
        messageChars[11] = (char) (messageChars[5] ^ 0x35);
        messageChars[9] = (char) (messageChars[11] ^ 0x24);
        messageChars[17] = (char) (messageChars[10] ^ 0x10);
        messageChars[4] = (char) (messageChars[6] ^ 0);
        messageChars[15] = (char) (messageChars[10] ^ 0x12);
        messageChars[8] = (char) (messageChars[2] ^ 0);
        messageChars[14] = (char) (messageChars[10] ^ 0xd);
        Logger4.info(tag, new String(messageChars).intern());
        return null;
    }

    /**
     * Always false, whatever the value of started or the state of the scheduled task.
     */
    @Override
    public boolean isRunning() {
        return false;
    }

    /**
     * Reconciles the running state with the clock's interval under this object's monitor. NO_TIME
     * resets lastTime and calls stop. A lastTime of NO_TIME records the interval and calls start.
     * An unchanged interval only calls startRecognition. Any other value records it and calls
     * restart. Example sequence: 2000 on the first call starts, 2000 again only calls
     * startRecognition, 1000 restarts, NO_TIME stops, and a later 2000 goes through start again.
     */
    @Override
    public void refresh() {
        // The three log prefixes are built before the lock is taken.
        char[] changedChars = new char[34];
        changedChars[30] = (char) (0x141 ^ 0x161);
        changedChars[5] = (char) (changedChars[30] ^ 0x55);
        changedChars[31] = (char) (changedChars[30] ^ 0x49);
        changedChars[17] = (char) (changedChars[5] ^ 0x1c);
        changedChars[16] = (char) (changedChars[17] ^ 0xe);
        changedChars[19] = (char) (changedChars[17] ^ 0x49);
        changedChars[26] = (char) (changedChars[30] ^ 0x54);
        changedChars[6] = (char) (changedChars[26] ^ 0x18);
        changedChars[24] = (char) (changedChars[30] ^ 0x4e);
        changedChars[9] = (char) (changedChars[5] ^ 0x1c);
        changedChars[3] = (char) (changedChars[17] ^ 0xc);
        changedChars[13] = (char) (changedChars[17] ^ 0x49);
        changedChars[18] = (char) (changedChars[5] ^ 0x1b);
        changedChars[25] = (char) (changedChars[26] ^ 0x54);
        changedChars[33] = (char) (changedChars[6] ^ 0x4c);
        changedChars[20] = (char) (changedChars[5] ^ 0x14);
        changedChars[22] = (char) (changedChars[9] ^ 8);
        changedChars[10] = (char) (changedChars[16] ^ 0xa);
        changedChars[1] = (char) (changedChars[16] ^ 4);
        changedChars[21] = (char) (changedChars[6] ^ 0xb);
        changedChars[11] = (char) (changedChars[17] ^ 0xc);
        changedChars[27] = (char) (changedChars[5] ^ 0x1c);
        changedChars[7] = (char) (changedChars[27] ^ 0xc);
        changedChars[0] = (char) (changedChars[21] ^ 0x14);
        changedChars[32] = (char) (changedChars[3] ^ 0x16);
        changedChars[12] = (char) (changedChars[17] ^ 0x1b);
        changedChars[14] = (char) (changedChars[33] ^ 0x42);
        changedChars[8] = (char) (changedChars[17] ^ 0x3d);
        changedChars[4] = (char) (changedChars[6] ^ 8);
        changedChars[28] = (char) (changedChars[7] ^ 8);
        changedChars[23] = (char) (changedChars[16] ^ 0xe);
        changedChars[2] = (char) (changedChars[24] ^ 6);
        changedChars[29] = (char) (changedChars[25] ^ 0x45);
        changedChars[15] = (char) (changedChars[13] ^ 0x45);
        String changedPrefix = new String(changedChars).intern();
        char[] firstChars = new char[28];
        firstChars[27] = (char) (0x5f9a ^ 0x5fba);
        firstChars[2] = (char) (firstChars[27] ^ 0x48);
        firstChars[15] = (char) (firstChars[27] ^ 0x45);
        firstChars[13] = (char) (firstChars[15] ^ 0x45);
        firstChars[20] = (char) (firstChars[27] ^ 0x54);
        firstChars[22] = (char) (firstChars[27] ^ 0x4d);
        firstChars[26] = (char) (firstChars[27] ^ 0x53);
        firstChars[10] = (char) (firstChars[13] ^ 0x4d);
        firstChars[1] = (char) (firstChars[2] ^ 0xb);
        firstChars[6] = (char) (firstChars[20] ^ 0x18);
        firstChars[23] = (char) (firstChars[15] ^ 0);
        firstChars[12] = (char) (firstChars[23] ^ 0x17);
        firstChars[17] = (char) (firstChars[1] ^ 0xa);
        firstChars[9] = (char) (firstChars[10] ^ 4);
        firstChars[8] = (char) (firstChars[2] ^ 0x3c);
        firstChars[4] = (char) (firstChars[2] ^ 0xc);
        firstChars[19] = (char) (firstChars[17] ^ 0x49);
        firstChars[3] = (char) (firstChars[27] ^ 0x45);
        firstChars[16] = (char) (firstChars[17] ^ 0xe);
        firstChars[21] = (char) (firstChars[17] ^ 0);
        firstChars[24] = (char) (firstChars[27] ^ 0);
        firstChars[14] = (char) (firstChars[2] ^ 0xa);
        firstChars[25] = (char) (firstChars[19] ^ 0x49);
        firstChars[18] = (char) (firstChars[25] ^ 7);
        firstChars[0] = (char) (firstChars[13] ^ 0x53);
        firstChars[5] = (char) (firstChars[14] ^ 0x17);
        firstChars[7] = (char) (firstChars[13] ^ 0x45);
        firstChars[11] = (char) (firstChars[3] ^ 0);
        String firstPrefix = new String(firstChars).intern();
        char[] stoppedChars = new char[29];
        stoppedChars[2] = (char) (0x7724 ^ 0x774c);
        stoppedChars[22] = (char) (stoppedChars[2] ^ 1);
        stoppedChars[17] = (char) (stoppedChars[2] ^ 0x1d);
        stoppedChars[5] = (char) (stoppedChars[22] ^ 0x1c);
        stoppedChars[3] = (char) (stoppedChars[22] ^ 0xc);
        stoppedChars[8] = (char) (stoppedChars[3] ^ 0x31);
        stoppedChars[4] = (char) (stoppedChars[8] ^ 0x30);
        stoppedChars[25] = (char) (stoppedChars[17] ^ 0x55);
        stoppedChars[21] = (char) (stoppedChars[8] ^ 0x20);
        stoppedChars[11] = (char) (stoppedChars[8] ^ 0x31);
        stoppedChars[14] = (char) (stoppedChars[2] ^ 0x1a);
        stoppedChars[20] = (char) (stoppedChars[3] ^ 0x45);
        stoppedChars[28] = (char) (stoppedChars[20] ^ 0);
        stoppedChars[19] = (char) (stoppedChars[20] ^ 0x4e);
        stoppedChars[24] = (char) (stoppedChars[17] ^ 0x10);
        stoppedChars[10] = (char) (stoppedChars[19] ^ 3);
        stoppedChars[16] = (char) (stoppedChars[20] ^ 0x54);
        stoppedChars[26] = (char) (stoppedChars[14] ^ 0x1b);
        stoppedChars[1] = (char) (stoppedChars[22] ^ 0xa);
        stoppedChars[13] = (char) (stoppedChars[1] ^ 0x43);
        stoppedChars[0] = (char) (stoppedChars[28] ^ 0x53);
        stoppedChars[12] = (char) (stoppedChars[25] ^ 0x52);
        stoppedChars[15] = (char) (stoppedChars[13] ^ 0x45);
        stoppedChars[23] = (char) (stoppedChars[24] ^ 8);
        stoppedChars[6] = (char) (stoppedChars[3] ^ 9);
        stoppedChars[7] = (char) (stoppedChars[23] ^ 8);
        stoppedChars[18] = (char) (stoppedChars[15] ^ 0x17);
        stoppedChars[27] = (char) (stoppedChars[21] ^ 7);
        stoppedChars[9] = (char) (stoppedChars[23] ^ 4);
        String stoppedPrefix = new String(stoppedChars).intern();
        // Same monitor as the synchronized requestUpdates and removeUpdates, which call refresh
        // while holding it; Java monitors are reentrant, so that nesting does not block.
        synchronized (this) {
            try {
                long newTime = clock.getMinInterval();
                if (newTime == NO_TIME) {
                    char[] tagChars = new char[20];
                    tagChars[4] = (char) (0xffffea57 ^ 0xffffea36);
                    tagChars[2] = (char) (tagChars[4] ^ 4);
                    tagChars[11] = (char) (tagChars[2] ^ 0x24);
                    tagChars[15] = (char) (tagChars[4] ^ 0x13);
                    tagChars[8] = (char) (tagChars[2] ^ 0xa);
                    tagChars[6] = (char) (tagChars[11] ^ 0x2f);
                    tagChars[18] = (char) (tagChars[8] ^ 0xc);
                    tagChars[16] = (char) (tagChars[15] ^ 4);
                    tagChars[10] = (char) (tagChars[2] ^ 0x11);
                    tagChars[12] = (char) (tagChars[15] ^ 0);
                    tagChars[14] = (char) (tagChars[6] ^ 0xb);
                    tagChars[1] = (char) (tagChars[8] ^ 6);
                    tagChars[3] = (char) (tagChars[2] ^ 8);
                    tagChars[19] = (char) (tagChars[18] ^ 6);
                    tagChars[13] = (char) (tagChars[10] ^ 0x27);
                    tagChars[5] = (char) (tagChars[14] ^ 0xb);
                    tagChars[7] = (char) (tagChars[11] ^ 0x12);
                    tagChars[17] = (char) (tagChars[10] ^ 0x1d);
                    tagChars[9] = (char) (tagChars[10] ^ 0x12);
                    tagChars[0] = (char) (tagChars[9] ^ 0x34);
                    String tag = new String(tagChars).intern();
                    Logger4.info(tag, new StringBuilder(stoppedPrefix).append(newTime).toString());
                    // Reset to NO_TIME so the next real interval is treated as a fresh start
                    // rather than a change.
                    lastTime = NO_TIME;
                    stop();
                    return;
                }
                long previousTime = lastTime;
                if (previousTime == NO_TIME) {
                    char[] tagChars = new char[20];
                    tagChars[1] = (char) (0xffffe023 ^ 0xffffe04a);
                    tagChars[16] = (char) (tagChars[1] ^ 0x1f);
                    tagChars[11] = (char) (tagChars[16] ^ 0x37);
                    tagChars[10] = (char) (tagChars[11] ^ 0x35);
                    tagChars[12] = (char) (tagChars[11] ^ 0x33);
                    tagChars[8] = (char) (tagChars[16] ^ 0x19);
                    tagChars[4] = (char) (tagChars[11] ^ 0x20);
                    tagChars[9] = (char) (tagChars[8] ^ 9);
                    tagChars[6] = (char) (tagChars[9] ^ 8);
                    tagChars[13] = (char) (tagChars[6] ^ 0x3d);
                    tagChars[19] = (char) (tagChars[13] ^ 0x36);
                    tagChars[18] = (char) (tagChars[12] ^ 0x11);
                    tagChars[15] = (char) (tagChars[4] ^ 0x13);
                    tagChars[7] = (char) (tagChars[9] ^ 0x35);
                    tagChars[3] = (char) (tagChars[8] ^ 2);
                    tagChars[2] = (char) (tagChars[13] ^ 0x36);
                    tagChars[0] = (char) (tagChars[15] ^ 0x20);
                    tagChars[14] = (char) (tagChars[8] ^ 0xa);
                    tagChars[5] = (char) (tagChars[15] ^ 0x1c);
                    tagChars[17] = (char) (tagChars[19] ^ 0xc);
                    String tag = new String(tagChars).intern();
                    Logger4.info(tag, new StringBuilder(firstPrefix).append(newTime).toString());
                    // lastTime is recorded before start runs, so it already holds the new interval
                    // if start throws.
                    lastTime = newTime;
                    start(newTime);
                    return;
                }
                // Same interval, so no restart; startRecognition only logs when the sensors are
                // already registered.
                if (newTime == previousTime) {
                    startRecognition();
                    return;
                }
                char[] tagChars = new char[20];
                tagChars[3] = (char) (0xffffdcee ^ 0xffffdc83);
                tagChars[14] = (char) (tagChars[3] ^ 8);
                tagChars[15] = (char) (tagChars[3] ^ 0x1f);
                tagChars[17] = (char) (tagChars[3] ^ 4);
                tagChars[8] = (char) (tagChars[14] ^ 0xa);
                tagChars[1] = (char) (tagChars[15] ^ 0x1b);
                tagChars[2] = (char) (tagChars[14] ^ 0);
                tagChars[12] = (char) (tagChars[17] ^ 0x1b);
                tagChars[9] = (char) (tagChars[3] ^ 0xb);
                tagChars[6] = (char) (tagChars[3] ^ 3);
                tagChars[4] = (char) (tagChars[8] ^ 0xe);
                tagChars[19] = (char) (tagChars[3] ^ 8);
                tagChars[5] = (char) (tagChars[8] ^ 1);
                tagChars[16] = (char) (tagChars[17] ^ 0x1f);
                tagChars[13] = (char) (tagChars[3] ^ 0x3e);
                tagChars[7] = (char) (tagChars[3] ^ 0x3e);
                tagChars[10] = (char) (tagChars[16] ^ 2);
                tagChars[0] = (char) (tagChars[4] ^ 0x33);
                tagChars[18] = (char) (tagChars[4] ^ 2);
                tagChars[11] = (char) (tagChars[7] ^ 0x12);
                String tag = new String(tagChars).intern();
                Logger4.info(tag, new StringBuilder(changedPrefix).append(newTime).toString());
                lastTime = newTime;
                restart(newTime);
            } catch (LocationApiException e) {
                throw e;
            } catch (Exception e) {
                char[] tagChars = new char[20];
                tagChars[19] = (char) (0x3c4 ^ 0x3a1);
                tagChars[16] = (char) (tagChars[19] ^ 0x13);
                tagChars[12] = (char) (tagChars[16] ^ 4);
                tagChars[2] = (char) (tagChars[12] ^ 0x17);
                tagChars[9] = (char) (tagChars[16] ^ 0x10);
                tagChars[18] = (char) (tagChars[9] ^ 5);
                tagChars[5] = (char) (tagChars[9] ^ 8);
                tagChars[14] = (char) (tagChars[12] ^ 0x17);
                tagChars[13] = (char) (tagChars[2] ^ 0x36);
                tagChars[6] = (char) (tagChars[16] ^ 0x18);
                tagChars[15] = (char) (tagChars[2] ^ 0x17);
                tagChars[3] = (char) (tagChars[6] ^ 3);
                tagChars[11] = (char) (tagChars[16] ^ 0x37);
                tagChars[7] = (char) (tagChars[3] ^ 0x3e);
                tagChars[8] = (char) (tagChars[19] ^ 0xa);
                tagChars[1] = (char) (tagChars[11] ^ 0x28);
                tagChars[10] = (char) (tagChars[1] ^ 0x1d);
                tagChars[4] = (char) (tagChars[13] ^ 0x32);
                tagChars[0] = (char) (tagChars[13] ^ 1);
                tagChars[17] = (char) (tagChars[19] ^ 0xc);
                String tag = new String(tagChars).intern();
                char[] errorChars = new char[23];
                errorChars[14] = (char) (0xffff93fd ^ 0xffff9398);
                errorChars[13] = (char) (errorChars[14] ^ 0x45);
                errorChars[8] = (char) (errorChars[14] ^ 0x31);
                errorChars[22] = (char) (errorChars[8] ^ 0x3a);
                errorChars[12] = (char) (errorChars[13] ^ 0x52);
                errorChars[4] = (char) (errorChars[8] ^ 0x30);
                errorChars[6] = (char) (errorChars[8] ^ 0x38);
                errorChars[3] = (char) (errorChars[13] ^ 0x45);
                errorChars[15] = (char) (errorChars[12] ^ 0xa);
                errorChars[1] = (char) (errorChars[13] ^ 0x43);
                errorChars[5] = (char) (errorChars[4] ^ 0x11);
                errorChars[2] = (char) (errorChars[1] ^ 0xb);
                errorChars[10] = (char) (errorChars[12] ^ 0x1f);
                errorChars[20] = (char) (errorChars[5] ^ 0x1c);
                errorChars[9] = (char) (errorChars[14] ^ 0xc);
                errorChars[7] = (char) (errorChars[1] ^ 6);
                errorChars[18] = (char) (errorChars[10] ^ 0x1d);
                errorChars[21] = (char) (errorChars[13] ^ 0x4f);
                errorChars[0] = (char) (errorChars[10] ^ 0x1e);
                errorChars[17] = (char) (errorChars[3] ^ 0);
                errorChars[16] = (char) (errorChars[10] ^ 0xe);
                errorChars[11] = (char) (errorChars[2] ^ 0xd);
                errorChars[19] = (char) (errorChars[7] ^ 0x11);
                Logger4.error(tag, new String(errorChars).intern(), true);
            }
        }
    }

    /**
     * Empty body, so a delay change reported through this method has no effect; the interval only
     * changes through refresh.
     */
    public void onDelayChanged(int newDelay) {
    }

    /**
     * Returns false in every state.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * Returns a new BootstrapTask bound to this service on each call; registerSensors schedules
     * one per registration.
     */
    @Override
    protected BootstrapTask createTask() {
        return new BootstrapTask(this);
    }

    /**
     * Unregisters the sensors first, then cancels the scheduled task with interruption allowed; a
     * missing or already cancelled future is only logged. future stays assigned after
     * cancellation, so a repeated stop takes the already-cancelled branch.
     */
    @Override
    public void stop() {
        char[] cancelChars = new char[19];
        cancelChars[18] = (char) (0xfffff98c ^ 0xfffff9b6);
        cancelChars[4] = (char) (cancelChars[18] ^ 0x69);
        cancelChars[5] = (char) (cancelChars[18] ^ 0x59);
        cancelChars[6] = (char) (cancelChars[18] ^ 0x52);
        cancelChars[0] = (char) (cancelChars[5] ^ 0x10);
        cancelChars[3] = (char) (cancelChars[4] ^ 0x23);
        cancelChars[17] = (char) (cancelChars[5] ^ 0x17);
        cancelChars[11] = (char) (cancelChars[17] ^ 0x11);
        cancelChars[16] = (char) (cancelChars[17] ^ 0x1d);
        cancelChars[9] = (char) (cancelChars[6] ^ 0x1d);
        cancelChars[2] = (char) (cancelChars[18] ^ 0x55);
        cancelChars[7] = (char) (cancelChars[3] ^ 0x15);
        cancelChars[8] = (char) (cancelChars[5] ^ 7);
        cancelChars[12] = (char) (cancelChars[18] ^ 0x5e);
        cancelChars[13] = (char) (cancelChars[11] ^ 0x45);
        cancelChars[14] = (char) (cancelChars[13] ^ 0x45);
        cancelChars[15] = (char) (cancelChars[7] ^ 0x1d);
        cancelChars[1] = (char) (cancelChars[4] ^ 0x27);
        cancelChars[10] = (char) (cancelChars[4] ^ 0x3f);
        String cancelPrefix = new String(cancelChars).intern();
        char[] messageChars = new char[19];
        messageChars[16] = (char) (0xffffe9ae ^ 0xffffe9da);
        messageChars[14] = (char) (messageChars[16] ^ 0x11);
        messageChars[0] = (char) (messageChars[16] ^ 7);
        messageChars[5] = (char) (messageChars[14] ^ 6);
        messageChars[4] = (char) (messageChars[16] ^ 0x27);
        messageChars[10] = (char) (messageChars[0] ^ 0x1f);
        messageChars[3] = (char) (messageChars[16] ^ 4);
        messageChars[2] = (char) (messageChars[10] ^ 3);
        messageChars[17] = (char) (messageChars[16] ^ 0x11);
        messageChars[8] = (char) (messageChars[5] ^ 7);
        messageChars[11] = (char) (messageChars[5] ^ 6);
        messageChars[18] = (char) (messageChars[16] ^ 6);
        messageChars[9] = (char) (messageChars[16] ^ 1);
        messageChars[6] = (char) (messageChars[18] ^ 0x1a);
        messageChars[13] = (char) (messageChars[4] ^ 0x73);
        messageChars[12] = (char) (messageChars[17] ^ 1);
        messageChars[1] = (char) (messageChars[12] ^ 0x10);
        messageChars[7] = (char) (messageChars[16] ^ 0x11);
        messageChars[15] = (char) (messageChars[14] ^ 0xb);
        String message = new String(messageChars).intern();
        char[] tagChars = new char[20];
        tagChars[12] = (char) (0xffffc4a1 ^ 0xffffc4d3);
        tagChars[0] = (char) (tagChars[12] ^ 0x20);
        tagChars[10] = (char) (tagChars[12] ^ 6);
        tagChars[2] = (char) (tagChars[12] ^ 0x17);
        tagChars[3] = (char) (tagChars[10] ^ 0x19);
        tagChars[9] = (char) (tagChars[3] ^ 0xb);
        tagChars[8] = (char) (tagChars[2] ^ 0xa);
        tagChars[19] = (char) (tagChars[9] ^ 3);
        tagChars[15] = (char) (tagChars[3] ^ 0x1f);
        tagChars[6] = (char) (tagChars[8] ^ 1);
        tagChars[5] = (char) (tagChars[2] ^ 0xb);
        tagChars[17] = (char) (tagChars[9] ^ 0xf);
        tagChars[13] = (char) (tagChars[3] ^ 0x3e);
        tagChars[1] = (char) (tagChars[0] ^ 0x3b);
        tagChars[7] = (char) (tagChars[0] ^ 1);
        tagChars[16] = (char) (tagChars[12] ^ 4);
        tagChars[14] = (char) (tagChars[10] ^ 0x11);
        tagChars[4] = (char) (tagChars[7] ^ 0x32);
        tagChars[18] = (char) (tagChars[7] ^ 0x30);
        tagChars[11] = (char) (tagChars[4] ^ 0x20);
        String tag = new String(tagChars).intern();
        Logger4.info(tag, message);
        unregisterSensors();
        try {
            ScheduledFuture<?> task = this.future;
            if (task == null || task.isCancelled()) {
                char[] idleChars = new char[31];
                idleChars[18] = (char) (0x455 ^ 0x475);
                idleChars[4] = (char) (idleChars[18] ^ 0x44);
                idleChars[1] = (char) (idleChars[4] ^ 7);
                idleChars[28] = (char) (idleChars[1] ^ 0xf);
                idleChars[14] = (char) (idleChars[1] ^ 0xa);
                idleChars[6] = (char) (idleChars[1] ^ 0xf);
                idleChars[15] = (char) (idleChars[18] ^ 0x4e);
                idleChars[29] = (char) (idleChars[28] ^ 9);
                idleChars[26] = (char) (idleChars[14] ^ 0xc);
                idleChars[30] = (char) (idleChars[1] ^ 7);
                idleChars[24] = (char) (idleChars[26] ^ 0xb);
                idleChars[5] = (char) (idleChars[28] ^ 0x19);
                idleChars[20] = (char) (idleChars[30] ^ 0x16);
                idleChars[27] = (char) (idleChars[6] ^ 0);
                idleChars[7] = (char) (idleChars[6] ^ 9);
                idleChars[13] = (char) (idleChars[28] ^ 0x4c);
                idleChars[9] = (char) (idleChars[18] ^ 0);
                idleChars[2] = (char) (idleChars[13] ^ 0x48);
                idleChars[21] = (char) (idleChars[29] ^ 0x45);
                idleChars[3] = (char) (idleChars[14] ^ 0xc);
                idleChars[22] = (char) (idleChars[26] ^ 6);
                idleChars[19] = (char) (idleChars[14] ^ 6);
                idleChars[17] = (char) (idleChars[9] ^ 0x54);
                idleChars[16] = (char) (idleChars[17] ^ 0x1d);
                idleChars[23] = (char) (idleChars[7] ^ 4);
                idleChars[10] = (char) (idleChars[27] ^ 2);
                idleChars[11] = (char) (idleChars[22] ^ 0xc);
                idleChars[0] = (char) (idleChars[15] ^ 0x1d);
                idleChars[12] = (char) (idleChars[17] ^ 0);
                idleChars[25] = (char) (idleChars[18] ^ 0x43);
                idleChars[8] = (char) (idleChars[19] ^ 0xb);
                Logger4.info(tag, new String(idleChars).intern());
                return;
            }
            // cancel(true) interrupts the task's thread if the task is running. The returned flag
            // is false when the task had already completed or been cancelled.
            boolean cancelled = this.future.cancel(true);
            Logger4.info(tag, new StringBuilder(cancelPrefix).append(cancelled).toString());
        } catch (LocationApiException e) {
            // Kept apart from the generic handler so API errors propagate while other failures are
            // only logged.
            throw e;
        } catch (Exception e) {
            char[] errorChars = new char[28];
            errorChars[24] = (char) (0xffffad8d ^ 0xffffadf9);
            errorChars[7] = (char) (errorChars[24] ^ 0x11);
            errorChars[0] = (char) (errorChars[24] ^ 7);
            errorChars[23] = (char) (errorChars[24] ^ 4);
            errorChars[22] = (char) (errorChars[23] ^ 0x15);
            errorChars[16] = (char) (errorChars[7] ^ 0xc);
            errorChars[11] = (char) (errorChars[23] ^ 0x15);
            errorChars[26] = (char) (errorChars[24] ^ 0x1b);
            errorChars[18] = (char) (errorChars[7] ^ 0x45);
            errorChars[25] = (char) (errorChars[22] ^ 0xc);
            errorChars[21] = (char) (errorChars[26] ^ 0xc);
            errorChars[27] = (char) (errorChars[26] ^ 1);
            errorChars[6] = (char) (errorChars[25] ^ 1);
            errorChars[5] = (char) (errorChars[27] ^ 0xd);
            errorChars[14] = (char) (errorChars[21] ^ 6);
            errorChars[17] = (char) (errorChars[25] ^ 0x1d);
            errorChars[19] = (char) (errorChars[16] ^ 0xc);
            errorChars[9] = (char) (errorChars[0] ^ 6);
            errorChars[10] = (char) (errorChars[21] ^ 0xf);
            errorChars[4] = (char) (errorChars[26] ^ 0x3c);
            errorChars[12] = (char) (errorChars[5] ^ 7);
            errorChars[15] = (char) (errorChars[6] ^ 0x10);
            errorChars[13] = (char) (errorChars[14] ^ 0x45);
            errorChars[2] = (char) (errorChars[12] ^ 0xb);
            errorChars[1] = (char) (errorChars[10] ^ 0x18);
            errorChars[3] = (char) (errorChars[7] ^ 0x15);
            errorChars[8] = (char) (errorChars[13] ^ 0x44);
            errorChars[20] = (char) (errorChars[21] ^ 0x1b);
            Logger4.error(tag, new String(errorChars).intern(), true);
        }
    }

    /**
     * Accuracy changes are ignored, and readings are buffered whatever their accuracy.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Appends each accelerometer or orientation reading to its buffer, keeps each buffer at
     * MAX_BUFFER_SIZE or below, and wakes a waiting getActivities once both buffers hold a window.
     * Other sensor types return before touching any state.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type != Sensor.TYPE_ACCELEROMETER && type != Sensor.TYPE_ORIENTATION) {
            return;
        }

        // The stale check runs before lastSampleTime is updated. Otherwise the measured gap would
        // always be near zero and old readings would never be dropped.
        refreshBuffers();
        lastSampleTime = System.currentTimeMillis();

        if (type == Sensor.TYPE_ACCELEROMETER) {
            accelSamples.add(toSample(event));
            synchronized (BUFFER_LOCK) {
                // One element is trimmed per append, and each event appends once, so the size is
                // back at 656 or below after every call. The oldest reading goes first.
                if (accelSamples.size() > MAX_BUFFER_SIZE) {
                    accelSamples.remove(0);
                }
            }
        } else {
            gyroSamples.add(toSample(event));
            synchronized (BUFFER_LOCK) {
                if (gyroSamples.size() > MAX_BUFFER_SIZE) {
                    gyroSamples.remove(0);
                }
            }
        }

        // notifyAll is called only while someone waits and both buffers hold a full window; on
        // other events the monitor is not taken at all.
        if (waiting && gyroSamples.size() >= WINDOW_SIZE && accelSamples.size() >= WINDOW_SIZE) {
            synchronized (INSTANCE_LOCK) {
                INSTANCE_LOCK.notifyAll();
            }
        }
    }

    /**
     * Reports false unconditionally, even when both sensors were found.
     */
    @Override
    public boolean isSupported() {
        return false;
    }
}
