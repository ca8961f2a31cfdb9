package solretia

/**
 * Reads qualifiedSchemaName on each call, for a descriptor of any type argument.
 */
fun SchemaDescriptor<*>.serialNameOf(): String = qualifiedSchemaName
