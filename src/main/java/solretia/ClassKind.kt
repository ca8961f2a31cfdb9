package solretia

/** The serial kind of a class with named properties (kotlinx StructureKind.CLASS), as GeneratedSerialDescriptor reports. */
object ClassKind : SerialDescriptorBase()
