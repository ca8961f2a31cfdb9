/*
 * Combines readings from a GnssCollector and a SensorRecorder into LocationUpdate objects for one
 * LocationListener4, and times them with a Handler on its own HandlerThread. Callers feed
 * candidate positions through scheduleUpdate. These are published at once when a Location was set
 * with setLocation, and otherwise 40 ms later through MSG_PUBLISH. Every publish re-arms a
 * MSG_TIMEOUT, so while running, a publish with null candidates follows whenever 1.0 or 1.3
 * seconds pass without new input. The handler field is the running flag: stop shuts down both
 * collectors and the thread and nulls it, after which setListener, scheduleUpdate and a repeated
 * stop only log a warning.
 */
package solretia;

import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

public class LocationTracker implements LocationProvider2 {
    /**
     * Started in the constructor and stopped in stop.
     */
    private final GnssCollector sensorHub;
    /**
     * Supplies the SmoothedPosition snapshots that publish attaches to each update, and is stopped
     * in stop.
     */
    private final SensorRecorder positionFilter;
    /**
     * Set only through setListener while running; while it is null, publish builds no update.
     */
    private LocationListener4 listener;
    /**
     * Assigned in the constructor and cleared only by stop, so null means stopped.
     */
    private Handler handler;
    /**
     * Attached to the next delivered update and then cleared. While non-null, scheduleUpdate
     * publishes immediately instead of deferring.
     */
    private Location lastLocation;
    /**
     * End of the previous snapshot window. It starts at -1, so the first publish asks the filter
     * for the span from -1 to its timeNano.
     */
    private long lastTimestamp = -1;

    public LocationTracker() {
        sensorHub = new GnssCollector();
        // The tracker is registered as the collector's callback before the collector is started.
        sensorHub.setListener(this);
        sensorHub.start5();
        positionFilter = new SensorRecorder();
        // The thread name is assembled one character at a time from XOR'd constants. Each entry
        // reads only entries set on earlier lines, so these lines must keep their order, or they
        // would read a zero char.
        char[] nameChars = new char[12];
        nameChars[5] = (char) (0x79cd ^ 0x79a9);
        nameChars[0] = (char) (nameChars[5] ^ 0x28);
        nameChars[1] = (char) (nameChars[5] ^ 0xb);
        nameChars[3] = (char) (nameChars[5] ^ 0x49);
        nameChars[6] = (char) (nameChars[0] ^ 0x3e);
        nameChars[11] = (char) (nameChars[1] ^ 0xe);
        nameChars[2] = (char) (nameChars[11] ^ 2);
        nameChars[9] = (char) (nameChars[0] ^ 0x2d);
        nameChars[8] = (char) (nameChars[5] ^ 0);
        nameChars[7] = (char) (nameChars[0] ^ 0x61);
        nameChars[10] = (char) (nameChars[7] ^ 0x59);
        nameChars[4] = (char) (nameChars[6] ^ 4);
        HandlerThread thread = new HandlerThread(new String(nameChars).intern());
        // start must precede getLooper, which returns null for a thread that has not started.
        thread.start();
        // handleMessage is the Handler.Callback, so every timeout and deferred publish runs on
        // this thread.
        handler = new Handler(thread.getLooper(), this::handleMessage);
    }

    public synchronized void stop() {
        // Both fields are final and assigned in the constructor; a null handler means an earlier
        // stop, so this branch only logs and returns without touching the handler.
        if (sensorHub == null || positionFilter == null || handler == null) {
            // The warning's tag and text are built the same way as the thread name, with the same
            // ordering rule.
            char[] tagChars = new char[14];
            tagChars[1] = (char) (0x766e ^ 0x760a);
            tagChars[12] = (char) (tagChars[1] ^ 1);
            tagChars[11] = (char) (tagChars[1] ^ 3);
            tagChars[6] = (char) (tagChars[11] ^ 6);
            tagChars[7] = (char) (tagChars[1] ^ 0x29);
            tagChars[9] = (char) (tagChars[11] ^ 9);
            tagChars[3] = (char) (tagChars[7] ^ 9);
            tagChars[4] = (char) (tagChars[9] ^ 0xf);
            tagChars[10] = (char) (tagChars[11] ^ 6);
            tagChars[8] = (char) (tagChars[11] ^ 6);
            tagChars[13] = (char) (tagChars[11] ^ 0x15);
            tagChars[5] = (char) (tagChars[9] ^ 0x1a);
            tagChars[0] = (char) (tagChars[4] ^ 0x37);
            tagChars[2] = (char) (tagChars[5] ^ 6);
            char[] messageChars = new char[35];
            messageChars[34] = (char) (0x126e ^ 0x120a);
            messageChars[6] = (char) (messageChars[34] ^ 5);
            messageChars[18] = (char) (messageChars[6] ^ 2);
            messageChars[33] = (char) (messageChars[34] ^ 0xb);
            messageChars[10] = (char) (messageChars[33] ^ 0x4f);
            messageChars[11] = (char) (messageChars[10] ^ 0x54);
            messageChars[13] = (char) (messageChars[6] ^ 0x18);
            messageChars[4] = (char) (messageChars[13] ^ 0x59);
            messageChars[22] = (char) (messageChars[6] ^ 0x41);
            messageChars[32] = (char) (messageChars[4] ^ 0x48);
            messageChars[30] = (char) (messageChars[32] ^ 0xd);
            messageChars[31] = (char) (messageChars[18] ^ 0x17);
            messageChars[21] = (char) (messageChars[32] ^ 4);
            messageChars[23] = (char) (messageChars[33] ^ 0x1c);
            messageChars[27] = (char) (messageChars[6] ^ 0x15);
            messageChars[12] = (char) (messageChars[22] ^ 0x52);
            messageChars[20] = (char) (messageChars[6] ^ 0xd);
            messageChars[15] = (char) (messageChars[6] ^ 0x15);
            messageChars[29] = (char) (messageChars[32] ^ 5);
            messageChars[8] = (char) (messageChars[32] ^ 4);
            messageChars[3] = (char) (messageChars[34] ^ 0x10);
            messageChars[19] = (char) (messageChars[34] ^ 5);
            messageChars[14] = (char) (messageChars[13] ^ 0x59);
            messageChars[16] = (char) (messageChars[33] ^ 0);
            messageChars[26] = (char) (messageChars[10] ^ 0x52);
            messageChars[2] = (char) (messageChars[18] ^ 0xa);
            messageChars[1] = (char) (messageChars[26] ^ 0x1c);
            messageChars[24] = (char) (messageChars[19] ^ 0x15);
            messageChars[0] = (char) (messageChars[8] ^ 5);
            messageChars[17] = (char) (messageChars[10] ^ 0);
            messageChars[5] = (char) (messageChars[16] ^ 9);
            messageChars[7] = (char) (messageChars[27] ^ 0x1d);
            messageChars[9] = (char) (messageChars[7] ^ 0x45);
            messageChars[25] = (char) (messageChars[29] ^ 0xc);
            messageChars[28] = (char) (messageChars[19] ^ 0x41);
            Logger4.warn(new String(tagChars).intern(), new String(messageChars).intern());
            return;
        }
        // Teardown order: both collectors stop, all queued messages are dropped, the looper quits,
        // and only then is handler nulled.
        sensorHub.stop();
        positionFilter.stop();
        // A null token removes every pending message and callback of this handler, so no queued
        // timeout or deferred publish runs after the stop. quitSafely then ends the looper once
        // any message already being handled has finished.
        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quitSafely();
        // This null is the stopped state that publish, setListener, scheduleUpdate and stop test
        // under the same lock.
        handler = null;
        // The confirmation log is built the same way.
        char[] tagChars = new char[14];
        tagChars[0] = (char) (0x4ea6 ^ 0x4ef0);
        tagChars[9] = (char) (tagChars[0] ^ 0x38);
        tagChars[4] = (char) (tagChars[0] ^ 0x37);
        tagChars[12] = (char) (tagChars[4] ^ 4);
        tagChars[2] = (char) (tagChars[9] ^ 0x1c);
        tagChars[6] = (char) (tagChars[12] ^ 4);
        tagChars[1] = (char) (tagChars[0] ^ 0x32);
        tagChars[5] = (char) (tagChars[2] ^ 6);
        tagChars[10] = (char) (tagChars[2] ^ 0x13);
        tagChars[3] = (char) (tagChars[0] ^ 0x12);
        tagChars[8] = (char) (tagChars[12] ^ 4);
        tagChars[13] = (char) (tagChars[10] ^ 0x13);
        tagChars[11] = (char) (tagChars[8] ^ 6);
        tagChars[7] = (char) (tagChars[13] ^ 0x3f);
        char[] messageChars = new char[13];
        messageChars[7] = (char) (0xffffb638 ^ 0xffffb64a);
        messageChars[2] = (char) (messageChars[7] ^ 0x1d);
        messageChars[0] = (char) (messageChars[2] ^ 0x1c);
        messageChars[10] = (char) (messageChars[7] ^ 0x13);
        messageChars[9] = (char) (messageChars[2] ^ 0xb);
        messageChars[3] = (char) (messageChars[7] ^ 2);
        messageChars[5] = (char) (messageChars[10] ^ 0x17);
        messageChars[11] = (char) (messageChars[3] ^ 4);
        messageChars[8] = (char) (messageChars[2] ^ 0x4f);
        messageChars[12] = (char) (messageChars[9] ^ 5);
        messageChars[1] = (char) (messageChars[0] ^ 7);
        messageChars[4] = (char) (messageChars[1] ^ 0x54);
        messageChars[6] = (char) (messageChars[0] ^ 0x17);
        Logger4.info(new String(tagChars).intern(), new String(messageChars).intern());
    }

    /**
     * Runs either on the handler thread, for timeouts and deferred publishes, or directly on the
     * caller's thread from scheduleUpdate. In both cases the listener is called while this lock is
     * held.
     */
    private synchronized void publish(PairHolder[] possibleLocations, long timeNano) {
        // handleMessage can be waiting on this lock while stop runs; once handler is null, the
        // call only logs a warning.
        if (handler == null) {
            // Log text built as elsewhere, with the same ordering rule.
            char[] tagChars = new char[14];
            tagChars[3] = (char) (0xffffb5a3 ^ 0xffffb5e7);
            tagChars[6] = (char) (tagChars[3] ^ 0x25);
            tagChars[0] = (char) (tagChars[6] ^ 0x37);
            tagChars[10] = (char) (tagChars[0] ^ 0x37);
            tagChars[9] = (char) (tagChars[6] ^ 0xf);
            tagChars[11] = (char) (tagChars[9] ^ 9);
            tagChars[8] = (char) (tagChars[11] ^ 6);
            tagChars[7] = (char) (tagChars[6] ^ 0x2c);
            tagChars[5] = (char) (tagChars[8] ^ 0x15);
            tagChars[12] = (char) (tagChars[3] ^ 0x21);
            tagChars[1] = (char) (tagChars[9] ^ 0xa);
            tagChars[2] = (char) (tagChars[6] ^ 0x13);
            tagChars[13] = (char) (tagChars[3] ^ 0x36);
            tagChars[4] = (char) (tagChars[9] ^ 0xf);
            char[] messageChars = new char[36];
            messageChars[26] = (char) (0xffffdbb7 ^ 0xffffdbd9);
            messageChars[15] = (char) (messageChars[26] ^ 0x42);
            messageChars[22] = (char) (messageChars[26] ^ 0x1a);
            messageChars[23] = (char) (messageChars[26] ^ 0x4e);
            messageChars[35] = (char) (messageChars[26] ^ 0xf);
            messageChars[20] = (char) (messageChars[35] ^ 0xf);
            messageChars[17] = (char) (messageChars[26] ^ 0xf);
            messageChars[5] = (char) (messageChars[26] ^ 0xb);
            messageChars[16] = (char) (messageChars[26] ^ 0xd);
            messageChars[4] = (char) (messageChars[26] ^ 2);
            messageChars[11] = (char) (messageChars[23] ^ 0x4e);
            messageChars[28] = (char) (messageChars[15] ^ 0x40);
            messageChars[32] = (char) (messageChars[5] ^ 1);
            messageChars[29] = (char) (messageChars[11] ^ 0xb);
            messageChars[33] = (char) (messageChars[5] ^ 4);
            messageChars[13] = (char) (messageChars[28] ^ 0);
            messageChars[34] = (char) (messageChars[20] ^ 0x1a);
            messageChars[2] = (char) (messageChars[4] ^ 2);
            messageChars[30] = (char) (messageChars[15] ^ 0x5e);
            messageChars[7] = (char) (messageChars[5] ^ 0x45);
            messageChars[31] = (char) (messageChars[16] ^ 0x43);
            messageChars[19] = (char) (messageChars[22] ^ 0x54);
            messageChars[27] = (char) (messageChars[11] ^ 0xa);
            messageChars[8] = (char) (messageChars[31] ^ 0x49);
            messageChars[3] = (char) (messageChars[32] ^ 0);
            messageChars[6] = (char) (messageChars[27] ^ 0x16);
            messageChars[1] = (char) (messageChars[7] ^ 0x41);
            messageChars[18] = (char) (messageChars[1] ^ 0xf);
            messageChars[25] = (char) (messageChars[29] ^ 4);
            messageChars[12] = (char) (messageChars[6] ^ 7);
            messageChars[14] = (char) (messageChars[12] ^ 0x19);
            messageChars[21] = (char) (messageChars[4] ^ 3);
            messageChars[10] = (char) (messageChars[13] ^ 0x4c);
            messageChars[24] = (char) (messageChars[28] ^ 4);
            messageChars[0] = (char) (messageChars[33] ^ 9);
            messageChars[9] = (char) (messageChars[12] ^ 6);
            Logger4.warn(new String(tagChars).intern(), new String(messageChars).intern());
            return;
        }
        // Any earlier timeout or deferred publish is dropped and one new timeout is armed: 1000 ms
        // after a publish with null candidates, 1300 ms after one with candidates. A timeout calls
        // publish(null, ...) again, so without new input the cycle repeats every 1000 ms.
        handler.removeCallbacksAndMessages(null);
        handler.sendMessageDelayed(handler.obtainMessage(MSG_TIMEOUT),
                possibleLocations == null ? CONFIG_TRANSITION_THRESHOLD : CONFIG_RESOLVED_THRESHOLD);

        // The filter is asked for the span since the previous publish. lastTimestamp advances even
        // when no snapshot comes back, so that span is never requested twice.
        SmoothedPosition cameraPosition = positionFilter.snapshotBetween(lastTimestamp, timeNano);
        lastTimestamp = timeNano;
        // Without a snapshot nothing is delivered and lastLocation is kept for a later update,
        // while the timeout armed above stays in place.
        if (cameraPosition == null) {
            return;
        }
        // Without a listener no update is built and lastLocation stays set.
        if (listener != null) {
            LocationUpdate locationResult = new LocationUpdate(possibleLocations, cameraPosition, lastLocation);
            listener.onLocationUpdate(locationResult);
            // Clearing it means each Location set through setLocation goes out in at most one
            // update. After that, scheduleUpdate falls back to the 40 ms deferral.
            lastLocation = null;
        }
    }

    /**
     * Message codes for the handler. The two thresholds are delays in milliseconds, the unit
     * sendMessageDelayed takes.
     */
    private static final int MSG_TIMEOUT = 10;
    private static final int MSG_PUBLISH = 11;
    private static final int CONFIG_TRANSITION_THRESHOLD = 1000;
    private static final int CONFIG_RESOLVED_THRESHOLD = 1300;

    /**
     * Returning false lets the Handler's own handleMessage run as well. Message codes other than
     * the two below are ignored.
     */
    private boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_TIMEOUT:
                // A timeout has no fresh candidates, so it publishes null stamped with the current
                // elapsed-realtime clock in nanoseconds.
                publish(null, SystemClock.elapsedRealtimeNanos());
                break;
            case MSG_PUBLISH:
                // Uses the pair last stored by scheduleUpdate. Because every scheduleUpdate first
                // removes queued messages, two calls 10 ms apart with no lastLocation collapse
                // into one publish, 40 ms after the later call and carrying its data.
                publish(pendingPositions, pendingTime);
                break;

        }
        return false;
    }

    /**
     * Written by scheduleUpdate under the lock and read by handleMessage when MSG_PUBLISH arrives.
     */
    PairHolder[] pendingPositions;
    long pendingTime;

    /**
     * Unlike setLocation this takes no lock. It returns null again once a delivered update has
     * taken the value.
     */
    public Location getLocation() {
        return lastLocation;
    }

    /**
     * The stored Location rides along on the next delivered update. While it is set,
     * scheduleUpdate publishes at once instead of deferring. Storing still happens after stop.
     */
    public synchronized void setLocation(Location location) {
        this.lastLocation = location;
    }

    /**
     * Takes effect only while running; after stop the listener is not stored and a warning is
     * logged instead. A null listener is accepted and turns delivery off, while the timeout cycle
     * keeps running.
     */
    public synchronized void setListener(LocationListener4 listener) {
        if (handler == null) {
            // Log text built as elsewhere, with the same ordering rule.
            char[] tagChars = new char[14];
            tagChars[6] = (char) (0xffff8f48 ^ 0xffff8f29);
            tagChars[3] = (char) (tagChars[6] ^ 0x25);
            tagChars[13] = (char) (tagChars[6] ^ 0x13);
            tagChars[7] = (char) (tagChars[6] ^ 0x2c);
            tagChars[4] = (char) (tagChars[6] ^ 0);
            tagChars[0] = (char) (tagChars[3] ^ 0x12);
            tagChars[1] = (char) (tagChars[0] ^ 0x32);
            tagChars[12] = (char) (tagChars[13] ^ 0x17);
            tagChars[8] = (char) (tagChars[13] ^ 0x13);
            tagChars[11] = (char) (tagChars[0] ^ 0x31);
            tagChars[2] = (char) (tagChars[11] ^ 0x15);
            tagChars[9] = (char) (tagChars[8] ^ 0xf);
            tagChars[10] = (char) (tagChars[3] ^ 0x25);
            tagChars[5] = (char) (tagChars[3] ^ 0x30);
            char[] messageChars = new char[43];
            messageChars[42] = (char) (0xffffbed9 ^ 0xffffbef7);
            messageChars[28] = (char) (messageChars[42] ^ 0x47);
            messageChars[38] = (char) (messageChars[28] ^ 0);
            messageChars[22] = (char) (messageChars[42] ^ 0x5c);
            messageChars[10] = (char) (messageChars[28] ^ 0x49);
            messageChars[0] = (char) (messageChars[10] ^ 0x48);
            messageChars[15] = (char) (messageChars[0] ^ 0x44);
            messageChars[12] = (char) (messageChars[0] ^ 0x1d);
            messageChars[37] = (char) (messageChars[38] ^ 8);
            messageChars[32] = (char) (messageChars[38] ^ 7);
            messageChars[9] = (char) (messageChars[38] ^ 0x1a);
            messageChars[11] = (char) (messageChars[42] ^ 0x40);
            messageChars[24] = (char) (messageChars[38] ^ 8);
            messageChars[19] = (char) (messageChars[12] ^ 1);
            messageChars[25] = (char) (messageChars[38] ^ 0x1d);
            messageChars[23] = (char) (messageChars[24] ^ 0x25);
            messageChars[29] = (char) (messageChars[19] ^ 7);
            messageChars[13] = (char) (messageChars[19] ^ 0x18);
            messageChars[30] = (char) (messageChars[0] ^ 0x1c);
            messageChars[40] = (char) (messageChars[37] ^ 4);
            messageChars[41] = (char) (messageChars[12] ^ 0x11);
            messageChars[3] = (char) (messageChars[19] ^ 0x10);
            messageChars[31] = (char) (messageChars[42] ^ 0x4b);
            messageChars[16] = (char) (messageChars[15] ^ 0xc);
            messageChars[39] = (char) (messageChars[13] ^ 0);
            messageChars[4] = (char) (messageChars[9] ^ 0x1f);
            messageChars[21] = (char) (messageChars[32] ^ 0xa);
            messageChars[20] = (char) (messageChars[37] ^ 0x37);
            messageChars[26] = (char) (messageChars[20] ^ 0x37);
            messageChars[35] = (char) (messageChars[40] ^ 0x45);
            messageChars[14] = (char) (messageChars[4] ^ 0);
            messageChars[5] = (char) (messageChars[14] ^ 9);
            messageChars[36] = (char) (messageChars[28] ^ 0xf);
            messageChars[2] = (char) (messageChars[4] ^ 2);
            messageChars[7] = (char) (messageChars[16] ^ 0);
            messageChars[33] = (char) (messageChars[40] ^ 0);
            messageChars[6] = (char) (messageChars[21] ^ 0x16);
            messageChars[34] = (char) (messageChars[19] ^ 6);
            messageChars[18] = (char) (messageChars[40] ^ 0);
            messageChars[17] = (char) (messageChars[15] ^ 0x5f);
            messageChars[27] = (char) (messageChars[16] ^ 0x6c);
            messageChars[8] = (char) (messageChars[38] ^ 0);
            messageChars[1] = (char) (messageChars[5] ^ 4);
            Logger4.warn(new String(tagChars).intern(), new String(messageChars).intern());
            return;
        }
        this.listener = listener;
        // Dropping queued work and sending MSG_TIMEOUT with no delay makes the handler thread
        // publish right away with null candidates. The new listener can therefore get an update at
        // once, if the filter has a snapshot, and the timeout cycle restarts. Any deferred
        // MSG_PUBLISH queued earlier is discarded.
        handler.removeCallbacksAndMessages(null);
        handler.sendMessage(handler.obtainMessage(MSG_TIMEOUT));
    }

    /**
     * Synchronized; it can run on any thread, and publish takes the same lock again.
     */
    public synchronized void scheduleUpdate(PairHolder[] probs, long timeNano) {
        if (handler == null) {
            // After stop the candidates are dropped and only this warning is logged.
            char[] tagChars = new char[14];
            tagChars[3] = (char) (0x76be ^ 0x76fa);
            tagChars[10] = (char) (tagChars[3] ^ 0x25);
            tagChars[0] = (char) (tagChars[3] ^ 0x12);
            tagChars[2] = (char) (tagChars[10] ^ 0x13);
            tagChars[1] = (char) (tagChars[2] ^ 0x16);
            tagChars[9] = (char) (tagChars[2] ^ 0x1c);
            tagChars[13] = (char) (tagChars[2] ^ 0);
            tagChars[12] = (char) (tagChars[10] ^ 4);
            tagChars[4] = (char) (tagChars[1] ^ 5);
            tagChars[6] = (char) (tagChars[3] ^ 0x25);
            tagChars[8] = (char) (tagChars[3] ^ 0x25);
            tagChars[7] = (char) (tagChars[9] ^ 0x23);
            tagChars[11] = (char) (tagChars[4] ^ 6);
            tagChars[5] = (char) (tagChars[2] ^ 6);
            char[] messageChars = new char[37];
            messageChars[4] = (char) (0xffffeaa5 ^ 0xffffeac9);
            messageChars[18] = (char) (messageChars[4] ^ 0x1e);
            messageChars[0] = (char) (messageChars[18] ^ 0x1a);
            messageChars[35] = (char) (messageChars[18] ^ 0x17);
            messageChars[24] = (char) (messageChars[0] ^ 0x1b);
            messageChars[8] = (char) (messageChars[24] ^ 0x1a);
            messageChars[14] = (char) (messageChars[4] ^ 0);
            messageChars[1] = (char) (messageChars[4] ^ 0xd);
            messageChars[31] = (char) (messageChars[4] ^ 0x4c);
            messageChars[2] = (char) (messageChars[14] ^ 2);
            messageChars[10] = (char) (messageChars[24] ^ 0x53);
            messageChars[25] = (char) (messageChars[35] ^ 0x16);
            messageChars[12] = (char) (messageChars[0] ^ 0x1d);
            messageChars[34] = (char) (messageChars[25] ^ 1);
            messageChars[7] = (char) (messageChars[14] ^ 0x4c);
            messageChars[21] = (char) (messageChars[25] ^ 0x53);
            messageChars[32] = (char) (messageChars[31] ^ 0x48);
            messageChars[23] = (char) (messageChars[24] ^ 0x1d);
            messageChars[20] = (char) (messageChars[8] ^ 0x19);
            messageChars[3] = (char) (messageChars[25] ^ 0x17);
            messageChars[11] = (char) (messageChars[18] ^ 0x1c);
            messageChars[29] = (char) (messageChars[24] ^ 7);
            messageChars[19] = (char) (messageChars[18] ^ 0x1d);
            messageChars[5] = (char) (messageChars[24] ^ 0x16);
            messageChars[36] = (char) (messageChars[5] ^ 0x4b);
            messageChars[17] = (char) (messageChars[1] ^ 5);
            messageChars[9] = (char) (messageChars[24] ^ 0);
            messageChars[28] = (char) (messageChars[3] ^ 5);
            messageChars[16] = (char) (messageChars[25] ^ 0x53);
            messageChars[27] = (char) (messageChars[7] ^ 0x44);
            messageChars[13] = (char) (messageChars[7] ^ 0x4c);
            messageChars[33] = (char) (messageChars[4] ^ 9);
            messageChars[15] = (char) (messageChars[33] ^ 0x49);
            messageChars[6] = (char) (messageChars[21] ^ 0x52);
            messageChars[26] = (char) (messageChars[7] ^ 0);
            messageChars[30] = (char) (messageChars[3] ^ 5);
            messageChars[22] = (char) (messageChars[21] ^ 0x47);
            Logger4.warn(new String(tagChars).intern(), new String(messageChars).intern());
            return;
        }
        // This request replaces any pending timeout or deferred publish.
        handler.removeCallbacksAndMessages(null);
        // Without a stored Location, the candidates are parked in the pending fields and published
        // on the handler thread after 40 ms. With one, publish runs now on the calling thread, so
        // the listener is invoked on that thread too.
        if (lastLocation == null) {
            pendingPositions = probs;
            pendingTime = timeNano;
            handler.sendMessageDelayed(handler.obtainMessage(MSG_PUBLISH), 40L);
        } else {
            publish(probs, timeNano);
        }
    }
}
