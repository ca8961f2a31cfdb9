/*
 * A singleton UiState2 with value-style equality: any EmptyState6 equals this one, and its
 * hashCode is a fixed constant that agrees with that equality.
 */
package solretia

internal object EmptyState6 : UiState2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyState6) return false
        return true
    }

    override fun hashCode(): Int = -551312806

    // Text is assembled from XOR-masked characters.
    override fun toString(): String {
        val chars = CharArray(5)
        chars[0] = (0xffffb0a2.toInt() xor 0xffffb0e7.toInt()).toChar()
        chars[2] = (chars[0].code xor 0x35).toChar()
        chars[1] = (chars[2].code xor 0x1d).toChar()
        chars[4] = (chars[1].code xor 0x14).toChar()
        chars[3] = (chars[4].code xor 0xd).toChar()
        // Interning returns the pooled instance, so repeated toString calls share one String.
        return String(chars).intern()
    }
}
