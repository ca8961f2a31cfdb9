/*
 * Turns logging calls into record objects and hands them to the WorkerState singleton's queue
 * instead of writing them out directly. Five level methods, logTrace, warning, info, debug and
 * error, share one shape: they check RollingLogger.isEnabled(), read the process and thread ids,
 * prefix the tag through formatMessage, and enqueue a four-field LogRecord2 whose level is a
 * single fixed character. logFlag also needs its condition to be true and enqueues a two-field
 * record with a fixed label. report enqueues an already built LogItem without the enabled check
 * and writes to the Android log only when given null.
 */
package solretia;

import android.os.Process;
import android.util.Log;

/**
 * Holds only static members; every record built here goes to WorkerState.getInstance().enqueue.
 */
public class LogWriter {
    private static final String TAG = "LogWriteApi";

    // Prefixes the tag with the process and thread ids.
    private static String formatMessage(String tag, int pid, int tid) {
        // Three single-character separators are built here and below; with pid 1234, tid 1240 and
        // tag "Net" the result is separator one, "1234", separator two, "1240", separator three,
        // "Net".
        char[] c = new char[1];
        c[0] = (char) (56236 ^ 56196);

        String prefix = (new String(c)).intern();
        // StringBuilder.append(int) writes the pid in decimal with no padding.
        StringBuilder builder = (new StringBuilder(prefix)).append(pid);
        char[] d = new char[1];
        d[0] = (char) (291 ^ 351);

        builder = builder.append((new String(d)).intern()).append(tid);
        c = new char[1];
        c[0] = (char) (50391 ^ 50430);

        return builder.append((new String(c)).intern()).append(tag).toString();
    }

    public static void report(LogItem item) {
        // Unlike the level methods, this path ignores RollingLogger.isEnabled(), so a non-null
        // item is queued even when logging is off.
        if (item != null) {
            WorkerState.getInstance().enqueue(item);
        } else {
            // Null input queues nothing; a fixed tag and a 47-character message are built instead
            // and sent once through Log.e.
            char[] c = new char[11];
            c[5] = (char) (52541 ^ 52564);
            c[7] = (char) (c[5] ^ 12);
            c[2] = (char) (c[5] ^ 14);
            c[9] = (char) (c[5] ^ 25);
            c[4] = (char) (c[5] ^ 27);
            c[1] = (char) (c[4] ^ 29);
            c[10] = (char) (c[5] ^ 0);
            c[3] = (char) (c[2] ^ 48);
            c[6] = (char) (c[10] ^ 29);
            c[0] = (char) (c[9] ^ 60);
            c[8] = (char) (c[7] ^ 36);
            String logTag = new String(c).intern();
            c = new char[47];
            c[19] = (char) (9096 ^ 9188);
            c[21] = (char) (c[19] ^ 76);
            c[6] = (char) (c[19] ^ 24);
            c[40] = (char) (c[21] ^ 109);
            c[17] = (char) (c[21] ^ 78);
            c[33] = (char) (c[21] ^ 79);
            c[46] = (char) (c[40] ^ 63);
            c[15] = (char) (c[6] ^ 7);
            c[4] = (char) (c[21] ^ 82);
            c[1] = (char) (c[33] ^ 0);
            c[12] = (char) (c[4] ^ 31);
            c[45] = (char) (c[12] ^ 8);
            c[39] = (char) (c[15] ^ 22);
            c[43] = (char) (c[12] ^ 12);
            c[31] = (char) (c[17] ^ 78);
            c[22] = (char) (c[19] ^ 31);
            c[34] = (char) (c[31] ^ 71);
            c[26] = (char) (c[4] ^ 82);
            c[32] = (char) (c[45] ^ 41);
            c[25] = (char) (c[22] ^ 3);
            c[16] = (char) (c[19] ^ 76);
            c[5] = (char) (c[19] ^ 5);
            c[2] = (char) (c[43] ^ 6);
            c[20] = (char) (c[25] ^ 28);
            c[35] = (char) (c[17] ^ 57);
            c[23] = (char) (c[5] ^ 29);
            c[42] = (char) (c[39] ^ 11);
            c[44] = (char) (c[4] ^ 21);
            c[24] = (char) (c[46] ^ 29);
            c[13] = (char) (c[40] ^ 109);
            c[28] = (char) (c[2] ^ 9);
            c[29] = (char) (c[33] ^ 6);
            c[27] = (char) (c[33] ^ 6);
            c[36] = (char) (c[43] ^ 19);
            c[7] = (char) (c[22] ^ 22);
            c[14] = (char) (c[1] ^ 6);
            c[11] = (char) (c[45] ^ 4);
            c[41] = (char) (c[45] ^ 4);
            c[30] = (char) (c[36] ^ 6);
            c[10] = (char) (c[11] ^ 19);
            c[38] = (char) (c[14] ^ 29);
            c[3] = (char) (c[25] ^ 39);
            c[8] = (char) (c[31] ^ 112);
            c[37] = (char) (c[2] ^ 14);
            c[0] = (char) (c[12] ^ 1);
            c[9] = (char) (c[28] ^ 15);
            c[18] = (char) (c[45] ^ 16);
            Log.e(logTag, new String(c).intern());
        }

    }

    public static void logTrace(String tag, String message, Throwable throwable) {
        // Checked first so the id lookups, string building and record allocation are all skipped
        // when logging is disabled.
        if (RollingLogger.isEnabled()) {
            int pid = Process.myPid();
            int tid = Process.myTid();
            char[] c = new char[1];
            // The level is one character built from a fixed constant; only this value
            // distinguishes logTrace from warning, info, debug and error.
            c[0] = (char) (27987 ^ 27908);
            WorkerState state = WorkerState.getInstance();
            String formatted = formatMessage(tag, pid, tid);
            String level = (new String(c)).intern();
            // The message and throwable are stored as passed; only the tag is rewritten with the
            // ids.
            LogRecord2 record = new LogRecord2(level, formatted, message, throwable);
            state.enqueue(record);
        }

    }

    public static void logFlag(String message, boolean condition) {
        // Both must hold; a false condition drops the message even when logging is enabled.
        if (RollingLogger.isEnabled() && condition) {
            WorkerState state = WorkerState.getInstance();
            char[] c = new char[8];
            c[6] = (char) (27430 ^ 27465);
            c[2] = (char) (c[6] ^ 12);
            c[0] = (char) (c[6] ^ 3);
            c[5] = (char) (c[6] ^ 6);
            c[4] = (char) (c[6] ^ 27);
            c[3] = (char) (c[4] ^ 21);
            c[1] = (char) (c[0] ^ 3);
            c[7] = (char) (c[4] ^ 26);
            String label = (new String(c)).intern();
            // Uses the two-argument LogRecord2 constructor, so no pid, tid, tag or throwable is
            // recorded.
            LogRecord2 record = new LogRecord2(message, label);
            state.enqueue(record);
        }
    }

    public static void warning(String tag, String message, Throwable throwable) {
        if (RollingLogger.isEnabled()) {
            int pid = Process.myPid();
            int tid = Process.myTid();
            char[] c = new char[1];
            // Same flow as logTrace; only this level character differs.
            c[0] = (char) (30817 ^ 30775);
            WorkerState state = WorkerState.getInstance();
            String formatted = formatMessage(tag, pid, tid);
            String level = (new String(c)).intern();
            LogRecord2 record = new LogRecord2(level, formatted, message, throwable);
            state.enqueue(record);
        }

    }

    public static void info(String tag, String message, Throwable throwable) {
        if (RollingLogger.isEnabled()) {
            int pid = Process.myPid();
            int tid = Process.myTid();
            char[] c = new char[1];
            // Same flow as logTrace with its own level character.
            c[0] = (char) (24339 ^ 24407);
            WorkerState state = WorkerState.getInstance();
            String formatted = formatMessage(tag, pid, tid);
            String level = (new String(c)).intern();
            LogRecord2 record = new LogRecord2(level, formatted, message, throwable);
            state.enqueue(record);
        }

    }

    public static void debug(String tag, String message, Throwable throwable) {
        if (RollingLogger.isEnabled()) {
            int pid = Process.myPid();
            int tid = Process.myTid();
            char[] c = new char[1];
            // Same flow as logTrace with its own level character.
            c[0] = (char) (7524 ^ 7469);
            WorkerState state = WorkerState.getInstance();
            String formatted = formatMessage(tag, pid, tid);
            String level = (new String(c)).intern();
            LogRecord2 record = new LogRecord2(level, formatted, message, throwable);
            state.enqueue(record);
        }

    }

    public static void error(String tag, String message, Throwable throwable) {
        if (RollingLogger.isEnabled()) {
            int pid = Process.myPid();
            int tid = Process.myTid();
            char[] c = new char[1];
            // Same flow as logTrace with its own level character.
            c[0] = (char) (17135 ^ 17066);
            WorkerState state = WorkerState.getInstance();
            String formatted = formatMessage(tag, pid, tid);
            String level = (new String(c)).intern();
            LogRecord2 record = new LogRecord2(level, formatted, message, throwable);
            state.enqueue(record);
        }

    }
}
