/*
 * Keeps one process-wide scheduler for location-update requests and turns the queued requests into
 * periodic location results for a single callback. addRequest and removeRequest keep a priority
 * queue of requests. The head of that queue sets the working interval, clamped to configured
 * bounds in seconds, and that interval is handed to the ServiceSelector. Starting posts message 0
 * at once on a private handler thread, and dispatchLocation re-posts it after each interval while
 * requests remain. Each dispatch gathers Wi-Fi and/or cell data from ConfigCache according to the
 * fixed mode and reports either a built location or error 10100. Stopping clears the pending
 * message, and an empty queue resets the interval and the first-call flag.
 */
package solretia;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.location.HwLocationResult;
import com.huawei.hms.location.LocationProviderCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;

import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

public class TaskOwner {
    /**
     * Written only inside getInstance's locked block; volatile so the unlocked first null check
     * sees a fully published instance.
     */
    private static volatile TaskOwner instance;
    /**
     * Zero-length array used only as the monitor for lazy creation of the singleton.
     */
    private static final byte[] lock = new byte[0];
    /**
     * In seconds; updateInterval multiplies it by 1000 to get the lowest allowed interval in ms.
     * The constructor may overwrite it from config.
     */
    public long minIntervalSec = 2;         // 最小值
    /**
     * In seconds: 86,400 s is one day, used as the ms upper clamp after multiplying by 1000. The
     * constructor may overwrite it from config.
     */
    public long maxIntervalSec = 24 * 60 * 60; // 最大值
    /**
     * Runs on the HandlerThread made in initHandler; message 0 is the only message this class
     * posts or removes.
     */
    private Handler handler;
    /**
     * Only receiver of results; setCallback must have been called before dispatchLocation reaches
     * either onLocationChanged call.
     */
    private LocationProviderCallback callback;
    /**
     * Told to refresh on start, stop on stop, and update with each new clamped interval.
     */
    private ServiceSelector scheduler;
    /**
     * Read once in the constructor: 1 means Wi-Fi only, 2 means cell only, and any other value
     * means both, via collectResults.
     */
    private int mode;
    /**
     * Ordered by LocationIntervalComparator; only the head is read for the interval, so the
     * comparator alone decides which request drives the timing.
     */
    private PriorityBlockingQueue<RequestLocationUpdatesRequest> requests;
    /**
     * True until the first collectResults call; removeRequest sets it again when the queue
     * empties, so every fresh start repeats the Wi-Fi-only first check.
     */
    private boolean initPending = true;
    /**
     * Reflects only the latest dispatch that passed the network and setting checks; a skipped
     * dispatch leaves it unchanged.
     */
    boolean hasResult = false;
    /**
     * Clamped interval in ms; -1 means nothing is running. addRequest uses this to decide whether
     * to start.
     */
    private long currentIntervalMs = -1;
    private LocationBuilder locationBuilder = new LocationBuilder();

    /**
     * With repeat set, schedules the next message 0 before collecting, so collection time does not
     * push back the next tick. When the network or the secure setting check fails, only a warning
     * is logged.
     */
    static void dispatchLocation(TaskOwner task, boolean repeat) {
        // Evaluated before the tag is built; the setting check below runs only if this is true,
        // because of && short-circuiting.
        boolean networkAvailable = NetworkHelper.isNetworkAvailable(AppContextHolder.requireFallbackContext());
        char[] tagChars = new char[9];
        // Tag text shared by both warning branches below; it is built once per call.
        tagChars[8] = (char) (0x620a ^ 0x627e);
        tagChars[4] = (char) (tagChars[8] ^ 0x18);
        tagChars[2] = (char) (tagChars[4] ^ 0x3c);
        tagChars[7] = (char) (tagChars[4] ^ 2);
        tagChars[6] = (char) (tagChars[7] ^ 0xb);
        tagChars[1] = (char) (tagChars[6] ^ 0x29);
        tagChars[0] = (char) (tagChars[4] ^ 0x22);
        tagChars[5] = (char) (tagChars[4] ^ 5);
        tagChars[3] = (char) (tagChars[6] ^ 0x26);
        String tag = new String(tagChars).intern();
        // Both checks use the fallback context from AppContextHolder. If either fails, control
        // goes to the else branch, which neither calls the callback nor re-posts message 0.
        if (networkAvailable && LocationSettingsUtil.isSecureSettingEnabled(AppContextHolder.requireFallbackContext())) {
            // 下一个任务
            if (repeat) {
                // Holds the same monitor that removeRequest holds while it stops. A re-post either
                // comes before the stop, which then removes it, or sees the already empty queue
                // and is skipped.
                synchronized (task) {
                    if (!task.requests.isEmpty()) {
                        // Clears any queued tick first so at most one message 0 is pending; for
                        // example, a tick that startLocating just posted is replaced rather than
                        // doubled.
                        task.handler.removeMessages(0);
                        // Uses the interval last set by updateInterval. For example, 5000 here
                        // means the next tick fires 5 s after this dispatch began.
                        task.handler.sendEmptyMessageDelayed(0, task.currentIntervalMs);
                    }
                }
            }
            LocationCollector collector = new LocationCollector();
            boolean success;
            // Unlike collectResults, modes 1 and 2 hand the list to the collector even when the
            // matching has-check is false, and they never consult or clear initPending.
            if (task.mode == 1) {
                // Wi-Fi results only
                collector.setWifiResults(ConfigCache.getInstance().getWifiResults());
                success = ConfigCache.getInstance().hasWifiResults();
            } else if (task.mode == 2) {
                // cellular results only
                collector.setCellResults(ConfigCache.getInstance().getCellResults());
                success = ConfigCache.getInstance().hasCellResults();
            } else {
                // Wi-Fi and cell combined; on the first call after start only Wi-Fi presence
                // decides success.
                success = task.collectResults(collector);
            }

            // On failure the callback still fires, with an error result instead of a location, so
            // the receiver hears from every dispatch that passed the checks.
            if (!success) {
                task.hasResult = false;
                // Warning text, assembled only on the failure path.
                char[] msgChars = new char[27];
                msgChars[23] = (char) (0xffff9312 ^ 0xffff9373);
                msgChars[12] = (char) (msgChars[23] ^ 0);
                msgChars[7] = (char) (msgChars[12] ^ 0x12);
                msgChars[22] = (char) (msgChars[12] ^ 0x17);
                msgChars[18] = (char) (msgChars[23] ^ 0x12);
                msgChars[17] = (char) (msgChars[22] ^ 0x1f);
                msgChars[21] = (char) (msgChars[17] ^ 7);
                msgChars[4] = (char) (msgChars[21] ^ 0x1f);
                msgChars[6] = (char) (msgChars[12] ^ 4);
                msgChars[8] = (char) (msgChars[18] ^ 7);
                msgChars[0] = (char) (msgChars[7] ^ 0x17);
                msgChars[24] = (char) (msgChars[8] ^ 0x18);
                msgChars[16] = (char) (msgChars[4] ^ 0x51);
                msgChars[14] = (char) (msgChars[16] ^ 0x48);
                msgChars[13] = (char) (msgChars[21] ^ 0xd);
                msgChars[19] = (char) (msgChars[6] ^ 0x45);
                msgChars[10] = (char) (msgChars[21] ^ 0x4e);
                msgChars[25] = (char) (msgChars[24] ^ 5);
                msgChars[20] = (char) (msgChars[8] ^ 0x1d);
                msgChars[26] = (char) (msgChars[19] ^ 0x44);
                msgChars[2] = (char) (msgChars[14] ^ 0x3a);
                msgChars[1] = (char) (msgChars[2] ^ 0x3d);
                msgChars[5] = (char) (msgChars[24] ^ 0x19);
                msgChars[11] = (char) (msgChars[8] ^ 0x17);
                msgChars[3] = (char) (msgChars[17] ^ 0xc);
                msgChars[15] = (char) (msgChars[5] ^ 0x10);
                msgChars[9] = (char) (msgChars[7] ^ 0x5f);
                Logger4.warn(tag, new String(msgChars).intern());
                // Code 10100 and its text come from ErrorCodeMessages, so the error text stays
                // consistent with other uses of that code.
                HwLocationResult result = new HwLocationResult(10100, ErrorCodeMessages.getMessage(10100));
                task.callback.onLocationChanged(result);
            } else {
                task.hasResult = true;
                // The collector holds whichever lists were set above; locationBuilder is one
                // instance reused across dispatches.
                HwLocationResult result = task.locationBuilder.build(collector);
                task.callback.onLocationChanged(result);
            }
        } else {
            // Warning text for a skipped dispatch. No result is delivered and no next tick is
            // scheduled here, so a repeating cycle ends on this path unless something else posts
            // message 0.
            char[] msgChars = new char[59];
            msgChars[40] = (char) (0x407c ^ 0x4019);
            msgChars[37] = (char) (msgChars[40] ^ 4);
            msgChars[42] = (char) (msgChars[37] ^ 0x41);
            msgChars[57] = (char) (msgChars[42] ^ 0x4c);
            msgChars[4] = (char) (msgChars[57] ^ 0x1d);
            msgChars[21] = (char) (msgChars[42] ^ 0x52);
            msgChars[50] = (char) (msgChars[4] ^ 0x10);
            msgChars[36] = (char) (msgChars[50] ^ 0xf);
            msgChars[8] = (char) (msgChars[50] ^ 0x15);
            msgChars[52] = (char) (msgChars[8] ^ 0x15);
            msgChars[35] = (char) (msgChars[8] ^ 0x31);
            msgChars[0] = (char) (msgChars[40] ^ 1);
            msgChars[18] = (char) (msgChars[52] ^ 0x15);
            msgChars[23] = (char) (msgChars[36] ^ 0x4e);
            msgChars[20] = (char) (msgChars[21] ^ 0x1d);
            msgChars[29] = (char) (msgChars[0] ^ 7);
            msgChars[15] = (char) (msgChars[23] ^ 0);
            msgChars[31] = (char) (msgChars[4] ^ 5);
            msgChars[54] = (char) (msgChars[37] ^ 0xd);
            msgChars[51] = (char) (msgChars[52] ^ 0x17);
            msgChars[2] = (char) (msgChars[15] ^ 0x72);
            msgChars[17] = (char) (msgChars[31] ^ 0x11);
            msgChars[9] = (char) (msgChars[31] ^ 0x54);
            msgChars[39] = (char) (msgChars[31] ^ 0x18);
            msgChars[58] = (char) (msgChars[2] ^ 0x37);
            msgChars[49] = (char) (msgChars[40] ^ 0x45);
            msgChars[7] = (char) (msgChars[50] ^ 0x12);
            msgChars[6] = (char) (msgChars[42] ^ 0x45);
            msgChars[41] = (char) (msgChars[49] ^ 0x44);
            msgChars[11] = (char) (msgChars[57] ^ 0xd);
            msgChars[43] = (char) (msgChars[58] ^ 0xc);
            msgChars[27] = (char) (msgChars[42] ^ 0x6c);
            msgChars[22] = (char) (msgChars[40] ^ 0xe);
            msgChars[56] = (char) (msgChars[57] ^ 0xe);
            msgChars[12] = (char) (msgChars[4] ^ 0x18);
            msgChars[32] = (char) (msgChars[42] ^ 0x49);
            msgChars[28] = (char) (msgChars[31] ^ 0x1b);
            msgChars[5] = (char) (msgChars[2] ^ 0x27);
            msgChars[10] = (char) (msgChars[42] ^ 0x46);
            msgChars[44] = (char) (msgChars[18] ^ 7);
            msgChars[14] = (char) (msgChars[23] ^ 0xc);
            msgChars[46] = (char) (msgChars[2] ^ 0x3c);
            msgChars[45] = (char) (msgChars[32] ^ 0x49);
            msgChars[13] = (char) (msgChars[40] ^ 9);
            msgChars[48] = (char) (msgChars[9] ^ 0x54);
            msgChars[38] = (char) (msgChars[17] ^ 7);
            msgChars[24] = (char) (msgChars[36] ^ 1);
            msgChars[30] = (char) (msgChars[20] ^ 0xe);
            msgChars[53] = (char) (msgChars[52] ^ 8);
            msgChars[34] = (char) (msgChars[37] ^ 0xf);
            msgChars[55] = (char) (msgChars[41] ^ 5);
            msgChars[47] = (char) (msgChars[13] ^ 3);
            msgChars[16] = (char) (msgChars[15] ^ 0x6e);
            msgChars[1] = (char) (msgChars[32] ^ 6);
            msgChars[26] = (char) (msgChars[35] ^ 0x65);
            msgChars[19] = (char) (msgChars[4] ^ 6);
            msgChars[3] = (char) (msgChars[31] ^ 0x11);
            msgChars[33] = (char) (msgChars[7] ^ 0x1c);
            msgChars[25] = (char) (msgChars[56] ^ 0x10);
            Logger4.warn(tag, new String(msgChars).intern());
        }
    }


    /**
     * Stops the cycle no matter how many requests are queued; removeRequest calls it when the
     * queue becomes empty.
     */
    public void stopLocating() {
        // Tag and message are assembled into local strings just for this log line.
        char[] tagChars = new char[9];
        tagChars[4] = (char) (0x41be ^ 0x41d2);
        tagChars[6] = (char) (tagChars[4] ^ 9);
        tagChars[7] = (char) (tagChars[6] ^ 0xb);
        tagChars[5] = (char) (tagChars[4] ^ 5);
        tagChars[8] = (char) (tagChars[6] ^ 0x11);
        tagChars[2] = (char) (tagChars[6] ^ 0x35);
        tagChars[3] = (char) (tagChars[5] ^ 0x2a);
        tagChars[0] = (char) (tagChars[7] ^ 0x20);
        tagChars[1] = (char) (tagChars[2] ^ 0x1c);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[11];
        msgChars[4] = (char) (0x74e0 ^ 0x74b2);
        msgChars[1] = (char) (msgChars[4] ^ 0x26);
        msgChars[0] = (char) (msgChars[1] ^ 7);
        msgChars[6] = (char) (msgChars[1] ^ 5);
        msgChars[7] = (char) (msgChars[6] ^ 4);
        msgChars[3] = (char) (msgChars[6] ^ 1);
        msgChars[9] = (char) (msgChars[3] ^ 3);
        msgChars[8] = (char) (msgChars[0] ^ 0x16);
        msgChars[5] = (char) (msgChars[8] ^ 0);
        msgChars[2] = (char) (msgChars[3] ^ 0x1f);
        msgChars[10] = (char) (msgChars[4] ^ 0x26);
        Logger4.info(tag, new String(msgChars).intern());
        // Dropping the pending tick means no later message 0 fires after the stop; if none is
        // queued, nothing is removed.
        if (handler.hasMessages(0))
            handler.removeMessages(0);
        // Stops the service side after the local timer so no new tick is left queued once the
        // selector has stopped.
        scheduler.stop();
    }

    /**
     * Kicks off the cycle; addRequest calls it only when no interval was active before the add.
     */
    public void startLocating() {
        // Does nothing with an empty queue, so no tick is posted and the scheduler is not
        // refreshed.
        if (requests.isEmpty()) return;
        // Tag and message for the start log, assembled from char tables.
        char[] tagChars = new char[9];
        tagChars[2] = (char) (0x6cd6 ^ 0x6c86);
        tagChars[3] = (char) (tagChars[2] ^ 0x13);
        tagChars[4] = (char) (tagChars[3] ^ 0x2f);
        tagChars[5] = (char) (tagChars[4] ^ 5);
        tagChars[6] = (char) (tagChars[5] ^ 0xc);
        tagChars[7] = (char) (tagChars[5] ^ 7);
        tagChars[8] = (char) (tagChars[6] ^ 0x11);
        tagChars[0] = (char) (tagChars[6] ^ 0x2b);
        tagChars[1] = (char) (tagChars[2] ^ 0x1c);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[12];
        msgChars[5] = (char) (0xffffcbbb ^ 0xffffcbe9);
        msgChars[11] = (char) (msgChars[5] ^ 0x26);
        msgChars[3] = (char) (msgChars[11] ^ 6);
        msgChars[7] = (char) (msgChars[3] ^ 3);
        msgChars[8] = (char) (msgChars[11] ^ 1);
        msgChars[9] = (char) (msgChars[3] ^ 0x17);
        msgChars[1] = (char) (msgChars[5] ^ 0x26);
        msgChars[2] = (char) (msgChars[1] ^ 0x15);
        msgChars[0] = (char) (msgChars[2] ^ 0x12);
        msgChars[4] = (char) (msgChars[1] ^ 0);
        msgChars[6] = (char) (msgChars[1] ^ 0x11);
        msgChars[10] = (char) (msgChars[7] ^ 2);
        Logger4.info(tag, new String(msgChars).intern());
        // Removing before sending leaves exactly one message 0 queued, delivered without delay, so
        // the first result does not wait a full interval.
        if (handler.hasMessages(0)) handler.removeMessages(0);
        handler.sendEmptyMessage(0);
        // Refreshed after the tick is posted.
        scheduler.refresh();
    }

    /**
     * Runs once, from getInstance. The handler exists before the queue or the interval config, and
     * the bounds are read last.
     */
    private TaskOwner() {
        // Receives this before construction finishes and is passed on to the ServiceSelector.
        StartupTask initTask = new StartupTask(this);
        // service configuration
        scheduler = new ServiceSelector(initTask);
        // Fixed for the life of the singleton; later config changes do not affect the mode.
        mode = ServiceSelector.readMode();
        initHandler();

        // task pool
        requests = new PriorityBlockingQueue<RequestLocationUpdatesRequest>(11, new LocationIntervalComparator(this));

        // interval configuration
        char[] minKeyChars = new char[21];
        // Config key for the minimum interval, assembled from a char table.
        minKeyChars[8] = (char) (0x5874 ^ 0x582b);
        minKeyChars[5] = (char) (minKeyChars[8] ^ 0x36);
        minKeyChars[18] = (char) (minKeyChars[5] ^ 0x1f);
        minKeyChars[16] = (char) (minKeyChars[18] ^ 0x13);
        minKeyChars[19] = (char) (minKeyChars[5] ^ 8);
        minKeyChars[17] = (char) (minKeyChars[16] ^ 0x17);
        minKeyChars[13] = (char) (minKeyChars[8] ^ 0x36);
        minKeyChars[1] = (char) (minKeyChars[5] ^ 6);
        minKeyChars[14] = (char) (minKeyChars[18] ^ 0x18);
        minKeyChars[11] = (char) (minKeyChars[5] ^ 7);
        minKeyChars[7] = (char) (minKeyChars[13] ^ 7);
        minKeyChars[10] = (char) (minKeyChars[16] ^ 0xc);
        minKeyChars[6] = (char) (minKeyChars[14] ^ 1);
        minKeyChars[20] = (char) (minKeyChars[5] ^ 5);
        minKeyChars[9] = (char) (minKeyChars[7] ^ 3);
        minKeyChars[0] = (char) (minKeyChars[18] ^ 6);
        minKeyChars[3] = (char) (minKeyChars[9] ^ 4);
        minKeyChars[12] = (char) (minKeyChars[8] ^ 0);
        minKeyChars[4] = (char) (minKeyChars[16] ^ 0x11);
        minKeyChars[15] = (char) (minKeyChars[14] ^ 0x1a);
        minKeyChars[2] = (char) (minKeyChars[6] ^ 0x1c);
        String minKey = new String(minKeyChars).intern();
        char[] sectionChars = new char[8];
        // Config section name shared by both lookups below.
        sectionChars[2] = (char) (0xffffe237 ^ 0xffffe254);
        sectionChars[7] = (char) (sectionChars[2] ^ 0xd);
        sectionChars[0] = (char) (sectionChars[2] ^ 0xf);
        sectionChars[6] = (char) (sectionChars[0] ^ 3);
        sectionChars[3] = (char) (sectionChars[7] ^ 0xf);
        sectionChars[4] = (char) (sectionChars[0] ^ 0x18);
        sectionChars[1] = (char) (sectionChars[3] ^ 0xe);
        sectionChars[5] = (char) (sectionChars[2] ^ 0xa);
        String section = new String(sectionChars).intern();
        // May be empty or null; the parse below skips it then and keeps the default of 2.
        String minValue = ConfigLoader4.getInstance().getValue(section, minKey);
        char[] maxKeyChars = new char[21];
        // Config key for the maximum interval, assembled the same way.
        maxKeyChars[3] = (char) (0xfffff7e7 ^ 0xfffff78e);
        maxKeyChars[13] = (char) (maxKeyChars[3] ^ 0);
        maxKeyChars[7] = (char) (maxKeyChars[3] ^ 7);
        maxKeyChars[17] = (char) (maxKeyChars[13] ^ 0x1b);
        maxKeyChars[8] = (char) (maxKeyChars[3] ^ 0x36);
        maxKeyChars[16] = (char) (maxKeyChars[13] ^ 0xc);
        maxKeyChars[5] = (char) (maxKeyChars[3] ^ 0);
        maxKeyChars[20] = (char) (maxKeyChars[17] ^ 0x1e);
        maxKeyChars[15] = (char) (maxKeyChars[3] ^ 0x1d);
        maxKeyChars[18] = (char) (maxKeyChars[7] ^ 0x18);
        maxKeyChars[11] = (char) (maxKeyChars[15] ^ 0xc);
        maxKeyChars[2] = (char) (maxKeyChars[18] ^ 5);
        maxKeyChars[9] = (char) (maxKeyChars[2] ^ 0x1e);
        maxKeyChars[1] = (char) (maxKeyChars[2] ^ 0x1c);
        maxKeyChars[10] = (char) (maxKeyChars[1] ^ 0xe);
        maxKeyChars[6] = (char) (maxKeyChars[18] ^ 0x19);
        maxKeyChars[0] = (char) (maxKeyChars[5] ^ 0x19);
        maxKeyChars[19] = (char) (maxKeyChars[10] ^ 0);
        maxKeyChars[4] = (char) (maxKeyChars[3] ^ 0x1d);
        maxKeyChars[14] = (char) (maxKeyChars[16] ^ 0xb);
        maxKeyChars[12] = (char) (maxKeyChars[13] ^ 0x36);
        // Read the same way as minValue, from the same section.
        String maxValue = ConfigLoader4.getInstance().getValue(section, new String(maxKeyChars).intern());

        char[] minLabelChars = new char[15];
        // Label placed before the minimum value in the summary log line.
        minLabelChars[10] = (char) (0x7972 ^ 0x791e);
        minLabelChars[8] = (char) (minLabelChars[10] ^ 0x1a);
        minLabelChars[1] = (char) (minLabelChars[8] ^ 0x1f);
        minLabelChars[3] = (char) (minLabelChars[10] ^ 0x25);
        minLabelChars[6] = (char) (minLabelChars[8] ^ 0x13);
        minLabelChars[5] = (char) (minLabelChars[6] ^ 0x11);
        minLabelChars[9] = (char) (minLabelChars[6] ^ 4);
        minLabelChars[12] = (char) (minLabelChars[3] ^ 0x20);
        minLabelChars[11] = (char) (minLabelChars[3] ^ 0x69);
        minLabelChars[7] = (char) (minLabelChars[8] ^ 4);
        minLabelChars[14] = (char) (minLabelChars[1] ^ 0x49);
        minLabelChars[0] = (char) (minLabelChars[10] ^ 1);
        minLabelChars[2] = (char) (minLabelChars[5] ^ 0x1a);
        minLabelChars[4] = (char) (minLabelChars[14] ^ 0x4e);
        minLabelChars[13] = (char) (minLabelChars[12] ^ 0x1a);
        String minLabel = new String(minLabelChars).intern();
        // StringBuilder.append writes "null" for a null value, so a missing key still yields a
        // readable summary.
        StringBuilder builder = new StringBuilder(minLabel).append(minValue);
        char[] maxLabelChars = new char[17];
        // Label placed before the maximum value.
        maxLabelChars[15] = (char) (0x75f0 ^ 0x7583);
        maxLabelChars[0] = (char) (maxLabelChars[15] ^ 0x5f);
        maxLabelChars[2] = (char) (maxLabelChars[0] ^ 0x41);
        maxLabelChars[11] = (char) (maxLabelChars[0] ^ 0x4d);
        maxLabelChars[12] = (char) (maxLabelChars[11] ^ 0xd);
        maxLabelChars[6] = (char) (maxLabelChars[15] ^ 0x1d);
        maxLabelChars[4] = (char) (maxLabelChars[6] ^ 0x16);
        maxLabelChars[14] = (char) (maxLabelChars[6] ^ 7);
        maxLabelChars[9] = (char) (maxLabelChars[14] ^ 0x1b);
        maxLabelChars[1] = (char) (maxLabelChars[14] ^ 0x49);
        maxLabelChars[5] = (char) (maxLabelChars[12] ^ 0x25);
        maxLabelChars[10] = (char) (maxLabelChars[9] ^ 4);
        maxLabelChars[3] = (char) (maxLabelChars[11] ^ 0);
        maxLabelChars[7] = (char) (maxLabelChars[0] ^ 0x58);
        maxLabelChars[13] = (char) (maxLabelChars[4] ^ 0x58);
        maxLabelChars[16] = (char) (maxLabelChars[11] ^ 0x41);
        maxLabelChars[8] = (char) (maxLabelChars[11] ^ 4);
        // Summary holding both raw config strings, logged before they are parsed.
        String summary = builder.append(new String(maxLabelChars).intern()).append(maxValue).toString();
        char[] tagChars = new char[9];
        // Tag for the summary log line and for the parse warning.
        tagChars[4] = (char) (0xffffe3be ^ 0xffffe3d2);
        tagChars[6] = (char) (tagChars[4] ^ 9);
        tagChars[3] = (char) (tagChars[6] ^ 0x26);
        tagChars[2] = (char) (tagChars[4] ^ 0x3c);
        tagChars[0] = (char) (tagChars[2] ^ 0x1e);
        tagChars[8] = (char) (tagChars[3] ^ 0x37);
        tagChars[1] = (char) (tagChars[8] ^ 0x38);
        tagChars[5] = (char) (tagChars[1] ^ 0x25);
        tagChars[7] = (char) (tagChars[0] ^ 0x20);
        String tag = new String(tagChars).intern();
        Logger4.info(tag, summary);

        try {
            // The two values are parsed one after the other. If min parses and max throws, the new
            // minimum is kept and the maximum stays at its default. No range or ordering check is
            // made: with min 100 and max 10, updateInterval always clamps to 10,000 ms.
            if (!TextUtils.isEmpty(minValue)) minIntervalSec = Long.parseLong(minValue);
            if (!TextUtils.isEmpty(maxValue)) maxIntervalSec = Long.parseLong(maxValue);
        } catch (NumberFormatException e) {
            // The parse failure is logged and swallowed, so construction still finishes with
            // default or partly updated bounds.
            char[] errorChars = new char[20];
            errorChars[16] = (char) (0x2686 ^ 0x26e7);
            errorChars[0] = (char) (errorChars[16] ^ 0x11);
            errorChars[3] = (char) (errorChars[16] ^ 0x12);
            errorChars[6] = (char) (errorChars[16] ^ 8);
            errorChars[2] = (char) (errorChars[16] ^ 0x13);
            errorChars[14] = (char) (errorChars[3] ^ 0x53);
            errorChars[19] = (char) (errorChars[0] ^ 0x50);
            errorChars[11] = (char) (errorChars[16] ^ 0x17);
            errorChars[13] = (char) (errorChars[2] ^ 0x1e);
            errorChars[10] = (char) (errorChars[6] ^ 0x1b);
            errorChars[5] = (char) (errorChars[3] ^ 0x53);
            errorChars[9] = (char) (errorChars[11] ^ 0x13);
            errorChars[18] = (char) (errorChars[10] ^ 0x1e);
            errorChars[17] = (char) (errorChars[5] ^ 0x49);
            errorChars[15] = (char) (errorChars[10] ^ 0x14);
            errorChars[4] = (char) (errorChars[10] ^ 0x17);
            errorChars[7] = (char) (errorChars[13] ^ 2);
            errorChars[8] = (char) (errorChars[3] ^ 7);
            errorChars[12] = (char) (errorChars[5] ^ 0x41);
            errorChars[1] = (char) (errorChars[16] ^ 0);
            Logger4.warn(tag, new String(errorChars).intern());
        }
    }

    /**
     * Double-checked locking: the unlocked check avoids taking the lock once the instance exists,
     * and the second check inside the lock keeps two racing first callers from building two
     * instances.
     */
    public static TaskOwner getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TaskOwner();
                }
            }
        }
        return instance;
    }

    /**
     * Fills the collector with whatever data ConfigCache has and reports whether any counts for
     * this call. Only called for modes other than 1 and 2.
     */
    private boolean collectResults(LocationCollector collector) {
        // wifi info
        List<ConfigRecord> results = ConfigCache.getInstance().getWifiResults();
        boolean hasWifiResults = ConfigCache.getInstance().hasWifiResults();
        // The list is attached only when the has-check passes, so an absent source leaves the
        // collector's default in place.
        if (hasWifiResults) collector.setWifiResults(results);

        // cellular info
        List<CellSnapshot> cellList = ConfigCache.getInstance().getCellResults();
        boolean hasCellState = ConfigCache.getInstance().hasCellResults();
        if (hasCellState) collector.setCellResults(cellList);

        // Either source alone is enough after the first call; for example, cell data with no Wi-Fi
        // gives true.
        boolean hasResults = hasWifiResults || hasCellState;

        // on the first call only the Wi-Fi result counts
        if (initPending) {
            // Tag for the first-call log, assembled from a char table.
            char[] tagChars = new char[9];
            tagChars[3] = (char) (0xffffecd3 ^ 0xffffec90);
            tagChars[0] = (char) (tagChars[3] ^ 0xd);
            tagChars[7] = (char) (tagChars[0] ^ 0x20);
            tagChars[2] = (char) (tagChars[7] ^ 0x3e);
            tagChars[1] = (char) (tagChars[0] ^ 2);
            tagChars[8] = (char) (tagChars[3] ^ 0x37);
            tagChars[4] = (char) (tagChars[2] ^ 0x3c);
            tagChars[6] = (char) (tagChars[3] ^ 0x26);
            tagChars[5] = (char) (tagChars[4] ^ 5);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[67];
            // First-call log text, assembled from a char table.
            msgChars[66] = (char) (0x6cf5 ^ 0x6cdb);
            msgChars[41] = (char) (msgChars[66] ^ 0x5d);
            msgChars[11] = (char) (msgChars[66] ^ 0x40);
            msgChars[6] = (char) (msgChars[11] ^ 0x1c);
            msgChars[30] = (char) (msgChars[6] ^ 0x17);
            msgChars[0] = (char) (msgChars[66] ^ 0x7a);
            msgChars[8] = (char) (msgChars[0] ^ 0x20);
            msgChars[1] = (char) (msgChars[41] ^ 0x1b);
            msgChars[2] = (char) (msgChars[8] ^ 0x11);
            msgChars[64] = (char) (msgChars[66] ^ 0x5a);
            msgChars[55] = (char) (msgChars[64] ^ 2);
            msgChars[16] = (char) (msgChars[55] ^ 0x56);
            msgChars[25] = (char) (msgChars[8] ^ 0x54);
            msgChars[33] = (char) (msgChars[16] ^ 0);
            msgChars[61] = (char) (msgChars[8] ^ 0x1d);
            msgChars[56] = (char) (msgChars[25] ^ 0x41);
            msgChars[45] = (char) (msgChars[1] ^ 4);
            msgChars[29] = (char) (msgChars[8] ^ 1);
            msgChars[24] = (char) (msgChars[66] ^ 0x40);
            msgChars[18] = (char) (msgChars[33] ^ 0x4f);
            msgChars[28] = (char) (msgChars[33] ^ 0x51);
            msgChars[36] = (char) (msgChars[16] ^ 0x52);
            msgChars[63] = (char) (msgChars[29] ^ 0x1c);
            msgChars[37] = (char) (msgChars[24] ^ 7);
            msgChars[43] = (char) (msgChars[30] ^ 0xa);
            msgChars[7] = (char) (msgChars[30] ^ 0x16);
            msgChars[21] = (char) (msgChars[29] ^ 1);
            msgChars[12] = (char) (msgChars[25] ^ 0x4c);
            msgChars[4] = (char) (msgChars[21] ^ 0x12);
            msgChars[44] = (char) (msgChars[41] ^ 0x1d);
            msgChars[47] = (char) (msgChars[43] ^ 0x4f);
            msgChars[23] = (char) (msgChars[63] ^ 6);
            msgChars[31] = (char) (msgChars[25] ^ 0x53);
            msgChars[5] = (char) (msgChars[63] ^ 0);
            msgChars[26] = (char) (msgChars[5] ^ 0x1b);
            msgChars[3] = (char) (msgChars[18] ^ 0x4f);
            msgChars[39] = (char) (msgChars[5] ^ 0);
            msgChars[35] = (char) (msgChars[7] ^ 0x16);
            msgChars[62] = (char) (msgChars[2] ^ 9);
            msgChars[65] = (char) (msgChars[25] ^ 0x59);
            msgChars[13] = (char) (msgChars[36] ^ 0x1b);
            msgChars[40] = (char) (msgChars[29] ^ 0x10);
            msgChars[51] = (char) (msgChars[7] ^ 0x35);
            msgChars[49] = (char) (msgChars[45] ^ 5);
            msgChars[10] = (char) (msgChars[31] ^ 0x1c);
            msgChars[46] = (char) (msgChars[31] ^ 0xa);
            msgChars[53] = (char) (msgChars[30] ^ 0x45);
            msgChars[48] = (char) (msgChars[49] ^ 0x3e);
            msgChars[20] = (char) (msgChars[49] ^ 8);
            msgChars[15] = (char) (msgChars[12] ^ 9);
            msgChars[60] = (char) (msgChars[61] ^ 0xb);
            msgChars[50] = (char) (msgChars[47] ^ 0xd);
            msgChars[14] = (char) (msgChars[25] ^ 0x4e);
            msgChars[58] = (char) (msgChars[30] ^ 9);
            msgChars[17] = (char) (msgChars[4] ^ 0xa);
            msgChars[54] = (char) (msgChars[62] ^ 0xd);
            msgChars[27] = (char) (msgChars[11] ^ 0xb);
            msgChars[57] = (char) (msgChars[36] ^ 0x1b);
            msgChars[9] = (char) (msgChars[4] ^ 0x46);
            msgChars[52] = (char) (msgChars[44] ^ 7);
            msgChars[19] = (char) (msgChars[2] ^ 6);
            msgChars[38] = (char) (msgChars[47] ^ 0x46);
            msgChars[59] = (char) (msgChars[3] ^ 0x41);
            msgChars[32] = (char) (msgChars[37] ^ 0x1d);
            msgChars[22] = (char) (msgChars[13] ^ 0);
            msgChars[34] = (char) (msgChars[65] ^ 0xf);
            msgChars[42] = (char) (msgChars[18] ^ 0x4f);
            Logger4.info(tag, new String(msgChars).intern());
            // Cleared here, after the first check, so only the first dispatch in each start cycle
            // applies the stricter rule.
            initPending = false;
            // Overrides the combined result, yet any cell list already placed in the collector
            // stays there, so a successful first build can still see cell data.
            hasResults = hasWifiResults;
        }
        return hasResults;
    }



    /**
     * Runs once from the constructor and gives the instance its own looper thread, so handler
     * messages are handled off the caller's thread.
     */
    private void initHandler() {
        // Thread name, assembled from a char table.
        char[] nameChars = new char[30];
        nameChars[3] = (char) (0x12d4 ^ 0x12b8);
        nameChars[17] = (char) (nameChars[3] ^ 0xd);
        nameChars[18] = (char) (nameChars[17] ^ 0x15);
        nameChars[29] = (char) (nameChars[17] ^ 0x15);
        nameChars[19] = (char) (nameChars[18] ^ 0x1d);
        nameChars[16] = (char) (nameChars[17] ^ 2);
        nameChars[12] = (char) (nameChars[3] ^ 2);
        nameChars[10] = (char) (nameChars[12] ^ 2);
        nameChars[20] = (char) (nameChars[12] ^ 1);
        nameChars[28] = (char) (nameChars[18] ^ 7);
        nameChars[23] = (char) (nameChars[10] ^ 0x1e);
        nameChars[27] = (char) (nameChars[10] ^ 9);
        nameChars[15] = (char) (nameChars[23] ^ 0x1d);
        nameChars[1] = (char) (nameChars[19] ^ 0x1c);
        nameChars[0] = (char) (nameChars[10] ^ 0x2a);
        nameChars[9] = (char) (nameChars[0] ^ 0x28);
        nameChars[26] = (char) (nameChars[27] ^ 0x10);
        nameChars[13] = (char) (nameChars[26] ^ 0x10);
        nameChars[25] = (char) (nameChars[3] ^ 0x1d);
        nameChars[11] = (char) (nameChars[12] ^ 7);
        nameChars[4] = (char) (nameChars[1] ^ 0x26);
        nameChars[6] = (char) (nameChars[12] ^ 0x25);
        nameChars[14] = (char) (nameChars[12] ^ 0x22);
        nameChars[21] = (char) (nameChars[10] ^ 2);
        nameChars[24] = (char) (nameChars[25] ^ 0x14);
        nameChars[5] = (char) (nameChars[1] ^ 0x31);
        nameChars[7] = (char) (nameChars[10] ^ 0x41);
        nameChars[22] = (char) (nameChars[11] ^ 0x44);
        nameChars[2] = (char) (nameChars[16] ^ 0xf);
        nameChars[8] = (char) (nameChars[18] ^ 0x1b);
        String threadName = new String(nameChars).intern();
        HandlerThread thread = new HandlerThread(threadName);
        // Must come before getLooper: HandlerThread.getLooper waits for a started thread's looper
        // to be ready and returns null if the thread was never started.
        thread.start();
        Looper looper = thread.getLooper();
        // LooperHandler receives this instance along with the looper.
        handler = new LooperHandler(this, looper);
    }

    /**
     * Derives the working interval from the queue head and pushes it to the scheduler only when it
     * changes. Called after every add, and after a remove that leaves requests queued.
     */
    private void updateInterval() {
        // peek leaves the request queued; the head is whichever request LocationIntervalComparator
        // ranks first.
        RequestLocationUpdatesRequest request = requests.peek();
        if (request == null) return;
        LocationRequest locationRequest = request.getLocationRequest();
        // addRequest already rejects requests without a LocationRequest, so this guards against a
        // head whose LocationRequest is null.
        if (locationRequest == null) return;
        long intervalConfigured = locationRequest.getInterval();
        // The raw request value is compared with the clamped current one. A request below the
        // minimum, for example 500 ms against 2000, never matches, so it is clamped, logged and
        // sent to the scheduler again on each call.
        if (intervalConfigured == currentIntervalMs) return;
        // Clamp to [min*1000, max*1000]. With the defaults, 500 ms becomes 2000; 100,000,000 ms
        // becomes 86,400,000; 5000 stays 5000. The long multiplication avoids int overflow.
        currentIntervalMs = Math.min(Math.max(intervalConfigured, minIntervalSec * 1000L), maxIntervalSec * 1000L);
        char[] prefixChars = new char[19];
        // Log prefix for the new interval, assembled from a char table.
        prefixChars[18] = (char) (0xffffde2d ^ 0xffffde0d);
        prefixChars[12] = (char) (prefixChars[18] ^ 0x56);
        prefixChars[15] = (char) (prefixChars[18] ^ 0);
        prefixChars[6] = (char) (prefixChars[18] ^ 0x54);
        prefixChars[4] = (char) (prefixChars[15] ^ 0x45);
        prefixChars[16] = (char) (prefixChars[15] ^ 0x49);
        prefixChars[7] = (char) (prefixChars[16] ^ 0x20);
        prefixChars[3] = (char) (prefixChars[18] ^ 0x52);
        prefixChars[5] = (char) (prefixChars[4] ^ 0xb);
        prefixChars[17] = (char) (prefixChars[3] ^ 1);
        prefixChars[14] = (char) (prefixChars[16] ^ 5);
        prefixChars[10] = (char) (prefixChars[18] ^ 0x45);
        prefixChars[0] = (char) (prefixChars[14] ^ 0xf);
        prefixChars[13] = (char) (prefixChars[4] ^ 4);
        prefixChars[9] = (char) (prefixChars[14] ^ 0x18);
        prefixChars[2] = (char) (prefixChars[16] ^ 0x1b);
        prefixChars[11] = (char) (prefixChars[3] ^ 0);
        prefixChars[1] = (char) (prefixChars[15] ^ 0x55);
        prefixChars[8] = (char) (prefixChars[6] ^ 0x1a);
        String prefix = new String(prefixChars).intern();
        String message = new StringBuilder(prefix).append(currentIntervalMs).toString();
        char[] tagChars = new char[9];
        // Tag for the interval log line.
        tagChars[3] = (char) (0xffff98db ^ 0xffff9898);
        tagChars[0] = (char) (tagChars[3] ^ 0xd);
        tagChars[6] = (char) (tagChars[3] ^ 0x26);
        tagChars[1] = (char) (tagChars[3] ^ 0xf);
        tagChars[5] = (char) (tagChars[1] ^ 0x25);
        tagChars[8] = (char) (tagChars[0] ^ 0x3a);
        tagChars[4] = (char) (tagChars[3] ^ 0x2f);
        tagChars[2] = (char) (tagChars[4] ^ 0x3c);
        tagChars[7] = (char) (tagChars[3] ^ 0x2d);
        Logger4.info(new String(tagChars).intern(), message);
        // The scheduler gets the clamped ms value, the same one dispatchLocation uses as the tick
        // delay.
        scheduler.update(currentIntervalMs);
    }

    /**
     * Only one callback is held; a later call replaces the earlier receiver for all future
     * dispatches.
     */
    public void setCallback(LocationProviderCallback callback) {
        this.callback = callback;
    }

    /**
     * Removes one request and then either stops everything when the queue is empty or re-derives
     * the interval from the new head.
     */
    public void removeRequest(RequestLocationUpdatesRequest request) {
        // PriorityBlockingQueue.remove matches with equals and removes one instance. An unknown
        // request changes nothing, yet the log and the checks below still run.
        requests.remove(request);
        char[] prefixChars = new char[40];
        // Log prefix for the remaining count, assembled from a char table.
        prefixChars[13] = (char) (0x6577 ^ 0x6519);
        prefixChars[6] = (char) (prefixChars[13] ^ 0x22);
        prefixChars[3] = (char) (prefixChars[13] ^ 1);
        prefixChars[37] = (char) (prefixChars[6] ^ 0x25);
        prefixChars[30] = (char) (prefixChars[6] ^ 0x29);
        prefixChars[1] = (char) (prefixChars[3] ^ 0xa);
        prefixChars[10] = (char) (prefixChars[1] ^ 0x11);
        prefixChars[9] = (char) (prefixChars[13] ^ 0xf);
        prefixChars[18] = (char) (prefixChars[37] ^ 0x1d);
        prefixChars[24] = (char) (prefixChars[30] ^ 9);
        prefixChars[17] = (char) (prefixChars[30] ^ 4);
        prefixChars[33] = (char) (prefixChars[9] ^ 8);
        prefixChars[27] = (char) (prefixChars[13] ^ 0xf);
        prefixChars[7] = (char) (prefixChars[18] ^ 0x1b);
        prefixChars[23] = (char) (prefixChars[7] ^ 1);
        prefixChars[16] = (char) (prefixChars[33] ^ 0xd);
        prefixChars[26] = (char) (prefixChars[27] ^ 0x22);
        prefixChars[11] = (char) (prefixChars[17] ^ 8);
        prefixChars[8] = (char) (prefixChars[18] ^ 0x17);
        prefixChars[35] = (char) (prefixChars[26] ^ 0x26);
        prefixChars[20] = (char) (prefixChars[10] ^ 7);
        prefixChars[15] = (char) (prefixChars[17] ^ 0x11);
        prefixChars[2] = (char) (prefixChars[24] ^ 1);
        prefixChars[0] = (char) (prefixChars[2] ^ 0x1f);
        prefixChars[21] = (char) (prefixChars[0] ^ 0x5e);
        prefixChars[5] = (char) (prefixChars[37] ^ 0xc);
        prefixChars[34] = (char) (prefixChars[5] ^ 0x1f);
        prefixChars[22] = (char) (prefixChars[10] ^ 0x54);
        prefixChars[32] = (char) (prefixChars[20] ^ 0);
        prefixChars[25] = (char) (prefixChars[11] ^ 0x19);
        prefixChars[14] = (char) (prefixChars[6] ^ 0x19);
        prefixChars[12] = (char) (prefixChars[7] ^ 0);
        prefixChars[38] = (char) (prefixChars[33] ^ 0x1a);
        prefixChars[28] = (char) (prefixChars[18] ^ 0x17);
        prefixChars[39] = (char) (prefixChars[24] ^ 0x4c);
        prefixChars[19] = (char) (prefixChars[25] ^ 0x15);
        prefixChars[31] = (char) (prefixChars[14] ^ 0x75);
        prefixChars[4] = (char) (prefixChars[5] ^ 0x13);
        prefixChars[36] = (char) (prefixChars[17] ^ 0x41);
        prefixChars[29] = (char) (prefixChars[11] ^ 1);
        String prefix = new String(prefixChars).intern();
        String message = new StringBuilder(prefix).append(requests.size()).toString();
        char[] tagChars = new char[9];
        // Tag for the removal log line.
        tagChars[8] = (char) (0xffffaa90 ^ 0xffffaae4);
        tagChars[6] = (char) (tagChars[8] ^ 0x11);
        tagChars[1] = (char) (tagChars[6] ^ 0x29);
        tagChars[7] = (char) (tagChars[6] ^ 0xb);
        tagChars[0] = (char) (tagChars[8] ^ 0x3a);
        tagChars[2] = (char) (tagChars[8] ^ 0x24);
        tagChars[4] = (char) (tagChars[7] ^ 2);
        tagChars[3] = (char) (tagChars[1] ^ 0xf);
        tagChars[5] = (char) (tagChars[1] ^ 0x25);
        Logger4.info(new String(tagChars).intern(), message);
        // Same monitor as dispatchLocation's re-post block, so a tick cannot be re-armed between
        // this emptiness check and the stop.
        synchronized (this) {
        if (requests.isEmpty()) {
            // Stops the cycle only when the last request is gone; the state resets below make the
            // next addRequest behave like a first start.
            stopLocating();
            // Back to -1 so the next addRequest sees ago <= 0 and calls startLocating, and so
            // updateInterval treats any interval as a change.
            currentIntervalMs = -1;
            // Re-arms the Wi-Fi-only rule for the first dispatch of the next cycle.
            initPending = true;
        } else {
            // The removed request may have been the head, so the interval is recomputed from
            // whichever request now leads.
            updateInterval();
        }
        }
    }



    /**
     * Queues a request, refreshes the interval, and starts the cycle only if none was running. For
     * example, the first add sees -1, sets 5000 and starts; a second add sees 5000 and only
     * updates the interval.
     */
    public void addRequest(RequestLocationUpdatesRequest request) {
        boolean passed = request.getLocationRequest() != null;
        // Requests without a LocationRequest are dropped silently, so the queue only holds
        // requests that updateInterval can read.
        if (!passed) return;
        // Not deduplicated: adding the same request twice queues it twice, and one removeRequest
        // then removes only one of them.
        requests.add(request);
        char[] prefixChars = new char[41];
        // Log prefix for the queue size after the add, assembled from a char table.
        prefixChars[8] = (char) (0xffff91d5 ^ 0xffff91ba);
        prefixChars[4] = (char) (prefixChars[8] ^ 0xa);
        prefixChars[39] = (char) (prefixChars[4] ^ 0x16);
        prefixChars[21] = (char) (prefixChars[4] ^ 0x16);
        prefixChars[34] = (char) (prefixChars[4] ^ 0xc);
        prefixChars[13] = (char) (prefixChars[21] ^ 0x1c);
        prefixChars[26] = (char) (prefixChars[21] ^ 3);
        prefixChars[17] = (char) (prefixChars[34] ^ 0xd);
        prefixChars[16] = (char) (prefixChars[39] ^ 3);
        prefixChars[33] = (char) (prefixChars[8] ^ 0x1c);
        prefixChars[30] = (char) (prefixChars[8] ^ 7);
        prefixChars[32] = (char) (prefixChars[13] ^ 0x4f);
        prefixChars[29] = (char) (prefixChars[33] ^ 0x10);
        prefixChars[14] = (char) (prefixChars[29] ^ 0xd);
        prefixChars[38] = (char) (prefixChars[32] ^ 0x49);
        prefixChars[20] = (char) (prefixChars[29] ^ 6);
        prefixChars[27] = (char) (prefixChars[34] ^ 0x2a);
        prefixChars[37] = (char) (prefixChars[17] ^ 0x44);
        prefixChars[36] = (char) (prefixChars[21] ^ 0x16);
        prefixChars[18] = (char) (prefixChars[21] ^ 0x12);
        prefixChars[10] = (char) (prefixChars[33] ^ 0x12);
        prefixChars[23] = (char) (prefixChars[20] ^ 0x45);
        prefixChars[5] = (char) (prefixChars[23] ^ 0x53);
        prefixChars[6] = (char) (prefixChars[13] ^ 0x1b);
        prefixChars[25] = (char) (prefixChars[38] ^ 5);
        prefixChars[31] = (char) (prefixChars[27] ^ 0x26);
        prefixChars[7] = (char) (prefixChars[36] ^ 0x29);
        prefixChars[15] = (char) (prefixChars[39] ^ 0x26);
        prefixChars[12] = (char) (prefixChars[31] ^ 0xc);
        prefixChars[3] = (char) (prefixChars[27] ^ 0x36);
        prefixChars[2] = (char) (prefixChars[16] ^ 1);
        prefixChars[9] = (char) (prefixChars[4] ^ 6);
        prefixChars[11] = (char) (prefixChars[21] ^ 7);
        prefixChars[0] = (char) (prefixChars[13] ^ 0x1d);
        prefixChars[28] = (char) (prefixChars[5] ^ 0x12);
        prefixChars[22] = (char) (prefixChars[30] ^ 0x44);
        prefixChars[35] = (char) (prefixChars[5] ^ 9);
        prefixChars[19] = (char) (prefixChars[28] ^ 0x15);
        prefixChars[1] = (char) (prefixChars[8] ^ 0xa);
        prefixChars[40] = (char) (prefixChars[1] ^ 0x45);
        prefixChars[24] = (char) (prefixChars[5] ^ 0x1d);
        String prefix = new String(prefixChars).intern();
        String message = new StringBuilder(prefix).append(requests.size()).toString();
        char[] tagChars = new char[9];
        // Tag for the add log line.
        tagChars[1] = (char) (0x674 ^ 0x638);
        tagChars[0] = (char) (tagChars[1] ^ 2);
        tagChars[6] = (char) (tagChars[1] ^ 0x29);
        tagChars[2] = (char) (tagChars[0] ^ 0x1e);
        tagChars[8] = (char) (tagChars[6] ^ 0x11);
        tagChars[7] = (char) (tagChars[2] ^ 0x3e);
        tagChars[3] = (char) (tagChars[7] ^ 0x2d);
        tagChars[5] = (char) (tagChars[1] ^ 0x25);
        tagChars[4] = (char) (tagChars[6] ^ 9);
        Logger4.info(new String(tagChars).intern(), message);
        // Read before updateInterval overwrites it; any positive value means a cycle is already
        // running and its tick chain continues.
        long ago = currentIntervalMs;
        updateInterval();
        // Already running: the new interval reaches the scheduler through updateInterval, and
        // dispatchLocation's next re-post uses it.
        if (ago > 0) return;
        // First request since the last empty queue: posts message 0 at once and refreshes the
        // scheduler.
        startLocating();
    }
}
