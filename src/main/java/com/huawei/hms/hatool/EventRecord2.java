/*
 * Holds one event's fields until submit. submit turns them into a single EventRecord and hands it
 * to ReportTask2. It maps route to the record's session id and tagName to the record's app id. The
 * constructor's appId is used only for the permission check, the session lookup and the task. When
 * tagName equals one fixed four-character tag and ParamChecker allows it, submit also attaches the
 * id and new-session flag of the AppRegistry session for appId at the event's timestamp. Each
 * submit creates a new random task id.
 */
package com.huawei.hms.hatool;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class EventRecord2 {
    private String appId;

    private String tagName;

    private String route;

    private String content;

    /**
     * One value serves two uses: it becomes the record's event time as a decimal string, and it
     * selects the session in AppRegistry.getSession.
     */
    private long timestamp;

    /**
     * Stores the values as given, without checking them. Nothing is validated until submit.
     */
    public EventRecord2(String appId, String tagName, String route, String content, long timestamp) {
        this.appId = appId;
        this.tagName = tagName;
        this.route = route;
        this.content = content;
        this.timestamp = timestamp;
    }

    /**
     * Order inside submit: log, build the record, optionally add session data, create the task id,
     * then report.
     */
    public void submit() {
        char[] chars = new char[18];
        chars[7] = (char) (0x5bef ^ 0x5b99);
        chars[8] = (char) (chars[7] ^ 0x13);
        chars[11] = (char) (chars[7] ^ 0x3e);
        chars[4] = (char) (chars[8] ^ 4);
        chars[13] = (char) (chars[4] ^ 0xf);
        chars[10] = (char) (chars[11] ^ 0x3c);
        chars[0] = (char) (chars[10] ^ 0x27);
        chars[9] = (char) (chars[4] ^ 0xf);
        chars[15] = (char) (chars[0] ^ 0x3f);
        chars[2] = (char) (chars[15] ^ 0x1e);
        chars[16] = (char) (chars[11] ^ 0x2d);
        chars[17] = (char) (chars[16] ^ 0x17);
        chars[6] = (char) (chars[8] ^ 0x20);
        chars[5] = (char) (chars[10] ^ 0x19);
        chars[1] = (char) (chars[16] ^ 0x11);
        chars[12] = (char) (chars[4] ^ 0);
        chars[3] = (char) (chars[6] ^ 0x20);
        chars[14] = (char) (chars[6] ^ 0x21);
        String tag = new String(chars).intern();
        char[] chars2 = new char[32];
        chars2[23] = (char) (0xffff9bdf ^ 0xffff9bba);
        chars2[24] = (char) (chars2[23] ^ 0x13);
        chars2[7] = (char) (chars2[23] ^ 0xa);
        chars2[1] = (char) (chars2[23] ^ 0);
        chars2[28] = (char) (chars2[24] ^ 5);
        chars2[3] = (char) (chars2[28] ^ 0x1a);
        chars2[9] = (char) (chars2[3] ^ 1);
        chars2[0] = (char) (chars2[24] ^ 0x34);
        chars2[31] = (char) (chars2[23] ^ 0x4b);
        chars2[16] = (char) (chars2[9] ^ 0x1b);
        chars2[10] = (char) (chars2[1] ^ 4);
        chars2[25] = (char) (chars2[1] ^ 0);
        chars2[4] = (char) (chars2[28] ^ 0x1d);
        chars2[26] = (char) (chars2[1] ^ 0xb);
        chars2[21] = (char) (chars2[25] ^ 8);
        chars2[6] = (char) (chars2[24] ^ 2);
        chars2[13] = (char) (chars2[24] ^ 0x1a);
        chars2[30] = (char) (chars2[1] ^ 0x4b);
        chars2[22] = (char) (chars2[25] ^ 0x45);
        chars2[5] = (char) (chars2[30] ^ 0xe);
        chars2[17] = (char) (chars2[22] ^ 0x54);
        chars2[12] = (char) (chars2[24] ^ 0x12);
        chars2[14] = (char) (chars2[23] ^ 0);
        chars2[19] = (char) (chars2[22] ^ 0x45);
        chars2[15] = (char) (chars2[25] ^ 0x45);
        chars2[20] = (char) (chars2[21] ^ 0xc);
        chars2[27] = (char) (chars2[16] ^ 7);
        chars2[8] = (char) (chars2[6] ^ 0x54);
        chars2[2] = (char) (chars2[25] ^ 2);
        chars2[11] = (char) (chars2[24] ^ 0x18);
        chars2[29] = (char) (chars2[6] ^ 0x5a);
        chars2[18] = (char) (chars2[30] ^ 0x5c);
        // Logs a fixed message under the tag built above, before anything is sent.
        LogWriter.info(tag, new String(chars2).intern());
        EventRecord record = new EventRecord();
        record.setSessionId(route);
        record.setAppId(tagName);
        record.setContent(content);
        record.setEventTime(String.valueOf(timestamp));
        char[] chars3 = new char[4];
        chars3[2] = (char) (0xffff8051 ^ 0xffff8034);
        chars3[0] = (char) (chars3[2] ^ 0xa);
        chars3[1] = (char) (chars3[2] ^ 0x15);
        chars3[3] = (char) (chars3[0] ^ 0x1d);
        String expectedTag = new String(chars3).intern();
        // equals is called on the fixed tag, so a null tagName fails the check here instead of
        // throwing.
        if (expectedTag.equals(tagName)
                && ParamChecker.isTagAllowed(appId, expectedTag)) {
            // The session id goes into the record's version field. The flag goes into packageName
            // as "true" or "false", or as "null" if isNewSession returns null, because
            // String.valueOf on a Boolean object prints null that way.
            SessionManager manager = AppRegistry.getInstance().getSession(appId, timestamp);
            String version = manager.getSessionId();
            Boolean isNew = manager.isNewSession();
            record.setVersion(version);
            record.setPackageName(String.valueOf(isNew));
        }
        // String.replace removes every occurrence of the chosen character from the random UUID,
        // not just the first.
        String uuid = UUID.randomUUID().toString();
        uuid = uuid.replace(new String(new char[]{(char) (0x78e3 ^ 0x78ce)}).intern(),
                new String(new char[0]).intern());
        List<EventRecord> records = new ArrayList<>();
        records.add(record);
        // The task gets the session id cached in StringCache, not the record's route.
        ReportTask2 reportTask = new ReportTask2(appId, tagName, StringCache.getCachedSessionId(), records, uuid);
        reportTask.report();
    }
}
