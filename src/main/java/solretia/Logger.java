package solretia;

import android.util.Log;

/**
 * Second name of the logging facade used by part of the code; every call goes to the trees
 * planted in Logger8.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String message, Object... args) {
        Logger8.dispatch(Log.DEBUG, null, message, args);
    }

    public static void debug(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.DEBUG, t, message, args);
    }

    public static void debug(Throwable t) {
        Logger8.dispatch(Log.DEBUG, t, null);
    }

    public static void d(String message, Object... args) {
        Logger8.dispatch(Log.DEBUG, null, message, args);
    }

    public static void d(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.DEBUG, t, message, args);
    }

    public static void d(Throwable t) {
        Logger8.dispatch(Log.DEBUG, t, null);
    }

    public static void logD(String message, Object... args) {
        Logger8.dispatch(Log.DEBUG, null, message, args);
    }

    public static void logD(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.DEBUG, t, message, args);
    }

    public static void logD(Throwable t) {
        Logger8.dispatch(Log.DEBUG, t, null);
    }

    public static void debugFormat(String message, Object... args) {
        Logger8.dispatch(Log.DEBUG, null, message, args);
    }

    public static void debugFormat(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.DEBUG, t, message, args);
    }

    public static void debugFormat(Throwable t) {
        Logger8.dispatch(Log.DEBUG, t, null);
    }

    public static void debugException(String message, Object... args) {
        Logger8.dispatch(Log.DEBUG, null, message, args);
    }

    public static void debugException(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.DEBUG, t, message, args);
    }

    public static void debugException(Throwable t) {
        Logger8.dispatch(Log.DEBUG, t, null);
    }

    public static void trace(String message, Object... args) {
        Logger8.dispatch(Log.VERBOSE, null, message, args);
    }

    public static void trace(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.VERBOSE, t, message, args);
    }

    public static void trace(Throwable t) {
        Logger8.dispatch(Log.VERBOSE, t, null);
    }

    public static void verbose(String message, Object... args) {
        Logger8.dispatch(Log.VERBOSE, null, message, args);
    }

    public static void verbose(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.VERBOSE, t, message, args);
    }

    public static void verbose(Throwable t) {
        Logger8.dispatch(Log.VERBOSE, t, null);
    }

    public static void info(String message, Object... args) {
        Logger8.dispatch(Log.INFO, null, message, args);
    }

    public static void info(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.INFO, t, message, args);
    }

    public static void info(Throwable t) {
        Logger8.dispatch(Log.INFO, t, null);
    }

    public static void i(String message, Object... args) {
        Logger8.dispatch(Log.INFO, null, message, args);
    }

    public static void i(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.INFO, t, message, args);
    }

    public static void i(Throwable t) {
        Logger8.dispatch(Log.INFO, t, null);
    }

    public static void logInfo(String message, Object... args) {
        Logger8.dispatch(Log.INFO, null, message, args);
    }

    public static void logInfo(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.INFO, t, message, args);
    }

    public static void logInfo(Throwable t) {
        Logger8.dispatch(Log.INFO, t, null);
    }

    public static void log(String message, Object... args) {
        Logger8.dispatch(Log.INFO, null, message, args);
    }

    public static void log(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.INFO, t, message, args);
    }

    public static void log(Throwable t) {
        Logger8.dispatch(Log.INFO, t, null);
    }

    public static void logMessage(String message, Object... args) {
        Logger8.dispatch(Log.INFO, null, message, args);
    }

    public static void logMessage(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.INFO, t, message, args);
    }

    public static void logMessage(Throwable t) {
        Logger8.dispatch(Log.INFO, t, null);
    }

    public static void logf(String message, Object... args) {
        Logger8.dispatch(Log.INFO, null, message, args);
    }

    public static void logf(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.INFO, t, message, args);
    }

    public static void logf(Throwable t) {
        Logger8.dispatch(Log.INFO, t, null);
    }

    public static void logFormatted(String message, Object... args) {
        Logger8.dispatch(Log.INFO, null, message, args);
    }

    public static void logFormatted(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.INFO, t, message, args);
    }

    public static void logFormatted(Throwable t) {
        Logger8.dispatch(Log.INFO, t, null);
    }

    public static void f(String message, Object... args) {
        Logger8.dispatch(Log.INFO, null, message, args);
    }

    public static void f(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.INFO, t, message, args);
    }

    public static void f(Throwable t) {
        Logger8.dispatch(Log.INFO, t, null);
    }

    public static void note(String message, Object... args) {
        Logger8.dispatch(Log.INFO, null, message, args);
    }

    public static void note(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.INFO, t, message, args);
    }

    public static void note(Throwable t) {
        Logger8.dispatch(Log.INFO, t, null);
    }

    public static void infoFormat(String message, Object... args) {
        Logger8.dispatch(Log.INFO, null, message, args);
    }

    public static void infoFormat(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.INFO, t, message, args);
    }

    public static void infoFormat(Throwable t) {
        Logger8.dispatch(Log.INFO, t, null);
    }

    public static void warn(String message, Object... args) {
        Logger8.dispatch(Log.WARN, null, message, args);
    }

    public static void warn(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.WARN, t, message, args);
    }

    public static void warn(Throwable t) {
        Logger8.dispatch(Log.WARN, t, null);
    }

    public static void w(String message, Object... args) {
        Logger8.dispatch(Log.WARN, null, message, args);
    }

    public static void w(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.WARN, t, message, args);
    }

    public static void w(Throwable t) {
        Logger8.dispatch(Log.WARN, t, null);
    }

    public static void logWarning(String message, Object... args) {
        Logger8.dispatch(Log.WARN, null, message, args);
    }

    public static void logWarning(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.WARN, t, message, args);
    }

    public static void logWarning(Throwable t) {
        Logger8.dispatch(Log.WARN, t, null);
    }

    public static void error(String message, Object... args) {
        Logger8.dispatch(Log.ERROR, null, message, args);
    }

    public static void error(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.ERROR, t, message, args);
    }

    public static void error(Throwable t) {
        Logger8.dispatch(Log.ERROR, t, null);
    }

    public static void e(String message, Object... args) {
        Logger8.dispatch(Log.ERROR, null, message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.ERROR, t, message, args);
    }

    public static void e(Throwable t) {
        Logger8.dispatch(Log.ERROR, t, null);
    }

    public static void logError(String message, Object... args) {
        Logger8.dispatch(Log.ERROR, null, message, args);
    }

    public static void logError(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.ERROR, t, message, args);
    }

    public static void logError(Throwable t) {
        Logger8.dispatch(Log.ERROR, t, null);
    }

    public static void logE(String message, Object... args) {
        Logger8.dispatch(Log.ERROR, null, message, args);
    }

    public static void logE(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.ERROR, t, message, args);
    }

    public static void logE(Throwable t) {
        Logger8.dispatch(Log.ERROR, t, null);
    }

    public static void errorFormat(String message, Object... args) {
        Logger8.dispatch(Log.ERROR, null, message, args);
    }

    public static void errorFormat(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.ERROR, t, message, args);
    }

    public static void errorFormat(Throwable t) {
        Logger8.dispatch(Log.ERROR, t, null);
    }

    public static void logFailure(String message, Object... args) {
        Logger8.dispatch(Log.ERROR, null, message, args);
    }

    public static void logFailure(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.ERROR, t, message, args);
    }

    public static void logFailure(Throwable t) {
        Logger8.dispatch(Log.ERROR, t, null);
    }

    public static void logException(String message, Object... args) {
        Logger8.dispatch(Log.ERROR, null, message, args);
    }

    public static void logException(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.ERROR, t, message, args);
    }

    public static void logException(Throwable t) {
        Logger8.dispatch(Log.ERROR, t, null);
    }

    public static void logThrowable(String message, Object... args) {
        Logger8.dispatch(Log.ERROR, null, message, args);
    }

    public static void logThrowable(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.ERROR, t, message, args);
    }

    public static void logThrowable(Throwable t) {
        Logger8.dispatch(Log.ERROR, t, null);
    }

    public static void errorMessage(String message, Object... args) {
        Logger8.dispatch(Log.ERROR, null, message, args);
    }

    public static void errorMessage(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.ERROR, t, message, args);
    }

    public static void errorMessage(Throwable t) {
        Logger8.dispatch(Log.ERROR, t, null);
    }

    public static void logDebug(String message, Object... args) {
        Logger8.dispatch(Log.DEBUG, null, message, args);
    }

    public static void logDebug(Throwable t, String message, Object... args) {
        Logger8.dispatch(Log.DEBUG, t, message, args);
    }

    public static void logDebug(Throwable t) {
        Logger8.dispatch(Log.DEBUG, t, null);
    }
}
