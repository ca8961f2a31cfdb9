package solretia

/**
 * Reads qualifiedName on each call, for a descriptor of any type argument.
 */
fun SchemaDescriptor<*>.serialNameOf(): String = qualifiedName
