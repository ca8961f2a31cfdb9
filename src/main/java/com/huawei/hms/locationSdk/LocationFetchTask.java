/*
 * Finishes a location request once the remote service has answered. doExecute receives the
 * service's result code and a JSON body, turns a successful body into an HWLocation, and completes
 * the caller's TaskCompletionSource with either that location or an ApiException. Before
 * completion, convertLocation may rewrite the parsed location's coordinates in place, and the mode
 * value fixed at construction picks what it does. Any Exception raised in doExecute's try block is
 * turned into setException rather than escaping. Log texts are assembled at runtime from character
 * arrays instead of being written as literals.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.LocationJsonUtil;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;

import solretia.CoordinateConverter;
import solretia.GeoPoint2;
import solretia.Logger4;
import solretia.TaskCompletionSource;

import java.util.Map;

import org.json.JSONObject;

/**
 * The type arguments tie this task to LocationHmsClient as the client and to HWLocation as the
 * value the TaskCompletionSource receives.
 */
public class LocationFetchTask extends n0<LocationHmsClient, HWLocation> {
    /**
     * Selects convertLocation's branch: 1 runs coordinate conversion, 0 logs a warning through
     * Logger4, and any other value only logs at info level. Only the constructor assigns it, so it
     * is fixed for the task's lifetime.
     */
    private int mode;

    /**
     * The first four arguments go unchanged to the base constructor. mode is stored after super
     * returns, so any call back into this class made during the base constructor would still read
     * mode as 0.
     */
    public LocationFetchTask(String apikey, String transactionId, String parameters, String hmsVersion, int mode) {
        super(apikey, transactionId, parameters, hmsVersion);
        this.mode = mode;
    }

    /**
     * Returns the same constant on every call, regardless of mode or the constructor arguments.
     */
    @Override
    public int getMinApkVersion() {
        return 40000000;
    }

    /**
     * Entry point for the service's reply: errorCode carries the numeric result, and errorReason
     * carries the JSON body when that result is 0. A null errorCode, a body that fails to parse,
     * and any other Exception all end in setException. Otherwise completion is handed to
     * ServiceErrorCodeAdaptor together with the parsed location, which is null for any non-zero
     * code.
     */
    @Override
    protected void doExecute(LocationHmsClient client, ResponseErrorCode errorCode, String errorReason, TaskCompletionSource<HWLocation> taskCompletionSource) {
        String str2 = this.a;
        // Every element starts as zero and each assignment XORs a constant onto itself or onto an
        // element already set, so the resulting text is identical on every call. It is the first
        // argument of every log call in this method, including both catch clauses.
        char[] cArr = new char[26];
        cArr[25] = (char) (cArr[25] ^ 108);
        cArr[8] = (char) (cArr[25] ^ 3);
        cArr[5] = (char) (cArr[8] ^ 28);
        cArr[23] = (char) (cArr[25] ^ 13);
        cArr[2] = (char) (cArr[25] ^ 24);
        cArr[9] = (char) (cArr[8] ^ 12);
        cArr[16] = (char) (cArr[25] ^ 13);
        cArr[7] = (char) (cArr[8] ^ 35);
        cArr[1] = (char) (cArr[7] ^ 41);
        cArr[18] = (char) (cArr[1] ^ 14);
        cArr[15] = (char) (cArr[5] ^ 39);
        cArr[21] = (char) (cArr[8] ^ 6);
        cArr[0] = (char) (cArr[2] ^ 51);
        cArr[17] = (char) (cArr[25] ^ 31);
        cArr[13] = (char) (cArr[23] ^ 14);
        cArr[24] = (char) (cArr[25] ^ 0);
        cArr[22] = (char) (cArr[17] ^ 48);
        cArr[10] = (char) (cArr[25] ^ 13);
        cArr[12] = (char) (cArr[7] ^ 37);
        cArr[6] = (char) (cArr[16] ^ 21);
        cArr[11] = (char) (cArr[22] ^ 55);
        cArr[20] = (char) (cArr[24] ^ 28);
        cArr[3] = (char) (cArr[16] ^ 45);
        cArr[14] = (char) (cArr[5] ^ 29);
        cArr[4] = (char) (cArr[23] ^ 0);
        cArr[19] = (char) (cArr[24] ^ 45);
        // intern() returns the pooled instance, so repeated executions share one String object for
        // this text instead of keeping copies.
        String str3 = new String(cArr).intern();
        try {
            // A second runtime-built text, built the same way and used only as the message of the
            // entry log just below.
            char[] cArr2 = new char[9];
            cArr2[3] = (char) (cArr2[3] ^ 120);
            cArr2[8] = (char) (cArr2[3] ^ 29);
            cArr2[2] = (char) (cArr2[3] ^ 61);
            cArr2[1] = (char) (cArr2[3] ^ 23);
            cArr2[7] = (char) (cArr2[1] ^ 27);
            cArr2[4] = (char) (cArr2[1] ^ 10);
            cArr2[6] = (char) (cArr2[2] ^ 48);
            cArr2[0] = (char) (cArr2[2] ^ 33);
            cArr2[5] = (char) (cArr2[0] ^ 7);
            // The info-level entry log is written before any check, so it appears even when
            // errorCode is null and the task then fails.
            HMSLocationLog.i(str3, str2, new String(cArr2).intern());
            // Stays null unless the code is 0 and parsing yields a location, so the adaptor
            // receives null for every non-zero code.
            HWLocation hWLocation = null;
            // A null code becomes an ApiException with status 10000. Because it is thrown inside
            // the try, the ApiException clause below logs it and completes the task with it, and
            // the adaptor call is never reached.
            if (errorCode == null) {
                String statusCodeString = LocationStatusCode.getStatusCodeString(10000);
                throw new ApiException(new Status(10000, statusCodeString));
            }
            // This int is read only to choose whether to parse; the adaptor later receives the
            // ResponseErrorCode object itself.
            int errorCode2 = errorCode.getErrorCode();
            // Only code 0 has its body parsed. For any other value, errorReason is ignored here
            // and the code alone decides the outcome inside the adaptor.
            if (errorCode2 == 0) {
                // Malformed text makes this constructor throw JSONException. That is not an
                // ApiException, so the generic clause below reports it to the caller as status
                // 10000.
                JSONObject jSONObject = new JSONObject(errorReason);
                HWLocation parseLocationFromJsonObject = LocationJsonUtil.parseLocationFromJsonObject(jSONObject);
                // The parser may return null. Conversion is then skipped and the null is passed on
                // as the result.
                if (parseLocationFromJsonObject != null) {
                    // Conversion edits the parsed object in place, so whatever coordinates and
                    // coordinate type it sets are exactly what the caller receives.
                    convertLocation(parseLocationFromJsonObject);
                }
                hWLocation = parseLocationFromJsonObject;
            }
            // Completion for both zero and non-zero codes goes through this single call. With code
            // 0 and a parse that returned null, it still receives code 0, paired with a null
            // location.
            ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(taskCompletionSource, errorCode, hWLocation);
        } catch (ApiException e) {
            // Catches the exception thrown for a null code, as well as any ApiException raised by
            // parsing, conversion or the adaptor. Each keeps its own status instead of being
            // remapped to 10000.
            String str5 = this.a;
            char[] cArr3 = new char[40];
            cArr3[23] = (char) (cArr3[23] ^ 120);
            cArr3[6] = (char) (cArr3[23] ^ 11);
            cArr3[27] = (char) (cArr3[23] ^ 12);
            cArr3[21] = (char) (cArr3[27] ^ 27);
            cArr3[13] = (char) (cArr3[21] ^ 27);
            cArr3[26] = (char) (cArr3[21] ^ 26);
            cArr3[11] = (char) (cArr3[21] ^ 12);
            cArr3[35] = (char) (cArr3[27] ^ 0);
            cArr3[19] = (char) (cArr3[6] ^ 83);
            cArr3[22] = (char) (cArr3[13] ^ 49);
            cArr3[5] = (char) (cArr3[23] ^ 25);
            cArr3[15] = (char) (cArr3[21] ^ 0);
            cArr3[16] = (char) (cArr3[27] ^ 26);
            cArr3[17] = (char) (cArr3[11] ^ 38);
            cArr3[12] = (char) (cArr3[35] ^ 21);
            cArr3[38] = (char) (cArr3[19] ^ 78);
            cArr3[14] = (char) (cArr3[17] ^ 44);
            cArr3[31] = (char) (cArr3[22] ^ 61);
            cArr3[7] = (char) (cArr3[35] ^ 0);
            cArr3[28] = (char) (cArr3[26] ^ 16);
            cArr3[29] = (char) (cArr3[11] ^ 67);
            cArr3[25] = (char) (cArr3[15] ^ 12);
            cArr3[8] = (char) (cArr3[19] ^ 0);
            cArr3[32] = (char) (cArr3[31] ^ 27);
            cArr3[37] = (char) (cArr3[32] ^ 12);
            cArr3[1] = (char) (cArr3[15] ^ 10);
            cArr3[2] = (char) (cArr3[26] ^ 1);
            cArr3[9] = (char) (cArr3[12] ^ 13);
            cArr3[34] = (char) (cArr3[35] ^ 4);
            cArr3[3] = (char) (cArr3[5] ^ 65);
            cArr3[39] = (char) (cArr3[5] ^ 91);
            cArr3[33] = (char) (cArr3[13] ^ 17);
            cArr3[20] = (char) (cArr3[38] ^ 10);
            cArr3[0] = (char) (cArr3[8] ^ 71);
            cArr3[30] = (char) (cArr3[35] ^ 17);
            cArr3[4] = (char) (cArr3[34] ^ 28);
            cArr3[36] = (char) (cArr3[12] ^ 8);
            cArr3[10] = (char) (cArr3[37] ^ 0);
            cArr3[18] = (char) (cArr3[38] ^ 0);
            cArr3[24] = (char) (cArr3[36] ^ 12);
            // A third runtime-built text; it becomes the prefix of the error message, with the
            // exception's message appended directly after it.
            String str6 = new String(cArr3).intern();
            StringBuilder sb = new StringBuilder();
            sb.append(str6);
            // If getMessage() returns null, StringBuilder appends the four characters null, so the
            // log line is still produced.
            sb.append(e.getMessage());
            HMSLocationLog.e(str3, str5, sb.toString());
            // The caught exception object itself is handed to the caller, so its status code
            // reaches them unchanged.
            taskCompletionSource.setException(e);
        } catch (Exception e2) {
            // Every other Exception lands here, such as a JSON parse failure or a
            // ClassCastException or NullPointerException from convertLocation. The exception's
            // message is not logged, and the caller receives a new ApiException rather than the
            // original one.
            String str8 = this.a;
            char[] cArr4 = new char[39];
            cArr4[35] = (char) (cArr4[35] ^ 116);
            cArr4[33] = (char) (cArr4[35] ^ 17);
            cArr4[3] = (char) (cArr4[33] ^ 69);
            cArr4[38] = (char) (cArr4[33] ^ 11);
            cArr4[9] = (char) (cArr4[38] ^ 2);
            cArr4[24] = (char) (cArr4[33] ^ 0);
            cArr4[5] = (char) (cArr4[33] ^ 4);
            cArr4[8] = (char) (cArr4[35] ^ 84);
            cArr4[23] = (char) (cArr4[38] ^ 22);
            cArr4[1] = (char) (cArr4[35] ^ 17);
            cArr4[37] = (char) (cArr4[8] ^ 79);
            cArr4[10] = (char) (cArr4[38] ^ 1);
            cArr4[34] = (char) (cArr4[9] ^ 28);
            cArr4[14] = (char) (cArr4[5] ^ 8);
            cArr4[25] = (char) (cArr4[38] ^ 13);
            cArr4[30] = (char) (cArr4[35] ^ 17);
            cArr4[2] = (char) (cArr4[33] ^ 17);
            cArr4[12] = (char) (cArr4[35] ^ 21);
            cArr4[15] = (char) (cArr4[9] ^ 3);
            cArr4[4] = (char) (cArr4[10] ^ 3);
            cArr4[28] = (char) (cArr4[2] ^ 17);
            cArr4[26] = (char) (cArr4[1] ^ 16);
            cArr4[7] = (char) (cArr4[3] ^ 84);
            cArr4[32] = (char) (cArr4[25] ^ 0);
            cArr4[20] = (char) (cArr4[2] ^ 16);
            cArr4[11] = (char) (cArr4[34] ^ 19);
            cArr4[13] = (char) (cArr4[11] ^ 23);
            cArr4[6] = (char) (cArr4[9] ^ 31);
            cArr4[18] = (char) (cArr4[1] ^ 11);
            cArr4[27] = (char) (cArr4[5] ^ 21);
            cArr4[36] = (char) (cArr4[37] ^ 6);
            cArr4[16] = (char) (cArr4[14] ^ 7);
            cArr4[31] = (char) (cArr4[16] ^ 22);
            cArr4[29] = (char) (cArr4[37] ^ 79);
            cArr4[19] = (char) (cArr4[26] ^ 85);
            cArr4[22] = (char) (cArr4[19] ^ 101);
            cArr4[0] = (char) (cArr4[29] ^ 71);
            cArr4[21] = (char) (cArr4[37] ^ 0);
            cArr4[17] = (char) (cArr4[15] ^ 42);
            HMSLocationLog.e(str3, str8, new String(cArr4).intern());
            // Status 10000 is the same one used for a null errorCode, so a caller cannot tell
            // those two outcomes apart by status alone.
            String statusCodeString2 = LocationStatusCode.getStatusCodeString(10000);
            taskCompletionSource.setException(new ApiException(new Status(10000, statusCodeString2)));
        }
    }

    // Adjusts the coordinate type of the parsed location depending on the mode
    private void convertLocation(HWLocation hWLocation) {
        // Runs only from doExecute, inside its try block, and only with a non-null location. Mode
        // 1 may overwrite latitude, longitude and coordinate type; every other mode only logs.
        // Nothing here catches exceptions, so any thrown while converting propagate to doExecute's
        // catch clauses.
        char[] cArr = new char[26];
        cArr[19] = (char) (cArr[19] ^ 65);
        cArr[13] = (char) (cArr[19] ^ 46);
        cArr[15] = (char) (cArr[13] ^ 59);
        cArr[9] = (char) (cArr[19] ^ 34);
        cArr[22] = (char) (cArr[9] ^ 32);
        cArr[12] = (char) (cArr[22] ^ 42);
        cArr[14] = (char) (cArr[19] ^ 47);
        cArr[21] = (char) (cArr[12] ^ 0);
        cArr[20] = (char) (cArr[9] ^ 19);
        cArr[17] = (char) (cArr[19] ^ 50);
        cArr[8] = (char) (cArr[9] ^ 12);
        cArr[23] = (char) (cArr[19] ^ 32);
        cArr[11] = (char) (cArr[21] ^ 29);
        cArr[3] = (char) (cArr[13] ^ 35);
        cArr[5] = (char) (cArr[3] ^ 63);
        cArr[18] = (char) (cArr[12] ^ 2);
        cArr[6] = (char) (cArr[13] ^ 27);
        cArr[10] = (char) (cArr[15] ^ 53);
        cArr[24] = (char) (cArr[21] ^ 5);
        cArr[0] = (char) (cArr[15] ^ 19);
        cArr[7] = (char) (cArr[3] ^ 0);
        cArr[4] = (char) (cArr[14] ^ 15);
        cArr[16] = (char) (cArr[20] ^ 17);
        cArr[25] = (char) (cArr[16] ^ 13);
        cArr[2] = (char) (cArr[8] ^ 27);
        cArr[1] = (char) (cArr[5] ^ 22);
        // Built on every call before the mode check, because all three branches pass it as the
        // first argument to their log call.
        String str2 = new String(cArr).intern();
        // The literal comes first in the comparison, which makes no difference for an int field.
        // Only the exact value 1 enters the conversion path.
        if (1 == this.mode) {
            // If getExtraInfo returns null, the containsKey call below throws
            // NullPointerException. That reaches doExecute's generic clause and becomes status
            // 10000.
            Map<String, Object> extraInfo = hWLocation.getExtraInfo();
            char[] cArr2 = new char[10];
            cArr2[3] = (char) (cArr2[3] ^ 114);
            cArr2[9] = (char) (cArr2[3] ^ 23);
            cArr2[1] = (char) (cArr2[9] ^ 10);
            cArr2[2] = (char) (cArr2[3] ^ 7);
            cArr2[0] = (char) (cArr2[9] ^ 54);
            cArr2[5] = (char) (cArr2[2] ^ 16);
            cArr2[4] = (char) (cArr2[1] ^ 12);
            cArr2[7] = (char) (cArr2[0] ^ 42);
            cArr2[6] = (char) (cArr2[0] ^ 7);
            cArr2[8] = (char) (cArr2[5] ^ 21);
            // Key built at runtime in the same way as the log texts. Its entry in extraInfo is the
            // only input, besides mode, that decides whether conversion is attempted.
            String str3 = new String(cArr2).intern();
            // A missing key and a clear bit both lead to conversion; only a present key whose
            // value passes the bit-3 test a(int) skips it. The value is cast to Integer, so any other stored
            // type throws ClassCastException, which doExecute's generic catch turns into status
            // 10000.
            if (!extraInfo.containsKey(str3) || !a(((Integer) extraInfo.get(str3)).intValue())) {
                // Latitude is passed before longitude, and the result is read back through its own
                // getters, so this argument order must match convert's parameters. The same
                // literal 1 is later written as the coordinate type when conversion succeeds.
                GeoPoint2 lonLat = CoordinateConverter.convert(hWLocation.getLatitude(), hWLocation.getLongitude(), 1);
                // A null result means conversion produced nothing; the code below then keeps the
                // original coordinates.
                if (lonLat != null) {
                    // Coordinate type and both coordinates are updated together. The return then
                    // skips the failure handling that follows.
                    hWLocation.setCoordinateType(1);
                    hWLocation.setLatitude(lonLat.getLatitude());
                    hWLocation.setLongitude(lonLat.getLongitude());
                    return;
                }
                // On failure only the coordinate type is reset to 0, while latitude and longitude
                // keep the values parsed from JSON. An error-level line is then logged, without
                // throwing, so doExecute still completes the task normally.
                hWLocation.setCoordinateType(0);
                String str4 = this.a;
                char[] cArr3 = new char[59];
                cArr3[4] = (char) (cArr3[4] ^ 101);
                cArr3[19] = (char) (cArr3[4] ^ 9);
                cArr3[31] = (char) (cArr3[19] ^ 9);
                cArr3[15] = (char) (cArr3[19] ^ 30);
                cArr3[47] = (char) (cArr3[15] ^ 19);
                cArr3[36] = (char) (cArr3[47] ^ 21);
                cArr3[45] = (char) (cArr3[19] ^ 5);
                cArr3[23] = (char) (cArr3[15] ^ 1);
                cArr3[46] = (char) (cArr3[19] ^ 2);
                cArr3[34] = (char) (cArr3[19] ^ 24);
                cArr3[12] = (char) (cArr3[19] ^ 65);
                cArr3[29] = (char) (cArr3[12] ^ 1);
                cArr3[5] = (char) (cArr3[12] ^ 95);
                cArr3[11] = (char) (cArr3[4] ^ 1);
                cArr3[57] = (char) (cArr3[47] ^ 65);
                cArr3[42] = (char) (cArr3[57] ^ 79);
                cArr3[50] = (char) (cArr3[23] ^ 39);
                cArr3[54] = (char) (cArr3[42] ^ 79);
                cArr3[8] = (char) (cArr3[50] ^ 59);
                cArr3[28] = (char) (cArr3[19] ^ 0);
                cArr3[22] = (char) (cArr3[42] ^ 6);
                cArr3[48] = (char) (cArr3[42] ^ 27);
                cArr3[49] = (char) (cArr3[11] ^ 1);
                cArr3[20] = (char) (cArr3[57] ^ 84);
                cArr3[55] = (char) (cArr3[22] ^ 29);
                cArr3[24] = (char) (cArr3[49] ^ 69);
                cArr3[7] = (char) (cArr3[42] ^ 44);
                cArr3[33] = (char) (cArr3[28] ^ 9);
                cArr3[1] = (char) (cArr3[48] ^ 27);
                cArr3[16] = (char) (cArr3[42] ^ 10);
                cArr3[25] = (char) (cArr3[29] ^ 66);
                cArr3[38] = (char) (cArr3[36] ^ 17);
                cArr3[13] = (char) (cArr3[1] ^ 66);
                cArr3[26] = (char) (cArr3[5] ^ 7);
                cArr3[0] = (char) (cArr3[11] ^ 39);
                cArr3[17] = (char) (cArr3[13] ^ 94);
                cArr3[2] = (char) (cArr3[33] ^ 11);
                cArr3[35] = (char) (cArr3[22] ^ 73);
                cArr3[41] = (char) (cArr3[11] ^ 11);
                cArr3[56] = (char) (cArr3[11] ^ 11);
                cArr3[51] = (char) (cArr3[26] ^ 12);
                cArr3[30] = (char) (cArr3[12] ^ 95);
                cArr3[10] = (char) (cArr3[47] ^ 19);
                cArr3[53] = (char) (cArr3[30] ^ 23);
                cArr3[6] = (char) (cArr3[20] ^ 0);
                cArr3[32] = (char) (cArr3[55] ^ 7);
                cArr3[39] = (char) (cArr3[11] ^ 68);
                cArr3[52] = (char) (cArr3[47] ^ 17);
                cArr3[37] = (char) (cArr3[12] ^ 69);
                cArr3[14] = (char) (cArr3[51] ^ 89);
                cArr3[44] = (char) (cArr3[14] ^ 68);
                cArr3[3] = (char) (cArr3[1] ^ 25);
                cArr3[43] = (char) (cArr3[35] ^ 82);
                cArr3[58] = (char) (cArr3[54] ^ 16);
                cArr3[40] = (char) (cArr3[29] ^ 79);
                cArr3[18] = (char) (cArr3[34] ^ 1);
                cArr3[27] = (char) (cArr3[28] ^ 0);
                cArr3[21] = (char) (cArr3[17] ^ 83);
                cArr3[9] = (char) (cArr3[24] ^ 79);
                HMSLocationLog.e(str2, str4, new String(cArr3).intern());
            } else {
                // Reached when the key is present and the check on its value passes. Coordinates
                // and coordinate type stay exactly as parsed, and only an info line is written.
                String str6 = this.a;
                char[] cArr6 = new char[36];
                cArr6[8] = (char) (cArr6[8] ^ 116);
                cArr6[27] = (char) (cArr6[8] ^ 84);
                cArr6[17] = (char) (cArr6[8] ^ 23);
                cArr6[3] = (char) (cArr6[8] ^ 84);
                cArr6[30] = (char) (cArr6[3] ^ 81);
                cArr6[22] = (char) (cArr6[3] ^ 82);
                cArr6[15] = (char) (cArr6[3] ^ 79);
                cArr6[33] = (char) (cArr6[22] ^ 0);
                cArr6[14] = (char) (cArr6[22] ^ 28);
                cArr6[12] = (char) (cArr6[15] ^ 67);
                cArr6[5] = (char) (cArr6[3] ^ 79);
                cArr6[20] = (char) (cArr6[22] ^ 4);
                cArr6[25] = (char) (cArr6[14] ^ 1);
                cArr6[10] = (char) (cArr6[15] ^ 0);
                cArr6[23] = (char) (cArr6[27] ^ 83);
                cArr6[31] = (char) (cArr6[23] ^ 6);
                cArr6[0] = (char) (cArr6[30] ^ 35);
                cArr6[16] = (char) (cArr6[20] ^ 86);
                cArr6[6] = (char) (cArr6[20] ^ 5);
                cArr6[4] = (char) (cArr6[15] ^ 31);
                cArr6[1] = (char) (cArr6[33] ^ 38);
                cArr6[26] = (char) (cArr6[22] ^ 28);
                cArr6[29] = (char) (cArr6[17] ^ 6);
                cArr6[19] = (char) (cArr6[4] ^ 30);
                cArr6[13] = (char) (cArr6[17] ^ 67);
                cArr6[2] = (char) (cArr6[19] ^ 37);
                cArr6[7] = (char) (cArr6[22] ^ 27);
                cArr6[9] = (char) (cArr6[19] ^ 7);
                cArr6[34] = (char) (cArr6[9] ^ 12);
                cArr6[32] = (char) (cArr6[9] ^ 0);
                cArr6[21] = (char) (cArr6[26] ^ 11);
                cArr6[18] = (char) (cArr6[4] ^ 31);
                cArr6[11] = (char) (cArr6[27] ^ 78);
                cArr6[35] = (char) (cArr6[17] ^ 7);
                cArr6[28] = (char) (cArr6[19] ^ 28);
                cArr6[24] = (char) (cArr6[11] ^ 7);
                HMSLocationLog.i(str2, str6, new String(cArr6).intern());
            }
        } else if (this.mode == 0) {
            char[] cArr4 = new char[58];
            cArr4[12] = (char) (cArr4[12] ^ 45);
            cArr4[30] = (char) (cArr4[12] ^ 76);
            cArr4[22] = (char) (cArr4[30] ^ 65);
            cArr4[26] = (char) (cArr4[22] ^ 82);
            cArr4[1] = (char) (cArr4[30] ^ 14);
            cArr4[17] = (char) (cArr4[26] ^ 0);
            cArr4[45] = (char) (cArr4[30] ^ 15);
            cArr4[13] = (char) (cArr4[17] ^ 95);
            cArr4[53] = (char) (cArr4[17] ^ 0);
            cArr4[10] = (char) (cArr4[12] ^ 95);
            cArr4[57] = (char) (cArr4[26] ^ 28);
            cArr4[43] = (char) (cArr4[45] ^ 67);
            cArr4[34] = (char) (cArr4[30] ^ 24);
            cArr4[18] = (char) (cArr4[12] ^ 95);
            cArr4[46] = (char) (cArr4[26] ^ 29);
            cArr4[7] = (char) (cArr4[17] ^ 49);
            cArr4[14] = (char) (cArr4[26] ^ 82);
            cArr4[24] = (char) (cArr4[13] ^ 66);
            cArr4[2] = (char) (cArr4[12] ^ 67);
            cArr4[41] = (char) (cArr4[1] ^ 95);
            cArr4[27] = (char) (cArr4[30] ^ 5);
            cArr4[0] = (char) (cArr4[34] ^ 58);
            cArr4[6] = (char) (cArr4[2] ^ 26);
            cArr4[3] = (char) (cArr4[2] ^ 24);
            cArr4[55] = (char) (cArr4[3] ^ 31);
            cArr4[11] = (char) (cArr4[22] ^ 68);
            cArr4[54] = (char) (cArr4[43] ^ 94);
            cArr4[5] = (char) (cArr4[55] ^ 27);
            cArr4[37] = (char) (cArr4[45] ^ 78);
            cArr4[28] = (char) (cArr4[22] ^ 73);
            cArr4[47] = (char) (cArr4[54] ^ 83);
            cArr4[8] = (char) (cArr4[2] ^ 1);
            cArr4[19] = (char) (cArr4[14] ^ 69);
            cArr4[56] = (char) (cArr4[41] ^ 95);
            cArr4[44] = (char) (cArr4[13] ^ 0);
            cArr4[31] = (char) (cArr4[14] ^ 84);
            cArr4[4] = (char) (cArr4[8] ^ 10);
            cArr4[49] = (char) (cArr4[54] ^ 28);
            cArr4[33] = (char) (cArr4[44] ^ 121);
            cArr4[35] = (char) (cArr4[41] ^ 64);
            cArr4[21] = (char) (cArr4[28] ^ 29);
            cArr4[52] = (char) (cArr4[1] ^ 10);
            cArr4[42] = (char) (cArr4[46] ^ 79);
            cArr4[23] = (char) (cArr4[55] ^ 10);
            cArr4[32] = (char) (cArr4[43] ^ 72);
            cArr4[16] = (char) (cArr4[46] ^ 26);
            cArr4[15] = (char) (cArr4[0] ^ 32);
            cArr4[38] = (char) (cArr4[57] ^ 7);
            cArr4[36] = (char) (cArr4[26] ^ 23);
            cArr4[29] = (char) (cArr4[30] ^ 15);
            cArr4[50] = (char) (cArr4[6] ^ 26);
            cArr4[25] = (char) (cArr4[27] ^ 11);
            cArr4[40] = (char) (cArr4[49] ^ 79);
            cArr4[51] = (char) (cArr4[12] ^ 91);
            cArr4[39] = (char) (cArr4[49] ^ 28);
            cArr4[48] = (char) (cArr4[57] ^ 13);
            cArr4[20] = (char) (cArr4[12] ^ 67);
            cArr4[9] = (char) (cArr4[52] ^ 10);
            Logger4.w(str2, new String(cArr4).intern());
        } else {
            // Any mode other than 0 or 1, including negative values, falls here. The location is
            // left unchanged and only an info line is logged.
            String str5 = this.a;
            char[] cArr5 = new char[60];
            cArr5[41] = (char) (cArr5[41] ^ 117);
            cArr5[2] = (char) (cArr5[41] ^ 27);
            cArr5[35] = (char) (cArr5[2] ^ 30);
            cArr5[59] = (char) (cArr5[41] ^ 65);
            cArr5[19] = (char) (cArr5[59] ^ 81);
            cArr5[44] = (char) (cArr5[35] ^ 30);
            cArr5[16] = (char) (cArr5[41] ^ 0);
            cArr5[30] = (char) (cArr5[16] ^ 20);
            cArr5[25] = (char) (cArr5[30] ^ 14);
            cArr5[36] = (char) (cArr5[59] ^ 81);
            cArr5[54] = (char) (cArr5[16] ^ 0);
            cArr5[39] = (char) (cArr5[41] ^ 6);
            cArr5[49] = (char) (cArr5[44] ^ 67);
            cArr5[1] = (char) (cArr5[36] ^ 10);
            cArr5[45] = (char) (cArr5[54] ^ 26);
            cArr5[38] = (char) (cArr5[44] ^ 7);
            cArr5[27] = (char) (cArr5[35] ^ 20);
            cArr5[43] = (char) (cArr5[39] ^ 56);
            cArr5[20] = (char) (cArr5[2] ^ 0);
            cArr5[8] = (char) (cArr5[1] ^ 0);
            cArr5[17] = (char) (cArr5[20] ^ 28);
            cArr5[18] = (char) (cArr5[54] ^ 7);
            cArr5[31] = (char) (cArr5[8] ^ 27);
            cArr5[14] = (char) (cArr5[17] ^ 82);
            cArr5[48] = (char) (cArr5[59] ^ 20);
            cArr5[46] = (char) (cArr5[16] ^ 2);
            cArr5[28] = (char) (cArr5[45] ^ 6);
            cArr5[4] = (char) (cArr5[27] ^ 1);
            cArr5[3] = (char) (cArr5[49] ^ 91);
            cArr5[33] = (char) (cArr5[38] ^ 61);
            cArr5[51] = (char) (cArr5[19] ^ 23);
            cArr5[56] = (char) (cArr5[43] ^ 37);
            cArr5[24] = (char) (cArr5[17] ^ 29);
            cArr5[47] = (char) (cArr5[24] ^ 1);
            cArr5[12] = (char) (cArr5[39] ^ 94);
            cArr5[23] = (char) (cArr5[38] ^ 10);
            cArr5[53] = (char) (cArr5[4] ^ 17);
            cArr5[50] = (char) (cArr5[27] ^ 73);
            cArr5[32] = (char) (cArr5[12] ^ 72);
            cArr5[15] = (char) (cArr5[2] ^ 13);
            cArr5[6] = (char) (cArr5[59] ^ 64);
            cArr5[13] = (char) (cArr5[20] ^ 67);
            cArr5[52] = (char) (cArr5[18] ^ 23);
            cArr5[58] = (char) (cArr5[51] ^ 74);
            cArr5[29] = (char) (cArr5[1] ^ 1);
            cArr5[0] = (char) (cArr5[15] ^ 32);
            cArr5[10] = (char) (cArr5[18] ^ 0);
            cArr5[21] = (char) (cArr5[43] ^ 63);
            cArr5[11] = (char) (cArr5[2] ^ 10);
            cArr5[9] = (char) (cArr5[27] ^ 11);
            cArr5[7] = (char) (cArr5[23] ^ 32);
            cArr5[34] = (char) (cArr5[31] ^ 13);
            cArr5[40] = (char) (cArr5[20] ^ 78);
            cArr5[37] = (char) (cArr5[9] ^ 79);
            cArr5[55] = (char) (cArr5[48] ^ 82);
            cArr5[22] = (char) (cArr5[14] ^ 0);
            cArr5[42] = (char) (cArr5[43] ^ 37);
            cArr5[57] = (char) (cArr5[14] ^ 0);
            cArr5[5] = (char) (cArr5[14] ^ 82);
            cArr5[26] = (char) (cArr5[10] ^ 0);
            // This is the last statement for these modes, so the location passed back to doExecute
            // is unchanged whenever mode is not 1.
            HMSLocationLog.i(str2, str5, new String(cArr5).intern());
        }
    }
}
