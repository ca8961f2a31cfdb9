package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.SystemClock;

import androidx.core.location.GnssStatusCompat;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Rules of the SDK's crash routing (CrashReportHandler), motion-sample window
 * (SensorRecorder.snapshotBetween), the tracker that publishes them (LocationTracker) and legacy GPS
 * status forwarding (GpsStatusDispatcher).
 */
@RunWith(RobolectricTestRunner.class)
public class CoreHandlersRulesTest {

    /** A coded error goes to the reporter only; anything else to the handler that was there before. */
    @Test
    public void codedErrorsGoToTheReporterOthersToThePreviousHandler() {
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> previous = new ArrayList<>();
        List<String> reported = new ArrayList<>();
        try {
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> previous.add(e));
            CrashReportHandler handler = new CrashReportHandler((code, message) -> reported.add(code + ":" + message));

            handler.uncaughtException(Thread.currentThread(), new ErrorWithCode(7, "boom"));
            assertEquals(1, reported.size());
            assertEquals("7:boom", reported.get(0));
            assertEquals(0, previous.size());

            IllegalStateException other = new IllegalStateException("x");
            handler.uncaughtException(Thread.currentThread(), other);
            assertEquals(1, reported.size());
            assertEquals(1, previous.size());
            assertSame(other, previous.get(0));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
    }

    private static SensorEvent accelerometer(float x, float y, float z) {
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        return SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {x, y, z}).build();
    }

    /** No sample yet, or a window whose start lies after its end, gives no snapshot. */
    @Test
    public void snapshotNeedsSamplesAndAnOrderedWindow() {
        AppContextHolder.setFallbackContext(RuntimeEnvironment.getApplication());
        SensorRecorder recorder = new SensorRecorder();
        try {
            long now = SystemClock.elapsedRealtimeNanos();
            assertNull(recorder.snapshotBetween(0, now));

            recorder.recordSample(accelerometer(0f, 1f, 9.8f));
            ShadowSystemClock.advanceBy(Duration.ofMillis(5));
            long later = SystemClock.elapsedRealtimeNanos();
            assertNotNull(recorder.snapshotBetween(0, later));
            assertNull(recorder.snapshotBetween(later, 0));
        } finally {
            recorder.stop();
        }
    }

    /** An accelerometer event with fewer than three values is not kept. */
    @Test
    public void shortEventsAreNotKept() {
        AppContextHolder.setFallbackContext(RuntimeEnvironment.getApplication());
        SensorRecorder recorder = new SensorRecorder();
        try {
            Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
            recorder.recordSample(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {1f, 2f}).build());
            assertNull(recorder.snapshotBetween(0, SystemClock.elapsedRealtimeNanos()));
        } finally {
            recorder.stop();
        }
    }

    private static final class Recorder extends GnssStatusCompat.Callback {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onStarted() {
            calls.add("started");
        }

        @Override
        public void onStopped() {
            calls.add("stopped");
        }
    }

    private static GpsStatusDispatcher dispatcher(Recorder recorder) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        return new GpsStatusDispatcher(manager, recorder);
    }

    /** GPS start and stop reach the callback on the executor set; without one they are dropped. */
    @Test
    public void gpsEventsGoThroughTheExecutorSet() {
        Recorder recorder = new Recorder();
        GpsStatusDispatcher dispatcher = dispatcher(recorder);
        dispatcher.onGpsStatusChanged(GpsStatus.GPS_EVENT_STARTED);
        assertEquals(0, recorder.calls.size());

        dispatcher.setExecutor(Runnable::run);
        dispatcher.onGpsStatusChanged(GpsStatus.GPS_EVENT_STARTED);
        dispatcher.onGpsStatusChanged(GpsStatus.GPS_EVENT_STOPPED);
        assertEquals(Arrays.asList("started", "stopped"), recorder.calls);
    }

    /** One executor at a time; a task posted before the executor changed is not delivered. */
    @Test
    public void aReplacedExecutorsTasksAreSkipped() {
        Recorder recorder = new Recorder();
        GpsStatusDispatcher dispatcher = dispatcher(recorder);
        List<Runnable> queued = new ArrayList<>();
        dispatcher.setExecutor(queued::add);
        try {
            dispatcher.setExecutor(Runnable::run);
            fail("a second executor needs clearExecutor first");
        } catch (IllegalStateException expected) {
            // kept the first executor
        }
        dispatcher.onGpsStatusChanged(GpsStatus.GPS_EVENT_STARTED);
        dispatcher.clearExecutor();
        dispatcher.setExecutor(Runnable::run);
        for (Runnable task : queued) {
            task.run();
        }
        assertEquals(0, recorder.calls.size());
    }

    private static List<LocationUpdate> trackUpdates(LocationTracker tracker) {
        List<LocationUpdate> updates = new java.util.concurrent.CopyOnWriteArrayList<>();
        tracker.setListener(updates::add);
        return updates;
    }

    private static void waitFor(List<?> list, long millis) throws InterruptedException {
        for (long waited = 0; waited < millis && list.isEmpty(); waited += 20) {
            Thread.sleep(20);
        }
    }

    /**
     * LocationTracker publishes to its listener once motion readings exist for the window, and the
     * location set on it goes out with that update only once.
     */
    @Test
    public void trackerPublishesOnlyWithMotionReadings() throws InterruptedException {
        AppContextHolder.setFallbackContext(RuntimeEnvironment.getApplication());
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);

        LocationTracker quiet = new LocationTracker();
        try {
            List<LocationUpdate> none = trackUpdates(quiet);
            waitFor(none, 300);
            assertEquals(0, none.size());
        } finally {
            quiet.stop();
        }

        LocationTracker tracker = new LocationTracker();
        try {
            tracker.setLocation(new Location("gps"));
            shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {0f, 0f, 9.8f}).build());
            ShadowSystemClock.advanceBy(Duration.ofMillis(5));
            List<LocationUpdate> updates = trackUpdates(tracker);
            waitFor(updates, 2000);
            assertEquals(1, updates.size());
            assertNull(tracker.getLocation());
        } finally {
            tracker.stop();
        }
    }

    /** A stopped tracker may be stopped again. */
    @Test
    public void stoppedTrackerStopsAgain() {
        AppContextHolder.setFallbackContext(RuntimeEnvironment.getApplication());
        LocationTracker tracker = new LocationTracker();
        tracker.stop();
        tracker.stop();
    }
}
