/*
 * Joins the serializing and deserializing contracts into one type and narrows its descriptor to
 * FieldDescriptor2.
 */
package solretia

interface DescriptorSerializer<T> : Serializer<T>, DeserializationStrategy<T> {
    override val descriptor: FieldDescriptor2
}
