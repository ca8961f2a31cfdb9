package solretia

/**
 * What the card lock screen offers for blocking the card (CardViewModel.lockState). The first
 * flag of the card profile that allows an action decides the state.
 */
sealed class LockState

/**
 * The profile allows neither blocking nor unblocking.
 */
object LockUnavailable : LockState()

/**
 * The card can be unblocked in the app.
 */
object UnlockAvailable : LockState()

/**
 * The card can be unblocked only through the bank's call centre.
 */
object InitialState : LockState()

/**
 * The card can be blocked; [message] is the confirmation text, null when no paid-block entry
 * matches the card type.
 */
data class ErrorMessage(val message: String?) : LockState()
