/*
 * Delivers continuous location updates to a client callback, with an optional VDR manager in
 * between. Without an attached and running manager, each result from dispatchLocationResult goes
 * straight to the client; with one, only fixes that pass the isFromVdr extras check reach the
 * client, and every fix is fed to the manager. The first successful notifyFinished schedules a
 * one-time registration on a TaskScheduler thread, guarded by the subscribed flag. An unsuccessful
 * finish sets vdrCancelled and unregisters under the same object lock, so a late task cannot
 * register. Positions the manager reports come back through onVdrLocationChanged, where they are
 * throttled against the last forwarded VDR fix, converted to HWLocation and posted to the handler.
 */
package com.huawei.hms.locationSdk;

import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.ui.SafeBundle;

import solretia.TaskScheduler;
import solretia.VdrControl;
import solretia.VdrLocationListener;
import solretia.VdrManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Object describing an request for continuous location updates.
 */
public class LocationUpdateCallback extends LocationRequestClient implements VdrLocationListener {

    /**
     * Assigned only by the registration task and cleared on an unsuccessful finish. While it is
     * non-null and running, dispatchLocationResult routes fixes through it instead of delivering
     * them directly.
     */
    private VdrManager vdrManager;
    /**
     * Elapsed-realtime timestamp of the last fix that passed isFromVdr and was forwarded to the
     * client. It starts at 0, so the first manager position is measured against boot time and
     * normally passes the throttle.
     */
    private long lastFixElapsedNanos;

    /**
     * Read only by the registration task, which passes it to VdrControl.isAvailableFor.
     */
    private final String packageName;
    /**
     * Becomes true on the first successful finish. Later successful finishes see it set, log, and
     * return without scheduling another registration.
     */
    private AtomicBoolean subscribed = new AtomicBoolean(false);
    /**
     * Set when the request finishes unsuccessfully, so a pending registration task does not register.
     */
    private boolean vdrCancelled;

    /**
     * constructor
     *
     * @param methodId    api methodID
     * @param apiVer      api version
     * @param sdkVer      sdk version
     * @param requestInfo LocationRequestInfo
     * @param looperInfo  LooperInfo
     * @param cpID        cpID
     * @param packageName package checked for VDR availability
     */
    public LocationUpdateCallback(
        String methodId, String apiVer, String sdkVer,
        LocationRequestRecord requestInfo, Looper looperInfo,
        String cpID, String packageName
    ) throws ApiException {
        super(methodId, apiVer, sdkVer, requestInfo, looperInfo, cpID);
        // Kept only for the availability check made later in the registration task.
        this.packageName = packageName;
    }

    /**
     * check if location is from VDR
     */
    private boolean isFromVdr(Location loc) {
        // A null location counts as not from VDR, so dispatchLocationResult will not forward it on
        // the VDR path.
        if (loc == null) return false;
        Bundle extras = loc.getExtras();
        SafeBundle extra = new SafeBundle(extras);
        // Builds a ten-character extras key one character at a time. Each entry is an XOR of index
        // 8's value or of an entry already set, so the assignment order must be kept: moving a
        // line ahead of the entry it reads would read a zero char.
        char[] keyChars = new char[10];
        keyChars[8] = (char) (0xffffc8e8 ^ 0xffffc898);
        keyChars[5] = (char) (keyChars[8] ^ 0x15);
        keyChars[9] = (char) (keyChars[8] ^ 0x15);
        keyChars[4] = (char) (keyChars[8] ^ 0x13);
        keyChars[7] = (char) (keyChars[8] ^ 9);
        keyChars[1] = (char) (keyChars[9] ^ 0xa);
        keyChars[0] = (char) (keyChars[1] ^ 0x3c);
        keyChars[3] = (char) (keyChars[9] ^ 0x17);
        keyChars[2] = (char) (keyChars[0] ^ 0x26);
        keyChars[6] = (char) (keyChars[7] ^ 0x2d);
        // Reads the int stored under that key, using -1 when the key is absent.
        int bit = extra.getInt(new String(keyChars).intern(), -1);

        // The answer rests entirely on isBit3Set applied to that int, including the -1 default.
        return isBit3Set(bit);
    }

    /**
     * convert Location object to HWLocation
     */
    public static HWLocation toHwLocation(Location location) {
        // Null in gives null out; callers pass platform locations straight through.
        if (location == null) return  null;

        // Copies each core field one for one, so the HWLocation carries the same time, elapsed
        // time, position, provider and motion values as the source.
        HWLocation hwLocation = new HWLocation();
        hwLocation.setTime(location.getTime());
        hwLocation.setElapsedRealtimeNanos(location.getElapsedRealtimeNanos());
        hwLocation.setLatitude(location.getLatitude());
        hwLocation.setLongitude(location.getLongitude());
        hwLocation.setAltitude(location.getAltitude());
        hwLocation.setProvider(location.getProvider());
        hwLocation.setSpeed(location.getSpeed());
        hwLocation.setBearing(location.getBearing());
        hwLocation.setAccuracy(location.getAccuracy());
        // These three accuracy getters are platform APIs available from API level 26.
        hwLocation.setVerticalAccuracyMeters(location.getVerticalAccuracyMeters());
        hwLocation.setSpeedAccuracyMetersPerSecond(location.getSpeedAccuracyMetersPerSecond());
        hwLocation.setBearingAccuracyDegrees(location.getBearingAccuracyDegrees());
        // extraInfo is always set, even when it stays empty because extras are null or lack the
        // key.
        Map<String, Object> extraInfo = new HashMap<>();
        Bundle extras = location.getExtras();
        if (extras != null) {
            // Assembles a 14-character key from the seed at index 13, each later entry derived by
            // XOR from one already set, so the assignment order matters.
            char[] keyChars = new char[14];
            keyChars[13] = (char) (0x6c26 ^ 0x6c43);
            keyChars[10] = (char) (keyChars[13] ^ 0x10);
            keyChars[6] = (char) (keyChars[10] ^ 0x1a);
            keyChars[12] = (char) (keyChars[13] ^ 6);
            keyChars[0] = (char) (keyChars[13] ^ 0x29);
            keyChars[5] = (char) (keyChars[13] ^ 0xc);
            keyChars[11] = (char) (keyChars[5] ^ 0x1b);
            keyChars[4] = (char) (keyChars[10] ^ 1);
            keyChars[8] = (char) (keyChars[13] ^ 0x36);
            keyChars[3] = (char) (keyChars[8] ^ 0x32);
            keyChars[7] = (char) (keyChars[3] ^ 0xf);
            keyChars[9] = (char) (keyChars[10] ^ 0x1a);
            keyChars[2] = (char) (keyChars[13] ^ 6);
            keyChars[1] = (char) (keyChars[9] ^ 0);
            String extraKey = new String(keyChars).intern();
            // Only this one entry is copied, with its value in whatever type the Bundle holds;
            // every other extra is dropped.
            if (extras.containsKey(extraKey)) {
                extraInfo.put(extraKey, extras.get(extraKey));
            }
        }
        hwLocation.setExtraInfo(extraInfo);
        return hwLocation;
    }

    @Override
    public String getLogTag() {
        // Rebuilds the 38-character tag on every call. intern() then returns the canonical
        // instance, so every log call here shares one String object even though the array is
        // recreated.
        char[] tagChars = new char[38];
        tagChars[33] = (char) (0x52b0 ^ 0x52d9);
        tagChars[2] = (char) (tagChars[33] ^ 0x18);
        tagChars[27] = (char) (tagChars[2] ^ 0x25);
        tagChars[8] = (char) (tagChars[2] ^ 0x1e);
        tagChars[6] = (char) (tagChars[2] ^ 5);
        tagChars[24] = (char) (tagChars[6] ^ 0);
        tagChars[30] = (char) (tagChars[2] ^ 0x1a);
        tagChars[17] = (char) (tagChars[30] ^ 0x3d);
        tagChars[31] = (char) (tagChars[33] ^ 0x28);
        tagChars[11] = (char) (tagChars[30] ^ 0x1f);
        tagChars[25] = (char) (tagChars[17] ^ 0x33);
        tagChars[7] = (char) (tagChars[2] ^ 0x3d);
        tagChars[9] = (char) (tagChars[8] ^ 0xc);
        tagChars[16] = (char) (tagChars[2] ^ 9);
        tagChars[12] = (char) (tagChars[33] ^ 0);
        tagChars[0] = (char) (tagChars[17] ^ 4);
        tagChars[22] = (char) (tagChars[6] ^ 0x10);
        tagChars[1] = (char) (tagChars[6] ^ 0x11);
        tagChars[20] = (char) (tagChars[22] ^ 0x31);
        tagChars[23] = (char) (tagChars[31] ^ 0x20);
        tagChars[28] = (char) (tagChars[9] ^ 2);
        tagChars[14] = (char) (tagChars[16] ^ 0x16);
        tagChars[3] = (char) (tagChars[6] ^ 1);
        tagChars[10] = (char) (tagChars[0] ^ 0x33);
        tagChars[4] = (char) (tagChars[1] ^ 0);
        tagChars[36] = (char) (tagChars[30] ^ 7);
        tagChars[13] = (char) (tagChars[12] ^ 6);
        tagChars[34] = (char) (tagChars[9] ^ 0x20);
        tagChars[35] = (char) (tagChars[7] ^ 0x2d);
        tagChars[32] = (char) (tagChars[14] ^ 0x1e);
        tagChars[21] = (char) (tagChars[28] ^ 0x11);
        tagChars[19] = (char) (tagChars[30] ^ 0x19);
        tagChars[29] = (char) (tagChars[35] ^ 0x12);
        tagChars[26] = (char) (tagChars[10] ^ 0x12);
        tagChars[18] = (char) (tagChars[33] ^ 0xd);
        tagChars[15] = (char) (tagChars[32] ^ 0x35);
        tagChars[5] = (char) (tagChars[12] ^ 0x1a);
        tagChars[37] = (char) (tagChars[24] ^ 0x18);
        return new String(tagChars).intern();
    }

    @Override
    protected void dispatchLocationResult(LocationResult result) {

        // A null result, or one with no last HWLocation, is logged as an error and dropped. The
        // client callback is not invoked for it.
        if (result == null || result.getLastHWLocation() == null) {
            // The 66-character message is assembled the same way as the keys, each char an XOR of
            // the seed or of an earlier-set entry.
            char[] msgChars = new char[66];
            msgChars[26] = (char) (0x3b42 ^ 0x3b2e);
            msgChars[15] = (char) (msgChars[26] ^ 5);
            msgChars[55] = (char) (msgChars[15] ^ 0);
            msgChars[28] = (char) (msgChars[15] ^ 0xa);
            msgChars[30] = (char) (msgChars[28] ^ 0x17);
            msgChars[57] = (char) (msgChars[30] ^ 0x1a);
            msgChars[46] = (char) (msgChars[30] ^ 7);
            msgChars[60] = (char) (msgChars[26] ^ 0x1f);
            msgChars[41] = (char) (msgChars[55] ^ 0xe);
            msgChars[31] = (char) (msgChars[46] ^ 0x1a);
            msgChars[40] = (char) (msgChars[41] ^ 0x49);
            msgChars[17] = (char) (msgChars[46] ^ 0x53);
            msgChars[44] = (char) (msgChars[15] ^ 0x25);
            msgChars[2] = (char) (msgChars[15] ^ 0xa);
            msgChars[37] = (char) (msgChars[44] ^ 0x39);
            msgChars[29] = (char) (msgChars[44] ^ 0x2d);
            msgChars[9] = (char) (msgChars[55] ^ 0xc);
            msgChars[53] = (char) (msgChars[26] ^ 0xd);
            msgChars[54] = (char) (msgChars[17] ^ 0x54);
            msgChars[19] = (char) (msgChars[28] ^ 0x16);
            msgChars[14] = (char) (msgChars[17] ^ 0);
            msgChars[12] = (char) (msgChars[29] ^ 0xd);
            msgChars[38] = (char) (msgChars[28] ^ 0xf);
            msgChars[45] = (char) (msgChars[31] ^ 8);
            msgChars[61] = (char) (msgChars[46] ^ 0x53);
            msgChars[62] = (char) (msgChars[31] ^ 7);
            msgChars[24] = (char) (msgChars[62] ^ 0x1c);
            msgChars[18] = (char) (msgChars[46] ^ 0x1d);
            msgChars[39] = (char) (msgChars[40] ^ 0x5a);
            msgChars[36] = (char) (msgChars[30] ^ 7);
            msgChars[10] = (char) (msgChars[40] ^ 0x5d);
            msgChars[8] = (char) (msgChars[19] ^ 0x27);
            msgChars[35] = (char) (msgChars[14] ^ 0x45);
            msgChars[32] = (char) (msgChars[62] ^ 1);
            msgChars[48] = (char) (msgChars[10] ^ 0x3b);
            msgChars[49] = (char) (msgChars[40] ^ 0x79);
            msgChars[5] = (char) (msgChars[18] ^ 7);
            msgChars[27] = (char) (msgChars[41] ^ 8);
            msgChars[59] = (char) (msgChars[17] ^ 0x49);
            msgChars[7] = (char) (msgChars[48] ^ 0x26);
            msgChars[33] = (char) (msgChars[60] ^ 0x1d);
            msgChars[47] = (char) (msgChars[55] ^ 0x1d);
            msgChars[6] = (char) (msgChars[57] ^ 1);
            msgChars[56] = (char) (msgChars[30] ^ 0x1b);
            msgChars[63] = (char) (msgChars[41] ^ 0x12);
            msgChars[34] = (char) (msgChars[44] ^ 0x1e);
            msgChars[3] = (char) (msgChars[56] ^ 0xe);
            msgChars[16] = (char) (msgChars[17] ^ 0x53);
            msgChars[20] = (char) (msgChars[18] ^ 2);
            msgChars[65] = (char) (msgChars[15] ^ 5);
            msgChars[51] = (char) (msgChars[53] ^ 0xe);
            msgChars[43] = (char) (msgChars[39] ^ 0);
            msgChars[11] = (char) (msgChars[8] ^ 0x27);
            msgChars[58] = (char) (msgChars[10] ^ 0x53);
            msgChars[21] = (char) (msgChars[55] ^ 5);
            msgChars[23] = (char) (msgChars[49] ^ 0x38);
            msgChars[25] = (char) (msgChars[6] ^ 0x4f);
            msgChars[0] = (char) (msgChars[29] ^ 0xd);
            msgChars[64] = (char) (msgChars[8] ^ 0x3e);
            msgChars[50] = (char) (msgChars[27] ^ 0x23);
            msgChars[22] = (char) (msgChars[10] ^ 0x53);
            msgChars[42] = (char) (msgChars[15] ^ 0xc);
            msgChars[4] = (char) (msgChars[32] ^ 0x1b);
            msgChars[52] = (char) (msgChars[53] ^ 2);
            msgChars[13] = (char) (msgChars[5] ^ 0x1d);
            msgChars[1] = (char) (msgChars[42] ^ 0xa);
            HMSLocationLog.e(getLogTag(), this.logTag, new String(msgChars).intern());
            return;
        }

        // The VDR path is taken only after the registration task has attached a manager and that
        // manager reports itself running. Otherwise the else branch delivers the result directly.
        if (vdrManager != null && vdrManager.isRunning()) {
            char[] msgChars = new char[17];
            msgChars[5] = (char) (0xffffde45 ^ 0xffffde3c);
            msgChars[8] = (char) (msgChars[5] ^ 0x59);
            msgChars[9] = (char) (msgChars[5] ^ 0x15);
            msgChars[11] = (char) (msgChars[8] ^ 0x43);
            msgChars[3] = (char) (msgChars[5] ^ 0x59);
            msgChars[13] = (char) (msgChars[3] ^ 0x54);
            msgChars[1] = (char) (msgChars[8] ^ 0x44);
            msgChars[15] = (char) (msgChars[11] ^ 0xc);
            msgChars[2] = (char) (msgChars[13] ^ 6);
            msgChars[7] = (char) (msgChars[2] ^ 0x11);
            msgChars[4] = (char) (msgChars[3] ^ 0x53);
            msgChars[14] = (char) (msgChars[9] ^ 5);
            msgChars[10] = (char) (msgChars[15] ^ 0);
            msgChars[16] = (char) (msgChars[14] ^ 7);
            msgChars[0] = (char) (msgChars[1] ^ 0x12);
            msgChars[6] = (char) (msgChars[10] ^ 1);
            msgChars[12] = (char) (msgChars[16] ^ 0xf);
            // A debug line is logged for every fix that goes down the VDR path.
            HMSLocationLog.d(getLogTag(), this.logTag, new String(msgChars).intern());

            // Only fixes whose extras pass isFromVdr reach the client here, and their timestamp
            // becomes the reference that onVdrLocationChanged throttles against. Unlike the else
            // branch, handleLocationResult is not called for these.
            if (isFromVdr(result.getLastLocation())) {
                lastFixElapsedNanos = result.getLastLocation().getElapsedRealtimeNanos();
                requestHolder.getClientCallback().onLocationResult(result);
            }

            // Every fix is handed to the manager, whether or not it was forwarded. The manager may
            // then report positions back through onVdrLocationChanged.
            vdrManager.feedLocation(result.getLastLocation());
        } else {
            // handleLocationResult runs before the client callback. This is the same order as the
            // runnable posted in onVdrLocationChanged.
            handleLocationResult(result);
            requestHolder.getClientCallback().onLocationResult(result);
        }
    }


    @Override
    protected void notifyFinished(boolean isSuccessful) {
        // The superclass handling runs first, whatever the outcome.
        super.notifyFinished(isSuccessful);

        if (isSuccessful) {
            // A second or later successful finish only logs an info line and returns, so at most
            // one registration is scheduled through this path.
            if (subscribed.get()) {
                char[] msgChars = new char[43];
                msgChars[25] = (char) (0x7659 ^ 0x7636);
                msgChars[9] = (char) (msgChars[25] ^ 0xa);
                msgChars[32] = (char) (msgChars[9] ^ 0x11);
                msgChars[16] = (char) (msgChars[25] ^ 8);
                msgChars[39] = (char) (msgChars[16] ^ 0xf);
                msgChars[22] = (char) (msgChars[25] ^ 0);
                msgChars[28] = (char) (msgChars[32] ^ 0x1a);
                msgChars[41] = (char) (msgChars[39] ^ 0x1a);
                msgChars[13] = (char) (msgChars[32] ^ 0x1e);
                msgChars[1] = (char) (msgChars[32] ^ 0x10);
                msgChars[36] = (char) (msgChars[9] ^ 4);
                msgChars[20] = (char) (msgChars[25] ^ 0x4f);
                msgChars[30] = (char) (msgChars[28] ^ 0x19);
                msgChars[18] = (char) (msgChars[28] ^ 0xa);
                msgChars[31] = (char) (msgChars[28] ^ 0x4e);
                msgChars[7] = (char) (msgChars[31] ^ 0);
                msgChars[15] = (char) (msgChars[1] ^ 0);
                msgChars[6] = (char) (msgChars[15] ^ 0x17);
                msgChars[11] = (char) (msgChars[15] ^ 0xa);
                msgChars[5] = (char) (msgChars[13] ^ 0xb);
                msgChars[12] = (char) (msgChars[32] ^ 0x54);
                msgChars[29] = (char) (msgChars[9] ^ 0);
                msgChars[19] = (char) (msgChars[22] ^ 0x43);
                msgChars[26] = (char) (msgChars[5] ^ 0x15);
                msgChars[10] = (char) (msgChars[11] ^ 0xb);
                msgChars[40] = (char) (msgChars[39] ^ 0xd);
                msgChars[34] = (char) (msgChars[7] ^ 0x52);
                msgChars[3] = (char) (msgChars[34] ^ 0x52);
                msgChars[14] = (char) (msgChars[6] ^ 6);
                msgChars[4] = (char) (msgChars[14] ^ 0x1d);
                msgChars[33] = (char) (msgChars[25] ^ 7);
                msgChars[17] = (char) (msgChars[25] ^ 0xa);
                msgChars[23] = (char) (msgChars[41] ^ 0x52);
                msgChars[24] = (char) (msgChars[12] ^ 0x4e);
                msgChars[8] = (char) (msgChars[14] ^ 0x17);
                msgChars[42] = (char) (msgChars[30] ^ 0x12);
                msgChars[2] = (char) (msgChars[24] ^ 0x1c);
                msgChars[0] = (char) (msgChars[15] ^ 0x12);
                msgChars[35] = (char) (msgChars[29] ^ 0);
                msgChars[38] = (char) (msgChars[25] ^ 0x4f);
                msgChars[21] = (char) (msgChars[39] ^ 0xc);
                msgChars[27] = (char) (msgChars[8] ^ 0x42);
                msgChars[37] = (char) (msgChars[26] ^ 0x10);
                HMSLocationLog.i(
                    getLogTag(), this.logTag,
                    new String(msgChars).intern());
                return;
            }

            // The flag is set before the task is queued, so a later successful finish sees it even
            // if the task has not run yet.
            subscribed.set(true);


            // The availability check and the registration run on a TaskScheduler thread rather
            // than on the caller's thread.
            TaskScheduler.getInstance().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        // The 30-character info message is built by the same XOR chain scheme,
                        // starting from index 4.
                        char[] msgChars = new char[30];
                        msgChars[4] = (char) (0xffffdfe5 ^ 0xffffdf91);
                        msgChars[15] = (char) (msgChars[4] ^ 1);
                        msgChars[26] = (char) (msgChars[4] ^ 0x1a);
                        msgChars[24] = (char) (msgChars[26] ^ 0xd);
                        msgChars[20] = (char) (msgChars[4] ^ 2);
                        msgChars[22] = (char) (msgChars[4] ^ 6);
                        msgChars[19] = (char) (msgChars[15] ^ 0x55);
                        msgChars[11] = (char) (msgChars[26] ^ 0x1a);
                        msgChars[14] = (char) (msgChars[24] ^ 9);
                        msgChars[23] = (char) (msgChars[15] ^ 0x55);
                        msgChars[9] = (char) (msgChars[19] ^ 0x44);
                        msgChars[27] = (char) (msgChars[23] ^ 0x46);
                        msgChars[3] = (char) (msgChars[11] ^ 0x54);
                        msgChars[16] = (char) (msgChars[24] ^ 7);
                        msgChars[1] = (char) (msgChars[26] ^ 0xb);
                        msgChars[0] = (char) (msgChars[9] ^ 0xa);
                        msgChars[29] = (char) (msgChars[3] ^ 0x47);
                        msgChars[28] = (char) (msgChars[14] ^ 3);
                        msgChars[6] = (char) (msgChars[1] ^ 0x17);
                        msgChars[25] = (char) (msgChars[19] ^ 0x4f);
                        msgChars[18] = (char) (msgChars[20] ^ 0x13);
                        msgChars[7] = (char) (msgChars[29] ^ 2);
                        msgChars[17] = (char) (msgChars[29] ^ 0);
                        msgChars[10] = (char) (msgChars[16] ^ 0x44);
                        msgChars[21] = (char) (msgChars[3] ^ 0x44);
                        msgChars[5] = (char) (msgChars[19] ^ 0x48);
                        msgChars[2] = (char) (msgChars[29] ^ 0x10);
                        msgChars[13] = (char) (msgChars[17] ^ 0x47);
                        msgChars[12] = (char) (msgChars[26] ^ 1);
                        msgChars[8] = (char) (msgChars[6] ^ 0x13);
                        HMSLocationLog.i(
                            getLogTag(), LocationUpdateCallback.this.logTag,
                            new String(msgChars).intern()
                        );

                        // The task locks the outer instance, the same lock the failure branch
                        // takes. If cancellation ran first, vdrCancelled blocks registration. If
                        // it runs later, it finds vdrManager set and unregisters it.
                        synchronized (LocationUpdateCallback.this) {
                            if (!vdrCancelled && new VdrControl().isAvailableFor(packageName)) {
                                // The manager is a shared singleton. This object registers as the
                                // listener and is identified by getUuid.
                                vdrManager = VdrManager.getInstance();
                                vdrManager.register(LocationUpdateCallback.this);
                            }
                        }
                    }
                }
            );
        } else {
            // The failure branch works under the same lock as the registration task.
            synchronized (this) {
                // This is set even when no task has run yet, so a registration task still queued
                // will skip registering.
                vdrCancelled = true;
                if (vdrManager != null) {
                    // Unregisters by the request holder's uuid, the same value getUuid reports to
                    // the manager.
                    vdrManager.unregister(requestHolder.getUuid());
                    // Clearing the field sends any later dispatchLocationResult call to the
                    // direct-delivery branch.
                    vdrManager = null;
                }
            }
        }
    }

    @Override
    public String getUuid() {
        // The manager keys this listener by the request holder's uuid, and unregistration in
        // notifyFinished uses the same value.
        return requestHolder.getUuid();
    }

    @Override
    public void onVdrLocationChanged(Location rawLoc) {

        char[] msgChars = new char[20];
        msgChars[3] = (char) (0xffffe0a9 ^ 0xffffe0cd);
        msgChars[12] = (char) (msgChars[3] ^ 0xa);
        msgChars[14] = (char) (msgChars[12] ^ 6);
        msgChars[4] = (char) (msgChars[14] ^ 0x1a);
        msgChars[11] = (char) (msgChars[4] ^ 0x1d);
        msgChars[19] = (char) (msgChars[4] ^ 0x16);
        msgChars[5] = (char) (msgChars[11] ^ 0x23);
        msgChars[9] = (char) (msgChars[11] ^ 0x1b);
        msgChars[8] = (char) (msgChars[12] ^ 0xf);
        msgChars[2] = (char) (msgChars[3] ^ 0x32);
        msgChars[17] = (char) (msgChars[19] ^ 3);
        msgChars[15] = (char) (msgChars[11] ^ 0xe);
        msgChars[7] = (char) (msgChars[5] ^ 0x2f);
        msgChars[10] = (char) (msgChars[11] ^ 6);
        msgChars[6] = (char) (msgChars[3] ^ 0xb);
        msgChars[16] = (char) (msgChars[2] ^ 0x38);
        msgChars[18] = (char) (msgChars[6] ^ 0xa);
        msgChars[13] = (char) (msgChars[15] ^ 0x22);
        msgChars[0] = (char) (msgChars[10] ^ 6);
        msgChars[1] = (char) (msgChars[0] ^ 1);
        // The info line is logged on every callback, before the null check.
        HMSLocationLog.i(getLogTag(), this.logTag, new String(msgChars).intern());
        // A null position from the manager is ignored.
        if (rawLoc == null)
            return;
        // time limit
        long nanos = rawLoc.getElapsedRealtimeNanos() - lastFixElapsedNanos;
        // Drops positions that arrive too soon after the last forwarded VDR fix: the gap must
        // reach the fastest interval plus 100 ms. For example, with a fastest interval of 1000 ms
        // the threshold is 1,100,000,000 ns, so a position 0.9 s after that fix is dropped and one
        // 1.2 s after is delivered. lastFixElapsedNanos is not updated here, so manager positions
        // are compared only with the last VDR fix, not with each other.
        if (nanos < TimeUnit.MILLISECONDS.toNanos(requestHolder.getRequest().getFastestInterval() + 100L))
            return;

        // Conversion keeps the core fields and at most the single known extras entry.
        HWLocation loc = toHwLocation(rawLoc);

        List<HWLocation> locations = new ArrayList<>(1);
        locations.add(loc);
        // Wraps the one converted position as a single-element LocationResult, the same type the
        // direct path delivers.
        final LocationResult result = LocationResult.create(locations);

        // Delivery is posted to the handler, so handleLocationResult and the client callback run
        // on the handler's thread in the same order as the direct path, not on the thread that
        // called this method.
        handler.post(
            new Runnable() {
                @Override
                public void run() {
                    handleLocationResult(result);
                    requestHolder.getClientCallback().onLocationResult(result);
                }
            }
        );
    }
}
