/*
 * Screen that shows the details of a ServerError passed in its launch intent and lets the user
 * close it or share the error. onCreate reads the parcelable extra, fills each binding field from
 * it and wires the two buttons. Sharing builds an intent whose action, extra key and type are
 * produced at runtime from XOR character chains, then opens a system chooser. Callers get the
 * launch intent through createIntent, which delegates to ServerErrorIntentFactory.
 */
package solretia

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity
import bank.telvoro.mobilepay.servererror.ServerError

class ServerErrorActivity : ProjectBaseActivity<Releasable, BadgeDefaults, ErrorDetailsBinding>() {

    /**
     * Supplies the error details layout resource to the base activity.
     */
    override fun getContentViewResourceId(): Int {
        return ResourceIds46.errorDetailsLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra key is assembled first. Every character after the first derives from an
        // earlier one by XOR, so the order of the assignments matters.
        val sdkInt = Build.VERSION.SDK_INT
        val cs = CharArray(11)
        cs[3] = (0x495c xor 0x490e).toChar()
        cs[7] = (cs[3].code xor 0).toChar()
        cs[9] = (cs[3].code xor 0x1d).toChar()
        cs[0] = (cs[3].code xor 0x17).toChar()
        cs[4] = (cs[9].code xor 0xe).toChar()
        cs[2] = (cs[0].code xor 0x11).toChar()
        cs[5] = (cs[2].code xor 0xb).toChar()
        cs[6] = (cs[4].code xor 4).toChar()
        cs[10] = (cs[9].code xor 0x1d).toChar()
        cs[1] = (cs[10].code xor 0xa).toChar()
        cs[8] = (cs[1].code xor 0xa).toChar()
        val key = String(cs).intern()
        // From API 33 onward the type-checked getParcelableExtra overload is used, and older
        // versions fall back to the untyped one. Either way the result is null when the extra is
        // absent.
        val serverError: ServerError? = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(key, ServerError::class.java)
        } else {
            intent.getParcelableExtra(key)
        }

        // Each field tolerates a missing error. String fields get null, while resultCode and
        // errorCode show the text "null" because toString runs on the null value.
        binding.run {
            this.requestUrl.text = serverError?.requestUrl
            this.header.text = serverError?.headers
            this.responseCode.text = serverError?.resultCode.toString()
            this.errorType.text = serverError?.errorResponse?.type
            this.errorCode.text = serverError?.errorResponse?.errorCode.toString()
            this.errorCodeString.text = serverError?.errorResponse?.errorCodeString
            this.responseMessage.text = serverError?.errorResponse?.message
            this.responseBody.text = serverError?.responseJson
            // Dismiss only finishes the activity.
            this.cancelButton.setOnClickListener { view ->
                onDismissClicked(view)
            }
            // The listener captures the error read in onCreate, so sharing does nothing if that
            // error was null.
            this.shareButton.setOnClickListener { view ->
                onShareClicked(serverError, view)
            }
        }
    }

    private fun onDismissClicked(view: View) {
        closeScreen()
    }

    private fun onShareClicked(e: ServerError?, view: View) {
        shareError(e)
    }

    private fun closeScreen() {
        finish()
    }

    /**
     * Puts the error's toString output into an intent extra and shows it through a chooser. A null
     * error returns early, so no chooser opens.
     */
    private fun shareError(e: ServerError?) {
        if (e == null) return

        var intent = Intent()

        // Both seeds come from integer arithmetic at runtime. Each is fed into its builder, where
        // it sets the first character of the chain.
        var value = String(actionChars(720439645 - 252183874 - 90)).intern()
        intent = intent.setAction(value)
        value = String(extraKeyChars((77 - 1348425851) xor 0x8c06970c.toInt())).intern()
        intent = intent.putExtra(value, e.toString())

        // The type string is assembled the same way, and the order matters because entries read
        // earlier entries.
        val cs2 = CharArray(9)
        cs2[7] = (0x7680 xor 0x76ed).toChar()
        cs2[6] = (cs2[7].code xor 0x19).toChar()
        cs2[3] = (cs2[6].code xor 0).toChar()
        cs2[4] = (cs2[3].code xor 0x5b).toChar()
        cs2[8] = (cs2[4].code xor 0x43).toChar()
        cs2[0] = (cs2[4].code xor 0x5b).toChar()
        cs2[1] = (cs2[3].code xor 0x11).toChar()
        cs2[5] = (cs2[3].code xor 0x1c).toChar()
        cs2[2] = (cs2[5].code xor 0x10).toChar()
        value = String(cs2).intern()
        intent = intent.setType(value)

        // Wrapping the intent in a chooser lets the user pick the receiving app each time.
        intent = Intent.createChooser(intent, null)
        startActivity(intent)
    }

    /**
     * Builds the 26-character action name. The seed XORed with a constant gives the last
     * character, and every other character derives from one already set, so these lines must stay
     * in this order.
     */
    private fun actionChars(seed: Int): CharArray {
        val cs = CharArray(26)
        cs[25] = (0x385 xor seed).toChar()
        cs[13] = (cs[25].code xor 0x30).toChar()
        cs[9] = (cs[25].code xor 0x2a).toChar()
        cs[3] = (cs[13].code xor 6).toChar()
        cs[11] = (cs[9].code xor 0xb).toChar()
        cs[20] = (cs[25].code xor 0x2a).toChar()
        cs[5] = (cs[25].code xor 0x2d).toChar()
        cs[17] = (cs[9].code xor 0x1a).toChar()
        cs[18] = (cs[25].code xor 0x2d).toChar()
        cs[1] = (cs[13].code xor 0x1a).toChar()
        cs[12] = (cs[17].code xor 0x1a).toChar()
        cs[0] = (cs[11].code xor 4).toChar()
        cs[6] = (cs[3].code xor 0x16).toChar()
        cs[2] = (cs[0].code xor 5).toChar()
        cs[7] = (cs[1].code xor 0x40).toChar()
        cs[22] = (cs[0].code xor 0x32).toChar()
        cs[8] = (cs[20].code xor 7).toChar()
        cs[14] = (cs[7].code xor 0).toChar()
        cs[23] = (cs[14].code xor 0x6b).toChar()
        cs[16] = (cs[20].code xor 0xd).toChar()
        cs[4] = (cs[25].code xor 0x2b).toChar()
        cs[24] = (cs[2].code xor 0x2a).toChar()
        cs[19] = (cs[0].code xor 0xe).toChar()
        cs[10] = (cs[25].code xor 0x30).toChar()
        cs[15] = (cs[11].code xor 4).toChar()
        cs[21] = (cs[13].code xor 0x5a).toChar()
        return cs
    }

    /**
     * Builds the 25-character extra key in the same way, starting from the character at index 12.
     */
    private fun extraKeyChars(seed: Int): CharArray {
        val cs = CharArray(25)
        cs[12] = (0x30b0 xor seed).toChar()
        cs[24] = (cs[12].code xor 0x3a).toChar()
        cs[19] = (cs[12].code xor 0xf).toChar()
        cs[17] = (cs[24].code xor 0x20).toChar()
        cs[5] = (cs[12].code xor 7).toChar()
        cs[22] = (cs[5].code xor 0x2c).toChar()
        cs[7] = (cs[22].code xor 0x6b).toChar()
        cs[21] = (cs[22].code xor 0x11).toChar()
        cs[15] = (cs[22].code xor 0x20).toChar()
        cs[18] = (cs[21].code xor 0x26).toChar()
        cs[16] = (cs[12].code xor 0x16).toChar()
        cs[14] = (cs[16].code xor 0x56).toChar()
        cs[6] = (cs[18].code xor 0x16).toChar()
        cs[2] = (cs[22].code xor 0x21).toChar()
        cs[11] = (cs[12].code xor 0xb).toChar()
        cs[4] = (cs[12].code xor 1).toChar()
        cs[3] = (cs[22].code xor 0x37).toChar()
        cs[1] = (cs[5].code xor 7).toChar()
        cs[23] = (cs[21].code xor 0xc).toChar()
        cs[10] = (cs[2].code xor 0x10).toChar()
        cs[13] = (cs[22].code xor 0x31).toChar()
        cs[20] = (cs[6].code xor 0x4a).toChar()
        cs[8] = (cs[15].code xor 0xc).toChar()
        cs[9] = (cs[3].code xor 0x1c).toChar()
        cs[0] = (cs[24].code xor 0x35).toChar()
        return cs
    }

    companion object {
        /**
         * JvmStatic lets Java callers call this on the class without going through the companion.
         */
        @JvmStatic
        fun createIntent(context: Context, e: ServerError): Intent {
            return ServerErrorIntentFactory.createErrorIntent(context, e)
        }
    }

    /**
     * This screen provides no pane fragment.
     */
    override fun onCreatePane(): PaneFragment? {
        return null
    }
}
