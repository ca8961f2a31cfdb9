/*
 * Checks at runtime that a ValueReader is a RadioHost or a DataEncoder is a Handler3, and error
 * throws IllegalStateException when the check fails. createLazySerializer wraps a
 * descriptor-producing lambda in DescriptorWrapper2.
 */
package solretia

public fun ValueReader.requireJsonDecoder() {
    // The cast result is thrown away, so this call matters only for the exception it may raise.
    checkDecoder(this)
}

public fun DataEncoder.requireJsonEncoder() {
    checkEncoder(this)
}

private fun checkDecoder(decoder: ValueReader) {
    decoder.asJsonDecoder()
}

private fun checkEncoder(encoder: DataEncoder) {
    encoder.asJsonEncoder()
}

public fun ValueReader.asJsonDecoder(): RadioHost = this as? RadioHost ?: error("This serializer can be used only with Json format." +
        "Expected Decoder to be JsonDecoder, got ${this::class}")

public fun DataEncoder.asJsonEncoder(): Handler3 = this as? Handler3 ?: error("This serializer can be used only with Json format." +
        "Expected Encoder to be JsonEncoder, got ${this::class}")

/**
 * Hands DescriptorWrapper2 the lambda itself, not the result of calling it.
 */
public fun createLazySerializer(lt: () -> FieldDescriptor2): FieldDescriptor2 = wrapLazySerializer(lt)

private fun wrapLazySerializer(lt: () -> FieldDescriptor2): FieldDescriptor2 {
    val t = DescriptorWrapper2(lt)
    return t
}
