/*
 * Declares seven ordered constants, FIRST through SEVENTH, whose ordinals run from 0 to 6.
 */
package solretia

enum class State2 {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
    SEVENTH,
}
