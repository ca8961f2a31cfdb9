/*
 * Builds EnumList values from enum arrays; all three overloads end by wrapping an array in
 * EnumEntries.
 */
package solretia

public inline fun <reified T : Enum<T>> enumEntries(): EnumList<T> {
    return enumEntries(enumValues<T>())
}

public fun <E : Enum<E>> enumEntries(entriesProvider: () -> Array<E>): EnumList<E> {
    val inner = entriesProvider.invoke()
    return EnumEntries(inner)
}

public fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumList<E> = EnumEntries(entries)
