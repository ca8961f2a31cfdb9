/*
 * Four stages whose ordinals follow declaration order, FIRST at 0 through FOURTH at 3.
 */
package solretia

enum class Stage7 {
    FIRST, SECOND, THIRD, FOURTH
}
