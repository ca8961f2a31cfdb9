/*
 * Handles a service response for a list of locations and settles a TaskCompletionSource from it.
 * doExecute builds a log tag, logs an info message, and rejects a null ResponseErrorCode with an
 * ApiException carrying status 10000. When the error code is 0 it parses the JSON string into
 * HWLocation objects; otherwise the list stays null. The code and the list then go to the
 * ServiceErrorCodeAdaptor singleton, and any exception along the way is logged and handed to
 * taskCompletionSource.a. getApiLevel separately picks 6 or 5 from the device feature of the
 * Context kept by the constructor.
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

public class LocationListFallbackTask extends n0<LocationServiceClientV4, List<HWLocation>> {
    /**
     * Read only by getApiLevel, which passes it to DeviceInfoUtil.getDeviceFeature; doExecute
     * never uses it.
     */
    private Context context;

    /**
     * The four strings go unchanged and in the same order to the n0 constructor; the Context is
     * only stored, with no null check.
     */
    public LocationListFallbackTask(Context context, String str, String str2, String str3, String str4) {
        super(str, str2, str3, str4);
        this.context = context;
    }

    /**
     * The client parameter is not read in this body; the outcome depends only on
     * responseErrorCode, the JSON text str and the completion source.
     */
    @Override
    protected void doExecute(LocationServiceClientV4 locationServiceClientV4, ResponseErrorCode responseErrorCode, String str, TaskCompletionSource<List<HWLocation>> taskCompletionSource) {
        // Log strings are assembled at runtime from XOR-chained characters.
        char[] tagChars = new char[26];
        // The tag is built before the try block so that both catch blocks can log under it; lines
        // below read slots set above them, so reordering them changes the result.
        tagChars[13] = (char) (0xffffc939 ^ 0xffffc956);
        tagChars[22] = (char) (tagChars[13] ^ 0x2c);
        tagChars[18] = (char) (tagChars[22] ^ 0x28);
        tagChars[11] = (char) (tagChars[18] ^ 0x1f);
        tagChars[1] = (char) (tagChars[13] ^ 0xa);
        tagChars[25] = (char) (tagChars[13] ^ 3);
        tagChars[7] = (char) (tagChars[1] ^ 0x29);
        tagChars[0] = (char) (tagChars[13] ^ 0x28);
        tagChars[23] = (char) (tagChars[7] ^ 0x2d);
        tagChars[15] = (char) (tagChars[0] ^ 0x13);
        tagChars[20] = (char) (tagChars[15] ^ 0x24);
        tagChars[8] = (char) (tagChars[23] ^ 0xe);
        tagChars[17] = (char) (tagChars[1] ^ 0x16);
        tagChars[10] = (char) (tagChars[20] ^ 0x11);
        tagChars[5] = (char) (tagChars[7] ^ 0x23);
        tagChars[21] = (char) (tagChars[1] ^ 0xc);
        tagChars[16] = (char) (tagChars[20] ^ 0x11);
        tagChars[4] = (char) (tagChars[23] ^ 0x13);
        tagChars[12] = (char) (tagChars[23] ^ 8);
        tagChars[24] = (char) (tagChars[4] ^ 0x1e);
        tagChars[6] = (char) (tagChars[24] ^ 1);
        tagChars[9] = (char) (tagChars[23] ^ 2);
        tagChars[2] = (char) (tagChars[9] ^ 0x17);
        tagChars[3] = (char) (tagChars[11] ^ 0x32);
        tagChars[19] = (char) (tagChars[15] ^ 0x15);
        tagChars[14] = (char) (tagChars[16] ^ 0xf);
        // intern() returns the pooled instance, so every call of doExecute ends up with the same
        // String object for the tag.
        String tag = new String(tagChars).intern();
        // The try covers the log call, the null check, JSON parsing and the adaptor call, so a
        // failure in any of them reaches one of the two handlers below.
        try {
            char[] messageChars = new char[9];
            messageChars[3] = (char) (0x78c3 ^ 0x78bb);
            messageChars[0] = (char) (messageChars[3] ^ 0x1c);
            messageChars[4] = (char) (messageChars[0] ^ 1);
            messageChars[7] = (char) (messageChars[3] ^ 0xc);
            messageChars[1] = (char) (messageChars[7] ^ 0x1b);
            messageChars[5] = (char) (messageChars[7] ^ 0x17);
            messageChars[8] = (char) (messageChars[3] ^ 0x1d);
            messageChars[6] = (char) (messageChars[0] ^ 0x11);
            messageChars[2] = (char) (messageChars[5] ^ 0x26);
            // Logged before the null check, so the entry message appears even when the response
            // code is missing; this.a is passed through as the second argument.
            HMSLocationLog.i(tag, this.a, new String(messageChars).intern());
            // A null response code becomes an ApiException with status 10000 and the text
            // LocationStatusCode gives for it; the ApiException handler below catches it, logs it
            // and passes it to taskCompletionSource.a.
            if (responseErrorCode == null) {
                String statusCodeString = LocationStatusCode.getStatusCodeString(10000);
                throw new ApiException(new Status(10000, statusCodeString));
            }
            // Only error code 0 triggers parsing; for any other code the list is null and str is
            // never read, so a malformed body cannot throw. Example: code 0 with str that is not
            // valid JSON makes new JSONObject throw JSONException, which lands in the generic
            // handler.
            List locations = responseErrorCode.getErrorCode() == 0 ? LocationJsonUtil.parseHwLocationsFromJsonObject(new JSONObject(str)) : null;
            // The completion source, the response code and the list (null unless the code was 0)
            // are passed together to the ServiceErrorCodeAdaptor singleton; this method does
            // nothing more with the source on this path.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskCompletionSource, responseErrorCode, locations);
        } catch (ApiException e) {
            // ApiException is caught ahead of the general Exception so that the original instance,
            // with its own status, is the one forwarded; its getMessage() text is appended to the
            // logged message.
            char[] messageChars = new char[36];
            messageChars[2] = (char) (0xffffdb04 ^ 0xffffdb70);
            messageChars[21] = (char) (messageChars[2] ^ 0x17);
            messageChars[31] = (char) (messageChars[21] ^ 0x17);
            messageChars[5] = (char) (messageChars[31] ^ 0x1b);
            messageChars[9] = (char) (messageChars[21] ^ 0);
            messageChars[10] = (char) (messageChars[9] ^ 2);
            messageChars[25] = (char) (messageChars[9] ^ 0x43);
            messageChars[15] = (char) (messageChars[2] ^ 0x54);
            messageChars[18] = (char) (messageChars[25] ^ 0x65);
            messageChars[35] = (char) (messageChars[2] ^ 0x4e);
            messageChars[29] = (char) (messageChars[21] ^ 6);
            messageChars[26] = (char) (messageChars[10] ^ 4);
            messageChars[14] = (char) (messageChars[25] ^ 0x4e);
            messageChars[11] = (char) (messageChars[35] ^ 0x4e);
            messageChars[30] = (char) (messageChars[2] ^ 4);
            messageChars[33] = (char) (messageChars[15] ^ 0x4f);
            messageChars[1] = (char) (messageChars[9] ^ 6);
            messageChars[23] = (char) (messageChars[26] ^ 0x11);
            messageChars[12] = (char) (messageChars[23] ^ 0x1d);
            messageChars[28] = (char) (messageChars[23] ^ 0x17);
            messageChars[34] = (char) (messageChars[26] ^ 0xb);
            messageChars[17] = (char) (messageChars[2] ^ 0x1b);
            messageChars[4] = (char) (messageChars[14] ^ 0x1c);
            messageChars[24] = (char) (messageChars[1] ^ 0);
            messageChars[13] = (char) (messageChars[21] ^ 0xc);
            messageChars[19] = (char) (messageChars[21] ^ 0x1b);
            messageChars[6] = (char) (messageChars[18] ^ 0x28);
            messageChars[22] = (char) (messageChars[31] ^ 1);
            messageChars[27] = (char) (messageChars[23] ^ 0xc);
            messageChars[3] = (char) (messageChars[4] ^ 0x34);
            messageChars[20] = (char) (messageChars[15] ^ 0x45);
            messageChars[0] = (char) (messageChars[31] ^ 0x13);
            messageChars[32] = (char) (messageChars[23] ^ 0x1d);
            messageChars[7] = (char) (messageChars[18] ^ 9);
            messageChars[8] = (char) (messageChars[27] ^ 0x17);
            messageChars[16] = (char) (messageChars[33] ^ 0xb);
            HMSLocationLog.e(tag, this.a, new String(messageChars).intern() + e.getMessage());
            // The caught exception is forwarded as is, so its status, including the 10000 from the
            // null check, is kept.
            taskCompletionSource.a(e);
        } catch (Exception e) {
            // Any other failure, for example a JSONException from new JSONObject or a runtime
            // error while parsing, lands here; it is logged without its message and replaced by a
            // new ApiException with status 10000, so the original cause is not forwarded.
            char[] messageChars = new char[35];
            messageChars[21] = (char) (0xffffea39 ^ 0xffffea5a);
            messageChars[14] = (char) (messageChars[21] ^ 0xd);
            messageChars[27] = (char) (messageChars[21] ^ 0x1b);
            messageChars[16] = (char) (messageChars[21] ^ 7);
            messageChars[22] = (char) (messageChars[16] ^ 0x11);
            messageChars[7] = (char) (messageChars[27] ^ 0x34);
            messageChars[6] = (char) (messageChars[21] ^ 0xe);
            messageChars[13] = (char) (messageChars[22] ^ 0x1a);
            messageChars[31] = (char) (messageChars[27] ^ 0xc);
            messageChars[28] = (char) (messageChars[7] ^ 0x2f);
            messageChars[23] = (char) (messageChars[31] ^ 0);
            messageChars[12] = (char) (messageChars[13] ^ 6);
            messageChars[30] = (char) (messageChars[6] ^ 0x1d);
            messageChars[1] = (char) (messageChars[27] ^ 0x1d);
            messageChars[20] = (char) (messageChars[7] ^ 0x29);
            messageChars[8] = (char) (messageChars[14] ^ 1);
            messageChars[15] = (char) (messageChars[1] ^ 0x45);
            messageChars[3] = (char) (messageChars[27] ^ 0x3e);
            messageChars[32] = (char) (messageChars[20] ^ 0xc);
            messageChars[10] = (char) (messageChars[28] ^ 2);
            messageChars[11] = (char) (messageChars[7] ^ 0x38);
            messageChars[5] = (char) (messageChars[12] ^ 6);
            messageChars[34] = (char) (messageChars[15] ^ 0x4e);
            messageChars[24] = (char) (messageChars[1] ^ 0);
            messageChars[17] = (char) (messageChars[15] ^ 0x4f);
            messageChars[33] = (char) (messageChars[20] ^ 0xa);
            messageChars[25] = (char) (messageChars[11] ^ 0x54);
            messageChars[26] = (char) (messageChars[34] ^ 0xb);
            messageChars[9] = (char) (messageChars[15] ^ 0x43);
            messageChars[29] = (char) (messageChars[12] ^ 0xc);
            messageChars[19] = (char) (messageChars[31] ^ 0xc);
            messageChars[18] = (char) (messageChars[34] ^ 0x2b);
            messageChars[4] = (char) (messageChars[19] ^ 0xa);
            messageChars[0] = (char) (messageChars[10] ^ 6);
            messageChars[2] = (char) (messageChars[27] ^ 0xc);
            HMSLocationLog.e(tag, this.a, new String(messageChars).intern());
            taskCompletionSource.a(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }

    /**
     * Returns 6 for DeviceInfoUtil.getDeviceFeature results 0 and 1 (phone or tablet), and 5 otherwise.
     */
    @Override
    public int getApiLevel() {
        // Evaluated on every call; nothing is cached.
        int deviceType = DeviceInfoUtil.getDeviceFeature(this.context);
        // Example: a feature value of 2 or -1 yields 5, while 0 yields 6.
        return (deviceType == 0 || deviceType == 1) ? 6 : 5;
    }
}
