/*
 * Predicate that accepts a key only when preferences.keys() does not contain it.
 */
package solretia

internal class MissingKeyFilter(
    private val preferences: PairSource
) : (String) -> Boolean {
    override operator fun invoke(key: String) =
        key !in preferences.keys()
}
