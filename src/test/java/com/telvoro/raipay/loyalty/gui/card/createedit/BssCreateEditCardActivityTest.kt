package com.telvoro.raipay.loyalty.gui.card.createedit

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssCardType
import com.google.android.material.textfield.TextInputLayout
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport
import com.telvoro.raipay.loyalty.BssLoyaltyTestSupport.LOYALTY_ID
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.base.BaseEditCardActivity
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.BssChooseRetailerActivity
import com.telvoro.raipay.loyalty.gui.card.detail.BssCardDetailsActivity
import com.telvoro.raipay.loyalty.gui.card.userscards.BssLoyaltySectionTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.bssbackend.BssBackendServer

/** Adding a card by typing its number and naming it, editing it and deleting it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BssCreateEditCardActivityTest {

    private lateinit var backend: BssBackendServer

    @Before
    fun setUp() {
        backend = BssLoyaltyTestSupport.startBackend()
        BssLoyaltyTestSupport.initSdk()
        BssLoyaltyTestSupport.signIn()
        BssBase.acceptTac(1, 1)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun addCardByTypingTheNumberAndNamingIt() {
        val chooser = Robolectric.buildActivity(BssChooseRetailerActivity::class.java).setup().get()
        BssLoyaltyTestSupport.awaitCondition { find(chooser.window.decorView, "Billa") != null }
        var cell: View = find(chooser.window.decorView, "Billa")!!
        while (!cell.hasOnClickListeners()) cell = cell.parent as View
        cell.performClick()
        BssLoyaltyTestSupport.awaitCondition { shadowOf(chooser).peekNextStartedActivity() != null }

        val create = Robolectric.buildActivity(BssCreateEditCardActivity::class.java, shadowOf(chooser).nextStartedActivity).setup().get()
        type(create, R.id.bss_activity_create_edit_ti_card_mumber, "9001234567890")
        type(create, R.id.bss_activity_create_edit_ti_name, "My Billa")
        create.findViewById<View>(R.id.bss_activity_create_edit_btn_save)!!.performClick()

        BssLoyaltyTestSupport.awaitCondition { create.isFinishing }
        val stored = backend.user(LOYALTY_ID).cards.values.single()
        assertEquals("9001234567890", stored.get("barcodeNumber").asString)
        assertEquals("My Billa", stored.get("customName").asString)
        assertEquals("My Billa", BssBase.getBssDatabase().getCards().single().displayName)
    }

    @Test
    fun emptyCardNumberIsRefused() {
        val card = BssCard().apply { cardType = BssCardType().apply { id = "2"; name = "Billa" } }
        val intent = Intent(RuntimeEnvironment.getApplication(), BssCreateEditCardActivity::class.java)
            .putExtra(BaseEditCardActivity.CARD, card)
        val create = Robolectric.buildActivity(BssCreateEditCardActivity::class.java, intent).setup().get()

        create.findViewById<View>(R.id.bss_activity_create_edit_btn_save)!!.performClick()

        assertNotNull(create.findViewById<TextInputLayout>(R.id.bss_activity_create_edit_ti_card_mumber)!!.error)
        assertFalse(create.isFinishing)
        assertTrue(backend.requests.none { it == "POST /v1/cards" })
    }

    @Test
    fun editRenamesTheCard() {
        backend.addCard(LOYALTY_ID, "2", "9001234567890", "CODE_128")
        val edit = openEditScreen()

        type(edit, R.id.bss_activity_create_edit_ti_name, "Weekly shop")
        edit.findViewById<View>(R.id.bss_activity_create_edit_btn_save)!!.performClick()

        BssLoyaltyTestSupport.awaitCondition { edit.isFinishing }
        assertEquals("Weekly shop", backend.user(LOYALTY_ID).cards.values.single().get("customName").asString)
        assertEquals("Weekly shop", BssBase.getBssDatabase().getCards().single().displayName)
    }

    @Test
    fun deleteRemovesTheCard() {
        backend.addCard(LOYALTY_ID, "2", "9001234567890", "CODE_128")
        val edit = openEditScreen()

        edit.findViewById<View>(R.id.bss_activity_create_edit_btn_delete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        BssLoyaltyTestSupport.awaitCondition { edit.isFinishing }
        assertTrue(backend.user(LOYALTY_ID).cards.isEmpty())
        assertTrue(BssBase.getBssDatabase().getCards().isEmpty())
    }

    /** Card list -> card details -> the edit item of the action bar. */
    private fun openEditScreen(): BssCreateEditCardActivity {
        val details = Robolectric.buildActivity(BssCardDetailsActivity::class.java,
            BssLoyaltySectionTest.openFirstCard(BssLoyaltySectionTest.showSection())).setup().get()
        shadowOf(details).clickMenuItem(R.id.bss_menu_card_details_more_edit)
        return Robolectric.buildActivity(BssCreateEditCardActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
    }

    private fun type(activity: BssCreateEditCardActivity, layoutId: Int, text: String) {
        activity.findViewById<TextInputLayout>(layoutId)!!.editText!!.setText(text)
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
