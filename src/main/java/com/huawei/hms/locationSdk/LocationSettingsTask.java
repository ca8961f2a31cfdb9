/*
 * Turns the service's reply to a location-settings check into a LocationSettingsResponse, or into
 * an exception on the task. Four JSON keys and a log tag are built from character codes first.
 * When the error code is 0, the body is parsed. A nested status object yields a Status with a
 * code, a message and, if the error code carries one, a PendingIntent. A nested states object
 * fills LocationSettingsStates. Status code 6 fails the task with a ResolvableApiException.
 * Otherwise ServiceErrorCodeAdaptor settles it with the response, which is null when the error
 * code is nonzero. Any exception, including a null error code, becomes an ApiException with status
 * 10000.
 */
package com.huawei.hms.locationSdk;

import android.app.PendingIntent;
import android.os.Parcelable;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.location.LocationSettingsResponse;
import com.huawei.hms.location.LocationSettingsResult;
import com.huawei.hms.location.LocationSettingsStates;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;
import com.huawei.hms.utils.JsonUtil;

import solretia.TaskCompletionSource;

import org.json.JSONObject;

public class LocationSettingsTask extends n0<LocationServiceClient, LocationSettingsResponse> {
    /**
     * Hands all three constructor arguments unchanged to the superclass constructor, in the same
     * order.
     */
    public LocationSettingsTask(String uri, String request, String transactionId) {
        super(uri, request, transactionId);
    }

    /**
     * Settles taskCompletionSource once on every path. The status-6 branch returns before the
     * adaptor call, and the catch covers everything else.
     */
    @Override
    protected void doExecute(LocationServiceClient client, ResponseErrorCode responseErrorCode, String body,
            TaskCompletionSource<LocationSettingsResponse> taskCompletionSource) {
        // JSON keys and log tag, assembled at run time
        char[] messageKeyChars = new char[13];
        // Each slot XORs a constant or an earlier slot, so the lines must stay in this order. The
        // same pattern builds every key and the tag below.
        messageKeyChars[8] = (char) (0xffff854e ^ 0xffff853d);
        messageKeyChars[4] = (char) (messageKeyChars[8] ^ 6);
        messageKeyChars[7] = (char) (messageKeyChars[8] ^ 0x16);
        messageKeyChars[11] = (char) (messageKeyChars[7] ^ 2);
        messageKeyChars[2] = (char) (messageKeyChars[4] ^ 0x14);
        messageKeyChars[9] = (char) (messageKeyChars[11] ^ 0x14);
        messageKeyChars[5] = (char) (messageKeyChars[9] ^ 0);
        messageKeyChars[10] = (char) (messageKeyChars[11] ^ 6);
        messageKeyChars[12] = (char) (messageKeyChars[10] ^ 4);
        messageKeyChars[1] = (char) (messageKeyChars[11] ^ 0x13);
        messageKeyChars[3] = (char) (messageKeyChars[10] ^ 0x15);
        messageKeyChars[0] = (char) (messageKeyChars[8] ^ 0);
        messageKeyChars[6] = (char) (messageKeyChars[4] ^ 0x38);
        // Read at the parse step as the message field inside the nested status object.
        String statusMessageKey = new String(messageKeyChars).intern();
        char[] codeKeyChars = new char[10];
        codeKeyChars[5] = (char) (0xffff8ba4 ^ 0xffff8bd7);
        codeKeyChars[6] = (char) (codeKeyChars[5] ^ 0x30);
        codeKeyChars[1] = (char) (codeKeyChars[6] ^ 0x37);
        codeKeyChars[9] = (char) (codeKeyChars[5] ^ 0x16);
        codeKeyChars[3] = (char) (codeKeyChars[9] ^ 0x11);
        codeKeyChars[7] = (char) (codeKeyChars[6] ^ 0x2c);
        codeKeyChars[2] = (char) (codeKeyChars[7] ^ 0xe);
        codeKeyChars[8] = (char) (codeKeyChars[1] ^ 0x10);
        codeKeyChars[0] = (char) (codeKeyChars[2] ^ 0x12);
        codeKeyChars[4] = (char) (codeKeyChars[6] ^ 0x36);
        // Read at the parse step as the integer code field inside the nested status object.
        String statusCodeKey = new String(codeKeyChars).intern();
        char[] statesKeyChars = new char[22];
        statesKeyChars[10] = (char) (0xffffc8d6 ^ 0xffffc8a2);
        statesKeyChars[14] = (char) (statesKeyChars[10] ^ 0x13);
        statesKeyChars[1] = (char) (statesKeyChars[14] ^ 8);
        statesKeyChars[15] = (char) (statesKeyChars[1] ^ 0x1c);
        statesKeyChars[2] = (char) (statesKeyChars[1] ^ 0xc);
        statesKeyChars[11] = (char) (statesKeyChars[1] ^ 0x1b);
        statesKeyChars[4] = (char) (statesKeyChars[2] ^ 0x17);
        statesKeyChars[20] = (char) (statesKeyChars[10] ^ 0x11);
        statesKeyChars[8] = (char) (statesKeyChars[10] ^ 0x27);
        statesKeyChars[0] = (char) (statesKeyChars[15] ^ 0x1f);
        statesKeyChars[19] = (char) (statesKeyChars[8] ^ 0x27);
        statesKeyChars[17] = (char) (statesKeyChars[11] ^ 0);
        statesKeyChars[6] = (char) (statesKeyChars[1] ^ 0);
        statesKeyChars[13] = (char) (statesKeyChars[20] ^ 0xb);
        statesKeyChars[16] = (char) (statesKeyChars[2] ^ 0x30);
        statesKeyChars[12] = (char) (statesKeyChars[2] ^ 0xa);
        statesKeyChars[9] = (char) (statesKeyChars[0] ^ 9);
        statesKeyChars[7] = (char) (statesKeyChars[8] ^ 0x3d);
        statesKeyChars[3] = (char) (statesKeyChars[19] ^ 0x15);
        statesKeyChars[5] = (char) (statesKeyChars[2] ^ 0xa);
        statesKeyChars[18] = (char) (statesKeyChars[20] ^ 4);
        statesKeyChars[21] = (char) (statesKeyChars[8] ^ 0x20);
        // Looked up on the top-level body object to find the nested settings-states object.
        String statesKey = new String(statesKeyChars).intern();
        char[] statusKeyChars = new char[11];
        statusKeyChars[6] = (char) (0xffffcdda ^ 0xffffcd99);
        statusKeyChars[3] = (char) (statusKeyChars[6] ^ 0x37);
        statusKeyChars[7] = (char) (statusKeyChars[3] ^ 0x1c);
        statusKeyChars[8] = (char) (statusKeyChars[3] ^ 0x11);
        statusKeyChars[1] = (char) (statusKeyChars[6] ^ 0x37);
        statusKeyChars[10] = (char) (statusKeyChars[1] ^ 0x1f);
        statusKeyChars[4] = (char) (statusKeyChars[1] ^ 1);
        statusKeyChars[2] = (char) (statusKeyChars[3] ^ 0x15);
        statusKeyChars[9] = (char) (statusKeyChars[4] ^ 0x16);
        statusKeyChars[0] = (char) (statusKeyChars[2] ^ 0x12);
        statusKeyChars[5] = (char) (statusKeyChars[1] ^ 7);
        // Looked up on the top-level body object to find the nested status object.
        String statusKey = new String(statusKeyChars).intern();
        char[] tagChars = new char[32];
        tagChars[9] = (char) (0xfffff04a ^ 0xfffff03e);
        tagChars[24] = (char) (tagChars[9] ^ 0x1f);
        tagChars[14] = (char) (tagChars[24] ^ 0xe);
        tagChars[6] = (char) (tagChars[24] ^ 4);
        tagChars[8] = (char) (tagChars[6] ^ 0xe);
        tagChars[3] = (char) (tagChars[24] ^ 8);
        tagChars[26] = (char) (tagChars[6] ^ 0x1f);
        tagChars[0] = (char) (tagChars[6] ^ 0x2c);
        tagChars[27] = (char) (tagChars[24] ^ 2);
        tagChars[4] = (char) (tagChars[3] ^ 8);
        tagChars[13] = (char) (tagChars[0] ^ 0x10);
        tagChars[30] = (char) (tagChars[13] ^ 0x3f);
        tagChars[20] = (char) (tagChars[26] ^ 3);
        tagChars[25] = (char) (tagChars[30] ^ 0x2d);
        tagChars[1] = (char) (tagChars[6] ^ 7);
        tagChars[2] = (char) (tagChars[24] ^ 0xe);
        tagChars[17] = (char) (tagChars[30] ^ 5);
        tagChars[23] = (char) (tagChars[0] ^ 0x30);
        tagChars[11] = (char) (tagChars[13] ^ 0x3c);
        tagChars[12] = (char) (tagChars[26] ^ 0x1e);
        tagChars[21] = (char) (tagChars[26] ^ 0x24);
        tagChars[10] = (char) (tagChars[13] ^ 0x3a);
        tagChars[16] = (char) (tagChars[26] ^ 4);
        tagChars[31] = (char) (tagChars[20] ^ 0x1f);
        tagChars[7] = (char) (tagChars[4] ^ 8);
        tagChars[19] = (char) (tagChars[27] ^ 0xe);
        tagChars[15] = (char) (tagChars[1] ^ 0x1c);
        tagChars[29] = (char) (tagChars[24] ^ 0xa);
        tagChars[22] = (char) (tagChars[8] ^ 0);
        tagChars[18] = (char) (tagChars[13] ^ 0x3d);
        tagChars[5] = (char) (tagChars[17] ^ 0x25);
        tagChars[28] = (char) (tagChars[17] ^ 0x2a);
        String tag = new String(tagChars).intern();
        try {
            String logTag = this.a;
            char[] infoChars = new char[9];
            infoChars[8] = (char) (0xffffae00 ^ 0xffffae65);
            infoChars[0] = (char) (infoChars[8] ^ 1);
            infoChars[7] = (char) (infoChars[0] ^ 0x10);
            infoChars[6] = (char) (infoChars[8] ^ 0x10);
            infoChars[5] = (char) (infoChars[8] ^ 6);
            infoChars[2] = (char) (infoChars[5] ^ 0x26);
            infoChars[1] = (char) (infoChars[8] ^ 0xa);
            infoChars[3] = (char) (infoChars[5] ^ 0x1b);
            infoChars[4] = (char) (infoChars[3] ^ 0x1d);
            // Logs at info level before any check, so every call leaves a log line.
            HMSLocationLog.i(tag, this.a, new String(infoChars).intern());
            if (responseErrorCode == null) {
                // Thrown inside the try, so the catch below turns it into a fresh ApiException
                // with the same status 10000.
                throw new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
            }
            LocationSettingsResponse response = null;
            Status status = null;
            if (responseErrorCode.getErrorCode() == 0) {
                // Parsed only for error code 0. A body that org.json cannot parse throws here, and
                // the catch below reports status 10000.
                JSONObject object = new JSONObject(body);
                if (object.has(statusKey)) {
                    JSONObject jsonObject = object.getJSONObject(statusKey);
                    Parcelable parcelable = responseErrorCode.getParcelable();
                    // The parcelable becomes the Status's PendingIntent only when it is one. Any
                    // other type, or none, leaves the intent null.
                    PendingIntent intent = parcelable != null && parcelable instanceof PendingIntent
                            ? (PendingIntent) parcelable : null;
                    // Absent fields get defaults. For example, a status object holding only code 6
                    // gives Status(6, "", intent), which then takes the resolvable branch below.
                    int statusCode = jsonObject.has(statusCodeKey) ? jsonObject.getInt(statusCodeKey) : -100;
                    String statusMessage = jsonObject.has(statusMessageKey)
                            ? jsonObject.getString(statusMessageKey) : "";
                    status = new Status(statusCode, statusMessage, intent);
                }
                // Without the states key, the result carries null states, but it is still built
                // and returned.
                LocationSettingsStates states = null;
                if (object.has(statesKey)) {
                    states = new LocationSettingsStates();
                    // jsonToEntity fills the object from the nested JSON text. The GNSS flags are
                    // then set from the GPS flags, so both pairs report the same presence and
                    // usability.
                    JsonUtil.jsonToEntity(object.getJSONObject(statesKey).toString(), states);
                    states.setGnssPresent(states.isGpsPresent());
                    states.setGnssUsable(states.isGpsUsable());
                }
                // Built whenever the error code is 0, even if both nested objects were missing. In
                // that case it holds a null status and null states.
                LocationSettingsResult result = new LocationSettingsResult();
                result.setLocationSettingsStates(states);
                result.setStatus(status);
                response = new LocationSettingsResponse(result);
            }
            // status code 6: the user can resolve the settings problem
            if (status != null && status.getStatusCode() == 6) {
                // status is non-null only after a successful parse that contained the status key.
                // Returning here keeps the adaptor below from settling the same task a second
                // time.
                taskCompletionSource.setException(new ResolvableApiException(status));
                return;
            }
            // On a nonzero error code, response is still null, so the adaptor decides from the
            // error code alone.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskCompletionSource,
                    responseErrorCode, response);
        } catch (Exception e) {
            String logTag = this.a;
            char[] errorChars = new char[19];
            errorChars[11] = (char) (0x5736 ^ 0x574e);
            errorChars[8] = (char) (errorChars[11] ^ 0x1d);
            errorChars[13] = (char) (errorChars[11] ^ 0x1d);
            errorChars[14] = (char) (errorChars[8] ^ 0x15);
            errorChars[4] = (char) (errorChars[14] ^ 0x15);
            errorChars[18] = (char) (errorChars[13] ^ 0xb);
            errorChars[9] = (char) (errorChars[18] ^ 0x4e);
            errorChars[3] = (char) (errorChars[13] ^ 0x1d);
            errorChars[12] = (char) (errorChars[11] ^ 0x1b);
            errorChars[17] = (char) (errorChars[14] ^ 0x1f);
            errorChars[7] = (char) (errorChars[8] ^ 0x11);
            errorChars[1] = (char) (errorChars[8] ^ 0xa);
            errorChars[5] = (char) (errorChars[12] ^ 0);
            errorChars[6] = (char) (errorChars[18] ^ 0x1b);
            errorChars[10] = (char) (errorChars[17] ^ 0xa);
            errorChars[0] = (char) (errorChars[10] ^ 1);
            errorChars[16] = (char) (errorChars[9] ^ 0x49);
            errorChars[15] = (char) (errorChars[13] ^ 0x11);
            errorChars[2] = (char) (errorChars[8] ^ 0x20);
            // Logs a fixed message only; the caught exception's type and text are not recorded.
            HMSLocationLog.e(tag, this.a, new String(errorChars).intern());
            // Every failure, from a null error code, a bad body or the adaptor itself, reaches the
            // caller as the same ApiException with status 10000.
            taskCompletionSource.setException(
                    new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }
}
