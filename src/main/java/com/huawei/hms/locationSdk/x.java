/*
 * Runs a single shared, reference-counted background collector. While it is started, it
 * periodically packages values from two collectors into a JSON report, sends the report through
 * ReportManager, logs it and asks for one fresh location fix. A caller starts it with a(appId,
 * extra), which checks the network type, the configuration and a permission; the first start
 * creates a Handler on a private HandlerThread, starts both collectors and queues message 1 ten
 * seconds later. Each message 1 runs i(), which applies the configured mode, report cap and
 * minimum spacing before reporting, and then queues the next tick after the configured interval.
 * Locations passed to b(HWLocation) go to the second collector and push the next tick back, while
 * j() releases one start and tears everything down only when the start count reaches zero. All
 * shared fields change under the instance monitor, and the handler thread takes that same monitor
 * before acting.
 */
package com.huawei.hms.locationSdk;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.PermissionUtil;

import solretia.AppContextHolder;
import solretia.ConfigLoader4;
import solretia.JsonCodec;
import solretia.JsonParseException2;
import solretia.LocationSettingsUtil;
import solretia.NetworkStatus;
import solretia.ReportBuilder;
import solretia.ReportManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Handler.Callback so the Handler built in a(String, String) delivers its messages to
 * handleMessage on the worker thread; only messages with what == 1 are acted on.
 */
public class x
        implements Handler.Callback {
    /**
     * Running flag. It is set true once the collectors start in a(String, String) and false at the
     * start of the final j(). Ticks, location posts and j() all check it before touching the
     * collectors, which are null after a full stop.
     */
    private final AtomicBoolean d =
            new AtomicBoolean(false);
    /**
     * Number of accepted start calls not yet matched by j(). It grows on every start that passes
     * the checks, including starts made while already running, so a caller that started twice must
     * stop twice before teardown happens.
     */
    private AtomicInteger i =
            new AtomicInteger(0);
    /**
     * Handler bound to the worker looper from a(). It is created on the first successful start and
     * kept across stops, so later starts reuse it.
     */
    private Handler h;
    /**
     * Parsed configuration from d(). Getters used here: c() is a mode (0 refuses start and
     * reporting, 1 and 2 enable the collectors, 2 suppresses reports), b() an optional package
     * allow-list, d() the tick interval in seconds, e() the report cap, a() the minimum spacing
     * between reports in seconds, and f() a value handed to both collectors.
     */
    private y g;
    /**
     * Second collector. Its a() value goes into each report and it receives every location passed
     * to b(HWLocation); it is null until c() runs and null again after the final stop.
     */
    private c0 b_3;
    /**
     * First collector, built with the configuration object held at creation time. Its a() value is
     * the first entry of each report.
     */
    private b0 a;
    /**
     * App id from the latest accepted start, set on each report's builder.
     */
    private String j;
    /**
     * Extra data from the latest accepted start. It goes into the report JSON only when non-empty,
     * but it is attached to every location request as stored.
     */
    private String k;
    /**
     * Reports counted since the last full stop. i() compares it with g.e() to cap reporting, and
     * j() resets it to 0.
     */
    private int f;
    /**
     * Wall-clock time in milliseconds of the last report attempt. It is 0 until the first report,
     * so the spacing check in i() passes on the first tick unless the spacing exceeds the current
     * epoch time; j() does not reset it, so spacing carries over a restart.
     */
    private long e;
    /**
     * Worker thread created lazily by a(). No shown method quits it, so its looper keeps serving
     * the handler, the collectors and location callbacks after a stop.
     */
    private HandlerThread c;

    /**
     * Private so that the only instance comes from the holder class b; the first configuration
     * load therefore happens on the first b() call.
     */
    private x() {
        // Loads configuration at once. If the network check fails here, g stays null and a later
        // start retries the load.
        d();
    }

    /**
     * Synchronized so that concurrent first callers create only one thread. getLooper blocks until
     * the started thread has prepared its looper, so the returned Looper is usable immediately.
     */
    private synchronized Looper a() {
        // The thread is created once and reused; every later call only returns the existing
        // looper.
        if (c == null) {
            // The thread name is assembled character by character. Each value is XOR-derived from
            // one seed or from an earlier slot, so slots are filled out of index order.
            char[] nameChars = new char[19];
            nameChars[6] = (char) (0xffffcac2 ^ 0xffffcaa3);
            nameChars[3] = (char) (nameChars[6] ^ 0x3e);
            nameChars[18] = (char) (nameChars[6] ^ 0x13);
            nameChars[8] = (char) (nameChars[3] ^ 0x26);
            nameChars[11] = (char) (nameChars[18] ^ 0);
            nameChars[16] = (char) (nameChars[8] ^ 0x15);
            nameChars[5] = (char) (nameChars[18] ^ 0x1c);
            nameChars[0] = (char) (nameChars[18] ^ 0x3e);
            nameChars[1] = (char) (nameChars[16] ^ 3);
            nameChars[7] = (char) (nameChars[8] ^ 0x15);
            nameChars[4] = (char) (nameChars[5] ^ 0x2f);
            nameChars[2] = (char) (nameChars[7] ^ 0xf);
            nameChars[14] = (char) (nameChars[18] ^ 0x1c);
            nameChars[10] = (char) (nameChars[0] ^ 0x29);
            nameChars[13] = (char) (nameChars[0] ^ 0x2d);
            nameChars[12] = (char) (nameChars[6] ^ 0x29);
            nameChars[9] = (char) (nameChars[12] ^ 0x32);
            nameChars[15] = (char) (nameChars[8] ^ 0x1d);
            nameChars[17] = (char) (nameChars[7] ^ 9);

            // Interning makes repeated builds of the same text share one String instance.
            String threadName =
                    (new String(nameChars).intern());
            // The thread must be started before getLooper, because getLooper returns null for a
            // thread that is not alive.
            c = new HandlerThread(threadName);
            c.start();
        }
        return c.getLooper();
    }

    // Splits the string into consecutive pieces of the given length
    private List<String> a(String str, int chunkSize) {
        // Example with length 10 and size 4: the pieces are [0,4), [4,8) and [8,10). On the next
        // pass start is 12, substring throws, and the three pieces are returned. The only caller
        // passes 4000.
        List<String> chunks = new ArrayList<>();
        int len = str.length();
        int start = 0;
        int end = chunkSize;
        // The loop has no exit test of its own. It ends only when substring throws because start
        // has moved past the end of the string.
        while (true) {
            String substr;
            try {
                // The last piece is clipped to the string length, so a short final piece is still
                // kept.
                if (end < len) {
                    substr = str.substring(start, end);
                } else {
                    substr = str.substring(start, len);
                }
            } catch (Exception e) {
                // Catching the index exception is how the loop ends, not an error path; every
                // piece collected so far is returned.
                return chunks;
            }
            chunks.add(substr);

            // The window advances by exactly one piece, so pieces neither overlap nor skip
            // characters.
            start = end;
            end += chunkSize;
        }
    }

    // Logs the report, split into pieces when it is too long for one log line
    private void a(JSONObject jsonObject) {
        // Works on the compact string form of the report; the JSON object itself is not changed.
        String jsonString = jsonObject.toString();

        // Builds a one-character string and strips every occurrence of it from the text before
        // logging. String.replace removes all matches, not just the first.
        char[] removeChars = {(char) (0x185e ^ 0x1802)};
        String strToRemove = new String(removeChars).intern();
        char[] emptyChars = new char[0];
        // This empty string serves both as the replacement and as the middle argument of each
        // HMSLocationLog call below.
        String empty = new String(emptyChars).intern();
        jsonString = jsonString.replace(strToRemove, empty);

        // The length is measured after stripping, so removed characters do not count toward the
        // split threshold.
        int totalLen = jsonString.length();
        // Texts of at most 4000 characters go out as one line; longer ones are split into
        // 4000-character pieces.
        int chunkSize = 4000;

        // Log tag, built from XOR-chained characters like the other strings in this class.
        char[] tagChars = new char[30];
        tagChars[15] = (char) (0x4bee ^ 0x4b85);
        tagChars[13] = (char) (tagChars[15] ^ 0xa);
        tagChars[23] = (char) (tagChars[13] ^ 0xf);
        tagChars[24] = (char) (tagChars[15] ^ 0xa);
        tagChars[0] = (char) (tagChars[23] ^ 0x22);
        tagChars[19] = (char) (tagChars[13] ^ 0x15);
        tagChars[14] = (char) (tagChars[23] ^ 0xd);
        tagChars[12] = (char) (tagChars[15] ^ 9);
        tagChars[4] = (char) (tagChars[14] ^ 0x17);
        tagChars[1] = (char) (tagChars[14] ^ 0xc);
        tagChars[18] = (char) (tagChars[14] ^ 2);
        tagChars[22] = (char) (tagChars[13] ^ 0x20);
        tagChars[16] = (char) (tagChars[18] ^ 0x32);
        tagChars[2] = (char) (tagChars[23] ^ 0xd);
        tagChars[20] = (char) (tagChars[14] ^ 0x16);
        tagChars[11] = (char) (tagChars[15] ^ 7);
        tagChars[3] = (char) (tagChars[1] ^ 0xe);
        tagChars[5] = (char) (tagChars[2] ^ 0xa);
        tagChars[8] = (char) (tagChars[12] ^ 0x21);
        tagChars[21] = (char) (tagChars[2] ^ 0x10);
        tagChars[6] = (char) (tagChars[24] ^ 0xe);
        tagChars[28] = (char) (tagChars[3] ^ 4);
        tagChars[25] = (char) (tagChars[3] ^ 0xd);
        tagChars[29] = (char) (tagChars[21] ^ 1);
        tagChars[7] = (char) (tagChars[1] ^ 1);
        tagChars[27] = (char) (tagChars[23] ^ 0x14);
        tagChars[26] = (char) (tagChars[0] ^ 0x35);
        tagChars[9] = (char) (tagChars[0] ^ 0x2d);
        tagChars[10] = (char) (tagChars[4] ^ 0x18);
        tagChars[17] = (char) (tagChars[5] ^ 0x1d);

        String tag = new String(tagChars).intern();

        String message;
        // Example: a 9500-character report logs a start marker, then pieces of 4000, 4000 and 1500
        // characters, then the end marker held in message.
        if (totalLen > chunkSize) {
            List<String> parts = a(jsonString, chunkSize);

            // Start-marker text, written before the first piece.
            char[] startChars = new char[20];
            startChars[13] = (char) (0x28f4 ^ 0x2893);
            startChars[12] = (char) (startChars[13] ^ 8);
            startChars[11] = (char) (startChars[13] ^ 0xb);
            startChars[2] = (char) (startChars[11] ^ 0x1c);
            startChars[9] = (char) (startChars[13] ^ 0x1e);
            startChars[7] = (char) (startChars[9] ^ 0x16);
            startChars[18] = (char) (startChars[9] ^ 0xb);
            startChars[16] = (char) (startChars[12] ^ 0x1b);
            startChars[8] = (char) (startChars[18] ^ 0x16);
            startChars[3] = (char) (startChars[18] ^ 0x1d);
            startChars[14] = (char) (startChars[2] ^ 0x50);
            startChars[4] = (char) (startChars[11] ^ 0x1e);
            startChars[15] = (char) (startChars[8] ^ 0x17);
            startChars[17] = (char) (startChars[4] ^ 0x13);
            startChars[0] = (char) (startChars[16] ^ 6);
            startChars[10] = (char) (startChars[12] ^ 0x4f);
            startChars[19] = (char) (startChars[17] ^ 0x15);
            startChars[6] = (char) (startChars[16] ^ 0x36);
            startChars[1] = (char) (startChars[4] ^ 0x17);
            startChars[5] = (char) (startChars[6] ^ 0x36);

            // The start marker, each piece and the end marker all use the same tag, so they can be
            // read back together in order.
            HMSLocationLog.i(tag, empty, new String(startChars).intern());
            for (String part : parts) {
                HMSLocationLog.i(tag, empty, part);
            }

            // End-marker text. It is not logged here but stored in message for the shared call at
            // the end.
            char[] endChars = new char[18];
            endChars[13] = (char) (0x28bd ^ 0x28da);
            endChars[3] = (char) (endChars[13] ^ 8);
            endChars[14] = (char) (endChars[13] ^ 0x47);
            endChars[11] = (char) (endChars[3] ^ 3);
            endChars[7] = (char) (endChars[13] ^ 8);
            endChars[1] = (char) (endChars[3] ^ 0xa);
            endChars[0] = (char) (endChars[7] ^ 0x1d);
            endChars[4] = (char) (endChars[13] ^ 0x15);
            endChars[16] = (char) (endChars[3] ^ 1);
            endChars[15] = (char) (endChars[14] ^ 0x45);
            endChars[10] = (char) (endChars[4] ^ 0x52);
            endChars[8] = (char) (endChars[15] ^ 1);
            endChars[17] = (char) (endChars[10] ^ 0x44);
            endChars[9] = (char) (endChars[11] ^ 0x15);
            endChars[12] = (char) (endChars[16] ^ 1);
            endChars[2] = (char) (endChars[9] ^ 9);
            endChars[6] = (char) (endChars[8] ^ 0x26);
            endChars[5] = (char) (endChars[11] ^ 0x18);
            // Only the end marker is left in message; the single log call after the if/else writes
            // it after the pieces.
            message = new String(endChars).intern();
        } else {
            // Fixed prefix for short reports.
            char[] prefixChars = new char[11];
            prefixChars[10] = (char) (0x455f ^ 0x4565);
            prefixChars[8] = (char) (prefixChars[10] ^ 0x5e);
            prefixChars[6] = (char) (prefixChars[8] ^ 0x26);
            prefixChars[5] = (char) (prefixChars[6] ^ 0x36);
            prefixChars[2] = (char) (prefixChars[10] ^ 0x4a);
            prefixChars[0] = (char) (prefixChars[10] ^ 0x48);
            prefixChars[4] = (char) (prefixChars[5] ^ 6);
            prefixChars[1] = (char) (prefixChars[4] ^ 0x17);
            prefixChars[7] = (char) (prefixChars[8] ^ 0xb);
            prefixChars[3] = (char) (prefixChars[8] ^ 0xb);
            prefixChars[9] = (char) (prefixChars[0] ^ 0xb);
            String prefix = new String(prefixChars).intern();
            // A short report is logged whole, with the prefix, in one call.
            message = prefix + jsonString;
        }
        // One final log call serves both branches: the end marker for split reports or the
        // prefixed text for short ones.
        HMSLocationLog.i(tag, empty, message);
    }

    /**
     * Returns 39 characters derived from the seed: one slot comes from a constant XOR the seed,
     * truncated to a char, and the rest are XOR-chained from earlier slots. A different seed
     * changes every character.
     */
    private char[] a(int seed) {
        char[] result = new char[39];
        // Only this slot reads the seed. The cast keeps the low 16 bits of the XOR, and every
        // other slot depends on it.
        result[37] = (char) (16685 ^ seed);
        result[14] = (char) (result[37] ^ 60);
        result[30] = (char) (result[14] ^ 44);
        result[9] = (char) (result[37] ^ 42);
        result[24] = (char) (result[9] ^ 54);
        result[19] = (char) (result[30] ^ 30);
        result[29] = (char) (result[30] ^ 26);
        result[18] = (char) (result[14] ^ 93);
        result[21] = (char) (result[19] ^ 2);
        result[16] = (char) (result[18] ^ 65);
        result[10] = (char) (result[14] ^ 1);
        result[11] = (char) (result[37] ^ 34);
        result[12] = (char) (result[21] ^ 42);
        result[17] = (char) (result[29] ^ 43);
        result[34] = (char) (result[17] ^ 47);
        result[8] = (char) (result[19] ^ 49);
        result[36] = (char) (result[30] ^ 22);
        result[7] = (char) (result[18] ^ 0);
        result[1] = (char) (result[37] ^ 33);
        result[25] = (char) (result[21] ^ 28);
        result[23] = (char) (result[14] ^ 32);
        result[3] = (char) (result[14] ^ 1);
        result[38] = (char) (result[11] ^ 35);
        result[22] = (char) (result[8] ^ 53);
        result[28] = (char) (result[29] ^ 11);
        result[6] = (char) (result[12] ^ 13);
        result[5] = (char) (result[34] ^ 40);
        result[20] = (char) (result[36] ^ 10);
        result[2] = (char) (result[37] ^ 43);
        result[27] = (char) (result[2] ^ 45);
        result[35] = (char) (result[38] ^ 26);
        result[15] = (char) (result[27] ^ 32);
        result[0] = (char) (result[34] ^ 32);
        result[4] = (char) (result[3] ^ 29);
        result[13] = (char) (result[10] ^ 1);
        result[33] = (char) (result[25] ^ 28);
        result[31] = (char) (result[19] ^ 13);
        result[32] = (char) (result[1] ^ 33);
        result[26] = (char) (result[8] ^ 54);
        return result;
    }

    /**
     * Returns the single instance held by the nested holder class. The JVM initializes that class
     * on first access, once, and publishes it safely to all threads.
     */
    public static x b() {
        return b.a;
    }

    private void c() {
        // Each collector is created only when missing. After j() nulls them, a restart builds
        // fresh ones, while a running instance keeps its own.
        if (a == null) {
            // The first collector is given the configuration object held at this moment.
            a = new b0(g);
        }
        if (b_3 == null) {
            b_3 = new c0();
        }
    }

    /**
     * Loads the configuration into g at construction, and again on a start while g is still null.
     * When f() is false it returns before touching g, leaving it null.
     */
    private void d() {

        char[] emptyChars = new char[0];
        String emptyStr = new String(emptyChars).intern();

        // The tag for the configuration log lines is built before the network check, so it is
        // ready on every path below.
        char[] tagChars = new char[30];
        tagChars[2] = (char) (0xffffb706 ^ 0xffffb765);
        tagChars[7] = (char) (tagChars[2] ^ 0xd);
        tagChars[28] = (char) (tagChars[7] ^ 0xb);
        tagChars[12] = (char) (tagChars[28] ^ 7);
        tagChars[20] = (char) (tagChars[7] ^ 0x1b);
        tagChars[18] = (char) (tagChars[20] ^ 0x14);
        tagChars[1] = (char) (tagChars[18] ^ 0xe);
        tagChars[8] = (char) (tagChars[28] ^ 0x26);
        tagChars[9] = (char) (tagChars[7] ^ 0xf);
        tagChars[22] = (char) (tagChars[7] ^ 0x2f);
        tagChars[4] = (char) (tagChars[7] ^ 0x1a);
        tagChars[10] = (char) (tagChars[22] ^ 0x2d);
        tagChars[19] = (char) (tagChars[4] ^ 0);
        tagChars[5] = (char) (tagChars[10] ^ 5);
        tagChars[23] = (char) (tagChars[7] ^ 0);
        tagChars[6] = (char) (tagChars[23] ^ 1);
        tagChars[26] = (char) (tagChars[23] ^ 0x17);
        tagChars[3] = (char) (tagChars[20] ^ 0x14);
        tagChars[21] = (char) (tagChars[3] ^ 0x12);
        tagChars[17] = (char) (tagChars[3] ^ 0x15);
        tagChars[24] = (char) (tagChars[20] ^ 0x14);
        tagChars[14] = (char) (tagChars[10] ^ 0xf);
        tagChars[16] = (char) (tagChars[5] ^ 0x3a);
        tagChars[29] = (char) (tagChars[10] ^ 0x1e);
        tagChars[0] = (char) (tagChars[17] ^ 0x38);
        tagChars[15] = (char) (tagChars[4] ^ 0x1f);
        tagChars[25] = (char) (tagChars[15] ^ 7);
        tagChars[27] = (char) (tagChars[10] ^ 0x16);
        tagChars[13] = (char) (tagChars[1] ^ 0xe);
        tagChars[11] = (char) (tagChars[2] ^ 0xf);

        String tag = new String(tagChars).intern();

        // Without an accepted network type nothing is read, and g keeps its prior value, which is
        // null on both call paths.
        if (!f()) {
            return;
        }

        // Configuration arrives as a JSON string looked up by key in the ConfigLoader4 singleton.
        ConfigLoader4 configLoader = ConfigLoader4.getInstance();

        char[] keyChars = new char[13];
        keyChars[6] = (char) (0xffff87db ^ 0xffff87b8);
        keyChars[4] = (char) (keyChars[6] ^ 0x26);
        keyChars[9] = (char) (keyChars[6] ^ 0x17);
        keyChars[11] = (char) (keyChars[4] ^ 0x2a);
        keyChars[8] = (char) (keyChars[9] ^ 4);
        keyChars[3] = (char) (keyChars[9] ^ 7);
        keyChars[10] = (char) (keyChars[3] ^ 0x1a);
        keyChars[1] = (char) (keyChars[4] ^ 0x2b);
        keyChars[7] = (char) (keyChars[9] ^ 0x11);
        keyChars[2] = (char) (keyChars[9] ^ 7);
        keyChars[12] = (char) (keyChars[1] ^ 0);
        keyChars[5] = (char) (keyChars[1] ^ 0x16);
        keyChars[0] = (char) (keyChars[1] ^ 9);

        // The lookup key, assembled like the other strings here.
        String configKey = new String(keyChars).intern();

        String configPayload = configLoader.getValue(configKey);

        // Parse errors are logged and swallowed. g then keeps its previous value, and the default
        // branch below supplies one.
        try {
            g = JsonCodec.getInstance().fromJson(configPayload, y.class);
        } catch (JsonParseException2 e) {
            // Text of the error logged when the configuration JSON cannot be parsed.
            char[] errorChars = new char[21];
            errorChars[9] = (char) (0x5063 ^ 0x5043);
            errorChars[0] = (char) (errorChars[9] ^ 0x43);
            errorChars[11] = (char) (errorChars[0] ^ 0x10);
            errorChars[6] = (char) (errorChars[9] ^ 0);
            errorChars[8] = (char) (errorChars[6] ^ 0x4f);
            errorChars[18] = (char) (errorChars[6] ^ 0x4c);
            errorChars[7] = (char) (errorChars[0] ^ 0x17);
            errorChars[17] = (char) (errorChars[6] ^ 0x49);
            errorChars[20] = (char) (errorChars[9] ^ 0x44);
            errorChars[13] = (char) (errorChars[17] ^ 7);
            errorChars[12] = (char) (errorChars[7] ^ 0x1b);
            errorChars[3] = (char) (errorChars[7] ^ 0x12);
            errorChars[2] = (char) (errorChars[7] ^ 0x1a);
            errorChars[15] = (char) (errorChars[2] ^ 8);
            errorChars[4] = (char) (errorChars[20] ^ 0xd);
            errorChars[19] = (char) (errorChars[11] ^ 0x16);
            errorChars[1] = (char) (errorChars[3] ^ 9);
            errorChars[10] = (char) (errorChars[4] ^ 3);
            errorChars[5] = (char) (errorChars[10] ^ 0xd);
            errorChars[14] = (char) (errorChars[12] ^ 0x4f);
            errorChars[16] = (char) (errorChars[4] ^ 8);

            HMSLocationLog.e(tag, emptyStr, (new String(errorChars)).intern());
        }

        // Falls back to a default-constructed y initialized by h() when parsing failed or yielded
        // null, so once the network check passes g is never null.
        if (g == null) {
            g = new y();
            g.h();
        }

        // Logs the configuration in effect, whether parsed or default.
        HMSLocationLog.i(tag, emptyStr, this.g.toString());
    }

    /**
     * Start gate beyond the network check. The runtime permission named by the string from a(int)
     * must be granted, the mode must not be 0, and if an allow-list is configured the app's
     * package must be in it. g must be non-null; the only caller checks that first.
     */
    private boolean e() {
        Context ctx = AppContextHolder.getContext();
        // The seed is a fixed arithmetic expression, and the resulting characters are used only as
        // the permission name checked below.
        char[] encoded = a(1345460121 - 696112805 + 110);

        String perm = new String(encoded).intern();

        boolean granted = PermissionUtil.isPermissionAvailable(ctx, perm);
        if (!granted) {
            return false;
        }
        // Mode 0 refuses a start even when the permission is granted.
        if (g.c() == 0) {
            return false;
        }
        // A null list means no package restriction. An empty list rejects every package, because
        // contains is then false.
        if (g.b() != null) {
            String pkgName = AppContextHolder.getContext().getApplicationContext().getPackageName();
            // The app's own package name must appear in the configured list exactly as returned by
            // getPackageName.
            return g.b().contains(pkgName);
        }
        return true;
    }

    /**
     * Accepts only NetworkStatus types 8, 0 and 1. Every other value blocks both the configuration
     * load in d() and any start in a(String, String).
     */
    private boolean f() {
        int type = NetworkStatus.getType(AppContextHolder.getContext());
        return type == 8 || type == 0 || type == 1;
    }

    /**
     * Requests a single location fix after each report: one update, a 10-second expiration and the
     * caller's extra data attached, with callbacks run on the worker looper.
     */
    private void g() {

        char[] emptyChars = new char[0];
        String emptyStr = new String(emptyChars).intern();

        // Text logged before each location request.
        char[] textChars = new char[20];
        textChars[5] = (char) (0x5a30 ^ 0x5a5e);
        textChars[4] = (char) (textChars[5] ^ 0x4e);
        textChars[13] = (char) (textChars[5] ^ 0x1c);
        textChars[0] = (char) (textChars[13] ^ 2);
        textChars[17] = (char) (textChars[4] ^ 0x45);
        textChars[10] = (char) (textChars[17] ^ 0x17);
        textChars[19] = (char) (textChars[10] ^ 6);
        textChars[9] = (char) (textChars[5] ^ 1);
        textChars[18] = (char) (textChars[5] ^ 0x1d);
        textChars[14] = (char) (textChars[5] ^ 0xb);
        textChars[16] = (char) (textChars[4] ^ 0x55);
        textChars[1] = (char) (textChars[16] ^ 0x1a);
        textChars[6] = (char) (textChars[13] ^ 0x17);
        textChars[3] = (char) (textChars[17] ^ 0x11);
        textChars[15] = (char) (textChars[4] ^ 0x51);
        textChars[11] = (char) (textChars[5] ^ 5);
        textChars[12] = (char) (textChars[3] ^ 0x54);
        textChars[2] = (char) (textChars[19] ^ 7);
        textChars[7] = (char) (textChars[18] ^ 7);
        textChars[8] = (char) (textChars[16] ^ 2);

        String text = new String(textChars).intern();

        char[] tagChars = new char[30];
        tagChars[19] = (char) (0x564 ^ 0x510);
        tagChars[14] = (char) (tagChars[19] ^ 0x17);
        tagChars[29] = (char) (tagChars[19] ^ 6);
        tagChars[3] = (char) (tagChars[14] ^ 2);
        tagChars[2] = (char) (tagChars[19] ^ 0x17);
        tagChars[6] = (char) (tagChars[14] ^ 0xc);
        tagChars[11] = (char) (tagChars[3] ^ 0xd);
        tagChars[12] = (char) (tagChars[19] ^ 0x16);
        tagChars[18] = (char) (tagChars[3] ^ 0);
        tagChars[13] = (char) (tagChars[12] ^ 3);
        tagChars[8] = (char) (tagChars[14] ^ 0x20);
        tagChars[7] = (char) (tagChars[3] ^ 0xf);
        tagChars[28] = (char) (tagChars[2] ^ 6);
        tagChars[24] = (char) (tagChars[18] ^ 0);
        tagChars[21] = (char) (tagChars[18] ^ 0x12);
        tagChars[15] = (char) (tagChars[2] ^ 8);
        tagChars[20] = (char) (tagChars[3] ^ 0x14);
        tagChars[10] = (char) (tagChars[3] ^ 0xd);
        tagChars[16] = (char) (tagChars[19] ^ 0x27);
        tagChars[23] = (char) (tagChars[28] ^ 0xb);
        tagChars[27] = (char) (tagChars[23] ^ 0x14);
        tagChars[22] = (char) (tagChars[18] ^ 0x20);
        tagChars[9] = (char) (tagChars[24] ^ 0);
        tagChars[25] = (char) (tagChars[13] ^ 0xd);
        tagChars[4] = (char) (tagChars[15] ^ 0x1f);
        tagChars[1] = (char) (tagChars[12] ^ 0xd);
        tagChars[5] = (char) (tagChars[25] ^ 5);
        tagChars[26] = (char) (tagChars[19] ^ 0xd);
        tagChars[0] = (char) (tagChars[18] ^ 0x2d);
        tagChars[17] = (char) (tagChars[21] ^ 7);

        String prefix = new String(tagChars).intern();
        // Logs that a request is about to be made, before the request is built.
        HMSLocationLog.i(prefix, emptyStr, text);

        // A new client is built for every report; none is kept in a field.
        FusedLocationProviderClient client =
                new FusedLocationProviderClient(AppContextHolder.getContext());

        LocationRequest req = new LocationRequest();
        // 102 is the library's balanced power and accuracy priority.
        req.setPriority(102);
        // One update only, so the request ends after the first fix instead of running
        // continuously.
        req.setNumUpdates(1);
        // Expiration in milliseconds: the request lapses after 10 seconds if no fix arrives.
        req.setExpirationDuration(10000L);

        // Passes k exactly as stored, including null or empty values, unlike the report JSON,
        // which skips empty ones.
        String extraValue = this.k;

        // Key under which k is attached to the request extras.
        char[] keyChars = new char[9];
        keyChars[3] = (char) (0xffff9dde ^ 0xffff9dac);
        keyChars[5] = (char) (keyChars[3] ^ 0x1c);
        keyChars[0] = (char) (keyChars[3] ^ 0x11);
        keyChars[8] = (char) (keyChars[0] ^ 7);
        keyChars[7] = (char) (keyChars[0] ^ 0x2a);
        keyChars[4] = (char) (keyChars[8] ^ 5);
        keyChars[6] = (char) (keyChars[5] ^ 0x1d);
        keyChars[1] = (char) (keyChars[8] ^ 0x14);
        keyChars[2] = (char) (keyChars[7] ^ 0x1d);

        String extrasKey = new String(keyChars).intern();

        req.putExtras(extrasKey, extraValue);

        // The callback is a plain LocationCallback with no overrides, and delivery happens on the
        // worker looper from a().
        client.requestLocationUpdates(req,
                new LocationCallback(),
                a());
    }

    /**
     * Keeps exactly one pending tick: any queued message 1 is removed, then a new one is posted
     * g.d() seconds from now. Nothing happens before the handler exists.
     */
    private void h() {
        if (h != null) {
            // Removing first prevents duplicate ticks, since both handleMessage and b(HWLocation)
            // reschedule.
            h.removeMessages(1);
            Message msg = h.obtainMessage(1);

            // The 1000L literal makes the multiplication long, so a large interval in seconds
            // cannot overflow int milliseconds. For example, g.d() = 300 gives a 300000 ms delay.
            long delay = g.d() * 1000L;
            h.sendMessageDelayed(msg, delay);
        }
    }

    /**
     * One periodic tick, run on the worker thread under the instance lock. It skips when stopped
     * or when the mode is 0 or 2, logs and skips when the cap or the spacing rule blocks a report,
     * and otherwise builds, sends and logs a report and then asks for a fresh location.
     */
    private synchronized void i() {
        // A tick that was already waiting for the lock when j() ran sees the flag cleared here and
        // does nothing.
        if (!d.get()) {
            return;
        }
        // Mode 2 keeps the collectors enabled but sends no reports; mode 0 sends none either.
        if (g.c() == 0 || g.c() == 2) {
            return;
        }
        // Cap reached. With g.e() = 3, ticks send reports while f goes from 0 to 3; each later
        // tick lands here and only logs until j() resets f.
        if (f == g.e()) {
            char[] tagChars = new char[30];
            tagChars[29] = (char) (0x4d10 ^ 0x4d62);
            tagChars[3] = (char) (tagChars[29] ^ 0x13);
            tagChars[10] = (char) (tagChars[3] ^ 0xd);
            tagChars[23] = (char) (tagChars[3] ^ 0xf);
            tagChars[20] = (char) (tagChars[29] ^ 7);
            tagChars[6] = (char) (tagChars[20] ^ 0x1a);
            tagChars[21] = (char) (tagChars[20] ^ 6);
            tagChars[13] = (char) (tagChars[20] ^ 0x14);
            tagChars[9] = (char) (tagChars[23] ^ 0xf);
            tagChars[12] = (char) (tagChars[3] ^ 3);
            tagChars[7] = (char) (tagChars[13] ^ 0xf);
            tagChars[1] = (char) (tagChars[7] ^ 1);
            tagChars[14] = (char) (tagChars[3] ^ 2);
            tagChars[18] = (char) (tagChars[10] ^ 0xd);
            tagChars[19] = (char) (tagChars[12] ^ 0x16);
            tagChars[28] = (char) (tagChars[1] ^ 0xa);
            tagChars[25] = (char) (tagChars[3] ^ 0xd);
            tagChars[4] = (char) (tagChars[14] ^ 0x17);
            tagChars[27] = (char) (tagChars[13] ^ 0x1b);
            tagChars[22] = (char) (tagChars[28] ^ 0x24);
            tagChars[2] = (char) (tagChars[29] ^ 0x11);
            tagChars[5] = (char) (tagChars[9] ^ 8);
            tagChars[8] = (char) (tagChars[5] ^ 0x2a);
            tagChars[0] = (char) (tagChars[8] ^ 0xf);
            tagChars[17] = (char) (tagChars[19] ^ 0);
            tagChars[11] = (char) (tagChars[29] ^ 0x1e);
            tagChars[16] = (char) (tagChars[19] ^ 0x27);
            tagChars[24] = (char) (tagChars[21] ^ 0x12);
            tagChars[26] = (char) (tagChars[9] ^ 0x18);
            tagChars[15] = (char) (tagChars[19] ^ 0x1f);

            String tag1 = new String(tagChars).intern();

            char[] emptyChars = new char[0];
            String empty1 = new String(emptyChars).intern();

            char[] messageChars = new char[22];
            messageChars[0] = (char) (0xfffffde8 ^ 0xfffffd9a);
            messageChars[20] = (char) (messageChars[0] ^ 0x1c);
            messageChars[11] = (char) (messageChars[0] ^ 0x1a);
            messageChars[15] = (char) (messageChars[11] ^ 0x10);
            messageChars[4] = (char) (messageChars[0] ^ 0);
            messageChars[8] = (char) (messageChars[15] ^ 0x1d);
            messageChars[17] = (char) (messageChars[0] ^ 0x11);
            messageChars[12] = (char) (messageChars[4] ^ 0x52);
            messageChars[16] = (char) (messageChars[0] ^ 0x52);
            messageChars[10] = (char) (messageChars[17] ^ 0);
            messageChars[6] = (char) (messageChars[17] ^ 0x43);
            messageChars[2] = (char) (messageChars[11] ^ 0x18);
            messageChars[7] = (char) (messageChars[2] ^ 2);
            messageChars[1] = (char) (messageChars[16] ^ 0x45);
            messageChars[19] = (char) (messageChars[1] ^ 0x10);
            messageChars[18] = (char) (messageChars[17] ^ 0xc);
            messageChars[3] = (char) (messageChars[20] ^ 1);
            messageChars[13] = (char) (messageChars[10] ^ 0xe);
            messageChars[5] = (char) (messageChars[19] ^ 1);
            messageChars[21] = (char) (messageChars[8] ^ 0x11);
            messageChars[9] = (char) (messageChars[18] ^ 0xe);
            messageChars[14] = (char) (messageChars[15] ^ 0x19);

            String msg1 = new String(messageChars).intern();
            HMSLocationLog.i(tag1, empty1, msg1);
        } else if (System.currentTimeMillis() - g.a() * 1000L < e) {

            char[] tagChars = new char[30];
            tagChars[5] = (char) (0xffffe70b ^ 0xffffe762);
            tagChars[25] = (char) (tagChars[5] ^ 5);
            tagChars[14] = (char) (tagChars[5] ^ 0xa);
            tagChars[15] = (char) (tagChars[5] ^ 2);
            tagChars[22] = (char) (tagChars[25] ^ 0x2d);
            tagChars[19] = (char) (tagChars[25] ^ 0x18);
            tagChars[13] = (char) (tagChars[5] ^ 8);
            tagChars[7] = (char) (tagChars[19] ^ 0x1a);
            tagChars[28] = (char) (tagChars[7] ^ 0xb);
            tagChars[16] = (char) (tagChars[25] ^ 0x3f);
            tagChars[17] = (char) (tagChars[16] ^ 0x27);
            tagChars[18] = (char) (tagChars[15] ^ 0xa);
            tagChars[6] = (char) (tagChars[25] ^ 3);
            tagChars[4] = (char) (tagChars[16] ^ 0x27);
            tagChars[24] = (char) (tagChars[14] ^ 2);
            tagChars[27] = (char) (tagChars[17] ^ 0xe);
            tagChars[1] = (char) (tagChars[18] ^ 0xe);
            tagChars[26] = (char) (tagChars[5] ^ 0x10);
            tagChars[21] = (char) (tagChars[25] ^ 0x1f);
            tagChars[8] = (char) (tagChars[24] ^ 0x22);
            tagChars[12] = (char) (tagChars[28] ^ 7);
            tagChars[29] = (char) (tagChars[7] ^ 0x1c);
            tagChars[20] = (char) (tagChars[22] ^ 0x34);
            tagChars[0] = (char) (tagChars[18] ^ 0x2d);
            tagChars[3] = (char) (tagChars[17] ^ 0x15);
            tagChars[23] = (char) (tagChars[29] ^ 0x1c);
            tagChars[10] = (char) (tagChars[14] ^ 0xf);
            tagChars[9] = (char) (tagChars[20] ^ 0x14);
            tagChars[11] = (char) (tagChars[4] ^ 0x18);
            tagChars[2] = (char) (tagChars[26] ^ 0x1a);

            String tag2 = new String(tagChars).intern();

            char[] emptyChars = new char[0];
            String empty2 = new String(emptyChars).intern();

            char[] messageChars = new char[21];
            messageChars[18] = (char) (0x3349 ^ 0x3320);
            messageChars[7] = (char) (messageChars[18] ^ 7);
            messageChars[10] = (char) (messageChars[7] ^ 0x4e);
            messageChars[8] = (char) (messageChars[7] ^ 1);
            messageChars[5] = (char) (messageChars[18] ^ 0x1d);
            messageChars[12] = (char) (messageChars[7] ^ 0xb);
            messageChars[11] = (char) (messageChars[8] ^ 0x1d);
            messageChars[3] = (char) (messageChars[7] ^ 1);
            messageChars[17] = (char) (messageChars[18] ^ 0x1d);
            messageChars[19] = (char) (messageChars[11] ^ 0x1f);
            messageChars[0] = (char) (messageChars[3] ^ 0x1d);
            messageChars[1] = (char) (messageChars[17] ^ 0x11);
            messageChars[13] = (char) (messageChars[18] ^ 8);
            messageChars[4] = (char) (messageChars[3] ^ 0x1d);
            messageChars[2] = (char) (messageChars[12] ^ 0x15);
            messageChars[6] = (char) (messageChars[11] ^ 0x52);
            messageChars[14] = (char) (messageChars[19] ^ 0xe);
            messageChars[20] = (char) (messageChars[5] ^ 0x11);
            messageChars[15] = (char) (messageChars[2] ^ 0x18);
            messageChars[9] = (char) (messageChars[20] ^ 0x11);
            messageChars[16] = (char) (messageChars[17] ^ 0x54);

            String msg2 = new String(messageChars).intern();
            HMSLocationLog.i(tag2, empty2, msg2);
        } else {
            // The report is counted before it is built, so a report whose JSON partly failed still
            // counts toward the cap.
            f++;

            JSONObject jsonObj = new JSONObject();

            // Key for the first collector's value.
            char[] firstKeyChars = new char[15];
            firstKeyChars[4] = (char) (0x5aa5 ^ 0x5ae3);
            firstKeyChars[9] = (char) (firstKeyChars[4] ^ 0x15);
            firstKeyChars[10] = (char) (firstKeyChars[4] ^ 0x32);
            firstKeyChars[6] = (char) (firstKeyChars[9] ^ 0x32);
            firstKeyChars[0] = (char) (firstKeyChars[4] ^ 1);
            firstKeyChars[5] = (char) (firstKeyChars[0] ^ 0x35);
            firstKeyChars[14] = (char) (firstKeyChars[0] ^ 0x34);
            firstKeyChars[2] = (char) (firstKeyChars[14] ^ 0);
            firstKeyChars[1] = (char) (firstKeyChars[9] ^ 0x3d);
            firstKeyChars[13] = (char) (firstKeyChars[5] ^ 7);
            firstKeyChars[3] = (char) (firstKeyChars[0] ^ 0x34);
            firstKeyChars[11] = (char) (firstKeyChars[6] ^ 0);
            firstKeyChars[12] = (char) (firstKeyChars[1] ^ 0x1a);
            firstKeyChars[8] = (char) (firstKeyChars[3] ^ 0x16);
            firstKeyChars[7] = (char) (firstKeyChars[14] ^ 0x1e);

            String firstKey = new String(firstKeyChars).intern();

            try {
                // First collector's value under the first key. The collectors exist here because
                // the start path calls c() before setting d, and j() clears d before nulling them.
                jsonObj.put(firstKey, a.a());

                // Key for the second collector's value.
                char[] secondKeyChars = new char[12];
                secondKeyChars[9] = (char) (0x2b2a ^ 0x2b44);
                secondKeyChars[1] = (char) (secondKeyChars[9] ^ 1);
                secondKeyChars[7] = (char) (secondKeyChars[1] ^ 1);
                secondKeyChars[0] = (char) (secondKeyChars[1] ^ 0x23);
                secondKeyChars[3] = (char) (secondKeyChars[9] ^ 0xf);
                secondKeyChars[2] = (char) (secondKeyChars[1] ^ 0xc);
                secondKeyChars[8] = (char) (secondKeyChars[1] ^ 0x26);
                secondKeyChars[11] = (char) (secondKeyChars[2] ^ 0xc);
                secondKeyChars[5] = (char) (secondKeyChars[1] ^ 6);
                secondKeyChars[6] = (char) (secondKeyChars[7] ^ 1);
                secondKeyChars[4] = (char) (secondKeyChars[5] ^ 0x1d);
                secondKeyChars[10] = (char) (secondKeyChars[7] ^ 8);

                String secondKey = new String(secondKeyChars).intern();

                // Second collector's value under the second key.
                jsonObj.put(secondKey, b_3.a());
                // Extra data is added only when non-empty; null and empty strings are left out of
                // the report.
                if (!TextUtils.isEmpty(k)) {
                    // Key for the extra data.
                    char[] extraKeyChars = new char[9];
                    extraKeyChars[1] = (char) (0xffffb205 ^ 0xffffb275);
                    extraKeyChars[4] = (char) (extraKeyChars[1] ^ 0x11);
                    extraKeyChars[2] = (char) (extraKeyChars[4] ^ 0x35);
                    extraKeyChars[0] = (char) (extraKeyChars[2] ^ 0x37);
                    extraKeyChars[8] = (char) (extraKeyChars[1] ^ 0x14);
                    extraKeyChars[7] = (char) (extraKeyChars[8] ^ 0x2d);
                    extraKeyChars[3] = (char) (extraKeyChars[4] ^ 0x13);
                    extraKeyChars[5] = (char) (extraKeyChars[3] ^ 0x1c);
                    extraKeyChars[6] = (char) (extraKeyChars[1] ^ 3);

                    String extraKey = new String(extraKeyChars).intern();
                    jsonObj.put(extraKey, k);
                }
            } catch (JSONException ex) {
                char[] errorTagChars = new char[30];
                errorTagChars[11] = (char) (0xffffbcdc ^ 0xffffbcb0);
                errorTagChars[12] = (char) (errorTagChars[11] ^ 0xe);
                errorTagChars[5] = (char) (errorTagChars[12] ^ 0xb);
                errorTagChars[4] = (char) (errorTagChars[12] ^ 0x16);
                errorTagChars[1] = (char) (errorTagChars[4] ^ 0x1b);
                errorTagChars[14] = (char) (errorTagChars[5] ^ 0xa);
                errorTagChars[6] = (char) (errorTagChars[11] ^ 3);
                errorTagChars[25] = (char) (errorTagChars[12] ^ 0xe);
                errorTagChars[21] = (char) (errorTagChars[4] ^ 7);
                errorTagChars[29] = (char) (errorTagChars[14] ^ 0x11);
                errorTagChars[22] = (char) (errorTagChars[25] ^ 0x2d);
                errorTagChars[9] = (char) (errorTagChars[11] ^ 0xd);
                errorTagChars[26] = (char) (errorTagChars[21] ^ 0xa);
                errorTagChars[7] = (char) (errorTagChars[11] ^ 2);
                errorTagChars[0] = (char) (errorTagChars[9] ^ 0x2d);
                errorTagChars[15] = (char) (errorTagChars[11] ^ 7);
                errorTagChars[17] = (char) (errorTagChars[21] ^ 7);
                errorTagChars[20] = (char) (errorTagChars[11] ^ 0x19);
                errorTagChars[13] = (char) (errorTagChars[26] ^ 0x18);
                errorTagChars[8] = (char) (errorTagChars[15] ^ 0x28);
                errorTagChars[16] = (char) (errorTagChars[12] ^ 0x31);
                errorTagChars[2] = (char) (errorTagChars[26] ^ 0x1a);
                errorTagChars[23] = (char) (errorTagChars[13] ^ 0xf);
                errorTagChars[18] = (char) (errorTagChars[26] ^ 0x18);
                errorTagChars[27] = (char) (errorTagChars[22] ^ 0x3b);
                errorTagChars[28] = (char) (errorTagChars[26] ^ 0x1c);
                errorTagChars[24] = (char) (errorTagChars[29] ^ 0x13);
                errorTagChars[3] = (char) (errorTagChars[8] ^ 0x22);
                errorTagChars[10] = (char) (errorTagChars[5] ^ 5);
                errorTagChars[19] = (char) (errorTagChars[11] ^ 0x18);

                String errorTag = new String(errorTagChars).intern();

                char[] emptyChars = new char[0];
                String emptyErr = new String(emptyChars).intern();

                char[] failChars = new char[19];
                failChars[9] = (char) (0xf45 ^ 0xf65);
                failChars[16] = (char) (failChars[9] ^ 0x49);
                failChars[11] = (char) (failChars[16] ^ 0x11);
                failChars[7] = (char) (failChars[9] ^ 0x44);
                failChars[6] = (char) (failChars[7] ^ 0xb);
                failChars[14] = (char) (failChars[11] ^ 8);
                failChars[13] = (char) (failChars[14] ^ 0x15);
                failChars[1] = (char) (failChars[6] ^ 0x1a);
                failChars[12] = (char) (failChars[11] ^ 0x1b);
                failChars[8] = (char) (failChars[6] ^ 0x16);
                failChars[3] = (char) (failChars[13] ^ 9);
                failChars[10] = (char) (failChars[16] ^ 0xc);
                failChars[4] = (char) (failChars[14] ^ 0x14);
                failChars[15] = (char) (failChars[14] ^ 4);
                failChars[0] = (char) (failChars[10] ^ 7);
                failChars[17] = (char) (failChars[10] ^ 0xa);
                failChars[18] = (char) (failChars[7] ^ 0xa);
                failChars[5] = (char) (failChars[12] ^ 0x21);
                failChars[2] = (char) (failChars[13] ^ 0xc);

                String failMsg = new String(failChars).intern();
                HMSLocationLog.e(errorTag, emptyErr, failMsg);
            }
            // Spacing is measured from here, just before sending, so it applies even when the JSON
            // step failed.
            e = System.currentTimeMillis();

            // The report carries a fixed event id, common info filled by the builder, the current
            // location settings, the stored app id and the JSON text as content.
            ReportBuilder builder = new ReportBuilder();

            // Event id for every report built here.
            char[] eventChars = new char[26];
            eventChars[15] = (char) (0xffffcd3c ^ 0xffffcd5f);
            eventChars[14] = (char) (eventChars[15] ^ 0x1b);
            eventChars[16] = (char) (eventChars[14] ^ 0x1d);
            eventChars[7] = (char) (eventChars[16] ^ 0xb);
            eventChars[20] = (char) (eventChars[16] ^ 0xa);
            eventChars[22] = (char) (eventChars[16] ^ 0x3a);
            eventChars[19] = (char) (eventChars[15] ^ 0xa);
            eventChars[23] = (char) (eventChars[16] ^ 0x36);
            eventChars[24] = (char) (eventChars[16] ^ 0x21);
            eventChars[12] = (char) (eventChars[14] ^ 0xb);
            eventChars[3] = (char) (eventChars[14] ^ 0x19);
            eventChars[6] = (char) (eventChars[14] ^ 0x17);
            eventChars[2] = (char) (eventChars[22] ^ 0x3c);
            eventChars[10] = (char) (eventChars[23] ^ 0x3d);
            eventChars[4] = (char) (eventChars[16] ^ 0x11);
            eventChars[17] = (char) (eventChars[24] ^ 0x34);
            eventChars[8] = (char) (eventChars[20] ^ 0x30);
            eventChars[25] = (char) (eventChars[16] ^ 0x2e);
            eventChars[5] = (char) (eventChars[4] ^ 0x1d);
            eventChars[0] = (char) (eventChars[14] ^ 0x34);
            eventChars[21] = (char) (eventChars[19] ^ 7);
            eventChars[1] = (char) (eventChars[6] ^ 0);
            eventChars[9] = (char) (eventChars[12] ^ 0x34);
            eventChars[11] = (char) (eventChars[25] ^ 0x38);
            eventChars[18] = (char) (eventChars[21] ^ 0x1a);
            eventChars[13] = (char) (eventChars[2] ^ 0x26);

            String dataTag = new String(eventChars).intern();
            builder.setEventId(dataTag);
            builder.initCommonInfo();
            builder.setLocationSettings(LocationSettingsUtil.getLocationSettings(AppContextHolder.getContext()));
            builder.setAppId(j);
            builder.setContent(jsonObj.toString());

            // Header and body are read from the builder only after all fields are set.
            ReportManager.getInstance().report(
                    1,
                    builder.getHeader(),
                    builder.getBody()
            );

            // The same JSON is logged locally after sending, split into pieces when long.
            a(jsonObj);
            // A one-shot location request follows each report that was sent.
            g();
        }
    }

    /**
     * Starts collection for one caller. Under the lock it loads missing configuration, checks
     * network, configuration and permission, stores the app id and extra data, and counts the
     * start. Only a start while stopped creates the handler, starts both collectors and schedules
     * the first tick; a start while running just logs and adds to the count. Each accepted call
     * must be matched by one j().
     */
    public void a(String appId, String extraData) {

        // Prefix for the start-result log line, prepared outside the lock.
        char[] resultPrefixChars = new char[11];
        resultPrefixChars[7] = (char) (0xffffa398 ^ 0xffffa3f6);
        resultPrefixChars[5] = (char) (resultPrefixChars[7] ^ 0x4e);
        resultPrefixChars[1] = (char) (resultPrefixChars[7] ^ 0x1a);
        resultPrefixChars[4] = (char) (resultPrefixChars[7] ^ 0x1a);
        resultPrefixChars[6] = (char) (resultPrefixChars[4] ^ 0x13);
        resultPrefixChars[0] = (char) (resultPrefixChars[7] ^ 0x1d);
        resultPrefixChars[8] = (char) (resultPrefixChars[4] ^ 7);
        resultPrefixChars[9] = (char) (resultPrefixChars[6] ^ 0x14);
        resultPrefixChars[2] = (char) (resultPrefixChars[6] ^ 6);
        resultPrefixChars[3] = (char) (resultPrefixChars[1] ^ 6);
        resultPrefixChars[10] = (char) (resultPrefixChars[1] ^ 0x4e);

        String resultPrefix = new String(resultPrefixChars).intern();


        // Prefix for the refusal warning, which appends the device SDK level.
        char[] versionPrefixChars = new char[21];
        versionPrefixChars[4] = (char) (0xa39 ^ 0xa4a);
        versionPrefixChars[3] = (char) (versionPrefixChars[4] ^ 0x53);
        versionPrefixChars[12] = (char) (versionPrefixChars[4] ^ 0x12);
        versionPrefixChars[20] = (char) (versionPrefixChars[4] ^ 0x49);
        versionPrefixChars[0] = (char) (versionPrefixChars[4] ^ 0x1d);
        versionPrefixChars[16] = (char) (versionPrefixChars[4] ^ 0xa);
        versionPrefixChars[7] = (char) (versionPrefixChars[12] ^ 0x11);
        versionPrefixChars[11] = (char) (versionPrefixChars[3] ^ 0);
        versionPrefixChars[1] = (char) (versionPrefixChars[20] ^ 0x55);
        versionPrefixChars[10] = (char) (versionPrefixChars[1] ^ 0x1b);
        versionPrefixChars[8] = (char) (versionPrefixChars[10] ^ 0x1b);
        versionPrefixChars[9] = (char) (versionPrefixChars[8] ^ 0x1d);
        versionPrefixChars[14] = (char) (versionPrefixChars[4] ^ 0x12);
        versionPrefixChars[5] = (char) (versionPrefixChars[14] ^ 0x14);
        versionPrefixChars[13] = (char) (versionPrefixChars[5] ^ 0x1b);
        versionPrefixChars[6] = (char) (versionPrefixChars[11] ^ 0x50);
        versionPrefixChars[18] = (char) (versionPrefixChars[11] ^ 0x45);
        versionPrefixChars[19] = (char) (versionPrefixChars[20] ^ 0x48);
        versionPrefixChars[17] = (char) (versionPrefixChars[8] ^ 0x15);
        versionPrefixChars[2] = (char) (versionPrefixChars[10] ^ 0);
        versionPrefixChars[15] = (char) (versionPrefixChars[20] ^ 0x56);

        String versionPrefix = new String(versionPrefixChars).intern();
        // Everything from the configuration reload to scheduling runs under the same monitor used
        // by ticks, b(HWLocation) and j().
        synchronized (this) {
            // Retries a load that was skipped at construction; once g is set, it is not reloaded
            // here.
            if (g == null) {
                d();
            }
            // Short-circuit order matters: g is checked before e(), which reads g's getters.
            if (!f() || g == null || !e()) {
                String warnMsg = versionPrefix + Build.VERSION.SDK_INT;

                // Tag for the refusal warning.
                char[] warnTagChars = new char[30];
                warnTagChars[3] = (char) (0x75f ^ 0x73e);
                warnTagChars[1] = (char) (warnTagChars[3] ^ 0xe);
                warnTagChars[29] = (char) (warnTagChars[1] ^ 0x1d);
                warnTagChars[9] = (char) (warnTagChars[3] ^ 0);
                warnTagChars[8] = (char) (warnTagChars[29] ^ 0x31);
                warnTagChars[15] = (char) (warnTagChars[29] ^ 0x19);
                warnTagChars[12] = (char) (warnTagChars[1] ^ 0xd);
                warnTagChars[6] = (char) (warnTagChars[8] ^ 0x2c);
                warnTagChars[5] = (char) (warnTagChars[9] ^ 8);
                warnTagChars[13] = (char) (warnTagChars[8] ^ 0x22);
                warnTagChars[21] = (char) (warnTagChars[8] ^ 0x30);
                warnTagChars[16] = (char) (warnTagChars[15] ^ 0x38);
                warnTagChars[28] = (char) (warnTagChars[5] ^ 0xc);
                warnTagChars[24] = (char) (warnTagChars[9] ^ 0);
                warnTagChars[23] = (char) (warnTagChars[28] ^ 0xb);
                warnTagChars[7] = (char) (warnTagChars[28] ^ 0xb);
                warnTagChars[11] = (char) (warnTagChars[13] ^ 0xd);
                warnTagChars[4] = (char) (warnTagChars[9] ^ 0x15);
                warnTagChars[27] = (char) (warnTagChars[24] ^ 0x1b);
                warnTagChars[20] = (char) (warnTagChars[15] ^ 0x1e);
                warnTagChars[0] = (char) (warnTagChars[8] ^ 0xf);
                warnTagChars[25] = (char) (warnTagChars[6] ^ 3);
                warnTagChars[19] = (char) (warnTagChars[11] ^ 0x18);
                warnTagChars[17] = (char) (warnTagChars[23] ^ 0x1a);
                warnTagChars[26] = (char) (warnTagChars[17] ^ 0xd);
                warnTagChars[2] = (char) (warnTagChars[0] ^ 0x2f);
                warnTagChars[18] = (char) (warnTagChars[17] ^ 0x15);
                warnTagChars[10] = (char) (warnTagChars[8] ^ 0x2f);
                warnTagChars[22] = (char) (warnTagChars[16] ^ 0x12);
                warnTagChars[14] = (char) (warnTagChars[13] ^ 2);

                String warnTag = new String(warnTagChars).intern();

                char[] emptyChars = new char[0];
                String emptyWarn = new String(emptyChars).intern();

                HMSLocationLog.w(warnTag, emptyWarn, warnMsg);
                // A refused start stores nothing and leaves the start count unchanged, so it needs
                // no matching j().
                return;
            }

            // Values from the newest accepted start replace earlier ones even while already
            // running, so later reports and location requests use them.
            this.j = appId;
            this.k = extraData;
            // Counted before the running check, so starts made while running also raise the count
            // that j() must bring back to zero.
            i.incrementAndGet();
            if (!d.get()) {
                // The handler survives stops, so it is built only once and always targets the same
                // worker looper.
                if (h == null) {
                    h = new Handler(a(), this);
                }
                // Both collectors must exist before they are started on the next lines.
                c();
                // Collectors are enabled for modes 1 and 2; any other mode that reaches here
                // starts them disabled.
                boolean enabled = g.c() == 1 || g.c() == 2;
                // Both collectors get the same configured value and worker looper. Their boolean
                // results are only logged, and d is set true even if both return false.
                boolean firstStarted = a.a(g.f(), a(), enabled);
                boolean secondStarted = b_3.a(g.f(), a(), enabled);

                char[] separatorChars = new char[14];
                separatorChars[7] = (char) (0xffffb185 ^ 0xffffb1e6);
                separatorChars[0] = (char) (separatorChars[7] ^ 0x4f);
                separatorChars[12] = (char) (separatorChars[0] ^ 0x42);
                separatorChars[3] = (char) (separatorChars[0] ^ 0x4d);
                separatorChars[1] = (char) (separatorChars[0] ^ 0x5f);
                separatorChars[5] = (char) (separatorChars[1] ^ 0x3f);
                separatorChars[6] = (char) (separatorChars[7] ^ 0xc);
                separatorChars[11] = (char) (separatorChars[1] ^ 0x1c);
                separatorChars[2] = (char) (separatorChars[12] ^ 0x1a);
                separatorChars[10] = (char) (separatorChars[3] ^ 8);
                separatorChars[9] = (char) (separatorChars[6] ^ 0x1b);
                separatorChars[13] = (char) (separatorChars[2] ^ 0x4e);
                separatorChars[8] = (char) (separatorChars[6] ^ 0xe);
                separatorChars[4] = (char) (separatorChars[5] ^ 0x38);

                // The log line joins the prefix, the first result, a separator and the second
                // result.
                String startMsg = resultPrefix + firstStarted
                        + new String(separatorChars).intern() + secondStarted;

                // Tag for the start-result line.
                char[] startTagChars = new char[30];
                startTagChars[17] = (char) (0x573d ^ 0x5749);
                startTagChars[14] = (char) (startTagChars[17] ^ 0x17);
                startTagChars[8] = (char) (startTagChars[14] ^ 0x20);
                startTagChars[6] = (char) (startTagChars[14] ^ 0xc);
                startTagChars[1] = (char) (startTagChars[17] ^ 0x1b);
                startTagChars[28] = (char) (startTagChars[6] ^ 0xa);
                startTagChars[27] = (char) (startTagChars[6] ^ 0x15);
                startTagChars[3] = (char) (startTagChars[6] ^ 0xe);
                startTagChars[11] = (char) (startTagChars[27] ^ 0x16);
                startTagChars[13] = (char) (startTagChars[8] ^ 0x22);
                startTagChars[22] = (char) (startTagChars[17] ^ 0x35);
                startTagChars[12] = (char) (startTagChars[27] ^ 0x18);
                startTagChars[16] = (char) (startTagChars[13] ^ 0x32);
                startTagChars[0] = (char) (startTagChars[14] ^ 0x2f);
                startTagChars[5] = (char) (startTagChars[11] ^ 5);
                startTagChars[23] = (char) (startTagChars[8] ^ 0x2d);
                startTagChars[24] = (char) (startTagChars[8] ^ 0x22);
                startTagChars[21] = (char) (startTagChars[0] ^ 0x3f);
                startTagChars[29] = (char) (startTagChars[8] ^ 0x31);
                startTagChars[20] = (char) (startTagChars[27] ^ 0xf);
                startTagChars[26] = (char) (startTagChars[14] ^ 0x1a);
                startTagChars[25] = (char) (startTagChars[5] ^ 5);
                startTagChars[4] = (char) (startTagChars[14] ^ 0x17);
                startTagChars[15] = (char) (startTagChars[12] ^ 9);
                startTagChars[18] = (char) (startTagChars[16] ^ 0x32);
                startTagChars[2] = (char) (startTagChars[16] ^ 0x30);
                startTagChars[7] = (char) (startTagChars[24] ^ 0xf);
                startTagChars[10] = (char) (startTagChars[2] ^ 0xf);
                startTagChars[9] = (char) (startTagChars[25] ^ 0xd);
                startTagChars[19] = (char) (startTagChars[20] ^ 1);

                String startTag = new String(startTagChars).intern();

                char[] emptyChars = new char[0];
                String emptyInfo = new String(emptyChars).intern();

                HMSLocationLog.i(startTag, emptyInfo, startMsg);
                // The flag is set after the collectors start, under the lock, so ticks and
                // location posts never see it true while the collectors are missing.
                d.set(true);

                // The first tick comes 10 seconds after the start rather than after the configured
                // interval; later ticks use g.d() through h().
                if (h != null) {
                    h.removeMessages(1);
                    Message msg = h.obtainMessage(1);
                    h.sendMessageDelayed(msg, 10000L);
                }
            } else {
                // Already running: only a warning is logged, and the collectors, handler and
                // schedule stay as they are.
                char[] skipTagChars = new char[30];
                skipTagChars[19] = (char) (0xffff87b4 ^ 0xffff87c0);
                skipTagChars[12] = (char) (skipTagChars[19] ^ 0x16);
                skipTagChars[11] = (char) (skipTagChars[19] ^ 0x18);
                skipTagChars[18] = (char) (skipTagChars[12] ^ 3);
                skipTagChars[26] = (char) (skipTagChars[11] ^ 0x15);
                skipTagChars[16] = (char) (skipTagChars[18] ^ 0x32);
                skipTagChars[17] = (char) (skipTagChars[16] ^ 0x27);
                skipTagChars[3] = (char) (skipTagChars[12] ^ 3);
                skipTagChars[15] = (char) (skipTagChars[19] ^ 0x1f);
                skipTagChars[22] = (char) (skipTagChars[26] ^ 0x38);
                skipTagChars[9] = (char) (skipTagChars[18] ^ 0);
                skipTagChars[6] = (char) (skipTagChars[11] ^ 3);
                skipTagChars[0] = (char) (skipTagChars[6] ^ 0x23);
                skipTagChars[10] = (char) (skipTagChars[16] ^ 0x3f);
                skipTagChars[28] = (char) (skipTagChars[16] ^ 0x36);
                skipTagChars[24] = (char) (skipTagChars[10] ^ 0xd);
                skipTagChars[23] = (char) (skipTagChars[26] ^ 0x17);
                skipTagChars[20] = (char) (skipTagChars[22] ^ 0x34);
                skipTagChars[2] = (char) (skipTagChars[9] ^ 2);
                skipTagChars[1] = (char) (skipTagChars[15] ^ 4);
                skipTagChars[13] = (char) (skipTagChars[0] ^ 0x2d);
                skipTagChars[29] = (char) (skipTagChars[17] ^ 6);
                skipTagChars[8] = (char) (skipTagChars[20] ^ 0x36);
                skipTagChars[5] = (char) (skipTagChars[3] ^ 8);
                skipTagChars[14] = (char) (skipTagChars[8] ^ 0x20);
                skipTagChars[25] = (char) (skipTagChars[9] ^ 0xd);
                skipTagChars[27] = (char) (skipTagChars[26] ^ 3);
                skipTagChars[4] = (char) (skipTagChars[20] ^ 1);
                skipTagChars[21] = (char) (skipTagChars[10] ^ 0x1f);
                skipTagChars[7] = (char) (skipTagChars[0] ^ 0x22);

                String skipTag = new String(skipTagChars).intern();

                char[] emptyChars = new char[0];
                String emptySkip = new String(emptyChars).intern();

                // Text of the warning for a start made while already running.
                char[] skipChars = new char[19];
                skipChars[13] = (char) (0xffff825d ^ 0xffff8229);
                skipChars[14] = (char) (skipChars[13] ^ 0x15);
                skipChars[12] = (char) (skipChars[13] ^ 7);
                skipChars[18] = (char) (skipChars[13] ^ 0x10);
                skipChars[0] = (char) (skipChars[18] ^ 5);
                skipChars[5] = (char) (skipChars[14] ^ 0x1b);
                skipChars[1] = (char) (skipChars[12] ^ 0x1d);
                skipChars[8] = (char) (skipChars[1] ^ 0x4e);
                skipChars[15] = (char) (skipChars[1] ^ 0x1c);
                skipChars[16] = (char) (skipChars[8] ^ 0x54);
                skipChars[10] = (char) (skipChars[12] ^ 0);
                skipChars[2] = (char) (skipChars[0] ^ 0);
                skipChars[17] = (char) (skipChars[5] ^ 0x1f);
                skipChars[6] = (char) (skipChars[5] ^ 0x1f);
                skipChars[7] = (char) (skipChars[16] ^ 6);
                skipChars[3] = (char) (skipChars[17] ^ 9);
                skipChars[9] = (char) (skipChars[1] ^ 7);
                skipChars[11] = (char) (skipChars[15] ^ 0x52);
                skipChars[4] = (char) (skipChars[9] ^ 0x10);

                String skipMsg = new String(skipChars).intern();
                HMSLocationLog.w(skipTag, emptySkip, skipMsg);
            }
        }
    }

    /**
     * Accepts a location from any thread and hands it to the worker thread, where the second
     * collector receives it and the next tick is postponed by a full interval.
     */
    public synchronized void b(HWLocation location) {
        // Dropped immediately when stopped, without posting.
        if (!d.get()) {
            return;
        }
        if (h != null) {
            // Posting rather than acting inline means the collector receives locations on the
            // worker thread, the same thread that runs ticks.
            h.post(() -> {
                synchronized (x.this) {
                    // Checked again under the lock, because j() may have stopped and nulled the
                    // collectors between posting and running.
                    if (!d.get()) {
                        return;
                    }
                    // Each location restarts the tick timer, so locations arriving more often than
                    // every g.d() seconds keep ticks from firing.
                    h();
                    // Feeds the location to the second collector.
                    b_3.b(location);
                }
            });
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only message 1 is handled. It runs one tick and, if still running afterwards, schedules
        // the next one.
        if (msg.what == 1) {
            synchronized (this) {
                i();
                // Rescheduling is skipped once stopped, so the chain of ticks ends after j().
                if (d.get()) {
                    h();
                }
            }
        }
        // Returning false lets Handler also call its own handleMessage, which does nothing by
        // default.
        return false;
    }

    /**
     * Releases one start. When not running it only warns and leaves the count alone; while other
     * starts remain it decrements and warns. The release that brings the count to zero clears the
     * flag, stops and drops both collectors, resets the report count and clears pending handler
     * work.
     */
    public synchronized void j() {
        // Calls made while stopped do not decrement, so surplus stops cannot push the count below
        // zero on this path.
        if (!d.get()) {
            char[] tagChars = new char[30];
            tagChars[8] = (char) (0x2edb ^ 0x2e98);
            tagChars[25] = (char) (tagChars[8] ^ 0x2f);
            tagChars[17] = (char) (tagChars[8] ^ 0x37);
            tagChars[13] = (char) (tagChars[17] ^ 0x15);
            tagChars[3] = (char) (tagChars[17] ^ 0x15);
            tagChars[18] = (char) (tagChars[8] ^ 0x22);
            tagChars[16] = (char) (tagChars[18] ^ 0x32);
            tagChars[28] = (char) (tagChars[13] ^ 4);
            tagChars[27] = (char) (tagChars[25] ^ 0x16);
            tagChars[22] = (char) (tagChars[13] ^ 0x20);
            tagChars[0] = (char) (tagChars[13] ^ 0x2d);
            tagChars[2] = (char) (tagChars[17] ^ 0x17);
            tagChars[10] = (char) (tagChars[18] ^ 0xd);
            tagChars[14] = (char) (tagChars[27] ^ 0x19);
            tagChars[5] = (char) (tagChars[0] ^ 0x25);
            tagChars[29] = (char) (tagChars[3] ^ 0x13);
            tagChars[15] = (char) (tagChars[14] ^ 8);
            tagChars[6] = (char) (tagChars[13] ^ 0xe);
            tagChars[11] = (char) (tagChars[25] ^ 0);
            tagChars[1] = (char) (tagChars[5] ^ 6);
            tagChars[7] = (char) (tagChars[3] ^ 0xf);
            tagChars[24] = (char) (tagChars[25] ^ 0xd);
            tagChars[23] = (char) (tagChars[25] ^ 2);
            tagChars[20] = (char) (tagChars[16] ^ 0x26);
            tagChars[21] = (char) (tagChars[23] ^ 0x1d);
            tagChars[12] = (char) (tagChars[23] ^ 0xc);
            tagChars[4] = (char) (tagChars[2] ^ 0x17);
            tagChars[19] = (char) (tagChars[25] ^ 0x18);
            tagChars[9] = (char) (tagChars[15] ^ 0xa);
            tagChars[26] = (char) (tagChars[25] ^ 0x15);

            String notRunningTag = new String(tagChars).intern();

            char[] emptyChars = new char[0];
            String emptyInfo2 = new String(emptyChars).intern();

            // Text of the warning for a stop made while not running.
            char[] messageChars = new char[21];
            messageChars[13] = (char) (0x2694 ^ 0x26b4);
            messageChars[5] = (char) (messageChars[13] ^ 0x4f);
            messageChars[12] = (char) (messageChars[5] ^ 0);
            messageChars[20] = (char) (messageChars[12] ^ 8);
            messageChars[11] = (char) (messageChars[13] ^ 0x44);
            messageChars[6] = (char) (messageChars[20] ^ 0x17);
            messageChars[18] = (char) (messageChars[6] ^ 0x19);
            messageChars[4] = (char) (messageChars[11] ^ 0x10);
            messageChars[0] = (char) (messageChars[5] ^ 6);
            messageChars[14] = (char) (messageChars[5] ^ 1);
            messageChars[9] = (char) (messageChars[12] ^ 0xb);
            messageChars[10] = (char) (messageChars[12] ^ 0x43);
            messageChars[19] = (char) (messageChars[4] ^ 0x1a);
            messageChars[15] = (char) (messageChars[10] ^ 0x43);
            messageChars[2] = (char) (messageChars[19] ^ 0x4e);
            messageChars[7] = (char) (messageChars[6] ^ 0);
            messageChars[16] = (char) (messageChars[2] ^ 0x54);
            messageChars[1] = (char) (messageChars[10] ^ 0x5f);
            messageChars[3] = (char) (messageChars[11] ^ 0x17);
            messageChars[8] = (char) (messageChars[6] ^ 0x15);
            messageChars[17] = (char) (messageChars[16] ^ 0x1c);

            String msgStop = new String(messageChars).intern();
            HMSLocationLog.w(notRunningTag, emptyInfo2, msgStop);
            return;
        }
        // Example: after two accepted starts the count is 2. The first j() leaves 1 and returns
        // here; the second reaches 0 and tears down.
        int remained = i.decrementAndGet();
        if (remained > 0) {
            char[] tagChars = new char[30];
            tagChars[7] = (char) (0xffff9c7a ^ 0xffff9c14);
            tagChars[2] = (char) (tagChars[7] ^ 0xd);
            tagChars[20] = (char) (tagChars[7] ^ 0x1b);
            tagChars[3] = (char) (tagChars[7] ^ 0xf);
            tagChars[22] = (char) (tagChars[2] ^ 0x22);
            tagChars[23] = (char) (tagChars[7] ^ 0);
            tagChars[28] = (char) (tagChars[2] ^ 6);
            tagChars[4] = (char) (tagChars[3] ^ 0x15);
            tagChars[5] = (char) (tagChars[20] ^ 0x1c);
            tagChars[1] = (char) (tagChars[7] ^ 1);
            tagChars[11] = (char) (tagChars[4] ^ 0x18);
            tagChars[16] = (char) (tagChars[23] ^ 0x3d);
            tagChars[26] = (char) (tagChars[2] ^ 0x1a);
            tagChars[21] = (char) (tagChars[4] ^ 7);
            tagChars[17] = (char) (tagChars[3] ^ 0x15);
            tagChars[12] = (char) (tagChars[7] ^ 0xc);
            tagChars[29] = (char) (tagChars[7] ^ 0x1c);
            tagChars[25] = (char) (tagChars[23] ^ 2);
            tagChars[0] = (char) (tagChars[23] ^ 0x22);
            tagChars[14] = (char) (tagChars[0] ^ 0x2f);
            tagChars[24] = (char) (tagChars[14] ^ 2);
            tagChars[13] = (char) (tagChars[20] ^ 0x14);
            tagChars[8] = (char) (tagChars[17] ^ 0x37);
            tagChars[19] = (char) (tagChars[29] ^ 6);
            tagChars[15] = (char) (tagChars[20] ^ 0x1e);
            tagChars[6] = (char) (tagChars[14] ^ 0xc);
            tagChars[27] = (char) (tagChars[22] ^ 0x3b);
            tagChars[18] = (char) (tagChars[1] ^ 0xe);
            tagChars[10] = (char) (tagChars[3] ^ 0xd);
            tagChars[9] = (char) (tagChars[17] ^ 0x15);

            String remainingTag = new String(tagChars).intern();

            char[] emptyChars = new char[0];
            String emptyCache = new String(emptyChars).intern();

            // Text of the warning logged while other starts are still outstanding.
            char[] messageChars = new char[31];
            messageChars[18] = (char) (0x6947 ^ 0x6932);
            messageChars[24] = (char) (messageChars[18] ^ 0x1a);
            messageChars[22] = (char) (messageChars[18] ^ 0x59);
            messageChars[10] = (char) (messageChars[24] ^ 8);
            messageChars[23] = (char) (messageChars[10] ^ 9);
            messageChars[30] = (char) (messageChars[23] ^ 0x1e);
            messageChars[8] = (char) (messageChars[18] ^ 0x10);
            messageChars[19] = (char) (messageChars[18] ^ 0x10);
            messageChars[15] = (char) (messageChars[8] ^ 0x17);
            messageChars[26] = (char) (messageChars[22] ^ 0xc);
            messageChars[11] = (char) (messageChars[15] ^ 0x1c);
            messageChars[9] = (char) (messageChars[11] ^ 0x4e);
            messageChars[20] = (char) (messageChars[22] ^ 0x5f);
            messageChars[25] = (char) (messageChars[22] ^ 0x58);
            messageChars[21] = (char) (messageChars[8] ^ 0x11);
            messageChars[29] = (char) (messageChars[19] ^ 0xa);
            messageChars[12] = (char) (messageChars[25] ^ 7);
            messageChars[16] = (char) (messageChars[10] ^ 2);
            messageChars[3] = (char) (messageChars[30] ^ 0x1f);
            messageChars[13] = (char) (messageChars[11] ^ 0x1d);
            messageChars[0] = (char) (messageChars[26] ^ 0x41);
            messageChars[5] = (char) (messageChars[10] ^ 0xf);
            messageChars[7] = (char) (messageChars[26] ^ 0x56);
            messageChars[1] = (char) (messageChars[10] ^ 0xb);
            messageChars[4] = (char) (messageChars[18] ^ 0x55);
            messageChars[17] = (char) (messageChars[22] ^ 0x5d);
            messageChars[28] = (char) (messageChars[12] ^ 7);
            messageChars[27] = (char) (messageChars[3] ^ 0x1c);
            messageChars[2] = (char) (messageChars[28] ^ 7);
            messageChars[14] = (char) (messageChars[0] ^ 0x41);
            messageChars[6] = (char) (messageChars[30] ^ 0x11);

            String cacheMsg = new String(messageChars).intern();
            HMSLocationLog.w(remainingTag, emptyCache, cacheMsg);
            return;
        }
        // The flag is cleared before the collectors are nulled, so any later tick or posted
        // location sees the stop first.
        d.set(false);

        char[] tagChars = new char[30];
        tagChars[24] = (char) (0xffffc585 ^ 0xffffc5e4);
        tagChars[6] = (char) (tagChars[24] ^ 0xe);
        tagChars[18] = (char) (tagChars[24] ^ 0);
        tagChars[19] = (char) (tagChars[18] ^ 0x15);
        tagChars[27] = (char) (tagChars[6] ^ 0x15);
        tagChars[8] = (char) (tagChars[27] ^ 0x39);
        tagChars[25] = (char) (tagChars[8] ^ 0x2f);
        tagChars[0] = (char) (tagChars[6] ^ 0x23);
        tagChars[1] = (char) (tagChars[25] ^ 3);
        tagChars[10] = (char) (tagChars[19] ^ 0x18);
        tagChars[14] = (char) (tagChars[10] ^ 0xf);
        tagChars[4] = (char) (tagChars[24] ^ 0x15);
        tagChars[20] = (char) (tagChars[4] ^ 1);
        tagChars[16] = (char) (tagChars[1] ^ 0x3c);
        tagChars[12] = (char) (tagChars[8] ^ 0x21);
        tagChars[17] = (char) (tagChars[0] ^ 0x38);
        tagChars[21] = (char) (tagChars[0] ^ 0x3f);
        tagChars[7] = (char) (tagChars[19] ^ 0x1a);
        tagChars[11] = (char) (tagChars[20] ^ 0x19);
        tagChars[3] = (char) (tagChars[17] ^ 0x15);
        tagChars[15] = (char) (tagChars[0] ^ 0x27);
        tagChars[22] = (char) (tagChars[20] ^ 0x34);
        tagChars[2] = (char) (tagChars[8] ^ 0x20);
        tagChars[13] = (char) (tagChars[8] ^ 0x22);
        tagChars[29] = (char) (tagChars[14] ^ 0x11);
        tagChars[5] = (char) (tagChars[18] ^ 8);
        tagChars[9] = (char) (tagChars[5] ^ 8);
        tagChars[28] = (char) (tagChars[8] ^ 0x26);
        tagChars[26] = (char) (tagChars[11] ^ 0x15);
        tagChars[23] = (char) (tagChars[12] ^ 0xc);

        String stopTag = new String(tagChars).intern();

        char[] emptyChars = new char[0];
        String emptyStop = new String(emptyChars).intern();

        // Text of the stop log line.
        char[] messageChars = new char[13];
        messageChars[3] = (char) (0xffffdc9f ^ 0xffffdcef);
        messageChars[10] = (char) (messageChars[3] ^ 0xa);
        messageChars[1] = (char) (messageChars[10] ^ 0xe);
        messageChars[2] = (char) (messageChars[10] ^ 0x15);
        messageChars[12] = (char) (messageChars[10] ^ 8);
        messageChars[0] = (char) (messageChars[1] ^ 7);
        messageChars[7] = (char) (messageChars[12] ^ 0x13);
        messageChars[6] = (char) (messageChars[2] ^ 1);
        messageChars[9] = (char) (messageChars[1] ^ 0xd);
        messageChars[5] = (char) (messageChars[0] ^ 0x12);
        messageChars[4] = (char) (messageChars[3] ^ 0x50);
        messageChars[8] = (char) (messageChars[9] ^ 0x15);
        messageChars[11] = (char) (messageChars[1] ^ 0x11);

        String msgTail = new String(messageChars).intern();
        HMSLocationLog.w(stopTag, emptyStop, msgTail);

        // Each collector is stopped and then released, so the next start builds new ones through
        // c().
        if (a != null) {
            a.c();
            a = null;
        }
        if (b_3 != null) {
            b_3.b();
            b_3 = null;
        }
        // The report cap starts over on the next start; the last-report time e is kept.
        f = 0;
        if (h != null) {
            // A null token removes every queued message and posted runnable, including any pending
            // tick; the handler and worker thread remain for reuse.
            h.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Holder class. Its static field is created by the JVM when b() first touches it, giving lazy,
     * one-time construction of x without explicit locking.
     */
    private static class b {
        private static final x a = new x();
    }
}
