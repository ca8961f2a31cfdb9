/*
 * Coordinates location update requests. Each request holder is put in the shared
 * LocationRequestManager registry with a LocationUpdater chosen by its priority or type. The
 * updater is then handed to LocationProvider, LocationUpdateManager or RequestDispatcher,
 * depending on the path and on useAlternate. Results enter through dispatchLocationResult, which
 * posts them to the callbacks of valid holders and tears down invalid ones. Removal goes through
 * stopRequest and removeRequest, which undo the registration and release the shared
 * LocationSettingsApplier, dropping it once the registry is empty. getBestLocation picks one fix
 * from two providers' last-known fixes and the registry's cached fix, by age and accuracy.
 */
package solretia;

import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.huawei.hms.location.HwLocationResult;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;

import java.util.Iterator;
import java.util.Map;

/**
 * Lazily created singleton. Obtain it only through getInstance, because the constructor registers
 * the instance with LocationUpdateManager as a callback target.
 */
public class LocationRequestManager3 {
    /**
     * Declared volatile so the unsynchronized first read in getInstance never sees a partly
     * constructed manager.
     */
    private static volatile LocationRequestManager3 instance;
    /**
     * Read once when the class loads. When true, createProvider, addRequest and releaseRequest
     * route through RequestDispatcher; when false, they route through LocationUpdateManager.
     */
    private static final boolean useAlternate = BuildFlags.isEnabled();
    /**
     * Zero-length array used only as the monitor for creating the singleton. It is separate from
     * the instance monitor that guards request bookkeeping.
     */
    private static final byte[] lock = new byte[0];
    /**
     * Created lazily on the first registration and acquired for high-priority holders, which
     * release it on removal. It is set back to null after its receivers are unregistered, once the
     * registry is empty. Every read and write of this field happens under this instance's monitor.
     */
    private LocationSettingsApplier scheduler;
    /**
     * Handler on a dedicated HandlerThread. It is created by the first postCallback and reused for
     * every later one.
     */
    private Handler handler;
    /**
     * Created in the constructor and used only when useAlternate is true, to add and remove server
     * requests.
     */
    private RequestDispatcher dispatcher;

    /**
     * Takes the manager explicitly because invalid holders are torn down through its private
     * removeRequest. Example: two valid holders with priorities 100 and 200. The first gets
     * postResult; the second is skipped but stays registered.
     */
    static void dispatchLocationResult(LocationRequestManager3 manager, HwLocationResult result) {
        // Walks the live entry set with an explicit iterator so that iterator.remove below can
        // delete entries during the walk without a ConcurrentModificationException.
        Iterator<Map.Entry<String, LocationRequestHolder>> iterator = LocationRequestManager.getInstance().getRequests().entrySet().iterator();
        while (iterator.hasNext()) {
            LocationRequestHolder holder = iterator.next().getValue();
            // The log tag is rebuilt on every pass. Each char is derived by XOR from an element
            // assigned earlier, so no assignment may move ahead of the element it reads.
            char[] cs = new char[17];
            cs[0] = (char) (0xffffde19 ^ 0xffffde51);
            cs[15] = (char) (cs[0] ^ 0x2d);
            cs[1] = (char) (cs[15] ^ 0x12);
            cs[2] = (char) (cs[0] ^ 4);
            cs[4] = (char) (cs[15] ^ 6);
            cs[10] = (char) (cs[2] ^ 1);
            cs[5] = (char) (cs[15] ^ 4);
            cs[12] = (char) (cs[0] ^ 0x26);
            cs[6] = (char) (cs[5] ^ 0x15);
            cs[13] = (char) (cs[1] ^ 0x16);
            cs[9] = (char) (cs[10] ^ 0x23);
            cs[14] = (char) (cs[1] ^ 0x10);
            cs[8] = (char) (cs[15] ^ 0xa);
            cs[11] = (char) (cs[5] ^ 0);
            cs[7] = (char) (cs[2] ^ 0x25);
            cs[3] = (char) (cs[7] ^ 6);
            cs[16] = (char) (cs[12] ^ 0x1c);
            String tag = new String(cs).intern();
            // A null holder only logs and moves on. Its entry stays in the registry and is met
            // again on the next dispatch.
            if (holder == null) {
                char[] cs1 = new char[50];
                cs1[34] = (char) (0xffff8b05 ^ 0xffff8b6b);
                cs1[3] = (char) (cs1[34] ^ 0x1e);
                cs1[12] = (char) (cs1[3] ^ 0x12);
                cs1[38] = (char) (cs1[12] ^ 0x17);
                cs1[29] = (char) (cs1[12] ^ 1);
                cs1[33] = (char) (cs1[29] ^ 0xc);
                cs1[30] = (char) (cs1[12] ^ 3);
                cs1[7] = (char) (cs1[34] ^ 6);
                cs1[5] = (char) (cs1[12] ^ 0x16);
                cs1[10] = (char) (cs1[29] ^ 0xf);
                cs1[35] = (char) (cs1[34] ^ 0x3c);
                cs1[24] = (char) (cs1[34] ^ 0x1c);
                cs1[37] = (char) (cs1[10] ^ 0x1d);
                cs1[42] = (char) (cs1[34] ^ 0x4e);
                cs1[43] = (char) (cs1[24] ^ 0x1b);
                cs1[14] = (char) (cs1[5] ^ 0x17);
                cs1[8] = (char) (cs1[24] ^ 0x31);
                cs1[20] = (char) (cs1[43] ^ 5);
                cs1[27] = (char) (cs1[3] ^ 0x3c);
                cs1[36] = (char) (cs1[33] ^ 0xa);
                cs1[17] = (char) (cs1[27] ^ 0x2a);
                cs1[26] = (char) (cs1[3] ^ 0);
                cs1[1] = (char) (cs1[30] ^ 8);
                cs1[18] = (char) (cs1[12] ^ 3);
                cs1[0] = (char) (cs1[3] ^ 0x14);
                cs1[46] = (char) (cs1[10] ^ 2);
                cs1[21] = (char) (cs1[34] ^ 0x42);
                cs1[16] = (char) (cs1[17] ^ 0x46);
                cs1[4] = (char) (cs1[0] ^ 5);
                cs1[2] = (char) (cs1[17] ^ 0x15);
                cs1[19] = (char) (cs1[26] ^ 0x19);
                cs1[41] = (char) (cs1[1] ^ 0x1d);
                cs1[28] = (char) (cs1[16] ^ 0x4f);
                cs1[39] = (char) (cs1[41] ^ 0x11);
                cs1[25] = (char) (cs1[30] ^ 0);
                cs1[40] = (char) (cs1[10] ^ 0x1f);
                cs1[44] = (char) (cs1[19] ^ 0x1a);
                cs1[23] = (char) (cs1[29] ^ 0x14);
                cs1[31] = (char) (cs1[14] ^ 0x17);
                cs1[6] = (char) (cs1[10] ^ 0xf);
                cs1[49] = (char) (cs1[23] ^ 0x1b);
                cs1[32] = (char) (cs1[43] ^ 0);
                cs1[9] = (char) (cs1[5] ^ 0x15);
                cs1[11] = (char) (cs1[42] ^ 0x4c);
                cs1[13] = (char) (cs1[37] ^ 0x10);
                cs1[48] = (char) (cs1[3] ^ 0x1c);
                cs1[15] = (char) (cs1[49] ^ 7);
                cs1[47] = (char) (cs1[25] ^ 0x14);
                cs1[45] = (char) (cs1[28] ^ 0x4f);
                cs1[22] = (char) (cs1[49] ^ 0x4c);
                Logger4.debug(tag, new String(cs1).intern());
                continue;
            }
            // A holder is valid only if all three hold: it has a callback, its request id is
            // non-empty, and CodeStrings.logLocationRequest accepts its request. If any of these
            // fails, control falls to the removal branch below.
            if (holder.getCallback() != null && !TextUtils.isEmpty(holder.getRequestId()) && CodeStrings.logLocationRequest(holder.getRequest())) {
                int priority = holder.getPriority();
                // Only priorities 100, 102, 104, 300 and 400 receive results here. A valid holder
                // with any other priority, such as 200, stays registered but gets nothing from
                // this path.
                if (priority == 102 || priority == 104 || priority == 300 || priority == 400 || priority == 100) {
                    holder.getCallback().postResult(result);
                }
                continue;
            }
            // Invalid holder: drop it from the registry and release it
            char[] cs1 = new char[41];
            cs1[37] = (char) (0x7875 ^ 0x7814);
            cs1[3] = (char) (cs1[37] ^ 0x11);
            cs1[9] = (char) (cs1[3] ^ 0x11);
            cs1[2] = (char) (cs1[3] ^ 3);
            cs1[24] = (char) (cs1[37] ^ 4);
            cs1[36] = (char) (cs1[37] ^ 0x17);
            cs1[11] = (char) (cs1[2] ^ 0x1f);
            cs1[32] = (char) (cs1[11] ^ 0x1f);
            cs1[1] = (char) (cs1[37] ^ 8);
            cs1[28] = (char) (cs1[11] ^ 0x1f);
            cs1[23] = (char) (cs1[24] ^ 0x17);
            cs1[26] = (char) (cs1[37] ^ 0x14);
            cs1[40] = (char) (cs1[11] ^ 8);
            cs1[22] = (char) (cs1[23] ^ 0x52);
            cs1[16] = (char) (cs1[23] ^ 0x52);
            cs1[29] = (char) (cs1[2] ^ 7);
            cs1[18] = (char) (cs1[11] ^ 0xd);
            cs1[34] = (char) (cs1[3] ^ 0x19);
            cs1[20] = (char) (cs1[26] ^ 0x19);
            cs1[14] = (char) (cs1[22] ^ 0x43);
            cs1[15] = (char) (cs1[9] ^ 0xa);
            cs1[10] = (char) (cs1[29] ^ 0x18);
            cs1[33] = (char) (cs1[2] ^ 0x53);
            cs1[7] = (char) (cs1[2] ^ 0x1b);
            cs1[27] = (char) (cs1[1] ^ 0xc);
            cs1[38] = (char) (cs1[1] ^ 5);
            cs1[25] = (char) (cs1[38] ^ 0x1d);
            cs1[6] = (char) (cs1[20] ^ 0xf);
            cs1[21] = (char) (cs1[37] ^ 0x4d);
            cs1[30] = (char) (cs1[11] ^ 0x4c);
            cs1[8] = (char) (cs1[32] ^ 0x30);
            cs1[12] = (char) (cs1[6] ^ 1);
            cs1[19] = (char) (cs1[26] ^ 0x1c);
            cs1[0] = (char) (cs1[10] ^ 8);
            cs1[31] = (char) (cs1[36] ^ 0x1f);
            cs1[35] = (char) (cs1[15] ^ 5);
            cs1[17] = (char) (cs1[37] ^ 7);
            cs1[5] = (char) (cs1[12] ^ 0x16);
            cs1[39] = (char) (cs1[22] ^ 0x49);
            cs1[4] = (char) (cs1[18] ^ 0);
            cs1[13] = (char) (cs1[36] ^ 0x17);
            Logger4.debug(tag, new String(cs1).intern());
            // The entry leaves the map through the iterator before removeRequest runs.
            // removeRequest's empty-registry check therefore already sees it gone and can discard
            // the scheduler when this was the last request.
            iterator.remove();
            manager.removeRequest(holder);
        }
    }

    /**
     * Returns null when the secure location setting is off. Otherwise it combines two providers'
     * last-known fixes with the registry's cached fix, and it can still return null when all three
     * are missing.
     */
    public Location getBestLocation() {
        boolean enabled = LocationSettingsUtil.isSecureSettingEnabled(AppContextHolder.requireFallbackContext());
        char[] cs = new char[17];
        cs[10] = (char) (0x73c6 ^ 0x738b);
        cs[16] = (char) (cs[10] ^ 0x3f);
        cs[14] = (char) (cs[10] ^ 0x2a);
        cs[0] = (char) (cs[14] ^ 0x2f);
        cs[13] = (char) (cs[16] ^ 0x13);
        cs[12] = (char) (cs[10] ^ 0x23);
        cs[15] = (char) (cs[10] ^ 0x28);
        cs[11] = (char) (cs[10] ^ 0x2c);
        cs[5] = (char) (cs[11] ^ 0);
        cs[6] = (char) (cs[14] ^ 0x13);
        cs[3] = (char) (cs[13] ^ 0xe);
        cs[1] = (char) (cs[5] ^ 0x16);
        cs[8] = (char) (cs[0] ^ 0x27);
        cs[9] = (char) (cs[13] ^ 0xf);
        cs[7] = (char) (cs[13] ^ 8);
        cs[2] = (char) (cs[15] ^ 0x29);
        cs[4] = (char) (cs[11] ^ 2);
        String tag = new String(cs).intern();
        // When the setting is disabled, it logs and returns before querying any provider or the
        // cache.
        if (!enabled) {
            char[] cs1 = new char[15];
            cs1[8] = (char) (0xffffd2b9 ^ 0xffffd299);
            cs1[2] = (char) (cs1[8] ^ 0x43);
            cs1[10] = (char) (cs1[8] ^ 0x4e);
            cs1[1] = (char) (cs1[8] ^ 0x4f);
            cs1[4] = (char) (cs1[10] ^ 0x1a);
            cs1[11] = (char) (cs1[2] ^ 2);
            cs1[13] = (char) (cs1[10] ^ 2);
            cs1[6] = (char) (cs1[8] ^ 0x4f);
            cs1[0] = (char) (cs1[8] ^ 0x4c);
            cs1[12] = (char) (cs1[13] ^ 0xe);
            cs1[9] = (char) (cs1[10] ^ 0x1b);
            cs1[3] = (char) (cs1[6] ^ 0xe);
            cs1[5] = (char) (cs1[4] ^ 0x1d);
            cs1[14] = (char) (cs1[3] ^ 4);
            cs1[7] = (char) (cs1[1] ^ 1);
            Logger4.debug(tag, new String(cs1).intern());
            return null;
        }

        // The first fix is the last-known location from the provider named by this three-char
        // string. It is compared only at the end, against the reconciled second fix.
        char[] cs1 = new char[3];
        cs1[2] = (char) (0x4d5 ^ 0x4a6);
        cs1[1] = (char) (cs1[2] ^ 3);
        cs1[0] = (char) (cs1[1] ^ 0x17);
        Location firstLocation = LocationProvider.getInstance().getLastKnownLocation(new String(cs1).intern());
        // The second fix comes from another provider. It is first reconciled with the registry's
        // cached fix, and the result takes part in the final comparison.
        char[] cs2 = new char[7];
        cs2[3] = (char) (0xffffad92 ^ 0xffffade5);
        cs2[4] = (char) (cs2[3] ^ 0x18);
        cs2[0] = (char) (cs2[4] ^ 1);
        cs2[6] = (char) (cs2[3] ^ 0x1c);
        cs2[2] = (char) (cs2[6] ^ 0x1f);
        cs2[5] = (char) (cs2[2] ^ 6);
        cs2[1] = (char) (cs2[5] ^ 0x17);
        Location secondLocation = LocationProvider.getInstance().getLastKnownLocation(new String(cs2).intern());
        // Cached fix held by LocationRequestManager. It may be null, and the branches below handle
        // that case.
        Location lastLocation = LocationRequestManager.getInstance().getLastLocation();
        // With no second provider fix, the cached fix takes its place, even when the cached fix is
        // itself null.
        if (secondLocation == null) {
            char[] cs3 = new char[40];
            cs3[29] = (char) (0xffffce43 ^ 0xffffce20);
            cs3[20] = (char) (cs3[29] ^ 0xf);
            cs3[32] = (char) (cs3[20] ^ 0x4c);
            cs3[13] = (char) (cs3[20] ^ 7);
            cs3[24] = (char) (cs3[20] ^ 0x1f);
            cs3[7] = (char) (cs3[32] ^ 0x4e);
            cs3[22] = (char) (cs3[29] ^ 0x4f);
            cs3[15] = (char) (cs3[29] ^ 0xa);
            cs3[39] = (char) (cs3[20] ^ 7);
            cs3[11] = (char) (cs3[32] ^ 0x4f);
            cs3[4] = (char) (cs3[32] ^ 0x56);
            cs3[26] = (char) (cs3[29] ^ 0x43);
            cs3[18] = (char) (cs3[24] ^ 0x1d);
            cs3[23] = (char) (cs3[18] ^ 0x1b);
            cs3[38] = (char) (cs3[18] ^ 0x1c);
            cs3[14] = (char) (cs3[4] ^ 0x56);
            cs3[9] = (char) (cs3[29] ^ 0x17);
            cs3[28] = (char) (cs3[32] ^ 0x41);
            cs3[34] = (char) (cs3[7] ^ 0xb);
            cs3[35] = (char) (cs3[34] ^ 0x11);
            cs3[3] = (char) (cs3[20] ^ 5);
            cs3[12] = (char) (cs3[38] ^ 0);
            cs3[1] = (char) (cs3[23] ^ 0x14);
            cs3[25] = (char) (cs3[1] ^ 4);
            cs3[37] = (char) (cs3[13] ^ 4);
            cs3[19] = (char) (cs3[9] ^ 1);
            cs3[16] = (char) (cs3[4] ^ 5);
            cs3[27] = (char) (cs3[9] ^ 0x17);
            cs3[21] = (char) (cs3[26] ^ 0x4c);
            cs3[5] = (char) (cs3[11] ^ 0xa);
            cs3[30] = (char) (cs3[23] ^ 0x1d);
            cs3[2] = (char) (cs3[20] ^ 0x18);
            cs3[31] = (char) (cs3[3] ^ 0xc);
            cs3[10] = (char) (cs3[20] ^ 0x1b);
            cs3[36] = (char) (cs3[13] ^ 0x1c);
            cs3[33] = (char) (cs3[38] ^ 0x1c);
            cs3[6] = (char) (cs3[32] ^ 0);
            cs3[0] = (char) (cs3[33] ^ 0);
            cs3[8] = (char) (cs3[34] ^ 0);
            cs3[17] = (char) (cs3[7] ^ 0x4e);
            Logger4.debug(tag, new String(cs3).intern());
            secondLocation = lastLocation;
        } else if (lastLocation == null) {
            char[] cs3 = new char[50];
            cs3[30] = (char) (0xffff81d2 ^ 0xffff81be);
            cs3[13] = (char) (cs3[30] ^ 0x4c);
            cs3[48] = (char) (cs3[13] ^ 0x52);
            cs3[8] = (char) (cs3[30] ^ 0xd);
            cs3[42] = (char) (cs3[8] ^ 0x41);
            cs3[9] = (char) (cs3[30] ^ 0x18);
            cs3[33] = (char) (cs3[13] ^ 0x53);
            cs3[3] = (char) (cs3[48] ^ 0x1a);
            cs3[0] = (char) (cs3[3] ^ 0xb);
            cs3[1] = (char) (cs3[30] ^ 0xd);
            cs3[35] = (char) (cs3[30] ^ 0x4c);
            cs3[27] = (char) (cs3[13] ^ 0x4e);
            cs3[41] = (char) (cs3[1] ^ 4);
            cs3[2] = (char) (cs3[0] ^ 0);
            cs3[17] = (char) (cs3[9] ^ 0x17);
            cs3[12] = (char) (cs3[2] ^ 0xd);
            cs3[4] = (char) (cs3[35] ^ 0x45);
            cs3[36] = (char) (cs3[33] ^ 0x1d);
            cs3[20] = (char) (cs3[30] ^ 5);
            cs3[14] = (char) (cs3[2] ^ 0xf);
            cs3[28] = (char) (cs3[17] ^ 0x16);
            cs3[46] = (char) (cs3[28] ^ 2);
            cs3[5] = (char) (cs3[0] ^ 0x2f);
            cs3[40] = (char) (cs3[42] ^ 0x56);
            cs3[19] = (char) (cs3[4] ^ 0x11);
            cs3[25] = (char) (cs3[3] ^ 0x1b);
            cs3[15] = (char) (cs3[20] ^ 6);
            cs3[26] = (char) (cs3[42] ^ 0);
            cs3[6] = (char) (cs3[35] ^ 0x4f);
            cs3[29] = (char) (cs3[41] ^ 9);
            cs3[47] = (char) (cs3[42] ^ 0x4f);
            cs3[24] = (char) (cs3[19] ^ 0x1d);
            cs3[49] = (char) (cs3[14] ^ 7);
            cs3[38] = (char) (cs3[49] ^ 0x1f);
            cs3[18] = (char) (cs3[27] ^ 0xf);
            cs3[10] = (char) (cs3[48] ^ 0x1b);
            cs3[45] = (char) (cs3[47] ^ 0x1b);
            cs3[43] = (char) (cs3[17] ^ 0xd);
            cs3[37] = (char) (cs3[0] ^ 2);
            cs3[31] = (char) (cs3[26] ^ 0xc);
            cs3[34] = (char) (cs3[41] ^ 0);
            cs3[7] = (char) (cs3[13] ^ 0x43);
            cs3[32] = (char) (cs3[10] ^ 0x1c);
            cs3[22] = (char) (cs3[1] ^ 0xf);
            cs3[11] = (char) (cs3[24] ^ 6);
            cs3[39] = (char) (cs3[7] ^ 0xa);
            cs3[16] = (char) (cs3[28] ^ 0x14);
            cs3[21] = (char) (cs3[10] ^ 6);
            cs3[44] = (char) (cs3[11] ^ 0xa);
            cs3[23] = (char) (cs3[45] ^ 0x54);
            Logger4.debug(tag, new String(cs3).intern());
        } else {
            // Elapsed-realtime nanoseconds come from the monotonic clock counted since boot, so
            // the difference compares ages unaffected by wall-clock changes.
            long secondNanos = secondLocation.getElapsedRealtimeNanos();
            long lastNanos = lastLocation.getElapsedRealtimeNanos();
            char[] cs3 = new char[14];
            cs3[11] = (char) (0xffffeec2 ^ 0xffffeeaf);
            cs3[0] = (char) (cs3[11] ^ 3);
            cs3[10] = (char) (cs3[0] ^ 7);
            cs3[1] = (char) (cs3[10] ^ 8);
            cs3[8] = (char) (cs3[1] ^ 2);
            cs3[5] = (char) (cs3[8] ^ 6);
            cs3[12] = (char) (cs3[10] ^ 0xc);
            cs3[9] = (char) (cs3[1] ^ 0x35);
            cs3[2] = (char) (cs3[5] ^ 0x11);
            cs3[3] = (char) (cs3[2] ^ 0x1d);
            cs3[4] = (char) (cs3[5] ^ 0x13);
            cs3[6] = (char) (cs3[8] ^ 0x2f);
            cs3[13] = (char) (cs3[6] ^ 0x76);
            cs3[7] = (char) (cs3[9] ^ 0x3b);
            // The log message carries both timestamps, the provider fix first and the cached fix
            // second.
            StringBuilder builder = new StringBuilder(new String(cs3).intern()).append(secondNanos);
            char[] cs4 = new char[14];
            cs4[13] = (char) (0xffffc1cc ^ 0xffffc1f6);
            cs4[8] = (char) (cs4[13] ^ 0x59);
            cs4[9] = (char) (cs4[8] ^ 0x37);
            cs4[4] = (char) (cs4[9] ^ 0x3c);
            cs4[10] = (char) (cs4[13] ^ 0x53);
            cs4[1] = (char) (cs4[9] ^ 0x37);
            cs4[0] = (char) (cs4[4] ^ 0x44);
            cs4[12] = (char) (cs4[13] ^ 0x5f);
            cs4[7] = (char) (cs4[9] ^ 0x3b);
            cs4[6] = (char) (cs4[1] ^ 0x2f);
            cs4[11] = (char) (cs4[12] ^ 8);
            cs4[5] = (char) (cs4[8] ^ 6);
            cs4[2] = (char) (cs4[7] ^ 0xe);
            cs4[3] = (char) (cs4[1] ^ 0);
            Logger4.debug(tag, builder.append(new String(cs4).intern()).append(lastNanos).toString());
            // Use the cached fix unless the provider fix is more than 60 s newer
            if (secondNanos - lastNanos <= 60000000000L) {
                // Example: a provider fix at 100 s against a cached fix at 30 s gives 70e9 ns,
                // above the limit, so the provider fix stays. With the cached fix at 50 s, the
                // difference is 50e9 and the cached fix wins. A cached fix newer than the provider
                // fix gives a negative difference, so it is used.
                secondLocation = lastLocation;
            }
        }

        // Built before the null checks because the same message is logged on every return of the
        // second fix.
        char[] cs3 = new char[17];
        cs3[12] = (char) (0xffff89de ^ 0xffff89ad);
        cs3[13] = (char) (cs3[12] ^ 7);
        cs3[6] = (char) (cs3[13] ^ 0x54);
        cs3[9] = (char) (cs3[6] ^ 0x54);
        cs3[0] = (char) (cs3[13] ^ 6);
        cs3[15] = (char) (cs3[13] ^ 0x1b);
        cs3[7] = (char) (cs3[13] ^ 0x1a);
        cs3[5] = (char) (cs3[0] ^ 0x1c);
        cs3[14] = (char) (cs3[9] ^ 0x38);
        cs3[4] = (char) (cs3[7] ^ 0x1c);
        cs3[10] = (char) (cs3[4] ^ 0x30);
        cs3[16] = (char) (cs3[14] ^ 0x2f);
        cs3[1] = (char) (cs3[5] ^ 0xb);
        cs3[8] = (char) (cs3[9] ^ 0x11);
        cs3[11] = (char) (cs3[7] ^ 0xb);
        cs3[2] = (char) (cs3[16] ^ 0x17);
        cs3[3] = (char) (cs3[1] ^ 0x10);
        String secondChosen = new String(cs3).intern();
        // Without a first fix, the reconciled second fix is returned. It can be null when both the
        // provider and the cache had nothing.
        if (firstLocation == null) {
            Logger4.debug(tag, secondChosen);
            return secondLocation;
        }

        char[] cs4 = new char[19];
        cs4[9] = (char) (0xffffe301 ^ 0xffffe375);
        cs4[13] = (char) (cs4[9] ^ 0x33);
        cs4[0] = (char) (cs4[9] ^ 6);
        cs4[5] = (char) (cs4[0] ^ 0x1c);
        cs4[18] = (char) (cs4[9] ^ 0x17);
        cs4[7] = (char) (cs4[13] ^ 0x29);
        cs4[10] = (char) (cs4[9] ^ 0x1d);
        cs4[14] = (char) (cs4[5] ^ 0x3e);
        cs4[8] = (char) (cs4[9] ^ 0x15);
        cs4[1] = (char) (cs4[10] ^ 0xc);
        cs4[16] = (char) (cs4[1] ^ 0x29);
        cs4[11] = (char) (cs4[10] ^ 0x1f);
        cs4[15] = (char) (cs4[9] ^ 0x27);
        cs4[4] = (char) (cs4[10] ^ 0x1b);
        cs4[2] = (char) (cs4[15] ^ 0x27);
        cs4[12] = (char) (cs4[13] ^ 0x22);
        cs4[3] = (char) (cs4[11] ^ 3);
        cs4[17] = (char) (cs4[3] ^ 0x1a);
        cs4[6] = (char) (cs4[2] ^ 0x54);
        String firstChosen = new String(cs4).intern();
        // When the second fix is absent after reconciliation, the first fix is returned as is.
        if (secondLocation == null) {
            Logger4.debug(tag, firstChosen);
            return firstLocation;
        }

        long firstNanos = firstLocation.getElapsedRealtimeNanos();
        long secondNanos = secondLocation.getElapsedRealtimeNanos();
        // Fixes within 11 s of each other: take the more accurate one, otherwise the newer one
        if (Math.abs(firstNanos - secondNanos) < 11000000000L) {
            // getAccuracy is a radius in metres, so the smaller value is the more accurate fix; on
            // a tie the second fix wins. Example: a first fix at 20 s with 5 m and a second at 25
            // s with 10 m are 5 s apart, so the first is returned.
            if (firstLocation.getAccuracy() < secondLocation.getAccuracy()) {
                Logger4.debug(tag, firstChosen);
                return firstLocation;
            }
            Logger4.debug(tag, secondChosen);
            return secondLocation;
        }
        // Reached only when the fixes are at least 11 s apart, so their timestamps cannot be
        // equal, and the larger value is the newer fix. Example: a first fix at 40 s and a second
        // at 25 s are 15 s apart, so the first is returned.
        if (firstNanos > secondNanos) {
            Logger4.debug(tag, firstChosen);
            return firstLocation;
        }

        Logger4.debug(tag, secondChosen);
        return secondLocation;
    }

    /**
     * Registers a holder by priority. 300 goes through createProvider, and 200 gets a
     * LocationUpdateCallback2 registered directly with LocationProvider. Any other priority is
     * handed to addRequest, which routes by type instead. A holder already registered under the
     * same request id is stopped first, so a repeated request replaces the old one instead of
     * adding a second.
     */
    public void requestUpdates(LocationRequestHolder holder, EventDispatcher4 eventDispatcher) {
        // The prefix is built outside the lock because it reads no shared state.
        char[] cs = new char[36];
        cs[5] = (char) (0x44d2 ^ 0x44a1);
        cs[16] = (char) (cs[5] ^ 3);
        cs[22] = (char) (cs[5] ^ 0x36);
        cs[13] = (char) (cs[22] ^ 0x2a);
        cs[17] = (char) (cs[22] ^ 0x21);
        cs[26] = (char) (cs[13] ^ 0x1d);
        cs[33] = (char) (cs[26] ^ 0x52);
        cs[10] = (char) (cs[22] ^ 0x24);
        cs[18] = (char) (cs[10] ^ 0);
        cs[29] = (char) (cs[18] ^ 0x13);
        cs[0] = (char) (cs[5] ^ 1);
        cs[1] = (char) (cs[22] ^ 0x20);
        cs[25] = (char) (cs[10] ^ 0x11);
        cs[28] = (char) (cs[18] ^ 0xe);
        cs[2] = (char) (cs[5] ^ 2);
        cs[21] = (char) (cs[1] ^ 0x16);
        cs[15] = (char) (cs[16] ^ 0x25);
        cs[19] = (char) (cs[10] ^ 0x15);
        cs[34] = (char) (cs[15] ^ 0x68);
        cs[9] = (char) (cs[10] ^ 2);
        cs[7] = (char) (cs[25] ^ 0x3c);
        cs[20] = (char) (cs[19] ^ 0x11);
        cs[23] = (char) (cs[13] ^ 0x17);
        cs[31] = (char) (cs[10] ^ 0x15);
        cs[32] = (char) (cs[26] ^ 0xb);
        cs[24] = (char) (cs[7] ^ 0x6c);
        cs[4] = (char) (cs[31] ^ 0x11);
        cs[11] = (char) (cs[15] ^ 0x21);
        cs[35] = (char) (cs[9] ^ 0x43);
        cs[27] = (char) (cs[7] ^ 0x25);
        cs[8] = (char) (cs[9] ^ 0xc);
        cs[30] = (char) (cs[1] ^ 0xc);
        cs[3] = (char) (cs[21] ^ 6);
        cs[14] = (char) (cs[29] ^ 0x1c);
        cs[12] = (char) (cs[18] ^ 8);
        cs[6] = (char) (cs[27] ^ 0x1d);
        String prefix = new String(cs).intern();
        // All work on the registry, the scheduler and the handler runs under this instance's
        // monitor. addRequest and the scheduler section of removeRequest lock the same monitor.
        synchronized (this) {
            if (LocationRequestManager.getInstance().hasRequest(holder.getRequestId())) {
                try {
                    // stopRequest removes the old entry from the registry and tears down its
                    // updates before the new holder is stored under the same id.
                    stopRequest(holder.getRequestId());
                } catch (LocationApiException e) {
                    char[] cs1 = new char[17];
                    cs1[7] = (char) (0xffffb302 ^ 0xffffb36b);
                    cs1[15] = (char) (cs1[7] ^ 0xc);
                    cs1[14] = (char) (cs1[7] ^ 0xe);
                    cs1[1] = (char) (cs1[15] ^ 0x12);
                    cs1[16] = (char) (cs1[15] ^ 0x17);
                    cs1[8] = (char) (cs1[7] ^ 6);
                    cs1[3] = (char) (cs1[15] ^ 0xa);
                    cs1[13] = (char) (cs1[16] ^ 0x13);
                    cs1[4] = (char) (cs1[16] ^ 0x11);
                    cs1[10] = (char) (cs1[14] ^ 0x2a);
                    cs1[11] = (char) (cs1[13] ^ 0);
                    cs1[2] = (char) (cs1[8] ^ 0x23);
                    cs1[6] = (char) (cs1[10] ^ 0x39);
                    cs1[0] = (char) (cs1[1] ^ 0x3f);
                    cs1[9] = (char) (cs1[15] ^ 0xb);
                    cs1[5] = (char) (cs1[1] ^ 0x16);
                    cs1[12] = (char) (cs1[10] ^ 0x23);
                    String errorTag = new String(cs1).intern();
                    char[] cs2 = new char[55];
                    cs2[9] = (char) (0xffff9ac9 ^ 0xffff9aaa);
                    cs2[11] = (char) (cs2[9] ^ 0x17);
                    cs2[42] = (char) (cs2[11] ^ 2);
                    cs2[46] = (char) (cs2[9] ^ 0x26);
                    cs2[14] = (char) (cs2[9] ^ 0xd);
                    cs2[13] = (char) (cs2[9] ^ 0xc);
                    cs2[7] = (char) (cs2[13] ^ 0x23);
                    cs2[44] = (char) (cs2[13] ^ 0xc);
                    cs2[37] = (char) (cs2[14] ^ 1);
                    cs2[54] = (char) (cs2[7] ^ 0x22);
                    cs2[22] = (char) (cs2[54] ^ 0x2b);
                    cs2[6] = (char) (cs2[7] ^ 0x38);
                    cs2[4] = (char) (cs2[46] ^ 0x20);
                    cs2[2] = (char) (cs2[13] ^ 0x1e);
                    cs2[30] = (char) (cs2[2] ^ 0x51);
                    cs2[45] = (char) (cs2[30] ^ 0x45);
                    cs2[31] = (char) (cs2[6] ^ 0x18);
                    cs2[32] = (char) (cs2[44] ^ 0xc);
                    cs2[52] = (char) (cs2[46] ^ 0x2c);
                    cs2[24] = (char) (cs2[22] ^ 0x65);
                    cs2[16] = (char) (cs2[42] ^ 6);
                    cs2[25] = (char) (cs2[54] ^ 0x1a);
                    cs2[38] = (char) (cs2[4] ^ 0xb);
                    cs2[21] = (char) (cs2[2] ^ 2);
                    cs2[48] = (char) (cs2[42] ^ 0x15);
                    cs2[10] = (char) (cs2[31] ^ 0xd);
                    cs2[28] = (char) (cs2[10] ^ 0xe);
                    cs2[53] = (char) (cs2[37] ^ 0);
                    cs2[17] = (char) (cs2[11] ^ 0x10);
                    cs2[51] = (char) (cs2[4] ^ 0x11);
                    cs2[47] = (char) (cs2[44] ^ 0x1b);
                    cs2[27] = (char) (cs2[45] ^ 0x17);
                    cs2[50] = (char) (cs2[32] ^ 0x1f);
                    cs2[1] = (char) (cs2[2] ^ 0x14);
                    cs2[12] = (char) (cs2[51] ^ 0x1d);
                    cs2[0] = (char) (cs2[31] ^ 0x1e);
                    cs2[35] = (char) (cs2[14] ^ 0x1a);
                    cs2[33] = (char) (cs2[48] ^ 0);
                    cs2[36] = (char) (cs2[32] ^ 6);
                    cs2[40] = (char) (cs2[35] ^ 0x11);
                    cs2[19] = (char) (cs2[35] ^ 0);
                    cs2[29] = (char) (cs2[31] ^ 0x1b);
                    cs2[3] = (char) (cs2[44] ^ 0x16);
                    cs2[20] = (char) (cs2[46] ^ 0x20);
                    cs2[34] = (char) (cs2[6] ^ 0x15);
                    cs2[5] = (char) (cs2[46] ^ 0x36);
                    cs2[18] = (char) (cs2[50] ^ 0x11);
                    cs2[39] = (char) (cs2[21] ^ 0x20);
                    cs2[8] = (char) (cs2[40] ^ 0xa);
                    cs2[43] = (char) (cs2[29] ^ 0x1e);
                    cs2[23] = (char) (cs2[51] ^ 0xc);
                    cs2[49] = (char) (cs2[52] ^ 0xc);
                    cs2[15] = (char) (cs2[21] ^ 0x26);
                    cs2[26] = (char) (cs2[54] ^ 6);
                    cs2[41] = (char) (cs2[12] ^ 0x1b);
                    // A failed stop is only logged; registration of the new holder goes on
                    // regardless.
                    Logger4.error(errorTag, new String(cs2).intern());
                }
            }

            // The priority is read once and decides both the path below and the message logged
            // just after.
            int priority = holder.getPriority();
            RequestLocationUpdatesRequest request = holder.getRequest();
            String message = new StringBuilder(prefix).append(priority).toString();
            char[] cs1 = new char[17];
            cs1[3] = (char) (0xffffb275 ^ 0xffffb21a);
            cs1[10] = (char) (cs1[3] ^ 0x22);
            cs1[0] = (char) (cs1[3] ^ 0x27);
            cs1[6] = (char) (cs1[10] ^ 0x39);
            cs1[5] = (char) (cs1[6] ^ 0x15);
            cs1[8] = (char) (cs1[5] ^ 0xe);
            cs1[11] = (char) (cs1[8] ^ 0xe);
            cs1[14] = (char) (cs1[11] ^ 6);
            cs1[16] = (char) (cs1[6] ^ 6);
            cs1[13] = (char) (cs1[5] ^ 0);
            cs1[1] = (char) (cs1[11] ^ 0x16);
            cs1[4] = (char) (cs1[10] ^ 0x2e);
            cs1[9] = (char) (cs1[16] ^ 0x1c);
            cs1[7] = (char) (cs1[4] ^ 0xa);
            cs1[12] = (char) (cs1[1] ^ 0x19);
            cs1[2] = (char) (cs1[5] ^ 0x2d);
            cs1[15] = (char) (cs1[10] ^ 0x28);
            Logger4.debug(new String(cs1).intern(), message);
            LocationUpdater updater;
            // Priority 300 takes the same createProvider path as the first type in addRequest, so
            // LocationProvider is not called directly for it.
            if (priority == 300) {
                updater = createProvider(holder, eventDispatcher);
            } else {
                // Priorities other than 200 and 300 go to addRequest, which is synchronized on
                // this same instance. Java monitors are reentrant, so the call does not block
                // while this thread holds the lock. addRequest does its own event dispatch,
                // callback posting and scheduler work, hence the immediate return.
                if (priority != 200) {
                    addRequest(holder, eventDispatcher);
                    return;
                }
                // setRequesting receives scheduleMaxWait's result, which is true only when a
                // max-wait task was scheduled for this updater.
                updater = new LocationUpdateCallback2(request, eventDispatcher);
                updater.setRequesting(scheduleMaxWait(holder, updater));
                // The callback is set and the holder registered before LocationProvider is asked
                // for updates. A result routed through dispatchLocationResult therefore finds a
                // holder that passes its callback check.
                holder.setCallback(updater);
                LocationRequestManager.getInstance().putRequest(holder);
                LocationProvider.getInstance().requestLocationUpdates(request, updater);
            }

            // Dispatches through the updater's own dispatcher field, whereas addRequest dispatches
            // on its eventDispatcher argument.
            updater.dispatcher.dispatch();
            // Queues a FlagNotifyTask for this updater, to run 100 ms later on the handler thread.
            postCallback(updater);
            int currentPriority = holder.getPriority();
            // The scheduler is created even when no acquire follows, so removeRequest later finds
            // one to release or discard.
            if (this.scheduler == null) {
                this.scheduler = new LocationSettingsApplier();
            }

            // In this method only priority 300 reaches acquire. 200 is not high priority, and
            // every other priority returned early through addRequest.
            if (isHighPriority(currentPriority)) {
                this.scheduler.acquire();
            }
        }
    }

    /**
     * Returns whether a max-wait task was scheduled. It returns false for a missing
     * LocationRequest, a non-positive max wait, or a max wait under twice the interval. Example:
     * interval 5000 and max wait 9999 give 4999 < 5000, so false. A max wait of 10000 gives 5000,
     * so the task is scheduled.
     */
    private boolean scheduleMaxWait(LocationRequestHolder holder, LocationUpdater updater) {
        LocationRequest locationRequest = holder.getLocationRequest();
        if (locationRequest == null) {
            return false;
        }

        long maxWaitTime = locationRequest.getMaxWaitTime();
        if (maxWaitTime <= 0L) {
            return false;
        }

        // Reject a wait time that would overflow the uptime clock
        if (SystemClock.uptimeMillis() + maxWaitTime < 0L) {
            // A sum past Long.MAX_VALUE wraps negative, so an oversized max wait throws status
            // 10101 instead of scheduling. The exception needs no throws clause here, so it is
            // unchecked. It leaves the calling registration method after any earlier stopRequest
            // but before the holder gets a callback or a registry entry.
            throw new LocationApiException(10101, StatusMessages.getStatusString(10101));
        }

        long interval = locationRequest.getInterval();
        // Integer division, so comparing half the max wait with the interval avoids doubling the
        // interval.
        if (maxWaitTime / 2L < interval) {
            return false;
        }

        char[] cs = new char[17];
        cs[11] = (char) (0x50ac ^ 0x50cd);
        cs[13] = (char) (cs[11] ^ 0);
        cs[12] = (char) (cs[11] ^ 0xf);
        cs[8] = (char) (cs[13] ^ 0xe);
        cs[1] = (char) (cs[13] ^ 0x16);
        cs[15] = (char) (cs[11] ^ 4);
        cs[6] = (char) (cs[11] ^ 0x15);
        cs[7] = (char) (cs[12] ^ 7);
        cs[5] = (char) (cs[12] ^ 0xf);
        cs[0] = (char) (cs[13] ^ 0x29);
        cs[10] = (char) (cs[11] ^ 0x2c);
        cs[2] = (char) (cs[0] ^ 4);
        cs[14] = (char) (cs[12] ^ 9);
        cs[3] = (char) (cs[11] ^ 0xe);
        cs[4] = (char) (cs[12] ^ 0xd);
        cs[16] = (char) (cs[1] ^ 5);
        cs[9] = (char) (cs[2] ^ 0x22);
        String tag = new String(cs).intern();
        char[] cs1 = new char[47];
        cs1[34] = (char) (0x4342 ^ 0x4315);
        cs1[29] = (char) (cs1[34] ^ 0x38);
        cs1[41] = (char) (cs1[29] ^ 0xa);
        cs1[33] = (char) (cs1[34] ^ 0x2f);
        cs1[46] = (char) (cs1[41] ^ 0);
        cs1[6] = (char) (cs1[46] ^ 0x11);
        cs1[23] = (char) (cs1[6] ^ 0x54);
        cs1[38] = (char) (cs1[34] ^ 3);
        cs1[39] = (char) (cs1[29] ^ 6);
        cs1[21] = (char) (cs1[34] ^ 0x77);
        cs1[28] = (char) (cs1[41] ^ 0x11);
        cs1[8] = (char) (cs1[33] ^ 0x11);
        cs1[4] = (char) (cs1[46] ^ 4);
        cs1[45] = (char) (cs1[33] ^ 0xd);
        cs1[40] = (char) (cs1[21] ^ 0x4d);
        cs1[0] = (char) (cs1[23] ^ 0x4d);
        cs1[15] = (char) (cs1[4] ^ 4);
        cs1[20] = (char) (cs1[6] ^ 0x11);
        cs1[14] = (char) (cs1[20] ^ 0x45);
        cs1[43] = (char) (cs1[41] ^ 0x10);
        cs1[18] = (char) (cs1[8] ^ 0xb);
        cs1[5] = (char) (cs1[39] ^ 0);
        cs1[31] = (char) (cs1[0] ^ 0x20);
        cs1[36] = (char) (cs1[29] ^ 6);
        cs1[27] = (char) (cs1[34] ^ 0x77);
        cs1[10] = (char) (cs1[6] ^ 0x11);
        cs1[7] = (char) (cs1[5] ^ 0x3d);
        cs1[17] = (char) (cs1[45] ^ 0x14);
        cs1[37] = (char) (cs1[41] ^ 0x11);
        cs1[24] = (char) (cs1[34] ^ 0x36);
        cs1[30] = (char) (cs1[15] ^ 0x45);
        cs1[13] = (char) (cs1[30] ^ 0x53);
        cs1[11] = (char) (cs1[39] ^ 0x49);
        cs1[9] = (char) (cs1[4] ^ 0xc);
        cs1[44] = (char) (cs1[23] ^ 0x45);
        cs1[16] = (char) (cs1[29] ^ 1);
        cs1[26] = (char) (cs1[18] ^ 6);
        cs1[12] = (char) (cs1[36] ^ 0);
        cs1[22] = (char) (cs1[28] ^ 0x58);
        cs1[42] = (char) (cs1[0] ^ 0x3c);
        cs1[3] = (char) (cs1[29] ^ 0x38);
        cs1[19] = (char) (cs1[20] ^ 9);
        cs1[2] = (char) (cs1[44] ^ 0x1d);
        cs1[35] = (char) (cs1[39] ^ 8);
        cs1[1] = (char) (cs1[37] ^ 0x15);
        cs1[32] = (char) (cs1[28] ^ 0x15);
        cs1[25] = (char) (cs1[28] ^ 0x10);
        Logger4.debug(tag, new String(cs1).intern());
        // The task is scheduled against this updater and the holder's source. removeRequest
        // cancels tasks through the same SharedInstances object, using the holder and the
        // request's tid.
        SharedInstances.sharedInstance.scheduleMaxWait(updater, holder.getSource(), locationRequest.getMaxWaitTime(), locationRequest);
        return true;
    }

    /**
     * Routes a holder by comparing its type with three known type strings. A holder matching none
     * is logged and dropped unregistered, and by then any earlier entry with the same id has
     * already been stopped. The method is synchronized on this instance, so it serializes with
     * requestUpdates and with the scheduler section of removeRequest.
     */
    public synchronized void addRequest(LocationRequestHolder holder, EventDispatcher4 eventDispatcher) {
        // Same replace-on-repeat step as in requestUpdates. A failed stop is logged and
        // registration continues.
        if (LocationRequestManager.getInstance().hasRequest(holder.getRequestId())) {
            try {
                stopRequest(holder.getRequestId());
            } catch (LocationApiException ex) {
                char[] cs = new char[17];
                cs[1] = (char) (0x4030 ^ 0x4047);
                cs[8] = (char) (cs[1] ^ 0x18);
                cs[9] = (char) (cs[1] ^ 0x19);
                cs[11] = (char) (cs[9] ^ 0xf);
                cs[14] = (char) (cs[8] ^ 8);
                cs[3] = (char) (cs[14] ^ 8);
                cs[12] = (char) (cs[14] ^ 9);
                cs[0] = (char) (cs[12] ^ 0x26);
                cs[13] = (char) (cs[11] ^ 0);
                cs[15] = (char) (cs[12] ^ 0xb);
                cs[7] = (char) (cs[8] ^ 6);
                cs[10] = (char) (cs[12] ^ 0x23);
                cs[4] = (char) (cs[11] ^ 2);
                cs[6] = (char) (cs[15] ^ 0x11);
                cs[5] = (char) (cs[10] ^ 0x2c);
                cs[2] = (char) (cs[3] ^ 0x23);
                cs[16] = (char) (cs[3] ^ 0x1d);
                String errorTag = new String(cs).intern();
                char[] cs1 = new char[53];
                cs1[5] = (char) (0xffffc47c ^ 0xffffc40f);
                cs1[41] = (char) (cs1[5] ^ 0x1a);
                cs1[42] = (char) (cs1[41] ^ 0xa);
                cs1[11] = (char) (cs1[42] ^ 0x17);
                cs1[34] = (char) (cs1[42] ^ 0xa);
                cs1[14] = (char) (cs1[5] ^ 0x1d);
                cs1[43] = (char) (cs1[41] ^ 0xc);
                cs1[39] = (char) (cs1[41] ^ 0x1b);
                cs1[15] = (char) (cs1[42] ^ 0x36);
                cs1[32] = (char) (cs1[15] ^ 0x34);
                cs1[1] = (char) (cs1[15] ^ 0x30);
                cs1[2] = (char) (cs1[14] ^ 0x1f);
                cs1[49] = (char) (cs1[32] ^ 0x15);
                cs1[22] = (char) (cs1[11] ^ 0x54);
                cs1[20] = (char) (cs1[5] ^ 0x16);
                cs1[38] = (char) (cs1[41] ^ 0xc);
                cs1[46] = (char) (cs1[5] ^ 0x10);
                cs1[8] = (char) (cs1[5] ^ 0x1c);
                cs1[4] = (char) (cs1[41] ^ 0xc);
                cs1[6] = (char) (cs1[41] ^ 0x1d);
                cs1[47] = (char) (cs1[34] ^ 0xc);
                cs1[29] = (char) (cs1[1] ^ 9);
                cs1[36] = (char) (cs1[29] ^ 2);
                cs1[7] = (char) (cs1[43] ^ 0x29);
                cs1[16] = (char) (cs1[6] ^ 4);
                cs1[23] = (char) (cs1[8] ^ 0x1b);
                cs1[3] = (char) (cs1[43] ^ 0x10);
                cs1[28] = (char) (cs1[32] ^ 0x41);
                cs1[26] = (char) (cs1[14] ^ 1);
                cs1[30] = (char) (cs1[38] ^ 0xa);
                cs1[50] = (char) (cs1[26] ^ 6);
                cs1[35] = (char) (cs1[26] ^ 0);
                cs1[52] = (char) (cs1[35] ^ 1);
                cs1[48] = (char) (cs1[5] ^ 3);
                cs1[51] = (char) (cs1[52] ^ 1);
                cs1[37] = (char) (cs1[42] ^ 0x30);
                cs1[10] = (char) (cs1[2] ^ 0x10);
                cs1[24] = (char) (cs1[22] ^ 0x48);
                cs1[17] = (char) (cs1[32] ^ 5);
                cs1[12] = (char) (cs1[1] ^ 0xc);
                cs1[13] = (char) (cs1[28] ^ 0x4f);
                cs1[9] = (char) (cs1[48] ^ 0x13);
                cs1[44] = (char) (cs1[46] ^ 0x26);
                cs1[45] = (char) (cs1[47] ^ 0x1d);
                cs1[19] = (char) (cs1[24] ^ 0x1c);
                cs1[18] = (char) (cs1[45] ^ 0x19);
                cs1[40] = (char) (cs1[4] ^ 0x13);
                cs1[31] = (char) (cs1[32] ^ 2);
                cs1[0] = (char) (cs1[6] ^ 6);
                cs1[21] = (char) (cs1[24] ^ 0x1b);
                cs1[25] = (char) (cs1[28] ^ 0x52);
                cs1[33] = (char) (cs1[22] ^ 0x54);
                cs1[27] = (char) (cs1[21] ^ 4);
                Logger4.error(errorTag, new String(cs1).intern());
            }
        }

        RequestLocationUpdatesRequest request = holder.getRequest();
        String type = holder.getType();
        char[] cs = new char[7];
        cs[4] = (char) (0xffffbd99 ^ 0xffffbdf6);
        cs[5] = (char) (cs[4] ^ 0x1d);
        cs[2] = (char) (cs[4] ^ 0x1b);
        cs[1] = (char) (cs[4] ^ 0xa);
        cs[6] = (char) (cs[2] ^ 0x1f);
        cs[3] = (char) (cs[1] ^ 0x12);
        cs[0] = (char) (cs[4] ^ 1);
        LocationUpdater updater;
        // First type: registration goes through createProvider only. Unlike the other two types,
        // LocationProvider is not asked for updates here.
        if (TextUtils.equals(type, new String(cs).intern())) {
            updater = createProvider(holder, eventDispatcher);
        } else {
            String secondType = holder.getType();
            char[] cs1 = new char[5];
            cs1[2] = (char) (0xffffc437 ^ 0xffffc444);
            cs1[0] = (char) (cs1[2] ^ 0x15);
            cs1[4] = (char) (cs1[2] ^ 0x17);
            cs1[3] = (char) (cs1[2] ^ 0x16);
            cs1[1] = (char) (cs1[3] ^ 0x10);
            // Second type: the updater class and the secondary registration depend on
            // useAlternate. Both variants are then also registered with LocationProvider.
            if (TextUtils.equals(secondType, new String(cs1).intern())) {
                if (useAlternate) {
                    updater = new AlternateLocationUpdater(holder.getRequest(), eventDispatcher);
                    updater.setRequesting(scheduleMaxWait(holder, updater));
                    holder.setCallback(updater);
                    LocationRequestManager.getInstance().putRequest(holder);
                    // With useAlternate, the holder goes to RequestDispatcher, and releaseRequest
                    // later removes it from there.
                    this.dispatcher.addServerRequest(holder);
                } else {
                    updater = new StandardLocationUpdater(holder.getRequest(), eventDispatcher);
                    updater.setRequesting(scheduleMaxWait(holder, updater));
                    holder.setCallback(updater);
                    LocationRequestManager.getInstance().putRequest(holder);
                    // Without useAlternate, the request is added to LocationUpdateManager, and
                    // releaseRequest removes it from the same place.
                    LocationUpdateManager.getInstance().addRequest(holder.getRequest());
                }
                LocationProvider.getInstance().requestLocationUpdates(holder.getRequest(), updater);
            } else {
                String thirdType = holder.getType();
                char[] cs2 = new char[7];
                cs2[1] = (char) (0xfffff02c ^ 0xfffff04d);
                cs2[2] = (char) (cs2[1] ^ 0x12);
                cs2[4] = (char) (cs2[2] ^ 0x1a);
                cs2[6] = (char) (cs2[4] ^ 0xc);
                cs2[0] = (char) (cs2[2] ^ 3);
                cs2[5] = (char) (cs2[2] ^ 5);
                cs2[3] = (char) (cs2[5] ^ 5);
                // Unknown type: returns before any callback, registry entry, event dispatch,
                // posted task or scheduler step.
                if (!TextUtils.equals(thirdType, new String(cs2).intern())) {
                    char[] cs3 = new char[17];
                    cs3[2] = (char) (0xffffc4a9 ^ 0xffffc4e5);
                    cs3[11] = (char) (cs3[2] ^ 0x2d);
                    cs3[9] = (char) (cs3[11] ^ 0xf);
                    cs3[13] = (char) (cs3[2] ^ 0x2d);
                    cs3[6] = (char) (cs3[11] ^ 0x15);
                    cs3[15] = (char) (cs3[9] ^ 0xb);
                    cs3[14] = (char) (cs3[2] ^ 0x2b);
                    cs3[5] = (char) (cs3[9] ^ 0xf);
                    cs3[16] = (char) (cs3[9] ^ 0x1c);
                    cs3[8] = (char) (cs3[9] ^ 1);
                    cs3[3] = (char) (cs3[16] ^ 0x1d);
                    cs3[12] = (char) (cs3[6] ^ 0x1a);
                    cs3[10] = (char) (cs3[2] ^ 1);
                    cs3[4] = (char) (cs3[12] ^ 0xd);
                    cs3[1] = (char) (cs3[5] ^ 0x16);
                    cs3[7] = (char) (cs3[6] ^ 0x1d);
                    cs3[0] = (char) (cs3[8] ^ 0x27);
                    String tag = new String(cs3).intern();
                    char[] cs4 = new char[3];
                    cs4[0] = (char) (0x4db0 ^ 0x4dd5);
                    cs4[2] = (char) (cs4[0] ^ 1);
                    cs4[1] = (char) (cs4[0] ^ 0xb);
                    Logger4.debug(tag, new String(cs4).intern());
                    return;
                }
                // Third type: a LocationUpdateCallback is registered with LocationProvider only,
                // with no secondary registration.
                updater = new LocationUpdateCallback(request, eventDispatcher);
                updater.setRequesting(scheduleMaxWait(holder, updater));
                holder.setCallback(updater);
                LocationRequestManager.getInstance().putRequest(holder);
                LocationProvider.getInstance().requestLocationUpdates(request, updater);
            }
        }

        // Dispatches on the argument rather than on the updater's dispatcher field, as
        // requestUpdates does.
        eventDispatcher.dispatch();
        postCallback(updater);
        int priority = holder.getPriority();
        if (this.scheduler == null) {
            this.scheduler = new LocationSettingsApplier();
        }

        // Priorities 102, 104 and 300 acquire the scheduler, and removeRequest releases it for the
        // same set, so acquires and releases stay paired per holder.
        if (isHighPriority(priority)) {
            this.scheduler.acquire();
        }
    }

    /**
     * Undoes a registration in three steps. It cancels any max-wait task, then unregisters the
     * updater and the secondary registration according to the holder's type, then releases the
     * scheduler. Callers remove the holder from the registry first, and the empty-registry check
     * at the end relies on that.
     */
    private void removeRequest(LocationRequestHolder holder) {
        RequestLocationUpdatesRequest request = holder.getRequest();
        // Cancellation runs first for every holder, including one whose type later makes the
        // method return early.
        SharedInstances.sharedInstance.cancelTask(holder, request.getTid());
        String type = holder.getType();
        char[] cs = new char[30];
        cs[15] = (char) (0xffffc249 ^ 0xffffc238);
        cs[17] = (char) (cs[15] ^ 0x14);
        cs[28] = (char) (cs[17] ^ 0x16);
        cs[26] = (char) (cs[17] ^ 0x45);
        cs[22] = (char) (cs[26] ^ 0x55);
        cs[23] = (char) (cs[17] ^ 0x10);
        cs[8] = (char) (cs[28] ^ 0x16);
        cs[13] = (char) (cs[15] ^ 0x23);
        cs[24] = (char) (cs[8] ^ 0xc);
        cs[2] = (char) (cs[8] ^ 0xb);
        cs[25] = (char) (cs[28] ^ 0x17);
        cs[4] = (char) (cs[22] ^ 0x19);
        cs[27] = (char) (cs[13] ^ 0x3b);
        cs[1] = (char) (cs[8] ^ 4);
        cs[7] = (char) (cs[25] ^ 0x36);
        cs[20] = (char) (cs[28] ^ 0x5f);
        cs[19] = (char) (cs[25] ^ 0x10);
        cs[10] = (char) (cs[25] ^ 0xb);
        cs[0] = (char) (cs[2] ^ 6);
        cs[3] = (char) (cs[13] ^ 0x36);
        cs[14] = (char) (cs[0] ^ 0xd);
        cs[5] = (char) (cs[26] ^ 0x45);
        cs[6] = (char) (cs[25] ^ 0x16);
        cs[16] = (char) (cs[2] ^ 0x1b);
        cs[11] = (char) (cs[25] ^ 0x12);
        cs[29] = (char) (cs[10] ^ 0x4f);
        cs[18] = (char) (cs[4] ^ 0x1f);
        cs[21] = (char) (cs[3] ^ 0x44);
        cs[9] = (char) (cs[23] ^ 0x18);
        cs[12] = (char) (cs[9] ^ 8);
        // The logged message combines the request's uuid with the holder's type.
        StringBuilder builder = new StringBuilder(new String(cs).intern()).append(request.getUuid());
        char[] cs1 = new char[14];
        cs1[12] = (char) (0x283c ^ 0x284f);
        cs1[4] = (char) (cs1[12] ^ 0x1c);
        cs1[2] = (char) (cs1[12] ^ 3);
        cs1[13] = (char) (cs1[12] ^ 0x53);
        cs1[0] = (char) (cs1[2] ^ 0x5c);
        cs1[10] = (char) (cs1[2] ^ 0x50);
        cs1[6] = (char) (cs1[0] ^ 0x45);
        cs1[1] = (char) (cs1[13] ^ 0);
        cs1[11] = (char) (cs1[2] ^ 0x19);
        cs1[9] = (char) (cs1[12] ^ 1);
        cs1[7] = (char) (cs1[1] ^ 0x44);
        cs1[5] = (char) (cs1[10] ^ 0x56);
        cs1[3] = (char) (cs1[11] ^ 0x1b);
        cs1[8] = (char) (cs1[10] ^ 0x45);
        String message = builder.append(new String(cs1).intern()).append(type).toString();
        char[] cs2 = new char[17];
        cs2[9] = (char) (0x5451 ^ 0x543f);
        cs2[10] = (char) (cs2[9] ^ 0x23);
        cs2[2] = (char) (cs2[9] ^ 0x22);
        cs2[8] = (char) (cs2[2] ^ 0x23);
        cs2[5] = (char) (cs2[8] ^ 0xe);
        cs2[6] = (char) (cs2[9] ^ 0x1a);
        cs2[0] = (char) (cs2[8] ^ 0x27);
        cs2[16] = (char) (cs2[8] ^ 0x1d);
        cs2[12] = (char) (cs2[8] ^ 1);
        cs2[11] = (char) (cs2[12] ^ 0xf);
        cs2[4] = (char) (cs2[12] ^ 0xd);
        cs2[15] = (char) (cs2[11] ^ 4);
        cs2[3] = (char) (cs2[6] ^ 0x1b);
        cs2[13] = (char) (cs2[16] ^ 0x13);
        cs2[7] = (char) (cs2[10] ^ 0x24);
        cs2[14] = (char) (cs2[2] ^ 0x2b);
        cs2[1] = (char) (cs2[0] ^ 0x3f);
        String tag = new String(cs2).intern();
        Logger4.debug(tag, message);
        char[] cs3 = new char[7];
        cs3[4] = (char) (0xffff87ec ^ 0xffff8783);
        cs3[2] = (char) (cs3[4] ^ 0x1b);
        cs3[3] = (char) (cs3[2] ^ 3);
        cs3[6] = (char) (cs3[3] ^ 0x1c);
        cs3[0] = (char) (cs3[4] ^ 1);
        cs3[5] = (char) (cs3[0] ^ 0x1c);
        cs3[1] = (char) (cs3[6] ^ 0xe);
        // Four known types are handled. One releases only the secondary registration, one removes
        // LocationProvider updates and then releases, and the other two only remove
        // LocationProvider updates.
        if (!TextUtils.equals(type, new String(cs3).intern())) {
            char[] cs4 = new char[5];
            cs4[3] = (char) (0x6c2b ^ 0x6c4e);
            cs4[1] = (char) (cs4[3] ^ 0x10);
            cs4[4] = (char) (cs4[3] ^ 1);
            cs4[2] = (char) (cs4[1] ^ 6);
            cs4[0] = (char) (cs4[2] ^ 0x15);
            if (!TextUtils.equals(type, new String(cs4).intern())) {
                char[] cs5 = new char[7];
                cs5[3] = (char) (0x344e ^ 0x343d);
                cs5[6] = (char) (cs5[3] ^ 0x16);
                cs5[4] = (char) (cs5[3] ^ 0x1a);
                cs5[1] = (char) (cs5[3] ^ 0x12);
                cs5[2] = (char) (cs5[3] ^ 0);
                cs5[5] = (char) (cs5[6] ^ 0x13);
                cs5[0] = (char) (cs5[2] ^ 3);
                if (!TextUtils.equals(type, new String(cs5).intern())) {
                    char[] cs6 = new char[3];
                    cs6[2] = (char) (0xffffb4e1 ^ 0xffffb492);
                    cs6[1] = (char) (cs6[2] ^ 3);
                    cs6[0] = (char) (cs6[2] ^ 0x14);
                    // A type matching none of the four is logged, and the method returns before
                    // the scheduler section at its end.
                    if (!TextUtils.equals(type, new String(cs6).intern())) {
                        char[] cs7 = new char[25];
                        cs7[5] = (char) (0xffffd9fc ^ 0xffffd999);
                        cs7[2] = (char) (cs7[5] ^ 0xb);
                        cs7[0] = (char) (cs7[5] ^ 0xd);
                        cs7[15] = (char) (cs7[2] ^ 0x1f);
                        cs7[20] = (char) (cs7[15] ^ 0x51);
                        cs7[23] = (char) (cs7[15] ^ 0x18);
                        cs7[17] = (char) (cs7[2] ^ 0xb);
                        cs7[1] = (char) (cs7[20] ^ 0x41);
                        cs7[11] = (char) (cs7[1] ^ 0x17);
                        cs7[9] = (char) (cs7[1] ^ 0xc);
                        cs7[21] = (char) (cs7[2] ^ 8);
                        cs7[7] = (char) (cs7[11] ^ 0x24);
                        cs7[4] = (char) (cs7[23] ^ 5);
                        cs7[10] = (char) (cs7[1] ^ 0xe);
                        cs7[13] = (char) (cs7[1] ^ 0x33);
                        cs7[12] = (char) (cs7[17] ^ 0);
                        cs7[22] = (char) (cs7[21] ^ 7);
                        cs7[14] = (char) (cs7[7] ^ 0x37);
                        cs7[3] = (char) (cs7[7] ^ 0x36);
                        cs7[18] = (char) (cs7[21] ^ 0x15);
                        cs7[6] = (char) (cs7[12] ^ 0x17);
                        cs7[16] = (char) (cs7[12] ^ 0x10);
                        cs7[24] = (char) (cs7[14] ^ 9);
                        cs7[8] = (char) (cs7[13] ^ 0x37);
                        cs7[19] = (char) (cs7[23] ^ 0x1d);
                        Logger4.debug(tag, new String(cs7).intern());
                        return;
                    }
                }
                // Reached for the third and fourth known types. holder.getCallback() is the
                // updater that the registration path stored on the holder.
                LocationProvider.getInstance().removeLocationUpdates(holder.getCallback());
            } else {
                // Provider updates are removed before the secondary registration is released.
                LocationProvider.getInstance().removeLocationUpdates(holder.getCallback());
                releaseRequest(holder);
            }
        } else {
            // releaseRequest does nothing when the holder carries no request.
            releaseRequest(holder);
        }

        int priority = holder.getPriority();
        // Locks the same monitor as the registration paths, so scheduler acquire, release and
        // discard never interleave.
        synchronized (this) {
            if (this.scheduler != null && isHighPriority(priority)) {
                this.scheduler.release();
            }

            // Once no requests remain, the scheduler's receivers are unregistered and the field is
            // cleared, so the next registration builds a fresh one. Example: two high-priority
            // holders are removed in turn. The first removal releases once. The second releases
            // again, finds the registry empty and discards the scheduler.
            if (LocationRequestManager.getInstance().getRequests().isEmpty() && this.scheduler != null) {
                this.scheduler.unregisterReceivers();
                this.scheduler = null;
            }
        }
    }

    /**
     * Only getInstance calls this. It creates the dispatcher, registers a LocationCallbackAdapter2
     * wrapping this instance with LocationUpdateManager, and starts LocationTracker2 with the
     * fallback context. These side effects happen once, on the first getInstance.
     */
    private LocationRequestManager3() {
        this.dispatcher = new RequestDispatcher();
        LocationUpdateManager.getInstance().setCallback(new LocationCallbackAdapter2(this));
        LocationTracker2.start(AppContextHolder.requireFallbackContext());
    }

    /**
     * Double-checked locking. The unsynchronized first read skips locking once the instance
     * exists. The second read inside the lock stops two threads from both constructing it.
     */
    public static LocationRequestManager3 getInstance() {
        if (LocationRequestManager3.instance == null) {
            synchronized (LocationRequestManager3.lock) {
                if (LocationRequestManager3.instance == null) {
                    LocationRequestManager3.instance = new LocationRequestManager3();
                }
            }
        }

        return LocationRequestManager3.instance;
    }

    /**
     * Mirrors the secondary registration made in createProvider and addRequest, choosing the same
     * target by useAlternate so that removal reaches the place the add went to.
     */
    private void releaseRequest(LocationRequestHolder holder) {
        if (holder.getRequest() != null) {
            if (LocationRequestManager3.useAlternate) {
                this.dispatcher.removeServerRequest(holder);
            } else {
                LocationUpdateManager.getInstance().removeRequest(holder.getRequest());
            }
        }
    }

    /**
     * Both callers hold this instance's monitor, so the lazy creation of the handler thread is not
     * raced between requestUpdates and addRequest.
     */
    private void postCallback(LocationUpdater locationUpdater) {
        if (this.handler == null) {
            char[] cs = new char[43];
            cs[24] = (char) (0x123 ^ 0x151);
            cs[16] = (char) (cs[24] ^ 0x1d);
            cs[42] = (char) (cs[16] ^ 0x1d);
            cs[37] = (char) (cs[16] ^ 0xe);
            cs[40] = (char) (cs[24] ^ 0x15);
            cs[17] = (char) (cs[42] ^ 0x1c);
            cs[34] = (char) (cs[16] ^ 0);
            cs[13] = (char) (cs[17] ^ 0xf);
            cs[31] = (char) (cs[17] ^ 0xf);
            cs[30] = (char) (cs[40] ^ 4);
            cs[5] = (char) (cs[40] ^ 0x23);
            cs[38] = (char) (cs[5] ^ 0x2a);
            cs[8] = (char) (cs[16] ^ 7);
            cs[11] = (char) (cs[17] ^ 1);
            cs[33] = (char) (cs[40] ^ 0xe);
            cs[28] = (char) (cs[40] ^ 0x2b);
            cs[18] = (char) (cs[34] ^ 0x22);
            cs[22] = (char) (cs[34] ^ 8);
            cs[0] = (char) (cs[30] ^ 0x25);
            cs[3] = (char) (cs[8] ^ 4);
            cs[23] = (char) (cs[37] ^ 4);
            cs[27] = (char) (cs[17] ^ 0x19);
            cs[9] = (char) (cs[8] ^ 0x1f);
            cs[6] = (char) (cs[37] ^ 0x2a);
            cs[32] = (char) (cs[17] ^ 0x1a);
            cs[20] = (char) (cs[33] ^ 7);
            cs[14] = (char) (cs[32] ^ 0);
            cs[39] = (char) (cs[28] ^ 0x2d);
            cs[26] = (char) (cs[31] ^ 0x29);
            cs[21] = (char) (cs[23] ^ 4);
            cs[7] = (char) (cs[16] ^ 0x42);
            cs[35] = (char) (cs[40] ^ 9);
            cs[36] = (char) (cs[14] ^ 0x39);
            cs[15] = (char) (cs[32] ^ 0x1d);
            cs[4] = (char) (cs[7] ^ 0x7e);
            cs[19] = (char) (cs[31] ^ 0);
            cs[25] = (char) (cs[22] ^ 0x4a);
            cs[2] = (char) (cs[17] ^ 2);
            cs[10] = (char) (cs[14] ^ 0x38);
            cs[1] = (char) (cs[32] ^ 1);
            cs[12] = (char) (cs[10] ^ 0x2f);
            cs[29] = (char) (cs[25] ^ 0x42);
            cs[41] = (char) (cs[28] ^ 0x29);
            // The thread's name is assembled from a char array in the same way as the log strings.
            HandlerThread thread = new HandlerThread(new String(cs).intern());
            thread.start();
            // HandlerThread.getLooper blocks until the started thread has prepared its looper, so
            // the Handler is never built on a null looper.
            Looper looper = thread.getLooper();
            this.handler = new Handler(looper);
        }

        // Each registration posts its own task, to run 100 ms later, carrying this manager and the
        // updater.
        this.handler.postDelayed(new FlagNotifyTask(this, locationUpdater), 100L);
    }

    /**
     * Priorities 100 and 400 receive results in dispatchLocationResult but never hold the
     * scheduler. 200 does neither.
     */
    private boolean isHighPriority(int priority) {
        return priority == 300 || priority == 102 || priority == 104;
    }

    /**
     * Sets the callback, adds the registry entry and makes the secondary registration, but never
     * calls LocationProvider.requestLocationUpdates. Callers use the returned updater for event
     * dispatch and callback posting. Like the other registration paths, it may throw from
     * scheduleMaxWait before the holder is registered.
     */
    private LocationUpdater createProvider(LocationRequestHolder holder, EventDispatcher4 eventDispatcher) {
        LocationUpdater updater;
        if (LocationRequestManager3.useAlternate) {
            updater = new LocationUpdatesCallback2(holder.getRequest(), eventDispatcher);
            updater.setRequesting(this.scheduleMaxWait(holder, updater));
            holder.setCallback(updater);
            LocationRequestManager.getInstance().putRequest(holder);
            this.dispatcher.addServerRequest(holder);
        } else {
            updater = new LocationUpdateCallback(holder.getRequest(), eventDispatcher);
            updater.setRequesting(this.scheduleMaxWait(holder, updater));
            holder.setCallback(updater);
            LocationRequestManager.getInstance().putRequest(holder);
            LocationUpdateManager.getInstance().addRequest(holder.getRequest());
        }

        return updater;
    }

    /**
     * Throws status 10804 when no holder is registered under the id or the holder's type is empty.
     * Otherwise it hands the holder to removeRequest for teardown.
     */
    public void stopRequest(String requestId) throws LocationApiException {
        // The registry entry is removed before validation. A holder with an empty type is
        // therefore already out of the registry when 10804 is thrown. For a valid holder,
        // removeRequest's empty-registry check counts it as gone.
        LocationRequestHolder holder = LocationRequestManager.getInstance().removeRequest(requestId);
        if (holder == null || TextUtils.isEmpty(holder.getType())) {
            throw new LocationApiException(10804, LocationStatusCode.getStatusCodeString(10804));
        }

        this.removeRequest(holder);
    }
}
