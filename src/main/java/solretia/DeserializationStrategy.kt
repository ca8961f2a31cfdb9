package solretia

/**
 * Reads values of type [T] through a decoder; [descriptor] describes the structure read.
 */
interface DeserializationStrategy<out T> {
    val descriptor: FieldDescriptor2

    fun deserialize(decoder: ValueReader): T
}
