package solretia;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App-wide logging facade: every call is formatted once (String.format when arguments are given)
 * and handed to each planted LogTree. With no tree planted, nothing is written.
 */
public final class Logger8 {
    private static final List<LogTree> trees = new CopyOnWriteArrayList<>();

    private Logger8() {
    }

    public static void addLogger(LogTree tree) {
        trees.add(tree);
    }

    public static void removeLogger(LogTree tree) {
        trees.remove(tree);
    }

    static void dispatch(int priority, Throwable t, String message, Object... args) {
        if (trees.isEmpty()) {
            return;
        }
        String text = message;
        if (text != null && args != null && args.length > 0) {
            try {
                text = String.format(text, args);
            } catch (java.util.IllegalFormatException ignored) {
                // the message is kept unformatted
            }
        }
        if (t != null) {
            text = text == null ? Log.getStackTraceString(t) : text + '\n' + Log.getStackTraceString(t);
        }
        for (LogTree tree : trees) {
            tree.prepareLog(priority, t, text);
        }
    }

    public static void debug(String message, Object... args) {
        dispatch(Log.DEBUG, null, message, args);
    }

    public static void debug(Throwable t, String message, Object... args) {
        dispatch(Log.DEBUG, t, message, args);
    }

    public static void debug(Throwable t) {
        dispatch(Log.DEBUG, t, null);
    }

    public static void d(String message, Object... args) {
        dispatch(Log.DEBUG, null, message, args);
    }

    public static void d(Throwable t, String message, Object... args) {
        dispatch(Log.DEBUG, t, message, args);
    }

    public static void d(Throwable t) {
        dispatch(Log.DEBUG, t, null);
    }

    public static void logD(String message, Object... args) {
        dispatch(Log.DEBUG, null, message, args);
    }

    public static void logD(Throwable t, String message, Object... args) {
        dispatch(Log.DEBUG, t, message, args);
    }

    public static void logD(Throwable t) {
        dispatch(Log.DEBUG, t, null);
    }

    public static void debugFormat(String message, Object... args) {
        dispatch(Log.DEBUG, null, message, args);
    }

    public static void debugFormat(Throwable t, String message, Object... args) {
        dispatch(Log.DEBUG, t, message, args);
    }

    public static void debugFormat(Throwable t) {
        dispatch(Log.DEBUG, t, null);
    }

    public static void debugException(String message, Object... args) {
        dispatch(Log.DEBUG, null, message, args);
    }

    public static void debugException(Throwable t, String message, Object... args) {
        dispatch(Log.DEBUG, t, message, args);
    }

    public static void debugException(Throwable t) {
        dispatch(Log.DEBUG, t, null);
    }

    public static void trace(String message, Object... args) {
        dispatch(Log.VERBOSE, null, message, args);
    }

    public static void trace(Throwable t, String message, Object... args) {
        dispatch(Log.VERBOSE, t, message, args);
    }

    public static void trace(Throwable t) {
        dispatch(Log.VERBOSE, t, null);
    }

    public static void verbose(String message, Object... args) {
        dispatch(Log.VERBOSE, null, message, args);
    }

    public static void verbose(Throwable t, String message, Object... args) {
        dispatch(Log.VERBOSE, t, message, args);
    }

    public static void verbose(Throwable t) {
        dispatch(Log.VERBOSE, t, null);
    }

    public static void info(String message, Object... args) {
        dispatch(Log.INFO, null, message, args);
    }

    public static void info(Throwable t, String message, Object... args) {
        dispatch(Log.INFO, t, message, args);
    }

    public static void info(Throwable t) {
        dispatch(Log.INFO, t, null);
    }

    public static void i(String message, Object... args) {
        dispatch(Log.INFO, null, message, args);
    }

    public static void i(Throwable t, String message, Object... args) {
        dispatch(Log.INFO, t, message, args);
    }

    public static void i(Throwable t) {
        dispatch(Log.INFO, t, null);
    }

    public static void logInfo(String message, Object... args) {
        dispatch(Log.INFO, null, message, args);
    }

    public static void logInfo(Throwable t, String message, Object... args) {
        dispatch(Log.INFO, t, message, args);
    }

    public static void logInfo(Throwable t) {
        dispatch(Log.INFO, t, null);
    }

    public static void log(String message, Object... args) {
        dispatch(Log.INFO, null, message, args);
    }

    public static void log(Throwable t, String message, Object... args) {
        dispatch(Log.INFO, t, message, args);
    }

    public static void log(Throwable t) {
        dispatch(Log.INFO, t, null);
    }

    public static void logMessage(String message, Object... args) {
        dispatch(Log.INFO, null, message, args);
    }

    public static void logMessage(Throwable t, String message, Object... args) {
        dispatch(Log.INFO, t, message, args);
    }

    public static void logMessage(Throwable t) {
        dispatch(Log.INFO, t, null);
    }

    public static void logf(String message, Object... args) {
        dispatch(Log.INFO, null, message, args);
    }

    public static void logf(Throwable t, String message, Object... args) {
        dispatch(Log.INFO, t, message, args);
    }

    public static void logf(Throwable t) {
        dispatch(Log.INFO, t, null);
    }

    public static void logFormatted(String message, Object... args) {
        dispatch(Log.INFO, null, message, args);
    }

    public static void logFormatted(Throwable t, String message, Object... args) {
        dispatch(Log.INFO, t, message, args);
    }

    public static void logFormatted(Throwable t) {
        dispatch(Log.INFO, t, null);
    }

    public static void f(String message, Object... args) {
        dispatch(Log.INFO, null, message, args);
    }

    public static void f(Throwable t, String message, Object... args) {
        dispatch(Log.INFO, t, message, args);
    }

    public static void f(Throwable t) {
        dispatch(Log.INFO, t, null);
    }

    public static void note(String message, Object... args) {
        dispatch(Log.INFO, null, message, args);
    }

    public static void note(Throwable t, String message, Object... args) {
        dispatch(Log.INFO, t, message, args);
    }

    public static void note(Throwable t) {
        dispatch(Log.INFO, t, null);
    }

    public static void infoFormat(String message, Object... args) {
        dispatch(Log.INFO, null, message, args);
    }

    public static void infoFormat(Throwable t, String message, Object... args) {
        dispatch(Log.INFO, t, message, args);
    }

    public static void infoFormat(Throwable t) {
        dispatch(Log.INFO, t, null);
    }

    public static void warn(String message, Object... args) {
        dispatch(Log.WARN, null, message, args);
    }

    public static void warn(Throwable t, String message, Object... args) {
        dispatch(Log.WARN, t, message, args);
    }

    public static void warn(Throwable t) {
        dispatch(Log.WARN, t, null);
    }

    public static void w(String message, Object... args) {
        dispatch(Log.WARN, null, message, args);
    }

    public static void w(Throwable t, String message, Object... args) {
        dispatch(Log.WARN, t, message, args);
    }

    public static void w(Throwable t) {
        dispatch(Log.WARN, t, null);
    }

    public static void logWarning(String message, Object... args) {
        dispatch(Log.WARN, null, message, args);
    }

    public static void logWarning(Throwable t, String message, Object... args) {
        dispatch(Log.WARN, t, message, args);
    }

    public static void logWarning(Throwable t) {
        dispatch(Log.WARN, t, null);
    }

    public static void error(String message, Object... args) {
        dispatch(Log.ERROR, null, message, args);
    }

    public static void error(Throwable t, String message, Object... args) {
        dispatch(Log.ERROR, t, message, args);
    }

    public static void error(Throwable t) {
        dispatch(Log.ERROR, t, null);
    }

    public static void e(String message, Object... args) {
        dispatch(Log.ERROR, null, message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        dispatch(Log.ERROR, t, message, args);
    }

    public static void e(Throwable t) {
        dispatch(Log.ERROR, t, null);
    }

    public static void logError(String message, Object... args) {
        dispatch(Log.ERROR, null, message, args);
    }

    public static void logError(Throwable t, String message, Object... args) {
        dispatch(Log.ERROR, t, message, args);
    }

    public static void logError(Throwable t) {
        dispatch(Log.ERROR, t, null);
    }

    public static void logE(String message, Object... args) {
        dispatch(Log.ERROR, null, message, args);
    }

    public static void logE(Throwable t, String message, Object... args) {
        dispatch(Log.ERROR, t, message, args);
    }

    public static void logE(Throwable t) {
        dispatch(Log.ERROR, t, null);
    }

    public static void errorFormat(String message, Object... args) {
        dispatch(Log.ERROR, null, message, args);
    }

    public static void errorFormat(Throwable t, String message, Object... args) {
        dispatch(Log.ERROR, t, message, args);
    }

    public static void errorFormat(Throwable t) {
        dispatch(Log.ERROR, t, null);
    }

    public static void logFailure(String message, Object... args) {
        dispatch(Log.ERROR, null, message, args);
    }

    public static void logFailure(Throwable t, String message, Object... args) {
        dispatch(Log.ERROR, t, message, args);
    }

    public static void logFailure(Throwable t) {
        dispatch(Log.ERROR, t, null);
    }

    public static void logException(String message, Object... args) {
        dispatch(Log.ERROR, null, message, args);
    }

    public static void logException(Throwable t, String message, Object... args) {
        dispatch(Log.ERROR, t, message, args);
    }

    public static void logException(Throwable t) {
        dispatch(Log.ERROR, t, null);
    }

    public static void logThrowable(String message, Object... args) {
        dispatch(Log.ERROR, null, message, args);
    }

    public static void logThrowable(Throwable t, String message, Object... args) {
        dispatch(Log.ERROR, t, message, args);
    }

    public static void logThrowable(Throwable t) {
        dispatch(Log.ERROR, t, null);
    }

    public static void errorMessage(String message, Object... args) {
        dispatch(Log.ERROR, null, message, args);
    }

    public static void errorMessage(Throwable t, String message, Object... args) {
        dispatch(Log.ERROR, t, message, args);
    }

    public static void errorMessage(Throwable t) {
        dispatch(Log.ERROR, t, null);
    }

    public static void logDebug(String message, Object... args) {
        dispatch(Log.DEBUG, null, message, args);
    }

    public static void logDebug(Throwable t, String message, Object... args) {
        dispatch(Log.DEBUG, t, message, args);
    }

    public static void logDebug(Throwable t) {
        dispatch(Log.DEBUG, t, null);
    }
}
