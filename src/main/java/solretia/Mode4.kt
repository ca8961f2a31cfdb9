/*
 * An enum with two constants, Primary and Secondary, whose ordinals are 0 and 1.
 */
package solretia

enum class Mode4 {
    Primary,
    Secondary
}
