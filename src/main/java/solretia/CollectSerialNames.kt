package solretia

/** The names of a descriptor's elements, as a set (kotlinx's cachedSerialNames for a descriptor that caches none). */
fun collectSerialNames(descriptor: FieldDescriptor2): Set<String> {
    val result = HashSet<String>(descriptor.elementsCount)
    for (i in 0 until descriptor.elementsCount) {
        result += descriptor.getElementName(i)
    }
    return result
}
