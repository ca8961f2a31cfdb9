/*
 * Declares three constants, whose ordinals run from 0 to 2.
 */
package solretia

enum class Kind6 {
    first,
    second,
    third
}
