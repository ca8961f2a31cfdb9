/*
 * Holds two private integer bounds, 99 and 100, readable only inside this object.
 */
package solretia

object ThemeLimits {
    private const val MIN_LIMIT: Int = 99
    private const val MAX_LIMIT: Int = 100
}
