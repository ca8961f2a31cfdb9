/*
 * Builds its descriptor once, at construction. A descriptor named
 * kotlinx.serialization.Polymorphic, made with NoneItem, an empty array and a builder holding this
 * serializer, is combined with baseClass by SerialDescriptors.a.
 */
package solretia

/**
 * Serializer for polymorphic values whose base class is [baseClass].
 */
public class PolymorphicSerializer<T>(override val baseClass: SchemaDescriptor<T>) : KSerializerBase<T>() {

    override val descriptor: FieldDescriptor2 =
        SerialDescriptors.a(
            PolymorphicDescriptorBuilder.a(
                "kotlinx.serialization.Polymorphic",
                NoneItem,
                arrayOf(),
                PolymorphicDescriptorBuilder2(this)
            ), baseClass)

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
