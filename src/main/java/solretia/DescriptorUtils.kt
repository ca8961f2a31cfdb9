/*
 * Builds SerializersLookup values: one empty lookup made from four empty parts, and two ways to
 * combine lookups through a SerializersLookupBuilder. Both combiners include the first lookup
 * directly. merge includes the second the same way, while mergeLazy walks the second with
 * collectModule through a BuilderCollector that feeds the same builder.
 */
package solretia

import kotlinx.serialization.ExperimentalSerializationApi

object DescriptorUtils {

    @ExperimentalSerializationApi
    @JvmStatic
    val empty: SerializersLookup = SerializersLookupImpl(
        StaticHelpers2.empty(),
        StaticHelpers2.empty(),
        StaticHelpers2.empty(),
        StaticHelpers2.empty()
    )

    @JvmStatic
    fun merge(lookup: SerializersLookup, other: SerializersLookup): SerializersLookup {
        val builder = SerializersLookupBuilder()
        builder.include(lookup)
        builder.include(other)
        return builder.build()
    }

    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun mergeLazy(lookup: SerializersLookup, other: SerializersLookup): SerializersLookup {
        val builder = SerializersLookupBuilder()
        builder.include(lookup)
        other.collectModule(BuilderCollector(builder))
        return builder.build()
    }
}
