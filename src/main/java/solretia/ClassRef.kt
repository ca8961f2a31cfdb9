package solretia

/** A reference to a Kotlin class (named in serializer registration messages): Kotlin's KClass. */
typealias ClassRef<T> = kotlin.reflect.KClass<T>
