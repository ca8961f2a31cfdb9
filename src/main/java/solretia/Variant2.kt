/*
 * Ordinal and compareTo follow declaration order, so Tiny sorts after Large.
 */
package solretia

enum class Variant2 {
    Small,
    Medium,
    Large,
    Tiny,
    Huge,
    Giant
}
