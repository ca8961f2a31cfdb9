package solretia

import kotlin.reflect.KClass

fun <T : Any> KClass<T>.safeCast(value: Any?): T? {
    return if (isInstance(value)) value as T else null
}

/**
 * Unlike safeCast, a mismatch throws ClassCastException naming qualifiedName.
 */
fun <T : Any> KClass<T>.cast(value: Any?): T {
    if (!isInstance(value))
        throw ClassCastException("Value cannot be cast to $qualifiedName")
    return value as T
}
