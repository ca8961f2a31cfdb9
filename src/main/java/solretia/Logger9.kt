package solretia

/**
 * Sink for log lines; [level] is the lowest android.util.Log priority written.
 */
interface Logger9 {
    var level: Int

    fun println(tag: String, level: Int, message: String?, throwable: Throwable?)
}
