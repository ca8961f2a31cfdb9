/*
 * Handles a string result delivered through a one-argument callback by comparing it with a fixed
 * 18-character string built at run time. A match resets the controller's config and sets the card
 * to RESET; anything else hides the config and sets HIDDEN. Afterwards loading is passed to
 * setCollapsed with true, and a bottom-sheet coroutine is launched on the given scope, so that
 * block starts only after the card mode is written.
 */
package solretia

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CardActionHandler2(
    private val cardState: MutableState<FocusMode>,
    private val cardController: WalletViewModel,
    private val scope: CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val action: BottomSheetHolder,
) : LambdaBase<Unit>(1), (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The cast throws ClassCastException for any non-String argument, including null.
        handleResult(value as String)
    }

    fun handleResult(result: String) {
        // Every slot is XORed from a constant or from a slot filled earlier, and all chains lead
        // back to slot 12, so the assignment order below must be kept.
        val chars = CharArray(18)
        chars[12] = (0x71a0 xor 0x71c9).toChar()
        chars[7] = (chars[12].code xor 0xd).toChar()
        chars[10] = (chars[7].code xor 0xa).toChar()
        chars[16] = (chars[12].code xor 7).toChar()
        chars[14] = (chars[16].code xor 7).toChar()
        chars[4] = (chars[16].code xor 0x1d).toChar()
        chars[0] = (chars[4].code xor 0x27).toChar()
        chars[9] = (chars[0].code xor 0x3b).toChar()
        chars[17] = (chars[10].code xor 0x1d).toChar()
        chars[5] = (chars[4].code xor 0x32).toChar()
        chars[15] = (chars[12].code xor 6).toChar()
        chars[3] = (chars[14].code xor 4).toChar()
        chars[11] = (chars[15].code xor 0xb).toChar()
        chars[8] = (chars[15].code xor 0x2c).toChar()
        chars[2] = (chars[12].code xor 0x1b).toChar()
        chars[13] = (chars[3].code xor 0x19).toChar()
        chars[6] = (chars[12].code xor 7).toChar()
        chars[1] = (chars[14].code xor 0xc).toChar()
        val target = String(chars).intern()
        // Only an exact, case-sensitive match selects RESET; when config is null the reset or hide
        // call is skipped but the mode is still assigned.
        cardState.value = if (result == target) {
        cardController.config?.reset()
            FocusMode.RESET
        } else {
        cardController.config?.hide()
            FocusMode.HIDDEN
        }
        setCollapsed(loading, true)
        scope.launch(block = BottomSheetBlock(action, null))
    }
}
