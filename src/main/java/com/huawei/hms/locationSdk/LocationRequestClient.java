/*
 * Asks the location service for updates through the superclass and supplies the values that
 * request needs: a fixed minimum APK version, a log tag, and an API level. The API level depends
 * on the priority of the `LocationRequest` held in the inherited `requestHolder`. Three priorities
 * get their own levels. Every other case, including a missing request, uses the superclass value.
 * The constructor only forwards its arguments, so all setup happens in `LocationRequestTask2`.
 */
package com.huawei.hms.locationSdk;

import android.os.Looper;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.location.common.HMSLocationLog;

public class LocationRequestClient extends LocationRequestTask2 {
    @Override
    public int getMinApkVersion() {
        return 40003318;
    }

    /**
     * Passes every argument unchanged to `LocationRequestTask2`, so any `ApiException` comes from
     * the superclass constructor.
     */
    public LocationRequestClient(String logTag, String apiName, String params, LocationRequestRecord locationRequestRecord, Looper looper, String extraParam) throws ApiException {
        super(logTag, apiName, params, locationRequestRecord, looper, extraParam);
    }

    @Override
    public String getLogTag() {
        char[] tagChars = new char[35];
        tagChars[28] = (char) (0x65d9 ^ 0x6598);
        tagChars[15] = (char) (tagChars[28] ^ 4);
        tagChars[33] = (char) (tagChars[28] ^ 0x2d);
        tagChars[7] = (char) (tagChars[33] ^ 0x20);
        tagChars[2] = (char) (tagChars[28] ^ 0x30);
        tagChars[5] = (char) (tagChars[33] ^ 0x1f);
        tagChars[27] = (char) (tagChars[5] ^ 0x18);
        tagChars[3] = (char) (tagChars[15] ^ 0x30);
        tagChars[29] = (char) (tagChars[15] ^ 0x35);
        tagChars[14] = (char) (tagChars[27] ^ 5);
        tagChars[18] = (char) (tagChars[15] ^ 0x35);
        tagChars[9] = (char) (tagChars[3] ^ 0x16);
        tagChars[24] = (char) (tagChars[15] ^ 0x11);
        tagChars[4] = (char) (tagChars[9] ^ 6);
        tagChars[30] = (char) (tagChars[3] ^ 0x1c);
        tagChars[25] = (char) (tagChars[28] ^ 0x20);
        tagChars[32] = (char) (tagChars[14] ^ 0xf);
        tagChars[11] = (char) (tagChars[7] ^ 0x38);
        tagChars[23] = (char) (tagChars[11] ^ 7);
        tagChars[16] = (char) (tagChars[2] ^ 9);
        tagChars[17] = (char) (tagChars[33] ^ 0x39);
        tagChars[6] = (char) (tagChars[11] ^ 0);
        tagChars[31] = (char) (tagChars[29] ^ 0x33);
        tagChars[26] = (char) (tagChars[33] ^ 0x1f);
        tagChars[10] = (char) (tagChars[25] ^ 0);
        tagChars[21] = (char) (tagChars[3] ^ 1);
        tagChars[22] = (char) (tagChars[15] ^ 0x20);
        tagChars[8] = (char) (tagChars[32] ^ 0xe);
        tagChars[19] = (char) (tagChars[28] ^ 0x25);
        tagChars[13] = (char) (tagChars[6] ^ 0x1b);
        tagChars[20] = (char) (tagChars[17] ^ 0x34);
        tagChars[12] = (char) (tagChars[21] ^ 0x1d);
        tagChars[1] = (char) (tagChars[4] ^ 0);
        tagChars[0] = (char) (tagChars[14] ^ 0x3c);
        tagChars[34] = (char) (tagChars[25] ^ 0xd);
        return new String(tagChars).intern();
    }

    @Override
    public int getApiLevel() {
        // `requestHolder` is inherited, and its request may be absent. The null check below covers
        // that case.
        LocationRequest request = this.requestHolder.getLocationRequest();
        // With no request there is no priority to map. The method logs an error and defers to the
        // superclass rather than failing.
        if (request == null) {
            String tag = getLogTag();
            // Builds the error message in a 23-slot array, using the same XOR chaining as the tag.
            // Every slot from 0 to 22 is assigned before the `String` is made.
            char[] messageChars = new char[23];
            messageChars[20] = (char) (0x92f ^ 0x95a);
            messageChars[14] = (char) (messageChars[20] ^ 1);
            messageChars[22] = (char) (messageChars[14] ^ 0x18);
            messageChars[3] = (char) (messageChars[14] ^ 0x15);
            messageChars[8] = (char) (messageChars[20] ^ 0x27);
            messageChars[10] = (char) (messageChars[20] ^ 4);
            messageChars[15] = (char) (messageChars[10] ^ 0x51);
            messageChars[21] = (char) (messageChars[14] ^ 0x18);
            messageChars[7] = (char) (messageChars[14] ^ 0x1a);
            messageChars[9] = (char) (messageChars[21] ^ 9);
            messageChars[0] = (char) (messageChars[14] ^ 0x18);
            messageChars[1] = (char) (messageChars[21] ^ 3);
            messageChars[6] = (char) (messageChars[10] ^ 0x1e);
            messageChars[18] = (char) (messageChars[21] ^ 0x4c);
            messageChars[19] = (char) (messageChars[20] ^ 0x1b);
            messageChars[12] = (char) (messageChars[21] ^ 9);
            messageChars[16] = (char) (messageChars[12] ^ 0xc);
            messageChars[17] = (char) (messageChars[15] ^ 0x53);
            messageChars[4] = (char) (messageChars[7] ^ 0x1a);
            messageChars[11] = (char) (messageChars[0] ^ 0x19);
            messageChars[13] = (char) (messageChars[19] ^ 0x1d);
            messageChars[2] = (char) (messageChars[4] ^ 0x17);
            messageChars[5] = (char) (messageChars[4] ^ 0x1d);
            HMSLocationLog.e(tag, this.logTag, new String(messageChars).intern());
            return super.getApiLevel();
        }
        // Maps exact priority values to levels. For example, priority 400 returns 8 and 301
        // returns 9. Any other value, such as 100 or 302, falls through to `super.getApiLevel()`.
        int priority = request.getPriority();
        if (priority == 300) {
            return 5;
        }
        if (priority == 400) {
            return 8;
        }
        if (priority == 301) {
            return 9;
        }
        return super.getApiLevel();
    }
}
