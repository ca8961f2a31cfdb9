/*
 * Package-private interface exposing one getResults accessor that returns a TypedMap.
 */
package solretia;


@ElementTypesAreNonnullByDefault
interface ResultSource3 {
    TypedMap<KeyType, ValueType> getResults();
}
