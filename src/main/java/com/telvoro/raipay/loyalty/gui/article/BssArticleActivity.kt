/*
 * Hosts the article list for a card, passing a parameter from the launching intent to a new
 * BssArticlesFragment with the Card source.
 */
package com.telvoro.raipay.loyalty.gui.article

import android.app.Activity
import android.os.Bundle

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity

class BssArticleActivity : BssBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reports cancel unless something later sets another result.
        setResult(Activity.RESULT_CANCELED)

        val intent = intent

        // Extra key assembled at runtime.
        val keyChars = CharArray(13)
        keyChars[12] = (0x66d9 xor 0x669d).toChar()
        keyChars[4] = (keyChars[12].code xor 9).toChar()
        keyChars[8] = (keyChars[12].code xor 0x16).toChar()
        keyChars[9] = (keyChars[4].code xor 9).toChar()
        keyChars[11] = (keyChars[8].code xor 0x1b).toChar()
        keyChars[5] = (keyChars[9].code xor 0x1b).toChar()
        keyChars[7] = (keyChars[8].code xor 0x13).toChar()
        keyChars[3] = (keyChars[12].code xor 5).toChar()
        keyChars[0] = (keyChars[12].code xor 0x14).toChar()
        keyChars[6] = (keyChars[3].code xor 2).toChar()
        keyChars[10] = (keyChars[7].code xor 0x1e).toChar()
        keyChars[2] = (keyChars[4].code xor 0x1f).toChar()
        keyChars[1] = (keyChars[5].code xor 0x1e).toChar()
        // Null when the launching intent lacks this extra.
        var fragmentParam: String? = intent.getStringExtra(String(keyChars).intern())

        // Sets the layout that contains activity_article_frame_layout, which must exist before the
        // fragment is added into it.
        initializeActivity(R.layout.bss_activity_article, getString(R.string.bss_menu_offers_title), true)

        // Falls back to a one-character constant parameter so the fragment never receives null.
        if (fragmentParam == null) {
            val fallbackChars = charArrayOf((0x79b5 xor 0x7985).toChar())
            fragmentParam = String(fallbackChars).intern()
        }

        // After recreation, the fragment manager restores the fragment already added, and adding
        // it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = BssArticlesFragment(BssBaseArticleFragment.ArticleSource.Card, fragmentParam)

            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.activity_article_frame_layout, fragment)
            transaction.commit()
        }
    }

    /**
     * These public constants give callers extra names, while this activity builds its own lookup
     * key separately.
     */
    companion object {
        @JvmField
        val PARAM_CARD_ID: String = "PARAM_CARD_ID"
        @JvmField
        val PARAM_CARD_NAME: String = "PARAM_CARD_NAME"
    }
}
