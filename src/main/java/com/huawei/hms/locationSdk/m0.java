/*
 * Handles the service reply for an API call on a LocationClient3 that yields no result value. It
 * logs an info line, then hands a non-null response code to ServiceErrorCodeAdaptor. If the
 * response code is null, or any step throws, it logs an error and passes an ApiException to the
 * task source. Log tag and messages are rebuilt from XOR-encoded character arrays on each run, and
 * each log call also carries the tag string stored in n0's field a.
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
 * Bound to LocationClient3 with a Void result, so success carries no payload; everything a caller
 * learns comes from how the task source is completed.
 */
public class m0 extends n0<LocationClient3, Void> {
    /**
     * uri and json go up through n0 to TaskApiCall, while logTag is kept in field a and passed as
     * the second argument to each HMSLocationLog call below.
     */
    public m0(String uri, String json, String logTag) {
        super(uri, json, logTag);
    }

    /**
     * Neither client nor body is read here; the outcome depends only on whether responseErrorCode
     * is null and on what ServiceErrorCodeAdaptor does with it.
     */
    @Override
    protected void doExecute(LocationClient3 client, ResponseErrorCode responseErrorCode, String body, TaskCompletionSource<Void> taskCompletionSource) {
        // Each slot is filled by XOR, from the seed constant or from a slot set on an earlier
        // line, so the order of these assignments matters: moving a line above the one that fills
        // its source slot would XOR against '\0' and change the character.
        char[] tagChars = new char[23];
        tagChars[14] = (char) (0xe2 ^ 0x91);
        tagChars[21] = (char) (tagChars[14] ^ 0x1f);
        tagChars[19] = (char) (tagChars[14] ^ 0x30);
        tagChars[13] = (char) (tagChars[21] ^ 0xd);
        tagChars[9] = (char) (tagChars[21] ^ 0xf);
        tagChars[11] = (char) (tagChars[13] ^ 0x12);
        tagChars[16] = (char) (tagChars[14] ^ 0x32);
        tagChars[0] = (char) (tagChars[16] ^ 0);
        tagChars[18] = (char) (tagChars[16] ^ 0x28);
        tagChars[17] = (char) (tagChars[14] ^ 3);
        tagChars[6] = (char) (tagChars[9] ^ 5);
        tagChars[5] = (char) (tagChars[11] ^ 0x1c);
        tagChars[3] = (char) (tagChars[0] ^ 6);
        tagChars[20] = (char) (tagChars[14] ^ 0x12);
        tagChars[22] = (char) (tagChars[5] ^ 3);
        tagChars[7] = (char) (tagChars[5] ^ 0xa);
        tagChars[8] = (char) (tagChars[22] ^ 2);
        tagChars[10] = (char) (tagChars[0] ^ 0x24);
        tagChars[2] = (char) (tagChars[17] ^ 0x14);
        tagChars[15] = (char) (tagChars[21] ^ 7);
        tagChars[1] = (char) (tagChars[19] ^ 0x27);
        tagChars[4] = (char) (tagChars[15] ^ 0xe);
        tagChars[12] = (char) (tagChars[21] ^ 0x38);
        // intern returns the pooled instance, so repeated calls reuse one String object for the
        // same tag text.
        String tag = new String(tagChars).intern();
        try {
            // Built the same way as the tag and logged at info level before the response code is
            // examined, so it appears on every call, including failing ones.
            char[] messageChars = new char[23];
            messageChars[22] = (char) (0x2300 ^ 0x2365);
            messageChars[21] = (char) (messageChars[22] ^ 0x11);
            messageChars[15] = (char) (messageChars[22] ^ 0xa);
            messageChars[6] = (char) (messageChars[21] ^ 0x1b);
            messageChars[9] = (char) (messageChars[21] ^ 0x1a);
            messageChars[2] = (char) (messageChars[15] ^ 0xb);
            messageChars[1] = (char) (messageChars[22] ^ 1);
            messageChars[17] = (char) (messageChars[21] ^ 0xc);
            messageChars[7] = (char) (messageChars[9] ^ 8);
            messageChars[0] = (char) (messageChars[2] ^ 5);
            messageChars[16] = (char) (messageChars[0] ^ 0x24);
            messageChars[4] = (char) (messageChars[21] ^ 0x13);
            messageChars[14] = (char) (messageChars[16] ^ 0x21);
            messageChars[5] = (char) (messageChars[6] ^ 0xa);
            messageChars[18] = (char) (messageChars[0] ^ 4);
            messageChars[20] = (char) (messageChars[4] ^ 0x12);
            messageChars[19] = (char) (messageChars[9] ^ 0xd);
            messageChars[8] = (char) (messageChars[20] ^ 0x10);
            messageChars[3] = (char) (messageChars[19] ^ 0x43);
            messageChars[10] = (char) (messageChars[16] ^ 0x26);
            messageChars[11] = (char) (messageChars[9] ^ 0xb);
            messageChars[13] = (char) (messageChars[18] ^ 0x45);
            messageChars[12] = (char) (messageChars[4] ^ 0x14);
            HMSLocationLog.i(tag, this.a, new String(messageChars).intern());
            // A null response code is turned into an ApiException with status 10000 and its
            // LocationStatusCode string; throwing it sends control to the ApiException handler
            // below rather than the generic one.
            if (responseErrorCode == null) {
                Status status = new Status(10000, LocationStatusCode.getStatusCodeString(10000));
                throw new ApiException(status);
            }
            // The adaptor receives the task source, the response code and null as its third
            // argument; this line is the only path that does not end in this method's own error
            // handling.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskCompletionSource, responseErrorCode, null);
        } catch (ApiException e) {
            char[] messageChars = new char[34];
            messageChars[9] = (char) (0x4a6e ^ 0x4a00);
            messageChars[17] = (char) (messageChars[9] ^ 0x16);
            messageChars[0] = (char) (messageChars[17] ^ 0x19);
            messageChars[3] = (char) (messageChars[17] ^ 0x58);
            messageChars[26] = (char) (messageChars[9] ^ 0xd);
            messageChars[7] = (char) (messageChars[0] ^ 7);
            messageChars[30] = (char) (messageChars[17] ^ 0x11);
            messageChars[25] = (char) (messageChars[17] ^ 0);
            messageChars[18] = (char) (messageChars[9] ^ 0xb);
            messageChars[28] = (char) (messageChars[17] ^ 8);
            messageChars[10] = (char) (messageChars[9] ^ 0xd);
            messageChars[15] = (char) (messageChars[0] ^ 0xe);
            messageChars[8] = (char) (messageChars[28] ^ 0x15);
            messageChars[32] = (char) (messageChars[10] ^ 0xd);
            messageChars[14] = (char) (messageChars[28] ^ 0x14);
            messageChars[4] = (char) (messageChars[10] ^ 4);
            messageChars[31] = (char) (messageChars[25] ^ 0x17);
            messageChars[29] = (char) (messageChars[26] ^ 0x17);
            messageChars[23] = (char) (messageChars[8] ^ 0x45);
            messageChars[5] = (char) (messageChars[15] ^ 0xa);
            messageChars[33] = (char) (messageChars[26] ^ 0x59);
            messageChars[2] = (char) (messageChars[14] ^ 0);
            messageChars[27] = (char) (messageChars[18] ^ 0);
            messageChars[1] = (char) (messageChars[23] ^ 0x44);
            messageChars[13] = (char) (messageChars[33] ^ 0x1a);
            messageChars[19] = (char) (messageChars[32] ^ 0xd);
            messageChars[11] = (char) (messageChars[33] ^ 0x5f);
            messageChars[21] = (char) (messageChars[27] ^ 0x11);
            messageChars[16] = (char) (messageChars[26] ^ 0x26);
            messageChars[22] = (char) (messageChars[18] ^ 0);
            messageChars[20] = (char) (messageChars[2] ^ 0x11);
            messageChars[12] = (char) (messageChars[16] ^ 0x36);
            messageChars[6] = (char) (messageChars[7] ^ 9);
            messageChars[24] = (char) (messageChars[1] ^ 1);
            HMSLocationLog.e(tag, this.a, new String(messageChars).intern() + e.getMessage());
            taskCompletionSource.a(e);
        } catch (Exception e) {
            char[] messageChars = new char[33];
            messageChars[32] = (char) (0xffffab47 ^ 0xffffab29);
            messageChars[29] = (char) (messageChars[32] ^ 0x1a);
            messageChars[25] = (char) (messageChars[29] ^ 0xc);
            messageChars[28] = (char) (messageChars[25] ^ 8);
            messageChars[13] = (char) (messageChars[28] ^ 0x50);
            messageChars[23] = (char) (messageChars[13] ^ 0);
            messageChars[0] = (char) (messageChars[25] ^ 0x19);
            messageChars[17] = (char) (messageChars[25] ^ 0);
            messageChars[16] = (char) (messageChars[28] ^ 0x35);
            messageChars[12] = (char) (messageChars[29] ^ 7);
            messageChars[5] = (char) (messageChars[28] ^ 0x15);
            messageChars[11] = (char) (messageChars[0] ^ 4);
            messageChars[8] = (char) (messageChars[32] ^ 0xb);
            messageChars[10] = (char) (messageChars[13] ^ 0x43);
            messageChars[24] = (char) (messageChars[17] ^ 0x1d);
            messageChars[2] = (char) (messageChars[32] ^ 0xa);
            messageChars[1] = (char) (messageChars[28] ^ 0x14);
            messageChars[20] = (char) (messageChars[2] ^ 0x11);
            messageChars[14] = (char) (messageChars[24] ^ 1);
            messageChars[7] = (char) (messageChars[23] ^ 0x46);
            messageChars[30] = (char) (messageChars[25] ^ 0x11);
            messageChars[27] = (char) (messageChars[7] ^ 3);
            messageChars[19] = (char) (messageChars[25] ^ 0x1b);
            messageChars[9] = (char) (messageChars[14] ^ 0xa);
            messageChars[22] = (char) (messageChars[14] ^ 1);
            messageChars[26] = (char) (messageChars[20] ^ 0x16);
            messageChars[15] = (char) (messageChars[27] ^ 0xa);
            messageChars[4] = (char) (messageChars[14] ^ 3);
            messageChars[6] = (char) (messageChars[29] ^ 0x1b);
            messageChars[21] = (char) (messageChars[4] ^ 0x13);
            messageChars[31] = (char) (messageChars[29] ^ 0x1b);
            messageChars[18] = (char) (messageChars[19] ^ 6);
            messageChars[3] = (char) (messageChars[32] ^ 0x4e);
            HMSLocationLog.e(tag, this.a, new String(messageChars).intern());
            Status status2 = new Status(10000, LocationStatusCode.getStatusCodeString(10000));
            taskCompletionSource.a(new ApiException(status2));
        }
    }

    /**
     * Constant reported to the TaskApiCall framework for this call; m1 reports 10 for its variant.
     */
    @Override
    public int getApiLevel() {
        return 4;
    }
}
