package solretia

import solretia.CardViewModel.CardAction

/**
 * No dialog: the card lock screen as it opened ([BaseModel.NO_FLAGS]).
 */
object StartState : BaseModel()

/**
 * Leaves the page the flow pushed and steps back to the screen below it.
 */
object BackState : BaseModel()

/**
 * The card has no profile, so none of its actions can be offered.
 */
class NoProfileDialog private constructor() : BaseModel() {
    companion object {
        @JvmField
        val DEFAULT = NoProfileDialog()
    }
}

/**
 * The PIN check was left without a result: the screen returns to the state it opened in.
 */
object CancelledDialog {
    @JvmField
    val DEFAULT: BaseModel = StartState
}

/**
 * [type] went through; [cardId] is the new card's id after a replacement, null otherwise.
 */
data class CardActionSuccess(val type: CardAction, val cardId: String? = null) : BaseModel()

/**
 * [type] was refused with an error the bank names (APIError.isKnownError).
 */
data class CardActionKnownError(val type: CardAction) : BaseModel()
