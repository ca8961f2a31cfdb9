/*
 * Runs the client-side completion step of a location call whose Void result carries no data. It
 * logs on entry, then hands the given TaskCompletionSource and the service's response error code
 * to ServiceErrorCodeAdaptor. When no error code arrived, or that adaptor call throws, the catch
 * block logs an error under the same tag. It then gives the task an ApiException with status 10000
 * and its status string from LocationStatusCode.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;

import solretia.TaskCompletionSource;

public class LocationRemoteTask extends n0<LocationServiceClientV5, Void> {

    public LocationRemoteTask(String logTag, String apiName, String packageName) {
        super(logTag, apiName, packageName);
    }

    /**
     * Called with the response error code of a finished call. It passes tcs either to the adaptor
     * or, on a missing code or any exception, to the catch block.
     */
    @Override
    protected void doExecute(LocationServiceClientV5 client, ResponseErrorCode responseErrorCode, String apiName,
                             TaskCompletionSource<Void> tcs) {
        // The log tag is assembled character by character. The first entry comes from two
        // constants and every later one is XORed from an entry already set, so the assignments
        // give the intended text only in this order. It is built before the try so the catch block
        // can log under it too.
        char[] tagChars = new char[32];
        tagChars[2] = (char) (0xffffdd7b ^ 0xffffdd0a);
        tagChars[21] = (char) (tagChars[2] ^ 0x25);
        tagChars[29] = (char) (tagChars[21] ^ 0x35);
        tagChars[13] = (char) (tagChars[21] ^ 0x18);
        tagChars[7] = (char) (tagChars[29] ^ 0x33);
        tagChars[26] = (char) (tagChars[29] ^ 0x11);
        tagChars[14] = (char) (tagChars[26] ^ 0x1f);
        tagChars[22] = (char) (tagChars[2] ^ 0x10);
        tagChars[11] = (char) (tagChars[2] ^ 3);
        tagChars[6] = (char) (tagChars[29] ^ 0x15);
        tagChars[17] = (char) (tagChars[7] ^ 0x26);
        tagChars[23] = (char) (tagChars[29] ^ 0x12);
        tagChars[25] = (char) (tagChars[2] ^ 0x30);
        tagChars[30] = (char) (tagChars[14] ^ 3);
        tagChars[18] = (char) (tagChars[23] ^ 0x1a);
        tagChars[15] = (char) (tagChars[11] ^ 0x11);
        tagChars[27] = (char) (tagChars[7] ^ 0x3b);
        tagChars[16] = (char) (tagChars[6] ^ 0x15);
        tagChars[0] = (char) (tagChars[15] ^ 0x31);
        tagChars[28] = (char) (tagChars[21] ^ 0x17);
        tagChars[3] = (char) (tagChars[15] ^ 0x16);
        tagChars[1] = (char) (tagChars[25] ^ 0x24);
        tagChars[20] = (char) (tagChars[15] ^ 0xd);
        tagChars[8] = (char) (tagChars[3] ^ 0x10);
        tagChars[24] = (char) (tagChars[23] ^ 0x18);
        tagChars[12] = (char) (tagChars[21] ^ 0x20);
        tagChars[5] = (char) (tagChars[22] ^ 0x12);
        tagChars[31] = (char) (tagChars[1] ^ 9);
        tagChars[4] = (char) (tagChars[22] ^ 4);
        tagChars[9] = (char) (tagChars[31] ^ 0x1c);
        tagChars[10] = (char) (tagChars[7] ^ 0x3d);
        tagChars[19] = (char) (tagChars[10] ^ 0);
        String tag = new String(tagChars).intern();
        try {
            // Same character-building scheme, for the informational message logged on entry.
            char[] msgChars = new char[9];
            msgChars[4] = (char) (0xffffb311 ^ 0xffffb374);
            msgChars[0] = (char) (msgChars[4] ^ 1);
            msgChars[6] = (char) (msgChars[4] ^ 0x10);
            msgChars[2] = (char) (msgChars[4] ^ 0x20);
            msgChars[5] = (char) (msgChars[6] ^ 0x16);
            msgChars[3] = (char) (msgChars[4] ^ 0x1d);
            msgChars[8] = (char) (msgChars[3] ^ 0x1d);
            msgChars[1] = (char) (msgChars[6] ^ 0x1a);
            msgChars[7] = (char) (msgChars[1] ^ 0x1b);
            HMSLocationLog.i(tag, this.a, new String(msgChars).intern());
            // A missing error code is thrown rather than handled here, so it goes down the same
            // catch path as a failing adaptor call and ends with status 10000.
            if (responseErrorCode == null) {
                throw new ApiException(
                        new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
            } else {
                // Null is the result value, the only value a Void task can hold.
                ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(tcs, responseErrorCode, null);
            }
        } catch (Exception e) {
            // Message for the error log, built the same way. It is logged both for a missing code
            // and for any exception the adaptor call throws.
            char[] msgChars = new char[19];
            msgChars[11] = (char) (0x364 ^ 0x31c);
            msgChars[17] = (char) (msgChars[11] ^ 0x17);
            msgChars[0] = (char) (msgChars[17] ^ 0xb);
            msgChars[12] = (char) (msgChars[11] ^ 0x1b);
            msgChars[5] = (char) (msgChars[12] ^ 0);
            msgChars[9] = (char) (msgChars[12] ^ 0x43);
            msgChars[4] = (char) (msgChars[9] ^ 0x45);
            msgChars[18] = (char) (msgChars[17] ^ 1);
            msgChars[14] = (char) (msgChars[18] ^ 0x1e);
            msgChars[15] = (char) (msgChars[18] ^ 0x1a);
            msgChars[16] = (char) (msgChars[18] ^ 7);
            msgChars[3] = (char) (msgChars[0] ^ 0x1c);
            msgChars[10] = (char) (msgChars[15] ^ 0x11);
            msgChars[1] = (char) (msgChars[9] ^ 0x4f);
            msgChars[6] = (char) (msgChars[3] ^ 0xd);
            msgChars[13] = (char) (msgChars[10] ^ 0);
            msgChars[2] = (char) (msgChars[13] ^ 0x20);
            msgChars[7] = (char) (msgChars[18] ^ 0x1a);
            msgChars[8] = (char) (msgChars[4] ^ 0);
            HMSLocationLog.e(tag, this.a, new String(msgChars).intern());
            // The caller's task receives status 10000 on this path whichever exception was caught;
            // the caught exception e is not passed on.
            tcs.a(new ApiException(
                    new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }
}
