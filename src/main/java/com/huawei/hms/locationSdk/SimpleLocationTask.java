/*
 * Finishes a request that needs no local bookkeeping: doExecute only logs and turns the service's
 * response code into the result of the caller's task. Unlike the register and remove tasks in this
 * package, it keeps no field and touches no manager. Failures take one of two paths. An
 * ApiException, including the one made for a null response, is logged with its message and passed
 * to the task unchanged. Any other exception is replaced by a new ApiException with status 10000.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;

import solretia.TaskCompletionSource;

public class SimpleLocationTask extends n0<LocationHmsClient, Void> {
    /**
     * Passes its three strings straight to the superclass and stores nothing of its own.
     */
    public SimpleLocationTask(String str, String str2, String str3) {
        super(str, str2, str3);
    }

    /**
     * The first parameter is never read here; the result depends only on responseErrorCode.
     */
    @Override
    protected void doExecute(LocationHmsClient logWriter, ResponseErrorCode responseErrorCode, String str, TaskCompletionSource<Void> taskCompletionSource) {
        // Log texts are assembled character by character at runtime
        char[] tagChars = new char[26];
        // Each later entry is the XOR of one already written, so moving a line above the one it
        // reads would pick up the zero char from array creation and change the tag.
        tagChars[11] = (char) (0xffffcc28 ^ 0xffffcc46);
        tagChars[3] = (char) (tagChars[11] ^ 1);
        tagChars[17] = (char) (tagChars[11] ^ 0x1d);
        tagChars[20] = (char) (tagChars[17] ^ 3);
        tagChars[12] = (char) (tagChars[3] ^ 0xc);
        tagChars[4] = (char) (tagChars[20] ^ 6);
        tagChars[22] = (char) (tagChars[11] ^ 0x2d);
        tagChars[25] = (char) (tagChars[3] ^ 3);
        tagChars[1] = (char) (tagChars[3] ^ 0xa);
        // Indexes 1 and 13 get the same value from the same expression.
        tagChars[13] = (char) (tagChars[3] ^ 0xa);
        tagChars[10] = (char) (tagChars[11] ^ 0xb);
        tagChars[24] = (char) (tagChars[11] ^ 2);
        tagChars[18] = (char) (tagChars[24] ^ 7);
        tagChars[5] = (char) (tagChars[24] ^ 9);
        tagChars[16] = (char) (tagChars[24] ^ 0xd);
        tagChars[7] = (char) (tagChars[10] ^ 0);
        tagChars[19] = (char) (tagChars[11] ^ 0x2f);
        tagChars[2] = (char) (tagChars[10] ^ 8);
        tagChars[21] = (char) (tagChars[2] ^ 4);
        tagChars[8] = (char) (tagChars[13] ^ 0xa);
        tagChars[14] = (char) (tagChars[1] ^ 0x16);
        tagChars[9] = (char) (tagChars[19] ^ 0x27);
        tagChars[15] = (char) (tagChars[21] ^ 0x3d);
        tagChars[23] = (char) (tagChars[8] ^ 0xe);
        tagChars[0] = (char) (tagChars[24] ^ 0x3e);
        tagChars[6] = (char) (tagChars[8] ^ 0x28);
        // Kept outside the try so all three log calls share one tag.
        String tag = new String(tagChars).intern();
        try {
            // Uses the same scheme as the tag: one seed from two constants whose upper bits
            // cancel, then chains of XOR on entries already set.
            char[] messageChars = new char[26];
            messageChars[17] = (char) (0xffffb5a6 ^ 0xffffb5c2);
            messageChars[11] = (char) (messageChars[17] ^ 1);
            messageChars[6] = (char) (messageChars[11] ^ 0x45);
            messageChars[23] = (char) (messageChars[17] ^ 0x11);
            messageChars[13] = (char) (messageChars[17] ^ 7);
            messageChars[5] = (char) (messageChars[13] ^ 6);
            messageChars[3] = (char) (messageChars[11] ^ 0xa);
            messageChars[24] = (char) (messageChars[6] ^ 0x54);
            messageChars[25] = (char) (messageChars[3] ^ 0xa);
            messageChars[7] = (char) (messageChars[3] ^ 8);
            messageChars[20] = (char) (messageChars[13] ^ 0x1b);
            messageChars[2] = (char) (messageChars[7] ^ 0xa);
            messageChars[8] = (char) (messageChars[13] ^ 6);
            messageChars[21] = (char) (messageChars[25] ^ 0);
            messageChars[14] = (char) (messageChars[7] ^ 2);
            messageChars[1] = (char) (messageChars[20] ^ 0x1d);
            messageChars[10] = (char) (messageChars[7] ^ 1);
            messageChars[4] = (char) (messageChars[10] ^ 0x10);
            messageChars[15] = (char) (messageChars[3] ^ 0x1c);
            messageChars[18] = (char) (messageChars[2] ^ 2);
            messageChars[16] = (char) (messageChars[18] ^ 0x4f);
            messageChars[9] = (char) (messageChars[2] ^ 2);
            messageChars[0] = (char) (messageChars[14] ^ 0x17);
            messageChars[22] = (char) (messageChars[14] ^ 6);
            messageChars[12] = (char) (messageChars[11] ^ 0xb);
            messageChars[19] = (char) (messageChars[18] ^ 0x2a);
            // Logged before the null check, so it appears even for a call that then fails.
            HMSLocationLog.i(tag, this.a, new String(messageChars).intern());
            // This exception is caught by the first handler below, not the generic one, so for a
            // null response the task fails with this same object and status 10000.
            if (responseErrorCode == null) {
                throw new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
            }
            // For a non-null code the adaptor alone decides the task's outcome; if it throws an
            // ApiException, that exception's own status reaches the caller instead of 10000.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskCompletionSource, responseErrorCode, null);
        } catch (ApiException e) {
            // The ApiException handler must stay before the Exception one, since Java rejects a
            // catch for a subclass placed after a catch for its superclass.
            char[] messageChars = new char[37];
            messageChars[11] = (char) (0xa58 ^ 0xa3d);
            messageChars[32] = (char) (messageChars[11] ^ 0x11);
            messageChars[12] = (char) (messageChars[32] ^ 0x1a);
            messageChars[30] = (char) (messageChars[12] ^ 0xb);
            messageChars[35] = (char) (messageChars[30] ^ 0xb);
            messageChars[18] = (char) (messageChars[12] ^ 1);
            messageChars[10] = (char) (messageChars[11] ^ 3);
            messageChars[1] = (char) (messageChars[32] ^ 0x11);
            messageChars[17] = (char) (messageChars[12] ^ 0xa);
            messageChars[20] = (char) (messageChars[12] ^ 0x16);
            messageChars[34] = (char) (messageChars[11] ^ 0xa);
            messageChars[4] = (char) (messageChars[32] ^ 2);
            messageChars[23] = (char) (messageChars[20] ^ 0xd);
            messageChars[5] = (char) (messageChars[10] ^ 3);
            messageChars[36] = (char) (messageChars[34] ^ 0x55);
            messageChars[16] = (char) (messageChars[34] ^ 0x4f);
            messageChars[25] = (char) (messageChars[36] ^ 0x5f);
            messageChars[14] = (char) (messageChars[17] ^ 1);
            messageChars[8] = (char) (messageChars[10] ^ 3);
            messageChars[22] = (char) (messageChars[4] ^ 0x15);
            messageChars[0] = (char) (messageChars[25] ^ 0x17);
            messageChars[31] = (char) (messageChars[5] ^ 0x15);
            messageChars[26] = (char) (messageChars[36] ^ 0x1a);
            messageChars[9] = (char) (messageChars[20] ^ 0x17);
            messageChars[15] = (char) (messageChars[20] ^ 0xb);
            messageChars[27] = (char) (messageChars[30] ^ 0);
            messageChars[28] = (char) (messageChars[26] ^ 0x58);
            messageChars[24] = (char) (messageChars[20] ^ 0xc);
            messageChars[29] = (char) (messageChars[25] ^ 6);
            messageChars[3] = (char) (messageChars[27] ^ 0xa);
            messageChars[33] = (char) (messageChars[30] ^ 0xc);
            messageChars[19] = (char) (messageChars[25] ^ 0x20);
            messageChars[7] = (char) (messageChars[26] ^ 0x47);
            messageChars[2] = (char) (messageChars[35] ^ 3);
            messageChars[13] = (char) (messageChars[29] ^ 0);
            messageChars[6] = (char) (messageChars[1] ^ 0x45);
            messageChars[21] = (char) (messageChars[36] ^ 0x5f);
            // The built text is joined directly with e.getMessage(), so a null message shows as
            // the word null after it.
            HMSLocationLog.e(tag, this.a, new String(messageChars).intern() + e.getMessage());
            // The caught exception is passed on as is, keeping whatever status it carries.
            taskCompletionSource.setException(e);
        } catch (Exception e2) {
            // Reached for anything other than an ApiException, such as a runtime exception from
            // the adaptor or the logger.
            char[] messageChars = new char[36];
            messageChars[25] = (char) (0xffffcc2c ^ 0xffffcc49);
            messageChars[12] = (char) (messageChars[25] ^ 0xb);
            messageChars[7] = (char) (messageChars[12] ^ 9);
            messageChars[16] = (char) (messageChars[12] ^ 0x4e);
            messageChars[1] = (char) (messageChars[16] ^ 0x45);
            messageChars[27] = (char) (messageChars[12] ^ 0xb);
            messageChars[6] = (char) (messageChars[16] ^ 0);
            messageChars[5] = (char) (messageChars[16] ^ 0x45);
            messageChars[8] = (char) (messageChars[7] ^ 2);
            messageChars[15] = (char) (messageChars[16] ^ 0x53);
            messageChars[2] = (char) (messageChars[5] ^ 8);
            messageChars[18] = (char) (messageChars[5] ^ 0xa);
            messageChars[26] = (char) (messageChars[12] ^ 0x4e);
            messageChars[14] = (char) (messageChars[12] ^ 0xb);
            messageChars[29] = (char) (messageChars[26] ^ 0x43);
            messageChars[35] = (char) (messageChars[5] ^ 0xb);
            messageChars[22] = (char) (messageChars[2] ^ 0xe);
            messageChars[3] = (char) (messageChars[26] ^ 0x4f);
            messageChars[17] = (char) (messageChars[18] ^ 0xb);
            messageChars[24] = (char) (messageChars[25] ^ 0x11);
            messageChars[23] = (char) (messageChars[22] ^ 0x16);
            messageChars[9] = (char) (messageChars[22] ^ 0xc);
            messageChars[20] = (char) (messageChars[1] ^ 0x1d);
            messageChars[28] = (char) (messageChars[2] ^ 0x15);
            messageChars[31] = (char) (messageChars[18] ^ 0x1f);
            messageChars[30] = (char) (messageChars[25] ^ 0);
            messageChars[13] = (char) (messageChars[31] ^ 0x13);
            messageChars[19] = (char) (messageChars[16] ^ 0x65);
            messageChars[11] = (char) (messageChars[7] ^ 2);
            messageChars[0] = (char) (messageChars[19] ^ 0x37);
            messageChars[32] = (char) (messageChars[31] ^ 4);
            messageChars[34] = (char) (messageChars[35] ^ 1);
            messageChars[21] = (char) (messageChars[29] ^ 6);
            messageChars[10] = (char) (messageChars[32] ^ 0x12);
            messageChars[33] = (char) (messageChars[25] ^ 0xc);
            messageChars[4] = (char) (messageChars[19] ^ 0x33);
            // Unlike the handler above, this one does not log the exception's message.
            HMSLocationLog.e(tag, this.a, new String(messageChars).intern());
            // A fresh ApiException replaces the original cause, so the caller sees only status
            // 10000.
            taskCompletionSource.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }
}
