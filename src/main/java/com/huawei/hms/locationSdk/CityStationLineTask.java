/*
 * Handles the service's reply to a city station line request. When the error code is zero,
 * doExecute decodes the JSON body into a CityStationLineResponse. It then hands the code and that
 * response to ServiceErrorCodeAdaptor to settle the caller's TaskCompletionSource. The constructor
 * only forwards the uri, request JSON and transaction id to the superclass, and doExecute runs
 * later with the reply.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.stationrecognition.CityStationLineResponse;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;

import solretia.JsonCodec;
import solretia.TaskCompletionSource;

/**
 * The generic arguments fix the client type passed into doExecute and the result type carried by
 * the completion source.
 */
public class CityStationLineTask extends n0<LocationServiceClientV5, CityStationLineResponse> {
    /**
     * Stores nothing itself; all three values go to the superclass constructor unchanged.
     */
    public CityStationLineTask(String uri, String requestJson, String transactionId) {
        super(uri, requestJson, transactionId);
    }

    /**
     * resultSource is settled by one of two routes: the adaptor call after a normal reply, or
     * setException with status 10000 when anything in the try block throws.
     */
    @Override
    protected void doExecute(LocationServiceClientV5 locationServiceClientV5, ResponseErrorCode responseErrorCode, String responseJson, TaskCompletionSource<CityStationLineResponse> resultSource) {
        CityStationLineResponse stationLineResponse;
        // The log tag is assembled at run time from chained XOR constants, one char per slot, and
        // interned so repeated calls share one String instance.
        char[] tagChars = new char[25];
        tagChars[24] = (char) (0xffffdf0d ^ 0xffffdf61);
        tagChars[1] = (char) (tagChars[24] ^ 9);
        tagChars[10] = (char) (tagChars[1] ^ 44);
        tagChars[17] = (char) (tagChars[1] ^ 14);
        tagChars[14] = (char) (tagChars[17] ^ 63);
        tagChars[7] = (char) (tagChars[24] ^ 5);
        tagChars[9] = (char) (tagChars[10] ^ 39);
        tagChars[0] = (char) (tagChars[7] ^ 46);
        tagChars[12] = (char) (tagChars[24] ^ 10);
        tagChars[3] = (char) (tagChars[14] ^ 7);
        tagChars[4] = (char) (tagChars[7] ^ 29);
        tagChars[5] = (char) (tagChars[14] ^ 53);
        tagChars[8] = (char) (tagChars[0] ^ 40);
        tagChars[23] = (char) (tagChars[24] ^ 0);
        tagChars[18] = (char) (tagChars[4] ^ 53);
        tagChars[11] = (char) (tagChars[10] ^ 39);
        tagChars[6] = (char) (tagChars[23] ^ 24);
        tagChars[22] = (char) (tagChars[11] ^ 15);
        tagChars[15] = (char) (tagChars[22] ^ 0);
        tagChars[19] = (char) (tagChars[1] ^ 21);
        tagChars[20] = (char) (tagChars[19] ^ 25);
        tagChars[21] = (char) (tagChars[7] ^ 42);
        tagChars[2] = (char) (tagChars[18] ^ 53);
        tagChars[16] = (char) (tagChars[8] ^ 28);
        tagChars[13] = (char) (tagChars[6] ^ 27);
        String subString = new String(tagChars).intern();
        try {
            String logTag = this.a;
            // The info message is built the same way and logged before any check, so it appears
            // even when the error code is null or the body fails to decode.
            char[] startChars = new char[9];
            startChars[0] = (char) (0xffffd2fe ^ 0xffffd29a);
            startChars[3] = (char) (startChars[0] ^ 28);
            startChars[5] = (char) (startChars[3] ^ 27);
            startChars[7] = (char) (startChars[3] ^ 12);
            startChars[2] = (char) (startChars[5] ^ 38);
            startChars[1] = (char) (startChars[5] ^ 12);
            startChars[6] = (char) (startChars[0] ^ 17);
            startChars[4] = (char) (startChars[3] ^ 29);
            startChars[8] = (char) (startChars[0] ^ 1);
            HMSLocationLog.i(subString, this.a, new String(startChars).intern());
            // A null error code is thrown here on purpose so the catch block below reports it as
            // status 10000, the same way as a decoding failure.
            if (responseErrorCode == null) {
                throw new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
            }
            // Only code 0 has a body to decode; an exception from fromJson also ends in the catch
            // block.
            if (responseErrorCode.getErrorCode() == 0) {
                stationLineResponse = JsonCodec.getInstance().fromJson(responseJson, CityStationLineResponse.class);
            } else {
                // For a non-zero code the response stays null and the adaptor decides from the
                // code alone what the task receives.
                stationLineResponse = null;
            }
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(resultSource, responseErrorCode, stationLineResponse);
        } catch (Exception e) {
            // Any exception from the try block, not only ApiException, is logged with a separately
            // built message and replaced by a new ApiException with status 10000, so the caller
            // never sees the original exception.
            String logTag = this.a;
            char[] errorChars = new char[19];
            errorChars[0] = (char) (0xffffc848 ^ 0xffffc82c);
            errorChars[9] = (char) (errorChars[0] ^ 68);
            errorChars[12] = (char) (errorChars[9] ^ 67);
            errorChars[7] = (char) (errorChars[0] ^ 16);
            errorChars[11] = (char) (errorChars[0] ^ 28);
            errorChars[4] = (char) (errorChars[7] ^ 17);
            errorChars[18] = (char) (errorChars[9] ^ 78);
            errorChars[16] = (char) (errorChars[7] ^ 29);
            errorChars[13] = (char) (errorChars[9] ^ 69);
            errorChars[17] = (char) (errorChars[16] ^ 6);
            errorChars[1] = (char) (errorChars[13] ^ 10);
            errorChars[14] = (char) (errorChars[7] ^ 4);
            errorChars[15] = (char) (errorChars[0] ^ 16);
            errorChars[5] = (char) (errorChars[16] ^ 10);
            errorChars[8] = (char) (errorChars[0] ^ 1);
            errorChars[6] = (char) (errorChars[7] ^ 1);
            errorChars[3] = (char) (errorChars[7] ^ 12);
            errorChars[10] = (char) (errorChars[12] ^ 6);
            errorChars[2] = (char) (errorChars[18] ^ 43);
            HMSLocationLog.e(subString, this.a, new String(errorChars).intern());
            resultSource.setException(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }

    @Override
    public int getApiLevel() {
        // Fixed at 10 for every instance, regardless of the request contents.
        return 10;
    }
}
