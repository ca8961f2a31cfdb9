/*
 * Static front door for analytics events. It fetches a ReportCache from ReporterFactory on first
 * use and keeps it. reportEvent and reportDirectEvent accept only interface types 0 and 1, routing
 * them to saveEvent or saveEventLog, and otherwise log a debug message carrying the rejected type.
 * Those two methods and flushEvents do nothing unless a cache exists and StorageStateChecker
 * reports the user as unlocked. isEnabled asks the factory directly and never touches the cached
 * reporter.
 */
package com.huawei.hms.hatool;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * Static entry point that forwards events to the report cache.
 */
public abstract class AnalyticsFacade {
    /**
     * Set by the first lookup that returns non-null; while the factory returns null it stays null
     * and every call looks it up again.
     */
    private static ReportCache reportCache;

    /**
     * Synchronized on the class so the null check and the assignment act as one step when several
     * threads make their first call together.
     */
    private static synchronized ReportCache getReporter() {
        if (reportCache == null) {
            reportCache = ReporterFactory.getInstance().getReportCache();
        }
        return reportCache;
    }

    public static void reportEvent(int interfaceType, String eventId, LinkedHashMap<String, String> lhm) {
        // Both checks must pass: the reporter check also guarantees reportCache is set before it
        // is used below, and while the user is still locked the event is silently dropped.
        if (getReporter() != null && StorageStateChecker.getInstance().isUserUnlocked()) {
            // Only types 0 and 1 are stored; for example a type of 2 falls through to the else
            // branch, is logged and never saved.
            if (interfaceType == 1 || interfaceType == 0) {
                reportCache.saveEvent(interfaceType, eventId, lhm);
            } else {
                // The log text is built one char at a time, each from a slot filled earlier, so
                // the assignment order cannot be changed independently.
                char[] messageChars = new char[41];
                messageChars[23] = (char) (0xffff89fe ^ 0xffff8992);
                messageChars[21] = (char) (messageChars[23] ^ 3);
                messageChars[30] = (char) (messageChars[21] ^ 0xe);
                messageChars[5] = (char) (messageChars[21] ^ 0x1b);
                messageChars[3] = (char) (messageChars[5] ^ 0x15);
                messageChars[15] = (char) (messageChars[5] ^ 0x1a);
                messageChars[1] = (char) (messageChars[3] ^ 0);
                messageChars[27] = (char) (messageChars[21] ^ 0x1c);
                messageChars[26] = (char) (messageChars[1] ^ 0x15);
                messageChars[36] = (char) (messageChars[1] ^ 0x18);
                messageChars[38] = (char) (messageChars[30] ^ 4);
                messageChars[16] = (char) (messageChars[23] ^ 0xb);
                messageChars[7] = (char) (messageChars[15] ^ 0x1e);
                messageChars[37] = (char) (messageChars[36] ^ 9);
                messageChars[18] = (char) (messageChars[38] ^ 0x17);
                messageChars[35] = (char) (messageChars[36] ^ 0xd);
                messageChars[11] = (char) (messageChars[37] ^ 0x1f);
                messageChars[34] = (char) (messageChars[5] ^ 0x5a);
                messageChars[6] = (char) (messageChars[18] ^ 0xb);
                messageChars[31] = (char) (messageChars[6] ^ 0x17);
                messageChars[8] = (char) (messageChars[27] ^ 0x16);
                messageChars[22] = (char) (messageChars[21] ^ 3);
                messageChars[17] = (char) (messageChars[37] ^ 0x15);
                messageChars[39] = (char) (messageChars[27] ^ 0x49);
                messageChars[13] = (char) (messageChars[38] ^ 9);
                messageChars[12] = (char) (messageChars[21] ^ 0x4f);
                messageChars[28] = (char) (messageChars[22] ^ 0x4c);
                messageChars[20] = (char) (messageChars[16] ^ 4);
                messageChars[40] = (char) (messageChars[37] ^ 0x50);
                messageChars[2] = (char) (messageChars[38] ^ 0x11);
                messageChars[29] = (char) (messageChars[26] ^ 6);
                messageChars[19] = (char) (messageChars[7] ^ 0x50);
                messageChars[32] = (char) (messageChars[38] ^ 2);
                messageChars[33] = (char) (messageChars[16] ^ 2);
                messageChars[10] = (char) (messageChars[35] ^ 0x1a);
                messageChars[24] = (char) (messageChars[40] ^ 0x45);
                messageChars[4] = (char) (messageChars[10] ^ 0x4e);
                messageChars[0] = (char) (messageChars[11] ^ 0x2b);
                messageChars[25] = (char) (messageChars[11] ^ 0xc);
                messageChars[9] = (char) (messageChars[33] ^ 0x45);
                messageChars[14] = (char) (messageChars[29] ^ 0x1d);
                // The rejected type is appended as decimal text, so type 7 produces the message
                // followed by "7".
                String message = String.valueOf(messageChars).intern() + interfaceType;
                // Debug tag for the rejection message, built the same way as the message.
                char[] tagChars = new char[6];
                tagChars[3] = (char) (0xffffa9ff ^ 0xffffa9ac);
                tagChars[4] = (char) (tagChars[3] ^ 0x37);
                tagChars[5] = (char) (tagChars[4] ^ 0xf);
                tagChars[1] = (char) (tagChars[5] ^ 6);
                tagChars[2] = (char) (tagChars[4] ^ 0x17);
                tagChars[0] = (char) (tagChars[5] ^ 3);
                // Logged at debug level only; the event itself is discarded with no error returned
                // to the caller.
                Logger.d(String.valueOf(tagChars).intern(), message);
            }
        }
    }

    /**
     * Forwards context, appId and version to reportCache.reportEvent; unlike the other entry
     * points it does not check whether the user is unlocked.
     */
    @Deprecated
    public static void initialize(Context context, String appId, String version) {
        if (getReporter() != null) {
            reportCache.reportEvent(context, appId, version);
        }
    }

    /**
     * Same gating and type rule as reportEvent, but accepted events go to saveEventLog instead of
     * saveEvent.
     */
    public static void reportDirectEvent(int interfaceType, String eventId, LinkedHashMap<String, String> lhm) {
        if (getReporter() != null && StorageStateChecker.getInstance().isUserUnlocked()) {
            if (interfaceType == 1 || interfaceType == 0) {
                reportCache.saveEventLog(interfaceType, eventId, lhm);
            } else {
                // The rejection message is assembled the same slot-by-slot way as in reportEvent,
                // so the order of these lines matters.
                char[] messageChars = new char[41];
                messageChars[0] = (char) (0x631 ^ 0x675);
                messageChars[13] = (char) (messageChars[0] ^ 0x28);
                messageChars[16] = (char) (messageChars[0] ^ 0x23);
                messageChars[27] = (char) (messageChars[16] ^ 0x14);
                messageChars[29] = (char) (messageChars[13] ^ 0x1e);
                messageChars[34] = (char) (messageChars[13] ^ 0x42);
                messageChars[11] = (char) (messageChars[29] ^ 0x1d);
                messageChars[26] = (char) (messageChars[27] ^ 7);
                messageChars[7] = (char) (messageChars[13] ^ 0x1c);
                messageChars[23] = (char) (messageChars[29] ^ 0x1e);
                messageChars[12] = (char) (messageChars[26] ^ 0x54);
                messageChars[1] = (char) (messageChars[7] ^ 0x11);
                messageChars[20] = (char) (messageChars[13] ^ 0xf);
                messageChars[30] = (char) (messageChars[16] ^ 6);
                messageChars[24] = (char) (messageChars[16] ^ 2);
                messageChars[21] = (char) (messageChars[29] ^ 0x1d);
                messageChars[14] = (char) (messageChars[12] ^ 0x4f);
                messageChars[19] = (char) (messageChars[26] ^ 0x54);
                messageChars[36] = (char) (messageChars[27] ^ 0xa);
                messageChars[6] = (char) (messageChars[13] ^ 0x15);
                messageChars[35] = (char) (messageChars[14] ^ 0x1b);
                messageChars[15] = (char) (messageChars[12] ^ 0x4e);
                messageChars[17] = (char) (messageChars[26] ^ 0x11);
                messageChars[25] = (char) (messageChars[1] ^ 2);
                messageChars[39] = (char) (messageChars[19] ^ 0x1a);
                messageChars[3] = (char) (messageChars[7] ^ 0x11);
                messageChars[10] = (char) (messageChars[11] ^ 1);
                messageChars[38] = (char) (messageChars[14] ^ 0xa);
                messageChars[9] = (char) (messageChars[12] ^ 0);
                messageChars[22] = (char) (messageChars[1] ^ 0xd);
                messageChars[40] = (char) (messageChars[39] ^ 0x1a);
                messageChars[5] = (char) (messageChars[34] ^ 0x5a);
                messageChars[2] = (char) (messageChars[15] ^ 0x1a);
                messageChars[33] = (char) (messageChars[5] ^ 0x11);
                messageChars[37] = (char) (messageChars[16] ^ 0x17);
                messageChars[18] = (char) (messageChars[38] ^ 0x17);
                messageChars[28] = (char) (messageChars[39] ^ 0x1a);
                messageChars[32] = (char) (messageChars[3] ^ 6);
                messageChars[4] = (char) (messageChars[38] ^ 0x45);
                messageChars[31] = (char) (messageChars[4] ^ 0x4e);
                messageChars[8] = (char) (messageChars[13] ^ 9);
                // The rejected interface type is appended in decimal, as in reportEvent.
                String message = String.valueOf(messageChars).intern() + interfaceType;
                // Tag for the debug line, built from chained XORs like the message.
                char[] tagChars = new char[6];
                tagChars[2] = (char) (0xffff88ca ^ 0xffff88b9);
                tagChars[3] = (char) (tagChars[2] ^ 0x20);
                tagChars[0] = (char) (tagChars[2] ^ 0x1b);
                tagChars[4] = (char) (tagChars[2] ^ 0x17);
                tagChars[1] = (char) (tagChars[0] ^ 5);
                tagChars[5] = (char) (tagChars[0] ^ 3);
                Logger.d(String.valueOf(tagChars).intern(), message);
            }
        }
    }

    /**
     * Goes straight to the factory, so it answers even when getReporter would still return null.
     */
    public static boolean isEnabled() {
        return ReporterFactory.getInstance().isEnabled();
    }

    public static void flushEvents() {
        if (getReporter() != null && StorageStateChecker.getInstance().isUserUnlocked()) {
            // Passes -1 to deleteCache under the same reporter and unlock checks that guard event
            // reporting.
            reportCache.deleteCache(-1);
        }
    }
}
