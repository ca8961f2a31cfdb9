/*
 * Completes a road-data request task from a service response. doExecute logs entry and rejects a
 * missing response code. It decodes the JSON body into a RoadDataResult only when the code is 0,
 * stamps the code as the result's status, and lets ServiceErrorCodeAdaptor set the
 * TaskCompletionSource. Failures end the task with an exception: an ApiException keeps its own
 * status, while any other exception is replaced by one with status 10000. The tag and every log
 * text are built at run time from char arrays, and this.a is passed to each log call.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.location.RoadDataResult;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;

import solretia.JsonCodec;
import solretia.TaskCompletionSource;

/**
 * Binds the type parameters of n0 to LocationServiceClientV5 and RoadDataResult, which fixes the
 * client and task result types that doExecute receives.
 */
public class RoadDataTask extends n0<LocationServiceClientV5, RoadDataResult> {

    /**
     * Passes the method name, request JSON and callback id on unchanged; this class keeps no
     * fields of its own.
     */
    public RoadDataTask(String methodName, String requestJson, String callBackId) {
        super(methodName, requestJson, callBackId);
    }

    /**
     * The client argument is not read here; the outcome depends only on responseErrorCode and
     * conentBody, and every path ends in the adaptor call or in setException on the task.
     */
    @Override
    protected void doExecute(LocationServiceClientV5 client, ResponseErrorCode responseErrorCode, String conentBody,
                             TaskCompletionSource<RoadDataResult> taskCompletionSource) {
        // Builds the 22-character log tag before the try, so both catch blocks can use it. The
        // first slot is XOR of two constants and the rest are chained from slots already filled,
        // so these lines must keep their order.
        char[] tagChars = new char[22];
        tagChars[15] = (char) (0xffffcdc6 ^ 0xffffcd87);
        tagChars[18] = (char) (tagChars[15] ^ 2);
        tagChars[11] = (char) (tagChars[18] ^ 0x17);
        tagChars[10] = (char) (tagChars[11] ^ 0x35);
        tagChars[3] = (char) (tagChars[10] ^ 0x33);
        tagChars[8] = (char) (tagChars[15] ^ 0x20);
        tagChars[21] = (char) (tagChars[18] ^ 0x2f);
        tagChars[4] = (char) (tagChars[11] ^ 0x3b);
        tagChars[0] = (char) (tagChars[11] ^ 7);
        tagChars[19] = (char) (tagChars[8] ^ 0);
        tagChars[6] = (char) (tagChars[15] ^ 0x25);
        tagChars[9] = (char) (tagChars[6] ^ 0x10);
        tagChars[1] = (char) (tagChars[21] ^ 9);
        tagChars[17] = (char) (tagChars[0] ^ 0x3a);
        tagChars[2] = (char) (tagChars[21] ^ 0x18);
        tagChars[7] = (char) (tagChars[10] ^ 0x25);
        tagChars[12] = (char) (tagChars[19] ^ 0);
        tagChars[5] = (char) (tagChars[4] ^ 0xe);
        tagChars[13] = (char) (tagChars[1] ^ 0x16);
        tagChars[14] = (char) (tagChars[10] ^ 0xa);
        tagChars[20] = (char) (tagChars[15] ^ 0x2d);
        tagChars[16] = (char) (tagChars[18] ^ 0x33);
        // Interned so the tag is one shared instance across calls.
        String tag = new String(tagChars).intern();
        try {
            // Fixed 9-character entry message built the same way; it is logged before any check,
            // so every call leaves a trace even when the response code is missing.
            char[] enterChars = new char[9];
            enterChars[7] = (char) (0xffff9190 ^ 0xffff91e4);
            enterChars[3] = (char) (enterChars[7] ^ 0xc);
            enterChars[5] = (char) (enterChars[3] ^ 0x1b);
            enterChars[1] = (char) (enterChars[3] ^ 0x17);
            enterChars[2] = (char) (enterChars[7] ^ 0x31);
            enterChars[4] = (char) (enterChars[1] ^ 0xa);
            enterChars[0] = (char) (enterChars[5] ^ 7);
            enterChars[6] = (char) (enterChars[1] ^ 0x1a);
            enterChars[8] = (char) (enterChars[6] ^ 0x10);
            HMSLocationLog.i(tag, this.a, new String(enterChars).intern());

            // A missing response code cannot be adapted, so it becomes an ApiException with status
            // 10000; because it is thrown inside the try, the ApiException catch below logs it and
            // fails the task.
            if (responseErrorCode == null) {
                throw new ApiException(
                        new Status(
                                10000, LocationStatusCode.getStatusCodeString(10000)));
            }

            int errorCode = responseErrorCode.getErrorCode();
            // Builds a fixed 36-character message; the code just read is not part of the text, so
            // this entry reads the same for every outcome.
            char[] codeChars = new char[36];
            codeChars[24] = (char) (0x2bc1 ^ 0x2ba4);
            codeChars[7] = (char) (codeChars[24] ^ 0x21);
            codeChars[9] = (char) (codeChars[24] ^ 0x11);
            codeChars[10] = (char) (codeChars[24] ^ 4);
            codeChars[29] = (char) (codeChars[10] ^ 4);
            codeChars[27] = (char) (codeChars[29] ^ 4);
            codeChars[34] = (char) (codeChars[10] ^ 0x13);
            codeChars[8] = (char) (codeChars[9] ^ 0x15);
            codeChars[23] = (char) (codeChars[9] ^ 0x19);
            codeChars[5] = (char) (codeChars[34] ^ 0x13);
            codeChars[30] = (char) (codeChars[34] ^ 0x52);
            codeChars[0] = (char) (codeChars[8] ^ 0x32);
            codeChars[26] = (char) (codeChars[9] ^ 7);
            codeChars[14] = (char) (codeChars[24] ^ 0xe);
            codeChars[31] = (char) (codeChars[0] ^ 0x20);
            codeChars[18] = (char) (codeChars[34] ^ 0x31);
            codeChars[2] = (char) (codeChars[14] ^ 0x1f);
            codeChars[33] = (char) (codeChars[8] ^ 0);
            codeChars[11] = (char) (codeChars[30] ^ 0x74);
            codeChars[16] = (char) (codeChars[33] ^ 0x11);
            codeChars[6] = (char) (codeChars[11] ^ 0x30);
            codeChars[22] = (char) (codeChars[11] ^ 0x74);
            codeChars[28] = (char) (codeChars[31] ^ 0x14);
            codeChars[17] = (char) (codeChars[14] ^ 2);
            codeChars[3] = (char) (codeChars[10] ^ 0x33);
            codeChars[13] = (char) (codeChars[5] ^ 0x12);
            codeChars[19] = (char) (codeChars[7] ^ 0x25);
            codeChars[12] = (char) (codeChars[7] ^ 0x25);
            codeChars[32] = (char) (codeChars[28] ^ 0x13);
            codeChars[21] = (char) (codeChars[13] ^ 0x1f);
            codeChars[1] = (char) (codeChars[12] ^ 4);
            codeChars[4] = (char) (codeChars[28] ^ 8);
            codeChars[25] = (char) (codeChars[0] ^ 0x20);
            codeChars[35] = (char) (codeChars[27] ^ 0x15);
            codeChars[20] = (char) (codeChars[31] ^ 0x1f);
            codeChars[15] = (char) (codeChars[11] ^ 0x15);
            HMSLocationLog.i(tag, this.a, new String(codeChars).intern());

            // Starts from an empty result so a non-zero code still yields an object to carry the
            // status; for example, code 5 leaves this empty instance holding Status(5).
            RoadDataResult roadDataResult = new RoadDataResult();

            // If result is 0, translate json to roadDataResult
            if (errorCode == 0) {
                // Only a 0 code treats the body as RoadDataResult JSON. A body that fails to
                // decode throws into the general catch. A decode that returns null would make the
                // setStatus call below throw into that same catch.
                roadDataResult = JsonCodec.getInstance().fromJson(conentBody, RoadDataResult.class);
            }
            // Overwrites any status decoded from the body with the response code, so the result's
            // status always matches the code the adaptor receives.
            roadDataResult.setStatus(new Status(errorCode));

            //Adapt error codes, set result to task;
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskCompletionSource, responseErrorCode,
                    roadDataResult);

            // Debug message built after the adaptor call, so it is written only when adapting
            // returned without throwing.
            char[] resultChars = new char[27];
            resultChars[8] = (char) (0xffffe148 ^ 0xffffe129);
            resultChars[5] = (char) (resultChars[8] ^ 0);
            resultChars[14] = (char) (resultChars[8] ^ 0x12);
            resultChars[2] = (char) (resultChars[5] ^ 0x15);
            resultChars[16] = (char) (resultChars[14] ^ 0x12);
            resultChars[7] = (char) (resultChars[16] ^ 0x25);
            resultChars[18] = (char) (resultChars[5] ^ 4);
            resultChars[25] = (char) (resultChars[7] ^ 0x37);
            resultChars[9] = (char) (resultChars[5] ^ 0x15);
            resultChars[22] = (char) (resultChars[9] ^ 0x17);
            resultChars[24] = (char) (resultChars[5] ^ 4);
            resultChars[6] = (char) (resultChars[2] ^ 0x10);
            resultChars[21] = (char) (resultChars[22] ^ 0x16);
            resultChars[11] = (char) (resultChars[9] ^ 0x54);
            resultChars[1] = (char) (resultChars[25] ^ 0x16);
            resultChars[20] = (char) (resultChars[9] ^ 7);
            resultChars[23] = (char) (resultChars[5] ^ 2);
            resultChars[15] = (char) (resultChars[5] ^ 0x12);
            resultChars[13] = (char) (resultChars[23] ^ 6);
            resultChars[17] = (char) (resultChars[16] ^ 6);
            resultChars[26] = (char) (resultChars[21] ^ 6);
            resultChars[4] = (char) (resultChars[26] ^ 0x1c);
            resultChars[10] = (char) (resultChars[21] ^ 0x14);
            resultChars[19] = (char) (resultChars[13] ^ 0x45);
            resultChars[0] = (char) (resultChars[14] ^ 0x20);
            resultChars[3] = (char) (resultChars[22] ^ 0x31);
            resultChars[12] = (char) (resultChars[7] ^ 0x29);
            HMSLocationLog.d(tag, this.a, new String(resultChars).intern());

        } catch (ApiException actualException) {
            // An ApiException, including the one thrown for a missing code, keeps its own status.
            // This catch precedes the general one so it is taken first, and its 32-character
            // prefix is joined with the exception message for the error log.
            char[] apiErrorPrefixChars = new char[32];
            apiErrorPrefixChars[17] = (char) (0x6742 ^ 0x6721);
            apiErrorPrefixChars[4] = (char) (apiErrorPrefixChars[17] ^ 0xc);
            apiErrorPrefixChars[0] = (char) (apiErrorPrefixChars[17] ^ 0x30);
            apiErrorPrefixChars[16] = (char) (apiErrorPrefixChars[17] ^ 6);
            apiErrorPrefixChars[26] = (char) (apiErrorPrefixChars[17] ^ 0x13);
            apiErrorPrefixChars[10] = (char) (apiErrorPrefixChars[0] ^ 0x32);
            apiErrorPrefixChars[1] = (char) (apiErrorPrefixChars[4] ^ 0xa);
            apiErrorPrefixChars[27] = (char) (apiErrorPrefixChars[17] ^ 0x17);
            apiErrorPrefixChars[31] = (char) (apiErrorPrefixChars[27] ^ 0x4e);
            apiErrorPrefixChars[20] = (char) (apiErrorPrefixChars[4] ^ 0xa);
            apiErrorPrefixChars[19] = (char) (apiErrorPrefixChars[10] ^ 0x15);
            apiErrorPrefixChars[25] = (char) (apiErrorPrefixChars[26] ^ 0x15);
            apiErrorPrefixChars[14] = (char) (apiErrorPrefixChars[17] ^ 0x26);
            apiErrorPrefixChars[24] = (char) (apiErrorPrefixChars[1] ^ 6);
            apiErrorPrefixChars[6] = (char) (apiErrorPrefixChars[16] ^ 1);
            apiErrorPrefixChars[21] = (char) (apiErrorPrefixChars[24] ^ 0x43);
            apiErrorPrefixChars[15] = (char) (apiErrorPrefixChars[1] ^ 0x1d);
            apiErrorPrefixChars[12] = (char) (apiErrorPrefixChars[17] ^ 7);
            apiErrorPrefixChars[18] = (char) (apiErrorPrefixChars[17] ^ 0x16);
            apiErrorPrefixChars[28] = (char) (apiErrorPrefixChars[15] ^ 0x11);
            apiErrorPrefixChars[8] = (char) (apiErrorPrefixChars[18] ^ 0x14);
            apiErrorPrefixChars[7] = (char) (apiErrorPrefixChars[26] ^ 0x34);
            apiErrorPrefixChars[11] = (char) (apiErrorPrefixChars[14] ^ 0x65);
            apiErrorPrefixChars[30] = (char) (apiErrorPrefixChars[10] ^ 0xf);
            apiErrorPrefixChars[2] = (char) (apiErrorPrefixChars[4] ^ 0x1b);
            apiErrorPrefixChars[29] = (char) (apiErrorPrefixChars[6] ^ 0xb);
            apiErrorPrefixChars[9] = (char) (apiErrorPrefixChars[31] ^ 0x4e);
            apiErrorPrefixChars[22] = (char) (apiErrorPrefixChars[29] ^ 0xa);
            apiErrorPrefixChars[13] = (char) (apiErrorPrefixChars[25] ^ 0xa);
            apiErrorPrefixChars[3] = (char) (apiErrorPrefixChars[1] ^ 0x37);
            apiErrorPrefixChars[5] = (char) (apiErrorPrefixChars[13] ^ 0xe);
            apiErrorPrefixChars[23] = (char) (apiErrorPrefixChars[10] ^ 0x19);
            String apiErrorPrefix = new String(apiErrorPrefixChars).intern();
            HMSLocationLog.e(tag, this.a, apiErrorPrefix + actualException.getMessage());
            // The caught exception goes to the task unchanged, so callers see the same status that
            // was thrown.
            taskCompletionSource.setException(actualException);
        } catch (Exception e) {
            // Any other failure, such as a JSON decode error or an exception from the adaptor, is
            // logged with a fixed 31-character message.
            char[] errorChars = new char[31];
            errorChars[30] = (char) (0xffffc518 ^ 0xffffc576);
            errorChars[2] = (char) (errorChars[30] ^ 0x1a);
            errorChars[6] = (char) (errorChars[2] ^ 0x10);
            errorChars[12] = (char) (errorChars[2] ^ 0x10);
            errorChars[19] = (char) (errorChars[12] ^ 0x10);
            errorChars[10] = (char) (errorChars[30] ^ 0xf);
            errorChars[17] = (char) (errorChars[6] ^ 7);
            errorChars[23] = (char) (errorChars[10] ^ 0x19);
            errorChars[8] = (char) (errorChars[19] ^ 0x15);
            errorChars[3] = (char) (errorChars[6] ^ 0x36);
            errorChars[14] = (char) (errorChars[8] ^ 0x24);
            errorChars[27] = (char) (errorChars[10] ^ 0x15);
            errorChars[26] = (char) (errorChars[27] ^ 4);
            errorChars[21] = (char) (errorChars[3] ^ 0x72);
            errorChars[28] = (char) (errorChars[30] ^ 7);
            errorChars[16] = (char) (errorChars[12] ^ 1);
            errorChars[7] = (char) (errorChars[21] ^ 0x64);
            errorChars[15] = (char) (errorChars[10] ^ 0x19);
            errorChars[13] = (char) (errorChars[15] ^ 0x17);
            errorChars[0] = (char) (errorChars[3] ^ 1);
            errorChars[11] = (char) (errorChars[28] ^ 0x49);
            errorChars[5] = (char) (errorChars[21] ^ 0x41);
            errorChars[29] = (char) (errorChars[6] ^ 0xb);
            errorChars[4] = (char) (errorChars[7] ^ 0x2b);
            errorChars[22] = (char) (errorChars[28] ^ 0xc);
            errorChars[20] = (char) (errorChars[12] ^ 1);
            errorChars[24] = (char) (errorChars[30] ^ 0xd);
            errorChars[18] = (char) (errorChars[27] ^ 1);
            errorChars[9] = (char) (errorChars[27] ^ 0);
            errorChars[1] = (char) (errorChars[9] ^ 0x11);
            errorChars[25] = (char) (errorChars[23] ^ 0x1d);
            HMSLocationLog.e(tag, this.a, new String(errorChars).intern());
            // Replaces the caught exception with an ApiException of status 10000, its text taken
            // from LocationStatusCode, so on this path the task fails with an ApiException rather
            // than the raw exception.
            taskCompletionSource.setException(
                    new ApiException(
                            new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }
}
