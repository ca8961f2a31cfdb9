/*
 * Implements a location client on top of HuaweiApi. Most public methods follow the same pattern:
 * build a request entity to get a tid, log an entry line under that tid, check arguments and
 * permissions, serialize a request body, and pass a TaskApiCall subclass (action, body, tid) to
 * doWrite. doWrite sends the call through a lazily obtained r1 or through HuaweiApi.doWrite,
 * depending on v1.a(getContext()). Failures before the write become failed Task2 objects from a
 * TaskCompletionSource, with a status code chosen per case. Requesting and removing location
 * updates each go through one private helper, which several public wrappers share.
 */
package com.huawei.hms.locationSdk;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationSettingsRequest;
import com.huawei.hms.location.LocationSettingsResponse;
import com.huawei.hms.location.LogConfig;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.checksettings.CheckLocationSettingsRequest;
import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;
import com.huawei.hms.support.api.entity.location.lastlocation.GetLastLocationRequest;
import com.huawei.hms.support.api.entity.location.mock.SetMockLocationRequest;
import com.huawei.hms.support.api.entity.location.mock.SetMockModeRequest;
import com.huawei.hms.support.api.entity.location.offlinelocation.OfflineLocationRequest;
import com.huawei.hms.support.api.entity.location.offlinelocation.OfflineLocationResponse;
import com.huawei.hms.support.api.entity.location.updates.RemoveLocationUpdatesRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.LocationJsonUtil;
import com.huawei.hms.support.api.location.common.LocationRequestHelper;
import com.huawei.hms.support.api.location.common.PermissionUtil;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.utils.JsonUtil;

import solretia.JsonCodec;
import solretia.TaskCompletionSource;
import solretia.TidProvider;
import solretia.LogWriter;
import solretia.Task2;
import solretia.ReportManager;
import solretia.AppContextHolder;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Location client that turns each public call into one request sent through doWrite. No public
 * method throws a checked exception to its caller: validation and permission failures, and most
 * unexpected exceptions, are logged and returned as a failed Task2 from an TaskCompletionSource. Each log line
 * carries the tid of the request object built for that call, so every log line from one call can
 * be matched up.
 */
public class h extends HuaweiApi<LocationApiOptions> implements LocationService {
    /**
     * Api descriptor shared by every instance. It is assigned once in the static initializer,
     * which runs before any constructor, so both super calls receive a non-null value. Its name
     * string comes from the static builder f.
     */
    private final static Api<LocationApiOptions> c;
    /**
     * One g instance shared by all h objects. It is passed to the HuaweiApi constructor and again
     * as the third argument when doWrite hands a call to r1.
     */
    private final static g b = new g();
    /**
     * Per-instance r1, filled lazily by doWrite. It stays null until u1.a returns an r1 instance,
     * so every doWrite retries the lookup until that happens.
     */
    private r1 a;

    static {
        // Additive operators bind tighter than ^, so the subtraction is done first and its result
        // is XORed with the hex constant to form the key. f has to be static because it is called
        // from this static block.
        char[] arr = f(-118 - 1030141776 ^ 0xc8bd1f44);
        // Interning returns the canonical String for these characters, and that instance becomes
        // the Api name.
        String value = new String(arr).intern();

        // Assigned exactly once, and c is final, so every instance built later uses this same
        // descriptor.
        c = new Api<>(value);
    }

    /**
     * Activity variant. Activity is a Context, so the same c(Context) helper runs after the base
     * class has been set up with the shared c and b.
     */
    public h(Activity activity, LocationApiOptions options) {
        super(activity, c, options, b);
        // Runs after super() so the base object exists before the context is handed to
        // AppContextHolder and pending reports are flushed. Each new client repeats both steps.
        c(activity);
    }

    /**
     * Context variant of the constructor. It differs from the Activity one only in which HuaweiApi
     * constructor it calls.
     */
    public h(Context context, LocationApiOptions options) {
        super(context, c, options, b);
        c(context);
    }

    /**
     * Shared body for removing updates. a(PendingIntent) passes a null callback, and
     * a(LocationCallback) passes a null PendingIntent. ins is a short label prepended to this
     * method's log messages so the two entry points can be told apart. On success the task from
     * doWrite is returned directly; otherwise a failed task from removeLocationUpdates is
     * returned.
     */
    private Task2<Void> a(LocationCallback locationCallback,
                          PendingIntent pendingIntent, String ins) {
        TaskCompletionSource<Void> removeLocationUpdates = new TaskCompletionSource<>();
        // The request supplies the tid used in every log line of this call. It is also passed into
        // the built call, so the logs and the written call share one tid.
        RemoveLocationUpdatesRequest request = new RemoveLocationUpdatesRequest(getContext());
        String tid = request.getTid();
        // Builds the 18-char log tag. Slot 3 is seeded from two constants, and each later slot is
        // an already-filled slot XORed with a small constant. The statement order matters: moving
        // a line above the one that fills its source would read an unfilled '\0' slot.
        char[] arr = new char[18];
        arr[3] = (char)(0x5a68 ^ 0x5a09);
        arr[16] = (char)(arr[3] ^ 0x11);
        arr[1] = (char)(arr[3] ^ 0xe);
        arr[2] = (char)(arr[16] ^ 0x13);
        arr[6] = (char)(arr[2] ^ 0xc);
        arr[5] = (char)(arr[1] ^ 6);
        arr[17] = (char)(arr[2] ^ 0xf);
        arr[7] = (char)(arr[16] ^ 0x1e);
        arr[8] = (char)(arr[17] ^ 0x2f);
        arr[4] = (char)(arr[16] ^ 4);
        arr[15] = (char)(arr[4] ^ 0x19);
        arr[10] = (char)(arr[6] ^ 6);
        arr[12] = (char)(arr[3] ^ 0xf);
        arr[13] = (char)(arr[8] ^ 0x37);
        arr[9] = (char)(arr[6] ^ 3);
        arr[11] = (char)(arr[1] ^ 0xa);
        arr[14] = (char)(arr[4] ^ 0x3d);
        arr[0] = (char)(arr[6] ^ 0x23);
        // This interned tag is the first argument of every log call below, on both the success and
        // the failure path.
        String tag = new String(arr).intern();
        try {
            // Built inside the try, so this message is produced only on the normal path. The catch
            // blocks build their own messages.
            char[] arr2 = new char[29];
            arr2[3] = (char)(0xffffe521 ^ 0xffffe54c);
            arr2[20] = (char)(arr2[3] ^ 8);
            arr2[22] = (char)(arr2[3] ^ 0x4d);
            arr2[19] = (char)(arr2[22] ^ 0x54);
            arr2[15] = (char)(arr2[3] ^ 0x38);
            arr2[17] = (char)(arr2[19] ^ 0x10);
            arr2[5] = (char)(arr2[3] ^ 0x1b);
            arr2[8] = (char)(arr2[20] ^ 0xa);
            arr2[1] = (char)(arr2[17] ^ 0x16);
            arr2[21] = (char)(arr2[22] ^ 0x53);
            arr2[23] = (char)(arr2[20] ^ 0x45);
            arr2[9] = (char)(arr2[17] ^ 7);
            arr2[7] = (char)(arr2[8] ^ 0x23);
            arr2[4] = (char)(arr2[9] ^ 0xc);
            arr2[18] = (char)(arr2[22] ^ 0x41);
            arr2[14] = (char)(arr2[15] ^ 0x3b);
            arr2[10] = (char)(arr2[4] ^ 0xe);
            arr2[13] = (char)(arr2[8] ^ 0);
            arr2[24] = (char)(arr2[14] ^ 0xc);
            arr2[25] = (char)(arr2[19] ^ 0x11);
            arr2[27] = (char)(arr2[24] ^ 0xb);
            arr2[26] = (char)(arr2[19] ^ 0x13);
            arr2[6] = (char)(arr2[27] ^ 0xc);
            arr2[28] = (char)(arr2[15] ^ 0x3b);
            arr2[16] = (char)(arr2[17] ^ 0x14);
            arr2[12] = (char)(arr2[13] ^ 6);
            arr2[2] = (char)(arr2[26] ^ 2);
            arr2[0] = (char)(arr2[18] ^ 0x41);
            arr2[11] = (char)(arr2[5] ^ 2);
            // Logged before the call is created, so an entry line exists even when creation or
            // writing throws.
            HMSLocationLog.i(tag, tid, ins + new String(arr2).intern());
            // createRemoveTaskApiCall receives the label, the tid and the request object, so the
            // written call carries the same tid as the logs. A call in this block can throw
            // ApiException, which the first catch handles.
            return this.doWrite(LocationRequestHelper.createRemoveTaskApiCall(locationCallback, pendingIntent, ins, tid, request));
        } catch (ApiException e) {
            // Error text for the ApiException branch. The exception's message is appended to it
            // below.
            char[] arr3 = new char[39];
            arr3[35] = (char)(0x7d44 ^ 0x7d2d);
            arr3[23] = (char)(arr3[35] ^ 0x1a);
            arr3[30] = (char)(arr3[35] ^ 0x11);
            arr3[29] = (char)(arr3[23] ^ 0x16);
            arr3[33] = (char)(arr3[35] ^ 0x19);
            arr3[1] = (char)(arr3[23] ^ 1);
            arr3[37] = (char)(arr3[23] ^ 0x1d);
            arr3[36] = (char)(arr3[35] ^ 6);
            arr3[28] = (char)(arr3[29] ^ 0x45);
            arr3[27] = (char)(arr3[30] ^ 0x11);
            arr3[9] = (char)(arr3[30] ^ 0x17);
            arr3[22] = (char)(arr3[29] ^ 0);
            arr3[21] = (char)(arr3[1] ^ 6);
            arr3[11] = (char)(arr3[23] ^ 0x12);
            arr3[25] = (char)(arr3[11] ^ 0);
            arr3[19] = (char)(arr3[35] ^ 0xd);
            arr3[17] = (char)(arr3[19] ^ 0x11);
            arr3[4] = (char)(arr3[29] ^ 0xa);
            arr3[5] = (char)(arr3[23] ^ 5);
            arr3[34] = (char)(arr3[4] ^ 0x1b);
            arr3[0] = (char)(arr3[37] ^ 0x4e);
            arr3[26] = (char)(arr3[28] ^ 0x50);
            arr3[3] = (char)(arr3[37] ^ 3);
            arr3[6] = (char)(arr3[23] ^ 0x16);
            arr3[7] = (char)(arr3[17] ^ 0x55);
            arr3[14] = (char)(arr3[36] ^ 0);
            arr3[2] = (char)(arr3[35] ^ 0xc);
            arr3[38] = (char)(arr3[7] ^ 0x1a);
            arr3[32] = (char)(arr3[25] ^ 4);
            arr3[16] = (char)(arr3[38] ^ 0x1a);
            arr3[18] = (char)(arr3[1] ^ 2);
            arr3[31] = (char)(arr3[5] ^ 0x15);
            arr3[10] = (char)(arr3[31] ^ 0);
            arr3[15] = (char)(arr3[33] ^ 0x1e);
            arr3[24] = (char)(arr3[22] ^ 0x45);
            arr3[8] = (char)(arr3[3] ^ 1);
            arr3[20] = (char)(arr3[32] ^ 4);
            arr3[13] = (char)(arr3[15] ^ 7);
            arr3[12] = (char)(arr3[37] ^ 0x1a);
            // The status message from the exception is concatenated after the label and fixed
            // text, so the log shows why the call was rejected.
            HMSLocationLog.e(tag, tid, ins + new String(arr3).intern() + e.getMessage());
            // Passes the original exception on, so the caller's task fails with the status code
            // raised by the helper rather than a generic one.
            removeLocationUpdates.a(e);
        }
        catch (Exception e) {
            char[] arr3 = new char[34];
            arr3[18] = (char)(0x4695 ^ 0x46e5);
            arr3[19] = (char)(arr3[18] ^ 0x14);
            arr3[17] = (char)(arr3[19] ^ 0x11);
            arr3[29] = (char)(arr3[18] ^ 0);
            arr3[10] = (char)(arr3[18] ^ 0x13);
            arr3[3] = (char)(arr3[29] ^ 0x1d);
            arr3[31] = (char)(arr3[19] ^ 0xd);
            arr3[5] = (char)(arr3[17] ^ 3);
            arr3[2] = (char)(arr3[10] ^ 6);
            arr3[7] = (char)(arr3[5] ^ 0x56);
            arr3[28] = (char)(arr3[29] ^ 0x15);
            arr3[16] = (char)(arr3[5] ^ 0x56);
            arr3[26] = (char)(arr3[17] ^ 0xd);
            arr3[22] = (char)(arr3[7] ^ 0x45);
            arr3[4] = (char)(arr3[22] ^ 0xa);
            arr3[24] = (char)(arr3[4] ^ 0x4f);
            arr3[30] = (char)(arr3[29] ^ 4);
            arr3[15] = (char)(arr3[2] ^ 0xb);
            arr3[8] = (char)(arr3[3] ^ 1);
            arr3[14] = (char)(arr3[30] ^ 0x1b);
            arr3[0] = (char)(arr3[22] ^ 0x45);
            arr3[33] = (char)(arr3[17] ^ 0x1b);
            arr3[13] = (char)(arr3[0] ^ 0x49);
            arr3[23] = (char)(arr3[2] ^ 0x16);
            arr3[21] = (char)(arr3[26] ^ 0xc);
            arr3[11] = (char)(arr3[7] ^ 0x41);
            arr3[20] = (char)(arr3[22] ^ 4);
            arr3[27] = (char)(arr3[5] ^ 0x15);
            arr3[6] = (char)(arr3[19] ^ 1);
            arr3[32] = (char)(arr3[23] ^ 0x1c);
            arr3[1] = (char)(arr3[11] ^ 0x13);
            arr3[25] = (char)(arr3[14] ^ 0xa);
            arr3[12] = (char)(arr3[20] ^ 0x15);
            arr3[9] = (char)(arr3[11] ^ 0xe);
            // Only the label and fixed text are logged here, unlike the ApiException branch.
            HMSLocationLog.e(tag, tid, ins + new String(arr3).intern());
            removeLocationUpdates.a(
                    new ApiException(new Status(10000,
                            LocationStatusCode.getStatusCodeString(10000))));
        }

        // Reached only from a catch block, because the try returns the doWrite task directly.
        return removeLocationUpdates.a();
    }

    /**
     * Shared body for requesting updates. a(LocationRequest, PendingIntent) passes null callback
     * and looper. a(…, LocationCallback, Looper) and b(…, LocationCallback, Looper) pass a null
     * PendingIntent and differ only in ins. Unlike the removal helper, failures here are also sent
     * to LocationRequestHelper.reportRequest.
     */
    private Task2<Void> a(LocationRequest locationRequest,
                          LocationCallback locationCallback,
                          Looper looper,
                          PendingIntent pendingIntent,
                          String ins) {
        TaskCompletionSource<Void> requestLocationUpdates = new TaskCompletionSource<>();
        // Used for its tid and passed whole to createRequestApiCall, so the request, its logs and
        // any failure report share that tid.
        RequestLocationUpdatesRequest request = new RequestLocationUpdatesRequest(getContext());
        String tid = request.getTid();
        // The tag comes from the static builder l. Its key is an XOR in parentheses with 42
        // subtracted afterwards.
        char[] arr = l((0x7a24d7dc ^ 0x20c7d623) - 42);
        String tag = new String(arr).intern();
        // Declared outside the try so both catches can tell whether the call object was built. It
        // stays null if createRequestApiCall itself throws.
        n0 callBase = null;
        try {
            // The entry log text comes from the static builder p. Its key is a sum of three int
            // constants.
            char[] arr2 = p(758923455 + 32785204 + 85);
            HMSLocationLog.i(tag, tid, ins + new String(arr2).intern());
            // All four targets are forwarded as given, including the nulls chosen by the public
            // wrapper.
            callBase = LocationRequestHelper.createRequestApiCall(ins, locationRequest, locationCallback, looper, pendingIntent, request);
            // This returns the doWrite task directly. The TaskCompletionSource above is used only when something
            // throws.
            return this.doWrite(callBase);
        } catch (ApiException e) {
            // The null check separates the two failure points. callBase is null when
            // createRequestApiCall threw, and set when doWrite threw after building it.
            if (null != callBase) {
                // a(true) is called on the built call only in the second case, before anything is
                // logged in this branch.
                callBase.a(true);
            }
            // Resolves to the static b(int) builder, not b(LocationRequest) or b(), because the
            // argument is an int.
            char[] arr3 = b(1101048675 - 58277061 + 41);
            HMSLocationLog.e(tag, tid, ins + new String(arr3).intern() + e.getMessage());
            // The report carries the exception's own status code and message together with the cp
            // tid taken from the LocationRequest. For example, a 10802 raised inside the helper is
            // reported as 10802, not 10000.
            LocationRequestHelper
                .reportRequest(tid, e.getStatusCode(), e.getStatusMessage(), LocationRequestHelper.getCpTid(locationRequest));
            // The caller's task fails with the same exception object that was reported.
            requestLocationUpdates.a(e);
        }
        catch (Exception e) {
            // Here the message is logged before callBase.a(true), the reverse of the ApiException
            // branch. The message text comes from the static builder m.
            char[] arr3 = m(238704430 - -1821822476 + 66);
            HMSLocationLog.e(tag, tid, ins + new String(arr3).intern());
            if (null != callBase) {
                callBase.a(true);
            }
            // Unexpected exceptions are reported with code 10000 and its standard string, using
            // the same cp tid lookup as above.
            LocationRequestHelper.reportRequest(tid, 10000,
                LocationStatusCode.getStatusCodeString(10000),
                LocationRequestHelper.getCpTid(locationRequest));
            // The task fails with a new 10000 exception. The original exception is not attached to
            // it.
            requestLocationUpdates.a(new ApiException(new Status(10000,
                LocationStatusCode.getStatusCodeString(10000))));
        }

        // Reached only after one of the catch blocks has failed requestLocationUpdates.
        return requestLocationUpdates.a();
    }

    // Each of the following char[] builders decodes an obfuscated string from its key.
    private char[] a(int k) {
        char[] arr = new char[24];
        arr[13] = (char)(0x703a ^ k);
        arr[15] = (char)(arr[13] ^ 0x15);
        arr[4] = (char)(arr[15] ^ 0);
        arr[5] = (char)(arr[13] ^ 8);
        arr[1] = (char)(arr[5] ^ 6);
        arr[18] = (char)(arr[4] ^ 0x17);
        arr[16] = (char)(arr[5] ^ 0x25);
        arr[23] = (char)(arr[16] ^ 0x22);
        arr[22] = (char)(arr[23] ^ 1);
        arr[11] = (char)(arr[5] ^ 0x1d);
        arr[21] = (char)(arr[18] ^ 0xa);
        arr[12] = (char)(arr[1] ^ 0x23);
        arr[6] = (char)(arr[16] ^ 0x23);
        arr[0] = (char)(arr[22] ^ 3);
        arr[10] = (char)(arr[15] ^ 0x11);
        arr[9] = (char)(arr[0] ^ 0xb);
        arr[7] = (char)(arr[16] ^ 0x22);
        arr[8] = (char)(arr[7] ^ 0x40);
        arr[14] = (char)(arr[15] ^ 7);
        arr[2] = (char)(arr[22] ^ 0xc);
        arr[3] = (char)(arr[14] ^ 0x12);
        arr[19] = (char)(arr[8] ^ 0x4f);
        arr[17] = (char)(arr[2] ^ 0xc);
        arr[20] = (char)(arr[6] ^ 0x1b);
        return arr;
    }

    /**
     * Accepts only coordinate types 0 and 1. For example, 2 or -1 throws ApiException with 10802.
     * request must be non-null, since getCoordinateType is called on it directly. The
     * last-location call checks this only after e().
     */
    private void b(LocationRequest request) throws ApiException {
        if (request.getCoordinateType() != 0 &&
                request.getCoordinateType() != 1) {
            throw new ApiException(new Status(10802,
                    LocationStatusCode.getStatusCodeString(10802)));
        }
    }

    /**
     * Static 37-char builder seeded at slot 4 from 0x6eb2 XOR k. The ApiException branch of the
     * request-updates helper is its only caller.
     */
    private static char[] b(int k) {
        char[] arr = new char[37];
        arr[4] = (char)(0x6eb2 ^ k);
        arr[31] = (char)(arr[4] ^ 0x10);
        arr[22] = (char)(arr[4] ^ 6);
        arr[3] = (char)(arr[4] ^ 4);
        arr[15] = (char)(arr[31] ^ 0xb);
        arr[6] = (char)(arr[4] ^ 6);
        arr[5] = (char)(arr[15] ^ 0xb);
        arr[23] = (char)(arr[5] ^ 0x45);
        arr[10] = (char)(arr[6] ^ 0x10);
        arr[16] = (char)(arr[22] ^ 0x26);
        arr[28] = (char)(arr[5] ^ 0);
        arr[1] = (char)(arr[31] ^ 0x17);
        arr[0] = (char)(arr[10] ^ 0x43);
        arr[12] = (char)(arr[31] ^ 0x11);
        arr[24] = (char)(arr[1] ^ 0x13);
        arr[19] = (char)(arr[24] ^ 0);
        arr[17] = (char)(arr[3] ^ 1);
        arr[33] = (char)(arr[1] ^ 6);
        arr[9] = (char)(arr[24] ^ 0xe);
        arr[36] = (char)(arr[19] ^ 0xf);
        arr[27] = (char)(arr[15] ^ 0x4e);
        arr[29] = (char)(arr[22] ^ 0xb);
        arr[21] = (char)(arr[0] ^ 0x45);
        arr[8] = (char)(arr[6] ^ 0x3f);
        arr[34] = (char)(arr[21] ^ 0xc);
        arr[32] = (char)(arr[31] ^ 0x15);
        arr[18] = (char)(arr[28] ^ 1);
        arr[7] = (char)(arr[32] ^ 4);
        arr[30] = (char)(arr[23] ^ 0x43);
        arr[14] = (char)(arr[21] ^ 0xa);
        arr[20] = (char)(arr[9] ^ 0x1b);
        arr[26] = (char)(arr[14] ^ 6);
        arr[13] = (char)(arr[32] ^ 0x19);
        arr[35] = (char)(arr[29] ^ 0x17);
        arr[25] = (char)(arr[14] ^ 0x1f);
        arr[2] = (char)(arr[27] ^ 0x45);
        arr[11] = (char)(arr[5] ^ 4);
        return arr;
    }

    /**
     * Called by both constructors after super().
     */
    private void c(Context context) {
        // Each new client hands its own context to AppContextHolder as the fallback context.
        AppContextHolder.setFallbackContext(context);
        // Flushes ReportManager on every construction, not only the first.
        ReportManager.getInstance().flush();
    }

    /**
     * 32-char builder seeded at slot 16 from 0xfe8 XOR k. b() is its only caller and uses it for
     * the availability action name.
     */
    private char[] c(int k) {
        char[] arr = new char[32];
        arr[16] = (char)(0xfe8 ^ k);
        arr[4] = (char)(arr[16] ^ 0);
        arr[14] = (char)(arr[16] ^ 0x17);
        arr[9] = (char)(arr[4] ^ 0x13);
        arr[7] = (char)(arr[14] ^ 0xd);
        arr[23] = (char)(arr[9] ^ 0xe);
        arr[2] = (char)(arr[9] ^ 4);
        arr[25] = (char)(arr[4] ^ 0x15);
        arr[0] = (char)(arr[14] ^ 0xf);
        arr[8] = (char)(arr[0] ^ 0x42);
        arr[30] = (char)(arr[4] ^ 0);
        arr[15] = (char)(arr[9] ^ 6);
        arr[26] = (char)(arr[4] ^ 0x16);
        arr[6] = (char)(arr[0] ^ 3);
        arr[3] = (char)(arr[23] ^ 8);
        arr[21] = (char)(arr[6] ^ 0x19);
        arr[17] = (char)(arr[15] ^ 8);
        arr[18] = (char)(arr[30] ^ 0x1b);
        arr[27] = (char)(arr[8] ^ 0x47);
        arr[20] = (char)(arr[4] ^ 0x35);
        arr[11] = (char)(arr[3] ^ 0x15);
        arr[13] = (char)(arr[25] ^ 0xe);
        arr[22] = (char)(arr[20] ^ 0x20);
        arr[28] = (char)(arr[0] ^ 0);
        arr[10] = (char)(arr[17] ^ 0xc);
        arr[12] = (char)(arr[15] ^ 0x2d);
        arr[29] = (char)(arr[12] ^ 0x25);
        arr[5] = (char)(arr[0] ^ 5);
        arr[31] = (char)(arr[26] ^ 0x1b);
        arr[1] = (char)(arr[23] ^ 6);
        arr[24] = (char)(arr[30] ^ 0x18);
        arr[19] = (char)(arr[24] ^ 2);
        return arr;
    }

    /**
     * 24-char builder seeded at slot 11. The high bits of 0xfffff4b1 are removed by the char cast.
     * a(Location) is its only caller and uses it for the mock-location action name.
     */
    private char[] d(int k) {
        char[] arr = new char[24];
        arr[11] = (char)(0xfffff4b1 ^ k);
        arr[2] = (char)(arr[11] ^ 0x17);
        arr[15] = (char)(arr[2] ^ 8);
        arr[1] = (char)(arr[2] ^ 0xc);
        arr[23] = (char)(arr[2] ^ 0xd);
        arr[4] = (char)(arr[11] ^ 0);
        arr[5] = (char)(arr[11] ^ 0x1d);
        arr[18] = (char)(arr[15] ^ 8);
        arr[19] = (char)(arr[5] ^ 8);
        arr[12] = (char)(arr[1] ^ 0x22);
        arr[20] = (char)(arr[15] ^ 0x1f);
        arr[0] = (char)(arr[19] ^ 0xd);
        arr[3] = (char)(arr[18] ^ 2);
        arr[6] = (char)(arr[2] ^ 0xc);
        arr[16] = (char)(arr[5] ^ 0x25);
        arr[14] = (char)(arr[16] ^ 0x2f);
        arr[22] = (char)(arr[16] ^ 0x23);
        arr[17] = (char)(arr[19] ^ 0xe);
        arr[13] = (char)(arr[17] ^ 0);
        arr[9] = (char)(arr[1] ^ 0x1c);
        arr[8] = (char)(arr[9] ^ 0x5d);
        arr[7] = (char)(arr[5] ^ 7);
        arr[10] = (char)(arr[19] ^ 4);
        arr[21] = (char)(arr[10] ^ 0xc);
        return arr;
    }

    /**
     * Shared location-permission gate used by the last-location, offline-location, availability
     * and d() paths. It throws instead of returning false, so callers only need to let the
     * exception reach their existing ApiException catch, which turns it into a 10803 failure.
     */
    private void e() throws ApiException {
        if (!PermissionUtil.isLocationPermissionAvailable(getContext())) {
            throw new ApiException(
                new Status(10803,
                    LocationStatusCode.getStatusCodeString(10803)));
        }
    }

    /**
     * Static 15-char builder seeded at slot 4 from 0x5711 XOR k. It is static because the only
     * call comes from the static initializer, which builds the Api name.
     */
    private static char[] f(int k) {
        char[] arr = new char[15];
        arr[4] = (char)(0x5711 ^ k);
        arr[7] = (char)(arr[4] ^ 0x1b);
        arr[12] = (char)(arr[7] ^ 0x35);
        arr[10] = (char)(arr[7] ^ 0x1a);
        arr[6] = (char)(arr[4] ^ 0xe);
        arr[1] = (char)(arr[4] ^ 2);
        arr[0] = (char)(arr[12] ^ 9);
        arr[11] = (char)(arr[7] ^ 0x5a);
        arr[14] = (char)(arr[12] ^ 8);
        arr[3] = (char)(arr[1] ^ 0x21);
        arr[5] = (char)(arr[12] ^ 0x22);
        arr[9] = (char)(arr[6] ^ 0xe);
        arr[8] = (char)(arr[4] ^ 6);
        arr[13] = (char)(arr[1] ^ 0x3d);
        arr[2] = (char)(arr[6] ^ 0x12);
        return arr;
    }

    /**
     * 27-char builder seeded at slot 26 from 0x1afa XOR k. The offline-location method is its only
     * caller and uses it for the action name.
     */
    private char[] g(int k) {
        char[] arr = new char[27];
        arr[26] = (char)(0x1afa ^ k);
        arr[18] = (char)(arr[26] ^ 0xb);
        arr[23] = (char)(arr[26] ^ 0x1a);
        arr[17] = (char)(arr[18] ^ 0xb);
        arr[13] = (char)(arr[23] ^ 0x12);
        arr[6] = (char)(arr[18] ^ 0xa);
        arr[10] = (char)(arr[23] ^ 0x11);
        arr[8] = (char)(arr[18] ^ 0x4b);
        arr[12] = (char)(arr[23] ^ 0x3b);
        arr[7] = (char)(arr[6] ^ 1);
        arr[15] = (char)(arr[8] ^ 0x42);
        arr[21] = (char)(arr[26] ^ 0xd);
        arr[16] = (char)(arr[15] ^ 5);
        arr[5] = (char)(arr[10] ^ 0xc);
        arr[25] = (char)(arr[26] ^ 1);
        arr[0] = (char)(arr[13] ^ 0xa);
        arr[14] = (char)(arr[16] ^ 0xf);
        arr[11] = (char)(arr[8] ^ 0x5a);
        arr[22] = (char)(arr[11] ^ 0x15);
        arr[2] = (char)(arr[5] ^ 0xa);
        arr[1] = (char)(arr[14] ^ 9);
        arr[20] = (char)(arr[0] ^ 3);
        arr[9] = (char)(arr[1] ^ 8);
        arr[4] = (char)(arr[20] ^ 0x1b);
        arr[24] = (char)(arr[12] ^ 0x26);
        arr[19] = (char)(arr[24] ^ 0x25);
        arr[3] = (char)(arr[2] ^ 2);
        return arr;
    }

    /**
     * 24-char builder seeded at slot 15 from 0x5ac9 XOR k. The last-location method is its only
     * caller and uses it for the action name.
     */
    private char[] h(int k) {
        char[] arr = new char[24];
        arr[15] = (char)(0x5ac9 ^ k);
        arr[7] = (char)(arr[15] ^ 0x1a);
        arr[8] = (char)(arr[15] ^ 0x5a);
        arr[13] = (char)(arr[7] ^ 0xf);
        arr[22] = (char)(arr[13] ^ 0xe);
        arr[10] = (char)(arr[13] ^ 4);
        arr[3] = (char)(arr[7] ^ 0xf);
        arr[14] = (char)(arr[13] ^ 0x12);
        arr[11] = (char)(arr[3] ^ 0x15);
        arr[4] = (char)(arr[15] ^ 0);
        arr[1] = (char)(arr[10] ^ 0xa);
        arr[21] = (char)(arr[11] ^ 0x1d);
        arr[17] = (char)(arr[10] ^ 0xa);
        arr[0] = (char)(arr[10] ^ 9);
        arr[12] = (char)(arr[22] ^ 0x23);
        arr[19] = (char)(arr[8] ^ 0x4f);
        arr[9] = (char)(arr[0] ^ 0xb);
        arr[16] = (char)(arr[4] ^ 0x38);
        arr[18] = (char)(arr[4] ^ 0x17);
        arr[20] = (char)(arr[10] ^ 0x11);
        arr[2] = (char)(arr[13] ^ 2);
        arr[5] = (char)(arr[13] ^ 8);
        arr[6] = (char)(arr[8] ^ 0x41);
        arr[23] = (char)(arr[0] ^ 2);
        return arr;
    }

    /**
     * 20-char builder seeded at slot 7 from 0x45ee XOR k. a(boolean) is its only caller and uses
     * it for the method name written with p1.
     */
    private char[] i(int k) {
        char[] arr = new char[20];
        arr[7] = (char)(0x45ee ^ k);
        arr[10] = (char)(arr[7] ^ 0xb);
        arr[18] = (char)(arr[7] ^ 0xa);
        arr[9] = (char)(arr[7] ^ 0x1d);
        arr[8] = (char)(arr[10] ^ 0x4b);
        arr[0] = (char)(arr[8] ^ 0x42);
        arr[14] = (char)(arr[9] ^ 0x10);
        arr[5] = (char)(arr[8] ^ 0x47);
        arr[15] = (char)(arr[8] ^ 0x45);
        arr[11] = (char)(arr[15] ^ 0x1f);
        arr[6] = (char)(arr[14] ^ 0xc);
        arr[3] = (char)(arr[14] ^ 2);
        arr[19] = (char)(arr[10] ^ 0);
        arr[1] = (char)(arr[11] ^ 0x1b);
        arr[16] = (char)(arr[3] ^ 0x2c);
        arr[13] = (char)(arr[10] ^ 0xa);
        arr[4] = (char)(arr[15] ^ 0x1f);
        arr[2] = (char)(arr[9] ^ 0x10);
        arr[12] = (char)(arr[19] ^ 0x28);
        arr[17] = (char)(arr[11] ^ 0x1b);
        return arr;
    }

    /**
     * 37-char builder seeded at slot 12. a(int, Notification) is its only caller and passes the
     * result to PermissionUtil.isPermissionAvailable as a permission name.
     */
    private char[] j(int k) {
        char[] arr = new char[37];
        arr[12] = (char)(0xffff9a87 ^ k);
        arr[30] = (char)(arr[12] ^ 0x3a);
        arr[7] = (char)(arr[12] ^ 0x47);
        arr[4] = (char)(arr[12] ^ 6);
        arr[8] = (char)(arr[4] ^ 0x1f);
        arr[28] = (char)(arr[12] ^ 0x2d);
        arr[31] = (char)(arr[12] ^ 0x2c);
        arr[18] = (char)(arr[30] ^ 0x7d);
        arr[5] = (char)(arr[18] ^ 0x47);
        arr[32] = (char)(arr[12] ^ 0x3b);
        arr[26] = (char)(arr[5] ^ 0x3c);
        arr[22] = (char)(arr[5] ^ 0x2c);
        arr[27] = (char)(arr[22] ^ 0xb);
        arr[6] = (char)(arr[18] ^ 0x4a);
        arr[3] = (char)(arr[26] ^ 0x27);
        arr[2] = (char)(arr[27] ^ 0x2a);
        arr[19] = (char)(arr[8] ^ 0x36);
        arr[33] = (char)(arr[6] ^ 0x32);
        arr[29] = (char)(arr[26] ^ 0xa);
        arr[0] = (char)(arr[5] ^ 8);
        arr[1] = (char)(arr[29] ^ 0x31);
        arr[11] = (char)(arr[19] ^ 0x2b);
        arr[13] = (char)(arr[18] ^ 0x5d);
        arr[34] = (char)(arr[4] ^ 0x26);
        arr[15] = (char)(arr[28] ^ 0x2d);
        arr[20] = (char)(arr[33] ^ 0x19);
        arr[23] = (char)(arr[27] ^ 9);
        arr[9] = (char)(arr[13] ^ 0x16);
        arr[17] = (char)(arr[29] ^ 0x31);
        arr[36] = (char)(arr[19] ^ 3);
        arr[21] = (char)(arr[4] ^ 0x3d);
        arr[35] = (char)(arr[31] ^ 6);
        arr[14] = (char)(arr[5] ^ 0x1a);
        arr[24] = (char)(arr[18] ^ 0x7c);
        arr[10] = (char)(arr[26] ^ 0x27);
        arr[25] = (char)(arr[13] ^ 0x3c);
        arr[16] = (char)(arr[7] ^ 0x41);
        return arr;
    }

    /**
     * Static 18-char builder seeded at slot 14 from 0x19c XOR k. It supplies the log tag of the
     * request-updates helper.
     */
    private static char[] l(int k) {
        char[] arr = new char[18];
        arr[14] = (char)(0x19c ^ k);
        arr[8] = (char)(arr[14] ^ 0xa);
        arr[4] = (char)(arr[14] ^ 0x3d);
        arr[17] = (char)(arr[8] ^ 0x2f);
        arr[10] = (char)(arr[8] ^ 0x2a);
        arr[2] = (char)(arr[14] ^ 0x2a);
        arr[11] = (char)(arr[10] ^ 0xc);
        arr[9] = (char)(arr[2] ^ 0xf);
        arr[3] = (char)(arr[11] ^ 4);
        arr[5] = (char)(arr[8] ^ 0x2a);
        arr[12] = (char)(arr[14] ^ 0x27);
        arr[1] = (char)(arr[4] ^ 0x1b);
        arr[15] = (char)(arr[5] ^ 4);
        arr[13] = (char)(arr[15] ^ 0x19);
        arr[0] = (char)(arr[13] ^ 0x38);
        arr[7] = (char)(arr[4] ^ 0x1a);
        arr[6] = (char)(arr[2] ^ 0xc);
        arr[16] = (char)(arr[11] ^ 0x15);
        return arr;
    }

    /**
     * Static 33-char builder seeded at slot 32 from 0x2512 XOR k. It supplies the
     * generic-exception message of the request-updates helper.
     */
    private static char[] m(int k) {
        char[] arr = new char[33];
        arr[32] = (char)(0x2512 ^ k);
        arr[27] = (char)(arr[32] ^ 0xb);
        arr[26] = (char)(arr[27] ^ 6);
        arr[21] = (char)(arr[32] ^ 0xb);
        arr[19] = (char)(arr[26] ^ 2);
        arr[13] = (char)(arr[26] ^ 0xa);
        arr[25] = (char)(arr[13] ^ 0x11);
        arr[17] = (char)(arr[25] ^ 8);
        arr[14] = (char)(arr[21] ^ 0xa);
        arr[9] = (char)(arr[13] ^ 6);
        arr[29] = (char)(arr[32] ^ 0x1a);
        arr[30] = (char)(arr[14] ^ 6);
        arr[11] = (char)(arr[29] ^ 0x15);
        arr[28] = (char)(arr[25] ^ 8);
        arr[22] = (char)(arr[27] ^ 0x16);
        arr[1] = (char)(arr[32] ^ 0x1c);
        arr[18] = (char)(arr[17] ^ 0x14);
        arr[16] = (char)(arr[14] ^ 0x3a);
        arr[4] = (char)(arr[1] ^ 7);
        arr[15] = (char)(arr[32] ^ 0);
        arr[10] = (char)(arr[16] ^ 0x36);
        arr[24] = (char)(arr[15] ^ 0xb);
        arr[23] = (char)(arr[18] ^ 0x44);
        arr[31] = (char)(arr[32] ^ 1);
        arr[6] = (char)(arr[11] ^ 0x12);
        arr[7] = (char)(arr[25] ^ 0xc);
        arr[20] = (char)(arr[23] ^ 0x54);
        arr[3] = (char)(arr[4] ^ 4);
        arr[0] = (char)(arr[15] ^ 0x4e);
        arr[5] = (char)(arr[14] ^ 0xa);
        arr[12] = (char)(arr[25] ^ 0xc);
        arr[2] = (char)(arr[27] ^ 0);
        arr[8] = (char)(arr[5] ^ 0x29);
        return arr;
    }

    /**
     * 33-char builder seeded at slot 11. a(int, Notification) is its only caller and uses it for
     * the action name given to q0.
     */
    private char[] n(int k) {
        char[] arr = new char[33];
        arr[11] = (char)(0xffffafa0 ^ k);
        arr[4] = (char)(arr[11] ^ 0x15);
        arr[21] = (char)(arr[4] ^ 0x1b);
        arr[7] = (char)(arr[4] ^ 0x1a);
        arr[5] = (char)(arr[21] ^ 6);
        arr[26] = (char)(arr[11] ^ 0xe);
        arr[15] = (char)(arr[21] ^ 0x2d);
        arr[6] = (char)(arr[15] ^ 0x2d);
        arr[23] = (char)(arr[11] ^ 0xf);
        arr[1] = (char)(arr[4] ^ 0x1b);
        arr[27] = (char)(arr[1] ^ 0xc);
        arr[12] = (char)(arr[27] ^ 1);
        arr[32] = (char)(arr[23] ^ 0);
        arr[8] = (char)(arr[11] ^ 0x4f);
        arr[17] = (char)(arr[5] ^ 0xa);
        arr[9] = (char)(arr[32] ^ 0xb);
        arr[25] = (char)(arr[4] ^ 0x38);
        arr[10] = (char)(arr[11] ^ 0xf);
        arr[13] = (char)(arr[4] ^ 0x18);
        arr[30] = (char)(arr[17] ^ 0xa);
        arr[24] = (char)(arr[7] ^ 0xa);
        arr[3] = (char)(arr[26] ^ 0xe);
        arr[29] = (char)(arr[6] ^ 0x1b);
        arr[2] = (char)(arr[26] ^ 0xc);
        arr[14] = (char)(arr[32] ^ 0xb);
        arr[16] = (char)(arr[1] ^ 0xe);
        arr[19] = (char)(arr[16] ^ 6);
        arr[28] = (char)(arr[23] ^ 0xf);
        arr[22] = (char)(arr[24] ^ 0x11);
        arr[31] = (char)(arr[32] ^ 1);
        arr[18] = (char)(arr[7] ^ 5);
        arr[0] = (char)(arr[3] ^ 0xd);
        arr[20] = (char)(arr[27] ^ 0x11);
        return arr;
    }

    /**
     * 34-char builder seeded at slot 20. c() is its only caller and uses it for the action name
     * given to p0.
     */
    private char[] o(int k) {
        char[] arr = new char[34];
        arr[20] = (char)(0xffffc0e5 ^ k);
        arr[24] = (char)(arr[20] ^ 9);
        arr[13] = (char)(arr[24] ^ 0xc);
        arr[1] = (char)(arr[20] ^ 8);
        arr[23] = (char)(arr[1] ^ 0x1a);
        arr[15] = (char)(arr[20] ^ 2);
        arr[31] = (char)(arr[13] ^ 0xb);
        arr[27] = (char)(arr[31] ^ 6);
        arr[17] = (char)(arr[13] ^ 3);
        arr[28] = (char)(arr[31] ^ 0xa);
        arr[32] = (char)(arr[13] ^ 0xd);
        arr[25] = (char)(arr[31] ^ 0xd);
        arr[5] = (char)(arr[25] ^ 0xd);
        arr[29] = (char)(arr[20] ^ 6);
        arr[9] = (char)(arr[17] ^ 5);
        arr[6] = (char)(arr[1] ^ 0);
        arr[11] = (char)(arr[5] ^ 0x1a);
        arr[30] = (char)(arr[32] ^ 0x1b);
        arr[2] = (char)(arr[30] ^ 0x17);
        arr[19] = (char)(arr[29] ^ 0xa);
        arr[0] = (char)(arr[5] ^ 5);
        arr[10] = (char)(arr[9] ^ 0xd);
        arr[21] = (char)(arr[28] ^ 0x11);
        arr[12] = (char)(arr[28] ^ 2);
        arr[8] = (char)(arr[23] ^ 0x5b);
        arr[26] = (char)(arr[2] ^ 0x2f);
        arr[22] = (char)(arr[32] ^ 0);
        arr[7] = (char)(arr[23] ^ 0x1b);
        arr[16] = (char)(arr[6] ^ 0x2d);
        arr[3] = (char)(arr[10] ^ 8);
        arr[33] = (char)(arr[0] ^ 2);
        arr[18] = (char)(arr[27] ^ 0xc);
        arr[4] = (char)(arr[31] ^ 0x1d);
        arr[14] = (char)(arr[29] ^ 0xd);
        return arr;
    }

    /**
     * Static 29-char builder seeded at slot 23. It supplies the entry log message of the
     * request-updates helper.
     */
    private static char[] p(int k) {
        char[] arr = new char[29];
        arr[23] = (char)(0xffff8468 ^ k);
        arr[12] = (char)(arr[23] ^ 0x54);
        arr[0] = (char)(arr[23] ^ 0);
        arr[16] = (char)(arr[0] ^ 0x75);
        arr[10] = (char)(arr[12] ^ 0x17);
        arr[20] = (char)(arr[0] ^ 0x54);
        arr[11] = (char)(arr[10] ^ 2);
        arr[9] = (char)(arr[16] ^ 0x3a);
        arr[22] = (char)(arr[23] ^ 0x53);
        arr[1] = (char)(arr[9] ^ 0x1d);
        arr[14] = (char)(arr[22] ^ 0x1c);
        arr[18] = (char)(arr[14] ^ 0xb);
        arr[6] = (char)(arr[12] ^ 7);
        arr[26] = (char)(arr[0] ^ 0x47);
        arr[15] = (char)(arr[9] ^ 1);
        arr[2] = (char)(arr[9] ^ 0xa);
        arr[5] = (char)(arr[14] ^ 0xa);
        arr[24] = (char)(arr[5] ^ 7);
        arr[3] = (char)(arr[14] ^ 0x1e);
        arr[27] = (char)(arr[12] ^ 0x1d);
        arr[28] = (char)(arr[9] ^ 1);
        arr[17] = (char)(arr[18] ^ 0x14);
        arr[7] = (char)(arr[5] ^ 0x11);
        arr[13] = (char)(arr[7] ^ 0x1d);
        arr[19] = (char)(arr[11] ^ 0);
        arr[25] = (char)(arr[15] ^ 0xb);
        arr[8] = (char)(arr[27] ^ 0x25);
        arr[21] = (char)(arr[26] ^ 2);
        arr[4] = (char)(arr[7] ^ 1);
        return arr;
    }

    /**
     * 30-char builder seeded at slot 17 from 0x7b0e XOR k. The settings-check method is its only
     * caller and uses it for the action name given to o0.
     */
    private char[] r(int k) {
        char[] arr = new char[30];
        arr[17] = (char) (0x7b0e ^ k);
        arr[18] = (char) (arr[17] ^ 0x15);
        arr[11] = (char) (arr[17] ^ 4);
        arr[15] = (char) (arr[17] ^ 0xe);
        arr[2] = (char) (arr[15] ^ 0xc);
        arr[9] = (char) (arr[17] ^ 2);
        arr[12] = (char) (arr[15] ^ 0xc);
        arr[29] = (char) (arr[12] ^ 0x10);
        arr[20] = (char) (arr[12] ^ 0xc);
        arr[23] = (char) (arr[20] ^ 0xa);
        arr[10] = (char) (arr[9] ^ 0xb);
        arr[5] = (char) (arr[12] ^ 0xa);
        arr[22] = (char) (arr[5] ^ 0x3a);
        arr[1] = (char) (arr[2] ^ 0xc);
        arr[24] = (char) (arr[10] ^ 0x1c);
        arr[6] = (char) (arr[22] ^ 0x3c);
        arr[26] = (char) (arr[15] ^ 6);
        arr[14] = (char) (arr[10] ^ 0x24);
        arr[19] = (char) (arr[22] ^ 0x3a);
        arr[0] = (char) (arr[19] ^ 5);
        arr[13] = (char) (arr[24] ^ 0x1f);
        arr[4] = (char) (arr[1] ^ 0x1b);
        arr[28] = (char) (arr[24] ^ 0x13);
        arr[16] = (char) (arr[2] ^ 0);
        arr[25] = (char) (arr[18] ^ 0);
        arr[3] = (char) (arr[13] ^ 0xa);
        arr[7] = (char) (arr[11] ^ 0xb);
        arr[21] = (char) (arr[7] ^ 0);
        arr[8] = (char) (arr[3] ^ 0x4f);
        arr[27] = (char) (arr[24] ^ 0x1a);
        return arr;
    }

    @Override
    public Task2<Void> a() {
        TaskCompletionSource<Void> disconnect = new TaskCompletionSource<>();
        disconnect.a(new ApiException(new Status(
                10806,
                LocationStatusCode.getStatusCodeString(10806))));
        return disconnect.a();
    }

    @Override
    public Task2<Void> a(int id, Notification notification) {
        char[] arr = new char[18];
        arr[8] = (char)(0x65b3 ^ 0x65f0);
        arr[12] = (char)(arr[8] ^ 0x2d);
        arr[9] = (char)(arr[12] ^ 2);
        arr[16] = (char)(arr[8] ^ 0x33);
        arr[4] = (char)(arr[8] ^ 0x37);
        arr[0] = (char)(arr[16] ^ 0x3c);
        arr[15] = (char)(arr[16] ^ 0x1d);
        arr[14] = (char)(arr[9] ^ 0x25);
        arr[13] = (char)(arr[14] ^ 0x3d);
        arr[10] = (char)(arr[8] ^ 0x2a);
        arr[6] = (char)(arr[4] ^ 0x1b);
        arr[5] = (char)(arr[14] ^ 0x20);
        arr[17] = (char)(arr[14] ^ 0x25);
        arr[1] = (char)(arr[10] ^ 6);
        arr[7] = (char)(arr[9] ^ 2);
        arr[3] = (char)(arr[12] ^ 0xf);
        arr[11] = (char)(arr[6] ^ 0xa);
        arr[2] = (char)(arr[7] ^ 0xd);
        String tag = new String(arr).intern();
        // Completed only on failure. A successful write returns doWrite's own task.
        TaskCompletionSource<Void> future = new TaskCompletionSource<>();
        ApiException apiException = null;
        // Checked before a tid exists, so this early 10806 exit writes no log line at all.
        if (v1.a(getContext())) {
            apiException = new ApiException(new Status(
                    10806,
                    LocationStatusCode.getStatusCodeString(10806)));
            future.a(apiException);
            return future.a();
        }
        // TidProvider serves both as the tid source and, after setType, as the JSON body.
        TidProvider requestHeader = new TidProvider(getContext());
        String tid = requestHeader.getTid();
        try {
            char[] arr2 = new char[24];
            arr2[18] = (char)(0xffffe676 ^ 0xffffe615);
            arr2[2] = (char)(arr2[18] ^ 2);
            arr2[14] = (char)(arr2[18] ^ 0xd);
            arr2[21] = (char)(arr2[18] ^ 0xa);
            arr2[6] = (char)(arr2[2] ^ 0x23);
            arr2[15] = (char)(arr2[6] ^ 0x26);
            arr2[22] = (char)(arr2[2] ^ 0xe);
            arr2[10] = (char)(arr2[21] ^ 0xe);
            arr2[9] = (char)(arr2[14] ^ 5);
            arr2[12] = (char)(arr2[14] ^ 1);
            arr2[13] = (char)(arr2[12] ^ 0x1a);
            arr2[0] = (char)(arr2[18] ^ 6);
            arr2[11] = (char)(arr2[0] ^ 0x17);
            arr2[20] = (char)(arr2[12] ^ 0x1b);
            arr2[8] = (char)(arr2[20] ^ 0x17);
            arr2[16] = (char)(arr2[21] ^ 0x25);
            arr2[19] = (char)(arr2[0] ^ 4);
            arr2[1] = (char)(arr2[11] ^ 0x1c);
            arr2[4] = (char)(arr2[9] ^ 7);
            arr2[17] = (char)(arr2[4] ^ 3);
            arr2[23] = (char)(arr2[15] ^ 0xa);
            arr2[5] = (char)(arr2[21] ^ 0xc);
            arr2[7] = (char)(arr2[19] ^ 0);
            arr2[3] = (char)(arr2[22] ^ 0xd);
            HMSLocationLog.i(tag, tid, new String(arr2).intern());
            // Order of checks: id, then notification, then permission. For example, id 0 with a
            // null notification fails with 10802, not 10801.
            if (id == 0) {
                apiException = new ApiException(new Status(10802, LocationStatusCode.getStatusCodeString(10802)));
                throw apiException;
            }
            if (null == notification) {
                apiException = new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
                throw apiException;
            }
            // This checks one specific permission named by the j builder rather than calling e(),
            // so the general location-permission check is not applied here.
            char[] arr3 = j(1650819041 - -277355251 + 26);
            if(!PermissionUtil.isPermissionAvailable(getContext(),new String(arr3).intern())) {
                apiException = new ApiException(new Status(10803, LocationStatusCode.getStatusCodeString(10803)));
                throw apiException;
            }
            // Must run before createJsonString, otherwise the serialized body would not contain
            // the id.
            requestHeader.setType(id);
            String json = JsonUtil.createJsonString(requestHeader);
            char[] arr4 = n(787344491 + 1189855975 + 111);
            String action = new String(arr4).intern();
            TaskApiCall apiCall = new q0(action, json, tid);
            // The Notification is attached to the call as a parcelable, not put into the JSON
            // string.
            apiCall.setParcelable(notification);
            return this.doWrite(apiCall);
        }
        catch (ApiException e) {
            // The same object that was thrown above, or one raised by a library call in the try.
            apiException = e;
            char[] arr3 = new char[41];
            arr3[1] = (char)(0xfffff792 ^ 0xfffff7fc);
            arr3[13] = (char)(arr3[1] ^ 1);
            arr3[22] = (char)(arr3[1] ^ 0x1a);
            arr3[5] = (char)(arr3[13] ^ 0xa);
            arr3[35] = (char)(arr3[22] ^ 4);
            arr3[39] = (char)(arr3[22] ^ 0x1a);
            arr3[26] = (char)(arr3[39] ^ 0x4e);
            arr3[14] = (char)(arr3[39] ^ 0x1b);
            arr3[18] = (char)(arr3[22] ^ 0x18);
            arr3[8] = (char)(arr3[39] ^ 0xf);
            arr3[33] = (char)(arr3[35] ^ 0x13);
            arr3[0] = (char)(arr3[22] ^ 0x11);
            arr3[12] = (char)(arr3[35] ^ 2);
            arr3[9] = (char)(arr3[14] ^ 0x16);
            arr3[17] = (char)(arr3[13] ^ 0x4f);
            arr3[4] = (char)(arr3[5] ^ 9);
            arr3[2] = (char)(arr3[4] ^ 0xd);
            arr3[19] = (char)(arr3[35] ^ 0x1f);
            arr3[38] = (char)(arr3[13] ^ 0);
            arr3[27] = (char)(arr3[2] ^ 0);
            arr3[20] = (char)(arr3[22] ^ 0x17);
            arr3[21] = (char)(arr3[14] ^ 0x14);
            arr3[24] = (char)(arr3[1] ^ 1);
            arr3[15] = (char)(arr3[38] ^ 1);
            arr3[6] = (char)(arr3[1] ^ 0x4e);
            arr3[3] = (char)(arr3[38] ^ 0xd);
            arr3[16] = (char)(arr3[8] ^ 5);
            arr3[30] = (char)(arr3[20] ^ 0x43);
            arr3[28] = (char)(arr3[16] ^ 0x14);
            arr3[32] = (char)(arr3[18] ^ 0x14);
            arr3[23] = (char)(arr3[14] ^ 0x1c);
            arr3[36] = (char)(arr3[33] ^ 0x17);
            arr3[31] = (char)(arr3[17] ^ 0x45);
            arr3[11] = (char)(arr3[22] ^ 0x13);
            arr3[7] = (char)(arr3[14] ^ 0x17);
            arr3[10] = (char)(arr3[27] ^ 0xa);
            arr3[25] = (char)(arr3[5] ^ 0xb);
            arr3[29] = (char)(arr3[30] ^ 0x49);
            arr3[40] = (char)(arr3[38] ^ 0x55);
            arr3[37] = (char)(arr3[11] ^ 0xe);
            arr3[34] = (char)(arr3[18] ^ 9);
            String msg = new String(arr3).intern();
            HMSLocationLog.e(tag, tid, msg + e.getMessage());
        }
        // Reached only through the catch, where apiException was just assigned, so the task always
        // fails here.
        future.a(apiException);
        return future.a();
    }

    @Override
    public Task2<Void> a(PendingIntent pendingIntent) {
        char[] arr2 = new char[6];
        arr2[4] = (char)(0xffff9796 ^ 0xffff97f8);
        arr2[0] = (char)(arr2[4] ^ 0x27);
        arr2[1] = (char)(arr2[4] ^ 0);
        arr2[3] = (char)(arr2[1] ^ 0xb);
        arr2[5] = (char)(arr2[0] ^ 0x3d);
        arr2[2] = (char)(arr2[3] ^ 0x11);
        return a(null, pendingIntent, new String(arr2).intern());
    }

    @Override
    public Task2<Void> a(Location mockLocation) {
        char[] arr = new char[18];
        arr[1] = (char)(0x1943 ^ 0x192c);
        arr[16] = (char)(arr[1] ^ 0x1f);
        arr[13] = (char)(arr[1] ^ 0x1b);
        arr[11] = (char)(arr[16] ^ 0x15);
        arr[7] = (char)(arr[1] ^ 1);
        arr[15] = (char)(arr[11] ^ 8);
        arr[12] = (char)(arr[7] ^ 0);
        arr[4] = (char)(arr[13] ^ 0);
        arr[10] = (char)(arr[13] ^ 0x1d);
        arr[5] = (char)(arr[12] ^ 7);
        arr[8] = (char)(arr[11] ^ 0x26);
        arr[14] = (char)(arr[4] ^ 0x3d);
        arr[3] = (char)(arr[15] ^ 0xc);
        arr[6] = (char)(arr[1] ^ 0);
        arr[2] = (char)(arr[13] ^ 0x17);
        arr[0] = (char)(arr[8] ^ 0xf);
        arr[17] = (char)(arr[13] ^ 0x18);
        arr[9] = (char)(arr[15] ^ 1);
        String tag = new String(arr).intern();
        TaskCompletionSource<Void> future = new TaskCompletionSource<>();
        ApiException apiException = null;
        // Supplies the tid and, later, the package name and location read back when the JSON body
        // is built.
        SetMockLocationRequest mockLocationRequest = new SetMockLocationRequest(getContext());
        String tid = mockLocationRequest.getTid();
        try {
            char[] arr2 = new char[23];
            arr2[19] = (char)(0x1ac1 ^ 0x1aa4);
            arr2[14] = (char)(arr2[19] ^ 0xc);
            arr2[22] = (char)(arr2[14] ^ 7);
            arr2[1] = (char)(arr2[19] ^ 0);
            arr2[15] = (char)(arr2[22] ^ 1);
            arr2[6] = (char)(arr2[22] ^ 0xd);
            arr2[21] = (char)(arr2[22] ^ 7);
            arr2[3] = (char)(arr2[1] ^ 0x45);
            arr2[13] = (char)(arr2[3] ^ 0x54);
            arr2[11] = (char)(arr2[22] ^ 0xd);
            arr2[10] = (char)(arr2[1] ^ 0xa);
            arr2[16] = (char)(arr2[19] ^ 0xb);
            arr2[9] = (char)(arr2[1] ^ 9);
            arr2[4] = (char)(arr2[9] ^ 1);
            arr2[17] = (char)(arr2[21] ^ 0x49);
            arr2[8] = (char)(arr2[16] ^ 0x4e);
            arr2[7] = (char)(arr2[13] ^ 0x1f);
            arr2[18] = (char)(arr2[19] ^ 7);
            arr2[5] = (char)(arr2[4] ^ 2);
            arr2[0] = (char)(arr2[13] ^ 7);
            arr2[20] = (char)(arr2[5] ^ 8);
            arr2[2] = (char)(arr2[15] ^ 0x1b);
            arr2[12] = (char)(arr2[17] ^ 0x41);
            HMSLocationLog.i(tag, tid, new String(arr2).intern());
            // The null check comes before the permission checks. For example, a null location in
            // an app without permission fails with 10801.
            if (null == mockLocation) {
                apiException = new ApiException(
                    new Status(10801,
                        LocationStatusCode.getStatusCodeString(10801)));
                throw apiException;
            }
            // Both conditions are required. Failing either one gives 10803, and
            // canAccessMockLocation is not evaluated when the first already fails.
            if (!PermissionUtil.isLocationPermissionAvailable(getContext())
                    || !PermissionUtil.canAccessMockLocation(getContext().getPackageName(), getContext())) {
                apiException = new ApiException(
                    new Status(10803,
                        LocationStatusCode.getStatusCodeString(10803)));
                throw apiException;
            }
            // The package name and location are stored on the request first and read back through
            // its getters, so the body reflects the request object's values.
            mockLocationRequest.setPackageName(getContext().getPackageName());
            mockLocationRequest.setMockLocation(mockLocation);
            // LocationJsonUtil converts the Location into a JSONObject, which is nested as one
            // value of the body.
            JSONObject originalRequestJson = LocationJsonUtil.createLocationJsonObject(mockLocationRequest.getMockLocation());
            // Built by hand rather than with JsonUtil.createJsonString. It has three keys: the
            // location object, the package name and the tid.
            JSONObject requestJson = new JSONObject();
            char[] key = new char[12];
            key[1] = (char)(0xee9 ^ 0xe86);
            key[5] = (char)(key[1] ^ 0);
            key[3] = (char)(key[1] ^ 4);
            key[6] = (char)(key[3] ^ 8);
            key[8] = (char)(key[6] ^ 0x17);
            key[0] = (char)(key[3] ^ 6);
            key[2] = (char)(key[1] ^ 0xc);
            key[10] = (char)(key[0] ^ 2);
            key[4] = (char)(key[3] ^ 0x27);
            key[11] = (char)(key[3] ^ 5);
            key[7] = (char)(key[4] ^ 0x2d);
            key[9] = (char)(key[5] ^ 6);
            // JSONObject.put can throw JSONException. That is not an ApiException, so it lands in
            // the generic catch and becomes 10000.
            requestJson.put(new String(key).intern(), originalRequestJson);
            char[] arr3 = new char[11];
            arr3[5] = (char)(0x263d ^ 0x265a);
            arr3[0] = (char)(arr3[5] ^ 0x17);
            arr3[6] = (char)(arr3[0] ^ 0x15);
            arr3[3] = (char)(arr3[6] ^ 0xe);
            arr3[7] = (char)(arr3[6] ^ 0x2b);
            arr3[1] = (char)(arr3[6] ^ 4);
            arr3[8] = (char)(arr3[1] ^ 0);
            arr3[4] = (char)(arr3[5] ^ 6);
            arr3[9] = (char)(arr3[4] ^ 0xc);
            arr3[10] = (char)(arr3[7] ^ 0x2b);
            arr3[2] = (char)(arr3[1] ^ 2);
            requestJson.put(new String(arr3).intern(), mockLocationRequest.getPackageName());
            char[] arr4 = new char[16];
            arr4[3] = (char)(0xffffdaef ^ 0xffffdabb);
            arr4[10] = (char)(arr4[3] ^ 0x20);
            arr4[13] = (char)(arr4[10] ^ 0x1a);
            arr4[15] = (char)(arr4[10] ^ 0x10);
            arr4[8] = (char)(arr4[10] ^ 0x15);
            arr4[11] = (char)(arr4[15] ^ 0xd);
            arr4[9] = (char)(arr4[3] ^ 0x37);
            arr4[6] = (char)(arr4[9] ^ 0xd);
            arr4[0] = (char)(arr4[8] ^ 0xd);
            arr4[2] = (char)(arr4[8] ^ 2);
            arr4[12] = (char)(arr4[2] ^ 0xc);
            arr4[4] = (char)(arr4[9] ^ 0x11);
            arr4[7] = (char)(arr4[11] ^ 0x1a);
            arr4[14] = (char)(arr4[11] ^ 0x20);
            arr4[1] = (char)(arr4[14] ^ 0x26);
            arr4[5] = (char)(arr4[11] ^ 8);
            // The tid appears both in the body and as the third argument of o1.
            requestJson.put(new String(arr4).intern(), mockLocationRequest.getTid());
            // Precedence again: the two int terms are subtracted first, then XORed with the hex
            // constant to give d's key.
            char[] arr5 = d(-73 - 2059012076 ^ 0xabe4030e);
            String action = new String(arr5).intern();
            String request = requestJson.toString();
            // o1 is written with the serialized body and the same tid that tagged the logs.
            return this.doWrite(new o1(action, request, tid));
        } catch (ApiException e) {
            // The exception is kept and handed to the TaskCompletionSource after the try, so this path does not
            // return inside the catch block.
            apiException = e;
            // Log text for rejected calls. The status message is appended, so 10801 and 10803 are
            // distinguishable in the log.
            char[] arr3 = new char[32];
            arr3[8] = (char)(0xffffca01 ^ 0xffffca21);
            arr3[10] = (char)(arr3[8] ^ 0x4f);
            arr3[11] = (char)(arr3[10] ^ 0xc);
            arr3[25] = (char)(arr3[8] ^ 0x45);
            arr3[17] = (char)(arr3[8] ^ 0);
            arr3[13] = (char)(arr3[11] ^ 0x17);
            arr3[27] = (char)(arr3[17] ^ 0x54);
            arr3[5] = (char)(arr3[27] ^ 0x1b);
            arr3[3] = (char)(arr3[27] ^ 0x54);
            arr3[6] = (char)(arr3[27] ^ 0x17);
            arr3[26] = (char)(arr3[5] ^ 0x1f);
            arr3[1] = (char)(arr3[8] ^ 0x45);
            arr3[19] = (char)(arr3[10] ^ 0x1f);
            arr3[2] = (char)(arr3[5] ^ 0x1b);
            arr3[22] = (char)(arr3[6] ^ 6);
            arr3[30] = (char)(arr3[5] ^ 1);
            arr3[12] = (char)(arr3[30] ^ 0xf);
            arr3[15] = (char)(arr3[22] ^ 0xa);
            arr3[14] = (char)(arr3[2] ^ 0x1d);
            arr3[18] = (char)(arr3[27] ^ 0x15);
            arr3[29] = (char)(arr3[26] ^ 0x1f);
            arr3[16] = (char)(arr3[26] ^ 0x1e);
            arr3[0] = (char)(arr3[2] ^ 7);
            arr3[31] = (char)(arr3[15] ^ 0x55);
            arr3[28] = (char)(arr3[15] ^ 6);
            arr3[20] = (char)(arr3[8] ^ 0x49);
            arr3[4] = (char)(arr3[11] ^ 0xe);
            arr3[24] = (char)(arr3[2] ^ 0x17);
            arr3[23] = (char)(arr3[22] ^ 0x1d);
            arr3[9] = (char)(arr3[17] ^ 0x4c);
            arr3[21] = (char)(arr3[23] ^ 0x58);
            arr3[7] = (char)(arr3[18] ^ 0xa);
            String msg = new String(arr3).intern();
            HMSLocationLog.e(tag, tid, msg + e.getMessage());
        }
        catch (Exception e) {
            // Unexpected failures are logged without the exception's message.
            char[] arr3 = new char[27];
            arr3[26] = (char)(0xffffc84e ^ 0xffffc820);
            arr3[18] = (char)(arr3[26] ^ 0xb);
            arr3[0] = (char)(arr3[18] ^ 0x16);
            arr3[2] = (char)(arr3[0] ^ 7);
            arr3[21] = (char)(arr3[26] ^ 0xb);
            arr3[14] = (char)(arr3[21] ^ 0xc);
            arr3[10] = (char)(arr3[14] ^ 6);
            arr3[11] = (char)(arr3[21] ^ 6);
            arr3[4] = (char)(arr3[26] ^ 3);
            arr3[13] = (char)(arr3[14] ^ 0x1d);
            arr3[17] = (char)(arr3[18] ^ 0x45);
            arr3[25] = (char)(arr3[14] ^ 6);
            arr3[1] = (char)(arr3[25] ^ 0xa);
            arr3[12] = (char)(arr3[13] ^ 0x15);
            arr3[8] = (char)(arr3[14] ^ 0x49);
            arr3[6] = (char)(arr3[2] ^ 0x17);
            arr3[9] = (char)(arr3[13] ^ 0x18);
            arr3[5] = (char)(arr3[13] ^ 0x1b);
            arr3[7] = (char)(arr3[5] ^ 4);
            arr3[15] = (char)(arr3[0] ^ 0x1c);
            arr3[3] = (char)(arr3[17] ^ 0);
            arr3[19] = (char)(arr3[7] ^ 0x13);
            arr3[16] = (char)(arr3[25] ^ 1);
            arr3[20] = (char)(arr3[9] ^ 0xf);
            arr3[23] = (char)(arr3[8] ^ 0x54);
            arr3[22] = (char)(arr3[25] ^ 0x1f);
            arr3[24] = (char)(arr3[23] ^ 0x1d);
            HMSLocationLog.e(tag, tid, new String(arr3).intern());
            // Unlike the ApiException path, this branch completes the task and returns from inside
            // the catch.
            future.a(new ApiException(new Status(
                    10000,
                    LocationStatusCode.getStatusCodeString(10000))));
            return future.a();
        }
        // Reached only after the ApiException catch, so apiException is non-null.
        future.a(apiException);
        return future.a();
    }

    @Override
    public Task2<Void> a(LocationCallback locationCallback) {
        char[] arr2 = new char[15];
        arr2[9] = (char)(0xffffe297 ^ 0xffffe2fb);
        arr2[7] = (char)(arr2[9] ^ 0x2f);
        arr2[4] = (char)(arr2[9] ^ 0x2d);
        arr2[11] = (char)(arr2[9] ^ 0xe);
        arr2[3] = (char)(arr2[9] ^ 0x21);
        arr2[5] = (char)(arr2[11] ^ 0x2e);
        arr2[2] = (char)(arr2[9] ^ 0x3e);
        arr2[6] = (char)(arr2[4] ^ 0x61);
        arr2[13] = (char)(arr2[9] ^ 0xf);
        arr2[14] = (char)(arr2[9] ^ 7);
        arr2[0] = (char)(arr2[11] ^ 0x2c);
        arr2[1] = (char)(arr2[13] ^ 0x2c);
        arr2[8] = (char)(arr2[6] ^ 0x41);
        arr2[12] = (char)(arr2[9] ^ 0xd);
        arr2[10] = (char)(arr2[2] ^ 0x3e);
        return a(locationCallback, null, new String(arr2).intern());
    }

    @Override
    public Task2<HWLocation> a(LocationRequest request) {
        char[] arr = new char[18];
        arr[16] = (char)(0x5afd ^ 0x5a8d);
        arr[8] = (char)(arr[16] ^ 0x33);
        arr[11] = (char)(arr[8] ^ 0x26);
        arr[10] = (char)(arr[8] ^ 0x2a);
        arr[5] = (char)(arr[10] ^ 0);
        arr[9] = (char)(arr[16] ^ 0x1c);
        arr[3] = (char)(arr[5] ^ 8);
        arr[4] = (char)(arr[5] ^ 0x1d);
        arr[2] = (char)(arr[8] ^ 0x20);
        arr[13] = (char)(arr[10] ^ 0x1d);
        arr[0] = (char)(arr[4] ^ 0x38);
        arr[15] = (char)(arr[3] ^ 0xc);
        arr[7] = (char)(arr[9] ^ 2);
        arr[1] = (char)(arr[7] ^ 1);
        arr[12] = (char)(arr[3] ^ 0xf);
        arr[17] = (char)(arr[3] ^ 0xd);
        arr[14] = (char)(arr[2] ^ 0x2a);
        arr[6] = (char)(arr[7] ^ 1);
        String tag = new String(arr).intern();
        TaskCompletionSource<HWLocation> future = new TaskCompletionSource<>();
        ApiException apiException = null;
        // Built before the try, so request must be non-null. A null request raises an exception
        // here instead of producing a failed task.
        GetLastLocationRequest lastLocationRequest = new GetLastLocationRequest(getContext(), request.getNeedAddress(), request.getLanguage(), request.getCountryCode());
        String tid = lastLocationRequest.getTid();
        try {
            char[] arr2 = new char[48];
            arr2[43] = (char)(0xfffff441 ^ 0xfffff471);
            arr2[38] = (char)(arr2[43] ^ 0xd);
            arr2[30] = (char)(arr2[43] ^ 0x5f);
            arr2[4] = (char)(arr2[30] ^ 3);
            arr2[7] = (char)(arr2[30] ^ 0x1b);
            arr2[12] = (char)(arr2[43] ^ 0x51);
            arr2[20] = (char)(arr2[38] ^ 0x5a);
            arr2[25] = (char)(arr2[12] ^ 0x37);
            arr2[27] = (char)(arr2[30] ^ 0x1d);
            arr2[5] = (char)(arr2[38] ^ 0x5c);
            arr2[42] = (char)(arr2[4] ^ 0x5e);
            arr2[29] = (char)(arr2[38] ^ 0x54);
            arr2[45] = (char)(arr2[43] ^ 3);
            arr2[18] = (char)(arr2[27] ^ 0x10);
            arr2[35] = (char)(arr2[30] ^ 0xb);
            arr2[47] = (char)(arr2[25] ^ 0x66);
            arr2[33] = (char)(arr2[20] ^ 0x24);
            arr2[39] = (char)(arr2[38] ^ 0x1d);
            arr2[28] = (char)(arr2[12] ^ 0x12);
            arr2[44] = (char)(arr2[25] ^ 0x66);
            arr2[1] = (char)(arr2[5] ^ 4);
            arr2[23] = (char)(arr2[28] ^ 0x5d);
            arr2[8] = (char)(arr2[28] ^ 0x53);
            arr2[11] = (char)(arr2[4] ^ 0xf);
            arr2[24] = (char)(arr2[35] ^ 0x44);
            arr2[9] = (char)(arr2[24] ^ 0x4c);
            arr2[15] = (char)(arr2[9] ^ 3);
            arr2[26] = (char)(arr2[1] ^ 0);
            arr2[21] = (char)(arr2[43] ^ 0x59);
            arr2[16] = (char)(arr2[45] ^ 0x5d);
            arr2[46] = (char)(arr2[33] ^ 0x73);
            arr2[17] = (char)(arr2[5] ^ 0x41);
            arr2[40] = (char)(arr2[5] ^ 0x57);
            arr2[41] = (char)(arr2[27] ^ 0x43);
            arr2[31] = (char)(arr2[1] ^ 0xb);
            arr2[36] = (char)(arr2[12] ^ 4);
            arr2[13] = (char)(arr2[27] ^ 6);
            arr2[19] = (char)(arr2[25] ^ 0x33);
            arr2[2] = (char)(arr2[40] ^ 0x42);
            arr2[10] = (char)(arr2[33] ^ 0x2c);
            arr2[3] = (char)(arr2[42] ^ 0x12);
            arr2[0] = (char)(arr2[46] ^ 0x57);
            arr2[14] = (char)(arr2[12] ^ 8);
            arr2[22] = (char)(arr2[8] ^ 0x4e);
            arr2[34] = (char)(arr2[28] ^ 0x1c);
            arr2[37] = (char)(arr2[19] ^ 0x45);
            arr2[6] = (char)(arr2[45] ^ 0x40);
            arr2[32] = (char)(arr2[22] ^ 0x4e);
            HMSLocationLog.i(tag, tid, new String(arr2).intern());
            // The permission check runs before the coordinate-type check. For example, no
            // permission and coordinate type 5 fails with 10803.
            e();
            b(request);
            // The body holds only what lastLocationRequest was built with. The coordinate type is
            // not part of it.
            String json = JsonUtil.createJsonString(lastLocationRequest);
            char[] arr3 = h((0x6890424 ^ 0x2bdd5ea9) + 48);
            String action = new String(arr3).intern();
            // The coordinate type goes to u0 as a separate argument, alongside an empty string and
            // the request's tid.
            TaskApiCall apiCall = new u0(action, json, lastLocationRequest.getTid(),
                    "", request.getCoordinateType());
            return this.doWrite(apiCall);
        }
        catch (ApiException e) {
            // Kept so the single future.a(apiException) after the catches can fail the task.
            apiException = e;
            char[] arr3 = new char[45];
            arr3[39] = (char)(0xffff81c9 ^ 0xffff81b9);
            arr3[29] = (char)(arr3[39] ^ 3);
            arr3[17] = (char)(arr3[29] ^ 0x53);
            arr3[12] = (char)(arr3[29] ^ 0x12);
            arr3[18] = (char)(arr3[29] ^ 4);
            arr3[7] = (char)(arr3[17] ^ 0x54);
            arr3[16] = (char)(arr3[12] ^ 0xf);
            arr3[23] = (char)(arr3[12] ^ 0);
            arr3[32] = (char)(arr3[12] ^ 0x11);
            arr3[35] = (char)(arr3[16] ^ 0xb);
            arr3[19] = (char)(arr3[16] ^ 7);
            arr3[24] = (char)(arr3[7] ^ 0x10);
            arr3[6] = (char)(arr3[7] ^ 7);
            arr3[27] = (char)(arr3[19] ^ 0xc);
            arr3[20] = (char)(arr3[23] ^ 0x15);
            arr3[36] = (char)(arr3[39] ^ 8);
            arr3[9] = (char)(arr3[29] ^ 0x1f);
            arr3[38] = (char)(arr3[6] ^ 0x16);
            arr3[43] = (char)(arr3[19] ^ 7);
            arr3[5] = (char)(arr3[38] ^ 4);
            arr3[40] = (char)(arr3[18] ^ 3);
            arr3[21] = (char)(arr3[32] ^ 0x18);
            arr3[1] = (char)(arr3[36] ^ 0x1d);
            arr3[3] = (char)(arr3[38] ^ 0x45);
            arr3[34] = (char)(arr3[21] ^ 0x48);
            arr3[41] = (char)(arr3[43] ^ 7);
            arr3[26] = (char)(arr3[3] ^ 0x52);
            arr3[25] = (char)(arr3[12] ^ 5);
            arr3[28] = (char)(arr3[1] ^ 0x16);
            arr3[8] = (char)(arr3[38] ^ 0x45);
            arr3[4] = (char)(arr3[26] ^ 0x1e);
            arr3[14] = (char)(arr3[17] ^ 0x49);
            arr3[11] = (char)(arr3[8] ^ 0x43);
            arr3[15] = (char)(arr3[40] ^ 0x1b);
            arr3[10] = (char)(arr3[43] ^ 1);
            arr3[44] = (char)(arr3[12] ^ 0x5b);
            arr3[2] = (char)(arr3[11] ^ 0x17);
            arr3[22] = (char)(arr3[29] ^ 0x53);
            arr3[37] = (char)(arr3[29] ^ 0x10);
            arr3[33] = (char)(arr3[12] ^ 8);
            arr3[0] = (char)(arr3[25] ^ 3);
            arr3[30] = (char)(arr3[12] ^ 0x41);
            arr3[31] = (char)(arr3[43] ^ 0xf);
            arr3[13] = (char)(arr3[36] ^ 0xc);
            arr3[42] = (char)(arr3[4] ^ 3);
            String msg = new String(arr3).intern();
            HMSLocationLog.e(tag, tid, msg + e.getMessage());
        }
        catch (Exception e) {
            char[] arr3 = new char[40];
            arr3[15] = (char)(0xffff9888 ^ 0xffff98e7);
            arr3[38] = (char)(arr3[15] ^ 0);
            arr3[24] = (char)(arr3[38] ^ 0xb);
            arr3[1] = (char)(arr3[15] ^ 0xa);
            arr3[30] = (char)(arr3[24] ^ 0x44);
            arr3[21] = (char)(arr3[15] ^ 7);
            arr3[13] = (char)(arr3[30] ^ 0x54);
            arr3[9] = (char)(arr3[1] ^ 9);
            arr3[33] = (char)(arr3[9] ^ 0xf);
            arr3[2] = (char)(arr3[15] ^ 0x1b);
            arr3[27] = (char)(arr3[38] ^ 0xa);
            arr3[37] = (char)(arr3[13] ^ 0x1d);
            arr3[20] = (char)(arr3[33] ^ 0x17);
            arr3[34] = (char)(arr3[13] ^ 0x11);
            arr3[35] = (char)(arr3[9] ^ 0x1c);
            arr3[16] = (char)(arr3[35] ^ 0x1e);
            arr3[28] = (char)(arr3[2] ^ 7);
            arr3[7] = (char)(arr3[1] ^ 0x11);
            arr3[32] = (char)(arr3[16] ^ 0x16);
            arr3[36] = (char)(arr3[20] ^ 0);
            arr3[29] = (char)(arr3[38] ^ 0x1c);
            arr3[14] = (char)(arr3[35] ^ 0x19);
            arr3[12] = (char)(arr3[29] ^ 0x12);
            arr3[5] = (char)(arr3[30] ^ 0x41);
            arr3[0] = (char)(arr3[5] ^ 6);
            arr3[23] = (char)(arr3[35] ^ 0x11);
            arr3[17] = (char)(arr3[5] ^ 0x41);
            arr3[6] = (char)(arr3[7] ^ 7);
            arr3[8] = (char)(arr3[12] ^ 0x41);
            arr3[11] = (char)(arr3[30] ^ 0x43);
            arr3[22] = (char)(arr3[34] ^ 0x45);
            arr3[4] = (char)(arr3[15] ^ 3);
            arr3[18] = (char)(arr3[38] ^ 0x18);
            arr3[31] = (char)(arr3[29] ^ 0x16);
            arr3[25] = (char)(arr3[15] ^ 0xb);
            arr3[19] = (char)(arr3[6] ^ 0x1a);
            arr3[10] = (char)(arr3[5] ^ 0xe);
            arr3[26] = (char)(arr3[23] ^ 0x13);
            arr3[3] = (char)(arr3[36] ^ 0x54);
            arr3[39] = (char)(arr3[23] ^ 0xf);
            String msg = new String(arr3).intern();
            HMSLocationLog.e(tag, tid, msg);
            apiException = new ApiException(new Status(
                    10000,
                    LocationStatusCode.getStatusCodeString(10000)));
        }
        // Reached only from a catch, since the try returns on success.
        future.a(apiException);
        return future.a();
    }

    @Override
    public Task2<Void> a(LocationRequest request,
                         PendingIntent pendingIntent) {
        char[] arr2 = new char[6];
        arr2[5] = (char)(0x3b56 ^ 0x3b22);
        arr2[2] = (char)(arr2[5] ^ 0);
        arr2[3] = (char)(arr2[2] ^ 0x11);
        arr2[0] = (char)(arr2[3] ^ 0x2c);
        arr2[1] = (char)(arr2[0] ^ 0x27);
        arr2[4] = (char)(arr2[5] ^ 0x1a);
        return a(request, null, null, pendingIntent, new String(arr2).intern());
    }

    @Override
    public Task2<Void> a(LocationRequest request,
                         LocationCallback locationCallback, Looper looper) {
        char[] arr2 = new char[10];
        arr2[8] = (char)(0x4752 ^ 0x4731);
        arr2[7] = (char)(arr2[8] ^ 2);
        arr2[4] = (char)(arr2[7] ^ 0xd);
        arr2[0] = (char)(arr2[7] ^ 0x24);
        arr2[5] = (char)(arr2[8] ^ 0xf);
        arr2[2] = (char)(arr2[7] ^ 0x22);
        arr2[6] = (char)(arr2[5] ^ 0xe);
        arr2[1] = (char)(arr2[6] ^ 0x1a);
        arr2[9] = (char)(arr2[5] ^ 7);
        arr2[3] = (char)(arr2[1] ^ 0x19);
        return a(request, locationCallback, looper, null, new String(arr2).intern());
    }

    @Override
    public Task2<LocationSettingsResponse> a(LocationSettingsRequest request) {
        char[] arr = new char[18];
        arr[2] = (char)(0xffff9d8c ^ 0xffff9def);
        arr[0] = (char)(arr[2] ^ 0x2f);
        arr[4] = (char)(arr[0] ^ 0x38);
        arr[1] = (char)(arr[2] ^ 0xc);
        arr[7] = (char)(arr[1] ^ 1);
        arr[11] = (char)(arr[4] ^ 0x11);
        arr[8] = (char)(arr[0] ^ 0xf);
        arr[13] = (char)(arr[2] ^ 0x17);
        arr[15] = (char)(arr[1] ^ 2);
        arr[17] = (char)(arr[8] ^ 0x2f);
        arr[9] = (char)(arr[8] ^ 0x2f);
        arr[10] = (char)(arr[0] ^ 0x25);
        arr[6] = (char)(arr[9] ^ 3);
        arr[12] = (char)(arr[6] ^ 1);
        arr[5] = (char)(arr[11] ^ 0xc);
        arr[16] = (char)(arr[6] ^ 0x1f);
        arr[14] = (char)(arr[9] ^ 0x25);
        arr[3] = (char)(arr[9] ^ 0xd);
        String tag = new String(arr).intern();
        TaskCompletionSource<LocationSettingsResponse> future = new TaskCompletionSource<>();
        ApiException apiException = null;
        // Used for its tid and as the serialized body once the caller's request is set on it.
        CheckLocationSettingsRequest locationSettingsRequest = new CheckLocationSettingsRequest(getContext());
        String tid = locationSettingsRequest.getTid();
        try {
            char[] arr2 = new char[21];
            arr2[20] = (char)(0x31fe ^ 0x318d);
            arr2[13] = (char)(arr2[20] ^ 0x20);
            arr2[4] = (char)(arr2[20] ^ 0x18);
            arr2[11] = (char)(arr2[13] ^ 0x3c);
            arr2[8] = (char)(arr2[13] ^ 0x32);
            arr2[5] = (char)(arr2[13] ^ 0x1f);
            arr2[3] = (char)(arr2[8] ^ 2);
            arr2[2] = (char)(arr2[13] ^ 0x36);
            arr2[15] = (char)(arr2[8] ^ 0x15);
            arr2[6] = (char)(arr2[5] ^ 0x23);
            arr2[0] = (char)(arr2[8] ^ 2);
            arr2[7] = (char)(arr2[6] ^ 0xc);
            arr2[10] = (char)(arr2[15] ^ 0x1d);
            arr2[16] = (char)(arr2[6] ^ 0x1b);
            arr2[12] = (char)(arr2[10] ^ 7);
            arr2[17] = (char)(arr2[2] ^ 0xc);
            arr2[18] = (char)(arr2[13] ^ 0x3d);
            arr2[9] = (char)(arr2[8] ^ 0x15);
            arr2[14] = (char)(arr2[0] ^ 6);
            arr2[19] = (char)(arr2[3] ^ 4);
            arr2[1] = (char)(arr2[18] ^ 6);
            HMSLocationLog.i(tag, tid, new String(arr2).intern());
            // A null request fails with 10801 after the entry line has been logged under this
            // call's tid.
            if (null == request) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            // Must come before createJsonString, so that the caller's settings are included in the
            // body.
            locationSettingsRequest.setLocationSettingsRequest(request);
            String requestJson = JsonUtil.createJsonString(locationSettingsRequest);
            char[] arr3 = r(755239418 - -751137267 - 126);
            String action = new String(arr3).intern();
            // o0 carries the action name built by r, the JSON body and the tid.
            o0 task = new o0(action, requestJson, tid);
            return this.doWrite(task);
        } catch (ApiException e) {
            apiException = e;
            // Error text for the ApiException branch. The exception's message is appended below.
            char[] arr3 = new char[38];
            arr3[8] = (char)(0x2805 ^ 0x2866);
            arr3[9] = (char)(arr3[8] ^ 2);
            arr3[1] = (char)(arr3[8] ^ 0xb);
            arr3[23] = (char)(arr3[8] ^ 0x43);
            arr3[34] = (char)(arr3[8] ^ 0xa);
            arr3[13] = (char)(arr3[1] ^ 6);
            arr3[5] = (char)(arr3[9] ^ 0x41);
            arr3[0] = (char)(arr3[9] ^ 2);
            arr3[6] = (char)(arr3[34] ^ 5);
            arr3[16] = (char)(arr3[9] ^ 4);
            arr3[36] = (char)(arr3[16] ^ 0xb);
            arr3[12] = (char)(arr3[0] ^ 0xc);
            arr3[10] = (char)(arr3[5] ^ 0x54);
            arr3[18] = (char)(arr3[0] ^ 0x17);
            arr3[29] = (char)(arr3[13] ^ 0x16);
            arr3[15] = (char)(arr3[9] ^ 0x12);
            arr3[20] = (char)(arr3[5] ^ 0x4e);
            arr3[30] = (char)(arr3[12] ^ 0xc);
            arr3[25] = (char)(arr3[13] ^ 0x1e);
            arr3[28] = (char)(arr3[0] ^ 6);
            arr3[27] = (char)(arr3[25] ^ 0x50);
            arr3[2] = (char)(arr3[8] ^ 6);
            arr3[3] = (char)(arr3[6] ^ 0xf);
            arr3[24] = (char)(arr3[34] ^ 8);
            arr3[31] = (char)(arr3[24] ^ 4);
            arr3[32] = (char)(arr3[24] ^ 0x11);
            arr3[21] = (char)(arr3[15] ^ 0x14);
            arr3[33] = (char)(arr3[12] ^ 0x1b);
            arr3[26] = (char)(arr3[27] ^ 0x49);
            arr3[11] = (char)(arr3[8] ^ 0xa);
            arr3[14] = (char)(arr3[21] ^ 0x47);
            arr3[19] = (char)(arr3[25] ^ 0x19);
            arr3[17] = (char)(arr3[9] ^ 0x15);
            arr3[35] = (char)(arr3[23] ^ 0x4f);
            arr3[7] = (char)(arr3[17] ^ 0x1b);
            arr3[22] = (char)(arr3[27] ^ 0x53);
            arr3[37] = (char)(arr3[14] ^ 0x1a);
            arr3[4] = (char)(arr3[21] ^ 0xc);
            String msg = new String(arr3).intern();
            HMSLocationLog.e(tag, tid, msg + e.getMessage());
        }
        catch (Exception e) {
            char[] arr3 = new char[33];
            arr3[21] = (char)(0x8ec ^ 0x88b);
            arr3[24] = (char)(arr3[21] ^ 2);
            arr3[12] = (char)(arr3[24] ^ 0xa);
            arr3[30] = (char)(arr3[12] ^ 6);
            arr3[16] = (char)(arr3[21] ^ 2);
            arr3[6] = (char)(arr3[12] ^ 3);
            arr3[3] = (char)(arr3[12] ^ 0xc);
            arr3[13] = (char)(arr3[30] ^ 7);
            arr3[17] = (char)(arr3[24] ^ 0x11);
            arr3[28] = (char)(arr3[17] ^ 4);
            arr3[7] = (char)(arr3[12] ^ 0);
            arr3[18] = (char)(arr3[24] ^ 0x11);
            arr3[11] = (char)(arr3[17] ^ 0x1d);
            arr3[9] = (char)(arr3[7] ^ 0xe);
            arr3[14] = (char)(arr3[3] ^ 0x43);
            arr3[26] = (char)(arr3[16] ^ 6);
            arr3[1] = (char)(arr3[12] ^ 7);
            arr3[8] = (char)(arr3[13] ^ 0xd);
            arr3[2] = (char)(arr3[26] ^ 6);
            arr3[15] = (char)(arr3[18] ^ 7);
            arr3[20] = (char)(arr3[14] ^ 0x4e);
            arr3[5] = (char)(arr3[14] ^ 0);
            arr3[25] = (char)(arr3[21] ^ 0x1f);
            arr3[27] = (char)(arr3[18] ^ 0x11);
            arr3[0] = (char)(arr3[24] ^ 6);
            arr3[29] = (char)(arr3[6] ^ 0x18);
            arr3[22] = (char)(arr3[27] ^ 0x16);
            arr3[31] = (char)(arr3[18] ^ 0x1b);
            arr3[23] = (char)(arr3[3] ^ 0x43);
            arr3[32] = (char)(arr3[7] ^ 1);
            arr3[10] = (char)(arr3[21] ^ 0x13);
            arr3[4] = (char)(arr3[2] ^ 0xe);
            arr3[19] = (char)(arr3[17] ^ 0x1d);
            String msg = new String(arr3).intern();
            HMSLocationLog.e(tag, tid, msg);
            // Returns inside the catch, so the trailing future.a(apiException) runs only after an
            // ApiException.
            future.a(new ApiException(new Status(
                    10000,
                    LocationStatusCode.getStatusCodeString(10000))));
            return future.a();
        }
        future.a(apiException);
        return future.a();
    }

    @Override
    public Task2<Void> a(LogConfig config) {
        // A fresh value on each call, used as the second log argument and passed to the l0 setup
        // calls.
        String header = UUID.randomUUID().toString();
        char[] arr = new char[18];
        arr[15] = (char)(0xffff87b8 ^ 0xffff87d9);
        arr[12] = (char)(arr[15] ^ 0x41);
        arr[10] = (char)(arr[15] ^ 8);
        arr[1] = (char)(arr[10] ^ 0xc);
        arr[13] = (char)(arr[12] ^ 0x53);
        arr[6] = (char)(arr[13] ^ 0x30);
        arr[16] = (char)(arr[1] ^ 0x17);
        arr[14] = (char)(arr[6] ^ 0x37);
        arr[9] = (char)(arr[10] ^ 0xf);
        arr[0] = (char)(arr[9] ^ 0x15);
        arr[2] = (char)(arr[10] ^ 0x1d);
        arr[5] = (char)(arr[10] ^ 0xe);
        arr[11] = (char)(arr[6] ^ 0x24);
        arr[7] = (char)(arr[5] ^ 8);
        arr[4] = (char)(arr[0] ^ 0x1c);
        arr[3] = (char)(arr[7] ^ 0x23);
        arr[17] = (char)(arr[16] ^ 6);
        arr[8] = (char)(arr[3] ^ 0x22);
        String tag = new String(arr).intern();
        char[] arr2 = new char[18];
        arr2[6] = (char)(0xffff9ff5 ^ 0xffff9f9a);
        arr2[12] = (char)(arr2[6] ^ 1);
        arr2[2] = (char)(arr2[12] ^ 0xd);
        arr2[14] = (char)(arr2[6] ^ 0x26);
        arr2[1] = (char)(arr2[12] ^ 1);
        arr2[17] = (char)(arr2[1] ^ 3);
        arr2[3] = (char)(arr2[17] ^ 0xd);
        arr2[16] = (char)(arr2[1] ^ 0x1f);
        arr2[13] = (char)(arr2[2] ^ 0x17);
        arr2[7] = (char)(arr2[3] ^ 0xf);
        arr2[8] = (char)(arr2[2] ^ 0x20);
        arr2[15] = (char)(arr2[17] ^ 1);
        arr2[11] = (char)(arr2[6] ^ 0xa);
        arr2[5] = (char)(arr2[17] ^ 5);
        arr2[4] = (char)(arr2[11] ^ 0x11);
        arr2[0] = (char)(arr2[7] ^ 0x22);
        arr2[10] = (char)(arr2[17] ^ 5);
        arr2[9] = (char)(arr2[1] ^ 3);
        String info = new String(arr2).intern();
        // Here the string named info is passed in the tag position and the string named tag as the
        // message. The same info string is the first argument of every log call in this method.
        HMSLocationLog.i(info, header, tag);
        TaskCompletionSource<Void> future = new TaskCompletionSource<>();
        try {
            // A null config uses 10100 rather than the 10801 used for null arguments elsewhere in
            // this class.
            if (null == config) {
                throw new ApiException(
                        new Status(10100,
                                LocationStatusCode.getStatusCodeString(10100)));
            }
            char[] arr3 = new char[28];
            arr3[10] = (char)(0x708c ^ 0x70e5);
            arr3[11] = (char)(arr3[10] ^ 0xe);
            arr3[14] = (char)(arr3[10] ^ 6);
            arr3[0] = (char)(arr3[14] ^ 0x1c);
            arr3[19] = (char)(arr3[14] ^ 9);
            arr3[18] = (char)(arr3[10] ^ 7);
            arr3[7] = (char)(arr3[18] ^ 1);
            arr3[24] = (char)(arr3[7] ^ 7);
            arr3[22] = (char)(arr3[0] ^ 0x53);
            arr3[27] = (char)(arr3[10] ^ 2);
            arr3[12] = (char)(arr3[0] ^ 0x53);
            arr3[15] = (char)(arr3[7] ^ 8);
            arr3[9] = (char)(arr3[18] ^ 8);
            arr3[4] = (char)(arr3[9] ^ 9);
            arr3[16] = (char)(arr3[7] ^ 0x2c);
            arr3[2] = (char)(arr3[4] ^ 0x1b);
            arr3[17] = (char)(arr3[12] ^ 0x4f);
            arr3[26] = (char)(arr3[22] ^ 0x43);
            arr3[6] = (char)(arr3[7] ^ 0x2c);
            arr3[8] = (char)(arr3[4] ^ 1);
            arr3[1] = (char)(arr3[18] ^ 0xb);
            arr3[20] = (char)(arr3[22] ^ 0x49);
            arr3[5] = (char)(arr3[8] ^ 9);
            arr3[3] = (char)(arr3[5] ^ 0x2b);
            arr3[23] = (char)(arr3[24] ^ 0xb);
            arr3[21] = (char)(arr3[9] ^ 1);
            arr3[13] = (char)(arr3[7] ^ 3);
            arr3[25] = (char)(arr3[20] ^ 0xc);
            HMSLocationLog.i(info, header, new String(arr3).intern());
            // The log path is taken as given and passed to both l0.a overloads in this order,
            // before LogWriter.report.
            String path = config.getLogPath();
            l0.a(getContext(), path, header);
            l0.a(path, header);
            // LogWriter receives whatever l0.a(config) returns for this configuration.
            LogWriter.report(l0.a(config));
            // The extra debug line is written only when l0.b() returns true. Its content comes
            // from l0.a(getContext()).
            if (l0.b()) {
                LogWriter.debug(info, l0.a(getContext()), null);
            }
            // Success completes the task with a null result. No remote call is made.
            future.setResult(null);
            return future.a();
        }
        catch (ApiException e) {
            char[] arr3 = new char[25];
            arr3[4] = (char)(0xffffcd2d ^ 0xffffcd42);
            arr3[3] = (char)(arr3[4] ^ 0x23);
            arr3[2] = (char)(arr3[3] ^ 0x38);
            arr3[21] = (char)(arr3[2] ^ 0);
            arr3[12] = (char)(arr3[2] ^ 0x54);
            arr3[13] = (char)(arr3[21] ^ 0x15);
            arr3[6] = (char)(arr3[13] ^ 0x22);
            arr3[9] = (char)(arr3[12] ^ 0x46);
            arr3[20] = (char)(arr3[9] ^ 0x16);
            arr3[1] = (char)(arr3[9] ^ 3);
            arr3[7] = (char)(arr3[20] ^ 0x1f);
            arr3[17] = (char)(arr3[21] ^ 0xc);
            arr3[18] = (char)(arr3[3] ^ 0x2f);
            arr3[24] = (char)(arr3[17] ^ 0x16);
            arr3[16] = (char)(arr3[7] ^ 0x2a);
            arr3[22] = (char)(arr3[7] ^ 6);
            arr3[5] = (char)(arr3[22] ^ 0xe);
            arr3[15] = (char)(arr3[1] ^ 0xc);
            arr3[8] = (char)(arr3[20] ^ 0x1e);
            arr3[23] = (char)(arr3[6] ^ 0x2c);
            arr3[10] = (char)(arr3[16] ^ 0x2c);
            arr3[14] = (char)(arr3[1] ^ 0x15);
            arr3[19] = (char)(arr3[16] ^ 0x20);
            arr3[0] = (char)(arr3[24] ^ 0x1d);
            arr3[11] = (char)(arr3[18] ^ 4);
            String msg = new String(arr3).intern();
            HMSLocationLog.e(info, header, msg);
            // The 10100 exception is passed through unchanged. Only fixed text is logged, without
            // its message.
            future.a(e);
        } catch (Exception e) {
            char[] arr3 = new char[22];
            arr3[11] = (char)(0xffffa2bc ^ 0xffffa2db);
            arr3[0] = (char)(arr3[11] ^ 0x14);
            arr3[9] = (char)(arr3[11] ^ 1);
            arr3[8] = (char)(arr3[0] ^ 0x1d);
            arr3[19] = (char)(arr3[0] ^ 0x1a);
            arr3[12] = (char)(arr3[19] ^ 0x49);
            arr3[1] = (char)(arr3[19] ^ 0xc);
            arr3[14] = (char)(arr3[12] ^ 0x58);
            arr3[16] = (char)(arr3[9] ^ 3);
            arr3[20] = (char)(arr3[19] ^ 6);
            arr3[3] = (char)(arr3[8] ^ 0x22);
            arr3[18] = (char)(arr3[19] ^ 0x1d);
            arr3[4] = (char)(arr3[11] ^ 8);
            arr3[5] = (char)(arr3[3] ^ 0x2b);
            arr3[7] = (char)(arr3[11] ^ 8);
            arr3[13] = (char)(arr3[5] ^ 2);
            arr3[2] = (char)(arr3[0] ^ 7);
            arr3[17] = (char)(arr3[12] ^ 0x50);
            arr3[6] = (char)(arr3[18] ^ 0x37);
            arr3[15] = (char)(arr3[2] ^ 0x17);
            arr3[21] = (char)(arr3[14] ^ 0x16);
            arr3[10] = (char)(arr3[16] ^ 0xc);
            String msg = new String(arr3).intern();
            HMSLocationLog.e(info, header, msg);
            // Unexpected exceptions here give 10807, not the 10000 used by the other methods.
            future.a(
                    new ApiException(
                            new Status(10807,
                                    LocationStatusCode.getStatusCodeString(10807))));
        }

        return future.a();
    }

    @Override
    public Task2<OfflineLocationResponse> a(OfflineLocationRequest request) {
        TaskCompletionSource<OfflineLocationResponse> future = new TaskCompletionSource<>();
        char[] arr = new char[18];
        arr[14] = (char)(0x4296 ^ 0x42df);
        arr[16] = (char)(arr[14] ^ 0x39);
        arr[13] = (char)(arr[14] ^ 0x3d);
        arr[8] = (char)(arr[14] ^ 0xa);
        arr[1] = (char)(arr[16] ^ 0x1f);
        arr[10] = (char)(arr[16] ^ 0x19);
        arr[7] = (char)(arr[10] ^ 7);
        arr[11] = (char)(arr[8] ^ 0x26);
        arr[3] = (char)(arr[13] ^ 0x15);
        arr[5] = (char)(arr[16] ^ 0x19);
        arr[15] = (char)(arr[10] ^ 4);
        arr[4] = (char)(arr[11] ^ 0x11);
        arr[17] = (char)(arr[3] ^ 0xd);
        arr[2] = (char)(arr[10] ^ 0xa);
        arr[12] = (char)(arr[1] ^ 1);
        arr[6] = (char)(arr[2] ^ 0xc);
        arr[0] = (char)(arr[4] ^ 0x38);
        arr[9] = (char)(arr[12] ^ 2);
        String tag = new String(arr).intern();
        // Stays null until validation passes. For example, an empty data list fails with 10801 and
        // its error line is logged with a null tid.
        String tid = null;
        try {
            // Short-circuit evaluation keeps isEmpty from running on a null list, and
            // getRequestDataList from running on a null request.
            if (null == request || null == request.getRequestDataList()
                    || request.getRequestDataList().isEmpty()) {
                throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
            }
            // The tid comes from the caller's request object, not from a request entity created
            // here.
            tid = request.getTid();
            char[] arr2 = new char[49];
            arr2[17] = (char)(0xc07 ^ 0xc69);
            arr2[19] = (char)(arr2[17] ^ 0xc);
            arr2[29] = (char)(arr2[17] ^ 0x1d);
            arr2[42] = (char)(arr2[19] ^ 0x53);
            arr2[4] = (char)(arr2[29] ^ 0x15);
            arr2[16] = (char)(arr2[19] ^ 0xd);
            arr2[14] = (char)(arr2[19] ^ 0x16);
            arr2[26] = (char)(arr2[17] ^ 0x38);
            arr2[0] = (char)(arr2[14] ^ 0x13);
            arr2[27] = (char)(arr2[19] ^ 7);
            arr2[35] = (char)(arr2[17] ^ 1);
            arr2[31] = (char)(arr2[4] ^ 9);
            arr2[9] = (char)(arr2[27] ^ 0);
            arr2[13] = (char)(arr2[42] ^ 0x50);
            arr2[34] = (char)(arr2[4] ^ 0x25);
            arr2[3] = (char)(arr2[26] ^ 0x19);
            arr2[41] = (char)(arr2[42] ^ 7);
            arr2[8] = (char)(arr2[29] ^ 0x1d);
            arr2[30] = (char)(arr2[29] ^ 0x1a);
            arr2[28] = (char)(arr2[35] ^ 0x1d);
            arr2[46] = (char)(arr2[0] ^ 0x54);
            arr2[25] = (char)(arr2[17] ^ 0x4e);
            arr2[22] = (char)(arr2[25] ^ 0x49);
            arr2[47] = (char)(arr2[42] ^ 1);
            arr2[33] = (char)(arr2[27] ^ 0x45);
            arr2[21] = (char)(arr2[26] ^ 0x31);
            arr2[23] = (char)(arr2[47] ^ 0x5e);
            arr2[1] = (char)(arr2[31] ^ 0xa);
            arr2[48] = (char)(arr2[26] ^ 0x66);
            arr2[7] = (char)(arr2[30] ^ 0);
            arr2[36] = (char)(arr2[27] ^ 1);
            arr2[2] = (char)(arr2[1] ^ 0x11);
            arr2[6] = (char)(arr2[42] ^ 0x5d);
            arr2[38] = (char)(arr2[16] ^ 0x4f);
            arr2[20] = (char)(arr2[2] ^ 0x11);
            arr2[32] = (char)(arr2[46] ^ 0x5d);
            arr2[24] = (char)(arr2[8] ^ 0x40);
            arr2[12] = (char)(arr2[27] ^ 6);
            arr2[45] = (char)(arr2[28] ^ 0x42);
            arr2[11] = (char)(arr2[41] ^ 0x59);
            arr2[15] = (char)(arr2[33] ^ 0x49);
            arr2[43] = (char)(arr2[48] ^ 2);
            arr2[10] = (char)(arr2[47] ^ 0x7c);
            arr2[39] = (char)(arr2[8] ^ 0x53);
            arr2[5] = (char)(arr2[12] ^ 5);
            arr2[18] = (char)(arr2[30] ^ 0x49);
            arr2[44] = (char)(arr2[9] ^ 0x55);
            arr2[37] = (char)(arr2[41] ^ 0x53);
            arr2[40] = (char)(arr2[36] ^ 0x44);
            HMSLocationLog.i(tag, tid, new String(arr2).intern());
            // The permission check follows argument validation, so an empty list without
            // permission reports 10801.
            e();
            String requestStr = JsonCodec.getInstance().toJson(request);
            char[] arr3 = g(-53 - 1442606018 ^ 0xafd88e9d);
            String action = new String(arr3).intern();
            // z0 is written with the JsonCodec body and the caller's tid.
            TaskApiCall apiCall = new z0(action, requestStr, tid);
            return this.doWrite(apiCall);
        } catch (ApiException e) {
            char[] arr3 = new char[33];
            arr3[24] = (char)(0xffff9af5 ^ 0xffff9a8d);
            arr3[21] = (char)(arr3[24] ^ 0x11);
            arr3[22] = (char)(arr3[24] ^ 0x58);
            arr3[8] = (char)(arr3[24] ^ 0x16);
            arr3[14] = (char)(arr3[22] ^ 0x54);
            arr3[19] = (char)(arr3[21] ^ 8);
            arr3[2] = (char)(arr3[19] ^ 0x15);
            arr3[17] = (char)(arr3[2] ^ 0x1a);
            arr3[5] = (char)(arr3[2] ^ 0x12);
            arr3[10] = (char)(arr3[5] ^ 0x2a);
            arr3[28] = (char)(arr3[2] ^ 0);
            arr3[26] = (char)(arr3[24] ^ 0x1d);
            arr3[11] = (char)(arr3[24] ^ 0x17);
            arr3[9] = (char)(arr3[17] ^ 0xb);
            arr3[13] = (char)(arr3[2] ^ 0x15);
            arr3[23] = (char)(arr3[17] ^ 0xb);
            arr3[20] = (char)(arr3[2] ^ 4);
            arr3[18] = (char)(arr3[19] ^ 0x41);
            arr3[6] = (char)(arr3[5] ^ 0xa);
            arr3[30] = (char)(arr3[2] ^ 0x1b);
            arr3[1] = (char)(arr3[13] ^ 4);
            arr3[32] = (char)(arr3[30] ^ 0x55);
            arr3[3] = (char)(arr3[32] ^ 0x75);
            arr3[27] = (char)(arr3[11] ^ 0x1f);
            arr3[0] = (char)(arr3[17] ^ 9);
            arr3[15] = (char)(arr3[9] ^ 0xc);
            arr3[25] = (char)(arr3[5] ^ 5);
            arr3[12] = (char)(arr3[26] ^ 6);
            arr3[29] = (char)(arr3[25] ^ 0xa);
            arr3[16] = (char)(arr3[23] ^ 0xa);
            arr3[7] = (char)(arr3[8] ^ 7);
            arr3[4] = (char)(arr3[30] ^ 9);
            arr3[31] = (char)(arr3[14] ^ 0x1a);
            String msg = new String(arr3).intern();
            HMSLocationLog.e(tag, tid, msg + e.getMessage());
            // The exception is passed through as is, and its message is appended to the log line
            // above.
            future.a(e);
        } catch (Exception e) {
            char[] arr3 = new char[28];
            arr3[22] = (char)(0xffffd4b5 ^ 0xffffd4d0);
            arr3[8] = (char)(arr3[22] ^ 0xb);
            arr3[12] = (char)(arr3[22] ^ 6);
            arr3[7] = (char)(arr3[22] ^ 0xc);
            arr3[10] = (char)(arr3[12] ^ 0x2f);
            arr3[17] = (char)(arr3[7] ^ 7);
            arr3[3] = (char)(arr3[12] ^ 0x2c);
            arr3[16] = (char)(arr3[17] ^ 1);
            arr3[4] = (char)(arr3[22] ^ 3);
            arr3[1] = (char)(arr3[12] ^ 6);
            arr3[14] = (char)(arr3[4] ^ 0x12);
            arr3[6] = (char)(arr3[14] ^ 0x18);
            arr3[24] = (char)(arr3[8] ^ 0x1a);
            arr3[23] = (char)(arr3[17] ^ 0x1e);
            arr3[2] = (char)(arr3[12] ^ 0x17);
            arr3[21] = (char)(arr3[6] ^ 0xf);
            arr3[19] = (char)(arr3[2] ^ 0x11);
            arr3[0] = (char)(arr3[21] ^ 4);
            arr3[15] = (char)(arr3[2] ^ 0x1d);
            arr3[20] = (char)(arr3[6] ^ 0x14);
            arr3[5] = (char)(arr3[23] ^ 0x16);
            arr3[25] = (char)(arr3[21] ^ 0xa);
            arr3[26] = (char)(arr3[3] ^ 0x20);
            arr3[27] = (char)(arr3[6] ^ 2);
            arr3[9] = (char)(arr3[2] ^ 0x11);
            arr3[18] = (char)(arr3[15] ^ 0x49);
            arr3[11] = (char)(arr3[25] ^ 6);
            arr3[13] = (char)(arr3[22] ^ 4);
            HMSLocationLog.e(tag, tid, new String(arr3).intern());
            // Unexpected exceptions are reduced to 10000 and the task is returned after the catch.
            future.a(new ApiException(new Status(
                    10000,
                    LocationStatusCode.getStatusCodeString(10000))));
        }
        return future.a();
    }

    @Override
    public Task2<Void> a(boolean mockMode) {
        char[] arr3 = new char[18];
        arr3[5] = (char)(0x48fe ^ 0x4897);
        arr3[6] = (char)(arr3[5] ^ 6);
        arr3[8] = (char)(arr3[5] ^ 0x2a);
        arr3[3] = (char)(arr3[5] ^ 8);
        arr3[17] = (char)(arr3[6] ^ 3);
        arr3[4] = (char)(arr3[8] ^ 0x37);
        arr3[16] = (char)(arr3[8] ^ 0x33);
        arr3[12] = (char)(arr3[8] ^ 0x2d);
        arr3[1] = (char)(arr3[4] ^ 0x1b);
        arr3[13] = (char)(arr3[6] ^ 0x1b);
        arr3[2] = (char)(arr3[16] ^ 0x13);
        arr3[7] = (char)(arr3[2] ^ 0xd);
        arr3[14] = (char)(arr3[5] ^ 0x20);
        arr3[0] = (char)(arr3[1] ^ 0x23);
        arr3[11] = (char)(arr3[2] ^ 6);
        arr3[15] = (char)(arr3[6] ^ 2);
        arr3[9] = (char)(arr3[1] ^ 3);
        arr3[10] = (char)(arr3[11] ^ 0xc);
        String tag = new String(arr3).intern();
        TaskCompletionSource<Void> future = new TaskCompletionSource<>();
        // The tid passed to p1 is this one, not any tid carried by the SetMockModeRequest built
        // below.
        String tid = new LocationBaseRequest(getContext()).getTid();
        // Left unassigned. Each catch assigns it before the final future.a, and the try either
        // returns or throws, so Java's definite-assignment rule is met.
        ApiException apiException;
        try {
            char[] arr2 = new char[19];
            arr2[13] = (char)(0x7f3f ^ 0x7f1f);
            arr2[14] = (char)(arr2[13] ^ 0x42);
            arr2[12] = (char)(arr2[13] ^ 0x45);
            arr2[7] = (char)(arr2[13] ^ 0x4b);
            arr2[15] = (char)(arr2[12] ^ 0);
            arr2[3] = (char)(arr2[12] ^ 0x45);
            arr2[17] = (char)(arr2[14] ^ 0xb);
            arr2[16] = (char)(arr2[12] ^ 2);
            arr2[18] = (char)(arr2[13] ^ 0x4e);
            arr2[4] = (char)(arr2[3] ^ 0x4d);
            arr2[5] = (char)(arr2[4] ^ 2);
            arr2[8] = (char)(arr2[14] ^ 0x42);
            arr2[2] = (char)(arr2[14] ^ 0x16);
            arr2[9] = (char)(arr2[14] ^ 0xf);
            arr2[6] = (char)(arr2[7] ^ 8);
            arr2[10] = (char)(arr2[2] ^ 0x1b);
            arr2[0] = (char)(arr2[14] ^ 0x11);
            arr2[1] = (char)(arr2[0] ^ 0x16);
            arr2[11] = (char)(arr2[2] ^ 0x10);
            HMSLocationLog.i(tag, tid, new String(arr2).intern());
            if (PermissionUtil.isLocationPermissionAvailable(getContext())
                    && PermissionUtil.canAccessMockLocation(getContext().getPackageName(), getContext())) {
                SetMockModeRequest setMockModeRequest = new SetMockModeRequest(getContext());
                // Both true and false are serialized and written. There is no early return for
                // either value.
                setMockModeRequest.setMockMode(mockMode);
                String json = JsonUtil.createJsonString(setMockModeRequest);
                char[] arr5 = i(89628682 + 1382393270 - 64);
                String method = new String(arr5).intern();
                // p1 receives the method name from i, the serialized mock-mode request and the
                // tid.
                return this.doWrite(new p1(method, json, tid));
            }
            // On denial this branch logs an error, then throws 10803 into the method's own catch,
            // which logs a second error line with the status message. One denied call therefore
            // produces two error lines.
            char[] arr4 = new char[35];
            arr4[18] = (char)(0xffffcb3b ^ 0xffffcb56);
            arr4[9] = (char)(arr4[18] ^ 0xc);
            arr4[15] = (char)(arr4[9] ^ 0x31);
            arr4[34] = (char)(arr4[9] ^ 0x41);
            arr4[30] = (char)(arr4[18] ^ 0xc);
            arr4[20] = (char)(arr4[30] ^ 0x12);
            arr4[32] = (char)(arr4[15] ^ 0x23);
            arr4[1] = (char)(arr4[18] ^ 8);
            arr4[5] = (char)(arr4[15] ^ 0x33);
            arr4[12] = (char)(arr4[34] ^ 0x45);
            arr4[27] = (char)(arr4[12] ^ 0x16);
            arr4[11] = (char)(arr4[32] ^ 0x1f);
            arr4[0] = (char)(arr4[30] ^ 0x12);
            arr4[17] = (char)(arr4[5] ^ 0x11);
            arr4[8] = (char)(arr4[32] ^ 0x1d);
            arr4[33] = (char)(arr4[32] ^ 0x16);
            arr4[2] = (char)(arr4[27] ^ 7);
            arr4[16] = (char)(arr4[30] ^ 4);
            arr4[23] = (char)(arr4[5] ^ 0xc);
            arr4[24] = (char)(arr4[0] ^ 0x1d);
            arr4[22] = (char)(arr4[11] ^ 5);
            arr4[3] = (char)(arr4[9] ^ 0x2c);
            arr4[10] = (char)(arr4[12] ^ 7);
            arr4[31] = (char)(arr4[3] ^ 0x21);
            arr4[29] = (char)(arr4[15] ^ 0x36);
            arr4[13] = (char)(arr4[5] ^ 7);
            arr4[19] = (char)(arr4[23] ^ 6);
            arr4[26] = (char)(arr4[15] ^ 0x39);
            arr4[7] = (char)(arr4[24] ^ 0x2b);
            arr4[21] = (char)(arr4[29] ^ 0x15);
            arr4[25] = (char)(arr4[18] ^ 0x4d);
            arr4[6] = (char)(arr4[8] ^ 5);
            arr4[28] = (char)(arr4[16] ^ 0x45);
            arr4[14] = (char)(arr4[8] ^ 0x42);
            arr4[4] = (char)(arr4[1] ^ 0xa);
            HMSLocationLog.e(tag, tid, new String(arr4).intern());
            throw new ApiException(new Status(
                    10803,
                    LocationStatusCode.getStatusCodeString(10803)));
        } catch (ApiException error) {
            // This holds the 10803 from the denial path, or an ApiException from a library call
            // above it.
            apiException = error;
            char[] arr4 = new char[28];
            arr4[26] = (char)(0x724b ^ 0x7225);
            arr4[22] = (char)(arr4[26] ^ 0x1e);
            arr4[4] = (char)(arr4[26] ^ 3);
            arr4[19] = (char)(arr4[4] ^ 0x15);
            arr4[14] = (char)(arr4[19] ^ 0x19);
            arr4[15] = (char)(arr4[22] ^ 0);
            arr4[18] = (char)(arr4[19] ^ 0x1d);
            arr4[5] = (char)(arr4[15] ^ 0x1f);
            arr4[24] = (char)(arr4[26] ^ 7);
            arr4[10] = (char)(arr4[24] ^ 6);
            arr4[12] = (char)(arr4[19] ^ 0x1d);
            arr4[6] = (char)(arr4[15] ^ 0x13);
            arr4[21] = (char)(arr4[22] ^ 0x15);
            arr4[7] = (char)(arr4[10] ^ 4);
            arr4[8] = (char)(arr4[18] ^ 0x45);
            arr4[17] = (char)(arr4[15] ^ 0x50);
            arr4[9] = (char)(arr4[21] ^ 8);
            arr4[1] = (char)(arr4[17] ^ 0x45);
            arr4[0] = (char)(arr4[21] ^ 0x16);
            arr4[11] = (char)(arr4[19] ^ 0x1c);
            arr4[13] = (char)(arr4[19] ^ 0x58);
            arr4[2] = (char)(arr4[0] ^ 7);
            arr4[23] = (char)(arr4[1] ^ 0x11);
            arr4[20] = (char)(arr4[24] ^ 0xa);
            arr4[3] = (char)(arr4[7] ^ 0x4b);
            arr4[25] = (char)(arr4[22] ^ 0x1f);
            arr4[27] = (char)(arr4[21] ^ 0x5f);
            arr4[16] = (char)(arr4[21] ^ 0xc);
            String msg = new String(arr4).intern();
            HMSLocationLog.e(tag, tid, msg + error.getMessage());
        } catch (Exception error) {
            char[] arr4 = new char[23];
            arr4[14] = (char)(0xffffa725 ^ 0xffffa740);
            arr4[3] = (char)(arr4[14] ^ 0x45);
            arr4[20] = (char)(arr4[14] ^ 0xc);
            arr4[13] = (char)(arr4[3] ^ 0);
            arr4[0] = (char)(arr4[20] ^ 0x1a);
            arr4[21] = (char)(arr4[14] ^ 0xa);
            arr4[4] = (char)(arr4[21] ^ 2);
            arr4[6] = (char)(arr4[4] ^ 0xe);
            arr4[8] = (char)(arr4[6] ^ 0x43);
            arr4[2] = (char)(arr4[21] ^ 0x1b);
            arr4[12] = (char)(arr4[20] ^ 0xc);
            arr4[7] = (char)(arr4[20] ^ 2);
            arr4[10] = (char)(arr4[4] ^ 2);
            arr4[15] = (char)(arr4[2] ^ 0xc);
            arr4[11] = (char)(arr4[0] ^ 0x17);
            arr4[17] = (char)(arr4[11] ^ 1);
            arr4[16] = (char)(arr4[0] ^ 0x10);
            arr4[19] = (char)(arr4[7] ^ 0x1f);
            arr4[22] = (char)(arr4[8] ^ 0x4e);
            arr4[1] = (char)(arr4[7] ^ 0xe);
            arr4[9] = (char)(arr4[16] ^ 0xe);
            arr4[5] = (char)(arr4[4] ^ 2);
            arr4[18] = (char)(arr4[17] ^ 0x15);
            HMSLocationLog.e(tag, tid, new String(arr4).intern());
            // Unexpected exceptions become 10000 and fall through to the shared completion below.
            apiException = new ApiException(new Status(
                    10000,
                    LocationStatusCode.getStatusCodeString(10000)));
        }

        future.a(apiException);
        return future.a();
    }

    @Override
    public Task2<LocationAvailability> b() {
        char[] arr2 = new char[18];
        arr2[6] = (char)(0xffffc85e ^ 0xffffc831);
        arr2[17] = (char)(arr2[6] ^ 3);
        arr2[13] = (char)(arr2[17] ^ 0x18);
        arr2[5] = (char)(arr2[6] ^ 6);
        arr2[8] = (char)(arr2[17] ^ 0x2f);
        arr2[1] = (char)(arr2[17] ^ 3);
        arr2[15] = (char)(arr2[5] ^ 4);
        arr2[11] = (char)(arr2[1] ^ 0xa);
        arr2[9] = (char)(arr2[11] ^ 9);
        arr2[2] = (char)(arr2[5] ^ 0xa);
        arr2[4] = (char)(arr2[17] ^ 0x18);
        arr2[0] = (char)(arr2[6] ^ 0x23);
        arr2[7] = (char)(arr2[17] ^ 2);
        arr2[16] = (char)(arr2[17] ^ 0x1c);
        arr2[14] = (char)(arr2[8] ^ 0xa);
        arr2[12] = (char)(arr2[11] ^ 0xb);
        arr2[3] = (char)(arr2[1] ^ 0xe);
        arr2[10] = (char)(arr2[16] ^ 0x19);
        String tag = new String(arr2).intern();
        TaskCompletionSource<LocationAvailability> future = new TaskCompletionSource<>();
        LocationBaseRequest locationAvailabilityRequest = new LocationBaseRequest(getContext());
        String tid = locationAvailabilityRequest.getTid();
        try {
            char[] arr3 = new char[31];
            arr3[14] = (char)(0x969 ^ 0x91f);
            arr3[20] = (char)(arr3[14] ^ 0x1f);
            arr3[27] = (char)(arr3[14] ^ 0x13);
            arr3[10] = (char)(arr3[27] ^ 0xa);
            arr3[9] = (char)(arr3[14] ^ 0x1f);
            arr3[23] = (char)(arr3[14] ^ 2);
            arr3[19] = (char)(arr3[27] ^ 7);
            arr3[29] = (char)(arr3[23] ^ 0x1d);
            arr3[25] = (char)(arr3[19] ^ 0x42);
            arr3[5] = (char)(arr3[25] ^ 0x4f);
            arr3[11] = (char)(arr3[20] ^ 7);
            arr3[7] = (char)(arr3[9] ^ 8);
            arr3[1] = (char)(arr3[11] ^ 0xb);
            arr3[4] = (char)(arr3[1] ^ 9);
            arr3[13] = (char)(arr3[9] ^ 8);
            arr3[18] = (char)(arr3[10] ^ 0xe);
            arr3[28] = (char)(arr3[11] ^ 9);
            arr3[16] = (char)(arr3[27] ^ 0xc);
            arr3[26] = (char)(arr3[29] ^ 0xb);
            arr3[21] = (char)(arr3[1] ^ 9);
            arr3[22] = (char)(arr3[18] ^ 8);
            arr3[3] = (char)(arr3[14] ^ 0x56);
            arr3[17] = (char)(arr3[25] ^ 0x4c);
            arr3[2] = (char)(arr3[5] ^ 0x1b);
            arr3[6] = (char)(arr3[16] ^ 0xa);
            arr3[0] = (char)(arr3[16] ^ 0xe);
            arr3[30] = (char)(arr3[10] ^ 1);
            arr3[8] = (char)(arr3[14] ^ 2);
            arr3[12] = (char)(arr3[5] ^ 0x4f);
            arr3[15] = (char)(arr3[27] ^ 4);
            arr3[24] = (char)(arr3[18] ^ 0x18);
            HMSLocationLog.i(tag, tid, new String(arr3).intern());
            // A missing permission throws before any serialization, and the catch fails the task
            // with that 10803 exception.
            e();
            String json = JsonUtil.createJsonString(locationAvailabilityRequest);
            char[] arr4 = c(-48 - 202404072 ^ 0x89b88174);
            String action = new String(arr4).intern();
            // w0 carries the action name from c(int), the body and the tid.
            w0 locationAvailabilityRequestTask =
                    new w0(action, json, tid);
            return this.doWrite(locationAvailabilityRequestTask);
        } catch (ApiException e) {
            char[] arr4 = new char[37];
            arr4[31] = (char)(0x3bb5 ^ 0x3bc5);
            arr4[36] = (char)(arr4[31] ^ 0x4a);
            arr4[7] = (char)(arr4[36] ^ 0x4e);
            arr4[2] = (char)(arr4[36] ^ 0x4e);
            arr4[21] = (char)(arr4[7] ^ 0);
            arr4[34] = (char)(arr4[21] ^ 0x1b);
            arr4[35] = (char)(arr4[2] ^ 0x1a);
            arr4[19] = (char)(arr4[35] ^ 2);
            arr4[29] = (char)(arr4[34] ^ 0xc);
            arr4[28] = (char)(arr4[36] ^ 0x42);
            arr4[13] = (char)(arr4[7] ^ 0x15);
            arr4[6] = (char)(arr4[36] ^ 0x5b);
            arr4[0] = (char)(arr4[36] ^ 0x5d);
            arr4[20] = (char)(arr4[7] ^ 0x1d);
            arr4[22] = (char)(arr4[34] ^ 0x16);
            arr4[30] = (char)(arr4[36] ^ 0x5f);
            arr4[16] = (char)(arr4[31] ^ 0x11);
            arr4[11] = (char)(arr4[34] ^ 0x2e);
            arr4[10] = (char)(arr4[11] ^ 0x2f);
            arr4[1] = (char)(arr4[31] ^ 0x15);
            arr4[25] = (char)(arr4[36] ^ 0x4a);
            arr4[17] = (char)(arr4[10] ^ 0xc);
            arr4[26] = (char)(arr4[35] ^ 7);
            arr4[5] = (char)(arr4[17] ^ 1);
            arr4[18] = (char)(arr4[11] ^ 0x28);
            arr4[4] = (char)(arr4[20] ^ 6);
            arr4[33] = (char)(arr4[21] ^ 0x1d);
            arr4[8] = (char)(arr4[16] ^ 8);
            arr4[15] = (char)(arr4[26] ^ 5);
            arr4[3] = (char)(arr4[25] ^ 0x3c);
            arr4[9] = (char)(arr4[20] ^ 6);
            arr4[27] = (char)(arr4[28] ^ 0x3d);
            arr4[14] = (char)(arr4[13] ^ 8);
            arr4[24] = (char)(arr4[34] ^ 0x2e);
            arr4[23] = (char)(arr4[2] ^ 0x54);
            arr4[12] = (char)(arr4[11] ^ 0x37);
            arr4[32] = (char)(arr4[28] ^ 0xc);
            String msg = new String(arr4).intern();
            HMSLocationLog.e(tag, tid, msg + e.getMessage());
            // Passed through unchanged, with its message appended to the log line above.
            future.a(e);
        } catch (Exception e) {
            char[] arr4 = new char[33];
            arr4[0] = (char)(0x6dd6 ^ 0x6db1);
            arr4[30] = (char)(arr4[0] ^ 0xe);
            arr4[7] = (char)(arr4[30] ^ 0x1d);
            arr4[21] = (char)(arr4[7] ^ 0);
            arr4[3] = (char)(arr4[0] ^ 0x2b);
            arr4[18] = (char)(arr4[30] ^ 0);
            arr4[29] = (char)(arr4[3] ^ 0x38);
            arr4[12] = (char)(arr4[3] ^ 0x3a);
            arr4[1] = (char)(arr4[7] ^ 0x11);
            arr4[24] = (char)(arr4[29] ^ 0x11);
            arr4[11] = (char)(arr4[24] ^ 0x24);
            arr4[17] = (char)(arr4[29] ^ 0x16);
            arr4[28] = (char)(arr4[3] ^ 0x3c);
            arr4[27] = (char)(arr4[7] ^ 0x11);
            arr4[32] = (char)(arr4[11] ^ 0x2f);
            arr4[13] = (char)(arr4[7] ^ 0x15);
            arr4[5] = (char)(arr4[13] ^ 2);
            arr4[25] = (char)(arr4[24] ^ 0x1d);
            arr4[22] = (char)(arr4[11] ^ 0x38);
            arr4[6] = (char)(arr4[28] ^ 0x11);
            arr4[26] = (char)(arr4[28] ^ 0x13);
            arr4[8] = (char)(arr4[7] ^ 0x1d);
            arr4[4] = (char)(arr4[11] ^ 0x2e);
            arr4[16] = (char)(arr4[13] ^ 0);
            arr4[2] = (char)(arr4[4] ^ 0x1b);
            arr4[9] = (char)(arr4[3] ^ 0x23);
            arr4[14] = (char)(arr4[6] ^ 8);
            arr4[23] = (char)(arr4[25] ^ 0x58);
            arr4[20] = (char)(arr4[5] ^ 0xa);
            arr4[10] = (char)(arr4[1] ^ 0xb);
            arr4[31] = (char)(arr4[8] ^ 6);
            arr4[15] = (char)(arr4[10] ^ 2);
            arr4[19] = (char)(arr4[3] ^ 0x20);
            String msg = new String(arr4).intern();
            HMSLocationLog.e(tag, tid, msg);
            future.a(
                    new ApiException(new Status(10000,
                            LocationStatusCode.getStatusCodeString(10000))));
        }

        return future.a();
    }

    @Override
    public Task2<Void> b(LocationRequest request,
                         LocationCallback locationCallback, Looper looper) {
        char[] arr2 = new char[15];
        arr2[12] = (char)(0x24ef ^ 0x248e);
        arr2[0] = (char)(arr2[12] ^ 0x2f);
        arr2[14] = (char)(arr2[0] ^ 0x25);
        arr2[13] = (char)(arr2[12] ^ 2);
        arr2[1] = (char)(arr2[0] ^ 1);
        arr2[7] = (char)(arr2[1] ^ 0xc);
        arr2[11] = (char)(arr2[7] ^ 0x21);
        arr2[9] = (char)(arr2[0] ^ 0x22);
        arr2[2] = (char)(arr2[1] ^ 0x1d);
        arr2[10] = (char)(arr2[11] ^ 0xe);
        arr2[4] = (char)(arr2[10] ^ 0x2d);
        arr2[5] = (char)(arr2[14] ^ 0x27);
        arr2[6] = (char)(arr2[13] ^ 0x43);
        arr2[8] = (char)(arr2[0] ^ 0x2f);
        arr2[3] = (char)(arr2[8] ^ 0x2c);
        return a(request, locationCallback, looper, null, new String(arr2).intern());
    }

    @Override
    public Task2<Void> c() {
        TaskCompletionSource<Void> future = new TaskCompletionSource<>();
        if (v1.a(getContext())) {
            future.a(new ApiException(new Status(
                    10806,
                    LocationStatusCode.getStatusCodeString(10806))));
            return future.a();
        }
        // The TidProvider is used only for its tid. Nothing is serialized from it.
        String tid = new TidProvider(getContext()).getTid();
        char[] arr = new char[18];
        arr[12] = (char)(0xfffff525 ^ 0xfffff54b);
        arr[1] = (char)(arr[12] ^ 1);
        arr[15] = (char)(arr[12] ^ 3);
        arr[3] = (char)(arr[1] ^ 0xe);
        arr[14] = (char)(arr[3] ^ 0x28);
        arr[8] = (char)(arr[12] ^ 0x2d);
        arr[5] = (char)(arr[8] ^ 0x2a);
        arr[7] = (char)(arr[15] ^ 3);
        arr[13] = (char)(arr[1] ^ 0x1b);
        arr[11] = (char)(arr[12] ^ 0xb);
        arr[0] = (char)(arr[8] ^ 0xf);
        arr[2] = (char)(arr[15] ^ 0xe);
        arr[10] = (char)(arr[12] ^ 7);
        arr[9] = (char)(arr[8] ^ 0x2f);
        arr[4] = (char)(arr[9] ^ 0x18);
        arr[17] = (char)(arr[5] ^ 5);
        arr[16] = (char)(arr[4] ^ 4);
        arr[6] = (char)(arr[15] ^ 2);
        String tag = new String(arr).intern();
        char[] arr2 = new char[25];
        arr2[6] = (char)(0x7c68 ^ 0x7c0d);
        arr2[12] = (char)(arr2[6] ^ 0x17);
        arr2[23] = (char)(arr2[6] ^ 0xa);
        arr2[24] = (char)(arr2[23] ^ 1);
        arr2[7] = (char)(arr2[24] ^ 0x2c);
        arr2[5] = (char)(arr2[6] ^ 9);
        arr2[0] = (char)(arr2[6] ^ 1);
        arr2[10] = (char)(arr2[7] ^ 0x29);
        arr2[8] = (char)(arr2[0] ^ 5);
        arr2[19] = (char)(arr2[0] ^ 7);
        arr2[14] = (char)(arr2[5] ^ 0x19);
        arr2[21] = (char)(arr2[14] ^ 1);
        arr2[13] = (char)(arr2[19] ^ 0xc);
        arr2[11] = (char)(arr2[12] ^ 0x15);
        arr2[22] = (char)(arr2[19] ^ 0xa);
        arr2[4] = (char)(arr2[12] ^ 0x10);
        arr2[16] = (char)(arr2[14] ^ 0x11);
        arr2[3] = (char)(arr2[5] ^ 0xd);
        arr2[9] = (char)(arr2[7] ^ 0x21);
        arr2[1] = (char)(arr2[23] ^ 6);
        arr2[2] = (char)(arr2[22] ^ 0x1a);
        arr2[20] = (char)(arr2[2] ^ 0x12);
        arr2[17] = (char)(arr2[12] ^ 0x3e);
        arr2[18] = (char)(arr2[2] ^ 0x1c);
        arr2[15] = (char)(arr2[9] ^ 0xd);
        HMSLocationLog.i(tag, tid, new String(arr2).intern());
        // Same precedence as the other key expressions: subtraction first, then the XOR.
        char[] arr3 = o(-113 - 1240064823 ^ 0x8779dcda);
        String action = new String(arr3).intern();
        // No try block here. Any exception from building the call or from doWrite reaches the
        // caller rather than a failed task.
        return this.doWrite(new p0(action, "", tid));
    }

    @Override
    public Task2<Location> d() {
        char[] arr = new char[18];
        arr[12] = (char)(0x2df2 ^ 0x2d9c);
        arr[6] = (char)(arr[12] ^ 1);
        arr[0] = (char)(arr[6] ^ 0x23);
        arr[10] = (char)(arr[12] ^ 7);
        arr[3] = (char)(arr[12] ^ 0xf);
        arr[11] = (char)(arr[10] ^ 0xc);
        arr[16] = (char)(arr[6] ^ 0x1f);
        arr[7] = (char)(arr[16] ^ 0x1e);
        arr[13] = (char)(arr[6] ^ 0x1b);
        arr[8] = (char)(arr[11] ^ 0x26);
        arr[2] = (char)(arr[11] ^ 6);
        arr[1] = (char)(arr[10] ^ 6);
        arr[9] = (char)(arr[6] ^ 3);
        arr[17] = (char)(arr[16] ^ 0x1c);
        arr[5] = (char)(arr[3] ^ 8);
        arr[14] = (char)(arr[12] ^ 0x27);
        arr[15] = (char)(arr[6] ^ 2);
        arr[4] = (char)(arr[8] ^ 0x37);
        String tag = new String(arr).intern();
        TaskCompletionSource<Location> future = new TaskCompletionSource<>();
        LocationBaseRequest request = new LocationBaseRequest(getContext());
        String tid = request.getTid();
        ApiException apiException;
        try {
            char[] arr2 = new char[48];
            arr2[11] = (char)(0xffffca42 ^ 0xffffca21);
            arr2[3] = (char)(arr2[11] ^ 0x43);
            arr2[27] = (char)(arr2[3] ^ 0x52);
            arr2[35] = (char)(arr2[11] ^ 7);
            arr2[38] = (char)(arr2[27] ^ 0x4f);
            arr2[25] = (char)(arr2[35] ^ 0x32);
            arr2[34] = (char)(arr2[3] ^ 0x4f);
            arr2[4] = (char)(arr2[35] ^ 8);
            arr2[17] = (char)(arr2[35] ^ 0x44);
            arr2[37] = (char)(arr2[27] ^ 0x52);
            arr2[20] = (char)(arr2[27] ^ 0x15);
            arr2[47] = (char)(arr2[38] ^ 0xd);
            arr2[0] = (char)(arr2[37] ^ 0x47);
            arr2[42] = (char)(arr2[20] ^ 0x55);
            arr2[18] = (char)(arr2[27] ^ 0x10);
            arr2[32] = (char)(arr2[0] ^ 0x47);
            arr2[46] = (char)(arr2[37] ^ 0x10);
            arr2[43] = (char)(arr2[42] ^ 2);
            arr2[31] = (char)(arr2[0] ^ 9);
            arr2[29] = (char)(arr2[35] ^ 0xd);
            arr2[26] = (char)(arr2[38] ^ 0x58);
            arr2[19] = (char)(arr2[27] ^ 0x17);
            arr2[13] = (char)(arr2[38] ^ 0x49);
            arr2[30] = (char)(arr2[34] ^ 0);
            arr2[2] = (char)(arr2[34] ^ 0x1b);
            arr2[14] = (char)(arr2[46] ^ 0x59);
            arr2[6] = (char)(arr2[14] ^ 0x1a);
            arr2[5] = (char)(arr2[32] ^ 0x41);
            arr2[22] = (char)(arr2[20] ^ 9);
            arr2[12] = (char)(arr2[6] ^ 0x12);
            arr2[9] = (char)(arr2[37] ^ 0x4c);
            arr2[40] = (char)(arr2[34] ^ 0x59);
            arr2[7] = (char)(arr2[26] ^ 0x11);
            arr2[16] = (char)(arr2[7] ^ 0x1a);
            arr2[28] = (char)(arr2[2] ^ 7);
            arr2[15] = (char)(arr2[40] ^ 0x59);
            arr2[39] = (char)(arr2[3] ^ 0);
            arr2[10] = (char)(arr2[37] ^ 0x4f);
            arr2[45] = (char)(arr2[22] ^ 0x5d);
            arr2[23] = (char)(arr2[13] ^ 0x5a);
            arr2[8] = (char)(arr2[10] ^ 0x4f);
            arr2[33] = (char)(arr2[45] ^ 0x70);
            arr2[21] = (char)(arr2[30] ^ 6);
            arr2[36] = (char)(arr2[15] ^ 0xa);
            arr2[41] = (char)(arr2[3] ^ 0x11);
            arr2[44] = (char)(arr2[29] ^ 0x59);
            arr2[1] = (char)(arr2[38] ^ 0x58);
            arr2[24] = (char)(arr2[28] ^ 0x53);
            HMSLocationLog.i(tag, tid, new String(arr2).intern());
            e();
            String json = JsonUtil.createJsonString(request);
            char[] arr3 = a(1261343422 - 278667751 - 124);
            String action = new String(arr3).intern();
            // v0 receives the tid read again from the request, the same value already used in the
            // logs.
            return this.doWrite(new v0(action, json, request.getTid(), ""));
        } catch (ApiException e) {
            // Kept for the shared future.a(apiException) after the catches.
            apiException = e;
            char[] arr3 = new char[32];
            arr3[15] = (char)(0x64e4 ^ 0x648b);
            arr3[12] = (char)(arr3[15] ^ 0xe);
            arr3[22] = (char)(arr3[15] ^ 0xa);
            arr3[20] = (char)(arr3[15] ^ 6);
            arr3[31] = (char)(arr3[15] ^ 0x55);
            arr3[29] = (char)(arr3[20] ^ 6);
            arr3[13] = (char)(arr3[12] ^ 0x15);
            arr3[23] = (char)(arr3[15] ^ 0x17);
            arr3[11] = (char)(arr3[23] ^ 0x1b);
            arr3[1] = (char)(arr3[23] ^ 0x1d);
            arr3[18] = (char)(arr3[22] ^ 4);
            arr3[3] = (char)(arr3[1] ^ 0x45);
            arr3[8] = (char)(arr3[12] ^ 0x41);
            arr3[0] = (char)(arr3[11] ^ 4);
            arr3[21] = (char)(arr3[20] ^ 0x49);
            arr3[5] = (char)(arr3[13] ^ 0x15);
            arr3[10] = (char)(arr3[0] ^ 8);
            arr3[19] = (char)(arr3[21] ^ 0x50);
            arr3[2] = (char)(arr3[1] ^ 0x11);
            arr3[28] = (char)(arr3[21] ^ 0x49);
            arr3[4] = (char)(arr3[28] ^ 5);
            arr3[24] = (char)(arr3[3] ^ 0x43);
            arr3[16] = (char)(arr3[18] ^ 0xf);
            arr3[6] = (char)(arr3[29] ^ 0x1c);
            arr3[27] = (char)(arr3[20] ^ 0x1d);
            arr3[17] = (char)(arr3[12] ^ 0x41);
            arr3[14] = (char)(arr3[31] ^ 0x53);
            arr3[25] = (char)(arr3[29] ^ 0xa);
            arr3[7] = (char)(arr3[21] ^ 0x54);
            arr3[9] = (char)(arr3[18] ^ 0xd);
            arr3[30] = (char)(arr3[8] ^ 0x4e);
            arr3[26] = (char)(arr3[23] ^ 8);
            String msg = new String(arr3).intern();
            HMSLocationLog.e(tag, tid, msg + e.getMessage());
        } catch (Exception e) {
            char[] arr3 = new char[27];
            arr3[6] = (char)(0xffffbf73 ^ 0xffffbf00);
            arr3[26] = (char)(arr3[6] ^ 0x1d);
            arr3[1] = (char)(arr3[26] ^ 0xb);
            arr3[0] = (char)(arr3[26] ^ 9);
            arr3[23] = (char)(arr3[26] ^ 0x1a);
            arr3[22] = (char)(arr3[26] ^ 0x1e);
            arr3[19] = (char)(arr3[26] ^ 0x16);
            arr3[11] = (char)(arr3[23] ^ 0x17);
            arr3[18] = (char)(arr3[11] ^ 6);
            arr3[9] = (char)(arr3[19] ^ 0x14);
            arr3[5] = (char)(arr3[18] ^ 4);
            arr3[21] = (char)(arr3[18] ^ 0);
            arr3[12] = (char)(arr3[6] ^ 0x12);
            arr3[17] = (char)(arr3[1] ^ 0x45);
            arr3[3] = (char)(arr3[6] ^ 0x53);
            arr3[2] = (char)(arr3[21] ^ 0x11);
            arr3[8] = (char)(arr3[2] ^ 0x54);
            arr3[13] = (char)(arr3[1] ^ 0x11);
            arr3[24] = (char)(arr3[2] ^ 0x1d);
            arr3[16] = (char)(arr3[23] ^ 0x1a);
            arr3[4] = (char)(arr3[23] ^ 0x18);
            arr3[15] = (char)(arr3[4] ^ 3);
            arr3[20] = (char)(arr3[17] ^ 0x43);
            arr3[10] = (char)(arr3[18] ^ 0xa);
            arr3[7] = (char)(arr3[24] ^ 0x1d);
            arr3[14] = (char)(arr3[13] ^ 0x1d);
            arr3[25] = (char)(arr3[10] ^ 0);
            HMSLocationLog.e(tag, tid, new String(arr3).intern());
            // Unexpected exceptions become 10000. Only fixed text is logged for them.
            apiException = new ApiException(new Status(
                    10000,
                    LocationStatusCode.getStatusCodeString(10000)));
        }
        // Reached only from a catch, since the try returns the doWrite task.
        future.a(apiException);
        return future.a();
    }

    // Routes the call through the proxied invoker when one is present and the service check allows it.
    @Override
    public <TResult, TClient extends AnyClient> Task2<TResult> doWrite(TaskApiCall<TClient, TResult> task) {
        // Lazy lookup. It runs on every call while a is still null, including after a lookup that
        // returned something other than r1.
        if (this.a == null) {
            // u1.a receives the context and a fresh v1 each time the lookup runs.
            Object entity =
                    u1.a(getContext(), new v1());
            // Anything that is not an r1 is ignored, leaving a null, so the call falls back to
            // HuaweiApi.doWrite below.
            if (entity instanceof r1) {
                this.a = (r1)entity;
            }
        }

        // Both conditions are needed to use r1. When v1.a(getContext()) is true, even a cached r1
        // is bypassed.
        if (!v1.a(getContext()) && this.a != null) {
            // r1 gets this client, the task and the shared static b.
            return this.a.a(this, task, b);
        }
        else {
            // Fallback when r1 is unavailable or bypassed. The task goes through HuaweiApi's own
            // write path.
            return super.doWrite(task);
        }
    }

    @Override
    public int getKitSdkVersion() {
        // A fixed int returned for every instance. Changing it changes the kit version this client
        // reports through the HuaweiApi override.
        return 61200300;
    }
}
