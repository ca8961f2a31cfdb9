/*
 * Helper whose suspending load returns an interned string built from no characters.
 */
package solretia

class EmptyStringSupplier : Helper {
    override suspend fun load(): String {
        return String(charArrayOf()).intern()
    }
}
