/*
 * Describes a list-like container whose every element shares one wrapped descriptor, `original`.
 * Element names are decimal index strings, every non-negative index resolves to `original`, and no
 * element is optional or annotated. Subclasses supply serialName, which together with `original`
 * decides equality and hashing.
 */
package solretia

import kotlinx.serialization.ExperimentalSerializationApi

@ExperimentalSerializationApi
internal sealed class DescriptorDelegate(val original: FieldDescriptor2) :
    FieldDescriptor2 {
    override val elementsCount: Int = 1

    override val annotations: List<Annotation> get() = annotationsOf()

    override val isNullable: Boolean get() = isNullableOf()

    override val isInline: Boolean get() = isInlineOf()

    override val kind: BaseRoute get() = EmptyState2

    override fun getElementName(index: Int): String = index.toString()

    /**
     * Reverses getElementName, so "3" gives 3; any name that is not an integer, such as "a",
     * throws.
     */
    override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid list index")

    override fun isElementOptional(index: Int): Boolean {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return false
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return emptyList()
    }

    /**
     * Negative indices fail the require; any other index, however large, returns original.
     */
    override fun getElementDescriptor(index: Int): FieldDescriptor2 {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return original
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is DescriptorDelegate && original == other.original && serialName == other.serialName)

    override fun hashCode(): Int = original.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "$serialName($original)"
}
