/*
 * Interface for types that expose a SerializersLookup. Its annotation makes users opt in to
 * kotlinx.serialization's experimental API.
 */
package solretia

import kotlinx.serialization.ExperimentalSerializationApi

@ExperimentalSerializationApi
interface SerializerProvider {
    fun serializer(): SerializersLookup
}
