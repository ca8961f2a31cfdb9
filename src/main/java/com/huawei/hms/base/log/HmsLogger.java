/*
 * Filters log calls by a minimum priority, builds a LogEntry for each accepted call, and hands two
 * things to a LogSink: the formatted text and the plain message. The default sink is a LogPrinter.
 * log and print check isLoggable first, while info always writes at Log.INFO. All three catch an
 * OutOfMemoryError raised while formatting and fall back to reportInternalError. The sink, tag and
 * threshold are shared state. init sets the threshold and tag and initializes whichever sink is
 * installed at that moment, so call setSink before init if the new sink needs initializing.
 */
package com.huawei.hms.base.log;

import android.content.Context;
import android.util.Log;

public class HmsLogger {
    /**
     * The message level to log.
     */
    private int level  = Log.INFO;

    /**
     * Set only by init. It becomes the module part of every entry header, so entries built before
     * init show null there.
     */
    private String      tag;

    private LogSink     sink;

    public HmsLogger() {
        // The default sink writes to logcat and forwards to its chain; setSink can replace it.
        sink = new LogPrinter();
    }

    public void init(Context context, int level, String module) {
        this.level = level;
        this.tag   = module;
        // The string is unmasked from XOR-encoded characters at runtime.
        char[] cs = new char[7];
        cs[0] = (char) (0xffffcaef ^ 0xffffcaa7);
        cs[4] = (char) (cs[0] ^ 0x27);
        cs[6] = (char) (cs[4] ^ 0xa);
        cs[5] = (char) (cs[4] ^ 0x1d);
        cs[1] = (char) (cs[5] ^ 0x3f);
        cs[2] = (char) (cs[6] ^ 0x36);
        cs[3] = (char) (cs[4] ^ 0x2c);
        // The built name goes to the current sink's init; a LogPrinter only forwards it to its
        // next sink.
        sink.init(context, new String(cs).intern());
    }

    public void log(int level, String caller, String message, Throwable e) {
        try {
            if (isLoggable(level)) {
                LogEntry entry = createEntry(level, caller, message, e);
                String fullMsg = entry.header() + entry.getMessage();
                // The sink gets the plain text separately. For a null e the stack trace part is
                // empty, which leaves the message followed by a newline.
                String simpleMsg = message + "\n" + Log.getStackTraceString(e);
                sink.println(fullMsg, level, caller, simpleMsg);
            }
        } catch (OutOfMemoryError e1) {
            reportInternalError();
        }
    }

    public LogSink getSink() {
        return sink;
    }

    public void setSink(LogSink sink) {
        this.sink = sink;
    }

    /**
     * Example: with the threshold at Log.INFO (4), WARN (5) passes, DEBUG (3) is rejected, and an
     * equal priority passes.
     */
    public boolean isLoggable(int level) {
        return level >= this.level;
    }

    /**
     * Same flow as log without a throwable; the sink's plain message is the caller's message
     * unchanged.
     */
    public void print(int level, String caller, String message) {
        try {
            if (isLoggable(level)) {
                LogEntry entry = createEntry(level, caller, message, null);
                String fullMsg = entry.header() + entry.getMessage();
                sink.println(fullMsg, level, caller, message);
            }
        } catch (OutOfMemoryError e) {
            reportInternalError();
        }
    }

    /**
     * Writes a fixed error line straight to logcat, bypassing both the sink and the entry
     * formatting. Any Throwable raised here is swallowed, so this fallback itself cannot throw.
     */
    private void reportInternalError() {
        try {
            // Both strings are unmasked from XOR-encoded characters at runtime.
            char[] tagChars = new char[17];
            tagChars[10] = (char) (0xffffe3a5 ^ 0xffffe3e4);
            tagChars[0] = (char) (tagChars[10] ^ 9);
            tagChars[6] = (char) (tagChars[10] ^ 0x1e);
            tagChars[2] = (char) (tagChars[10] ^ 0x12);
            tagChars[1] = (char) (tagChars[10] ^ 0xc);
            tagChars[3] = (char) (tagChars[6] ^ 0xc);
            tagChars[7] = (char) (tagChars[2] ^ 0x1f);
            tagChars[13] = (char) (tagChars[7] ^ 0x3c);
            tagChars[14] = (char) (tagChars[7] ^ 0x38);
            tagChars[11] = (char) (tagChars[7] ^ 0x28);
            tagChars[5] = (char) (tagChars[11] ^ 0x2f);
            tagChars[9] = (char) (tagChars[2] ^ 0x34);
            tagChars[4] = (char) (tagChars[14] ^ 0x30);
            tagChars[16] = (char) (tagChars[4] ^ 0x36);
            tagChars[15] = (char) (tagChars[3] ^ 0x3c);
            tagChars[8] = (char) (tagChars[0] ^ 0x27);
            tagChars[12] = (char) (tagChars[0] ^ 0x29);
            String errorTag = new String(tagChars).intern();
            char[] msgChars = new char[23];
            msgChars[11] = (char) (0xffffaba9 ^ 0xffffabcd);
            msgChars[18] = (char) (msgChars[11] ^ 0x16);
            msgChars[9] = (char) (msgChars[11] ^ 0xa);
            msgChars[6] = (char) (msgChars[18] ^ 2);
            msgChars[20] = (char) (msgChars[6] ^ 0x1f);
            msgChars[19] = (char) (msgChars[9] ^ 0x1c);
            msgChars[1] = (char) (msgChars[11] ^ 0xb);
            msgChars[10] = (char) (msgChars[9] ^ 0xb);
            msgChars[8] = (char) (msgChars[11] ^ 1);
            msgChars[16] = (char) (msgChars[20] ^ 0x4f);
            msgChars[0] = (char) (msgChars[16] ^ 0x4c);
            msgChars[7] = (char) (msgChars[1] ^ 0x1f);
            msgChars[14] = (char) (msgChars[18] ^ 0x3d);
            msgChars[5] = (char) (msgChars[7] ^ 0x11);
            msgChars[4] = (char) (msgChars[6] ^ 0x18);
            msgChars[3] = (char) (msgChars[6] ^ 0x50);
            msgChars[22] = (char) (msgChars[1] ^ 0x41);
            msgChars[12] = (char) (msgChars[9] ^ 0x4e);
            msgChars[15] = (char) (msgChars[8] ^ 0x28);
            msgChars[2] = (char) (msgChars[19] ^ 0x15);
            msgChars[17] = (char) (msgChars[14] ^ 0x2a);
            msgChars[21] = (char) (msgChars[18] ^ 0);
            msgChars[13] = (char) (msgChars[1] ^ 0x20);
            Log.e(errorTag, new String(msgChars).intern());
        } catch (Throwable t) {
        }
    }

    /**
     * Skips isLoggable, so it writes even when the threshold is above Log.INFO. Unlike log and
     * print, it puts a newline between the header and the message.
     */
    public void info(String caller, String message) {
        try {
            LogEntry entry = createEntry(Log.INFO, caller, message, null);
            String fullMsg = entry.header() + "\n" + entry.getMessage();
            sink.println(fullMsg, Log.INFO, caller, message);
        } catch (OutOfMemoryError e) {
            reportInternalError();
        }
    }

    /**
     * The logger's tag goes into the entry's module slot and caller into its tag slot, so the
     * header reads level/caller/tag. Depth 8 picks a frame from the stack trace captured inside
     * the LogEntry constructor. Adding or removing a call level between the public method and that
     * capture changes which source line is reported.
     */
    private LogEntry createEntry(int level, String caller, String message, Throwable e) {
        LogEntry entry = new LogEntry(8, tag, level, caller);
        entry.append(message);
        entry.appendThrowable(e);
        return entry;
    }
}
