package solretia

/** The serial kind of a single char (CharSerializer's descriptor "kotlin.Char"). */
object CharKind : SerialDescriptorBase()
