/*
 * Completes a Void-typed task from a service response. doExecute writes an info log entry and
 * fails fast with status 10000 when the response is null. Otherwise it hands the task and response
 * to ServiceErrorCodeAdaptor, which settles the task from the response's error code. Any exception
 * on that path, including the one raised for a null response, is caught, logged at error level and
 * turned into a task failure with status 10000. The log tag and messages are built character by
 * character at run time rather than written as literals.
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
 * A LocationApiTask which checks the response by itself
 * and returns {@link Void}.
 */
public class CheckedVoidTask extends n0<LocationServiceClient, Void> {
    /**
     * Passes all three arguments through to the superclass unchanged; the class keeps no state of
     * its own.
     */
    public CheckedVoidTask(final String apiName, final String kitSdkVersion, final String logTag) {
        super(apiName, kitSdkVersion, logTag);
    }

    /**
     * Reads only resp and tcs; serviceClient and packageName come with the overridden signature
     * but are unused here. tcs must be non-null, since every path ends by settling it through the
     * adaptor or setException.
     */
    @Override
    protected void doExecute(
            final LocationServiceClient serviceClient,
            final ResponseErrorCode resp,
            final String packageName, final TaskCompletionSource<Void> tcs) {
        // Log message and tag assembled at run time
        char[] messageChars = new char[9];
        // Each slot is the XOR of a constant pair, or of an earlier slot with a small mask. The
        // assignment order therefore matters: moving a line above the one that fills its source
        // slot would read the default zero char and change the text.
        messageChars[8] = (char) (0x694d ^ 0x6928);
        messageChars[2] = (char) (messageChars[8] ^ 0x20);
        messageChars[0] = (char) (messageChars[8] ^ 1);
        messageChars[3] = (char) (messageChars[2] ^ 0x3d);
        messageChars[6] = (char) (messageChars[2] ^ 0x30);
        messageChars[1] = (char) (messageChars[0] ^ 0xb);
        messageChars[5] = (char) (messageChars[6] ^ 0x16);
        messageChars[4] = (char) (messageChars[3] ^ 0x1d);
        messageChars[7] = (char) (messageChars[4] ^ 0x11);
        // intern() yields the pooled String instance, so the result behaves like a string literal
        // for identity comparisons.
        String message = new String(messageChars).intern();
        char[] tagChars = new char[36];
        // The tag uses the same chained-XOR scheme over 36 slots. It is declared before the try so
        // the catch block can log under the same tag.
        tagChars[35] = (char) (0xffffcb97 ^ 0xffffcbfb);
        tagChars[16] = (char) (tagChars[35] ^ 8);
        tagChars[33] = (char) (tagChars[16] ^ 5);
        tagChars[12] = (char) (tagChars[33] ^ 0x13);
        tagChars[27] = (char) (tagChars[33] ^ 0x12);
        tagChars[20] = (char) (tagChars[33] ^ 0);
        tagChars[34] = (char) (tagChars[12] ^ 0x1e);
        tagChars[32] = (char) (tagChars[16] ^ 0x27);
        tagChars[19] = (char) (tagChars[33] ^ 2);
        tagChars[3] = (char) (tagChars[35] ^ 0xd);
        tagChars[21] = (char) (tagChars[16] ^ 0x10);
        tagChars[0] = (char) (tagChars[21] ^ 0x30);
        tagChars[23] = (char) (tagChars[0] ^ 0x2b);
        tagChars[15] = (char) (tagChars[34] ^ 2);
        tagChars[17] = (char) (tagChars[12] ^ 0x3e);
        tagChars[8] = (char) (tagChars[17] ^ 0x2d);
        tagChars[18] = (char) (tagChars[15] ^ 1);
        tagChars[9] = (char) (tagChars[18] ^ 0xc);
        tagChars[2] = (char) (tagChars[17] ^ 0x3f);
        tagChars[6] = (char) (tagChars[16] ^ 1);
        tagChars[1] = (char) (tagChars[18] ^ 6);
        tagChars[29] = (char) (tagChars[1] ^ 0x28);
        tagChars[26] = (char) (tagChars[15] ^ 0xf);
        tagChars[24] = (char) (tagChars[8] ^ 0xf);
        tagChars[22] = (char) (tagChars[15] ^ 7);
        tagChars[30] = (char) (tagChars[3] ^ 0x11);
        tagChars[14] = (char) (tagChars[23] ^ 0x1a);
        tagChars[10] = (char) (tagChars[23] ^ 4);
        tagChars[11] = (char) (tagChars[9] ^ 4);
        tagChars[4] = (char) (tagChars[30] ^ 0x12);
        tagChars[25] = (char) (tagChars[1] ^ 0x3d);
        tagChars[13] = (char) (tagChars[0] ^ 0x2b);
        tagChars[28] = (char) (tagChars[9] ^ 8);
        tagChars[31] = (char) (tagChars[10] ^ 2);
        tagChars[5] = (char) (tagChars[35] ^ 0);
        tagChars[7] = (char) (tagChars[10] ^ 0x29);
        String tag = new String(tagChars).intern();
        // The info entry is written before the null check, so it appears even for a null response
        // that will fail.
        HMSLocationLog.i(tag, this.a, message);
        try {
            // A null response is thrown into this method's own catch block rather than out to the
            // caller, so the caller sees the same failure as for any other exception.
            if (resp == null) {
                throw new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
            }
            // The adaptor decides from the error code in resp whether tcs succeeds or fails; null
            // is passed as the third argument.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(tcs, resp, null);
        } catch (Exception e) {
            // Built only on the failure path, with the same ordered XOR chain over 47 slots.
            char[] errorChars = new char[47];
            errorChars[15] = (char) (0x1206 ^ 0x1273);
            errorChars[22] = (char) (errorChars[15] ^ 0x14);
            errorChars[21] = (char) (errorChars[22] ^ 2);
            errorChars[33] = (char) (errorChars[21] ^ 0);
            errorChars[25] = (char) (errorChars[15] ^ 0x1a);
            errorChars[31] = (char) (errorChars[21] ^ 0x1b);
            errorChars[38] = (char) (errorChars[22] ^ 4);
            errorChars[7] = (char) (errorChars[22] ^ 0x41);
            errorChars[11] = (char) (errorChars[15] ^ 0x1e);
            errorChars[6] = (char) (errorChars[33] ^ 6);
            errorChars[27] = (char) (errorChars[21] ^ 0x43);
            errorChars[18] = (char) (errorChars[22] ^ 0x41);
            errorChars[29] = (char) (errorChars[6] ^ 0xa);
            errorChars[8] = (char) (errorChars[21] ^ 1);
            errorChars[20] = (char) (errorChars[38] ^ 0xa);
            errorChars[36] = (char) (errorChars[31] ^ 0x1d);
            errorChars[44] = (char) (errorChars[11] ^ 2);
            errorChars[40] = (char) (errorChars[36] ^ 6);
            errorChars[45] = (char) (errorChars[27] ^ 0x4f);
            errorChars[23] = (char) (errorChars[8] ^ 0x16);
            errorChars[42] = (char) (errorChars[25] ^ 0x1f);
            errorChars[19] = (char) (errorChars[33] ^ 0xf);
            errorChars[0] = (char) (errorChars[27] ^ 0x44);
            errorChars[14] = (char) (errorChars[45] ^ 0);
            errorChars[10] = (char) (errorChars[15] ^ 0x16);
            errorChars[26] = (char) (errorChars[21] ^ 0xd);
            errorChars[37] = (char) (errorChars[29] ^ 0x4f);
            errorChars[3] = (char) (errorChars[22] ^ 0);
            errorChars[4] = (char) (errorChars[6] ^ 7);
            errorChars[16] = (char) (errorChars[20] ^ 1);
            errorChars[35] = (char) (errorChars[36] ^ 0x11);
            errorChars[2] = (char) (errorChars[16] ^ 0x1d);
            errorChars[9] = (char) (errorChars[22] ^ 0);
            errorChars[5] = (char) (errorChars[37] ^ 0x4c);
            errorChars[41] = (char) (errorChars[23] ^ 0x11);
            errorChars[43] = (char) (errorChars[20] ^ 0x1b);
            errorChars[1] = (char) (errorChars[7] ^ 0x49);
            errorChars[24] = (char) (errorChars[27] ^ 0x49);
            errorChars[28] = (char) (errorChars[36] ^ 1);
            errorChars[30] = (char) (errorChars[38] ^ 0x20);
            errorChars[39] = (char) (errorChars[21] ^ 0x1b);
            errorChars[17] = (char) (errorChars[30] ^ 0x21);
            errorChars[46] = (char) (errorChars[25] ^ 1);
            errorChars[34] = (char) (errorChars[14] ^ 0x1a);
            errorChars[13] = (char) (errorChars[9] ^ 0x13);
            errorChars[12] = (char) (errorChars[17] ^ 3);
            errorChars[32] = (char) (errorChars[39] ^ 0x1d);
            HMSLocationLog.e(tag, this.a, new String(errorChars).intern());
            // The failure status is fixed at 10000 whatever e was. e itself is neither logged nor
            // attached, so distinct causes look identical to the caller.
            tcs.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }
}
