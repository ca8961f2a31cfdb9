/*
 * Shows a help text in a WebView by wrapping it in a small HTML page and loading that page as
 * data. The text comes from a string extra on the starting intent. The page's link colour and text
 * colour come from colour resources and are turned into six hex digits with a shared prefix. The
 * extra key, the HTML fragments, the colour prefix, the mime type and the encoding are all built
 * at runtime from character arrays. All the work happens once, in onCreate, in this order: set up
 * the layout, find the view, build the strings, load the page.
 */
package com.telvoro.raipay.loyalty.gui.card.pincell

import android.os.Bundle
import android.webkit.WebView

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity

import androidx.core.content.ContextCompat

class SecExtPinInfoActivity : BssBaseActivity() {
    companion object {
        const val PARAM_HELPTEXT = "HELPTEXT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lookup below depends on this call, because the WebView id belongs to the layout
        // resource passed here.
        initializeActivity(R.layout.bss_activity_sec_ext_pin_info, getString(R.string.bss_securityExtension_more_information), true)

        // This is a platform-typed result, so the !! at the end of onCreate throws
        // NullPointerException if no view with this id is found.
        val secExtPinHessianText = findViewById<WebView>(R.id.bss_activity_secextpininfo_text)

        // The strings below are assembled at runtime from XOR-encoded character arrays.
        val helpTextIntent = intent
        val extraKeyChars = CharArray(8)
        // This is the seed slot, the only one computed from two constants; every other slot in
        // this array is derived from it through a chain of XORs.
        extraKeyChars[7] = (0x1444 xor 0x1410).toChar()
        extraKeyChars[6] = (extraKeyChars[7].code xor 0xc).toChar()
        extraKeyChars[4] = (extraKeyChars[6].code xor 0xc).toChar()
        extraKeyChars[3] = (extraKeyChars[4].code xor 4).toChar()
        extraKeyChars[1] = (extraKeyChars[4].code xor 0x11).toChar()
        extraKeyChars[0] = (extraKeyChars[7].code xor 0x1c).toChar()
        extraKeyChars[5] = (extraKeyChars[4].code xor 0x11).toChar()
        extraKeyChars[2] = (extraKeyChars[3].code xor 0x1c).toChar()
        // getStringExtra returns null when the extra is absent, and the concatenation that builds
        // the page then inserts the text "null" instead of throwing.
        val helpTextString = helpTextIntent.getStringExtra(String(extraKeyChars).intern())

        // The mask drops the alpha byte, so 0xFF1A2B3C becomes 0x1A2B3C and the six-digit format
        // gives "1a2b3c".
        val textColor = String.format("%06x", ContextCompat.getColor(this, R.color.tpmw_color_on_background) and 0x00FFFFFF)
        // This one-character prefix is put in front of both colour strings.
        val colorPrefixChars = charArrayOf((0x6525 xor 0x6506).toChar())
        val colorPrefix = String(colorPrefixChars).intern()
        val textColorString = "$colorPrefix$textColor"
        // This uses the same alpha mask as the text colour, so a colour with any alpha still gives
        // exactly six digits and its transparency is dropped.
        val linkColor = String.format("%06x", ContextCompat.getColor(this, R.color.bss_colorPrimary) and 0x00FFFFFF)
        val linkColorString = "$colorPrefix$linkColor"

        // This is the first of four fragments. The page is built as start + link colour + middle +
        // text colour + before-text + help text + end, so each fragment is made to sit around the
        // value inserted after it.
        val htmlStartChars = CharArray(47)
        // This is the seed for this array; the 46 other slots are all derived from already-written
        // slots by XOR.
        htmlStartChars[46] = (0x62b3 xor 0x6289).toChar()
        htmlStartChars[8] = (htmlStartChars[46].code xor 0x7f).toChar()
        htmlStartChars[32] = (htmlStartChars[46].code xor 0x4e).toChar()
        htmlStartChars[11] = (htmlStartChars[46].code xor 0x6e).toChar()
        htmlStartChars[16] = (htmlStartChars[46].code xor 6).toChar()
        htmlStartChars[24] = (htmlStartChars[32].code xor 0x1c).toChar()
        htmlStartChars[45] = (htmlStartChars[11].code xor 0x26).toChar()
        htmlStartChars[3] = (htmlStartChars[32].code xor 0x3b).toChar()
        htmlStartChars[33] = (htmlStartChars[3].code xor 0x36).toChar()
        htmlStartChars[13] = (htmlStartChars[33].code xor 0x35).toChar()
        htmlStartChars[30] = (htmlStartChars[33].code xor 0x45).toChar()
        htmlStartChars[42] = (htmlStartChars[45].code xor 0x1d).toChar()
        htmlStartChars[43] = (htmlStartChars[45].code xor 0x1e).toChar()
        htmlStartChars[28] = (htmlStartChars[42].code xor 0x51).toChar()
        htmlStartChars[31] = (htmlStartChars[46].code xor 0x49).toChar()
        htmlStartChars[22] = (htmlStartChars[33].code xor 0x73).toChar()
        htmlStartChars[17] = (htmlStartChars[22].code xor 0x62).toChar()
        htmlStartChars[35] = (htmlStartChars[33].code xor 0x1c).toChar()
        htmlStartChars[4] = (htmlStartChars[16].code xor 0x7f).toChar()
        htmlStartChars[36] = (htmlStartChars[11].code xor 0x6a).toChar()
        htmlStartChars[34] = (htmlStartChars[8].code xor 0x29).toChar()
        htmlStartChars[40] = (htmlStartChars[24].code xor 0x13).toChar()
        htmlStartChars[25] = (htmlStartChars[16].code xor 0x59).toChar()
        htmlStartChars[5] = (htmlStartChars[40].code xor 0x2f).toChar()
        htmlStartChars[10] = (htmlStartChars[33].code xor 0x31).toChar()
        htmlStartChars[0] = (htmlStartChars[36].code xor 2).toChar()
        htmlStartChars[15] = (htmlStartChars[33].code xor 0x73).toChar()
        htmlStartChars[38] = (htmlStartChars[13].code xor 0x2d).toChar()
        htmlStartChars[9] = (htmlStartChars[11].code xor 0x74).toChar()
        htmlStartChars[37] = (htmlStartChars[34].code xor 0x66).toChar()
        htmlStartChars[26] = (htmlStartChars[10].code xor 0x29).toChar()
        htmlStartChars[19] = (htmlStartChars[11].code xor 0x39).toChar()
        htmlStartChars[27] = (htmlStartChars[15].code xor 0x6e).toChar()
        htmlStartChars[18] = (htmlStartChars[34].code xor 0x18).toChar()
        htmlStartChars[14] = (htmlStartChars[46].code xor 4).toChar()
        htmlStartChars[2] = (htmlStartChars[43].code xor 0x28).toChar()
        htmlStartChars[23] = (htmlStartChars[27].code xor 0x58).toChar()
        htmlStartChars[12] = (htmlStartChars[30].code xor 0x71).toChar()
        htmlStartChars[6] = (htmlStartChars[8].code xor 0x1c).toChar()
        htmlStartChars[41] = (htmlStartChars[15].code xor 0x69).toChar()
        htmlStartChars[21] = (htmlStartChars[17].code xor 0x56).toChar()
        htmlStartChars[29] = (htmlStartChars[26].code xor 0x6b).toChar()
        htmlStartChars[1] = (htmlStartChars[14].code xor 0x1f).toChar()
        htmlStartChars[20] = (htmlStartChars[11].code xor 0x38).toChar()
        htmlStartChars[39] = (htmlStartChars[25].code xor 0x45).toChar()
        htmlStartChars[44] = (htmlStartChars[29].code xor 0x65).toChar()
        // Slot 7 comes last because it reads slot 37. Slot 37 is set from slot 34, and slot 34 is
        // set from slot 8, so all three must come first.
        htmlStartChars[7] = (htmlStartChars[37].code xor 0x5a).toChar()

        val htmlMiddleChars = CharArray(16)
        // Each hex literal is too large for Int, so toInt() makes it negative. XOR-ing the two
        // sign-extended values cancels the high bits, which leaves a small positive code for
        // toChar.
        htmlMiddleChars[7] = (0xffffcd57.toInt() xor 0xffffcd77.toInt()).toChar()
        htmlMiddleChars[8] = (htmlMiddleChars[7].code xor 0x5b).toChar()
        htmlMiddleChars[4] = (htmlMiddleChars[8].code xor 0x14).toChar()
        htmlMiddleChars[14] = (htmlMiddleChars[7].code xor 0x1a).toChar()
        htmlMiddleChars[13] = (htmlMiddleChars[14].code xor 0x48).toChar()
        htmlMiddleChars[10] = (htmlMiddleChars[13].code xor 0x1d).toChar()
        htmlMiddleChars[1] = (htmlMiddleChars[8].code xor 6).toChar()
        htmlMiddleChars[6] = (htmlMiddleChars[7].code xor 0x59).toChar()
        htmlMiddleChars[0] = (htmlMiddleChars[7].code xor 0x1b).toChar()
        htmlMiddleChars[5] = (htmlMiddleChars[13].code xor 0x16).toChar()
        // XOR with 0 copies slot 10, so slots 10 and 12 always hold the same character.
        htmlMiddleChars[12] = (htmlMiddleChars[10].code xor 0).toChar()
        htmlMiddleChars[11] = (htmlMiddleChars[6].code xor 0x15).toChar()
        htmlMiddleChars[15] = (htmlMiddleChars[11].code xor 0x4c).toChar()
        htmlMiddleChars[3] = (htmlMiddleChars[4].code xor 0xd).toChar()
        htmlMiddleChars[9] = (htmlMiddleChars[7].code xor 0x43).toChar()
        htmlMiddleChars[2] = (htmlMiddleChars[4].code xor 0x65).toChar()

        val htmlBeforeTextChars = CharArray(26)
        // As with the previous array, XOR-ing two negative Ints leaves only the differing low
        // bits, and this seed feeds the 25 other slots.
        htmlBeforeTextChars[9] = (0xffff9353.toInt() xor 0xffff9336.toInt()).toChar()
        htmlBeforeTextChars[18] = (htmlBeforeTextChars[9].code xor 0x5b).toChar()
        htmlBeforeTextChars[21] = (htmlBeforeTextChars[9].code xor 7).toChar()
        // Slots 17 and 23 both come from slot 9 XOR 1, so they always hold the same character.
        htmlBeforeTextChars[17] = (htmlBeforeTextChars[9].code xor 1).toChar()
        htmlBeforeTextChars[14] = (htmlBeforeTextChars[18].code xor 0x56).toChar()
        htmlBeforeTextChars[23] = (htmlBeforeTextChars[9].code xor 1).toChar()
        htmlBeforeTextChars[16] = (htmlBeforeTextChars[14].code xor 9).toChar()
        htmlBeforeTextChars[12] = (htmlBeforeTextChars[18].code xor 2).toChar()
        htmlBeforeTextChars[20] = (htmlBeforeTextChars[17].code xor 0x58).toChar()
        htmlBeforeTextChars[24] = (htmlBeforeTextChars[12].code xor 0x45).toChar()
        htmlBeforeTextChars[5] = (htmlBeforeTextChars[21].code xor 0x11).toChar()
        htmlBeforeTextChars[1] = (htmlBeforeTextChars[5].code xor 0xe).toChar()
        htmlBeforeTextChars[25] = (htmlBeforeTextChars[14].code xor 0x56).toChar()
        htmlBeforeTextChars[22] = (htmlBeforeTextChars[14].code xor 7).toChar()
        htmlBeforeTextChars[11] = (htmlBeforeTextChars[23].code xor 0x6e).toChar()
        // Slot 14 XOR 0x56 was already stored in slot 25, so slots 10 and 25 match.
        htmlBeforeTextChars[10] = (htmlBeforeTextChars[14].code xor 0x56).toChar()
        htmlBeforeTextChars[0] = (htmlBeforeTextChars[23].code xor 0x5f).toChar()
        htmlBeforeTextChars[19] = (htmlBeforeTextChars[25].code xor 0x34).toChar()
        htmlBeforeTextChars[6] = (htmlBeforeTextChars[1].code xor 9).toChar()
        htmlBeforeTextChars[4] = (htmlBeforeTextChars[19].code xor 0x25).toChar()
        htmlBeforeTextChars[3] = (htmlBeforeTextChars[1].code xor 0x41).toChar()
        htmlBeforeTextChars[7] = (htmlBeforeTextChars[10].code xor 0x47).toChar()
        htmlBeforeTextChars[13] = (htmlBeforeTextChars[25].code xor 0x11).toChar()
        htmlBeforeTextChars[8] = (htmlBeforeTextChars[23].code xor 8).toChar()
        htmlBeforeTextChars[15] = (htmlBeforeTextChars[0].code xor 0x5e).toChar()
        // Slot 2 reads slot 13, which was taken from slot 25, so this line must follow both of
        // those assignments.
        htmlBeforeTextChars[2] = (htmlBeforeTextChars[13].code xor 0x25).toChar()

        val htmlEndChars = CharArray(15)
        htmlEndChars[11] = (0xffff8363.toInt() xor 0xffff8317.toInt()).toChar()
        htmlEndChars[4] = (htmlEndChars[11].code xor 0x10).toChar()
        htmlEndChars[9] = (htmlEndChars[11].code xor 0x5b).toChar()
        // XOR with 0 makes slot 1 a copy of slot 9.
        htmlEndChars[1] = (htmlEndChars[9].code xor 0).toChar()
        htmlEndChars[13] = (htmlEndChars[9].code xor 0x43).toChar()
        htmlEndChars[2] = (htmlEndChars[4].code xor 6).toChar()
        htmlEndChars[8] = (htmlEndChars[1].code xor 0x13).toChar()
        htmlEndChars[5] = (htmlEndChars[9].code xor 0x56).toChar()
        htmlEndChars[10] = (htmlEndChars[1].code xor 0x47).toChar()
        htmlEndChars[14] = (htmlEndChars[9].code xor 0x11).toChar()
        htmlEndChars[12] = (htmlEndChars[4].code xor 9).toChar()
        htmlEndChars[6] = (htmlEndChars[11].code xor 0x4a).toChar()
        htmlEndChars[3] = (htmlEndChars[6].code xor 0x51).toChar()
        htmlEndChars[7] = (htmlEndChars[13].code xor 0x66).toChar()
        // Slot 0 reads slot 2, which was derived from slot 4, so both must be written before this
        // line.
        htmlEndChars[0] = (htmlEndChars[2].code xor 0x5e).toChar()

        // Kotlin's String.plus accepts a nullable argument, so a null help text does not throw
        // here. Each intern() returns the pooled instance of its fragment.
        val htmlContent = String(htmlStartChars).intern() + linkColorString +
                String(htmlMiddleChars).intern() + textColorString +
                String(htmlBeforeTextChars).intern() + helpTextString +
                String(htmlEndChars).intern()

        // This array becomes the mimeType argument of loadDataWithBaseURL.
        val mimeTypeChars = CharArray(9)
        mimeTypeChars[5] = (0x679d xor 0x67f5).toChar()
        mimeTypeChars[3] = (mimeTypeChars[5].code xor 0x1c).toChar()
        mimeTypeChars[4] = (mimeTypeChars[3].code xor 0x5b).toChar()
        mimeTypeChars[6] = (mimeTypeChars[5].code xor 0x1c).toChar()
        // XOR with 0 makes slot 0 a copy of slot 3.
        mimeTypeChars[0] = (mimeTypeChars[3].code xor 0).toChar()
        mimeTypeChars[1] = (mimeTypeChars[0].code xor 0x11).toChar()
        mimeTypeChars[7] = (mimeTypeChars[4].code xor 0x42).toChar()
        mimeTypeChars[2] = (mimeTypeChars[5].code xor 0x10).toChar()
        mimeTypeChars[8] = (mimeTypeChars[5].code xor 4).toChar()
        val htmlMimeType = String(mimeTypeChars).intern()

        // This array becomes the encoding argument of loadDataWithBaseURL.
        val encodingChars = CharArray(5)
        encodingChars[0] = (0x47cc xor 0x47b9).toChar()
        encodingChars[2] = (encodingChars[0].code xor 0x13).toChar()
        encodingChars[1] = (encodingChars[0].code xor 1).toChar()
        encodingChars[3] = (encodingChars[0].code xor 0x58).toChar()
        // Slot 4 reads slot 1, which is itself derived from slot 0, so the order among these three
        // lines is fixed.
        encodingChars[4] = (encodingChars[1].code xor 0x4c).toChar()
        val htmlEncoding = String(encodingChars).intern()

        // With a null base URL, WebView uses about:blank as the page's origin, and the null
        // history URL also falls back to its default. The !! throws at this point if the lookup
        // above found no view.
        secExtPinHessianText!!.loadDataWithBaseURL(null, htmlContent, htmlMimeType, htmlEncoding, null)
    }
}
