/*
 * Declares a single method that returns a Float dimension value.
 */
package solretia

interface DimensionProvider2 {
    fun dimension(): Float
}
