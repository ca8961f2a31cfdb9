/*
 * Implements Map.Entry hashing, string form and equality for any entry.
 */
package solretia

object MapEntryHelper {
    /**
     * A null key or value contributes zero to the XOR.
     */
    fun entryHashCode(e: Map.Entry<*, *>): Int = (e.key?.hashCode() ?: 0) xor (e.value?.hashCode() ?: 0)

    fun entryToString(e: Map.Entry<*, *>): String = "${e.key}=${e.value}"

    fun entryEquals(e: Map.Entry<*, *>, o: Any?): Boolean = (o is Map.Entry<*, *>)
        && e.key == o.key && e.value == o.value
}
