/*
 * Keeps a small set of server-supplied config values in step between a remote endpoint,
 * SharedPreferences and the in-memory fields of AppContextHolder. getValidToken is the read path.
 * It looks in AppContextHolder first, falls back to SharedPreferences and decrypts with Cipher2
 * there, and returns null while queueing a background task whenever the gate value, the chosen
 * value or the refresh timing rules the data out. fetchAndApply is the network path: it posts to a
 * URL built from a tag, and on HTTP 200 passes the body to saveConfig, which writes each field to
 * SharedPreferences and then to AppContextHolder. isRefreshDue compares the stored interval and
 * last refresh time with the clock. The class has no fields, so all shared state lives in those
 * two stores, and a later read depends on an earlier save having filled them.
 */
package com.huawei.hms.hatool;

import android.content.Context;
import android.text.TextUtils;

import solretia.Cipher2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches, stores and serves the synced config values kept in SharedPreferences
 * and cached in AppContextHolder.
 */
public class ConfigSyncHelper {
    /**
     * Hands a refresh task for the given tag and token to the default executor.
     */
    private static void enqueueEvent(String tagId, String token) {
        // The task is only built and handed to the executor here. This method neither waits for it
        // nor looks at its outcome, so getValidToken can return null straight after calling it.
        ConfigRefreshTask task = new ConfigRefreshTask(tagId, token);
        // The same default executor is used for every call, so two quick misses in getValidToken
        // hand it two separate tasks; nothing here merges them.
        TaskExecutor2.getDefault().execute(task);
    }

    // Loads the sync interval and the last refresh time (cached in AppContextHolder,
    // else read from SharedPreferences). Returns true when either is missing or
    // unparsable, or when more than the interval has passed since the last refresh.
    public static boolean isRefreshDue() {
        // The cached interval is tried first. An empty value, whether never loaded or loaded as
        // blank, sends the method to SharedPreferences below, so a blank stored value is read from
        // disk again on every call.
        String configSyncInterval = AppContextHolder.getInterval();
        // The preferences file name is assembled one char at a time. The first slot assigned comes
        // from a constant XOR, and each later slot is XORed from a slot already set, so the order
        // of these assignments is part of the result. The name is built even when both values
        // later come from the cache.
        char[] PREF_FILE_CHARS = new char[10];
        PREF_FILE_CHARS[8] = (char) (0xe18 ^ 0xe55);
        PREF_FILE_CHARS[7] = (char) (PREF_FILE_CHARS[8] ^ 0x12);
        PREF_FILE_CHARS[1] = (char) (PREF_FILE_CHARS[7] ^ 0x2d);
        PREF_FILE_CHARS[5] = (char) (PREF_FILE_CHARS[7] ^ 0x3c);
        PREF_FILE_CHARS[0] = (char) (PREF_FILE_CHARS[7] ^ 0xf);
        PREF_FILE_CHARS[4] = (char) (PREF_FILE_CHARS[5] ^ 2);
        PREF_FILE_CHARS[3] = (char) (PREF_FILE_CHARS[1] ^ 4);
        PREF_FILE_CHARS[9] = (char) (PREF_FILE_CHARS[8] ^ 0x14);
        PREF_FILE_CHARS[6] = (char) (PREF_FILE_CHARS[8] ^ 0x34);
        PREF_FILE_CHARS[2] = (char) (PREF_FILE_CHARS[6] ^ 0x10);
        String PREF_FILE = new String(PREF_FILE_CHARS).intern();
        // Only a cache miss touches SharedPreferences, which keeps the common path to two
        // in-memory reads.
        if (TextUtils.isEmpty(configSyncInterval)) {
            Context c = AppContextHolder.getContext();
            // Key name for the interval entry, built the same way, slot by slot from a seed, each
            // step reading a slot assigned before it.
            char[] PREF_KEY_CHARS = new char[24];
            PREF_KEY_CHARS[15] = (char) (0xfffff660 ^ 0xfffff63f);
            PREF_KEY_CHARS[6] = (char) (PREF_KEY_CHARS[15] ^ 0);
            PREF_KEY_CHARS[20] = (char) (PREF_KEY_CHARS[15] ^ 0x2d);
            PREF_KEY_CHARS[7] = (char) (PREF_KEY_CHARS[20] ^ 0x19);
            PREF_KEY_CHARS[14] = (char) (PREF_KEY_CHARS[15] ^ 0x3a);
            PREF_KEY_CHARS[21] = (char) (PREF_KEY_CHARS[6] ^ 0x29);
            PREF_KEY_CHARS[11] = (char) (PREF_KEY_CHARS[15] ^ 0x2b);
            PREF_KEY_CHARS[8] = (char) (PREF_KEY_CHARS[7] ^ 0xe);
            PREF_KEY_CHARS[1] = (char) (PREF_KEY_CHARS[8] ^ 0x10);
            PREF_KEY_CHARS[17] = (char) (PREF_KEY_CHARS[21] ^ 0x18);
            PREF_KEY_CHARS[9] = (char) (PREF_KEY_CHARS[8] ^ 0x1c);
            PREF_KEY_CHARS[23] = (char) (PREF_KEY_CHARS[20] ^ 0x1e);
            PREF_KEY_CHARS[18] = (char) (PREF_KEY_CHARS[9] ^ 0xd);
            PREF_KEY_CHARS[13] = (char) (PREF_KEY_CHARS[8] ^ 8);
            PREF_KEY_CHARS[16] = (char) (PREF_KEY_CHARS[21] ^ 0x1f);
            PREF_KEY_CHARS[12] = (char) (PREF_KEY_CHARS[21] ^ 0x1f);
            PREF_KEY_CHARS[22] = (char) (PREF_KEY_CHARS[6] ^ 0x3e);
            PREF_KEY_CHARS[4] = (char) (PREF_KEY_CHARS[15] ^ 0x36);
            PREF_KEY_CHARS[2] = (char) (PREF_KEY_CHARS[12] ^ 0xb);
            PREF_KEY_CHARS[5] = (char) (PREF_KEY_CHARS[11] ^ 0x17);
            PREF_KEY_CHARS[10] = (char) (PREF_KEY_CHARS[1] ^ 0x2a);
            PREF_KEY_CHARS[3] = (char) (PREF_KEY_CHARS[5] ^ 0xf);
            PREF_KEY_CHARS[19] = (char) (PREF_KEY_CHARS[18] ^ 0x11);
            PREF_KEY_CHARS[0] = (char) (PREF_KEY_CHARS[19] ^ 0x15);
            // getString falls back to "" when the key is absent, and that result is cached as it
            // is. A missing interval therefore stays empty and leads to a true result further
            // down.
            configSyncInterval = SharedPrefsHelper.getString(c, PREF_FILE, new String(PREF_KEY_CHARS).intern(), "");
            AppContextHolder.setInterval(configSyncInterval);
        }

        // The last refresh time uses the same cache-then-preferences pattern. saveConfig writes
        // its refresh time as the decimal text of System.currentTimeMillis, which is the form
        // parsed below.
        String lastRefreshTime = AppContextHolder.getLastRefreshTime();
        if (TextUtils.isEmpty(lastRefreshTime)) {
            Context c = AppContextHolder.getContext();
            char[] PREF_KEY_CHARS = new char[20];
            PREF_KEY_CHARS[12] = (char) (0xffffc2af ^ 0xffffc2c6);
            PREF_KEY_CHARS[13] = (char) (PREF_KEY_CHARS[12] ^ 4);
            PREF_KEY_CHARS[6] = (char) (PREF_KEY_CHARS[13] ^ 0x32);
            PREF_KEY_CHARS[15] = (char) (PREF_KEY_CHARS[6] ^ 0);
            PREF_KEY_CHARS[1] = (char) (PREF_KEY_CHARS[13] ^ 0x18);
            PREF_KEY_CHARS[10] = (char) (PREF_KEY_CHARS[15] ^ 0);
            PREF_KEY_CHARS[19] = (char) (PREF_KEY_CHARS[6] ^ 0x2b);
            PREF_KEY_CHARS[2] = (char) (PREF_KEY_CHARS[19] ^ 0x16);
            PREF_KEY_CHARS[9] = (char) (PREF_KEY_CHARS[13] ^ 0x14);
            PREF_KEY_CHARS[14] = (char) (PREF_KEY_CHARS[19] ^ 0x11);
            PREF_KEY_CHARS[7] = (char) (PREF_KEY_CHARS[13] ^ 6);
            PREF_KEY_CHARS[17] = (char) (PREF_KEY_CHARS[15] ^ 0x3e);
            PREF_KEY_CHARS[8] = (char) (PREF_KEY_CHARS[17] ^ 4);
            PREF_KEY_CHARS[5] = (char) (PREF_KEY_CHARS[14] ^ 6);
            PREF_KEY_CHARS[0] = (char) (PREF_KEY_CHARS[1] ^ 5);
            PREF_KEY_CHARS[11] = (char) (PREF_KEY_CHARS[5] ^ 0x17);
            PREF_KEY_CHARS[4] = (char) (PREF_KEY_CHARS[1] ^ 0x1c);
            PREF_KEY_CHARS[16] = (char) (PREF_KEY_CHARS[13] ^ 1);
            PREF_KEY_CHARS[18] = (char) (PREF_KEY_CHARS[15] ^ 0x2c);
            PREF_KEY_CHARS[3] = (char) (PREF_KEY_CHARS[19] ^ 0x18);
            // As with the interval, an absent entry yields "" and that empty string is cached, so
            // the next call reads preferences again.
            lastRefreshTime = SharedPrefsHelper.getString(c, PREF_FILE, new String(PREF_KEY_CHARS).intern(), "");
            AppContextHolder.setLastRefreshTime(lastRefreshTime);
        }

        // If either value is empty, no complete sync has been recorded. The method then reports a
        // refresh as due without trying to parse anything.
        if (TextUtils.isEmpty(configSyncInterval) || TextUtils.isEmpty(lastRefreshTime)) {
            return true;
        }
        try {
            // The interval is parsed as an int and compared with a difference of millisecond
            // timestamps, so it counts milliseconds. Values above Integer.MAX_VALUE, signs or
            // spaces in the wrong place, or non-digits throw NumberFormatException and end up in
            // the catch.
            int interval = Integer.parseInt(configSyncInterval);
            long lastTime = Long.parseLong(lastRefreshTime);
            long currentTime = System.currentTimeMillis();
            // The comparison is strict. With lastTime 1,000,000 and interval 3,600,000, a
            // currentTime of 4,600,000 gives a difference equal to the interval and the result is
            // false; at 4,600,001 it becomes true. A clock that has moved back before lastTime
            // gives a negative difference, and with a positive interval the result is false.
            return currentTime - lastTime > interval;
        } catch (NumberFormatException e) {
            // Unparsable stored values are logged with the exception message appended to a fixed
            // prefix. The method still returns true, so getValidToken withholds the value and
            // queues a new fetch that can overwrite them.
            char[] EX_PREFIX_CHARS = new char[40];
            EX_PREFIX_CHARS[4] = (char) (0x79d3 ^ 0x79b8);
            EX_PREFIX_CHARS[23] = (char) (EX_PREFIX_CHARS[4] ^ 0x2d);
            EX_PREFIX_CHARS[29] = (char) (EX_PREFIX_CHARS[23] ^ 3);
            EX_PREFIX_CHARS[36] = (char) (EX_PREFIX_CHARS[4] ^ 4);
            EX_PREFIX_CHARS[37] = (char) (EX_PREFIX_CHARS[36] ^ 1);
            EX_PREFIX_CHARS[5] = (char) (EX_PREFIX_CHARS[4] ^ 0x28);
            EX_PREFIX_CHARS[20] = (char) (EX_PREFIX_CHARS[36] ^ 0xd);
            EX_PREFIX_CHARS[13] = (char) (EX_PREFIX_CHARS[20] ^ 0x29);
            EX_PREFIX_CHARS[28] = (char) (EX_PREFIX_CHARS[36] ^ 0x1b);
            EX_PREFIX_CHARS[9] = (char) (EX_PREFIX_CHARS[23] ^ 0x23);
            EX_PREFIX_CHARS[8] = (char) (EX_PREFIX_CHARS[29] ^ 0x2d);
            EX_PREFIX_CHARS[24] = (char) (EX_PREFIX_CHARS[23] ^ 0x29);
            EX_PREFIX_CHARS[14] = (char) (EX_PREFIX_CHARS[20] ^ 7);
            EX_PREFIX_CHARS[38] = (char) (EX_PREFIX_CHARS[9] ^ 0x45);
            EX_PREFIX_CHARS[12] = (char) (EX_PREFIX_CHARS[24] ^ 0xd);
            EX_PREFIX_CHARS[31] = (char) (EX_PREFIX_CHARS[38] ^ 0x43);
            EX_PREFIX_CHARS[2] = (char) (EX_PREFIX_CHARS[29] ^ 0x20);
            EX_PREFIX_CHARS[27] = (char) (EX_PREFIX_CHARS[24] ^ 0xe);
            EX_PREFIX_CHARS[10] = (char) (EX_PREFIX_CHARS[36] ^ 0x3f);
            EX_PREFIX_CHARS[35] = (char) (EX_PREFIX_CHARS[29] ^ 0x2c);
            EX_PREFIX_CHARS[22] = (char) (EX_PREFIX_CHARS[37] ^ 0x1c);
            EX_PREFIX_CHARS[39] = (char) (EX_PREFIX_CHARS[36] ^ 0x55);
            EX_PREFIX_CHARS[15] = (char) (EX_PREFIX_CHARS[37] ^ 0x17);
            EX_PREFIX_CHARS[19] = (char) (EX_PREFIX_CHARS[9] ^ 8);
            EX_PREFIX_CHARS[11] = (char) (EX_PREFIX_CHARS[39] ^ 0x4f);
            EX_PREFIX_CHARS[16] = (char) (EX_PREFIX_CHARS[15] ^ 0x59);
            EX_PREFIX_CHARS[6] = (char) (EX_PREFIX_CHARS[5] ^ 0x22);
            EX_PREFIX_CHARS[3] = (char) (EX_PREFIX_CHARS[10] ^ 0x33);
            EX_PREFIX_CHARS[32] = (char) (EX_PREFIX_CHARS[31] ^ 6);
            EX_PREFIX_CHARS[18] = (char) (EX_PREFIX_CHARS[32] ^ 0x10);
            EX_PREFIX_CHARS[17] = (char) (EX_PREFIX_CHARS[8] ^ 0x26);
            EX_PREFIX_CHARS[33] = (char) (EX_PREFIX_CHARS[3] ^ 0x13);
            EX_PREFIX_CHARS[30] = (char) (EX_PREFIX_CHARS[28] ^ 0xc);
            EX_PREFIX_CHARS[1] = (char) (EX_PREFIX_CHARS[36] ^ 7);
            EX_PREFIX_CHARS[34] = (char) (EX_PREFIX_CHARS[12] ^ 0x16);
            EX_PREFIX_CHARS[25] = (char) (EX_PREFIX_CHARS[12] ^ 0x10);
            EX_PREFIX_CHARS[21] = (char) (EX_PREFIX_CHARS[38] ^ 0x45);
            EX_PREFIX_CHARS[26] = (char) (EX_PREFIX_CHARS[20] ^ 0xf);
            EX_PREFIX_CHARS[7] = (char) (EX_PREFIX_CHARS[15] ^ 0x1a);
            EX_PREFIX_CHARS[0] = (char) (EX_PREFIX_CHARS[19] ^ 0xe);
            String EX_PREFIX = new String(EX_PREFIX_CHARS).intern();
            String exMsg = EX_PREFIX + e.getMessage();
            // The log tag is built locally within this catch block; fetchAndApply and saveConfig
            // build their own.
            char[] TAG_CHARS = new char[12];
            TAG_CHARS[3] = (char) (0xa60 ^ 0xa30);
            TAG_CHARS[4] = (char) (TAG_CHARS[3] ^ 0x25);
            TAG_CHARS[11] = (char) (TAG_CHARS[3] ^ 0x29);
            TAG_CHARS[0] = (char) (TAG_CHARS[4] ^ 0x32);
            TAG_CHARS[1] = (char) (TAG_CHARS[3] ^ 0x35);
            TAG_CHARS[2] = (char) (TAG_CHARS[11] ^ 0xd);
            TAG_CHARS[7] = (char) (TAG_CHARS[1] ^ 0xc);
            TAG_CHARS[8] = (char) (TAG_CHARS[7] ^ 0xa);
            TAG_CHARS[5] = (char) (TAG_CHARS[1] ^ 7);
            TAG_CHARS[6] = (char) (TAG_CHARS[2] ^ 0x18);
            TAG_CHARS[10] = (char) (TAG_CHARS[6] ^ 9);
            TAG_CHARS[9] = (char) (TAG_CHARS[5] ^ 0x29);
            String TAG = new String(TAG_CHARS).intern();
            Logger2.e(TAG, exMsg);
            // Returning true ties a malformed interval or time to a new fetch rather than to
            // serving data that never expires.
            return true;
        }
    }

    // Requests the config for the given tag and token with an empty POST body and
    // hands a successful (HTTP 200), non-empty response to saveConfig. Failures
    // are only logged.
    public static void fetchAndApply(String tagId, String token) {
        // The log tag is built once at the top because the exception, null-response and bad-status
        // branches below all log under it.
        char[] TAG_CHARS = new char[12];
        TAG_CHARS[7] = (char) (0x4096 ^ 0x40ff);
        TAG_CHARS[2] = (char) (TAG_CHARS[7] ^ 0x1d);
        TAG_CHARS[3] = (char) (TAG_CHARS[2] ^ 0x24);
        TAG_CHARS[10] = (char) (TAG_CHARS[2] ^ 0x11);
        TAG_CHARS[8] = (char) (TAG_CHARS[3] ^ 0x33);
        TAG_CHARS[1] = (char) (TAG_CHARS[3] ^ 0x35);
        TAG_CHARS[9] = (char) (TAG_CHARS[1] ^ 0x2e);
        TAG_CHARS[6] = (char) (TAG_CHARS[7] ^ 5);
        TAG_CHARS[4] = (char) (TAG_CHARS[10] ^ 0x10);
        TAG_CHARS[11] = (char) (TAG_CHARS[8] ^ 0x1a);
        TAG_CHARS[5] = (char) (TAG_CHARS[6] ^ 0xe);
        TAG_CHARS[0] = (char) (TAG_CHARS[5] ^ 0x25);
        String TAG = new String(TAG_CHARS).intern();
        // ConfigAccessor.getTag turns the tag id and token into the name that is put into the URL
        // below. The same pair of arguments therefore always leads to the same request path, given
        // the same accessor result.
        String configName = ConfigAccessor.getTag(tagId, token);
        // The URL template is assembled char by char. Each slot after the first depends on one
        // assigned earlier, so reordering these lines changes the text.
        char[] URL_CHARS = new char[28];
        URL_CHARS[0] = (char) (0xffffc77e ^ 0xffffc705);
        URL_CHARS[2] = (char) (URL_CHARS[0] ^ 9);
        URL_CHARS[26] = (char) (URL_CHARS[2] ^ 0x4f);
        URL_CHARS[1] = (char) (URL_CHARS[2] ^ 7);
        URL_CHARS[19] = (char) (URL_CHARS[26] ^ 0x56);
        URL_CHARS[23] = (char) (URL_CHARS[26] ^ 0x44);
        URL_CHARS[27] = (char) (URL_CHARS[19] ^ 0x5f);
        URL_CHARS[15] = (char) (URL_CHARS[0] ^ 0x30);
        URL_CHARS[22] = (char) (URL_CHARS[15] ^ 0x3f);
        URL_CHARS[13] = (char) (URL_CHARS[22] ^ 0x1d);
        URL_CHARS[7] = (char) (URL_CHARS[23] ^ 0x1c);
        URL_CHARS[9] = (char) (URL_CHARS[26] ^ 0x6d);
        URL_CHARS[5] = (char) (URL_CHARS[22] ^ 0x5b);
        URL_CHARS[14] = (char) (URL_CHARS[15] ^ 0x28);
        URL_CHARS[6] = (char) (URL_CHARS[22] ^ 0x13);
        URL_CHARS[18] = (char) (URL_CHARS[14] ^ 0x5c);
        URL_CHARS[4] = (char) (URL_CHARS[15] ^ 0x36);
        URL_CHARS[3] = (char) (URL_CHARS[0] ^ 0x17);
        URL_CHARS[12] = (char) (URL_CHARS[13] ^ 5);
        URL_CHARS[8] = (char) (URL_CHARS[18] ^ 0x4b);
        URL_CHARS[24] = (char) (URL_CHARS[0] ^ 0xb);
        URL_CHARS[11] = (char) (URL_CHARS[18] ^ 0x5d);
        URL_CHARS[25] = (char) (URL_CHARS[13] ^ 0xc);
        URL_CHARS[20] = (char) (URL_CHARS[5] ^ 0x4a);
        URL_CHARS[17] = (char) (URL_CHARS[15] ^ 0x32);
        URL_CHARS[10] = (char) (URL_CHARS[23] ^ 0xc);
        URL_CHARS[21] = (char) (URL_CHARS[6] ^ 0x1e);
        URL_CHARS[16] = (char) (URL_CHARS[9] ^ 0x35);
        String URL_TEMPLATE = new String(URL_CHARS).intern();
        // The placeholder is built the same way. It marks where the config name goes in the
        // template.
        char[] PLACEHOLDER_CHARS = new char[5];
        PLACEHOLDER_CHARS[3] = (char) (0xffff89e5 ^ 0xffff8989);
        PLACEHOLDER_CHARS[1] = (char) (PLACEHOLDER_CHARS[3] ^ 0x19);
        PLACEHOLDER_CHARS[4] = (char) (PLACEHOLDER_CHARS[1] ^ 8);
        PLACEHOLDER_CHARS[2] = (char) (PLACEHOLDER_CHARS[4] ^ 0xf);
        PLACEHOLDER_CHARS[0] = (char) (PLACEHOLDER_CHARS[1] ^ 0xe);
        String PLACEHOLDER = new String(PLACEHOLDER_CHARS).intern();
        // String.replace substitutes every occurrence of the placeholder, not only the first, and
        // gives back the template unchanged if the placeholder does not occur in it.
        String url = URL_TEMPLATE.replace(PLACEHOLDER, configName);
        // The auth token is taken from AppContextHolder as it stands at call time and goes into
        // the one request header as it is, even when empty.
        String authToken = AppContextHolder.getAuthToken();

        // A fresh map is made per call. Only one entry is added: the header name built below,
        // mapped to the auth token.
        Map<String, String> headers = new HashMap<>();
        char[] AUTH_HEADER_CHARS = new char[6];
        AUTH_HEADER_CHARS[4] = (char) (0xffffc1da ^ 0xffffc193);
        AUTH_HEADER_CHARS[2] = (char) (AUTH_HEADER_CHARS[4] ^ 0x39);
        AUTH_HEADER_CHARS[0] = (char) (AUTH_HEADER_CHARS[2] ^ 0x31);
        AUTH_HEADER_CHARS[1] = (char) (AUTH_HEADER_CHARS[2] ^ 0);
        AUTH_HEADER_CHARS[3] = (char) (AUTH_HEADER_CHARS[0] ^ 0x6c);
        AUTH_HEADER_CHARS[5] = (char) (AUTH_HEADER_CHARS[2] ^ 0x14);
        String authHeaderName = new String(AUTH_HEADER_CHARS).intern();
        headers.put(authHeaderName, authToken);
        // response starts as null, so the single null test further down covers both a post that
        // threw and one that returned null.
        HttpResponse response = null;
        try {
            // The body is an empty byte array. The request carries its data only in the URL and
            // the one header.
            response = HttpSender.post(url, new byte[0], headers);
        } catch (Exception e) {
            char[] FETCH_EX_CHARS = new char[31];
            FETCH_EX_CHARS[25] = (char) (0xffffdd22 ^ 0xffffdd56);
            FETCH_EX_CHARS[15] = (char) (FETCH_EX_CHARS[25] ^ 0x1b);
            FETCH_EX_CHARS[24] = (char) (FETCH_EX_CHARS[25] ^ 4);
            FETCH_EX_CHARS[6] = (char) (FETCH_EX_CHARS[25] ^ 0x16);
            FETCH_EX_CHARS[27] = (char) (FETCH_EX_CHARS[6] ^ 0xd);
            FETCH_EX_CHARS[5] = (char) (FETCH_EX_CHARS[24] ^ 5);
            FETCH_EX_CHARS[13] = (char) (FETCH_EX_CHARS[27] ^ 0x1c);
            FETCH_EX_CHARS[16] = (char) (FETCH_EX_CHARS[15] ^ 1);
            FETCH_EX_CHARS[4] = (char) (FETCH_EX_CHARS[16] ^ 0x1e);
            FETCH_EX_CHARS[2] = (char) (FETCH_EX_CHARS[16] ^ 0x1a);
            FETCH_EX_CHARS[9] = (char) (FETCH_EX_CHARS[6] ^ 0x1b);
            FETCH_EX_CHARS[3] = (char) (FETCH_EX_CHARS[25] ^ 0x54);
            FETCH_EX_CHARS[23] = (char) (FETCH_EX_CHARS[5] ^ 0x10);
            FETCH_EX_CHARS[30] = (char) (FETCH_EX_CHARS[3] ^ 0x1a);
            FETCH_EX_CHARS[12] = (char) (FETCH_EX_CHARS[9] ^ 0x1c);
            FETCH_EX_CHARS[17] = (char) (FETCH_EX_CHARS[4] ^ 3);
            FETCH_EX_CHARS[8] = (char) (FETCH_EX_CHARS[2] ^ 0x11);
            FETCH_EX_CHARS[21] = (char) (FETCH_EX_CHARS[8] ^ 0x1d);
            FETCH_EX_CHARS[28] = (char) (FETCH_EX_CHARS[5] ^ 0x1b);
            FETCH_EX_CHARS[18] = (char) (FETCH_EX_CHARS[21] ^ 0x1d);
            FETCH_EX_CHARS[1] = (char) (FETCH_EX_CHARS[6] ^ 7);
            FETCH_EX_CHARS[26] = (char) (FETCH_EX_CHARS[16] ^ 7);
            FETCH_EX_CHARS[20] = (char) (FETCH_EX_CHARS[2] ^ 0x31);
            FETCH_EX_CHARS[29] = (char) (FETCH_EX_CHARS[26] ^ 0x49);
            FETCH_EX_CHARS[7] = (char) (FETCH_EX_CHARS[18] ^ 0x2e);
            FETCH_EX_CHARS[0] = (char) (FETCH_EX_CHARS[23] ^ 2);
            FETCH_EX_CHARS[22] = (char) (FETCH_EX_CHARS[21] ^ 0x1b);
            FETCH_EX_CHARS[10] = (char) (FETCH_EX_CHARS[22] ^ 0x43);
            FETCH_EX_CHARS[11] = (char) (FETCH_EX_CHARS[15] ^ 0x1d);
            FETCH_EX_CHARS[14] = (char) (FETCH_EX_CHARS[6] ^ 0x12);
            FETCH_EX_CHARS[19] = (char) (FETCH_EX_CHARS[23] ^ 0x45);
            String FETCH_EX_PREFIX = new String(FETCH_EX_CHARS).intern();
            String excMsg = FETCH_EX_PREFIX + e.getMessage();
            Logger2.e(TAG, excMsg);
        }
        // A null response ends the attempt. Nothing is saved, so the stored values and refresh
        // time stay as they were and getValidToken keeps returning null while a refresh is due.
        if (response == null) {
            char[] NULL_RESP_CHARS = new char[27];
            NULL_RESP_CHARS[19] = (char) (0x181e ^ 0x183e);
            NULL_RESP_CHARS[22] = (char) (NULL_RESP_CHARS[19] ^ 0);
            NULL_RESP_CHARS[25] = (char) (NULL_RESP_CHARS[22] ^ 0x4c);
            NULL_RESP_CHARS[12] = (char) (NULL_RESP_CHARS[19] ^ 0x45);
            NULL_RESP_CHARS[4] = (char) (NULL_RESP_CHARS[25] ^ 0x1c);
            NULL_RESP_CHARS[17] = (char) (NULL_RESP_CHARS[4] ^ 3);
            NULL_RESP_CHARS[26] = (char) (NULL_RESP_CHARS[19] ^ 0x4c);
            NULL_RESP_CHARS[24] = (char) (NULL_RESP_CHARS[22] ^ 0x55);
            NULL_RESP_CHARS[16] = (char) (NULL_RESP_CHARS[24] ^ 0x1b);
            NULL_RESP_CHARS[14] = (char) (NULL_RESP_CHARS[26] ^ 0x1c);
            NULL_RESP_CHARS[15] = (char) (NULL_RESP_CHARS[14] ^ 0x1f);
            NULL_RESP_CHARS[7] = (char) (NULL_RESP_CHARS[19] ^ 0x6b);
            NULL_RESP_CHARS[8] = (char) (NULL_RESP_CHARS[15] ^ 0xa);
            NULL_RESP_CHARS[13] = (char) (NULL_RESP_CHARS[19] ^ 0x53);
            NULL_RESP_CHARS[1] = (char) (NULL_RESP_CHARS[15] ^ 0xa);
            NULL_RESP_CHARS[10] = (char) (NULL_RESP_CHARS[4] ^ 0x50);
            NULL_RESP_CHARS[11] = (char) (NULL_RESP_CHARS[14] ^ 2);
            NULL_RESP_CHARS[20] = (char) (NULL_RESP_CHARS[4] ^ 0x19);
            NULL_RESP_CHARS[6] = (char) (NULL_RESP_CHARS[25] ^ 0xe);
            NULL_RESP_CHARS[23] = (char) (NULL_RESP_CHARS[8] ^ 0xb);
            NULL_RESP_CHARS[18] = (char) (NULL_RESP_CHARS[24] ^ 0x10);
            NULL_RESP_CHARS[2] = (char) (NULL_RESP_CHARS[10] ^ 0x54);
            NULL_RESP_CHARS[3] = (char) (NULL_RESP_CHARS[16] ^ 0x4e);
            NULL_RESP_CHARS[21] = (char) (NULL_RESP_CHARS[18] ^ 0x16);
            NULL_RESP_CHARS[9] = (char) (NULL_RESP_CHARS[23] ^ 0x17);
            NULL_RESP_CHARS[5] = (char) (NULL_RESP_CHARS[21] ^ 6);
            NULL_RESP_CHARS[0] = (char) (NULL_RESP_CHARS[5] ^ 0x12);
            String NULL_RESPONSE_MSG = new String(NULL_RESP_CHARS).intern();
            Logger2.e(TAG, NULL_RESPONSE_MSG);
            return;
        }
        int code = response.getCode();
        // Only exactly 200 counts as success. 201, 204 or any redirect status is logged with the
        // numeric code appended to the message and then dropped.
        if (code != 200) {
            char[] BAD_STATUS_CHARS = new char[26];
            BAD_STATUS_CHARS[10] = (char) (0xffffca2b ^ 0xffffca0b);
            BAD_STATUS_CHARS[9] = (char) (BAD_STATUS_CHARS[10] ^ 0x59);
            BAD_STATUS_CHARS[25] = (char) (BAD_STATUS_CHARS[10] ^ 0x1a);
            BAD_STATUS_CHARS[6] = (char) (BAD_STATUS_CHARS[10] ^ 0x42);
            BAD_STATUS_CHARS[24] = (char) (BAD_STATUS_CHARS[10] ^ 0);
            BAD_STATUS_CHARS[15] = (char) (BAD_STATUS_CHARS[9] ^ 0x59);
            BAD_STATUS_CHARS[2] = (char) (BAD_STATUS_CHARS[9] ^ 0xd);
            BAD_STATUS_CHARS[5] = (char) (BAD_STATUS_CHARS[2] ^ 1);
            BAD_STATUS_CHARS[19] = (char) (BAD_STATUS_CHARS[9] ^ 9);
            BAD_STATUS_CHARS[0] = (char) (BAD_STATUS_CHARS[24] ^ 0x47);
            BAD_STATUS_CHARS[20] = (char) (BAD_STATUS_CHARS[25] ^ 0x79);
            BAD_STATUS_CHARS[13] = (char) (BAD_STATUS_CHARS[2] ^ 0x1d);
            BAD_STATUS_CHARS[21] = (char) (BAD_STATUS_CHARS[13] ^ 6);
            BAD_STATUS_CHARS[14] = (char) (BAD_STATUS_CHARS[24] ^ 0x4c);
            BAD_STATUS_CHARS[12] = (char) (BAD_STATUS_CHARS[15] ^ 0x41);
            BAD_STATUS_CHARS[16] = (char) (BAD_STATUS_CHARS[15] ^ 0x68);
            BAD_STATUS_CHARS[3] = (char) (BAD_STATUS_CHARS[16] ^ 0x68);
            BAD_STATUS_CHARS[23] = (char) (BAD_STATUS_CHARS[15] ^ 0x45);
            BAD_STATUS_CHARS[1] = (char) (BAD_STATUS_CHARS[5] ^ 0x10);
            BAD_STATUS_CHARS[7] = (char) (BAD_STATUS_CHARS[3] ^ 0x6b);
            BAD_STATUS_CHARS[8] = (char) (BAD_STATUS_CHARS[13] ^ 0xc);
            BAD_STATUS_CHARS[11] = (char) (BAD_STATUS_CHARS[24] ^ 0x46);
            BAD_STATUS_CHARS[17] = (char) (BAD_STATUS_CHARS[12] ^ 0x15);
            BAD_STATUS_CHARS[4] = (char) (BAD_STATUS_CHARS[14] ^ 0x1c);
            BAD_STATUS_CHARS[18] = (char) (BAD_STATUS_CHARS[9] ^ 0xd);
            BAD_STATUS_CHARS[22] = (char) (BAD_STATUS_CHARS[25] ^ 0x5e);
            String BAD_STATUS_PREFIX = new String(BAD_STATUS_CHARS).intern();
            String errMsg = BAD_STATUS_PREFIX + response.getCode();
            Logger2.e(TAG, errMsg);
            return;
        }
        // TextUtils.isEmpty is true for both null and "", so an empty or missing body is skipped
        // without a log line. The refresh time is not advanced in that case either.
        String responseBody = response.getBody();
        if (!TextUtils.isEmpty(responseBody)) {
            // Parsing and storing run on the thread that called this method, after the HTTP call
            // has returned.
            saveConfig(responseBody, token);
        }
    }

    // Returns the cached config value for the token's kind (decrypted from
    // SharedPreferences when not cached). Returns null and enqueues a refresh when
    // the stored flag does not match, the value is empty or a refresh is due.
    public static String getValidToken(String tagId, String token) {
        // The gate value is read from AppContextHolder first. saveConfig fills this cache entry
        // from the third JSON field, and the flag check below decides whether any value is served
        // at all.
        String cacheToken = AppContextHolder.getCacheToken();
        // The preferences file name for this method is built again locally, char by char in
        // dependency order, rather than shared with isRefreshDue.
        char[] PREF_FILE_CHARS = new char[10];
        PREF_FILE_CHARS[7] = (char) (0xffffbe50 ^ 0xffffbe0f);
        PREF_FILE_CHARS[0] = (char) (PREF_FILE_CHARS[7] ^ 0xf);
        PREF_FILE_CHARS[3] = (char) (PREF_FILE_CHARS[0] ^ 0x26);
        PREF_FILE_CHARS[6] = (char) (PREF_FILE_CHARS[0] ^ 0x29);
        PREF_FILE_CHARS[9] = (char) (PREF_FILE_CHARS[6] ^ 0x20);
        PREF_FILE_CHARS[4] = (char) (PREF_FILE_CHARS[6] ^ 0x18);
        PREF_FILE_CHARS[2] = (char) (PREF_FILE_CHARS[3] ^ 0x1f);
        PREF_FILE_CHARS[8] = (char) (PREF_FILE_CHARS[6] ^ 0x34);
        PREF_FILE_CHARS[1] = (char) (PREF_FILE_CHARS[7] ^ 0x2d);
        PREF_FILE_CHARS[5] = (char) (PREF_FILE_CHARS[1] ^ 0x11);
        String PREF_FILE = new String(PREF_FILE_CHARS).intern();
        // On a cache miss the gate value is loaded from SharedPreferences and cached, even if it
        // comes back empty.
        if (TextUtils.isEmpty(cacheToken)) {
            Context c = AppContextHolder.getContext();
            char[] CACHE_TOKEN_CHARS = new char[18];
            CACHE_TOKEN_CHARS[8] = (char) (0x50a5 ^ 0x50c0);
            CACHE_TOKEN_CHARS[7] = (char) (CACHE_TOKEN_CHARS[8] ^ 0xe);
            CACHE_TOKEN_CHARS[4] = (char) (CACHE_TOKEN_CHARS[8] ^ 0xc);
            CACHE_TOKEN_CHARS[6] = (char) (CACHE_TOKEN_CHARS[7] ^ 0x34);
            CACHE_TOKEN_CHARS[13] = (char) (CACHE_TOKEN_CHARS[4] ^ 0x1b);
            CACHE_TOKEN_CHARS[0] = (char) (CACHE_TOKEN_CHARS[7] ^ 0x1b);
            CACHE_TOKEN_CHARS[10] = (char) (CACHE_TOKEN_CHARS[8] ^ 0x3a);
            CACHE_TOKEN_CHARS[12] = (char) (CACHE_TOKEN_CHARS[8] ^ 0);
            CACHE_TOKEN_CHARS[17] = (char) (CACHE_TOKEN_CHARS[10] ^ 0x31);
            CACHE_TOKEN_CHARS[11] = (char) (CACHE_TOKEN_CHARS[0] ^ 6);
            CACHE_TOKEN_CHARS[14] = (char) (CACHE_TOKEN_CHARS[8] ^ 0x16);
            CACHE_TOKEN_CHARS[15] = (char) (CACHE_TOKEN_CHARS[10] ^ 0x36);
            CACHE_TOKEN_CHARS[16] = (char) (CACHE_TOKEN_CHARS[13] ^ 0x1d);
            CACHE_TOKEN_CHARS[3] = (char) (CACHE_TOKEN_CHARS[10] ^ 0x33);
            CACHE_TOKEN_CHARS[5] = (char) (CACHE_TOKEN_CHARS[8] ^ 6);
            CACHE_TOKEN_CHARS[9] = (char) (CACHE_TOKEN_CHARS[16] ^ 0x16);
            CACHE_TOKEN_CHARS[1] = (char) (CACHE_TOKEN_CHARS[15] ^ 0x1c);
            CACHE_TOKEN_CHARS[2] = (char) (CACHE_TOKEN_CHARS[12] ^ 7);
            // A missing key yields "", which is cached. The comparison below then fails and a
            // refresh is queued on each call until a save supplies a matching value.
            cacheToken = SharedPrefsHelper.getString(c, PREF_FILE, new String(CACHE_TOKEN_CHARS).intern(), "");
            AppContextHolder.setCacheToken(cacheToken);
        }
        // A three-char flag built from a constant expression. The gate value must equal it exactly
        // for the read to continue.
        char[] TOKEN_FLAG_CHARS = new char[3];
        // The inner expression mixes int arithmetic and XOR. The cast to char keeps only its low
        // 16 bits.
        TOKEN_FLAG_CHARS[1] = (char) (0x12bd ^ (49 - 538300095 ^ 0xb63123e1));
        TOKEN_FLAG_CHARS[0] = (char) (TOKEN_FLAG_CHARS[1] ^ 0x1c);
        TOKEN_FLAG_CHARS[2] = (char) (TOKEN_FLAG_CHARS[0] ^ 2);
        String SO_FLAG = new String(TOKEN_FLAG_CHARS).intern();
        // Any other gate value, including empty, means the stored data is not accepted. A refresh
        // is queued and null returned before any value is decrypted, so the server reply must
        // carry the matching third field before reads can succeed.
        if (!SO_FLAG.equals(cacheToken)) {
            enqueueEvent(tagId, token);
            return null;
        }
        // A five-char flag, compared with the caller's token to choose which of the two stored
        // values to serve.
        char[] KEY_FLAG_CHARS = new char[5];
        KEY_FLAG_CHARS[4] = (char) (0xa6e ^ 0xa1a);
        KEY_FLAG_CHARS[3] = (char) (KEY_FLAG_CHARS[4] ^ 0x1a);
        KEY_FLAG_CHARS[2] = (char) (KEY_FLAG_CHARS[4] ^ 0x1d);
        KEY_FLAG_CHARS[0] = (char) (KEY_FLAG_CHARS[2] ^ 4);
        KEY_FLAG_CHARS[1] = (char) (KEY_FLAG_CHARS[2] ^ 8);
        String KEY_FLAG = new String(KEY_FLAG_CHARS).intern();
        // Calling equals on the constant means a null token selects the first value instead of
        // throwing.
        boolean useAlternateKey = KEY_FLAG.equals(token);
        // The name passed to Cipher2.decrypt. The same local string serves both branches below.
        char[] KEY_NAME_CHARS = new char[29];
        KEY_NAME_CHARS[9] = (char) (0x5b43 ^ 0x5b20);
        KEY_NAME_CHARS[22] = (char) (KEY_NAME_CHARS[9] ^ 0x3c);
        KEY_NAME_CHARS[16] = (char) (KEY_NAME_CHARS[22] ^ 0xf);
        KEY_NAME_CHARS[4] = (char) (KEY_NAME_CHARS[16] ^ 0x31);
        KEY_NAME_CHARS[20] = (char) (KEY_NAME_CHARS[22] ^ 0x36);
        KEY_NAME_CHARS[10] = (char) (KEY_NAME_CHARS[16] ^ 0x23);
        KEY_NAME_CHARS[26] = (char) (KEY_NAME_CHARS[4] ^ 0x2a);
        KEY_NAME_CHARS[11] = (char) (KEY_NAME_CHARS[22] ^ 0);
        KEY_NAME_CHARS[23] = (char) (KEY_NAME_CHARS[11] ^ 0xc);
        KEY_NAME_CHARS[3] = (char) (KEY_NAME_CHARS[4] ^ 0xf);
        KEY_NAME_CHARS[2] = (char) (KEY_NAME_CHARS[3] ^ 0x2f);
        KEY_NAME_CHARS[21] = (char) (KEY_NAME_CHARS[23] ^ 0x30);
        KEY_NAME_CHARS[8] = (char) (KEY_NAME_CHARS[3] ^ 7);
        KEY_NAME_CHARS[0] = (char) (KEY_NAME_CHARS[10] ^ 0x3b);
        KEY_NAME_CHARS[28] = (char) (KEY_NAME_CHARS[11] ^ 0x26);
        KEY_NAME_CHARS[19] = (char) (KEY_NAME_CHARS[0] ^ 0x24);
        KEY_NAME_CHARS[17] = (char) (KEY_NAME_CHARS[20] ^ 0x1c);
        KEY_NAME_CHARS[13] = (char) (KEY_NAME_CHARS[16] ^ 0x34);
        KEY_NAME_CHARS[27] = (char) (KEY_NAME_CHARS[23] ^ 0x36);
        KEY_NAME_CHARS[1] = (char) (KEY_NAME_CHARS[13] ^ 0xd);
        KEY_NAME_CHARS[24] = (char) (KEY_NAME_CHARS[23] ^ 0x23);
        KEY_NAME_CHARS[25] = (char) (KEY_NAME_CHARS[20] ^ 0x36);
        KEY_NAME_CHARS[14] = (char) (KEY_NAME_CHARS[13] ^ 0xf);
        KEY_NAME_CHARS[7] = (char) (KEY_NAME_CHARS[3] ^ 0x1a);
        KEY_NAME_CHARS[15] = (char) (KEY_NAME_CHARS[19] ^ 0x33);
        KEY_NAME_CHARS[6] = (char) (KEY_NAME_CHARS[7] ^ 0xd);
        KEY_NAME_CHARS[12] = (char) (KEY_NAME_CHARS[10] ^ 0x20);
        KEY_NAME_CHARS[5] = (char) (KEY_NAME_CHARS[7] ^ 0x18);
        KEY_NAME_CHARS[18] = (char) (KEY_NAME_CHARS[12] ^ 0x31);
        String KEY_NAME = new String(KEY_NAME_CHARS).intern();
        String key;
        // The alternate path serves the second value, which saveConfig caches from the second JSON
        // field.
        if (useAlternateKey) {
            key = AppContextHolder.getSecondValue();
            // On a cache miss, the stored text is read, decrypted and cached as plain text. An
            // empty decrypt result is cached as empty, so it is read and decrypted again on the
            // next call.
            if (TextUtils.isEmpty(key)) {
                Context c = AppContextHolder.getContext();
                char[] REF_CHARS = new char[16];
                REF_CHARS[11] = (char) (0x546f ^ 0x5402);
                REF_CHARS[0] = (char) (REF_CHARS[11] ^ 0x1d);
                REF_CHARS[6] = (char) (REF_CHARS[11] ^ 0x32);
                REF_CHARS[4] = (char) (REF_CHARS[6] ^ 0x36);
                REF_CHARS[14] = (char) (REF_CHARS[11] ^ 3);
                REF_CHARS[8] = (char) (REF_CHARS[0] ^ 0x15);
                REF_CHARS[13] = (char) (REF_CHARS[14] ^ 7);
                REF_CHARS[9] = (char) (REF_CHARS[14] ^ 0x17);
                REF_CHARS[10] = (char) (REF_CHARS[11] ^ 0x32);
                REF_CHARS[5] = (char) (REF_CHARS[8] ^ 6);
                REF_CHARS[2] = (char) (REF_CHARS[4] ^ 0xb);
                REF_CHARS[1] = (char) (REF_CHARS[4] ^ 0x1c);
                REF_CHARS[7] = (char) (REF_CHARS[13] ^ 2);
                REF_CHARS[15] = (char) (REF_CHARS[9] ^ 0xd);
                REF_CHARS[3] = (char) (REF_CHARS[8] ^ 9);
                REF_CHARS[12] = (char) (REF_CHARS[7] ^ 0xa);
                String REF_KEY = new String(REF_CHARS).intern();
                String rawKey = SharedPrefsHelper.getString(c, PREF_FILE, REF_KEY, "");
                // saveConfig passes the first two fields through Cipher2.encrypt before writing
                // them, which is why a read from preferences decrypts before caching.
                key = Cipher2.decrypt(KEY_NAME, rawKey);
                AppContextHolder.setSecondValue(key);
            }
        } else {
            // The default path, taken for every other token including null, serves the first
            // value. saveConfig caches that value from the first JSON field.
            key = AppContextHolder.getFirstValue();
            if (TextUtils.isEmpty(key)) {
                Context c = AppContextHolder.getContext();
                char[] FIRST_CHARS = new char[15];
                FIRST_CHARS[14] = (char) (0xffffd7e1 ^ 0xffffd793);
                FIRST_CHARS[11] = (char) (FIRST_CHARS[14] ^ 0x1d);
                FIRST_CHARS[13] = (char) (FIRST_CHARS[11] ^ 0xa);
                FIRST_CHARS[3] = (char) (FIRST_CHARS[11] ^ 3);
                FIRST_CHARS[0] = (char) (FIRST_CHARS[11] ^ 0x1f);
                FIRST_CHARS[2] = (char) (FIRST_CHARS[11] ^ 0xd);
                FIRST_CHARS[12] = (char) (FIRST_CHARS[2] ^ 0x12);
                FIRST_CHARS[7] = (char) (FIRST_CHARS[11] ^ 4);
                FIRST_CHARS[6] = (char) (FIRST_CHARS[0] ^ 0x2f);
                FIRST_CHARS[8] = (char) (FIRST_CHARS[13] ^ 0);
                FIRST_CHARS[10] = (char) (FIRST_CHARS[2] ^ 0x3d);
                FIRST_CHARS[5] = (char) (FIRST_CHARS[14] ^ 0x11);
                FIRST_CHARS[4] = (char) (FIRST_CHARS[13] ^ 0xc);
                FIRST_CHARS[9] = (char) (FIRST_CHARS[5] ^ 0x1a);
                FIRST_CHARS[1] = (char) (FIRST_CHARS[13] ^ 0x10);
                String FIRST_KEY = new String(FIRST_CHARS).intern();
                // An absent entry yields "", which is handed to Cipher2.decrypt as it is.
                String rawKey = SharedPrefsHelper.getString(c, PREF_FILE, FIRST_KEY, "");
                key = Cipher2.decrypt(KEY_NAME, rawKey);
                AppContextHolder.setFirstValue(key);
            }
        }
        // isEmpty short-circuits, so isRefreshDue runs only for a non-empty value. Even a good
        // cached value is withheld as null once the interval has passed, until a save stores a
        // newer refresh time.
        if (TextUtils.isEmpty(key) || isRefreshDue()) {
            // Both null returns in this method queue a task first, so a caller that receives null
            // can retry later rather than trigger the fetch itself.
            enqueueEvent(tagId, token);
            return null;
        }

        // The result is plain text, either as cached or as just decrypted.
        return key;
    }

    // Parses the config response and stores its values in SharedPreferences (the
    // first two encrypted with Cipher2) together with the current time as the last
    // refresh time, then caches the plain values in AppContextHolder.
    private static void saveConfig(String body, String token) {
        // The name given to Cipher2.encrypt for the first two fields, built slot by slot in
        // dependency order.
        char[] CIPHER_KEY_CHARS = new char[29];
        CIPHER_KEY_CHARS[16] = (char) (0x36df ^ 0x368f);
        CIPHER_KEY_CHARS[12] = (char) (CIPHER_KEY_CHARS[16] ^ 3);
        CIPHER_KEY_CHARS[20] = (char) (CIPHER_KEY_CHARS[16] ^ 0x39);
        CIPHER_KEY_CHARS[21] = (char) (CIPHER_KEY_CHARS[12] ^ 0x30);
        CIPHER_KEY_CHARS[7] = (char) (CIPHER_KEY_CHARS[21] ^ 0x17);
        CIPHER_KEY_CHARS[27] = (char) (CIPHER_KEY_CHARS[20] ^ 0xc);
        CIPHER_KEY_CHARS[14] = (char) (CIPHER_KEY_CHARS[12] ^ 0x38);
        CIPHER_KEY_CHARS[19] = (char) (CIPHER_KEY_CHARS[21] ^ 0xf);
        CIPHER_KEY_CHARS[25] = (char) (CIPHER_KEY_CHARS[7] ^ 0x2b);
        CIPHER_KEY_CHARS[5] = (char) (CIPHER_KEY_CHARS[14] ^ 7);
        CIPHER_KEY_CHARS[11] = (char) (CIPHER_KEY_CHARS[19] ^ 0x33);
        CIPHER_KEY_CHARS[17] = (char) (CIPHER_KEY_CHARS[21] ^ 0x16);
        CIPHER_KEY_CHARS[4] = (char) (CIPHER_KEY_CHARS[14] ^ 0xa);
        CIPHER_KEY_CHARS[8] = (char) (CIPHER_KEY_CHARS[20] ^ 0);
        CIPHER_KEY_CHARS[0] = (char) (CIPHER_KEY_CHARS[8] ^ 0x21);
        CIPHER_KEY_CHARS[23] = (char) (CIPHER_KEY_CHARS[14] ^ 0x38);
        CIPHER_KEY_CHARS[6] = (char) (CIPHER_KEY_CHARS[11] ^ 0x26);
        CIPHER_KEY_CHARS[1] = (char) (CIPHER_KEY_CHARS[17] ^ 0x1c);
        CIPHER_KEY_CHARS[3] = (char) (CIPHER_KEY_CHARS[5] ^ 2);
        CIPHER_KEY_CHARS[13] = (char) (CIPHER_KEY_CHARS[3] ^ 0xa);
        CIPHER_KEY_CHARS[9] = (char) (CIPHER_KEY_CHARS[0] ^ 0x2b);
        CIPHER_KEY_CHARS[2] = (char) (CIPHER_KEY_CHARS[17] ^ 0x34);
        CIPHER_KEY_CHARS[18] = (char) (CIPHER_KEY_CHARS[21] ^ 1);
        CIPHER_KEY_CHARS[26] = (char) (CIPHER_KEY_CHARS[4] ^ 0x2a);
        CIPHER_KEY_CHARS[28] = (char) (CIPHER_KEY_CHARS[23] ^ 0x2a);
        CIPHER_KEY_CHARS[10] = (char) (CIPHER_KEY_CHARS[18] ^ 0x11);
        CIPHER_KEY_CHARS[22] = (char) (CIPHER_KEY_CHARS[20] ^ 0x36);
        CIPHER_KEY_CHARS[24] = (char) (CIPHER_KEY_CHARS[5] ^ 0x1c);
        CIPHER_KEY_CHARS[15] = (char) (CIPHER_KEY_CHARS[28] ^ 0x26);
        String CIPHER_KEY_NAME = new String(CIPHER_KEY_CHARS).intern();
        // The preferences file name that each of the five writes in this method targets.
        char[] TLV_PREF_CHARS = new char[10];
        TLV_PREF_CHARS[9] = (char) (0x1d85 ^ 0x1ddc);
        TLV_PREF_CHARS[4] = (char) (TLV_PREF_CHARS[9] ^ 0x38);
        TLV_PREF_CHARS[6] = (char) (TLV_PREF_CHARS[4] ^ 0x18);
        TLV_PREF_CHARS[0] = (char) (TLV_PREF_CHARS[6] ^ 0x29);
        TLV_PREF_CHARS[2] = (char) (TLV_PREF_CHARS[0] ^ 0x39);
        TLV_PREF_CHARS[1] = (char) (TLV_PREF_CHARS[4] ^ 0x13);
        TLV_PREF_CHARS[3] = (char) (TLV_PREF_CHARS[4] ^ 0x17);
        TLV_PREF_CHARS[5] = (char) (TLV_PREF_CHARS[3] ^ 0x15);
        TLV_PREF_CHARS[7] = (char) (TLV_PREF_CHARS[6] ^ 0x26);
        TLV_PREF_CHARS[8] = (char) (TLV_PREF_CHARS[7] ^ 0x12);
        String TLV_PREF = new String(TLV_PREF_CHARS).intern();
        try {
            // In this try block only the JSONObject constructor can throw JSONException, because
            // optString never does. A malformed body is therefore rejected before anything is
            // written, and the catch leaves both stores as they were.
            JSONObject json = new JSONObject(body);
            char[] TLV1_CHARS = new char[9];
            TLV1_CHARS[5] = (char) (0x311c ^ 0x317f);
            TLV1_CHARS[8] = (char) (TLV1_CHARS[5] ^ 0x1a);
            TLV1_CHARS[6] = (char) (TLV1_CHARS[5] ^ 0x28);
            TLV1_CHARS[4] = (char) (TLV1_CHARS[8] ^ 0x10);
            TLV1_CHARS[1] = (char) (TLV1_CHARS[6] ^ 0x3e);
            TLV1_CHARS[2] = (char) (TLV1_CHARS[5] ^ 1);
            TLV1_CHARS[3] = (char) (TLV1_CHARS[1] ^ 0x19);
            TLV1_CHARS[0] = (char) (TLV1_CHARS[1] ^ 5);
            TLV1_CHARS[7] = (char) (TLV1_CHARS[1] ^ 0x10);
            String TLV1_KEY = new String(TLV1_CHARS).intern();
            // optString gives "" for an absent key and the string form for a non-string value. A
            // reply missing a field still writes an empty value for that field, which replaces the
            // old one.
            String tlv1 = json.optString(TLV1_KEY);
            char[] TLV2_CHARS = new char[11];
            TLV2_CHARS[3] = (char) (0xffffaa6b ^ 0xffffaa07);
            TLV2_CHARS[4] = (char) (TLV2_CHARS[3] ^ 5);
            TLV2_CHARS[7] = (char) (TLV2_CHARS[3] ^ 9);
            TLV2_CHARS[10] = (char) (TLV2_CHARS[4] ^ 0x24);
            TLV2_CHARS[1] = (char) (TLV2_CHARS[4] ^ 0x1c);
            TLV2_CHARS[2] = (char) (TLV2_CHARS[10] ^ 0x2f);
            TLV2_CHARS[8] = (char) (TLV2_CHARS[4] ^ 0x10);
            TLV2_CHARS[0] = (char) (TLV2_CHARS[2] ^ 0x12);
            TLV2_CHARS[5] = (char) (TLV2_CHARS[0] ^ 0x13);
            TLV2_CHARS[6] = (char) (TLV2_CHARS[5] ^ 0x28);
            TLV2_CHARS[9] = (char) (TLV2_CHARS[8] ^ 0x36);
            String TLV2_KEY = new String(TLV2_CHARS).intern();
            String tlv2 = json.optString(TLV2_KEY);
            char[] TLV3_CHARS = new char[14];
            TLV3_CHARS[13] = (char) (0xffff86d0 ^ 0xffff86be);
            TLV3_CHARS[3] = (char) (TLV3_CHARS[13] ^ 5);
            TLV3_CHARS[11] = (char) (TLV3_CHARS[3] ^ 2);
            TLV3_CHARS[9] = (char) (TLV3_CHARS[11] ^ 0x1b);
            TLV3_CHARS[10] = (char) (TLV3_CHARS[3] ^ 0x18);
            TLV3_CHARS[1] = (char) (TLV3_CHARS[11] ^ 0x1c);
            TLV3_CHARS[12] = (char) (TLV3_CHARS[3] ^ 4);
            TLV3_CHARS[0] = (char) (TLV3_CHARS[13] ^ 0x1e);
            TLV3_CHARS[8] = (char) (TLV3_CHARS[3] ^ 0xe);
            TLV3_CHARS[6] = (char) (TLV3_CHARS[8] ^ 0x3a);
            TLV3_CHARS[7] = (char) (TLV3_CHARS[9] ^ 4);
            TLV3_CHARS[4] = (char) (TLV3_CHARS[12] ^ 0xa);
            TLV3_CHARS[5] = (char) (TLV3_CHARS[12] ^ 0x16);
            TLV3_CHARS[2] = (char) (TLV3_CHARS[5] ^ 0x1b);
            String TLV3_KEY = new String(TLV3_CHARS).intern();
            // The third field is the gate value that getValidToken compares against its three-char
            // flag.
            String tlv3 = json.optString(TLV3_KEY);
            // The timestamp is taken once here, so preferences and cache get the same string.
            // Concatenating with "" produces plain decimal digits, for example 1700000000000,
            // which isRefreshDue later parses with Long.parseLong.
            long now = System.currentTimeMillis();
            String lastRefreshTime = now + "";
            char[] INTERVAL_KEY_CHARS = new char[12];
            INTERVAL_KEY_CHARS[2] = (char) (0xffff8654 ^ 0xffff8639);
            INTERVAL_KEY_CHARS[5] = (char) (INTERVAL_KEY_CHARS[2] ^ 3);
            INTERVAL_KEY_CHARS[0] = (char) (INTERVAL_KEY_CHARS[5] ^ 0x1a);
            INTERVAL_KEY_CHARS[1] = (char) (INTERVAL_KEY_CHARS[5] ^ 7);
            INTERVAL_KEY_CHARS[10] = (char) (INTERVAL_KEY_CHARS[2] ^ 0xc);
            INTERVAL_KEY_CHARS[6] = (char) (INTERVAL_KEY_CHARS[2] ^ 0x19);
            INTERVAL_KEY_CHARS[4] = (char) (INTERVAL_KEY_CHARS[1] ^ 0x20);
            INTERVAL_KEY_CHARS[9] = (char) (INTERVAL_KEY_CHARS[0] ^ 2);
            INTERVAL_KEY_CHARS[11] = (char) (INTERVAL_KEY_CHARS[5] ^ 2);
            INTERVAL_KEY_CHARS[8] = (char) (INTERVAL_KEY_CHARS[5] ^ 0x1c);
            INTERVAL_KEY_CHARS[3] = (char) (INTERVAL_KEY_CHARS[1] ^ 0xc);
            INTERVAL_KEY_CHARS[7] = (char) (INTERVAL_KEY_CHARS[2] ^ 8);
            String INTERVAL_KEY = new String(INTERVAL_KEY_CHARS).intern();
            // The interval is kept as text and parsed only inside isRefreshDue, so a non-numeric
            // value is stored as it is and later treated as a due refresh.
            String configSyncInterval = json.optString(INTERVAL_KEY);

            // The context is fetched from AppContextHolder again before each write, so each
            // putString receives whatever it holds at that moment.
            Context c = AppContextHolder.getContext();

            char[] TLV1_NAME_CHARS = new char[15];
            TLV1_NAME_CHARS[4] = (char) (0xb38 ^ 0xb51);
            TLV1_NAME_CHARS[12] = (char) (TLV1_NAME_CHARS[4] ^ 0x19);
            TLV1_NAME_CHARS[0] = (char) (TLV1_NAME_CHARS[4] ^ 0x19);
            TLV1_NAME_CHARS[11] = (char) (TLV1_NAME_CHARS[4] ^ 6);
            TLV1_NAME_CHARS[6] = (char) (TLV1_NAME_CHARS[4] ^ 0x36);
            TLV1_NAME_CHARS[8] = (char) (TLV1_NAME_CHARS[0] ^ 0x15);
            TLV1_NAME_CHARS[7] = (char) (TLV1_NAME_CHARS[4] ^ 2);
            TLV1_NAME_CHARS[2] = (char) (TLV1_NAME_CHARS[6] ^ 0x3d);
            TLV1_NAME_CHARS[5] = (char) (TLV1_NAME_CHARS[11] ^ 0xc);
            TLV1_NAME_CHARS[3] = (char) (TLV1_NAME_CHARS[6] ^ 0x33);
            TLV1_NAME_CHARS[13] = (char) (TLV1_NAME_CHARS[8] ^ 0);
            TLV1_NAME_CHARS[1] = (char) (TLV1_NAME_CHARS[3] ^ 0x19);
            TLV1_NAME_CHARS[14] = (char) (TLV1_NAME_CHARS[13] ^ 0x17);
            TLV1_NAME_CHARS[9] = (char) (TLV1_NAME_CHARS[5] ^ 0x1a);
            TLV1_NAME_CHARS[10] = (char) (TLV1_NAME_CHARS[2] ^ 0x3d);
            String TLV1_NAME = new String(TLV1_NAME_CHARS).intern();
            // The first field is stored encrypted. Its plain value reaches the cache only at the
            // end of the method.
            SharedPrefsHelper.putString(c, TLV_PREF, TLV1_NAME, Cipher2.encrypt(CIPHER_KEY_NAME, tlv1));

            c = AppContextHolder.getContext();
            char[] TLV2_NAME_CHARS = new char[16];
            TLV2_NAME_CHARS[1] = (char) (0x6d59 ^ 0x6d2c);
            TLV2_NAME_CHARS[10] = (char) (TLV2_NAME_CHARS[1] ^ 0x2a);
            TLV2_NAME_CHARS[12] = (char) (TLV2_NAME_CHARS[10] ^ 0x3e);
            TLV2_NAME_CHARS[15] = (char) (TLV2_NAME_CHARS[1] ^ 1);
            TLV2_NAME_CHARS[9] = (char) (TLV2_NAME_CHARS[10] ^ 0x26);
            TLV2_NAME_CHARS[4] = (char) (TLV2_NAME_CHARS[15] ^ 0x1d);
            TLV2_NAME_CHARS[11] = (char) (TLV2_NAME_CHARS[10] ^ 0x32);
            TLV2_NAME_CHARS[7] = (char) (TLV2_NAME_CHARS[11] ^ 6);
            TLV2_NAME_CHARS[2] = (char) (TLV2_NAME_CHARS[11] ^ 0xf);
            TLV2_NAME_CHARS[6] = (char) (TLV2_NAME_CHARS[2] ^ 0x3d);
            TLV2_NAME_CHARS[5] = (char) (TLV2_NAME_CHARS[4] ^ 0xa);
            TLV2_NAME_CHARS[3] = (char) (TLV2_NAME_CHARS[15] ^ 0x18);
            TLV2_NAME_CHARS[13] = (char) (TLV2_NAME_CHARS[15] ^ 0x1d);
            TLV2_NAME_CHARS[14] = (char) (TLV2_NAME_CHARS[4] ^ 7);
            TLV2_NAME_CHARS[8] = (char) (TLV2_NAME_CHARS[11] ^ 8);
            TLV2_NAME_CHARS[0] = (char) (TLV2_NAME_CHARS[14] ^ 0x1e);
            String TLV2_NAME = new String(TLV2_NAME_CHARS).intern();
            // The second field is stored encrypted with the same cipher name, under its own key.
            SharedPrefsHelper.putString(c, TLV_PREF, TLV2_NAME, Cipher2.encrypt(CIPHER_KEY_NAME, tlv2));

            c = AppContextHolder.getContext();
            char[] INTERVAL_NAME_CHARS = new char[24];
            INTERVAL_NAME_CHARS[16] = (char) (0xffffe42e ^ 0xffffe447);
            INTERVAL_NAME_CHARS[4] = (char) (INTERVAL_NAME_CHARS[16] ^ 0);
            INTERVAL_NAME_CHARS[23] = (char) (INTERVAL_NAME_CHARS[16] ^ 5);
            INTERVAL_NAME_CHARS[17] = (char) (INTERVAL_NAME_CHARS[23] ^ 2);
            INTERVAL_NAME_CHARS[6] = (char) (INTERVAL_NAME_CHARS[4] ^ 0x36);
            INTERVAL_NAME_CHARS[15] = (char) (INTERVAL_NAME_CHARS[16] ^ 0x36);
            INTERVAL_NAME_CHARS[14] = (char) (INTERVAL_NAME_CHARS[17] ^ 0xb);
            INTERVAL_NAME_CHARS[18] = (char) (INTERVAL_NAME_CHARS[23] ^ 0x18);
            INTERVAL_NAME_CHARS[13] = (char) (INTERVAL_NAME_CHARS[15] ^ 0x32);
            INTERVAL_NAME_CHARS[20] = (char) (INTERVAL_NAME_CHARS[13] ^ 0x1f);
            INTERVAL_NAME_CHARS[5] = (char) (INTERVAL_NAME_CHARS[14] ^ 6);
            INTERVAL_NAME_CHARS[9] = (char) (INTERVAL_NAME_CHARS[16] ^ 0x10);
            INTERVAL_NAME_CHARS[12] = (char) (INTERVAL_NAME_CHARS[18] ^ 0x1d);
            INTERVAL_NAME_CHARS[21] = (char) (INTERVAL_NAME_CHARS[14] ^ 0x13);
            INTERVAL_NAME_CHARS[10] = (char) (INTERVAL_NAME_CHARS[23] ^ 0x33);
            INTERVAL_NAME_CHARS[1] = (char) (INTERVAL_NAME_CHARS[12] ^ 0x1c);
            INTERVAL_NAME_CHARS[0] = (char) (INTERVAL_NAME_CHARS[1] ^ 5);
            INTERVAL_NAME_CHARS[7] = (char) (INTERVAL_NAME_CHARS[18] ^ 0x1f);
            INTERVAL_NAME_CHARS[19] = (char) (INTERVAL_NAME_CHARS[7] ^ 0xe);
            INTERVAL_NAME_CHARS[3] = (char) (INTERVAL_NAME_CHARS[15] ^ 0x33);
            INTERVAL_NAME_CHARS[8] = (char) (INTERVAL_NAME_CHARS[9] ^ 0x1c);
            INTERVAL_NAME_CHARS[11] = (char) (INTERVAL_NAME_CHARS[18] ^ 0);
            INTERVAL_NAME_CHARS[2] = (char) (INTERVAL_NAME_CHARS[11] ^ 0x16);
            INTERVAL_NAME_CHARS[22] = (char) (INTERVAL_NAME_CHARS[4] ^ 8);
            String INTERVAL_NAME = new String(INTERVAL_NAME_CHARS).intern();
            // The interval is written as plain text, unencrypted, so isRefreshDue can read and
            // parse it without Cipher2.
            SharedPrefsHelper.putString(c, TLV_PREF, INTERVAL_NAME, configSyncInterval);

            c = AppContextHolder.getContext();
            char[] TLV3_NAME_CHARS = new char[18];
            TLV3_NAME_CHARS[15] = (char) (0xffffeafc ^ 0xffffea95);
            TLV3_NAME_CHARS[2] = (char) (TLV3_NAME_CHARS[15] ^ 0xb);
            TLV3_NAME_CHARS[16] = (char) (TLV3_NAME_CHARS[15] ^ 6);
            TLV3_NAME_CHARS[9] = (char) (TLV3_NAME_CHARS[15] ^ 0x10);
            TLV3_NAME_CHARS[7] = (char) (TLV3_NAME_CHARS[2] ^ 9);
            TLV3_NAME_CHARS[12] = (char) (TLV3_NAME_CHARS[15] ^ 0xc);
            TLV3_NAME_CHARS[0] = (char) (TLV3_NAME_CHARS[7] ^ 0x1b);
            TLV3_NAME_CHARS[14] = (char) (TLV3_NAME_CHARS[2] ^ 0x11);
            TLV3_NAME_CHARS[5] = (char) (TLV3_NAME_CHARS[0] ^ 0x13);
            TLV3_NAME_CHARS[4] = (char) (TLV3_NAME_CHARS[5] ^ 0xa);
            TLV3_NAME_CHARS[1] = (char) (TLV3_NAME_CHARS[0] ^ 5);
            TLV3_NAME_CHARS[6] = (char) (TLV3_NAME_CHARS[9] ^ 0x26);
            TLV3_NAME_CHARS[10] = (char) (TLV3_NAME_CHARS[1] ^ 0x2a);
            TLV3_NAME_CHARS[3] = (char) (TLV3_NAME_CHARS[2] ^ 0xe);
            TLV3_NAME_CHARS[13] = (char) (TLV3_NAME_CHARS[0] ^ 2);
            TLV3_NAME_CHARS[8] = (char) (TLV3_NAME_CHARS[2] ^ 7);
            TLV3_NAME_CHARS[11] = (char) (TLV3_NAME_CHARS[4] ^ 0x1f);
            TLV3_NAME_CHARS[17] = (char) (TLV3_NAME_CHARS[14] ^ 0x1d);
            String TLV3_NAME = new String(TLV3_NAME_CHARS).intern();
            // The third field, the gate value, is written unencrypted. getValidToken compares it
            // directly against its flag with no decrypt step.
            SharedPrefsHelper.putString(c, TLV_PREF, TLV3_NAME, tlv3);

            c = AppContextHolder.getContext();
            char[] REFRESH_NAME_CHARS = new char[20];
            REFRESH_NAME_CHARS[16] = (char) (0x130a ^ 0x1366);
            REFRESH_NAME_CHARS[14] = (char) (REFRESH_NAME_CHARS[16] ^ 9);
            REFRESH_NAME_CHARS[1] = (char) (REFRESH_NAME_CHARS[16] ^ 0x19);
            REFRESH_NAME_CHARS[18] = (char) (REFRESH_NAME_CHARS[14] ^ 0x16);
            REFRESH_NAME_CHARS[11] = (char) (REFRESH_NAME_CHARS[18] ^ 7);
            REFRESH_NAME_CHARS[10] = (char) (REFRESH_NAME_CHARS[11] ^ 0x2b);
            REFRESH_NAME_CHARS[2] = (char) (REFRESH_NAME_CHARS[18] ^ 0x11);
            REFRESH_NAME_CHARS[3] = (char) (REFRESH_NAME_CHARS[11] ^ 0x18);
            REFRESH_NAME_CHARS[8] = (char) (REFRESH_NAME_CHARS[2] ^ 7);
            REFRESH_NAME_CHARS[0] = (char) (REFRESH_NAME_CHARS[3] ^ 0x1c);
            REFRESH_NAME_CHARS[19] = (char) (REFRESH_NAME_CHARS[10] ^ 0x2b);
            REFRESH_NAME_CHARS[15] = (char) (REFRESH_NAME_CHARS[1] ^ 0x2a);
            REFRESH_NAME_CHARS[17] = (char) (REFRESH_NAME_CHARS[18] ^ 0x12);
            REFRESH_NAME_CHARS[13] = (char) (REFRESH_NAME_CHARS[16] ^ 1);
            REFRESH_NAME_CHARS[12] = (char) (REFRESH_NAME_CHARS[19] ^ 0x1d);
            REFRESH_NAME_CHARS[5] = (char) (REFRESH_NAME_CHARS[15] ^ 0x3c);
            REFRESH_NAME_CHARS[4] = (char) (REFRESH_NAME_CHARS[1] ^ 0x1c);
            REFRESH_NAME_CHARS[6] = (char) (REFRESH_NAME_CHARS[13] ^ 0x32);
            REFRESH_NAME_CHARS[9] = (char) (REFRESH_NAME_CHARS[6] ^ 0x26);
            REFRESH_NAME_CHARS[7] = (char) (REFRESH_NAME_CHARS[8] ^ 0xe);
            String REFRESH_NAME = new String(REFRESH_NAME_CHARS).intern();
            // The refresh time is the last of the five preference writes.
            SharedPrefsHelper.putString(c, TLV_PREF, REFRESH_NAME, lastRefreshTime);

            // The cache is updated only after all five writes have returned, so an exception from
            // a write leaves the cache on its previous values. The setters replace the entries
            // that getValidToken and isRefreshDue read first, so their next calls use the new data
            // without touching preferences.
            AppContextHolder.setFirstValue(tlv1);
            AppContextHolder.setSecondValue(tlv2);
            AppContextHolder.setCacheToken(tlv3);
            AppContextHolder.setLastRefreshTime(lastRefreshTime);
            AppContextHolder.setInterval(configSyncInterval);
        } catch (JSONException e) {
            char[] PARSE_PREFIX = new char[37];
            PARSE_PREFIX[29] = (char) (0x1991 ^ 0x19f4);
            PARSE_PREFIX[21] = (char) (PARSE_PREFIX[29] ^ 0x45);
            PARSE_PREFIX[33] = (char) (PARSE_PREFIX[29] ^ 0xa);
            PARSE_PREFIX[3] = (char) (PARSE_PREFIX[21] ^ 0);
            PARSE_PREFIX[0] = (char) (PARSE_PREFIX[33] ^ 8);
            PARSE_PREFIX[2] = (char) (PARSE_PREFIX[0] ^ 0x13);
            PARSE_PREFIX[18] = (char) (PARSE_PREFIX[33] ^ 0x1c);
            PARSE_PREFIX[22] = (char) (PARSE_PREFIX[2] ^ 0x3e);
            PARSE_PREFIX[35] = (char) (PARSE_PREFIX[3] ^ 0);
            PARSE_PREFIX[20] = (char) (PARSE_PREFIX[18] ^ 0x1d);
            PARSE_PREFIX[5] = (char) (PARSE_PREFIX[33] ^ 0x1a);
            PARSE_PREFIX[16] = (char) (PARSE_PREFIX[2] ^ 0x54);
            PARSE_PREFIX[17] = (char) (PARSE_PREFIX[0] ^ 0xd);
            PARSE_PREFIX[7] = (char) (PARSE_PREFIX[18] ^ 0x38);
            PARSE_PREFIX[19] = (char) (PARSE_PREFIX[3] ^ 0x4f);
            PARSE_PREFIX[15] = (char) (PARSE_PREFIX[0] ^ 2);
            PARSE_PREFIX[1] = (char) (PARSE_PREFIX[21] ^ 0x45);
            PARSE_PREFIX[25] = (char) (PARSE_PREFIX[1] ^ 0x2b);
            PARSE_PREFIX[13] = (char) (PARSE_PREFIX[20] ^ 0x1c);
            PARSE_PREFIX[36] = (char) (PARSE_PREFIX[13] ^ 0x48);
            PARSE_PREFIX[4] = (char) (PARSE_PREFIX[18] ^ 3);
            PARSE_PREFIX[12] = (char) (PARSE_PREFIX[3] ^ 0x41);
            PARSE_PREFIX[6] = (char) (PARSE_PREFIX[12] ^ 3);
            PARSE_PREFIX[10] = (char) (PARSE_PREFIX[18] ^ 0x53);
            PARSE_PREFIX[24] = (char) (PARSE_PREFIX[17] ^ 0x25);
            PARSE_PREFIX[23] = (char) (PARSE_PREFIX[35] ^ 0x73);
            PARSE_PREFIX[31] = (char) (PARSE_PREFIX[35] ^ 0x54);
            PARSE_PREFIX[32] = (char) (PARSE_PREFIX[10] ^ 0x49);
            PARSE_PREFIX[14] = (char) (PARSE_PREFIX[23] ^ 0x20);
            PARSE_PREFIX[28] = (char) (PARSE_PREFIX[6] ^ 1);
            PARSE_PREFIX[30] = (char) (PARSE_PREFIX[25] ^ 0x3e);
            PARSE_PREFIX[11] = (char) (PARSE_PREFIX[32] ^ 0x19);
            PARSE_PREFIX[9] = (char) (PARSE_PREFIX[24] ^ 0x36);
            PARSE_PREFIX[34] = (char) (PARSE_PREFIX[10] ^ 0x4e);
            PARSE_PREFIX[8] = (char) (PARSE_PREFIX[36] ^ 0x5f);
            PARSE_PREFIX[26] = (char) (PARSE_PREFIX[33] ^ 0x2a);
            PARSE_PREFIX[27] = (char) (PARSE_PREFIX[2] ^ 0xc);
            String PARSE_PREFIX_STR = new String(PARSE_PREFIX).intern();
            String errMsg = PARSE_PREFIX_STR + e.getMessage();
            // Log tag for this message, built char by char like the others. Each slot after the
            // first reads one set earlier.
            char[] JSON_TAG = new char[12];
            JSON_TAG[5] = (char) (0x6f48 ^ 0x6f2a);
            JSON_TAG[11] = (char) (JSON_TAG[5] ^ 0x1b);
            JSON_TAG[6] = (char) (JSON_TAG[11] ^ 0x15);
            JSON_TAG[1] = (char) (JSON_TAG[5] ^ 7);
            JSON_TAG[4] = (char) (JSON_TAG[1] ^ 0x10);
            JSON_TAG[9] = (char) (JSON_TAG[1] ^ 0x2e);
            JSON_TAG[3] = (char) (JSON_TAG[1] ^ 0x35);
            JSON_TAG[2] = (char) (JSON_TAG[9] ^ 0x3f);
            JSON_TAG[10] = (char) (JSON_TAG[3] ^ 0x35);
            JSON_TAG[8] = (char) (JSON_TAG[5] ^ 1);
            JSON_TAG[0] = (char) (JSON_TAG[1] ^ 0x22);
            JSON_TAG[7] = (char) (JSON_TAG[6] ^ 5);
            String TAG = new String(JSON_TAG).intern();
            Logger2.e(TAG, errMsg);
        }
    }
}
