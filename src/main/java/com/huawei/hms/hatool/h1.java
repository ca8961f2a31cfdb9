/*
 * Builds one JSON report from the objects injected as appInfo, sessionInfo and deviceInfo, a
 * caller-supplied extras text and a list of b1 records, then passes the serialized payload through
 * k1.a and n.a with the constructor key. Callers first fill the shared fields through the
 * overloaded a(...) setters, and a() then reads them all at call time. The session object receives
 * the device JSON and the extras, the record JSON is gathered into an array, and both are nested
 * into a separate object that is serialized to bytes. The returned object holds only the app JSON
 * and the string produced by n.a. Each path that gives up logs through v.e and returns null.
 */
package com.huawei.hms.hatool;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements o1 through the no-argument a(), the same call this class makes on its session part,
 * which is also typed o1.
 */
public class h1 implements o1 {

    /**
     * Source of the top-level app JSON, set by a(k0); a() builds nothing while it is null.
     */
    private k0 b;

    /**
     * Session part, typed o1 although its setter takes an l; a() asks it for a JSONObject and adds
     * the device JSON and extras to that object.
     */
    private o1 d;

    /**
     * Device part, set by a(t0); its JSON is nested inside the session object rather than placed
     * at the top level of the returned report.
     */
    private t0 c;

    /**
     * Extras text, replaced only by non-null values from a(String); a() first tries to parse it as
     * a JSON object and otherwise stores it as a plain string.
     */
    private String e = new String();

    /**
     * Records to report; a null or empty list makes a() log and return null before the injected
     * parts are even checked.
     */
    private List<b1> a;

    /**
     * Key passed to n.a together with the payload bytes; there is no setter, so it stays fixed for
     * the life of the instance.
     */
    private String f;

    /**
     * The key is stored exactly as given, with no check for null or empty here.
     */
    public h1(String key) {
        f = key;
    }

    // All keys and log messages are assembled from XOR-encoded characters at run time.
    @Override
    public JSONObject a() throws JSONException {
        // Checks run in a fixed order: the record list first, then the three injected parts, then
        // each record's JSON, then the charset lookup and the n.a result. Only the last step can
        // produce a non-null return. In each array built below, the first element comes from a
        // literal pair and each later element is XORed from one already assigned above it, so
        // moving an assignment ahead of the element it reads would change the resulting string.
        char[] extrasKeyChars = new char[24];
        extrasKeyChars[12] = (char) (0xffffb236 ^ 0xffffb25a);
        extrasKeyChars[17] = (char) (extrasKeyChars[12] ^ 0x1c);
        extrasKeyChars[0] = (char) (extrasKeyChars[12] ^ 9);
        extrasKeyChars[4] = (char) (extrasKeyChars[12] ^ 0x18);
        extrasKeyChars[3] = (char) (extrasKeyChars[0] ^ 0xb);
        extrasKeyChars[5] = (char) (extrasKeyChars[3] ^ 0x1d);
        extrasKeyChars[18] = (char) (extrasKeyChars[5] ^ 0x16);
        extrasKeyChars[15] = (char) (extrasKeyChars[5] ^ 1);
        extrasKeyChars[20] = (char) (extrasKeyChars[4] ^ 0);
        extrasKeyChars[2] = (char) (extrasKeyChars[12] ^ 9);
        extrasKeyChars[19] = (char) (extrasKeyChars[20] ^ 6);
        extrasKeyChars[21] = (char) (extrasKeyChars[17] ^ 0x19);
        extrasKeyChars[16] = (char) (extrasKeyChars[15] ^ 0x1d);
        extrasKeyChars[1] = (char) (extrasKeyChars[15] ^ 4);
        extrasKeyChars[6] = (char) (extrasKeyChars[18] ^ 0x3a);
        extrasKeyChars[22] = (char) (extrasKeyChars[1] ^ 0x13);
        extrasKeyChars[11] = (char) (extrasKeyChars[19] ^ 0x13);
        extrasKeyChars[7] = (char) (extrasKeyChars[12] ^ 0xb);
        extrasKeyChars[13] = (char) (extrasKeyChars[1] ^ 0x29);
        extrasKeyChars[14] = (char) (extrasKeyChars[11] ^ 0x11);
        extrasKeyChars[10] = (char) (extrasKeyChars[4] ^ 0x16);
        extrasKeyChars[8] = (char) (extrasKeyChars[2] ^ 9);
        extrasKeyChars[23] = (char) (extrasKeyChars[19] ^ 1);
        extrasKeyChars[9] = (char) (extrasKeyChars[12] ^ 3);
        // Built before the record check even though only the success path reads it, so every call
        // pays for it.
        String extrasKey = new String(extrasKeyChars).intern();
        // Local copy of the list reference used only for the null and size check; the loop further
        // down reads this.a directly.
        List<b1> events = this.a;
        char[] tagChars = new char[6];
        tagChars[0] = (char) (0xffffd4fc ^ 0xffffd494);
        tagChars[2] = (char) (tagChars[0] ^ 0x1b);
        tagChars[3] = (char) (tagChars[2] ^ 0x20);
        tagChars[4] = (char) (tagChars[3] ^ 0x37);
        tagChars[5] = (char) (tagChars[0] ^ 3);
        tagChars[1] = (char) (tagChars[5] ^ 6);
        // Tag shared by every v.e call in this method, including the shared call after the
        // branches.
        String LOG_TAG = new String(tagChars).intern();
        // Assigned by exactly one of the three branches that fall through to the shared log call
        // at the end; the paths that return earlier never assign it.
        String error;
        // A list with zero elements is handled the same way as a null list.
        if (events != null && events.size() != 0) {
            // All three injected parts must be non-null. One message covers every combination of
            // missing parts, so the log does not say which one was absent.
            if (this.b != null && c != null && d != null) {
                // report is the object returned on success. ext collects the session object and
                // the record array, and only its serialized, transformed form reaches report.
                JSONObject report = new JSONObject();
                JSONObject appJson = this.b.a();
                char[] appKeyChars = new char[6];
                appKeyChars[5] = (char) (0x1235 ^ 0x1247);
                appKeyChars[1] = (char) (appKeyChars[5] ^ 0x17);
                appKeyChars[3] = (char) (appKeyChars[5] ^ 0x16);
                appKeyChars[4] = (char) (appKeyChars[5] ^ 0x17);
                appKeyChars[0] = (char) (appKeyChars[3] ^ 0xc);
                appKeyChars[2] = (char) (appKeyChars[0] ^ 9);
                // Stores the app JSON under the first fixed key of report.
                report.put(new String(appKeyChars).intern(), appJson);
                JSONObject ext = new JSONObject();
                // Only the extras parse and the charset lookup sit inside try blocks, so an
                // exception thrown by b.a(), d.a(), c.a() or a record's a() leaves this method
                // without being logged. sessObj is the very object d.a() returned, and it is
                // filled in place.
                JSONObject sessObj = d.a();
                JSONObject deviceJson = c.a();
                char[] deviceKeyChars = new char[10];
                deviceKeyChars[3] = (char) (0x3723 ^ 0x3753);
                deviceKeyChars[9] = (char) (deviceKeyChars[3] ^ 3);
                deviceKeyChars[0] = (char) (deviceKeyChars[9] ^ 3);
                deviceKeyChars[2] = (char) (deviceKeyChars[3] ^ 0x1f);
                deviceKeyChars[5] = (char) (deviceKeyChars[9] ^ 1);
                deviceKeyChars[7] = (char) (deviceKeyChars[3] ^ 0x19);
                deviceKeyChars[4] = (char) (deviceKeyChars[9] ^ 0x16);
                deviceKeyChars[8] = (char) (deviceKeyChars[4] ^ 0);
                deviceKeyChars[6] = (char) (deviceKeyChars[5] ^ 6);
                deviceKeyChars[1] = (char) (deviceKeyChars[8] ^ 0x17);
                // The device JSON is nested inside the session object, not placed at the top level
                // of ext.
                sessObj.put(new String(deviceKeyChars).intern(), deviceJson);
                // Text such as {"k":1} becomes a nested object. Text that is not a JSON object,
                // such as plain words or an array, makes the constructor throw, and the raw string
                // is stored under the same key instead.
                try {
                    sessObj.put(extrasKey, new JSONObject(this.e));
                } catch (JSONException jex) {
                    sessObj.put(extrasKey, this.e);
                }
                char[] sessionKeyChars = new char[13];
                sessionKeyChars[3] = (char) (0xffffba73 ^ 0xffffba1d);
                sessionKeyChars[10] = (char) (sessionKeyChars[3] ^ 3);
                sessionKeyChars[6] = (char) (sessionKeyChars[10] ^ 0x32);
                sessionKeyChars[9] = (char) (sessionKeyChars[3] ^ 3);
                sessionKeyChars[0] = (char) (sessionKeyChars[10] ^ 8);
                sessionKeyChars[4] = (char) (sessionKeyChars[10] ^ 0x19);
                sessionKeyChars[1] = (char) (sessionKeyChars[9] ^ 0x1b);
                sessionKeyChars[11] = (char) (sessionKeyChars[0] ^ 0xa);
                sessionKeyChars[2] = (char) (sessionKeyChars[9] ^ 8);
                sessionKeyChars[7] = (char) (sessionKeyChars[2] ^ 6);
                sessionKeyChars[12] = (char) (sessionKeyChars[7] ^ 0xd);
                sessionKeyChars[8] = (char) (sessionKeyChars[4] ^ 0x1b);
                sessionKeyChars[5] = (char) (sessionKeyChars[2] ^ 0x16);
                // The session object goes under its own key in ext, so the device data and the
                // extras end up two levels deep in the serialized payload.
                ext.put(new String(sessionKeyChars).intern(), sessObj);
                JSONArray evt_arr = new JSONArray();
                // Records are added in list order. For example, three records whose middle a()
                // returns null give an array of two entries, with one log line and no failure.
                for (b1 rec : this.a) {
                    JSONObject recJson = rec.a();
                    if (recJson != null) {
                        evt_arr.put(recJson);
                        continue;
                    }
                    // Message logged once for each record whose JSON is null; the loop then moves
                    // on to the next record.
                    char[] nullEventChars = new char[39];
                    nullEventChars[17] = (char) (0x6034 ^ 0x6059);
                    nullEventChars[2] = (char) (nullEventChars[17] ^ 0x1e);
                    nullEventChars[10] = (char) (nullEventChars[17] ^ 3);
                    nullEventChars[27] = (char) (nullEventChars[17] ^ 8);
                    nullEventChars[8] = (char) (nullEventChars[17] ^ 0x1b);
                    nullEventChars[24] = (char) (nullEventChars[2] ^ 0x1f);
                    nullEventChars[3] = (char) (nullEventChars[24] ^ 0x18);
                    nullEventChars[28] = (char) (nullEventChars[27] ^ 0x45);
                    nullEventChars[16] = (char) (nullEventChars[3] ^ 0x11);
                    nullEventChars[32] = (char) (nullEventChars[17] ^ 0x1e);
                    nullEventChars[31] = (char) (nullEventChars[3] ^ 0x1d);
                    nullEventChars[9] = (char) (nullEventChars[16] ^ 0);
                    nullEventChars[33] = (char) (nullEventChars[8] ^ 0x56);
                    nullEventChars[11] = (char) (nullEventChars[28] ^ 0x54);
                    nullEventChars[6] = (char) (nullEventChars[16] ^ 0x45);
                    nullEventChars[1] = (char) (nullEventChars[17] ^ 0x18);
                    nullEventChars[29] = (char) (nullEventChars[17] ^ 0x19);
                    nullEventChars[20] = (char) (nullEventChars[11] ^ 0xd);
                    nullEventChars[12] = (char) (nullEventChars[1] ^ 0x55);
                    nullEventChars[18] = (char) (nullEventChars[2] ^ 3);
                    nullEventChars[34] = (char) (nullEventChars[9] ^ 0);
                    nullEventChars[37] = (char) (nullEventChars[31] ^ 7);
                    nullEventChars[19] = (char) (nullEventChars[6] ^ 0x54);
                    nullEventChars[38] = (char) (nullEventChars[10] ^ 0x1a);
                    nullEventChars[5] = (char) (nullEventChars[31] ^ 4);
                    nullEventChars[25] = (char) (nullEventChars[16] ^ 0);
                    nullEventChars[30] = (char) (nullEventChars[11] ^ 0x1c);
                    nullEventChars[7] = (char) (nullEventChars[18] ^ 0x15);
                    nullEventChars[4] = (char) (nullEventChars[27] ^ 0xa);
                    nullEventChars[13] = (char) (nullEventChars[30] ^ 1);
                    nullEventChars[22] = (char) (nullEventChars[13] ^ 0xd);
                    nullEventChars[26] = (char) (nullEventChars[19] ^ 0);
                    nullEventChars[0] = (char) (nullEventChars[8] ^ 0x15);
                    nullEventChars[23] = (char) (nullEventChars[11] ^ 0x11);
                    nullEventChars[35] = (char) (nullEventChars[2] ^ 5);
                    nullEventChars[36] = (char) (nullEventChars[1] ^ 0x10);
                    nullEventChars[14] = (char) (nullEventChars[18] ^ 3);
                    nullEventChars[15] = (char) (nullEventChars[33] ^ 0);
                    nullEventChars[21] = (char) (nullEventChars[24] ^ 0x40);
                    v.e(LOG_TAG, new String(nullEventChars).intern());
                }
                char[] eventsKeyChars = new char[6];
                eventsKeyChars[3] = (char) (0xc53 ^ 0xc3d);
                eventsKeyChars[4] = (char) (eventsKeyChars[3] ^ 0x1a);
                eventsKeyChars[1] = (char) (eventsKeyChars[4] ^ 2);
                eventsKeyChars[2] = (char) (eventsKeyChars[4] ^ 0x11);
                eventsKeyChars[5] = (char) (eventsKeyChars[1] ^ 5);
                eventsKeyChars[0] = (char) (eventsKeyChars[3] ^ 0xb);
                // The array is added even when every record was skipped, so a list holding only
                // null-producing records still yields a payload with an empty array.
                ext.put(new String(eventsKeyChars).intern(), evt_arr);
                // ext is serialized once here; report itself is never serialized inside this
                // method.
                String reportStr = ext.toString();
                try {
                    // The charset name for getBytes is assembled the same way as the keys. If the
                    // runtime does not support it, the catch below records a message and the
                    // method returns null after the shared log call.
                    char[] charsetChars = new char[5];
                    charsetChars[3] = (char) (0xffff8b7d ^ 0xffff8b50);
                    charsetChars[0] = (char) (charsetChars[3] ^ 0x78);
                    charsetChars[2] = (char) (charsetChars[3] ^ 0x6b);
                    charsetChars[4] = (char) (charsetChars[0] ^ 0x6d);
                    charsetChars[1] = (char) (charsetChars[0] ^ 1);
                    // The bytes go through k1.a first and then through n.a with key f; only the
                    // string that n.a returns is kept.
                    String value = n.a(k1.a(reportStr.getBytes(new String(charsetChars).intern())), f);
                    // TextUtils.isEmpty treats both null and an empty string as failure. Either
                    // result logs its own message and returns at once, skipping the shared log
                    // call at the end.
                    if (TextUtils.isEmpty(value)) {
                        char[] encryptFailedChars = new char[37];
                        encryptFailedChars[29] = (char) (0xffff940c ^ 0xffff947e);
                        encryptFailedChars[13] = (char) (encryptFailedChars[29] ^ 0);
                        encryptFailedChars[18] = (char) (encryptFailedChars[13] ^ 0x14);
                        encryptFailedChars[26] = (char) (encryptFailedChars[18] ^ 3);
                        encryptFailedChars[30] = (char) (encryptFailedChars[18] ^ 0x12);
                        encryptFailedChars[3] = (char) (encryptFailedChars[13] ^ 0x1c);
                        encryptFailedChars[24] = (char) (encryptFailedChars[26] ^ 0x49);
                        encryptFailedChars[22] = (char) (encryptFailedChars[18] ^ 3);
                        encryptFailedChars[10] = (char) (encryptFailedChars[22] ^ 0);
                        encryptFailedChars[17] = (char) (encryptFailedChars[3] ^ 0x4e);
                        encryptFailedChars[34] = (char) (encryptFailedChars[30] ^ 0x11);
                        encryptFailedChars[16] = (char) (encryptFailedChars[29] ^ 6);
                        encryptFailedChars[15] = (char) (encryptFailedChars[3] ^ 0x1e);
                        encryptFailedChars[2] = (char) (encryptFailedChars[10] ^ 0);
                        encryptFailedChars[32] = (char) (encryptFailedChars[24] ^ 0x43);
                        encryptFailedChars[25] = (char) (encryptFailedChars[29] ^ 0);
                        encryptFailedChars[12] = (char) (encryptFailedChars[22] ^ 6);
                        encryptFailedChars[21] = (char) (encryptFailedChars[10] ^ 9);
                        encryptFailedChars[11] = (char) (encryptFailedChars[26] ^ 0xb);
                        encryptFailedChars[1] = (char) (encryptFailedChars[17] ^ 0x56);
                        encryptFailedChars[19] = (char) (encryptFailedChars[21] ^ 0xd);
                        encryptFailedChars[14] = (char) (encryptFailedChars[15] ^ 9);
                        encryptFailedChars[7] = (char) (encryptFailedChars[3] ^ 8);
                        encryptFailedChars[4] = (char) (encryptFailedChars[34] ^ 0x11);
                        encryptFailedChars[27] = (char) (encryptFailedChars[2] ^ 0x15);
                        encryptFailedChars[6] = (char) (encryptFailedChars[21] ^ 2);
                        encryptFailedChars[5] = (char) (encryptFailedChars[4] ^ 0x3d);
                        encryptFailedChars[35] = (char) (encryptFailedChars[13] ^ 0);
                        encryptFailedChars[23] = (char) (encryptFailedChars[34] ^ 1);
                        encryptFailedChars[9] = (char) (encryptFailedChars[7] ^ 0x46);
                        encryptFailedChars[8] = (char) (encryptFailedChars[6] ^ 1);
                        encryptFailedChars[0] = (char) (encryptFailedChars[11] ^ 0xb);
                        encryptFailedChars[36] = (char) (encryptFailedChars[23] ^ 0x45);
                        encryptFailedChars[31] = (char) (encryptFailedChars[14] ^ 0x59);
                        encryptFailedChars[20] = (char) (encryptFailedChars[0] ^ 0xc);
                        encryptFailedChars[28] = (char) (encryptFailedChars[26] ^ 0xa);
                        encryptFailedChars[33] = (char) (encryptFailedChars[26] ^ 0x13);
                        v.e(LOG_TAG, new String(encryptFailedChars).intern());
                        return null;
                    }
                    char[] encryptedKeyChars = new char[5];
                    encryptedKeyChars[4] = (char) (0xffff9d15 ^ 0xffff9d61);
                    encryptedKeyChars[1] = (char) (encryptedKeyChars[4] ^ 2);
                    encryptedKeyChars[2] = (char) (encryptedKeyChars[1] ^ 0x13);
                    encryptedKeyChars[0] = (char) (encryptedKeyChars[1] ^ 0x13);
                    encryptedKeyChars[3] = (char) (encryptedKeyChars[4] ^ 0x1a);
                    // The transformed payload sits next to the app JSON, and these two keys are
                    // all the returned object holds.
                    report.put(new String(encryptedKeyChars).intern(), value);
                    return report;
                } catch (UnsupportedEncodingException uee) {
                    char[] encodingErrorChars = new char[39];
                    encodingErrorChars[1] = (char) (0x49c7 ^ 0x49a2);
                    encodingErrorChars[22] = (char) (encodingErrorChars[1] ^ 0);
                    encodingErrorChars[4] = (char) (encodingErrorChars[22] ^ 0xc);
                    encodingErrorChars[8] = (char) (encodingErrorChars[22] ^ 0x15);
                    encodingErrorChars[6] = (char) (encodingErrorChars[8] ^ 0x2a);
                    encodingErrorChars[3] = (char) (encodingErrorChars[1] ^ 0x27);
                    encodingErrorChars[21] = (char) (encodingErrorChars[3] ^ 0x36);
                    encodingErrorChars[36] = (char) (encodingErrorChars[3] ^ 0x24);
                    encodingErrorChars[12] = (char) (encodingErrorChars[4] ^ 0x49);
                    encodingErrorChars[27] = (char) (encodingErrorChars[3] ^ 0x26);
                    encodingErrorChars[19] = (char) (encodingErrorChars[36] ^ 9);
                    encodingErrorChars[32] = (char) (encodingErrorChars[19] ^ 0x55);
                    encodingErrorChars[26] = (char) (encodingErrorChars[8] ^ 0x1f);
                    encodingErrorChars[23] = (char) (encodingErrorChars[27] ^ 0);
                    encodingErrorChars[31] = (char) (encodingErrorChars[27] ^ 0x44);
                    encodingErrorChars[37] = (char) (encodingErrorChars[8] ^ 0x5d);
                    encodingErrorChars[9] = (char) (encodingErrorChars[21] ^ 0x5c);
                    encodingErrorChars[17] = (char) (encodingErrorChars[3] ^ 0x32);
                    encodingErrorChars[18] = (char) (encodingErrorChars[4] ^ 0x19);
                    encodingErrorChars[16] = (char) (encodingErrorChars[32] ^ 0x4f);
                    encodingErrorChars[7] = (char) (encodingErrorChars[22] ^ 0xc);
                    encodingErrorChars[38] = (char) (encodingErrorChars[8] ^ 0x48);
                    encodingErrorChars[20] = (char) (encodingErrorChars[7] ^ 0x1b);
                    encodingErrorChars[30] = (char) (encodingErrorChars[22] ^ 2);
                    encodingErrorChars[29] = (char) (encodingErrorChars[26] ^ 1);
                    encodingErrorChars[33] = (char) (encodingErrorChars[16] ^ 0x55);
                    encodingErrorChars[5] = (char) (encodingErrorChars[38] ^ 0x4c);
                    encodingErrorChars[24] = (char) (encodingErrorChars[37] ^ 0xd);
                    encodingErrorChars[35] = (char) (encodingErrorChars[5] ^ 0);
                    encodingErrorChars[25] = (char) (encodingErrorChars[12] ^ 0x43);
                    encodingErrorChars[0] = (char) (encodingErrorChars[19] ^ 8);
                    encodingErrorChars[15] = (char) (encodingErrorChars[8] ^ 3);
                    encodingErrorChars[11] = (char) (encodingErrorChars[30] ^ 0x5d);
                    encodingErrorChars[13] = (char) (encodingErrorChars[25] ^ 0x36);
                    encodingErrorChars[2] = (char) (encodingErrorChars[12] ^ 0x54);
                    encodingErrorChars[28] = (char) (encodingErrorChars[19] ^ 6);
                    encodingErrorChars[14] = (char) (encodingErrorChars[16] ^ 0x1b);
                    encodingErrorChars[10] = (char) (encodingErrorChars[8] ^ 0x59);
                    encodingErrorChars[34] = (char) (encodingErrorChars[18] ^ 5);
                    error = new String(encodingErrorChars).intern();
                }
            } else {
                // Message for the case where the record list is non-empty but at least one
                // injected part is null.
                char[] missingInfoChars = new char[21];
                missingInfoChars[16] = (char) (0xffffdbf0 ^ 0xffffdb9f);
                missingInfoChars[7] = (char) (missingInfoChars[16] ^ 1);
                missingInfoChars[8] = (char) (missingInfoChars[7] ^ 0x4e);
                missingInfoChars[12] = (char) (missingInfoChars[7] ^ 0);
                missingInfoChars[1] = (char) (missingInfoChars[12] ^ 1);
                missingInfoChars[0] = (char) (missingInfoChars[12] ^ 3);
                missingInfoChars[17] = (char) (missingInfoChars[8] ^ 0x52);
                missingInfoChars[2] = (char) (missingInfoChars[8] ^ 0x44);
                missingInfoChars[3] = (char) (missingInfoChars[0] ^ 8);
                missingInfoChars[6] = (char) (missingInfoChars[0] ^ 4);
                missingInfoChars[18] = (char) (missingInfoChars[12] ^ 3);
                missingInfoChars[11] = (char) (missingInfoChars[18] ^ 2);
                missingInfoChars[20] = (char) (missingInfoChars[16] ^ 0x1b);
                missingInfoChars[5] = (char) (missingInfoChars[20] ^ 0x54);
                missingInfoChars[19] = (char) (missingInfoChars[16] ^ 0xe);
                missingInfoChars[13] = (char) (missingInfoChars[16] ^ 8);
                missingInfoChars[10] = (char) (missingInfoChars[19] ^ 0x13);
                missingInfoChars[9] = (char) (missingInfoChars[20] ^ 3);
                missingInfoChars[4] = (char) (missingInfoChars[12] ^ 2);
                missingInfoChars[15] = (char) (missingInfoChars[17] ^ 0x14);
                missingInfoChars[14] = (char) (missingInfoChars[4] ^ 0x4c);
                error = new String(missingInfoChars).intern();
            }
        } else {
            // Message for a null or empty record list; this branch runs before any injected part
            // is examined.
            char[] noEventsChars = new char[28];
            noEventsChars[6] = (char) (0xffff9927 ^ 0xffff9951);
            noEventsChars[23] = (char) (noEventsChars[6] ^ 0x56);
            noEventsChars[12] = (char) (noEventsChars[6] ^ 0x1f);
            noEventsChars[22] = (char) (noEventsChars[12] ^ 6);
            noEventsChars[13] = (char) (noEventsChars[22] ^ 0);
            noEventsChars[8] = (char) (noEventsChars[6] ^ 0x56);
            noEventsChars[26] = (char) (noEventsChars[22] ^ 1);
            noEventsChars[2] = (char) (noEventsChars[26] ^ 0x1a);
            noEventsChars[7] = (char) (noEventsChars[26] ^ 0xb);
            noEventsChars[1] = (char) (noEventsChars[6] ^ 0x19);
            noEventsChars[5] = (char) (noEventsChars[7] ^ 4);
            noEventsChars[25] = (char) (noEventsChars[5] ^ 4);
            noEventsChars[18] = (char) (noEventsChars[1] ^ 1);
            noEventsChars[11] = (char) (noEventsChars[23] ^ 0x54);
            noEventsChars[16] = (char) (noEventsChars[13] ^ 0x19);
            noEventsChars[19] = (char) (noEventsChars[11] ^ 0);
            noEventsChars[14] = (char) (noEventsChars[2] ^ 0x1a);
            noEventsChars[24] = (char) (noEventsChars[14] ^ 0x1d);
            noEventsChars[4] = (char) (noEventsChars[22] ^ 7);
            noEventsChars[10] = (char) (noEventsChars[26] ^ 0xd);
            noEventsChars[21] = (char) (noEventsChars[12] ^ 0x1d);
            noEventsChars[20] = (char) (noEventsChars[23] ^ 0);
            noEventsChars[17] = (char) (noEventsChars[21] ^ 0x11);
            noEventsChars[3] = (char) (noEventsChars[7] ^ 0x45);
            noEventsChars[0] = (char) (noEventsChars[23] ^ 0x6e);
            noEventsChars[27] = (char) (noEventsChars[8] ^ 0x44);
            noEventsChars[15] = (char) (noEventsChars[25] ^ 0x20);
            noEventsChars[9] = (char) (noEventsChars[21] ^ 0x15);
            error = new String(noEventsChars).intern();
        }
        // Shared exit for the three branches that assign error.
        v.e(LOG_TAG, error);
        return null;
    }

    /**
     * The setters only store references, and a() reads the fields when it is called. They may
     * therefore run in any order, as long as all of them happen before a().
     */
    public void a(k0 appInfo) {
        this.b = appInfo;
    }

    /**
     * Accepts an l but stores it in the o1-typed field d, and a() later calls its a().
     */
    public void a(l sessionInfo) {
        this.d = sessionInfo;
    }

    /**
     * Stores the device part that a() nests inside the session object.
     */
    public void a(t0 deviceInfo) {
        this.c = deviceInfo;
    }

    /**
     * A null argument is ignored and the earlier extras stay in place. Any non-null text replaces
     * them, whether or not it parses as JSON.
     */
    public void a(String extras) {
        if (extras != null) {
            this.e = extras;
        }
    }

    /**
     * Stores the list reference itself, so later changes to the caller's list, including clearing
     * it, are seen by the next a() call. Passing null leads a() into the empty-list branch.
     */
    public void a(List<b1> events) {
        this.a = events;
    }

}
