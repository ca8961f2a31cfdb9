/*
 * Contract for types that expose a read-only set of name strings.
 */
package solretia

interface StringSetProvider {
    val names: Set<String>
}
