/*
 * Describes the shape of a serializable type: its kind, its serial name, its element count, and
 * for each index the element's name, annotations, descriptor and optionality, along with a lookup
 * from name to index. Annotations default to empty, and nullability and inline status default to
 * false, unless an implementer overrides them.
 */
package solretia

import kotlinx.serialization.ExperimentalSerializationApi

interface FieldDescriptor2 {

    val annotations: List<Annotation> get() = emptyList()
    val isNullable: Boolean get() = false
    val isInline: Boolean get() = false
    val elementsCount: Int
    val kind: BaseRoute

    @ExperimentalSerializationApi
    fun getElementName(index: Int): String

    @ExperimentalSerializationApi
    fun getElementIndex(name: String): Int

    @ExperimentalSerializationApi
    fun getElementAnnotations(index: Int): List<Annotation>

    @ExperimentalSerializationApi
    fun getElementDescriptor(index: Int): FieldDescriptor2

    @ExperimentalSerializationApi
    fun isElementOptional(index: Int): Boolean

    val serialName: String
}
