package solretia

/** The serial kind of a map (kotlinx StructureKind.MAP): elements alternate key, value. */
object MapKind : SerialDescriptorBase()
