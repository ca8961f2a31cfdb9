/*
 * Serializes IntArray through the PrimitiveArrayCodec base. Writing encodes each int by its index,
 * and reading appends each decoded int to an IntArrayBuffer, which can be seeded from an existing
 * array.
 */
package solretia

/**
 * Codec for int arrays, collected through an [IntArrayBuffer].
 */
public object IntArrayCodec : PrimitiveArrayCodec<Int, IntArray, IntArrayBuffer>(PrimitiveCodecs.forInt(IntCompanion.instance)), ValueCodec<IntArray> {
    override fun IntArray.collectionSize(): Int = size

    override fun IntArray.toBuilder(): IntArrayBuffer = IntArrayBuffer(this)

    override fun readElement(decoder: RecordDecoder, index: Int, builder: IntArrayBuffer, checkIndex: Boolean) {
        builder.append(decoder.decodeIntElement(descriptor, index))
    }

    override fun writeContent(encoder: ElementEncoder, content: IntArray, size: Int) {
        // Encodes only the first size elements, so size must not exceed content.size.
        for (i in 0 until size) encoder.encodeIntElement(descriptor, i, content[i])
    }

    override fun empty(): IntArray = IntArray(0)
}
