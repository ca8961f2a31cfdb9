/*
 * Converts one reply from the location service into a LocationAvailability for a waiting task.
 * doExecute logs, then checks the reply's error code: on 0 it fills a
 * GetLocationAvailabilityResponse from the JSON text and takes its availability, and
 * ServiceErrorCodeAdaptor then completes the task. Any exception raised on the way, including the
 * one thrown for a missing error code, is caught and ends the task with an ApiException carrying
 * status 10000.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.locationavailability.GetLocationAvailabilityResponse;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;
import com.huawei.hms.utils.JsonUtil;

import solretia.TaskCompletionSource;

/**
 * Turns one service reply from LocationHmsClient into a LocationAvailability result and completes
 * the task with it. When the service reports an error code, the task still goes through the
 * adaptor, with a null result.
 */
public class LocationAvailabilityRequest
        extends n0<LocationHmsClient, LocationAvailability> {

    /**
     * All three strings go unchanged to the superclass constructor; this class stores no fields of
     * its own.
     */
    public LocationAvailabilityRequest(String tag, String packageName, String clientIdentity) {
        super(tag, packageName, clientIdentity);
    }

    /**
     * Completes the task either through the adaptor at the end of the try block or with a fresh
     * ApiException in the catch block.
     */
    @Override
    protected void doExecute(LocationHmsClient serviceLocator, ResponseErrorCode errorCode,
                             String jsonRet, TaskCompletionSource<LocationAvailability> taskCompletionSource) {
        // Log tag, assembled at runtime
        char[] tagChars = new char[34];
        // Only index 9 is seeded from constants; each of the other 33 entries is XORed from one
        // set earlier, so these statements must keep their order, since an unset entry of a new
        // char array reads as zero and would give a different character.
        tagChars[9] = (char) (0x6e34 ^ 0x6e5b);
        tagChars[14] = (char) (tagChars[9] ^ 6);
        tagChars[23] = (char) (tagChars[9] ^ 0x3b);
        tagChars[20] = (char) (tagChars[23] ^ 0x3d);
        tagChars[8] = (char) (tagChars[20] ^ 0);
        tagChars[30] = (char) (tagChars[23] ^ 0x17);
        tagChars[2] = (char) (tagChars[20] ^ 0x1d);
        tagChars[32] = (char) (tagChars[8] ^ 5);
        tagChars[13] = (char) (tagChars[9] ^ 0xe);
        tagChars[5] = (char) (tagChars[8] ^ 0xa);
        tagChars[29] = (char) (tagChars[32] ^ 5);
        tagChars[16] = (char) (tagChars[14] ^ 8);
        tagChars[10] = (char) (tagChars[29] ^ 7);
        tagChars[22] = (char) (tagChars[32] ^ 0x15);
        tagChars[18] = (char) (tagChars[32] ^ 5);
        tagChars[27] = (char) (tagChars[32] ^ 0x2d);
        tagChars[24] = (char) (tagChars[2] ^ 0x15);
        tagChars[0] = (char) (tagChars[8] ^ 0x2e);
        tagChars[17] = (char) (tagChars[22] ^ 0x1b);
        tagChars[28] = (char) (tagChars[30] ^ 0x33);
        tagChars[4] = (char) (tagChars[20] ^ 6);
        tagChars[3] = (char) (tagChars[10] ^ 0x22);
        tagChars[21] = (char) (tagChars[28] ^ 4);
        tagChars[19] = (char) (tagChars[18] ^ 5);
        tagChars[11] = (char) (tagChars[0] ^ 6);
        tagChars[1] = (char) (tagChars[13] ^ 4);
        tagChars[12] = (char) (tagChars[23] ^ 0x22);
        tagChars[15] = (char) (tagChars[28] ^ 0x1c);
        tagChars[31] = (char) (tagChars[13] ^ 0);
        tagChars[25] = (char) (tagChars[30] ^ 0x30);
        tagChars[7] = (char) (tagChars[1] ^ 0x11);
        tagChars[6] = (char) (tagChars[10] ^ 0xf);
        tagChars[33] = (char) (tagChars[10] ^ 2);
        tagChars[26] = (char) (tagChars[2] ^ 0x1f);
        String tag = new String(tagChars).intern();

        try {
            char[] messageChars = new char[9];
            // Built the same way as the tag, seeded at index 2, so the order of these assignments
            // matters here too.
            messageChars[2] = (char) (0xfffff06c ^ 0xfffff029);
            messageChars[1] = (char) (messageChars[2] ^ 0x2a);
            messageChars[7] = (char) (messageChars[2] ^ 0x31);
            messageChars[5] = (char) (messageChars[1] ^ 0xc);
            messageChars[6] = (char) (messageChars[1] ^ 0x1a);
            messageChars[3] = (char) (messageChars[2] ^ 0x3d);
            messageChars[8] = (char) (messageChars[5] ^ 6);
            messageChars[4] = (char) (messageChars[6] ^ 0x10);
            messageChars[0] = (char) (messageChars[3] ^ 0x1c);
            HMSLocationLog.i(tag, this.a, new String(messageChars).intern());
            // The ApiException thrown here never reaches the task: catch (Exception) below takes
            // it and sets a new ApiException with the same status 10000 instead.
            if (errorCode == null) {
                throw new ApiException(new Status(10000,
                        LocationStatusCode.getStatusCodeString(10000)));
            }
            // Stays null unless the error code is 0, so a non-zero code reaches the adaptor with
            // no result and jsonRet is not read.
            LocationAvailability locationAvailability = null;
            if (errorCode.getErrorCode() == 0) {
                GetLocationAvailabilityResponse locationAvailabilityResponse = new GetLocationAvailabilityResponse();
                // jsonToEntity fills the instance passed in, which is why the availability is read
                // back from that same object on the next line.
                JsonUtil.jsonToEntity(jsonRet, locationAvailabilityResponse);
                locationAvailability = locationAvailabilityResponse.getLocationAvailability();
            }
            // The adaptor decides between result and error from the raw error code; for example
            // code 0 with parsed JSON hands it a LocationAvailability, while code 1 hands it null.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskCompletionSource, errorCode,
                    locationAvailability);
        } catch (Exception ex) {
            // Any exception from the try block ends here; the log message is built from a seed at
            // index 12 in the same ordered way.
            char[] messageChars = new char[19];
            messageChars[12] = (char) (0x2ad1 ^ 0x2ab2);
            messageChars[11] = (char) (messageChars[12] ^ 0x1b);
            messageChars[0] = (char) (messageChars[11] ^ 0x1c);
            messageChars[1] = (char) (messageChars[11] ^ 0x17);
            messageChars[17] = (char) (messageChars[1] ^ 0);
            messageChars[13] = (char) (messageChars[1] ^ 0xa);
            messageChars[16] = (char) (messageChars[0] ^ 0xd);
            messageChars[8] = (char) (messageChars[16] ^ 0xc);
            messageChars[2] = (char) (messageChars[0] ^ 0x21);
            messageChars[10] = (char) (messageChars[11] ^ 0x1d);
            messageChars[14] = (char) (messageChars[16] ^ 0x19);
            messageChars[15] = (char) (messageChars[12] ^ 0x17);
            messageChars[5] = (char) (messageChars[16] ^ 0xa);
            messageChars[3] = (char) (messageChars[1] ^ 0x17);
            messageChars[9] = (char) (messageChars[13] ^ 0x45);
            messageChars[4] = (char) (messageChars[0] ^ 1);
            messageChars[18] = (char) (messageChars[13] ^ 0xb);
            messageChars[6] = (char) (messageChars[12] ^ 0x16);
            messageChars[7] = (char) (messageChars[11] ^ 0xc);
            HMSLocationLog.e(tag, this.a, new String(messageChars).intern());
            // The cause is not kept: every failure becomes status 10000, with its text looked up
            // through LocationStatusCode.
            taskCompletionSource.setException(new ApiException(new Status(10000,
                    LocationStatusCode.getStatusCodeString(10000))));
        }
    }
}
