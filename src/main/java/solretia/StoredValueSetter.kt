/*
 * Encoder that writes one primitive under a fixed key of a ViewStore as text wrapped in a
 * TextBody.
 */
package solretia

class StoredValueSetter internal constructor(
    internal val store: ViewStore,
    internal val key: String
) : PrimitiveEncoder() {
    /**
     * Read once at construction and returned on every serializersLookup call without asking the
     * store again.
     */
    private val lookup: SerializersLookup = store.settings().serializersLookup()

    override fun serializersLookup(): SerializersLookup = lookup

    fun setString(value: String) {
        store.put(key, TextBody(value, false))
    }

    override fun encodeInt(value: Int) {
        // Each integer encoder converts its value to the unsigned form first and stores that as
        // text through setString.
        setString(UnsignedInt.toStringOf(UnsignedInt.fromInt(value)))
    }

    override fun encodeLong(value: Long) {
        setString(UnsignedLong.longToString(UnsignedLong.unsignedOf(value)))
    }

    override fun encodeByte(value: Byte) {
        setString(UnsignedByte.toUnsignedString(UnsignedByte.normalize(value)))
    }

    override fun encodeShort(value: Short) {
        setString(UnsignedShort.toStringOf(UnsignedShort.constructorImpl(value)))
    }
}
