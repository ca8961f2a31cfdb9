package solretia

/** The serial kind of a singleton object (kotlinx StructureKind.OBJECT); its callers reach it as EmptyPlaceholder.instance. */
class EmptyPlaceholder private constructor() : SerialDescriptorBase() {
    companion object {
        val instance: EmptyPlaceholder = EmptyPlaceholder()
    }
}
