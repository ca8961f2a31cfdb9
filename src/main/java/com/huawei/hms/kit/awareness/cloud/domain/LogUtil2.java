/*
 * Formats log text and writes it to the Android log at info, warn or error level, while verbose
 * and debug calls are discarded. Each entry first goes through formatArgs, which applies
 * MessageFormat placeholders only when arguments are given. formatMessage then puts a
 * runtime-built lead character, the caller's tag and a two-character separator in front of the
 * text. Each level method also assembles its Android log tag at runtime.
 */
package com.huawei.hms.kit.awareness.cloud.domain;

import android.util.Log;

import java.text.MessageFormat;

public class LogUtil2 {
    private static final String TAG = "LogsUtil";

    private static final String logPrefix = "HMS-Awa";

    private LogUtil2() {
    }

    /**
     * The result is the lead character, then prefix, then the separator, then message; for tag
     * "Foo" and message "x", the output is the one-character lead, "Foo", the two-character
     * separator and "x".
     */
    private static String formatMessage(String prefix, String message) {
        char[] value = new char[0x1];
        value[0] = (char) (0x2604 ^ 0x265f);

        StringBuilder builder = new StringBuilder(new String(value).intern()).append(prefix);

        value = new char[0x2];
        value[0] = (char) (0xffffc645 ^ 0xffffc618);
        value[0x1] = (char) (value[0] ^ 0x7d);

        return builder.append(new String(value).intern()).append(message).toString();
    }

    private static String formatArgs(String message, Object... args) {
        // Skipping MessageFormat when there are no arguments leaves literal braces and apostrophes
        // in the message untouched.
        if (args == null || 0 == args.length) {
            return message;
        } else {
            try {
                return MessageFormat.format(message, args);
            } catch (IllegalArgumentException exception) {
                String exceptionMessage = exception.getMessage();
                char[] value = new char[0x8];
                value[0x2] = (char) (0x61a4 ^ 0x61c3);

                value[0x5] = (char) (value[0x2] ^ 0x13);
                value[0x7] = (char) (value[0x2] ^ 0xb);
                value[0x0] = (char) (value[0x2] ^ 0x2b);
                value[0x3] = (char) (value[0x2] ^ 0x14);
                value[0x4] = (char) (value[0x7] ^ 0x39);
                value[0x6] = (char) (value[0x2] ^ 0xe);
                value[0x1] = (char) (value[0x2] ^ 8);

                error(new String(value).intern(), exceptionMessage, new Object[0x0]);
                return message;
            }
        }
    }

    /**
     * Verbose output is discarded, but callers still evaluate the arguments they pass in.
     */
    public static void verbose(String classTag, String msg, Object... args) {
    }

    /**
     * Debug output is discarded like verbose output.
     */
    public static void d(String classTag, String msg, Object... args) {
    }

    /**
     * Formats text the same way as warn and error; the three differ only in the Android log level
     * and in the tag built at runtime.
     */
    public static void info(String classTag, String message, Object... args) {
        String arg = formatMessage(classTag, formatArgs(message, args));
        char[] value = new char[0x7];
        value[0x1] = (char) (0xffffb1a5 ^ 0xffffb1e8);

        value[0x4] = (char) (value[0x1] ^ 0xc);
        value[0x0] = (char) (value[0x4] ^ 9);
        value[0x2] = (char) (value[0x4] ^ 0x12);
        value[0x5] = (char) (value[0x4] ^ 0x36);
        value[0x6] = (char) (value[0x2] ^ 0x32);
        value[0x3] = (char) (value[0x5] ^ 0x5a);
        Log.i(new String(value).intern(), arg);
    }

    public static void warn(String classTag, String message, Object... args) {
        String arg = formatMessage(classTag, formatArgs(message, args));
        char[] value = new char[0x7];
        value[0x6] = (char) (0x67b3 ^ 0x67d2);

        value[0x4] = (char) (value[0x6] ^ 0x20);
        value[0x1] = (char) (value[0x6] ^ 0x2c);
        value[0x0] = (char) (value[0x4] ^ 9);
        value[0x2] = (char) (value[0x0] ^ 0x1b);
        value[0x3] = (char) (value[0x0] ^ 0x65);
        value[0x5] = (char) (value[0x2] ^ 0x24);
        Log.w(new String(value).intern(), arg);
    }

    /**
     * Used by BluetoothRequest.isValid on a failed check and by ConcurrentUtils when a wait is
     * interrupted, as well as by formatArgs on a bad pattern.
     */
    public static void error(String classTag, String message, Object... args) {
        String args2 = formatMessage(classTag, formatArgs(message, args));

        char[] value = new char[0x7];
        value[0x0] = (char) (0x19a1 ^ 0x19e9);

        value[0x3] = (char) (value[0x0] ^ 0x65);
        value[0x5] = (char) (value[0x3] ^ 0x5a);
        value[0x1] = (char) (value[0x5] ^ 0x3a);
        value[0x2] = (char) (value[0x5] ^ 0x24);
        value[0x6] = (char) (value[0x2] ^ 0x32);
        value[0x4] = (char) (value[0x2] ^ 0x12);
        Log.e(new String(value).intern(), args2);
    }

}
