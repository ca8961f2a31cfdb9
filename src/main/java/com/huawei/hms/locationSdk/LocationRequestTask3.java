/*
 * Handles the reply to one location request made through LocationHmsClient. It reads the response
 * code and JSON body, updates LocationRequestManager and FetchRequest to match, and settles the
 * TaskCompletionSource. A null code, or any exception thrown inside doExecute, removes the
 * callback's request and fails the task with an ApiException. A nonzero code removes the request.
 * A zero code whose body carries the result key counts the delivered locations against the
 * callback's remaining count and returns without touching the task. Other zero-code bodies either
 * return at once or finish the request. The finish and nonzero-code paths then let
 * ServiceErrorCodeAdaptor set the task from the code. All log texts and both JSON keys are
 * assembled at run time from character arrays filled by XOR.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.LocationJsonUtil;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;

import solretia.TaskCompletionSource;

import org.json.JSONObject;

/**
 * Request task whose doExecute interprets one response for a ClientCallback. It is typed with
 * LocationHmsClient and Void, so the TaskCompletionSource it settles carries no value, only
 * success or an exception.
 */
public class LocationRequestTask3 extends n0<LocationHmsClient, Void> {

    /**
     * The callback whose request this task settles. It is assigned only in the constructor and
     * handed to every LocationRequestManager call. It is also read for getCallback,
     * getRemainingCount and getRequestId. It can be null; the success path checks that before
     * reading it, but the removal calls on the failure paths receive it as it is.
     */
    private ClientCallback callback;

    /**
     * Forwards uri, body, transactionId and tag to the superclass constructor and keeps callback
     * for doExecute. The body passed here is separate from the response body that doExecute later
     * receives.
     */
    public LocationRequestTask3(String uri, String body, String transactionId, ClientCallback callback, String tag) {
        super(uri, body, transactionId, tag);
        this.callback = callback;
    }

    /**
     * Receives the client, the response code, the response body and the task to settle. No
     * Exception escapes: both catch blocks turn failures into task.setException, and every normal
     * path inside the try returns before that call.
     */
    @Override
    protected void doExecute(LocationHmsClient locator, ResponseErrorCode code, String body, TaskCompletionSource<Void> task) {
        // Builds the 44-character prefix that starts the count log line in the result-key branch.
        // Index 4 is seeded from a constant, and every other entry is XOR'd from one assigned
        // earlier. Moving a line above the entry it reads would make it read the array's default
        // zero char, which would silently change the text.
        char[] countPrefixChars = new char[44];
        countPrefixChars[4] = (char) (0x2da9 ^ 0x2dcf);
        countPrefixChars[42] = (char) (countPrefixChars[4] ^ 0x15);
        countPrefixChars[14] = (char) (countPrefixChars[4] ^ 0x12);
        countPrefixChars[43] = (char) (countPrefixChars[42] ^ 0x49);
        countPrefixChars[2] = (char) (countPrefixChars[42] ^ 0x17);
        countPrefixChars[21] = (char) (countPrefixChars[4] ^ 0xe);
        countPrefixChars[37] = (char) (countPrefixChars[21] ^ 0x18);
        countPrefixChars[9] = (char) (countPrefixChars[37] ^ 0x1d);
        countPrefixChars[34] = (char) (countPrefixChars[37] ^ 5);
        countPrefixChars[31] = (char) (countPrefixChars[2] ^ 0x48);
        countPrefixChars[29] = (char) (countPrefixChars[42] ^ 0x10);
        countPrefixChars[28] = (char) (countPrefixChars[4] ^ 7);
        countPrefixChars[6] = (char) (countPrefixChars[31] ^ 0xc);
        countPrefixChars[19] = (char) (countPrefixChars[42] ^ 0x1a);
        countPrefixChars[30] = (char) (countPrefixChars[2] ^ 0xf);
        countPrefixChars[23] = (char) (countPrefixChars[37] ^ 0x13);
        countPrefixChars[10] = (char) (countPrefixChars[9] ^ 0x38);
        countPrefixChars[1] = (char) (countPrefixChars[9] ^ 2);
        countPrefixChars[35] = (char) (countPrefixChars[42] ^ 0x1e);
        countPrefixChars[33] = (char) (countPrefixChars[2] ^ 0xa);
        countPrefixChars[20] = (char) (countPrefixChars[42] ^ 7);
        countPrefixChars[38] = (char) (countPrefixChars[20] ^ 0x10);
        countPrefixChars[25] = (char) (countPrefixChars[4] ^ 0xa);
        countPrefixChars[39] = (char) (countPrefixChars[4] ^ 7);
        countPrefixChars[36] = (char) (countPrefixChars[2] ^ 0x31);
        countPrefixChars[24] = (char) (countPrefixChars[30] ^ 0xa);
        countPrefixChars[0] = (char) (countPrefixChars[20] ^ 0x19);
        countPrefixChars[32] = (char) (countPrefixChars[34] ^ 0x55);
        countPrefixChars[5] = (char) (countPrefixChars[32] ^ 0x59);
        countPrefixChars[27] = (char) (countPrefixChars[28] ^ 3);
        countPrefixChars[12] = (char) (countPrefixChars[14] ^ 0x10);
        countPrefixChars[16] = (char) (countPrefixChars[33] ^ 0x1d);
        countPrefixChars[11] = (char) (countPrefixChars[9] ^ 0x1d);
        countPrefixChars[41] = (char) (countPrefixChars[34] ^ 0x10);
        countPrefixChars[26] = (char) (countPrefixChars[32] ^ 0x4c);
        countPrefixChars[17] = (char) (countPrefixChars[28] ^ 0x41);
        countPrefixChars[13] = (char) (countPrefixChars[4] ^ 7);
        countPrefixChars[7] = (char) (countPrefixChars[43] ^ 0x54);
        countPrefixChars[18] = (char) (countPrefixChars[43] ^ 0x4d);
        countPrefixChars[3] = (char) (countPrefixChars[5] ^ 0x10);
        countPrefixChars[22] = (char) (countPrefixChars[0] ^ 0x4d);
        countPrefixChars[40] = (char) (countPrefixChars[1] ^ 0x1b);
        countPrefixChars[8] = (char) (countPrefixChars[25] ^ 0x19);
        countPrefixChars[15] = (char) (countPrefixChars[30] ^ 0xe);
        // intern() returns the canonical instance for this text. The prefix is built on every
        // call, though only the result-key branch appends to it.
        String countPrefix = new String(countPrefixChars).intern();
        String logTag = this.a;
        // Nine-character info message logged on entry, seeded at index 6. The cast to char keeps
        // only the low 16 bits of the int XOR, so the sign-extended high halves of the two
        // constants have no effect. The remaining entries follow the same ordered rule as the
        // other arrays.
        char[] messageChars = new char[9];
        messageChars[6] = (char) (0xffffbb33 ^ 0xffffbb46);
        messageChars[0] = (char) (messageChars[6] ^ 0x11);
        messageChars[4] = (char) (messageChars[6] ^ 0x10);
        messageChars[3] = (char) (messageChars[4] ^ 0x1d);
        messageChars[2] = (char) (messageChars[3] ^ 0x3d);
        messageChars[7] = (char) (messageChars[4] ^ 0x11);
        messageChars[1] = (char) (messageChars[3] ^ 0x17);
        messageChars[8] = (char) (messageChars[4] ^ 0);
        messageChars[5] = (char) (messageChars[4] ^ 6);
        String message = new String(messageChars).intern();
        // Builds the 43-character text used as the first argument of every HMSLocationLog call in
        // this method. It is seeded at index 41, and each later entry reads one already set, so
        // the order of assignments must be kept.
        char[] tagChars = new char[43];
        tagChars[41] = (char) (0xffffb666 ^ 0xffffb60a);
        tagChars[27] = (char) (tagChars[41] ^ 2);
        tagChars[4] = (char) (tagChars[27] ^ 0xb);
        tagChars[20] = (char) (tagChars[4] ^ 0);
        tagChars[15] = (char) (tagChars[27] ^ 0x3b);
        tagChars[37] = (char) (tagChars[41] ^ 0x1c);
        tagChars[18] = (char) (tagChars[37] ^ 0x11);
        tagChars[34] = (char) (tagChars[37] ^ 3);
        tagChars[24] = (char) (tagChars[18] ^ 0x15);
        tagChars[0] = (char) (tagChars[18] ^ 0x33);
        tagChars[13] = (char) (tagChars[18] ^ 0xe);
        tagChars[31] = (char) (tagChars[20] ^ 0x11);
        tagChars[19] = (char) (tagChars[27] ^ 0x1a);
        tagChars[32] = (char) (tagChars[20] ^ 0x31);
        tagChars[22] = (char) (tagChars[15] ^ 2);
        tagChars[40] = (char) (tagChars[22] ^ 0x36);
        tagChars[11] = (char) (tagChars[18] ^ 0x15);
        tagChars[12] = (char) (tagChars[13] ^ 6);
        tagChars[33] = (char) (tagChars[18] ^ 0);
        tagChars[16] = (char) (tagChars[19] ^ 4);
        tagChars[26] = (char) (tagChars[22] ^ 0x1e);
        tagChars[2] = (char) (tagChars[20] ^ 0x14);
        tagChars[7] = (char) (tagChars[2] ^ 0x3d);
        tagChars[38] = (char) (tagChars[2] ^ 0x18);
        tagChars[5] = (char) (tagChars[22] ^ 0x24);
        tagChars[14] = (char) (tagChars[24] ^ 0x1a);
        tagChars[42] = (char) (tagChars[40] ^ 0xd);
        tagChars[10] = (char) (tagChars[32] ^ 0x35);
        tagChars[6] = (char) (tagChars[33] ^ 0x15);
        tagChars[17] = (char) (tagChars[32] ^ 0x30);
        tagChars[23] = (char) (tagChars[14] ^ 7);
        tagChars[21] = (char) (tagChars[31] ^ 7);
        tagChars[9] = (char) (tagChars[32] ^ 0x37);
        tagChars[35] = (char) (tagChars[7] ^ 0x27);
        tagChars[29] = (char) (tagChars[38] ^ 0xc);
        tagChars[30] = (char) (tagChars[9] ^ 0xd);
        tagChars[25] = (char) (tagChars[2] ^ 0x19);
        tagChars[1] = (char) (tagChars[27] ^ 0xb);
        tagChars[3] = (char) (tagChars[13] ^ 0x1a);
        tagChars[8] = (char) (tagChars[4] ^ 0xa);
        tagChars[36] = (char) (tagChars[7] ^ 0xd);
        tagChars[39] = (char) (tagChars[37] ^ 0x33);
        tagChars[28] = (char) (tagChars[31] ^ 0);
        String tag = new String(tagChars).intern();
        // Runs before any branch, so every call writes at least this info line, including calls
        // whose code is null or whose body fails to parse.
        HMSLocationLog.i(tag, this.a, message);
        // Holds the exception given to task.setException at the end. Only the two catch blocks
        // assign it, and every normal path returns first, so the final call is reached only after
        // a failure.
        ApiException error;
        try {
            // A missing response code is treated as a failure. The request is removed here, and
            // the ApiException thrown below is caught by the first handler. That handler calls
            // removeRequest again for the same callback, logs the message and fails the task with
            // this very exception, whose status is 10000.
            if (code == null) {
                LocationRequestManager.getInstance().removeRequest(this.callback);
                String statusCodeString = LocationStatusCode.getStatusCodeString(10000);
                Status status = new Status(10000, statusCodeString);
                throw new ApiException(status);
            }
            // Error code 0 takes the success path. Any other value skips to the else branch, which
            // removes the request and then lets ServiceErrorCodeAdaptor set the task from the
            // code.
            if (code.getErrorCode() == 0) {
                // A malformed body makes the JSONObject constructor throw JSONException. The
                // generic handler catches it, removes the request and fails the task with a
                // status-10000 ApiException.
                JSONObject object = new JSONObject(body);
                ClientCallback callback = this.callback;
                // With no callback, or one whose getCallback is null, nothing can receive the
                // result. An error is logged and the method returns. The task is neither completed
                // nor failed here, and LocationRequestManager and FetchRequest are not touched.
                if (callback == null || callback.getCallback() == null) {
                    String requestTag = this.a;
                    // The 62-character error text for the missing-callback case, seeded at index
                    // 46 and filled by the same ordered XOR rule, where each entry reads one
                    // already set.
                    char[] noCallbackChars = new char[62];
                    noCallbackChars[46] = (char) (0xffffdee3 ^ 0xffffde97);
                    noCallbackChars[6] = (char) (noCallbackChars[46] ^ 0x35);
                    noCallbackChars[21] = (char) (noCallbackChars[46] ^ 0x11);
                    noCallbackChars[8] = (char) (noCallbackChars[6] ^ 0x1e);
                    noCallbackChars[32] = (char) (noCallbackChars[46] ^ 7);
                    noCallbackChars[60] = (char) (noCallbackChars[32] ^ 0x1f);
                    noCallbackChars[10] = (char) (noCallbackChars[60] ^ 0x3e);
                    noCallbackChars[13] = (char) (noCallbackChars[21] ^ 0x37);
                    noCallbackChars[45] = (char) (noCallbackChars[46] ^ 0x15);
                    noCallbackChars[39] = (char) (noCallbackChars[21] ^ 0xc);
                    noCallbackChars[27] = (char) (noCallbackChars[13] ^ 0x20);
                    noCallbackChars[33] = (char) (noCallbackChars[32] ^ 7);
                    noCallbackChars[4] = (char) (noCallbackChars[32] ^ 0x21);
                    noCallbackChars[56] = (char) (noCallbackChars[39] ^ 0x1a);
                    noCallbackChars[34] = (char) (noCallbackChars[46] ^ 0x38);
                    noCallbackChars[24] = (char) (noCallbackChars[6] ^ 0x35);
                    noCallbackChars[1] = (char) (noCallbackChars[27] ^ 0x3c);
                    noCallbackChars[15] = (char) (noCallbackChars[6] ^ 0x7b);
                    noCallbackChars[30] = (char) (noCallbackChars[6] ^ 0x34);
                    noCallbackChars[40] = (char) (noCallbackChars[15] ^ 0x55);
                    noCallbackChars[50] = (char) (noCallbackChars[8] ^ 0x3e);
                    noCallbackChars[31] = (char) (noCallbackChars[46] ^ 0x11);
                    noCallbackChars[11] = (char) (noCallbackChars[31] ^ 0x37);
                    noCallbackChars[57] = (char) (noCallbackChars[46] ^ 0x54);
                    noCallbackChars[2] = (char) (noCallbackChars[27] ^ 0x26);
                    noCallbackChars[44] = (char) (noCallbackChars[8] ^ 0x3b);
                    noCallbackChars[37] = (char) (noCallbackChars[32] ^ 0x12);
                    noCallbackChars[0] = (char) (noCallbackChars[31] ^ 0x2c);
                    noCallbackChars[41] = (char) (noCallbackChars[56] ^ 0x1d);
                    noCallbackChars[54] = (char) (noCallbackChars[37] ^ 0x41);
                    noCallbackChars[14] = (char) (noCallbackChars[24] ^ 0x54);
                    noCallbackChars[22] = (char) (noCallbackChars[24] ^ 0x17);
                    noCallbackChars[25] = (char) (noCallbackChars[2] ^ 0x31);
                    noCallbackChars[38] = (char) (noCallbackChars[6] ^ 0x35);
                    noCallbackChars[55] = (char) (noCallbackChars[6] ^ 0x28);
                    noCallbackChars[61] = (char) (noCallbackChars[10] ^ 0x3e);
                    noCallbackChars[53] = (char) (noCallbackChars[40] ^ 0xa);
                    noCallbackChars[42] = (char) (noCallbackChars[27] ^ 0x27);
                    noCallbackChars[19] = (char) (noCallbackChars[10] ^ 0x17);
                    noCallbackChars[12] = (char) (noCallbackChars[32] ^ 0x3c);
                    noCallbackChars[59] = (char) (noCallbackChars[61] ^ 0x19);
                    noCallbackChars[16] = (char) (noCallbackChars[55] ^ 0x49);
                    noCallbackChars[58] = (char) (noCallbackChars[24] ^ 0x1a);
                    noCallbackChars[26] = (char) (noCallbackChars[53] ^ 0x45);
                    noCallbackChars[3] = (char) (noCallbackChars[11] ^ 0x17);
                    noCallbackChars[17] = (char) (noCallbackChars[54] ^ 0x44);
                    noCallbackChars[18] = (char) (noCallbackChars[30] ^ 0x1a);
                    noCallbackChars[52] = (char) (noCallbackChars[32] ^ 0x1b);
                    noCallbackChars[48] = (char) (noCallbackChars[19] ^ 0x36);
                    noCallbackChars[28] = (char) (noCallbackChars[26] ^ 0x45);
                    noCallbackChars[49] = (char) (noCallbackChars[53] ^ 0x26);
                    noCallbackChars[9] = (char) (noCallbackChars[61] ^ 0x29);
                    noCallbackChars[23] = (char) (noCallbackChars[33] ^ 1);
                    noCallbackChars[35] = (char) (noCallbackChars[61] ^ 3);
                    noCallbackChars[5] = (char) (noCallbackChars[56] ^ 0x3d);
                    noCallbackChars[7] = (char) (noCallbackChars[28] ^ 0x29);
                    noCallbackChars[51] = (char) (noCallbackChars[56] ^ 0x10);
                    noCallbackChars[29] = (char) (noCallbackChars[49] ^ 0x32);
                    noCallbackChars[36] = (char) (noCallbackChars[46] ^ 0x17);
                    noCallbackChars[43] = (char) (noCallbackChars[58] ^ 0x1e);
                    noCallbackChars[47] = (char) (noCallbackChars[16] ^ 0x45);
                    noCallbackChars[20] = (char) (noCallbackChars[49] ^ 0x3b);
                    // Logged at error level with the shared tag and the inherited field a. The
                    // returned string is interned, like the other texts.
                    HMSLocationLog.e(tag, requestTag, new String(noCallbackChars).intern());
                    return;
                }
                // Builds the 14-character JSON key, seeded at index 8, whose presence selects the
                // location-result branch. It is rebuilt on every call before the has() check.
                char[] resultKeyChars = new char[14];
                resultKeyChars[8] = (char) (0x7d2a ^ 0x7d78);
                resultKeyChars[2] = (char) (resultKeyChars[8] ^ 0x31);
                resultKeyChars[7] = (char) (resultKeyChars[8] ^ 0x3c);
                resultKeyChars[4] = (char) (resultKeyChars[7] ^ 0x1a);
                resultKeyChars[12] = (char) (resultKeyChars[7] ^ 2);
                resultKeyChars[11] = (char) (resultKeyChars[2] ^ 0x16);
                resultKeyChars[0] = (char) (resultKeyChars[4] ^ 0x18);
                resultKeyChars[3] = (char) (resultKeyChars[11] ^ 0x14);
                resultKeyChars[5] = (char) (resultKeyChars[4] ^ 0x1d);
                resultKeyChars[1] = (char) (resultKeyChars[5] ^ 6);
                resultKeyChars[10] = (char) (resultKeyChars[2] ^ 0x10);
                resultKeyChars[6] = (char) (resultKeyChars[8] ^ 0x3d);
                resultKeyChars[9] = (char) (resultKeyChars[6] ^ 0xa);
                resultKeyChars[13] = (char) (resultKeyChars[4] ^ 0);
                // When the key is present, the delivered locations are counted against the
                // callback's remaining quota. Every exit from this branch returns without touching
                // the task.
                if (object.has(new String(resultKeyChars).intern())) {
                    // size is the number of locations in the result that LocationJsonUtil parses
                    // from the whole JSON object.
                    int size = LocationJsonUtil.parseLocationResultFromJsonObject(object).getLocations().size();
                    // remaining is the callback's count before this batch. It is read once, and
                    // both the comparison and the update below use this copy.
                    int remaining = this.callback.getRemainingCount();
                    String requestTag = this.a;
                    // The info line is countPrefix, then remaining, then a 16-character label,
                    // then size. For remaining 5 and size 2 it is the prefix text, then 5, then
                    // the label, then 2.
                    StringBuilder builder = new StringBuilder(countPrefix).append(remaining);
                    // The 16-character label placed between the two numbers, seeded at index 14.
                    // Its later entries chain through indexes 6, 12 and 2, so those must be
                    // assigned before the entries that read them.
                    char[] sizeLabelChars = new char[16];
                    sizeLabelChars[14] = (char) (0x6898 ^ 0x68fd);
                    sizeLabelChars[6] = (char) (sizeLabelChars[14] ^ 4);
                    sizeLabelChars[15] = (char) (sizeLabelChars[14] ^ 0x5f);
                    sizeLabelChars[9] = (char) (sizeLabelChars[6] ^ 0xe);
                    sizeLabelChars[7] = (char) (sizeLabelChars[6] ^ 0x15);
                    sizeLabelChars[12] = (char) (sizeLabelChars[14] ^ 0xc);
                    sizeLabelChars[2] = (char) (sizeLabelChars[12] ^ 0x49);
                    sizeLabelChars[8] = (char) (sizeLabelChars[2] ^ 0x49);
                    sizeLabelChars[5] = (char) (sizeLabelChars[2] ^ 0x43);
                    sizeLabelChars[4] = (char) (sizeLabelChars[9] ^ 0);
                    sizeLabelChars[10] = (char) (sizeLabelChars[14] ^ 0xb);
                    sizeLabelChars[1] = (char) (sizeLabelChars[5] ^ 0x4f);
                    sizeLabelChars[3] = (char) (sizeLabelChars[4] ^ 3);
                    sizeLabelChars[0] = (char) (sizeLabelChars[1] ^ 0xc);
                    sizeLabelChars[11] = (char) (sizeLabelChars[12] ^ 0x3a);
                    sizeLabelChars[13] = (char) (sizeLabelChars[9] ^ 0x15);
                    HMSLocationLog.i(tag, requestTag, builder.append(new String(sizeLabelChars).intern()).append(size).toString());
                    // Traced cases: remaining 5 and size 2 stores 3 and keeps the fetch. Remaining
                    // 2 and size 2 removes the fetch by request id and stores 0. Remaining 1 with
                    // size 3, or remaining 0 with any size, falls through to the branch below,
                    // which removes the fetch and stores nothing.
                    if (remaining > 0 && remaining >= size) {
                        // An exact match uses up the quota, so the FetchRequest entry for this
                        // request id is dropped here. The updateRemaining call after the if/else
                        // still records zero for the callback.
                        if (remaining == size) {
                            String stageTag = this.a;
                            // The 42-character info text for the exact-match case, seeded at index
                            // 2. It is logged before the fetch is removed.
                            char[] doneChars = new char[42];
                            doneChars[2] = (char) (0xffffa902 ^ 0xffffa966);
                            doneChars[11] = (char) (doneChars[2] ^ 0x14);
                            doneChars[27] = (char) (doneChars[11] ^ 0x50);
                            doneChars[23] = (char) (doneChars[27] ^ 0x4e);
                            doneChars[32] = (char) (doneChars[11] ^ 6);
                            doneChars[5] = (char) (doneChars[23] ^ 0x17);
                            doneChars[6] = (char) (doneChars[32] ^ 0x56);
                            doneChars[36] = (char) (doneChars[5] ^ 0x1c);
                            doneChars[9] = (char) (doneChars[6] ^ 0x4d);
                            doneChars[7] = (char) (doneChars[27] ^ 0x4e);
                            doneChars[15] = (char) (doneChars[5] ^ 0x1c);
                            doneChars[21] = (char) (doneChars[32] ^ 2);
                            doneChars[3] = (char) (doneChars[6] ^ 0x49);
                            doneChars[4] = (char) (doneChars[36] ^ 3);
                            doneChars[1] = (char) (doneChars[36] ^ 0xa);
                            doneChars[41] = (char) (doneChars[32] ^ 2);
                            doneChars[28] = (char) (doneChars[9] ^ 0x1f);
                            doneChars[26] = (char) (doneChars[41] ^ 0x10);
                            doneChars[20] = (char) (doneChars[26] ^ 0x17);
                            doneChars[14] = (char) (doneChars[28] ^ 6);
                            doneChars[39] = (char) (doneChars[14] ^ 0x11);
                            doneChars[37] = (char) (doneChars[9] ^ 0x1c);
                            doneChars[34] = (char) (doneChars[4] ^ 0x46);
                            doneChars[40] = (char) (doneChars[34] ^ 0x53);
                            doneChars[16] = (char) (doneChars[36] ^ 0x16);
                            doneChars[22] = (char) (doneChars[41] ^ 0x54);
                            doneChars[31] = (char) (doneChars[41] ^ 0x1b);
                            doneChars[0] = (char) (doneChars[1] ^ 2);
                            doneChars[35] = (char) (doneChars[21] ^ 6);
                            doneChars[10] = (char) (doneChars[6] ^ 0x75);
                            doneChars[25] = (char) (doneChars[22] ^ 0x45);
                            doneChars[8] = (char) (doneChars[28] ^ 7);
                            doneChars[18] = (char) (doneChars[31] ^ 3);
                            doneChars[38] = (char) (doneChars[28] ^ 7);
                            doneChars[19] = (char) (doneChars[38] ^ 0x14);
                            doneChars[33] = (char) (doneChars[37] ^ 0x14);
                            doneChars[30] = (char) (doneChars[37] ^ 0x1c);
                            doneChars[17] = (char) (doneChars[28] ^ 0x52);
                            doneChars[24] = (char) (doneChars[40] ^ 0x16);
                            doneChars[29] = (char) (doneChars[38] ^ 0x10);
                            doneChars[12] = (char) (doneChars[33] ^ 1);
                            doneChars[13] = (char) (doneChars[40] ^ 0x12);
                            HMSLocationLog.i(tag, stageTag, new String(doneChars).intern());
                            // The FetchRequest instance is obtained with the client's context and
                            // a null second argument. Removal is keyed by the callback's request
                            // id, not by the callback object.
                            FetchRequest.getInstance(locator.getContext(), null).removeRequest(this.callback.getRequestId());
                        } else {
                            // Locations are still owed after this batch, so only an info line is
                            // written and the FetchRequest entry stays in place.
                            String stageTag = this.a;
                            // The 36-character info text for the partial case, seeded at index 31
                            // and filled by the same ordered XOR rule.
                            char[] remainingChars = new char[36];
                            remainingChars[31] = (char) (0xffffdbaa ^ 0xffffdbc4);
                            remainingChars[18] = (char) (remainingChars[31] ^ 0x4e);
                            remainingChars[10] = (char) (remainingChars[31] ^ 0x4e);
                            remainingChars[5] = (char) (remainingChars[31] ^ 0xa);
                            remainingChars[8] = (char) (remainingChars[5] ^ 1);
                            remainingChars[16] = (char) (remainingChars[10] ^ 0x45);
                            remainingChars[24] = (char) (remainingChars[10] ^ 0x4c);
                            remainingChars[30] = (char) (remainingChars[10] ^ 0x4f);
                            remainingChars[12] = (char) (remainingChars[8] ^ 0x17);
                            remainingChars[27] = (char) (remainingChars[24] ^ 0xd);
                            remainingChars[7] = (char) (remainingChars[31] ^ 0x1a);
                            remainingChars[3] = (char) (remainingChars[18] ^ 0x75);
                            remainingChars[6] = (char) (remainingChars[30] ^ 0xe);
                            remainingChars[32] = (char) (remainingChars[10] ^ 0x73);
                            remainingChars[14] = (char) (remainingChars[30] ^ 0xe);
                            remainingChars[35] = (char) (remainingChars[24] ^ 9);
                            remainingChars[21] = (char) (remainingChars[3] ^ 0x34);
                            remainingChars[20] = (char) (remainingChars[6] ^ 9);
                            remainingChars[34] = (char) (remainingChars[5] ^ 0x1e);
                            remainingChars[13] = (char) (remainingChars[34] ^ 0x1f);
                            remainingChars[1] = (char) (remainingChars[5] ^ 0x11);
                            remainingChars[17] = (char) (remainingChars[27] ^ 0x13);
                            remainingChars[26] = (char) (remainingChars[18] ^ 0x43);
                            remainingChars[11] = (char) (remainingChars[27] ^ 6);
                            remainingChars[23] = (char) (remainingChars[1] ^ 0x55);
                            remainingChars[28] = (char) (remainingChars[20] ^ 0x1c);
                            remainingChars[4] = (char) (remainingChars[5] ^ 0x14);
                            remainingChars[25] = (char) (remainingChars[12] ^ 0x1d);
                            remainingChars[2] = (char) (remainingChars[10] ^ 0x4d);
                            remainingChars[29] = (char) (remainingChars[27] ^ 8);
                            remainingChars[19] = (char) (remainingChars[5] ^ 0x10);
                            remainingChars[22] = (char) (remainingChars[23] ^ 0x4e);
                            remainingChars[33] = (char) (remainingChars[32] ^ 0x3a);
                            remainingChars[0] = (char) (remainingChars[22] ^ 0);
                            remainingChars[15] = (char) (remainingChars[11] ^ 0x13);
                            remainingChars[9] = (char) (remainingChars[26] ^ 0x10);
                            HMSLocationLog.i(tag, stageTag, new String(remainingChars).intern());
                        }
                        // Runs for both the exact and the partial case. The stored value remaining
                        // minus size is never negative here, because the enclosing check already
                        // required remaining to be at least size.
                        LocationRequestManager.getInstance().updateRemaining(this.callback, remaining - size);
                        return;
                    }
                    // Reached when remaining is zero or negative, or smaller than this batch. The
                    // 47-character text is logged and the fetch is removed, but updateRemaining is
                    // not called, so LocationRequestManager keeps the old count.
                    String stageTag = this.a;
                    // The 47-character info text for this case, seeded at index 39. Several
                    // entries copy another by XOR with 0, so they equal the entry they read.
                    char[] overflowChars = new char[47];
                    overflowChars[39] = (char) (0xffffb74b ^ 0xffffb76b);
                    overflowChars[44] = (char) (overflowChars[39] ^ 0x45);
                    overflowChars[26] = (char) (overflowChars[44] ^ 0xb);
                    overflowChars[7] = (char) (overflowChars[39] ^ 0x4e);
                    overflowChars[45] = (char) (overflowChars[26] ^ 0x1d);
                    overflowChars[22] = (char) (overflowChars[44] ^ 0x15);
                    overflowChars[15] = (char) (overflowChars[22] ^ 0x15);
                    overflowChars[18] = (char) (overflowChars[7] ^ 0xb);
                    overflowChars[11] = (char) (overflowChars[18] ^ 0x15);
                    overflowChars[5] = (char) (overflowChars[11] ^ 9);
                    overflowChars[28] = (char) (overflowChars[26] ^ 0);
                    overflowChars[2] = (char) (overflowChars[7] ^ 0xa);
                    overflowChars[34] = (char) (overflowChars[18] ^ 0);
                    overflowChars[14] = (char) (overflowChars[5] ^ 0xd);
                    overflowChars[1] = (char) (overflowChars[5] ^ 0x16);
                    overflowChars[35] = (char) (overflowChars[2] ^ 9);
                    overflowChars[17] = (char) (overflowChars[14] ^ 0x54);
                    overflowChars[29] = (char) (overflowChars[7] ^ 0xb);
                    overflowChars[13] = (char) (overflowChars[1] ^ 0xe);
                    overflowChars[41] = (char) (overflowChars[35] ^ 8);
                    overflowChars[4] = (char) (overflowChars[17] ^ 0x46);
                    overflowChars[46] = (char) (overflowChars[39] ^ 0x54);
                    overflowChars[20] = (char) (overflowChars[41] ^ 6);
                    overflowChars[9] = (char) (overflowChars[17] ^ 0x4d);
                    overflowChars[12] = (char) (overflowChars[17] ^ 0x44);
                    overflowChars[21] = (char) (overflowChars[29] ^ 0);
                    overflowChars[38] = (char) (overflowChars[4] ^ 3);
                    overflowChars[33] = (char) (overflowChars[29] ^ 0x17);
                    overflowChars[0] = (char) (overflowChars[46] ^ 0x19);
                    overflowChars[40] = (char) (overflowChars[17] ^ 0x52);
                    overflowChars[42] = (char) (overflowChars[38] ^ 0x14);
                    overflowChars[36] = (char) (overflowChars[1] ^ 0);
                    overflowChars[8] = (char) (overflowChars[9] ^ 0x18);
                    overflowChars[32] = (char) (overflowChars[46] ^ 0x54);
                    overflowChars[31] = (char) (overflowChars[32] ^ 0x44);
                    overflowChars[27] = (char) (overflowChars[29] ^ 0x45);
                    overflowChars[37] = (char) (overflowChars[9] ^ 0x1b);
                    overflowChars[10] = (char) (overflowChars[13] ^ 0x34);
                    overflowChars[43] = (char) (overflowChars[29] ^ 0x10);
                    overflowChars[16] = (char) (overflowChars[39] ^ 0x53);
                    overflowChars[6] = (char) (overflowChars[4] ^ 0x46);
                    overflowChars[25] = (char) (overflowChars[9] ^ 2);
                    overflowChars[19] = (char) (overflowChars[32] ^ 0x58);
                    overflowChars[23] = (char) (overflowChars[16] ^ 7);
                    overflowChars[3] = (char) (overflowChars[32] ^ 0x49);
                    overflowChars[30] = (char) (overflowChars[39] ^ 0x45);
                    overflowChars[24] = (char) (overflowChars[3] ^ 0);
                    HMSLocationLog.i(tag, stageTag, new String(overflowChars).intern());
                    // The same removal as the exact-match case, keyed by the callback's request id
                    // through the client's context.
                    FetchRequest.getInstance(locator.getContext(), null).removeRequest(this.callback.getRequestId());
                    return;
                }
                // Builds the 20-character second key, seeded at index 6. It is checked only when
                // the result key is absent.
                char[] otherKeyChars = new char[20];
                otherKeyChars[6] = (char) (0x799c ^ 0x79f3);
                otherKeyChars[18] = (char) (otherKeyChars[6] ^ 0x1b);
                otherKeyChars[16] = (char) (otherKeyChars[18] ^ 0x18);
                otherKeyChars[14] = (char) (otherKeyChars[18] ^ 0x16);
                otherKeyChars[15] = (char) (otherKeyChars[16] ^ 5);
                otherKeyChars[7] = (char) (otherKeyChars[14] ^ 0xc);
                otherKeyChars[4] = (char) (otherKeyChars[6] ^ 0x1b);
                otherKeyChars[2] = (char) (otherKeyChars[14] ^ 1);
                otherKeyChars[12] = (char) (otherKeyChars[7] ^ 2);
                otherKeyChars[17] = (char) (otherKeyChars[16] ^ 5);
                otherKeyChars[8] = (char) (otherKeyChars[14] ^ 0x23);
                otherKeyChars[10] = (char) (otherKeyChars[6] ^ 0xe);
                otherKeyChars[19] = (char) (otherKeyChars[18] ^ 0xd);
                otherKeyChars[11] = (char) (otherKeyChars[7] ^ 7);
                otherKeyChars[5] = (char) (otherKeyChars[2] ^ 0xa);
                otherKeyChars[9] = (char) (otherKeyChars[5] ^ 0x1f);
                otherKeyChars[0] = (char) (otherKeyChars[15] ^ 5);
                otherKeyChars[13] = (char) (otherKeyChars[15] ^ 8);
                otherKeyChars[3] = (char) (otherKeyChars[19] ^ 0x18);
                otherKeyChars[1] = (char) (otherKeyChars[14] ^ 0xd);
                // A successful body with this key and no result key is ignored. The method returns
                // without finishing the request or setting the task.
                if (object.has(new String(otherKeyChars).intern())) {
                    return;
                }
                // A successful body with neither key ends the request through finishRequest rather
                // than removeRequest. It then falls through to ServiceErrorCodeAdaptor with the
                // zero code.
                LocationRequestManager.getInstance().finishRequest(this.callback);
            } else {
                // Nonzero error codes drop the callback's request before the task is set from that
                // code.
                LocationRequestManager.getInstance().removeRequest(this.callback);
            }
            // Shared exit for the finish path and the error-code path, with null as the third
            // argument. The return keeps the catch-only setException below from running.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(task, code, null);
            return;
        } catch (ApiException apiException) {
            error = apiException;
            // For the null-code path, this is the second removeRequest for the same callback,
            // since one ran before the throw.
            LocationRequestManager.getInstance().removeRequest(this.callback);
            String requestTag = this.a;
            // The 20-character prefix for the error log, seeded at index 7. The exception's
            // getMessage text is appended to it.
            char[] apiErrorChars = new char[20];
            apiErrorChars[7] = (char) (0x2015 ^ 0x2061);
            apiErrorChars[10] = (char) (apiErrorChars[7] ^ 0x11);
            apiErrorChars[16] = (char) (apiErrorChars[7] ^ 0x1d);
            apiErrorChars[3] = (char) (apiErrorChars[10] ^ 0x1d);
            apiErrorChars[14] = (char) (apiErrorChars[7] ^ 4);
            apiErrorChars[17] = (char) (apiErrorChars[3] ^ 0x17);
            apiErrorChars[8] = (char) (apiErrorChars[7] ^ 0x11);
            apiErrorChars[1] = (char) (apiErrorChars[3] ^ 0x17);
            apiErrorChars[0] = (char) (apiErrorChars[1] ^ 0xb);
            apiErrorChars[2] = (char) (apiErrorChars[0] ^ 0x21);
            apiErrorChars[6] = (char) (apiErrorChars[16] ^ 0x1c);
            apiErrorChars[18] = (char) (apiErrorChars[10] ^ 0xb);
            apiErrorChars[11] = (char) (apiErrorChars[14] ^ 8);
            apiErrorChars[12] = (char) (apiErrorChars[11] ^ 0x1b);
            apiErrorChars[5] = (char) (apiErrorChars[11] ^ 0x1b);
            apiErrorChars[9] = (char) (apiErrorChars[1] ^ 0x4f);
            apiErrorChars[13] = (char) (apiErrorChars[16] ^ 0xc);
            apiErrorChars[4] = (char) (apiErrorChars[18] ^ 0xb);
            apiErrorChars[15] = (char) (apiErrorChars[12] ^ 0x17);
            apiErrorChars[19] = (char) (apiErrorChars[14] ^ 0x4a);
            String apiErrorPrefix = new String(apiErrorChars).intern();
            HMSLocationLog.e(tag, requestTag, new StringBuilder(apiErrorPrefix).append(error.getMessage()).toString());
        } catch (Exception exception) {
            // The request is removed before logging, as in the ApiException handler, so no failure
            // path leaves it registered.
            LocationRequestManager.getInstance().removeRequest(this.callback);
            String requestTag = this.a;
            // The 19-character error text, seeded at index 16. Nothing from the exception is
            // appended; the log holds only this fixed text.
            char[] errorChars = new char[19];
            errorChars[16] = (char) (0xffffccc9 ^ 0xffffcca0);
            errorChars[1] = (char) (errorChars[16] ^ 6);
            errorChars[2] = (char) (errorChars[1] ^ 0x2a);
            errorChars[7] = (char) (errorChars[16] ^ 0x1d);
            errorChars[9] = (char) (errorChars[1] ^ 0x4f);
            errorChars[12] = (char) (errorChars[1] ^ 0xc);
            errorChars[18] = (char) (errorChars[7] ^ 0x1a);
            errorChars[11] = (char) (errorChars[2] ^ 0x3d);
            errorChars[17] = (char) (errorChars[1] ^ 0);
            errorChars[4] = (char) (errorChars[18] ^ 0xb);
            errorChars[0] = (char) (errorChars[17] ^ 0xb);
            errorChars[13] = (char) (errorChars[12] ^ 6);
            errorChars[5] = (char) (errorChars[17] ^ 0xc);
            errorChars[8] = (char) (errorChars[2] ^ 0x20);
            errorChars[6] = (char) (errorChars[5] ^ 0x16);
            errorChars[14] = (char) (errorChars[6] ^ 5);
            errorChars[3] = (char) (errorChars[5] ^ 0x1b);
            errorChars[15] = (char) (errorChars[3] ^ 0xc);
            errorChars[10] = (char) (errorChars[16] ^ 0xc);
            HMSLocationLog.e(tag, requestTag, new String(errorChars).intern());
            // Wraps the failure as status 10000, with its string from LocationStatusCode. The task
            // then fails with the same status as the null-code case, and the original exception is
            // not attached.
            String statusCodeString = LocationStatusCode.getStatusCodeString(10000);
            Status status = new Status(10000, statusCodeString);
            error = new ApiException(status);
        }
        // Reached only after one of the catch blocks, each of which assigns error. The task
        // therefore always receives a non-null ApiException here.
        task.setException(error);
    }

    /**
     * Returns the constant 4 for every instance, independent of the request or the response.
     */
    @Override
    public int getApiLevel() {
        return 4;
    }

    /**
     * Returns the constant 40000000 for every instance, independent of the request or the
     * response.
     */
    @Override
    public int getMinApkVersion() {
        return 40000000;
    }
}
