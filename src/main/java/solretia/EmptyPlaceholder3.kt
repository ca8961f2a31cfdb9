package solretia

/** The serial kind of a string value (kotlinx PrimitiveKind.STRING), as LongAsStringSerializer's descriptor names it. */
object EmptyPlaceholder3 : SerialDescriptorBase()
