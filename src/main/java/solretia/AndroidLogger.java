package solretia;

import android.util.Log;

import java.text.Normalizer;

public final class AndroidLogger{

    public AndroidLogger(boolean debugMode) {
    }

    /**
     * Constructs a {@link LogEntry} instance with the given arguments.
     *
     * @param priority  the priority (or level) of the log
     * @param tag       tag for the log
     * @param message   content of the log
     * @param throwable possible throwable
     * @return a {@link LogEntry} instance
     */
    private LogEntry buildEntry(int priority, String tag, String message, Throwable throwable) {

        char[] tmp = new char[9];
        tmp[6] = (char) (0xffffa404 ^ 0xffffa440);
        tmp[2] = (char) (tmp[6] ^ 0x10);
        tmp[8] = (char) (tmp[2] ^ 0x79);
        tmp[7] = (char) (tmp[2] ^ 0x1f);
        tmp[5] = (char) (tmp[2] ^ 7);
        tmp[1] = (char) (tmp[8] ^ 0x64);
        tmp[4] = (char) (tmp[2] ^ 0xb);
        tmp[0] = (char) (tmp[5] ^ 0x1f);
        tmp[3] = (char) (tmp[4] ^ 0x1a);
        String tagPrefix = new String(tmp).intern();
        // Only the entry carries the prefixed tag; the call to Log.println below gets the caller's
        // tag unchanged.
        LogEntry logEntry = new LogEntry(priority, tagPrefix + tag, true);
        logEntry.append(message);
        logEntry.appendThrowable(throwable);

        return logEntry;
    }

    /**
     * Null input yields an empty string. Otherwise the text is first folded to NFKC, so "ﬁ"
     * becomes "fi" and full-width "Ａ" becomes "A". Two fixed two-character sequences are then
     * removed. Because removal runs after folding, it also catches sequences that only appear once
     * the text is folded.
     */
    private String normalize(final String value) {

        char[] tmp = new char[0];
        String empty = new String(tmp).intern();
        String result = empty;
        if (value != null) {
            String normalized = Normalizer.normalize(value, Normalizer.Form.NFKC);
            tmp = new char[2];
            tmp[1] = (char) (0x6c0b ^ 0x6c65);
            tmp[0] = (char) (tmp[1] ^ 0x32);
            result = normalized.replace(new String(tmp).intern(), empty);
            tmp = new char[2];
            tmp[1] = (char) (0x7868 ^ 0x781a);
            tmp[0] = (char) (tmp[1] ^ 0x2e);
            result = result.replace(new String(tmp).intern(), empty);
        }

        return result;
    }

    /**
     * Logs a message without throwable
     *
     * @param priority priority of the log
     * @param tag      tag for the log message
     * @param msg      log message
     * @see LogEntry#LogEntry(int, String, boolean)
     */
    public void log(int priority, String tag, String msg) {
        LogEntry entry = buildEntry(priority, tag, msg, null);
        // The text passed on is the entry's message followed by its prefix, in that order.
        Log.println(priority, tag, normalize(entry.buildMessage() + entry.getPrefix()));
    }

    /**
     * Logs a message with a throwable
     *
     * @param priority  priority of the log
     * @param tag       tag for the log message
     * @param msg       log message
     * @param throwable a possible throwable
     * @see LogEntry#LogEntry(int, String, boolean)
     */
    public void logWithThrowable(int priority, String tag, String msg,
                                 Throwable throwable) {
        LogEntry entry = buildEntry(priority, tag, msg, throwable);
        Log.println(priority, tag, normalize(entry.buildMessage() + entry.getPrefix()));
    }

}
