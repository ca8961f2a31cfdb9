package solretia

import bank.telvoro.mobilepay.service.PINLifecycleService
import bank.telvoro.mobilepay.widget.NumPadView

/**
 * The wallet's PIN entry (PinEntryFragment in PaneActivity): the presenter collects the four
 * digits from the number pad and hands the PIN to PINLifecycleService, from where the wallet
 * takes it once the pane closes with RESULT_OK (WalletBaseFragment.onActivityResult).
 */
interface PinContract {

    interface View : Releasable {
        /** The PIN is complete: close with RESULT_OK. */
        fun refresh()

        /** Marks the first [position] digits as entered. */
        fun updateIndicators(position: Int)

        fun isBiometricAvailable(): Boolean
    }

    class Presenter : BasePresenter<View>() {
        private val digits = StringBuilder()

        /** A digit key adds a digit, the backspace key removes the last one; other keys do nothing. */
        fun pushKey(id: Int) {
            if (id == NumPadView.BACKSPACE) {
                if (digits.isNotEmpty()) {
                    digits.deleteCharAt(digits.length - 1)
                }
            } else if (id in 0..9 && digits.length < PIN_LENGTH) {
                digits.append(id)
            } else {
                return
            }
            requireView().updateIndicators(digits.length)
            if (digits.length == PIN_LENGTH) {
                val pin = CharArray(PIN_LENGTH) { digits[it] }
                digits.setLength(0)
                ServiceLocator.get(PINLifecycleService::class.java).setPin(pin)
                requireView().refresh()
            }
        }

        private companion object {
            const val PIN_LENGTH = 4
        }
    }
}
