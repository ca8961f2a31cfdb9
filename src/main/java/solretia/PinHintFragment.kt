/*
 * Shows tariff text fetched from the tariffs service in a fragment. The request sends two codes,
 * both uppercased with the English locale: a language tag fixed when the fragment is constructed,
 * and the current localisation's language code. A non-null body has its pin field rendered as HTML
 * with clickable links. A null body or a network failure instead opens ResultActivity with a
 * message and finishes the host activity. Every callback branch acts only while the fragment is
 * still added.
 */
package solretia

import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import bank.telvoro.mobilepay.network.provider.P2pRestClientProvider
import bank.telvoro.mobilepay.service.LanguageLocalisationProvider
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PinHintFragment : BaseMvpFragment<Releasable, BadgeDefaults, PinHintModel>() {

    private val languageTag: String

    /**
     * Builds a default tag and two lookup keys from char arithmetic, then compares the tag's
     * lowercase form with each key, and a match swaps in a replacement tag.
     */
    init {
        val tagChars = CharArray(2)
        tagChars[1] = (0xffffed29 xor 0xffffed5b).toInt().toChar()
        // Each later char is derived by XOR from one set just before, so these assignments must
        // keep their order.
        tagChars[0] = (tagChars[1].code xor 1).toChar()
        var tag = String(tagChars).intern()
        val lowerTag = tag.lowercase(Locale.ROOT)
        // Two known codes are swapped for their alias; any other code is used as is
        val firstKey = CharArray(3)
        firstKey[1] = (0xfffff226 xor 0xfffff256).toInt().toChar()
        firstKey[0] = (firstKey[1].code xor 2).toChar()
        firstKey[2] = (firstKey[1].code xor 0x13).toChar()
        if (lowerTag == String(firstKey).intern()) {
            val replacement = CharArray(2)
            replacement[0] = (0xffffd3d7 xor 0xffffd3b5).toInt().toChar()
            replacement[1] = (replacement[0].code xor 5).toChar()
            tag = String(replacement).intern()
        } else {
            val secondKey = CharArray(2)
            secondKey[1] = (0xffffcf32 xor 0xffffcf46).toInt().toChar()
            secondKey[0] = (secondKey[1].code xor 0x15).toChar()
            if (lowerTag == String(secondKey).intern()) {
                val replacement = CharArray(2)
                replacement[0] = (0xffffe90d xor 0xffffe96a).toInt().toChar()
                replacement[1] = (replacement[0].code xor 6).toChar()
                tag = String(replacement).intern()
            }
        }
        // languageTag is a val, so this is its only assignment, after any replacement has been
        // chosen.
        languageTag = tag
    }

    override fun getLayoutResId(): Int = R.layout.ar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitleRes(R.string.fx)
        // Uppercasing with the English locale keeps the sent codes independent of the device
        // locale, whose case rules can map letters differently.
        val eng = ServiceLocator.get(LanguageLocalisationProvider::class.java)
            .getEnglishLocalisation()
            .toLocale()
        val lang = ServiceLocator.get(LanguageLocalisationProvider::class.java)
            .getCurrentLocalisation()
        val tariffsService = ServiceLocator.get(P2pRestClientProvider::class.java).tariffsService
        tariffsService.fetchTariffs(
            languageTag.uppercase(eng),
            lang.getLanguageCode().uppercase(eng),
        ).enqueue(
            object : Callback<PinHintResponse?> {
                override fun onResponse(
                    call: Call<PinHintResponse?>,
                    response: Response<PinHintResponse?>?,
                ) {
                    // A null response is ignored: no text is shown and the screen is not finished.
                    response?.let { result ->
                        if (isAdded && result.body() != null) {
                            richMessage.movementMethod = LinkMovementMethod.getInstance()
                            // A null pin field yields an empty SpannableString through parseHtml.
                            richMessage.text = parseHtml(result.body()?.pin)
                        } else if (isAdded) {
                            finishWithResult()
                        }
                    }
                }

                override fun onFailure(call: Call<PinHintResponse?>, t: Throwable) {
                    if (isAdded) {
                        finishWithResult()
                    }
                }
            },
        )
    }

    /**
     * Flags 0 selects the legacy HTML parsing mode.
     */
    private fun parseHtml(text: String?): Spanned =
        if (text == null) SpannableString("") else Html.fromHtml(text, 0)

    /**
     * Needs the fragment attached, since requireContext and requireActivity throw otherwise.
     */
    private fun finishWithResult() {
        ResultActivity.launchWithMessage(
            requireContext(),
            getString(R.string.ae),
        )
        requireActivity().finish()
    }

    companion object
}
