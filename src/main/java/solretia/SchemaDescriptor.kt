package solretia

interface SchemaDescriptor<T> : SchemaElement, SchemaNode, SchemaContainer {
    val isFinal: Boolean

    val qualifiedName: String

    val isOpen: Boolean

    val typeParameters: List<SchemaTypeParameter>

    val isAbstract: Boolean

    /**
     * Star-projected because nested types need not relate to T.
     */
    val nestedDescriptors: Collection<SchemaDescriptor<*>>

    fun isInstance(value: Any?): Boolean

    val instance: T

    val visibility: SchemaVisibility

    override fun equals(other: Any?): Boolean

    val isSealed: Boolean

    val isData: Boolean

    val isInner: Boolean

    override fun hashCode(): Int

    val simpleName: String

    val supertypes: List<SchemaType>

    val constructors: Collection<SchemaConstructor<T>>

    val isCompanion: Boolean

    override val members: Collection<SchemaMember<*>>

    val isFun: Boolean

    val isValue: Boolean

    /**
     * Typed out T because each subclass descriptor describes a subtype of T.
     */
    val subclassDescriptors: List<SchemaDescriptor<out T>>
}
