/*
 * Gates Android logcat output by one shared level and prefixes each message with the calling
 * class, method and line. Each public log method first checks its is...Enabled test against the
 * static logLevel. It then builds the caller prefix from the stack, assembles its tag from char
 * arithmetic, and writes through android.util.Log. Error and warning methods write the same
 * message under two tags, and the ...WithCause variants also write the throwable's full stack
 * trace under each tag. logLevel is read on every call, so changing it affects every caller at
 * once.
 */
package solretia;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class AppLog
{
  /**
   * A category is on when logLevel is at least its constant: error needs 1 or more, warn 2, info
   * 3, debug 4 and verbose 5, so each setting also enables every less verbose category.
   */
  public static final int LEVEL_DEBUG = 4;
  public static final int LEVEL_ERROR = 1;
  public static final int LEVEL_INFO = 3;
  public static final int LEVEL_OFF = 0;
  /**
   * Public, non-final and not volatile, and defaults to 5, which enables every category. Example:
   * setting it to 3 (LEVEL_INFO) keeps info, warn and error and drops debug and verbose, while 0
   * makes every log method return at once.
   */
  public static int logLevel = 5;
  public static final int LEVEL_VERBOSE = 5;
  public static final int LEVEL_WARN = 2;
  private static final String logTag = "QLog";
  private static final String rootTag = "RootBeer";

  private AppLog() {}

  // Describes the caller two frames up: simple class name, method name and line number.
  private static String buildCallerPrefix()
  {
    // Frame 0 is this method and frame 1 is the public log method that called it, so frame 2 is
    // that method's caller. This only holds while buildCallerPrefix is called directly from a log
    // method; an extra wrapper layer would make it report the wrapper instead.
    StackTraceElement[] stackTrace = new Throwable().getStackTrace();
    String methodName = stackTrace[2].getMethodName();
    String className = stackTrace[2].getClassName();
    int lineNumber = stackTrace[2].getLineNumber();
    // With no '.' in the name, lastIndexOf gives -1 and the whole name is kept; for a.b.Foo the
    // index is 3 and substring(4) gives Foo.
    String simpleName = className.substring(1 + className.lastIndexOf('.'));
    // The separator strings are rebuilt from XOR pairs on every call, and each element is derived
    // from one assigned before it, so the order of these assignments matters.
    char[] beforeMethodChars = new char[2];
    beforeMethodChars[0] = (char)(0x6ed9 ^ 0x6ee3);
    beforeMethodChars[1] = (char)(beforeMethodChars[0] ^ 0x1a);
    String beforeMethod = new String(beforeMethodChars).intern();
    char[] beforeLineChars = new char[4];
    beforeLineChars[3] = (char)(0xffffe1fe ^ 0xffffe1a5);
    beforeLineChars[1] = (char)(beforeLineChars[3] ^ 0x72);
    beforeLineChars[0] = (char)(beforeLineChars[1] ^ 1);
    beforeLineChars[2] = (char)(beforeLineChars[0] ^ 8);
    String beforeLine = new String(beforeLineChars).intern();
    char[] suffixChars = new char[4];
    suffixChars[2] = (char)(0xffffb35b ^ 0xffffb376);
    suffixChars[0] = (char)(suffixChars[2] ^ 0x70);
    suffixChars[1] = (char)(suffixChars[2] ^ 0xd);
    suffixChars[3] = (char)(suffixChars[0] ^ 0x7d);
    // The caller's message is appended after this text by each log method.
    return simpleName + beforeMethod + methodName + beforeLine + lineNumber + new String(suffixChars).intern();
  }

  public static boolean isDebugEnabled()
  {
    return 3 < logLevel;
  }

  public static boolean isErrorEnabled()
  {
    return logLevel > 0;
  }

  public static boolean isInfoEnabled()
  {
    return logLevel > LEVEL_WARN;
  }

  public static boolean isVerboseEnabled()
  {
    return logLevel > LEVEL_DEBUG;
  }

  public static boolean isWarnEnabled()
  {
    return logLevel > 1;
  }

  /**
   * msg goes through string concatenation, so null prints as "null", and its toString only runs
   * when debug is enabled.
   */
  public static void logDebug(Object msg)
  {
    if (!isDebugEnabled()) {
      return;
    }
    String message = buildCallerPrefix() + msg;
    // The tag is rebuilt on each call from eight XOR-linked chars, each computed from a slot
    // already set.
    char[] tagChars = new char[8];
    tagChars[4] = (char)(0x70bb ^ 0x70f9);
    tagChars[5] = (char)(tagChars[4] ^ 0x27);
    tagChars[6] = (char)(tagChars[5] ^ 0x0);
    tagChars[7] = (char)(tagChars[5] ^ 0x17);
    tagChars[3] = (char)(tagChars[5] ^ 0x11);
    tagChars[1] = (char)(tagChars[5] ^ 0xa);
    tagChars[0] = (char)(tagChars[3] ^ 0x26);
    tagChars[2] = (char)(tagChars[4] ^ 0x2d);
    Log.d(new String(tagChars).intern(), message);
  }

  /**
   * Writes the message at error priority twice, first under an eight-char tag and then under a
   * four-char tag, so it appears once per tag.
   */
  public static void logError(Object msg)
  {
    if (!isErrorEnabled()) { return;
    }
    String message = buildCallerPrefix() + msg;
    char[] longTagChars = new char[8];
    longTagChars[3] = (char)(0xffffb0fe ^ 0xffffb08a);
    longTagChars[2] = (char)(longTagChars[3] ^ 0x1b);
    longTagChars[7] = (char)(longTagChars[3] ^ 6);
    longTagChars[1] = (char)(longTagChars[2] ^ 0x0);
    longTagChars[6] = (char)(longTagChars[7] ^ 0x17);
    longTagChars[4] = (char)(longTagChars[7] ^ 0x30);
    longTagChars[5] = (char)(longTagChars[4] ^ 0x27);
    longTagChars[0] = (char)(longTagChars[5] ^ 0x37);
    String longTag = new String(longTagChars).intern();
    Log.e(longTag, message);
    // The prefix is rebuilt rather than reused, but both calls sit at the same stack depth, so
    // they yield the same text.
    message = buildCallerPrefix() + msg;
    char[] shortTagChars = new char[4];
    shortTagChars[1] = (char)(0xfffffee4 ^ 0xfffffea8);
    shortTagChars[0] = (char)(shortTagChars[1] ^ 0x1d);
    shortTagChars[2] = (char)(shortTagChars[0] ^ 62);
    shortTagChars[3] = (char)(shortTagChars[0] ^ 0x36);
    String shortTag = new String(shortTagChars).intern();
    Log.e(shortTag, message);
  }

  /**
   * cause must not be null, because stackTraceToString calls printStackTrace on it, which throws
   * NullPointerException for null. Under each tag the message comes first and the trace follows as
   * a separate entry.
   */
  public static void logErrorWithCause(Object msg, Throwable cause)
  {
    if (!isErrorEnabled()) {
      return;
    }
    String message = buildCallerPrefix() + msg;
    char[] longTagChars = new char[8];
    longTagChars[4] = (char)(0xfffff677 ^ 0xfffff635);
    longTagChars[5] = (char)(longTagChars[4] ^ 0x27);
    longTagChars[3] = (char)(longTagChars[4] ^ 0x36);
    longTagChars[7] = (char)(longTagChars[5] ^ 0x17);
    longTagChars[2] = (char)(longTagChars[4] ^ 0x2d);
    longTagChars[1] = (char)(longTagChars[2] ^ 0x0);
    longTagChars[0] = (char)(longTagChars[7] ^ 0x20);
    longTagChars[6] = (char)(longTagChars[2] ^ 0xa);
    String longTag = new String(longTagChars).intern();
    Log.e(longTag, message);
    Log.e(longTag, stackTraceToString(cause));
    message = buildCallerPrefix() + msg;
    char[] shortTagChars = new char[4];
    shortTagChars[0] = (char)(0xfffffbf8 ^ 0xfffffba9);
    shortTagChars[2] = (char)(shortTagChars[0] ^ 0x3e);
    shortTagChars[3] = (char)(shortTagChars[2] ^ 8);
    shortTagChars[1] = (char)(shortTagChars[2] ^ 0x23);
    String shortTag = new String(shortTagChars).intern();
    Log.e(shortTag, message);
    Log.e(shortTag, stackTraceToString(cause));
  }

  /**
   * Unlike the other methods, this skips android.util.Log and the caller prefix and prints ex's
   * trace to standard error. It is gated at error level only.
   */
  public static void logException(Exception ex)
  {
    if (!isErrorEnabled()) {
      return;
    }
    ex.printStackTrace();
  }

  /**
   * Writes once, at info priority under one tag, and only when logLevel is 3 or more.
   */
  public static void logInfo(Object msg)
  {
    if (!isInfoEnabled()) {
      return;
    }
    String message = buildCallerPrefix() + msg;
    char[] tagChars = new char[8];
    tagChars[1] = (char)(0xffffe7e6 ^ 0xffffe789);
    tagChars[6] = (char)(tagChars[1] ^ 0xa);
    tagChars[5] = (char)(tagChars[1] ^ 0xa);
    tagChars[7] = (char)(tagChars[6] ^ 0x17);
    tagChars[3] = (char)(tagChars[1] ^ 0x1b);
    tagChars[2] = (char)(tagChars[1] ^ 0x0);
    tagChars[4] = (char)(tagChars[1] ^ 0x2d);
    tagChars[0] = (char)(tagChars[5] ^ 0x37);
    String tag = new String(tagChars).intern();
    Log.i(tag, message);
  }

  /**
   * Only logs when logLevel is 5, which is the default.
   */
  public static void logVerbose(Object msg)
  {
    if (!isVerboseEnabled()) {
      return;
    }
    String message = buildCallerPrefix() + msg;
    char[] tagChars = new char[8];
    tagChars[1] = (char)(0x378f ^ 0x37e0);
    tagChars[6] = (char)(tagChars[1] ^ 0xa);
    tagChars[5] = (char)(tagChars[6] ^ 0x0);
    tagChars[7] = (char)(tagChars[5] ^ 0x17);
    tagChars[2] = (char)(tagChars[7] ^ 0x1d);
    tagChars[0] = (char)(tagChars[2] ^ 0x3d);
    tagChars[3] = (char)(tagChars[5] ^ 0x11);
    tagChars[4] = (char)(tagChars[7] ^ 0x30);
    String tag = new String(tagChars).intern();
    Log.v(tag, message);
  }

  /**
   * Like logError, writes the message twice, once under each of two tags, but at warning priority.
   */
  public static void logWarning(Object msg)
  {
    if (!isWarnEnabled()) {
      return;
    }
    String message = buildCallerPrefix() + msg;
    char[] longTagChars = new char[8];
    longTagChars[1] = (char)(0x6368 ^ 0x6307);
    longTagChars[2] = (char)(longTagChars[1] ^ 0x0);
    longTagChars[7] = (char)(longTagChars[1] ^ 0x1d);
    longTagChars[3] = (char)(longTagChars[7] ^ 6);
    longTagChars[4] = (char)(longTagChars[1] ^ 0x2d);
    longTagChars[6] = (char)(longTagChars[2] ^ 0xa);
    longTagChars[5] = (char)(longTagChars[2] ^ 0xa);
    longTagChars[0] = (char)(longTagChars[5] ^ 0x37);
    String longTag = new String(longTagChars).intern();
    Log.w(longTag, message);
    message = buildCallerPrefix() + msg;
    char[] shortTagChars = new char[4];
    shortTagChars[0] = (char)(0xffffe1b7 ^ 0xffffe1e6);
    shortTagChars[1] = (char)(shortTagChars[0] ^ 0x1d);
    shortTagChars[3] = (char)(shortTagChars[0] ^ 0x36);
    shortTagChars[2] = (char)(shortTagChars[1] ^ 0x23);
    String shortTag = new String(shortTagChars).intern();
    Log.w(shortTag, message);
  }

  /**
   * Same null rule and two-tag layout as logErrorWithCause, but at warning priority and gated by
   * the warn level.
   */
  public static void logWarningWithCause(Object msg, Throwable cause)
  {
    if (!isWarnEnabled()) {
      return;
    }
    String message = buildCallerPrefix() + msg;
    char[] longTagChars = new char[8];
    longTagChars[1] = (char)(0xffffaeb6 ^ 0xffffaed9);
    longTagChars[7] = (char)(longTagChars[1] ^ 0x1d);
    longTagChars[5] = (char)(longTagChars[7] ^ 0x17);
    longTagChars[2] = (char)(longTagChars[7] ^ 0x1d);
    longTagChars[0] = (char)(longTagChars[7] ^ 0x20);
    longTagChars[3] = (char)(longTagChars[5] ^ 0x11);
    longTagChars[4] = (char)(longTagChars[7] ^ 0x30);
    longTagChars[6] = (char)(longTagChars[5] ^ 0x0);
    String longTag = new String(longTagChars).intern();
    Log.w(longTag, message);
    Log.w(longTag, stackTraceToString(cause));
    message = buildCallerPrefix() + msg;
    char[] shortTagChars = new char[4];
    shortTagChars[2] = (char)(0x6349 ^ 0x6326);
    shortTagChars[0] = (char)(shortTagChars[2] ^ 0x3e);
    shortTagChars[1] = (char)(shortTagChars[0] ^ 0x1d);
    shortTagChars[3] = (char)(shortTagChars[0] ^ 0x36);
    String shortTag = new String(shortTagChars).intern();
    Log.w(shortTag, message);
    Log.w(shortTag, stackTraceToString(cause));
  }

  /**
   * Captures printStackTrace output in memory so the whole trace, including any causes, becomes
   * one string for a single Log call.
   */
  private static String stackTraceToString(Throwable throwable)
  {
    StringWriter writer = new StringWriter();
    throwable.printStackTrace(new PrintWriter(writer));
    return writer.toString();
  }
}
