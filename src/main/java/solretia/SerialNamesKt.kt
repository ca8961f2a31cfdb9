/*
 * Returns the serial names of a FieldDescriptor2 as gathered by collectSerialNames. It is marked
 * deprecated at error level.
 */
package solretia

import kotlinx.serialization.InternalSerializationApi

@Deprecated("Should not be used", level = DeprecationLevel.ERROR)
@InternalSerializationApi
fun FieldDescriptor2.serialNames(): Set<String> {
    return collectSerialNames(this)
}
