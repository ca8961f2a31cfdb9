/*
 * Serializes iZJ as an inline value that holds one long. serialize writes the long returned by
 * toLong through an inline encoder for the descriptor. deserialize reads one long back through the
 * matching inline reader and wraps it in a new iZJ.
 */
package solretia

import kotlinx.serialization.ExperimentalSerializationApi

@ExperimentalSerializationApi
object LongValueSerializer : DescriptorSerializer<iZJ> {
    override val descriptor: FieldDescriptor2 = DZ.a(
        "solretia.iZJ",
        fS.a(cDY.c)
    )

    override fun serialize(encoder: DataEncoder, value: iZJ) {
        encodeValue(encoder, value.toLong())
    }

    override fun deserialize(decoder: ValueReader): iZJ {
        return decodeValue(decoder)
    }

    fun encodeValue(encoder: DataEncoder, value: Long) {
        encoder.encodeInline(descriptor).encodeLong(value)
    }

    fun decodeValue(decoder: ValueReader): iZJ {
        return iZJ(decoder.readInline(descriptor).readLong())
    }
}
