/*
 * Finishes one location request once the service call returns. When a status arrives, it reports
 * the request to the shared ActivityRequestCache if the error code is 0, logs the call, and passes
 * the status to ServiceErrorCodeAdaptor, which settles the task. When no status arrives, or any
 * step throws, it logs an error and fails the task with an ApiException carrying status 10000. The
 * ActivityIntentRequest given at construction supplies the tid for the superclass and is the entry
 * reported to the cache.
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
 * The task carries no result value (Void), so it completes either through the adaptor or with an
 * exception.
 */
public class LocationRequestTask extends n0<LocationHmsClient, Void> {

    /**
     * Kept so a successful call can be reported to ActivityRequestCache; its tid is read once, in
     * the constructor.
     */
    private ActivityIntentRequest config;

    /**
     * config must be non-null, because its tid is read while the superclass is built; methodName
     * and uri go to the superclass unchanged.
     */
    public LocationRequestTask(String methodName, String uri, ActivityIntentRequest config) {
        super(methodName, uri, config.getTid());
        this.config = config;
    }

    /**
     * Every path settles tcs. A non-null statusCode goes to ServiceErrorCodeAdaptor. A null one,
     * like any exception on the success path, ends in setException with status 10000.
     */
    @Override
    protected void doExecute(LocationHmsClient client, ResponseErrorCode statusCode, String id, TaskCompletionSource<Void> tcs) {
        // The log tag is built by a fixed XOR chain over a 42-char array. Each element derives
        // from one set earlier, so the order of these assignments matters, and the result is the
        // same on every call.
        char[] tagChars = new char[42];
        tagChars[0] = (char) (0xffffde6d ^ 0xffffde3f);
        tagChars[24] = (char) (tagChars[0] ^ 7);
        tagChars[14] = (char) (tagChars[24] ^ 1);
        tagChars[29] = (char) (tagChars[24] ^ 0x30);
        tagChars[30] = (char) (tagChars[24] ^ 0x26);
        tagChars[23] = (char) (tagChars[24] ^ 0x3b);
        tagChars[20] = (char) (tagChars[14] ^ 0x20);
        tagChars[25] = (char) (tagChars[20] ^ 4);
        tagChars[21] = (char) (tagChars[25] ^ 0x19);
        tagChars[1] = (char) (tagChars[20] ^ 0x11);
        tagChars[41] = (char) (tagChars[20] ^ 0x18);
        tagChars[40] = (char) (tagChars[21] ^ 5);
        tagChars[7] = (char) (tagChars[30] ^ 0x10);
        tagChars[2] = (char) (tagChars[21] ^ 4);
        tagChars[22] = (char) (tagChars[41] ^ 3);
        tagChars[5] = (char) (tagChars[40] ^ 9);
        tagChars[18] = (char) (tagChars[14] ^ 0x27);
        tagChars[12] = (char) (tagChars[2] ^ 0x19);
        tagChars[8] = (char) (tagChars[14] ^ 0x20);
        tagChars[19] = (char) (tagChars[20] ^ 0x1d);
        tagChars[38] = (char) (tagChars[24] ^ 0x16);
        tagChars[31] = (char) (tagChars[41] ^ 0x38);
        tagChars[16] = (char) (tagChars[38] ^ 0x22);
        tagChars[4] = (char) (tagChars[2] ^ 0x1b);
        tagChars[11] = (char) (tagChars[23] ^ 7);
        tagChars[17] = (char) (tagChars[18] ^ 0x1d);
        tagChars[27] = (char) (tagChars[18] ^ 0x12);
        tagChars[13] = (char) (tagChars[38] ^ 0x3a);
        tagChars[37] = (char) (tagChars[0] ^ 0x3b);
        tagChars[36] = (char) (tagChars[18] ^ 3);
        tagChars[35] = (char) (tagChars[21] ^ 0x28);
        tagChars[39] = (char) (tagChars[35] ^ 0x20);
        tagChars[28] = (char) (tagChars[19] ^ 0x1d);
        tagChars[9] = (char) (tagChars[27] ^ 8);
        tagChars[3] = (char) (tagChars[0] ^ 0x3d);
        tagChars[32] = (char) (tagChars[41] ^ 0xd);
        tagChars[6] = (char) (tagChars[14] ^ 0x15);
        tagChars[34] = (char) (tagChars[16] ^ 0xa);
        tagChars[10] = (char) (tagChars[25] ^ 6);
        tagChars[33] = (char) (tagChars[7] ^ 0x10);
        tagChars[15] = (char) (tagChars[36] ^ 2);
        tagChars[26] = (char) (tagChars[16] ^ 5);
        String tag = new String(tagChars).intern();
        try {
            if (statusCode != null) {
                // Only error code 0 counts as success for the cache; other codes still reach the
                // adaptor below, which decides how tcs ends.
                if (statusCode.getErrorCode() == 0) {
                    ActivityRequestCache.getInstance().onRequestSucceeded(config);
                }
                String callTag = this.a;
                // The info message comes from a 9-char XOR chain seeded at index 2, so its order
                // of assignment matters too.
                char[] messageChars = new char[9];
                messageChars[2] = (char) (0x209a ^ 0x20df);
                messageChars[1] = (char) (messageChars[2] ^ 0x2a);
                messageChars[7] = (char) (messageChars[1] ^ 0x1b);
                messageChars[3] = (char) (messageChars[7] ^ 0xc);
                messageChars[0] = (char) (messageChars[2] ^ 0x21);
                messageChars[6] = (char) (messageChars[2] ^ 0x30);
                messageChars[5] = (char) (messageChars[1] ^ 0xc);
                messageChars[4] = (char) (messageChars[1] ^ 0xa);
                messageChars[8] = (char) (messageChars[7] ^ 0x11);
                HMSLocationLog.i(tag, callTag, new String(messageChars).intern());
                // The adaptor gets the raw status and a null result; the return keeps control from
                // reaching the throw below.
                ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(tcs, statusCode, null);
                return;
            }
            // This line is reached only when statusCode is null. The throw is caught at once by
            // the handler below, so a missing status takes the same path as any other failure.
            throw new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
        } catch (Exception exception) {
            String callTag = this.a;
            char[] messageChars = new char[19];
            messageChars[14] = (char) (0xffffa902 ^ 0xffffa972);
            messageChars[5] = (char) (messageChars[14] ^ 0x13);
            messageChars[6] = (char) (messageChars[5] ^ 0x16);
            messageChars[4] = (char) (messageChars[14] ^ 0x15);
            messageChars[2] = (char) (messageChars[6] ^ 0x30);
            messageChars[3] = (char) (messageChars[4] ^ 0x1d);
            messageChars[9] = (char) (messageChars[5] ^ 0x43);
            messageChars[11] = (char) (messageChars[4] ^ 0x1d);
            messageChars[17] = (char) (messageChars[9] ^ 0x4f);
            messageChars[0] = (char) (messageChars[3] ^ 0x1c);
            messageChars[13] = (char) (messageChars[0] ^ 1);
            messageChars[12] = (char) (messageChars[6] ^ 0x16);
            messageChars[15] = (char) (messageChars[5] ^ 0x17);
            messageChars[10] = (char) (messageChars[4] ^ 0);
            messageChars[16] = (char) (messageChars[4] ^ 0xc);
            messageChars[7] = (char) (messageChars[6] ^ 1);
            messageChars[1] = (char) (messageChars[5] ^ 0xc);
            messageChars[8] = (char) (messageChars[6] ^ 0x10);
            messageChars[18] = (char) (messageChars[2] ^ 0x2b);
            HMSLocationLog.e(tag, callTag, new String(messageChars).intern());
            // Whatever was caught, the task fails with a new ApiException of status 10000, whose
            // text comes from LocationStatusCode.
            tcs.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }
}
