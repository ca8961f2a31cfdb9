/*
 * Serializes a CharArray as an indexed run of char elements on top of a shared primitive-array
 * codec. Writing sends each char with its index, while reading appends decoded chars to a builder
 * seeded from an array.
 */
package solretia

object CharArraySerializer : PrimitiveArrayCodec<Char, CharArray, CharArrayBuilder>(SerializerLookup.forChar(SurrogateConstants.charCompanion)), DescriptorSerializer<CharArray> {
    override fun CharArray.toBuilder(): CharArrayBuilder = CharArrayBuilder(this)
    override fun createEmpty(): CharArray = CharArray(0)
    override fun writeContent(
        encoder: ElementEncoder,
        content: CharArray,
        size: Int
    ) {
        // Only the first size slots are sent, so size must not exceed content.size.
        for (i in 0 until size)
            encoder.encodeCharElement(descriptor, i, content[i])
    }
    override fun readElement(
        decoder: RecordDecoder,
        index: Int,
        builder: CharArrayBuilder,
        checkIndex: Boolean
    ) {
        builder.append(decoder.decodeCharElement(descriptor, index))
    }
    override fun CharArray.sizeOf(): Int = size
}
