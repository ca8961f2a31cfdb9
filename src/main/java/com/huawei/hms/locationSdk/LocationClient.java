/*
 * Implements the location-update and activity-conversion calls of LocationUpdateService on top of
 * HuaweiApi. Each public request method follows the same path: it logs an entry line under a tid,
 * checks its arguments and, for the two request methods, the location permission, then serializes
 * a request body to JSON. It wraps the body, a URI and a holder with the pending intent in a
 * TaskApiCall and returns the task from doWrite. Any ApiException or other exception is logged and
 * handed to a fresh TaskCompletionSource, whose a() value is returned instead. doWrite picks, per
 * call, between a lazily obtained proxy invoker and the inherited HuaweiApi route, depending on
 * HmsLocationAvailability.
 */
package com.huawei.hms.locationSdk;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.location.ActivityConversionInfo;
import com.huawei.hms.location.ActivityConversionRequest;
import com.huawei.hms.location.ActivityIdentificationData;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.activityrecognition.RequestActivityConversionRequest;
import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;
import com.huawei.hms.support.api.location.common.CollectionsUtil;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.PermissionUtil;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.utils.JsonUtil;

import solretia.JsonCodec;
import solretia.TaskCompletionSource;
import solretia.Task2;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * All instances share the static API descriptor and builder below, so a client built from an
 * Activity and one built from a Context go through the same Api and the same builder.
 */
public class LocationClient extends HuaweiApi<LocationApiOptions> implements LocationUpdateService {
    /**
     * One builder is shared by every client. It is passed to the HuaweiApi constructors and, cast
     * to AbstractClientBuilder, to the proxy invoker in doWrite, so both routes receive the same
     * builder object.
     */
    private static final LocationClientBuilder callbackConverter = new LocationClientBuilder();
    /**
     * Static and final, so it must be assigned exactly once, in the static initializer below. That
     * block runs after callbackConverter is initialized, because static initializers run in
     * textual order.
     */
    private static final Api<LocationApiOptions> API;
    /**
     * Filled lazily by doWrite and never reset afterwards. It stays null until HmsApiProxy.wrap
     * returns a LocationApiInvoker, and while it is null every call takes the inherited HuaweiApi
     * route.
     */
    private LocationApiInvoker remoteClient;

    static {
        // Java evaluates the subtraction before the XOR, because additive operators bind tighter
        // than ^. The seed is therefore (60 - 517940324), that is -517940264, XORed with
        // 0xaef9a2f0. apiNameChars has to be static, because no instance exists yet when this
        // block runs.
        char[] chars = apiNameChars(60 - 517940324 ^ 0xaef9a2f0);
        // intern returns the pooled copy of the built name, so equal strings produced anywhere
        // else in the program resolve to the same String object.
        API = new Api<>(new String(chars).intern());
    }

    /**
     * Passes the Activity, the shared API, the caller's options and the shared builder straight to
     * HuaweiApi. The class adds no per-instance state here; remoteClient is left null until the
     * first doWrite.
     */
    public LocationClient(Activity activity, LocationApiOptions options) {
        super(activity, API, options, callbackConverter);
    }

    /**
     * Context-based counterpart of the constructor above, with the same shared API and builder.
     */
    public LocationClient(Context context, LocationApiOptions options) {
        super(context, API, options, callbackConverter);
    }

    /**
     * Returns normally when the needed permission is granted and otherwise throws ApiException
     * with status 10803, after logging an error under the caller's tid. Which permission is tested
     * depends on the platform level, and on the older levels also on HmsLocationAvailability. Both
     * request methods call it after their null checks, so a null argument is reported as 10801
     * before any permission failure.
     */
    private void checkLocationPermission(String tid) throws ApiException {
        // The SDK level is read once and decides below which of the two permission tests runs.
        int sdkInt = Build.VERSION.SDK_INT;
        // Builds the log tag for this check. Slot 19 is seeded from two constants whose high bits
        // cancel under XOR, and every other slot is XORed from a slot that is already filled. The
        // assignments must therefore stay in this order, because reading a slot that is still zero
        // would change the text.
        char[] chars = new char[20];
        chars[19] = (char) (0xffffa96f ^ 0xffffa903);
        chars[2] = (char) (chars[19] ^ 0xf);
        chars[15] = (char) (chars[19] ^ 0x18);
        chars[17] = (char) (chars[19] ^ 1);
        chars[11] = (char) (chars[19] ^ 0);
        chars[9] = (char) (chars[15] ^ 6);
        chars[3] = (char) (chars[11] ^ 0xd);
        chars[5] = (char) (chars[3] ^ 8);
        chars[13] = (char) (chars[15] ^ 0x11);
        chars[6] = (char) (chars[15] ^ 0x1b);
        chars[1] = (char) (chars[5] ^ 6);
        chars[14] = (char) (chars[15] ^ 0x1a);
        chars[16] = (char) (chars[5] ^ 0x20);
        chars[18] = (char) (chars[11] ^ 0x1c);
        chars[0] = (char) (chars[1] ^ 0x23);
        chars[8] = (char) (chars[5] ^ 0x28);
        chars[12] = (char) (chars[15] ^ 0x1d);
        chars[7] = (char) (chars[11] ^ 2);
        chars[4] = (char) (chars[17] ^ 0x19);
        chars[10] = (char) (chars[0] ^ 0xf);
        // The tag is built before the branch, so both error paths below log under the same tag.
        String tag = new String(chars).intern();
        // Build.VERSION_CODES.P is the API-level constant for Android 9. Devices at or below it
        // take this branch and newer devices take the else branch.
        if (sdkInt <= Build.VERSION_CODES.P) {
            // On these older levels the permission test runs only when
            // HmsLocationAvailability.isAvailable returns true. When it returns false, the method
            // returns without testing any permission.
            if (HmsLocationAvailability.isAvailable(getContext())) {
                Context context = getContext();
                // The parentheses force the XOR first, and 38 is subtracted from its result. The
                // int that results is the seed that legacyPermissionChars starts from.
                char[] chars2 = legacyPermissionChars((0x733b4c8f ^ 0xf897f0f) - 38);
                // PermissionUtil decides against the current context. A false result leads
                // straight to the error log and the exception below, with nothing else attempted.
                if (!PermissionUtil.isPermissionAvailable(context, new String(chars2).intern())) {
                    // Error text for the older-platform branch. It is built the same way as the
                    // tag: one slot is seeded from a constant, and each later slot is XORed from
                    // one filled before it.
                    char[] chars3 = new char[54];
                    chars3[28] = (char) (0x318c ^ 0x31e1);
                    chars3[6] = (char) (chars3[28] ^ 0x19);
                    chars3[38] = (char) (chars3[28] ^ 4);
                    chars3[23] = (char) (chars3[38] ^ 0);
                    chars3[33] = (char) (chars3[6] ^ 0x1b);
                    chars3[18] = (char) (chars3[38] ^ 8);
                    chars3[1] = (char) (chars3[18] ^ 4);
                    chars3[10] = (char) (chars3[18] ^ 8);
                    chars3[4] = (char) (chars3[10] ^ 0xc);
                    chars3[31] = (char) (chars3[1] ^ 0x16);
                    chars3[16] = (char) (chars3[1] ^ 0x15);
                    chars3[35] = (char) (chars3[31] ^ 0x32);
                    chars3[25] = (char) (chars3[1] ^ 0x35);
                    chars3[8] = (char) (chars3[18] ^ 2);
                    chars3[21] = (char) (chars3[23] ^ 0x1a);
                    chars3[12] = (char) (chars3[21] ^ 0x1a);
                    chars3[34] = (char) (chars3[18] ^ 0xf);
                    chars3[5] = (char) (chars3[21] ^ 0);
                    chars3[7] = (char) (chars3[33] ^ 0x2e);
                    chars3[46] = (char) (chars3[4] ^ 0x16);
                    chars3[50] = (char) (chars3[4] ^ 9);
                    chars3[48] = (char) (chars3[35] ^ 0x27);
                    chars3[52] = (char) (chars3[16] ^ 0x15);
                    chars3[29] = (char) (chars3[46] ^ 0x1a);
                    chars3[24] = (char) (chars3[52] ^ 0x16);
                    chars3[51] = (char) (chars3[4] ^ 0x16);
                    chars3[49] = (char) (chars3[8] ^ 2);
                    chars3[0] = (char) (chars3[12] ^ 0x1b);
                    chars3[36] = (char) (chars3[48] ^ 0x10);
                    chars3[14] = (char) (chars3[29] ^ 0x10);
                    chars3[2] = (char) (chars3[16] ^ 1);
                    chars3[3] = (char) (chars3[33] ^ 0x1a);
                    chars3[9] = (char) (chars3[21] ^ 7);
                    chars3[40] = (char) (chars3[49] ^ 0);
                    chars3[47] = (char) (chars3[3] ^ 0x55);
                    chars3[13] = (char) (chars3[18] ^ 0x15);
                    chars3[32] = (char) (chars3[48] ^ 0xf);
                    chars3[53] = (char) (chars3[4] ^ 0x45);
                    chars3[44] = (char) (chars3[9] ^ 0x54);
                    chars3[43] = (char) (chars3[50] ^ 9);
                    chars3[42] = (char) (chars3[36] ^ 0x1a);
                    chars3[26] = (char) (chars3[0] ^ 0x17);
                    chars3[37] = (char) (chars3[51] ^ 0x12);
                    chars3[11] = (char) (chars3[29] ^ 0x1f);
                    chars3[45] = (char) (chars3[44] ^ 0x49);
                    chars3[27] = (char) (chars3[47] ^ 0x52);
                    chars3[15] = (char) (chars3[37] ^ 0x34);
                    chars3[41] = (char) (chars3[8] ^ 1);
                    chars3[19] = (char) (chars3[45] ^ 0x1d);
                    chars3[39] = (char) (chars3[32] ^ 5);
                    chars3[30] = (char) (chars3[15] ^ 0x26);
                    chars3[17] = (char) (chars3[46] ^ 0x17);
                    chars3[20] = (char) (chars3[17] ^ 1);
                    chars3[22] = (char) (chars3[3] ^ 0x55);
                    // The caller's tid ties this error line to the entry log written by the public
                    // method that triggered the check.
                    HMSLocationLog.e(tag, tid, new String(chars3).intern());
                    // The same status, 10803, is thrown in both branches, so callers cannot tell
                    // from the code which permission test failed. LocationStatusCode supplies the
                    // matching text for the Status.
                    throw new ApiException(new Status(10803, LocationStatusCode.getStatusCodeString(10803)));
                }
            }
        } else {
            // Above Android P the test is unconditional and does not consult
            // HmsLocationAvailability.
            Context context = getContext();
            // Ordinary int arithmetic, evaluated left to right: 1865958370 - 1582942764 is
            // 283015606, and subtracting 122 gives 283015484, well inside int range, so nothing
            // overflows.
            char[] chars2 = permissionChars(1865958370 - 1582942764 - 122);
            // Same PermissionUtil test as the older branch, but with the name built by
            // permissionChars instead of legacyPermissionChars.
            if (!PermissionUtil.isPermissionAvailable(context, new String(chars2).intern())) {
                // A 64-slot error text for the newer-platform branch, derived by the same chain of
                // XORs from a single seeded slot.
                char[] chars3 = new char[64];
                chars3[60] = (char) (0x55da ^ 0x55b6);
                chars3[31] = (char) (chars3[60] ^ 0x1f);
                chars3[52] = (char) (chars3[31] ^ 0x1f);
                chars3[15] = (char) (chars3[52] ^ 0x1f);
                chars3[40] = (char) (chars3[15] ^ 0);
                chars3[47] = (char) (chars3[52] ^ 0xd);
                chars3[38] = (char) (chars3[52] ^ 1);
                chars3[29] = (char) (chars3[15] ^ 7);
                chars3[45] = (char) (chars3[31] ^ 0x32);
                chars3[55] = (char) (chars3[52] ^ 5);
                chars3[37] = (char) (chars3[40] ^ 1);
                chars3[10] = (char) (chars3[60] ^ 0x1e);
                chars3[56] = (char) (chars3[15] ^ 0);
                chars3[21] = (char) (chars3[60] ^ 0x1a);
                chars3[25] = (char) (chars3[45] ^ 0x14);
                chars3[23] = (char) (chars3[25] ^ 0x21);
                chars3[16] = (char) (chars3[15] ^ 7);
                chars3[11] = (char) (chars3[25] ^ 0x30);
                chars3[32] = (char) (chars3[25] ^ 0x75);
                chars3[46] = (char) (chars3[37] ^ 4);
                chars3[6] = (char) (chars3[55] ^ 0xd);
                chars3[34] = (char) (chars3[56] ^ 0);
                chars3[17] = (char) (chars3[6] ^ 0x25);
                chars3[36] = (char) (chars3[56] ^ 0x16);
                chars3[19] = (char) (chars3[45] ^ 0x35);
                chars3[42] = (char) (chars3[55] ^ 0);
                chars3[61] = (char) (chars3[16] ^ 7);
                chars3[1] = (char) (chars3[40] ^ 0x1d);
                chars3[24] = (char) (chars3[6] ^ 0x1d);
                chars3[20] = (char) (chars3[19] ^ 0x1d);
                chars3[62] = (char) (chars3[29] ^ 0x11);
                chars3[22] = (char) (chars3[42] ^ 0);
                chars3[43] = (char) (chars3[6] ^ 0xb);
                chars3[35] = (char) (chars3[19] ^ 0x24);
                chars3[51] = (char) (chars3[55] ^ 0xb);
                chars3[9] = (char) (chars3[16] ^ 0x54);
                chars3[59] = (char) (chars3[20] ^ 8);
                chars3[39] = (char) (chars3[51] ^ 0xb);
                chars3[28] = (char) (chars3[47] ^ 0);
                chars3[54] = (char) (chars3[34] ^ 0x53);
                chars3[14] = (char) (chars3[17] ^ 0x24);
                chars3[26] = (char) (chars3[9] ^ 0x50);
                chars3[27] = (char) (chars3[37] ^ 0x16);
                chars3[44] = (char) (chars3[46] ^ 0x18);
                chars3[57] = (char) (chars3[6] ^ 0x44);
                chars3[49] = (char) (chars3[17] ^ 0x2d);
                chars3[2] = (char) (chars3[62] ^ 1);
                chars3[8] = (char) (chars3[61] ^ 0x22);
                chars3[3] = (char) (chars3[55] ^ 0x1b);
                chars3[0] = (char) (chars3[43] ^ 0xe);
                chars3[5] = (char) (chars3[3] ^ 0x1b);
                chars3[48] = (char) (chars3[32] ^ 0x49);
                chars3[53] = (char) (chars3[26] ^ 0x15);
                chars3[12] = (char) (chars3[56] ^ 2);
                chars3[33] = (char) (chars3[2] ^ 0xd);
                chars3[58] = (char) (chars3[2] ^ 2);
                chars3[30] = (char) (chars3[5] ^ 0xc);
                chars3[41] = (char) (chars3[54] ^ 0x53);
                chars3[18] = (char) (chars3[60] ^ 0xf);
                chars3[50] = (char) (chars3[40] ^ 0x12);
                chars3[4] = (char) (chars3[49] ^ 3);
                chars3[13] = (char) (chars3[11] ^ 0x10);
                chars3[7] = (char) (chars3[17] ^ 0x61);
                chars3[63] = (char) (chars3[47] ^ 0x41);
                // The error is logged before the throw, so the log line exists even when the
                // caller discards the exception.
                HMSLocationLog.e(tag, tid, new String(chars3).intern());
                throw new ApiException(new Status(10803, LocationStatusCode.getStatusCodeString(10803)));
            }
        }
    }

    /**
     * Returns the characters of the URI that requestActivityConversionUpdates sends. Only slot 1
     * reads the seed, and every later assignment XORs a slot filled earlier with a fixed constant,
     * so the seed alone decides the whole result. A different seed yields different text rather
     * than an error.
     */
    private char[] requestConversionUriChars(int seed) {
        char[] chars = new char[41];
        // The (char) cast keeps only the low 16 bits, so the sign-extended upper bits of the
        // constant and of the XOR result have no effect on the character.
        chars[1] = (char) (0xffffd3b4 ^ seed);
        chars[20] = (char) (chars[1] ^ 0x19);
        chars[11] = (char) (chars[1] ^ 0x1e);
        chars[27] = (char) (chars[20] ^ 0);
        chars[10] = (char) (chars[11] ^ 0x14);
        chars[17] = (char) (chars[20] ^ 0x15);
        chars[22] = (char) (chars[20] ^ 2);
        chars[2] = (char) (chars[27] ^ 0x15);
        chars[25] = (char) (chars[27] ^ 0x19);
        chars[21] = (char) (chars[27] ^ 0x1f);
        chars[0] = (char) (chars[25] ^ 3);
        chars[39] = (char) (chars[17] ^ 6);
        chars[8] = (char) (chars[25] ^ 0x41);
        chars[9] = (char) (chars[11] ^ 3);
        chars[19] = (char) (chars[39] ^ 0xc);
        chars[35] = (char) (chars[9] ^ 2);
        chars[30] = (char) (chars[22] ^ 7);
        chars[18] = (char) (chars[9] ^ 6);
        chars[40] = (char) (chars[21] ^ 0x1a);
        chars[38] = (char) (chars[1] ^ 0x1b);
        chars[34] = (char) (chars[9] ^ 0x27);
        chars[15] = (char) (chars[21] ^ 0x1d);
        chars[36] = (char) (chars[35] ^ 0x14);
        chars[26] = (char) (chars[1] ^ 1);
        chars[5] = (char) (chars[21] ^ 0);
        chars[13] = (char) (chars[39] ^ 0);
        chars[16] = (char) (chars[36] ^ 0x25);
        chars[6] = (char) (chars[25] ^ 0);
        chars[12] = (char) (chars[16] ^ 0x34);
        chars[33] = (char) (chars[19] ^ 7);
        chars[23] = (char) (chars[20] ^ 0xf);
        chars[32] = (char) (chars[8] ^ 0x41);
        chars[24] = (char) (chars[22] ^ 0x37);
        chars[7] = (char) (chars[22] ^ 0x1a);
        chars[28] = (char) (chars[22] ^ 0x11);
        chars[29] = (char) (chars[33] ^ 0x1c);
        chars[37] = (char) (chars[11] ^ 0x10);
        chars[14] = (char) (chars[32] ^ 0x1c);
        chars[4] = (char) (chars[21] ^ 0x1d);
        chars[31] = (char) (chars[40] ^ 0x1a);
        chars[3] = (char) (chars[17] ^ 2);
        // A new array is allocated on each call, so callers may wrap it in a String without
        // affecting any other call.
        return chars;
    }

    /**
     * Returns the characters of the URI that removeActivityConversionUpdates sends. Slot 6 is the
     * only one that reads the seed, and all 39 other slots follow from it by fixed XORs, in this
     * order.
     */
    private char[] removeConversionUriChars(int seed) {
        char[] chars = new char[40];
        // Only the low 16 bits of 0x2922 ^ seed survive the cast. Upper bits of the seed therefore
        // do not affect the result.
        chars[6] = (char) (0x2922 ^ seed);
        chars[17] = (char) (chars[6] ^ 0x1b);
        chars[19] = (char) (chars[17] ^ 2);
        chars[11] = (char) (chars[19] ^ 0x1b);
        chars[29] = (char) (chars[6] ^ 0x1c);
        chars[14] = (char) (chars[29] ^ 0x16);
        chars[3] = (char) (chars[6] ^ 0xe);
        chars[16] = (char) (chars[11] ^ 0xe);
        chars[35] = (char) (chars[3] ^ 5);
        chars[37] = (char) (chars[29] ^ 7);
        chars[27] = (char) (chars[16] ^ 6);
        chars[15] = (char) (chars[16] ^ 0x22);
        chars[10] = (char) (chars[16] ^ 6);
        chars[4] = (char) (chars[10] ^ 0x11);
        chars[22] = (char) (chars[16] ^ 0x1a);
        chars[20] = (char) (chars[4] ^ 0x1d);
        chars[12] = (char) (chars[17] ^ 0x1b);
        chars[5] = (char) (chars[3] ^ 8);
        chars[28] = (char) (chars[17] ^ 6);
        chars[39] = (char) (chars[27] ^ 0x16);
        chars[34] = (char) (chars[11] ^ 0x1d);
        chars[36] = (char) (chars[28] ^ 0x13);
        chars[21] = (char) (chars[5] ^ 0x1d);
        chars[24] = (char) (chars[22] ^ 0x16);
        chars[25] = (char) (chars[6] ^ 1);
        chars[30] = (char) (chars[29] ^ 0x1a);
        chars[2] = (char) (chars[35] ^ 7);
        chars[0] = (char) (chars[37] ^ 0x18);
        chars[13] = (char) (chars[10] ^ 0x13);
        chars[23] = (char) (chars[14] ^ 0x26);
        chars[8] = (char) (chars[14] ^ 0x4b);
        chars[7] = (char) (chars[24] ^ 1);
        chars[33] = (char) (chars[11] ^ 0x38);
        chars[38] = (char) (chars[5] ^ 0xc);
        chars[32] = (char) (chars[33] ^ 0x3b);
        chars[26] = (char) (chars[0] ^ 0x1a);
        chars[1] = (char) (chars[33] ^ 0x3a);
        chars[31] = (char) (chars[23] ^ 0x2c);
        chars[18] = (char) (chars[39] ^ 0x1a);
        chars[9] = (char) (chars[20] ^ 0x1b);
        return chars;
    }

    /**
     * Returns the characters of the permission name that checkLocationPermission tests on Android
     * P and below. Slot 23 comes from the seed, and the remaining 45 slots are each XORed from an
     * earlier slot.
     */
    private char[] legacyPermissionChars(int seed) {
        char[] chars = new char[46];
        // The cast to char drops everything above the low 16 bits of the XOR, so only those bits
        // of the seed matter.
        chars[23] = (char) (0x3335 ^ seed);
        chars[17] = (char) (chars[23] ^ 0x1d);
        chars[31] = (char) (chars[23] ^ 0x26);
        chars[29] = (char) (chars[31] ^ 0);
        chars[11] = (char) (chars[17] ^ 0x1a);
        chars[24] = (char) (chars[29] ^ 0x27);
        chars[43] = (char) (chars[24] ^ 0x27);
        chars[15] = (char) (chars[11] ^ 0x18);
        chars[34] = (char) (chars[15] ^ 0x2f);
        chars[28] = (char) (chars[24] ^ 0x3a);
        chars[32] = (char) (chars[17] ^ 0x26);
        chars[19] = (char) (chars[29] ^ 0x20);
        chars[25] = (char) (chars[23] ^ 0x41);
        chars[27] = (char) (chars[11] ^ 0x2b);
        chars[5] = (char) (chars[43] ^ 0x3c);
        chars[0] = (char) (chars[11] ^ 0xb);
        chars[42] = (char) (chars[34] ^ 0xb);
        chars[20] = (char) (chars[15] ^ 3);
        chars[38] = (char) (chars[5] ^ 0x3a);
        chars[13] = (char) (chars[24] ^ 0x1d);
        chars[39] = (char) (chars[13] ^ 0x34);
        chars[45] = (char) (chars[28] ^ 0x1a);
        chars[4] = (char) (chars[5] ^ 0x1d);
        chars[26] = (char) (chars[24] ^ 0x2f);
        chars[44] = (char) (chars[43] ^ 6);
        chars[2] = (char) (chars[4] ^ 5);
        chars[18] = (char) (chars[45] ^ 0x23);
        chars[12] = (char) (chars[34] ^ 0x32);
        chars[3] = (char) (chars[31] ^ 0x67);
        chars[37] = (char) (chars[32] ^ 0x17);
        chars[1] = (char) (chars[20] ^ 0x1c);
        chars[21] = (char) (chars[37] ^ 0x30);
        chars[35] = (char) (chars[13] ^ 0x21);
        chars[22] = (char) (chars[13] ^ 0x1a);
        chars[7] = (char) (chars[20] ^ 4);
        chars[14] = (char) (chars[28] ^ 0x7a);
        chars[8] = (char) (chars[34] ^ 0x3a);
        chars[9] = (char) (chars[21] ^ 0x1a);
        chars[40] = (char) (chars[18] ^ 0x23);
        chars[41] = (char) (chars[29] ^ 0);
        chars[10] = (char) (chars[19] ^ 0x47);
        chars[6] = (char) (chars[13] ^ 0x12);
        chars[30] = (char) (chars[44] ^ 0x19);
        chars[36] = (char) (chars[12] ^ 0x28);
        chars[33] = (char) (chars[14] ^ 0x77);
        chars[16] = (char) (chars[29] ^ 0x2c);
        return chars;
    }

    /**
     * Returns the characters of the URI used by removeLocationUpdates. Only slot 32 reads the
     * seed; every other slot is derived from slots filled before it.
     */
    private char[] removeUpdatesUriChars(int seed) {
        char[] chars = new char[44];
        // The constant's upper sixteen bits are all ones, but the (char) cast discards them,
        // leaving only the low 16 bits of the XOR.
        chars[32] = (char) (0xfffff26f ^ seed);
        chars[35] = (char) (chars[32] ^ 0xe);
        chars[3] = (char) (chars[32] ^ 0);
        chars[31] = (char) (chars[3] ^ 2);
        chars[37] = (char) (chars[35] ^ 0x3a);
        chars[1] = (char) (chars[37] ^ 0x3a);
        chars[27] = (char) (chars[35] ^ 0x1b);
        chars[14] = (char) (chars[37] ^ 0x30);
        chars[15] = (char) (chars[3] ^ 0x20);
        chars[20] = (char) (chars[1] ^ 6);
        chars[39] = (char) (chars[32] ^ 5);
        chars[6] = (char) (chars[14] ^ 0xa);
        chars[38] = (char) (chars[1] ^ 0x1f);
        chars[0] = (char) (chars[20] ^ 5);
        chars[34] = (char) (chars[37] ^ 0x3c);
        chars[19] = (char) (chars[1] ^ 0x19);
        chars[13] = (char) (chars[19] ^ 0);
        chars[41] = (char) (chars[34] ^ 0x1d);
        chars[5] = (char) (chars[19] ^ 0x1f);
        chars[24] = (char) (chars[37] ^ 0x31);
        chars[12] = (char) (chars[39] ^ 0xb);
        chars[23] = (char) (chars[3] ^ 0x28);
        chars[28] = (char) (chars[38] ^ 0x19);
        chars[33] = (char) (chars[5] ^ 0x1d);
        chars[36] = (char) (chars[38] ^ 0x1e);
        chars[8] = (char) (chars[0] ^ 0x42);
        chars[7] = (char) (chars[39] ^ 0xa);
        chars[42] = (char) (chars[35] ^ 0xa);
        chars[17] = (char) (chars[38] ^ 4);
        chars[4] = (char) (chars[1] ^ 0x1b);
        chars[22] = (char) (chars[36] ^ 0x17);
        chars[40] = (char) (chars[5] ^ 8);
        chars[9] = (char) (chars[5] ^ 0x1b);
        chars[26] = (char) (chars[42] ^ 0xb);
        chars[10] = (char) (chars[15] ^ 0x24);
        chars[11] = (char) (chars[28] ^ 4);
        chars[2] = (char) (chars[10] ^ 6);
        chars[43] = (char) (chars[11] ^ 0x1e);
        chars[16] = (char) (chars[24] ^ 7);
        chars[25] = (char) (chars[12] ^ 0xa);
        chars[29] = (char) (chars[5] ^ 0xf);
        chars[30] = (char) (chars[41] ^ 0x1d);
        chars[21] = (char) (chars[23] ^ 0x3d);
        chars[18] = (char) (chars[10] ^ 0xc);
        return chars;
    }

    /**
     * Returns the characters of the permission name that checkLocationPermission tests above
     * Android P. As in the other builders, one slot (26) is seeded and the rest follow by fixed
     * XORs.
     */
    private char[] permissionChars(int seed) {
        char[] chars = new char[39];
        // Only the low 16 bits of 0x7965 ^ seed are kept by the cast.
        chars[26] = (char) (0x7965 ^ seed);
        chars[29] = (char) (chars[26] ^ 0x1c);
        chars[37] = (char) (chars[26] ^ 0x16);
        chars[14] = (char) (chars[37] ^ 0x3c);
        chars[33] = (char) (chars[14] ^ 0x3d);
        chars[20] = (char) (chars[33] ^ 0xd);
        chars[7] = (char) (chars[33] ^ 0x60);
        chars[11] = (char) (chars[26] ^ 0x34);
        chars[36] = (char) (chars[33] ^ 7);
        chars[5] = (char) (chars[14] ^ 0x1a);
        chars[28] = (char) (chars[29] ^ 0x17);
        chars[34] = (char) (chars[11] ^ 0x24);
        chars[25] = (char) (chars[34] ^ 0x1d);
        chars[2] = (char) (chars[29] ^ 0x21);
        chars[32] = (char) (chars[14] ^ 0x34);
        chars[8] = (char) (chars[11] ^ 0x1d);
        chars[3] = (char) (chars[5] ^ 0x1b);
        chars[27] = (char) (chars[36] ^ 0x16);
        chars[13] = (char) (chars[28] ^ 0x21);
        chars[16] = (char) (chars[29] ^ 0x2a);
        chars[10] = (char) (chars[32] ^ 0x35);
        chars[15] = (char) (chars[26] ^ 0x30);
        chars[17] = (char) (chars[20] ^ 0x2d);
        chars[21] = (char) (chars[29] ^ 0x11);
        chars[35] = (char) (chars[15] ^ 0x3d);
        chars[6] = (char) (chars[32] ^ 0x23);
        chars[38] = (char) (chars[16] ^ 0x21);
        chars[22] = (char) (chars[33] ^ 7);
        chars[4] = (char) (chars[32] ^ 0x28);
        chars[18] = (char) (chars[28] ^ 0x7c);
        chars[12] = (char) (chars[26] ^ 0x30);
        chars[24] = (char) (chars[22] ^ 0);
        chars[1] = (char) (chars[13] ^ 0x1d);
        chars[30] = (char) (chars[35] ^ 0x17);
        chars[9] = (char) (chars[36] ^ 0x2c);
        chars[23] = (char) (chars[10] ^ 0x24);
        chars[31] = (char) (chars[2] ^ 0x2b);
        chars[0] = (char) (chars[34] ^ 0x28);
        chars[19] = (char) (chars[35] ^ 0x15);
        return chars;
    }

    /**
     * Static because the class's static initializer calls it before any instance exists. It
     * returns the 15 characters of the name given to the shared Api object.
     */
    private static char[] apiNameChars(int seed) {
        char[] chars = new char[15];
        // Slot 5 is the only seed-dependent slot, and the other fourteen are XORed from it
        // directly or through other slots.
        chars[5] = (char) (0x794b ^ seed);
        chars[8] = (char) (chars[5] ^ 0xa);
        chars[6] = (char) (chars[5] ^ 2);
        chars[10] = (char) (chars[5] ^ 0xd);
        chars[12] = (char) (chars[10] ^ 0x2f);
        chars[1] = (char) (chars[6] ^ 0xc);
        chars[0] = (char) (chars[1] ^ 0x25);
        chars[13] = (char) (chars[5] ^ 0x33);
        chars[2] = (char) (chars[6] ^ 0x12);
        chars[4] = (char) (chars[6] ^ 0xe);
        chars[14] = (char) (chars[10] ^ 0x27);
        chars[11] = (char) (chars[14] ^ 0x67);
        chars[7] = (char) (chars[10] ^ 0x1a);
        chars[9] = (char) (chars[5] ^ 0xc);
        chars[3] = (char) (chars[13] ^ 0x1c);
        return chars;
    }

    /**
     * Returns the characters of the URI used by requestLocationUpdates. Slot 12 takes the seed,
     * and the other 44 slots are XORed from slots filled earlier, so the statement order is part
     * of the result.
     */
    private char[] requestUpdatesUriChars(int seed) {
        char[] chars = new char[45];
        // The upper bits of the constant and of the seed are discarded by the (char) cast, so only
        // the low 16 bits shape the text.
        chars[12] = (char) (0xfffffa25 ^ seed);
        chars[21] = (char) (chars[12] ^ 0x1c);
        chars[3] = (char) (chars[12] ^ 0x14);
        chars[39] = (char) (chars[21] ^ 0x19);
        chars[43] = (char) (chars[12] ^ 0x10);
        chars[18] = (char) (chars[21] ^ 0x1d);
        chars[6] = (char) (chars[39] ^ 0x1f);
        chars[13] = (char) (chars[21] ^ 0xc);
        chars[38] = (char) (chars[21] ^ 0x3c);
        chars[16] = (char) (chars[38] ^ 0x14);
        chars[23] = (char) (chars[3] ^ 0x18);
        chars[7] = (char) (chars[16] ^ 0x2f);
        chars[17] = (char) (chars[18] ^ 0x17);
        chars[30] = (char) (chars[18] ^ 0x12);
        chars[40] = (char) (chars[3] ^ 5);
        chars[37] = (char) (chars[18] ^ 0x1a);
        chars[29] = (char) (chars[6] ^ 6);
        chars[9] = (char) (chars[37] ^ 0x1c);
        chars[2] = (char) (chars[38] ^ 0x36);
        chars[42] = (char) (chars[37] ^ 0x1a);
        chars[14] = (char) (chars[23] ^ 0xa);
        chars[44] = (char) (chars[2] ^ 0x10);
        chars[34] = (char) (chars[6] ^ 0x1b);
        chars[36] = (char) (chars[29] ^ 6);
        chars[26] = (char) (chars[39] ^ 0x15);
        chars[8] = (char) (chars[23] ^ 0x57);
        chars[11] = (char) (chars[9] ^ 3);
        chars[1] = (char) (chars[8] ^ 0x41);
        chars[10] = (char) (chars[13] ^ 0);
        chars[15] = (char) (chars[2] ^ 0x17);
        chars[19] = (char) (chars[42] ^ 0x1d);
        chars[25] = (char) (chars[9] ^ 0x16);
        chars[33] = (char) (chars[36] ^ 0xe);
        chars[32] = (char) (chars[36] ^ 0xc);
        chars[0] = (char) (chars[38] ^ 0x39);
        chars[5] = (char) (chars[36] ^ 6);
        chars[20] = (char) (chars[33] ^ 0x17);
        chars[31] = (char) (chars[19] ^ 0);
        chars[4] = (char) (chars[42] ^ 0);
        chars[28] = (char) (chars[42] ^ 0);
        chars[24] = (char) (chars[34] ^ 0x3d);
        chars[22] = (char) (chars[12] ^ 1);
        chars[41] = (char) (chars[4] ^ 0x15);
        chars[27] = (char) (chars[21] ^ 7);
        chars[35] = (char) (chars[41] ^ 8);
        return chars;
    }

    /**
     * Sends a request carrying the interval, a tid and the app's package name, bound to
     * pendingIntent, through doWrite. The checks run in this order: a null intent gives 10801, a
     * missing permission gives 10803, and a negative interval gives 10802. On any failure no call
     * is sent, and the task from the completion source is returned instead.
     */
    @Override
    public Task2<Void> requestLocationUpdates(long interval, PendingIntent pendingIntent) {
        // Unlike the other three public methods, this one uses a fresh random UUID as the tid
        // rather than one read from a request object. The same tid goes into the log lines, the
        // holder and the JSON body.
        String tid = UUID.randomUUID().toString();
        // Informational message for the entry log, built from a seeded slot 25 and a chain of
        // XORs.
        char[] chars = new char[41];
        chars[25] = (char) (0xffffe33c ^ 0xffffe355);
        chars[38] = (char) (chars[25] ^ 0xe);
        chars[22] = (char) (chars[25] ^ 0xa);
        chars[1] = (char) (chars[22] ^ 0x11);
        chars[8] = (char) (chars[1] ^ 6);
        chars[31] = (char) (chars[8] ^ 0x15);
        chars[13] = (char) (chars[38] ^ 0x1e);
        chars[15] = (char) (chars[1] ^ 0x16);
        chars[24] = (char) (chars[13] ^ 0xd);
        chars[14] = (char) (chars[24] ^ 0x3d);
        chars[17] = (char) (chars[13] ^ 0x17);
        chars[7] = (char) (chars[17] ^ 0xd);
        chars[36] = (char) (chars[17] ^ 0xc);
        chars[4] = (char) (chars[22] ^ 0x17);
        chars[6] = (char) (chars[13] ^ 0x38);
        chars[19] = (char) (chars[8] ^ 0x1d);
        chars[11] = (char) (chars[24] ^ 0x1d);
        chars[0] = (char) (chars[7] ^ 0);
        chars[5] = (char) (chars[6] ^ 0x24);
        chars[30] = (char) (chars[31] ^ 5);
        chars[39] = (char) (chars[14] ^ 0x20);
        chars[23] = (char) (chars[14] ^ 0x28);
        chars[20] = (char) (chars[23] ^ 7);
        chars[9] = (char) (chars[36] ^ 0xb);
        chars[2] = (char) (chars[22] ^ 6);
        chars[26] = (char) (chars[30] ^ 0xb);
        chars[27] = (char) (chars[2] ^ 0xb);
        chars[21] = (char) (chars[24] ^ 0x1d);
        chars[40] = (char) (chars[21] ^ 7);
        chars[12] = (char) (chars[0] ^ 0x17);
        chars[33] = (char) (chars[23] ^ 4);
        chars[18] = (char) (chars[0] ^ 0x17);
        chars[34] = (char) (chars[1] ^ 1);
        chars[28] = (char) (chars[8] ^ 0x21);
        chars[35] = (char) (chars[30] ^ 0x44);
        chars[32] = (char) (chars[26] ^ 0x1b);
        chars[16] = (char) (chars[30] ^ 1);
        chars[10] = (char) (chars[32] ^ 2);
        chars[3] = (char) (chars[0] ^ 2);
        chars[29] = (char) (chars[25] ^ 0x19);
        chars[37] = (char) (chars[20] ^ 3);
        // The message and tag below are rebuilt on every call, and intern maps repeated builds to
        // one pooled String.
        String message = new String(chars).intern();
        // Log tag for this method. Each public method builds its own 20-slot tag array rather than
        // sharing one with the others.
        char[] chars2 = new char[20];
        chars2[4] = (char) (0xffffb75f ^ 0xffffb72b);
        chars2[17] = (char) (chars2[4] ^ 0x19);
        chars2[11] = (char) (chars2[17] ^ 1);
        chars2[1] = (char) (chars2[11] ^ 3);
        chars2[12] = (char) (chars2[1] ^ 6);
        chars2[16] = (char) (chars2[1] ^ 0x26);
        chars2[8] = (char) (chars2[12] ^ 0x28);
        chars2[3] = (char) (chars2[8] ^ 0x20);
        chars2[0] = (char) (chars2[12] ^ 0x25);
        chars2[14] = (char) (chars2[12] ^ 7);
        chars2[9] = (char) (chars2[16] ^ 0x3b);
        chars2[18] = (char) (chars2[17] ^ 0x1d);
        chars2[10] = (char) (chars2[8] ^ 2);
        chars2[15] = (char) (chars2[3] ^ 0x15);
        chars2[13] = (char) (chars2[18] ^ 0x15);
        chars2[19] = (char) (chars2[3] ^ 0xd);
        chars2[5] = (char) (chars2[1] ^ 6);
        chars2[2] = (char) (chars2[8] ^ 0x22);
        chars2[7] = (char) (chars2[15] ^ 0x1a);
        chars2[6] = (char) (chars2[12] ^ 6);
        String tag = new String(chars2).intern();
        // The entry is logged before any check, so calls that later fail are still recorded under
        // their tid.
        HMSLocationLog.i(tag, tid, message);
        // Raw TaskCompletionSource created up front but only used on the failure paths. Successful
        // calls return doWrite's task and never touch it.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        // Both catch blocks assign this variable, so it is definitely set when control reaches the
        // completion source after them.
        ApiException apiException;
        try {
            // A null intent is rejected before the permission check, so it reports 10801 even when
            // the permission is also missing.
            if (pendingIntent == null) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            // Runs between the null check and the interval check. A negative interval combined
            // with a missing permission therefore reports 10803, not 10802.
            checkLocationPermission(tid);
            // Only negative values are rejected. For example, an interval of -1 throws 10802,
            // while an interval of 0 passes and is sent as 0.
            if (interval < 0L) {
                throw new ApiException(new Status(10802, LocationStatusCode.getStatusCodeString(10802)));
            }
            // The holder receives the pending intent and then the tid through its a overloads
            // before it is handed to the call.
            ListenerHolder listenerHolder = new ListenerHolder();
            listenerHolder.a(pendingIntent);
            listenerHolder.a(tid);
            // The body carries three entries: the interval as a long, the tid string, and the
            // package name of the context.
            JSONObject jsonObject = new JSONObject();
            // First JSON key, assembled by the same seeded XOR chain as the log strings.
            char[] chars3 = new char[23];
            chars3[14] = (char) (0xffffeb04 ^ 0xffffeb72);
            chars3[2] = (char) (chars3[14] ^ 2);
            chars3[9] = (char) (chars3[14] ^ 0x3f);
            chars3[8] = (char) (chars3[2] ^ 0x1a);
            chars3[13] = (char) (chars3[14] ^ 4);
            chars3[7] = (char) (chars3[2] ^ 0x1b);
            chars3[1] = (char) (chars3[9] ^ 0x2c);
            chars3[22] = (char) (chars3[13] ^ 1);
            chars3[16] = (char) (chars3[22] ^ 0x1f);
            chars3[10] = (char) (chars3[7] ^ 1);
            chars3[19] = (char) (chars3[14] ^ 0x1a);
            chars3[11] = (char) (chars3[2] ^ 0);
            chars3[21] = (char) (chars3[1] ^ 0xc);
            chars3[15] = (char) (chars3[7] ^ 0xe);
            chars3[6] = (char) (chars3[22] ^ 0x1a);
            chars3[17] = (char) (chars3[10] ^ 0x23);
            chars3[5] = (char) (chars3[1] ^ 0x11);
            chars3[0] = (char) (chars3[17] ^ 0x29);
            chars3[4] = (char) (chars3[7] ^ 0xc);
            chars3[18] = (char) (chars3[10] ^ 7);
            chars3[12] = (char) (chars3[8] ^ 0xb);
            chars3[3] = (char) (chars3[5] ^ 0x11);
            chars3[20] = (char) (chars3[5] ^ 0x18);
            // JSONObject.put declares the checked JSONException. If it were thrown, it would
            // bypass the ApiException handler and be mapped to status 10000 by the generic one.
            jsonObject.put(new String(chars3).intern(), interval);
            // Second JSON key, the one under which the tid is stored.
            char[] chars4 = new char[16];
            chars4[5] = (char) (0xffffa4fe ^ 0xffffa49f);
            chars4[15] = (char) (chars4[5] ^ 5);
            chars4[4] = (char) (chars4[15] ^ 0x16);
            chars4[10] = (char) (chars4[15] ^ 0x10);
            chars4[0] = (char) (chars4[5] ^ 0xd);
            chars4[12] = (char) (chars4[4] ^ 0x1d);
            chars4[14] = (char) (chars4[10] ^ 0x3d);
            chars4[8] = (char) (chars4[4] ^ 0x13);
            chars4[13] = (char) (chars4[14] ^ 0x27);
            chars4[6] = (char) (chars4[14] ^ 0x27);
            chars4[3] = (char) (chars4[14] ^ 0x1d);
            chars4[1] = (char) (chars4[10] ^ 0x1b);
            chars4[9] = (char) (chars4[12] ^ 0xc);
            chars4[11] = (char) (chars4[13] ^ 7);
            chars4[7] = (char) (chars4[10] ^ 7);
            chars4[2] = (char) (chars4[3] ^ 0x37);
            jsonObject.put(new String(chars4).intern(), tid);
            // Third JSON key, the one under which the package name is stored.
            char[] chars5 = new char[11];
            chars5[1] = (char) (0x5629 ^ 0x5648);
            chars5[6] = (char) (chars5[1] ^ 4);
            chars5[3] = (char) (chars5[1] ^ 0xa);
            chars5[8] = (char) (chars5[3] ^ 0xa);
            chars5[10] = (char) (chars5[1] ^ 4);
            chars5[5] = (char) (chars5[10] ^ 2);
            chars5[7] = (char) (chars5[10] ^ 0x2b);
            chars5[9] = (char) (chars5[7] ^ 0x23);
            chars5[2] = (char) (chars5[8] ^ 2);
            chars5[0] = (char) (chars5[3] ^ 0x1b);
            chars5[4] = (char) (chars5[5] ^ 6);
            // getPackageName reports the calling application's package, so the body identifies the
            // app that registered.
            jsonObject.put(new String(chars5).intern(), getContext().getPackageName());
            // Evaluated left to right: 1081153893 - 569122600 is 512031293, and adding 19 gives
            // 512031312. That int is the seed for the URI characters.
            String uri = new String(requestUpdatesUriChars(1081153893 - 569122600 + 19)).intern();
            // The call carries the URI, the serialized body and the holder, so the tid appears
            // both in the body and in the holder.
            TaskApiCall call = new RemoveLocationUpdatesTask(uri, jsonObject.toString(), listenerHolder);
            // The pending intent is also attached as the call's parcelable, in addition to being
            // stored in the holder.
            call.setParcelable(pendingIntent);
            // Success returns here with doWrite's task, so the code after the catch blocks runs
            // only when something was thrown.
            return doWrite(call);
        } catch (ApiException e) {
            // Keeps the status thrown by a check, such as 10801, 10802 or 10803, so the caller's
            // task carries that code rather than the generic 10000.
            apiException = e;
            // Prefix of the error log line; the exception's own message is appended to it.
            char[] chars6 = new char[50];
            chars6[35] = (char) (0xffffcaab ^ 0xffffca8b);
            chars6[36] = (char) (chars6[35] ^ 0x41);
            chars6[7] = (char) (chars6[35] ^ 0x43);
            chars6[49] = (char) (chars6[7] ^ 0x59);
            chars6[42] = (char) (chars6[36] ^ 2);
            chars6[9] = (char) (chars6[49] ^ 0x53);
            chars6[33] = (char) (chars6[36] ^ 4);
            chars6[0] = (char) (chars6[33] ^ 6);
            chars6[15] = (char) (chars6[49] ^ 0x5e);
            chars6[29] = (char) (chars6[49] ^ 0x4a);
            chars6[25] = (char) (chars6[0] ^ 0xa);
            chars6[2] = (char) (chars6[49] ^ 0x5f);
            chars6[8] = (char) (chars6[35] ^ 0x54);
            chars6[38] = (char) (chars6[2] ^ 0xc);
            chars6[23] = (char) (chars6[9] ^ 8);
            chars6[26] = (char) (chars6[2] ^ 0xa);
            chars6[41] = (char) (chars6[35] ^ 0x58);
            chars6[10] = (char) (chars6[35] ^ 0x56);
            chars6[17] = (char) (chars6[23] ^ 0xf);
            chars6[14] = (char) (chars6[7] ^ 0x2a);
            chars6[24] = (char) (chars6[38] ^ 0x1d);
            chars6[11] = (char) (chars6[0] ^ 0xa);
            chars6[37] = (char) (chars6[25] ^ 0x19);
            chars6[20] = (char) (chars6[10] ^ 0x10);
            chars6[16] = (char) (chars6[15] ^ 1);
            chars6[22] = (char) (chars6[10] ^ 0x15);
            chars6[31] = (char) (chars6[38] ^ 8);
            chars6[45] = (char) (chars6[26] ^ 0x1b);
            chars6[3] = (char) (chars6[45] ^ 0x15);
            chars6[4] = (char) (chars6[41] ^ 0xc);
            chars6[46] = (char) (chars6[3] ^ 8);
            chars6[34] = (char) (chars6[24] ^ 7);
            chars6[47] = (char) (chars6[29] ^ 0x1f);
            chars6[32] = (char) (chars6[49] ^ 0x4e);
            chars6[28] = (char) (chars6[25] ^ 0x3c);
            chars6[13] = (char) (chars6[11] ^ 0x10);
            chars6[5] = (char) (chars6[7] ^ 6);
            chars6[27] = (char) (chars6[24] ^ 0x1a);
            chars6[39] = (char) (chars6[4] ^ 0x54);
            chars6[21] = (char) (chars6[46] ^ 0);
            chars6[18] = (char) (chars6[13] ^ 0xd);
            chars6[6] = (char) (chars6[39] ^ 0x61);
            chars6[48] = (char) (chars6[8] ^ 0x1a);
            chars6[30] = (char) (chars6[47] ^ 0xb);
            chars6[40] = (char) (chars6[14] ^ 0x2c);
            chars6[12] = (char) (chars6[34] ^ 7);
            chars6[19] = (char) (chars6[21] ^ 0);
            chars6[43] = (char) (chars6[18] ^ 0x11);
            chars6[1] = (char) (chars6[36] ^ 0x13);
            chars6[44] = (char) (chars6[38] ^ 0x19);
            // e.getMessage() is appended as is, and StringBuilder writes the text null when the
            // message is null.
            HMSLocationLog.e(tag, tid, new StringBuilder(new String(chars6).intern()).append(e.getMessage()).toString());
        } catch (Exception e) {
            // A fixed error text is logged. The caught exception's own message and stack are not
            // included.
            char[] chars7 = new char[45];
            chars7[13] = (char) (0x15f ^ 0x126);
            chars7[36] = (char) (chars7[13] ^ 0x1c);
            chars7[27] = (char) (chars7[13] ^ 0x17);
            chars7[22] = (char) (chars7[27] ^ 0xd);
            chars7[38] = (char) (chars7[13] ^ 0x1a);
            chars7[16] = (char) (chars7[38] ^ 6);
            chars7[7] = (char) (chars7[36] ^ 6);
            chars7[6] = (char) (chars7[16] ^ 0x24);
            chars7[11] = (char) (chars7[16] ^ 0xc);
            chars7[34] = (char) (chars7[13] ^ 0xa);
            chars7[28] = (char) (chars7[38] ^ 0x36);
            chars7[14] = (char) (chars7[36] ^ 0x2c);
            chars7[26] = (char) (chars7[6] ^ 0x2e);
            chars7[17] = (char) (chars7[22] ^ 0xd);
            chars7[18] = (char) (chars7[22] ^ 0x17);
            chars7[5] = (char) (chars7[34] ^ 0x16);
            chars7[19] = (char) (chars7[11] ^ 0);
            chars7[42] = (char) (chars7[6] ^ 0x28);
            chars7[30] = (char) (chars7[28] ^ 0x31);
            chars7[10] = (char) (chars7[5] ^ 0x13);
            chars7[25] = (char) (chars7[6] ^ 0x28);
            chars7[31] = (char) (chars7[38] ^ 2);
            chars7[41] = (char) (chars7[34] ^ 7);
            chars7[43] = (char) (chars7[36] ^ 0xa);
            chars7[33] = (char) (chars7[18] ^ 0x11);
            chars7[4] = (char) (chars7[42] ^ 0x1d);
            chars7[15] = (char) (chars7[11] ^ 0xd);
            chars7[44] = (char) (chars7[33] ^ 0xb);
            chars7[35] = (char) (chars7[34] ^ 0x53);
            chars7[8] = (char) (chars7[36] ^ 0x11);
            chars7[21] = (char) (chars7[35] ^ 0x49);
            chars7[37] = (char) (chars7[44] ^ 0x16);
            chars7[1] = (char) (chars7[21] ^ 0x1b);
            chars7[12] = (char) (chars7[43] ^ 0x1b);
            chars7[39] = (char) (chars7[6] ^ 0x24);
            chars7[40] = (char) (chars7[16] ^ 0x15);
            chars7[20] = (char) (chars7[35] ^ 0x46);
            chars7[24] = (char) (chars7[11] ^ 0x1d);
            chars7[0] = (char) (chars7[16] ^ 6);
            chars7[3] = (char) (chars7[6] ^ 0x20);
            chars7[2] = (char) (chars7[39] ^ 0);
            chars7[32] = (char) (chars7[37] ^ 0xc);
            chars7[23] = (char) (chars7[10] ^ 0x17);
            chars7[9] = (char) (chars7[41] ^ 0x1d);
            chars7[29] = (char) (chars7[26] ^ 0x1f);
            HMSLocationLog.e(tag, tid, new String(chars7).intern());
            // 10000 is the status used for every failure that is not an ApiException, whatever its
            // cause.
            apiException = new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
        }
        // Both failure paths end here: the exception goes to the completion source through a, and
        // a() supplies the Task2 that is returned.
        taskCompletionSource.a(apiException);
        return taskCompletionSource.a();
    }

    /**
     * Sends a remove request for pendingIntent through doWrite. It first looks for an earlier
     * registration with the same intent and, if one is found, reuses that registration's tid.
     * There is no permission check here; only a null intent is rejected, with 10801.
     */
    @Override
    public Task2<Void> removeLocationUpdates(PendingIntent pendingIntent) {
        Context context = getContext();
        // The request object built from the context supplies a fresh tid. That tid is used for the
        // entry log and may be replaced below by a cached one.
        LocationBaseRequest locationBaseRequest = new LocationBaseRequest(context);
        String tid = locationBaseRequest.getTid();
        // Entry log message, 41 slots derived from slot 1.
        char[] chars = new char[41];
        chars[1] = (char) (0xffff8ac1 ^ 0xffff8aa4);
        chars[8] = (char) (chars[1] ^ 0x11);
        chars[40] = (char) (chars[1] ^ 0xb);
        chars[5] = (char) (chars[8] ^ 0x11);
        chars[31] = (char) (chars[8] ^ 0x15);
        chars[28] = (char) (chars[40] ^ 0x3b);
        chars[33] = (char) (chars[28] ^ 0x30);
        chars[22] = (char) (chars[5] ^ 6);
        chars[36] = (char) (chars[33] ^ 7);
        chars[39] = (char) (chars[40] ^ 7);
        chars[13] = (char) (chars[8] ^ 0xd);
        chars[12] = (char) (chars[1] ^ 0x11);
        chars[21] = (char) (chars[28] ^ 0x3c);
        chars[26] = (char) (chars[5] ^ 0xa);
        chars[18] = (char) (chars[31] ^ 0x15);
        chars[27] = (char) (chars[1] ^ 0xb);
        chars[16] = (char) (chars[26] ^ 0xa);
        chars[19] = (char) (chars[16] ^ 0xc);
        chars[23] = (char) (chars[36] ^ 3);
        chars[14] = (char) (chars[8] ^ 0x3d);
        chars[29] = (char) (chars[1] ^ 0x15);
        chars[35] = (char) (chars[21] ^ 0x49);
        chars[11] = (char) (chars[12] ^ 0x1d);
        chars[2] = (char) (chars[22] ^ 0xf);
        chars[34] = (char) (chars[1] ^ 0x16);
        chars[24] = (char) (chars[5] ^ 0x11);
        chars[37] = (char) (chars[24] ^ 0x11);
        chars[17] = (char) (chars[13] ^ 0x17);
        chars[7] = (char) (chars[28] ^ 0x36);
        chars[10] = (char) (chars[16] ^ 0x13);
        chars[38] = (char) (chars[39] ^ 0xe);
        chars[25] = (char) (chars[34] ^ 0x1a);
        chars[0] = (char) (chars[18] ^ 0x10);
        chars[30] = (char) (chars[37] ^ 1);
        chars[20] = (char) (chars[39] ^ 0xf);
        chars[9] = (char) (chars[19] ^ 0);
        chars[3] = (char) (chars[28] ^ 0x30);
        chars[15] = (char) (chars[24] ^ 0x10);
        chars[4] = (char) (chars[29] ^ 4);
        chars[32] = (char) (chars[26] ^ 0x1b);
        chars[6] = (char) (chars[24] ^ 0x35);
        String message = new String(chars).intern();
        // Log tag for this method, seeded at slot 19.
        char[] chars2 = new char[20];
        chars2[19] = (char) (0x14b9 ^ 0x14d5);
        chars2[8] = (char) (chars2[19] ^ 0x2d);
        chars2[12] = (char) (chars2[8] ^ 0x28);
        chars2[6] = (char) (chars2[8] ^ 0x2e);
        chars2[16] = (char) (chars2[12] ^ 0x20);
        chars2[7] = (char) (chars2[6] ^ 1);
        chars2[2] = (char) (chars2[6] ^ 0xc);
        chars2[0] = (char) (chars2[8] ^ 0xd);
        chars2[10] = (char) (chars2[16] ^ 0xa);
        chars2[14] = (char) (chars2[8] ^ 0x2f);
        chars2[13] = (char) (chars2[7] ^ 0xb);
        chars2[18] = (char) (chars2[8] ^ 0x31);
        chars2[17] = (char) (chars2[19] ^ 1);
        chars2[3] = (char) (chars2[6] ^ 0xe);
        chars2[15] = (char) (chars2[8] ^ 0x35);
        chars2[11] = (char) (chars2[18] ^ 0x1c);
        chars2[4] = (char) (chars2[19] ^ 0x18);
        chars2[5] = (char) (chars2[19] ^ 5);
        chars2[1] = (char) (chars2[7] ^ 1);
        chars2[9] = (char) (chars2[13] ^ 0x17);
        String tag = new String(chars2).intern();
        // The entry is logged with the fresh tid, before any lookup could replace it.
        HMSLocationLog.i(tag, tid, message);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        ApiException apiException;
        try {
            // Null is the only argument check in this method, and it gives 10801.
            if (pendingIntent == null) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            // At this point the holder has only the pending intent; the tid is given to it after
            // the lookup, once the final value is known.
            ListenerHolder listenerHolder = new ListenerHolder();
            listenerHolder.a(pendingIntent);
            // Lookup keyed on a holder that carries only the pending intent.
            BaseIntentRequest cachedRequest = ListenerManager.getInstance().b(listenerHolder);
            // When a matching entry exists, its tid replaces the fresh one, so the remove request
            // carries the tid the earlier registration was made with. When no entry exists, the
            // fresh tid is kept.
            if (cachedRequest != null) {
                // Error text logged when a cached entry is found, still under the fresh tid
                // because tid is reassigned only after this line.
                char[] chars3 = new char[53];
                chars3[52] = (char) (0x7a32 ^ 0x7a57);
                chars3[7] = (char) (chars3[52] ^ 6);
                chars3[29] = (char) (chars3[7] ^ 0x13);
                chars3[10] = (char) (chars3[52] ^ 0x13);
                chars3[17] = (char) (chars3[29] ^ 0x1e);
                chars3[9] = (char) (chars3[29] ^ 0x19);
                chars3[27] = (char) (chars3[52] ^ 0xb);
                chars3[12] = (char) (chars3[17] ^ 0x1a);
                chars3[4] = (char) (chars3[27] ^ 0x1a);
                chars3[46] = (char) (chars3[17] ^ 0xa);
                chars3[21] = (char) (chars3[7] ^ 0xa);
                chars3[0] = (char) (chars3[46] ^ 0);
                chars3[44] = (char) (chars3[46] ^ 0xd);
                chars3[1] = (char) (chars3[52] ^ 0);
                chars3[32] = (char) (chars3[29] ^ 4);
                chars3[48] = (char) (chars3[12] ^ 0x17);
                chars3[5] = (char) (chars3[12] ^ 0x11);
                chars3[36] = (char) (chars3[21] ^ 0xa);
                chars3[26] = (char) (chars3[1] ^ 0xa);
                chars3[20] = (char) (chars3[4] ^ 0x12);
                chars3[13] = (char) (chars3[46] ^ 0x1d);
                chars3[25] = (char) (chars3[52] ^ 0xc);
                chars3[41] = (char) (chars3[32] ^ 0);
                chars3[11] = (char) (chars3[0] ^ 0xd);
                chars3[35] = (char) (chars3[11] ^ 0x49);
                chars3[23] = (char) (chars3[5] ^ 4);
                chars3[42] = (char) (chars3[52] ^ 0x45);
                chars3[49] = (char) (chars3[17] ^ 0xf);
                chars3[30] = (char) (chars3[0] ^ 0);
                chars3[45] = (char) (chars3[52] ^ 0xb);
                chars3[39] = (char) (chars3[25] ^ 7);
                chars3[22] = (char) (chars3[21] ^ 0xa);
                chars3[38] = (char) (chars3[36] ^ 0xd);
                chars3[19] = (char) (chars3[44] ^ 0);
                chars3[6] = (char) (chars3[9] ^ 0x28);
                chars3[15] = (char) (chars3[27] ^ 0xa);
                chars3[43] = (char) (chars3[5] ^ 3);
                chars3[37] = (char) (chars3[52] ^ 4);
                chars3[8] = (char) (chars3[10] ^ 2);
                chars3[18] = (char) (chars3[42] ^ 0x54);
                chars3[3] = (char) (chars3[22] ^ 6);
                chars3[14] = (char) (chars3[8] ^ 0x3d);
                chars3[34] = (char) (chars3[5] ^ 0x16);
                chars3[51] = (char) (chars3[27] ^ 6);
                chars3[40] = (char) (chars3[6] ^ 0x2e);
                chars3[2] = (char) (chars3[9] ^ 5);
                chars3[31] = (char) (chars3[29] ^ 0x11);
                chars3[28] = (char) (chars3[36] ^ 0x36);
                chars3[16] = (char) (chars3[52] ^ 0);
                chars3[33] = (char) (chars3[31] ^ 4);
                chars3[47] = (char) (chars3[2] ^ 0x4c);
                chars3[24] = (char) (chars3[21] ^ 0x1d);
                chars3[50] = (char) (chars3[14] ^ 0x2a);
                HMSLocationLog.e(tag, tid, new String(chars3).intern());
                // From here on, any log in the catch blocks uses the cached tid, since the
                // reassignment happens before any later statement can throw.
                tid = cachedRequest.a();
            }
            // The request and the holder must receive the final tid before serialization.
            // createJsonString reads it from the request, so setting it afterwards would send the
            // old value.
            locationBaseRequest.setTid(tid);
            listenerHolder.a(tid);
            // Unlike requestLocationUpdates, the body here is produced by JsonUtil from the
            // request object, not assembled by hand.
            String json = JsonUtil.createJsonString(locationBaseRequest);
            // 17 - 1662294042, which is -1662294025, is computed first and then XORed with
            // 0xa5c295f9, because subtraction binds tighter than ^.
            String uri = new String(removeUpdatesUriChars(17 - 1662294042 ^ 0xa5c295f9)).intern();
            TaskApiCall call = new RemoveLocationTask(uri, json, listenerHolder);
            // As in the request path, the intent travels both in the holder and as the call's
            // parcelable.
            call.setParcelable(pendingIntent);
            // Success returns doWrite's task directly, and the completion source is left unused.
            return doWrite(call);
        } catch (ApiException e) {
            // Keeps the 10801 status from the null check so the returned task carries it.
            apiException = e;
            // Prefix for the error line, followed by the exception message.
            char[] chars4 = new char[50];
            chars4[11] = (char) (0x49f4 ^ 0x499d);
            chars4[37] = (char) (chars4[11] ^ 0x19);
            chars4[35] = (char) (chars4[37] ^ 0x50);
            chars4[23] = (char) (chars4[37] ^ 0x11);
            chars4[3] = (char) (chars4[23] ^ 4);
            chars4[28] = (char) (chars4[37] ^ 0x25);
            chars4[1] = (char) (chars4[3] ^ 0);
            chars4[30] = (char) (chars4[28] ^ 0x31);
            chars4[5] = (char) (chars4[35] ^ 0x45);
            chars4[4] = (char) (chars4[1] ^ 0x11);
            chars4[34] = (char) (chars4[35] ^ 0x53);
            chars4[31] = (char) (chars4[37] ^ 0x11);
            chars4[33] = (char) (chars4[31] ^ 4);
            chars4[8] = (char) (chars4[37] ^ 4);
            chars4[9] = (char) (chars4[28] ^ 0x3c);
            chars4[19] = (char) (chars4[37] ^ 0x19);
            chars4[0] = (char) (chars4[34] ^ 0x17);
            chars4[10] = (char) (chars4[34] ^ 5);
            chars4[25] = (char) (chars4[35] ^ 0x49);
            chars4[21] = (char) (chars4[37] ^ 0x19);
            chars4[26] = (char) (chars4[5] ^ 0xa);
            chars4[42] = (char) (chars4[30] ^ 7);
            chars4[39] = (char) (chars4[8] ^ 0x54);
            chars4[45] = (char) (chars4[0] ^ 0x10);
            chars4[47] = (char) (chars4[8] ^ 0x1b);
            chars4[32] = (char) (chars4[28] ^ 0x21);
            chars4[13] = (char) (chars4[45] ^ 0xd);
            chars4[41] = (char) (chars4[32] ^ 0xc);
            chars4[16] = (char) (chars4[4] ^ 0x11);
            chars4[12] = (char) (chars4[39] ^ 0x54);
            chars4[38] = (char) (chars4[37] ^ 0x19);
            chars4[18] = (char) (chars4[45] ^ 0);
            chars4[14] = (char) (chars4[25] ^ 0x20);
            chars4[20] = (char) (chars4[11] ^ 0xf);
            chars4[15] = (char) (chars4[10] ^ 0x12);
            chars4[27] = (char) (chars4[14] ^ 0x27);
            chars4[36] = (char) (chars4[28] ^ 0x34);
            chars4[44] = (char) (chars4[1] ^ 0x15);
            chars4[40] = (char) (chars4[34] ^ 0x16);
            chars4[17] = (char) (chars4[45] ^ 0x1a);
            chars4[22] = (char) (chars4[17] ^ 0xd);
            chars4[6] = (char) (chars4[39] ^ 0x61);
            chars4[46] = (char) (chars4[20] ^ 0xf);
            chars4[2] = (char) (chars4[17] ^ 2);
            chars4[29] = (char) (chars4[42] ^ 0x13);
            chars4[24] = (char) (chars4[40] ^ 0x11);
            chars4[48] = (char) (chars4[28] ^ 0x3b);
            chars4[43] = (char) (chars4[40] ^ 0);
            chars4[7] = (char) (chars4[42] ^ 0);
            chars4[49] = (char) (chars4[21] ^ 0x53);
            // A null message is written as the text null by StringBuilder.
            HMSLocationLog.e(tag, tid, new StringBuilder(new String(chars4).intern()).append(e.getMessage()).toString());
        } catch (Exception e) {
            char[] chars5 = new char[45];
            chars5[22] = (char) (0xffffeedf ^ 0xffffeebc);
            chars5[19] = (char) (chars5[22] ^ 0xa);
            chars5[16] = (char) (chars5[22] ^ 6);
            chars5[15] = (char) (chars5[22] ^ 7);
            chars5[30] = (char) (chars5[19] ^ 0xd);
            chars5[42] = (char) (chars5[19] ^ 0);
            chars5[37] = (char) (chars5[16] ^ 0x1d);
            chars5[5] = (char) (chars5[19] ^ 0xc);
            chars5[39] = (char) (chars5[22] ^ 6);
            chars5[27] = (char) (chars5[5] ^ 0xb);
            chars5[20] = (char) (chars5[5] ^ 3);
            chars5[8] = (char) (chars5[27] ^ 0x1a);
            chars5[1] = (char) (chars5[20] ^ 3);
            chars5[7] = (char) (chars5[16] ^ 6);
            chars5[36] = (char) (chars5[16] ^ 0);
            chars5[26] = (char) (chars5[19] ^ 6);
            chars5[33] = (char) (chars5[39] ^ 0);
            chars5[23] = (char) (chars5[16] ^ 4);
            chars5[2] = (char) (chars5[19] ^ 5);
            chars5[28] = (char) (chars5[30] ^ 0x31);
            chars5[11] = (char) (chars5[8] ^ 0x1d);
            chars5[9] = (char) (chars5[2] ^ 5);
            chars5[10] = (char) (chars5[22] ^ 0x15);
            chars5[17] = (char) (chars5[22] ^ 0xd);
            chars5[18] = (char) (chars5[15] ^ 0x10);
            chars5[31] = (char) (chars5[2] ^ 0xd);
            chars5[38] = (char) (chars5[1] ^ 6);
            chars5[43] = (char) (chars5[8] ^ 0x1b);
            chars5[14] = (char) (chars5[31] ^ 0x28);
            chars5[25] = (char) (chars5[16] ^ 0xc);
            chars5[44] = (char) (chars5[15] ^ 0xa);
            chars5[13] = (char) (chars5[36] ^ 0x1c);
            chars5[21] = (char) (chars5[18] ^ 0x1d);
            chars5[32] = (char) (chars5[31] ^ 0x15);
            chars5[12] = (char) (chars5[7] ^ 0x17);
            chars5[35] = (char) (chars5[43] ^ 0x4f);
            chars5[3] = (char) (chars5[15] ^ 1);
            chars5[0] = (char) (chars5[37] ^ 0x1c);
            chars5[34] = (char) (chars5[31] ^ 0x12);
            chars5[40] = (char) (chars5[20] ^ 0x16);
            chars5[24] = (char) (chars5[11] ^ 0x1d);
            chars5[6] = (char) (chars5[9] ^ 0x28);
            chars5[41] = (char) (chars5[17] ^ 0x1a);
            chars5[29] = (char) (chars5[40] ^ 0);
            chars5[4] = (char) (chars5[2] ^ 0x18);
            HMSLocationLog.e(tag, tid, new String(chars5).intern());
            // Same generic status as in requestLocationUpdates.
            apiException = new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
        }
        // Shared failure exit; a() supplies the task that is returned.
        taskCompletionSource.a(apiException);
        return taskCompletionSource.a();
    }

    /**
     * Registers activity-conversion updates for pendingIntent. Either argument null gives 10801, a
     * missing permission gives 10803, and any entry with a bad conversion or activity type gives
     * 10802. If all checks pass, the conversions are copied into a request object, serialized and
     * sent with the intent through doWrite.
     */
    @Override
    public Task2<Void> requestActivityConversionUpdates(ActivityConversionRequest activityConversionRequest, PendingIntent pendingIntent) {
        Context context = getContext();
        // The tid comes from this request object and is later written into the JSON body with the
        // rest of its fields.
        RequestActivityConversionRequest requestActivityConversionRequest = new RequestActivityConversionRequest(context);
        String tid = requestActivityConversionRequest.getTid();
        // Entry message, 37 slots seeded at slot 18.
        char[] chars = new char[37];
        chars[18] = (char) (0x7cea ^ 0x7c8f);
        chars[15] = (char) (chars[18] ^ 0xa);
        chars[1] = (char) (chars[15] ^ 0x1d);
        chars[7] = (char) (chars[18] ^ 6);
        chars[4] = (char) (chars[1] ^ 6);
        chars[25] = (char) (chars[4] ^ 4);
        chars[26] = (char) (chars[1] ^ 0x16);
        chars[13] = (char) (chars[26] ^ 0x1d);
        chars[24] = (char) (chars[25] ^ 0x25);
        chars[30] = (char) (chars[24] ^ 0x26);
        chars[34] = (char) (chars[4] ^ 0x13);
        chars[12] = (char) (chars[18] ^ 0x11);
        chars[31] = (char) (chars[24] ^ 0x75);
        chars[9] = (char) (chars[24] ^ 0x3c);
        chars[27] = (char) (chars[7] ^ 2);
        chars[23] = (char) (chars[9] ^ 7);
        chars[8] = (char) (chars[9] ^ 0x1d);
        chars[35] = (char) (chars[4] ^ 0x1d);
        chars[19] = (char) (chars[13] ^ 0xb);
        chars[3] = (char) (chars[8] ^ 0x15);
        chars[28] = (char) (chars[35] ^ 0x1d);
        chars[11] = (char) (chars[24] ^ 0x3c);
        chars[16] = (char) (chars[11] ^ 7);
        chars[0] = (char) (chars[26] ^ 7);
        chars[6] = (char) (chars[28] ^ 0x35);
        chars[22] = (char) (chars[0] ^ 0xc);
        chars[32] = (char) (chars[12] ^ 0x16);
        chars[29] = (char) (chars[0] ^ 6);
        chars[20] = (char) (chars[13] ^ 0xa);
        chars[5] = (char) (chars[16] ^ 0xb);
        chars[33] = (char) (chars[6] ^ 0x24);
        chars[10] = (char) (chars[20] ^ 5);
        chars[14] = (char) (chars[35] ^ 0x2a);
        chars[21] = (char) (chars[6] ^ 0x28);
        chars[2] = (char) (chars[0] ^ 6);
        chars[36] = (char) (chars[31] ^ 0x4e);
        chars[17] = (char) (chars[8] ^ 2);
        String message = new String(chars).intern();
        // Log tag, seeded at slot 3.
        char[] chars2 = new char[20];
        chars2[3] = (char) (0x7ede ^ 0x7ebf);
        chars2[0] = (char) (chars2[3] ^ 0x2d);
        chars2[11] = (char) (chars2[0] ^ 0x20);
        chars2[2] = (char) (chars2[0] ^ 0x2f);
        chars2[1] = (char) (chars2[2] ^ 0xc);
        chars2[19] = (char) (chars2[3] ^ 0xd);
        chars2[8] = (char) (chars2[0] ^ 0xd);
        chars2[15] = (char) (chars2[1] ^ 0x1b);
        chars2[13] = (char) (chars2[11] ^ 9);
        chars2[14] = (char) (chars2[2] ^ 0xd);
        chars2[6] = (char) (chars2[8] ^ 0x2e);
        chars2[10] = (char) (chars2[13] ^ 0x26);
        chars2[7] = (char) (chars2[2] ^ 0xd);
        chars2[18] = (char) (chars2[11] ^ 0x1c);
        chars2[16] = (char) (chars2[14] ^ 0x27);
        chars2[4] = (char) (chars2[11] ^ 0x18);
        chars2[9] = (char) (chars2[2] ^ 0x11);
        chars2[12] = (char) (chars2[8] ^ 0x28);
        chars2[17] = (char) (chars2[14] ^ 3);
        chars2[5] = (char) (chars2[2] ^ 0xa);
        String tag = new String(chars2).intern();
        // Logged before validation, so rejected calls are still recorded.
        HMSLocationLog.i(tag, tid, message);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        ApiException apiException;
        try {
            // Both arguments are checked together, and either being null yields the same 10801.
            if (activityConversionRequest == null || pendingIntent == null) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            // Permission is checked before the list is examined, so a bad list combined with a
            // missing permission reports 10803.
            checkLocationPermission(tid);
            List<ActivityConversionInfo> activityConversions = activityConversionRequest.getActivityConversions();
            // When CollectionsUtil.isEmpty reports the list as empty, validation is skipped and
            // the request is still sent with that list.
            if (!CollectionsUtil.isEmpty(activityConversions)) {
                // Stops at the first invalid entry. Entries after it are not examined.
                for (ActivityConversionInfo activityConversionInfo : activityConversions) {
                    int conversionType = activityConversionInfo.getConversionType();
                    int activityType = activityConversionInfo.getActivityType();
                    // The conversion type must be exactly 0 or 1. For example, 2 or -1 throws
                    // 10802 before the activity type is looked at.
                    if (conversionType != 0 && conversionType != 1) {
                        throw new ApiException(new Status(10802, LocationStatusCode.getStatusCodeString(10802)));
                    } else if (!ActivityIdentificationData.isValidType(activityType)) {
                        throw new ApiException(new Status(10802, LocationStatusCode.getStatusCodeString(10802)));
                    }
                }
            }
            // The pending intent and then the tid are given to the request through its a
            // overloads, in the same order as the holder in the location path.
            ActivityIntentRequest activityIntentRequest = new ActivityIntentRequest();
            activityIntentRequest.a(pendingIntent);
            activityIntentRequest.a(tid);
            // Copies the caller's conversions onto the outgoing request before it is serialized,
            // so the body carries them together with the tid.
            requestActivityConversionRequest.setActivityConversions(activityConversionRequest.getActivityConversions());
            // The serializer is chosen by the same HmsLocationAvailability test that doWrite uses
            // to pick its route: JsonUtil when it returns true, JsonCodec otherwise.
            String json = HmsLocationAvailability.isAvailable(getContext()) ? JsonUtil.createJsonString(requestActivityConversionRequest) : JsonCodec.getInstance().toJson(requestActivityConversionRequest);
            // 51 - 1746373686, which is -1746373635, is computed first and then XORed with
            // 0x9dc9a026 to give the seed.
            String uri = new String(requestConversionUriChars(51 - 1746373686 ^ 0x9dc9a026)).intern();
            TaskApiCall call = new LocationStopTask(uri, json, activityIntentRequest);
            // The intent is also attached as the call's parcelable, in addition to being held by
            // the request.
            call.setParcelable(pendingIntent);
            // Success returns doWrite's task, and the completion source below is not used.
            return doWrite(call);
        } catch (ApiException e) {
            // Keeps the thrown status (10801, 10802 or 10803). Unlike the location methods, this
            // handler logs a fixed text without appending e.getMessage().
            apiException = e;
            char[] chars3 = new char[45];
            chars3[35] = (char) (0x57bb ^ 0x579b);
            chars3[40] = (char) (chars3[35] ^ 0x50);
            chars3[36] = (char) (chars3[40] ^ 0x15);
            chars3[38] = (char) (chars3[36] ^ 6);
            chars3[21] = (char) (chars3[36] ^ 0xc);
            chars3[33] = (char) (chars3[38] ^ 0x13);
            chars3[24] = (char) (chars3[36] ^ 0x30);
            chars3[19] = (char) (chars3[38] ^ 0x11);
            chars3[41] = (char) (chars3[19] ^ 6);
            chars3[15] = (char) (chars3[41] ^ 0x1b);
            chars3[30] = (char) (chars3[19] ^ 1);
            chars3[32] = (char) (chars3[24] ^ 0x34);
            chars3[43] = (char) (chars3[21] ^ 6);
            chars3[13] = (char) (chars3[33] ^ 9);
            chars3[0] = (char) (chars3[43] ^ 0xc);
            chars3[6] = (char) (chars3[43] ^ 0x2e);
            chars3[16] = (char) (chars3[33] ^ 0x1e);
            chars3[12] = (char) (chars3[30] ^ 7);
            chars3[22] = (char) (chars3[38] ^ 0xc);
            chars3[42] = (char) (chars3[24] ^ 0x3c);
            chars3[11] = (char) (chars3[24] ^ 0x3c);
            chars3[20] = (char) (chars3[30] ^ 0);
            chars3[44] = (char) (chars3[40] ^ 0x1e);
            chars3[2] = (char) (chars3[41] ^ 0x11);
            chars3[5] = (char) (chars3[12] ^ 0x11);
            chars3[14] = (char) (chars3[44] ^ 0x2d);
            chars3[26] = (char) (chars3[30] ^ 0x17);
            chars3[18] = (char) (chars3[14] ^ 0x26);
            chars3[34] = (char) (chars3[35] ^ 0x49);
            chars3[28] = (char) (chars3[16] ^ 0x1a);
            chars3[37] = (char) (chars3[44] ^ 0x16);
            chars3[31] = (char) (chars3[32] ^ 0x41);
            chars3[17] = (char) (chars3[6] ^ 0x37);
            chars3[4] = (char) (chars3[6] ^ 0x35);
            chars3[27] = (char) (chars3[18] ^ 4);
            chars3[7] = (char) (chars3[44] ^ 0xd);
            chars3[10] = (char) (chars3[31] ^ 0x56);
            chars3[1] = (char) (chars3[26] ^ 0x16);
            chars3[3] = (char) (chars3[42] ^ 8);
            chars3[29] = (char) (chars3[33] ^ 0x15);
            chars3[9] = (char) (chars3[40] ^ 0x19);
            chars3[25] = (char) (chars3[9] ^ 0x19);
            chars3[8] = (char) (chars3[20] ^ 7);
            chars3[39] = (char) (chars3[0] ^ 6);
            chars3[23] = (char) (chars3[15] ^ 1);
            HMSLocationLog.e(tag, tid, new String(chars3).intern());
        } catch (Exception e) {
            char[] chars4 = new char[41];
            chars4[4] = (char) (0x49eb ^ 0x499f);
            chars4[22] = (char) (chars4[4] ^ 0x1b);
            chars4[9] = (char) (chars4[4] ^ 0x1d);
            chars4[16] = (char) (chars4[4] ^ 0x1a);
            chars4[23] = (char) (chars4[4] ^ 0x1a);
            chars4[28] = (char) (chars4[23] ^ 0x1a);
            chars4[14] = (char) (chars4[4] ^ 0x37);
            chars4[0] = (char) (chars4[23] ^ 0xd);
            chars4[8] = (char) (chars4[22] ^ 0x1b);
            chars4[15] = (char) (chars4[4] ^ 0x1b);
            chars4[1] = (char) (chars4[16] ^ 0x1c);
            chars4[36] = (char) (chars4[14] ^ 0x33);
            chars4[5] = (char) (chars4[9] ^ 0xc);
            chars4[29] = (char) (chars4[36] ^ 0x15);
            chars4[20] = (char) (chars4[8] ^ 7);
            chars4[27] = (char) (chars4[14] ^ 0x22);
            chars4[30] = (char) (chars4[0] ^ 0x10);
            chars4[3] = (char) (chars4[5] ^ 4);
            chars4[12] = (char) (chars4[4] ^ 0);
            chars4[7] = (char) (chars4[4] ^ 0x17);
            chars4[31] = (char) (chars4[5] ^ 0x45);
            chars4[19] = (char) (chars4[1] ^ 0);
            chars4[32] = (char) (chars4[8] ^ 0x11);
            chars4[13] = (char) (chars4[32] ^ 0x1c);
            chars4[40] = (char) (chars4[12] ^ 0x1a);
            chars4[21] = (char) (chars4[4] ^ 0x1d);
            chars4[33] = (char) (chars4[15] ^ 0x17);
            chars4[6] = (char) (chars4[32] ^ 0x24);
            chars4[17] = (char) (chars4[4] ^ 2);
            chars4[38] = (char) (chars4[7] ^ 0xa);
            chars4[25] = (char) (chars4[1] ^ 2);
            chars4[34] = (char) (chars4[40] ^ 0xd);
            chars4[11] = (char) (chars4[21] ^ 0);
            chars4[24] = (char) (chars4[31] ^ 0x75);
            chars4[39] = (char) (chars4[7] ^ 0xc);
            chars4[10] = (char) (chars4[14] ^ 0x35);
            chars4[2] = (char) (chars4[27] ^ 4);
            chars4[35] = (char) (chars4[21] ^ 0xc);
            chars4[37] = (char) (chars4[16] ^ 0x1a);
            chars4[18] = (char) (chars4[33] ^ 0x1d);
            chars4[26] = (char) (chars4[4] ^ 0x10);
            HMSLocationLog.e(tag, tid, new String(chars4).intern());
            apiException = new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
        }
        // Shared failure exit; a() supplies the Task2 that is returned.
        taskCompletionSource.a(apiException);
        return taskCompletionSource.a();
    }

    /**
     * Sends a remove request for activity-conversion updates bound to pendingIntent. It mirrors
     * removeLocationUpdates but looks the intent up in ActivityRequestCache instead of
     * ListenerManager. Only a null intent is rejected, with 10801, and no permission check runs.
     */
    @Override
    public Task2<Void> removeActivityConversionUpdates(PendingIntent pendingIntent) {
        Context context = getContext();
        // The fresh tid comes from this request object and may be replaced by a cached one below.
        LocationBaseRequest locationBaseRequest = new LocationBaseRequest(context);
        String tid = locationBaseRequest.getTid();
        // Entry message, 37 slots seeded at slot 26.
        char[] chars = new char[37];
        chars[26] = (char) (0xffffff96 ^ 0xfffffff2);
        chars[14] = (char) (chars[26] ^ 0x27);
        chars[32] = (char) (chars[26] ^ 6);
        chars[11] = (char) (chars[14] ^ 0x2a);
        chars[10] = (char) (chars[32] ^ 0x14);
        chars[13] = (char) (chars[11] ^ 0x10);
        chars[0] = (char) (chars[13] ^ 0x1d);
        chars[2] = (char) (chars[13] ^ 0x15);
        chars[17] = (char) (chars[0] ^ 0x12);
        chars[12] = (char) (chars[26] ^ 0x10);
        chars[22] = (char) (chars[32] ^ 0xd);
        chars[1] = (char) (chars[2] ^ 9);
        chars[20] = (char) (chars[11] ^ 0x1a);
        chars[4] = (char) (chars[1] ^ 0x11);
        chars[3] = (char) (chars[1] ^ 0);
        chars[30] = (char) (chars[3] ^ 0x16);
        chars[9] = (char) (chars[20] ^ 0x1a);
        chars[28] = (char) (chars[30] ^ 7);
        chars[35] = (char) (chars[1] ^ 0xc);
        chars[8] = (char) (chars[10] ^ 2);
        chars[6] = (char) (chars[11] ^ 0x28);
        chars[19] = (char) (chars[3] ^ 0x17);
        chars[27] = (char) (chars[10] ^ 0x17);
        chars[15] = (char) (chars[19] ^ 0x1d);
        chars[25] = (char) (chars[11] ^ 0x19);
        chars[7] = (char) (chars[35] ^ 0xa);
        chars[34] = (char) (chars[10] ^ 0x11);
        chars[31] = (char) (chars[34] ^ 0x47);
        chars[33] = (char) (chars[3] ^ 0);
        chars[21] = (char) (chars[27] ^ 8);
        chars[29] = (char) (chars[20] ^ 0x16);
        chars[24] = (char) (chars[11] ^ 0x3c);
        chars[16] = (char) (chars[4] ^ 0x1a);
        chars[18] = (char) (chars[15] ^ 0xa);
        chars[36] = (char) (chars[28] ^ 0x1a);
        chars[23] = (char) (chars[24] ^ 0x3b);
        chars[5] = (char) (chars[4] ^ 0x11);
        String message = new String(chars).intern();
        // Log tag, seeded at slot 9.
        char[] chars2 = new char[20];
        chars2[9] = (char) (0x428e ^ 0x42fc);
        chars2[0] = (char) (chars2[9] ^ 0x3e);
        chars2[16] = (char) (chars2[0] ^ 5);
        chars2[8] = (char) (chars2[0] ^ 0xd);
        chars2[10] = (char) (chars2[0] ^ 0xf);
        chars2[2] = (char) (chars2[0] ^ 0x2f);
        chars2[13] = (char) (chars2[2] ^ 6);
        chars2[18] = (char) (chars2[13] ^ 0x15);
        chars2[14] = (char) (chars2[16] ^ 0x27);
        chars2[12] = (char) (chars2[18] ^ 0x19);
        chars2[17] = (char) (chars2[13] ^ 8);
        chars2[6] = (char) (chars2[0] ^ 0x23);
        chars2[1] = (char) (chars2[10] ^ 0x2c);
        chars2[19] = (char) (chars2[1] ^ 3);
        chars2[11] = (char) (chars2[10] ^ 0x2f);
        chars2[15] = (char) (chars2[13] ^ 0x11);
        chars2[4] = (char) (chars2[0] ^ 0x38);
        chars2[7] = (char) (chars2[13] ^ 0xb);
        chars2[3] = (char) (chars2[18] ^ 0x11);
        chars2[5] = (char) (chars2[9] ^ 0x1b);
        String tag = new String(chars2).intern();
        HMSLocationLog.i(tag, tid, message);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        ApiException apiException;
        try {
            // The only argument check; it gives 10801.
            if (pendingIntent == null) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            // At this point the request has only the pending intent. The tid is given to it after
            // the lookup, once the final value is known.
            ActivityIntentRequest activityIntentRequest = new ActivityIntentRequest();
            activityIntentRequest.a(pendingIntent);
            // The lookup key carries the pending intent but no tid yet.
            BaseIntentRequest cachedRequest = ActivityRequestCache.getInstance().b(activityIntentRequest);
            // When an earlier registration is found, its tid replaces the fresh one, so the remove
            // carries the same tid as the registration it targets.
            if (cachedRequest != null) {
                // Text logged when a cached entry is found, written under the fresh tid because
                // the reassignment comes next.
                char[] chars3 = new char[49];
                chars3[16] = (char) (0x2b39 ^ 0x2b57);
                chars3[7] = (char) (chars3[16] ^ 0xd);
                chars3[29] = (char) (chars3[16] ^ 0xb);
                chars3[43] = (char) (chars3[16] ^ 0x4e);
                chars3[25] = (char) (chars3[16] ^ 0x1e);
                chars3[24] = (char) (chars3[29] ^ 0x30);
                chars3[28] = (char) (chars3[29] ^ 0x11);
                chars3[9] = (char) (chars3[16] ^ 7);
                chars3[35] = (char) (chars3[28] ^ 0x1a);
                chars3[14] = (char) (chars3[43] ^ 0x63);
                chars3[8] = (char) (chars3[24] ^ 0x21);
                chars3[26] = (char) (chars3[8] ^ 0x10);
                chars3[2] = (char) (chars3[24] ^ 0x39);
                chars3[33] = (char) (chars3[24] ^ 0x34);
                chars3[6] = (char) (chars3[43] ^ 0x61);
                chars3[17] = (char) (chars3[6] ^ 0x37);
                chars3[32] = (char) (chars3[29] ^ 6);
                chars3[4] = (char) (chars3[8] ^ 0);
                chars3[15] = (char) (chars3[2] ^ 3);
                chars3[5] = (char) (chars3[9] ^ 0xc);
                chars3[40] = (char) (chars3[14] ^ 0x2a);
                chars3[45] = (char) (chars3[7] ^ 2);
                chars3[38] = (char) (chars3[43] ^ 0);
                chars3[20] = (char) (chars3[40] ^ 0x1a);
                chars3[23] = (char) (chars3[6] ^ 0x2f);
                chars3[30] = (char) (chars3[29] ^ 0x16);
                chars3[11] = (char) (chars3[14] ^ 0x2a);
                chars3[48] = (char) (chars3[26] ^ 1);
                chars3[27] = (char) (chars3[35] ^ 0xf);
                chars3[12] = (char) (chars3[7] ^ 0x17);
                chars3[0] = (char) (chars3[48] ^ 1);
                chars3[47] = (char) (chars3[40] ^ 1);
                chars3[37] = (char) (chars3[38] ^ 0x54);
                chars3[42] = (char) (chars3[4] ^ 0x10);
                chars3[41] = (char) (chars3[48] ^ 0xb);
                chars3[34] = (char) (chars3[15] ^ 1);
                chars3[39] = (char) (chars3[42] ^ 2);
                chars3[21] = (char) (chars3[7] ^ 0xa);
                chars3[31] = (char) (chars3[47] ^ 0x48);
                chars3[22] = (char) (chars3[28] ^ 0x1b);
                chars3[44] = (char) (chars3[7] ^ 0);
                chars3[46] = (char) (chars3[26] ^ 7);
                chars3[3] = (char) (chars3[41] ^ 0xb);
                chars3[19] = (char) (chars3[38] ^ 0x52);
                chars3[1] = (char) (chars3[44] ^ 6);
                chars3[13] = (char) (chars3[29] ^ 0x1c);
                chars3[36] = (char) (chars3[19] ^ 0x1d);
                chars3[10] = (char) (chars3[14] ^ 0x35);
                chars3[18] = (char) (chars3[35] ^ 0xb);
                HMSLocationLog.e(tag, tid, new String(chars3).intern());
                // Later logs in the catch blocks use this cached tid.
                tid = cachedRequest.a();
            }
            // Both the request and the serialized body must see the final tid, so it is set before
            // createJsonString.
            locationBaseRequest.setTid(tid);
            activityIntentRequest.a(tid);
            String json = JsonUtil.createJsonString(locationBaseRequest);
            // Plain int addition: 284088507 + 937250948 is 1221339455, and adding 14 gives
            // 1221339469, which stays below Integer.MAX_VALUE.
            String uri = new String(removeConversionUriChars(284088507 + 937250948 + 14)).intern();
            TaskApiCall call = new LocationRequestTask(uri, json, activityIntentRequest);
            // The intent rides both in the request and as the call's parcelable.
            call.setParcelable(pendingIntent);
            // Success returns doWrite's task directly.
            return doWrite(call);
        } catch (ApiException e) {
            // Keeps the 10801 status from the null check.
            apiException = e;
            // Prefix for the error line, followed by the exception message.
            char[] chars4 = new char[46];
            chars4[23] = (char) (0x7246 ^ 0x7228);
            chars4[10] = (char) (chars4[23] ^ 0x18);
            chars4[40] = (char) (chars4[23] ^ 0x1e);
            chars4[0] = (char) (chars4[40] ^ 0x14);
            chars4[19] = (char) (chars4[10] ^ 4);
            chars4[31] = (char) (chars4[40] ^ 0x50);
            chars4[39] = (char) (chars4[23] ^ 0xb);
            chars4[24] = (char) (chars4[0] ^ 0x31);
            chars4[9] = (char) (chars4[39] ^ 0xc);
            chars4[42] = (char) (chars4[24] ^ 0x3c);
            chars4[38] = (char) (chars4[31] ^ 0x43);
            chars4[2] = (char) (chars4[38] ^ 0xf);
            chars4[7] = (char) (chars4[38] ^ 0);
            chars4[8] = (char) (chars4[2] ^ 0x18);
            chars4[28] = (char) (chars4[2] ^ 0x18);
            chars4[45] = (char) (chars4[9] ^ 0x53);
            chars4[20] = (char) (chars4[42] ^ 0x1a);
            chars4[16] = (char) (chars4[8] ^ 0x1a);
            chars4[1] = (char) (chars4[40] ^ 0x15);
            chars4[26] = (char) (chars4[20] ^ 0x17);
            chars4[22] = (char) (chars4[28] ^ 0x1b);
            chars4[44] = (char) (chars4[40] ^ 0x1e);
            chars4[4] = (char) (chars4[42] ^ 0x1d);
            chars4[37] = (char) (chars4[40] ^ 8);
            chars4[34] = (char) (chars4[42] ^ 0);
            chars4[13] = (char) (chars4[38] ^ 0x1a);
            chars4[18] = (char) (chars4[42] ^ 0xc);
            chars4[30] = (char) (chars4[28] ^ 7);
            chars4[36] = (char) (chars4[39] ^ 0);
            chars4[35] = (char) (chars4[30] ^ 0x53);
            chars4[12] = (char) (chars4[4] ^ 0);
            chars4[29] = (char) (chars4[40] ^ 0x15);
            chars4[25] = (char) (chars4[26] ^ 0x14);
            chars4[33] = (char) (chars4[45] ^ 0x4a);
            chars4[41] = (char) (chars4[26] ^ 0x10);
            chars4[11] = (char) (chars4[20] ^ 0x1a);
            chars4[21] = (char) (chars4[23] ^ 7);
            chars4[14] = (char) (chars4[40] ^ 0x33);
            chars4[15] = (char) (chars4[23] ^ 1);
            chars4[5] = (char) (chars4[19] ^ 0x17);
            chars4[3] = (char) (chars4[44] ^ 0xb);
            chars4[32] = (char) (chars4[25] ^ 0x11);
            chars4[43] = (char) (chars4[22] ^ 0);
            chars4[6] = (char) (chars4[40] ^ 0x31);
            chars4[27] = (char) (chars4[6] ^ 0x20);
            chars4[17] = (char) (chars4[40] ^ 6);
            // A null message is written as the text null.
            HMSLocationLog.e(tag, tid, new StringBuilder(new String(chars4).intern()).append(e.getMessage()).toString());
        } catch (Exception e) {
            char[] chars5 = new char[41];
            chars5[22] = (char) (0x3052 ^ 0x303d);
            chars5[30] = (char) (chars5[22] ^ 0x1c);
            chars5[9] = (char) (chars5[30] ^ 0x1a);
            chars5[13] = (char) (chars5[22] ^ 0x16);
            chars5[25] = (char) (chars5[13] ^ 9);
            chars5[19] = (char) (chars5[22] ^ 0x1d);
            chars5[6] = (char) (chars5[25] ^ 0x31);
            chars5[5] = (char) (chars5[6] ^ 0x24);
            chars5[2] = (char) (chars5[25] ^ 0x1c);
            chars5[11] = (char) (chars5[13] ^ 0x10);
            chars5[37] = (char) (chars5[5] ^ 0x11);
            chars5[32] = (char) (chars5[9] ^ 0xc);
            chars5[36] = (char) (chars5[22] ^ 0x1f);
            chars5[18] = (char) (chars5[19] ^ 0x17);
            chars5[15] = (char) (chars5[5] ^ 0xa);
            chars5[26] = (char) (chars5[25] ^ 0x14);
            chars5[28] = (char) (chars5[11] ^ 0x1d);
            chars5[34] = (char) (chars5[5] ^ 6);
            chars5[1] = (char) (chars5[11] ^ 0xc);
            chars5[38] = (char) (chars5[28] ^ 0x1d);
            chars5[8] = (char) (chars5[18] ^ 0x11);
            chars5[0] = (char) (chars5[36] ^ 0x14);
            chars5[7] = (char) (chars5[2] ^ 0xf);
            chars5[31] = (char) (chars5[15] ^ 0x4f);
            chars5[39] = (char) (chars5[28] ^ 0x1b);
            chars5[4] = (char) (chars5[18] ^ 0x11);
            chars5[33] = (char) (chars5[19] ^ 0xa);
            chars5[24] = (char) (chars5[33] ^ 0x2d);
            chars5[16] = (char) (chars5[32] ^ 0xb);
            chars5[21] = (char) (chars5[16] ^ 7);
            chars5[27] = (char) (chars5[26] ^ 5);
            chars5[20] = (char) (chars5[32] ^ 0x16);
            chars5[10] = (char) (chars5[9] ^ 0x1f);
            chars5[3] = (char) (chars5[32] ^ 0);
            chars5[14] = (char) (chars5[26] ^ 0x27);
            chars5[35] = (char) (chars5[11] ^ 0xc);
            chars5[12] = (char) (chars5[6] ^ 0x35);
            chars5[23] = (char) (chars5[2] ^ 2);
            chars5[29] = (char) (chars5[19] ^ 0x17);
            chars5[40] = (char) (chars5[23] ^ 0);
            chars5[17] = (char) (chars5[25] ^ 6);
            HMSLocationLog.e(tag, tid, new String(chars5).intern());
            apiException = new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
        }
        // Shared failure exit; a() supplies the task that is returned.
        taskCompletionSource.a(apiException);
        return taskCompletionSource.a();
    }

    /**
     * Every public request method sends its call through here. It obtains a proxy invoker on first
     * use, then routes each call either to that invoker or to HuaweiApi's own doWrite.
     */
    @Override
    public <TResult, TClient extends AnyClient> Task2<TResult> doWrite(TaskApiCall<TClient, TResult> taskApiCall) {
        // The invoker is created lazily and kept once obtained. While the field is null, the wrap
        // is attempted again on every call.
        if (this.remoteClient == null) {
            // HmsApiProxy.wrap receives the context and a fresh HmsLocationAvailability. A result
            // that is not a LocationApiInvoker, including null, leaves remoteClient null.
            Object wrap = HmsApiProxy.wrap(getContext(), new HmsLocationAvailability());
            if (wrap instanceof LocationApiInvoker) {
                this.remoteClient = (LocationApiInvoker) wrap;
            }
        }
        // Without HMS Core the call goes through the proxy client when one is present
        if (!HmsLocationAvailability.isAvailable(getContext()) && this.remoteClient != null) {
            // The shared builder is cast to AbstractClientBuilder for the invoker, and the
            // invoker's task is returned in place of the inherited path.
            return this.remoteClient.invoke(this, taskApiCall, (AbstractClientBuilder) callbackConverter);
        }
        // Used when HmsLocationAvailability reports true, or when no invoker could be obtained.
        return super.doWrite(taskApiCall);
    }

    /**
     * Reports a fixed version number to the HuaweiApi base; nothing in this class reads it.
     */
    @Override
    public int getKitSdkVersion() {
        return 61200300;
    }
}
