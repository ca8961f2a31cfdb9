/*
 * Completes removal of a location listener after the service replies. The caller's task is
 * finished from the response code, and the listener is dropped from ListenerManager only when that
 * code is 0. The ListenerHolder given to the constructor supplies the tid passed to the superclass
 * and is also the object removed later. A null response or any exception in doExecute logs an
 * error and fails the task with status 10000, leaving the listener registered locally.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;

import solretia.TaskCompletionSource;

public class RemoveLocationTask extends n0<LocationHmsClient, Void> {
    /**
     * Held for the lifetime of the task and passed whole to ListenerManager.remove on success.
     */
    private ListenerHolder callerInfo;

    public RemoveLocationTask(String str, String str2, ListenerHolder listenerHolder) {
        // The tid is read from listenerHolder before the field is set, so a null holder throws
        // here before any state is stored.
        super(str, str2, listenerHolder.getTid());
        this.callerInfo = listenerHolder;
    }

    @Override
    protected void doExecute(LocationHmsClient removeRequest, ResponseErrorCode responseErrorCode, String str, TaskCompletionSource<Void> taskCompletionSource) {
        // Log texts are assembled character by character at runtime
        char[] tagChars = new char[32];
        // Entries are filled by XOR from ones already set, starting from a pair of constants whose
        // high bits cancel; reordering these lines would read zero chars from the new array.
        tagChars[24] = (char) (0xffffd6fc ^ 0xffffd697);
        tagChars[29] = (char) (tagChars[24] ^ 0xa);
        tagChars[4] = (char) (tagChars[29] ^ 0x17);
        tagChars[19] = (char) (tagChars[29] ^ 4);
        tagChars[21] = (char) (tagChars[4] ^ 0x22);
        tagChars[14] = (char) (tagChars[24] ^ 0x3e);
        tagChars[25] = (char) (tagChars[14] ^ 0x14);
        tagChars[26] = (char) (tagChars[29] ^ 0x11);
        tagChars[30] = (char) (tagChars[29] ^ 0xd);
        tagChars[10] = (char) (tagChars[24] ^ 0x1d);
        tagChars[11] = (char) (tagChars[4] ^ 0x1f);
        tagChars[18] = (char) (tagChars[19] ^ 0x11);
        tagChars[7] = (char) (tagChars[25] ^ 0x22);
        tagChars[9] = (char) (tagChars[25] ^ 0x28);
        tagChars[15] = (char) (tagChars[4] ^ 6);
        tagChars[31] = (char) (tagChars[7] ^ 0xf);
        tagChars[23] = (char) (tagChars[26] ^ 3);
        tagChars[12] = (char) (tagChars[23] ^ 7);
        tagChars[22] = (char) (tagChars[31] ^ 0xd);
        tagChars[1] = (char) (tagChars[9] ^ 0xc);
        tagChars[2] = (char) (tagChars[4] ^ 0x1b);
        tagChars[16] = (char) (tagChars[19] ^ 1);
        tagChars[27] = (char) (tagChars[9] ^ 0);
        tagChars[3] = (char) (tagChars[31] ^ 3);
        tagChars[6] = (char) (tagChars[4] ^ 0x37);
        tagChars[13] = (char) (tagChars[27] ^ 0x10);
        tagChars[8] = (char) (tagChars[13] ^ 0xd);
        tagChars[17] = (char) (tagChars[23] ^ 0x12);
        tagChars[28] = (char) (tagChars[16] ^ 0x27);
        tagChars[5] = (char) (tagChars[6] ^ 0x24);
        tagChars[20] = (char) (tagChars[21] ^ 0x27);
        tagChars[0] = (char) (tagChars[5] ^ 0x37);
        String tag = new String(tagChars).intern();
        try {
            char[] messageChars = new char[25];
            messageChars[10] = (char) (0x390c ^ 0x3965);
            messageChars[13] = (char) (messageChars[10] ^ 0x1d);
            messageChars[4] = (char) (messageChars[13] ^ 2);
            messageChars[17] = (char) (messageChars[4] ^ 0x19);
            messageChars[0] = (char) (messageChars[4] ^ 4);
            messageChars[9] = (char) (messageChars[10] ^ 0x1d);
            messageChars[14] = (char) (messageChars[9] ^ 0xd);
            messageChars[21] = (char) (messageChars[10] ^ 0xa);
            messageChars[16] = (char) (messageChars[9] ^ 0x10);
            messageChars[12] = (char) (messageChars[21] ^ 0xa);
            messageChars[11] = (char) (messageChars[16] ^ 0x12);
            messageChars[20] = (char) (messageChars[10] ^ 0xc);
            messageChars[2] = (char) (messageChars[9] ^ 0x19);
            messageChars[24] = (char) (messageChars[9] ^ 0x11);
            messageChars[3] = (char) (messageChars[21] ^ 0xc);
            messageChars[19] = (char) (messageChars[3] ^ 0x17);
            messageChars[8] = (char) (messageChars[11] ^ 0x15);
            messageChars[23] = (char) (messageChars[20] ^ 0x11);
            messageChars[5] = (char) (messageChars[21] ^ 6);
            messageChars[1] = (char) (messageChars[8] ^ 6);
            messageChars[7] = (char) (messageChars[3] ^ 0x2e);
            messageChars[18] = (char) (messageChars[0] ^ 0x37);
            messageChars[22] = (char) (messageChars[14] ^ 0xc);
            messageChars[15] = (char) (messageChars[11] ^ 0x56);
            messageChars[6] = (char) (messageChars[10] ^ 0x49);
            // Logged on every call, before the response is known.
            HMSLocationLog.i(tag, this.a, new String(messageChars).intern());
            // Throwing here routes a null response into the catch, so a null response and an
            // unexpected failure end with the same status.
            if (responseErrorCode == null) {
                throw new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
            }
            // Registration removes its callback up front, but removal changes local state only on
            // code 0. Any other code leaves callerInfo in ListenerManager while the adaptor below
            // reports the failure.
            if (responseErrorCode.getErrorCode() == 0) {
                ListenerManager.getInstance().remove(this.callerInfo);
            }
            // Runs for code 0 as well, so the task's success still depends on how the adaptor
            // handles that code.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskCompletionSource, responseErrorCode, null);
        } catch (Exception e) {
            char[] messageChars = new char[19];
            messageChars[1] = (char) (0xffff8ed4 ^ 0xffff8ebb);
            messageChars[9] = (char) (messageChars[1] ^ 0x4f);
            messageChars[14] = (char) (messageChars[9] ^ 0x50);
            messageChars[3] = (char) (messageChars[14] ^ 8);
            messageChars[15] = (char) (messageChars[3] ^ 0xc);
            messageChars[0] = (char) (messageChars[14] ^ 0x14);
            messageChars[12] = (char) (messageChars[14] ^ 0x13);
            messageChars[13] = (char) (messageChars[12] ^ 6);
            messageChars[18] = (char) (messageChars[15] ^ 0x1a);
            messageChars[2] = (char) (messageChars[12] ^ 0x26);
            messageChars[7] = (char) (messageChars[13] ^ 0x11);
            messageChars[6] = (char) (messageChars[9] ^ 0x55);
            messageChars[5] = (char) (messageChars[9] ^ 0x43);
            messageChars[16] = (char) (messageChars[3] ^ 0x11);
            messageChars[11] = (char) (messageChars[2] ^ 0x3d);
            messageChars[10] = (char) (messageChars[7] ^ 0x11);
            messageChars[8] = (char) (messageChars[6] ^ 0x10);
            messageChars[17] = (char) (messageChars[15] ^ 0x1b);
            messageChars[4] = (char) (messageChars[8] ^ 0);
            HMSLocationLog.e(tag, this.a, new String(messageChars).intern());
            // Always status 10000, whether the cause was a null response or a failure in
            // ListenerManager or in the adaptor.
            taskCompletionSource.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }
}
