/*
 * Combines ResultSource and StatusHolder for one non-null value type V.
 */
package solretia

interface ValueSource2<V : Any> : ResultSource<V>, StatusHolder<V>
