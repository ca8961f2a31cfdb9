/*
 * Presents another FieldDescriptor2 under a new serial name. Only serialName is stored here. Kind,
 * counts, flags, annotations and every per-element query are getters or calls that forward to the
 * wrapped descriptor on each access, so each read reflects the wrapped object at that moment
 * rather than a snapshot taken at construction.
 */
package solretia

import kotlinx.serialization.ExperimentalSerializationApi

class DescriptorWrapper(override val serialName: String, private val original: FieldDescriptor2) : FieldDescriptor2 {
    override val kind: BaseRoute get() = original.kind
    override val elementsCount: Int get() = original.elementsCount
    override val isInline: Boolean get() = original.isInline
    override val isNullable: Boolean get() = original.isNullable

    @ExperimentalSerializationApi
    override fun getElementIndex(name: String) = original.getElementIndex(name)

    @ExperimentalSerializationApi
    override fun getElementName(index: Int) = original.getElementName(index)

    override val annotations: List<Annotation> get() = original.annotations

    @ExperimentalSerializationApi
    override fun isElementOptional(index: Int) = original.isElementOptional(index)

    @ExperimentalSerializationApi
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)

    @ExperimentalSerializationApi
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
}
