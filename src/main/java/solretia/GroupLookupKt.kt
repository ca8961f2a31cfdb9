package solretia

/**
 * Returns the group with the given [name].
 *
 * @throws UnsupportedOperationException if this collection does not support named groups.
 */
fun ItemCollection.findGroupByName(name: String): MatchedGroup? {
    // Only ActionHandler2 can look up groups by name. A null result can only come from resolve,
    // never from an unsupported type.
    return when (this) {
        is ActionHandler2 -> this.resolve(name)
        else ->
            throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    }
}
