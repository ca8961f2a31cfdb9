/*
 * Holds a key status and an optional value; only COMPLETED and ABORTED count as final.
 */
package solretia

class OperationResult @JvmOverloads constructor(
    val status: KeyStatus,
    val value: Any? = null
) {
    fun isFinal(): Boolean {
        return when (status) {
            KeyStatus.COMPLETED, KeyStatus.ABORTED -> true
            else -> false
        }
    }
}
