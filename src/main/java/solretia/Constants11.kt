/*
 * Registers this object with StringTable, passing 42, on first access.
 */
package solretia

object Constants11 {
    private val name: String? = null
    private val serialVersionUID: Long = 0L

    init {
        StringTable.register(Constants11::class.java, 42)
    }
}
