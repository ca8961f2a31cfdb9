package solretia

/** Builds descriptors from a name, a kind and the elements a builder block adds (kotlinx's buildSerialDescriptor and buildClassSerialDescriptor). */
object PolymorphicDescriptorBuilder {
    /** A class descriptor: kind ClassKind, elements as the block adds them. */
    fun buildClass(
        serialName: String,
        vararg typeParameters: FieldDescriptor2,
        builder: ClassSerialDescriptorBuilder.() -> Unit = {}
    ): FieldDescriptor2 {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        val sdBuilder = ClassSerialDescriptorBuilder(serialName)
        sdBuilder.builder()
        return SerialDescriptorImpl(serialName, ClassKind, sdBuilder.elementNames.size, typeParameters.toList(), sdBuilder)
    }

    fun build(
        serialName: String,
        kind: BaseRoute,
        vararg typeParameters: FieldDescriptor2,
        builder: ClassSerialDescriptorBuilder.() -> Unit = {}
    ): FieldDescriptor2 {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        require(kind != ClassKind) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
        val sdBuilder = ClassSerialDescriptorBuilder(serialName)
        sdBuilder.builder()
        return SerialDescriptorImpl(serialName, kind, sdBuilder.elementNames.size, typeParameters.toList(), sdBuilder)
    }
}
