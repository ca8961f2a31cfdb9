/*
 * Answers a location-settings check: handleRequest parses the raw JSON request into a
 * LocationSettingsRequest2 through applyRequestJson, fills a LocationSettingsStates from provider
 * queries and system setting checks, and wraps it in a LocationSettingsResult2 with a success
 * status. buildResponse turns that result into the response object, which JsonCodec serializes and
 * onComplete receives together with a Range3. Afterwards the inherited reporter gets a tag and the
 * parsed request, and updateWithoutSave is called on the updater it builds. Log tags, messages,
 * JSON keys and provider names are assembled at run time from char arrays filled by XOR chains,
 * and JSON failures are only logged.
 */
package solretia;

import android.text.TextUtils;

import com.huawei.hms.location.LocationSettingsStates;
import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inherits onComplete and the reporter field used at the end of handleRequest from
 * BaseLocationTask.
 */
public class LocationSettingsHandler extends BaseLocationTask {
    private static final String LOCATION_SETTINGS_REQUEST_KEY = "locationSettingsRequest";
    private static final String API_NAME = "CheckLocationSettingsApi";

    /**
     * The data argument is the raw JSON request. A parse failure does not stop this method: the
     * states are still computed, a success status is still returned and the reporter step still
     * runs.
     */
    @Override
    public void handleRequest(String data) {
        // Builds the 24-char log tag. The first element set comes from XOR of two constants, and
        // each later statement XORs an element already set above with a small constant, so the
        // statements only work in this order.
        char[] tagChars = new char[24];
        tagChars[15] = (char) (0xffffd5b2 ^ 0xffffd5c6);
        tagChars[13] = (char) (tagChars[15] ^ 0x27);
        tagChars[17] = (char) (tagChars[13] ^ 0x3a);
        tagChars[19] = (char) (tagChars[17] ^ 0xe);
        tagChars[23] = (char) (tagChars[15] ^ 0x1d);
        tagChars[3] = (char) (tagChars[15] ^ 0x17);
        tagChars[12] = (char) (tagChars[19] ^ 9);
        tagChars[11] = (char) (tagChars[15] ^ 0x1b);
        tagChars[4] = (char) (tagChars[19] ^ 0xc);
        tagChars[7] = (char) (tagChars[4] ^ 8);
        tagChars[20] = (char) (tagChars[4] ^ 0x18);
        tagChars[1] = (char) (tagChars[15] ^ 0x1c);
        tagChars[14] = (char) (tagChars[3] ^ 6);
        tagChars[2] = (char) (tagChars[19] ^ 2);
        tagChars[8] = (char) (tagChars[4] ^ 0xa);
        tagChars[6] = (char) (tagChars[4] ^ 4);
        tagChars[16] = (char) (tagChars[1] ^ 0x1c);
        tagChars[5] = (char) (tagChars[3] ^ 0x2f);
        tagChars[22] = (char) (tagChars[3] ^ 0x13);
        tagChars[10] = (char) (tagChars[23] ^ 0);
        tagChars[21] = (char) (tagChars[15] ^ 0x35);
        tagChars[9] = (char) (tagChars[19] ^ 0x13);
        tagChars[18] = (char) (tagChars[2] ^ 0xb);
        tagChars[0] = (char) (tagChars[10] ^ 0x2a);
        String tag = new String(tagChars).intern();
        // Builds the 20-char entry message in the same way: one element from a constant pair, the
        // rest from elements already filled. It is logged at debug level under the tag above.
        char[] messageChars = new char[20];
        messageChars[8] = (char) (0x6304 ^ 0x6370);
        messageChars[6] = (char) (messageChars[8] ^ 0x11);
        messageChars[2] = (char) (messageChars[6] ^ 0x37);
        messageChars[15] = (char) (messageChars[6] ^ 7);
        messageChars[7] = (char) (messageChars[2] ^ 0x21);
        messageChars[19] = (char) (messageChars[6] ^ 0xb);
        messageChars[16] = (char) (messageChars[15] ^ 7);
        messageChars[9] = (char) (messageChars[15] ^ 0x42);
        messageChars[5] = (char) (messageChars[19] ^ 0x1b);
        messageChars[10] = (char) (messageChars[8] ^ 0x1e);
        messageChars[14] = (char) (messageChars[7] ^ 0x53);
        messageChars[1] = (char) (messageChars[15] ^ 0xc);
        messageChars[11] = (char) (messageChars[7] ^ 0);
        messageChars[12] = (char) (messageChars[9] ^ 0x4f);
        messageChars[13] = (char) (messageChars[11] ^ 0x1d);
        messageChars[4] = (char) (messageChars[10] ^ 0x1b);
        messageChars[17] = (char) (messageChars[16] ^ 2);
        messageChars[0] = (char) (messageChars[16] ^ 0xa);
        messageChars[18] = (char) (messageChars[12] ^ 6);
        messageChars[3] = (char) (messageChars[18] ^ 0xc);
        Logger4.debug(
                tag,
                new String(messageChars).intern()
        );

        // Starts from a default request. applyRequestJson fills it, and on a JSON error any fields
        // read before the failing key stay set while later ones keep their defaults.
        LocationSettingsRequest2 request = new LocationSettingsRequest2();
        applyRequestJson(request, data);

        // Only the getInstance call can have an effect here; the Class value returned by getClass
        // is discarded.
        LocationRequestManager3.getInstance().getClass();

        // Every flag of this states object is set below from a provider query, a settings check or
        // a constant.
        LocationSettingsStates states = new LocationSettingsStates();

        // Builds a 3-char provider name. Whether isProviderEnabled2 reports it enabled decides
        // both the GNSS and the GPS flags.
        char[] firstProviderChars = new char[3];
        firstProviderChars[2] = (char) (0xffffa3e6 ^ 0xffffa395);
        firstProviderChars[0] = (char) (firstProviderChars[2] ^ 0x14);
        firstProviderChars[1] = (char) (firstProviderChars[0] ^ 0x17);
        boolean gnssProviderEnabled = CodeStrings.isProviderEnabled2(
                new String(firstProviderChars).intern()
        );

        // Builds a 7-char provider name the same way. Its enabled state decides the
        // network-location flags.
        char[] secondProviderChars = new char[7];
        secondProviderChars[0] = (char) (0x1d8d ^ 0x1de3);
        secondProviderChars[2] = (char) (secondProviderChars[0] ^ 0x1a);
        secondProviderChars[1] = (char) (secondProviderChars[2] ^ 0x11);
        secondProviderChars[4] = (char) (secondProviderChars[0] ^ 1);
        secondProviderChars[6] = (char) (secondProviderChars[1] ^ 0xe);
        secondProviderChars[5] = (char) (secondProviderChars[2] ^ 6);
        secondProviderChars[3] = (char) (secondProviderChars[6] ^ 0x1c);
        boolean networkProviderEnabled = CodeStrings.isProviderEnabled2(
                new String(secondProviderChars).intern()
        );
        // Present always mirrors usable, so a disabled provider is reported as absent as well.
        states.setGnssUsable(gnssProviderEnabled);
        states.setGnssPresent(gnssProviderEnabled);

        states.setGpsUsable(gnssProviderEnabled);
        states.setGpsPresent(gnssProviderEnabled);

        // HMS location is reported neither usable nor present, whatever the device state.
        states.setHmsLocationUsable(false);
        states.setHMSLocationPresent(false);

        states.setNetworkLocationUsable(networkProviderEnabled);
        states.setNetworkLocationPresent(networkProviderEnabled);

        // The overall location flags come from a secure-setting check on the app context,
        // independent of the two provider queries above.
        boolean secureLocationEnabled = LocationSettingsUtil.isSecureSettingEnabled(
                AppContextHolder.getContext()
        );
        states.setLocationUsable(secureLocationEnabled);
        states.setLocationPresent(secureLocationEnabled);

        // The BLE flags depend on the request's gps flag, not on its BLE flag. When that flag is
        // false, BLE is reported as neither present nor usable.
        if (request.isGpsEnabled()) {
            boolean locationFeature = LocationSettingsUtil.hasLocationFeature(
                    AppContextHolder.getContext()
            );
            states.setBlePresent(locationFeature);

            // BLE counts as usable if either global-setting check passes; because of the
            // short-circuit, the second check runs only when the first returns false.
            boolean bleAvailable = LocationSettingsUtil.isGlobalSettingEnabled(
                    AppContextHolder.getContext()
            ) || LocationSettingsUtil.isGlobalSettingOne(
                    AppContextHolder.getContext()
            );
            states.setBleUsable(bleAvailable);
        } else {
            states.setBleUsable(false);
            states.setBlePresent(false);
        }

        // The status is SUCCESS on every path, including when the request JSON could not be
        // parsed.
        LocationSettingsResult2 result = new LocationSettingsResult2();
        result.setStatus(Status.SUCCESS);
        result.setLocationSettingsStates(states);

        // Builds a 7-char text the same way and passes it as the third argument of Range3, after
        // two zeros.
        char[] rangeTextChars = new char[7];
        rangeTextChars[1] = (char) (0xffffdd5f ^ 0xffffdd0a);
        rangeTextChars[5] = (char) (rangeTextChars[1] ^ 6);
        rangeTextChars[0] = (char) (rangeTextChars[1] ^ 6);
        rangeTextChars[2] = (char) (rangeTextChars[0] ^ 0x10);
        rangeTextChars[4] = (char) (rangeTextChars[2] ^ 6);
        rangeTextChars[3] = (char) (rangeTextChars[4] ^ 6);
        rangeTextChars[6] = (char) (rangeTextChars[3] ^ 0x10);
        String rangeText = new String(rangeTextChars).intern();
        Range3 range = new Range3(
                0,
                0,
                rangeText
        );

        // Converts the result through buildResponse, serializes it to JSON with the shared codec,
        // and hands the string to onComplete along with the range.
        String cachedResult = JsonCodec.getInstance().toJson(buildResponse(result));
        onComplete(new CallbackResult(cachedResult, range));

        // The reporter work runs after onComplete, so the caller already has its answer even if
        // this step throws.
        LocationReporter reporter = this.reporter;

        // Builds the 22-char reporter tag from one constant pair and XOR chains over elements
        // already filled.
        char[] reporterTagChars = new char[22];
        reporterTagChars[10] = (char) (0x7d70 ^ 0x7d18);
        reporterTagChars[4] = (char) (reporterTagChars[10] ^ 0x1c);
        reporterTagChars[9] = (char) (reporterTagChars[4] ^ 0x17);
        reporterTagChars[1] = (char) (reporterTagChars[9] ^ 0xc);
        reporterTagChars[14] = (char) (reporterTagChars[4] ^ 0x27);
        reporterTagChars[18] = (char) (reporterTagChars[10] ^ 1);
        reporterTagChars[3] = (char) (reporterTagChars[14] ^ 0x32);
        reporterTagChars[21] = (char) (reporterTagChars[1] ^ 0x1c);
        reporterTagChars[16] = (char) (reporterTagChars[21] ^ 7);
        reporterTagChars[2] = (char) (reporterTagChars[9] ^ 0);
        reporterTagChars[6] = (char) (reporterTagChars[4] ^ 0x1b);
        reporterTagChars[7] = (char) (reporterTagChars[10] ^ 6);
        reporterTagChars[5] = (char) (reporterTagChars[2] ^ 0xa);
        reporterTagChars[19] = (char) (reporterTagChars[14] ^ 0x3d);
        reporterTagChars[15] = (char) (reporterTagChars[21] ^ 0x16);
        reporterTagChars[8] = (char) (reporterTagChars[5] ^ 0x36);
        reporterTagChars[17] = (char) (reporterTagChars[6] ^ 0x1b);
        reporterTagChars[11] = (char) (reporterTagChars[6] ^ 0xa);
        reporterTagChars[13] = (char) (reporterTagChars[19] ^ 5);
        reporterTagChars[0] = (char) (reporterTagChars[3] ^ 0x2d);
        reporterTagChars[20] = (char) (reporterTagChars[14] ^ 0x34);
        reporterTagChars[12] = (char) (reporterTagChars[11] ^ 6);
        reporter.setTag(
                new String(reporterTagChars).intern()
        );
        // The tag and the parsed request are both set on the reporter before build() creates the
        // updater.
        reporter.setBaseRequest(request);

        RecordUpdater updater = reporter.build();
        // A one-char key, made from a single XOR of two constants, is passed to updateWithoutSave.
        char[] updateKeyChars = {(char) (0xfffff0f3 ^ 0xfffff0c3)};
        updater.updateWithoutSave(
                new String(updateKeyChars).intern()
        );
    }

    /**
     * Copies the code and message of the result's Status into a new StatusInfo. The status info is
     * passed to setStates and the settings states to setSettings.
     */
    private LocationSettingsResponse2
        buildResponse(LocationSettingsResult2 result) {
        LocationSettingsResponse2 response = new LocationSettingsResponse2();

        StatusInfo status = new StatusInfo();
        status.setStatusCode(result.getStatus().getStatusCode());
        status.setStatusMessage(result.getStatus().getStatusMessage());

        response.setStates(status);
        response.setSettings(result.getLocationSettingsStates());

        return response;
    }

    /**
     * Reads three strings from the top-level object in order: a tid, a package name, and a string
     * that itself holds JSON. It then parses that string and reads two booleans from it. getString
     * and getBoolean throw JSONException when a key is missing or has the wrong type, and so does
     * parsing. Any such failure jumps to the catch, leaving the fields set before it in place and
     * the later ones unset.
     */
    private void applyRequestJson(LocationSettingsRequest2 request, String data) {
        // Builds the 24-char tag that both log calls in this method use.
        char[] tagChars = new char[24];
        tagChars[22] = (char) (0x218E ^ 0x21FE);
        tagChars[9] = (char) (tagChars[22] ^ 4);
        tagChars[5] = (char) (tagChars[22] ^ 0x3c);
        tagChars[20] = (char) (tagChars[5] ^ 0x3f);
        tagChars[1] = (char) (tagChars[22] ^ 0x18);
        tagChars[7] = (char) (tagChars[20] ^ 0x10);
        tagChars[16] = (char) (tagChars[9] ^ 0);
        tagChars[18] = (char) (tagChars[20] ^ 0x1d);
        tagChars[12] = (char) (tagChars[22] ^ 0x1e);
        tagChars[13] = (char) (tagChars[9] ^ 0x27);
        tagChars[19] = (char) (tagChars[1] ^ 0xf);
        tagChars[15] = (char) (tagChars[7] ^ 0x17);
        tagChars[23] = (char) (tagChars[20] ^ 0x1a);
        tagChars[17] = (char) (tagChars[5] ^ 0x25);
        tagChars[11] = (char) (tagChars[7] ^ 0xc);
        tagChars[8] = (char) (tagChars[7] ^ 2);
        tagChars[4] = (char) (tagChars[23] ^ 2);
        tagChars[14] = (char) (tagChars[4] ^ 0xe);
        tagChars[0] = (char) (tagChars[1] ^ 0x2b);
        tagChars[2] = (char) (tagChars[4] ^ 0xe);
        tagChars[10] = (char) (tagChars[16] ^ 0x1d);
        tagChars[21] = (char) (tagChars[2] ^ 0x24);
        tagChars[3] = (char) (tagChars[15] ^ 0x17);
        tagChars[6] = (char) (tagChars[18] ^ 1);
        String tag = new String(tagChars).intern();

        try {
            JSONObject root = new JSONObject(data);
            // Builds the 16-char key whose string value becomes the request's tid.
            char[] tidChars = new char[16];
            tidChars[7] = (char) (0xFFFFC1AD ^ 0xFFFFC1DE);
            tidChars[3] = (char) (tidChars[7] ^ 0x27);
            tidChars[13] = (char) (tidChars[3] ^ 0x3a);
            tidChars[8] = (char) (tidChars[7] ^ 0x12);
            tidChars[14] = (char) (tidChars[13] ^ 0x27);
            tidChars[5] = (char) (tidChars[13] ^ 0xf);
            tidChars[15] = (char) (tidChars[13] ^ 0xa);
            tidChars[12] = (char) (tidChars[14] ^ 0x26);
            tidChars[4] = (char) (tidChars[12] ^ 0x1d);
            tidChars[10] = (char) (tidChars[15] ^ 0x10);
            tidChars[1] = (char) (tidChars[3] ^ 0x3b);
            tidChars[2] = (char) (tidChars[5] ^ 2);
            tidChars[0] = (char) (tidChars[7] ^ 0x1f);
            tidChars[9] = (char) (tidChars[1] ^ 0xc);
            tidChars[11] = (char) (tidChars[0] ^ 5);
            tidChars[6] = (char) (tidChars[5] ^ 0xf);
            request.setTid(root.getString(new String(tidChars).intern()));

            // Builds the 11-char key whose string value becomes the request's package name.
            char[] pkgNameChars = new char[11];
            pkgNameChars[8] = (char) (0x05E1 ^ 0x0580);
            pkgNameChars[5] = (char) (pkgNameChars[8] ^ 6);
            pkgNameChars[2] = (char) (pkgNameChars[5] ^ 4);
            pkgNameChars[10] = (char) (pkgNameChars[8] ^ 4);
            pkgNameChars[4] = (char) (pkgNameChars[8] ^ 0);
            pkgNameChars[7] = (char) (pkgNameChars[5] ^ 0x29);
            pkgNameChars[3] = (char) (pkgNameChars[10] ^ 0xe);
            pkgNameChars[0] = (char) (pkgNameChars[4] ^ 0x11);
            pkgNameChars[9] = (char) (pkgNameChars[10] ^ 8);
            pkgNameChars[6] = (char) (pkgNameChars[4] ^ 4);
            pkgNameChars[1] = (char) (pkgNameChars[0] ^ 0x11);
            request.setPackageName(root.getString(new String(pkgNameChars).intern()));

            // Builds the 23-char key. Its value must be a string, which is parsed below as its own
            // JSON object.
            char[] nestedKeyChars = new char[23];
            nestedKeyChars[19] = (char) (0xFFFFFFDD ^ 0xFFFFFFA8);
            nestedKeyChars[16] = (char) (nestedKeyChars[19] ^ 0x27);
            nestedKeyChars[21] = (char) (nestedKeyChars[16] ^ 0x21);
            nestedKeyChars[13] = (char) (nestedKeyChars[19] ^ 0x1b);
            nestedKeyChars[5] = (char) (nestedKeyChars[16] ^ 0x3b);
            nestedKeyChars[20] = (char) (nestedKeyChars[16] ^ 0x37);
            nestedKeyChars[18] = (char) (nestedKeyChars[13] ^ 0x1f);
            nestedKeyChars[4] = (char) (nestedKeyChars[21] ^ 7);
            nestedKeyChars[15] = (char) (nestedKeyChars[5] ^ 0x1a);
            nestedKeyChars[14] = (char) (nestedKeyChars[19] ^ 0x12);
            nestedKeyChars[0] = (char) (nestedKeyChars[4] ^ 0x18);
            nestedKeyChars[2] = (char) (nestedKeyChars[16] ^ 0x31);
            nestedKeyChars[9] = (char) (nestedKeyChars[15] ^ 0x16);
            nestedKeyChars[11] = (char) (nestedKeyChars[14] ^ 0x13);
            nestedKeyChars[22] = (char) (nestedKeyChars[9] ^ 0x11);
            nestedKeyChars[10] = (char) (nestedKeyChars[21] ^ 7);
            nestedKeyChars[12] = (char) (nestedKeyChars[2] ^ 0xa);
            nestedKeyChars[7] = (char) (nestedKeyChars[4] ^ 0x1a);
            nestedKeyChars[3] = (char) (nestedKeyChars[2] ^ 2);
            nestedKeyChars[17] = (char) (nestedKeyChars[19] ^ 0x10);
            nestedKeyChars[8] = (char) (nestedKeyChars[14] ^ 0x34);
            nestedKeyChars[1] = (char) (nestedKeyChars[17] ^ 0xa);
            nestedKeyChars[6] = (char) (nestedKeyChars[22] ^ 0x1b);
            String nested = root.getString(new String(nestedKeyChars).intern());

            // An empty nested string is only logged at info level; execution continues. For
            // example, with "" the JSONObject constructor below throws JSONException, so both
            // booleans stay at their defaults and the catch logs again.
            if (TextUtils.isEmpty(nested)) {
                char[] dataTagChars = new char[55];
                dataTagChars[13] = (char) (0x1AC7 ^ 0x1AB3);
                dataTagChars[5] = (char) (dataTagChars[13] ^ 0x37);
                dataTagChars[1] = (char) (dataTagChars[5] ^ 0x22);
                dataTagChars[28] = (char) (dataTagChars[13] ^ 0);
                dataTagChars[49] = (char) (dataTagChars[1] ^ 0x12);
                dataTagChars[29] = (char) (dataTagChars[1] ^ 8);
                dataTagChars[23] = (char) (dataTagChars[49] ^ 0x53);
                dataTagChars[2] = (char) (dataTagChars[1] ^ 0x13);
                dataTagChars[32] = (char) (dataTagChars[49] ^ 0x20);
                dataTagChars[54] = (char) (dataTagChars[28] ^ 0x18);
                dataTagChars[38] = (char) (dataTagChars[54] ^ 0xb);
                dataTagChars[4] = (char) (dataTagChars[13] ^ 0x11);
                dataTagChars[48] = (char) (dataTagChars[1] ^ 8);
                dataTagChars[11] = (char) (dataTagChars[49] ^ 0x16);
                dataTagChars[24] = (char) (dataTagChars[29] ^ 5);
                dataTagChars[33] = (char) (dataTagChars[29] ^ 0xc);
                dataTagChars[27] = (char) (dataTagChars[13] ^ 0x15);
                dataTagChars[19] = (char) (dataTagChars[23] ^ 0x52);
                dataTagChars[22] = (char) (dataTagChars[1] ^ 6);
                dataTagChars[35] = (char) (dataTagChars[33] ^ 0x11);
                dataTagChars[53] = (char) (dataTagChars[13] ^ 0x18);
                dataTagChars[46] = (char) (dataTagChars[4] ^ 0x11);
                dataTagChars[16] = (char) (dataTagChars[48] ^ 0xe);
                dataTagChars[30] = (char) (dataTagChars[11] ^ 0xa);
                dataTagChars[42] = (char) (dataTagChars[2] ^ 3);
                dataTagChars[8] = (char) (dataTagChars[13] ^ 0x17);
                dataTagChars[3] = (char) (dataTagChars[11] ^ 0x16);
                dataTagChars[15] = (char) (dataTagChars[5] ^ 0x2d);
                dataTagChars[39] = (char) (dataTagChars[38] ^ 0x14);
                dataTagChars[50] = (char) (dataTagChars[33] ^ 0x45);
                dataTagChars[40] = (char) (dataTagChars[1] ^ 0x33);
                dataTagChars[43] = (char) (dataTagChars[3] ^ 6);
                dataTagChars[9] = (char) (dataTagChars[2] ^ 0x19);
                dataTagChars[17] = (char) (dataTagChars[23] ^ 0x73);
                dataTagChars[36] = (char) (dataTagChars[3] ^ 0x1a);
                dataTagChars[31] = (char) (dataTagChars[4] ^ 0xb);
                dataTagChars[0] = (char) (dataTagChars[42] ^ 1);
                dataTagChars[18] = (char) (dataTagChars[35] ^ 0);
                dataTagChars[34] = (char) (dataTagChars[2] ^ 6);
                dataTagChars[44] = (char) (dataTagChars[5] ^ 0x26);
                dataTagChars[25] = (char) (dataTagChars[22] ^ 8);
                dataTagChars[6] = (char) (dataTagChars[13] ^ 0x1c);
                dataTagChars[41] = (char) (dataTagChars[31] ^ 0xb);
                dataTagChars[37] = (char) (dataTagChars[17] ^ 0x3d);
                dataTagChars[7] = (char) (dataTagChars[18] ^ 0x11);
                dataTagChars[12] = (char) (dataTagChars[33] ^ 0x11);
                dataTagChars[45] = (char) (dataTagChars[44] ^ 0x16);
                dataTagChars[20] = (char) (dataTagChars[0] ^ 0x19);
                dataTagChars[47] = (char) (dataTagChars[4] ^ 0x45);
                dataTagChars[10] = (char) (dataTagChars[20] ^ 0x3a);
                dataTagChars[26] = (char) (dataTagChars[25] ^ 0xc);
                dataTagChars[21] = (char) (dataTagChars[10] ^ 0x3d);
                dataTagChars[51] = (char) (dataTagChars[5] ^ 0x2d);
                dataTagChars[52] = (char) (dataTagChars[21] ^ 0x1b);
                dataTagChars[14] = (char) (dataTagChars[42] ^ 0x18);
                Logger4.info(tag, new String(dataTagChars).intern());
            }

            JSONObject nestedJson = new JSONObject(nested);
            // Builds the 10-char key. Its boolean value is passed to setBleEnabled.
            char[] bleKeyChars = new char[10];
            bleKeyChars[7] = (char) (0xFFFFC2E4 ^ 0xFFFFC28C);
            bleKeyChars[8] = (char) (bleKeyChars[7] ^ 7);
            bleKeyChars[1] = (char) (bleKeyChars[8] ^ 3);
            bleKeyChars[2] = (char) (bleKeyChars[7] ^ 0x1f);
            bleKeyChars[0] = (char) (bleKeyChars[8] ^ 0xe);
            bleKeyChars[3] = (char) (bleKeyChars[2] ^ 0x16);
            bleKeyChars[9] = (char) (bleKeyChars[2] ^ 0);
            bleKeyChars[6] = (char) (bleKeyChars[8] ^ 0x3c);
            bleKeyChars[5] = (char) (bleKeyChars[6] ^ 0x20);
            bleKeyChars[4] = (char) (bleKeyChars[1] ^ 0x15);
            request.setBleEnabled(nestedJson.getBoolean(new String(bleKeyChars).intern()));
            // Builds the 7-char key. Its boolean is passed to setGpsEnabled, and handleRequest
            // later uses that flag to decide the BLE fields.
            char[] gpsKeyChars = new char[7];
            gpsKeyChars[5] = (char) (0xFFFFE461 ^ 0xFFFFE40D);
            gpsKeyChars[4] = (char) (gpsKeyChars[5] ^ 0x2e);
            gpsKeyChars[0] = (char) (gpsKeyChars[5] ^ 2);
            gpsKeyChars[1] = (char) (gpsKeyChars[0] ^ 0xb);
            gpsKeyChars[6] = (char) (gpsKeyChars[0] ^ 0xb);
            gpsKeyChars[2] = (char) (gpsKeyChars[0] ^ 0xb);
            gpsKeyChars[3] = (char) (gpsKeyChars[6] ^ 1);
            request.setGpsEnabled(nestedJson.getBoolean(new String(gpsKeyChars).intern()));
        }
        catch (JSONException e) {
            // Builds the 37-char failure message and logs it at debug level. The exception itself
            // is not logged, and the method returns normally.
            char[] failTagChars = new char[37];
            failTagChars[18] = (char) (0xFFFF9B25 ^ 0xFFFF9B51);
            failTagChars[16] = (char) (failTagChars[18] ^ 0x13);
            failTagChars[31] = (char) (failTagChars[16] ^ 2);
            failTagChars[10] = (char) (failTagChars[31] ^ 0x36);
            failTagChars[14] = (char) (failTagChars[16] ^ 0xe);
            failTagChars[12] = (char) (failTagChars[14] ^ 0x1d);
            failTagChars[28] = (char) (failTagChars[10] ^ 0x16);
            failTagChars[13] = (char) (failTagChars[31] ^ 0x11);
            failTagChars[5] = (char) (failTagChars[31] ^ 0x26);
            failTagChars[34] = (char) (failTagChars[5] ^ 0x2a);
            failTagChars[20] = (char) (failTagChars[12] ^ 0x1d);
            failTagChars[23] = (char) (failTagChars[20] ^ 0x49);
            failTagChars[35] = (char) (failTagChars[12] ^ 0x1b);
            failTagChars[2] = (char) (failTagChars[20] ^ 0x1b);
            failTagChars[32] = (char) (failTagChars[18] ^ 4);
            failTagChars[11] = (char) (failTagChars[10] ^ 0x36);
            failTagChars[0] = (char) (failTagChars[20] ^ 0x19);
            failTagChars[15] = (char) (failTagChars[34] ^ 7);
            failTagChars[21] = (char) (failTagChars[23] ^ 0x4e);
            failTagChars[26] = (char) (failTagChars[14] ^ 0x26);
            failTagChars[4] = (char) (failTagChars[13] ^ 0x11);
            failTagChars[1] = (char) (failTagChars[35] ^ 0xe);
            failTagChars[25] = (char) (failTagChars[26] ^ 0x1c);
            failTagChars[17] = (char) (failTagChars[11] ^ 0x36);
            failTagChars[27] = (char) (failTagChars[12] ^ 0x3a);
            failTagChars[22] = (char) (failTagChars[11] ^ 2);
            failTagChars[33] = (char) (failTagChars[2] ^ 6);
            failTagChars[30] = (char) (failTagChars[27] ^ 0x2d);
            failTagChars[7] = (char) (failTagChars[2] ^ 0x17);
            failTagChars[6] = (char) (failTagChars[14] ^ 1);
            failTagChars[29] = (char) (failTagChars[15] ^ 0x16);
            failTagChars[8] = (char) (failTagChars[21] ^ 0xd);
            failTagChars[19] = (char) (failTagChars[2] ^ 0);
            failTagChars[36] = (char) (failTagChars[35] ^ 1);
            failTagChars[9] = (char) (failTagChars[15] ^ 5);
            failTagChars[24] = (char) (failTagChars[36] ^ 0x24);
            failTagChars[3] = (char) (failTagChars[28] ^ 0x36);
            Logger4.debug(
                    tag,
                    new String(failTagChars).intern()
            );
        }
    }
}
