/*
 * Turns the service's reply to a location-scene request into the result of a task. doExecute logs
 * the call and rejects a missing error code with status 10000. Only when the error code is 0 does
 * it parse the body with JsonCodec into a LocationSceneApiResponse. The inner
 * LocationSceneResponse, or null, goes with the error code to ServiceErrorCodeAdaptor, which
 * settles the task. An ApiException is logged with its message and set on the task as is; any
 * other exception is logged and replaced by a new ApiException carrying status 10000.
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

public class LocationSceneTask extends n0<LocationServiceClientV5, LocationSceneResponse> {
    public LocationSceneTask(String uri, String request, String transactionId) {
        // Hands all three constructor arguments unchanged to the superclass constructor, in the
        // same order.
        super(uri, request, transactionId);
    }

    /**
     * Settles taskCompletionSource exactly one way on every path: through the adaptor on the
     * normal path, or through setException in one of the two catch blocks. client is never read
     * here.
     */
    @Override
    protected void doExecute(LocationServiceClientV5 client, ResponseErrorCode responseErrorCode, String body,
            TaskCompletionSource<LocationSceneResponse> taskCompletionSource) {
        // log tag, assembled at run time
        char[] tagChars = new char[31];
        // Each slot is computed by XOR from a constant or from a slot filled earlier in this
        // sequence, so the lines cannot be reordered without changing the resulting text.
        tagChars[27] = (char) (0x5804 ^ 0x5847);
        tagChars[4] = (char) (tagChars[27] ^ 0x2c);
        tagChars[0] = (char) (tagChars[27] ^ 0x10);
        tagChars[20] = (char) (tagChars[4] ^ 0x3b);
        tagChars[11] = (char) (tagChars[27] ^ 0x10);
        tagChars[25] = (char) (tagChars[27] ^ 0x33);
        tagChars[19] = (char) (tagChars[11] ^ 0x36);
        tagChars[29] = (char) (tagChars[11] ^ 0x3f);
        tagChars[23] = (char) (tagChars[27] ^ 0x28);
        tagChars[12] = (char) (tagChars[23] ^ 8);
        tagChars[2] = (char) (tagChars[19] ^ 0x11);
        tagChars[16] = (char) (tagChars[27] ^ 0xe);
        tagChars[7] = (char) (tagChars[20] ^ 0x20);
        tagChars[3] = (char) (tagChars[27] ^ 0xf);
        tagChars[18] = (char) (tagChars[19] ^ 1);
        tagChars[17] = (char) (tagChars[25] ^ 0x1f);
        tagChars[24] = (char) (tagChars[17] ^ 0x2e);
        tagChars[9] = (char) (tagChars[23] ^ 4);
        tagChars[21] = (char) (tagChars[12] ^ 2);
        tagChars[1] = (char) (tagChars[25] ^ 0x15);
        tagChars[22] = (char) (tagChars[24] ^ 0x32);
        tagChars[5] = (char) (tagChars[17] ^ 0xc);
        tagChars[14] = (char) (tagChars[0] ^ 0x3d);
        tagChars[13] = (char) (tagChars[7] ^ 0x11);
        tagChars[30] = (char) (tagChars[12] ^ 0xf);
        tagChars[8] = (char) (tagChars[17] ^ 6);
        tagChars[10] = (char) (tagChars[8] ^ 7);
        tagChars[6] = (char) (tagChars[12] ^ 2);
        tagChars[28] = (char) (tagChars[11] ^ 0x32);
        tagChars[15] = (char) (tagChars[24] ^ 0x24);
        tagChars[26] = (char) (tagChars[7] ^ 0x1d);
        // intern() returns the pooled String instance, so repeated calls reuse one shared copy of
        // the tag.
        String tag = new String(tagChars).intern();
        try {
            String logTag = this.a;
            char[] infoChars = new char[9];
            infoChars[5] = (char) (0xfffff379 ^ 0xfffff31a);
            infoChars[1] = (char) (infoChars[5] ^ 0xc);
            infoChars[6] = (char) (infoChars[1] ^ 0x1a);
            infoChars[7] = (char) (infoChars[5] ^ 0x17);
            infoChars[2] = (char) (infoChars[5] ^ 0x26);
            infoChars[3] = (char) (infoChars[2] ^ 0x3d);
            infoChars[0] = (char) (infoChars[6] ^ 0x11);
            infoChars[4] = (char) (infoChars[0] ^ 1);
            infoChars[8] = (char) (infoChars[2] ^ 0x20);
            // Logs at info level before any check, so every call leaves a log line even when it
            // fails right after.
            HMSLocationLog.i(tag, this.a, new String(infoChars).intern());
            // A null error code means there is nothing to judge the reply by. The ApiException
            // thrown here is caught by the first catch below, which logs it and sets it on the
            // task, so the caller sees status 10000.
            if (responseErrorCode == null) {
                String statusCodeString = LocationStatusCode.getStatusCodeString(10000);
                Status status = new Status(10000, statusCodeString);
                throw new ApiException(status);
            }
            LocationSceneApiResponse response;
            // The body is parsed only for error code 0. For any other code, response stays null
            // and the adaptor decides the outcome from the error code alone.
            if (responseErrorCode.getErrorCode() == 0) {
                response = JsonCodec.getInstance().fromJson(body, LocationSceneApiResponse.class);
            } else {
                response = null;
            }
            // Unwraps the API response so the task completes with the inner LocationSceneResponse
            // rather than the wrapper.
            if (response != null) {
                ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskCompletionSource,
                        responseErrorCode, response.getLocationSceneResponse());
            } else {
                // Reached when the error code was nonzero or parsing produced null. The adaptor
                // then gets a null result alongside the error code.
                ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskCompletionSource,
                        responseErrorCode, null);
            }
        } catch (ApiException e) {
            // Filled in the same dependent order as the tag above. This text becomes the prefix of
            // the error line.
            String logTag = this.a;
            char[] errorChars = new char[38];
            errorChars[7] = (char) (0x1476 ^ 0x1402);
            errorChars[21] = (char) (errorChars[7] ^ 0xc);
            errorChars[23] = (char) (errorChars[7] ^ 0x17);
            errorChars[36] = (char) (errorChars[23] ^ 0xd);
            errorChars[33] = (char) (errorChars[36] ^ 0x1a);
            errorChars[17] = (char) (errorChars[33] ^ 0x54);
            errorChars[11] = (char) (errorChars[36] ^ 0xd);
            errorChars[19] = (char) (errorChars[7] ^ 0x1b);
            errorChars[27] = (char) (errorChars[23] ^ 0x43);
            errorChars[9] = (char) (errorChars[33] ^ 0x18);
            errorChars[0] = (char) (errorChars[19] ^ 8);
            errorChars[13] = (char) (errorChars[9] ^ 0x18);
            errorChars[30] = (char) (errorChars[13] ^ 0x17);
            errorChars[6] = (char) (errorChars[9] ^ 0x1f);
            errorChars[35] = (char) (errorChars[19] ^ 0);
            errorChars[2] = (char) (errorChars[19] ^ 0x1b);
            errorChars[29] = (char) (errorChars[36] ^ 0x16);
            errorChars[3] = (char) (errorChars[9] ^ 0x4c);
            errorChars[25] = (char) (errorChars[30] ^ 0x17);
            errorChars[10] = (char) (errorChars[27] ^ 0x4f);
            errorChars[14] = (char) (errorChars[10] ^ 6);
            errorChars[22] = (char) (errorChars[17] ^ 0x45);
            errorChars[5] = (char) (errorChars[19] ^ 0xe);
            errorChars[24] = (char) (errorChars[30] ^ 0x16);
            errorChars[34] = (char) (errorChars[11] ^ 0xa);
            errorChars[31] = (char) (errorChars[5] ^ 4);
            errorChars[16] = (char) (errorChars[36] ^ 0);
            errorChars[20] = (char) (errorChars[6] ^ 0x36);
            errorChars[15] = (char) (errorChars[19] ^ 0);
            errorChars[1] = (char) (errorChars[6] ^ 0x16);
            errorChars[4] = (char) (errorChars[13] ^ 0x18);
            errorChars[8] = (char) (errorChars[24] ^ 0x55);
            errorChars[12] = (char) (errorChars[27] ^ 0x41);
            errorChars[18] = (char) (errorChars[6] ^ 0x17);
            errorChars[28] = (char) (errorChars[36] ^ 0xb);
            errorChars[26] = (char) (errorChars[1] ^ 0);
            errorChars[37] = (char) (errorChars[19] ^ 0x55);
            errorChars[32] = (char) (errorChars[29] ^ 8);
            String errorPrefix = new String(errorChars).intern();
            // StringBuilder.append(String) appends the four characters "null" when getMessage()
            // returns null, so the log line is the prefix followed by "null" in that case.
            HMSLocationLog.e(tag, this.a, new StringBuilder(errorPrefix).append(e.getMessage()).toString());
            // Passes the caught exception on unchanged, so its own status code reaches the caller.
            // For the null error code case above, that is 10000.
            taskCompletionSource.setException(e);
        } catch (Exception e) {
            String logTag = this.a;
            char[] failureChars = new char[37];
            failureChars[29] = (char) (0x7e42 ^ 0x7e3a);
            failureChars[14] = (char) (failureChars[29] ^ 0x11);
            failureChars[8] = (char) (failureChars[29] ^ 0x58);
            failureChars[16] = (char) (failureChars[8] ^ 0x4e);
            failureChars[0] = (char) (failureChars[29] ^ 0x1f);
            failureChars[15] = (char) (failureChars[16] ^ 1);
            failureChars[5] = (char) (failureChars[8] ^ 0x41);
            failureChars[27] = (char) (failureChars[15] ^ 0x4f);
            failureChars[32] = (char) (failureChars[27] ^ 0x50);
            failureChars[3] = (char) (failureChars[14] ^ 0x49);
            failureChars[24] = (char) (failureChars[0] ^ 0x12);
            failureChars[2] = (char) (failureChars[3] ^ 0x54);
            failureChars[28] = (char) (failureChars[5] ^ 4);
            failureChars[9] = (char) (failureChars[5] ^ 0xd);
            failureChars[33] = (char) (failureChars[28] ^ 0x11);
            failureChars[35] = (char) (failureChars[29] ^ 0x17);
            failureChars[36] = (char) (failureChars[5] ^ 0xf);
            failureChars[19] = (char) (failureChars[2] ^ 0x1b);
            failureChars[1] = (char) (failureChars[2] ^ 0x11);
            failureChars[22] = (char) (failureChars[14] ^ 0xc);
            failureChars[4] = (char) (failureChars[33] ^ 0x18);
            failureChars[12] = (char) (failureChars[9] ^ 0xd);
            failureChars[13] = (char) (failureChars[2] ^ 0);
            failureChars[25] = (char) (failureChars[19] ^ 0x1b);
            failureChars[31] = (char) (failureChars[36] ^ 0xb);
            failureChars[18] = (char) (failureChars[33] ^ 0x10);
            failureChars[10] = (char) (failureChars[27] ^ 0x4f);
            failureChars[7] = (char) (failureChars[22] ^ 0x11);
            failureChars[21] = (char) (failureChars[22] ^ 0x1d);
            failureChars[23] = (char) (failureChars[16] ^ 0xd);
            failureChars[6] = (char) (failureChars[25] ^ 7);
            failureChars[30] = (char) (failureChars[3] ^ 0x43);
            failureChars[11] = (char) (failureChars[28] ^ 6);
            failureChars[34] = (char) (failureChars[24] ^ 0x1c);
            failureChars[26] = (char) (failureChars[12] ^ 4);
            failureChars[20] = (char) (failureChars[23] ^ 0x26);
            failureChars[17] = (char) (failureChars[21] ^ 0x58);
            // Catches anything else thrown in the try block and logs it without the exception's
            // message or stack trace.
            HMSLocationLog.e(tag, this.a, new String(failureChars).intern());
            String statusCodeString = LocationStatusCode.getStatusCodeString(10000);
            Status status = new Status(10000, statusCodeString);
            // The original exception is discarded. Callers always see an ApiException with status
            // 10000 here, whatever the cause.
            taskCompletionSource.setException(new ApiException(status));
        }
    }

    @Override
    public int getApiLevel() {
        // A constant: this task reports 9 whatever its constructor arguments were.
        return 9;
    }
}
