/*
 * A ReportTask that appends one event to a JSON array stored in SharedPreferences, with one array
 * per app and service pair. The constructor captures the event fields and, for app ids that match
 * a fixed pattern, reads a session id and new-session flag from AppRegistry. run first checks the
 * cache file against a limit given in megabytes; if it is over, it asks AnalyticsManager for a
 * report and stops without storing the event. Otherwise it builds an EventRecord, converts it to
 * JSON, appends it to the stored array, writes the array back, and requests a report once the
 * stored text passes a per-service limit given in kilobytes.
 */
package com.huawei.hms.hatool;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CacheUploadTask implements ReportTask {
    /**
     * Event payload; run stores it as its toString text inside the record.
     */
    private JSONObject content;

    private String appId;
    private String serviceId;
    /**
     * Kept as decimal text for EventRecord, while the session lookup in the constructor uses the
     * original long.
     */
    private String timestamp;
    private String eventId;

    /**
     * A boxed Boolean left null when the app id does not match the pattern, which run keeps as a
     * null new-session value.
     */
    private Boolean debugFlag;
    private String sessionId;

    /**
     * Captured when the task is constructed, not when run executes.
     */
    private Context context = AppContextHolder.getContext();

    public CacheUploadTask(String eventId, JSONObject content, String appId, String serviceId, long timestamp) {
        this.eventId = eventId;
        this.content = content;
        this.appId = appId;
        this.serviceId = serviceId;
        this.timestamp = String.valueOf(timestamp);

        // Builds the pattern that app ids are compared against; each slot is derived from one set
        // earlier.
        char[] compareChars = new char[4];
        compareChars[3] = (char) (0xffffcb4e ^ 0xffffcb3c);
        compareChars[1] = (char) (compareChars[3] ^ 2);
        compareChars[2] = (char) (compareChars[1] ^ 0x15);
        compareChars[0] = (char) (compareChars[2] ^ 0xa);
        // Only matching app ids get session data; otherwise sessionId and debugFlag both stay
        // null.
        if (ParamChecker.matches(appId, String.valueOf(compareChars).intern())) {
            // The session is looked up for this app at the event's own timestamp, then its id and
            // new-session flag are copied into this task.
            SessionManager sessionManager = AppRegistry.getInstance().getSession(appId, timestamp);
            this.sessionId = sessionManager.getSessionId();
            this.debugFlag = sessionManager.isNewSession();
        }
    }

    @Override
    public void run() {
        // Start-of-run log text, assembled char by char from one seed value.
        char[] startChars = new char[31];
        startChars[19] = (char) (0x1890 ^ 0x18f5);
        startChars[10] = (char) (startChars[19] ^ 0x10);
        startChars[27] = (char) (startChars[10] ^ 0x1e);
        startChars[16] = (char) (startChars[27] ^ 5);
        startChars[4] = (char) (startChars[10] ^ 0x1b);
        startChars[13] = (char) (startChars[27] ^ 0x2e);
        startChars[23] = (char) (startChars[13] ^ 0x21);
        startChars[6] = (char) (startChars[16] ^ 0x1a);
        startChars[28] = (char) (startChars[4] ^ 0x40);
        startChars[22] = (char) (startChars[13] ^ 0x37);
        startChars[21] = (char) (startChars[4] ^ 1);
        startChars[18] = (char) (startChars[13] ^ 0x17);
        startChars[17] = (char) (startChars[18] ^ 0x26);
        startChars[29] = (char) (startChars[13] ^ 0x6b);
        startChars[3] = (char) (startChars[29] ^ 0x47);
        startChars[24] = (char) (startChars[18] ^ 6);
        startChars[7] = (char) (startChars[18] ^ 0x3d);
        startChars[2] = (char) (startChars[6] ^ 0x13);
        startChars[30] = (char) (startChars[16] ^ 0x40);
        startChars[20] = (char) (startChars[27] ^ 8);
        startChars[8] = (char) (startChars[17] ^ 0x54);
        startChars[26] = (char) (startChars[2] ^ 0x14);
        startChars[12] = (char) (startChars[8] ^ 0);
        startChars[1] = (char) (startChars[12] ^ 0x45);
        startChars[25] = (char) (startChars[19] ^ 4);
        startChars[9] = (char) (startChars[13] ^ 0x37);
        startChars[5] = (char) (startChars[20] ^ 0x43);
        startChars[15] = (char) (startChars[3] ^ 0xc);
        startChars[0] = (char) (startChars[15] ^ 0x27);
        startChars[14] = (char) (startChars[8] ^ 0x56);
        startChars[11] = (char) (startChars[19] ^ 0xb);
        String startMessage = String.valueOf(startChars).intern();
        // This tag is reused for every log line written during run.
        char[] tagChars = new char[6];
        tagChars[5] = (char) (0xfffffab9 ^ 0xfffffad2);
        tagChars[1] = (char) (tagChars[5] ^ 6);
        tagChars[0] = (char) (tagChars[1] ^ 5);
        tagChars[2] = (char) (tagChars[0] ^ 0x1b);
        tagChars[3] = (char) (tagChars[2] ^ 0x20);
        tagChars[4] = (char) (tagChars[0] ^ 0xc);
        String tag = String.valueOf(tagChars).intern();
        Logger.i(tag, startMessage);
        // Overall cache limit, applied below in megabytes.
        int totalCount = AppContextHolder.getMaxCacheSize();
        // Per app and service threshold, applied at the end of run in kilobytes.
        int count = ConfigAccessor.getCount(appId, serviceId);
        // This one name serves both as the file checked for size and as the SharedPreferences file
        // read and written below, so changing it moves the stored data.
        char[] fileNameChars = new char[9];
        fileNameChars[0] = (char) (0xffffce39 ^ 0xffffce4a);
        fileNameChars[1] = (char) (fileNameChars[0] ^ 7);
        fileNameChars[5] = (char) (fileNameChars[1] ^ 2);
        fileNameChars[7] = (char) (fileNameChars[5] ^ 0x29);
        fileNameChars[8] = (char) (fileNameChars[5] ^ 0x47);
        fileNameChars[3] = (char) (fileNameChars[7] ^ 0x2b);
        fileNameChars[2] = (char) (fileNameChars[7] ^ 0x3e);
        fileNameChars[6] = (char) (fileNameChars[5] ^ 0x44);
        fileNameChars[4] = (char) (fileNameChars[5] ^ 0x29);
        String fileOverSize = String.valueOf(fileNameChars).intern();
        // The cache size limit is configured in megabytes.
        boolean exceedLimit = CacheStateUtils.checkFileOversize(context, fileOverSize, totalCount * 1024 * 1024);
        // Passed as the first argument to reportIfDue when over size, and used as the fallback
        // value for getString, which the isEmpty check below turns into a fresh array.
        String reportUuid = String.valueOf(new char[0]).intern();
        // When over the limit the event is not stored at all: the task logs, asks for a report and
        // returns.
        if (exceedLimit) {
            char[] oversizeChars = new char[54];
            oversizeChars[44] = (char) (0x764 ^ 0x744);
            oversizeChars[41] = (char) (oversizeChars[44] ^ 0x41);
            oversizeChars[47] = (char) (oversizeChars[44] ^ 0x57);
            oversizeChars[16] = (char) (oversizeChars[44] ^ 0x43);
            oversizeChars[39] = (char) (oversizeChars[44] ^ 0x53);
            oversizeChars[45] = (char) (oversizeChars[44] ^ 0x4e);
            oversizeChars[42] = (char) (oversizeChars[44] ^ 0x52);
            oversizeChars[12] = (char) (oversizeChars[39] ^ 0x53);
            oversizeChars[19] = (char) (oversizeChars[44] ^ 0x4d);
            oversizeChars[15] = (char) (oversizeChars[44] ^ 0x41);
            oversizeChars[48] = (char) (oversizeChars[39] ^ 0x53);
            oversizeChars[29] = (char) (oversizeChars[45] ^ 0xa);
            oversizeChars[1] = (char) (oversizeChars[16] ^ 0x17);
            oversizeChars[36] = (char) (oversizeChars[44] ^ 0);
            oversizeChars[24] = (char) (oversizeChars[12] ^ 0x49);
            oversizeChars[22] = (char) (oversizeChars[24] ^ 0x49);
            oversizeChars[5] = (char) (oversizeChars[44] ^ 0x53);
            oversizeChars[14] = (char) (oversizeChars[24] ^ 0xc);
            oversizeChars[26] = (char) (oversizeChars[1] ^ 0x1d);
            oversizeChars[3] = (char) (oversizeChars[45] ^ 0x1a);
            oversizeChars[52] = (char) (oversizeChars[39] ^ 0x1d);
            oversizeChars[10] = (char) (oversizeChars[41] ^ 0xd);
            oversizeChars[35] = (char) (oversizeChars[44] ^ 0xc);
            oversizeChars[50] = (char) (oversizeChars[15] ^ 0x17);
            oversizeChars[40] = (char) (oversizeChars[26] ^ 0xa);
            oversizeChars[7] = (char) (oversizeChars[14] ^ 0x45);
            oversizeChars[17] = (char) (oversizeChars[48] ^ 0x48);
            oversizeChars[34] = (char) (oversizeChars[47] ^ 0x12);
            oversizeChars[46] = (char) (oversizeChars[52] ^ 0xb);
            oversizeChars[6] = (char) (oversizeChars[42] ^ 2);
            oversizeChars[2] = (char) (oversizeChars[12] ^ 0x41);
            oversizeChars[49] = (char) (oversizeChars[50] ^ 0x13);
            oversizeChars[33] = (char) (oversizeChars[48] ^ 0x5a);
            oversizeChars[0] = (char) (oversizeChars[7] ^ 0x53);
            oversizeChars[25] = (char) (oversizeChars[6] ^ 0x1d);
            oversizeChars[30] = (char) (oversizeChars[22] ^ 0);
            oversizeChars[21] = (char) (oversizeChars[15] ^ 0x19);
            oversizeChars[27] = (char) (oversizeChars[2] ^ 0x15);
            oversizeChars[9] = (char) (oversizeChars[36] ^ 0x49);
            oversizeChars[8] = (char) (oversizeChars[0] ^ 0x15);
            oversizeChars[31] = (char) (oversizeChars[19] ^ 0x1e);
            oversizeChars[28] = (char) (oversizeChars[26] ^ 0xc);
            oversizeChars[23] = (char) (oversizeChars[2] ^ 0xd);
            oversizeChars[38] = (char) (oversizeChars[9] ^ 0);
            oversizeChars[32] = (char) (oversizeChars[39] ^ 0x1a);
            oversizeChars[53] = (char) (oversizeChars[19] ^ 0x19);
            oversizeChars[18] = (char) (oversizeChars[53] ^ 0x54);
            oversizeChars[37] = (char) (oversizeChars[34] ^ 1);
            oversizeChars[51] = (char) (oversizeChars[35] ^ 0x49);
            oversizeChars[13] = (char) (oversizeChars[12] ^ 0x52);
            oversizeChars[20] = (char) (oversizeChars[50] ^ 0x17);
            oversizeChars[11] = (char) (oversizeChars[1] ^ 0x11);
            oversizeChars[4] = (char) (oversizeChars[28] ^ 0x45);
            oversizeChars[43] = (char) (oversizeChars[26] ^ 0xd);
            Logger.i(tag, String.valueOf(oversizeChars).intern());
            AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
            // Builds the second argument for reportIfDue in the over-size path, from chained XORs.
            char[] reportTypeChars = new char[7];
            reportTypeChars[1] = (char) (0x22dc ^ 0x22b0);
            reportTypeChars[6] = (char) (reportTypeChars[1] ^ 9);
            reportTypeChars[4] = (char) (reportTypeChars[1] ^ 0x15);
            reportTypeChars[3] = (char) (reportTypeChars[1] ^ 0x18);
            reportTypeChars[0] = (char) (reportTypeChars[4] ^ 0x18);
            reportTypeChars[5] = (char) (reportTypeChars[6] ^ 0x15);
            reportTypeChars[2] = (char) (reportTypeChars[0] ^ 0xd);
            analyticsManager.reportIfDue(reportUuid, String.valueOf(reportTypeChars).intern());
            // Returning here drops this event; nothing is written to the stored array.
            return;
        }
        // Session id and new-session value may both be null here when the constructor skipped the
        // session lookup.
        EventRecord eventRecord = new EventRecord();
        eventRecord.setEventId(this.eventId);
        eventRecord.setContent(content.toString());
        eventRecord.setServiceId(this.serviceId);
        eventRecord.setEventTime(this.timestamp);
        eventRecord.setSessionId(this.sessionId);
        // A null flag stays null; otherwise it becomes "true" or "false".
        eventRecord.setNewSession(debugFlag == null ? null : String.valueOf(debugFlag));
        JSONObject jsonObject = null;
        // If the record cannot be converted to JSON, the error is logged and the event is dropped,
        // leaving the stored array unchanged.
        try {
            jsonObject = eventRecord.toJsonObject();
        } catch (JSONException e) {
            char[] errorChars = new char[44];
            errorChars[19] = (char) (0xffff9f5e ^ 0xffff9f3b);
            errorChars[39] = (char) (errorChars[19] ^ 0xc);
            errorChars[38] = (char) (errorChars[19] ^ 4);
            errorChars[21] = (char) (errorChars[38] ^ 0x13);
            errorChars[5] = (char) (errorChars[21] ^ 0x20);
            errorChars[37] = (char) (errorChars[5] ^ 0x34);
            errorChars[7] = (char) (errorChars[5] ^ 0x31);
            errorChars[4] = (char) (errorChars[7] ^ 0x17);
            errorChars[40] = (char) (errorChars[38] ^ 0xd);
            errorChars[26] = (char) (errorChars[4] ^ 0x20);
            errorChars[15] = (char) (errorChars[37] ^ 0x15);
            errorChars[23] = (char) (errorChars[38] ^ 0x13);
            errorChars[42] = (char) (errorChars[19] ^ 1);
            errorChars[30] = (char) (errorChars[37] ^ 0x14);
            errorChars[3] = (char) (errorChars[38] ^ 0xf);
            errorChars[6] = (char) (errorChars[42] ^ 1);
            errorChars[10] = (char) (errorChars[15] ^ 0x17);
            errorChars[12] = (char) (errorChars[39] ^ 0x1d);
            errorChars[29] = (char) (errorChars[7] ^ 0x43);
            errorChars[36] = (char) (errorChars[12] ^ 0x54);
            errorChars[25] = (char) (errorChars[6] ^ 0x45);
            errorChars[34] = (char) (errorChars[37] ^ 0x14);
            errorChars[35] = (char) (errorChars[3] ^ 0xa);
            errorChars[43] = (char) (errorChars[29] ^ 0xe);
            errorChars[24] = (char) (errorChars[37] ^ 0x47);
            errorChars[1] = (char) (errorChars[21] ^ 4);
            errorChars[33] = (char) (errorChars[3] ^ 1);
            errorChars[0] = (char) (errorChars[4] ^ 0x11);
            errorChars[32] = (char) (errorChars[42] ^ 7);
            errorChars[27] = (char) (errorChars[38] ^ 9);
            errorChars[28] = (char) (errorChars[32] ^ 6);
            errorChars[20] = (char) (errorChars[34] ^ 0);
            errorChars[18] = (char) (errorChars[27] ^ 0x48);
            errorChars[41] = (char) (errorChars[7] ^ 6);
            errorChars[2] = (char) (errorChars[21] ^ 0x17);
            errorChars[31] = (char) (errorChars[18] ^ 0x45);
            errorChars[11] = (char) (errorChars[38] ^ 0x41);
            errorChars[17] = (char) (errorChars[31] ^ 0xb);
            errorChars[16] = (char) (errorChars[25] ^ 0x4f);
            errorChars[14] = (char) (errorChars[10] ^ 0x2e);
            errorChars[13] = (char) (errorChars[2] ^ 0xa);
            errorChars[9] = (char) (errorChars[40] ^ 0x1e);
            errorChars[22] = (char) (errorChars[29] ^ 0x4f);
            errorChars[8] = (char) (errorChars[7] ^ 0xc);
            Logger.e(tag, String.valueOf(errorChars).intern());
            return;
        }
        JSONArray array;
        // Key joining app id and service id, so each pair keeps a separate array in the same
        // preferences file.
        String value = EventTypes.appendSeparated(appId, serviceId);
        String cachedValue = SharedPrefsHelper.getString(context, fileOverSize, value, reportUuid);
        // A stored value that is not valid JSON is logged at debug level and replaced by a new
        // array, so its old contents are lost when the array is written back below.
        try {
            if (!TextUtils.isEmpty(cachedValue)) {
                array = new JSONArray(cachedValue);
            } else {
                array = new JSONArray();
            }
        } catch (JSONException e) {
            char[] parseErrorChars = new char[32];
            parseErrorChars[29] = (char) (0xffffd020 ^ 0xffffd012);
            parseErrorChars[3] = (char) (parseErrorChars[29] ^ 0x5a);
            parseErrorChars[17] = (char) (parseErrorChars[29] ^ 0x42);
            parseErrorChars[22] = (char) (parseErrorChars[29] ^ 0x12);
            parseErrorChars[31] = (char) (parseErrorChars[29] ^ 3);
            parseErrorChars[21] = (char) (parseErrorChars[3] ^ 0x52);
            parseErrorChars[8] = (char) (parseErrorChars[3] ^ 9);
            parseErrorChars[4] = (char) (parseErrorChars[29] ^ 0x57);
            parseErrorChars[13] = (char) (parseErrorChars[31] ^ 0x5e);
            parseErrorChars[12] = (char) (parseErrorChars[29] ^ 0x51);
            parseErrorChars[2] = (char) (parseErrorChars[13] ^ 0xc);
            parseErrorChars[25] = (char) (parseErrorChars[12] ^ 2);
            parseErrorChars[1] = (char) (parseErrorChars[12] ^ 2);
            parseErrorChars[24] = (char) (parseErrorChars[2] ^ 0x17);
            parseErrorChars[0] = (char) (parseErrorChars[17] ^ 0x33);
            parseErrorChars[10] = (char) (parseErrorChars[25] ^ 0);
            parseErrorChars[15] = (char) (parseErrorChars[25] ^ 0x13);
            parseErrorChars[9] = (char) (parseErrorChars[29] ^ 0x46);
            parseErrorChars[7] = (char) (parseErrorChars[0] ^ 0x27);
            parseErrorChars[16] = (char) (parseErrorChars[3] ^ 0x1d);
            parseErrorChars[14] = (char) (parseErrorChars[8] ^ 0x13);
            parseErrorChars[11] = (char) (parseErrorChars[0] ^ 0x63);
            parseErrorChars[5] = (char) (parseErrorChars[9] ^ 0x10);
            parseErrorChars[18] = (char) (parseErrorChars[21] ^ 0x4e);
            parseErrorChars[19] = (char) (parseErrorChars[25] ^ 4);
            parseErrorChars[26] = (char) (parseErrorChars[19] ^ 0x11);
            parseErrorChars[20] = (char) (parseErrorChars[2] ^ 7);
            parseErrorChars[30] = (char) (parseErrorChars[24] ^ 0x2b);
            parseErrorChars[27] = (char) (parseErrorChars[11] ^ 0x7f);
            parseErrorChars[23] = (char) (parseErrorChars[7] ^ 0x17);
            parseErrorChars[6] = (char) (parseErrorChars[25] ^ 0x41);
            parseErrorChars[28] = (char) (parseErrorChars[18] ^ 2);
            Logger.d(tag, String.valueOf(parseErrorChars).intern());
            array =new JSONArray();
        }
        // New events go to the end of the array, so stored events stay in the order they were
        // added.
        array.put(jsonObject);
        // The whole array is rewritten on every event, so each write grows with the number of
        // cached events.
        SharedPrefsHelper.putString(context, fileOverSize, value, array.toString());
        // Trigger a report once the cached data grows past the configured size in kilobytes.
        if (array.toString().length() > (count * 1024)) {
            // The event is already stored before this call, so it stays cached whether or not a
            // report is sent.
            AnalyticsManager.getInstance().reportIfDue(appId, serviceId);
        }
    }
}
