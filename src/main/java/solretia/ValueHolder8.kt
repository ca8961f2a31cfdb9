/*
 * Declares a ValueSource2 of V that can also be called with no arguments to get a V.
 */
package solretia

interface ValueHolder8<V> : ValueSource2<V>, () -> V
