/*
 * Schedules periodic delivery of locations to registered LocationUpdater callbacks on a dedicated
 * HandlerThread. requestLocationUpdates registers or reschedules an updater in pendingRequests and
 * posts a delayed message whose what is the request id. reportLocations posts an incoming batch as
 * an add-locations message, and removeRequest posts a remove message. dispatchMessage runs on the
 * handler thread: it merges batches into the stored request, flushes them through deliverLocations
 * on each tick and schedules the next tick, or flushes and drops a request on removal.
 * pendingRequests is shared between caller threads and the handler thread, so an updater must be
 * registered before reportLocations or removeRequest has any effect.
 */
package solretia;

import com.huawei.hms.ui.SafeBundle;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.huawei.hms.location.HwLocationResult;
import com.huawei.hms.location.LocationRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Class manage task for HMS location task
 *
 */
public class LocationTaskManager {
    /**
     * Message code for a batch of reported locations. Request ids are issued from 0 and stop at
     * 1073741822, so they never reach this value. That keeps the add-locations case in
     * dispatchMessage apart from the default case, which treats what as a request id.
     */
    private static final int MSG_ADD_LOCATIONS = 2147483636;
    /**
     * Message code for removing an updater. It is one above MSG_ADD_LOCATIONS and also above any
     * issued request id, so the switch in dispatchMessage never mistakes it for a periodic tick.
     */
    private static final int MSG_REMOVE_REQUEST = 2147483637;

    /**
     * Id given to the next new request and used as the what of its periodic messages. It only
     * increases, by one per new updater, and requestLocationUpdates refuses new or updated
     * requests once it equals 1073741822.
     */
    private int nextRequestId = 0;
    /**
     * Maps each registered updater to its PendingRequest, which holds the interval, package name,
     * request id and any locations not yet delivered. Caller threads read and write it in
     * requestLocationUpdates, reportLocations and removeRequest, while dispatchMessage and
     * deliverLocations change it on the handler thread, hence the concurrent map.
     */
    private ConcurrentHashMap<LocationUpdater, PendingRequest> pendingRequests = new ConcurrentHashMap<>();
    /**
     * Handler bound to the looper of the thread started in the constructor. All ticks, batches and
     * removals go through it, so their processing runs one at a time on that thread.
     */
    private Handler handler;

    /**
     * Creates the worker thread and its handler once per instance. Instances are reached through
     * getInstance.
     */
    LocationTaskManager() {
        // Builds the thread name in a char array. Entry 14 is set from a pair of constants and
        // each other entry is an XOR of one assigned on an earlier line, so these statements
        // cannot be reordered without changing the name.
        char[] threadNameChars = new char[18];
        threadNameChars[14] = (char) (0xffffdb7e ^ 0xffffdb1f);
        threadNameChars[15] = (char) (threadNameChars[14] ^ 6);
        threadNameChars[12] = (char) (threadNameChars[14] ^ 0);
        threadNameChars[0] = (char) (threadNameChars[14] ^ 0x2c);
        threadNameChars[10] = (char) (threadNameChars[12] ^ 4);
        threadNameChars[6] = (char) (threadNameChars[12] ^ 0x15);
        threadNameChars[16] = (char) (threadNameChars[10] ^ 0);
        threadNameChars[17] = (char) (threadNameChars[10] ^ 0x17);
        threadNameChars[2] = (char) (threadNameChars[15] ^ 0x1f);
        threadNameChars[7] = (char) (threadNameChars[14] ^ 0x35);
        threadNameChars[3] = (char) (threadNameChars[14] ^ 0x36);
        threadNameChars[8] = (char) (threadNameChars[15] ^ 0xe);
        threadNameChars[11] = (char) (threadNameChars[16] ^ 0x28);
        threadNameChars[9] = (char) (threadNameChars[14] ^ 0xc);
        threadNameChars[13] = (char) (threadNameChars[7] ^ 0x3a);
        threadNameChars[1] = (char) (threadNameChars[0] ^ 0x2c);
        threadNameChars[5] = (char) (threadNameChars[15] ^ 0xe);
        threadNameChars[4] = (char) (threadNameChars[8] ^ 8);
        // The interned string is used only as the HandlerThread name.
        String threadName = new String(threadNameChars).intern();
        HandlerThread thread = new HandlerThread(threadName);
        // The thread must be started before getLooper, because HandlerThread.getLooper returns
        // null for a thread that is not alive. Once the thread is alive, getLooper waits until the
        // looper is prepared.
        thread.start();
        Looper looper = thread.getLooper();
        // The callback gets a reference to this manager so that messages from the handler can
        // reach its map and handler. The handler cannot exist before the looper, so this step
        // comes last.
        HandlerCallback callback = new HandlerCallback(this);
        // Messages sent through this handler are processed on the worker thread in order of their
        // due time. The delayed ticks therefore never run at the same time as batch merges or
        // removals.
        handler = new Handler(looper, callback);
    }

    /**
     * Returns the instance held by LocationTaskManagerHolder. All public entry points of this
     * class are meant to be reached through it.
     */
    public static LocationTaskManager getInstance() {
        return LocationTaskManagerHolder.INSTANCE;
    }

    /**
     * The method is to execute remove location request.
     *
     * @param requestHolder location request to be executed.
     */
    public void removeRequest(LocationRequestHolder requestHolder, String packageName) {
        // Builds a fixed log prefix in a char array. Entry 25 comes from two constants and the
        // rest are chained XORs of entries set earlier, so their order matters. The package name
        // is appended to this prefix for the first debug line.
        char[] prefixChars = new char[37];
        prefixChars[25] = (char) (0x3e34 ^ 0x3e55);
        prefixChars[3] = (char) (prefixChars[25] ^ 0xe);
        prefixChars[27] = (char) (prefixChars[3] ^ 0x1c);
        prefixChars[20] = (char) (prefixChars[25] ^ 0x14);
        prefixChars[6] = (char) (prefixChars[25] ^ 0x2c);
        prefixChars[11] = (char) (prefixChars[25] ^ 8);
        prefixChars[0] = (char) (prefixChars[27] ^ 1);
        prefixChars[17] = (char) (prefixChars[0] ^ 0x23);
        prefixChars[2] = (char) (prefixChars[27] ^ 0x1e);
        prefixChars[9] = (char) (prefixChars[20] ^ 0x22);
        prefixChars[21] = (char) (prefixChars[27] ^ 0x16);
        prefixChars[5] = (char) (prefixChars[20] ^ 0x10);
        prefixChars[12] = (char) (prefixChars[9] ^ 0x23);
        prefixChars[24] = (char) (prefixChars[21] ^ 0x17);
        prefixChars[15] = (char) (prefixChars[3] ^ 2);
        prefixChars[34] = (char) (prefixChars[24] ^ 0x3b);
        prefixChars[19] = (char) (prefixChars[17] ^ 0x34);
        prefixChars[31] = (char) (prefixChars[0] ^ 0x1b);
        prefixChars[26] = (char) (prefixChars[17] ^ 0x3f);
        prefixChars[4] = (char) (prefixChars[11] ^ 0x1f);
        prefixChars[28] = (char) (prefixChars[4] ^ 0x17);
        prefixChars[1] = (char) (prefixChars[21] ^ 0);
        prefixChars[10] = (char) (prefixChars[12] ^ 0x15);
        prefixChars[23] = (char) (prefixChars[25] ^ 0x15);
        prefixChars[8] = (char) (prefixChars[20] ^ 0xd);
        prefixChars[30] = (char) (prefixChars[1] ^ 0x11);
        prefixChars[16] = (char) (prefixChars[12] ^ 0x11);
        prefixChars[22] = (char) (prefixChars[6] ^ 0x6d);
        prefixChars[33] = (char) (prefixChars[3] ^ 1);
        prefixChars[32] = (char) (prefixChars[34] ^ 0x26);
        prefixChars[35] = (char) (prefixChars[32] ^ 0x2b);
        prefixChars[13] = (char) (prefixChars[21] ^ 0x31);
        prefixChars[7] = (char) (prefixChars[22] ^ 0x41);
        prefixChars[29] = (char) (prefixChars[22] ^ 0x43);
        prefixChars[18] = (char) (prefixChars[15] ^ 0x18);
        prefixChars[14] = (char) (prefixChars[18] ^ 0x1c);
        prefixChars[36] = (char) (prefixChars[5] ^ 0x5f);
        String prefix = new String(prefixChars).intern();
        String logMessage = new StringBuilder(prefix).append(packageName).toString();
        // Builds the log tag in the same chained way, starting from entry 9. The resulting string
        // is used as the tag for both debug lines in this method.
        char[] tagChars = new char[18];
        tagChars[9] = (char) (0x3c2a ^ 0x3c47);
        tagChars[1] = (char) (tagChars[9] ^ 0xc);
        tagChars[7] = (char) (tagChars[1] ^ 0x35);
        tagChars[0] = (char) (tagChars[7] ^ 0x19);
        tagChars[15] = (char) (tagChars[1] ^ 6);
        tagChars[3] = (char) (tagChars[9] ^ 0x3a);
        tagChars[6] = (char) (tagChars[0] ^ 0x39);
        tagChars[4] = (char) (tagChars[15] ^ 6);
        tagChars[14] = (char) (tagChars[6] ^ 0x15);
        tagChars[17] = (char) (tagChars[1] ^ 0x13);
        tagChars[2] = (char) (tagChars[17] ^ 0xa);
        tagChars[5] = (char) (tagChars[4] ^ 8);
        tagChars[8] = (char) (tagChars[9] ^ 4);
        tagChars[11] = (char) (tagChars[2] ^ 0x35);
        tagChars[10] = (char) (tagChars[7] ^ 0x31);
        tagChars[12] = (char) (tagChars[17] ^ 0x13);
        tagChars[13] = (char) (tagChars[4] ^ 0xf);
        tagChars[16] = (char) (tagChars[4] ^ 4);
        String tag = new String(tagChars).intern();
        // The debug line is written before any check, so every call is logged even when the holder
        // carries no updater.
        Logger4.debug(tag, logMessage);
        // A holder without an updater has nothing to remove, so the method returns after logging.
        // Note that the holder itself is dereferenced here with no null check.
        if (requestHolder.getUpdater() == null) {
            return;
        }

        LocationUpdater updater = requestHolder.getUpdater();
        // The removal itself is not done here. A MSG_REMOVE_REQUEST message carrying the updater
        // is queued, and dispatchMessage cancels the tick, flushes the remaining locations and
        // deletes the map entry on the handler thread. An updater that is not in the map produces
        // no message and no second log line.
        if (pendingRequests.containsKey(updater)) {
            Message message = handler.obtainMessage(MSG_REMOVE_REQUEST);
            message.obj = updater;
            // The message is sent with no delay, so it is handled after any messages already due
            // on the worker thread. A tick that is already due can still deliver once before the
            // removal runs.
            handler.sendMessage(message);
            // Builds the second debug message, starting from entry 19 and XOR-chaining the rest.
            // It is logged only when a removal message was actually queued.
            char[] removedChars = new char[31];
            removedChars[19] = (char) (0x1feb ^ 0x1f8e);
            removedChars[6] = (char) (removedChars[19] ^ 0x28);
            removedChars[9] = (char) (removedChars[6] ^ 0x1a);
            removedChars[1] = (char) (removedChars[19] ^ 0);
            removedChars[30] = (char) (removedChars[1] ^ 2);
            removedChars[13] = (char) (removedChars[30] ^ 0x33);
            removedChars[0] = (char) (removedChars[6] ^ 0x3f);
            removedChars[23] = (char) (removedChars[0] ^ 1);
            removedChars[27] = (char) (removedChars[9] ^ 0x77);
            removedChars[10] = (char) (removedChars[30] ^ 6);
            removedChars[7] = (char) (removedChars[23] ^ 0x12);
            removedChars[20] = (char) (removedChars[7] ^ 0x14);
            removedChars[26] = (char) (removedChars[6] ^ 0x29);
            removedChars[17] = (char) (removedChars[20] ^ 0x24);
            removedChars[24] = (char) (removedChars[27] ^ 0x45);
            removedChars[18] = (char) (removedChars[20] ^ 0);
            removedChars[11] = (char) (removedChars[20] ^ 0x1c);
            removedChars[4] = (char) (removedChars[13] ^ 0x22);
            removedChars[22] = (char) (removedChars[26] ^ 0x44);
            removedChars[12] = (char) (removedChars[10] ^ 0x15);
            removedChars[16] = (char) (removedChars[18] ^ 0x10);
            removedChars[21] = (char) (removedChars[9] ^ 0x32);
            removedChars[5] = (char) (removedChars[21] ^ 0);
            removedChars[8] = (char) (removedChars[11] ^ 0x11);
            removedChars[2] = (char) (removedChars[13] ^ 0x39);
            removedChars[14] = (char) (removedChars[17] ^ 0x38);
            removedChars[25] = (char) (removedChars[20] ^ 0x1b);
            removedChars[29] = (char) (removedChars[27] ^ 0x53);
            removedChars[28] = (char) (removedChars[17] ^ 0x3c);
            removedChars[15] = (char) (removedChars[12] ^ 0x19);
            removedChars[3] = (char) (removedChars[5] ^ 0xa);
            Logger4.debug(tag, new String(removedChars).intern());
        }
    }

    /**
     * Fills a 40-char array from the seed i: entry 35 is 0x2cc XOR i, and each other entry is an
     * XOR of one set earlier. The whole result depends on i, so the caller's argument expression
     * and this chain must stay paired.
     */
    private static char[] requestPrefixChars(int i) {
        char[] cs = new char[40];
        cs[35] = (char) (0x2cc ^ i);
        cs[39] = (char) (cs[35] ^ 0x55);
        cs[9] = (char) (cs[39] ^ 0x4e);
        cs[38] = (char) (cs[9] ^ 0x30);
        cs[36] = (char) (cs[39] ^ 0x54);
        cs[8] = (char) (cs[38] ^ 0x2d);
        cs[34] = (char) (cs[38] ^ 0x2d);
        cs[21] = (char) (cs[9] ^ 0);
        cs[24] = (char) (cs[34] ^ 0x1d);
        cs[3] = (char) (cs[24] ^ 0x39);
        cs[19] = (char) (cs[21] ^ 0x54);
        cs[32] = (char) (cs[24] ^ 0x17);
        cs[29] = (char) (cs[24] ^ 0x1a);
        cs[27] = (char) (cs[34] ^ 0x1b);
        cs[6] = (char) (cs[35] ^ 0x38);
        cs[14] = (char) (cs[34] ^ 0x38);
        cs[4] = (char) (cs[3] ^ 0x2c);
        cs[2] = (char) (cs[35] ^ 0xb);
        cs[0] = (char) (cs[3] ^ 0x2c);
        cs[20] = (char) (cs[14] ^ 0x22);
        cs[18] = (char) (cs[9] ^ 0x11);
        cs[33] = (char) (cs[9] ^ 0);
        cs[23] = (char) (cs[4] ^ 0x13);
        cs[28] = (char) (cs[39] ^ 0x5b);
        cs[37] = (char) (cs[6] ^ 0x1e);
        cs[15] = (char) (cs[14] ^ 0x24);
        cs[5] = (char) (cs[4] ^ 0x19);
        cs[10] = (char) (cs[8] ^ 0x3d);
        cs[12] = (char) (cs[34] ^ 4);
        cs[16] = (char) (cs[6] ^ 0x32);
        cs[31] = (char) (cs[15] ^ 0x14);
        cs[22] = (char) (cs[20] ^ 0x12);
        cs[26] = (char) (cs[23] ^ 6);
        cs[1] = (char) (cs[14] ^ 0x35);
        cs[11] = (char) (cs[28] ^ 8);
        cs[17] = (char) (cs[0] ^ 0x14);
        cs[7] = (char) (cs[33] ^ 0x15);
        cs[13] = (char) (cs[10] ^ 0x31);
        cs[25] = (char) (cs[37] ^ 0x69);
        cs[30] = (char) (cs[29] ^ 0x1d);
        return cs;
    }

    /**
     * Same seeded scheme for a 58-char array, starting at entry 24 from 0xffffd323 XOR i.
     * requestLocationUpdates logs the result after rescheduling an existing request.
     */
    private static char[] updatedRequestChars(int i) {
        char[] cs = new char[58];
        cs[24] = (char) (0xffffd323 ^ i);
        cs[21] = (char) (cs[24] ^ 4);
        cs[41] = (char) (cs[24] ^ 6);
        cs[48] = (char) (cs[24] ^ 0x11);
        cs[12] = (char) (cs[41] ^ 0x1f);
        cs[19] = (char) (cs[41] ^ 0x52);
        cs[44] = (char) (cs[48] ^ 0x14);
        cs[3] = (char) (cs[41] ^ 0x3f);
        cs[13] = (char) (cs[24] ^ 0x11);
        cs[47] = (char) (cs[12] ^ 0x18);
        cs[33] = (char) (cs[48] ^ 0xb);
        cs[25] = (char) (cs[13] ^ 0);
        cs[46] = (char) (cs[24] ^ 0x11);
        cs[1] = (char) (cs[19] ^ 0x44);
        cs[22] = (char) (cs[48] ^ 1);
        cs[54] = (char) (cs[44] ^ 0x51);
        cs[42] = (char) (cs[24] ^ 0);
        cs[0] = (char) (cs[21] ^ 0x11);
        cs[51] = (char) (cs[13] ^ 0);
        cs[31] = (char) (cs[19] ^ 0);
        cs[39] = (char) (cs[42] ^ 0);
        cs[52] = (char) (cs[33] ^ 0);
        cs[17] = (char) (cs[31] ^ 0x55);
        cs[56] = (char) (cs[54] ^ 0x53);
        cs[32] = (char) (cs[17] ^ 0x14);
        cs[4] = (char) (cs[24] ^ 0x15);
        cs[2] = (char) (cs[51] ^ 1);
        cs[26] = (char) (cs[41] ^ 0x52);
        cs[11] = (char) (cs[2] ^ 0xd);
        cs[5] = (char) (cs[0] ^ 0x19);
        cs[35] = (char) (cs[19] ^ 0);
        cs[45] = (char) (cs[46] ^ 0x10);
        cs[34] = (char) (cs[39] ^ 0x10);
        cs[23] = (char) (cs[26] ^ 0x41);
        cs[15] = (char) (cs[11] ^ 0x1c);
        cs[57] = (char) (cs[21] ^ 0x17);
        cs[18] = (char) (cs[57] ^ 2);
        cs[36] = (char) (cs[2] ^ 0x16);
        cs[29] = (char) (cs[35] ^ 0x41);
        cs[50] = (char) (cs[26] ^ 0x53);
        cs[43] = (char) (cs[19] ^ 0);
        cs[53] = (char) (cs[51] ^ 1);
        cs[9] = (char) (cs[32] ^ 0x15);
        cs[8] = (char) (cs[5] ^ 0x11);
        cs[7] = (char) (cs[8] ^ 8);
        cs[55] = (char) (cs[51] ^ 8);
        cs[37] = (char) (cs[0] ^ 4);
        cs[40] = (char) (cs[31] ^ 0x41);
        cs[10] = (char) (cs[43] ^ 0x74);
        cs[28] = (char) (cs[1] ^ 1);
        cs[14] = (char) (cs[2] ^ 0x35);
        cs[16] = (char) (cs[13] ^ 0);
        cs[49] = (char) (cs[28] ^ 0x45);
        cs[6] = (char) (cs[24] ^ 0x23);
        cs[20] = (char) (cs[39] ^ 1);
        cs[38] = (char) (cs[52] ^ 0x1d);
        cs[27] = (char) (cs[11] ^ 0xb);
        cs[30] = (char) (cs[54] ^ 0x4e);
        return cs;
    }

    /**
     * Same seeded scheme for a 45-char array, starting at entry 9. requestLocationUpdates logs it
     * as an error when the updater is null.
     */
    private static char[] nullUpdaterChars(int i) {
        char[] cs = new char[45];
        cs[9] = (char) (0x1df8 ^ i);
        cs[37] = (char) (cs[9] ^ 0x54);
        cs[12] = (char) (cs[9] ^ 0x19);
        cs[23] = (char) (cs[37] ^ 0x4c);
        cs[3] = (char) (cs[12] ^ 0x20);
        cs[6] = (char) (cs[23] ^ 0x3b);
        cs[30] = (char) (cs[23] ^ 0xd);
        cs[10] = (char) (cs[6] ^ 3);
        cs[39] = (char) (cs[3] ^ 0x3e);
        cs[20] = (char) (cs[30] ^ 7);
        cs[11] = (char) (cs[9] ^ 0x1d);
        cs[15] = (char) (cs[9] ^ 1);
        cs[38] = (char) (cs[9] ^ 0x1d);
        cs[5] = (char) (cs[10] ^ 0x2c);
        cs[17] = (char) (cs[38] ^ 0x1c);
        cs[34] = (char) (cs[38] ^ 8);
        cs[33] = (char) (cs[37] ^ 0x42);
        cs[1] = (char) (cs[23] ^ 8);
        cs[21] = (char) (cs[3] ^ 0x2c);
        cs[41] = (char) (cs[23] ^ 2);
        cs[4] = (char) (cs[20] ^ 7);
        cs[42] = (char) (cs[12] ^ 0x18);
        cs[28] = (char) (cs[23] ^ 0x4c);
        cs[27] = (char) (cs[42] ^ 0x59);
        cs[43] = (char) (cs[11] ^ 5);
        cs[44] = (char) (cs[38] ^ 5);
        cs[18] = (char) (cs[12] ^ 8);
        cs[7] = (char) (cs[10] ^ 0x35);
        cs[16] = (char) (cs[27] ^ 0x49);
        cs[8] = (char) (cs[18] ^ 0xc);
        cs[22] = (char) (cs[12] ^ 4);
        cs[32] = (char) (cs[23] ^ 0);
        cs[24] = (char) (cs[23] ^ 9);
        cs[2] = (char) (cs[5] ^ 0x1c);
        cs[0] = (char) (cs[7] ^ 0);
        cs[14] = (char) (cs[7] ^ 0x30);
        cs[26] = (char) (cs[24] ^ 0x45);
        cs[36] = (char) (cs[14] ^ 0x3a);
        cs[31] = (char) (cs[39] ^ 0x1f);
        cs[40] = (char) (cs[22] ^ 0x49);
        cs[25] = (char) (cs[22] ^ 0xd);
        cs[19] = (char) (cs[17] ^ 0x55);
        cs[29] = (char) (cs[9] ^ 0x17);
        cs[13] = (char) (cs[28] ^ 0x45);
        cs[35] = (char) (cs[12] ^ 0xe);
        return cs;
    }

    /**
     * Same seeded scheme for a 49-char array, starting at entry 31. requestLocationUpdates logs it
     * when the updater is already registered.
     */
    private static char[] existingRequestChars(int i) {
        char[] cs = new char[49];
        cs[31] = (char) (0xffff9d7d ^ i);
        cs[15] = (char) (cs[31] ^ 0x55);
        cs[22] = (char) (cs[15] ^ 0x11);
        cs[20] = (char) (cs[22] ^ 0x11);
        cs[41] = (char) (cs[15] ^ 7);
        cs[6] = (char) (cs[31] ^ 0x77);
        cs[38] = (char) (cs[41] ^ 1);
        cs[32] = (char) (cs[31] ^ 0x41);
        cs[17] = (char) (cs[32] ^ 0x14);
        cs[12] = (char) (cs[6] ^ 0x3a);
        cs[29] = (char) (cs[32] ^ 0);
        cs[35] = (char) (cs[17] ^ 0x55);
        cs[27] = (char) (cs[32] ^ 3);
        cs[4] = (char) (cs[32] ^ 0);
        cs[46] = (char) (cs[35] ^ 0x45);
        cs[34] = (char) (cs[17] ^ 0x11);
        cs[25] = (char) (cs[20] ^ 0x10);
        cs[33] = (char) (cs[20] ^ 0x1b);
        cs[14] = (char) (cs[32] ^ 0x30);
        cs[8] = (char) (cs[6] ^ 0x3e);
        cs[7] = (char) (cs[14] ^ 0x30);
        cs[21] = (char) (cs[46] ^ 0x15);
        cs[28] = (char) (cs[32] ^ 4);
        cs[23] = (char) (cs[20] ^ 0x14);
        cs[37] = (char) (cs[8] ^ 0xc);
        cs[18] = (char) (cs[4] ^ 4);
        cs[3] = (char) (cs[6] ^ 0x1a);
        cs[45] = (char) (cs[6] ^ 0x22);
        cs[11] = (char) (cs[15] ^ 0x1c);
        cs[10] = (char) (cs[3] ^ 0x19);
        cs[19] = (char) (cs[31] ^ 0);
        cs[47] = (char) (cs[21] ^ 5);
        cs[26] = (char) (cs[20] ^ 0x55);
        cs[39] = (char) (cs[28] ^ 0x11);
        cs[40] = (char) (cs[45] ^ 0x14);
        cs[24] = (char) (cs[4] ^ 0x15);
        cs[0] = (char) (cs[38] ^ 0x12);
        cs[1] = (char) (cs[27] ^ 6);
        cs[13] = (char) (cs[12] ^ 8);
        cs[44] = (char) (cs[8] ^ 0x18);
        cs[30] = (char) (cs[35] ^ 0x4e);
        cs[5] = (char) (cs[7] ^ 0x19);
        cs[2] = (char) (cs[21] ^ 0x14);
        cs[16] = (char) (cs[12] ^ 8);
        cs[42] = (char) (cs[1] ^ 0x10);
        cs[48] = (char) (cs[44] ^ 0x14);
        cs[43] = (char) (cs[25] ^ 0x45);
        cs[9] = (char) (cs[30] ^ 0x1a);
        cs[36] = (char) (cs[31] ^ 0x52);
        return cs;
    }

    /**
     * Same seeded scheme for an 18-char array, starting at entry 11. requestLocationUpdates uses
     * the result as the tag for all of its log lines.
     */
    private static char[] requestTagChars(int i) {
        char[] cs = new char[18];
        cs[11] = (char) (0x1652 ^ i);
        cs[3] = (char) (cs[11] ^ 0x1a);
        cs[1] = (char) (cs[11] ^ 0x2c);
        cs[7] = (char) (cs[11] ^ 0x19);
        cs[16] = (char) (cs[7] ^ 0x31);
        cs[0] = (char) (cs[3] ^ 0x1a);
        cs[15] = (char) (cs[11] ^ 0x2a);
        cs[9] = (char) (cs[7] ^ 0x39);
        cs[12] = (char) (cs[11] ^ 0x2c);
        cs[5] = (char) (cs[9] ^ 4);
        cs[14] = (char) (cs[12] ^ 0);
        cs[6] = (char) (cs[5] ^ 0x1d);
        cs[8] = (char) (cs[9] ^ 4);
        cs[10] = (char) (cs[11] ^ 0x28);
        cs[2] = (char) (cs[14] ^ 0x19);
        cs[13] = (char) (cs[6] ^ 0x1a);
        cs[17] = (char) (cs[16] ^ 0x17);
        cs[4] = (char) (cs[15] ^ 6);
        return cs;
    }

    /**
     * Same seeded scheme for a 53-char array, starting at entry 50. requestLocationUpdates logs it
     * as an error when nextRequestId has reached its cap.
     */
    private static char[] requestLimitChars(int i) {
        char[] cs = new char[53];
        cs[50] = (char) (0xffffaaed ^ i);
        cs[22] = (char) (cs[50] ^ 0xb);
        cs[14] = (char) (cs[50] ^ 0x33);
        cs[23] = (char) (cs[50] ^ 0xe);
        cs[33] = (char) (cs[23] ^ 4);
        cs[31] = (char) (cs[50] ^ 5);
        cs[49] = (char) (cs[50] ^ 0xf);
        cs[39] = (char) (cs[49] ^ 0x4d);
        cs[51] = (char) (cs[22] ^ 0xc);
        cs[17] = (char) (cs[39] ^ 0x55);
        cs[0] = (char) (cs[33] ^ 9);
        cs[43] = (char) (cs[14] ^ 0x71);
        cs[29] = (char) (cs[14] ^ 0x3c);
        cs[5] = (char) (cs[23] ^ 0x14);
        cs[10] = (char) (cs[22] ^ 0x3d);
        cs[48] = (char) (cs[31] ^ 0x12);
        cs[26] = (char) (cs[50] ^ 0x42);
        cs[2] = (char) (cs[31] ^ 3);
        cs[25] = (char) (cs[2] ^ 0);
        cs[15] = (char) (cs[22] ^ 0x1c);
        cs[52] = (char) (cs[2] ^ 0x16);
        cs[38] = (char) (cs[43] ^ 0x53);
        cs[45] = (char) (cs[17] ^ 0x13);
        cs[34] = (char) (cs[22] ^ 8);
        cs[46] = (char) (cs[22] ^ 0x49);
        cs[36] = (char) (cs[22] ^ 0x49);
        cs[16] = (char) (cs[22] ^ 0xc);
        cs[3] = (char) (cs[43] ^ 0x6d);
        cs[24] = (char) (cs[46] ^ 0x45);
        cs[35] = (char) (cs[33] ^ 0x1c);
        cs[27] = (char) (cs[15] ^ 0x59);
        cs[40] = (char) (cs[5] ^ 0x17);
        cs[20] = (char) (cs[23] ^ 0xa);
        cs[13] = (char) (cs[14] ^ 0x34);
        cs[32] = (char) (cs[23] ^ 0x3b);
        cs[1] = (char) (cs[2] ^ 0);
        cs[9] = (char) (cs[48] ^ 1);
        cs[41] = (char) (cs[17] ^ 0);
        cs[6] = (char) (cs[51] ^ 0x32);
        cs[11] = (char) (cs[9] ^ 0x1d);
        cs[7] = (char) (cs[51] ^ 4);
        cs[28] = (char) (cs[50] ^ 0x42);
        cs[42] = (char) (cs[23] ^ 0x18);
        cs[47] = (char) (cs[39] ^ 0x4e);
        cs[4] = (char) (cs[41] ^ 0x14);
        cs[8] = (char) (cs[47] ^ 7);
        cs[19] = (char) (cs[17] ^ 0x55);
        cs[21] = (char) (cs[19] ^ 0x41);
        cs[37] = (char) (cs[43] ^ 0x49);
        cs[18] = (char) (cs[21] ^ 4);
        cs[44] = (char) (cs[9] ^ 0x1b);
        cs[30] = (char) (cs[21] ^ 0x12);
        cs[12] = (char) (cs[39] ^ 0x4d);
        return cs;
    }

    /**
     * Same seeded scheme for a 44-char array, starting at entry 1. requestLocationUpdates logs it
     * before registering an updater that is not yet in the map.
     */
    private static char[] newRequestChars(int i) {
        char[] cs = new char[44];
        cs[1] = (char) (0xffffccab ^ i);
        cs[43] = (char) (cs[1] ^ 1);
        cs[5] = (char) (cs[1] ^ 0x1c);
        cs[42] = (char) (cs[43] ^ 0x10);
        cs[9] = (char) (cs[43] ^ 0x11);
        cs[34] = (char) (cs[42] ^ 1);
        cs[11] = (char) (cs[43] ^ 0xc);
        cs[22] = (char) (cs[43] ^ 0x12);
        cs[7] = (char) (cs[42] ^ 0x14);
        cs[36] = (char) (cs[22] ^ 5);
        cs[3] = (char) (cs[7] ^ 0x2c);
        cs[23] = (char) (cs[42] ^ 0x55);
        cs[6] = (char) (cs[7] ^ 0x36);
        cs[35] = (char) (cs[22] ^ 0x16);
        cs[25] = (char) (cs[42] ^ 0x10);
        cs[21] = (char) (cs[11] ^ 0xc);
        cs[32] = (char) (cs[21] ^ 0x45);
        cs[39] = (char) (cs[23] ^ 0x51);
        cs[28] = (char) (cs[32] ^ 0);
        cs[14] = (char) (cs[36] ^ 0x23);
        cs[2] = (char) (cs[23] ^ 0x44);
        cs[30] = (char) (cs[42] ^ 0x1b);
        cs[8] = (char) (cs[22] ^ 0x1e);
        cs[37] = (char) (cs[32] ^ 0x54);
        cs[24] = (char) (cs[21] ^ 7);
        cs[31] = (char) (cs[8] ^ 0xd);
        cs[17] = (char) (cs[25] ^ 0x10);
        cs[16] = (char) (cs[36] ^ 0x17);
        cs[0] = (char) (cs[31] ^ 5);
        cs[41] = (char) (cs[14] ^ 0x34);
        cs[27] = (char) (cs[34] ^ 0x1a);
        cs[19] = (char) (cs[23] ^ 0);
        cs[12] = (char) (cs[11] ^ 4);
        cs[26] = (char) (cs[42] ^ 0x14);
        cs[13] = (char) (cs[16] ^ 0);
        cs[38] = (char) (cs[8] ^ 0x49);
        cs[18] = (char) (cs[37] ^ 0x11);
        cs[15] = (char) (cs[28] ^ 0x55);
        cs[10] = (char) (cs[31] ^ 0x30);
        cs[29] = (char) (cs[2] ^ 5);
        cs[33] = (char) (cs[31] ^ 0x17);
        cs[20] = (char) (cs[13] ^ 0xb);
        cs[40] = (char) (cs[0] ^ 0x14);
        cs[4] = (char) (cs[35] ^ 0);
        return cs;
    }

    /**
     * Same seeded scheme for a 55-char array, starting at entry 22. requestLocationUpdates logs it
     * after a new request has been stored and its first tick posted.
     */
    private static char[] addedRequestChars(int i) {
        char[] cs = new char[55];
        cs[22] = (char) (0xffff8cfc ^ i);
        cs[45] = (char) (cs[22] ^ 0x12);
        cs[7] = (char) (cs[22] ^ 0x16);
        cs[47] = (char) (cs[22] ^ 4);
        cs[54] = (char) (cs[7] ^ 6);
        cs[14] = (char) (cs[7] ^ 0x30);
        cs[53] = (char) (cs[47] ^ 0);
        cs[0] = (char) (cs[22] ^ 0x16);
        cs[35] = (char) (cs[54] ^ 0x14);
        cs[31] = (char) (cs[54] ^ 3);
        cs[11] = (char) (cs[45] ^ 0xc);
        cs[28] = (char) (cs[53] ^ 0x53);
        cs[16] = (char) (cs[22] ^ 0x12);
        cs[40] = (char) (cs[47] ^ 0x53);
        cs[19] = (char) (cs[40] ^ 0);
        cs[33] = (char) (cs[40] ^ 0x52);
        cs[23] = (char) (cs[45] ^ 0x45);
        cs[20] = (char) (cs[23] ^ 0x4e);
        cs[41] = (char) (cs[11] ^ 0x18);
        cs[42] = (char) (cs[23] ^ 0x55);
        cs[1] = (char) (cs[35] ^ 0x17);
        cs[9] = (char) (cs[33] ^ 6);
        cs[32] = (char) (cs[53] ^ 0x53);
        cs[27] = (char) (cs[47] ^ 0x1d);
        cs[13] = (char) (cs[27] ^ 0xb);
        cs[51] = (char) (cs[35] ^ 0x53);
        cs[38] = (char) (cs[45] ^ 0x17);
        cs[49] = (char) (cs[16] ^ 0xb);
        cs[6] = (char) (cs[16] ^ 0x32);
        cs[26] = (char) (cs[31] ^ 5);
        cs[34] = (char) (cs[45] ^ 0);
        cs[10] = (char) (cs[20] ^ 0x3a);
        cs[12] = (char) (cs[20] ^ 3);
        cs[29] = (char) (cs[31] ^ 5);
        cs[24] = (char) (cs[7] ^ 3);
        cs[36] = (char) (cs[35] ^ 7);
        cs[15] = (char) (cs[33] ^ 7);
        cs[46] = (char) (cs[24] ^ 0x42);
        cs[4] = (char) (cs[32] ^ 0x41);
        cs[18] = (char) (cs[46] ^ 0x45);
        cs[8] = (char) (cs[1] ^ 0xd);
        cs[2] = (char) (cs[18] ^ 1);
        cs[48] = (char) (cs[36] ^ 0x11);
        cs[39] = (char) (cs[38] ^ 6);
        cs[52] = (char) (cs[7] ^ 0xc);
        cs[37] = (char) (cs[52] ^ 0xc);
        cs[5] = (char) (cs[35] ^ 0xb);
        cs[3] = (char) (cs[36] ^ 0x39);
        cs[43] = (char) (cs[31] ^ 1);
        cs[17] = (char) (cs[37] ^ 0x14);
        cs[25] = (char) (cs[12] ^ 8);
        cs[21] = (char) (cs[53] ^ 0x16);
        cs[30] = (char) (cs[40] ^ 0x4e);
        cs[44] = (char) (cs[11] ^ 0x1c);
        cs[50] = (char) (cs[19] ^ 0x44);
        return cs;
    }

    /**
     * Registers an updater for periodic delivery, or changes the interval and package name of one
     * already registered. The first delivery tick is posted interval milliseconds after this call,
     * and each later tick is scheduled by dispatchMessage with the stored interval. Failures
     * return normally after an error log instead of throwing.
     */
    public void requestLocationUpdates(LocationUpdater updater, String packageName, long interval, LocationRequest locationRequest) {
        // Each helper is called with a fixed argument expression, which yields the seed its chain
        // expects. The prefix and tag come first so that the call is logged before any check.
        char[] prefixChars = requestPrefixChars((0x54ebe92a ^ 0x668bebf6) - 57);
        String prefix = new String(prefixChars).intern();
        String logMessage = new StringBuilder(prefix).append(packageName).toString();
        char[] tagChars = requestTagChars(38 - 311148330 ^ 0xf15556e3);
        String tag = new String(tagChars).intern();
        Logger4.debug(tag, logMessage);
        String errorMessage;
        // A null updater cannot be a map key or a message target. This call only logs an error,
        // and nothing is stored or scheduled.
        if (updater == null) {
            char[] errorChars = nullUpdaterChars(1681299460 + 143820224 - 56);
            errorMessage = new String(errorChars).intern();
        } else {
            // Once the counter equals 1073741822, both new registrations and updates to existing
            // ones are refused and only the limit error is logged. Below the cap, new ids are 0,
            // 1, 2 and so on, and they never reach the two message codes.
            if (this.nextRequestId != 1073741822) {
                // The map is recreated if it is null, so the containsKey below cannot fail on a
                // missing map.
                if (this.pendingRequests == null) {
                    this.pendingRequests = new ConcurrentHashMap<>();
                }
                String resultMessage;
                if (this.pendingRequests.containsKey(updater)) {
                    char[] existingChars = existingRequestChars((0x2382eeac ^ 0x50e373ff) + 10);
                    Logger4.debug(tag, new String(existingChars).intern());
                    // The entry can disappear between containsKey and get if the handler thread
                    // processes a removal in between. In that case the method returns without
                    // logging a result.
                    PendingRequest request = this.pendingRequests.get(updater);
                    if (request == null) {
                        return;
                    }
                    // The existing PendingRequest object is changed in place. The locationRequest
                    // argument is not applied to it; only interval and package name change.
                    request.setInterval(interval);
                    request.setPackageName(packageName);
                    // The key is normally still present, so putIfAbsent leaves the map unchanged.
                    // The entry is put back only if a removal ran after the get above.
                    this.pendingRequests.putIfAbsent(updater, request);
                    Message message = handler.obtainMessage();
                    message.what = request.getWhat();
                    message.obj = updater;
                    // All queued ticks with this request's id are cancelled before the new one is
                    // sent. Without this step the old chain and the new one would both keep
                    // rescheduling themselves. For example, with an interval of 2000 ms the next
                    // delivery comes 2000 ms after this call.
                    handler.removeMessages(request.getWhat());
                    handler.sendMessageDelayed(message, interval);
                    char[] updatedChars = updatedRequestChars(308120291 - -533547118 + 6);
                    resultMessage = new String(updatedChars).intern();
                } else {
                    // New updater path: the request is stored before its tick is posted, so the
                    // default case of dispatchMessage finds it when the tick fires.
                    char[] newChars = newRequestChars(2055735254 - 506346143 - 104);
                    Logger4.debug(tag, new String(newChars).intern());
                    ConcurrentHashMap<LocationUpdater, PendingRequest> requests = this.pendingRequests;
                    int requestId = this.nextRequestId;
                    // The request starts with no locations; reportLocations fills it later through
                    // MSG_ADD_LOCATIONS. The id given here is the same value used as the message
                    // what just below.
                    requests.put(updater, new PendingRequest(packageName, requestId, interval, null, locationRequest));
                    Message message = handler.obtainMessage();
                    // The message what is the request id. For example, the first updater gets id 0
                    // and message what 0, and the second gets id 1.
                    message.what = this.nextRequestId;
                    message.obj = updater;
                    handler.sendMessageDelayed(message, interval);
                    // The counter is advanced only after the message is built, so the stored
                    // request and its message share the same id. This read-then-increment is not
                    // atomic across threads calling at the same time.
                    this.nextRequestId++;
                    char[] addedChars = addedRequestChars(100 - 1991295824 ^ 0xb1f4b19f);
                    resultMessage = new String(addedChars).intern();
                }
                // A single result line is logged for both the update and the add path. The method
                // then returns, so the error log below is reached only for a null updater or the
                // id cap.
                Logger4.debug(tag, resultMessage);
                return;
            }
            char[] limitChars = requestLimitChars(2012354611 - 60517698 - 98);
            errorMessage = new String(limitChars).intern();
        }
        // Error-level log for the two refusal cases. The caller gets no return value or exception,
        // so this log is the only trace of the failure.
        Logger4.error(tag, errorMessage);
    }

    /**
     * The method is to report locations.
     *
     * @param updater location callback.
     * @param locations the list of locations.
     * @return true if the locations were queued for delivery.
     */
    public boolean reportLocations(String packageName, LocationUpdater updater, List<Location> locations) {
        // Builds a fixed log prefix in a char array, starting from entry 12 and XOR-chaining the
        // others. The package name is appended to it for the first debug line.
        char[] prefixChars = new char[36];
        prefixChars[12] = (char)(0x5399 ^ 0x53f6);
        prefixChars[23] = (char)(prefixChars[12] ^ 0x1d);
        prefixChars[2] = (char)(prefixChars[12] ^ 0xb);
        prefixChars[6] = (char)(prefixChars[12] ^ 0x23);
        prefixChars[10] = (char)(prefixChars[12] ^ 0x1b);
        prefixChars[5] = (char)(prefixChars[10] ^ 0x11);
        prefixChars[0] = (char)(prefixChars[5] ^ 0x10);
        prefixChars[1] = (char)(prefixChars[0] ^ 0x5);
        prefixChars[27] = (char)(prefixChars[12] ^ 0xe);
        prefixChars[7] = (char)(prefixChars[27] ^ 0xe);
        prefixChars[25] = (char)(prefixChars[23] ^ 0x1c);
        prefixChars[19] = (char)(prefixChars[5] ^ 0x17);
        prefixChars[14] = (char)(prefixChars[0] ^ 0x6);
        prefixChars[20] = (char)(prefixChars[0] ^ 0x1);
        prefixChars[33] = (char)(prefixChars[25] ^ 0x27);
        prefixChars[4] = (char)(prefixChars[23] ^ 0x6);
        prefixChars[13] = (char)(prefixChars[12] ^ 0x1);
        prefixChars[11] = (char)(prefixChars[6] ^ 0x25);
        prefixChars[35] = (char)(prefixChars[33] ^ 0x73);
        prefixChars[26] = (char)(prefixChars[35] ^ 0x49);
        prefixChars[15] = (char)(prefixChars[23] ^ 0x52);
        prefixChars[21] = (char)(prefixChars[5] ^ 0x45);
        prefixChars[24] = (char)(prefixChars[25] ^ 0xf);
        prefixChars[18] = (char)(prefixChars[13] ^ 0xf);
        prefixChars[3] = (char)(prefixChars[4] ^ 0x15);
        prefixChars[16] = (char)(prefixChars[11] ^ 0x1a);
        prefixChars[32] = (char)(prefixChars[16] ^ 0x1d);
        prefixChars[8] = (char)(prefixChars[0] ^ 0x16);
        prefixChars[29] = (char)(prefixChars[26] ^ 0x7);
        prefixChars[22] = (char)(prefixChars[8] ^ 0x17);
        prefixChars[17] = (char)(prefixChars[6] ^ 0x38);
        prefixChars[9] = (char)(prefixChars[22] ^ 0x15);
        prefixChars[34] = (char)(prefixChars[13] ^ 0x2a);
        prefixChars[31] = (char)(prefixChars[12] ^ 0x0);
        prefixChars[30] = (char)(prefixChars[4] ^ 0x1d);
        prefixChars[28] = (char)(prefixChars[31] ^ 0xc);
        final String prefix = new String(prefixChars).intern();

        final String logMessage = new StringBuilder(prefix).append(packageName).toString();
        // Builds the tag for this method's log lines, starting from entry 6.
        char[] tagChars = new char[18];
        tagChars[6] = (char) (0x55ca ^ 0x55be);
        tagChars[11] = (char) (tagChars[6] ^ 0x39);
        tagChars[12] = (char) (tagChars[6] ^ 0x15);
        tagChars[9] = (char) (tagChars[6] ^ 0x19);
        tagChars[15] = (char) (tagChars[12] ^ 6);
        tagChars[2] = (char) (tagChars[9] ^ 0x15);
        tagChars[4] = (char) (tagChars[2] ^ 0x19);
        tagChars[0] = (char) (tagChars[12] ^ 0x2c);
        tagChars[5] = (char) (tagChars[4] ^ 8);
        tagChars[13] = (char) (tagChars[5] ^ 7);
        tagChars[17] = (char) (tagChars[2] ^ 0xa);
        tagChars[7] = (char) (tagChars[0] ^ 0x19);
        tagChars[16] = (char) (tagChars[0] ^ 0x28);
        tagChars[1] = (char) (tagChars[5] ^ 8);
        tagChars[8] = (char) (tagChars[15] ^ 0xe);
        tagChars[14] = (char) (tagChars[11] ^ 0x2c);
        tagChars[10] = (char) (tagChars[15] ^ 2);
        tagChars[3] = (char) (tagChars[2] ^ 0x2f);
        final String tag = new String(tagChars).intern();
        Logger4.debug(tag, logMessage);
        // With no registered updaters at all, the batch is dropped and false is returned before
        // the list is inspected.
        if (this.pendingRequests.size() == 0)
        {
            // Builds the debug message for the empty-map case, starting from entry 1.
            char[] emptyChars = new char[28];
            emptyChars[1] = (char) (0xffffcbf7 ^ 0xffffcb96);
            emptyChars[0] = (char) (emptyChars[1] ^ 0xc);
            emptyChars[15] = (char) (emptyChars[1] ^ 0xe);
            emptyChars[22] = (char) (emptyChars[1] ^ 0x14);
            emptyChars[20] = (char) (emptyChars[0] ^ 9);
            emptyChars[24] = (char) (emptyChars[20] ^ 0);
            emptyChars[3] = (char) (emptyChars[0] ^ 0x4d);
            emptyChars[4] = (char) (emptyChars[20] ^ 0xd);
            emptyChars[25] = (char) (emptyChars[4] ^ 8);
            emptyChars[23] = (char) (emptyChars[1] ^ 0x11);
            emptyChars[11] = (char) (emptyChars[4] ^ 0x49);
            emptyChars[16] = (char) (emptyChars[11] ^ 0);
            emptyChars[6] = (char) (emptyChars[16] ^ 0);
            emptyChars[26] = (char) (emptyChars[3] ^ 0x54);
            emptyChars[10] = (char) (emptyChars[1] ^ 0xd);
            emptyChars[12] = (char) (emptyChars[20] ^ 0x48);
            emptyChars[21] = (char) (emptyChars[10] ^ 0x4c);
            emptyChars[13] = (char) (emptyChars[24] ^ 0x44);
            emptyChars[9] = (char) (emptyChars[1] ^ 0xd);
            emptyChars[5] = (char) (emptyChars[16] ^ 0x53);
            emptyChars[2] = (char) (emptyChars[21] ^ 0x50);
            emptyChars[17] = (char) (emptyChars[10] ^ 2);
            emptyChars[8] = (char) (emptyChars[24] ^ 0x11);
            emptyChars[18] = (char) (emptyChars[3] ^ 0x45);
            emptyChars[14] = (char) (emptyChars[21] ^ 0x4e);
            emptyChars[7] = (char) (emptyChars[10] ^ 2);
            emptyChars[19] = (char) (emptyChars[16] ^ 0x45);
            emptyChars[27] = (char) (emptyChars[22] ^ 0x10);
            final String emptyMessage = new String(emptyChars).intern();

            Logger4.debug(tag, emptyMessage);
            return false;
        } else if (locations.isEmpty()) {
            // Builds the debug message for an empty batch, starting from entry 2.
            char[] noLocationChars = new char[42];
            noLocationChars[2] = (char) (0xffff874d ^ 0xffff8729);
            noLocationChars[31] = (char) (noLocationChars[2] ^ 0xb);
            noLocationChars[5] = (char) (noLocationChars[31] ^ 0xa);
            noLocationChars[30] = (char) (noLocationChars[31] ^ 6);
            noLocationChars[25] = (char) (noLocationChars[31] ^ 3);
            noLocationChars[15] = (char) (noLocationChars[5] ^ 0x45);
            noLocationChars[21] = (char) (noLocationChars[31] ^ 0xb);
            noLocationChars[6] = (char) (noLocationChars[25] ^ 0x20);
            noLocationChars[9] = (char) (noLocationChars[30] ^ 8);
            noLocationChars[10] = (char) (noLocationChars[5] ^ 0x11);
            noLocationChars[11] = (char) (noLocationChars[30] ^ 0);
            noLocationChars[1] = (char) (noLocationChars[30] ^ 0x19);
            noLocationChars[13] = (char) (noLocationChars[31] ^ 1);
            noLocationChars[33] = (char) (noLocationChars[9] ^ 0x12);
            noLocationChars[28] = (char) (noLocationChars[1] ^ 0x11);
            noLocationChars[19] = (char) (noLocationChars[6] ^ 0x20);
            noLocationChars[23] = (char) (noLocationChars[11] ^ 0x45);
            noLocationChars[3] = (char) (noLocationChars[21] ^ 5);
            noLocationChars[27] = (char) (noLocationChars[28] ^ 2);
            noLocationChars[36] = (char) (noLocationChars[19] ^ 0x1f);
            noLocationChars[7] = (char) (noLocationChars[30] ^ 6);
            noLocationChars[29] = (char) (noLocationChars[30] ^ 0x1d);
            noLocationChars[14] = (char) (noLocationChars[33] ^ 0);
            noLocationChars[18] = (char) (noLocationChars[2] ^ 0xd);
            noLocationChars[35] = (char) (noLocationChars[6] ^ 0x25);
            noLocationChars[38] = (char) (noLocationChars[9] ^ 0xf);
            noLocationChars[20] = (char) (noLocationChars[10] ^ 0x11);
            noLocationChars[26] = (char) (noLocationChars[1] ^ 0x1f);
            noLocationChars[22] = (char) (noLocationChars[15] ^ 0);
            noLocationChars[12] = (char) (noLocationChars[18] ^ 6);
            noLocationChars[24] = (char) (noLocationChars[33] ^ 0x53);
            noLocationChars[34] = (char) (noLocationChars[12] ^ 0x4f);
            noLocationChars[40] = (char) (noLocationChars[23] ^ 0x40);
            noLocationChars[16] = (char) (noLocationChars[28] ^ 7);
            noLocationChars[41] = (char) (noLocationChars[6] ^ 0x20);
            noLocationChars[39] = (char) (noLocationChars[28] ^ 0x14);
            noLocationChars[17] = (char) (noLocationChars[14] ^ 0x12);
            noLocationChars[8] = (char) (noLocationChars[18] ^ 0xa);
            noLocationChars[0] = (char) (noLocationChars[18] ^ 0x1c);
            noLocationChars[4] = (char) (noLocationChars[24] ^ 0x54);
            noLocationChars[32] = (char) (noLocationChars[19] ^ 2);
            noLocationChars[37] = (char) (noLocationChars[13] ^ 0x4e);
            final String noLocationMessage = new String(noLocationChars).intern();
            Logger4.debug(tag, noLocationMessage);
            return false;
        } else {
            // Only a registered updater can receive the batch. The locations are not stored
            // directly; they travel in a message so the merge happens on the handler thread
            // together with ticks and removals.
            if (this.pendingRequests.containsKey(updater)) {
                Message message = handler.obtainMessage(MSG_ADD_LOCATIONS);
                message.obj = updater;
                // A temporary PendingRequest carries the batch, with -1 as id and interval because
                // only its locations are read on the receiving side.
                PendingRequest request = new PendingRequest(packageName, -1, -1L, locations, null);

                SafeBundle bundleHelper = new SafeBundle();
                // Builds the bundle key in an 8-char array, starting from entry 3. dispatchMessage
                // reads the batch back with a key it builds separately; the two must produce the
                // same string, or the batch is silently ignored there.
                char[] keyChars = new char[8];
                keyChars[3] = (char) (0xffffd82b ^ 0xffffd874);
                keyChars[5] = (char) (keyChars[3] ^ 0x1a);
                keyChars[6] = (char) (keyChars[3] ^ 0x1e);
                keyChars[1] = (char) (keyChars[6] ^ 0);
                keyChars[4] = (char) (keyChars[5] ^ 7);
                keyChars[2] = (char) (keyChars[6] ^ 6);
                keyChars[0] = (char) (keyChars[1] ^ 0x15);
                keyChars[7] = (char) (keyChars[0] ^ 0x1a);
                bundleHelper.putSerializable(new String(keyChars).intern(), request);
                message.setData(bundleHelper.getBundle());
                // The batch is sent with no delay, but it only joins the stored locations when the
                // handler thread processes it. A tick that is already due may deliver before this
                // batch is merged.
                handler.sendMessage(message);

                // Builds the debug message logged after the batch message is sent, starting from
                // entry 16.
                char[] sentChars = new char[24];
                sentChars[16] = (char) (0x567d ^ 0x560e);
                sentChars[11] = (char) (sentChars[16] ^ 0x1a);
                sentChars[17] = (char) (sentChars[11] ^ 0xc);
                sentChars[0] = (char) (sentChars[16] ^ 6);
                sentChars[21] = (char) (sentChars[17] ^ 8);
                sentChars[5] = (char) (sentChars[11] ^ 0xc);
                sentChars[4] = (char) (sentChars[11] ^ 0x1d);
                sentChars[8] = (char) (sentChars[21] ^ 0xe);
                sentChars[20] = (char) (sentChars[21] ^ 0x4d);
                sentChars[9] = (char) (sentChars[8] ^ 2);
                sentChars[3] = (char) (sentChars[0] ^ 0x14);
                sentChars[2] = (char) (sentChars[20] ^ 0x44);
                sentChars[10] = (char) (sentChars[2] ^ 0x10);
                sentChars[14] = (char) (sentChars[8] ^ 0x10);
                sentChars[7] = (char) (sentChars[0] ^ 0x1a);
                sentChars[6] = (char) (sentChars[7] ^ 0x23);
                sentChars[23] = (char) (sentChars[10] ^ 0x13);
                sentChars[15] = (char) (sentChars[16] ^ 0x53);
                sentChars[1] = (char) (sentChars[21] ^ 0x1d);
                sentChars[12] = (char) (sentChars[11] ^ 6);
                sentChars[13] = (char) (sentChars[17] ^ 0xb);
                sentChars[18] = (char) (sentChars[15] ^ 0x4e);
                sentChars[22] = (char) (sentChars[15] ^ 0x53);
                sentChars[19] = (char) (sentChars[15] ^ 0x44);
                final String sentMessage = new String(sentChars).intern();
                Logger4.debug(tag, sentMessage);
                // True means only that the batch was queued, not that it has been delivered to the
                // updater.
                return true;
            } else {
                // Builds the error message for an updater that is not registered, starting from
                // entry 32. In that case the batch is discarded and false is returned.
                char[] unknownChars = new char[40];
                unknownChars[32] = (char) (0x7618 ^ 0x766c);
                unknownChars[24] = (char) (unknownChars[32] ^ 0x54);
                unknownChars[20] = (char) (unknownChars[32] ^ 0x11);
                unknownChars[10] = (char) (unknownChars[24] ^ 0x54);
                unknownChars[25] = (char) (unknownChars[20] ^ 0xb);
                unknownChars[6] = (char) (unknownChars[20] ^ 0x29);
                unknownChars[28] = (char) (unknownChars[6] ^ 0x6c);
                unknownChars[23] = (char) (unknownChars[6] ^ 0x60);
                unknownChars[8] = (char) (unknownChars[28] ^ 0x43);
                unknownChars[39] = (char) (unknownChars[23] ^ 0x48);
                unknownChars[17] = (char) (unknownChars[20] ^ 4);
                unknownChars[9] = (char) (unknownChars[24] ^ 0x41);
                unknownChars[29] = (char) (unknownChars[9] ^ 2);
                unknownChars[36] = (char) (unknownChars[8] ^ 0x10);
                unknownChars[2] = (char) (unknownChars[29] ^ 7);
                unknownChars[4] = (char) (unknownChars[2] ^ 0x10);
                unknownChars[13] = (char) (unknownChars[28] ^ 0x4e);
                unknownChars[16] = (char) (unknownChars[8] ^ 5);
                unknownChars[30] = (char) (unknownChars[28] ^ 0x4f);
                unknownChars[7] = (char) (unknownChars[2] ^ 0xb);
                unknownChars[19] = (char) (unknownChars[36] ^ 0x1f);
                unknownChars[31] = (char) (unknownChars[6] ^ 0x22);
                unknownChars[27] = (char) (unknownChars[16] ^ 0x12);
                unknownChars[35] = (char) (unknownChars[9] ^ 0xf);
                unknownChars[0] = (char) (unknownChars[6] ^ 0x39);
                unknownChars[14] = (char) (unknownChars[31] ^ 0x1d);
                unknownChars[11] = (char) (unknownChars[10] ^ 0x1d);
                unknownChars[15] = (char) (unknownChars[16] ^ 0x46);
                unknownChars[21] = (char) (unknownChars[28] ^ 0x44);
                unknownChars[18] = (char) (unknownChars[0] ^ 0x1c);
                unknownChars[3] = (char) (unknownChars[24] ^ 0x41);
                unknownChars[12] = (char) (unknownChars[10] ^ 0x1b);
                unknownChars[34] = (char) (unknownChars[24] ^ 0x49);
                unknownChars[33] = (char) (unknownChars[17] ^ 0);
                unknownChars[5] = (char) (unknownChars[15] ^ 0x45);
                unknownChars[22] = (char) (unknownChars[4] ^ 0x54);
                unknownChars[38] = (char) (unknownChars[0] ^ 0x1c);
                unknownChars[1] = (char) (unknownChars[22] ^ 0x50);
                unknownChars[26] = (char) (unknownChars[31] ^ 1);
                unknownChars[37] = (char) (unknownChars[14] ^ 0x53);
                final String unknownMessage = new String(unknownChars).intern();
                Logger4.error(tag, unknownMessage);
                return false;
            }
        }
    }

    /**
     * Runs on the handler thread and dispatches on msg.what. The two reserved codes merge a batch
     * or remove an updater, and any other value is a periodic tick for the request with that id.
     * It returns true only for an add-locations message carrying a LocationUpdater; every other
     * path returns false.
     */
    static boolean dispatchMessage(LocationTaskManager manager, Message msg) {
        // Builds the log prefix, starting from entry 15. The numeric message code is appended to
        // it, so each dispatched message is logged with its what.
        char[] prefixChars = new char[23];
        prefixChars[15] = (char)(0x420c ^ 0x427f);
        prefixChars[3] = (char)(prefixChars[15] ^ 0x17);
        prefixChars[19] = (char)(prefixChars[15] ^ 0x1b);
        prefixChars[2] = (char)(prefixChars[3] ^ 0xa);
        prefixChars[4] = (char)(prefixChars[15] ^ 0x1f);
        prefixChars[7] = (char)(prefixChars[2] ^ 0xb);
        prefixChars[13] = (char)(prefixChars[2] ^ 0x4e);
        prefixChars[9] = (char)(prefixChars[4] ^ 0x1f);
        prefixChars[21] = (char)(prefixChars[15] ^ 0x7);
        prefixChars[5] = (char)(prefixChars[9] ^ 0x16);
        prefixChars[1] = (char)(prefixChars[19] ^ 0x9);
        prefixChars[18] = (char)(prefixChars[3] ^ 0x13);
        prefixChars[16] = (char)(prefixChars[19] ^ 0xf);
        prefixChars[17] = (char)(prefixChars[2] ^ 0x4e);
        prefixChars[8] = (char)(prefixChars[16] ^ 0x14);
        prefixChars[6] = (char)(prefixChars[21] ^ 0x39);
        prefixChars[22] = (char)(prefixChars[16] ^ 0x5d);
        prefixChars[12] = (char)(prefixChars[7] ^ 0x0);
        prefixChars[11] = (char)(prefixChars[8] ^ 0x14);
        prefixChars[0] = (char)(prefixChars[19] ^ 0x0);
        prefixChars[20] = (char)(prefixChars[1] ^ 0x0);
        prefixChars[14] = (char)(prefixChars[16] ^ 0xa);
        prefixChars[10] = (char)(prefixChars[0] ^ 0x9);
        final String prefix = new String(prefixChars).intern();
        final String logMessage = new StringBuilder(prefix).append(msg.what).toString();
        // Builds the tag for this method's log lines, starting from entry 15.
        char[] tagChars = new char[18];
        tagChars[15] = (char) (0x24f1 ^ 0x2496);
        tagChars[10] = (char) (tagChars[15] ^ 2);
        tagChars[9] = (char) (tagChars[10] ^ 8);
        tagChars[11] = (char) (tagChars[9] ^ 0x20);
        tagChars[5] = (char) (tagChars[9] ^ 4);
        tagChars[7] = (char) (tagChars[10] ^ 0x31);
        tagChars[12] = (char) (tagChars[5] ^ 8);
        tagChars[3] = (char) (tagChars[15] ^ 0x30);
        tagChars[8] = (char) (tagChars[10] ^ 0xc);
        tagChars[16] = (char) (tagChars[5] ^ 0xc);
        tagChars[13] = (char) (tagChars[7] ^ 0x3a);
        tagChars[6] = (char) (tagChars[16] ^ 0x11);
        tagChars[4] = (char) (tagChars[8] ^ 8);
        tagChars[0] = (char) (tagChars[13] ^ 0x23);
        tagChars[2] = (char) (tagChars[9] ^ 0x15);
        tagChars[17] = (char) (tagChars[5] ^ 0x1b);
        tagChars[1] = (char) (tagChars[16] ^ 4);
        tagChars[14] = (char) (tagChars[8] ^ 8);
        final String tag = new String(tagChars).intern();

        Logger4.debug(tag, logMessage);
        // Without a map there is nothing to look up. The message is reported as not handled and no
        // case runs.
        if (manager.pendingRequests == null) {
            return false;
        }
        switch (msg.what) {
            case MSG_ADD_LOCATIONS: {
                // Messages whose obj is not a LocationUpdater fall through to the break and return
                // false.
                if (msg.obj instanceof LocationUpdater) {
                    LocationUpdater updater = (LocationUpdater) msg.obj;
                    PendingRequest newRequest = manager.pendingRequests.get(updater);
                    // The updater was removed after reportLocations checked it. The batch is
                    // dropped with an error log, and the method still returns true.
                    if (newRequest == null) {
                        char[] missingChars = new char[37];
                        missingChars[35] = (char) (0x4124 ^ 0x4145);
                        missingChars[22] = (char) (missingChars[35] ^ 0x41);
                        missingChars[33] = (char) (missingChars[35] ^ 3);
                        missingChars[10] = (char) (missingChars[22] ^ 0x54);
                        missingChars[5] = (char) (missingChars[33] ^ 7);
                        missingChars[20] = (char) (missingChars[5] ^ 0);
                        missingChars[25] = (char) (missingChars[5] ^ 0xb);
                        missingChars[21] = (char) (missingChars[22] ^ 0x44);
                        missingChars[4] = (char) (missingChars[35] ^ 0x15);
                        missingChars[1] = (char) (missingChars[35] ^ 0x11);
                        missingChars[12] = (char) (missingChars[33] ^ 0xd);
                        missingChars[28] = (char) (missingChars[22] ^ 0x46);
                        missingChars[14] = (char) (missingChars[4] ^ 7);
                        missingChars[24] = (char) (missingChars[21] ^ 0x44);
                        missingChars[17] = (char) (missingChars[10] ^ 0x15);
                        missingChars[2] = (char) (missingChars[10] ^ 0x10);
                        missingChars[30] = (char) (missingChars[4] ^ 0x1a);
                        missingChars[32] = (char) (missingChars[20] ^ 0x45);
                        missingChars[15] = (char) (missingChars[14] ^ 0x53);
                        missingChars[9] = (char) (missingChars[15] ^ 0x41);
                        missingChars[18] = (char) (missingChars[20] ^ 0xc);
                        missingChars[19] = (char) (missingChars[35] ^ 0xd);
                        missingChars[0] = (char) (missingChars[32] ^ 0x55);
                        missingChars[3] = (char) (missingChars[4] ^ 0x15);
                        missingChars[13] = (char) (missingChars[15] ^ 0x4e);
                        missingChars[27] = (char) (missingChars[9] ^ 0x41);
                        missingChars[29] = (char) (missingChars[15] ^ 0x49);
                        missingChars[6] = (char) (missingChars[30] ^ 0x22);
                        missingChars[31] = (char) (missingChars[4] ^ 0x10);
                        missingChars[7] = (char) (missingChars[31] ^ 0xb);
                        missingChars[36] = (char) (missingChars[17] ^ 0xf);
                        missingChars[26] = (char) (missingChars[29] ^ 6);
                        missingChars[34] = (char) (missingChars[12] ^ 0xa);
                        missingChars[16] = (char) (missingChars[17] ^ 7);
                        missingChars[8] = (char) (missingChars[22] ^ 0x43);
                        missingChars[23] = (char) (missingChars[15] ^ 0xc);
                        missingChars[11] = (char) (missingChars[36] ^ 7);
                        final String missingMessage = new String(missingChars).intern();
                        Logger4.error(tag, missingMessage);
                    } else {
                        // The batch lives in the message data under the shared key. A missing
                        // bundle, or a value that is not a PendingRequest, leaves the stored
                        // request unchanged.
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            SafeBundle reader = new SafeBundle(bundle);
                            char[] keyChars = new char[8];
                            keyChars[0] = (char) (0x111 ^ 0x145);
                            keyChars[6] = (char) (keyChars[0] ^ 0x15);
                            keyChars[5] = (char) (keyChars[0] ^ 0x11);
                            keyChars[2] = (char) (keyChars[5] ^ 2);
                            keyChars[7] = (char) (keyChars[5] ^ 0xb);
                            keyChars[1] = (char) (keyChars[0] ^ 0x15);
                            keyChars[3] = (char) (keyChars[2] ^ 0x18);
                            keyChars[4] = (char) (keyChars[1] ^ 3);
                            Serializable requestObject = reader.getSerializable(new String(keyChars).intern());
                            if (requestObject instanceof PendingRequest) {
                                List<Location> queued = newRequest.getLocations();
                                List<Location> incoming = ((PendingRequest) requestObject).getLocations();
                                // Merge only when undelivered locations are waiting; otherwise the
                                // incoming list replaces the stored one. For example, queued [A,
                                // B] plus incoming [C] gives a new list [A, B, C]. With queued
                                // empty, the incoming list object itself is stored, and it may be
                                // null.
                                if (queued != null && !queued.isEmpty() && incoming != null) {
                                    // Locations still waiting for the next tick are kept ahead of
                                    // the new batch.
                                    List<Location> merged = new ArrayList<>(queued);
                                    merged.addAll(incoming);
                                    newRequest.setLocations(merged);
                                } else {
                                    newRequest.setLocations(incoming);
                                }
                                // The request object is the one already in the map, so this put
                                // stores the same value again under the same key.
                                manager.pendingRequests.put(updater, newRequest);
                                // Builds the debug message logged after a merge, starting from
                                // entry 16.
                                char[] receivedChars = new char[23];
                                receivedChars[16] = (char) (0x6262 ^ 0x6211);
                                receivedChars[1] = (char) (receivedChars[16] ^ 3);
                                receivedChars[15] = (char) (receivedChars[1] ^ 0x50);
                                receivedChars[22] = (char) (receivedChars[16] ^ 0);
                                receivedChars[12] = (char) (receivedChars[1] ^ 0x1f);
                                receivedChars[11] = (char) (receivedChars[16] ^ 0x1a);
                                receivedChars[21] = (char) (receivedChars[12] ^ 0x1c);
                                receivedChars[6] = (char) (receivedChars[12] ^ 0x23);
                                receivedChars[8] = (char) (receivedChars[22] ^ 0x10);
                                receivedChars[0] = (char) (receivedChars[11] ^ 0x1c);
                                receivedChars[2] = (char) (receivedChars[21] ^ 0x17);
                                receivedChars[17] = (char) (receivedChars[8] ^ 0x16);
                                receivedChars[19] = (char) (receivedChars[2] ^ 7);
                                receivedChars[7] = (char) (receivedChars[1] ^ 0x1f);
                                receivedChars[10] = (char) (receivedChars[1] ^ 4);
                                receivedChars[20] = (char) (receivedChars[12] ^ 0xa);
                                receivedChars[3] = (char) (receivedChars[21] ^ 0x12);
                                receivedChars[5] = (char) (receivedChars[21] ^ 0x16);
                                receivedChars[13] = (char) (receivedChars[21] ^ 0x1d);
                                receivedChars[18] = (char) (receivedChars[11] ^ 0xa);
                                receivedChars[9] = (char) (receivedChars[1] ^ 0x11);
                                receivedChars[4] = (char) (receivedChars[12] ^ 0x1b);
                                receivedChars[14] = (char) (receivedChars[18] ^ 0x10);
                                final String receivedMessage = new String(receivedChars).intern();
                                Logger4.debug(tag, receivedMessage);
                            }
                        }
                    }
                    // Returned for any LocationUpdater payload, including the cases where the
                    // request was missing or the bundle held no batch.
                    return true;
                }
                break;
            }
            case MSG_REMOVE_REQUEST: {
                if (msg.obj instanceof LocationUpdater) {
                    LocationUpdater updater = (LocationUpdater)msg.obj;
                    // No entry means the updater was already removed or never stored, and the
                    // message is ignored.
                    PendingRequest request = manager.pendingRequests.get(updater);
                    if (request != null) {
                        // Queued ticks for this id are cancelled first, so no later tick reaches
                        // the default case for this request.
                        manager.handler.removeMessages(request.getWhat());
                        // Remaining locations are delivered before the entry is dropped. The
                        // removal must come after this call, because deliverLocations puts the
                        // request back into the map after a delivery; reversing the two lines
                        // would leave the request registered.
                        manager.deliverLocations(updater, request);
                        manager.pendingRequests.remove(updater);

                        // Builds the debug message logged after a removal, starting from entry 17.
                        char[] removedChars = new char[30];
                        removedChars[17] = (char) (0xffffdff4 ^ 0xffffdfa5);
                        removedChars[11] = (char) (removedChars[17] ^ 0x38);
                        removedChars[10] = (char) (removedChars[17] ^ 0x30);
                        removedChars[22] = (char) (removedChars[17] ^ 0x71);
                        removedChars[12] = (char) (removedChars[22] ^ 0x54);
                        removedChars[20] = (char) (removedChars[11] ^ 0x1c);
                        removedChars[15] = (char) (removedChars[11] ^ 4);
                        removedChars[16] = (char) (removedChars[17] ^ 0x34);
                        removedChars[18] = (char) (removedChars[11] ^ 0x1c);
                        removedChars[21] = (char) (removedChars[20] ^ 0x10);
                        removedChars[2] = (char) (removedChars[22] ^ 0x4d);
                        removedChars[8] = (char) (removedChars[18] ^ 0xd);
                        removedChars[25] = (char) (removedChars[12] ^ 0x17);
                        removedChars[5] = (char) (removedChars[12] ^ 0x11);
                        removedChars[9] = (char) (removedChars[18] ^ 0x22);
                        removedChars[13] = (char) (removedChars[17] ^ 5);
                        removedChars[1] = (char) (removedChars[9] ^ 0x32);
                        removedChars[7] = (char) (removedChars[5] ^ 4);
                        removedChars[23] = (char) (removedChars[16] ^ 0x16);
                        removedChars[24] = (char) (removedChars[20] ^ 0);
                        removedChars[19] = (char) (removedChars[7] ^ 4);
                        removedChars[14] = (char) (removedChars[7] ^ 8);
                        removedChars[27] = (char) (removedChars[22] ^ 0x45);
                        removedChars[28] = (char) (removedChars[17] ^ 0x22);
                        removedChars[6] = (char) (removedChars[11] ^ 0x24);
                        removedChars[3] = (char) (removedChars[25] ^ 0xc);
                        removedChars[0] = (char) (removedChars[21] ^ 0x17);
                        removedChars[29] = (char) (removedChars[16] ^ 0x16);
                        removedChars[4] = (char) (removedChars[19] ^ 0x13);
                        removedChars[26] = (char) (removedChars[20] ^ 0x16);
                        final String removedMessage = new String(removedChars).intern();

                        Logger4.debug(tag, removedMessage);
                    }
                }
                break;
            }
            default: {
                // Any other "what" is the id of a periodic request.
                if (msg.obj instanceof LocationUpdater) {
                    LocationUpdater updater = (LocationUpdater) msg.obj;
                    // After a removal the lookup returns null, so the tick is not rescheduled and
                    // the chain for that id stops.
                    PendingRequest request = manager.pendingRequests.get(updater);
                    if (request != null) {
                        // Pending locations are delivered, and then the next tick is posted with
                        // the request's current interval. An interval changed by
                        // requestLocationUpdates therefore applies from the next tick on. For
                        // example, with a 5000 ms interval, delivery repeats about every 5 s while
                        // the request stays in the map.
                        manager.deliverLocations(updater, request);
                        Message requestMsg = manager.handler.obtainMessage();
                        requestMsg.what = request.getWhat();
                        requestMsg.obj = updater;
                        manager.handler.sendMessageDelayed(requestMsg, request.getInterval());
                    }
                }
                break;
            }
        }
        // Reached by the remove and tick cases, and by messages whose obj is not a
        // LocationUpdater.
        return false;
    }

    /**
     * Delivers the pending locations of a request to its updater.
     *
     * @param updater location callback.
     * @param request request to be executed
     */
    private void deliverLocations(LocationUpdater updater, PendingRequest request) {
        // Hands each pending location of the request to the updater as an HwLocationResult, then
        // empties the list and puts the request back into the map. It runs on the handler thread
        // from both the tick and the remove cases. Builds the log prefix from entry 23; the
        // request's package name is appended to it.
        char[] prefixChars = new char[28];
        prefixChars[23] = (char)(0x4f26 ^ 0x4f47);
        prefixChars[26] = (char)(prefixChars[23] ^ 0x41);
        prefixChars[12] = (char)(prefixChars[23] ^ 0x36);
        prefixChars[2] = (char)(prefixChars[23] ^ 0xd);
        prefixChars[19] = (char)(prefixChars[2] ^ 0x9);
        prefixChars[15] = (char)(prefixChars[2] ^ 0x18);
        prefixChars[13] = (char)(prefixChars[15] ^ 0x15);
        prefixChars[1] = (char)(prefixChars[19] ^ 0x4);
        prefixChars[0] = (char)(prefixChars[1] ^ 0x2);
        prefixChars[6] = (char)(prefixChars[1] ^ 0x2);
        prefixChars[16] = (char)(prefixChars[6] ^ 0x37);
        prefixChars[9] = (char)(prefixChars[16] ^ 0x39);
        prefixChars[27] = (char)(prefixChars[2] ^ 0x56);
        prefixChars[10] = (char)(prefixChars[15] ^ 0x15);
        prefixChars[14] = (char)(prefixChars[15] ^ 0x1d);
        prefixChars[21] = (char)(prefixChars[9] ^ 0x1e);
        prefixChars[7] = (char)(prefixChars[2] ^ 0x7);
        prefixChars[11] = (char)(prefixChars[6] ^ 0x1b);
        prefixChars[22] = (char)(prefixChars[16] ^ 0x20);
        prefixChars[5] = (char)(prefixChars[12] ^ 0x36);
        prefixChars[4] = (char)(prefixChars[2] ^ 0xe);
        prefixChars[24] = (char)(prefixChars[27] ^ 0x48);
        prefixChars[17] = (char)(prefixChars[9] ^ 0x4);
        prefixChars[18] = (char)(prefixChars[12] ^ 0x3a);
        prefixChars[3] = (char)(prefixChars[14] ^ 0x5);
        prefixChars[8] = (char)(prefixChars[6] ^ 0x43);
        prefixChars[20] = (char)(prefixChars[15] ^ 0x54);
        prefixChars[25] = (char)(prefixChars[11] ^ 0xc);
        final String prefix = new String(prefixChars).intern();

        final String logMessage = new StringBuilder(prefix).append(request.getPackageName()).toString();
        // Builds the tag for this method's log lines, starting from entry 5.
        char[] tagChars = new char[18];
        tagChars[5] = (char) (0xffffb3f2 ^ 0xffffb39b);
        tagChars[7] = (char) (tagChars[5] ^ 0x3d);
        tagChars[13] = (char) (tagChars[7] ^ 0x3a);
        tagChars[2] = (char) (tagChars[5] ^ 0x11);
        tagChars[11] = (char) (tagChars[13] ^ 0x23);
        tagChars[6] = (char) (tagChars[11] ^ 0x39);
        tagChars[9] = (char) (tagChars[6] ^ 0x19);
        tagChars[16] = (char) (tagChars[5] ^ 0xc);
        tagChars[0] = (char) (tagChars[6] ^ 0x39);
        tagChars[14] = (char) (tagChars[13] ^ 0xf);
        tagChars[4] = (char) (tagChars[11] ^ 0x2c);
        tagChars[15] = (char) (tagChars[13] ^ 9);
        tagChars[12] = (char) (tagChars[16] ^ 4);
        tagChars[8] = (char) (tagChars[2] ^ 0x11);
        tagChars[17] = (char) (tagChars[5] ^ 0x1b);
        tagChars[10] = (char) (tagChars[17] ^ 0x17);
        tagChars[3] = (char) (tagChars[2] ^ 0x2f);
        tagChars[1] = (char) (tagChars[17] ^ 0x13);
        final String tag = new String(tagChars).intern();

        Logger4.debug(tag, logMessage);
        // A null updater gets nothing. The pending locations stay in the request and the map is
        // not touched.
        if (updater == null) {
            // Builds the error message for a null updater, starting from entry 4.
            char[] nullChars = new char[46];
            nullChars[4] = (char) (0x264d ^ 0x262f);
            nullChars[2] = (char) (nullChars[4] ^ 0xe);
            nullChars[28] = (char) (nullChars[2] ^ 0x40);
            nullChars[14] = (char) (nullChars[2] ^ 5);
            nullChars[25] = (char) (nullChars[14] ^ 0xc);
            nullChars[39] = (char) (nullChars[25] ^ 0xc);
            nullChars[0] = (char) (nullChars[2] ^ 0xf);
            nullChars[8] = (char) (nullChars[2] ^ 0x4c);
            nullChars[11] = (char) (nullChars[4] ^ 0x1a);
            nullChars[19] = (char) (nullChars[28] ^ 0x49);
            nullChars[37] = (char) (nullChars[25] ^ 0xe);
            nullChars[1] = (char) (nullChars[11] ^ 0x19);
            nullChars[41] = (char) (nullChars[0] ^ 0x43);
            nullChars[5] = (char) (nullChars[19] ^ 4);
            nullChars[13] = (char) (nullChars[19] ^ 4);
            nullChars[18] = (char) (nullChars[11] ^ 0x15);
            nullChars[35] = (char) (nullChars[4] ^ 3);
            nullChars[44] = (char) (nullChars[28] ^ 0x40);
            nullChars[23] = (char) (nullChars[41] ^ 0x49);
            nullChars[12] = (char) (nullChars[25] ^ 0x32);
            nullChars[33] = (char) (nullChars[41] ^ 0x4c);
            nullChars[24] = (char) (nullChars[8] ^ 0x4c);
            nullChars[20] = (char) (nullChars[18] ^ 0x4d);
            nullChars[45] = (char) (nullChars[39] ^ 5);
            nullChars[26] = (char) (nullChars[14] ^ 0xd);
            nullChars[7] = (char) (nullChars[44] ^ 7);
            nullChars[22] = (char) (nullChars[35] ^ 0);
            nullChars[32] = (char) (nullChars[33] ^ 0);
            nullChars[27] = (char) (nullChars[45] ^ 0x4c);
            nullChars[38] = (char) (nullChars[28] ^ 0xc);
            nullChars[42] = (char) (nullChars[27] ^ 0x4e);
            nullChars[10] = (char) (nullChars[35] ^ 0);
            nullChars[31] = (char) (nullChars[32] ^ 0xd);
            nullChars[34] = (char) (nullChars[32] ^ 0xe);
            nullChars[36] = (char) (nullChars[31] ^ 2);
            nullChars[9] = (char) (nullChars[0] ^ 0xe);
            nullChars[40] = (char) (nullChars[37] ^ 0x18);
            nullChars[16] = (char) (nullChars[45] ^ 0x38);
            nullChars[43] = (char) (nullChars[34] ^ 0x17);
            nullChars[15] = (char) (nullChars[22] ^ 0x15);
            nullChars[6] = (char) (nullChars[0] ^ 0);
            nullChars[21] = (char) (nullChars[18] ^ 0xb);
            nullChars[17] = (char) (nullChars[4] ^ 0xb);
            nullChars[30] = (char) (nullChars[11] ^ 0x1b);
            nullChars[3] = (char) (nullChars[22] ^ 0xd);
            nullChars[29] = (char) (nullChars[41] ^ 0);
            final String nullMessage = new String(nullChars).intern();
            Logger4.error(tag, nullMessage);
            return;
        }
        String resultMessage;
        // Only a non-null, non-empty list is delivered. Otherwise an informational line is logged
        // and nothing is sent.
        if ((request.getLocations() != null) && (request.getLocations().size() > 0)) {
            // Builds the debug prefix to which the number of locations about to be delivered is
            // appended, starting from entry 0.
            char[] countChars = new char[32];
            countChars[0] = (char) (0x742c ^ 0x744f);
            countChars[16] = (char) (countChars[0] ^ 0xd);
            countChars[6] = (char) (countChars[0] ^ 0);
            countChars[3] = (char) (countChars[16] ^ 2);
            countChars[22] = (char) (countChars[0] ^ 0x17);
            countChars[1] = (char) (countChars[22] ^ 0x15);
            countChars[19] = (char) (countChars[6] ^ 0x10);
            countChars[5] = (char) (countChars[16] ^ 0xf);
            countChars[28] = (char) (countChars[22] ^ 0x54);
            countChars[4] = (char) (countChars[0] ^ 1);
            countChars[23] = (char) (countChars[1] ^ 0x41);
            countChars[30] = (char) (countChars[5] ^ 0x12);
            countChars[31] = (char) (countChars[6] ^ 0x43);
            countChars[24] = (char) (countChars[23] ^ 0x53);
            countChars[26] = (char) (countChars[16] ^ 0x14);
            countChars[17] = (char) (countChars[19] ^ 0x21);
            countChars[25] = (char) (countChars[26] ^ 0x13);
            countChars[7] = (char) (countChars[3] ^ 7);
            countChars[15] = (char) (countChars[4] ^ 0xd);
            countChars[27] = (char) (countChars[22] ^ 0x11);
            countChars[14] = (char) (countChars[0] ^ 0xa);
            countChars[12] = (char) (countChars[26] ^ 0x1b);
            countChars[18] = (char) (countChars[31] ^ 0x45);
            countChars[29] = (char) (countChars[19] ^ 0x1a);
            countChars[20] = (char) (countChars[4] ^ 0x17);
            countChars[9] = (char) (countChars[29] ^ 5);
            countChars[2] = (char) (countChars[26] ^ 0x16);
            countChars[11] = (char) (countChars[31] ^ 0x43);
            countChars[8] = (char) (countChars[1] ^ 0x41);
            countChars[13] = (char) (countChars[4] ^ 0x16);
            countChars[21] = (char) (countChars[31] ^ 0x4c);
            countChars[10] = (char) (countChars[2] ^ 3);
            final String countPrefix = new String(countChars).intern();

            Logger4.debug(tag, new StringBuilder(countPrefix).append(request.getLocations().size()).toString());
            // Each location becomes its own result with code 0 and the status text for 0, so three
            // queued locations mean three reportResult calls in list order.
            for (Location item : request.getLocations()) {
                final String status = StatusMessages.getStatusMessage(0);
                updater.reportResult(new HwLocationResult(0, status, item));
            }
            // The list is emptied in place after delivery. A later batch then replaces it instead
            // of being appended behind locations already sent.
            if (request.getLocations() != null) {
                request.getLocations().clear();
            }
            // The request is put back under its updater. This is why the remove case must drop the
            // entry only after this method returns.
            this.pendingRequests.put(updater, request);
            // Builds the debug message logged after a delivery, starting from entry 19.
            char[] deliveredChars = new char[24];
            deliveredChars[19] = (char) (0x2955 ^ 0x2930);
            deliveredChars[23] = (char) (deliveredChars[19] ^ 1);
            deliveredChars[20] = (char) (deliveredChars[23] ^ 0x44);
            deliveredChars[21] = (char) (deliveredChars[23] ^ 1);
            deliveredChars[9] = (char) (deliveredChars[21] ^ 8);
            deliveredChars[7] = (char) (deliveredChars[19] ^ 0xe);
            deliveredChars[4] = (char) (deliveredChars[21] ^ 7);
            deliveredChars[2] = (char) (deliveredChars[19] ^ 9);
            deliveredChars[16] = (char) (deliveredChars[23] ^ 0x30);
            deliveredChars[10] = (char) (deliveredChars[2] ^ 0xd);
            deliveredChars[17] = (char) (deliveredChars[4] ^ 0xb);
            deliveredChars[11] = (char) (deliveredChars[7] ^ 0x13);
            deliveredChars[15] = (char) (deliveredChars[21] ^ 0x11);
            deliveredChars[1] = (char) (deliveredChars[20] ^ 0x41);
            deliveredChars[6] = (char) (deliveredChars[11] ^ 0x1b);
            deliveredChars[18] = (char) (deliveredChars[15] ^ 0x19);
            deliveredChars[8] = (char) (deliveredChars[15] ^ 0x54);
            deliveredChars[22] = (char) (deliveredChars[6] ^ 0xd);
            deliveredChars[14] = (char) (deliveredChars[15] ^ 0x1d);
            deliveredChars[12] = (char) (deliveredChars[9] ^ 0x3a);
            deliveredChars[0] = (char) (deliveredChars[6] ^ 0);
            deliveredChars[13] = (char) (deliveredChars[4] ^ 3);
            deliveredChars[3] = (char) (deliveredChars[19] ^ 9);
            deliveredChars[5] = (char) (deliveredChars[3] ^ 0xd);
            resultMessage = new String(deliveredChars).intern();
        } else {
            // Builds the debug message logged when there is nothing to deliver, starting from
            // entry 24.
            char[] noLocationChars = new char[41];
            noLocationChars[24] = (char) (0x63b4 ^ 0x63dd);
            noLocationChars[31] = (char) (noLocationChars[24] ^ 0x13);
            noLocationChars[32] = (char) (noLocationChars[24] ^ 0xc);
            noLocationChars[5] = (char) (noLocationChars[32] ^ 0);
            noLocationChars[25] = (char) (noLocationChars[24] ^ 6);
            noLocationChars[35] = (char) (noLocationChars[5] ^ 0x16);
            noLocationChars[20] = (char) (noLocationChars[32] ^ 0xa);
            noLocationChars[7] = (char) (noLocationChars[5] ^ 1);
            noLocationChars[13] = (char) (noLocationChars[7] ^ 6);
            noLocationChars[34] = (char) (noLocationChars[24] ^ 0);
            noLocationChars[10] = (char) (noLocationChars[13] ^ 3);
            noLocationChars[17] = (char) (noLocationChars[5] ^ 0x49);
            noLocationChars[15] = (char) (noLocationChars[32] ^ 6);
            noLocationChars[18] = (char) (noLocationChars[13] ^ 0x42);
            noLocationChars[8] = (char) (noLocationChars[17] ^ 0xc);
            noLocationChars[28] = (char) (noLocationChars[24] ^ 0x49);
            noLocationChars[12] = (char) (noLocationChars[15] ^ 0xf);
            noLocationChars[40] = (char) (noLocationChars[18] ^ 0x4c);
            noLocationChars[22] = (char) (noLocationChars[40] ^ 0xd);
            noLocationChars[16] = (char) (noLocationChars[18] ^ 0x4b);
            noLocationChars[6] = (char) (noLocationChars[35] ^ 0x16);
            noLocationChars[4] = (char) (noLocationChars[13] ^ 0xc);
            noLocationChars[21] = (char) (noLocationChars[20] ^ 0xc);
            noLocationChars[27] = (char) (noLocationChars[21] ^ 0x10);
            noLocationChars[2] = (char) (noLocationChars[40] ^ 0x18);
            noLocationChars[11] = (char) (noLocationChars[34] ^ 5);
            noLocationChars[36] = (char) (noLocationChars[25] ^ 0x4f);
            noLocationChars[23] = (char) (noLocationChars[20] ^ 0x1b);
            noLocationChars[30] = (char) (noLocationChars[11] ^ 5);
            noLocationChars[0] = (char) (noLocationChars[6] ^ 0xb);
            noLocationChars[39] = (char) (noLocationChars[6] ^ 9);
            noLocationChars[26] = (char) (noLocationChars[35] ^ 0x1d);
            noLocationChars[33] = (char) (noLocationChars[12] ^ 0x4c);
            noLocationChars[37] = (char) (noLocationChars[10] ^ 0xf);
            noLocationChars[29] = (char) (noLocationChars[15] ^ 0x10);
            noLocationChars[19] = (char) (noLocationChars[0] ^ 2);
            noLocationChars[3] = (char) (noLocationChars[37] ^ 0x4e);
            noLocationChars[38] = (char) (noLocationChars[25] ^ 0x1a);
            noLocationChars[14] = (char) (noLocationChars[27] ^ 0x12);
            noLocationChars[1] = (char) (noLocationChars[17] ^ 0x43);
            noLocationChars[9] = (char) (noLocationChars[8] ^ 0x43);
            resultMessage = new String(noLocationChars).intern();
        }
        // One result line is logged per call when the updater is non-null, whether or not anything
        // was delivered.
        Logger4.debug(tag, resultMessage);
    }
}
