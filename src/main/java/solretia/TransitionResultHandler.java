/*
 * Turns an activity-transition callback into a reply for the client held by a TransitionSession.
 * The reply is either a serialized response event or a PendingIntent send. onActivityTransition is
 * the entry point. It reads the session's callback intent, caller identity, status code, report
 * and transaction id, and it may stop the session or overwrite statusCode. Each private char-array
 * builder rebuilds one piece of text from a seed int, and the handler wraps it in an interned
 * String where it is used. Unless the permission check fails or an uncaught exception escapes,
 * each call ends by recording the session description and publishing statusCode.
 */
package solretia;

import android.app.PendingIntent;
import android.content.Intent;

import com.huawei.hms.location.ActivityConversionData;
import com.huawei.hms.location.ActivityConversionResponse;
import com.huawei.hms.location.api.response.RequestActivityConversionResp;
import com.huawei.hms.location.entity.activity.ActivityTransitionEvent;
import com.huawei.hms.location.entity.activity.ActivityTransitionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state besides the session, so every status and report change goes back through that
 * shared object.
 */
public class TransitionResultHandler implements ActivityListener2 {
    /**
     * Changes made here to statusCode and report are seen by every holder of this same session
     * reference.
     */
    final TransitionSession session;

    TransitionResultHandler(TransitionSession transitionSession) {
        this.session = transitionSession;
    }

    /**
     * Builds 26 chars. Slot 19 comes from the seed, and every other slot is an earlier-set slot
     * XORed with a constant. The order matters: a slot read before it is set would add the default
     * zero char. An XOR with 0, as for slot 9, copies slot 19 unchanged. The caller puts this text
     * in front of the result in the debug log.
     */
    private static char[] resultLogPrefix(int i) {
        char[] cArr = new char[26];
        cArr[19] = (char) (i ^ 7659);
        cArr[14] = (char) (cArr[19] ^ 6);
        cArr[22] = (char) (cArr[19] ^ 7);
        cArr[24] = (char) (cArr[19] ^ 6);
        cArr[1] = (char) (cArr[14] ^ 17);
        cArr[3] = (char) (cArr[22] ^ 17);
        cArr[10] = (char) (cArr[14] ^ 21);
        cArr[5] = (char) (cArr[1] ^ 11);
        cArr[15] = (char) (cArr[14] ^ 29);
        cArr[9] = (char) (cArr[19] ^ 0);
        cArr[25] = (char) (cArr[9] ^ 72);
        cArr[18] = (char) (cArr[14] ^ 84);
        cArr[13] = (char) (cArr[25] ^ 83);
        cArr[20] = (char) (cArr[14] ^ 17);
        cArr[8] = (char) (cArr[5] ^ 26);
        cArr[11] = (char) (cArr[20] ^ 11);
        cArr[4] = (char) (cArr[14] ^ 29);
        cArr[16] = (char) (cArr[1] ^ 10);
        cArr[12] = (char) (cArr[8] ^ 7);
        cArr[17] = (char) (cArr[1] ^ 11);
        cArr[2] = (char) (cArr[24] ^ 26);
        cArr[0] = (char) (cArr[20] ^ 22);
        cArr[6] = (char) (cArr[24] ^ 19);
        cArr[7] = (char) (cArr[19] ^ 82);
        cArr[21] = (char) (cArr[2] ^ 29);
        cArr[23] = (char) (cArr[17] ^ 2);
        return cArr;
    }

    /**
     * Same scheme with 12 chars seeded at slot 11, where XOR with 0 makes slots 1 and 5 copies of
     * slot 11. The text is the ExtraPacker key for the ActivityConversionResponse.
     */
    private static char[] responseKey(int i) {
        char[] cArr = new char[12];
        cArr[11] = (char) (i ^ -7028);
        cArr[10] = (char) (cArr[11] ^ 22);
        cArr[9] = (char) (cArr[10] ^ 29);
        cArr[6] = (char) (cArr[11] ^ 22);
        cArr[1] = (char) (cArr[11] ^ 0);
        cArr[5] = (char) (cArr[11] ^ 0);
        cArr[3] = (char) (cArr[6] ^ 12);
        cArr[2] = (char) (cArr[5] ^ 28);
        cArr[7] = (char) (cArr[1] ^ 21);
        cArr[4] = (char) (cArr[1] ^ 23);
        cArr[0] = (char) (cArr[9] ^ 5);
        cArr[8] = (char) (cArr[4] ^ 29);
        return cArr;
    }

    /**
     * Same scheme with 65 chars seeded at slot 17. The text is the Intent extra name under which
     * the packed bytes are sent.
     */
    private static char[] extraKey(int i) {
        char[] cArr = new char[65];
        cArr[17] = (char) (i ^ 9893);
        cArr[45] = (char) (cArr[17] ^ 55);
        cArr[31] = (char) (cArr[17] ^ 15);
        cArr[10] = (char) (cArr[17] ^ 77);
        cArr[23] = (char) (cArr[17] ^ 77);
        cArr[63] = (char) (cArr[31] ^ 32);
        cArr[3] = (char) (cArr[63] ^ 98);
        cArr[41] = (char) (cArr[17] ^ 55);
        cArr[29] = (char) (cArr[41] ^ 58);
        cArr[11] = (char) (cArr[10] ^ 70);
        cArr[47] = (char) (cArr[17] ^ 60);
        cArr[8] = (char) (cArr[11] ^ 13);
        cArr[38] = (char) (cArr[41] ^ 11);
        cArr[18] = (char) (cArr[10] ^ 79);
        cArr[55] = (char) (cArr[3] ^ 103);
        cArr[34] = (char) (cArr[8] ^ 61);
        cArr[13] = (char) (cArr[18] ^ 18);
        cArr[37] = (char) (cArr[10] ^ 111);
        cArr[28] = (char) (cArr[37] ^ 51);
        cArr[9] = (char) (cArr[18] ^ 8);
        cArr[25] = (char) (cArr[55] ^ 39);
        cArr[12] = (char) (cArr[38] ^ 50);
        cArr[35] = (char) (cArr[13] ^ 39);
        cArr[52] = (char) (cArr[13] ^ 54);
        cArr[22] = (char) (cArr[9] ^ 7);
        cArr[2] = (char) (cArr[17] ^ 14);
        cArr[33] = (char) (cArr[37] ^ 4);
        cArr[43] = (char) (cArr[11] ^ 62);
        cArr[16] = (char) (cArr[9] ^ 6);
        cArr[59] = (char) (cArr[3] ^ 124);
        cArr[58] = (char) (cArr[45] ^ 11);
        cArr[48] = (char) (cArr[47] ^ 28);
        cArr[24] = (char) (cArr[12] ^ 4);
        cArr[49] = (char) (cArr[2] ^ 34);
        cArr[5] = (char) (cArr[22] ^ 27);
        cArr[20] = (char) (cArr[49] ^ 38);
        cArr[57] = (char) (cArr[22] ^ 32);
        cArr[4] = (char) (cArr[63] ^ 36);
        cArr[14] = (char) (cArr[11] ^ 70);
        cArr[40] = (char) (cArr[25] ^ 45);
        cArr[21] = (char) (cArr[52] ^ 42);
        cArr[27] = (char) (cArr[29] ^ 11);
        cArr[15] = (char) (cArr[40] ^ 47);
        cArr[7] = (char) (cArr[33] ^ 50);
        cArr[36] = (char) (cArr[31] ^ 62);
        cArr[19] = (char) (cArr[24] ^ 29);
        cArr[51] = (char) (cArr[34] ^ 14);
        cArr[39] = (char) (cArr[55] ^ 8);
        cArr[42] = (char) (cArr[41] ^ 29);
        cArr[1] = (char) (cArr[15] ^ 3);
        cArr[50] = (char) (cArr[28] ^ 60);
        cArr[30] = (char) (cArr[50] ^ 47);
        cArr[53] = (char) (cArr[27] ^ 55);
        cArr[0] = (char) (cArr[57] ^ 45);
        cArr[64] = (char) (cArr[23] ^ 122);
        cArr[46] = (char) (cArr[39] ^ 24);
        cArr[6] = (char) (cArr[11] ^ 9);
        cArr[44] = (char) (cArr[5] ^ 60);
        cArr[61] = (char) (cArr[3] ^ 125);
        cArr[32] = (char) (cArr[59] ^ 124);
        cArr[54] = (char) (cArr[55] ^ 26);
        cArr[56] = (char) (cArr[0] ^ 44);
        cArr[60] = (char) (cArr[29] ^ 43);
        cArr[62] = (char) (cArr[64] ^ 1);
        cArr[26] = (char) (cArr[6] ^ 21);
        return cArr;
    }

    /**
     * Same scheme with 20 chars seeded at slot 0. It becomes the logged error message when the
     * send block throws NullPointerException.
     */
    private static char[] nullPointerMessage(int i) {
        char[] cArr = new char[20];
        cArr[0] = (char) (i ^ 15843);
        cArr[18] = (char) (cArr[0] ^ 33);
        cArr[10] = (char) (cArr[18] ^ 29);
        cArr[6] = (char) (cArr[0] ^ 39);
        cArr[11] = (char) (cArr[0] ^ 11);
        cArr[17] = (char) (cArr[11] ^ 44);
        cArr[16] = (char) (cArr[18] ^ 27);
        cArr[8] = (char) (cArr[6] ^ 29);
        cArr[19] = (char) (cArr[0] ^ 32);
        cArr[13] = (char) (cArr[10] ^ 17);
        cArr[7] = (char) (cArr[19] ^ 0);
        cArr[5] = (char) (cArr[7] ^ 1);
        cArr[14] = (char) (cArr[6] ^ 12);
        cArr[4] = (char) (cArr[11] ^ 21);
        cArr[15] = (char) (cArr[7] ^ 30);
        cArr[12] = (char) (cArr[11] ^ 61);
        cArr[3] = (char) (cArr[7] ^ 2);
        cArr[2] = (char) (cArr[13] ^ 15);
        cArr[1] = (char) (cArr[7] ^ 27);
        cArr[9] = (char) (cArr[14] ^ 0);
        return cArr;
    }

    /**
     * Same scheme with 34 chars seeded at slot 4. The text is the permission that
     * AccessChecker.hasPermission checks for the caller before anything is sent.
     */
    private static char[] permissionName(int i) {
        char[] cArr = new char[34];
        cArr[4] = (char) (i ^ 28039);
        cArr[32] = (char) (cArr[4] ^ 4);
        cArr[3] = (char) (cArr[32] ^ 12);
        cArr[29] = (char) (cArr[3] ^ 16);
        cArr[33] = (char) (cArr[4] ^ 5);
        cArr[6] = (char) (cArr[3] ^ 0);
        cArr[2] = (char) (cArr[29] ^ 22);
        cArr[18] = (char) (cArr[2] ^ 11);
        cArr[28] = (char) (cArr[6] ^ 10);
        cArr[16] = (char) (cArr[29] ^ 28);
        cArr[5] = (char) (cArr[33] ^ 47);
        cArr[26] = (char) (cArr[2] ^ 23);
        cArr[12] = (char) (cArr[16] ^ 22);
        cArr[23] = (char) (cArr[16] ^ 1);
        cArr[17] = (char) (cArr[12] ^ 30);
        cArr[31] = (char) (cArr[6] ^ 10);
        cArr[21] = (char) (cArr[12] ^ 16);
        cArr[14] = (char) (cArr[21] ^ 12);
        cArr[0] = (char) (cArr[6] ^ 0);
        cArr[30] = (char) (cArr[32] ^ 28);
        cArr[20] = (char) (cArr[6] ^ 23);
        cArr[10] = (char) (cArr[30] ^ 26);
        cArr[25] = (char) (cArr[28] ^ 12);
        cArr[7] = (char) (cArr[16] ^ 27);
        cArr[22] = (char) (cArr[26] ^ 29);
        cArr[9] = (char) (cArr[6] ^ 21);
        cArr[8] = (char) (cArr[5] ^ 40);
        cArr[19] = (char) (cArr[28] ^ 0);
        cArr[13] = (char) (cArr[12] ^ 43);
        cArr[11] = (char) (cArr[18] ^ 26);
        cArr[27] = (char) (cArr[18] ^ 3);
        cArr[1] = (char) (cArr[4] ^ 3);
        cArr[15] = (char) (cArr[18] ^ 13);
        cArr[24] = (char) (cArr[4] ^ 59);
        return cArr;
    }

    /**
     * Same scheme with 29 chars seeded at slot 19. The text is recorded in the report as soon as a
     * transition arrives, before either branch runs.
     */
    private static char[] callbackLogMessage(int i) {
        char[] cArr = new char[29];
        cArr[19] = (char) (i ^ 1897);
        cArr[6] = (char) (cArr[19] ^ 6);
        cArr[2] = (char) (cArr[19] ^ 48);
        cArr[9] = (char) (cArr[2] ^ 43);
        cArr[10] = (char) (cArr[2] ^ 38);
        cArr[8] = (char) (cArr[6] ^ 0);
        cArr[12] = (char) (cArr[10] ^ 11);
        cArr[24] = (char) (cArr[19] ^ 3);
        cArr[22] = (char) (cArr[12] ^ 19);
        cArr[26] = (char) (cArr[22] ^ 0);
        cArr[27] = (char) (cArr[22] ^ 2);
        cArr[4] = (char) (cArr[12] ^ 17);
        cArr[13] = (char) (cArr[24] ^ 13);
        cArr[15] = (char) (cArr[6] ^ 26);
        cArr[21] = (char) (cArr[27] ^ 32);
        cArr[5] = (char) (cArr[27] ^ 23);
        cArr[3] = (char) (cArr[4] ^ 2);
        cArr[1] = (char) (cArr[6] ^ 59);
        cArr[28] = (char) (cArr[15] ^ 24);
        cArr[0] = (char) (cArr[13] ^ 32);
        cArr[17] = (char) (cArr[24] ^ 24);
        cArr[11] = (char) (cArr[17] ^ 32);
        cArr[20] = (char) (cArr[19] ^ 1);
        cArr[7] = (char) (cArr[24] ^ 26);
        cArr[18] = (char) (cArr[9] ^ 29);
        cArr[16] = (char) (cArr[10] ^ 16);
        cArr[23] = (char) (cArr[18] ^ 5);
        cArr[25] = (char) (cArr[10] ^ 27);
        cArr[14] = (char) (cArr[28] ^ 5);
        return cArr;
    }

    /**
     * Same scheme with 35 chars seeded at slot 4. A negative seed constant is still fine, because
     * the char cast keeps only the low 16 bits. The text is the tag for both the debug and the
     * error log.
     */
    private static char[] logTag(int i) {
        char[] cArr = new char[35];
        cArr[4] = (char) (i ^ -2966);
        cArr[2] = (char) (cArr[4] ^ 20);
        cArr[33] = (char) (cArr[4] ^ 53);
        cArr[10] = (char) (cArr[2] ^ 24);
        cArr[30] = (char) (cArr[10] ^ 12);
        cArr[31] = (char) (cArr[33] ^ 35);
        cArr[23] = (char) (cArr[2] ^ 30);
        cArr[29] = (char) (cArr[30] ^ 17);
        cArr[20] = (char) (cArr[23] ^ 29);
        cArr[17] = (char) (cArr[31] ^ 29);
        cArr[34] = (char) (cArr[23] ^ 38);
        cArr[6] = (char) (cArr[20] ^ 6);
        cArr[7] = (char) (cArr[31] ^ 50);
        cArr[14] = (char) (cArr[7] ^ 56);
        cArr[21] = (char) (cArr[30] ^ 22);
        cArr[12] = (char) (cArr[17] ^ 7);
        cArr[5] = (char) (cArr[2] ^ 2);
        cArr[0] = (char) (cArr[17] ^ 60);
        cArr[3] = (char) (cArr[31] ^ 6);
        cArr[1] = (char) (cArr[5] ^ 22);
        cArr[25] = (char) (cArr[12] ^ 60);
        cArr[13] = (char) (cArr[21] ^ 7);
        cArr[15] = (char) (cArr[2] ^ 50);
        cArr[24] = (char) (cArr[5] ^ 29);
        cArr[16] = (char) (cArr[4] ^ 10);
        cArr[8] = (char) (cArr[16] ^ 12);
        cArr[11] = (char) (cArr[21] ^ 5);
        cArr[27] = (char) (cArr[3] ^ 17);
        cArr[28] = (char) (cArr[0] ^ 51);
        cArr[19] = (char) (cArr[2] ^ 20);
        cArr[26] = (char) (cArr[8] ^ 19);
        cArr[22] = (char) (cArr[19] ^ 12);
        cArr[18] = (char) (cArr[17] ^ 24);
        cArr[32] = (char) (cArr[17] ^ 47);
        cArr[9] = (char) (cArr[10] ^ 29);
        return cArr;
    }

    /**
     * Same scheme with 17 chars seeded at slot 4. The text is the logged error message when
     * PendingIntent.send throws CanceledException.
     */
    private static char[] canceledMessage(int i) {
        char[] cArr = new char[17];
        cArr[4] = (char) (i ^ 22623);
        cArr[5] = (char) (cArr[4] ^ 9);
        cArr[3] = (char) (cArr[4] ^ 6);
        cArr[1] = (char) (cArr[3] ^ 2);
        cArr[13] = (char) (cArr[4] ^ 17);
        cArr[12] = (char) (cArr[4] ^ 21);
        cArr[14] = (char) (cArr[12] ^ 25);
        cArr[10] = (char) (cArr[3] ^ 0);
        cArr[7] = (char) (cArr[5] ^ 8);
        cArr[16] = (char) (cArr[1] ^ 15);
        cArr[9] = (char) (cArr[16] ^ 22);
        cArr[15] = (char) (cArr[14] ^ 6);
        cArr[0] = (char) (cArr[1] ^ 34);
        cArr[2] = (char) (cArr[13] ^ 26);
        cArr[6] = (char) (cArr[2] ^ 11);
        cArr[11] = (char) (cArr[13] ^ 17);
        cArr[8] = (char) (cArr[12] ^ 53);
        return cArr;
    }

    /**
     * The reply takes one of two shapes, chosen only by whether the session holds a callback
     * PendingIntent; both shapes fall through to the same final recording.
     */
    @Override
    public void onActivityTransition(ActivityTransitionResult result) {
        String tag = new String(logTag(31 - 346896903 ^ 0x9d503217)).intern();
        ApiReport report = this.session.report;
        // Recorded first, so that in the report it comes before the session description recorded
        // at the end.
        report.record(new String(callbackLogMessage((0x4b77e09a ^ 0x217fe7e9) - 109)).intern());
        if (this.session.callbackIntent == null) {
            // No callback intent: hand the result back as a serialized response
            RequestActivityConversionResp resp = new RequestActivityConversionResp();
            resp.setActivityTransitionResult(result);
            // The shared ResponseSerializer instance turns the response, holding the unchanged
            // result, into the JSON string the event carries.
            String json = ResponseSerializer.getInstance().serialize(resp);
            TransitionSession s = this.session;
            // ResultStatus captures statusCode and transactionId as they stand now, before the end
            // of the method reads statusCode again.
            s.doExecute(new ResponseEvent(json, new ResultStatus(0, s.statusCode, s.transactionId)));
        } else {
            String packageName = this.session.getPackageName();
            int uid = this.session.callerInfo.getUid();
            int pid = this.session.callerInfo.getPid();
            // Package name, uid and pid together name the caller who must hold the permission. If
            // the check fails, the session is stopped and the method returns at once, so nothing
            // is sent and nothing below is recorded.
            if (!AccessChecker.hasPermission(packageName,
                    new String(permissionName(422019695 - -1233251310 - 113)).intern(), uid, pid)) {
                this.session.stop();
                return;
            }
            // Stays null on success. Only the two catches set it, and that alone triggers the
            // error log and the status change.
            String errorMessage = null;
            try {
                // A null result, or a null event list in the loop, throws NullPointerException
                // here; the catch below then takes the error path.
                List<ActivityTransitionEvent> transitionEvents = result.getTransitionEvents();
                ArrayList<ActivityConversionData> list = new ArrayList<>();
                for (ActivityTransitionEvent event : transitionEvents) {
                    // The activity type is shifted by 100, while the transition type and timestamp
                    // are copied as they are. For example, an event of type 7 becomes data of type
                    // 107.
                    list.add(new ActivityConversionData(event.getActivityType() + 100,
                            event.getTransitionType(), event.getElapsedRealTimeNanos()));
                }
                // An empty event list still yields a response holding an empty list, and it is
                // still sent.
                ActivityConversionResponse response = new ActivityConversionResponse(list);
                Logger4.debug(tag, new String(resultLogPrefix((0x480f82b3 ^ 0x27e99f0b) - 31)).intern() + result);
                Intent intent = new Intent();
                ExtraPacker packer = new ExtraPacker();
                packer.put(new String(responseKey(1356681846 - 166882719 - 14)).intern(), response);
                String key = new String(extraKey(1207928147 - 948330056 - 69)).intern();
                // The response travels as one byte-array extra, so it must be put into the packer
                // before toBytes runs.
                intent.putExtra(key, packer.toBytes());
                // The send uses the fallback context from AppContextHolder and request code 0.
                this.session.callbackIntent.send(AppContextHolder.requireFallbackContext(), 0, intent);
            } catch (NullPointerException e) {
                // Any NullPointerException thrown anywhere in the try ends up here, not just one
                // from the conversion loop.
                errorMessage = new String(nullPointerMessage(1972887112 - 404004923 - 96)).intern();
            } catch (PendingIntent.CanceledException e) {
                // The client's PendingIntent can no longer be used, and no retry is made.
                errorMessage = new String(canceledMessage((0x7bada396 ^ 0x4fe8fbf0) - 44)).intern();
            }
            if (errorMessage != null) {
                Logger4.error(tag, errorMessage, true);
                // This must happen before the final lines, which publish statusCode; a failed send
                // therefore ends with the result "10000".
                this.session.statusCode = 10000;
            }
        }
        TransitionSession s = this.session;
        // Reached after the event branch, a successful send, or a handled send error, but not
        // after the permission-denied return.
        s.report.record(s.description);
        // The status is published as decimal text; for example, a status of 0 becomes "0".
        this.session.report.getResult().setValue(String.valueOf(this.session.statusCode));
    }
}
