/*
 * Exposes a JsonFormat's schemaCache through an extension function named getDelegate.
 */
package solretia

fun JsonFormat.getDelegate() = schemaCache
