/*
 * Converts one reply from the location service into a LocationSceneResponse for a waiting task,
 * and reports a fixed API level. doExecute logs, rejects a missing error code, decodes the JSON
 * text with JsonCodec only when the error code is 0, and passes the inner scene response or null
 * to ServiceErrorCodeAdaptor. Failures split two ways: an ApiException reaches the task unchanged
 * and is logged with its message, while any other exception is replaced by an ApiException with
 * status 10000.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.location.LocationSceneResponse;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.enhance.LocationSceneApiResponse;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;

import solretia.JsonCodec;
import solretia.TaskCompletionSource;

/**
 * The type arguments pair this request with LocationServiceClientV5 and make the task's result
 * type LocationSceneResponse.
 */
public class LocationSceneRequest2 extends n0<LocationServiceClientV5, LocationSceneResponse> {
    /**
     * All three strings go unchanged to the superclass constructor; nothing is stored in this
     * class.
     */
    public LocationSceneRequest2(String transactionId, String packageName, String apiName) {
        super(transactionId, packageName, apiName);
    }

    /**
     * Parses the location scene response and completes the task with it.
     */
    @Override
    protected void doExecute(LocationServiceClientV5 serviceLocator, ResponseErrorCode errorCode,
                             String jsonRet, TaskCompletionSource<LocationSceneResponse> taskCompletionSource) {
        // Log tag, assembled at runtime
        char[] tagChars = new char[35];
        // Index 9 is the only constant seed; each of the other 34 entries is XORed from one
        // assigned before it, so reordering these statements would read zero from an unset entry
        // and change the tag.
        tagChars[9] = (char) (0x5c32 ^ 0x5c5d);
        tagChars[21] = (char) (tagChars[9] ^ 1);
        tagChars[16] = (char) (tagChars[21] ^ 0x3c);
        tagChars[31] = (char) (tagChars[16] ^ 0x11);
        tagChars[30] = (char) (tagChars[16] ^ 0x3b);
        tagChars[4] = (char) (tagChars[30] ^ 6);
        tagChars[22] = (char) (tagChars[30] ^ 0x1a);
        tagChars[10] = (char) (tagChars[16] ^ 0x3c);
        tagChars[19] = (char) (tagChars[21] ^ 0x1e);
        tagChars[33] = (char) (tagChars[19] ^ 0x1c);
        tagChars[2] = (char) (tagChars[33] ^ 0x18);
        tagChars[14] = (char) (tagChars[10] ^ 0);
        tagChars[32] = (char) (tagChars[9] ^ 0xe);
        tagChars[0] = (char) (tagChars[14] ^ 0x29);
        tagChars[25] = (char) (tagChars[30] ^ 8);
        tagChars[20] = (char) (tagChars[32] ^ 0xe);
        tagChars[8] = (char) (tagChars[16] ^ 0x3b);
        tagChars[7] = (char) (tagChars[0] ^ 0x33);
        tagChars[17] = (char) (tagChars[33] ^ 9);
        tagChars[26] = (char) (tagChars[19] ^ 3);
        tagChars[13] = (char) (tagChars[25] ^ 4);
        tagChars[12] = (char) (tagChars[13] ^ 6);
        tagChars[5] = (char) (tagChars[26] ^ 0x10);
        tagChars[23] = (char) (tagChars[9] ^ 0xa);
        tagChars[15] = (char) (tagChars[16] ^ 0x37);
        tagChars[34] = (char) (tagChars[13] ^ 9);
        tagChars[3] = (char) (tagChars[13] ^ 0x29);
        tagChars[1] = (char) (tagChars[14] ^ 0xb);
        tagChars[18] = (char) (tagChars[15] ^ 0x16);
        tagChars[27] = (char) (tagChars[2] ^ 0x1f);
        tagChars[24] = (char) (tagChars[31] ^ 0x17);
        tagChars[29] = (char) (tagChars[15] ^ 0x15);
        tagChars[6] = (char) (tagChars[24] ^ 0x35);
        tagChars[28] = (char) (tagChars[17] ^ 0x24);
        tagChars[11] = (char) (tagChars[29] ^ 0x23);
        String TAG = new String(tagChars).intern();
        try {
            char[] messageChars = new char[9];
            // Seeded at index 3 and filled by the same ordered XOR chain.
            messageChars[3] = (char) (0xffffe144 ^ 0xffffe13c);
            messageChars[7] = (char) (messageChars[3] ^ 0xc);
            messageChars[5] = (char) (messageChars[3] ^ 0x1b);
            messageChars[2] = (char) (messageChars[3] ^ 0x3d);
            messageChars[0] = (char) (messageChars[5] ^ 7);
            messageChars[8] = (char) (messageChars[7] ^ 0x11);
            messageChars[4] = (char) (messageChars[8] ^ 0);
            messageChars[6] = (char) (messageChars[2] ^ 0x30);
            messageChars[1] = (char) (messageChars[6] ^ 0x1a);
            // Info line logged on entry, before the error code is looked at, so it appears even
            // for replies that later fail.
            HMSLocationLog.i(TAG, this.a, new String(messageChars).intern());
            // Unlike LocationAvailabilityRequest, the ApiException thrown here is caught by the
            // ApiException clause below and handed to the task as is, so the task sees exactly
            // this status 10000 exception.
            if (errorCode == null) {
                throw new ApiException(new Status(10000,
                        LocationStatusCode.getStatusCodeString(10000)));
            }


            // Null unless the error code is 0; for any other code jsonRet is not decoded at all.
            LocationSceneApiResponse locationSceneResponse = null;
            if (errorCode.getErrorCode() == 0) {
                // fromJson builds a new LocationSceneApiResponse from jsonRet by class, rather
                // than filling an instance created beforehand as the availability request does.
                JsonCodec Jsonjiexi = solretia.JsonCodec.getInstance();
                locationSceneResponse = Jsonjiexi.fromJson(jsonRet, LocationSceneApiResponse.class);
            }

            // The wrapper is unwrapped only when present, so getLocationSceneResponse is never
            // called on null: a non-zero error code, or a null from fromJson, sends null to the
            // adaptor instead. For example code 0 with decodable JSON passes the inner
            // LocationSceneResponse, while code 1 passes null.
            if (locationSceneResponse != null) {
                ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskCompletionSource, errorCode,
                        locationSceneResponse.getLocationSceneResponse());
            } else {
                ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskCompletionSource, errorCode, null);
            }
        } catch (ApiException error) {
            // This clause must stay before catch (Exception), since Java rejects a catch for a
            // subtype placed after one for its supertype; it takes the missing-error-code case
            // above and any other ApiException raised in the try block. Its log text is seeded at
            // index 0 and built in the same ordered way.
            char[] messageChars = new char[38];
            messageChars[0] = (char) (0x685a ^ 0x683d);
            messageChars[36] = (char) (messageChars[0] ^ 9);
            messageChars[18] = (char) (messageChars[36] ^ 0xa);
            messageChars[15] = (char) (messageChars[0] ^ 8);
            messageChars[9] = (char) (messageChars[15] ^ 3);
            messageChars[13] = (char) (messageChars[36] ^ 0x1a);
            messageChars[33] = (char) (messageChars[0] ^ 0x13);
            messageChars[12] = (char) (messageChars[18] ^ 5);
            messageChars[26] = (char) (messageChars[13] ^ 0x11);
            messageChars[25] = (char) (messageChars[26] ^ 0x11);
            messageChars[5] = (char) (messageChars[0] ^ 6);
            messageChars[37] = (char) (messageChars[12] ^ 0x5b);
            messageChars[2] = (char) (messageChars[26] ^ 0x11);
            messageChars[8] = (char) (messageChars[13] ^ 0x54);
            messageChars[1] = (char) (messageChars[12] ^ 4);
            messageChars[17] = (char) (messageChars[0] ^ 0x47);
            messageChars[11] = (char) (messageChars[18] ^ 7);
            messageChars[32] = (char) (messageChars[13] ^ 4);
            messageChars[16] = (char) (messageChars[25] ^ 0x1a);
            messageChars[31] = (char) (messageChars[36] ^ 0xb);
            messageChars[19] = (char) (messageChars[17] ^ 0x4f);
            messageChars[30] = (char) (messageChars[26] ^ 6);
            messageChars[34] = (char) (messageChars[0] ^ 0xe);
            messageChars[22] = (char) (messageChars[26] ^ 0);
            messageChars[35] = (char) (messageChars[30] ^ 0xc);
            messageChars[27] = (char) (messageChars[30] ^ 0x43);
            messageChars[3] = (char) (messageChars[5] ^ 0x41);
            messageChars[24] = (char) (messageChars[35] ^ 0x1a);
            messageChars[20] = (char) (messageChars[31] ^ 0x20);
            messageChars[6] = (char) (messageChars[5] ^ 0x12);
            messageChars[10] = (char) (messageChars[16] ^ 1);
            messageChars[21] = (char) (messageChars[13] ^ 0xc);
            messageChars[7] = (char) (messageChars[6] ^ 7);
            messageChars[28] = (char) (messageChars[18] ^ 1);
            messageChars[4] = (char) (messageChars[16] ^ 2);
            messageChars[29] = (char) (messageChars[2] ^ 0xc);
            messageChars[23] = (char) (messageChars[15] ^ 0xc);
            messageChars[14] = (char) (messageChars[25] ^ 0x1d);
            // The exception's own message is appended to the fixed text, so the log carries its
            // detail as well.
            HMSLocationLog.e(TAG, this.a, new String(messageChars).intern() + error.getMessage());
            // The same exception object goes to the task, keeping its status code rather than
            // being mapped to 10000.
            taskCompletionSource.setException(error);
        } catch (Exception ex) {
            // Any exception that is not an ApiException lands here; the logged text is fixed,
            // built from a seed at index 29.
            char[] messageChars = new char[37];
            messageChars[29] = (char) (0x2afb ^ 0x2a83);
            messageChars[17] = (char) (messageChars[29] ^ 0x58);
            messageChars[32] = (char) (messageChars[29] ^ 8);
            messageChars[35] = (char) (messageChars[29] ^ 0x17);
            messageChars[18] = (char) (messageChars[32] ^ 0x14);
            messageChars[13] = (char) (messageChars[18] ^ 0x10);
            messageChars[7] = (char) (messageChars[29] ^ 0xc);
            messageChars[6] = (char) (messageChars[17] ^ 0x53);
            messageChars[25] = (char) (messageChars[13] ^ 0);
            messageChars[36] = (char) (messageChars[17] ^ 0x4e);
            messageChars[10] = (char) (messageChars[32] ^ 0x1f);
            messageChars[19] = (char) (messageChars[36] ^ 1);
            messageChars[31] = (char) (messageChars[29] ^ 0x1d);
            messageChars[34] = (char) (messageChars[25] ^ 0x1d);
            messageChars[9] = (char) (messageChars[25] ^ 0x18);
            messageChars[3] = (char) (messageChars[25] ^ 0x54);
            messageChars[26] = (char) (messageChars[36] ^ 0xb);
            messageChars[23] = (char) (messageChars[6] ^ 0x10);
            messageChars[30] = (char) (messageChars[13] ^ 0x17);
            messageChars[5] = (char) (messageChars[31] ^ 4);
            messageChars[15] = (char) (messageChars[29] ^ 0x17);
            messageChars[12] = (char) (messageChars[32] ^ 0x11);
            messageChars[28] = (char) (messageChars[9] ^ 9);
            messageChars[21] = (char) (messageChars[35] ^ 0x17);
            messageChars[14] = (char) (messageChars[29] ^ 0x11);
            messageChars[16] = (char) (messageChars[26] ^ 0xb);
            messageChars[22] = (char) (messageChars[31] ^ 0);
            messageChars[27] = (char) (messageChars[17] ^ 0);
            messageChars[0] = (char) (messageChars[29] ^ 0x1f);
            messageChars[33] = (char) (messageChars[32] ^ 4);
            messageChars[8] = (char) (messageChars[30] ^ 0x43);
            messageChars[24] = (char) (messageChars[29] ^ 0xd);
            messageChars[2] = (char) (messageChars[7] ^ 0);
            messageChars[4] = (char) (messageChars[0] ^ 0xb);
            messageChars[11] = (char) (messageChars[18] ^ 7);
            messageChars[20] = (char) (messageChars[36] ^ 0x2b);
            messageChars[1] = (char) (messageChars[5] ^ 4);
            HMSLocationLog.e(TAG, this.a, new String(messageChars).intern());
            // Every such failure collapses to status 10000 with the text from LocationStatusCode,
            // so the task's caller cannot see the original exception type.
            ApiException e = new ApiException(new Status(10000,
                    LocationStatusCode.getStatusCodeString(10000)));
            taskCompletionSource.setException(e);
        }
    }

    @Override
    public int getApiLevel() {
        // A constant 9, independent of the reply and of the constructor arguments.
        return 9;
    }
}
