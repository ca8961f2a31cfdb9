/*
 * Completes a location-update registration once the location service has answered. The response
 * code decides whether the request is recorded again in LocationRequestManager and how the
 * caller's task is finished. The constructor keeps the ClientCallback whose callback and package
 * name are used later, and adds that package to PackageRegistry when a runtime check passes.
 * doExecute first drops any entry for the callback, re-adds the request only on accepted codes,
 * then hands the code to ServiceErrorCodeAdaptor. Every failure in between ends the task with
 * status 10000.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;

import support.PackageRegistry;
import support.RuntimeChecks;
import solretia.TaskCompletionSource;

public class RegisterLocationTask extends n0<LocationHmsClient, Void> {
    /**
     * Set once in the constructor and read in doExecute both for removal (by its callback) and for
     * re-adding (the whole object). A null value fails inside doExecute's try, and also in the
     * constructor when the check passes.
     */
    private ClientCallback taskInfo;

    public RegisterLocationTask(String str, String str2, String str3, ClientCallback clientCallback, String str4) {
        super(str, str2, str3, str4);
        this.taskInfo = clientCallback;
        // The check text comes from buildChars, and the package name is registered only when
        // RuntimeChecks accepts it; otherwise construction just stores the callback.
        char[] chars = buildChars(1198152545 - 548029792 - 28);
        if (RuntimeChecks.isSatisfied(new String(chars).intern())) {
            PackageRegistry.getInstance().addPackage(this.taskInfo.getPackageName());
        }
    }

    // Builds a nine-character text from the given key
    private static char[] buildChars(int key) {
        // Every entry after the first is an XOR of one already set, so the assignment order below
        // must be kept; reading an entry before it is written yields the zero char from array
        // creation.
        char[] chars = new char[9];
        // Only the low 16 bits of key survive the char cast, so two keys that differ only above
        // bit 15 produce the same text.
        chars[0] = (char) (0x1583 ^ key);
        chars[5] = (char) (chars[0] ^ 0x48);
        chars[7] = (char) (chars[0] ^ 0x16);
        chars[3] = (char) (chars[5] ^ 0x4f);
        chars[4] = (char) (chars[5] ^ 0x40);
        chars[1] = (char) (chars[4] ^ 0);
        chars[8] = (char) (chars[1] ^ 0xd);
        chars[6] = (char) (chars[8] ^ 0xa);
        chars[2] = (char) (chars[6] ^ 1);
        return chars;
    }

    @Override
    protected void doExecute(LocationHmsClient serviceLocator2, ResponseErrorCode responseErrorCode, String str, TaskCompletionSource<Void> taskCompletionSource) {
        // Log texts are assembled character by character at runtime
        char[] tagChars = new char[32];
        // The tag is built outside the try so both the info log and the catch block can use it;
        // the two seed constants share their upper bits, so their XOR fits in one char.
        tagChars[31] = (char) (0xffffaaab ^ 0xffffaac7);
        tagChars[26] = (char) (tagChars[31] ^ 0x1c);
        tagChars[18] = (char) (tagChars[31] ^ 0x18);
        tagChars[9] = (char) (tagChars[26] ^ 0x11);
        tagChars[28] = (char) (tagChars[9] ^ 0x22);
        tagChars[16] = (char) (tagChars[28] ^ 0x27);
        tagChars[29] = (char) (tagChars[9] ^ 0);
        tagChars[1] = (char) (tagChars[28] ^ 0x26);
        tagChars[8] = (char) (tagChars[31] ^ 0xf);
        tagChars[21] = (char) (tagChars[29] ^ 0x35);
        tagChars[4] = (char) (tagChars[31] ^ 0x1a);
        tagChars[13] = (char) (tagChars[9] ^ 0xf);
        tagChars[6] = (char) (tagChars[26] ^ 0x3c);
        tagChars[0] = (char) (tagChars[21] ^ 6);
        tagChars[20] = (char) (tagChars[18] ^ 7);
        tagChars[24] = (char) (tagChars[8] ^ 8);
        tagChars[17] = (char) (tagChars[31] ^ 0xd);
        tagChars[2] = (char) (tagChars[1] ^ 8);
        tagChars[27] = (char) (tagChars[20] ^ 0x1a);
        tagChars[3] = (char) (tagChars[6] ^ 0x23);
        tagChars[5] = (char) (tagChars[0] ^ 0x37);
        tagChars[15] = (char) (tagChars[26] ^ 0);
        tagChars[22] = (char) (tagChars[2] ^ 0xc);
        tagChars[14] = (char) (tagChars[18] ^ 0x21);
        tagChars[11] = (char) (tagChars[1] ^ 0xc);
        tagChars[19] = (char) (tagChars[13] ^ 0xb);
        tagChars[25] = (char) (tagChars[5] ^ 0x24);
        tagChars[30] = (char) (tagChars[17] ^ 0xd);
        tagChars[7] = (char) (tagChars[15] ^ 0x1f);
        tagChars[23] = (char) (tagChars[25] ^ 0x32);
        tagChars[10] = (char) (tagChars[7] ^ 0x1b);
        tagChars[12] = (char) (tagChars[0] ^ 0x3d);
        String tag = new String(tagChars).intern();
        try {
            char[] messageChars = new char[9];
            messageChars[0] = (char) (0xffffcdc3 ^ 0xffffcda7);
            messageChars[2] = (char) (messageChars[0] ^ 0x21);
            messageChars[5] = (char) (messageChars[2] ^ 0x26);
            messageChars[3] = (char) (messageChars[2] ^ 0x3d);
            messageChars[7] = (char) (messageChars[2] ^ 0x31);
            messageChars[4] = (char) (messageChars[7] ^ 0x11);
            messageChars[6] = (char) (messageChars[2] ^ 0x30);
            messageChars[8] = (char) (messageChars[0] ^ 1);
            messageChars[1] = (char) (messageChars[4] ^ 0xa);
            HMSLocationLog.i(tag, this.a, new String(messageChars).intern());
            // The callback is removed before the response is checked, so on a null response or on
            // a code other than 0 or 10104 it stays removed and is not added back.
            LocationRequestManager.getInstance().removeCallback(this.taskInfo.getCallback());
            // A null response becomes an ApiException only to reach the catch below, which logs
            // and fails the task with status 10000.
            if (responseErrorCode == null) {
                throw new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
            }
            // For example, code 0 or 10104 records taskInfo again, while code 1 skips this and
            // only the adaptor call below runs.
            if (responseErrorCode.getErrorCode() == 0 || responseErrorCode.getErrorCode() == 10104) {
                LocationRequestManager.getInstance().onRequestAdded(this.taskInfo);
            }
            // Runs for every non-null code, so the adaptor decides the task's success or failure
            // even when the request was re-added; any exception it throws is also caught below.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskCompletionSource, responseErrorCode, null);
        } catch (Exception e) {
            char[] messageChars = new char[19];
            messageChars[2] = (char) (0x1dd7 ^ 0x1d92);
            messageChars[16] = (char) (messageChars[2] ^ 0x2c);
            messageChars[6] = (char) (messageChars[16] ^ 0x1c);
            messageChars[11] = (char) (messageChars[16] ^ 0x11);
            messageChars[9] = (char) (messageChars[16] ^ 0x49);
            messageChars[5] = (char) (messageChars[2] ^ 0x26);
            messageChars[12] = (char) (messageChars[16] ^ 0xa);
            messageChars[3] = (char) (messageChars[12] ^ 0x1b);
            messageChars[13] = (char) (messageChars[9] ^ 0x45);
            messageChars[1] = (char) (messageChars[16] ^ 6);
            messageChars[10] = (char) (messageChars[12] ^ 6);
            messageChars[4] = (char) (messageChars[11] ^ 0x1d);
            messageChars[18] = (char) (messageChars[5] ^ 0xd);
            messageChars[7] = (char) (messageChars[13] ^ 0x11);
            messageChars[8] = (char) (messageChars[1] ^ 0xa);
            messageChars[0] = (char) (messageChars[11] ^ 0x1c);
            messageChars[15] = (char) (messageChars[9] ^ 0x54);
            messageChars[17] = (char) (messageChars[16] ^ 6);
            messageChars[14] = (char) (messageChars[15] ^ 4);
            HMSLocationLog.e(tag, this.a, new String(messageChars).intern());
            // Whatever was thrown, the caller sees the same status 10000, and the caught exception
            // itself is not logged.
            taskCompletionSource.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }
}
