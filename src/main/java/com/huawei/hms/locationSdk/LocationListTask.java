/*
 * Settles a TaskCompletionSource from a location-service reply, following the same steps as
 * LocationListFallbackTask and differing only in the strings it logs. doExecute logs under a tag
 * built at runtime, treats a null ResponseErrorCode as status 10000, parses the JSON body only for
 * error code 0 and hands the code and the list to the ServiceErrorCodeAdaptor singleton.
 * ApiExceptions are logged with their message and forwarded unchanged; other exceptions are logged
 * and replaced by a new ApiException with status 10000. getApiLevel derives its answer from the
 * device feature of the stored Context.
 */
package com.huawei.hms.locationSdk;

import android.content.Context;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.LocationJsonUtil;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;

import solretia.TaskCompletionSource;
import com.huawei.location.lite.common.util.DeviceInfoUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * Task that turns a location-service JSON response into a list of HWLocation, then completes the
 * given TaskCompletionSource with either that list or an ApiException.
 */
public class LocationListTask extends n0<LocationServiceClientV4, List<HWLocation>> {
    /**
     * Used only by getApiLevel; doExecute does not touch it.
     */
    private Context context;

    /**
     * Forwards the four strings to the n0 constructor unchanged and keeps the Context as given,
     * without a null check.
     */
    public LocationListTask(Context context, String str, String str2, String str3, String str4) {
        super(str, str2, str3, str4);
        this.context = context;
    }

    /**
     * locationServiceClientV4 is unused here; the response code, the JSON string and the
     * completion source fully decide what happens.
     */
    @Override
    protected void doExecute(LocationServiceClientV4 locationServiceClientV4, ResponseErrorCode responseErrorCode, String str, TaskCompletionSource<List<HWLocation>> taskCompletionSource) {
        // Log strings are assembled at runtime from XOR-chained characters.
        char[] tagChars = new char[30];
        // Only this first slot starts from a constant; every later line XORs a slot assigned above
        // it, so the tag is correct only if this order of assignments is kept.
        tagChars[29] = (char) (0x7902 ^ 0x796e);
        tagChars[16] = (char) (tagChars[29] ^ 0xd);
        tagChars[27] = (char) (tagChars[16] ^ 0);
        tagChars[5] = (char) (tagChars[29] ^ 3);
        tagChars[13] = (char) (tagChars[29] ^ 3);
        tagChars[28] = (char) (tagChars[5] ^ 3);
        tagChars[1] = (char) (tagChars[16] ^ 4);
        tagChars[18] = (char) (tagChars[16] ^ 4);
        tagChars[15] = (char) (tagChars[29] ^ 0x22);
        tagChars[22] = (char) (tagChars[13] ^ 4);
        tagChars[11] = (char) (tagChars[1] ^ 0x11);
        tagChars[26] = (char) (tagChars[28] ^ 0x2f);
        tagChars[21] = (char) (tagChars[29] ^ 0x1f);
        tagChars[9] = (char) (tagChars[15] ^ 0x2d);
        tagChars[10] = (char) (tagChars[5] ^ 0xe);
        tagChars[3] = (char) (tagChars[10] ^ 0x27);
        tagChars[12] = (char) (tagChars[3] ^ 0x2f);
        tagChars[24] = (char) (tagChars[11] ^ 4);
        tagChars[7] = (char) (tagChars[29] ^ 0x20);
        tagChars[8] = (char) (tagChars[15] ^ 0x21);
        tagChars[4] = (char) (tagChars[24] ^ 2);
        tagChars[25] = (char) (tagChars[27] ^ 8);
        tagChars[2] = (char) (tagChars[8] ^ 0x1b);
        tagChars[17] = (char) (tagChars[1] ^ 8);
        tagChars[6] = (char) (tagChars[28] ^ 1);
        tagChars[0] = (char) (tagChars[11] ^ 0x33);
        tagChars[14] = (char) (tagChars[13] ^ 1);
        tagChars[23] = (char) (tagChars[13] ^ 0x2e);
        tagChars[20] = (char) (tagChars[10] ^ 0);
        tagChars[19] = (char) (tagChars[4] ^ 0x26);
        // Built outside the try so the same tag is in scope for the info log and for both error
        // handlers.
        String tag = new String(tagChars).intern();
        // Everything that can fail, from logging to parsing to the adaptor call, sits inside this
        // block so that one of the handlers below always sees the failure.
        try {
            char[] messageChars = new char[9];
            messageChars[0] = (char) (0x1b5e ^ 0x1b3a);
            messageChars[1] = (char) (messageChars[0] ^ 0xb);
            messageChars[7] = (char) (messageChars[0] ^ 0x10);
            messageChars[6] = (char) (messageChars[1] ^ 0x1a);
            messageChars[2] = (char) (messageChars[7] ^ 0x31);
            messageChars[5] = (char) (messageChars[6] ^ 0x16);
            messageChars[3] = (char) (messageChars[7] ^ 0xc);
            messageChars[4] = (char) (messageChars[5] ^ 6);
            messageChars[8] = (char) (messageChars[3] ^ 0x1d);
            // Written before any check on the inputs, so it is logged even when responseErrorCode
            // turns out to be null; this.a is handed through unchanged.
            HMSLocationLog.i(tag, this.a, new String(messageChars).intern());
            // Guards the getErrorCode call below: a null code is turned into an ApiException with
            // status 10000, which the first handler then logs and forwards.
            if (responseErrorCode == null) {
                String statusCodeString = LocationStatusCode.getStatusCodeString(10000);
                throw new ApiException(new Status(10000, statusCodeString));
            }
            // Parsing happens only for error code 0, so a non-zero code never reads str and cannot
            // fail on a bad body. Example: code 0 with str that is not valid JSON throws
            // JSONException from new JSONObject, handled by the generic catch; code 5 with the
            // same str just passes a null list on.
            List locations = responseErrorCode.getErrorCode() == 0 ? LocationJsonUtil.parseHwLocationsFromJsonObject(new JSONObject(str)) : null;
            // The list passed here is null for every non-zero code; how the completion source is
            // settled from the code and the list is left to ServiceErrorCodeAdaptor.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskCompletionSource, responseErrorCode, locations);
        } catch (ApiException e) {
            // The more specific ApiException is caught first so the generic handler below does not
            // replace its status; the built message is joined with e.getMessage() in the log.
            char[] messageChars = new char[40];
            messageChars[23] = (char) (0xffff8faf ^ 0xffff8fd7);
            messageChars[22] = (char) (messageChars[23] ^ 0x3d);
            messageChars[25] = (char) (messageChars[22] ^ 0x26);
            messageChars[5] = (char) (messageChars[25] ^ 0xc);
            messageChars[14] = (char) (messageChars[5] ^ 1);
            messageChars[36] = (char) (messageChars[25] ^ 0xa);
            messageChars[34] = (char) (messageChars[36] ^ 0x19);
            messageChars[12] = (char) (messageChars[14] ^ 7);
            messageChars[19] = (char) (messageChars[23] ^ 0x58);
            messageChars[16] = (char) (messageChars[12] ^ 8);
            messageChars[15] = (char) (messageChars[14] ^ 0x20);
            messageChars[32] = (char) (messageChars[25] ^ 0);
            messageChars[13] = (char) (messageChars[14] ^ 1);
            messageChars[24] = (char) (messageChars[15] ^ 0x2b);
            messageChars[9] = (char) (messageChars[22] ^ 0x26);
            messageChars[3] = (char) (messageChars[12] ^ 0x2f);
            messageChars[26] = (char) (messageChars[16] ^ 0x14);
            messageChars[35] = (char) (messageChars[24] ^ 0x11);
            messageChars[7] = (char) (messageChars[15] ^ 2);
            messageChars[10] = (char) (messageChars[23] ^ 0x19);
            messageChars[0] = (char) (messageChars[15] ^ 0x29);
            messageChars[39] = (char) (messageChars[12] ^ 0x53);
            messageChars[4] = (char) (messageChars[10] ^ 0x13);
            messageChars[1] = (char) (messageChars[3] ^ 0x23);
            messageChars[29] = (char) (messageChars[24] ^ 0x45);
            messageChars[20] = (char) (messageChars[26] ^ 0x11);
            messageChars[6] = (char) (messageChars[24] ^ 8);
            messageChars[17] = (char) (messageChars[19] ^ 0x4d);
            messageChars[11] = (char) (messageChars[7] ^ 0x38);
            messageChars[37] = (char) (messageChars[9] ^ 0xc);
            messageChars[28] = (char) (messageChars[23] ^ 0x1d);
            messageChars[21] = (char) (messageChars[15] ^ 0x21);
            messageChars[38] = (char) (messageChars[26] ^ 0x1b);
            messageChars[8] = (char) (messageChars[11] ^ 0x1b);
            messageChars[30] = (char) (messageChars[25] ^ 6);
            messageChars[27] = (char) (messageChars[5] ^ 0x1b);
            messageChars[33] = (char) (messageChars[1] ^ 0);
            messageChars[31] = (char) (messageChars[0] ^ 0x1f);
            messageChars[2] = (char) (messageChars[30] ^ 0x11);
            messageChars[18] = (char) (messageChars[13] ^ 0xa);
            HMSLocationLog.e(tag, this.a, new String(messageChars).intern() + e.getMessage());
            // Forwards the original exception, so its status, whether 10000 from the null check or
            // one set while parsing, reaches the completion source.
            taskCompletionSource.a(e);
        } catch (Exception e) {
            // Catches everything else, such as JSONException or a runtime error from
            // LocationJsonUtil; only the fixed message is logged, and the cause is dropped in
            // favour of a new ApiException with status 10000.
            char[] messageChars = new char[39];
            messageChars[20] = (char) (0xffffe95a ^ 0xffffe93e);
            messageChars[25] = (char) (messageChars[20] ^ 7);
            messageChars[22] = (char) (messageChars[20] ^ 0x21);
            messageChars[9] = (char) (messageChars[25] ^ 0);
            messageChars[11] = (char) (messageChars[9] ^ 0x17);
            messageChars[17] = (char) (messageChars[22] ^ 0x28);
            messageChars[35] = (char) (messageChars[11] ^ 0);
            messageChars[3] = (char) (messageChars[11] ^ 0x32);
            messageChars[31] = (char) (messageChars[17] ^ 0x15);
            messageChars[1] = (char) (messageChars[25] ^ 6);
            messageChars[14] = (char) (messageChars[25] ^ 0xd);
            messageChars[5] = (char) (messageChars[9] ^ 0xc);
            messageChars[21] = (char) (messageChars[22] ^ 0x2a);
            messageChars[24] = (char) (messageChars[14] ^ 0xb);
            messageChars[18] = (char) (messageChars[20] ^ 1);
            messageChars[36] = (char) (messageChars[24] ^ 0xc);
            messageChars[32] = (char) (messageChars[14] ^ 0xd);
            messageChars[33] = (char) (messageChars[31] ^ 0x1d);
            messageChars[4] = (char) (messageChars[31] ^ 0xa);
            messageChars[7] = (char) (messageChars[25] ^ 0x2f);
            messageChars[13] = (char) (messageChars[4] ^ 0x1d);
            messageChars[12] = (char) (messageChars[1] ^ 0xc);
            messageChars[23] = (char) (messageChars[35] ^ 0xc);
            messageChars[0] = (char) (messageChars[14] ^ 9);
            messageChars[2] = (char) (messageChars[3] ^ 0x32);
            messageChars[8] = (char) (messageChars[24] ^ 0xa);
            messageChars[27] = (char) (messageChars[2] ^ 0);
            messageChars[15] = (char) (messageChars[31] ^ 0x36);
            messageChars[16] = (char) (messageChars[23] ^ 0x19);
            messageChars[38] = (char) (messageChars[22] ^ 0x2b);
            messageChars[30] = (char) (messageChars[0] ^ 2);
            messageChars[34] = (char) (messageChars[24] ^ 0x15);
            messageChars[10] = (char) (messageChars[5] ^ 0xe);
            messageChars[6] = (char) (messageChars[32] ^ 0xe);
            messageChars[28] = (char) (messageChars[4] ^ 0x17);
            messageChars[29] = (char) (messageChars[18] ^ 0x45);
            messageChars[37] = (char) (messageChars[30] ^ 0xa);
            messageChars[19] = (char) (messageChars[31] ^ 0x58);
            messageChars[26] = (char) (messageChars[27] ^ 1);
            HMSLocationLog.e(tag, this.a, new String(messageChars).intern());
            taskCompletionSource.a(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }

    /**
     * Returns 6 when DeviceInfoUtil.getDeviceFeature reports 0 or 1 (phone or tablet), and 5 for any
     * other value.
     */
    @Override
    public int getApiLevel() {
        // The stored Context is queried again on each call rather than cached.
        int deviceType = DeviceInfoUtil.getDeviceFeature(this.context);
        // Example: a feature of 1 gives 6; a feature of 3 gives 5.
        return (deviceType == 0 || deviceType == 1) ? 6 : 5;
    }
}
