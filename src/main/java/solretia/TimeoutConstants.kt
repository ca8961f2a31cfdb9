/*
 * Compile-time constants giving the timeout value 5000, the item cap 300 and the default index 0.
 */
package solretia

object TimeoutConstants {
    const val TIMEOUT_MILLIS: Long = 5000

    const val MAX_ITEMS: Int = 300

    const val DEFAULT_INDEX: Int = 0
}
