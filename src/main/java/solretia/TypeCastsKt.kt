package solretia

fun <T : Any> ClassReference<T>.safeCast(value: Any?): T? {
    return if (isInstance(value)) value as T else null
}

/**
 * Unlike safeCast, a mismatch throws ClassCastException naming serialName.
 */
fun <T : Any> ClassReference<T>.cast(value: Any?): T {
    if (!isInstance(value))
        throw ClassCastException("Value cannot be cast to $serialName")
    return value as T
}
