/*
 * Turns a location service response into a completed task. doExecute logs, parses the JSON body
 * into an HWLocation only when the response code is zero, converts it, and passes the completion
 * source, the error code and the converted location to ServiceErrorCodeAdaptor. A null error code,
 * or any exception, becomes an ApiException with status 10000 that is given to the source. The
 * four string_utils helpers rebuild the log tag and messages from integer seeds on each call.
 */
package com.huawei.hms.locationSdk;

import android.location.Location;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.LocationJsonUtil;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;

import solretia.TaskCompletionSource;

import org.json.JSONObject;

/**
 * The generic arguments bind the client type to LocationServiceClient and the task result to
 * Location, which matches the TaskCompletionSource<Location> that doExecute receives.
 */
public class LocationResultTask extends n0<LocationServiceClient, Location> {


    /**
     * All four arguments pass straight to the superclass constructor in the same order.
     */
    public LocationResultTask(String uri, String requestClazz, String transactionId, String jsonParam) {
        super(uri, requestClazz, transactionId, jsonParam);
    }

    @Override
    protected void doExecute(LocationServiceClient client, ResponseErrorCode errorCode, String jsonString, TaskCompletionSource<Location> taskCompletionSource) {
        // The tag is built before the try so that both catch blocks can log with it.
        char[] array_c = string_utils(0xffffd1fb);
        String TAG11 = new String(array_c).intern();
        try {
            char[] array_c1 = string_utils1(0xffffe084);
            // this.a is passed to HMSLocationLog alongside the tag on every log line in this
            // method.
            HMSLocationLog.i(TAG11, this.a, new String(array_c1).intern());
            // A null error code skips parsing and falls through to the throw below.
            if (errorCode != null) {
                HWLocation result = null;
                // Only code 0 parses the body. For any other code, such as 5, result stays null,
                // convertLocation receives null, and the JSON string is never read.
                if (errorCode.getErrorCode() == 0) {
                    result = LocationJsonUtil.parseLocationFromJsonObject(new JSONObject(jsonString));
                }
                ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskCompletionSource, errorCode, LocationJsonUtil.convertLocation(result));
                // The return keeps execution out of the throw below; on this path the completion
                // source is touched only by the adaptor call.
                return;
            }
            // Thrown inside the try, so the ApiException catch below logs it and passes it to the
            // source. Status 10000 is also the fallback used by the generic catch.
            throw new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
        } catch (ApiException e) {
            char[] array_c2 = string_utils2(0xffffad04);
            HMSLocationLog.e(TAG11, this.a, new StringBuilder(new String(array_c2).intern()).append(e.getMessage()).toString());
            taskCompletionSource.a(e);
        } catch (Exception e2) {
            char[] array_c3 = string_utils3(0xffff99c6);
            HMSLocationLog.e(TAG11, this.a, new String(array_c3).intern());
            taskCompletionSource.a(new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000))));
        }
    }

    /**
     * Fills a 26-slot tag array. Slot 14 comes from x and each later line XORs a slot assigned
     * earlier, so every character depends on x and the line order must not change.
     */
    private char[] string_utils(int x) {
        int l = 26;
        char[] array_c = new char[l];
        array_c[14] = (char)(x ^ 0xffffd195);
        array_c[21] = (char)(array_c[14] ^ 7);
        array_c[6] = (char)(array_c[21] ^ 0x1d);
        array_c[17] = (char)(array_c[21] ^ 0x1a);
        array_c[20] = (char)(array_c[21] ^ 0x19);
        array_c[4] = (char)(array_c[20] ^ 0x11);
        array_c[9] = (char)(array_c[14] ^ 0x0d);
        array_c[7] = (char)(array_c[9] ^ 0x2f);
        array_c[23] = (char)(array_c[17] ^ 0x12);
        array_c[15] = (char)(array_c[17] ^ 0x27);
        array_c[1] = (char)(array_c[14] ^ 0x0b);
        array_c[3] = (char)(array_c[21] ^ 0x25);
        array_c[11] = (char)(array_c[6] ^ 0x00);
        array_c[16] = (char)(array_c[7] ^ 0x2d);
        array_c[0] = (char)(array_c[11] ^ 0x33);
        array_c[24] = (char)(array_c[17] ^ 0x1f);
        array_c[5] = (char)(array_c[17] ^ 0x00);
        array_c[19] = (char)(array_c[14] ^ 0x2f);
        array_c[25] = (char)(array_c[24] ^ 0x00);
        array_c[12] = (char)(array_c[3] ^ 0x25);
        array_c[13] = (char)(array_c[16] ^ 0x0e);
        array_c[22] = (char)(array_c[4] ^ 0x22);
        array_c[10] = (char)(array_c[13] ^ 0x0e);
        array_c[2] = (char)(array_c[17] ^ 0x07);
        array_c[18] = (char)(array_c[2] ^ 0x1f);
        array_c[8] = (char)(array_c[15] ^ 0x3b);
        return array_c;
    }

    /**
     * Uses the same scheme for a 9-slot array seeded at slot 5, which supplies the info log text
     * in doExecute.
     */
    private char[] string_utils1(int x) {
        int l = 9;
        char[] array_c1 = new char[l];
        array_c1[5] = (char)(x ^ 0xffffe0e7);
        array_c1[6] = (char)(array_c1[5] ^ 0x16);
        array_c1[0] = (char)(array_c1[6] ^ 0x11);
        array_c1[8] = (char)(array_c1[5] ^ 0x06);
        array_c1[1] = (char)(array_c1[6] ^ 0x1a);
        array_c1[2] = (char)(array_c1[5] ^ 0x26);
        array_c1[3] = (char)(array_c1[5] ^ 0x1b);
        array_c1[4] = (char)(array_c1[2] ^ 0x20);
        array_c1[7] = (char)(array_c1[1] ^ 0x1b);
        return array_c1;
    }

    /**
     * A 38-slot variant seeded at slot 28; doExecute appends the exception message to the
     * resulting prefix.
     */
    private char[] string_utils2(int x) {
        int l = 38;
        char[] array_c2 = new char[l];
        array_c2[28] = (char)(x ^ 0xffffad61);
        array_c2[19] = (char)(array_c2[28] ^ 0x0a);
        array_c2[30] = (char)(array_c2[19] ^ 0x0c);
        array_c2[37] = (char)(array_c2[19] ^ 0x55);
        array_c2[15] = (char)(array_c2[19] ^ 0x00);
        array_c2[26] = (char)(array_c2[28] ^ 0x00);
        array_c2[6] = (char)(array_c2[26] ^ 0x16);
        array_c2[3] = (char)(array_c2[15] ^ 0x4f);
        array_c2[2] = (char)(array_c2[19] ^ 0x1b);
        array_c2[4] = (char)(array_c2[19] ^ 0x03);
        array_c2[24] = (char)(array_c2[15] ^ 0x1a);
        array_c2[16] = (char)(array_c2[15] ^ 0x01);
        array_c2[7] = (char)(array_c2[19] ^ 0x1b);
        array_c2[1] = (char)(array_c2[6] ^ 0x16);
        array_c2[31] = (char)(array_c2[6] ^ 0x16);
        array_c2[11] = (char)(array_c2[3] ^ 0x43);
        array_c2[12] = (char)(array_c2[2] ^ 0x15);
        array_c2[21] = (char)(array_c2[19] ^ 0x17);
        array_c2[29] = (char)(array_c2[24] ^ 0x0d);
        array_c2[22] = (char)(array_c2[24] ^ 0x10);
        array_c2[25] = (char)(array_c2[28] ^ 0x11);
        array_c2[36] = (char)(array_c2[19] ^ 0x01);
        array_c2[23] = (char)(array_c2[25] ^ 0x17);
        array_c2[5] = (char)(array_c2[1] ^ 0x04);
        array_c2[27] = (char)(array_c2[26] ^ 0x45);
        array_c2[0] = (char)(array_c2[23] ^ 0x04);
        array_c2[32] = (char)(array_c2[1] ^ 0x15);
        array_c2[17] = (char)(array_c2[26] ^ 0x45);
        array_c2[35] = (char)(array_c2[32] ^ 0x1f);
        array_c2[20] = (char)(array_c2[5] ^ 0x24);
        array_c2[33] = (char)(array_c2[35] ^ 0x1b);
        array_c2[18] = (char)(array_c2[7] ^ 0x10);
        array_c2[8] = (char)(array_c2[35] ^ 0x4f);
        array_c2[34] = (char)(array_c2[36] ^ 0x07);
        array_c2[13] = (char)(array_c2[26] ^ 0x11);
        array_c2[10] = (char)(array_c2[11] ^ 0x0c);
        array_c2[9] = (char)(array_c2[29] ^ 0x14);
        array_c2[14] = (char)(array_c2[23] ^ 0x0a);
        return array_c2;
    }

    /**
     * A 37-slot variant seeded at slot 33, which supplies the text of the generic-exception log.
     */
    private char[] string_utils3(int x) {
        int l = 37;
        char[] array_c3 = new char[l];
        array_c3[33] = (char)(x ^ 0xffff99b2);
        array_c3[21] = (char)(array_c3[33] ^ 0x0c);
        array_c3[1] = (char)(array_c3[21] ^ 0x1d);
        array_c3[3] = (char)(array_c3[33] ^ 0x54);
        array_c3[24] = (char)(array_c3[1] ^ 0x10);
        array_c3[22] = (char)(array_c3[1] ^ 0x00);
        array_c3[2] = (char)(array_c3[21] ^ 0x0c);
        array_c3[0] = (char)(array_c3[2] ^ 0x13);
        array_c3[7] = (char)(array_c3[3] ^ 0x54);
        array_c3[14] = (char)(array_c3[33] ^ 0x1d);
        array_c3[23] = (char)(array_c3[24] ^ 0x16);
        array_c3[30] = (char)(array_c3[33] ^ 0x17);
        array_c3[27] = (char)(array_c3[33] ^ 0x54);
        array_c3[12] = (char)(array_c3[24] ^ 0x14);
        array_c3[6] = (char)(array_c3[1] ^ 0x16);
        array_c3[5] = (char)(array_c3[7] ^ 0x15);
        array_c3[8] = (char)(array_c3[2] ^ 0x54);
        array_c3[13] = (char)(array_c3[1] ^ 0x11);
        array_c3[29] = (char)(array_c3[7] ^ 0x0c);
        array_c3[18] = (char)(array_c3[6] ^ 0x17);
        array_c3[26] = (char)(array_c3[3] ^ 0x45);
        array_c3[35] = (char)(array_c3[26] ^ 0x0a);
        array_c3[10] = (char)(array_c3[0] ^ 0x08);
        array_c3[4] = (char)(array_c3[7] ^ 0x18);
        array_c3[19] = (char)(array_c3[4] ^ 0x03);
        array_c3[28] = (char)(array_c3[14] ^ 0x0c);
        array_c3[31] = (char)(array_c3[26] ^ 0x00);
        array_c3[17] = (char)(array_c3[1] ^ 0x45);
        array_c3[32] = (char)(array_c3[18] ^ 0x14);
        array_c3[11] = (char)(array_c3[18] ^ 0x07);
        array_c3[25] = (char)(array_c3[11] ^ 0x17);
        array_c3[20] = (char)(array_c3[7] ^ 0x31);
        array_c3[15] = (char)(array_c3[1] ^ 0x0a);
        array_c3[16] = (char)(array_c3[19] ^ 0x01);
        array_c3[9] = (char)(array_c3[19] ^ 0x03);
        array_c3[36] = (char)(array_c3[19] ^ 0x01);
        array_c3[34] = (char)(array_c3[23] ^ 0x0a);
        return array_c3;
    }
}
