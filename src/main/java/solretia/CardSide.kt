/*
 * Names the two faces of a card, each with its hidden rotation angle.
 */
package solretia

internal enum class CardSide(val hiddenDegree: Float) {

    BACK(-180f),
    FRONT(180f);

    fun opposite(): CardSide {
        return when (this) {
            BACK -> FRONT
            FRONT -> BACK
        }
    }
}
