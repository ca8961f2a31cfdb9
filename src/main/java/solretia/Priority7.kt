/*
 * Three priority constants; declaration order gives ordinals HIGH 0, MEDIUM 1, LOW 2.
 */
package solretia

internal enum class Priority7 {
    HIGH,
    MEDIUM,
    LOW
}
