package solretia

/**
 * Writes values of type [T] through an encoder.
 */
interface Serializer<T> {
    val descriptor : FieldDescriptor2
    /**
     * Each call writes one value of type T through the given encoder.
     */
    fun serialize(encoder: DataEncoder, value: T)
}
