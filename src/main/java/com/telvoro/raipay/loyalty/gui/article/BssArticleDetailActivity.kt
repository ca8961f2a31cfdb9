/*
 * Opens a BssItem passed in the launching intent. It sets a result of RESULT_FIRST_USER + 2 (3)
 * with the item attached. Then it either opens the item's shortcut link in place, or logs an event
 * and forwards the item to BssArticleDetailNativeActivity and finishes. A missing item produces an
 * error message and an immediate finish. Back presses and activity results go first to
 * currFragment when one is set.
 */
package com.telvoro.raipay.loyalty.gui.article

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssItem
import at.calnoren.bssbase.data.entities.BssLog

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.base.BssBaseFragment
import com.telvoro.raipay.loyalty.utils.BssDialogUtils

class BssArticleDetailActivity : BssArticleDetailNativeActivity() {
    private var currFragment: BssBaseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeActivity(R.layout.bss_activity_article_detail, getString(R.string.bss_menu_offers_title), true)

        val intent = intent

        // Extra key assembled at runtime.
        val keyChars = CharArray(10)
        keyChars[9] = (0xffffb1c0 xor 0xffffb18d).toInt().toChar()
        keyChars[5] = (keyChars[9].code xor 0x12).toChar()
        keyChars[4] = (keyChars[9].code xor 0).toChar()
        keyChars[1] = (keyChars[9].code xor 0xc).toChar()
        keyChars[7] = (keyChars[5].code xor 0xb).toChar()
        keyChars[3] = (keyChars[9].code xor 0xc).toChar()
        keyChars[0] = (keyChars[3].code xor 0x11).toChar()
        keyChars[6] = (keyChars[0].code xor 0x19).toChar()
        keyChars[8] = (keyChars[5].code xor 0x1a).toChar()
        keyChars[2] = (keyChars[0].code xor 2).toChar()
        val articleKey = String(keyChars).intern()

        // Reads the item under the runtime-built key.
        val item = if (articleKey.isEmpty()) {
            null
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(articleKey, BssItem::class.java)
        } else {
            intent.getSerializableExtra(articleKey) as? BssItem
        }

        val returnIntent = Intent()
        returnIntent.putExtra(articleKey, item)

        // The result is set before the item is checked, so even a null item returns code 3 with
        // this intent.
        setResult(Activity.RESULT_FIRST_USER + 2, returnIntent)

        // Without an item there is nothing to show, so the user sees a top message and the
        // activity closes.
        if (item == null) {
            BssDialogUtils.showTopMessage(this,
                getString(R.string.bss_common_unknown_error_msg),
                getString(R.string.bss_common_unknown_error_msg_title)
            )

            finish()
        } else {
            openOffer(item)
        }
    }

    private fun openOffer(item: BssItem) {
        // Marked read before being attached to the result, so the item the caller gets back
        // carries the flag.
        item.isItemRead = true

        // Extra key assembled at runtime.
        val keyChars = CharArray(10)
        keyChars[1] = (0xffffa5f5 xor 0xffffa5b4).toInt().toChar()
        keyChars[2] = (keyChars[1].code xor 0x13).toChar()
        keyChars[8] = (keyChars[2].code xor 0x17).toChar()
        keyChars[6] = (keyChars[8].code xor 0xc).toChar()
        keyChars[9] = (keyChars[6].code xor 4).toChar()
        keyChars[0] = (keyChars[9].code xor 0x1d).toChar()
        keyChars[5] = (keyChars[0].code xor 0xf).toChar()
        keyChars[4] = (keyChars[9].code xor 0).toChar()
        keyChars[7] = (keyChars[8].code xor 0x11).toChar()
        keyChars[3] = (keyChars[1].code xor 0).toChar()
        val itemKey = String(keyChars).intern()

        val returnIntent = Intent()
        returnIntent.putExtra(itemKey, item)

        // Replaces the result set in onCreate with one keyed by itemKey.
        setResult(Activity.RESULT_FIRST_USER + 2, returnIntent)

        // The shortcut branch never calls finish, so this activity stays open behind the linked
        // content.
        if (hasShortcutLink(item)) {
            try {
                openContentElement(item, getShortcutLink(item), true, this)
            } catch (ex: Exception) {
                // A failure to open the link is only logged, and the activity stays on screen.
                BssBase.bssLogger.logException(ex, true)
            }
        } else {
            // Log event name assembled at runtime.
            val eventChars = CharArray(18)
            eventChars[1] = (0xffff958e xor 0xffff95da).toInt().toChar()
            eventChars[6] = (eventChars[1].code xor 0x11).toChar()
            eventChars[0] = (eventChars[1].code xor 0x1d).toChar()
            eventChars[16] = (eventChars[1].code xor 3).toChar()
            eventChars[11] = (eventChars[1].code xor 7).toChar()
            eventChars[13] = (eventChars[1].code xor 7).toChar()
            eventChars[8] = (eventChars[6].code xor 4).toChar()
            eventChars[12] = (eventChars[11].code xor 0xc).toChar()
            eventChars[14] = (eventChars[16].code xor 0x1f).toChar()
            eventChars[15] = (eventChars[16].code xor 0x18).toChar()
            eventChars[2] = (eventChars[8].code xor 4).toChar()
            eventChars[7] = (eventChars[2].code xor 0x11).toChar()
            eventChars[3] = (eventChars[12].code xor 0x12).toChar()
            eventChars[10] = (eventChars[11].code xor 0x1f).toChar()
            eventChars[5] = (eventChars[0].code xor 0xd).toChar()
            eventChars[9] = (eventChars[11].code xor 0x1a).toChar()
            eventChars[17] = (eventChars[14].code xor 6).toChar()
            eventChars[4] = (eventChars[3].code xor 0x12).toChar()

            // Records the event with the item id before navigating to the native detail screen.
            BssLog.Companion.sendLog(String(eventChars).intern(), item.id)

            val intent = Intent(this, BssArticleDetailNativeActivity::class.java)

            intent.putExtra(itemKey, item)
            startActivity(intent)

            // Finishing removes this activity from the back stack, so Back from the detail screen
            // does not return to it.
            finish()
        }
    }

    override fun onBackPressed() {
        // Closes the activity only when no fragment is set or the fragment did not handle the
        // press.
        if (currFragment == null || !currFragment!!.onBackPressed()) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Passes results on to the current fragment, if there is one, after the base class has
        // handled them.
        currFragment?.onActivityResult(requestCode, resultCode, intent)
    }

    companion object {
        @JvmField
        val PARAM_ITEM: String = "PARAM_ITEM"
    }
}
