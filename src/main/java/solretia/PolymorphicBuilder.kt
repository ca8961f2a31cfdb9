/*
 * Infix helpers register subclass T with a polymorphic module, using either a given serializer or
 * one resolved from reified T.
 */
package solretia

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.PolymorphicModuleBuilder
import kotlinx.serialization.serializer

inline infix fun <Base: Any, reified T: Base> PolymorphicModuleBuilder<in Base>.registerPolymorphic(serializer: KSerializer<T>)
{
    // The KClass comes from reified T, so callers pass no class literal.
    subclass(T::class, serializer)
}

inline infix fun <Base: Any, reified T: Base> PolymorphicModuleBuilder<in Base>.registerPolymorphic(clazz: KClass<T>)
{
    subclass(clazz, serializer<T>())
}
