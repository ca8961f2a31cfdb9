/*
 * Receives raw GNSS measurement events, drops events that arrive too close together, and turns
 * each accepted event into an array of records. Each record pairs one satellite measurement with a
 * clock snapshot shared by the whole batch. Batches of ten or more records go to the registered
 * listener. start5 creates a worker thread and registers the callback, built with this collector,
 * with a handler on that thread, so the platform delivers events there. stop unregisters, drops
 * the listener and ends the thread. The log tags, messages, thread name and system service name
 * are built at run time from char arrays filled by XOR chains.
 */
package solretia;

import android.location.GnssMeasurement;
import android.location.GnssMeasurementsEvent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;

public class GnssCollector {

    /**
     * Implementation of our callback listener subclassed from Android's GnssMeasurementsEvent.Callback
     */
    private final GnssMeasurementsEvent.Callback callback =
            new GnssCallback(this);

    /**
     * Bound to the looper of handlerThread and passed to registerGnssMeasurementsCallback, so
     * events are delivered on the worker thread; start5 sets it and stop nulls it.
     */
    Handler handler;
    /**
     * Worker thread created by start5. stop only quits it and keeps the reference, so a later
     * start5 treats it as the previous thread and quits it again before replacing the field.
     */
    HandlerThread handlerThread;
    /**
     * Receiver of accepted batches; setListener sets it, stop clears it, and onMeasurements reads
     * it once per batch.
     */
    private LocationProvider2 listener;
    /**
     * Set by start5 when the system service lookup returns a LocationManager; stop uses it to
     * unregister but keeps the reference.
     */
    LocationManager locationManager;

    /**
     * Elapsed-realtime nanos of the last event that passed the throttle. It starts at 0, so the
     * first event passes because time since boot is far above the 600,000 ns threshold.
     */
    private long lastBatchNanos;

    /**
     * Static, so the collector whose throttle state and listener are used is passed in explicitly
     * along with the event.
     */
    static void onMeasurements(GnssCollector gnssCollector, GnssMeasurementsEvent event) {
        // Elapsed realtime keeps counting through deep sleep and ignores wall-clock changes; the
        // same value drives the throttle and is handed downstream with the batch.
        long nanos = SystemClock.elapsedRealtimeNanos();
        long durationInNanos = nanos - gnssCollector.lastBatchNanos;
        // Tag shared by the three log calls in this method.
        String tag = new String(decodeCharsC(425257583 + 1684129505 - 10)).intern();
        // Events less than 600,000 ns (0.6 ms) after the last accepted one are logged and dropped.
        // Example: last accepted at 1,000,000,000 and now 1,000,400,000 gives 400,000 < 600,000,
        // so the event is dropped. lastBatchNanos is not advanced here, so the window is measured
        // from the last accepted event.
        if (durationInNanos < 600000) {
            Logger4.info(tag, new String(decodeCharsB(-113 - 86085571 ^ 0xa0200262)).intern());
            return;
        }
        // Updated before the emptiness checks, so an empty or clock-less event still restarts the
        // throttle window even though it is never forwarded.
        gnssCollector.lastBatchNanos = nanos;
        // The conversion truncates: 5,000,999,999 ns becomes 5,000 ms. This one value stamps every
        // record of the batch.
        long millis = TimeUnit.NANOSECONDS.toMillis(nanos);
        PairHolder[] pairHolders;
        // With no measurements or no clock, an empty array is produced; it then fails the size
        // check below and is only logged.
        if (CollectionUtils.isEmpty(event.getMeasurements()) || event.getClock() == null) {
            pairHolders = new PairHolder[0];
        } else {
            // Each optional clock field is read only when its has* flag is set and is 0 otherwise,
            // so downstream code sees 0 in place of an absent value.
            double biasNanos = event.getClock().hasBiasNanos() ? event.getClock().getBiasNanos() : 0.0;
            // One clock snapshot is built per event, and the same object is handed to every record
            // of the batch. Full bias, discontinuity count and time nanos are read without a has*
            // check. The clock's elapsed realtime exists only from Android Q and is 0 on older
            // releases.
            StatsSnapshot build = RecordBuilder.create()
                    .withUpperBound(biasNanos)
                    .withScale(event.getClock().hasBiasUncertaintyNanos() ? event.getClock().getBiasUncertaintyNanos() : 0.0)
                    .withLowerBound(event.getClock().hasDriftNanosPerSecond() ? event.getClock().getDriftNanosPerSecond() : 0.0)
                    .withMargin(event.getClock().hasDriftUncertaintyNanosPerSecond() ? event.getClock().getDriftUncertaintyNanosPerSecond() : 0.0)
                    .withStartTick(event.getClock().getFullBiasNanos())
                    .withCount(event.getClock().getHardwareClockDiscontinuityCount())
                    .withFlags(event.getClock().hasLeapSecond() ? event.getClock().getLeapSecond() : 0)
                    .withEndTick(event.getClock().getTimeNanos())
                    .withThreshold(event.getClock().hasTimeUncertaintyNanos() ? event.getClock().getTimeUncertaintyNanos() : 0.0)
                    .withHeaderSize(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? event.getClock().getElapsedRealtimeNanos() : 0)
                    .build();
            // Sized to the measurement count. i advances once per measurement in iteration order,
            // so every slot is filled by the end of the loop.
            pairHolders = new PairHolder[event.getMeasurements().size()];
            int i = 0;
            for (GnssMeasurement gnssMeasurement : event.getMeasurements()) {
                // Every record gets the batch millis timestamp. Carrier cycles, carrier frequency,
                // carrier phase, phase uncertainty and SNR default to 0 when absent; the other
                // fields are copied as reported.
                GnssMeasurementBuilder builder = GnssMeasurementBuilder.create()
                        .setTimestampMillis(millis)
                        .setAccumulatedDeltaRangeMeters(gnssMeasurement.getAccumulatedDeltaRangeMeters())
                        .setAccumulatedDeltaRangeState(gnssMeasurement.getAccumulatedDeltaRangeState())
                        .setAccumulatedDeltaRangeUncertaintyMeters(gnssMeasurement.getAccumulatedDeltaRangeUncertaintyMeters())
                        .setCarrierCycles(gnssMeasurement.hasCarrierCycles() ? gnssMeasurement.getCarrierCycles() : 0)
                        .setCarrierFrequencyHz(gnssMeasurement.hasCarrierFrequencyHz() ? gnssMeasurement.getCarrierFrequencyHz() : 0.0F)
                        .setCarrierPhase(gnssMeasurement.hasCarrierPhase() ? gnssMeasurement.getCarrierPhase() : 0.0)
                        .setCarrierPhaseUncertainty(gnssMeasurement.hasCarrierPhaseUncertainty() ? gnssMeasurement.getCarrierPhaseUncertainty() : 0.0)
                        .setCn0DbHz(gnssMeasurement.getCn0DbHz())
                        .setConstellationType(gnssMeasurement.getConstellationType())
                        .setSnrInDb(gnssMeasurement.hasSnrInDb() ? gnssMeasurement.getSnrInDb() : 0.0)
                        .setMultipathIndicator(gnssMeasurement.getMultipathIndicator())
                        .setTimeOffsetNanos(gnssMeasurement.getTimeOffsetNanos())
                        .setPseudorangeRateMetersPerSecond(gnssMeasurement.getPseudorangeRateMetersPerSecond())
                        .setPseudorangeRateUncertaintyMetersPerSecond(gnssMeasurement.getPseudorangeRateUncertaintyMetersPerSecond())
                        .setReceivedSvTimeNanos(gnssMeasurement.getReceivedSvTimeNanos())
                        .setReceivedSvTimeUncertaintyNanos(gnssMeasurement.getReceivedSvTimeUncertaintyNanos())
                        .setState(gnssMeasurement.getState())
                        .setSvid(gnssMeasurement.getSvid());
                // The AGC level also falls back to 0 when the measurement does not report it.
                builder.setAutomaticGainControlLevelDb(gnssMeasurement.hasAutomaticGainControlLevelDb() ? gnssMeasurement.getAutomaticGainControlLevelDb() : 0.0);
                // The inter-signal bias getters exist only from Android R. On older releases all
                // four fields are set to explicit zeros, so records carry the same fields on every
                // version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    builder.setFullInterSignalBiasNanos(gnssMeasurement.hasFullInterSignalBiasNanos() ? gnssMeasurement.getFullInterSignalBiasNanos() : 0.0);
                    builder.setFullInterSignalBiasUncertaintyNanos(gnssMeasurement.hasFullInterSignalBiasUncertaintyNanos() ? gnssMeasurement.getFullInterSignalBiasUncertaintyNanos() : 0.0);
                    builder.setSatelliteInterSignalBiasNanos(gnssMeasurement.hasSatelliteInterSignalBiasNanos() ? gnssMeasurement.getSatelliteInterSignalBiasNanos() : 0.0);
                    builder.setSatelliteInterSignalBiasUncertaintyNanos(gnssMeasurement.hasSatelliteInterSignalBiasUncertaintyNanos() ? gnssMeasurement.getSatelliteInterSignalBiasUncertaintyNanos() : 0.0);
                } else {
                    builder.setFullInterSignalBiasNanos(0.0);
                    builder.setFullInterSignalBiasUncertaintyNanos(0.0);
                    builder.setSatelliteInterSignalBiasNanos(0.0);
                    builder.setSatelliteInterSignalBiasUncertaintyNanos(0.0);
                }
                // Pairs this measurement's record with the batch-wide clock snapshot.
                pairHolders[i] = GnssRecordBuilder.newBuilder()
                        .setRecord(builder.build())
                        .setStats(build)
                        .build();
                i++;
            }
        }
        // Batches under 10 records are logged with their count and not forwarded; this includes
        // the empty array from the no-measurement branch. Example: an event with 7 measurements
        // logs 7 and returns, having already advanced lastBatchNanos.
        if (pairHolders.length < 10) {
            Logger4.debug(tag, new StringBuilder(new String(decodeCharsA(1167142500 - 956745859 - 27)).intern()).append(pairHolders.length).toString());
            return;
        }
        // Read into a local once, so a stop that clears the field between the null check and the
        // call cannot turn the call into a null dereference.
        LocationProvider2 locationProvider2 = gnssCollector.listener;
        // The listener must be a LocationTracker for this cast to succeed. scheduleUpdate receives
        // the records and the elapsed-realtime nanos of this accepted event.
        if (locationProvider2 != null) {
            ((LocationTracker) locationProvider2).scheduleUpdate(pairHolders, nanos);
        } else {
            // With no listener set, the accepted batch is discarded after this warning.
            Logger4.warn(tag, new String(decodeCharsD(-62 - 564384566 ^ 0xcb8c9c4b)).intern());
        }
    }

    /**
     * Reverses start5. It unregisters the callback and drops the listener, so events already
     * queued reach the no-listener warning instead of being forwarded. It then lets the worker
     * thread end. Each reference is null-checked, so calling it before start5 does nothing.
     */
    public void stop() {
        LocationManager locationManager = this.locationManager;
        if (locationManager != null) {
            locationManager.unregisterGnssMeasurementsCallback(callback);
        }
        this.listener = null;
        HandlerThread handlerThread = this.handlerThread;
        if (handlerThread != null) {
            // quitSafely still runs messages that are already due before the looper stops, unlike
            // quit, which discards pending messages.
            handlerThread.quitSafely();
        }
        this.handler = null;
    }

    /**
     * Fills a 55-char array used as the prefix of the small-batch debug message. One seed slot is
     * the argument XOR a constant; every other slot is an earlier-filled slot XOR a constant, so
     * the assignment order must be kept. The char cast keeps only the low 16 bits of each result.
     */
    private static char[] decodeCharsA(int i) {
        char[] cArr = new char[55];
        cArr[43] = (char) (i ^ 26026);
        cArr[4] = (char) (cArr[43] ^ 62);
        cArr[38] = (char) (cArr[43] ^ 9);
        cArr[40] = (char) (cArr[38] ^ 0);
        cArr[5] = (char) (cArr[4] ^ 51);
        cArr[2] = (char) (cArr[38] ^ 22);
        cArr[21] = (char) (cArr[2] ^ 28);
        cArr[31] = (char) (cArr[43] ^ 76);
        cArr[42] = (char) (cArr[43] ^ 76);
        cArr[3] = (char) (cArr[42] ^ 83);
        cArr[28] = (char) (cArr[5] ^ 6);
        cArr[48] = (char) (cArr[21] ^ 7);
        cArr[32] = (char) (cArr[4] ^ 54);
        cArr[9] = (char) (cArr[3] ^ 0);
        cArr[26] = (char) (cArr[48] ^ 7);
        cArr[33] = (char) (cArr[31] ^ 82);
        cArr[6] = (char) (cArr[21] ^ 24);
        cArr[17] = (char) (cArr[5] ^ 15);
        cArr[49] = (char) (cArr[17] ^ 78);
        cArr[24] = (char) (cArr[49] ^ 69);
        cArr[41] = (char) (cArr[21] ^ 65);
        cArr[30] = (char) (cArr[32] ^ 72);
        cArr[14] = (char) (cArr[43] ^ 24);
        cArr[52] = (char) (cArr[40] ^ 69);
        cArr[0] = (char) (cArr[4] ^ 53);
        cArr[15] = (char) (cArr[31] ^ 73);
        cArr[44] = (char) (cArr[0] ^ 2);
        cArr[27] = (char) (cArr[40] ^ 16);
        cArr[1] = (char) (cArr[41] ^ 64);
        cArr[46] = (char) (cArr[33] ^ 21);
        cArr[51] = (char) (cArr[42] ^ 83);
        cArr[18] = (char) (cArr[38] ^ 22);
        cArr[47] = (char) (cArr[15] ^ 29);
        cArr[12] = (char) (cArr[5] ^ 23);
        cArr[16] = (char) (cArr[2] ^ 28);
        cArr[11] = (char) (cArr[47] ^ 6);
        cArr[29] = (char) (cArr[3] ^ 27);
        cArr[36] = (char) (cArr[43] ^ 76);
        cArr[8] = (char) (cArr[40] ^ 7);
        cArr[13] = (char) (cArr[6] ^ 22);
        cArr[34] = (char) (cArr[1] ^ 1);
        cArr[10] = (char) (cArr[11] ^ 23);
        cArr[7] = (char) (cArr[21] ^ 32);
        cArr[22] = (char) (cArr[32] ^ 16);
        cArr[20] = (char) (cArr[38] ^ 11);
        cArr[39] = (char) (cArr[8] ^ 16);
        cArr[54] = (char) (cArr[4] ^ 114);
        cArr[37] = (char) (cArr[27] ^ 29);
        cArr[25] = (char) (cArr[27] ^ 27);
        cArr[23] = (char) (cArr[20] ^ 78);
        cArr[45] = (char) (cArr[25] ^ 0);
        cArr[53] = (char) (cArr[27] ^ 79);
        cArr[50] = (char) (cArr[54] ^ 73);
        cArr[35] = (char) (cArr[14] ^ 4);
        cArr[19] = (char) (cArr[17] ^ 78);
        return cArr;
    }

    /**
     * Same XOR-chain scheme with 61 slots; its result is the message logged when an event is
     * throttled.
     */
    private static char[] decodeCharsB(int i) {
        char[] cArr = new char[61];
        cArr[24] = (char) (i ^ 28107);
        cArr[36] = (char) (cArr[24] ^ 11);
        cArr[25] = (char) (cArr[36] ^ 26);
        cArr[49] = (char) (cArr[36] ^ 26);
        cArr[3] = (char) (cArr[49] ^ 84);
        cArr[32] = (char) (cArr[25] ^ 6);
        cArr[46] = (char) (cArr[32] ^ 28);
        cArr[39] = (char) (cArr[25] ^ 88);
        cArr[40] = (char) (cArr[24] ^ 1);
        cArr[9] = (char) (cArr[25] ^ 2);
        cArr[56] = (char) (cArr[46] ^ 29);
        cArr[8] = (char) (cArr[25] ^ 6);
        cArr[38] = (char) (cArr[46] ^ 29);
        cArr[18] = (char) (cArr[36] ^ 0);
        cArr[31] = (char) (cArr[32] ^ 27);
        cArr[29] = (char) (cArr[36] ^ 31);
        cArr[21] = (char) (cArr[39] ^ 12);
        cArr[7] = (char) (cArr[18] ^ 11);
        cArr[17] = (char) (cArr[25] ^ 84);
        cArr[26] = (char) (cArr[8] ^ 82);
        cArr[47] = (char) (cArr[56] ^ 20);
        cArr[59] = (char) (cArr[17] ^ 65);
        cArr[5] = (char) (cArr[40] ^ 10);
        cArr[43] = (char) (cArr[46] ^ 30);
        cArr[6] = (char) (cArr[17] ^ 84);
        cArr[58] = (char) (cArr[8] ^ 32);
        cArr[10] = (char) (cArr[31] ^ 8);
        cArr[41] = (char) (cArr[18] ^ 28);
        cArr[37] = (char) (cArr[38] ^ 7);
        cArr[45] = (char) (cArr[8] ^ 27);
        cArr[0] = (char) (cArr[58] ^ 6);
        cArr[51] = (char) (cArr[36] ^ 7);
        cArr[20] = (char) (cArr[40] ^ 16);
        cArr[16] = (char) (cArr[7] ^ 22);
        cArr[60] = (char) (cArr[31] ^ 30);
        cArr[42] = (char) (cArr[6] ^ 27);
        cArr[2] = (char) (cArr[37] ^ 17);
        cArr[54] = (char) (cArr[5] ^ 9);
        cArr[57] = (char) (cArr[25] ^ 7);
        cArr[15] = (char) (cArr[38] ^ 22);
        cArr[50] = (char) (cArr[6] ^ 28);
        cArr[44] = (char) (cArr[0] ^ 36);
        cArr[14] = (char) (cArr[44] ^ 31);
        cArr[11] = (char) (cArr[15] ^ 9);
        cArr[13] = (char) (cArr[60] ^ 19);
        cArr[4] = (char) (cArr[29] ^ 24);
        cArr[1] = (char) (cArr[31] ^ 1);
        cArr[55] = (char) (cArr[21] ^ 78);
        cArr[12] = (char) (cArr[54] ^ 71);
        cArr[53] = (char) (cArr[1] ^ 72);
        cArr[28] = (char) (cArr[31] ^ 12);
        cArr[27] = (char) (cArr[21] ^ 82);
        cArr[34] = (char) (cArr[47] ^ 10);
        cArr[19] = (char) (cArr[41] ^ 29);
        cArr[30] = (char) (cArr[44] ^ 5);
        cArr[48] = (char) (cArr[29] ^ 81);
        cArr[52] = (char) (cArr[30] ^ 6);
        cArr[23] = (char) (cArr[56] ^ 22);
        cArr[33] = (char) (cArr[12] ^ 69);
        cArr[35] = (char) (cArr[6] ^ 17);
        cArr[22] = (char) (cArr[23] ^ 8);
        return cArr;
    }

    /**
     * Same scheme with 24 slots; its result is the log tag used throughout onMeasurements.
     */
    private static char[] decodeCharsC(int i) {
        char[] cArr = new char[24];
        cArr[13] = (char) (i ^ 45352);
        cArr[8] = (char) (cArr[13] ^ 27);
        cArr[14] = (char) (cArr[13] ^ 26);
        cArr[19] = (char) (cArr[8] ^ 3);
        cArr[10] = (char) (cArr[13] ^ 11);
        cArr[21] = (char) (cArr[19] ^ 18);
        cArr[20] = (char) (cArr[10] ^ 12);
        cArr[6] = (char) (cArr[20] ^ 8);
        cArr[23] = (char) (cArr[20] ^ 27);
        cArr[9] = (char) (cArr[19] ^ 4);
        cArr[3] = (char) (cArr[23] ^ 1);
        cArr[11] = (char) (cArr[10] ^ 8);
        cArr[7] = (char) (cArr[21] ^ 23);
        cArr[2] = (char) (cArr[10] ^ 22);
        cArr[4] = (char) (cArr[19] ^ 59);
        cArr[16] = (char) (cArr[19] ^ 38);
        cArr[15] = (char) (cArr[4] ^ 62);
        cArr[17] = (char) (cArr[16] ^ 34);
        cArr[1] = (char) (cArr[6] ^ 15);
        cArr[0] = (char) (cArr[19] ^ 49);
        cArr[5] = (char) (cArr[23] ^ 23);
        cArr[12] = (char) (cArr[1] ^ 11);
        cArr[22] = (char) (cArr[2] ^ 22);
        cArr[18] = (char) (cArr[16] ^ 63);
        return cArr;
    }

    /**
     * Same scheme with 22 slots; its result is the warning logged when an accepted batch has no
     * listener.
     */
    private static char[] decodeCharsD(int i) {
        char[] cArr = new char[22];
        cArr[20] = (char) (i ^ 45227);
        cArr[5] = (char) (cArr[20] ^ 0);
        cArr[6] = (char) (cArr[5] ^ 5);
        cArr[21] = (char) (cArr[5] ^ 77);
        cArr[19] = (char) (cArr[20] ^ 0);
        cArr[1] = (char) (cArr[6] ^ 7);
        cArr[14] = (char) (cArr[1] ^ 7);
        cArr[16] = (char) (cArr[20] ^ 76);
        cArr[4] = (char) (cArr[20] ^ 76);
        cArr[10] = (char) (cArr[21] ^ 79);
        cArr[13] = (char) (cArr[21] ^ 1);
        cArr[15] = (char) (cArr[20] ^ 31);
        cArr[2] = (char) (cArr[21] ^ 82);
        cArr[0] = (char) (cArr[1] ^ 9);
        cArr[17] = (char) (cArr[19] ^ 2);
        cArr[3] = (char) (cArr[21] ^ 82);
        cArr[11] = (char) (cArr[6] ^ 12);
        cArr[12] = (char) (cArr[2] ^ 1);
        cArr[18] = (char) (cArr[10] ^ 27);
        cArr[8] = (char) (cArr[1] ^ 26);
        cArr[7] = (char) (cArr[0] ^ 20);
        cArr[9] = (char) (cArr[2] ^ 22);
        return cArr;
    }

    /**
     * Same scheme with 39 slots; its result is the permission name start5 checks. It is an
     * instance method, unlike the other four, but reads no fields.
     */
    private char[] decodeCharsE(int i) {
        char[] cArr = new char[39];
        cArr[1] = (char) (i ^ 49676);
        cArr[7] = (char) (cArr[1] ^ 64);
        cArr[2] = (char) (cArr[1] ^ 10);
        cArr[21] = (char) (cArr[1] ^ 45);
        cArr[32] = (char) (cArr[2] ^ 43);
        cArr[37] = (char) (cArr[21] ^ 12);
        cArr[14] = (char) (cArr[7] ^ 93);
        cArr[5] = (char) (cArr[1] ^ 7);
        cArr[27] = (char) (cArr[2] ^ 45);
        cArr[19] = (char) (cArr[14] ^ 50);
        cArr[3] = (char) (cArr[27] ^ 59);
        cArr[31] = (char) (cArr[3] ^ 62);
        cArr[38] = (char) (cArr[31] ^ 2);
        cArr[26] = (char) (cArr[5] ^ 47);
        cArr[15] = (char) (cArr[27] ^ 32);
        cArr[20] = (char) (cArr[5] ^ 42);
        cArr[8] = (char) (cArr[14] ^ 3);
        cArr[35] = (char) (cArr[3] ^ 38);
        cArr[16] = (char) (cArr[14] ^ 28);
        cArr[17] = (char) (cArr[27] ^ 39);
        cArr[4] = (char) (cArr[16] ^ 0);
        cArr[28] = (char) (cArr[15] ^ 39);
        cArr[0] = (char) (cArr[35] ^ 53);
        cArr[24] = (char) (cArr[31] ^ 31);
        cArr[34] = (char) (cArr[21] ^ 2);
        cArr[6] = (char) (cArr[14] ^ 23);
        cArr[25] = (char) (cArr[6] ^ 59);
        cArr[30] = (char) (cArr[1] ^ 49);
        cArr[36] = (char) (cArr[17] ^ 39);
        cArr[10] = (char) (cArr[5] ^ 27);
        cArr[23] = (char) (cArr[38] ^ 29);
        cArr[11] = (char) (cArr[37] ^ 34);
        cArr[12] = (char) (cArr[14] ^ 26);
        cArr[13] = (char) (cArr[35] ^ 39);
        cArr[29] = (char) (cArr[13] ^ 54);
        cArr[9] = (char) (cArr[34] ^ 36);
        cArr[22] = (char) (cArr[10] ^ 55);
        cArr[33] = (char) (cArr[19] ^ 2);
        cArr[18] = (char) (cArr[21] ^ 109);
        return cArr;
    }

    /**
     * Plain unsynchronized setter that can be called before or after start5. Passing null stops
     * forwarding but leaves the callback registered, unlike stop.
     */
    public void setListener(LocationProvider2 locationProvider2) {
        this.listener = locationProvider2;
    }

    /**
     * Creates the worker thread, then registers for raw measurements on it. Registration is
     * skipped when the location service is unavailable or the permission check fails. The thread
     * keeps running in those cases until stop() is called. Each call ends the registration and
     * thread of an earlier call, creates a new thread and replaces the handlerThread and handler
     * fields.
     */
    public void start5() {
        // Tag for this method's log lines, built inline with the same XOR-chain scheme as the
        // helper methods.
        char[] tagChars = new char[24];
        tagChars[23] = (char) (47964 ^ 47918);
        tagChars[4] = (char) (tagChars[23] ^ 63);
        tagChars[19] = (char) (tagChars[23] ^ 4);
        tagChars[9] = (char) (tagChars[23] ^ 0);
        tagChars[16] = (char) (tagChars[9] ^ 34);
        tagChars[0] = (char) (tagChars[9] ^ 53);
        tagChars[22] = (char) (tagChars[23] ^ 23);
        tagChars[21] = (char) (tagChars[16] ^ 52);
        tagChars[14] = (char) (tagChars[16] ^ 36);
        tagChars[10] = (char) (tagChars[22] ^ 0);
        tagChars[1] = (char) (tagChars[19] ^ 24);
        tagChars[20] = (char) (tagChars[4] ^ 36);
        tagChars[15] = (char) (tagChars[19] ^ 5);
        tagChars[2] = (char) (tagChars[14] ^ 7);
        tagChars[8] = (char) (tagChars[19] ^ 3);
        tagChars[6] = (char) (tagChars[9] ^ 19);
        tagChars[13] = (char) (tagChars[15] ^ 29);
        tagChars[3] = (char) (tagChars[20] ^ 26);
        tagChars[12] = (char) (tagChars[20] ^ 12);
        tagChars[5] = (char) (tagChars[20] ^ 12);
        tagChars[11] = (char) (tagChars[6] ^ 12);
        tagChars[7] = (char) (tagChars[6] ^ 18);
        tagChars[17] = (char) (tagChars[20] ^ 27);
        tagChars[18] = (char) (tagChars[3] ^ 28);
        String tag = new String(tagChars).intern();
        // Prefix of the debug line that reports whether registration succeeded.
        char[] resultPrefixChars = new char[21];
        resultPrefixChars[4] = (char) (21247 ^ 21132);
        resultPrefixChars[19] = (char) (resultPrefixChars[4] ^ 0);
        resultPrefixChars[14] = (char) (resultPrefixChars[19] ^ 22);
        resultPrefixChars[8] = (char) (resultPrefixChars[19] ^ 62);
        resultPrefixChars[12] = (char) (resultPrefixChars[8] ^ 56);
        resultPrefixChars[7] = (char) (resultPrefixChars[4] ^ 1);
        resultPrefixChars[0] = (char) (resultPrefixChars[8] ^ 31);
        resultPrefixChars[18] = (char) (resultPrefixChars[8] ^ 57);
        resultPrefixChars[5] = (char) (resultPrefixChars[7] ^ 6);
        resultPrefixChars[10] = (char) (resultPrefixChars[19] ^ 18);
        resultPrefixChars[9] = (char) (resultPrefixChars[19] ^ 22);
        resultPrefixChars[1] = (char) (resultPrefixChars[10] ^ 4);
        resultPrefixChars[11] = (char) (resultPrefixChars[18] ^ 7);
        resultPrefixChars[13] = (char) (resultPrefixChars[19] ^ 1);
        resultPrefixChars[2] = (char) (resultPrefixChars[19] ^ 20);
        resultPrefixChars[15] = (char) (resultPrefixChars[5] ^ 25);
        resultPrefixChars[20] = (char) (resultPrefixChars[0] ^ 104);
        resultPrefixChars[16] = (char) (resultPrefixChars[10] ^ 4);
        resultPrefixChars[3] = (char) (resultPrefixChars[10] ^ 8);
        resultPrefixChars[6] = (char) (resultPrefixChars[3] ^ 12);
        resultPrefixChars[17] = (char) (resultPrefixChars[6] ^ 11);
        String resultPrefix = new String(resultPrefixChars).intern();
        // Name given to the new worker thread.
        char[] threadNameChars = new char[19];
        threadNameChars[15] = (char) (11024 ^ 11107);
        threadNameChars[7] = (char) (threadNameChars[15] ^ 94);
        threadNameChars[18] = (char) (threadNameChars[15] ^ 22);
        threadNameChars[1] = (char) (threadNameChars[7] ^ 66);
        threadNameChars[2] = (char) (threadNameChars[1] ^ 12);
        threadNameChars[17] = (char) (threadNameChars[18] ^ 23);
        threadNameChars[0] = (char) (threadNameChars[2] ^ 47);
        threadNameChars[13] = (char) (threadNameChars[18] ^ 0);
        threadNameChars[14] = (char) (threadNameChars[0] ^ 45);
        threadNameChars[11] = (char) (threadNameChars[7] ^ 94);
        threadNameChars[5] = (char) (threadNameChars[7] ^ 73);
        threadNameChars[10] = (char) (threadNameChars[11] ^ 0);
        threadNameChars[16] = (char) (threadNameChars[15] ^ 6);
        threadNameChars[3] = (char) (threadNameChars[17] ^ 95);
        threadNameChars[6] = (char) (threadNameChars[2] ^ 17);
        threadNameChars[9] = (char) (threadNameChars[10] ^ 29);
        threadNameChars[12] = (char) (threadNameChars[1] ^ 34);
        threadNameChars[8] = (char) (threadNameChars[6] ^ 21);
        threadNameChars[4] = (char) (threadNameChars[16] ^ 35);
        // An existing thread means an earlier call may have registered. The callback is
        // unregistered before that thread is quit, so no further events are routed to a handler
        // whose looper is stopping.
        HandlerThread previousThread = this.handlerThread;
        if (previousThread != null) {
            if (this.locationManager != null) {
                this.locationManager.unregisterGnssMeasurementsCallback(callback);
            }
            previousThread.quitSafely();
        }
        // The thread is started before getLooper is called. getLooper returns null for a thread
        // that is not alive, and otherwise waits until the thread's looper exists.
        HandlerThread handlerThread = new HandlerThread(new String(threadNameChars).intern());
        this.handlerThread = handlerThread;
        handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper());
        // Any exception from the context lookup, service lookup, permission check or registration
        // is caught and logged. The new thread and handler stay in place until stop.
        try {
            // Name of the system service requested below.
            char[] serviceChars = new char[8];
            serviceChars[5] = (char) (49754 ^ 49715);
            serviceChars[0] = (char) (serviceChars[5] ^ 5);
            serviceChars[3] = (char) (serviceChars[5] ^ 8);
            serviceChars[6] = (char) (serviceChars[3] ^ 14);
            serviceChars[2] = (char) (serviceChars[6] ^ 12);
            serviceChars[4] = (char) (serviceChars[5] ^ 29);
            serviceChars[7] = (char) (serviceChars[4] ^ 26);
            serviceChars[1] = (char) (serviceChars[4] ^ 27);
            // If the lookup does not yield a LocationManager, null included, the branch below is
            // skipped and registered stays false.
            Object systemService = AppContextHolder.requireFallbackContext().getSystemService(new String(serviceChars).intern());
            boolean registered = false;
            if (systemService instanceof LocationManager) {
                this.locationManager = (LocationManager) systemService;
                // Without the permission, a warning is logged and the method returns before the
                // result log. locationManager is already stored at this point, so stop will still
                // call unregister on it.
                if (!PermissionUtil2.checkPermission(AppContextHolder.requireFallbackContext(), new String(decodeCharsE(1003608279 - -945350997 + 54)).intern())) {
                    // Text of the missing-permission warning.
                    char[] warningChars = new char[45];
                    warningChars[41] = (char) (63149 ^ 63179);
                    warningChars[44] = (char) (warningChars[41] ^ 10);
                    warningChars[18] = (char) (warningChars[44] ^ 3);
                    warningChars[25] = (char) (warningChars[18] ^ 4);
                    warningChars[5] = (char) (warningChars[25] ^ 13);
                    warningChars[23] = (char) (warningChars[25] ^ 14);
                    warningChars[36] = (char) (warningChars[25] ^ 24);
                    warningChars[42] = (char) (warningChars[23] ^ 4);
                    warningChars[12] = (char) (warningChars[5] ^ 5);
                    warningChars[9] = (char) (warningChars[23] ^ 69);
                    warningChars[10] = (char) (warningChars[18] ^ 13);
                    warningChars[33] = (char) (warningChars[42] ^ 12);
                    warningChars[2] = (char) (warningChars[25] ^ 2);
                    warningChars[40] = (char) (warningChars[25] ^ 75);
                    warningChars[38] = (char) (warningChars[41] ^ 9);
                    warningChars[27] = (char) (warningChars[2] ^ 12);
                    warningChars[13] = (char) (warningChars[42] ^ 0);
                    warningChars[22] = (char) (warningChars[18] ^ 7);
                    warningChars[14] = (char) (warningChars[23] ^ 16);
                    warningChars[11] = (char) (warningChars[10] ^ 7);
                    warningChars[35] = (char) (warningChars[36] ^ 0);
                    warningChars[30] = (char) (warningChars[18] ^ 63);
                    warningChars[20] = (char) (warningChars[35] ^ 83);
                    warningChars[7] = (char) (warningChars[36] ^ 26);
                    warningChars[21] = (char) (warningChars[11] ^ 6);
                    warningChars[19] = (char) (warningChars[38] ^ 9);
                    warningChars[39] = (char) (warningChars[25] ^ 5);
                    warningChars[3] = (char) (warningChars[13] ^ 21);
                    warningChars[32] = (char) (warningChars[3] ^ 6);
                    warningChars[26] = (char) (warningChars[19] ^ 53);
                    warningChars[4] = (char) (warningChars[11] ^ 69);
                    warningChars[31] = (char) (warningChars[30] ^ 53);
                    warningChars[43] = (char) (warningChars[3] ^ 29);
                    warningChars[37] = (char) (warningChars[40] ^ 73);
                    warningChars[6] = (char) (warningChars[37] ^ 8);
                    warningChars[17] = (char) (warningChars[19] ^ 70);
                    warningChars[0] = (char) (warningChars[37] ^ 0);
                    warningChars[1] = (char) (warningChars[26] ^ 61);
                    warningChars[29] = (char) (warningChars[44] ^ 10);
                    warningChars[8] = (char) (warningChars[25] ^ 7);
                    warningChars[24] = (char) (warningChars[40] ^ 67);
                    warningChars[28] = (char) (warningChars[30] ^ 60);
                    warningChars[16] = (char) (warningChars[5] ^ 3);
                    warningChars[15] = (char) (warningChars[24] ^ 16);
                    warningChars[34] = (char) (warningChars[10] ^ 11);
                    Logger4.warn(tag, new String(warningChars).intern());
                    return;
                }
                // True when the platform accepted the callback. Passing the handler makes the
                // events arrive on the worker thread rather than on the caller's thread.
                registered = this.locationManager.registerGnssMeasurementsCallback(this.callback, this.handler);
            }
            // Reached after a registration attempt, or when the service was not a LocationManager,
            // in which case false is logged.
            Logger4.debug(tag, new StringBuilder(resultPrefix).append(registered).toString());
        } catch (Exception e) {
            // Text of the failure warning; the caught exception itself is not included in the log.
            char[] errorChars = new char[31];
            errorChars[20] = (char) (64130 ^ 64231);
            errorChars[18] = (char) (errorChars[20] ^ 0);
            errorChars[19] = (char) (errorChars[18] ^ 8);
            errorChars[10] = (char) (errorChars[18] ^ 22);
            errorChars[9] = (char) (errorChars[19] ^ 3);
            errorChars[11] = (char) (errorChars[18] ^ 22);
            errorChars[5] = (char) (errorChars[20] ^ 17);
            errorChars[16] = (char) (errorChars[10] ^ 6);
            errorChars[24] = (char) (errorChars[19] ^ 77);
            errorChars[21] = (char) (errorChars[5] ^ 26);
            errorChars[27] = (char) (errorChars[20] ^ 23);
            errorChars[8] = (char) (errorChars[9] ^ 41);
            errorChars[13] = (char) (errorChars[21] ^ 11);
            errorChars[26] = (char) (errorChars[13] ^ 23);
            errorChars[30] = (char) (errorChars[19] ^ 67);
            errorChars[15] = (char) (errorChars[16] ^ 6);
            errorChars[3] = (char) (errorChars[8] ^ 46);
            errorChars[7] = (char) (errorChars[21] ^ 28);
            errorChars[4] = (char) (errorChars[21] ^ 29);
            errorChars[2] = (char) (errorChars[10] ^ 20);
            errorChars[28] = (char) (errorChars[7] ^ 29);
            errorChars[23] = (char) (errorChars[16] ^ 6);
            errorChars[25] = (char) (errorChars[21] ^ 11);
            errorChars[22] = (char) (errorChars[23] ^ 7);
            errorChars[6] = (char) (errorChars[4] ^ 22);
            errorChars[14] = (char) (errorChars[15] ^ 18);
            errorChars[29] = (char) (errorChars[13] ^ 23);
            errorChars[17] = (char) (errorChars[24] ^ 82);
            errorChars[1] = (char) (errorChars[15] ^ 22);
            errorChars[12] = (char) (errorChars[10] ^ 62);
            errorChars[0] = (char) (errorChars[26] ^ 0);
            Logger4.warn(tag, new String(errorChars).intern());
        }
    }
}
