/*
 * Shows a bundled HTML page in a WebView, under a title passed in by whoever starts the screen.
 * The companion's startActivity puts a title and a file-name prefix into an Intent. onCreate reads
 * them back. Both sides build the extra keys at runtime from character arrays, so each writer's
 * key must produce the same string as its reader's key. onCreate adds a suffix to the prefix and
 * checks the name against the asset root, clearing it if absent. It then loads a built base string
 * followed by that name.
 */
package com.telvoro.raipay.loyalty.gui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity

class BssTacGdprActivity : BssBaseActivity() {

    /**
     * The title is read and passed to initializeActivity before findViewById runs, because the
     * layout holding R.id.webview is handed over in that call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // The 12-character key is built by XOR. One seed character comes from two constants, and
        // every other slot is XORed from a slot already filled. Reordering these assignments would
        // make a slot read an unset zero character and change the key.
        val chars = CharArray(12)
        chars[8] = (0xffffcacc.toInt() xor (0xffffca85.toInt())).toChar()
        chars[4] = (chars[8].toInt() xor 7).toChar()
        chars[6] = (chars[4].toInt() xor 17).toChar()
        chars[0] = (chars[8].toInt() xor 0).toChar()
        chars[1] = (chars[6].toInt() xor 17).toChar()
        chars[7] = (chars[4].toInt() xor 26).toChar()
        chars[3] = (chars[6].toInt() xor 26).toChar()
        chars[9] = (chars[8].toInt() xor 29).toChar()
        chars[10] = (chars[4].toInt() xor 2).toChar()
        chars[2] = (chars[4].toInt() xor 26).toChar()
        chars[5] = (chars[1].toInt() xor 26).toChar()
        chars[11] = (chars[4].toInt() xor 11).toChar()
        // A missing extra gives an empty title instead of null, so initializeActivity always
        // receives a non-null String.
        val title = intent.getStringExtra(String(chars).intern()) ?: "".intern()
        initializeActivity(R.layout.bss_activity_tac_gdpr, title, true)
        val intent1 = intent
        // This 22-character key uses the same seed-and-chain scheme. It must equal the key built
        // in startActivity's chars2, or getStringExtra returns null.
        val chars2 = CharArray(22)
        chars2[15] = (0xffffa136.toInt() xor (0xffffa169.toInt())).toChar()
        chars2[20] = (chars2[15].toInt() xor 22).toChar()
        chars2[13] = (chars2[15].toInt() xor 18).toChar()
        chars2[6] = (chars2[13].toInt() xor 18).toChar()
        chars2[16] = (chars2[20].toInt() xor 25).toChar()
        chars2[8] = (chars2[6].toInt() xor 22).toChar()
        chars2[11] = (chars2[13].toInt() xor 3).toChar()
        chars2[4] = (chars2[13].toInt() xor 3).toChar()
        chars2[3] = (chars2[16].toInt() xor 21).toChar()
        chars2[17] = (chars2[11].toInt() xor 28).toChar()
        chars2[10] = (chars2[4].toInt() xor 11).toChar()
        chars2[12] = (chars2[10].toInt() xor 4).toChar()
        chars2[21] = (chars2[13].toInt() xor 21).toChar()
        chars2[9] = (chars2[12].toInt() xor 13).toChar()
        chars2[5] = (chars2[10].toInt() xor 17).toChar()
        chars2[0] = (chars2[17].toInt() xor 27).toChar()
        chars2[18] = (chars2[11].toInt() xor 11).toChar()
        chars2[7] = (chars2[4].toInt() xor 8).toChar()
        chars2[14] = (chars2[18].toInt() xor 0).toChar()
        chars2[2] = (chars2[10].toInt() xor 17).toChar()
        chars2[1] = (chars2[9].toInt() xor 2).toChar()
        chars2[19] = (chars2[14].toInt() xor 3).toChar()
        // If this extra is absent, filenamePrefix is null. Kotlin's nullable plus then produces
        // the text "null" followed by the suffix, which goes through the same asset check below.
        val filenamePrefix = intent1.getStringExtra(String(chars2).intern())

        // This five-character suffix is built the same way and appended directly to the prefix,
        // with no separator added.
        val chars3 = CharArray(5)
        chars3[0] = (0x6301 xor (0x632f)).toChar()
        chars3[4] = (chars3[0].toInt() xor 66).toChar()
        chars3[1] = (chars3[0].toInt() xor 70).toChar()
        chars3[2] = (chars3[4].toInt() xor 24).toChar()
        chars3[3] = (chars3[4].toInt() xor 1).toChar()
        var file = filenamePrefix + String(chars3).intern()
        /*
        * Проверяем наличие файла в assets, если файл не найден,
        * экран остается пустым. Приложение не падает!
        */
        try {
            // list("") lists only the asset root, so a name containing a folder path will not
            // match. A null result becomes an empty array, so the name is then cleared.
            val list = resources.assets.list("".intern()) ?: arrayOf()
            // contains compares whole strings exactly, so a difference in case or extension counts
            // as not found.
            if (!list.contains(file)) {
                // With the name cleared, the WebView loads only the base string, which leaves the
                // screen empty instead of crashing.
                file = "".intern()
            }
        } catch (e: Exception) {
        }

        // The `!!` below throws if the layout has no view with this id.
        val webView = findViewById<WebView>(R.id.webview)
        // The base string is built with the same XOR chain, seeded from two constants, and the
        // file name is appended to it.
        val chars4 = CharArray(22)
        chars4[12] = (0x3191 xor 0x31fe).toChar()
        chars4[7] = (chars4[12].toInt() xor 64).toChar()
        chars4[21] = (chars4[7].toInt() xor 0).toChar()
        chars4[0] = (chars4[21].toInt() xor 73).toChar()
        chars4[16] = (chars4[7].toInt() xor 78).toChar()
        chars4[1] = (chars4[16].toInt() xor 8).toChar()
        chars4[5] = (chars4[7].toInt() xor 0).toChar()
        chars4[9] = (chars4[7].toInt() xor 65).toChar()
        chars4[13] = (chars4[9].toInt() xor 7).toChar()
        chars4[10] = (chars4[13].toInt() xor 13).toChar()
        chars4[18] = (chars4[16].toInt() xor 18).toChar()
        chars4[20] = (chars4[1].toInt() xor 29).toChar()
        chars4[3] = (chars4[20].toInt() xor 17).toChar()
        chars4[6] = (chars4[13].toInt() xor 70).toChar()
        chars4[14] = (chars4[0].toInt() xor 2).toChar()
        chars4[2] = (chars4[1].toInt() xor 5).toChar()
        chars4[19] = (chars4[18].toInt() xor 22).toChar()
        chars4[11] = (chars4[5].toInt() xor 93).toChar()
        chars4[8] = (chars4[2].toInt() xor 13).toChar()
        chars4[15] = (chars4[9].toInt() xor 49).toChar()
        chars4[17] = (chars4[1].toInt() xor 26).toChar()
        chars4[4] = (chars4[21].toInt() xor 21).toChar()
        webView!!.loadUrl(String(chars4).intern() + file)
    }

    companion object {

        const val ASSET_PATH = "file:///android_asset/"
        const val FILENAME_EXTENSION = ".html"
        const val INTENT_FILENAME_PREFIX = "INTENT_FILENAME_PREFIX"
        const val INTENT_TITLE = "INTENT_TITLE"

        /**
         * Both extras are written before startActivity, and each uses a key that onCreate rebuilds
         * independently. The title and prefix arrive unchanged, and the suffix is added only on
         * the receiving side.
         */
        fun startActivity(context: Context, title: String, prefix: String) {
            val intent = Intent(context, BssTacGdprActivity::class.java)
            // This 12-character key is seeded from different constants than in onCreate, but it
            // must yield the same string for the title to be read back.
            val chars = CharArray(12)
            chars[3] = (0x530 xor 0x575).toChar()
            chars[6] = (chars[3].toInt() xor 26).toChar()
            chars[4] = (chars[3].toInt() xor 11).toChar()
            chars[0] = (chars[4].toInt() xor 7).toChar()
            chars[5] = (chars[0].toInt() xor 29).toChar()
            chars[9] = (chars[0].toInt() xor 29).toChar()
            chars[11] = (chars[4].toInt() xor 11).toChar()
            chars[2] = (chars[4].toInt() xor 26).toChar()
            chars[7] = (chars[5].toInt() xor 0).toChar()
            chars[1] = (chars[3].toInt() xor 11).toChar()
            chars[8] = (chars[11].toInt() xor 12).toChar()
            chars[10] = (chars[8].toInt() xor 5).toChar()
            intent.putExtra(String(chars).intern(), title)
            // This 22-character key for the prefix has to match onCreate's chars2 result exactly.
            val chars2 = CharArray(22)
            chars2[12] = (0x48fb xor 0x48ba).toChar()
            chars2[8] = (chars2[12].toInt() xor 8).toChar()
            chars2[0] = (chars2[12].toInt() xor 8).toChar()
            chars2[14] = (chars2[12].toInt() xor 4).toChar()
            chars2[1] = (chars2[0].toInt() xor 7).toChar()
            chars2[11] = (chars2[0].toInt() xor 7).toChar()
            chars2[19] = (chars2[8].toInt() xor 15).toChar()
            chars2[7] = (chars2[14].toInt() xor 3).toChar()
            chars2[15] = (chars2[8].toInt() xor 22).toChar()
            chars2[4] = (chars2[19].toInt() xor 8).toChar()
            chars2[5] = (chars2[14].toInt() xor 17).toChar()
            chars2[18] = (chars2[5].toInt() xor 17).toChar()
            chars2[21] = (chars2[15].toInt() xor 7).toChar()
            chars2[9] = (chars2[7].toInt() xor 10).toChar()
            chars2[17] = (chars2[4].toInt() xor 28).toChar()
            chars2[16] = (chars2[14].toInt() xor 21).toChar()
            chars2[10] = (chars2[19].toInt() xor 3).toChar()
            chars2[3] = (chars2[7].toInt() xor 3).toChar()
            chars2[6] = (chars2[14].toInt() xor 26).toChar()
            chars2[20] = (chars2[4].toInt() xor 7).toChar()
            chars2[13] = (chars2[1].toInt() xor 3).toChar()
            chars2[2] = (chars2[16].toInt() xor 4).toChar()
            intent.putExtra(String(chars2).intern(), prefix)
            // The activity is started from whatever context the caller passes in, with no flags
            // added to the Intent.
            context.startActivity(intent)
        }
    }
}
