/*
 * Seven ordered scan kinds, ordinals 0 (FIRST) through 6 (SEVENTH).
 */
package solretia

enum class ScanKind {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
    SEVENTH,
}
