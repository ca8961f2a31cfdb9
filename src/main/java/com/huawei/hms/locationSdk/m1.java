/*
 * Handles the service reply for an API call on a LocationServiceClientV5 that yields no result
 * value. It follows the same steps as m0: log an info line, reject a null response code, and
 * otherwise delegate to ServiceErrorCodeAdaptor. It differs in having one catch for all
 * exceptions, so every failure logs a fixed error message and completes the task source with a
 * fresh ApiException of status 10000.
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
 * Same pattern as m0 but typed to LocationServiceClientV5; the only other behavioural differences
 * are the single catch block and the API level of 10.
 */
public class m1 extends n0<LocationServiceClientV5, Void> {
    public m1(String uri, String json, String logTag) {
        super(uri, json, logTag);
    }

    @Override
    protected void doExecute(LocationServiceClientV5 client, ResponseErrorCode responseErrorCode, String body, TaskCompletionSource<Void> taskCompletionSource) {
        // Tag characters are derived by a chain of XORs, each reading a slot assigned earlier, so
        // the assignment order must be kept when editing.
        char[] tagChars = new char[36];
        tagChars[17] = (char) (0xfffff17e ^ 0xfffff111);
        tagChars[31] = (char) (tagChars[17] ^ 6);
        tagChars[19] = (char) (tagChars[17] ^ 1);
        tagChars[29] = (char) (tagChars[17] ^ 0x2e);
        tagChars[28] = (char) (tagChars[19] ^ 5);
        tagChars[0] = (char) (tagChars[17] ^ 0x3d);
        tagChars[5] = (char) (tagChars[28] ^ 0x18);
        tagChars[9] = (char) (tagChars[31] ^ 8);
        tagChars[11] = (char) (tagChars[31] ^ 0);
        tagChars[35] = (char) (tagChars[5] ^ 0x1f);
        tagChars[18] = (char) (tagChars[11] ^ 0xe);
        tagChars[1] = (char) (tagChars[28] ^ 0xe);
        tagChars[3] = (char) (tagChars[9] ^ 0x14);
        tagChars[16] = (char) (tagChars[5] ^ 0x10);
        tagChars[30] = (char) (tagChars[16] ^ 0x13);
        tagChars[10] = (char) (tagChars[18] ^ 0x13);
        tagChars[6] = (char) (tagChars[35] ^ 0x18);
        tagChars[8] = (char) (tagChars[35] ^ 0x18);
        tagChars[21] = (char) (tagChars[6] ^ 0);
        tagChars[7] = (char) (tagChars[17] ^ 0x3c);
        tagChars[12] = (char) (tagChars[16] ^ 0xc);
        tagChars[15] = (char) (tagChars[11] ^ 0xc);
        tagChars[22] = (char) (tagChars[3] ^ 0x1c);
        tagChars[33] = (char) (tagChars[10] ^ 0x15);
        tagChars[2] = (char) (tagChars[12] ^ 0x1e);
        tagChars[24] = (char) (tagChars[33] ^ 0xf);
        tagChars[25] = (char) (tagChars[28] ^ 0x3f);
        tagChars[32] = (char) (tagChars[30] ^ 0x33);
        tagChars[26] = (char) (tagChars[12] ^ 0xe);
        tagChars[34] = (char) (tagChars[29] ^ 0x2d);
        tagChars[4] = (char) (tagChars[19] ^ 0xb);
        tagChars[14] = (char) (tagChars[21] ^ 0x26);
        tagChars[27] = (char) (tagChars[30] ^ 3);
        tagChars[20] = (char) (tagChars[4] ^ 0xc);
        tagChars[13] = (char) (tagChars[4] ^ 0xb);
        tagChars[23] = (char) (tagChars[1] ^ 0xa);
        String tag = new String(tagChars).intern();
        try {
            char[] messageChars = new char[9];
            messageChars[4] = (char) (0xffff8559 ^ 0xffff853c);
            messageChars[2] = (char) (messageChars[4] ^ 0x20);
            messageChars[5] = (char) (messageChars[4] ^ 6);
            messageChars[0] = (char) (messageChars[5] ^ 7);
            messageChars[8] = (char) (messageChars[5] ^ 6);
            messageChars[6] = (char) (messageChars[2] ^ 0x30);
            messageChars[3] = (char) (messageChars[4] ^ 0x1d);
            messageChars[7] = (char) (messageChars[2] ^ 0x31);
            messageChars[1] = (char) (messageChars[2] ^ 0x2a);
            // Logged before the null check, so it is written even when the call then fails.
            HMSLocationLog.i(tag, this.a, new String(messageChars).intern());
            // The thrown ApiException is caught by the catch (Exception) below, not propagated.
            // That handler discards it and builds an equivalent new one with the same code 10000.
            if (responseErrorCode == null) {
                throw new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
            }
            // The task source, response code and null are passed to the adaptor; an exception
            // thrown inside it also ends up in the catch below.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskCompletionSource, responseErrorCode, null);
        } catch (Exception e) {
            char[] messageChars = new char[19];
            messageChars[18] = (char) (0x5112 ^ 0x517c);
            messageChars[3] = (char) (messageChars[18] ^ 0x16);
            messageChars[0] = (char) (messageChars[18] ^ 0xa);
            messageChars[9] = (char) (messageChars[3] ^ 0x58);
            messageChars[15] = (char) (messageChars[18] ^ 0x1a);
            messageChars[17] = (char) (messageChars[0] ^ 0xb);
            messageChars[11] = (char) (messageChars[15] ^ 0xc);
            messageChars[16] = (char) (messageChars[3] ^ 0x11);
            messageChars[8] = (char) (messageChars[16] ^ 0xc);
            messageChars[10] = (char) (messageChars[8] ^ 0);
            messageChars[4] = (char) (messageChars[0] ^ 1);
            messageChars[1] = (char) (messageChars[0] ^ 0xb);
            messageChars[7] = (char) (messageChars[0] ^ 0x10);
            messageChars[12] = (char) (messageChars[10] ^ 6);
            messageChars[5] = (char) (messageChars[17] ^ 0xc);
            messageChars[2] = (char) (messageChars[3] ^ 0x3d);
            messageChars[13] = (char) (messageChars[12] ^ 6);
            messageChars[14] = (char) (messageChars[17] ^ 0x1f);
            messageChars[6] = (char) (messageChars[0] ^ 0x11);
            HMSLocationLog.e(tag, this.a, new String(messageChars).intern());
            taskCompletionSource.a(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }

    /**
     * Reported as this call's API level to the TaskApiCall framework; m0 reports 4.
     */
    @Override
    public int getApiLevel() {
        return 10;
    }
}
