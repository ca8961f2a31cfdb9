/*
 * Completes a task that carries no result value, based only on a service response code. doExecute
 * logs a fixed entry message, then lets ServiceErrorCodeAdaptor set the TaskCompletionSource from
 * the code with a null result. When the code is missing, or anything in that step throws, it logs
 * a fixed error and fails the task with an ApiException of status 10000. The tag and messages are
 * assembled from char arrays on each call, and this.a is passed to every log call.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;

import solretia.TaskCompletionSource;

/**
 * Binds the type parameters of n0 to LocationServiceClient and Void, so the task completes with no
 * value and only success or failure matters.
 */
public class VoidResultTask extends n0<LocationServiceClient, Void> {

    /**
     * Forwards the method name, request JSON and callback id unchanged; no fields are added here.
     */
    public VoidResultTask(String methodName, String requestJson, String callBackId) {
        super(methodName, requestJson, callBackId);
    }

    /**
     * Neither the client nor conentBody is read; the response code alone decides the outcome.
     */
    @Override
    protected void doExecute(LocationServiceClient client, ResponseErrorCode responseErrorCode, String conentBody,
                             TaskCompletionSource<Void> taskCompletionSource) {
        // Builds the 9-character entry message. The first slot is XOR of two constants and the
        // others are chained from slots already filled, so the lines must keep their order.
        char[] messageChars = new char[9];
        messageChars[8] = (char) (0xffff94cb ^ 0xffff94ae);
        messageChars[0] = (char) (messageChars[8] ^ 1);
        messageChars[4] = (char) (messageChars[0] ^ 1);
        messageChars[2] = (char) (messageChars[8] ^ 0x20);
        messageChars[7] = (char) (messageChars[4] ^ 0x11);
        messageChars[3] = (char) (messageChars[7] ^ 0xc);
        messageChars[1] = (char) (messageChars[3] ^ 0x17);
        messageChars[6] = (char) (messageChars[7] ^ 1);
        messageChars[5] = (char) (messageChars[2] ^ 0x26);
        String message = new String(messageChars).intern();
        // Builds the 35-character tag the same way, outside the try so the catch can use it too.
        char[] tagChars = new char[35];
        tagChars[13] = (char) (0xffffd4eb ^ 0xffffd49e);
        tagChars[8] = (char) (tagChars[13] ^ 0x16);
        tagChars[34] = (char) (tagChars[8] ^ 0xf);
        tagChars[4] = (char) (tagChars[8] ^ 0xf);
        tagChars[16] = (char) (tagChars[4] ^ 0x20);
        tagChars[28] = (char) (tagChars[4] ^ 0x2d);
        tagChars[15] = (char) (tagChars[28] ^ 0x25);
        tagChars[5] = (char) (tagChars[15] ^ 1);
        tagChars[23] = (char) (tagChars[8] ^ 0xd);
        tagChars[19] = (char) (tagChars[34] ^ 0xd);
        tagChars[26] = (char) (tagChars[16] ^ 0x3f);
        tagChars[20] = (char) (tagChars[8] ^ 0x17);
        tagChars[18] = (char) (tagChars[5] ^ 6);
        tagChars[31] = (char) (tagChars[28] ^ 2);
        tagChars[10] = (char) (tagChars[16] ^ 0x2b);
        tagChars[3] = (char) (tagChars[19] ^ 3);
        tagChars[9] = (char) (tagChars[26] ^ 0x18);
        tagChars[14] = (char) (tagChars[16] ^ 0x22);
        tagChars[1] = (char) (tagChars[5] ^ 0xb);
        tagChars[24] = (char) (tagChars[15] ^ 0x30);
        tagChars[0] = (char) (tagChars[28] ^ 4);
        tagChars[21] = (char) (tagChars[28] ^ 0x28);
        tagChars[29] = (char) (tagChars[1] ^ 0x1e);
        tagChars[12] = (char) (tagChars[24] ^ 0x3b);
        tagChars[30] = (char) (tagChars[9] ^ 2);
        tagChars[33] = (char) (tagChars[29] ^ 0x1c);
        tagChars[27] = (char) (tagChars[16] ^ 0x27);
        tagChars[11] = (char) (tagChars[16] ^ 0x3e);
        tagChars[22] = (char) (tagChars[28] ^ 0x2e);
        tagChars[17] = (char) (tagChars[34] ^ 3);
        tagChars[32] = (char) (tagChars[1] ^ 0xf);
        tagChars[25] = (char) (tagChars[23] ^ 0xf);
        tagChars[6] = (char) (tagChars[32] ^ 0x23);
        tagChars[7] = (char) (tagChars[23] ^ 0xf);
        tagChars[2] = (char) (tagChars[28] ^ 0x20);
        String tag = new String(tagChars).intern();
        // Logged before the try, so the entry is recorded even when the response is rejected
        // below.
        HMSLocationLog.i(tag, this.a, message);
        try {
            // With only a general catch, this ApiException is caught at once and replaced by a new
            // one with the same status 10000, so callers see code 10000 either way.
            if (responseErrorCode == null) {
                throw new ApiException(
                        new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
            }
            // Null is the only value a Void task can carry, so the adaptor decides success or
            // failure from responseErrorCode alone.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskCompletionSource, responseErrorCode, null);
        } catch (Exception e) {
            // Fixed 46-character error message; the caught exception's own text is not added to
            // it.
            char[] errorChars = new char[46];
            errorChars[33] = (char) (0x7618 ^ 0x766d);
            errorChars[1] = (char) (errorChars[33] ^ 0x1b);
            errorChars[26] = (char) (errorChars[33] ^ 0x55);
            errorChars[28] = (char) (errorChars[26] ^ 0x4f);
            errorChars[37] = (char) (errorChars[33] ^ 0x10);
            errorChars[0] = (char) (errorChars[1] ^ 0xb);
            errorChars[14] = (char) (errorChars[37] ^ 0x10);
            errorChars[19] = (char) (errorChars[0] ^ 0xa);
            errorChars[12] = (char) (errorChars[37] ^ 0x17);
            errorChars[8] = (char) (errorChars[12] ^ 0x13);
            errorChars[5] = (char) (errorChars[0] ^ 0);
            errorChars[25] = (char) (errorChars[12] ^ 0x1c);
            errorChars[44] = (char) (errorChars[0] ^ 0xa);
            errorChars[24] = (char) (errorChars[26] ^ 0x4f);
            errorChars[43] = (char) (errorChars[33] ^ 0x1c);
            errorChars[31] = (char) (errorChars[28] ^ 0xa);
            errorChars[3] = (char) (errorChars[19] ^ 0xd);
            errorChars[42] = (char) (errorChars[25] ^ 0x1a);
            errorChars[38] = (char) (errorChars[43] ^ 0x11);
            errorChars[16] = (char) (errorChars[25] ^ 0xa);
            errorChars[36] = (char) (errorChars[25] ^ 0x4e);
            errorChars[21] = (char) (errorChars[37] ^ 4);
            errorChars[6] = (char) (errorChars[3] ^ 0x42);
            errorChars[32] = (char) (errorChars[24] ^ 0xc);
            errorChars[7] = (char) (errorChars[36] ^ 0x42);
            errorChars[30] = (char) (errorChars[1] ^ 0x16);
            errorChars[29] = (char) (errorChars[6] ^ 0x65);
            errorChars[45] = (char) (errorChars[8] ^ 0xf);
            errorChars[35] = (char) (errorChars[1] ^ 0xb);
            errorChars[2] = (char) (errorChars[45] ^ 0xf);
            errorChars[20] = (char) (errorChars[24] ^ 0xc);
            errorChars[23] = (char) (errorChars[32] ^ 0xa);
            errorChars[4] = (char) (errorChars[0] ^ 9);
            errorChars[13] = (char) (errorChars[35] ^ 0xa);
            errorChars[9] = (char) (errorChars[24] ^ 0xc);
            errorChars[10] = (char) (errorChars[13] ^ 4);
            errorChars[40] = (char) (errorChars[21] ^ 4);
            errorChars[17] = (char) (errorChars[42] ^ 0x54);
            errorChars[27] = (char) (errorChars[9] ^ 7);
            errorChars[39] = (char) (errorChars[23] ^ 0xa);
            errorChars[15] = (char) (errorChars[2] ^ 0xf);
            errorChars[11] = (char) (errorChars[15] ^ 9);
            errorChars[18] = (char) (errorChars[42] ^ 0x18);
            errorChars[22] = (char) (errorChars[25] ^ 0x1a);
            errorChars[34] = (char) (errorChars[35] ^ 0x11);
            errorChars[41] = (char) (errorChars[13] ^ 0x1f);
            HMSLocationLog.e(tag, this.a, new String(errorChars).intern());
            // Every failure on this path is reported as status 10000 with its text from
            // LocationStatusCode, whatever the original cause.
            taskCompletionSource.setException(
                    new ApiException(
                            new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }
}
