/*
 * Handles the service's reply to a request that stops an activity-intent request, and completes
 * the caller's Void task from that reply. The reply is logged first. A missing response code is
 * turned into status 10000, and a zero error code removes the stored request from
 * ActivityRequestCache. ServiceErrorCodeAdaptor then settles the task from the response code. Any
 * exception thrown during these steps is logged as an error, and the task fails with status 10000.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;

import solretia.TaskCompletionSource;

public class LocationStopTask extends n0<LocationHmsClient, Void> {
    /**
     * Kept so that a successful reply can remove this exact request from ActivityRequestCache.
     */
    private ActivityIntentRequest request;

    /**
     * The transaction id is read from the request before super runs, so a null request fails here
     * with a NullPointerException and not later.
     */
    public LocationStopTask(String apiName, String requestBody, ActivityIntentRequest activityIntentRequest) {
        super(apiName, requestBody, activityIntentRequest.getTid());
        this.request = activityIntentRequest;
    }

    /**
     * The result string is never read. The outcome depends only on responseErrorCode and on
     * whether the cache and the adaptor calls throw.
     */
    @Override
    protected void doExecute(LocationHmsClient removeRequest, ResponseErrorCode responseErrorCode, String result, TaskCompletionSource<Void> taskCompletionSource) {
        // Builds a 43-char tag once, before the try, so the info line and the error line in the
        // catch share it. Each slot is derived by XOR from a slot set earlier.
        char[] tagChars = new char[43];
        tagChars[3] = '\u473c' ^ '\u4749';
        tagChars[24] = (char) (tagChars[3] ^ 27);
        tagChars[11] = (char) (tagChars[3] ^ 3);
        tagChars[21] = (char) (tagChars[11] ^ 2);
        tagChars[15] = (char) (tagChars[21] ^ 32);
        tagChars[35] = (char) (tagChars[24] ^ 5);
        tagChars[22] = (char) (tagChars[3] ^ 28);
        tagChars[29] = (char) (tagChars[22] ^ 29);
        tagChars[19] = (char) (tagChars[24] ^ 29);
        tagChars[39] = (char) (tagChars[3] ^ 54);
        tagChars[5] = (char) (tagChars[21] ^ 7);
        tagChars[10] = (char) (tagChars[39] ^ 42);
        tagChars[33] = (char) (tagChars[22] ^ 8);
        tagChars[32] = (char) (tagChars[19] ^ 39);
        tagChars[41] = (char) (tagChars[21] ^ 24);
        tagChars[30] = (char) (tagChars[5] ^ 22);
        tagChars[27] = (char) (tagChars[35] ^ 15);
        tagChars[2] = (char) (tagChars[21] ^ 5);
        tagChars[36] = (char) (tagChars[3] ^ 52);
        tagChars[7] = (char) (tagChars[15] ^ 21);
        tagChars[4] = (char) (tagChars[19] ^ 22);
        tagChars[26] = (char) (tagChars[32] ^ 36);
        tagChars[1] = (char) (tagChars[26] ^ 21);
        tagChars[9] = (char) (tagChars[1] ^ 17);
        tagChars[28] = (char) (tagChars[41] ^ 13);
        tagChars[16] = (char) (tagChars[11] ^ 4);
        tagChars[38] = (char) (tagChars[27] ^ 13);
        tagChars[23] = (char) (tagChars[27] ^ 11);
        tagChars[14] = (char) (tagChars[30] ^ 28);
        tagChars[17] = (char) (tagChars[30] ^ 4);
        tagChars[13] = (char) (tagChars[14] ^ 13);
        tagChars[18] = (char) (tagChars[19] ^ 29);
        tagChars[40] = (char) (tagChars[14] ^ 24);
        tagChars[31] = (char) (tagChars[41] ^ 31);
        tagChars[37] = (char) (tagChars[1] ^ 21);
        tagChars[42] = (char) (tagChars[17] ^ 13);
        tagChars[20] = (char) (tagChars[2] ^ 24);
        tagChars[8] = (char) (tagChars[15] ^ 55);
        tagChars[34] = (char) (tagChars[37] ^ 3);
        tagChars[12] = (char) (tagChars[8] ^ 10);
        tagChars[25] = (char) (tagChars[19] ^ 38);
        tagChars[0] = (char) (tagChars[14] ^ 43);
        tagChars[6] = (char) (tagChars[28] ^ 21);
        String tag = new String(tagChars).intern();
        try {
            String logTag = this.a;
            // Builds the 31-char info message with the same in-place XOR chain. Its characters are
            // only complete after the last assignment.
            char[] messageChars = new char[31];
            messageChars[15] = '\uaac8' ^ '\uaab1';
            messageChars[19] = (char) (messageChars[15] ^ 23);
            messageChars[3] = (char) (messageChars[19] ^ 27);
            messageChars[18] = (char) (messageChars[3] ^ 20);
            messageChars[26] = (char) (messageChars[19] ^ 11);
            messageChars[23] = (char) (messageChars[3] ^ 26);
            messageChars[24] = (char) (messageChars[23] ^ 42);
            messageChars[6] = (char) (messageChars[18] ^ 21);
            messageChars[17] = (char) (messageChars[15] ^ 11);
            messageChars[0] = (char) (messageChars[6] ^ 6);
            messageChars[5] = (char) (messageChars[0] ^ 1);
            messageChars[4] = (char) (messageChars[17] ^ 23);
            messageChars[7] = (char) (messageChars[5] ^ 83);
            messageChars[29] = (char) (messageChars[26] ^ 17);
            messageChars[27] = (char) (messageChars[23] ^ 12);
            messageChars[13] = (char) (messageChars[17] ^ 27);
            messageChars[10] = (char) (messageChars[19] ^ 26);
            messageChars[20] = (char) (messageChars[10] ^ 7);
            messageChars[2] = (char) (messageChars[18] ^ 16);
            messageChars[9] = (char) (messageChars[18] ^ 2);
            messageChars[11] = (char) (messageChars[9] ^ 10);
            messageChars[30] = (char) (messageChars[3] ^ 16);
            messageChars[22] = (char) (messageChars[20] ^ 23);
            messageChars[21] = (char) (messageChars[20] ^ 83);
            messageChars[1] = (char) (messageChars[13] ^ 12);
            messageChars[12] = (char) (messageChars[20] ^ 5);
            messageChars[14] = (char) (messageChars[13] ^ 29);
            messageChars[16] = (char) (messageChars[30] ^ 49);
            messageChars[25] = (char) (messageChars[27] ^ 27);
            messageChars[8] = (char) (messageChars[21] ^ 65);
            messageChars[28] = (char) (messageChars[21] ^ 85);
            // The value in field a is passed with each log call as well as the tag and the
            // message.
            HMSLocationLog.i(tag, this.a, new String(messageChars).intern());
            // A null response code throws inside the try. The catch below therefore logs the error
            // line and fails the task with 10000, and it is that catch, not this line, that
            // completes the task.
            if (responseErrorCode == null) {
                throw new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
            }
            // Only error code 0 removes the cached request; any nonzero code leaves the cache
            // entry in place.
            if (responseErrorCode.getErrorCode() == 0) {
                ActivityRequestCache.getInstance().remove(this.request);
            }
            // Called for zero and nonzero codes alike. The adaptor chooses success or failure from
            // the code, with a null result because the task type is Void.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskCompletionSource, responseErrorCode, null);
        } catch (Exception e) {
            String logTag = this.a;
            // Builds the 41-char error message slot by slot in the same way.
            char[] errorChars = new char[41];
            errorChars[28] = 81 ^ 36;
            errorChars[12] = (char) (errorChars[28] ^ 3);
            errorChars[20] = (char) (errorChars[28] ^ 6);
            errorChars[10] = (char) (errorChars[12] ^ 2);
            errorChars[3] = (char) (errorChars[20] ^ 6);
            errorChars[17] = (char) (errorChars[3] ^ 7);
            errorChars[31] = (char) (errorChars[3] ^ 85);
            errorChars[30] = (char) (errorChars[20] ^ 22);
            errorChars[22] = (char) (errorChars[17] ^ 22);
            errorChars[21] = (char) (errorChars[17] ^ 82);
            errorChars[33] = (char) (errorChars[30] ^ 29);
            errorChars[19] = (char) (errorChars[17] ^ 28);
            errorChars[38] = (char) (errorChars[22] ^ 13);
            errorChars[15] = (char) (errorChars[31] ^ 89);
            errorChars[23] = (char) (errorChars[19] ^ 1);
            errorChars[6] = (char) (errorChars[3] ^ 1);
            errorChars[37] = (char) (errorChars[30] ^ 17);
            errorChars[0] = (char) (errorChars[22] ^ 22);
            errorChars[9] = (char) (errorChars[22] ^ 7);
            errorChars[35] = (char) (errorChars[23] ^ 10);
            errorChars[7] = (char) (errorChars[23] ^ 79);
            errorChars[8] = (char) (errorChars[22] ^ 5);
            errorChars[18] = (char) (errorChars[23] ^ 14);
            errorChars[4] = (char) (errorChars[30] ^ 0);
            errorChars[26] = (char) (errorChars[20] ^ 22);
            errorChars[11] = (char) (errorChars[0] ^ 27);
            errorChars[25] = (char) (errorChars[33] ^ 0);
            errorChars[2] = (char) (errorChars[28] ^ 4);
            errorChars[40] = (char) (errorChars[3] ^ 27);
            errorChars[5] = (char) (errorChars[20] ^ 0);
            errorChars[13] = (char) (errorChars[28] ^ 28);
            errorChars[32] = (char) (errorChars[13] ^ 12);
            errorChars[14] = (char) (errorChars[13] ^ 29);
            errorChars[34] = (char) (errorChars[4] ^ 6);
            errorChars[1] = (char) (errorChars[3] ^ 16);
            errorChars[39] = (char) (errorChars[14] ^ 27);
            errorChars[29] = (char) (errorChars[31] ^ 84);
            errorChars[16] = (char) (errorChars[12] ^ 34);
            errorChars[24] = (char) (errorChars[3] ^ 48);
            errorChars[27] = (char) (errorChars[30] ^ 6);
            errorChars[36] = (char) (errorChars[12] ^ 6);
            HMSLocationLog.e(tag, this.a, new String(errorChars).intern());
            taskCompletionSource.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }

    /**
     * Returns the fixed value 4 for every request this task handles.
     */
    @Override
    public int getApiLevel() {
        return 4;
    }
}
