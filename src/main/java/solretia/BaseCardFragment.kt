/*
 * Lets the user rename a card connection. Once the view exists, it watches the name field, styles
 * the hint and starts two coroutines on the view lifecycle scope. onConfirm trims and checks the
 * name against the view model's connection and passes an accepted name to showName, which each
 * subclass supplies. finishWithResult navigates back, sets an OK result with a boolean extra,
 * finishes the host activity and opens TabsActivity.
 */
package solretia

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import bank.telvoro.mobilepay.network.model.CardConnection
import bank.telvoro.mobilepay.widget.SubmittingEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch

abstract class BaseCardFragment<VM : CardConnectionViewModel> : BaseBindingFragment<FragmentCardNameBinding, VM>() {

    companion object {
        const val DEFAULT_MODE: Int = 0
    }

    override val layoutResId: Int = R.layout.fragment_card_name

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nameInput.addTextChangedListener(NameTextWatcher(this))
        val layout = binding.nameLayout
        val textAppearance = R.style.TextAppearance_CardName_Hint
        layout.setHintTextAppearance(textAppearance)
        val lifecycle = Lifecycle.State.STARTED
        val owner = viewLifecycleOwner
        val scope = this
        // Both coroutines run in the view lifecycle scope, so they stop when the view is destroyed
        // and are launched again for a new view; each gets the fragment and
        // Lifecycle.State.STARTED.
        owner.lifecycleScope.launch(block = CardConnectionCoroutine(scope, lifecycle, null, this))
        val lifecycle2 = Lifecycle.State.STARTED
        val owner2 = viewLifecycleOwner
        owner2.lifecycleScope.launch(block = PinSubmitCoroutine(scope, lifecycle2, null, this))
    }

    /**
     * Rejects the name if the trimmed text is empty or equals the connection's formatted name. For
     * example, "  Main  " becomes "Main" and fails as unchanged when the current name is "Main".
     * Only a passing name clears the layout error, so an old message stays until a valid entry.
     */
    private fun validateName(editText: SubmittingEditText): Boolean {
        var text: CharSequence? = null
        val layout: TextInputLayout = binding.nameLayout
        val text2 = editText.getText()
        if (text2 != null) {
            text = StringUtils2.trim(text2)
        }
        // Writing the trimmed text back first means onConfirm later reads the trimmed text, not
        // the raw input; if the field had no text, null is written.
        editText.setText(text)
        val text3 = editText.getText()
        val txt = text3.toString()
        if (txt.length == 0) {
            layout.setError(getString(R.string.error_name_empty))
            return false
        }
        val connection = viewModel.requireConnection()
        // bindConnection prefills the field with this same formatted name, so submitting the
        // prefilled name unedited fails here unless trimming changed it.
        if (txt == connection.getNameFormatted()) {
            layout.setError(getString(R.string.error_name_unchanged))
            return false
        }
        layout.setError(null)
        return true
    }

    /**
     * Loads the avatar and prefills the field with the formatted name, the value that validateName
     * treats as unchanged.
     */
    private fun bindConnection(connection: CardConnection) {
        val avatar = binding.avatar
        ImageLoader4.load(connection, avatar)
        binding.nameInput.setText(connection.getNameFormatted())
    }

    private fun showError() {
        setToolbarTitleRes(R.string.card_name_error)
    }

    private fun finishFlow() {
        navigateBack()
    }

    /**
     * The text is read only after validateName has written back the trimmed value, so showName
     * receives the trimmed name.
     */
    fun onConfirm() {
        KeyboardUtils.hideKeyboardFromActivity(requireHostActivity())
        val nameInput = binding.nameInput
        nameInput.clearFocus()
        if (validateName(nameInput)) {
            val text = nameInput.getText().toString()
            showName(text)
        }
    }

    // Builds the key of the boolean result extra.
    private fun decodeFieldChars(x: Int): CharArray {
        // cs[38] comes from x, and every other slot is XORed from a slot set earlier. The
        // statements must therefore keep this order, and the result depends only on x.
        val cs = CharArray(41)
        cs[38] = (0x33b xor x).toChar()
        cs[28] = (cs[38].code xor 8).toChar()
        cs[31] = (cs[38].code xor 6).toChar()
        cs[9] = (cs[38].code xor 0x2b).toChar()
        cs[1] = (cs[28].code xor 0x2e).toChar()
        cs[40] = (cs[28].code xor 0xb).toChar()
        cs[39] = (cs[40].code xor 1).toChar()
        cs[11] = (cs[1].code xor 2).toChar()
        cs[18] = (cs[11].code xor 0x4d).toChar()
        cs[12] = (cs[1].code xor 0x15).toChar()
        cs[13] = (cs[39].code xor 0x2c).toChar()
        cs[32] = (cs[13].code xor 0x27).toChar()
        cs[36] = (cs[13].code xor 0x28).toChar()
        cs[34] = (cs[32].code xor 0xd).toChar()
        cs[17] = (cs[31].code xor 0x38).toChar()
        cs[33] = (cs[18].code xor 0x71).toChar()
        cs[19] = (cs[11].code xor 0x31).toChar()
        cs[26] = (cs[31].code xor 3).toChar()
        cs[3] = (cs[18].code xor 0x4a).toChar()
        cs[37] = (cs[11].code xor 0x2d).toChar()
        cs[15] = (cs[34].code xor 0x2a).toChar()
        cs[4] = (cs[40].code xor 0).toChar()
        cs[23] = (cs[1].code xor 0x2d).toChar()
        cs[6] = (cs[36].code xor 0x35).toChar()
        cs[25] = (cs[4].code xor 0x1b).toChar()
        cs[2] = (cs[26].code xor 0x30).toChar()
        cs[0] = (cs[19].code xor 0x11).toChar()
        cs[20] = (cs[32].code xor 0xb).toChar()
        cs[21] = (cs[15].code xor 0x3a).toChar()
        cs[35] = (cs[18].code xor 0x66).toChar()
        cs[29] = (cs[31].code xor 0xd).toChar()
        cs[8] = (cs[21].code xor 0x3a).toChar()
        cs[5] = (cs[6].code xor 0x11).toChar()
        cs[22] = (cs[3].code xor 0x31).toChar()
        cs[10] = (cs[9].code xor 0x2d).toChar()
        cs[27] = (cs[5].code xor 0x2a).toChar()
        cs[30] = (cs[2].code xor 0x37).toChar()
        cs[16] = (cs[0].code xor 0x37).toChar()
        cs[7] = (cs[5].code xor 4).toChar()
        cs[24] = (cs[15].code xor 0x3d).toChar()
        cs[14] = (cs[3].code xor 0x12).toChar()
        return cs
    }

    /**
     * Navigates back and writes connectionId into the field. Then it sets result -1
     * (Activity.RESULT_OK) with createCard under the built key and finishes the activity. True
     * opens TabsActivity with primary data, false with secondary data.
     */
    private final fun finishWithResult(connectionId: String, createCard: Boolean) {
        finishFlow()
        binding.nameInput.setText(connectionId)
        val activity = requireHostActivity()
        // The seed is a constant expression, so the key is the same on every call, and intern
        // returns one shared instance for equal keys.
        val name = String(decodeFieldChars((72 - 1263712918) xor 0xf53846ce.toInt())).intern()
        activity.setResult(-1, Intent().putExtra(name, createCard))
        requireHostActivity().finish()
        if (createCard) {
            TabsActivity.Companion.launchWithPrimaryData(requireContext())
        } else {
            TabsActivity.Companion.launchWithSecondaryData(requireContext())
        }
    }

    /**
     * onConfirm always passes a non-null name that has passed validateName, though the parameter
     * allows null.
     */
    abstract fun showName(str: String?)
}
