/*
 * Groups four Int constants whose names do not follow their numeric values.
 */
package solretia

internal object CardStatusCodes {
    const val MODE_ONE: Int = 3
    const val MODE_TWO: Int = 2
    const val MODE_THREE: Int = 5
    const val MODE_FOUR: Int = 4
}
