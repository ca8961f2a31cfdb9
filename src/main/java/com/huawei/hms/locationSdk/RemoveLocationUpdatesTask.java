/*
 * Handles the service's reply to a request that removes location updates. `doExecute` logs the
 * call, then checks the reply's `ResponseErrorCode`. A code of 0 removes the stored
 * `ListenerHolder` from the `ListenerManager` singleton. For a zero or nonzero code,
 * `ServiceErrorCodeAdaptor` then completes the `TaskCompletionSource`. A null reply, or any
 * exception along the way, fails the task with an `ApiException` of status 10000.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;

import solretia.TaskCompletionSource;

public class RemoveLocationUpdatesTask extends n0<LocationHmsClient, Void> {
    /**
     * Holds the registration that is removed from `ListenerManager` on success. It is set once in
     * the constructor.
     */
    private ListenerHolder listenerHolder;

    public RemoveLocationUpdatesTask(String logTag, String apiName, ListenerHolder listenerHolder) {
        // `getTid()` is called on the holder before the field is assigned, so a null
        // `listenerHolder` throws a `NullPointerException` here.
        super(logTag, apiName, listenerHolder.getTid());
        this.listenerHolder = listenerHolder;
    }

    @Override
    public int getApiLevel() {
        return 4;
    }

    @Override
    protected void doExecute(LocationHmsClient removeRequest, ResponseErrorCode responseErrorCode, String body, TaskCompletionSource<Void> taskCompletionSource) {
        // Builds the tag before the `try` block so both the info log and the error log in the
        // `catch` block can use it. It uses a 33-slot array filled by chained XOR, where each slot
        // depends on one set earlier.
        char[] tagChars = new char[33];
        tagChars[11] = (char) (0x7692 ^ 0x76e4);
        tagChars[15] = (char) (tagChars[11] ^ 0x23);
        tagChars[7] = (char) (tagChars[11] ^ 0x37);
        tagChars[0] = (char) (tagChars[7] ^ 0x13);
        tagChars[20] = (char) (tagChars[7] ^ 0x24);
        tagChars[4] = (char) (tagChars[0] ^ 0x37);
        tagChars[9] = (char) (tagChars[11] ^ 2);
        tagChars[19] = (char) (tagChars[11] ^ 2);
        tagChars[5] = (char) (tagChars[9] ^ 7);
        tagChars[8] = (char) (tagChars[19] ^ 0x17);
        tagChars[29] = (char) (tagChars[7] ^ 2);
        tagChars[13] = (char) (tagChars[4] ^ 0x11);
        tagChars[3] = (char) (tagChars[5] ^ 6);
        tagChars[6] = (char) (tagChars[19] ^ 0);
        tagChars[27] = (char) (tagChars[11] ^ 6);
        tagChars[21] = (char) (tagChars[29] ^ 0x30);
        tagChars[2] = (char) (tagChars[6] ^ 5);
        tagChars[18] = (char) (tagChars[27] ^ 0x11);
        tagChars[23] = (char) (tagChars[2] ^ 0x10);
        tagChars[16] = (char) (tagChars[3] ^ 5);
        tagChars[25] = (char) (tagChars[4] ^ 0xe);
        tagChars[1] = (char) (tagChars[23] ^ 4);
        tagChars[10] = (char) (tagChars[7] ^ 0x28);
        tagChars[30] = (char) (tagChars[19] ^ 0x15);
        tagChars[24] = (char) (tagChars[13] ^ 7);
        tagChars[26] = (char) (tagChars[27] ^ 0x31);
        tagChars[14] = (char) (tagChars[16] ^ 9);
        tagChars[22] = (char) (tagChars[26] ^ 0x15);
        tagChars[12] = (char) (tagChars[20] ^ 0xc);
        tagChars[31] = (char) (tagChars[18] ^ 0xd);
        tagChars[28] = (char) (tagChars[3] ^ 0x1c);
        tagChars[17] = (char) (tagChars[25] ^ 0xf);
        tagChars[32] = (char) (tagChars[18] ^ 0xd);
        String tag = new String(tagChars).intern();
        try {
            // Builds the info message in a 26-slot array with the same ordered XOR chaining.
            char[] messageChars = new char[26];
            messageChars[1] = (char) (0xffffb3d5 ^ 0xffffb3b0);
            messageChars[8] = (char) (messageChars[1] ^ 4);
            messageChars[14] = (char) (messageChars[8] ^ 0x15);
            messageChars[13] = (char) (messageChars[1] ^ 0xc);
            messageChars[4] = (char) (messageChars[14] ^ 0x11);
            messageChars[2] = (char) (messageChars[4] ^ 0x14);
            messageChars[10] = (char) (messageChars[2] ^ 5);
            messageChars[9] = (char) (messageChars[14] ^ 0x17);
            messageChars[17] = (char) (messageChars[1] ^ 1);
            messageChars[12] = (char) (messageChars[10] ^ 2);
            messageChars[20] = (char) (messageChars[1] ^ 0x1d);
            messageChars[16] = (char) (messageChars[9] ^ 0x43);
            messageChars[5] = (char) (messageChars[16] ^ 0x53);
            messageChars[19] = (char) (messageChars[1] ^ 0x20);
            messageChars[18] = (char) (messageChars[5] ^ 0x1c);
            messageChars[3] = (char) (messageChars[19] ^ 0x30);
            messageChars[7] = (char) (messageChars[13] ^ 0x49);
            messageChars[0] = (char) (messageChars[3] ^ 7);
            messageChars[15] = (char) (messageChars[1] ^ 0x1c);
            messageChars[21] = (char) (messageChars[4] ^ 0);
            messageChars[25] = (char) (messageChars[14] ^ 0x11);
            messageChars[11] = (char) (messageChars[3] ^ 0x1c);
            messageChars[24] = (char) (messageChars[15] ^ 0xd);
            messageChars[23] = (char) (messageChars[11] ^ 0x1c);
            messageChars[22] = (char) (messageChars[13] ^ 0xa);
            messageChars[6] = (char) (messageChars[1] ^ 0x11);
            HMSLocationLog.i(tag, this.a, new String(messageChars).intern());
            // A missing reply is thrown as an `ApiException` with status 10000. The `catch` block
            // below turns it into task failure with that same status, so the exception never
            // leaves this method.
            if (responseErrorCode == null) {
                throw new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
            }
            // Only error code 0 unregisters the holder. For example, a reply with code 0 removes
            // it, while any nonzero code leaves it in `ListenerManager`.
            if (responseErrorCode.getErrorCode() == 0) {
                ListenerManager.getInstance().remove(this.listenerHolder);
            }
            // Runs for both zero and nonzero codes. The adaptor decides success or failure of the
            // task from the code, with a null result value.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskCompletionSource, responseErrorCode, null);
        } catch (Exception e) {
            char[] messageChars = new char[36];
            messageChars[23] = (char) (0x4b1 ^ 0x4c4);
            messageChars[11] = (char) (messageChars[23] ^ 0x1c);
            messageChars[26] = (char) (messageChars[23] ^ 0x55);
            messageChars[0] = (char) (messageChars[26] ^ 0x52);
            messageChars[6] = (char) (messageChars[11] ^ 0x1d);
            messageChars[15] = (char) (messageChars[0] ^ 0xb);
            messageChars[28] = (char) (messageChars[11] ^ 0x11);
            messageChars[14] = (char) (messageChars[28] ^ 0xc);
            messageChars[22] = (char) (messageChars[23] ^ 0x16);
            messageChars[32] = (char) (messageChars[15] ^ 0xd);
            messageChars[20] = (char) (messageChars[26] ^ 0x58);
            messageChars[18] = (char) (messageChars[23] ^ 0x1a);
            messageChars[33] = (char) (messageChars[14] ^ 0x1d);
            messageChars[30] = (char) (messageChars[11] ^ 0xc);
            messageChars[1] = (char) (messageChars[15] ^ 0x1c);
            messageChars[25] = (char) (messageChars[33] ^ 0xc);
            messageChars[24] = (char) (messageChars[11] ^ 0x1d);
            messageChars[21] = (char) (messageChars[30] ^ 0);
            messageChars[34] = (char) (messageChars[32] ^ 0x1b);
            messageChars[27] = (char) (messageChars[25] ^ 0);
            messageChars[16] = (char) (messageChars[21] ^ 0x45);
            messageChars[4] = (char) (messageChars[0] ^ 0x17);
            messageChars[19] = (char) (messageChars[18] ^ 0x2a);
            messageChars[10] = (char) (messageChars[20] ^ 0xc);
            messageChars[3] = (char) (messageChars[19] ^ 0x30);
            messageChars[31] = (char) (messageChars[22] ^ 0x13);
            messageChars[9] = (char) (messageChars[23] ^ 0x16);
            messageChars[8] = (char) (messageChars[32] ^ 0x15);
            messageChars[12] = (char) (messageChars[33] ^ 0x1f);
            messageChars[13] = (char) (messageChars[10] ^ 0x1d);
            messageChars[7] = (char) (messageChars[34] ^ 0x4f);
            messageChars[5] = (char) (messageChars[19] ^ 0x36);
            messageChars[29] = (char) (messageChars[33] ^ 0xa);
            messageChars[17] = (char) (messageChars[20] ^ 0x1c);
            messageChars[35] = (char) (messageChars[15] ^ 0x17);
            messageChars[2] = (char) (messageChars[10] ^ 5);
            HMSLocationLog.e(tag, this.a, new String(messageChars).intern());
            // Every failure on this path reports the same status 10000, whatever the original
            // exception was. Its message string comes from
            // `LocationStatusCode.getStatusCodeString`.
            taskCompletionSource.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }
}
