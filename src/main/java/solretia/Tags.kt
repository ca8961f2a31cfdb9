/*
 * Immutable wrapper around a map from class to value, giving typed lookup by class, equality and
 * hashing based on the map, and a readable toString. Instances come from EMPTY_TAGS or from of,
 * which copies the given entries.
 */
package solretia

class Tags private constructor(private val tagMap: Map<Class<*>, Any?>) {

    operator fun <T> get(klass: Class<out T>): T? {
        // Class.cast returns null for a missing key and throws ClassCastException if the stored
        // value is not an instance of klass.
        return klass.cast(tagMap[klass])
    }

    val tags: Map<Class<*>, Any?> get() = tagMap

    /**
     * Reified shortcut: tagOfAny<String>() looks up String::class.java.
     */
    inline fun <reified T : Any> tagOfAny(): T? = get(T::class.java)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tags) return false
        return tagMap == other.tagMap
    }

    override fun hashCode() = tagMap.hashCode()

    override fun toString(): String {
        // Prefix is assembled at runtime from XOR-masked characters.
        val chars = CharArray(10)
        // Seed character from two constants; the other nine slots are XORed from slots set
        // earlier, so the order of these lines matters.
        chars[4] = (0x37c1 xor 0x37e9).toChar()
        chars[1] = (chars[4].code xor 0x49).toChar()
        chars[0] = (chars[4].code xor 0x7c).toChar()
        chars[8] = (chars[4].code xor 0x5b).toChar()
        chars[7] = (chars[4].code xor 0x4f).toChar()
        chars[3] = (chars[8].code xor 0).toChar()
        chars[2] = (chars[4].code xor 0x4f).toChar()
        chars[9] = (chars[7].code xor 0x5a).toChar()
        chars[5] = (chars[0].code xor 0x20).toChar()
        chars[6] = (chars[0].code xor 0x35).toChar()
        // Output is the assembled prefix, then the map's own toString, then a closing parenthesis.
        return StringBuilder(String(chars).intern()).append(tagMap).append(')').toString()
    }

    companion object {
        @JvmField
        val EMPTY_TAGS = Tags(emptyMap<Class<*>, Any?>())

        @JvmStatic
        fun of(
          map: Map<Class<*>, Any>,
        ): Tags {
            // associateBy builds a new map, so later changes to the caller's map do not reach this
            // Tags.
            val cloned = map.entries.associateBy(Map.Entry<Class<*>, Any>::key, Map.Entry<Class<*>, Any>::value)
            return Tags(cloned)
        }
    }
}
