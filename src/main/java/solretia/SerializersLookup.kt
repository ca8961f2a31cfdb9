package solretia

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi

/**
 * Sealed, so every implementation must live in this module and package.
 */
sealed class SerializersLookup {
    @ExperimentalSerializationApi
    abstract fun <T : Any> getContextual(kclass: KClass<T>, typeArguments: List<dtW<*>> = emptyList()): dtW<T>?

    @ExperimentalSerializationApi
    abstract fun <T : Any> typeName(kclass: KClass<in T>, name: String?): dWf<out T>?

    @ExperimentalSerializationApi
    abstract fun <T : Any> typeWrapper(kclass: KClass<in T>, value: T): gOe<T>?

    @ExperimentalSerializationApi
    abstract fun typeDescriptor(collector: eiK)

    /**
     * Hidden from source callers but kept in bytecode for binary compatibility. It forwards with
     * an empty type-argument list.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Deprecated in favor of overload with default parameter", replaceWith = ReplaceWith(expression = "getContextual(kclass)", imports = []))
    @ExperimentalSerializationApi
    fun <T : Any> getContextual(kclass: KClass<T>): dtW<T>? {
        return getContextual(kclass, emptyList())
    }
}
