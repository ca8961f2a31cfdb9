/*
 * Lists three modes; declaration order gives ordinals FIRST 0, SECOND 1, THIRD 2.
 */
package solretia

enum class Mode18 {
    FIRST,
    SECOND,
    THIRD
}
