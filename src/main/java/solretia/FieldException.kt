package solretia

/** The serialization library's failure for malformed input. */
typealias FieldException = kotlinx.serialization.SerializationException
