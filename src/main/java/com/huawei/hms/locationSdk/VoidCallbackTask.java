/*
 * Settles a Void-typed task from a service response through ServiceErrorCodeAdaptor, which picks
 * success or failure from the response's error code. doExecute builds a tag, then inside one try
 * logs an info entry and calls the adaptor; a null response is passed on, not rejected. Any
 * exception raised there is caught, logged at error level under the same tag, and turned into a
 * task failure carrying status 10000. The flow matches SimpleVoidTask, with log texts of different
 * lengths.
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
public class VoidCallbackTask extends n0<LocationServiceClient, Void> {
    /**
     * All three arguments go to the superclass unchanged; no fields are added.
     */
    public VoidCallbackTask(String apiName, String kitSdkVersion, String logTag) {
        super(apiName, kitSdkVersion, logTag);
    }

    /**
     * serviceClient and packageName are part of the overridden signature but unused. tcs must be
     * non-null, as both paths settle it, and resp may be null.
     */
    @Override
    protected void doExecute(LocationServiceClient serviceClient, ResponseErrorCode resp, String packageName, TaskCompletionSource<Void> tcs) {
        // Log tag assembled at run time
        char[] tagChars = new char[22];
        // The 22-char tag is filled by chained XOR: each slot is a constant pair, or an earlier
        // slot XORed with a mask. Reordering these statements would read an unset zero char and
        // change the tag.
        tagChars[5] = (char) (0xffffaf24 ^ 0xffffaf47);
        tagChars[14] = (char) (tagChars[5] ^ 8);
        tagChars[15] = (char) (tagChars[14] ^ 0x2a);
        tagChars[13] = (char) (tagChars[14] ^ 0x18);
        tagChars[17] = (char) (tagChars[14] ^ 2);
        tagChars[21] = (char) (tagChars[5] ^ 0xf);
        tagChars[19] = (char) (tagChars[17] ^ 8);
        tagChars[16] = (char) (tagChars[14] ^ 0x1b);
        tagChars[2] = (char) (tagChars[16] ^ 4);
        tagChars[9] = (char) (tagChars[14] ^ 0xf);
        tagChars[7] = (char) (tagChars[5] ^ 0x2e);
        tagChars[11] = (char) (tagChars[14] ^ 0x3f);
        tagChars[8] = (char) (tagChars[19] ^ 0xe);
        tagChars[1] = (char) (tagChars[16] ^ 0x15);
        tagChars[4] = (char) (tagChars[8] ^ 0);
        tagChars[12] = (char) (tagChars[5] ^ 2);
        tagChars[6] = (char) (tagChars[14] ^ 0);
        tagChars[10] = (char) (tagChars[4] ^ 0xa);
        tagChars[3] = (char) (tagChars[11] ^ 0x19);
        tagChars[18] = (char) (tagChars[5] ^ 0x20);
        tagChars[0] = (char) (tagChars[9] ^ 0x37);
        tagChars[20] = (char) (tagChars[2] ^ 0x18);
        // Created before the try so the catch block logs under the same tag.
        String tag = new String(tagChars).intern();
        try {
            // The 23-char info message is assembled inside the try, so any exception here is
            // handled like an adaptor failure.
            char[] messageChars = new char[23];
            messageChars[10] = (char) (0xffffdf3b ^ 0xffffdf54);
            messageChars[6] = (char) (messageChars[10] ^ 0xc);
            messageChars[3] = (char) (messageChars[10] ^ 0x4f);
            messageChars[20] = (char) (messageChars[6] ^ 0x16);
            messageChars[11] = (char) (messageChars[20] ^ 0x11);
            messageChars[19] = (char) (messageChars[3] ^ 0x43);
            messageChars[2] = (char) (messageChars[3] ^ 0x54);
            messageChars[17] = (char) (messageChars[2] ^ 0xc);
            messageChars[22] = (char) (messageChars[11] ^ 1);
            messageChars[8] = (char) (messageChars[3] ^ 0);
            messageChars[5] = (char) (messageChars[6] ^ 0xc);
            messageChars[4] = (char) (messageChars[17] ^ 0x15);
            messageChars[16] = (char) (messageChars[5] ^ 0x2a);
            messageChars[15] = (char) (messageChars[20] ^ 0x1a);
            messageChars[0] = (char) (messageChars[19] ^ 0x10);
            messageChars[14] = (char) (messageChars[4] ^ 9);
            messageChars[21] = (char) (messageChars[2] ^ 0);
            messageChars[9] = (char) (messageChars[0] ^ 0x1e);
            messageChars[12] = (char) (messageChars[5] ^ 0xa);
            messageChars[1] = (char) (messageChars[22] ^ 0);
            messageChars[13] = (char) (messageChars[0] ^ 0x53);
            messageChars[18] = (char) (messageChars[21] ^ 0x11);
            messageChars[7] = (char) (messageChars[18] ^ 0xe);
            // Logging precedes the adaptor call, so the entry is written even when the adaptor
            // then fails the task or throws.
            HMSLocationLog.i(tag, this.a, new String(messageChars).intern());
            // The adaptor decides from resp whether tcs succeeds or fails, with null as the third
            // argument; any exception it throws falls to the catch.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(tcs, resp, null);
        } catch (Exception e) {
            // The 33-char error text uses the same ordered XOR chain and is built only when an
            // exception was caught.
            char[] errorChars = new char[33];
            errorChars[14] = (char) (0xfffff55c ^ 0xfffff538);
            errorChars[32] = (char) (errorChars[14] ^ 0xa);
            errorChars[6] = (char) (errorChars[32] ^ 0xd);
            errorChars[4] = (char) (errorChars[32] ^ 3);
            errorChars[18] = (char) (errorChars[14] ^ 1);
            errorChars[11] = (char) (errorChars[32] ^ 0xa);
            errorChars[1] = (char) (errorChars[4] ^ 8);
            errorChars[21] = (char) (errorChars[11] ^ 0x10);
            errorChars[9] = (char) (errorChars[4] ^ 0);
            errorChars[3] = (char) (errorChars[21] ^ 0x54);
            errorChars[16] = (char) (errorChars[4] ^ 0x28);
            errorChars[8] = (char) (errorChars[21] ^ 0x54);
            errorChars[12] = (char) (errorChars[9] ^ 8);
            errorChars[30] = (char) (errorChars[21] ^ 0x1d);
            errorChars[28] = (char) (errorChars[1] ^ 0x15);
            errorChars[27] = (char) (errorChars[18] ^ 0);
            errorChars[10] = (char) (errorChars[28] ^ 0x1f);
            errorChars[26] = (char) (errorChars[9] ^ 0xe);
            errorChars[17] = (char) (errorChars[18] ^ 0x1d);
            errorChars[25] = (char) (errorChars[28] ^ 8);
            errorChars[0] = (char) (errorChars[30] ^ 0x1a);
            errorChars[2] = (char) (errorChars[25] ^ 0xc);
            errorChars[7] = (char) (errorChars[11] ^ 0xf);
            errorChars[23] = (char) (errorChars[14] ^ 0x44);
            errorChars[20] = (char) (errorChars[11] ^ 0x11);
            errorChars[29] = (char) (errorChars[21] ^ 0);
            errorChars[15] = (char) (errorChars[2] ^ 0x1b);
            errorChars[19] = (char) (errorChars[17] ^ 0x1b);
            errorChars[22] = (char) (errorChars[16] ^ 0x20);
            errorChars[13] = (char) (errorChars[25] ^ 0x58);
            errorChars[5] = (char) (errorChars[26] ^ 0xc);
            errorChars[31] = (char) (errorChars[4] ^ 2);
            errorChars[24] = (char) (errorChars[0] ^ 0x16);
            HMSLocationLog.e(tag, this.a, new String(errorChars).intern());
            // The status code is always 10000 whatever e was, with its text from
            // LocationStatusCode. e's own message is not carried into the log or the ApiException.
            tcs.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }
}
