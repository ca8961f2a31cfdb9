/*
 * Serves a last-known-location request: it logs a start message, builds a GetLastLocationRequest
 * from the fallback app context and records the request name. It then checks preconditions, takes
 * the best location from the LocationRequestManager singleton, fills the request from the params
 * string, and hands the location to doExecute as JSON text. The report params are set only after
 * doExecute returns. A LocationApiException reports its own status code, and any other exception
 * reports 10000. Either way, onFinish runs last with the same request object.
 */
package solretia;

import android.content.Context;
import android.location.Location;

import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;
import com.huawei.hms.support.api.entity.location.lastlocation.GetLastLocationRequest;
import com.huawei.hms.support.api.entity.location.lastlocation.GetLastLocationResponse;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a single request flow; the inherited fields requestName, errorCode and reportInfo are
 * written here for the base class to use.
 */
public class GetLastLocationTask extends BaseLocationTask {
    private static final String TAG = "GetLastLocationApi";

    /**
     * The params string is the raw request payload, read only by LocationApiClient.fillRequest.
     * Both catch blocks fall through to onFinish, so it runs after success and after any caught
     * failure, but not when the context or request construction throws.
     */
    @Override
    public void handleRequest(String params) {
        // Log strings are assembled at runtime from xor-ed characters.
        char[] tagChars = new char[18];
        // Only this element is seeded from two constants; every other element is derived from one
        // already assigned. Moving an assignment above the one it reads from would pick up the
        // default '\0' and change the string.
        tagChars[4] = (char) (0xffffa8a9 ^ 0xffffa8c8);
        tagChars[12] = (char) (tagChars[4] ^ 8);
        tagChars[6] = (char) (tagChars[12] ^ 0x1d);
        tagChars[17] = (char) (tagChars[4] ^ 8);
        tagChars[11] = (char) (tagChars[12] ^ 0x1d);
        tagChars[3] = (char) (tagChars[11] ^ 0x38);
        tagChars[2] = (char) (tagChars[6] ^ 0);
        tagChars[9] = (char) (tagChars[6] ^ 0x17);
        tagChars[0] = (char) (tagChars[2] ^ 0x33);
        tagChars[1] = (char) (tagChars[3] ^ 0x29);
        tagChars[7] = (char) (tagChars[2] ^ 0x38);
        tagChars[10] = (char) (tagChars[0] ^ 0x26);
        tagChars[13] = (char) (tagChars[9] ^ 0xc);
        tagChars[8] = (char) (tagChars[7] ^ 0x23);
        tagChars[15] = (char) (tagChars[4] ^ 0x20);
        tagChars[14] = (char) (tagChars[9] ^ 0xd);
        tagChars[5] = (char) (tagChars[1] ^ 0x16);
        tagChars[16] = (char) (tagChars[6] ^ 4);
        // The interned tag is the same String instance on every call, so repeated requests do not
        // keep separate copies.
        String tag = new String(tagChars).intern();
        char[] startChars = new char[33];
        startChars[32] = (char) (0x29c5 ^ 0x29a9);
        startChars[16] = (char) (startChars[32] ^ 0x18);
        startChars[5] = (char) (startChars[32] ^ 0x19);
        startChars[30] = (char) (startChars[32] ^ 0xd);
        startChars[7] = (char) (startChars[32] ^ 0x1f);
        startChars[9] = (char) (startChars[16] ^ 0x54);
        startChars[24] = (char) (startChars[32] ^ 2);
        startChars[3] = (char) (startChars[24] ^ 0xb);
        startChars[31] = (char) (startChars[9] ^ 0x4c);
        startChars[28] = (char) (startChars[30] ^ 0xa);
        startChars[8] = (char) (startChars[28] ^ 0x1f);
        startChars[21] = (char) (startChars[5] ^ 1);
        startChars[13] = (char) (startChars[9] ^ 0x6c);
        startChars[17] = (char) (startChars[32] ^ 0x20);
        startChars[11] = (char) (startChars[24] ^ 0xb);
        startChars[4] = (char) (startChars[7] ^ 2);
        startChars[12] = (char) (startChars[31] ^ 0x18);
        startChars[15] = (char) (startChars[30] ^ 0x12);
        startChars[19] = (char) (startChars[11] ^ 6);
        startChars[27] = (char) (startChars[16] ^ 7);
        startChars[0] = (char) (startChars[15] ^ 0x1c);
        startChars[10] = (char) (startChars[31] ^ 0x2b);
        startChars[23] = (char) (startChars[5] ^ 0x1a);
        startChars[26] = (char) (startChars[10] ^ 0x26);
        startChars[29] = (char) (startChars[32] ^ 0x2f);
        startChars[22] = (char) (startChars[21] ^ 0x1d);
        startChars[2] = (char) (startChars[4] ^ 0x23);
        startChars[18] = (char) (startChars[7] ^ 0x1c);
        startChars[20] = (char) (startChars[16] ^ 0x15);
        startChars[1] = (char) (startChars[15] ^ 0x1d);
        startChars[14] = (char) (startChars[5] ^ 0x14);
        startChars[25] = (char) (startChars[20] ^ 0x35);
        startChars[6] = (char) (startChars[22] ^ 0xc);
        // The start message is logged before any work, so it appears even when every later step
        // fails.
        Logger4.info(tag, new String(startChars).intern());
        // This runs outside the try, so anything it throws skips both error handlers and onFinish.
        Context context = AppContextHolder.requireFallbackContext();
        // The request is created before the try because onFinish at the end needs it on every
        // path, including the error paths.
        GetLastLocationRequest getLastLocationRequest = new GetLastLocationRequest(context);
        char[] nameChars = new char[20];
        nameChars[15] = (char) (0xffff962b ^ 0xffff964a);
        nameChars[10] = (char) (nameChars[15] ^ 4);
        nameChars[3] = (char) (nameChars[10] ^ 4);
        nameChars[13] = (char) (nameChars[10] ^ 0xa);
        nameChars[11] = (char) (nameChars[3] ^ 0x15);
        nameChars[7] = (char) (nameChars[13] ^ 1);
        nameChars[17] = (char) (nameChars[3] ^ 8);
        nameChars[5] = (char) (nameChars[15] ^ 8);
        nameChars[0] = (char) (nameChars[5] ^ 0x25);
        nameChars[12] = (char) (nameChars[5] ^ 0x25);
        nameChars[4] = (char) (nameChars[15] ^ 0x15);
        nameChars[14] = (char) (nameChars[12] ^ 0x2f);
        nameChars[2] = (char) (nameChars[4] ^ 0x17);
        nameChars[18] = (char) (nameChars[11] ^ 0x1b);
        nameChars[9] = (char) (nameChars[14] ^ 4);
        nameChars[8] = (char) (nameChars[17] ^ 0x36);
        nameChars[1] = (char) (nameChars[7] ^ 1);
        nameChars[6] = (char) (nameChars[17] ^ 6);
        nameChars[19] = (char) (nameChars[6] ^ 1);
        nameChars[16] = (char) (nameChars[6] ^ 0x1b);
        // requestName is assigned before the checks, so it is already set if verifyPreconditions
        // or anything later throws.
        requestName = new String(nameChars).intern();
        try {
            // If this throws, the location is never fetched and the flow goes straight to onError
            // with the exception's status code, or 10000 for a non-API exception.
            verifyPreconditions();
            // The location is fetched before fillRequest runs, so the values parsed from params
            // cannot affect which location is returned here.
            Location bestLocation = LocationRequestManager.getInstance().getBestLocation();
            // This status, built from zeros and an empty message, travels with the result to
            // doExecute on the success path.
            StatusRange statusRange = new StatusRange(0, 0, "");
            GetLastLocationResponse getLastLocationResponse = new GetLastLocationResponse();
            // This copies fields from params into the request object. The later report step reads
            // getNeedAddress from that object.
            LocationApiClient.fillRequest(params, getLastLocationRequest);
            // The response object wraps the location only so it can be read back for JSON
            // conversion.
            getLastLocationResponse.setLocation(bestLocation);
            JSONObject json = new JSONObject();
            // json starts as an empty object, so a JSONException here still sends a result: the
            // callback receives "{}" instead of the request failing.
            try {
                json = JsonUtil.locationToJson(getLastLocationResponse.getLocation());
            } catch (JSONException e) {
                // The error tag and message are built only on this failure path, so a successful
                // conversion does not pay for them.
                char[] jsonTagChars = new char[17];
                jsonTagChars[0] = (char) (0xffff9b40 ^ 0xffff9b0c);
                jsonTagChars[4] = (char) (jsonTagChars[0] ^ 0x38);
                jsonTagChars[5] = (char) (jsonTagChars[0] ^ 0x25);
                jsonTagChars[16] = (char) (jsonTagChars[0] ^ 0x20);
                jsonTagChars[11] = (char) (jsonTagChars[5] ^ 0xc);
                jsonTagChars[9] = (char) (jsonTagChars[4] ^ 0x1a);
                jsonTagChars[10] = (char) (jsonTagChars[16] ^ 2);
                jsonTagChars[7] = (char) (jsonTagChars[9] ^ 0);
                jsonTagChars[1] = (char) (jsonTagChars[10] ^ 1);
                jsonTagChars[15] = (char) (jsonTagChars[9] ^ 7);
                jsonTagChars[3] = (char) (jsonTagChars[1] ^ 0xe);
                jsonTagChars[14] = (char) (jsonTagChars[3] ^ 0x15);
                jsonTagChars[2] = (char) (jsonTagChars[0] ^ 0x2f);
                jsonTagChars[6] = (char) (jsonTagChars[0] ^ 0x23);
                jsonTagChars[12] = (char) (jsonTagChars[6] ^ 0x1d);
                jsonTagChars[8] = (char) (jsonTagChars[15] ^ 0x20);
                jsonTagChars[13] = (char) (jsonTagChars[1] ^ 0x3a);
                String jsonTag = new String(jsonTagChars).intern();
                char[] jsonErrorChars = new char[43];
                jsonErrorChars[18] = (char) (0xffffce77 ^ 0xffffce07);
                jsonErrorChars[4] = (char) (jsonErrorChars[18] ^ 0x14);
                jsonErrorChars[2] = (char) (jsonErrorChars[18] ^ 0x19);
                jsonErrorChars[15] = (char) (jsonErrorChars[4] ^ 0x36);
                jsonErrorChars[40] = (char) (jsonErrorChars[15] ^ 0x3c);
                jsonErrorChars[25] = (char) (jsonErrorChars[15] ^ 0x37);
                jsonErrorChars[41] = (char) (jsonErrorChars[2] ^ 0x49);
                jsonErrorChars[23] = (char) (jsonErrorChars[40] ^ 0x4e);
                jsonErrorChars[1] = (char) (jsonErrorChars[41] ^ 0x55);
                jsonErrorChars[27] = (char) (jsonErrorChars[25] ^ 0x45);
                jsonErrorChars[33] = (char) (jsonErrorChars[27] ^ 0x58);
                jsonErrorChars[19] = (char) (jsonErrorChars[4] ^ 0xb);
                jsonErrorChars[42] = (char) (jsonErrorChars[27] ^ 0xe);
                jsonErrorChars[6] = (char) (jsonErrorChars[23] ^ 0x4e);
                jsonErrorChars[12] = (char) (jsonErrorChars[25] ^ 0x17);
                jsonErrorChars[8] = (char) (jsonErrorChars[42] ^ 0x47);
                jsonErrorChars[20] = (char) (jsonErrorChars[4] ^ 0xa);
                jsonErrorChars[34] = (char) (jsonErrorChars[23] ^ 0x43);
                jsonErrorChars[22] = (char) (jsonErrorChars[4] ^ 1);
                jsonErrorChars[30] = (char) (jsonErrorChars[12] ^ 0x1d);
                jsonErrorChars[7] = (char) (jsonErrorChars[19] ^ 0x1b);
                jsonErrorChars[31] = (char) (jsonErrorChars[27] ^ 0x4e);
                jsonErrorChars[26] = (char) (jsonErrorChars[19] ^ 0x1b);
                jsonErrorChars[16] = (char) (jsonErrorChars[18] ^ 0x15);
                jsonErrorChars[32] = (char) (jsonErrorChars[8] ^ 0x2c);
                jsonErrorChars[38] = (char) (jsonErrorChars[23] ^ 0x49);
                jsonErrorChars[36] = (char) (jsonErrorChars[12] ^ 2);
                jsonErrorChars[37] = (char) (jsonErrorChars[23] ^ 0x54);
                jsonErrorChars[13] = (char) (jsonErrorChars[2] ^ 6);
                jsonErrorChars[17] = (char) (jsonErrorChars[12] ^ 1);
                jsonErrorChars[24] = (char) (jsonErrorChars[13] ^ 8);
                jsonErrorChars[28] = (char) (jsonErrorChars[33] ^ 0x12);
                jsonErrorChars[10] = (char) (jsonErrorChars[22] ^ 0x1c);
                jsonErrorChars[39] = (char) (jsonErrorChars[27] ^ 0x4f);
                jsonErrorChars[35] = (char) (jsonErrorChars[6] ^ 0xb);
                jsonErrorChars[9] = (char) (jsonErrorChars[26] ^ 0);
                jsonErrorChars[5] = (char) (jsonErrorChars[30] ^ 0x2a);
                jsonErrorChars[21] = (char) (jsonErrorChars[8] ^ 0x1a);
                jsonErrorChars[29] = (char) (jsonErrorChars[31] ^ 0x1d);
                jsonErrorChars[14] = (char) (jsonErrorChars[10] ^ 0x14);
                jsonErrorChars[11] = (char) (jsonErrorChars[25] ^ 0x23);
                jsonErrorChars[3] = (char) (jsonErrorChars[10] ^ 0x15);
                jsonErrorChars[0] = (char) (jsonErrorChars[36] ^ 0x12);
                Logger4.error(jsonTag, new String(jsonErrorChars).intern());
            }
            // This holds either the converted location or "{}" after a conversion failure.
            String jsonString = json.toString();
            // doExecute gets the JSON text together with the zero status. An exception thrown from
            // it is caught below and turned into an error report.
            doExecute(new CallbackResult(jsonString, statusRange));
            // Report params are set only after doExecute returns normally. On any exception
            // reportInfo keeps its earlier params.
            this.reportInfo.setParams(buildReportParams(getLastLocationRequest));
        } catch (LocationApiException e) {
            // The numeric status is kept as text for reporting; for example, status 10101 becomes
            // "10101", and onError receives the same code with the exception's message.
            errorCode = String.valueOf(e.getStatusCode());
            onError(e.getStatusCode(), e.getMessage());
        } catch (Exception e) {
            // This is the fallback for any non-API exception: the code 10000, paired with the
            // status string that LocationStatusCode gives for it.
            errorCode = String.valueOf(10000);
            onError(10000, LocationStatusCode.getStatusCodeString(10000));
        }
        // The cast selects the onFinish overload that takes the base request type.
        onFinish((LocationBaseRequest) getLastLocationRequest);
    }

    /**
     * Logs a prefix followed by the printed form of the request, then returns a one-key JSON
     * object that records whether the request asked for an address. It returns an empty string if
     * building that JSON fails, so setParams always receives a non-null value.
     */
    private String buildReportParams(GetLastLocationRequest request) {
        char[] prefixChars = new char[9];
        prefixChars[3] = (char) (0xffffabcb ^ 0xffffaba7);
        prefixChars[0] = (char) (prefixChars[3] ^ 0xe);
        prefixChars[6] = (char) (prefixChars[0] ^ 0x12);
        prefixChars[7] = (char) (prefixChars[0] ^ 0x16);
        prefixChars[5] = (char) (prefixChars[6] ^ 0x22);
        prefixChars[1] = (char) (prefixChars[6] ^ 5);
        prefixChars[2] = (char) (prefixChars[3] ^ 5);
        prefixChars[4] = (char) (prefixChars[5] ^ 0x36);
        prefixChars[8] = (char) (prefixChars[6] ^ 0x4a);
        String prefix = new String(prefixChars).intern();
        // RequestPrinter is a singleton; its text for the request follows the fixed prefix in a
        // single log line.
        String message = new StringBuilder(prefix).append(RequestPrinter.getInstance().toLogString(request)).toString();
        char[] tagChars = new char[18];
        // Like the other runtime-built strings here, only this element uses constants; the rest
        // are chained from earlier elements, so the assignment order must stay intact.
        tagChars[6] = (char) (0xffffa9b2 ^ 0xffffa9c6);
        tagChars[16] = (char) (tagChars[6] ^ 4);
        tagChars[13] = (char) (tagChars[6] ^ 0x1b);
        tagChars[14] = (char) (tagChars[16] ^ 0x1e);
        tagChars[8] = (char) (tagChars[13] ^ 0);
        tagChars[9] = (char) (tagChars[8] ^ 0xc);
        tagChars[17] = (char) (tagChars[9] ^ 0xa);
        tagChars[2] = (char) (tagChars[14] ^ 0x1a);
        tagChars[11] = (char) (tagChars[8] ^ 0x1b);
        tagChars[4] = (char) (tagChars[17] ^ 8);
        tagChars[7] = (char) (tagChars[9] ^ 0x2f);
        tagChars[5] = (char) (tagChars[9] ^ 0x10);
        tagChars[10] = (char) (tagChars[13] ^ 0xe);
        tagChars[1] = (char) (tagChars[6] ^ 0x11);
        tagChars[3] = (char) (tagChars[13] ^ 0x23);
        tagChars[15] = (char) (tagChars[3] ^ 0xd);
        tagChars[12] = (char) (tagChars[1] ^ 0xc);
        tagChars[0] = (char) (tagChars[15] ^ 6);
        String tag = new String(tagChars).intern();
        // The request is logged before the JSON is built, so the log line appears even when put
        // fails.
        Logger4.info(tag, message);
        try {
            JSONObject json = new JSONObject();
            char[] keyChars = new char[11];
            keyChars[7] = (char) (0xffff9953 ^ 0xffff9921);
            keyChars[3] = (char) (keyChars[7] ^ 0x16);
            keyChars[8] = (char) (keyChars[3] ^ 1);
            keyChars[6] = (char) (keyChars[8] ^ 1);
            keyChars[5] = (char) (keyChars[7] ^ 0x16);
            keyChars[1] = (char) (keyChars[5] ^ 1);
            keyChars[9] = (char) (keyChars[3] ^ 0x17);
            keyChars[10] = (char) (keyChars[9] ^ 0);
            keyChars[2] = (char) (keyChars[6] ^ 1);
            keyChars[0] = (char) (keyChars[2] ^ 0xb);
            keyChars[4] = (char) (keyChars[5] ^ 0x25);
            String key = new String(keyChars).intern();
            // The only value reported is the request's needAddress flag, stored under the
            // runtime-built key. The result is, for example, {"key":true}.
            json.put(key, request.getNeedAddress());
            return json.toString();
        } catch (JSONException e) {
            char[] errorChars = new char[28];
            errorChars[25] = (char) (0xffff8ad7 ^ 0xffff8abe);
            errorChars[27] = (char) (errorChars[25] ^ 7);
            errorChars[20] = (char) (errorChars[25] ^ 0x11);
            errorChars[14] = (char) (errorChars[27] ^ 0xa);
            errorChars[11] = (char) (errorChars[27] ^ 7);
            errorChars[8] = (char) (errorChars[27] ^ 0x4e);
            errorChars[17] = (char) (errorChars[25] ^ 0x10);
            errorChars[19] = (char) (errorChars[11] ^ 0xc);
            errorChars[1] = (char) (errorChars[27] ^ 0x1b);
            errorChars[21] = (char) (errorChars[27] ^ 0xd);
            errorChars[12] = (char) (errorChars[21] ^ 0xf);
            errorChars[18] = (char) (errorChars[8] ^ 0);
            errorChars[15] = (char) (errorChars[25] ^ 0x49);
            errorChars[9] = (char) (errorChars[15] ^ 0x46);
            errorChars[3] = (char) (errorChars[1] ^ 0x19);
            errorChars[5] = (char) (errorChars[18] ^ 0x72);
            errorChars[24] = (char) (errorChars[15] ^ 0x54);
            errorChars[4] = (char) (errorChars[5] ^ 0x36);
            errorChars[7] = (char) (errorChars[1] ^ 1);
            errorChars[13] = (char) (errorChars[12] ^ 9);
            errorChars[6] = (char) (errorChars[1] ^ 5);
            errorChars[26] = (char) (errorChars[14] ^ 0xb);
            errorChars[10] = (char) (errorChars[3] ^ 0xd);
            errorChars[2] = (char) (errorChars[10] ^ 8);
            errorChars[23] = (char) (errorChars[27] ^ 0x1e);
            errorChars[22] = (char) (errorChars[8] ^ 0x45);
            errorChars[0] = (char) (errorChars[10] ^ 3);
            errorChars[16] = (char) (errorChars[13] ^ 7);
            Logger4.error(tag, new String(errorChars).intern());
            // An empty string, not null, signals a failed build to the caller's setParams.
            return "";
        }
    }
}
