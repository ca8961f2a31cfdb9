/*
 * Sends log messages to an AndroidLogger built with true and, depending on the method, also to
 * LogWriter or to LogBuffer.appendBytes. The object variants log the joined lines of a LogEntry.
 * The string variants log the message and then call LogWriter. The writeToFile flag decides
 * whether LogBuffer also receives a byte form of the message.
 */
package solretia;

public final class LoggerAdapter implements LogSink<LogEntry> {
    private final AndroidLogger logSink = new AndroidLogger(true);

    /**
     * messageObj must be a LogEntry or the cast throws ClassCastException. warnObject logs at
     * level 5, infoObject at 4 and errorObject at 6, and none of the three calls LogWriter.
     */
    public void warnObject(String tag, Object messageObj, boolean writeToFile) {
        LogEntry logEntry = (LogEntry) messageObj;
        logSink.log(5, tag, LogBuffer.joinLines(logEntry.getLines()));
        if (writeToFile)
            LogBuffer.appendBytes(tag, LogBuffer.buildLinesBytes(tag, logEntry.getLines()));
    }

    public void infoObject(String tag, Object messageObj, boolean writeToFile) {
        LogEntry logEntry = (LogEntry) messageObj;
        logSink.log(4, tag, LogBuffer.joinLines(logEntry.getLines()));
        if (writeToFile)
            LogBuffer.appendBytes(tag, LogBuffer.buildLinesBytes(tag, logEntry.getLines()));
    }

    public void errorObject(String tag, Object messageObj, boolean writeToFile) {
        LogEntry logEntry = (LogEntry) messageObj;
        logSink.log(6, tag, LogBuffer.joinLines(logEntry.getLines()));
        if (writeToFile)
            LogBuffer.appendBytes(tag, LogBuffer.buildLinesBytes(tag, logEntry.getLines()));
    }

    LoggerAdapter() {
    }

    public void logError(String tag, String message) {
        logSink.log(6, tag, message);
        LogWriter.error(tag, message, null);
    }

    /**
     * Only the AndroidLogger call gets the throwable; LogWriter.error receives null as its third
     * argument, as in logError.
     */
    public void logErrorWithThrowable(String tag, String message, Throwable tr) {
        logSink.logThrowable(6, tag, message, tr);
        LogWriter.error(tag, message, null);
    }

    public void logErrorFlagged(String tag, String message, boolean writeToFile) {
        logSink.log(6, tag, message);
        if (writeToFile)
            LogBuffer.appendBytes(tag, LogBuffer.buildTimestampedBytes(tag, message));
        LogWriter.error(tag, message, null);
    }

    /**
     * Info methods reach LogWriter.debug and the warn methods below reach LogWriter.logTrace, each
     * after the AndroidLogger call and any LogBuffer append.
     */
    public void logInfo(String tag, String message) {
        logSink.log(4, tag, message);
        LogWriter.debug(tag, message, null);
    }

    public void logInfoWithThrowable(String tag, String message, Throwable tr) {
        logSink.logThrowable(4, tag, message, tr);
        LogWriter.debug(tag, message, null);
    }

    public void logInfoFlagged(String tag, String message, boolean writeToFile) {
        logSink.log(4, tag, message);
        if (writeToFile)
            LogBuffer.appendBytes(tag, LogBuffer.buildTimestampedBytes(tag, message));
        LogWriter.debug(tag, message, null);
    }

    public void logWarn(String tag, String message) {
        logSink.log(5, tag, message);
        LogWriter.logTrace(tag, message, null);
    }

    public void logWarnFlagged(String tag, String message, boolean writeToFile) {
        logSink.log(5, tag, message);
        if (writeToFile)
            LogBuffer.appendBytes(tag, LogBuffer.buildTimestampedBytes(tag, message));
        LogWriter.logTrace(tag, message, null);
    }
}
