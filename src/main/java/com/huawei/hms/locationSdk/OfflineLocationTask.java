/*
 * Completes an offline-location task from a service reply: it logs the call, rejects a missing
 * error code, parses the JSON body into an OfflineLocationResponse only when the error code is
 * zero, and hands the code and the possibly null response to ServiceErrorCodeAdaptor to settle the
 * TaskCompletionSource. Every failure inside the try ends with an exception on the completion
 * source. An ApiException is logged with its message and passed on as is. Any other exception is
 * logged without its message and replaced by an ApiException with status 10000.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.offlinelocation.OfflineLocationResponse;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;

import solretia.JsonCodec;
import solretia.TaskCompletionSource;

public class OfflineLocationTask extends n0<LocationServiceClient, OfflineLocationResponse> {
    /**
     * All three arguments go to the superclass unchanged; this class adds no state of its own.
     */
    public OfflineLocationTask(String method, String interfaceName, String requestBody) {
        super(method, interfaceName, requestBody);
    }

    /**
     * The body is read only on the zero-error path. Both catch blocks finish by calling
     * setException, so a caller waiting on the source is not left pending when the try block
     * throws.
     */
    @Override
    protected void doExecute(final LocationServiceClient client, final ResponseErrorCode responseErrorCode, String body, final TaskCompletionSource<OfflineLocationResponse> completionSource) {
        // log tag, assembled at runtime
        char[] tagChars = new char[29];
        tagChars[11] = (char) (0x2319 ^ 0x2376);
        tagChars[19] = (char) (tagChars[11] ^ 0xe);
        tagChars[28] = (char) (tagChars[11] ^ 3);
        tagChars[1] = (char) (tagChars[28] ^ 9);
        tagChars[2] = (char) (tagChars[28] ^ 0x18);
        tagChars[4] = (char) (tagChars[1] ^ 3);
        tagChars[5] = (char) (tagChars[28] ^ 0xa);
        tagChars[10] = (char) (tagChars[5] ^ 0x2a);
        tagChars[15] = (char) (tagChars[1] ^ 0xc);
        tagChars[0] = (char) (tagChars[11] ^ 0x28);
        tagChars[16] = (char) (tagChars[4] ^ 9);
        tagChars[6] = (char) (tagChars[16] ^ 3);
        tagChars[26] = (char) (tagChars[4] ^ 7);
        tagChars[7] = (char) (tagChars[2] ^ 0x1d);
        tagChars[18] = (char) (tagChars[26] ^ 0x35);
        tagChars[13] = (char) (tagChars[1] ^ 4);
        tagChars[20] = (char) (tagChars[0] ^ 0x34);
        tagChars[27] = (char) (tagChars[13] ^ 0xd);
        tagChars[14] = (char) (tagChars[16] ^ 0x1b);
        tagChars[12] = (char) (tagChars[16] ^ 0xc);
        tagChars[25] = (char) (tagChars[2] ^ 0x37);
        tagChars[17] = (char) (tagChars[10] ^ 0x22);
        tagChars[22] = (char) (tagChars[15] ^ 0x28);
        tagChars[8] = (char) (tagChars[5] ^ 8);
        tagChars[23] = (char) (tagChars[25] ^ 0x33);
        tagChars[9] = (char) (tagChars[12] ^ 6);
        tagChars[24] = (char) (tagChars[20] ^ 0x1a);
        tagChars[21] = (char) (tagChars[18] ^ 0x3f);
        tagChars[3] = (char) (tagChars[26] ^ 0x2e);
        // The same str value is used as the tag by the info call and by both error calls below.
        String str = new String(tagChars).intern();
        try {
            // This message is built the same way as the tag, and its lines carry the same
            // dependency on order.
            char[] infoChars = new char[9];
            infoChars[6] = (char) (0x2633 ^ 0x2646);
            infoChars[3] = (char) (infoChars[6] ^ 0xd);
            infoChars[4] = (char) (infoChars[3] ^ 0x1d);
            infoChars[0] = (char) (infoChars[4] ^ 1);
            infoChars[1] = (char) (infoChars[6] ^ 0x1a);
            infoChars[2] = (char) (infoChars[4] ^ 0x20);
            infoChars[7] = (char) (infoChars[3] ^ 0xc);
            infoChars[5] = (char) (infoChars[7] ^ 0x17);
            infoChars[8] = (char) (infoChars[4] ^ 0);
            HMSLocationLog.i(str, this.a, new String(infoChars).intern());
            // A null code cannot be checked with getErrorCode. Instead an ApiException with status
            // 10000 is thrown here and caught by the first catch below, which logs it and sets it
            // on the source.
            if (responseErrorCode == null) {
                Status status = new Status(10000, LocationStatusCode.getStatusCodeString(10000));
                throw new ApiException(status);
            }
            // The response stays null for any non-zero error code, so the adaptor receives only
            // the error code in that case, and a body that may not be valid JSON is never parsed.
            OfflineLocationResponse response = null;
            if (responseErrorCode.getErrorCode() == 0) {
                // If parsing throws anything other than ApiException, control goes to the general
                // catch, and the caller gets status 10000 instead of the parse error.
                response = JsonCodec.getInstance().fromJson(body, OfflineLocationResponse.class);
            }
            // The adaptor decides from the error code and the response how the task completes.
            // This method does not touch the source again on this path.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(completionSource, responseErrorCode, response);
        } catch (ApiException e) {
            // This prefix is assembled by the same XOR chain pattern, and it is joined to the
            // exception message in the log call below.
            char[] errorPrefixChars = new char[38];
            errorPrefixChars[23] = (char) (0x5f8e ^ 0x5fed);
            errorPrefixChars[14] = (char) (errorPrefixChars[23] ^ 0xa);
            errorPrefixChars[16] = (char) (errorPrefixChars[23] ^ 0xd);
            errorPrefixChars[30] = (char) (errorPrefixChars[16] ^ 0xd);
            errorPrefixChars[18] = (char) (errorPrefixChars[30] ^ 7);
            errorPrefixChars[24] = (char) (errorPrefixChars[18] ^ 0x11);
            errorPrefixChars[2] = (char) (errorPrefixChars[24] ^ 1);
            errorPrefixChars[12] = (char) (errorPrefixChars[23] ^ 2);
            errorPrefixChars[11] = (char) (errorPrefixChars[23] ^ 0);
            errorPrefixChars[17] = (char) (errorPrefixChars[16] ^ 0x4e);
            errorPrefixChars[7] = (char) (errorPrefixChars[11] ^ 0x17);
            errorPrefixChars[26] = (char) (errorPrefixChars[24] ^ 0x10);
            errorPrefixChars[6] = (char) (errorPrefixChars[12] ^ 0x12);
            errorPrefixChars[32] = (char) (errorPrefixChars[30] ^ 0x13);
            errorPrefixChars[3] = (char) (errorPrefixChars[2] ^ 0x54);
            errorPrefixChars[8] = (char) (errorPrefixChars[16] ^ 0x4e);
            errorPrefixChars[0] = (char) (errorPrefixChars[24] ^ 0x12);
            errorPrefixChars[5] = (char) (errorPrefixChars[11] ^ 2);
            errorPrefixChars[31] = (char) (errorPrefixChars[11] ^ 6);
            errorPrefixChars[10] = (char) (errorPrefixChars[24] ^ 0x1a);
            errorPrefixChars[29] = (char) (errorPrefixChars[11] ^ 0x1b);
            errorPrefixChars[15] = (char) (errorPrefixChars[26] ^ 0xa);
            errorPrefixChars[33] = (char) (errorPrefixChars[26] ^ 0x11);
            errorPrefixChars[22] = (char) (errorPrefixChars[12] ^ 4);
            errorPrefixChars[35] = (char) (errorPrefixChars[11] ^ 0xc);
            errorPrefixChars[34] = (char) (errorPrefixChars[16] ^ 7);
            errorPrefixChars[21] = (char) (errorPrefixChars[11] ^ 0x1b);
            errorPrefixChars[27] = (char) (errorPrefixChars[14] ^ 0x49);
            errorPrefixChars[28] = (char) (errorPrefixChars[10] ^ 0xa);
            errorPrefixChars[36] = (char) (errorPrefixChars[28] ^ 0xb);
            errorPrefixChars[19] = (char) (errorPrefixChars[27] ^ 0x4f);
            errorPrefixChars[1] = (char) (errorPrefixChars[36] ^ 0xb);
            errorPrefixChars[37] = (char) (errorPrefixChars[0] ^ 0x5d);
            errorPrefixChars[4] = (char) (errorPrefixChars[33] ^ 0x18);
            errorPrefixChars[20] = (char) (errorPrefixChars[22] ^ 0x20);
            errorPrefixChars[25] = (char) (errorPrefixChars[8] ^ 0x54);
            errorPrefixChars[9] = (char) (errorPrefixChars[28] ^ 9);
            errorPrefixChars[13] = (char) (errorPrefixChars[9] ^ 0x18);
            HMSLocationLog.e(str, this.a, new String(errorPrefixChars).intern() + e.getMessage());
            // The caught exception is passed on unchanged, so its own status, such as the 10000
            // from the null check, reaches the caller.
            completionSource.setException(e);
        } catch (Exception e2) {
            // This catch receives failures from logging, parsing or the adaptor. Unlike the block
            // above, it logs only the fixed text and drops the original exception's message.
            char[] errorChars = new char[37];
            // Both constants share the same upper bits, so their XOR leaves only low bits and the
            // cast to char keeps the whole value.
            errorChars[20] = (char) (0xffffc73f ^ 0xffffc77a);
            errorChars[4] = (char) (errorChars[20] ^ 0x29);
            errorChars[36] = (char) (errorChars[4] ^ 2);
            errorChars[15] = (char) (errorChars[36] ^ 1);
            errorChars[23] = (char) (errorChars[20] ^ 0x26);
            errorChars[17] = (char) (errorChars[4] ^ 0x4c);
            errorChars[2] = (char) (errorChars[4] ^ 0x18);
            errorChars[8] = (char) (errorChars[17] ^ 0);
            errorChars[14] = (char) (errorChars[23] ^ 0xa);
            errorChars[3] = (char) (errorChars[36] ^ 0x4e);
            errorChars[1] = (char) (errorChars[36] ^ 0xb);
            errorChars[7] = (char) (errorChars[8] ^ 0x54);
            errorChars[33] = (char) (errorChars[4] ^ 0x18);
            errorChars[30] = (char) (errorChars[8] ^ 0x43);
            errorChars[10] = (char) (errorChars[20] ^ 0x2a);
            errorChars[13] = (char) (errorChars[14] ^ 0x1d);
            errorChars[25] = (char) (errorChars[13] ^ 0);
            errorChars[21] = (char) (errorChars[10] ^ 0x17);
            errorChars[35] = (char) (errorChars[23] ^ 0xc);
            errorChars[24] = (char) (errorChars[36] ^ 0x1b);
            errorChars[18] = (char) (errorChars[30] ^ 7);
            errorChars[26] = (char) (errorChars[33] ^ 0x11);
            errorChars[9] = (char) (errorChars[23] ^ 0xf);
            errorChars[34] = (char) (errorChars[26] ^ 0xc);
            errorChars[0] = (char) (errorChars[30] ^ 4);
            errorChars[28] = (char) (errorChars[25] ^ 0x11);
            errorChars[29] = (char) (errorChars[23] ^ 0x1b);
            errorChars[32] = (char) (errorChars[24] ^ 5);
            errorChars[12] = (char) (errorChars[8] ^ 0x41);
            errorChars[5] = (char) (errorChars[30] ^ 2);
            errorChars[16] = (char) (errorChars[9] ^ 2);
            errorChars[31] = (char) (errorChars[33] ^ 0x11);
            errorChars[19] = (char) (errorChars[10] ^ 0);
            errorChars[22] = (char) (errorChars[5] ^ 4);
            errorChars[27] = (char) (errorChars[13] ^ 0x54);
            errorChars[11] = (char) (errorChars[36] ^ 0xd);
            errorChars[6] = (char) (errorChars[35] ^ 0x1c);
            HMSLocationLog.e(str, this.a, new String(errorChars).intern());
            // This uses the same code as the null check, so a caller cannot tell a missing error
            // code apart from an unexpected failure by status alone.
            Status status = new Status(10000, LocationStatusCode.getStatusCodeString(10000));
            completionSource.setException(new ApiException(status));
        }
    }

    /**
     * The returned level is the fixed value 7 for every instance, independent of the request
     * arguments.
     */
    @Override
    public int getApiLevel() {
        return 7;
    }
}
