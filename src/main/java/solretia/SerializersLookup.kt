/*
 * Declares lookups that return serializers by class: contextual lookup with optional type
 * arguments, lookups by class plus name or plus value, and a method that reports into a
 * SerializersModuleCollector. Subclasses supply all four abstract methods.
 */
package solretia

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.modules.SerializersModuleCollector

sealed class SerializersLookup {
    @ExperimentalSerializationApi
    abstract fun <T : Any> getContextual(kclass: KClass<T>, typeArguments: List<DescriptorSerializer<*>> = emptyList()): DescriptorSerializer<T>?

    @ExperimentalSerializationApi
    abstract fun <T : Any> typeName(kclass: KClass<in T>, name: String?): DeserializationStrategy<out T>?

    @ExperimentalSerializationApi
    abstract fun <T : Any> typeWrapper(kclass: KClass<in T>, value: T): Serializer<T>?

    @ExperimentalSerializationApi
    abstract fun typeDescriptor(collector: SerializersModuleCollector)

    /**
     * This hidden overload stays callable from compiled code but not from source. It forwards with
     * an empty type-argument list, matching what the default parameter gives source callers.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Deprecated in favor of overload with default parameter", replaceWith = ReplaceWith(expression = "getContextual(kclass)", imports = []))
    @ExperimentalSerializationApi
    fun <T : Any> getContextual(kclass: KClass<T>): DescriptorSerializer<T>? {
        return getContextual(kclass, emptyList())
    }
}
