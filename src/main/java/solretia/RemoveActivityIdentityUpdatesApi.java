/*
 * Stops activity-identification updates for one client. handleRemoveRequest parses a JSON request
 * into a BaseLocationReq and checks that it has a transaction id and a package name. It then finds
 * the registered record, by the PendingIntent this handler holds if there is one and otherwise by
 * its callback, asks ActivityIdentityManager to remove updates, and unregisters the record from
 * ActivityRegistry. The inherited errorCode and errorMessage fields carry the outcome from the
 * success path or from one of three catch clauses into the session report and the doExecute
 * result. An invalid request is the exception: isValidRequest sends its own 10101 result and the
 * method returns early.
 */
package solretia;

import android.app.PendingIntent;
import android.os.Parcelable;

import com.huawei.hms.location.api.request.BaseLocationReq;
import com.huawei.hms.location.api.response.RequestActivityIdentificationResp;
import com.huawei.location.base.activity.entity.ClientInfo;

/**
 * Handler for the remove-updates call. It reads the parcelable, callback, session and error fields
 * that it inherits from ActivityRequestHandlerBase, and it completes each request exactly once,
 * through onComplete or doExecute.
 */
public class RemoveActivityIdentityUpdatesApi extends ActivityRequestHandlerBase {
    private static final String apiName = "RemoveActivityIdentificationUpdatesAPI";

    /**
     * Yields the inherited parcelable only when it really is a PendingIntent. A null value, or a
     * parcelable of any other type, gives null, and handleRemoveRequest then looks up the record
     * by callback instead of by intent.
     */
    private PendingIntent getPendingIntent() {
        // The parcelable comes from the base handler, so this method only inspects its type and
        // never stores anything.
        Parcelable obj = getParcelable();
        return obj instanceof PendingIntent ? (PendingIntent) obj : null;
    }

    /**
     * Returns true only when both the transaction id and the package name are non-empty strings.
     * If baseLocationReq, or either getter's result, were null, the call would throw
     * NullPointerException; in handleRemoveRequest that lands in the generic catch and produces
     * code 10000 rather than 10101.
     */
    private boolean isValidRequest(BaseLocationReq baseLocationReq) {
        // Both checks must pass: a request with a valid package name but an empty transaction id
        // still fails.
        if (!baseLocationReq.getLocTransactionId().isEmpty() && !baseLocationReq.getPackageName().isEmpty()) {
            return true;
        }
        // Log strings are assembled at runtime from XOR-encoded characters.
        char[] tagChars = new char[38];
        // Seed for the chain below; every other slot of tagChars derives from it, directly or
        // through other slots.
        tagChars[22] = (char) (0xffff8191 ^ 0xffff81f2);
        tagChars[31] = (char) (tagChars[22] ^ 2);
        tagChars[30] = (char) (tagChars[31] ^ 5);
        tagChars[7] = (char) (tagChars[31] ^ 2);
        tagChars[10] = (char) (tagChars[7] ^ 0x15);
        tagChars[11] = (char) (tagChars[7] ^ 0xa);
        tagChars[3] = (char) (tagChars[31] ^ 0xe);
        tagChars[20] = (char) (tagChars[30] ^ 2);
        tagChars[6] = (char) (tagChars[10] ^ 0x37);
        tagChars[36] = (char) (tagChars[10] ^ 0x26);
        tagChars[24] = (char) (tagChars[20] ^ 0x12);
        tagChars[29] = (char) (tagChars[10] ^ 6);
        tagChars[9] = (char) (tagChars[20] ^ 0xf);
        tagChars[18] = (char) (tagChars[31] ^ 0x15);
        tagChars[0] = (char) (tagChars[7] ^ 0x31);
        tagChars[37] = (char) (tagChars[29] ^ 0x39);
        tagChars[13] = (char) (tagChars[36] ^ 0x29);
        tagChars[33] = (char) (tagChars[11] ^ 0xc);
        tagChars[14] = (char) (tagChars[18] ^ 0x3d);
        tagChars[15] = (char) (tagChars[22] ^ 7);
        tagChars[23] = (char) (tagChars[13] ^ 0x18);
        tagChars[4] = (char) (tagChars[23] ^ 0x17);
        tagChars[5] = (char) (tagChars[6] ^ 0x24);
        tagChars[34] = (char) (tagChars[4] ^ 5);
        tagChars[25] = (char) (tagChars[7] ^ 0xa);
        tagChars[2] = (char) (tagChars[30] ^ 9);
        tagChars[19] = (char) (tagChars[33] ^ 0xc);
        tagChars[21] = (char) (tagChars[22] ^ 0xa);
        tagChars[32] = (char) (tagChars[36] ^ 0x24);
        tagChars[8] = (char) (tagChars[9] ^ 0x1d);
        tagChars[1] = (char) (tagChars[24] ^ 0x11);
        tagChars[16] = (char) (tagChars[24] ^ 0x11);
        tagChars[35] = (char) (tagChars[1] ^ 0x24);
        tagChars[26] = (char) (tagChars[30] ^ 0xb);
        tagChars[28] = (char) (tagChars[32] ^ 0x21);
        tagChars[12] = (char) (tagChars[7] ^ 0x17);
        tagChars[17] = (char) (tagChars[36] ^ 0x3e);
        tagChars[27] = (char) (tagChars[10] ^ 0x18);
        // intern() returns the canonical pooled String, so repeated failures reuse one instance
        // for the log tag.
        String tag = new String(tagChars).intern();
        // The log message is built by the same dependent chain, seeded at 65. All 29 slots are
        // assigned before the String is created.
        char[] messageChars = new char[29];
        messageChars[20] = (char) (0x311c ^ 0x316f);
        messageChars[4] = (char) (messageChars[20] ^ 0x1c);
        messageChars[9] = (char) (messageChars[20] ^ 0x10);
        messageChars[3] = (char) (messageChars[4] ^ 0x4f);
        messageChars[26] = (char) (messageChars[20] ^ 0x1f);
        messageChars[6] = (char) (messageChars[9] ^ 0x43);
        messageChars[16] = (char) (messageChars[4] ^ 2);
        messageChars[24] = (char) (messageChars[9] ^ 0x15);
        messageChars[23] = (char) (messageChars[9] ^ 0xd);
        messageChars[19] = (char) (messageChars[26] ^ 5);
        messageChars[1] = (char) (messageChars[16] ^ 4);
        messageChars[17] = (char) (messageChars[16] ^ 8);
        messageChars[13] = (char) (messageChars[1] ^ 0xc);
        messageChars[11] = (char) (messageChars[13] ^ 4);
        messageChars[12] = (char) (messageChars[3] ^ 0x47);
        messageChars[10] = (char) (messageChars[11] ^ 0xa);
        messageChars[28] = (char) (messageChars[24] ^ 0x12);
        messageChars[0] = (char) (messageChars[16] ^ 0x19);
        messageChars[21] = (char) (messageChars[24] ^ 0x56);
        messageChars[15] = (char) (messageChars[26] ^ 0xd);
        messageChars[18] = (char) (messageChars[16] ^ 0x4d);
        messageChars[25] = (char) (messageChars[23] ^ 0xf);
        messageChars[2] = (char) (messageChars[28] ^ 0);
        messageChars[14] = (char) (messageChars[13] ^ 0x2b);
        messageChars[22] = (char) (messageChars[17] ^ 0xc);
        messageChars[5] = (char) (messageChars[0] ^ 6);
        messageChars[7] = (char) (messageChars[25] ^ 0x11);
        messageChars[27] = (char) (messageChars[2] ^ 0xd);
        messageChars[8] = (char) (messageChars[21] ^ 0x41);
        // The failure is logged before the result is sent, so the log entry is written even if the
        // callback itself fails.
        Logger4.error(tag, new String(messageChars).intern());
        // The client gets an empty RequestActivityIdentificationResp serialized to JSON, with a
        // status holding 10101 and the text that ErrorMessages4 maps to that code. Because the
        // result is sent here, the caller must not send a second one.
        onComplete(new CallbackResult(JsonCodec.getInstance().toJson(new RequestActivityIdentificationResp()), new Range3(0, 10101, ErrorMessages4.messageFor(10101))));
        // false tells handleRemoveRequest to skip its shared reporting and doExecute step.
        return false;
    }

    /**
     * Runs the whole remove flow for one JSON request string. Every path ends by recording the
     * session request and result code. Exactly one result goes to the client: through
     * isValidRequest's onComplete for a 10101 failure, and through doExecute for everything else.
     */
    @Override
    public void handleRemoveRequest(String str) {
        // The default failure message. It is built before the try block so that both the
        // ValidationException and the generic Exception clauses can assign it.
        char[] defaultMessageChars = new char[55];
        // Seed for the 55-slot chain; each later assignment reads only slots already set above it.
        defaultMessageChars[36] = (char) (0x3bf7 ^ 0x3b98);
        defaultMessageChars[50] = (char) (defaultMessageChars[36] ^ 0x1f);
        defaultMessageChars[12] = (char) (defaultMessageChars[36] ^ 2);
        defaultMessageChars[6] = (char) (defaultMessageChars[36] ^ 0xa);
        defaultMessageChars[20] = (char) (defaultMessageChars[36] ^ 0x19);
        defaultMessageChars[15] = (char) (defaultMessageChars[6] ^ 0);
        defaultMessageChars[51] = (char) (defaultMessageChars[15] ^ 0x11);
        defaultMessageChars[39] = (char) (defaultMessageChars[36] ^ 0x1f);
        defaultMessageChars[5] = (char) (defaultMessageChars[20] ^ 3);
        defaultMessageChars[45] = (char) (defaultMessageChars[39] ^ 0x50);
        defaultMessageChars[3] = (char) (defaultMessageChars[50] ^ 0x15);
        defaultMessageChars[31] = (char) (defaultMessageChars[6] ^ 0xc);
        defaultMessageChars[52] = (char) (defaultMessageChars[51] ^ 0x1d);
        defaultMessageChars[21] = (char) (defaultMessageChars[3] ^ 0xc);
        defaultMessageChars[16] = (char) (defaultMessageChars[51] ^ 0x35);
        defaultMessageChars[0] = (char) (defaultMessageChars[12] ^ 2);
        defaultMessageChars[54] = (char) (defaultMessageChars[51] ^ 0x1a);
        defaultMessageChars[48] = (char) (defaultMessageChars[54] ^ 0xd);
        defaultMessageChars[41] = (char) (defaultMessageChars[3] ^ 4);
        defaultMessageChars[35] = (char) (defaultMessageChars[50] ^ 0x19);
        defaultMessageChars[37] = (char) (defaultMessageChars[15] ^ 0xb);
        defaultMessageChars[24] = (char) (defaultMessageChars[21] ^ 0x20);
        defaultMessageChars[26] = (char) (defaultMessageChars[36] ^ 0xa);
        defaultMessageChars[30] = (char) (defaultMessageChars[50] ^ 0x16);
        defaultMessageChars[9] = (char) (defaultMessageChars[41] ^ 0x41);
        defaultMessageChars[2] = (char) (defaultMessageChars[21] ^ 0x3b);
        defaultMessageChars[28] = (char) (defaultMessageChars[41] ^ 0x15);
        defaultMessageChars[27] = (char) (defaultMessageChars[26] ^ 0xb);
        defaultMessageChars[32] = (char) (defaultMessageChars[16] ^ 0x22);
        defaultMessageChars[8] = (char) (defaultMessageChars[20] ^ 2);
        defaultMessageChars[10] = (char) (defaultMessageChars[6] ^ 0x17);
        defaultMessageChars[42] = (char) (defaultMessageChars[2] ^ 0x26);
        defaultMessageChars[13] = (char) (defaultMessageChars[28] ^ 0x1b);
        defaultMessageChars[47] = (char) (defaultMessageChars[30] ^ 0x1e);
        defaultMessageChars[4] = (char) (defaultMessageChars[54] ^ 0x1f);
        defaultMessageChars[33] = (char) (defaultMessageChars[12] ^ 0xc);
        defaultMessageChars[17] = (char) (defaultMessageChars[39] ^ 0x13);
        defaultMessageChars[43] = (char) (defaultMessageChars[47] ^ 0x1d);
        defaultMessageChars[44] = (char) (defaultMessageChars[0] ^ 0x1c);
        defaultMessageChars[14] = (char) (defaultMessageChars[31] ^ 0x1f);
        defaultMessageChars[38] = (char) (defaultMessageChars[35] ^ 0x3c);
        defaultMessageChars[18] = (char) (defaultMessageChars[42] ^ 0);
        defaultMessageChars[25] = (char) (defaultMessageChars[36] ^ 0xb);
        defaultMessageChars[40] = (char) (defaultMessageChars[36] ^ 0xb);
        defaultMessageChars[1] = (char) (defaultMessageChars[54] ^ 0);
        defaultMessageChars[23] = (char) (defaultMessageChars[14] ^ 0xf);
        defaultMessageChars[34] = (char) (defaultMessageChars[35] ^ 0x1d);
        defaultMessageChars[11] = (char) (defaultMessageChars[0] ^ 0xa);
        defaultMessageChars[22] = (char) (defaultMessageChars[6] ^ 0x11);
        defaultMessageChars[46] = (char) (defaultMessageChars[26] ^ 0);
        defaultMessageChars[7] = (char) (defaultMessageChars[35] ^ 0x1a);
        defaultMessageChars[19] = (char) (defaultMessageChars[41] ^ 8);
        defaultMessageChars[29] = (char) (defaultMessageChars[27] ^ 7);
        defaultMessageChars[49] = (char) (defaultMessageChars[11] ^ 0);
        defaultMessageChars[53] = (char) (defaultMessageChars[35] ^ 6);
        // The string is interned and kept in a local, so it is ready whether or not any catch
        // clause runs.
        String defaultMessage = new String(defaultMessageChars).intern();
        // The start-of-call message, logged at 215 before any parsing, so every invocation leaves
        // at least one log line.
        char[] startChars = new char[15];
        startChars[3] = (char) (0xfffff00b ^ 0xfffff06e);
        startChars[11] = (char) (startChars[3] ^ 0x11);
        startChars[13] = (char) (startChars[3] ^ 0x17);
        startChars[7] = (char) (startChars[13] ^ 1);
        startChars[12] = (char) (startChars[13] ^ 0x13);
        startChars[9] = (char) (startChars[7] ^ 0x53);
        startChars[14] = (char) (startChars[13] ^ 6);
        startChars[1] = (char) (startChars[9] ^ 0x4e);
        startChars[10] = (char) (startChars[9] ^ 0x53);
        startChars[4] = (char) (startChars[12] ^ 0x10);
        startChars[0] = (char) (startChars[9] ^ 0x4f);
        startChars[6] = (char) (startChars[11] ^ 0x11);
        startChars[8] = (char) (startChars[3] ^ 0x11);
        startChars[5] = (char) (startChars[8] ^ 1);
        startChars[2] = (char) (startChars[11] ^ 0x26);
        String startMessage = new String(startChars).intern();
        // The tag used for every log call and every Preconditions3 check in this method. It is
        // built once so that all of them share the same value.
        char[] tagChars = new char[38];
        // Seed for the 38-slot tag chain; as with the other strings, the slots must be filled in
        // this order.
        tagChars[1] = (char) (0x1147 ^ 0x1122);
        tagChars[4] = (char) (tagChars[1] ^ 0x13);
        tagChars[14] = (char) (tagChars[1] ^ 0x2c);
        tagChars[19] = (char) (tagChars[4] ^ 0x1f);
        tagChars[9] = (char) (tagChars[4] ^ 0x1f);
        tagChars[17] = (char) (tagChars[4] ^ 0x18);
        tagChars[13] = (char) (tagChars[17] ^ 0x17);
        tagChars[3] = (char) (tagChars[19] ^ 6);
        tagChars[32] = (char) (tagChars[1] ^ 0x11);
        tagChars[10] = (char) (tagChars[3] ^ 0x19);
        tagChars[22] = (char) (tagChars[9] ^ 0xa);
        tagChars[15] = (char) (tagChars[4] ^ 0x12);
        tagChars[21] = (char) (tagChars[4] ^ 0x1f);
        tagChars[2] = (char) (tagChars[19] ^ 4);
        tagChars[5] = (char) (tagChars[19] ^ 0xc);
        tagChars[37] = (char) (tagChars[4] ^ 0x3f);
        tagChars[33] = (char) (tagChars[21] ^ 0xc);
        tagChars[34] = (char) (tagChars[3] ^ 0x1c);
        tagChars[0] = (char) (tagChars[5] ^ 0x37);
        tagChars[6] = (char) (tagChars[13] ^ 0x38);
        tagChars[31] = (char) (tagChars[0] ^ 0x33);
        tagChars[8] = (char) (tagChars[3] ^ 0x1b);
        tagChars[28] = (char) (tagChars[6] ^ 0x14);
        tagChars[26] = (char) (tagChars[5] ^ 0xa);
        tagChars[25] = (char) (tagChars[8] ^ 0x1d);
        tagChars[36] = (char) (tagChars[2] ^ 0x3d);
        tagChars[27] = (char) (tagChars[22] ^ 0xd);
        tagChars[11] = (char) (tagChars[37] ^ 0x20);
        tagChars[35] = (char) (tagChars[4] ^ 0x37);
        tagChars[24] = (char) (tagChars[1] ^ 0x11);
        tagChars[16] = (char) (tagChars[25] ^ 0xc);
        tagChars[20] = (char) (tagChars[1] ^ 3);
        tagChars[18] = (char) (tagChars[2] ^ 0x19);
        tagChars[23] = (char) (tagChars[24] ^ 0x15);
        tagChars[29] = (char) (tagChars[19] ^ 0x19);
        tagChars[12] = (char) (tagChars[33] ^ 0x11);
        tagChars[30] = (char) (tagChars[1] ^ 1);
        tagChars[7] = (char) (tagChars[0] ^ 0x31);
        String tag = new String(tagChars).intern();
        Logger4.info(tag, startMessage);
        // The name passed to session.begin is built the same way, from the seed at 217.
        char[] sessionNameChars = new char[22];
        sessionNameChars[19] = (char) (0x59a3 ^ 0x59c2);
        sessionNameChars[15] = (char) (sessionNameChars[19] ^ 0x15);
        sessionNameChars[13] = (char) (sessionNameChars[19] ^ 0x17);
        sessionNameChars[3] = (char) (sessionNameChars[13] ^ 4);
        sessionNameChars[5] = (char) (sessionNameChars[3] ^ 0x1f);
        sessionNameChars[10] = (char) (sessionNameChars[13] ^ 0x15);
        sessionNameChars[8] = (char) (sessionNameChars[19] ^ 4);
        sessionNameChars[4] = (char) (sessionNameChars[3] ^ 0x17);
        sessionNameChars[21] = (char) (sessionNameChars[10] ^ 6);
        sessionNameChars[18] = (char) (sessionNameChars[19] ^ 0x15);
        sessionNameChars[7] = (char) (sessionNameChars[5] ^ 0x1b);
        sessionNameChars[14] = (char) (sessionNameChars[13] ^ 0x1f);
        sessionNameChars[1] = (char) (sessionNameChars[5] ^ 0x3f);
        sessionNameChars[20] = (char) (sessionNameChars[1] ^ 0x26);
        sessionNameChars[9] = (char) (sessionNameChars[18] ^ 0x35);
        sessionNameChars[6] = (char) (sessionNameChars[20] ^ 0x1b);
        sessionNameChars[12] = (char) (sessionNameChars[8] ^ 0xc);
        sessionNameChars[17] = (char) (sessionNameChars[1] ^ 1);
        sessionNameChars[2] = (char) (sessionNameChars[21] ^ 0x3a);
        sessionNameChars[0] = (char) (sessionNameChars[18] ^ 0x35);
        sessionNameChars[11] = (char) (sessionNameChars[12] ^ 0x1d);
        sessionNameChars[16] = (char) (sessionNameChars[2] ^ 0x26);
        // The session is begun before the request is parsed. That way even a malformed input
        // string gets a session whose request and result code are filled in later.
        this.session.begin(new String(sessionNameChars).intern());
        // Starts as null so that the setRequest call after the try block always has a value. If
        // parsing throws, the session records a null request.
        BaseLocationReq baseLocationReq = null;
        try {
            // Checks the raw string before handing it to the JSON parser. If this throws, control
            // passes to whichever catch clause below matches the exception.
            Preconditions3.requireNotEmpty(tag, str);
            // Parses the JSON into a BaseLocationReq. A parse failure takes the same catch route
            // as the check above.
            baseLocationReq = JsonCodec.getInstance().fromJson(str, BaseLocationReq.class);
            // isValidRequest has already logged the failure and sent the 10101 result, so this
            // branch only updates the session.
            if (!isValidRequest(baseLocationReq)) {
                // The request is recorded here because the early return skips the shared
                // setRequest at the end of the method.
                this.session.setRequest(baseLocationReq);
                // The result code is the 10101 that isValidRequest already sent.
                // isValidRequest does not assign errorCode.
                this.session.getReport().setResultCode(String.valueOf(10101));
                // Returning here avoids a second result through doExecute, which the client would
                // otherwise receive after the onComplete call inside isValidRequest.
                return;
            }
            String locTransactionId = baseLocationReq.getLocTransactionId();
            String packageName = baseLocationReq.getPackageName();
            // Identifies the caller for removeUpdates by package name, the uid that BuildInfo4
            // resolves for that package, the fixed value 0, and the transaction id.
            ClientInfo clientInfo = new ClientInfo(packageName, BuildInfo4.getUid(packageName), 0, locTransactionId);
            // Decides which lookup is used: a PendingIntent held by this handler takes priority
            // over the callback.
            PendingIntent pendingIntent = getPendingIntent();
            ActivityRequestRecord activitySession;
            // With an intent, the record is looked up by that intent and must be found; the check
            // at 276 carries error code 10108 for that case.
            if (pendingIntent != null) {
                activitySession = ActivityRegistry.getInstance().findByIntent(pendingIntent);
                // Builds the message that is paired with code 10108, from the seed at 259.
                char[] missingChars = new char[17];
                missingChars[10] = (char) (0xffffce8b ^ 0xffffced4);
                missingChars[2] = (char) (missingChars[10] ^ 0);
                missingChars[14] = (char) (missingChars[10] ^ 0x1a);
                missingChars[5] = (char) (missingChars[10] ^ 0xb);
                missingChars[0] = (char) (missingChars[2] ^ 0x11);
                missingChars[11] = (char) (missingChars[10] ^ 0x16);
                missingChars[9] = (char) (missingChars[14] ^ 1);
                missingChars[1] = (char) (missingChars[2] ^ 0x10);
                missingChars[16] = (char) (missingChars[11] ^ 0x1d);
                missingChars[15] = (char) (missingChars[10] ^ 0x11);
                missingChars[6] = (char) (missingChars[15] ^ 0xd);
                missingChars[13] = (char) (missingChars[16] ^ 0);
                missingChars[8] = (char) (missingChars[2] ^ 0x1a);
                missingChars[12] = (char) (missingChars[15] ^ 0);
                missingChars[4] = (char) (missingChars[12] ^ 0xf);
                missingChars[7] = (char) (missingChars[4] ^ 9);
                missingChars[3] = (char) (missingChars[6] ^ 0xe);
                // Applies only to the intent lookup. The callback lookup at 278 has no check of
                // its own and relies on the holder checks below.
                Preconditions3.requireNotNullWithMessage(tag, activitySession, 10108, new String(missingChars).intern());
            } else {
                // Without an intent, the record registered for this handler's callback is used.
                activitySession = ActivityRegistry.getInstance().findByCallback(getCallback());
            }
            // Starts from a new holder so the variable is never null. The cast below replaces it
            // only when the registry returned an ActivityRequestHolder.
            ActivityRequestHolder activityRequestHolder = new ActivityRequestHolder();
            // Any other kind of record, or null, leaves the new holder in place.
            if (activitySession instanceof ActivityRequestHolder) {
                activityRequestHolder = (ActivityRequestHolder) activitySession;
            }
            // Both checks use the shared tag and must pass before removeUpdates is called.
            Preconditions3.requireNotNullClass(tag, activityRequestHolder, ActivityRequestHolder.class);
            // Checks the holder's request, since that request is what removeUpdates receives next.
            Preconditions3.requireNotNullClass(tag, activityRequestHolder.getRequest(), ActivityRequestHolder.class);
            ((ActivityIdentityManager) ActivityIdentityManager.getInstance()).removeUpdates(activityRequestHolder.getRequest(), clientInfo);
            // Unregistering comes after removeUpdates, so if removal throws, the record stays in
            // ActivityRegistry and the failure is reported through the catch clauses.
            ActivityRegistry.getInstance().unregister(activityRequestHolder);
            // The success message is built from the seed at 289.
            char[] resultChars = new char[43];
            resultChars[5] = (char) (0x6b07 ^ 0x6b62);
            resultChars[4] = (char) (resultChars[5] ^ 0x13);
            resultChars[11] = (char) (resultChars[4] ^ 0x1f);
            resultChars[25] = (char) (resultChars[5] ^ 0xc);
            resultChars[7] = (char) (resultChars[5] ^ 6);
            resultChars[39] = (char) (resultChars[25] ^ 0xa);
            resultChars[19] = (char) (resultChars[11] ^ 0);
            resultChars[22] = (char) (resultChars[5] ^ 6);
            resultChars[12] = (char) (resultChars[7] ^ 0x17);
            resultChars[36] = (char) (resultChars[5] ^ 0x16);
            resultChars[1] = (char) (resultChars[36] ^ 0x16);
            resultChars[18] = (char) (resultChars[22] ^ 0x17);
            resultChars[20] = (char) (resultChars[12] ^ 0x12);
            resultChars[24] = (char) (resultChars[39] ^ 0x17);
            resultChars[3] = (char) (resultChars[24] ^ 0x1b);
            resultChars[26] = (char) (resultChars[11] ^ 6);
            resultChars[37] = (char) (resultChars[11] ^ 0x1c);
            resultChars[38] = (char) (resultChars[12] ^ 0x17);
            resultChars[0] = (char) (resultChars[1] ^ 0x17);
            resultChars[31] = (char) (resultChars[12] ^ 0x15);
            resultChars[23] = (char) (resultChars[26] ^ 0xe);
            resultChars[17] = (char) (resultChars[22] ^ 0xd);
            resultChars[21] = (char) (resultChars[5] ^ 0xc);
            resultChars[29] = (char) (resultChars[5] ^ 0x15);
            resultChars[34] = (char) (resultChars[23] ^ 0x12);
            resultChars[16] = (char) (resultChars[3] ^ 0xa);
            resultChars[2] = (char) (resultChars[34] ^ 0x1e);
            resultChars[6] = (char) (resultChars[21] ^ 0x28);
            resultChars[14] = (char) (resultChars[0] ^ 0x3b);
            resultChars[13] = (char) (resultChars[23] ^ 0x18);
            resultChars[28] = (char) (resultChars[1] ^ 0x30);
            resultChars[15] = (char) (resultChars[26] ^ 0xb);
            resultChars[33] = (char) (resultChars[29] ^ 0x15);
            resultChars[9] = (char) (resultChars[29] ^ 0x19);
            resultChars[41] = (char) (resultChars[33] ^ 0x16);
            resultChars[32] = (char) (resultChars[14] ^ 0x3d);
            resultChars[40] = (char) (resultChars[32] ^ 0x11);
            resultChars[10] = (char) (resultChars[6] ^ 0x37);
            resultChars[42] = (char) (resultChars[26] ^ 0x1c);
            resultChars[35] = (char) (resultChars[21] ^ 0x49);
            resultChars[27] = (char) (resultChars[33] ^ 0xb);
            resultChars[30] = (char) (resultChars[36] ^ 0x17);
            resultChars[8] = (char) (resultChars[15] ^ 0x10);
            // On success only errorMessage is assigned. errorCode keeps whatever value the
            // inherited field already held, and that value is what gets reported at 480.
            this.errorMessage = new String(resultChars).intern();
        } catch (ValidationException e) {
            // ValidationException path: a fixed message is logged from the seed at 335, and the
            // client gets code 10000 with the default message.
            char[] failureChars = new char[61];
            failureChars[47] = (char) (0x6b85 ^ 0x6beb);
            failureChars[43] = (char) (failureChars[47] ^ 0x4e);
            failureChars[18] = (char) (failureChars[47] ^ 0x1a);
            failureChars[23] = (char) (failureChars[47] ^ 0xf);
            failureChars[56] = (char) (failureChars[23] ^ 0);
            failureChars[57] = (char) (failureChars[56] ^ 8);
            failureChars[54] = (char) (failureChars[56] ^ 0x41);
            failureChars[13] = (char) (failureChars[23] ^ 0x18);
            failureChars[60] = (char) (failureChars[54] ^ 0x44);
            failureChars[17] = (char) (failureChars[47] ^ 0);
            failureChars[40] = (char) (failureChars[17] ^ 0xf);
            failureChars[26] = (char) (failureChars[17] ^ 1);
            failureChars[24] = (char) (failureChars[54] ^ 0x54);
            failureChars[49] = (char) (failureChars[17] ^ 0x1e);
            failureChars[10] = (char) (failureChars[40] ^ 0x17);
            failureChars[29] = (char) (failureChars[24] ^ 4);
            failureChars[5] = (char) (failureChars[56] ^ 4);
            failureChars[7] = (char) (failureChars[43] ^ 0x43);
            failureChars[14] = (char) (failureChars[60] ^ 0x2d);
            failureChars[42] = (char) (failureChars[47] ^ 2);
            failureChars[21] = (char) (failureChars[23] ^ 8);
            failureChars[6] = (char) (failureChars[21] ^ 0x28);
            failureChars[32] = (char) (failureChars[56] ^ 0x15);
            failureChars[36] = (char) (failureChars[40] ^ 0);
            failureChars[51] = (char) (failureChars[43] ^ 0x52);
            failureChars[55] = (char) (failureChars[29] ^ 0x16);
            failureChars[4] = (char) (failureChars[49] ^ 6);
            failureChars[25] = (char) (failureChars[10] ^ 0x1f);
            failureChars[34] = (char) (failureChars[18] ^ 7);
            failureChars[0] = (char) (failureChars[49] ^ 2);
            failureChars[28] = (char) (failureChars[32] ^ 0x21);
            failureChars[19] = (char) (failureChars[36] ^ 8);
            failureChars[58] = (char) (failureChars[13] ^ 0x15);
            failureChars[59] = (char) (failureChars[29] ^ 0x15);
            failureChars[37] = (char) (failureChars[6] ^ 0x32);
            failureChars[1] = (char) (failureChars[32] ^ 0x11);
            failureChars[45] = (char) (failureChars[47] ^ 0x1d);
            failureChars[30] = (char) (failureChars[47] ^ 0xa);
            failureChars[2] = (char) (failureChars[26] ^ 2);
            failureChars[41] = (char) (failureChars[54] ^ 0x4c);
            failureChars[48] = (char) (failureChars[42] ^ 0x4c);
            failureChars[38] = (char) (failureChars[36] ^ 0xa);
            failureChars[31] = (char) (failureChars[32] ^ 0x15);
            failureChars[35] = (char) (failureChars[2] ^ 0x39);
            failureChars[50] = (char) (failureChars[42] ^ 0xd);
            failureChars[9] = (char) (failureChars[60] ^ 0xd);
            failureChars[3] = (char) (failureChars[58] ^ 3);
            failureChars[12] = (char) (failureChars[37] ^ 7);
            failureChars[16] = (char) (failureChars[58] ^ 9);
            failureChars[27] = (char) (failureChars[42] ^ 2);
            failureChars[15] = (char) (failureChars[30] ^ 0);
            failureChars[52] = (char) (failureChars[49] ^ 3);
            failureChars[39] = (char) (failureChars[54] ^ 0x63);
            failureChars[22] = (char) (failureChars[24] ^ 0x17);
            failureChars[33] = (char) (failureChars[31] ^ 4);
            failureChars[8] = (char) (failureChars[13] ^ 0xd);
            failureChars[11] = (char) (failureChars[24] ^ 0x1d);
            failureChars[20] = (char) (failureChars[6] ^ 0x27);
            failureChars[53] = (char) (failureChars[15] ^ 1);
            failureChars[46] = (char) (failureChars[30] ^ 0xb);
            failureChars[44] = (char) (failureChars[45] ^ 0x19);
            // This clause is the only catch that logs; the CodedException and generic clauses set
            // fields without writing a log entry.
            Logger4.info(tag, new String(failureChars).intern());
            // Code 10000 is also what the generic Exception clause reports, so a client cannot
            // tell these two failures apart by code.
            this.errorCode = 10000;
            this.errorMessage = defaultMessage;
        } catch (CodedException e) {
            // The exception supplies its own code, so a lookup failure can reach the client with a
            // specific code instead of 10000.
            this.errorCode = e.getErrorCode();
            // A fixed prefix, built from the seed at 402, that is placed in front of the
            // exception's message.
            char[] prefixChars = new char[71];
            prefixChars[16] = (char) (0xffff8e17 ^ 0xffff8e56);
            prefixChars[26] = (char) (prefixChars[16] ^ 0x24);
            prefixChars[22] = (char) (prefixChars[16] ^ 0x35);
            prefixChars[5] = (char) (prefixChars[26] ^ 0x10);
            prefixChars[58] = (char) (prefixChars[26] ^ 0xc);
            prefixChars[48] = (char) (prefixChars[5] ^ 0x16);
            prefixChars[68] = (char) (prefixChars[22] ^ 0x1b);
            prefixChars[45] = (char) (prefixChars[48] ^ 0x43);
            prefixChars[20] = (char) (prefixChars[5] ^ 3);
            prefixChars[1] = (char) (prefixChars[20] ^ 0x18);
            prefixChars[19] = (char) (prefixChars[1] ^ 7);
            prefixChars[13] = (char) (prefixChars[5] ^ 0x1a);
            prefixChars[23] = (char) (prefixChars[16] ^ 0x38);
            prefixChars[30] = (char) (prefixChars[1] ^ 8);
            prefixChars[34] = (char) (prefixChars[13] ^ 0x1b);
            prefixChars[55] = (char) (prefixChars[48] ^ 6);
            prefixChars[62] = (char) (prefixChars[16] ^ 0x39);
            prefixChars[29] = (char) (prefixChars[23] ^ 0x10);
            prefixChars[43] = (char) (prefixChars[5] ^ 0x10);
            prefixChars[15] = (char) (prefixChars[19] ^ 0xc);
            prefixChars[21] = (char) (prefixChars[48] ^ 0xa);
            prefixChars[25] = (char) (prefixChars[30] ^ 2);
            prefixChars[8] = (char) (prefixChars[26] ^ 0x11);
            prefixChars[10] = (char) (prefixChars[25] ^ 0x16);
            prefixChars[66] = (char) (prefixChars[23] ^ 0xd);
            prefixChars[14] = (char) (prefixChars[62] ^ 0xe);
            prefixChars[31] = (char) (prefixChars[13] ^ 6);
            prefixChars[63] = (char) (prefixChars[68] ^ 0xc);
            prefixChars[42] = (char) (prefixChars[22] ^ 0);
            prefixChars[4] = (char) (prefixChars[15] ^ 0x14);
            prefixChars[24] = (char) (prefixChars[5] ^ 0x3c);
            prefixChars[70] = (char) (prefixChars[24] ^ 0x73);
            prefixChars[2] = (char) (prefixChars[42] ^ 0x26);
            prefixChars[36] = (char) (prefixChars[13] ^ 0);
            prefixChars[9] = (char) (prefixChars[36] ^ 0x4f);
            prefixChars[51] = (char) (prefixChars[23] ^ 0x10);
            prefixChars[38] = (char) (prefixChars[34] ^ 0x21);
            prefixChars[33] = (char) (prefixChars[9] ^ 0x41);
            prefixChars[52] = (char) (prefixChars[38] ^ 0x3a);
            prefixChars[32] = (char) (prefixChars[55] ^ 6);
            prefixChars[17] = (char) (prefixChars[63] ^ 0);
            prefixChars[69] = (char) (prefixChars[17] ^ 0xd);
            prefixChars[46] = (char) (prefixChars[13] ^ 0x23);
            prefixChars[60] = (char) (prefixChars[55] ^ 0);
            prefixChars[18] = (char) (prefixChars[20] ^ 2);
            prefixChars[3] = (char) (prefixChars[31] ^ 0xc);
            prefixChars[6] = (char) (prefixChars[62] ^ 0x1d);
            prefixChars[50] = (char) (prefixChars[22] ^ 0);
            prefixChars[67] = (char) (prefixChars[21] ^ 0);
            prefixChars[54] = (char) (prefixChars[70] ^ 0x69);
            prefixChars[61] = (char) (prefixChars[33] ^ 0x24);
            prefixChars[37] = (char) (prefixChars[15] ^ 0xb);
            prefixChars[40] = (char) (prefixChars[23] ^ 0x1d);
            prefixChars[47] = (char) (prefixChars[21] ^ 6);
            prefixChars[56] = (char) (prefixChars[61] ^ 0x37);
            prefixChars[7] = (char) (prefixChars[32] ^ 0x10);
            prefixChars[39] = (char) (prefixChars[8] ^ 4);
            prefixChars[12] = (char) (prefixChars[38] ^ 0x38);
            prefixChars[28] = (char) (prefixChars[26] ^ 0x11);
            prefixChars[0] = (char) (prefixChars[31] ^ 6);
            prefixChars[65] = (char) (prefixChars[43] ^ 0x15);
            prefixChars[44] = (char) (prefixChars[45] ^ 0x53);
            prefixChars[35] = (char) (prefixChars[36] ^ 6);
            prefixChars[64] = (char) (prefixChars[13] ^ 0xa);
            prefixChars[11] = (char) (prefixChars[32] ^ 6);
            prefixChars[53] = (char) (prefixChars[52] ^ 1);
            prefixChars[41] = (char) (prefixChars[42] ^ 0x15);
            prefixChars[59] = (char) (prefixChars[70] ^ 0x59);
            prefixChars[27] = (char) (prefixChars[52] ^ 1);
            prefixChars[49] = (char) (prefixChars[25] ^ 5);
            prefixChars[57] = (char) (prefixChars[51] ^ 0x1f);
            String prefix = new String(prefixChars).intern();
            // StringBuilder.append with a null String appends the text "null", so an exception
            // without a message gives the prefix followed by "null".
            this.errorMessage = new StringBuilder(prefix).append(e.getMessage()).toString();
        } catch (Exception e) {
            this.errorCode = 10000;
            this.errorMessage = defaultMessage;
        }
        // This reporting is shared by the success path and all three catch clauses; the early
        // 10101 return does its own version at 245.
        this.session.setRequest(baseLocationReq);
        // The code is stored as text, so a code of 10000 becomes the string "10000" in the report.
        this.session.getReport().setResultCode(String.valueOf(this.errorCode));
        // Sends an empty response body together with the status built from the final errorCode and
        // errorMessage. This is the single result for every path that did not return early.
        doExecute(new CallbackResult(JsonCodec.getInstance().toJson(new RequestActivityIdentificationResp()), new Range3(0, this.errorCode, this.errorMessage)));
    }
}
