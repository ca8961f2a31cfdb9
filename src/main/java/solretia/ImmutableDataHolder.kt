/*
 * Holds a value with a hash captured earlier; checkImmutable throws IllegalStateException if the
 * hash changed.
 */
package solretia

internal class ImmutableDataHolder<T>(
    val value: T,
    val hashCode: Int
) : StateValue<T>() {
    internal fun checkImmutable() {
        check(value.hashCode() == hashCode) {
            "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
        }
    }
}
