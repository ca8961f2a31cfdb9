/*
 * Marker interface with no members, carrying only the type parameter T.
 */
package solretia

interface TypedHolder<T>
