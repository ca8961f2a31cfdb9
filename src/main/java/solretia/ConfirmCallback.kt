/*
 * Handles a confirmation result: only true finishes the PIN fragment with result -2, while false
 * or null logs, resets the fragment, shows a message and finishes its activity.
 */
package solretia

class ConfirmCallback(private val owner: PinEntryFragment2) : Consumer4<Boolean?> {
    override fun accept(b: Boolean?) {
        if (b == true) {
            PinEntryFragment2.dispatchFinishWithResult(owner, -2)
        } else {
            val os = arrayOf<Any>()
            Logger8.d(StringTable.decodeString(483), *os)
            owner.reset()
            Navigator.showMessage(owner.requireContext(), ResourceIds81.confirmFailedMessage)
            owner.requireActivity().finish()
        }
    }
}
