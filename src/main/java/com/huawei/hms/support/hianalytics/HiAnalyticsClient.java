/*
 * Reports API calls as analytics events. The four short overloads fill in the app id from
 * Util.getAppId and a version of 0 where the caller gave none, then forward to the two full
 * overloads. All six public methods first reject a null Context: they log one error and return
 * without sending anything. The full reportEntry gets a transaction id from TransactionIdCreater,
 * adds it and other fields to the map that getMapForBi returns, passes that map to
 * HiAnalyticsUtil.onNewEvent and returns the id. The full reportExit fills a map the same way with
 * the app id, package, return code, sequence time, version name and a system property, and returns
 * nothing. Every log text, map key, fixed value and event name is rebuilt at run time from a char
 * array filled by chained XOR steps.
 */
package com.huawei.hms.support.hianalytics;

import android.content.Context;

import com.huawei.hms.common.internal.TransactionIdCreater;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.Util;

import java.util.Map;

/**
 * getMapForBi is called unqualified below and is not declared here, so it is inherited through
 * HiAnalyticsBase; every event map in this class starts from it.
 */
public class HiAnalyticsClient extends HiAnalyticsBase {
    private static final String TAG = "HiAnalyticsClient";

    @Deprecated
    public static String reportEntry(Context context, String methodName) {
        // The Context is needed both for the app id lookup and by the worker, so it is checked
        // first. On null, one error is logged, no id is generated and no event is sent.
        if (context == null) {
            char[] cArr = new char[17];
            cArr[7] = (char) (26174 ^ 26186);
            cArr[14] = (char) (17 ^ cArr[7]);
            cArr[3] = (char) (26 ^ cArr[7]);
            cArr[13] = (char) (7 ^ cArr[3]);
            cArr[6] = (char) (cArr[7] ^ 13);
            cArr[5] = (char) (9 ^ cArr[14]);
            cArr[4] = (char) (13 ^ cArr[5]);
            cArr[16] = (char) (26 ^ cArr[3]);
            cArr[10] = (char) (22 ^ cArr[14]);
            cArr[15] = (char) (15 ^ cArr[4]);
            cArr[2] = (char) (40 ^ cArr[13]);
            cArr[8] = (char) (5 ^ cArr[5]);
            cArr[0] = (char) (33 ^ cArr[13]);
            cArr[1] = (char) (8 ^ cArr[4]);
            cArr[11] = (char) (42 ^ cArr[13]);
            cArr[9] = (char) (13 ^ cArr[15]);
            cArr[12] = (char) (36 ^ cArr[0]);
            // intern() returns the pooled instance, so repeated null-Context calls reuse one
            // String object for each text instead of keeping new copies.
            String str = new String(cArr).intern();
            // The 38-char log message uses the same seeded chain, starting at slot 11.
            char[] cArr2 = new char[38];
            cArr2[11] = (char) (40940 ^ 40853);
            cArr2[8] = (char) (23 ^ cArr2[11]);
            cArr2[20] = (char) (cArr2[8] ^ 80);
            cArr2[0] = (char) (cArr2[20] ^ 2);
            cArr2[16] = (char) (24 ^ cArr2[11]);
            cArr2[26] = (char) (cArr2[0] ^ 89);
            cArr2[18] = (char) (cArr2[20] ^ 95);
            cArr2[24] = (char) (cArr2[26] ^ 11);
            cArr2[30] = (char) (cArr2[8] ^ 7);
            cArr2[6] = (char) (cArr2[24] ^ 26);
            cArr2[32] = (char) (cArr2[6] ^ 84);
            cArr2[3] = (char) (cArr2[11] ^ 9);
            cArr2[14] = (char) (cArr2[30] ^ 73);
            cArr2[10] = (char) (cArr2[0] ^ 78);
            cArr2[35] = (char) (cArr2[18] ^ 13);
            cArr2[13] = (char) (cArr2[30] ^ 91);
            cArr2[17] = (char) (cArr2[0] ^ 78);
            cArr2[5] = (char) (cArr2[16] ^ 19);
            cArr2[37] = (char) (cArr2[16] ^ 79);
            cArr2[28] = (char) (cArr2[14] ^ 84);
            cArr2[21] = (char) (cArr2[18] ^ 65);
            cArr2[33] = (char) (cArr2[0] ^ 82);
            cArr2[25] = (char) (cArr2[21] ^ 84);
            cArr2[15] = (char) (cArr2[35] ^ 28);
            cArr2[2] = (char) (cArr2[28] ^ 17);
            cArr2[36] = (char) (cArr2[35] ^ 0);
            cArr2[22] = (char) (cArr2[2] ^ 6);
            cArr2[23] = (char) (cArr2[22] ^ 12);
            cArr2[7] = (char) (cArr2[36] ^ 41);
            cArr2[19] = (char) (cArr2[37] ^ 67);
            cArr2[1] = (char) (cArr2[37] ^ 92);
            cArr2[34] = (char) (cArr2[36] ^ 25);
            cArr2[29] = (char) (cArr2[25] ^ 84);
            cArr2[27] = (char) (cArr2[18] ^ 25);
            cArr2[9] = (char) (cArr2[17] ^ 6);
            cArr2[4] = (char) (cArr2[36] ^ 3);
            cArr2[12] = (char) (cArr2[13] ^ 18);
            cArr2[31] = (char) (cArr2[18] ^ 18);
            HMSLog.e(str, new String(cArr2).intern());
            // A zero-length char array gives a zero-length String, and that is what callers
            // receive in place of a transaction id. They never get null from this path.
            char[] cArr3 = new char[0];
            return new String(cArr3).intern();
        }
        // Here reportEntry(ctx, m) behaves exactly like reportEntry(ctx, m, Util.getAppId(ctx),
        // 0), so the returned id is derived from the app id and the method name.
        return reportEntry(context, methodName, Util.getAppId(context), 0);
    }

    /**
     * Short form of the seven-argument reportExit: the app id from Util.getAppId fills the appId
     * slot, the other arguments pass through and the version is 0.
     */
    public static void reportExit(Context context, String methodName, String sourcePkg, int retCode, int sequenceTime) {
        // On a null Context the method logs an error and returns before any map is built or any
        // event is sent.
        if (context == null) {
            // The log tag is 17 chars again, seeded at slot 15. Every other slot is derived from
            // slots already filled.
            char[] cArr = new char[17];
            cArr[15] = (char) (14425 ^ 14391);
            cArr[11] = (char) (45 ^ cArr[15]);
            cArr[10] = (char) (29 ^ cArr[15]);
            cArr[2] = (char) (47 ^ cArr[15]);
            cArr[13] = (char) (40 ^ cArr[2]);
            cArr[3] = (char) (29 ^ cArr[10]);
            cArr[0] = (char) (11 ^ cArr[11]);
            cArr[12] = (char) (cArr[11] ^ 47);
            cArr[5] = (char) (0 ^ cArr[12]);
            cArr[16] = (char) (cArr[12] ^ 24);
            cArr[6] = (char) (cArr[16] ^ 13);
            cArr[1] = (char) (cArr[16] ^ 29);
            cArr[7] = (char) (60 ^ cArr[0]);
            cArr[9] = (char) (cArr[6] ^ 26);
            cArr[4] = (char) (cArr[3] ^ 15);
            cArr[8] = (char) (10 ^ cArr[9]);
            cArr[14] = (char) (cArr[13] ^ 12);
            String str = new String(cArr).intern();
            // The 37-char message chain starts at slot 5. Slot 16 copies slot 5 through the XOR
            // with 0.
            char[] cArr2 = new char[37];
            cArr2[5] = (char) (35842 ^ 35952);
            cArr2[19] = (char) (cArr2[5] ^ 76);
            cArr2[24] = (char) (74 ^ cArr2[19]);
            cArr2[2] = (char) (91 ^ cArr2[19]);
            cArr2[14] = (char) (78 ^ cArr2[19]);
            cArr2[22] = (char) (31 ^ cArr2[14]);
            cArr2[10] = (char) (27 ^ cArr2[22]);
            cArr2[6] = (char) (0 ^ cArr2[24]);
            cArr2[15] = (char) (21 ^ cArr2[6]);
            cArr2[36] = (char) (90 ^ cArr2[6]);
            cArr2[0] = (char) (18 ^ cArr2[36]);
            cArr2[30] = (char) (7 ^ cArr2[10]);
            cArr2[28] = (char) (cArr2[24] ^ 84);
            cArr2[23] = (char) (cArr2[28] ^ 78);
            cArr2[25] = (char) (cArr2[28] ^ 69);
            cArr2[16] = (char) (cArr2[5] ^ 0);
            cArr2[12] = (char) (cArr2[25] ^ 80);
            cArr2[32] = (char) (1 ^ cArr2[22]);
            cArr2[9] = (char) (cArr2[24] ^ 29);
            cArr2[1] = (char) (cArr2[14] ^ 2);
            cArr2[31] = (char) (84 ^ cArr2[10]);
            cArr2[35] = (char) (9 ^ cArr2[25]);
            cArr2[27] = (char) (cArr2[2] ^ 17);
            cArr2[8] = (char) (25 ^ cArr2[15]);
            cArr2[4] = (char) (83 ^ cArr2[0]);
            cArr2[33] = (char) (64 ^ cArr2[12]);
            cArr2[13] = (char) (cArr2[8] ^ 88);
            cArr2[11] = (char) (28 ^ cArr2[0]);
            cArr2[7] = (char) (49 ^ cArr2[24]);
            cArr2[21] = (char) (86 ^ cArr2[12]);
            cArr2[29] = (char) (87 ^ cArr2[19]);
            cArr2[17] = (char) (65 ^ cArr2[28]);
            cArr2[34] = (char) (80 ^ cArr2[0]);
            cArr2[26] = (char) (20 ^ cArr2[35]);
            cArr2[20] = (char) (0 ^ cArr2[31]);
            cArr2[3] = (char) (4 ^ cArr2[24]);
            cArr2[18] = (char) (88 ^ cArr2[12]);
            HMSLog.e(str, new String(cArr2).intern());
            return;
        }
        // Arguments shift here: the app id is inserted after sourcePkg, and retCode and
        // sequenceTime each move one place right. Swapping the two ints would still compile but
        // would store each value under the other's key.
        reportExit(context, methodName, sourcePkg, Util.getAppId(context), retCode, sequenceTime, 0);
    }

    /**
     * Same as the two-argument reportEntry except that the caller's version is forwarded instead
     * of 0. The number is only turned into a version name inside the worker.
     */
    public static String reportEntry(Context context, String methodName, int version) {
        // A null Context gives the same outcome as in the other overloads: one error log, a
        // zero-length return value and no event.
        if (context == null) {
            // The 17-char tag is seeded at slot 15 and chained outward. Each slot is read only
            // after it has been assigned.
            char[] cArr = new char[17];
            cArr[15] = (char) (43710 ^ 43728);
            cArr[1] = (char) (cArr[15] ^ 7);
            cArr[11] = (char) (cArr[1] ^ 42);
            cArr[0] = (char) (cArr[1] ^ 33);
            cArr[16] = (char) (cArr[0] ^ 60);
            cArr[3] = (char) (cArr[11] ^ 45);
            cArr[7] = (char) (cArr[15] ^ 26);
            cArr[13] = (char) (cArr[16] ^ 29);
            cArr[2] = (char) (cArr[16] ^ 53);
            cArr[14] = (char) (cArr[13] ^ 12);
            cArr[9] = (char) (cArr[0] ^ 43);
            cArr[5] = (char) (cArr[2] ^ 45);
            cArr[6] = (char) (cArr[14] ^ 28);
            cArr[10] = (char) (cArr[15] ^ 29);
            cArr[12] = (char) (cArr[3] ^ 2);
            cArr[4] = (char) (cArr[5] ^ 13);
            cArr[8] = (char) (cArr[3] ^ 7);
            String str = new String(cArr).intern();
            // The 38-char message chain is seeded at slot 8. Slot 24 copies slot 8 and slot 10
            // copies slot 1 through XOR with 0.
            char[] cArr2 = new char[38];
            cArr2[8] = (char) (44043 ^ 44133);
            cArr2[28] = (char) (cArr2[8] ^ 26);
            cArr2[24] = (char) (cArr2[8] ^ 0);
            cArr2[36] = (char) (cArr2[24] ^ 2);
            cArr2[23] = (char) (cArr2[24] ^ 1);
            cArr2[20] = (char) (cArr2[28] ^ 74);
            cArr2[31] = (char) (cArr2[36] ^ 31);
            cArr2[11] = (char) (cArr2[28] ^ 13);
            cArr2[29] = (char) (cArr2[28] ^ 84);
            cArr2[9] = (char) (cArr2[20] ^ 74);
            cArr2[1] = (char) (cArr2[8] ^ 28);
            cArr2[25] = (char) (cArr2[11] ^ 13);
            cArr2[37] = (char) (cArr2[9] ^ 90);
            cArr2[12] = (char) (cArr2[28] ^ 84);
            cArr2[13] = (char) (cArr2[25] ^ 71);
            cArr2[33] = (char) (cArr2[28] ^ 26);
            cArr2[6] = (char) (cArr2[36] ^ 24);
            cArr2[2] = (char) (cArr2[20] ^ 91);
            cArr2[4] = (char) (cArr2[9] ^ 27);
            cArr2[27] = (char) (cArr2[29] ^ 88);
            cArr2[5] = (char) (cArr2[37] ^ 92);
            cArr2[26] = (char) (cArr2[37] ^ 75);
            cArr2[0] = (char) (cArr2[1] ^ 78);
            cArr2[22] = (char) (cArr2[6] ^ 23);
            cArr2[30] = (char) (cArr2[5] ^ 27);
            cArr2[18] = (char) (cArr2[31] ^ 18);
            cArr2[3] = (char) (cArr2[5] ^ 2);
            cArr2[21] = (char) (cArr2[26] ^ 69);
            cArr2[17] = (char) (cArr2[6] ^ 6);
            cArr2[35] = (char) (cArr2[6] ^ 24);
            cArr2[7] = (char) (cArr2[33] ^ 43);
            cArr2[14] = (char) (cArr2[31] ^ 83);
            cArr2[16] = (char) (cArr2[21] ^ 65);
            cArr2[19] = (char) (cArr2[21] ^ 77);
            cArr2[10] = (char) (cArr2[1] ^ 0);
            cArr2[34] = (char) (cArr2[0] ^ 73);
            cArr2[15] = (char) (cArr2[25] ^ 4);
            cArr2[32] = (char) (cArr2[15] ^ 80);
            HMSLog.e(str, new String(cArr2).intern());
            char[] cArr3 = new char[0];
            return new String(cArr3).intern();
        }
        // Here reportEntry(ctx, m, 3) becomes reportEntry(ctx, m, Util.getAppId(ctx), 3). The app
        // id takes the sourcePkg slot, and the id returned by the worker is returned unchanged.
        return reportEntry(context, methodName, Util.getAppId(context), version);
    }

    /**
     * Versioned counterpart of the five-argument reportExit. The version is forwarded unchanged
     * instead of being fixed at 0.
     */
    public static void reportExit(Context context, String methodName, String sourcePkg, int retCode, int sequenceTime, int version) {
        // A null Context is logged and the method returns without reporting.
        if (context == null) {
            // The tag chain starts at slot 16. For example, slot 3 is built from slot 16 and slot
            // 1 from slot 3, so these lines must keep their order.
            char[] cArr = new char[17];
            cArr[16] = (char) (28838 ^ 28882);
            cArr[3] = (char) (26 ^ cArr[16]);
            cArr[1] = (char) (7 ^ cArr[3]);
            cArr[0] = (char) (cArr[3] ^ 38);
            cArr[4] = (char) (8 ^ cArr[1]);
            cArr[13] = (char) (8 ^ cArr[4]);
            cArr[2] = (char) (47 ^ cArr[3]);
            cArr[5] = (char) (24 ^ cArr[16]);
            cArr[8] = (char) (8 ^ cArr[4]);
            cArr[12] = (char) (2 ^ cArr[3]);
            cArr[15] = (char) (7 ^ cArr[8]);
            cArr[14] = (char) (12 ^ cArr[13]);
            cArr[11] = (char) (47 ^ cArr[5]);
            cArr[7] = (char) (21 ^ cArr[4]);
            cArr[10] = (char) (22 ^ cArr[14]);
            cArr[9] = (char) (2 ^ cArr[4]);
            cArr[6] = (char) (cArr[2] ^ 56);
            String str = new String(cArr).intern();
            // The 37-char message is seeded at slot 25 and filled by the same rule.
            char[] cArr2 = new char[37];
            cArr2[25] = (char) (8359 ^ 8386);
            cArr2[33] = (char) (16 ^ cArr2[25]);
            cArr2[5] = (char) (cArr2[25] ^ 23);
            cArr2[34] = (char) (30 ^ cArr2[5]);
            cArr2[12] = (char) (cArr2[33] ^ 67);
            cArr2[18] = (char) (91 ^ cArr2[12]);
            cArr2[35] = (char) (9 ^ cArr2[25]);
            cArr2[2] = (char) (0 ^ cArr2[25]);
            cArr2[24] = (char) (1 ^ cArr2[33]);
            cArr2[36] = (char) (91 ^ cArr2[33]);
            cArr2[8] = (char) (cArr2[12] ^ 78);
            cArr2[27] = (char) (0 ^ cArr2[24]);
            cArr2[10] = (char) (17 ^ cArr2[25]);
            cArr2[32] = (char) (cArr2[27] ^ 26);
            cArr2[14] = (char) (cArr2[12] ^ 70);
            cArr2[6] = (char) (cArr2[8] ^ 12);
            cArr2[7] = (char) (cArr2[32] ^ 43);
            cArr2[11] = (char) (cArr2[14] ^ 80);
            cArr2[31] = (char) (84 ^ cArr2[24]);
            cArr2[13] = (char) (cArr2[7] ^ 101);
            cArr2[29] = (char) (cArr2[11] ^ 73);
            cArr2[26] = (char) (cArr2[29] ^ 17);
            cArr2[1] = (char) (82 ^ cArr2[11]);
            cArr2[3] = (char) (29 ^ cArr2[18]);
            cArr2[15] = (char) (87 ^ cArr2[12]);
            cArr2[21] = (char) (67 ^ cArr2[31]);
            cArr2[20] = (char) (14 ^ cArr2[36]);
            cArr2[9] = (char) (27 ^ cArr2[5]);
            cArr2[23] = (char) (3 ^ cArr2[18]);
            cArr2[19] = (char) (95 ^ cArr2[15]);
            cArr2[28] = (char) (30 ^ cArr2[19]);
            cArr2[30] = (char) (30 ^ cArr2[18]);
            cArr2[22] = (char) (26 ^ cArr2[33]);
            cArr2[17] = (char) (65 ^ cArr2[11]);
            cArr2[0] = (char) (72 ^ cArr2[24]);
            cArr2[16] = (char) (30 ^ cArr2[35]);
            cArr2[4] = (char) (10 ^ cArr2[2]);
            HMSLog.e(str, new String(cArr2).intern());
            return;
        }
        // Same reordering as the other short exit overload: sourcePkg first, then the looked-up
        // app id, then retCode, sequenceTime and version.
        reportExit(context, methodName, sourcePkg, Util.getAppId(context), retCode, sequenceTime, version);
    }

    /**
     * Entry worker. It builds a transaction id, fills one event map, sends it through
     * HiAnalyticsUtil and returns the same id it stored in the map.
     */
    public static String reportEntry(Context context, String methodName, String sourcePkg, int version) {
        // str is a zero-length String used twice: as the null-Context return value and as the
        // default argument when the system property is read.
        char[] cArr = new char[0];
        String str = new String(cArr).intern();
        // property is a scratch variable. It holds in turn the log tag, a map key, the version
        // name and the property value, and only its latest assignment matters at each use.
        String property;
        // Nothing is generated or sent on a null Context. The caller gets str back.
        if (context == null) {
            // The 17-char tag is seeded at slot 4. Slots 8 and 13 are both slot 2 XOR 40, so they
            // always hold the same char.
            char[] cArr2 = new char[17];
            cArr2[4] = (char) (10383 ^ 10478);
            cArr2[0] = (char) (cArr2[4] ^ 41);
            cArr2[15] = (char) (cArr2[4] ^ 15);
            cArr2[3] = (char) (cArr2[0] ^ 38);
            cArr2[1] = (char) (cArr2[15] ^ 7);
            cArr2[11] = (char) (cArr2[4] ^ 34);
            cArr2[16] = (char) (cArr2[1] ^ 29);
            cArr2[2] = (char) (cArr2[16] ^ 53);
            cArr2[9] = (char) (cArr2[15] ^ 13);
            cArr2[6] = (char) (cArr2[2] ^ 56);
            cArr2[8] = (char) (cArr2[2] ^ 40);
            cArr2[13] = (char) (cArr2[2] ^ 40);
            cArr2[5] = (char) (cArr2[3] ^ 2);
            cArr2[12] = (char) (cArr2[6] ^ 21);
            cArr2[14] = (char) (cArr2[1] ^ 12);
            cArr2[10] = (char) (cArr2[12] ^ 31);
            cArr2[7] = (char) (cArr2[8] ^ 29);
            property = new String(cArr2).intern();
            // The 38-char message chain is seeded at slot 29. Slot 32 copies slot 12 through XOR
            // with 0.
            char[] cArr3 = new char[38];
            cArr3[29] = (char) (31346 ^ 31314);
            cArr3[11] = (char) (cArr3[29] ^ 89);
            cArr3[30] = (char) (cArr3[11] ^ 16);
            cArr3[22] = (char) (cArr3[30] ^ 10);
            cArr3[37] = (char) (cArr3[11] ^ 87);
            cArr3[17] = (char) (cArr3[37] ^ 92);
            cArr3[26] = (char) (cArr3[37] ^ 75);
            cArr3[8] = (char) (cArr3[37] ^ 64);
            cArr3[12] = (char) (cArr3[17] ^ 82);
            cArr3[32] = (char) (0 ^ cArr3[12]);
            cArr3[3] = (char) (cArr3[37] ^ 94);
            cArr3[21] = (char) (78 ^ cArr3[8]);
            cArr3[9] = (char) (cArr3[17] ^ 6);
            cArr3[2] = (char) (11 ^ cArr3[8]);
            cArr3[35] = (char) (24 ^ cArr3[9]);
            cArr3[6] = (char) (17 ^ cArr3[26]);
            cArr3[0] = (char) (cArr3[17] ^ 78);
            cArr3[7] = (char) (43 ^ cArr3[8]);
            cArr3[28] = (char) (cArr3[8] ^ 26);
            cArr3[19] = (char) (8 ^ cArr3[26]);
            cArr3[16] = (char) (4 ^ cArr3[2]);
            cArr3[24] = (char) (cArr3[11] ^ 23);
            cArr3[14] = (char) (cArr3[3] ^ 80);
            cArr3[5] = (char) (cArr3[28] ^ 6);
            cArr3[18] = (char) (65 ^ cArr3[29]);
            cArr3[36] = (char) (cArr3[18] ^ 13);
            cArr3[15] = (char) (cArr3[5] ^ 2);
            cArr3[10] = (char) (cArr3[0] ^ 78);
            cArr3[1] = (char) (55 ^ cArr3[7]);
            cArr3[34] = (char) (cArr3[6] ^ 1);
            cArr3[4] = (char) (cArr3[26] ^ 10);
            cArr3[25] = (char) (cArr3[4] ^ 27);
            cArr3[23] = (char) (cArr3[30] ^ 6);
            cArr3[31] = (char) (cArr3[25] ^ 7);
            cArr3[27] = (char) (cArr3[23] ^ 23);
            cArr3[20] = (char) (71 ^ cArr3[11]);
            cArr3[13] = (char) (cArr3[1] ^ 70);
            cArr3[33] = (char) (cArr3[26] ^ 11);
            HMSLog.e(property, new String(cArr3).intern());
            return str;
        }
        // The id is generated before the map because it is both stored in the map and returned at
        // the end. sourcePkg and methodName are the only inputs.
        String reportid = TransactionIdCreater.getId(sourcePkg, methodName);
        // getMapForBi supplies the base entries for this method name. The puts below add to them,
        // and Map.put replaces the value if a key is already present.
        Map<String, String> map = getMapForBi(context, methodName);
        // This 5-char key holds sourcePkg. Slot 1 copies slot 2 through XOR with 0.
        char[] cArr4 = new char[5];
        cArr4[2] = (char) (65220 ^ 65204);
        cArr4[1] = (char) (cArr4[2] ^ 0);
        cArr4[3] = (char) (cArr4[2] ^ 25);
        cArr4[0] = (char) (cArr4[2] ^ 17);
        cArr4[4] = (char) (cArr4[3] ^ 13);
        map.put(new String(cArr4).intern(), sourcePkg);
        // This 7-char key holds the transaction id just generated.
        char[] cArr5 = new char[7];
        cArr5[1] = (char) (32243 ^ 32129);
        cArr5[4] = (char) (cArr5[1] ^ 1);
        cArr5[5] = (char) (cArr5[1] ^ 59);
        cArr5[2] = (char) (cArr5[1] ^ 19);
        cArr5[0] = (char) (cArr5[5] ^ 61);
        cArr5[3] = (char) (cArr5[1] ^ 28);
        cArr5[6] = (char) (cArr5[4] ^ 23);
        map.put(new String(cArr5).intern(), reportid);
        // Both this 9-char key and its 3-char value are built from constants only, so every entry
        // event carries the same value under this key.
        char[] cArr6 = new char[9];
        cArr6[3] = (char) (14117 ^ 14144);
        cArr6[7] = (char) (cArr6[3] ^ 10);
        cArr6[6] = (char) (cArr6[3] ^ 12);
        cArr6[4] = (char) (cArr6[3] ^ 6);
        cArr6[2] = (char) (cArr6[3] ^ 23);
        cArr6[8] = (char) (cArr6[7] ^ 1);
        cArr6[5] = (char) (cArr6[3] ^ 17);
        cArr6[0] = (char) (cArr6[7] ^ 11);
        cArr6[1] = (char) (cArr6[3] ^ 12);
        property = new String(cArr6).intern();
        char[] cArr7 = new char[3];
        cArr7[1] = (char) (3577 ^ 3484);
        cArr7[2] = (char) (cArr7[1] ^ 20);
        cArr7[0] = (char) (cArr7[2] ^ 3);
        map.put(property, new String(cArr7).intern());
        // versionCodeToName receives the version as decimal text. For example, version 0 from the
        // short overloads is passed as "0", and the returned name is stored as-is.
        property = HiAnalyticsUtil.versionCodeToName(String.valueOf(version));
        // This 7-char key holds the version name.
        char[] cArr8 = new char[7];
        cArr8[1] = (char) (20717 ^ 20616);
        cArr8[0] = (char) (cArr8[1] ^ 19);
        cArr8[2] = (char) (cArr8[0] ^ 4);
        cArr8[5] = (char) (cArr8[0] ^ 25);
        cArr8[3] = (char) (cArr8[0] ^ 5);
        cArr8[4] = (char) (cArr8[3] ^ 26);
        cArr8[6] = (char) (cArr8[0] ^ 24);
        map.put(new String(cArr8).intern(), property);
        // entryPropertyKeyChars builds the 21-char property name. Its argument is constant
        // arithmetic, 1189652631 - 881495452 + 76 = 308157255, which stays inside int range. Only
        // the low 16 bits of the helper's first XOR survive the char cast.
        char[] entryKeyChars = entryPropertyKeyChars(1189652631 - 881495452 + 76);
        // Reads the system property under that name, passing the zero-length str as the second
        // argument. The result goes into the map without further checks.
        property = Util.getSystemProperties(new String(entryKeyChars).intern(), str);
        // This 9-char key holds the property value read above.
        char[] cArr10 = new char[9];
        cArr10[2] = (char) (16628 ^ 16539);
        cArr10[7] = (char) (cArr10[2] ^ 31);
        cArr10[1] = (char) (cArr10[2] ^ 7);
        cArr10[3] = (char) (cArr10[1] ^ 6);
        cArr10[6] = (char) (cArr10[1] ^ 17);
        cArr10[5] = (char) (cArr10[7] ^ 36);
        cArr10[0] = (char) (cArr10[3] ^ 30);
        cArr10[8] = (char) (cArr10[5] ^ 49);
        cArr10[4] = (char) (cArr10[7] ^ 21);
        map.put(new String(cArr10).intern(), property);
        // The event is sent through the HiAnalyticsUtil instance returned by getInstance().
        HiAnalyticsUtil instance = HiAnalyticsUtil.getInstance();
        // The 22-char event name is seeded at slot 13, and its 21 other slots are chained from it.
        char[] cArr11 = new char[22];
        cArr11[13] = (char) (43352 ^ 43272);
        cArr11[2] = (char) (cArr11[13] ^ 3);
        cArr11[11] = (char) (cArr11[2] ^ 12);
        cArr11[21] = (char) (cArr11[11] ^ 27);
        cArr11[12] = (char) (cArr11[11] ^ 30);
        cArr11[14] = (char) (cArr11[11] ^ 22);
        cArr11[4] = (char) (cArr11[11] ^ 12);
        cArr11[10] = (char) (cArr11[21] ^ 16);
        cArr11[7] = (char) (cArr11[4] ^ 12);
        cArr11[9] = (char) (cArr11[11] ^ 22);
        cArr11[8] = (char) (cArr11[10] ^ 31);
        cArr11[19] = (char) (cArr11[10] ^ 24);
        cArr11[15] = (char) (cArr11[10] ^ 11);
        cArr11[17] = (char) (cArr11[19] ^ 13);
        cArr11[3] = (char) (cArr11[9] ^ 22);
        cArr11[20] = (char) (cArr11[10] ^ 17);
        cArr11[16] = (char) (cArr11[13] ^ 19);
        cArr11[0] = (char) (cArr11[14] ^ 1);
        cArr11[5] = (char) (cArr11[17] ^ 5);
        cArr11[1] = (char) (cArr11[3] ^ 18);
        cArr11[18] = (char) (cArr11[20] ^ 9);
        cArr11[6] = (char) (cArr11[3] ^ 20);
        // The event is sent before the id is returned, so the id returned to the caller is the one
        // already in the sent map.
        instance.onNewEvent(context, new String(cArr11).intern(), map);
        return reportid;
    }

    /**
     * Exit worker. Unlike the entry worker it stores the app id and sourcePkg under separate keys,
     * adds the return code and sequence time, generates no transaction id and returns nothing.
     */
    public static void reportExit(Context context, String methodName, String sourcePkg, String appId, int retCode, int sequenceTime, int version) {
        // A null Context logs one error and returns. No map is built.
        if (context == null) {
            // The 17-char tag chain is seeded at slot 9. Slot 5 copies slot 12 through XOR with 0.
            char[] cArr = new char[17];
            cArr[9] = (char) (60322 ^ 60353);
            cArr[1] = (char) (cArr[9] ^ 10);
            cArr[7] = (char) (cArr[1] ^ 29);
            cArr[12] = (char) (cArr[9] ^ 15);
            cArr[16] = (char) (cArr[9] ^ 23);
            cArr[2] = (char) (cArr[7] ^ 53);
            cArr[3] = (char) (cArr[16] ^ 26);
            cArr[6] = (char) (cArr[12] ^ 21);
            cArr[5] = (char) (cArr[12] ^ 0);
            cArr[13] = (char) (cArr[16] ^ 29);
            cArr[15] = (char) (cArr[9] ^ 13);
            cArr[4] = (char) (cArr[5] ^ 13);
            cArr[0] = (char) (cArr[16] ^ 60);
            cArr[11] = (char) (cArr[3] ^ 45);
            cArr[10] = (char) (cArr[2] ^ 50);
            cArr[14] = (char) (cArr[12] ^ 9);
            cArr[8] = (char) (cArr[3] ^ 7);
            String str = new String(cArr).intern();
            // The 37-char message chain is seeded at slot 3. Slots 16, 6 and 28 are plain copies
            // of slots 1, 27 and 20.
            char[] cArr2 = new char[37];
            cArr2[3] = (char) (54379 ^ 54299);
            cArr2[7] = (char) (cArr2[3] ^ 53);
            cArr2[2] = (char) (cArr2[3] ^ 21);
            cArr2[13] = (char) (cArr2[7] ^ 101);
            cArr2[20] = (char) (cArr2[2] ^ 69);
            cArr2[27] = (char) (cArr2[3] ^ 4);
            cArr2[29] = (char) (cArr2[3] ^ 25);
            cArr2[19] = (char) (cArr2[7] ^ 123);
            cArr2[4] = (char) (cArr2[20] ^ 79);
            cArr2[8] = (char) (cArr2[3] ^ 8);
            cArr2[25] = (char) (cArr2[13] ^ 69);
            cArr2[11] = (char) (cArr2[29] ^ 73);
            cArr2[18] = (char) (cArr2[25] ^ 8);
            cArr2[17] = (char) (cArr2[7] ^ 36);
            cArr2[30] = (char) (cArr2[18] ^ 30);
            cArr2[24] = (char) (cArr2[2] ^ 17);
            cArr2[21] = (char) (cArr2[7] ^ 38);
            cArr2[23] = (char) (cArr2[21] ^ 13);
            cArr2[1] = (char) (cArr2[29] ^ 27);
            cArr2[9] = (char) (cArr2[13] ^ 73);
            cArr2[16] = (char) (cArr2[1] ^ 0);
            cArr2[6] = (char) (cArr2[27] ^ 0);
            cArr2[28] = (char) (cArr2[20] ^ 0);
            cArr2[14] = (char) (cArr2[6] ^ 4);
            cArr2[31] = (char) (cArr2[4] ^ 79);
            cArr2[0] = (char) (cArr2[23] ^ 82);
            cArr2[5] = (char) (cArr2[21] ^ 17);
            cArr2[32] = (char) (cArr2[29] ^ 7);
            cArr2[34] = (char) (cArr2[13] ^ 76);
            cArr2[15] = (char) (cArr2[11] ^ 65);
            cArr2[33] = (char) (cArr2[34] ^ 25);
            cArr2[22] = (char) (cArr2[33] ^ 26);
            cArr2[35] = (char) (cArr2[22] ^ 3);
            cArr2[36] = (char) (cArr2[24] ^ 90);
            cArr2[12] = (char) (cArr2[0] ^ 11);
            cArr2[26] = (char) (cArr2[25] ^ 29);
            cArr2[10] = (char) (cArr2[20] ^ 84);
            HMSLog.e(str, new String(cArr2).intern());
            return;
        }
        // Starts from the same base map helper as the entry worker, keyed by methodName.
        Map<String, String> map = getMapForBi(context, methodName);
        // This 5-char key holds appId, which the short overloads take from Util.getAppId.
        char[] cArr3 = new char[5];
        cArr3[3] = (char) (47113 ^ 47200);
        cArr3[4] = (char) (cArr3[3] ^ 13);
        cArr3[0] = (char) (cArr3[4] ^ 5);
        cArr3[1] = (char) (cArr3[4] ^ 20);
        cArr3[2] = (char) (cArr3[3] ^ 25);
        map.put(new String(cArr3).intern(), appId);
        // This 7-char key holds sourcePkg.
        char[] cArr4 = new char[7];
        cArr4[0] = (char) (12624 ^ 12580);
        cArr4[2] = (char) (cArr4[0] ^ 21);
        cArr4[6] = (char) (cArr4[2] ^ 5);
        cArr4[3] = (char) (cArr4[2] ^ 15);
        cArr4[1] = (char) (cArr4[2] ^ 19);
        cArr4[4] = (char) (cArr4[6] ^ 23);
        cArr4[5] = (char) (cArr4[2] ^ 40);
        map.put(new String(cArr4).intern(), sourcePkg);
        // str is reused here. It is first the 9-char key for a fixed 3-char value, and later the
        // name of the system property.
        char[] cArr5 = new char[9];
        cArr5[0] = (char) (41261 ^ 41289);
        cArr5[1] = (char) (cArr5[0] ^ 13);
        cArr5[5] = (char) (cArr5[0] ^ 16);
        cArr5[7] = (char) (cArr5[5] ^ 27);
        cArr5[3] = (char) (cArr5[0] ^ 1);
        cArr5[6] = (char) (cArr5[1] ^ 0);
        cArr5[4] = (char) (cArr5[1] ^ 10);
        cArr5[8] = (char) (cArr5[0] ^ 10);
        cArr5[2] = (char) (cArr5[1] ^ 27);
        String str = new String(cArr5).intern();
        // The 3-char value is built from constants only, so it is the same for every exit event.
        char[] cArr6 = new char[3];
        cArr6[1] = (char) (38444 ^ 38495);
        cArr6[2] = (char) (cArr6[1] ^ 3);
        cArr6[0] = (char) (cArr6[2] ^ 2);
        map.put(str, new String(cArr6).intern());
        // retCode is stored as decimal text. For example, -1 becomes "-1" and 0 becomes "0".
        // valueOf is then reused for each later value.
        String valueOf = String.valueOf(retCode);
        // This 10-char key holds the return code text.
        char[] cArr7 = new char[10];
        cArr7[9] = (char) (2431 ^ 2330);
        cArr7[1] = (char) (cArr7[9] ^ 17);
        cArr7[8] = (char) (cArr7[1] ^ 16);
        cArr7[0] = (char) (cArr7[1] ^ 7);
        cArr7[3] = (char) (cArr7[8] ^ 16);
        cArr7[7] = (char) (cArr7[1] ^ 27);
        cArr7[5] = (char) (cArr7[3] ^ 7);
        cArr7[6] = (char) (cArr7[0] ^ 48);
        cArr7[4] = (char) (cArr7[1] ^ 1);
        cArr7[2] = (char) (cArr7[4] ^ 20);
        map.put(new String(cArr7).intern(), valueOf);
        // sequenceTime is converted the same way. For example, 250 is stored as "250".
        valueOf = String.valueOf(sequenceTime);
        // This 6-char key holds the sequence time text.
        char[] cArr8 = new char[6];
        cArr8[5] = (char) (11402 ^ 11518);
        cArr8[0] = (char) (cArr8[5] ^ 6);
        cArr8[1] = (char) (cArr8[0] ^ 23);
        cArr8[3] = (char) (cArr8[0] ^ 7);
        cArr8[2] = (char) (cArr8[1] ^ 22);
        cArr8[4] = (char) (cArr8[5] ^ 24);
        map.put(new String(cArr8).intern(), valueOf);
        // The version goes through versionCodeToName exactly as on the entry side.
        valueOf = HiAnalyticsUtil.versionCodeToName(String.valueOf(version));
        // This 7-char key holds the version name.
        char[] cArr9 = new char[7];
        cArr9[3] = (char) (39996 ^ 40015);
        cArr9[0] = (char) (cArr9[3] ^ 5);
        cArr9[4] = (char) (cArr9[3] ^ 26);
        cArr9[5] = (char) (cArr9[4] ^ 6);
        cArr9[1] = (char) (cArr9[4] ^ 12);
        cArr9[6] = (char) (cArr9[1] ^ 11);
        cArr9[2] = (char) (cArr9[0] ^ 4);
        map.put(new String(cArr9).intern(), valueOf);
        // exitPropertyKeyChars builds the property name. Its seed is 869659054 + 978614054 + 56 =
        // 1848273164, which is below Integer.MAX_VALUE (2147483647), so the sum does not wrap.
        char[] exitKeyChars = exitPropertyKeyChars(869659054 + 978614054 + 56);
        str = new String(exitKeyChars).intern();
        // A zero-length String is passed as the second argument to getSystemProperties, matching
        // what the entry worker passes.
        char[] cArr10 = new char[0];
        valueOf = Util.getSystemProperties(str, new String(cArr10).intern());
        // This 9-char key holds the property value, built by the same chaining scheme and seeded
        // at slot 3.
        char[] cArr11 = new char[9];
        cArr11[3] = (char) (16440 ^ 16470);
        cArr11[0] = (char) (cArr11[3] ^ 30);
        cArr11[8] = (char) (cArr11[0] ^ 21);
        cArr11[6] = (char) (cArr11[3] ^ 23);
        cArr11[1] = (char) (cArr11[3] ^ 6);
        cArr11[7] = (char) (cArr11[8] ^ 21);
        cArr11[2] = (char) (cArr11[8] ^ 10);
        cArr11[5] = (char) (cArr11[8] ^ 49);
        cArr11[4] = (char) (cArr11[2] ^ 10);
        map.put(new String(cArr11).intern(), valueOf);
        // The exit event goes through the same HiAnalyticsUtil instance accessor as the entry
        // event.
        HiAnalyticsUtil instance = HiAnalyticsUtil.getInstance();
        // The 22-char event name is seeded at slot 19. Slot 18 copies slot 19 through XOR with 0.
        char[] cArr12 = new char[22];
        cArr12[19] = (char) (29865 ^ 29925);
        cArr12[18] = (char) (cArr12[19] ^ 0);
        cArr12[15] = (char) (cArr12[19] ^ 19);
        cArr12[12] = (char) (cArr12[15] ^ 30);
        cArr12[16] = (char) (cArr12[12] ^ 2);
        cArr12[17] = (char) (cArr12[15] ^ 30);
        cArr12[8] = (char) (cArr12[12] ^ 10);
        cArr12[9] = (char) (cArr12[16] ^ 10);
        cArr12[2] = (char) (cArr12[16] ^ 16);
        cArr12[1] = (char) (cArr12[15] ^ 18);
        cArr12[11] = (char) (cArr12[18] ^ 19);
        cArr12[5] = (char) (cArr12[8] ^ 15);
        cArr12[21] = (char) (cArr12[2] ^ 23);
        cArr12[0] = (char) (cArr12[18] ^ 4);
        cArr12[7] = (char) (cArr12[8] ^ 20);
        cArr12[6] = (char) (cArr12[9] ^ 2);
        cArr12[4] = (char) (cArr12[11] ^ 12);
        cArr12[10] = (char) (cArr12[9] ^ 29);
        cArr12[14] = (char) (cArr12[4] ^ 26);
        cArr12[20] = (char) (cArr12[7] ^ 26);
        cArr12[3] = (char) (cArr12[18] ^ 19);
        cArr12[13] = (char) (cArr12[3] ^ 15);
        // Sends the finished map. The method returns nothing, and the only sign of a null Context
        // is the error log above.
        instance.onNewEvent(context, new String(cArr12).intern(), map);
    }

    /**
     * Builds a 21-char array from one seed. Slot 7 is prefix XOR a constant, narrowed to char so
     * only the low 16 bits survive, and each of the other 20 slots XORs a small constant with a
     * slot already set. The caller's prefix therefore decides every char, and changing it or
     * reordering these lines changes the key that is read.
     */
    private static char[] exitPropertyKeyChars(int prefix) {
        char[] keyChars = new char[21];
        keyChars[7] = (char) (26997 ^ prefix);
        keyChars[5] = (char) (keyChars[7] ^ 30);
        keyChars[6] = (char) (keyChars[7] ^ 10);
        keyChars[17] = (char) (keyChars[5] ^ 19);
        keyChars[2] = (char) (keyChars[17] ^ 90);
        keyChars[11] = (char) (keyChars[6] ^ 30);
        keyChars[0] = (char) (keyChars[11] ^ 31);
        keyChars[13] = (char) (keyChars[5] ^ 18);
        keyChars[3] = (char) (keyChars[0] ^ 30);
        keyChars[4] = (char) (keyChars[13] ^ 26);
        keyChars[9] = (char) (keyChars[4] ^ 27);
        keyChars[14] = (char) (keyChars[3] ^ 31);
        keyChars[8] = (char) (keyChars[17] ^ 7);
        keyChars[1] = (char) (keyChars[0] ^ 29);
        keyChars[20] = (char) (keyChars[17] ^ 17);
        keyChars[15] = (char) (keyChars[0] ^ 23);
        keyChars[18] = (char) (keyChars[5] ^ 30);
        keyChars[19] = (char) (keyChars[5] ^ 23);
        keyChars[10] = (char) (keyChars[14] ^ 22);
        keyChars[16] = (char) (keyChars[2] ^ 92);
        keyChars[12] = (char) (keyChars[11] ^ 67);
        return keyChars;
    }

    /**
     * Same single-seed scheme as exitPropertyKeyChars with its own constants; all 21 slots are
     * assigned. XOR with 0 makes copies, so slot 16 always equals slot 0 and slot 2 always equals
     * slot 12. Each line reads only slots set above it.
     */
    private static char[] entryPropertyKeyChars(int prefix) {
        char[] keyChars = new char[21];
        keyChars[7] = (char) (6974 ^ prefix);
        keyChars[6] = (char) (keyChars[7] ^ 10);
        keyChars[9] = (char) (keyChars[6] ^ 7);
        keyChars[4] = (char) (keyChars[9] ^ 27);
        keyChars[20] = (char) (keyChars[6] ^ 22);
        keyChars[3] = (char) (keyChars[6] ^ 31);
        keyChars[18] = (char) (keyChars[4] ^ 22);
        keyChars[15] = (char) (keyChars[4] ^ 10);
        keyChars[0] = (char) (keyChars[18] ^ 11);
        keyChars[11] = (char) (keyChars[7] ^ 20);
        keyChars[1] = (char) (keyChars[0] ^ 29);
        keyChars[12] = (char) (keyChars[15] ^ 75);
        keyChars[5] = (char) (keyChars[11] ^ 10);
        keyChars[16] = (char) (keyChars[0] ^ 0);
        keyChars[2] = (char) (keyChars[12] ^ 0);
        keyChars[10] = (char) (keyChars[4] ^ 10);
        keyChars[8] = (char) (keyChars[18] ^ 10);
        keyChars[14] = (char) (keyChars[7] ^ 10);
        keyChars[13] = (char) (keyChars[3] ^ 25);
        keyChars[19] = (char) (keyChars[4] ^ 31);
        keyChars[17] = (char) (keyChars[0] ^ 6);
        return keyChars;
    }
}
