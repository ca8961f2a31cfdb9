package solretia

import bank.telvoro.mobilepay.network.model.APIError

/**
 * Turns a temporary-lock API error into an app lockout. It returns false for null input.
 */
object TemporaryLockHandler {

    fun handleTemporaryLock(e: APIError?): Boolean {
        if (e == null) {
            return false
        }

        // For a lock error, locks for the given minutes and broadcasts that duration, then reports
        // the error as handled. Other errors return false.
        if (e.isTemporaryLockError) {
            LockoutManager.lockFor(e.temporaryLockMinutes)
            LocalMessageManager.getInstance().send(BindingIds.temporaryLock, e.temporaryLockMinutes)
            return true
        }

        return false
    }

}
