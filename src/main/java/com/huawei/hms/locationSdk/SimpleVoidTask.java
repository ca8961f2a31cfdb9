/*
 * Completes a Void-typed task by passing the service response straight to ServiceErrorCodeAdaptor,
 * which settles the task from the response's error code. An info entry is logged first. If logging
 * or the adaptor throws, the exception is caught, an error entry is logged and the task fails with
 * status 10000. Unlike CheckedVoidTask, a null response is not rejected here but handed to the
 * adaptor as is.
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
 * LocationApiTask for api which has a "void" return in response.
 */
public class SimpleVoidTask extends n0<LocationServiceClient, Void> {
    /**
     * Forwards the three arguments unchanged to the superclass.
     */
    public SimpleVoidTask(final String apiName, final String kitSdkVersion, final String logTag) {
        super(apiName, kitSdkVersion, logTag);
    }

    /**
     * Only resp and tcs are read; tcs must be non-null because both paths settle it.
     */
    @Override
    protected void doExecute(
            final LocationServiceClient serviceClient,
            final ResponseErrorCode resp,
            final String packageName, final TaskCompletionSource<Void> tcs) {
        // Log tag assembled at run time
        char[] tagChars = new char[26];
        // Each slot comes from a constant pair, or from an earlier slot XORed with a mask, so the
        // statements must keep this order. A slot read before it is set holds the default zero
        // char.
        tagChars[25] = (char) (0xffff9cd9 ^ 0xffff9cb5);
        tagChars[22] = (char) (tagChars[25] ^ 0x2f);
        tagChars[21] = (char) (tagChars[22] ^ 0x2a);
        tagChars[17] = (char) (tagChars[22] ^ 0x30);
        tagChars[20] = (char) (tagChars[17] ^ 3);
        tagChars[7] = (char) (tagChars[20] ^ 0x3c);
        tagChars[16] = (char) (tagChars[25] ^ 0xd);
        tagChars[14] = (char) (tagChars[25] ^ 2);
        tagChars[9] = (char) (tagChars[14] ^ 0xd);
        tagChars[3] = (char) (tagChars[21] ^ 0x24);
        tagChars[12] = (char) (tagChars[21] ^ 0);
        tagChars[5] = (char) (tagChars[25] ^ 0xf);
        tagChars[4] = (char) (tagChars[7] ^ 0x23);
        tagChars[10] = (char) (tagChars[14] ^ 0xf);
        tagChars[8] = (char) (tagChars[3] ^ 0x22);
        tagChars[1] = (char) (tagChars[25] ^ 9);
        tagChars[2] = (char) (tagChars[5] ^ 0x17);
        tagChars[18] = (char) (tagChars[12] ^ 2);
        tagChars[11] = (char) (tagChars[18] ^ 0x1f);
        tagChars[0] = (char) (tagChars[8] ^ 0x3c);
        tagChars[15] = (char) (tagChars[0] ^ 7);
        tagChars[24] = (char) (tagChars[8] ^ 3);
        tagChars[19] = (char) (tagChars[9] ^ 0x22);
        tagChars[23] = (char) (tagChars[22] ^ 0x22);
        tagChars[13] = (char) (tagChars[19] ^ 0x2e);
        tagChars[6] = (char) (tagChars[17] ^ 0x18);
        // The tag is built outside the try so the catch block can log with it.
        String tag = new String(tagChars).intern();
        // The info log sits inside the try, so an exception while building or writing it also
        // fails the task.
        try {
            char[] messageChars = new char[9];
            messageChars[5] = (char) (0x65fb ^ 0x6598);
            messageChars[4] = (char) (messageChars[5] ^ 6);
            messageChars[6] = (char) (messageChars[5] ^ 0x16);
            messageChars[1] = (char) (messageChars[5] ^ 0xc);
            messageChars[8] = (char) (messageChars[1] ^ 0xa);
            messageChars[7] = (char) (messageChars[4] ^ 0x11);
            messageChars[2] = (char) (messageChars[4] ^ 0x20);
            messageChars[0] = (char) (messageChars[4] ^ 1);
            messageChars[3] = (char) (messageChars[4] ^ 0x1d);
            HMSLocationLog.i(tag, this.a, new String(messageChars).intern());
            // resp may be null here, and what happens then is up to the adaptor; anything it
            // throws lands in the catch below.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(tcs, resp, null);
        } catch (Exception e) {
            char[] errorChars = new char[19];
            errorChars[5] = (char) (0xffffaae4 ^ 0xffffaa87);
            errorChars[2] = (char) (errorChars[5] ^ 0x26);
            errorChars[0] = (char) (errorChars[2] ^ 0x21);
            errorChars[3] = (char) (errorChars[5] ^ 0x1b);
            errorChars[13] = (char) (errorChars[2] ^ 0x20);
            errorChars[16] = (char) (errorChars[13] ^ 0xc);
            errorChars[15] = (char) (errorChars[3] ^ 0xc);
            errorChars[7] = (char) (errorChars[15] ^ 0);
            errorChars[12] = (char) (errorChars[2] ^ 0x26);
            errorChars[4] = (char) (errorChars[12] ^ 6);
            errorChars[17] = (char) (errorChars[0] ^ 0xb);
            errorChars[11] = (char) (errorChars[4] ^ 0x1d);
            errorChars[14] = (char) (errorChars[5] ^ 0x13);
            errorChars[18] = (char) (errorChars[4] ^ 0xb);
            errorChars[8] = (char) (errorChars[16] ^ 0xc);
            errorChars[1] = (char) (errorChars[7] ^ 0x1b);
            errorChars[10] = (char) (errorChars[16] ^ 0xc);
            errorChars[9] = (char) (errorChars[4] ^ 0x45);
            errorChars[6] = (char) (errorChars[17] ^ 0x1a);
            HMSLocationLog.e(tag, this.a, new String(errorChars).intern());
            // Every failure maps to status 10000, with its text looked up from LocationStatusCode.
            // The caught exception's details reach neither the log nor tcs.
            tcs.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }
}
