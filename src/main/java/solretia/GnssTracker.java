/*
 * Combines raw platform locations with raw GNSS measurements and, when enough measurements arrive,
 * passes on a corrected fix instead of the raw one. start4 builds the helpers once, then starts a
 * worker thread for fixFilter and a location thread for workHandler, and posts the listener to
 * workHandler. handleLocation stores each raw location and hands the callback either that location
 * or a corrected fix from the last two seconds. onMeasurementsReceived checks that stored location
 * for age and fixFilter conditions, starts gnssSession, keeps its ephemeris current, and calls
 * buildFix. These steps share lastLocation, lastFixElapsed, locationValid, missCount and
 * lastClockTime, and checkFix applies latency, accuracy and availability limits.
 */
package solretia;

import com.huawei.hms.ui.SafeBundle;
import android.location.GnssMeasurement;
import android.location.GnssMeasurementsEvent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.huawei.hms.support.api.location.common.CollectionsUtil;

/**
 *
 * 位置数据追踪器，用于处理和筛选GNSS（全球导航卫星系统）测量回调，并确定是否生成有效的位置信息
 *
 */
public class GnssTracker {

    long lastEventTime = -1;
    /**
     * Thread whose looper drives workHandler. start4 recreates both when the thread is missing or
     * dead, and removeCallback posts to workHandler only while this thread is alive.
     */
    HandlerThread locationThread;
    /**
     * Receives the listener in message 4 from start4 and message 2 from removeCallback. It is
     * rebuilt whenever locationThread is replaced, so its looper always belongs to the current
     * thread.
     */
    LocationHandler workHandler;

    /**
     * Thread whose looper start4 hands to fixFilter.start. removeCallback quits it and sets it to
     * null, so the next start4 creates a new one.
     */
    private HandlerThread workerThread;
    LocationForwarder eventSink;

    /**
     * Source of the cached key and ephemeris that onMeasurementsReceived pushes into gnssSession
     * whenever the key differs from lastClockTime.
     */
    private EphemerisParser clockSource;
    /**
     * Started on the worker looper in each start4. Its checkConditions result on the stored
     * longitude, latitude and speed decides whether a measurement event is processed.
     */
    LocationTracker4 fixFilter;

    /**
     * check() runs on every start4, and isReady() must be true before onMeasurementsReceived
     * creates gnssSession.
     */
    private UpdateChecker sensorMonitor;

    /**
     * start4 does nothing further while this is non-null. handleLocation forwards a location only
     * when it is set.
     */
    LocationCallback2 callback;
    /**
     * Created lazily in onMeasurementsReceived and stays null until sensorMonitor reports ready.
     * Until then each measurement event stops at the null check.
     */
    SdmLocationClient gnssSession;
    /**
     * Set in start4 only when the system service lookup returns a LocationManager. Otherwise it
     * keeps its previous value, which may be null.
     */
    LocationManager locationManager;
    /**
     * The same instance is passed to register and unregister, so unregistering removes exactly the
     * callback that was registered.
     */
    private GnssMeasurementsEvent.Callback measurementsCallback;

    /**
     * Latest raw location from handleLocation. buildFix returns corrected values in a copy of
     * it, so it may hold either form.
     */
    private Location lastLocation;
    /**
     * Package name, manufacturer and SDK level, built once in start4 and passed to every
     * gnssSession.startLocation.
     */
    private ClientInfo2 clientInfo;
    /**
     * Grid rows and columns from availabilityChecker. Stays null when the checker is unsupported
     * and is passed as null to startLocation in that case.
     */
    private GridConfig gridConfig;
    /**
     * Non-null only when isSupported() returned true in initAvailability. start4 and checkFix test
     * it for null before use.
     */
    private AvailabilityChecker availabilityChecker;
    /**
     * Session state: 0 means gnssSession was started successfully, 1 means a start is needed, 2
     * means the filter keeps rejecting. The constructor sets 1, so the first passing event calls
     * startLocation.
     */
    int missCount;
    /**
     * True only after buildFix got error code 0 from gnssSession. Each raw location in
     * handleLocation and each failed processLocation set it back to false.
     */
    Boolean locationValid;
    /**
     * Cached key of clockSource whose ephemeris was last given to gnssSession. 0 forces a reload
     * on the next started event; stopping the session resets it to 0.
     */
    long lastClockTime;
    /**
     * elapsedRealtime in milliseconds of the last raw location or buildFix. onMeasurementsReceived
     * uses it for the 15 s staleness check and handleLocation for the 2 s freshness check.
     */
    long lastFixElapsed;

    /**
     * Keeps the checker only when it reports support. The checker is created and tested in one
     * expression, and on failure the field is cleared, so callers see either a supported checker
     * or null.
     */
    private void initAvailability() {
        if ((this.availabilityChecker = new AvailabilityChecker()).isSupported()) {
            return;
        }
        this.availabilityChecker = null;
    }

    public GnssTracker() {
        this.measurementsCallback = new GnssCallback2(this);
        this.lastEventTime = -1;
        this.availabilityChecker = null;
        // Starting at 1 rather than 0 marks the session as not yet started, so the first event
        // that passes fixFilter calls startLocation.
        this.missCount = 1;
        this.locationValid = false;
        this.lastClockTime = 0L;
        this.lastFixElapsed = 0L;
        // Runs last, after the field defaults above, so the null set on the previous line is
        // replaced by a checker only when it is supported.
        this.initAvailability();
    }

    /**
     * 移除指定的回调监听器，并停止工作线程（如果需要）
     * @param listener 回调
     */
    public void removeCallback(LocationCallback2 listener) {
        // A null listener is only logged as an error. No message is posted and workerThread keeps
        // running.
        if (listener == null) {
            char[] tagChars = new char[3];
            tagChars[0] = (char) (0x4da8 ^ 0x4dfb);
            tagChars[2] = (char) (tagChars[0] ^ 0x3e);
            tagChars[1] = (char) (tagChars[0] ^ 0x37);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[15];
            msgChars[10] = (char) (0xffffff74 ^ 0xffffff00);
            msgChars[11] = (char) (msgChars[10] ^ 0x11);
            msgChars[7] = (char) (msgChars[10] ^ 0x18);
            msgChars[13] = (char) (msgChars[11] ^ 0);
            msgChars[2] = (char) (msgChars[11] ^ 0x45);
            msgChars[3] = (char) (msgChars[7] ^ 4);
            msgChars[0] = (char) (msgChars[11] ^ 0xb);
            msgChars[12] = (char) (msgChars[3] ^ 6);
            msgChars[5] = (char) (msgChars[13] ^ 0x16);
            msgChars[8] = (char) (msgChars[3] ^ 1);
            msgChars[4] = (char) (msgChars[0] ^ 0xf);
            msgChars[14] = (char) (msgChars[12] ^ 0x1c);
            msgChars[1] = (char) (msgChars[8] ^ 6);
            msgChars[6] = (char) (msgChars[1] ^ 0x4f);
            msgChars[9] = (char) (msgChars[2] ^ 0x53);
            Logger4.error(tag, new String(msgChars).intern());
            return;
        }
        HandlerThread locationThread;
        // Posts message 2 only while the location thread is alive, because a message sent to a
        // handler whose looper has quit would not be delivered.
        if (this.workHandler != null && (locationThread = this.locationThread) != null && locationThread.isAlive()) {
            int noValue = LocationHandler.NO_VALUE;
            this.workHandler.obtainMessage(2, listener).sendToTarget();
        }
        // Stops fixFilter's thread. quitSafely lets messages that are already due finish first.
        // The field is cleared so start4 builds a new thread and calls fixFilter.start with the
        // new looper.
        if (this.workerThread != null) {
            this.workerThread.quitSafely();
            this.workerThread = null;
        }
    }

    /**
     * Starts tracking for a listener. After the null and callback checks it builds every missing
     * helper, makes sure both threads are alive, restarts fixFilter and posts the listener to
     * workHandler as message 4. The helpers are created once and reused by later calls.
     */
    public void start4(LocationCallback2 listener) {
        // This tag is used for the log line below and also as the name of a new locationThread
        // further down.
        char[] tagChars = new char[3];
        tagChars[1] = (char) (0x6851 ^ 0x6835);
        tagChars[2] = (char) (tagChars[1] ^ 9);
        tagChars[0] = (char) (tagChars[2] ^ 0x3e);
        String tag = new String(tagChars).intern();
        // A null listener is logged and ignored before any thread or helper is created.
        if (listener == null) {
            char[] msgChars = new char[15];
            msgChars[8] = (char) (0xbc ^ 0xd5);
            msgChars[11] = (char) (msgChars[8] ^ 0xc);
            msgChars[0] = (char) (msgChars[11] ^ 0xb);
            msgChars[1] = (char) (msgChars[11] ^ 0xa);
            msgChars[14] = (char) (msgChars[11] ^ 0x17);
            msgChars[13] = (char) (msgChars[0] ^ 0xb);
            msgChars[12] = (char) (msgChars[11] ^ 0xb);
            msgChars[4] = (char) (msgChars[11] ^ 4);
            msgChars[7] = (char) (msgChars[11] ^ 9);
            msgChars[2] = (char) (msgChars[12] ^ 0x4e);
            msgChars[9] = (char) (msgChars[14] ^ 1);
            msgChars[5] = (char) (msgChars[4] ^ 0x12);
            msgChars[3] = (char) (msgChars[1] ^ 7);
            msgChars[6] = (char) (msgChars[1] ^ 0x4f);
            msgChars[10] = (char) (msgChars[14] ^ 6);
            Logger4.error(tag, new String(msgChars).intern());
            return;
        }
        // Returns without any setup while a callback is already present, so a second start4 does
        // not restart threads or post a second message 4.
        if (this.callback != null) {
            return;
        }
        // The grid size is read from a supported checker once and reused for every later
        // startLocation. Without one (unsupported device), gridConfig stays null.
        if (this.gridConfig == null && this.availabilityChecker != null) {
            int a = this.availabilityChecker.getGridRows();
            int b = this.availabilityChecker.getGridColumns();
            this.gridConfig = new GridConfig(a, b);
        }
        // The service name is assembled at run time and passed to getSystemService on the fallback
        // context. The result is only kept when it really is a LocationManager.
        char[] serviceChars = new char[8];
        serviceChars[5] = (char) (0x26cb ^ 0x26a2);
        serviceChars[6] = (char) (serviceChars[5] ^ 6);
        serviceChars[1] = (char) (serviceChars[6] ^ 0);
        serviceChars[2] = (char) (serviceChars[6] ^ 0xc);
        serviceChars[4] = (char) (serviceChars[1] ^ 0x1b);
        serviceChars[3] = (char) (serviceChars[2] ^ 2);
        serviceChars[7] = (char) (serviceChars[1] ^ 1);
        serviceChars[0] = (char) (serviceChars[2] ^ 0xf);
        Object systemService = AppContextHolder.requireFallbackContext().getSystemService(new String(serviceChars).intern());
        if (systemService instanceof LocationManager) {
            this.locationManager = (LocationManager)systemService;
        }
        // The EphemerisParser, LocationTracker4, UpdateChecker and ClientInfo2 below are created
        // only when missing, so state built up in them survives a later start4.
        if (this.clockSource == null) {
            this.clockSource = new EphemerisParser();
        }
        if (this.fixFilter == null) {
            this.fixFilter = new LocationTracker4();
        }
        if (this.sensorMonitor == null) {
            this.sensorMonitor = new UpdateChecker();
        }
        if (this.clientInfo == null) {
            ClientInfoBuilder builder = ClientInfoBuilder.create();
            builder.setPackageName(PackageHelper.getPackageName(AppContext.getContext()));
            builder.setManufacturer(Build.MANUFACTURER);
            builder.setSdkVersion(Build.VERSION.SDK_INT);
            this.clientInfo = builder.build();
        }
        // Runs on every start, not only on the first, before the threads are created.
        this.sensorMonitor.check();
        final HandlerThread workerThread = this.workerThread;
        // A worker thread is created when none exists or the old one has ended, for example after
        // removeCallback quit it. The name is assembled at run time.
        if (workerThread == null || !workerThread.isAlive()) {
            char[] threadChars = new char[20];
            threadChars[3] = (char) (0x3a40 ^ 0x3a21);
            threadChars[6] = (char) (threadChars[3] ^ 0xe);
            threadChars[9] = (char) (threadChars[6] ^ 0x3c);
            threadChars[19] = (char) (threadChars[3] ^ 0x35);
            threadChars[14] = (char) (threadChars[9] ^ 6);
            threadChars[16] = (char) (threadChars[6] ^ 0x3f);
            threadChars[1] = (char) (threadChars[3] ^ 0xe);
            threadChars[4] = (char) (threadChars[19] ^ 0x20);
            threadChars[12] = (char) (threadChars[14] ^ 0x78);
            threadChars[15] = (char) (threadChars[14] ^ 5);
            threadChars[2] = (char) (threadChars[19] ^ 0x37);
            threadChars[5] = (char) (threadChars[9] ^ 0x3a);
            threadChars[13] = (char) (threadChars[19] ^ 7);
            threadChars[7] = (char) (threadChars[2] ^ 0xd);
            threadChars[11] = (char) (threadChars[7] ^ 0x23);
            threadChars[10] = (char) (threadChars[2] ^ 0x27);
            threadChars[17] = (char) (threadChars[15] ^ 0x1f);
            threadChars[18] = (char) (threadChars[6] ^ 0x3d);
            threadChars[8] = (char) (threadChars[15] ^ 0x7d);
            threadChars[0] = (char) (threadChars[13] ^ 0x1f);
            (this.workerThread = new HandlerThread(new String(threadChars).intern())).start();
        }
        // Called on every start4, even when the thread already existed. The looper comes from
        // this.workerThread, which the block above has just made sure is alive.
        // availabilityChecker may be null here.
        this.fixFilter.start(this.workerThread.getLooper(), this.clockSource, this.availabilityChecker);
        final HandlerThread locationThread = this.locationThread;
        // locationThread and workHandler are replaced together, so workHandler never points at the
        // looper of a dead thread.
        if (this.workHandler == null || locationThread == null || !locationThread.isAlive()) {
            (this.locationThread = new HandlerThread(tag)).start();
            this.workHandler = new LocationHandler(this, this.locationThread.getLooper());
        }
        // The listener reaches the location thread as message 4, which is the counterpart of
        // message 2 in removeCallback.
        this.workHandler.obtainMessage(4, listener).sendToTarget();
    }

    /**
     * Feeds the raw fix and the event's measurements to gnssSession and writes the result into
     * a copy of location. The returned object is that copy when corrected, or the location
     * passed in otherwise.
     */
    private Location buildFix(GnssMeasurementsEvent event, Location location) {
        FrameBuilder.create();
        // Copies the raw fix (accuracy, altitude, latitude, bearing, longitude, speed and time)
        // into the input that processLocation receives along with the records.
        FixResult fixInput = FrameBuilder.create()
            .setOffset(location.getAccuracy())
            .setWeight(location.getAltitude())
            .setMinX(location.getLatitude())
            .setAngle(location.getBearing())
            .setMinY(location.getLongitude())
            .setScale(location.getSpeed())
            .setStamp(location.getTime())
            .build();

        // An event without measurements, or one without a clock, leaves records as the empty array
        // below. The raw location is then returned unchanged and locationValid is not touched.
        boolean empty = ArrayUtils4.isEmpty(event.getMeasurements());

        MeasurementRecord[] records = new MeasurementRecord[0];
        if (!empty && event.getClock() != null) {
            // Clock fields that the hardware does not report become 0 or 0.0 instead of undefined
            // values. elapsedRealtimeNanos is read only on API 29 (Q) and later and is 0 on older
            // devices.
            Metrics4 clock = ClockBuilderFactory.create()
                .setBiasNanos(event.getClock().hasBiasNanos() ? event.getClock().getBiasNanos() : 0.0)
                .setBiasUncertaintyNanos(event.getClock().hasBiasUncertaintyNanos() ? event.getClock().getBiasUncertaintyNanos() : 0.0)
                .setDriftNanosPerSecond(event.getClock().hasDriftNanosPerSecond() ? event.getClock().getDriftNanosPerSecond() : 0.0)
                .setDriftUncertaintyNanosPerSecond(event.getClock().hasDriftUncertaintyNanosPerSecond() ? event.getClock().getDriftUncertaintyNanosPerSecond() : 0.0)
                .setFullBiasNanos(event.getClock().getFullBiasNanos())
                .setHardwareClockDiscontinuityCount(event.getClock().getHardwareClockDiscontinuityCount())
                .setLeapSecond(event.getClock().hasLeapSecond() ? event.getClock().getLeapSecond() : 0)
                .setTimeNanos(event.getClock().getTimeNanos())
                .setTimeUncertaintyNanos(event.getClock().hasTimeUncertaintyNanos() ? event.getClock().getTimeUncertaintyNanos() : 0.0)
                .setElapsedRealtimeNanos(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? event.getClock().getElapsedRealtimeNanos() : 0L)
                .build();
            // One slot per measurement. The loop fills every slot in order with idx, so no entry
            // stays null.
            records = new MeasurementRecord[event.getMeasurements().size()];

            int idx = 0;
            for(GnssMeasurement sample: event.getMeasurements()) {
                // Maps each GnssMeasurement into the sample builder. Optional values use the has*
                // check and fall back to 0 when absent, as the clock does.
                PlaybackStateBuilder sampleBuilder = PlaybackStateBuilder.create()
                    .setSeekSpeed(sample.getAccumulatedDeltaRangeMeters())
                    .setRepeatMode(sample.getAccumulatedDeltaRangeState())
                    .setPlaybackSpeed(sample.getAccumulatedDeltaRangeUncertaintyMeters())
                    .setBufferedUpdateTime(sample.hasCarrierCycles() ? sample.getCarrierCycles() : 0L)
                    .setPlaybackVolume(sample.hasCarrierFrequencyHz() ? sample.getCarrierFrequencyHz() : 0.0F)
                    .setSeekForward(sample.hasCarrierPhase() ? sample.getCarrierPhase() : 0.0)
                    .setAdjustedTime(sample.hasCarrierPhaseUncertainty() ? sample.getCarrierPhaseUncertainty() : 0.0)
                    .setSeekBack(sample.getCn0DbHz())
                    .setState(sample.getConstellationType())
                    .setLastBufferedPosition(sample.hasSnrInDb() ? sample.getSnrInDb() : 0.0)
                    .setErrorCode(sample.getMultipathIndicator())
                    .setPosition(sample.getTimeOffsetNanos())
                    .setDuration(sample.getPseudorangeRateMetersPerSecond())
                    .setSpeedFactor(sample.getPseudorangeRateUncertaintyMetersPerSecond())
                    .setUpdateTime(sample.getReceivedSvTimeNanos())
                    .setActions(sample.getReceivedSvTimeUncertaintyNanos())
                    .setShuffleMode(sample.getState())
                    .setActions(sample.getSvid());
                int sdkInt = Build.VERSION.SDK_INT;
                sampleBuilder.setBufferedPosition(sample.hasAutomaticGainControlLevelDb() ? sample.getAutomaticGainControlLevelDb() : 0.0);
                // The inter-signal bias getters exist from API 30 onward. Older devices get
                // explicit zeros, so these four fields are set on every SDK level.
                if (sdkInt >= 30) {
                    sampleBuilder.setReadyPosition(sample.hasFullInterSignalBiasNanos() ? sample.getFullInterSignalBiasNanos() : 0.0);
                    sampleBuilder.setQueueBufferedTime(sample.hasFullInterSignalBiasUncertaintyNanos() ? sample.getFullInterSignalBiasUncertaintyNanos() : 0.0);
                    sampleBuilder.setMaxSpeed(sample.hasSatelliteInterSignalBiasNanos() ? sample.getSatelliteInterSignalBiasNanos() : 0.0);
                    sampleBuilder.setProgressRatio(sample.hasSatelliteInterSignalBiasUncertaintyNanos() ? sample.getSatelliteInterSignalBiasUncertaintyNanos() : 0.0);
                } else {
                    sampleBuilder.setReadyPosition(0.0);
                    sampleBuilder.setQueueBufferedTime(0.0);
                    sampleBuilder.setMaxSpeed(0.0);
                    sampleBuilder.setProgressRatio(0.0);
                }

                SampleData samplePacket = sampleBuilder.build();
                // Each record pairs its own sample with the single clock built for the whole
                // event.
                records[idx++] = MeasurementFactory
                    .create()
                    .setSample(samplePacket)
                    .setClock(clock)
                    .build();
            }
        }

        // A corrected fix is only computed from at least 10 measurements
        if (!CollectionsUtil.isEmpty(records) && records.length >= 10) {
            // Runs only when there are at least 10 records: for example, an event with 12
            // measurements is processed, while one with 9 returns the raw location as it is.
            FixResult fr = this.gnssSession.processLocation(fixInput, records);
            int d = fr.getErrorCode();
            String tag = new String(decodeTagChars(1705078732 - 1459278068 + 12)).intern();
            // A non-zero error code clears locationValid, logs the code after a fixed prefix, and
            // returns the raw location that was passed in.
            if (d != 0) {
                this.locationValid = false;
                String prefix = new String(decodeFailurePrefixChars((0x798d6484 ^ 0x696d53f2) - 109)).intern();
                Logger4.info(tag, prefix + fr.getErrorCode());
                return location;
            }

            this.locationValid = true;
            // The corrected values go into a new Location, so the raw object held by the caller
            // keeps its own coordinates.
            location = new Location(location);
            location.setLongitude(fr.getLongitude());
            location.setLatitude(fr.getLatitude());
            location.setAccuracy(fr.getAccuracy());
            location.setBearing(fr.getBearing());
            location.setAltitude(fr.getAltitude());
            location.setSpeed(fr.getSpeed());
            // The extras are wrapped in SafeBundle, and the changed bundle is stored back with
            // setExtras below.
            Bundle extras = location.getExtras();
            SafeBundle bundleHelper = new SafeBundle(extras);
            String extraKey = new String(decodeExtraKeyChars(-104 - 1499936881 ^ 0xdc357c22)).intern();
            // Sets bit 1 in the extras integer and keeps the other bits: an existing value of 4
            // becomes 5, and a missing key becomes 1.
            if (bundleHelper.containsKey(extraKey)) {
                bundleHelper.putInt(extraKey, 1 | extras.getInt(extraKey));
            } else {
                bundleHelper.putInt(extraKey, 1);
            }

            location.setExtras(bundleHelper.getBundle());
            Logger4.info(tag, new String(decodeSuccessChars(1520830063 - 1381287155 - 105)).intern());
        }

        return location;
    }

    /**
     * Handles one measurement event against the last raw location. It returns early when there is
     * no location, when that location is older than 15 s, when fixFilter rejects it, or when no
     * session can be created or started. Otherwise it keeps the ephemeris current and stores the
     * result of buildFix.
     */
    static void onMeasurementsReceived(GnssTracker src, GnssMeasurementsEvent event) {
        // Read once so the rest of the method works on one Location, even though lastLocation is
        // reassigned at the end.
        Location last = src.lastLocation;
        char[] tagChars = new char[3];
        tagChars[1] = (char) (0xffffb25a ^ 0xffffb23e);
        tagChars[2] = (char) (tagChars[1] ^ 9);
        tagChars[0] = (char) (tagChars[1] ^ 0x37);
        String tag = new String(tagChars).intern();
        // No raw location has arrived yet, or the last one was dropped as stale. Measurements are
        // ignored until handleLocation supplies one.
        if (last == null) {
            char[] msgChars = new char[16];
            msgChars[13] = (char) (0xffffa0a0 ^ 0xffffa0d5);
            msgChars[8] = (char) (msgChars[13] ^ 0x55);
            msgChars[0] = (char) (msgChars[8] ^ 0x4c);
            msgChars[12] = (char) (msgChars[13] ^ 0x1b);
            msgChars[10] = (char) (msgChars[8] ^ 0x53);
            msgChars[15] = (char) (msgChars[8] ^ 0x4c);
            msgChars[9] = (char) (msgChars[10] ^ 0x1a);
            msgChars[6] = (char) (msgChars[8] ^ 0x4f);
            msgChars[11] = (char) (msgChars[8] ^ 0);
            msgChars[3] = (char) (msgChars[13] ^ 0x14);
            msgChars[1] = (char) (msgChars[13] ^ 0x1a);
            msgChars[7] = (char) (msgChars[10] ^ 0x1d);
            msgChars[4] = (char) (msgChars[13] ^ 1);
            msgChars[2] = (char) (msgChars[8] ^ 0x43);
            msgChars[5] = (char) (msgChars[3] ^ 8);
            msgChars[14] = (char) (msgChars[7] ^ 2);
            Logger4.warn(tag, new String(msgChars).intern());
            return;
        }
        long nowElapsed = SystemClock.elapsedRealtime();
        // More than 15000 ms since the last raw location or fix means the stored location is
        // dropped. Example: lastFixElapsed 100000 and now 115001 gives 15001 ms, so lastLocation
        // is cleared and later events return at the null check until a new raw location arrives.
        if (nowElapsed - src.lastFixElapsed > 15000L) {
            char[] msgChars = new char[24];
            msgChars[10] = (char) (0xffffde83 ^ 0xffffdef0);
            msgChars[5] = (char) (msgChars[10] ^ 0x1a);
            msgChars[9] = (char) (msgChars[5] ^ 0);
            msgChars[19] = (char) (msgChars[5] ^ 8);
            msgChars[13] = (char) (msgChars[5] ^ 7);
            msgChars[12] = (char) (msgChars[9] ^ 0);
            msgChars[14] = (char) (msgChars[19] ^ 0x17);
            msgChars[15] = (char) (msgChars[12] ^ 8);
            msgChars[16] = (char) (msgChars[14] ^ 0x1a);
            msgChars[17] = (char) (msgChars[5] ^ 0);
            msgChars[0] = (char) (msgChars[13] ^ 2);
            msgChars[21] = (char) (msgChars[15] ^ 8);
            msgChars[7] = (char) (msgChars[21] ^ 7);
            msgChars[20] = (char) (msgChars[13] ^ 0x1a);
            msgChars[4] = (char) (msgChars[10] ^ 7);
            msgChars[18] = (char) (msgChars[15] ^ 5);
            msgChars[2] = (char) (msgChars[19] ^ 2);
            msgChars[1] = (char) (msgChars[19] ^ 0xe);
            msgChars[22] = (char) (msgChars[7] ^ 1);
            msgChars[6] = (char) (msgChars[1] ^ 0);
            msgChars[3] = (char) (msgChars[12] ^ 8);
            msgChars[11] = (char) (msgChars[13] ^ 0x4e);
            msgChars[8] = (char) (msgChars[19] ^ 0x41);
            msgChars[23] = (char) (msgChars[14] ^ 0x18);
            Logger4.warn(tag, new String(msgChars).intern());
            src.lastLocation = null;
            src.lastFixElapsed = 0L;
            return;
        }
        // When the filter rejects the stored position, missCount goes from 0 to 1 and stops the
        // running session, so only the first rejection after a successful start stops it. Any
        // other value is set to 2, which still makes the next accepted event call startLocation.
        if (!src.fixFilter.checkConditions(last.getLongitude(), last.getLatitude(), last.getSpeed())) {
            src.missCount++;
            if (src.missCount == 1) {
                SdmLocationClient session = src.gnssSession;
                if (session != null) {
                    session.stopLocation();
                    // Resetting the key forces the ephemeris to be reloaded once the session is
                    // started again.
                    src.lastClockTime = 0L;
                }
            } else {
                src.missCount = 2;
            }
            return;
        }
        // The session is created only once sensorMonitor is ready, with the fallback context and
        // StoragePaths.filePath. After that the same instance is reused.
        if (src.gnssSession == null && src.sensorMonitor.isReady()) {
            src.gnssSession = new SdmLocationClient(AppContextHolder.requireFallbackContext(), StoragePaths.filePath);
        }
        SdmLocationClient sdmLocationClient = src.gnssSession;
        // Still no session because sensorMonitor is not ready: the event is logged and dropped,
        // and no fix is built.
        if (sdmLocationClient == null) {
            char[] msgChars = new char[29];
            msgChars[22] = (char) (0x1455 ^ 0x1475);
            msgChars[11] = (char) (msgChars[22] ^ 0x63);
            msgChars[28] = (char) (msgChars[11] ^ 0x27);
            msgChars[8] = (char) (msgChars[28] ^ 0xd);
            msgChars[1] = (char) (msgChars[8] ^ 0xd);
            msgChars[27] = (char) (msgChars[28] ^ 1);
            msgChars[26] = (char) (msgChars[11] ^ 0x2f);
            msgChars[19] = (char) (msgChars[11] ^ 0x2d);
            msgChars[24] = (char) (msgChars[19] ^ 0xf);
            msgChars[20] = (char) (msgChars[27] ^ 0xc);
            msgChars[13] = (char) (msgChars[22] ^ 0x49);
            msgChars[5] = (char) (msgChars[28] ^ 7);
            msgChars[10] = (char) (msgChars[28] ^ 0xa);
            msgChars[0] = (char) (msgChars[24] ^ 0x32);
            msgChars[6] = (char) (msgChars[24] ^ 0);
            msgChars[25] = (char) (msgChars[10] ^ 7);
            msgChars[12] = (char) (msgChars[27] ^ 9);
            msgChars[9] = (char) (msgChars[0] ^ 0x3c);
            msgChars[3] = (char) (msgChars[19] ^ 0x22);
            msgChars[4] = (char) (msgChars[13] ^ 6);
            msgChars[14] = (char) (msgChars[27] ^ 0);
            msgChars[16] = (char) (msgChars[4] ^ 0x1b);
            msgChars[15] = (char) (msgChars[24] ^ 0xf);
            msgChars[7] = (char) (msgChars[11] ^ 0x37);
            msgChars[17] = (char) (msgChars[19] ^ 0x4e);
            msgChars[18] = (char) (msgChars[6] ^ 8);
            msgChars[2] = (char) (msgChars[0] ^ 0x3e);
            msgChars[21] = (char) (msgChars[18] ^ 0x1d);
            msgChars[23] = (char) (msgChars[8] ^ 0xf);
            Logger4.info(tag, new String(msgChars).intern());
            return;
        }
        if (src.missCount != 0) {
            // A start is needed (missCount 1 or 2). A non-zero return code drops this event and
            // leaves missCount unchanged, so the next accepted event tries again.
            int rc = sdmLocationClient.startLocation(src.clientInfo, src.gridConfig);
            if (rc != 0) return;
            char[] msgChars = new char[24];
            msgChars[18] = (char) (0x58bb ^ 0x58d5);
            msgChars[8] = (char) (msgChars[18] ^ 0x1c);
            msgChars[20] = (char) (msgChars[18] ^ 0xc);
            msgChars[7] = (char) (msgChars[8] ^ 0x1d);
            msgChars[1] = (char) (msgChars[7] ^ 7);
            msgChars[13] = (char) (msgChars[8] ^ 0x52);
            msgChars[11] = (char) (msgChars[7] ^ 7);
            msgChars[9] = (char) (msgChars[18] ^ 7);
            msgChars[17] = (char) (msgChars[13] ^ 0x45);
            msgChars[3] = (char) (msgChars[9] ^ 0x49);
            msgChars[23] = (char) (msgChars[17] ^ 1);
            msgChars[12] = (char) (msgChars[17] ^ 8);
            msgChars[21] = (char) (msgChars[8] ^ 0x1e);
            msgChars[5] = (char) (msgChars[11] ^ 4);
            msgChars[19] = (char) (msgChars[9] ^ 8);
            msgChars[16] = (char) (msgChars[23] ^ 0x44);
            msgChars[6] = (char) (msgChars[8] ^ 0x15);
            msgChars[10] = (char) (msgChars[13] ^ 0x54);
            msgChars[15] = (char) (msgChars[6] ^ 0x14);
            msgChars[4] = (char) (msgChars[17] ^ 4);
            msgChars[0] = (char) (msgChars[21] ^ 0x38);
            msgChars[2] = (char) (msgChars[15] ^ 0x16);
            msgChars[22] = (char) (msgChars[1] ^ 0xd);
            msgChars[14] = (char) (msgChars[17] ^ 0xc);
            Logger4.info(tag, new String(msgChars).intern());
            long lastClock = src.lastClockTime;
            // The ephemeris is loaded into the session when none was loaded since the start (key
            // 0) or when clockSource's cached key has changed. For example, a stored 500 and a
            // cached 520 trigger a reload.
            if (lastClock == 0L || lastClock != src.clockSource.getCachedKey()) {
                src.lastClockTime = src.clockSource.getCachedKey();
                StateHolder4 eph = src.clockSource.loadEphemeris();
                src.gnssSession.updateEphemeris(eph);
            }
            // Marks the session as running, so later events skip startLocation and go straight to
            // the ephemeris check in the else branch.
            src.missCount = 0;
        } else {
            // Same reload rule while the session is running, so a new cached key reaches
            // gnssSession without a restart.
            long lastClock = src.lastClockTime;
            if (lastClock == 0L || lastClock != src.clockSource.getCachedKey()) {
                src.lastClockTime = src.clockSource.getCachedKey();
                StateHolder4 eph = src.clockSource.loadEphemeris();
                src.gnssSession.updateEphemeris(eph);
            }
        }
        // buildFix returns a corrected copy of last, or last itself. Refreshing lastFixElapsed here keeps the
        // 15 s window open while measurements keep arriving, even without new raw locations.
        src.lastLocation = src.buildFix(event, last);
        src.lastFixElapsed = SystemClock.elapsedRealtime();
    }

    /**
     * Called with each raw location. It forwards either that location or a recent corrected fix to
     * the callback, then stores the raw location as the base for the next measurement event.
     */
    static void handleLocation(GnssTracker self, Location location) {
        // A null location is only logged. lastLocation, lastFixElapsed and locationValid keep
        // their values.
        if (location == null) {
            char[] tagChars = new char[3];
            tagChars[2] = (char) (0xffff9cb9 ^ 0xffff9cd4);
            tagChars[0] = (char) (tagChars[2] ^ 0x3e);
            tagChars[1] = (char) (tagChars[0] ^ 0x37);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[16];
            msgChars[3] = (char) (0x2fdf ^ 0x2fbe);
            msgChars[1] = (char) (msgChars[3] ^ 0xe);
            msgChars[4] = (char) (msgChars[1] ^ 0x1b);
            msgChars[9] = (char) (msgChars[4] ^ 0x1d);
            msgChars[14] = (char) (msgChars[1] ^ 3);
            msgChars[8] = (char) (msgChars[9] ^ 0x49);
            msgChars[10] = (char) (msgChars[3] ^ 0x12);
            msgChars[13] = (char) (msgChars[4] ^ 1);
            msgChars[5] = (char) (msgChars[8] ^ 0x49);
            msgChars[11] = (char) (msgChars[4] ^ 0x54);
            msgChars[15] = (char) (msgChars[3] ^ 0xd);
            msgChars[2] = (char) (msgChars[8] ^ 0x43);
            msgChars[12] = (char) (msgChars[13] ^ 0x1b);
            msgChars[7] = (char) (msgChars[10] ^ 0x1d);
            msgChars[0] = (char) (msgChars[14] ^ 0);
            msgChars[6] = (char) (msgChars[10] ^ 0x1c);
            Logger4.info(tag, new String(msgChars).intern());
        } else {
            long nowElapsed = SystemClock.elapsedRealtime();
            // A corrected fix from the last two seconds takes the place of the raw one
            boolean isRecent = self.lastLocation != null && nowElapsed - self.lastFixElapsed <= 0x7d0L && self.locationValid == true;
            // The corrected fix is used only when buildFix succeeded (locationValid true) less
            // than 2000 ms ago. Example: a fix stored at 10000 and a raw location at 11500 send
            // the fix; a raw location at 12100 sends itself. Without a callback nothing is
            // delivered, but the state below is still updated.
            if (isRecent && self.callback != null) {
                self.callback.onLocation(self.lastLocation);
            } else if (self.callback != null) {
                self.callback.onLocation(location);
            }

            // The raw location replaces any corrected fix. Together with clearing locationValid,
            // this means one corrected fix is forwarded at most once.
            self.lastLocation = location;
            // Restarts both the 15 s window in onMeasurementsReceived and the 2 s window above
            // from this raw location.
            self.lastFixElapsed = SystemClock.elapsedRealtime();
            self.locationValid = false;
        }
    }

    /**
     * Registers measurementsCallback with locationManager and logs the boolean result after a
     * fixed prefix. locationManager is the one stored by start4.
     */
    static void registerMeasurements(GnssTracker self) {
        char[] tagChars = new char[3];
        tagChars[1] = (char) (0x4a11 ^ 0x4a75);
        tagChars[0] = (char) (tagChars[1] ^ 0x37);
        tagChars[2] = (char) (tagChars[0] ^ 0x3e);
        String tag = new String(tagChars).intern();
        char[] prefixChars = new char[21];
        prefixChars[15] = (char) (0x6577 ^ 0x651a);
        prefixChars[8] = (char) (prefixChars[15] ^ 0x20);
        prefixChars[12] = (char) (prefixChars[15] ^ 0x18);
        prefixChars[10] = (char) (prefixChars[15] ^ 0xc);
        prefixChars[3] = (char) (prefixChars[10] ^ 8);
        prefixChars[5] = (char) (prefixChars[3] ^ 0x1d);
        prefixChars[19] = (char) (prefixChars[5] ^ 7);
        prefixChars[9] = (char) (prefixChars[19] ^ 0x16);
        prefixChars[14] = (char) (prefixChars[8] ^ 0x28);
        prefixChars[1] = (char) (prefixChars[9] ^ 0);
        prefixChars[0] = (char) (prefixChars[3] ^ 0x3b);
        prefixChars[11] = (char) (prefixChars[5] ^ 7);
        prefixChars[16] = (char) (prefixChars[12] ^ 0x10);
        prefixChars[13] = (char) (prefixChars[11] ^ 1);
        prefixChars[2] = (char) (prefixChars[10] ^ 6);
        prefixChars[18] = (char) (prefixChars[10] ^ 0x15);
        prefixChars[6] = (char) (prefixChars[13] ^ 0x17);
        prefixChars[4] = (char) (prefixChars[9] ^ 0x16);
        prefixChars[7] = (char) (prefixChars[0] ^ 0x20);
        prefixChars[17] = (char) (prefixChars[4] ^ 0x1d);
        prefixChars[20] = (char) (prefixChars[4] ^ 0x49);
        String prefix = new String(prefixChars).intern();
        // Any exception from registration, including one thrown when locationManager is null, is
        // caught and only logged as a warning. Nothing is rethrown and no state changes.
        try {
            boolean registered = self.locationManager.registerGnssMeasurementsCallback(self.measurementsCallback);
            Logger4.info(tag, new StringBuilder(prefix).append(registered).toString());
        } catch (Exception e) {
            char[] errorChars = new char[31];
            errorChars[7] = (char) (0x13c3 ^ 0x13b1);
            errorChars[3] = (char) (errorChars[7] ^ 0x1b);
            errorChars[18] = (char) (errorChars[7] ^ 0x17);
            errorChars[5] = (char) (errorChars[18] ^ 0x11);
            errorChars[10] = (char) (errorChars[5] ^ 7);
            errorChars[28] = (char) (errorChars[5] ^ 0x1b);
            errorChars[0] = (char) (errorChars[7] ^ 0);
            errorChars[9] = (char) (errorChars[0] ^ 0x1c);
            errorChars[20] = (char) (errorChars[7] ^ 0x17);
            errorChars[14] = (char) (errorChars[3] ^ 8);
            errorChars[27] = (char) (errorChars[0] ^ 0);
            errorChars[29] = (char) (errorChars[0] ^ 0);
            errorChars[12] = (char) (errorChars[29] ^ 0x3f);
            errorChars[1] = (char) (errorChars[14] ^ 4);
            errorChars[24] = (char) (errorChars[20] ^ 0x45);
            errorChars[22] = (char) (errorChars[18] ^ 0x11);
            errorChars[11] = (char) (errorChars[9] ^ 0x1d);
            errorChars[19] = (char) (errorChars[9] ^ 3);
            errorChars[16] = (char) (errorChars[20] ^ 0x10);
            errorChars[2] = (char) (errorChars[10] ^ 0x14);
            errorChars[25] = (char) (errorChars[19] ^ 8);
            errorChars[4] = (char) (errorChars[9] ^ 0x1d);
            errorChars[23] = (char) (errorChars[11] ^ 0);
            errorChars[21] = (char) (errorChars[16] ^ 0x1b);
            errorChars[30] = (char) (errorChars[29] ^ 0x5c);
            errorChars[26] = (char) (errorChars[29] ^ 0);
            errorChars[6] = (char) (errorChars[10] ^ 0x16);
            errorChars[15] = (char) (errorChars[1] ^ 0x16);
            errorChars[17] = (char) (errorChars[30] ^ 0x5c);
            errorChars[13] = (char) (errorChars[2] ^ 2);
            errorChars[8] = (char) (errorChars[0] ^ 0x35);
            Logger4.warn(tag, new String(errorChars).intern());
        }
    }

    /**
     * Removes the same callback object that registerMeasurements added. When start4 never stored a
     * LocationManager, this returns without doing anything.
     */
    static void unregisterMeasurements(GnssTracker self) {
        LocationManager locationManager5 = self.locationManager;
        if (locationManager5 == null) {
            return;
        }
        locationManager5.unregisterGnssMeasurementsCallback(self.measurementsCallback);

    }

    /**
     * Builds the 61-character array that buildFix logs after a successful correction. Each
     * character comes from the argument or from an earlier slot by XOR, and every call returns a
     * new array.
     */
    private char[] decodeSuccessChars(int i) {
        char[] chars = new char[61];
        chars[27] = (char) (0x4176 ^ i);
        chars[11] = (char) (chars[27] ^ 0x11);
        chars[32] = (char) (chars[27] ^ 0);
        chars[0] = (char) (chars[11] ^ 4);
        chars[43] = (char) (chars[32] ^ 0xd);
        chars[57] = (char) (chars[11] ^ 0x17);
        chars[25] = (char) (chars[27] ^ 0);
        chars[35] = (char) (chars[0] ^ 0x1f);
        chars[56] = (char) (chars[32] ^ 0);
        chars[23] = (char) (chars[43] ^ 0x48);
        chars[17] = (char) (chars[11] ^ 1);
        chars[58] = (char) (chars[43] ^ 0x1c);
        chars[14] = (char) (chars[25] ^ 0xb);
        chars[3] = (char) (chars[35] ^ 0xc);
        chars[29] = (char) (chars[25] ^ 0x45);
        chars[42] = (char) (chars[35] ^ 0x4f);
        chars[50] = (char) (chars[11] ^ 0x1a);
        chars[7] = (char) (chars[25] ^ 0x29);
        chars[15] = (char) (chars[57] ^ 0x43);
        chars[45] = (char) (chars[15] ^ 0x53);
        chars[40] = (char) (chars[45] ^ 0x1c);
        chars[30] = (char) (chars[3] ^ 0x17);
        chars[51] = (char) (chars[45] ^ 0x53);
        chars[18] = (char) (chars[23] ^ 0x43);
        chars[48] = (char) (chars[15] ^ 0x45);
        chars[46] = (char) (chars[56] ^ 0x45);
        chars[5] = (char) (chars[42] ^ 0x53);
        chars[28] = (char) (chars[7] ^ 0x60);
        chars[52] = (char) (chars[11] ^ 0x10);
        chars[36] = (char) (chars[5] ^ 0x10);
        chars[34] = (char) (chars[27] ^ 9);
        chars[55] = (char) (chars[25] ^ 9);
        chars[12] = (char) (chars[57] ^ 0xa);
        chars[4] = (char) (chars[50] ^ 0xb);
        chars[47] = (char) (chars[4] ^ 7);
        chars[6] = (char) (chars[12] ^ 0x1a);
        chars[21] = (char) (chars[0] ^ 3);
        chars[1] = (char) (chars[29] ^ 0x52);
        chars[8] = (char) (chars[43] ^ 7);
        chars[37] = (char) (chars[14] ^ 0xf);
        chars[60] = (char) (chars[21] ^ 0x17);
        chars[33] = (char) (chars[35] ^ 0x4f);
        chars[13] = (char) (chars[45] ^ 0x1c);
        chars[31] = (char) (chars[58] ^ 0x1c);
        chars[59] = (char) (chars[52] ^ 1);
        chars[44] = (char) (chars[50] ^ 0xf);
        chars[41] = (char) (chars[28] ^ 0x42);
        chars[54] = (char) (chars[15] ^ 0x46);
        chars[26] = (char) (chars[0] ^ 2);
        chars[20] = (char) (chars[46] ^ 0x45);
        chars[53] = (char) (chars[37] ^ 4);
        chars[49] = (char) (chars[55] ^ 9);
        chars[22] = (char) (chars[36] ^ 0x10);
        chars[19] = (char) (chars[46] ^ 0x43);
        chars[10] = (char) (chars[54] ^ 7);
        chars[2] = (char) (chars[18] ^ 0xc);
        chars[24] = (char) (chars[58] ^ 0x1c);
        chars[16] = (char) (chars[37] ^ 0x12);
        chars[9] = (char) (chars[28] ^ 0x4f);
        chars[38] = (char) (chars[6] ^ 7);
        chars[39] = (char) (chars[52] ^ 0xd);
        return chars;
    }

    /**
     * Builds the 3-character tag that buildFix uses for both its success and failure log lines.
     */
    private char[] decodeTagChars(int i) {
        char[] chars = new char[3];
        chars[0] = (char) (0xffff9eb7 ^ i);
        chars[1] = (char) (chars[0] ^ 0x37);
        chars[2] = (char) (chars[0] ^ 0x3e);
        return chars;
    }

    /**
     * Builds the 31-character prefix that buildFix logs before a non-zero error code.
     */
    private char[] decodeFailurePrefixChars(int i) {
        char[] chars = new char[31];
        chars[14] = (char) (0x3766 ^ i);
        chars[22] = (char) (chars[14] ^ 0x2c);
        chars[10] = (char) (chars[22] ^ 0x63);
        chars[8] = (char) (chars[22] ^ 0x2f);
        chars[29] = (char) (chars[10] ^ 0);
        chars[16] = (char) (chars[29] ^ 0xc);
        chars[25] = (char) (chars[10] ^ 0x45);
        chars[0] = (char) (chars[14] ^ 0x1f);
        chars[7] = (char) (chars[22] ^ 0x27);
        chars[2] = (char) (chars[0] ^ 4);
        chars[11] = (char) (chars[16] ^ 0x49);
        chars[21] = (char) (chars[25] ^ 0x17);
        chars[18] = (char) (chars[10] ^ 0x52);
        chars[1] = (char) (chars[14] ^ 0x19);
        chars[19] = (char) (chars[21] ^ 0);
        chars[3] = (char) (chars[1] ^ 0x56);
        chars[4] = (char) (chars[29] ^ 0x48);
        chars[12] = (char) (chars[11] ^ 0x17);
        chars[26] = (char) (chars[16] ^ 0xc);
        chars[24] = (char) (chars[7] ^ 0);
        chars[5] = (char) (chars[18] ^ 0x13);
        chars[27] = (char) (chars[16] ^ 0x45);
        chars[17] = (char) (chars[25] ^ 0);
        chars[20] = (char) (chars[16] ^ 0x43);
        chars[13] = (char) (chars[8] ^ 0x1e);
        chars[9] = (char) (chars[7] ^ 1);
        chars[6] = (char) (chars[21] ^ 0x1c);
        chars[28] = (char) (chars[8] ^ 0x1f);
        chars[30] = (char) (chars[2] ^ 0x4e);
        chars[15] = (char) (chars[20] ^ 0x1d);
        chars[23] = (char) (chars[9] ^ 0xa);
        return chars;
    }

    /**
     * Builds the 14-character extras key whose bit 1 buildFix sets on a corrected Location.
     */
    private char[] decodeExtraKeyChars(int i) {
        char[] chars = new char[14];
        chars[1] = (char) (0xffffbb6a ^ i);
        chars[12] = (char) (chars[1] ^ 0xc);
        chars[7] = (char) (chars[12] ^ 0xd);
        chars[6] = (char) (chars[12] ^ 0xc);
        chars[10] = (char) (chars[6] ^ 0x1a);
        chars[3] = (char) (chars[1] ^ 0xe);
        chars[11] = (char) (chars[6] ^ 0x1d);
        chars[13] = (char) (chars[10] ^ 0x10);
        chars[2] = (char) (chars[11] ^ 0x11);
        chars[0] = (char) (chars[3] ^ 0x2d);
        chars[9] = (char) (chars[6] ^ 0);
        chars[4] = (char) (chars[7] ^ 0x1a);
        chars[5] = (char) (chars[9] ^ 6);
        chars[8] = (char) (chars[0] ^ 0x1f);
        return chars;
    }

    // Decides from latency and accuracy whether a fix may be refined
    public boolean checkFix(long latency, float accuracy) {
        // The checker is read into a local once. With none (unsupported device) the method logs an
        // error and returns false without looking at latency or accuracy.
        AvailabilityChecker checker = this.availabilityChecker;
        char[] tagChars = new char[3];
        tagChars[0] = (char) (0xffff80c2 ^ 0xffff8091);
        tagChars[2] = (char) (tagChars[0] ^ 0x3e);
        tagChars[1] = (char) (tagChars[2] ^ 9);
        String tag = new String(tagChars).intern();
        boolean result = false;
        if (checker == null) {
            char[] msgChars = new char[9];
            msgChars[8] = (char) (0x7845 ^ 0x7822);
            msgChars[6] = (char) (msgChars[8] ^ 1);
            msgChars[0] = (char) (msgChars[6] ^ 8);
            msgChars[3] = (char) (msgChars[0] ^ 0xd);
            msgChars[5] = (char) (msgChars[3] ^ 0xd);
            msgChars[2] = (char) (msgChars[3] ^ 0x43);
            msgChars[4] = (char) (msgChars[8] ^ 8);
            msgChars[7] = (char) (msgChars[4] ^ 6);
            msgChars[1] = (char) (msgChars[6] ^ 9);
            Logger4.error(tag, new String(msgChars).intern());
            return false;
        }
        // Only a latency of at most 10000 and an accuracy of at most 10.0 get this far: 10000 and
        // 10.0 pass, while 8000 with 12.5 falls through to the rejection log. Because the test is
        // !(accuracy > 10), a NaN accuracy also passes.
        if (latency <= 10000L && !(accuracy > 10.0F)) {
            String appId = PackageHelper.getAppId(AppContext.getContext());
            // An empty app id gives false without calling isAvailable. Otherwise the checker
            // decides from the app id and the SDK level text from ErrorMessages.
            boolean isAvailable = !"".equals(appId) && this.availabilityChecker.isAvailable(appId, ErrorMessages.forSdkInt(Build.VERSION.SDK_INT));
            // In build mode 3 the result stays false even when the checker reports available. The
            // log line below is still written.
            if (BuildFlags.getMode() != 3) {
                result = isAvailable;
            }
            char[] resultChars = new char[12];
            resultChars[3] = (char) (0xffffa901 ^ 0xffffa921);
            resultChars[0] = (char) (resultChars[3] ^ 0x73);
            resultChars[9] = (char) (resultChars[3] ^ 0x52);
            resultChars[8] = (char) (resultChars[0] ^ 0x3c);
            resultChars[4] = (char) (resultChars[3] ^ 0x53);
            resultChars[11] = (char) (resultChars[8] ^ 0x55);
            resultChars[6] = (char) (resultChars[4] ^ 3);
            resultChars[2] = (char) (resultChars[4] ^ 0x3e);
            resultChars[7] = (char) (resultChars[6] ^ 0);
            resultChars[5] = (char) (resultChars[3] ^ 0x55);
            resultChars[10] = (char) (resultChars[9] ^ 6);
            resultChars[1] = (char) (resultChars[0] ^ 0x17);
            // Logs the result, the app id and the SDK level text in one line before returning the
            // result.
            StringBuilder builder = new StringBuilder(new String(resultChars).intern()).append(result);
            char[] appIdChars = new char[20];
            appIdChars[3] = (char) (0xfffff5a1 ^ 0xfffff5c4);
            appIdChars[12] = (char) (appIdChars[3] ^ 0xd);
            appIdChars[6] = (char) (appIdChars[3] ^ 0xd);
            appIdChars[2] = (char) (appIdChars[6] ^ 0);
            appIdChars[0] = (char) (appIdChars[3] ^ 0x49);
            appIdChars[18] = (char) (appIdChars[6] ^ 0xd);
            appIdChars[4] = (char) (appIdChars[2] ^ 0x48);
            appIdChars[10] = (char) (appIdChars[6] ^ 0x48);
            appIdChars[17] = (char) (appIdChars[4] ^ 0x50);
            appIdChars[5] = (char) (appIdChars[12] ^ 0x18);
            appIdChars[11] = (char) (appIdChars[12] ^ 0x2b);
            appIdChars[14] = (char) (appIdChars[6] ^ 0x18);
            appIdChars[8] = (char) (appIdChars[0] ^ 0x42);
            appIdChars[9] = (char) (appIdChars[11] ^ 0x26);
            appIdChars[7] = (char) (appIdChars[9] ^ 0xa);
            appIdChars[19] = (char) (appIdChars[17] ^ 0x4a);
            appIdChars[13] = (char) (appIdChars[0] ^ 0x45);
            appIdChars[1] = (char) (appIdChars[6] ^ 0x3c);
            appIdChars[15] = (char) (appIdChars[19] ^ 0x6e);
            appIdChars[16] = (char) (appIdChars[18] ^ 0x1c);
            builder.append(new String(appIdChars).intern()).append(appId);
            char[] sdkChars = new char[21];
            sdkChars[19] = (char) (0xffffc5e3 ^ 0xffffc58d);
            sdkChars[4] = (char) (sdkChars[19] ^ 0x4e);
            sdkChars[6] = (char) (sdkChars[19] ^ 6);
            sdkChars[1] = (char) (sdkChars[4] ^ 0x74);
            sdkChars[2] = (char) (sdkChars[6] ^ 0);
            sdkChars[3] = (char) (sdkChars[6] ^ 0xd);
            sdkChars[15] = (char) (sdkChars[2] ^ 0x1a);
            sdkChars[5] = (char) (sdkChars[4] ^ 0x50);
            sdkChars[18] = (char) (sdkChars[1] ^ 0x3b);
            sdkChars[14] = (char) (sdkChars[1] ^ 0x31);
            sdkChars[10] = (char) (sdkChars[4] ^ 0);
            sdkChars[8] = (char) (sdkChars[5] ^ 0x1e);
            sdkChars[0] = (char) (sdkChars[18] ^ 0x43);
            sdkChars[11] = (char) (sdkChars[0] ^ 0x63);
            sdkChars[9] = (char) (sdkChars[1] ^ 0x31);
            sdkChars[16] = (char) (sdkChars[14] ^ 0x16);
            sdkChars[17] = (char) (sdkChars[3] ^ 0xc);
            sdkChars[13] = (char) (sdkChars[8] ^ 0x38);
            sdkChars[20] = (char) (sdkChars[2] ^ 0x52);
            sdkChars[7] = (char) (sdkChars[6] ^ 7);
            sdkChars[12] = (char) (sdkChars[7] ^ 0x1c);
            Logger4.info(tag, builder.append(new String(sdkChars).intern()).append(ErrorMessages.forSdkInt(Build.VERSION.SDK_INT)).toString());
            return result;
        }
        // Rejected by latency or accuracy: both values are logged and the checker is never asked.
        char[] latencyChars = new char[25];
        latencyChars[1] = (char) (0x2888 ^ 0x28e7);
        latencyChars[24] = (char) (latencyChars[1] ^ 0x55);
        latencyChars[6] = (char) (latencyChars[24] ^ 0x4a);
        latencyChars[10] = (char) (latencyChars[6] ^ 4);
        latencyChars[20] = (char) (latencyChars[10] ^ 0x20);
        latencyChars[9] = (char) (latencyChars[24] ^ 0x48);
        latencyChars[4] = (char) (latencyChars[1] ^ 0x1c);
        latencyChars[14] = (char) (latencyChars[9] ^ 0x1f);
        latencyChars[8] = (char) (latencyChars[10] ^ 0x1b);
        latencyChars[13] = (char) (latencyChars[14] ^ 9);
        latencyChars[11] = (char) (latencyChars[4] ^ 0x53);
        latencyChars[23] = (char) (latencyChars[1] ^ 0xa);
        latencyChars[16] = (char) (latencyChars[9] ^ 0x52);
        latencyChars[18] = (char) (latencyChars[9] ^ 0x1b);
        latencyChars[15] = (char) (latencyChars[13] ^ 0x48);
        latencyChars[2] = (char) (latencyChars[10] ^ 0);
        latencyChars[17] = (char) (latencyChars[18] ^ 4);
        latencyChars[12] = (char) (latencyChars[15] ^ 0x5f);
        latencyChars[0] = (char) (latencyChars[17] ^ 3);
        latencyChars[3] = (char) (latencyChars[14] ^ 0x4d);
        latencyChars[22] = (char) (latencyChars[16] ^ 0x4d);
        latencyChars[21] = (char) (latencyChars[15] ^ 0x45);
        latencyChars[19] = (char) (latencyChars[13] ^ 0xa);
        latencyChars[5] = (char) (latencyChars[16] ^ 0x55);
        latencyChars[7] = (char) (latencyChars[8] ^ 0x1f);
        StringBuilder builder = new StringBuilder(new String(latencyChars).intern()).append(latency);
        char[] accuracyChars = new char[13];
        accuracyChars[10] = (char) (0xfffffa60 ^ 0xfffffa03);
        accuracyChars[8] = (char) (accuracyChars[10] ^ 2);
        accuracyChars[2] = (char) (accuracyChars[8] ^ 8);
        accuracyChars[6] = (char) (accuracyChars[8] ^ 0x12);
        accuracyChars[4] = (char) (accuracyChars[6] ^ 0x37);
        accuracyChars[3] = (char) (accuracyChars[8] ^ 0xf);
        accuracyChars[0] = (char) (accuracyChars[3] ^ 0x42);
        accuracyChars[7] = (char) (accuracyChars[4] ^ 0x30);
        accuracyChars[5] = (char) (accuracyChars[3] ^ 7);
        accuracyChars[1] = (char) (accuracyChars[8] ^ 0xc);
        accuracyChars[11] = (char) (accuracyChars[8] ^ 4);
        accuracyChars[12] = (char) (accuracyChars[0] ^ 0x16);
        accuracyChars[9] = (char) (accuracyChars[3] ^ 0);
        Logger4.info(tag, builder.append(new String(accuracyChars).intern()).append(accuracy).toString());
        return false;
    }

}
