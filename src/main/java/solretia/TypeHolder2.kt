/*
 * Declares a generic class with no members; T appears nowhere in its body.
 */
package solretia

internal class TypeHolder2<T> {
}
