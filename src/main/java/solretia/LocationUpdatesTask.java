/*
 * Handles a location-updates request: an empty RequestLocationUpdatesRequest is passed with the
 * caller's package name to LocationApiClient.checkApi, then validated, checked for priority,
 * registered and started. validateRequest throws LocationApiException, status 10000 for a missing
 * LocationRequest or 10101 when CodeStrings.isSuccessStatus rejects the priority.
 * checkLocationRequest, while isEnabled() holds, admits only priorities 100 and 200 and answers
 * others through the callback with 10808. An accepted request goes into a LocationRequestHolder
 * registered with LocationRequestManager3 alongside the strategy field, then to the inherited
 * locationTask. Failures become errorCode plus reportError, and reportResult ends every path
 * except the 10808 rejection.
 */
package solretia;

import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;

/**
 * Overrides requestLocationUpdates from ApiRequestHandler; errorCode, requestTag, locationTask,
 * isEnabled, ensureInitialized, getCallback, reportError and reportResult are used below without
 * being declared in this class, so they come from that base class.
 */
public class LocationUpdatesTask extends ApiRequestHandler {

    private static final String apiName = "RequestLocationUpdatesExAPI";

    /**
     * Dispatcher created once per handler and bound to this handler through LocationTask; it is
     * passed with each holder to LocationRequestManager3.requestUpdates, so every request
     * registered by this instance shares the same dispatcher.
     */
    private EventDispatcher4 strategy = new LocationTask(this);

    /**
     * Signals failure by throwing LocationApiException instead of returning a flag, so the
     * caller's catch block maps the status code; on success its only effect is a debug log line
     * describing the request.
     */
    private void validateRequest(RequestLocationUpdatesRequest requestUpdatesRequest) {
        // The log tag is assembled at runtime: one seed slot is the XOR of two constants and every
        // other slot is the XOR of an already filled slot with a small constant, so the assignment
        // order matters; all 27 slots are filled before the String is made and interned.
        char[] tagChars = new char[27];
        tagChars[6] = (char) (0xfffff21e ^ 0xfffff26a);
        tagChars[21] = (char) (tagChars[6] ^ 7);
        tagChars[10] = (char) (tagChars[6] ^ 0x15);
        tagChars[5] = (char) (tagChars[21] ^ 0);
        tagChars[8] = (char) (tagChars[21] ^ 0x1c);
        tagChars[19] = (char) (tagChars[8] ^ 0x1b);
        tagChars[22] = (char) (tagChars[21] ^ 0x36);
        tagChars[23] = (char) (tagChars[21] ^ 0xb);
        tagChars[20] = (char) (tagChars[22] ^ 0x20);
        tagChars[18] = (char) (tagChars[22] ^ 0x24);
        tagChars[7] = (char) (tagChars[20] ^ 0x29);
        tagChars[1] = (char) (tagChars[20] ^ 0);
        tagChars[12] = (char) (tagChars[18] ^ 8);
        tagChars[4] = (char) (tagChars[5] ^ 0x16);
        tagChars[17] = (char) (tagChars[8] ^ 0xb);
        tagChars[25] = (char) (tagChars[20] ^ 0x35);
        tagChars[15] = (char) (tagChars[5] ^ 0x26);
        tagChars[14] = (char) (tagChars[8] ^ 1);
        tagChars[11] = (char) (tagChars[1] ^ 0x11);
        tagChars[9] = (char) (tagChars[5] ^ 0x10);
        tagChars[2] = (char) (tagChars[9] ^ 0x12);
        tagChars[26] = (char) (tagChars[25] ^ 0x19);
        tagChars[13] = (char) (tagChars[7] ^ 0x23);
        tagChars[16] = (char) (tagChars[20] ^ 0x15);
        tagChars[24] = (char) (tagChars[22] ^ 4);
        tagChars[0] = (char) (tagChars[21] ^ 0x21);
        tagChars[3] = (char) (tagChars[12] ^ 0x1c);
        String tag = new String(tagChars).intern();
        // Read once for the null check; the priority checks further down call getLocationRequest()
        // again rather than reusing this local.
        LocationRequest request = requestUpdatesRequest.getLocationRequest();
        // A request without a LocationRequest cannot be checked further, so it is logged at error
        // level and rejected with status 10000, the same code the caller uses for unexpected
        // exceptions.
        if (request == null) {
            char[] nullMessageChars = new char[26];
            nullMessageChars[12] = (char) (0x6314 ^ 0x6371);
            nullMessageChars[4] = (char) (nullMessageChars[12] ^ 0x11);
            nullMessageChars[13] = (char) (nullMessageChars[4] ^ 7);
            nullMessageChars[22] = (char) (nullMessageChars[13] ^ 0x12);
            nullMessageChars[2] = (char) (nullMessageChars[12] ^ 6);
            nullMessageChars[10] = (char) (nullMessageChars[4] ^ 5);
            nullMessageChars[23] = (char) (nullMessageChars[4] ^ 0x18);
            nullMessageChars[24] = (char) (nullMessageChars[22] ^ 8);
            nullMessageChars[6] = (char) (nullMessageChars[22] ^ 0xe);
            nullMessageChars[1] = (char) (nullMessageChars[4] ^ 0x1b);
            nullMessageChars[8] = (char) (nullMessageChars[1] ^ 0x3d);
            nullMessageChars[17] = (char) (nullMessageChars[6] ^ 0x1c);
            nullMessageChars[11] = (char) (nullMessageChars[2] ^ 0x16);
            nullMessageChars[7] = (char) (nullMessageChars[17] ^ 0x1d);
            nullMessageChars[18] = (char) (nullMessageChars[13] ^ 0x53);
            nullMessageChars[9] = (char) (nullMessageChars[2] ^ 6);
            nullMessageChars[16] = (char) (nullMessageChars[2] ^ 0xa);
            nullMessageChars[0] = (char) (nullMessageChars[24] ^ 5);
            nullMessageChars[20] = (char) (nullMessageChars[9] ^ 0xb);
            nullMessageChars[25] = (char) (nullMessageChars[13] ^ 0x17);
            nullMessageChars[14] = (char) (nullMessageChars[6] ^ 0x1b);
            nullMessageChars[5] = (char) (nullMessageChars[23] ^ 5);
            nullMessageChars[19] = (char) (nullMessageChars[22] ^ 8);
            nullMessageChars[3] = (char) (nullMessageChars[9] ^ 4);
            nullMessageChars[15] = (char) (nullMessageChars[9] ^ 0x45);
            nullMessageChars[21] = (char) (nullMessageChars[7] ^ 0x18);
            Logger4.error(tag, new String(nullMessageChars).intern());
            throw new LocationApiException(10000, LocationStatusCode.getStatusCodeString(10000));
        }
        // The priority must pass CodeStrings.isSuccessStatus; otherwise the message goes to the
        // debug log rather than the error log and status 10101 is thrown, which the caller
        // forwards to reportError together with the exception's message.
        if (!CodeStrings.isSuccessStatus(requestUpdatesRequest.getLocationRequest().getPriority())) {
            char[] priorityMessageChars = new char[18];
            priorityMessageChars[16] = (char) (0x74b5 ^ 0x74dc);
            priorityMessageChars[14] = (char) (priorityMessageChars[16] ^ 8);
            priorityMessageChars[11] = (char) (priorityMessageChars[14] ^ 8);
            priorityMessageChars[10] = (char) (priorityMessageChars[16] ^ 0x49);
            priorityMessageChars[9] = (char) (priorityMessageChars[10] ^ 0x53);
            priorityMessageChars[5] = (char) (priorityMessageChars[11] ^ 0x1a);
            priorityMessageChars[3] = (char) (priorityMessageChars[11] ^ 0x1c);
            priorityMessageChars[1] = (char) (priorityMessageChars[10] ^ 0x45);
            priorityMessageChars[2] = (char) (priorityMessageChars[1] ^ 0x14);
            priorityMessageChars[4] = (char) (priorityMessageChars[10] ^ 0x45);
            priorityMessageChars[12] = (char) (priorityMessageChars[11] ^ 7);
            priorityMessageChars[0] = (char) (priorityMessageChars[14] ^ 0x13);
            priorityMessageChars[13] = (char) (priorityMessageChars[14] ^ 0x17);
            priorityMessageChars[6] = (char) (priorityMessageChars[5] ^ 7);
            priorityMessageChars[8] = (char) (priorityMessageChars[13] ^ 0x1f);
            priorityMessageChars[7] = (char) (priorityMessageChars[5] ^ 0x53);
            priorityMessageChars[17] = (char) (priorityMessageChars[0] ^ 0x16);
            priorityMessageChars[15] = (char) (priorityMessageChars[0] ^ 0x1e);
            Logger4.debug(tag, new String(priorityMessageChars).intern());
            throw new LocationApiException(10101, LocationStatusCode.getStatusCodeString(10101));
        } else {
            // Reached only for a request that passed both checks: builds one line by alternating
            // runtime-built literal pieces with the tid, package name, uuid and priority, in that
            // order.
            char[] tidChars = new char[17];
            tidChars[5] = (char) (0x4ee0 ^ 0x4e95);
            tidChars[1] = (char) (tidChars[5] ^ 0x1b);
            tidChars[9] = (char) (tidChars[1] ^ 0xffffff62);
            tidChars[2] = (char) (tidChars[1] ^ 0x3c);
            tidChars[0] = (char) (tidChars[2] ^ 0x3d);
            tidChars[12] = (char) (tidChars[1] ^ 0xa);
            tidChars[6] = (char) (tidChars[5] ^ 0x10);
            tidChars[10] = (char) (tidChars[6] ^ 0x11);
            tidChars[4] = (char) (tidChars[2] ^ 0x23);
            tidChars[8] = (char) (tidChars[12] ^ 0x10);
            tidChars[15] = (char) (tidChars[9] ^ 0xffffff7f);
            tidChars[13] = (char) (tidChars[1] ^ 0x4e);
            tidChars[3] = (char) (tidChars[15] ^ 0x16);
            tidChars[11] = (char) (tidChars[2] ^ 0x3b);
            tidChars[14] = (char) (tidChars[1] ^ 7);
            tidChars[7] = (char) (tidChars[6] ^ 0x16);
            tidChars[16] = (char) (tidChars[3] ^ 0x45);
            StringBuilder stringBuilder = new StringBuilder(new String(tidChars).intern());
            // If getTid() returns a null reference, StringBuilder writes the text null instead of
            // throwing, so the description never fails on missing fields.
            stringBuilder.append(requestUpdatesRequest.getTid());
            char[] packageChars = new char[17];
            packageChars[4] = (char) (0xfffff7b9 ^ 0xfffff7da);
            packageChars[12] = (char) (packageChars[4] ^ 6);
            packageChars[1] = (char) (packageChars[12] ^ 0x45);
            packageChars[15] = (char) (packageChars[12] ^ 0x16);
            packageChars[3] = (char) (packageChars[4] ^ 2);
            packageChars[16] = (char) (packageChars[12] ^ 0x45);
            packageChars[7] = (char) (packageChars[1] ^ 0x47);
            packageChars[6] = (char) (packageChars[12] ^ 4);
            packageChars[10] = (char) (packageChars[16] ^ 0x41);
            packageChars[8] = (char) (packageChars[1] ^ 0x45);
            packageChars[5] = (char) (packageChars[6] ^ 0xa);
            packageChars[2] = (char) (packageChars[4] ^ 0x13);
            packageChars[11] = (char) (packageChars[4] ^ 0xe);
            packageChars[0] = (char) (packageChars[8] ^ 0x49);
            packageChars[13] = (char) (packageChars[15] ^ 0x53);
            packageChars[14] = (char) (packageChars[1] ^ 0x49);
            packageChars[9] = (char) (packageChars[11] ^ 0x23);
            stringBuilder.append(new String(packageChars).intern());
            stringBuilder.append(requestUpdatesRequest.getPackageName());
            char[] uuidChars = new char[10];
            uuidChars[6] = (char) (0x6d61 ^ 0x6d41);
            uuidChars[9] = (char) (uuidChars[6] ^ 0);
            uuidChars[0] = (char) (uuidChars[9] ^ 0xc);
            uuidChars[5] = (char) (uuidChars[0] ^ 0x48);
            uuidChars[7] = (char) (uuidChars[5] ^ 0xd);
            uuidChars[4] = (char) (uuidChars[9] ^ 0x49);
            uuidChars[8] = (char) (uuidChars[7] ^ 0x1a);
            uuidChars[2] = (char) (uuidChars[0] ^ 0x59);
            uuidChars[3] = (char) (uuidChars[9] ^ 0x55);
            uuidChars[1] = (char) (uuidChars[3] ^ 0x55);
            stringBuilder.append(new String(uuidChars).intern());
            stringBuilder.append(requestUpdatesRequest.getUuid());
            char[] priorityChars = new char[21];
            priorityChars[1] = (char) (0xffffb3b8 ^ 0xffffb398);
            priorityChars[13] = (char) (priorityChars[1] ^ 0x55);
            priorityChars[20] = (char) (priorityChars[13] ^ 0x55);
            priorityChars[11] = (char) (priorityChars[1] ^ 0x45);
            priorityChars[2] = (char) (priorityChars[1] ^ 0x4c);
            priorityChars[5] = (char) (priorityChars[2] ^ 0xd);
            priorityChars[10] = (char) (priorityChars[1] ^ 0x72);
            priorityChars[16] = (char) (priorityChars[1] ^ 0x54);
            priorityChars[14] = (char) (priorityChars[13] ^ 0x10);
            priorityChars[6] = (char) (priorityChars[13] ^ 1);
            priorityChars[17] = (char) (priorityChars[1] ^ 0);
            priorityChars[8] = (char) (priorityChars[14] ^ 0xa);
            priorityChars[19] = (char) (priorityChars[1] ^ 0x53);
            priorityChars[15] = (char) (priorityChars[6] ^ 7);
            priorityChars[18] = (char) (priorityChars[11] ^ 0xc);
            priorityChars[0] = (char) (priorityChars[19] ^ 0x5f);
            priorityChars[3] = (char) (priorityChars[2] ^ 3);
            priorityChars[9] = (char) (priorityChars[1] ^ 0x4e);
            priorityChars[12] = (char) (priorityChars[1] ^ 0x51);
            priorityChars[7] = (char) (priorityChars[12] ^ 0x18);
            priorityChars[4] = (char) (priorityChars[19] ^ 0x10);
            stringBuilder.append(new String(priorityChars).intern());
            stringBuilder.append(requestUpdatesRequest.getLocationRequest().getPriority());
            // The finished description is logged at debug level under the same tag; nothing is
            // returned, so passing validation simply means not throwing.
            String reqdesc = stringBuilder.toString();
            Logger4.debug(tag, reqdesc);
        }
    }

    /**
     * Returns true when the request may proceed and false when it was rejected; on false it has
     * already reported status 10808 through the callback, and the caller then returns at once,
     * skipping reportResult.
     */
    private boolean checkLocationRequest(LocationRequest locationRequest) {
        char[] tagChars = new char[27];
        tagChars[9] = (char) (0xffffec23 ^ 0xffffec6c);
        tagChars[25] = (char) (tagChars[9] ^ 0xa);
        tagChars[21] = (char) (tagChars[9] ^ 0x26);
        tagChars[17] = (char) (tagChars[9] ^ 0x20);
        tagChars[12] = (char) (tagChars[21] ^ 0x25);
        tagChars[23] = (char) (tagChars[25] ^ 0x2b);
        tagChars[18] = (char) (tagChars[21] ^ 0xa);
        tagChars[24] = (char) (tagChars[17] ^ 0x4f);
        tagChars[26] = (char) (tagChars[23] ^ 0x16);
        tagChars[7] = (char) (tagChars[18] ^ 6);
        tagChars[3] = (char) (tagChars[25] ^ 0x26);
        tagChars[1] = (char) (tagChars[9] ^ 0x27);
        tagChars[2] = (char) (tagChars[23] ^ 0xb);
        tagChars[8] = (char) (tagChars[9] ^ 0x2b);
        tagChars[5] = (char) (tagChars[18] ^ 0x2d);
        tagChars[20] = (char) (tagChars[1] ^ 0x1c);
        tagChars[4] = (char) (tagChars[25] ^ 0x2e);
        tagChars[0] = (char) (tagChars[24] ^ 0x43);
        tagChars[6] = (char) (tagChars[2] ^ 0);
        tagChars[13] = (char) (tagChars[21] ^ 0);
        tagChars[11] = (char) (tagChars[25] ^ 0x23);
        tagChars[14] = (char) (tagChars[17] ^ 1);
        tagChars[16] = (char) (tagChars[5] ^ 2);
        tagChars[15] = (char) (tagChars[26] ^ 0x1d);
        tagChars[22] = (char) (tagChars[2] ^ 0xa);
        tagChars[10] = (char) (tagChars[11] ^ 0);
        tagChars[19] = (char) (tagChars[11] ^ 7);
        String tag = new String(tagChars).intern();
        // A second string built the same way; it is the first argument of both Logger4.debug calls
        // in this method.
        char[] contentChars = new char[27];
        contentChars[23] = (char) (0xffffa3ea ^ 0xffffa392);
        contentChars[21] = (char) (contentChars[23] ^ 0xb);
        contentChars[12] = (char) (contentChars[23] ^ 0x11);
        contentChars[5] = (char) (contentChars[21] ^ 0);
        contentChars[25] = (char) (contentChars[23] ^ 0x28);
        contentChars[18] = (char) (contentChars[21] ^ 0x12);
        contentChars[15] = (char) (contentChars[25] ^ 5);
        contentChars[24] = (char) (contentChars[12] ^ 0x28);
        contentChars[9] = (char) (contentChars[18] ^ 2);
        contentChars[13] = (char) (contentChars[25] ^ 0x3f);
        contentChars[10] = (char) (contentChars[9] ^ 2);
        contentChars[2] = (char) (contentChars[18] ^ 0x10);
        contentChars[8] = (char) (contentChars[23] ^ 0x17);
        contentChars[14] = (char) (contentChars[23] ^ 0x16);
        contentChars[1] = (char) (contentChars[18] ^ 4);
        contentChars[20] = (char) (contentChars[21] ^ 0x16);
        contentChars[22] = (char) (contentChars[15] ^ 0x10);
        contentChars[0] = (char) (contentChars[13] ^ 0x3d);
        contentChars[6] = (char) (contentChars[13] ^ 0x1b);
        contentChars[19] = (char) (contentChars[25] ^ 0x24);
        contentChars[26] = (char) (contentChars[5] ^ 0x3a);
        contentChars[11] = (char) (contentChars[5] ^ 7);
        contentChars[3] = (char) (contentChars[15] ^ 0x20);
        contentChars[7] = (char) (contentChars[12] ^ 0x25);
        contentChars[16] = (char) (contentChars[9] ^ 0x13);
        contentChars[17] = (char) (contentChars[20] ^ 1);
        contentChars[4] = (char) (contentChars[11] ^ 0x11);
        String content = new String(contentChars).intern();
        Logger4.debug(content, tag);
        // When isEnabled() is false the priority restriction is skipped entirely and every request
        // passes, including priorities other than 100 and 200.
        if (!isEnabled()) {
            return true;
        }

        // While the check is enabled, only priorities 100 and 200 are accepted; for example 100
        // logs and returns true, while 102 falls to the else branch and yields 10808.
        if (locationRequest.getPriority() == 100 || locationRequest.getPriority() == 200) {
            char[] allowedChars = new char[28];
            allowedChars[24] = (char) (0x2851 ^ 0x2834);
            allowedChars[2] = (char) (allowedChars[24] ^ 6);
            allowedChars[19] = (char) (allowedChars[2] ^ 5);
            allowedChars[6] = (char) (allowedChars[19] ^ 0xf);
            allowedChars[27] = (char) (allowedChars[24] ^ 0x1d);
            allowedChars[14] = (char) (allowedChars[27] ^ 0xd);
            allowedChars[5] = (char) (allowedChars[24] ^ 4);
            allowedChars[10] = (char) (allowedChars[19] ^ 4);
            allowedChars[1] = (char) (allowedChars[6] ^ 0xe);
            allowedChars[16] = (char) (allowedChars[14] ^ 0x10);
            allowedChars[9] = (char) (allowedChars[19] ^ 0x4a);
            allowedChars[21] = (char) (allowedChars[27] ^ 0x34);
            allowedChars[4] = (char) (allowedChars[24] ^ 3);
            allowedChars[22] = (char) (allowedChars[19] ^ 0xf);
            allowedChars[17] = (char) (allowedChars[16] ^ 0x45);
            allowedChars[13] = (char) (allowedChars[6] ^ 0x49);
            allowedChars[15] = (char) (allowedChars[21] ^ 0x3f);
            allowedChars[11] = (char) (allowedChars[17] ^ 0x55);
            allowedChars[8] = (char) (allowedChars[15] ^ 0x53);
            allowedChars[20] = (char) (allowedChars[10] ^ 4);
            allowedChars[23] = (char) (allowedChars[14] ^ 0x1b);
            allowedChars[7] = (char) (allowedChars[23] ^ 2);
            allowedChars[12] = (char) (allowedChars[14] ^ 1);
            allowedChars[3] = (char) (allowedChars[13] ^ 0);
            allowedChars[25] = (char) (allowedChars[21] ^ 0x6c);
            allowedChars[26] = (char) (allowedChars[27] ^ 0x3d);
            allowedChars[18] = (char) (allowedChars[16] ^ 0xa);
            allowedChars[0] = (char) (allowedChars[23] ^ 0xf);
            Logger4.debug(content, new String(allowedChars).intern());
            return true;
        } else {
            // The rejection is delivered as a CallbackResult with an empty first argument and a
            // Range3 of 0, 10808 and the status text for 10808, rather than by throwing, so the
            // caller's catch blocks and reportResult never see it.
            CallbackResult result = new CallbackResult("", new Range3(0, 10808, LocationStatusCode.getStatusCodeString(10808)));
            // Without a registered callback the rejection is delivered nowhere, yet false is still
            // returned and the request is still dropped.
            if (getCallback() != null) {
                getCallback().onComplete(result);
            }

            return false;
        }
    }

    /**
     * Runs checkApi, validation, initialization and the priority check in that order, so an
     * invalid request fails before ensureInitialized runs; only then is the request registered and
     * updates started. Any Exception is turned into errorCode and reportError instead of
     * propagating.
     */
    @Override
    public void requestLocationUpdates(String packageName) {
        // Tag and message are built with the same XOR scheme and logged at debug level before any
        // request work starts.
        char[] tagChars = new char[27];
        tagChars[8] = (char) (0x2911 ^ 0x297e);
        tagChars[26] = (char) (tagChars[8] ^ 0x26);
        tagChars[22] = (char) (tagChars[8] ^ 0x2a);
        tagChars[9] = (char) (tagChars[26] ^ 0x2a);
        tagChars[21] = (char) (tagChars[9] ^ 0x10);
        tagChars[10] = (char) (tagChars[9] ^ 2);
        tagChars[18] = (char) (tagChars[22] ^ 0x24);
        tagChars[15] = (char) (tagChars[9] ^ 0x36);
        tagChars[19] = (char) (tagChars[9] ^ 0x17);
        tagChars[0] = (char) (tagChars[22] ^ 0x17);
        tagChars[1] = (char) (tagChars[8] ^ 0xa);
        tagChars[7] = (char) (tagChars[10] ^ 0x2d);
        tagChars[3] = (char) (tagChars[0] ^ 0x27);
        tagChars[5] = (char) (tagChars[7] ^ 0x3f);
        tagChars[14] = (char) (tagChars[15] ^ 0x3b);
        tagChars[23] = (char) (tagChars[14] ^ 0x16);
        tagChars[24] = (char) (tagChars[14] ^ 0x2f);
        tagChars[13] = (char) (tagChars[8] ^ 0);
        tagChars[25] = (char) (tagChars[1] ^ 0x35);
        tagChars[16] = (char) (tagChars[1] ^ 0x15);
        tagChars[2] = (char) (tagChars[19] ^ 5);
        tagChars[6] = (char) (tagChars[15] ^ 0x21);
        tagChars[17] = (char) (tagChars[3] ^ 0x11);
        tagChars[20] = (char) (tagChars[1] ^ 0);
        tagChars[12] = (char) (tagChars[14] ^ 7);
        tagChars[4] = (char) (tagChars[10] ^ 4);
        tagChars[11] = (char) (tagChars[26] ^ 0x3d);
        String tag = new String(tagChars).intern();
        char[] contentChars = new char[33];
        contentChars[31] = (char) (0xffffee7a ^ 0xffffee13);
        contentChars[7] = (char) (contentChars[31] ^ 0x25);
        contentChars[18] = (char) (contentChars[7] ^ 0x2d);
        contentChars[4] = (char) (contentChars[31] ^ 0xc);
        contentChars[27] = (char) (contentChars[31] ^ 0x49);
        contentChars[25] = (char) (contentChars[27] ^ 0x70);
        contentChars[15] = (char) (contentChars[4] ^ 0x30);
        contentChars[1] = (char) (contentChars[7] ^ 0x29);
        contentChars[0] = (char) (contentChars[15] ^ 7);
        contentChars[21] = (char) (contentChars[25] ^ 0x23);
        contentChars[26] = (char) (contentChars[15] ^ 0x1c);
        contentChars[16] = (char) (contentChars[4] ^ 0x15);
        contentChars[22] = (char) (contentChars[18] ^ 0x24);
        contentChars[11] = (char) (contentChars[1] ^ 0x11);
        contentChars[23] = (char) (contentChars[16] ^ 8);
        contentChars[14] = (char) (contentChars[4] ^ 0xb);
        contentChars[10] = (char) (contentChars[22] ^ 0x24);
        contentChars[13] = (char) (contentChars[0] ^ 0x3d);
        contentChars[20] = (char) (contentChars[21] ^ 0x16);
        contentChars[24] = (char) (contentChars[11] ^ 0x35);
        contentChars[8] = (char) (contentChars[16] ^ 0x1f);
        contentChars[17] = (char) (contentChars[24] ^ 0x25);
        contentChars[6] = (char) (contentChars[1] ^ 0x11);
        contentChars[32] = (char) (contentChars[21] ^ 0x1d);
        contentChars[5] = (char) (contentChars[27] ^ 0x53);
        contentChars[12] = (char) (contentChars[6] ^ 0x1d);
        contentChars[28] = (char) (contentChars[22] ^ 0x27);
        contentChars[29] = (char) (contentChars[15] ^ 0x30);
        contentChars[3] = (char) (contentChars[27] ^ 0x55);
        contentChars[9] = (char) (contentChars[3] ^ 0x16);
        contentChars[30] = (char) (contentChars[5] ^ 0x14);
        contentChars[2] = (char) (contentChars[26] ^ 0x38);
        contentChars[19] = (char) (contentChars[30] ^ 0x13);
        String content = new String(contentChars).intern();
        Logger4.debug(tag, content);
        // The newly constructed request is handed to checkApi together with packageName before
        // validateRequest reads its LocationRequest, tid, package name and uuid.
        RequestLocationUpdatesRequest requestUpdatesRequest = new RequestLocationUpdatesRequest();
        // requestTag is an inherited field overwritten on every call, and it is set before the try
        // block, so it holds this value even when the request later fails.
        char[] requestTagChars = new char[33];
        requestTagChars[1] = (char) (0xffffbbeb ^ 0xffffbb84);
        requestTagChars[5] = (char) (requestTagChars[1] ^ 6);
        requestTagChars[10] = (char) (requestTagChars[1] ^ 0xa);
        requestTagChars[23] = (char) (requestTagChars[10] ^ 0xb);
        requestTagChars[31] = (char) (requestTagChars[1] ^ 0x2a);
        requestTagChars[3] = (char) (requestTagChars[1] ^ 0xe);
        requestTagChars[6] = (char) (requestTagChars[23] ^ 1);
        requestTagChars[30] = (char) (requestTagChars[23] ^ 0x1d);
        requestTagChars[9] = (char) (requestTagChars[1] ^ 0x1d);
        requestTagChars[11] = (char) (requestTagChars[5] ^ 0x18);
        requestTagChars[22] = (char) (requestTagChars[5] ^ 6);
        requestTagChars[0] = (char) (requestTagChars[30] ^ 0x3f);
        requestTagChars[26] = (char) (requestTagChars[0] ^ 0x28);
        requestTagChars[13] = (char) (requestTagChars[26] ^ 1);
        requestTagChars[15] = (char) (requestTagChars[5] ^ 0x1d);
        requestTagChars[17] = (char) (requestTagChars[0] ^ 0x23);
        requestTagChars[7] = (char) (requestTagChars[6] ^ 1);
        requestTagChars[27] = (char) (requestTagChars[7] ^ 0xf);
        requestTagChars[12] = (char) (requestTagChars[27] ^ 0x14);
        requestTagChars[18] = (char) (requestTagChars[6] ^ 0xc);
        requestTagChars[20] = (char) (requestTagChars[15] ^ 0);
        requestTagChars[29] = (char) (requestTagChars[18] ^ 6);
        requestTagChars[25] = (char) (requestTagChars[23] ^ 0x1e);
        requestTagChars[24] = (char) (requestTagChars[26] ^ 0x31);
        requestTagChars[16] = (char) (requestTagChars[20] ^ 0x38);
        requestTagChars[2] = (char) (requestTagChars[15] ^ 0x17);
        requestTagChars[14] = (char) (requestTagChars[13] ^ 0x16);
        requestTagChars[32] = (char) (requestTagChars[2] ^ 0x1b);
        requestTagChars[19] = (char) (requestTagChars[7] ^ 0xf);
        requestTagChars[21] = (char) (requestTagChars[32] ^ 0x11);
        requestTagChars[8] = (char) (requestTagChars[27] ^ 0x3e);
        requestTagChars[4] = (char) (requestTagChars[6] ^ 0x1b);
        requestTagChars[28] = (char) (requestTagChars[5] ^ 0x1d);
        this.requestTag = new String(requestTagChars).intern();

        try {
            // Runs first; if it throws LocationApiException, its status code is what reportError
            // receives and validation is never reached.
            LocationApiClient.checkApi(packageName, requestUpdatesRequest);
            validateRequest(requestUpdatesRequest);
            // Initialization happens only after checkApi and validation succeeded, so requests
            // rejected by them never trigger it.
            ensureInitialized();
            if (!checkLocationRequest(requestUpdatesRequest.getLocationRequest())) {
                return;
            }
            // The uuid lookup happens before this request is registered with
            // LocationRequestManager3 on the following lines; the result is passed unchanged as
            // the second argument of locationTask.requestUpdates.
            boolean sendRequest = LocationRequestManager.getInstance().hasRequest(requestUpdatesRequest.getUuid());

            LocationRequestHolder holder = new LocationRequestHolder(requestUpdatesRequest);
            // Registration pairs the holder with the shared strategy dispatcher; prepare() is then
            // called on locationTask before requestUpdates for every accepted request.
            LocationRequestManager3.getInstance().requestUpdates(holder, this.strategy);
            this.locationTask.prepare();
            this.locationTask.requestUpdates(requestUpdatesRequest.getLocationRequest(), sendRequest);
        } catch (LocationApiException e) {
            errorCode = String.valueOf(e.getStatusCode());
            reportError(e.getStatusCode(), e.getMessage());

        } catch (Exception e) {
            errorCode = String.valueOf(10000);
            reportError(10000, LocationStatusCode.getStatusCodeString(10000));
        }

        // Reached after success and after either catch, but not after the 10808 rejection, which
        // returned inside the try block.
        reportResult(requestUpdatesRequest);
    }

}
