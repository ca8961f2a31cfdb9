/*
 * Generic sealed root type, so its direct subclasses must share its module and package.
 */
package solretia

sealed class TypedBase<T>
