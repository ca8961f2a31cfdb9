/*
 * Records GNSS satellite status into a bounded queue of snapshots while collection runs, and hands
 * them out as one joined string. start stores the capacity and log flag, creates or reuses the
 * queue, and registers a GnssStatus.Callback on a Handler for the given Looper. Each callback runs
 * recordStatus, which keeps the satellites with the strongest C/N0 and appends a
 * NavigationSnapshot, dropping the oldest when the queue is full. dumpAndClear drains the queue
 * into a string, and stop clears it and unregisters the callback. recordStatus and dumpAndClear
 * share the instance lock, so a dump never sees a half-finished append.
 */
package com.huawei.hms.locationSdk;

import android.content.Context;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.support.api.location.common.HMSLocationLog;

import solretia.AppContextHolder;

import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

public class SatelliteStatusCollector {

    /**
     * True between a successful start and stop. While it is set, start returns early; while it is
     * clear, dumpAndClear yields an empty string.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Created once and then reused, so stop unregisters the same instance that start registered.
     */
    private GnssStatus.Callback gnssCallback;
    /**
     * Built from the Looper of the first start that reaches a LocationManager; later starts keep
     * it even if they pass a different Looper.
     */
    private Handler handler;

    /**
     * Built lazily on the first start with that call's capacity. It is kept across stop and start
     * unless a start passes a different capacity, because a LinkedBlockingQueue's bound is fixed
     * when it is constructed.
     */
    private LinkedBlockingQueue<NavigationSnapshot> statusQueue;

    /**
     * Chooses whether each recorded snapshot is logged in full or only a fixed message is logged.
     */
    private boolean logEnabled;
    /**
     * Upper bound on satellites kept per snapshot; Stream.limit throws for a negative value.
     */
    private int maxSatellites;
    /**
     * Bound of the current statusQueue, compared in start to decide whether the queue must be
     * rebuilt.
     */
    private int capacity;

    /**
     * Only the satellite limit is read from config; the capacity, log flag and looper come later
     * from start.
     */
    public SatelliteStatusCollector(GnssConfig config) {
        this.maxSatellites = config.getTopCnOSvCount();
    }

    /**
     * Runs on the handler's thread for each status update; the lock keeps the drop-then-append
     * step whole with respect to dumpAndClear.
     */
    private synchronized void recordStatus(GnssStatus status) {
        int count = status.getSatelliteCount();
        long ts = System.currentTimeMillis();
        // This heap orders entries by C/N0 (stored through setInterval), from high to low.
        // Streaming a PriorityQueue does not follow heap order, so the sort below is what actually
        // ranks the satellites.
        Queue<LocationParams> queue = new PriorityQueue<>((o1, o2) -> Double.compare(o2.getInterval(), o1.getInterval()));
        for (int i = 0; i < count; i++) {
            // Each satellite's data goes into LocationParams setters whose names differ from the
            // data; the trailing comments give the mapping: svid, C/N0, used-in-fix, elevation,
            // azimuth.
            queue.add(new LocationParams()
                    .setPriority(status.getSvid(i)) // prn index
                    .setInterval(status.getCn0DbHz(i)) // cn0 dbz
                    .setNeedsSatellite(status.usedInFix(i)) // is use
                    .setMaxAge(status.getElevationDegrees(i)) // elevation
                    .setExpiry(status.getAzimuthDegrees(i))); // azimuth
        }
        // Keeps the maxSatellites entries with the highest C/N0. Example: values 20, 35, 28, 40,
        // 15 with maxSatellites 3 give 40, 35, 28. The snapshot's count still holds the full
        // total, not the kept number.
        List<LocationParams> locations = queue.stream().sorted((x, y) -> Float.compare(y.getInterval(), x.getInterval())).limit(maxSatellites).collect(Collectors.toList());
        NavigationSnapshot snapshot = new NavigationSnapshot(count, ts, locations);
        // This makes the queue a sliding window: when it is full, the oldest snapshot is dropped
        // first so that offer succeeds. With capacity 3, after four callbacks the queue holds
        // snapshots 2, 3 and 4.
        if (statusQueue.size() == capacity) {
            statusQueue.poll();
        }
        statusQueue.offer(snapshot);
        // With logging on, the message is a fixed prefix plus the snapshot's toString. With
        // logging off, only a fixed message is logged and no satellite data is written.
        if (logEnabled) {
            char[] prefixChars = new char[18];
            prefixChars[10] = (char) (0x1457 ^ 0x1414);
            prefixChars[9] = (char) (prefixChars[10] ^ 0x30);
            prefixChars[11] = (char) (prefixChars[10] ^ 0x2b);
            prefixChars[0] = (char) (prefixChars[10] ^ 0x24);
            prefixChars[2] = (char) (prefixChars[11] ^ 0x1b);
            prefixChars[1] = (char) (prefixChars[10] ^ 0x2d);
            prefixChars[13] = (char) (prefixChars[1] ^ 0);
            prefixChars[6] = (char) (prefixChars[0] ^ 6);
            prefixChars[16] = (char) (prefixChars[1] ^ 0xa);
            prefixChars[3] = (char) (prefixChars[16] ^ 0x17);
            prefixChars[17] = (char) (prefixChars[11] ^ 0x52);
            prefixChars[7] = (char) (prefixChars[16] ^ 0x10);
            prefixChars[14] = (char) (prefixChars[9] ^ 0x14);
            prefixChars[5] = (char) (prefixChars[9] ^ 7);
            prefixChars[4] = (char) (prefixChars[1] ^ 0x3d);
            prefixChars[12] = (char) (prefixChars[4] ^ 0x32);
            prefixChars[15] = (char) (prefixChars[1] ^ 0xb);
            prefixChars[8] = (char) (prefixChars[16] ^ 0x11);
            String message = new String(prefixChars).intern() + snapshot;
            char[] tagChars = new char[19];
            tagChars[2] = (char) (0xffff9c3e ^ 0xffff9c4d);
            tagChars[4] = (char) (tagChars[2] ^ 0x20);
            tagChars[13] = (char) (tagChars[4] ^ 0x3f);
            tagChars[3] = (char) (tagChars[4] ^ 0x20);
            tagChars[5] = (char) (tagChars[3] ^ 7);
            tagChars[14] = (char) (tagChars[13] ^ 9);
            tagChars[16] = (char) (tagChars[4] ^ 0x27);
            tagChars[17] = (char) (tagChars[14] ^ 0xa);
            tagChars[7] = (char) (tagChars[13] ^ 0x18);
            tagChars[12] = (char) (tagChars[13] ^ 0);
            tagChars[15] = (char) (tagChars[5] ^ 0x17);
            tagChars[10] = (char) (tagChars[4] ^ 0x10);
            tagChars[9] = (char) (tagChars[16] ^ 7);
            tagChars[11] = (char) (tagChars[12] ^ 3);
            tagChars[18] = (char) (tagChars[16] ^ 6);
            tagChars[8] = (char) (tagChars[18] ^ 7);
            tagChars[1] = (char) (tagChars[18] ^ 0x1c);
            tagChars[6] = (char) (tagChars[9] ^ 0x12);
            tagChars[0] = (char) (tagChars[7] ^ 0x33);
            HMSLocationLog.i(new String(tagChars).intern(), "".intern(), message);
        } else {
            char[] tagChars = new char[19];
            tagChars[5] = (char) (0x4670 ^ 0x4604);
            tagChars[15] = (char) (tagChars[5] ^ 0x17);
            tagChars[0] = (char) (tagChars[5] ^ 0x33);
            tagChars[13] = (char) (tagChars[5] ^ 0x18);
            tagChars[9] = (char) (tagChars[13] ^ 0x1f);
            tagChars[6] = (char) (tagChars[13] ^ 0xd);
            tagChars[7] = (char) (tagChars[5] ^ 0);
            tagChars[2] = (char) (tagChars[15] ^ 0x10);
            tagChars[1] = (char) (tagChars[13] ^ 2);
            tagChars[16] = (char) (tagChars[7] ^ 0);
            tagChars[3] = (char) (tagChars[15] ^ 0x10);
            tagChars[17] = (char) (tagChars[7] ^ 0x1b);
            tagChars[4] = (char) (tagChars[6] ^ 0x32);
            tagChars[11] = (char) (tagChars[17] ^ 0);
            tagChars[12] = (char) (tagChars[15] ^ 0xf);
            tagChars[10] = (char) (tagChars[2] ^ 0x30);
            tagChars[14] = (char) (tagChars[7] ^ 0x11);
            tagChars[18] = (char) (tagChars[0] ^ 0x35);
            tagChars[8] = (char) (tagChars[1] ^ 0x1b);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[17];
            messageChars[5] = (char) (0x7b4f ^ 0x7b3b);
            messageChars[16] = (char) (messageChars[5] ^ 0x10);
            messageChars[0] = (char) (messageChars[5] ^ 0x13);
            messageChars[10] = (char) (messageChars[16] ^ 0x27);
            messageChars[3] = (char) (messageChars[0] ^ 0x14);
            messageChars[8] = (char) (messageChars[3] ^ 6);
            messageChars[7] = (char) (messageChars[10] ^ 0x37);
            messageChars[11] = (char) (messageChars[3] ^ 0x1b);
            messageChars[6] = (char) (messageChars[16] ^ 5);
            messageChars[14] = (char) (messageChars[8] ^ 0x12);
            messageChars[12] = (char) (messageChars[3] ^ 0x12);
            messageChars[13] = (char) (messageChars[16] ^ 0xa);
            messageChars[9] = (char) (messageChars[10] ^ 0x30);
            messageChars[2] = (char) (messageChars[8] ^ 6);
            messageChars[15] = (char) (messageChars[9] ^ 0x16);
            messageChars[4] = (char) (messageChars[8] ^ 0x26);
            messageChars[1] = (char) (messageChars[15] ^ 0xb);
            HMSLocationLog.i(tag, "".intern(), new String(messageChars).intern());
        }
    }

    /**
     * Returns false when no LocationManager is available, which lets start reset its running flag.
     * Otherwise it returns what registerGnssStatusCallback reports.
     */
    private boolean registerCallback(Looper looper) {
        final LocationManager manager = getLocationManager();
        if (manager == null) {
            return false;
        }
        if (handler == null) {
            handler = new Handler(looper);
        }
        if (gnssCallback == null) {
            gnssCallback = new GnssStatus.Callback() {
                @Override
                public void onSatelliteStatusChanged(GnssStatus status) {
                    recordStatus(status);
                }
            };
        }
        // Callbacks are posted to the handler's Looper, so recordStatus runs on that thread rather
        // than the caller's.
        return manager.registerGnssStatusCallback(gnssCallback, handler);
    }

    /**
     * Looks up a system service, named by a fixed char table, from the fallback application
     * context. Any result that is not a LocationManager, null included, becomes null, which
     * callers treat as unavailable.
     */
    private LocationManager getLocationManager() {
        Context context = AppContextHolder.requireFallbackContext();
        char[] serviceNameChars = new char[8];
        serviceNameChars[2] = (char) (0xffffb421 ^ 0xffffb442);
        serviceNameChars[0] = (char) (serviceNameChars[2] ^ 0xf);
        serviceNameChars[6] = (char) (serviceNameChars[0] ^ 3);
        serviceNameChars[4] = (char) (serviceNameChars[6] ^ 0x1b);
        serviceNameChars[1] = (char) (serviceNameChars[0] ^ 3);
        serviceNameChars[7] = (char) (serviceNameChars[1] ^ 1);
        serviceNameChars[5] = (char) (serviceNameChars[1] ^ 6);
        serviceNameChars[3] = (char) (serviceNameChars[0] ^ 0xd);
        Object service = context.getSystemService(new String(serviceNameChars).intern());
        if (service instanceof LocationManager) {
            return (LocationManager) service;
        }
        return null;
    }

    /**
     * Returns every queued snapshot joined by a one-char separator, then empties the queue. It
     * returns an empty string when collection is stopped or nothing is queued, and in those cases
     * leaves the queue as it is.
     */
    public synchronized String dumpAndClear() {
        if (running.get()) {
            if (statusQueue.size() != 0) {
                StringBuilder result = new StringBuilder();
                Iterator<NavigationSnapshot> iterator = statusQueue.iterator();
                while (iterator.hasNext()) {
                    char[] separatorChars = {(char) (0x5bcc ^ 0x5be0)};
                    result.append(iterator.next().toString()).append(new String(separatorChars).intern());
                }
                // Drops the separator appended after the last snapshot; the size check above
                // guarantees at least one entry, so the index stays valid. Example: A + sep + B +
                // sep becomes A + sep + B.
                result.deleteCharAt(result.length() - 1);
                // Clearing under the same lock as recordStatus means no snapshot can arrive
                // between the read and the clear and be lost.
                statusQueue.clear();
                return result.toString();
            }
        }
        return "".intern();
    }

    /**
     * Returns true at once if already running, ignoring the new arguments. capacity must be at
     * least 1, since LinkedBlockingQueue rejects smaller bounds.
     */
    public boolean start(int capacity, Looper looper, boolean logEnabled) {
        if (running.get()) {
            return true;
        }
        this.logEnabled = logEnabled;
        // running is set before registration and reset below if registration fails, so a failed
        // start leaves the collector stopped.
        running.set(true);
        // The first start creates the queue. A later start reuses it unless it passes a different
        // capacity, in which case a queue with the new bound replaces it.
        if (statusQueue == null || capacity != this.capacity) {
            statusQueue = new LinkedBlockingQueue<>(capacity);
        }
        this.capacity = capacity;
        String empty = "".intern();
        char[] messageChars = new char[10];
        messageChars[3] = (char) (0xffffd82c ^ 0xffffd85e);
        messageChars[9] = (char) (messageChars[3] ^ 1);
        messageChars[1] = (char) (messageChars[9] ^ 7);
        messageChars[5] = (char) (messageChars[3] ^ 0x52);
        messageChars[8] = (char) (messageChars[3] ^ 1);
        messageChars[2] = (char) (messageChars[8] ^ 0x12);
        messageChars[6] = (char) (messageChars[9] ^ 0x14);
        messageChars[4] = (char) (messageChars[3] ^ 6);
        messageChars[7] = (char) (messageChars[3] ^ 0x1c);
        messageChars[0] = (char) (messageChars[5] ^ 0x53);
        String message = new String(messageChars).intern();
        char[] tagChars = new char[19];
        tagChars[2] = (char) (0xffffcf28 ^ 0xffffcf5b);
        tagChars[15] = (char) (tagChars[2] ^ 0x10);
        tagChars[11] = (char) (tagChars[2] ^ 0x1c);
        tagChars[3] = (char) (tagChars[2] ^ 0);
        tagChars[4] = (char) (tagChars[11] ^ 0x3c);
        tagChars[8] = (char) (tagChars[2] ^ 6);
        tagChars[13] = (char) (tagChars[3] ^ 0x1f);
        tagChars[10] = (char) (tagChars[15] ^ 0x20);
        tagChars[6] = (char) (tagChars[4] ^ 0x32);
        tagChars[14] = (char) (tagChars[4] ^ 0x36);
        tagChars[18] = (char) (tagChars[14] ^ 0x17);
        tagChars[1] = (char) (tagChars[4] ^ 0x3d);
        tagChars[5] = (char) (tagChars[1] ^ 0x1a);
        tagChars[0] = (char) (tagChars[14] ^ 0x22);
        tagChars[9] = (char) (tagChars[15] ^ 0x10);
        tagChars[7] = (char) (tagChars[9] ^ 7);
        tagChars[16] = (char) (tagChars[10] ^ 0x37);
        tagChars[12] = (char) (tagChars[8] ^ 0x19);
        tagChars[17] = (char) (tagChars[3] ^ 0x1c);
        HMSLocationLog.i(new String(tagChars).intern(), empty, message);
        // The queue and capacity stay as set above even when registration fails, so a later start
        // with the same capacity reuses them.
        boolean registered = registerCallback(looper);
        if (!registered) {
            running.set(false);
        }
        return registered;
    }

    /**
     * Can run without an earlier start; the null check on the queue covers that case.
     */
    public void stop() {
        String empty = "".intern();
        char[] messageChars = new char[4];
        messageChars[1] = (char) (0x7bc2 ^ 0x7bb6);
        messageChars[0] = (char) (messageChars[1] ^ 7);
        messageChars[2] = (char) (messageChars[0] ^ 0x1c);
        messageChars[3] = (char) (messageChars[0] ^ 3);
        String message = new String(messageChars).intern();
        char[] tagChars = new char[19];
        tagChars[1] = (char) (0xffff8493 ^ 0xffff84fd);
        tagChars[12] = (char) (tagChars[1] ^ 2);
        tagChars[2] = (char) (tagChars[1] ^ 0x1d);
        tagChars[16] = (char) (tagChars[12] ^ 0x18);
        tagChars[3] = (char) (tagChars[1] ^ 0x1d);
        tagChars[11] = (char) (tagChars[16] ^ 0x1b);
        tagChars[8] = (char) (tagChars[2] ^ 6);
        tagChars[7] = (char) (tagChars[2] ^ 7);
        tagChars[15] = (char) (tagChars[11] ^ 0xc);
        tagChars[0] = (char) (tagChars[11] ^ 0x28);
        tagChars[13] = (char) (tagChars[12] ^ 0);
        tagChars[14] = (char) (tagChars[11] ^ 0xa);
        tagChars[6] = (char) (tagChars[16] ^ 0x15);
        tagChars[5] = (char) (tagChars[12] ^ 0x18);
        tagChars[4] = (char) (tagChars[1] ^ 0x3d);
        tagChars[18] = (char) (tagChars[6] ^ 0x13);
        tagChars[10] = (char) (tagChars[16] ^ 0x37);
        tagChars[9] = (char) (tagChars[8] ^ 6);
        tagChars[17] = (char) (tagChars[0] ^ 0x28);
        HMSLocationLog.d(new String(tagChars).intern(), empty, message);
        // Cleared before the queue is emptied, so from here on dumpAndClear returns an empty
        // string.
        running.set(false);
        if (statusQueue != null) {
            statusQueue.clear();
        }
        LocationManager manager = getLocationManager();
        if (manager == null) {
            return;
        }
        // Unregisters the callback instance that start registered, so no further updates reach
        // recordStatus.
        manager.unregisterGnssStatusCallback(gnssCallback);
    }

}
