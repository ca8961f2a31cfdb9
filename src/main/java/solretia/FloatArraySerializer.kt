/*
 * Serializes FloatArray element by element. readElement appends each decoded float to a
 * FloatListBuilder created by toBuilder, and writeContent emits elements from index 0 up to size.
 */
package solretia

object ContentSerializer : PrimitiveArrayBase<Float, FloatArray, FloatListBuilder>(ArrayDescriptors.primitiveDescriptor(FloatConstants.INSTANCE)), DescriptorSerializer<FloatArray> {
    override fun getSize(content: FloatArray): Int {
        return content.size
    }

    override fun toBuilder(content: FloatArray): FloatListBuilder {
        return FloatListBuilder(content)
    }

    /**
     * checkIndex is unused: values are appended in arrival order, and index only addresses the
     * decoder.
     */
    override fun readElement(decoder: RecordDecoder, index: Int, builder: FloatListBuilder, checkIndex: Boolean) {
        builder.append(decoder.decodeFloatElement(descriptor, index))
    }

    override fun writeContent(encoder: ElementEncoder, content: FloatArray, size: Int) {
        var i = 0
        // For example, size 3 writes indices 0, 1 and 2, and size 0 writes nothing. size must not
        // exceed content.size.
        while (true) {
            if (i < size) {
                encoder.encodeFloatElement(descriptor, i, content[i])
                i++
            } else {
                return
            }
        }
    }

    override fun empty(): FloatArray {
        return FloatArray(0)
    }
}
