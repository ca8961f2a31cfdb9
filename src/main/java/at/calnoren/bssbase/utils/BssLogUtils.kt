/*
 * Builds log lines and sends each one either to a listener or to Logcat, dropping any level that
 * has been switched off. Every public log overload funnels into logInternal. logInternal assembles
 * a tag and a message, optionally prefixed with the caller's class, method and line taken from the
 * stack. The logException overloads render a throwable's stack trace and log it with prefixing
 * turned off. They can also hand the throwable to BssExceptionHandler unless its cause chain
 * contains one of several network or I/O exception classes. The level flags and the listener live
 * on the single instance from getInstance, so changes affect every caller.
 */
package at.calnoren.bssbase.utils

import android.text.TextUtils
import android.util.Log
import at.calnoren.bssbase.data.entities.BssLogTypeEnum
import java.io.EOFException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlin.jvm.JvmStatic

/**
 * Instances come only from getInstance, which keeps the five level flags and the listener shared
 * across the program.
 */
class BssLogUtils private constructor() {
    /**
     * All five levels start enabled, so every message is emitted until enableLogs is called.
     */
    private var isErrorEnabled = true
    private var isWarnEnabled = true
    private var isInfoEnabled = true
    private var isDebugEnabled = true
    private var isVerboseEnabled = true

    /**
     * Receives the log output instead of Logcat when set.
     */
    var bssLogListener: BssLogListener? = null

    /**
     * Overloads without a type log at DEBUG, and overloads without a tag pass null, which leaves
     * only the built prefix or the fallback as the tag.
     */
    fun log(msg: String) {
        logInternal(BssLogTypeEnum.DEBUG, null, msg, prefixWithTag = true, prefixWithMsgInfo = true)
    }

    fun log(tag: String, msg: String) {
        logInternal(BssLogTypeEnum.DEBUG, tag, msg, prefixWithTag = true, prefixWithMsgInfo = true)
    }

    fun log(type: BssLogTypeEnum, msg: String) {
        logInternal(type, null, msg, prefixWithTag = true, prefixWithMsgInfo = true)
    }

    fun log(type: BssLogTypeEnum, tag: String, msg: String) {
        logInternal(type, tag, msg, prefixWithTag = true, prefixWithMsgInfo = true)
    }

    fun log(type: BssLogTypeEnum, tag: String, msg: String, t: Throwable) {
        // The stack trace is appended directly after msg with no separator in between.
        logInternal(type, tag, msg + Log.getStackTraceString(t), true, true)
    }

    fun log(type: BssLogTypeEnum, tag: String, msg: String, enableTagPrefix: Boolean, enableMsgPrefix: Boolean) {
        logInternal(type, tag, msg, enableTagPrefix, enableMsgPrefix)
    }

    /**
     * insTag and insMsg may be null or empty. In either case the part is skipped, and a fully
     * empty tag or message is replaced by the fallback string rather than passed on as empty.
     */
    private fun logInternal(type: BssLogTypeEnum, insTag: String?, insMsg: String?, prefixWithTag: Boolean, prefixWithMsgInfo: Boolean) {
        val tag = StringBuilder()
        if (prefixWithTag) {
            tag.append(String(tagPrefixChars(1126653995 - 122747594 + 47)).intern())
        }

        // Placed between the parts of the tag and between the parts of the message
        val separator = String(separatorChars((112 - 326337671) xor 0xddbb53a1.toInt())).intern()
        // The separator is added only when something already precedes it. An empty prefix plus the
        // tag "Net" therefore yields just "Net", not a leading separator.
        if (!TextUtils.isEmpty(insTag)) {
            if (tag.length > 0) {
                tag.append(separator)
            }
            tag.append(insTag)
        }

        // Used when the tag or the message ends up empty
        val fallback = String(fallbackChars((0x4243a1af xor 0x4ccc8b66) - 95)).intern()
        val tagToUse = if (tag.length > 0) tag.toString() else fallback
        val msg = StringBuilder()
        if (prefixWithMsgInfo) {
            // Reading msgPrefix inspects the current thread's stack, so it must happen while
            // logInternal is still called directly from a public log overload.
            val prefix = msgPrefix

            if (!TextUtils.isEmpty(prefix)) {
                msg.append(prefix)
            }
        }

        if (!TextUtils.isEmpty(insMsg)) {
            if (msg.length > 0) {
                msg.append(separator)
            }
            msg.append(insMsg)
        }

        val msgToUse = if (msg.length > 0) msg.toString() else fallback

        // Every occurrence of the built search string is removed from both tag and message before
        // output, including from user-supplied text.
        val tagStr = tagToUse.replace(String(tagSearchChars(920265089 - 300937359 + 107)).intern(), "")
        val msgStr = msgToUse.replace(String(msgSearchChars(1046296128 - 307109925 - 112)).intern(), "")
        // A disabled level drops the line entirely: neither the listener nor Logcat sees it. When
        // a listener is set, it receives the line instead of Logcat, never both.
        when (type) {
            BssLogTypeEnum.ERROR -> if (isErrorEnabled) {
                if (bssLogListener != null) {
                    bssLogListener!!.onLog(type, tagStr, msgStr)
                } else {
                    Log.e(tagStr, msgStr)
                }
            }

            BssLogTypeEnum.WARN -> if (isWarnEnabled) {
                if (bssLogListener != null) {
                    bssLogListener!!.onLog(type, tagStr, msgStr)
                } else {
                    Log.w(tagStr, msgStr)
                }
            }

            BssLogTypeEnum.INFO -> if (isInfoEnabled) {
                if (bssLogListener != null) {
                    bssLogListener!!.onLog(type, tagStr, msgStr)
                } else {
                    Log.i(tagStr, msgStr)
                }
            }

            BssLogTypeEnum.DEBUG -> if (isDebugEnabled) {
                if (bssLogListener != null) {
                    bssLogListener!!.onLog(type, tagStr, msgStr)
                } else {
                    Log.d(tagStr, msgStr)
                }
            }

            BssLogTypeEnum.VERBOSE -> if (isVerboseEnabled) {
                if (bssLogListener != null) {
                    bssLogListener!!.onLog(type, tagStr, msgStr)
                } else {
                    Log.v(tagStr, msgStr)
                }
            }
        }
    }

    fun logException(e: Throwable) {
        logException(null, null, null, e, true)
    }

    fun logException(e: Throwable, publishException: Boolean) {
        logException(null, null, null, e, publishException)
    }

    fun logException(e: Throwable, msg: String) {
        logException(null, null, msg, e, true)
    }

    fun logException(tag: String, e: Throwable) {
        logException(null, tag, null, e, true)
    }

    fun logException(tag: String, msg: String, e: Throwable) {
        logException(null, tag, msg, e, true)
    }

    fun logException(type: BssLogTypeEnum, tag: String, msg: String, e: Throwable) {
        logException(type, tag, msg, e, false)
    }

    /**
     * A null throwable makes this a no-op. A null type falls back to WARN, and an empty tag falls
     * back to a built string.
     */
    fun logException(typeInput: BssLogTypeEnum?, tagInput: String?, msgInput: String?, e: Throwable?, publishException: Boolean) {
        if (e != null) {
            var type = typeInput
            if (type == null) {
                type = BssLogTypeEnum.WARN
            }

            val sw = StringWriter()
            val pw = PrintWriter(sw)
            // printStackTrace writes the full trace, including the cause chain, into the
            // StringWriter, which becomes the logged text.
            e.printStackTrace(pw)

            var exception = sw.toString()
            var finalTag = tagInput
            if (TextUtils.isEmpty(tagInput)) {
                finalTag = String(exceptionTagChars(2054897206 - 753468380 + 110)).intern()
            }

            if (!TextUtils.isEmpty(msgInput)) {
                val separator = CharArray(2)
                // separator[1] must be assigned first, because separator[0] is derived from it.
                separator[1] = (0xffffacb1 xor 0xffffacdf).toInt().toChar()
                separator[0] = (separator[1].code xor 0x41).toChar()
                exception = msgInput + String(separator).intern() + exception
            }

            // Both prefixes are disabled here, so the tag is exactly finalTag and the text is
            // exactly the rendered trace with any message in front. The caller-location prefix
            // would point inside this class anyway.
            log(type, finalTag!!, exception, false, false)

            // Reporting does not depend on the level flags, so an exception is still published
            // when its log line was dropped.
            if (publishException && shouldReportError(e)) {
                val bssExceptionHandler = BssExceptionHandler.getInstance()
                bssExceptionHandler.reportException(e)
            }
        }
    }

    /**
     * Returns false if the throwable or any cause in its chain is exactly one of the listed
     * classes. Failures such as an unreachable host or a timeout are therefore logged but not
     * reported.
     */
    private fun shouldReportError(e: Throwable): Boolean {
        return !isCausedBy(
            e,
            UnknownHostException::class.java,
            SocketTimeoutException::class.java,
            ConnectException::class.java,
            SSLException::class.java,
            EOFException::class.java
        )
    }

    /**
     * Matching compares exact classes with ==, so a subclass of a listed type does not count. The
     * method recurses through cause until it reaches null.
     */
    private fun isCausedBy(e: Throwable?, vararg types: Class<*>): Boolean {
        if (e == null) {
            return false
        }

        for (t in types) {
            if (e.javaClass == t) {
                return true
            }
        }

        return isCausedBy(e.cause, *types)
    }

    /**
     * @param isErrorEnabled   enable/disable ERROR.
     * @param isWarnEnabled    enable/disable WARN.
     * @param isInfoEnabled    enable/disable INFO.
     * @param isDebugEnabled   enable/disable DEBUG.
     * @param isVerboseEnabled enable/disable VERBOSE.
     */
    fun enableLogs(
        isErrorEnabled: Boolean,
        isWarnEnabled: Boolean,
        isInfoEnabled: Boolean,
        isDebugEnabled: Boolean,
        isVerboseEnabled: Boolean
    ) {
        this.isErrorEnabled = isErrorEnabled
        this.isWarnEnabled = isWarnEnabled
        this.isInfoEnabled = isInfoEnabled
        this.isDebugEnabled = isDebugEnabled
        this.isVerboseEnabled = isVerboseEnabled
    }

    /**
     * Checks whether the logging for the given log type enabled
     */
    fun isLoggingEnabled(type: BssLogTypeEnum): Boolean {
        // The when covers each enum constant, so adding a constant to BssLogTypeEnum forces this
        // and logInternal to be updated.
        return when (type) {
            BssLogTypeEnum.ERROR -> isErrorEnabled
            BssLogTypeEnum.WARN -> isWarnEnabled
            BssLogTypeEnum.INFO -> isInfoEnabled
            BssLogTypeEnum.DEBUG -> isDebugEnabled
            BssLogTypeEnum.VERBOSE -> isVerboseEnabled
        }
    }

    /**
     * Enables/disables INFO, DEBUG and VERBOSE logging; ERROR and WARN are always enabled
     */
    fun enableLogs(isEnabled: Boolean) {
        enableLogs(true, true, isEnabled, isEnabled, isEnabled)
    }

    /**
     * Checks whether the logging is enabled for all of the log types
     */
    val isLoggingEnabled: Boolean
        get() = isErrorEnabled && isWarnEnabled && isInfoEnabled && isDebugEnabled && isVerboseEnabled

    /**
     * Returns "class", separator, "method", separator, "line" and a closing character for the
     * frame at index 5, or an empty string if the stack is too short.
     */
    private val msgPrefix: String
        get() {
            val sb = StringBuilder()
            val stackTrace = Thread.currentThread().stackTrace
            // Index 5 depends on the exact call depth from the public log method down to this
            // getter. Adding or removing a layer in between makes the prefix name the wrong frame.
            if (stackTrace != null && stackTrace.size > 5) {
                var element = stackTrace[5]
                // A non-positive line number marks a frame without usable line info, so the next
                // frame down is tried, but only if it exists.
                if (element.lineNumber <= 0 && stackTrace.size > 6) {
                    element = stackTrace[6]
                }

                sb.append(element.className)
                    .append(String(charArrayOf((0xfffff08e xor 0xfffff0a0).toInt().toChar())).intern())
                    .append(element.methodName)
                    .append(String(charArrayOf((0x5378 xor 0x5350).toChar())).intern())
                    .append(element.lineNumber)
                    .append(String(charArrayOf((0xffff90fd xor 0xffff90d4).toInt().toChar())).intern())
            }

            return sb.toString()
        }

    // The following build the characters of string constants from a numeric key.

    private fun tagSearchChars(key: Int): CharArray {
        // Each builder takes its key from an arithmetic expression at its call site. Changing
        // either that expression or the constants here changes the resulting text.
        return charArrayOf((0x3150 xor key).toChar())
    }

    private fun separatorChars(key: Int): CharArray {
        val cs = CharArray(2)
        cs[0] = (0x2872 xor key).toChar()
        // The second character is derived from the first, so only cs[0] depends on the key.
        cs[1] = (cs[0].code xor 0x1a).toChar()
        return cs
    }

    private fun msgSearchChars(key: Int): CharArray {
        return charArrayOf((0x15a6 xor key).toChar())
    }

    private fun fallbackChars(key: Int): CharArray {
        return charArrayOf((0x2a47 xor key).toChar())
    }

    private fun tagPrefixChars(key: Int): CharArray {
        // Only cs[5] uses the key. The rest are chained from already-assigned entries, so the
        // assignment order must be kept.
        val cs = CharArray(6)
        cs[5] = (0x65f7 xor key).toChar()
        cs[2] = (cs[5].code xor 0x14).toChar()
        cs[1] = (cs[2].code xor 0).toChar()
        cs[4] = (cs[5].code xor 8).toChar()
        cs[0] = (cs[4].code xor 0x2d).toChar()
        cs[3] = (cs[2].code xor 0x3f).toChar()
        return cs
    }

    private fun exceptionTagChars(key: Int): CharArray {
        // Only cs[0] uses the key. Every later entry reads one set earlier in this sequence, so
        // reordering the lines would read unassigned characters.
        val cs = CharArray(10)
        cs[0] = (0x3a9b xor key).toChar()
        cs[5] = (cs[0].code xor 0x3e).toChar()
        cs[8] = (cs[0].code xor 0x21).toChar()
        cs[4] = (cs[8].code xor 0x17).toChar()
        cs[6] = (cs[4].code xor 0x4b).toChar()
        cs[9] = (cs[0].code xor 0x21).toChar()
        cs[3] = (cs[8].code xor 6).toChar()
        cs[1] = (cs[8].code xor 0xb).toChar()
        cs[2] = (cs[5].code xor 0x1e).toChar()
        cs[7] = (cs[3].code xor 0x11).toChar()
        return cs
    }

    companion object {
        private const val TAG_EXCEPTION = "System.err"
        private const val TAG_PREFIX = "BssLog"
        private var instance: BssLogUtils? = null

        @JvmStatic
        internal fun getInstance(): BssLogUtils {
            if (instance == null) {
                instance = BssLogUtils()
            }
            return instance!!
        }
    }
}
