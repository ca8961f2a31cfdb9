/*
 * Shows one card on file. Once the view exists, it collects the view model's cardInfo flow and
 * renders each emitted card into the binding: merchant logo, name, address and a transaction row,
 * with the activation and details containers hidden. onAction opens CardDetailActivity for the
 * current deviceId and cardGuid. When request 109 comes back OK with its boolean extra set to
 * true, onActivityResult copies that extra into the host activity's result and calls the view
 * model's refresh. extraKeyChars builds that extra's key at runtime from a seed.
 */
package solretia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import bank.telvoro.mobilepay.network.model.CardConnection
import bank.telvoro.mobilepay.network.model.CardOnFile
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.launch

internal class CardOnFileFragment : BaseBindingFragment<TokenizationCardBinding, CardConnectionViewModel2>(),
    ActionListener {

    /**
     * viewModels scopes the view model to this fragment, so it outlives configuration changes of
     * the view.
     */
    override val viewModel by viewModels<CardConnectionViewModel2>()

    override val layoutResId: Int
        get() = R.layout.tokenization_card

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The scope belongs to the view's lifecycle, not the fragment's, so collection ends when
        // the view is destroyed and binding is never touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return, so a card emitted
            // while stopped is rendered only after the view is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cardInfo.collect {
                    renderCard(it)
                }
            }
        }
    }

    private fun renderCard(
        card: CardOnFile
    ) {
        binding.apply {
            (card as CardConnection).applyMerchant(tokenizationLogo)
            tokenizationName.text = card.nameFormatted

            renderAddress(card)
            renderTransaction(card)

            // These four toggles leave only the transaction row and the disclaimer visible for
            // this screen.
            tokenizationActivationContainer.gone()
            tokenizationDetailsContainer.gone()
            cardConnectionTransactionContainer.visible()
            cardConnectionDisclaimer.visible()
        }
    }

    private fun renderAddress(
        card: CardOnFile
    ) {
        binding.apply {
            // An address of zero length hides the row; the text below is still assigned, so the
            // view always holds the current address.
            tokenizationOriginalName.setGoneIf(card.address.isEmpty())
            tokenizationOriginalName.text = card.address
        }
    }

    private fun renderTransaction(
        card: CardOnFile
    ) {
        // The second argument is passed as null.
        binding.cardConnectionTransaction.bind(
            card.toCardTransaction(),
            null
        )
    }

    override fun onAction() {
        CardDetailActivity.start(
            hostFragment = this,
            primaryDeviceId = deviceId,
            cardGuid = cardGuid
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            // Any other request code falls through to the superclass.
            109 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The key is rebuilt on each result and interned, so the same String instance
                    // is used for reading and for writing the extra.
                    val result = String(extraKeyChars(672999816 - -1122164817 + 121)).intern()
                    // A missing extra defaults to false, in which case nothing is forwarded and no
                    // refresh happens.
                    if (data.getBooleanExtra(result, false)) {
                        // The host's result carries only this extra set to true, so an OK from the
                        // detail screen is passed on to whoever started the host activity.
                        hostActivity.setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra(result, true)
                        })

                        viewModel.refresh()
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Builds the result extra key from the given seed.
    private fun extraKeyChars(seed: Int): CharArray {
        // Each of the 41 positions is assigned exactly once. Only chars[25] is taken from the
        // seed, and every other character is XORed from one already filled, so the order of the
        // assignments below matters. Changing the seed changes every character.
        val chars = CharArray(41)
        chars[25] = (0xa0d xor seed).toChar()
        chars[8] = (chars[25].code xor 0x36).toChar()
        chars[16] = (chars[25].code xor 0x2b).toChar()
        chars[6] = (chars[16].code xor 0).toChar()
        chars[37] = (chars[8].code xor 0x27).toChar()
        chars[24] = (chars[37].code xor 0x1a).toChar()
        chars[4] = (chars[24].code xor 0x10).toChar()
        chars[36] = (chars[25].code xor 0x1e).toChar()
        chars[30] = (chars[24].code xor 0x11).toChar()
        chars[32] = (chars[24].code xor 0x1a).toChar()
        chars[38] = (chars[4].code xor 3).toChar()
        chars[2] = (chars[37].code xor 0x3c).toChar()
        chars[29] = (chars[37].code xor 2).toChar()
        chars[15] = (chars[36].code xor 0x28).toChar()
        chars[17] = (chars[24].code xor 0x2d).toChar()
        chars[21] = (chars[8].code xor 0x3a).toChar()
        chars[23] = (chars[32].code xor 2).toChar()
        chars[31] = (chars[6].code xor 0x35).toChar()
        chars[13] = (chars[30].code xor 0x2c).toChar()
        chars[40] = (chars[2].code xor 0x36).toChar()
        chars[10] = (chars[40].code xor 5).toChar()
        chars[33] = (chars[6].code xor 0x2b).toChar()
        chars[3] = (chars[36].code xor 0x25).toChar()
        chars[5] = (chars[37].code xor 0x2b).toChar()
        chars[22] = (chars[29].code xor 0x19).toChar()
        chars[14] = (chars[32].code xor 0x38).toChar()
        chars[26] = (chars[15].code xor 0x2b).toChar()
        chars[12] = (chars[37].code xor 0x3a).toChar()
        chars[0] = (chars[32].code xor 0xd).toChar()
        chars[9] = (chars[12].code xor 0x18).toChar()
        chars[27] = (chars[8].code xor 0x26).toChar()
        chars[35] = (chars[25].code xor 0x17).toChar()
        chars[34] = (chars[17].code xor 0x3a).toChar()
        chars[39] = (chars[31].code xor 4).toChar()
        chars[28] = (chars[8].code xor 0x26).toChar()
        chars[1] = (chars[30].code xor 0x24).toChar()
        chars[19] = (chars[13].code xor 0x3b).toChar()
        chars[20] = (chars[13].code xor 0x2c).toChar()
        chars[7] = (chars[31].code xor 0x20).toChar()
        chars[11] = (chars[40].code xor 0x27).toChar()
        chars[18] = (chars[33].code xor 0x71).toChar()
        return chars
    }

    companion object {
        @JvmStatic
        fun newInstance(
            cardGuid: String,
            primaryDeviceId: String
        ) = CardOnFileFragment().withArguments(cardGuid, primaryDeviceId)
    }
}
