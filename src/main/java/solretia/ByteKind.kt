package solretia

/** The serial kind of a single byte (ByteSerializer's descriptor "kotlin.Byte"). */
object ByteKind : SerialDescriptorBase()
