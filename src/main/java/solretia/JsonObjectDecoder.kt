/*
 * Reads a structured value from a JSON map one element at a time. The caller repeatedly asks
 * decodeElementIndex for the next element present in the map and advances a cursor that is shared
 * across calls. getElementName resolves each element's key, including alternative names. When the
 * structure ends, keys that are neither declared nor the polymorphic discriminator are rejected
 * unless unknown keys are ignored.
 */
package solretia

open class JsonObjectDecoder(
    json: JsonFormat, override val value: JsonMap,
    private val polymorphicDiscriminator: String? = null,
    private val discriminatorDescriptor: FieldDescriptor2? = null
) : JsonElementDecoder(json, value, null) {

    /**
     * The cursor is never reset, so the elements of one map are walked only once.
     */
    private var elementIndex = 0

    override fun decodeElementIndex(descriptor: FieldDescriptor2): Int {
        // With three elements and only the third present, the first call checks indexes 0, 1 and 2
        // and returns 2, and the next call returns -1.
        while (elementIndex < descriptor.elementsCount) {
            val name = getTag(descriptor, elementIndex++)
            // The cursor has already been advanced here, so elementIndex - 1 is the element being
            // tested; with coerceInputValues, an ignorable entry is passed over as if it were
            // absent.
            if (name in value && (!configuration.coerceInputValues || !isIgnorableNull(
                    descriptor,
                    elementIndex - 1,
                    name
                ))
            ) {
                return elementIndex - 1
            }
        }
        return -1
    }

    // Whether the element may be skipped: a null for a non-nullable element, or an unknown enum name
    private fun isIgnorableNull(descriptor: FieldDescriptor2, elementIndex: Int, nestedName: String): Boolean {
        val format = json

        val elementDescriptor = descriptor.getElementDescriptor(elementIndex)
        if (!elementDescriptor.isNullable && getElement(nestedName) is NativeMemory) {
            return true
        }

        if (elementDescriptor.kind == EnumKind.INSTANCE) {
            val enumName = (getElement(nestedName) as? JsonValue)?.let { JsonValueUtils.contentOrNull(it) }
            // An enum text for which JsonNameIndex.indexOf returns -3 also counts as ignorable.
            if (enumName != null && JsonNameIndex.indexOf(elementDescriptor, format, enumName) == -3) {
                return true
            }
        }
        return false
    }

    override fun getElement(tag: String): ActionEvent = MapUtils.getValue(value, tag) as ActionEvent

    override fun beginStructure(descriptor: FieldDescriptor2): CompositeDecoder = when {
        // For the discriminator descriptor, the same decoder, map and cursor are reused instead of
        // opening a nested decoder.
        descriptor === discriminatorDescriptor -> this
        else -> super.beginStructure(descriptor)
    }

    override fun endStructure(descriptor: FieldDescriptor2) {
        // Both polymorphic kinds and ignoreUnknownKeys turn the check off.
        if (!configuration.ignoreUnknownKeys && descriptor.kind !is PolymorphicKind) {
            val names = if (!configuration.useAlternativeNames) {
                DescriptorNames.serialNames(descriptor)
            } else {
                val declaredNames = DescriptorNames.serialNames(descriptor)
                val alternativeNames = JsonSchemaCaches.getDelegate(json)
                    .get(descriptor, JsonNameIndex.alternativeNamesKey())?.keys
                // The accepted keys are the declared names plus all alternative names, so with
                // declared id and alternative identifier, an identifier key passes.
                SetUtils.plus(declaredNames, alternativeNames ?: SetUtils.emptySet())
            }

            // Throws on the first unknown key, reporting it along with the whole map's text.
            value.keys.forEach { key ->
                if (key !in names && key != polymorphicDiscriminator) throw JsonErrors
                    .unknownKey(key, value.toString())
            }
        }

    }

    override fun getElementName(descriptor: FieldDescriptor2, index: Int): String {
        val name = descriptor.getElementName(index)
        if (!configuration.useAlternativeNames) return name
        // Fast path: the declared name is present
        if (name in value.keys) return name
        // Slow path: find the key whose alternative name maps to this index
        val alternativeNamesMap = JsonSchemaCaches.getDelegate(json)
            .getOrPut(descriptor, JsonNameIndex.alternativeNamesKey(), AlternativeNamesBuilder(descriptor))
        // If no key maps to this index, the declared name is returned; it is not in the map, so
        // decodeElementIndex treats the element as absent.
        return value.keys.find { alternativeNamesMap[it] == index } ?: name
    }
}
