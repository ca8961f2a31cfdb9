package solretia

abstract class eyK<T : Any>(tSerializer: DescriptorSerializer<T>) :
    DescriptorSerializer<T> {
    private val a: DescriptorSerializer<T> = tSerializer

    override val descriptor: fXa get() = a.descriptor

    final override fun serialize(
        encoder: fZy,
        value: T,
    ) {
        val treeEncoder = JC.b(encoder)
        // The wrapped serializer's element passes through hook a before it is written.
        treeEncoder.a(a(aSJ.a(treeEncoder.f(), value, a)))
    }

    final override fun deserialize(decoder: EE): T {
        val treeDecoder = JC.b(decoder)
        val element = treeDecoder.q()
        // Hook b rewrites the read element before wrapped serializer a decodes it.
        return treeDecoder.h().a(a, b(element))
    }

    // Hook applied to the element before it is written.
    protected open fun a(element: euN): euN = element

    // Hook applied to the element after it is read.
    protected open fun b(element: euN): euN = element
}
