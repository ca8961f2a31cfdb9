/*
 * Helper whose load always yields the canonical, interned empty string.
 */
package solretia

class EmptyStringProvider internal constructor() : Helper {
    override suspend fun load(): String {
        val emptyStringArray = CharArray(0)
        return String(emptyStringArray).intern()
    }
}
