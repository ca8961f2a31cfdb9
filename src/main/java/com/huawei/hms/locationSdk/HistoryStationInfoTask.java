/*
 * Handles the service response for a history station info request. doExecute logs entry, then
 * turns the response into a HistoryStationInfoResponse and lets ServiceErrorCodeAdaptor complete
 * the task source by the service error code. JSON is parsed only when the error code is 0, so the
 * adaptor gets a null response for every other code. A missing error code and any exception during
 * handling both end the same way: the task fails with an ApiException of status 10000.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.stationrecognition.HistoryStationInfoResponse;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;

import solretia.JsonCodec;
import solretia.TaskCompletionSource;

public class HistoryStationInfoTask
        extends n0<LocationServiceClientV5, HistoryStationInfoResponse> {
    /**
     * Passes the namespace, service name and JSON request to the superclass unchanged.
     */
    public HistoryStationInfoTask(String namespace, String serviceName, String jsonRequest) {
        super(namespace, serviceName, jsonRequest);
    }

    @Override
    protected void doExecute(LocationServiceClientV5 service, ResponseErrorCode errorCode, String response,
            TaskCompletionSource<HistoryStationInfoResponse> taskSource) {

        // The log tag is built once per call from XOR-ed constants and is shared by the info and
        // error logs below.
        char[] tagChars = new char[29];
        tagChars[8] = (char) (0x1049 ^ 0x103b);
        tagChars[14] = (char) (tagChars[8] ^ 0x1b);
        tagChars[5] = (char) (tagChars[8] ^ 1);
        tagChars[23] = (char) (tagChars[5] ^ 3);
        tagChars[24] = (char) (tagChars[8] ^ 0x1b);
        tagChars[1] = (char) (tagChars[23] ^ 0x15);
        tagChars[25] = (char) (tagChars[14] ^ 0x2a);
        tagChars[26] = (char) (tagChars[1] ^ 4);
        tagChars[28] = (char) (tagChars[8] ^ 0x1e);
        tagChars[22] = (char) (tagChars[14] ^ 0x28);
        tagChars[19] = (char) (tagChars[8] ^ 0x13);
        tagChars[2] = (char) (tagChars[14] ^ 0x1d);
        tagChars[10] = (char) (tagChars[8] ^ 0x21);
        tagChars[18] = (char) (tagChars[23] ^ 0x24);
        tagChars[11] = (char) (tagChars[23] ^ 4);
        tagChars[21] = (char) (tagChars[19] ^ 0xa);
        tagChars[13] = (char) (tagChars[26] ^ 0x15);
        tagChars[17] = (char) (tagChars[18] ^ 0x27);
        tagChars[20] = (char) (tagChars[8] ^ 1);
        tagChars[7] = (char) (tagChars[14] ^ 6);
        tagChars[4] = (char) (tagChars[21] ^ 2);
        tagChars[6] = (char) (tagChars[11] ^ 0);
        tagChars[3] = (char) (tagChars[25] ^ 0xb);
        tagChars[0] = (char) (tagChars[17] ^ 0x34);
        tagChars[27] = (char) (tagChars[28] ^ 0);
        tagChars[16] = (char) (tagChars[1] ^ 0xb);
        tagChars[9] = (char) (tagChars[27] ^ 0x15);
        tagChars[12] = (char) (tagChars[13] ^ 0x15);
        tagChars[15] = (char) (tagChars[28] ^ 3);
        String tag = new String(tagChars).intern();
        // Everything that can fail sits inside this try, so the task source is always settled
        // either by the adaptor or by the catch block.
        try {
            char[] messageChars = new char[9];
            messageChars[1] = (char) (0xffffcf90 ^ 0xffffcfff);
            messageChars[3] = (char) (messageChars[1] ^ 0x17);
            messageChars[5] = (char) (messageChars[1] ^ 0xc);
            messageChars[4] = (char) (messageChars[5] ^ 6);
            messageChars[8] = (char) (messageChars[3] ^ 0x1d);
            messageChars[6] = (char) (messageChars[8] ^ 0x10);
            messageChars[2] = (char) (messageChars[5] ^ 0x26);
            messageChars[7] = (char) (messageChars[2] ^ 0x31);
            messageChars[0] = (char) (messageChars[3] ^ 0x1c);
            HMSLocationLog.i(tag, this.a, new String(messageChars).intern());
            // This throw is caught by the catch below, which drops it and sets a fresh
            // ApiException with the same status 10000 on the task source. A null errorCode
            // therefore fails the task rather than escaping the method.
            if (errorCode == null) {
                throw new ApiException(new Status(10000,
                        LocationStatusCode.getStatusCodeString(10000)));
            }
            HistoryStationInfoResponse historyStationInfoResponse = null;
            // Only error code 0 triggers parsing. For example, a code of 1 leaves the response
            // null and skips JSON entirely.
            if (errorCode.getErrorCode() == 0) {
                historyStationInfoResponse = JsonCodec.getInstance().fromJson(response, HistoryStationInfoResponse.class);
            }
            // The adaptor receives both the code and the possibly null parsed response and decides
            // whether the task succeeds or fails.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskSource, errorCode,
                    historyStationInfoResponse);
        } catch (Exception e) {
            char[] errorChars = new char[19];
            errorChars[18] = (char) (0xffff8dbf ^ 0xffff8dd1);
            errorChars[0] = (char) (errorChars[18] ^ 0xa);
            errorChars[8] = (char) (errorChars[18] ^ 0xb);
            errorChars[6] = (char) (errorChars[18] ^ 0x1b);
            errorChars[13] = (char) (errorChars[8] ^ 0);
            errorChars[16] = (char) (errorChars[8] ^ 0xc);
            errorChars[12] = (char) (errorChars[13] ^ 6);
            errorChars[7] = (char) (errorChars[0] ^ 0x10);
            errorChars[9] = (char) (errorChars[8] ^ 0x45);
            errorChars[1] = (char) (errorChars[13] ^ 0xa);
            errorChars[2] = (char) (errorChars[7] ^ 0x31);
            errorChars[17] = (char) (errorChars[8] ^ 0xa);
            errorChars[5] = (char) (errorChars[13] ^ 6);
            errorChars[14] = (char) (errorChars[13] ^ 0x15);
            errorChars[10] = (char) (errorChars[7] ^ 0x11);
            errorChars[15] = (char) (errorChars[12] ^ 0x17);
            errorChars[11] = (char) (errorChars[12] ^ 0x1b);
            errorChars[4] = (char) (errorChars[7] ^ 0x11);
            errorChars[3] = (char) (errorChars[6] ^ 0xd);
            HMSLocationLog.e(tag, this.a, new String(errorChars).intern());
            taskSource.setException(new ApiException(
                    new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }

    /**
     * Fixed at 10 for this task.
     */
    @Override
    public int getApiLevel(){
        return 10;
    }
}
