package solretia

/**
 * Collects the elements of a descriptor being built (kotlinx's ClassSerialDescriptorBuilder): each element
 * has a name unique in the descriptor, its own descriptor, annotations and whether it is optional.
 */
class ClassSerialDescriptorBuilder internal constructor(val serialName: String) {
    var annotations: List<Annotation> = emptyList()

    internal val elementNames: MutableList<String> = ArrayList()
    private val uniqueNames: MutableSet<String> = HashSet()
    internal val elementDescriptors: MutableList<FieldDescriptor2> = ArrayList()
    internal val elementAnnotations: MutableList<List<Annotation>> = ArrayList()
    internal val elementOptionality: MutableList<Boolean> = ArrayList()

    /** Adds an element after those added before; a name given twice fails. */
    fun element(
        elementName: String,
        descriptor: FieldDescriptor2,
        annotations: List<Annotation> = emptyList(),
        isOptional: Boolean = false
    ) {
        require(uniqueNames.add(elementName)) { "Element with name '$elementName' is already registered in $serialName" }
        elementNames += elementName
        elementDescriptors += descriptor
        elementAnnotations += annotations
        elementOptionality += isOptional
    }
}
