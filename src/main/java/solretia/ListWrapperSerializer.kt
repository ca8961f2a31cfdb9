/*
 * Serializes a ReadOnlyContentList as a plain list of actions. Both directions use the list
 * serializer built from ActionSerializer.instance, and decoding wraps the resulting list back into
 * ReadOnlyContentList.
 */
package solretia

internal object ListWrapperSerializer : DescriptorSerializer<ReadOnlyContentList> {

    /**
     * The shared content list descriptor is cast to FieldDescriptor2, and that cast throws when
     * this object is initialized if the types differ.
     */
    override val descriptor: FieldDescriptor2 = ListDescriptors.contentList as FieldDescriptor2

    override fun serialize(encoder: DataEncoder, value: ReadOnlyContentList) {
        requireJsonEncoder(encoder)
        listSerializer(ActionSerializer.instance).serialize(encoder, value)
    }

    override fun deserialize(decoder: ValueReader): ReadOnlyContentList {
        requireJsonDecoder(decoder)
        return ReadOnlyContentList(listSerializer(ActionSerializer.instance).deserialize(decoder))
    }
}
