/*
 * Gives fixed answers for every FieldDescriptor2: never nullable, never inline, no annotations.
 */
package solretia

internal fun FieldDescriptor2.isNullableOf(): Boolean = false

internal fun FieldDescriptor2.isInlineOf(): Boolean = false

internal fun FieldDescriptor2.annotationsOf(): List<Annotation> = emptyList()
