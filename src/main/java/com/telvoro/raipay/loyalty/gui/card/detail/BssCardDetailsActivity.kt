/*
 * Shows the details screen for one loyalty card passed in through the launching intent, and wires
 * up editing, PIN activation and the retailer's contact data. onCreate reads the card, builds the
 * views through setupViews, then loads the retailer in the background; once the retailer arrives,
 * the logo line and the Hofer section are set up again with it. The card field is the shared
 * state: it is replaced from the database by loadCard after activation, a login-again result or an
 * edit result, and each of these reruns setupViews. Edits and logins run as activities started for
 * a result, and onActivityResult decides from the returned codes and extras whether to refresh,
 * pass a result back or finish.
 */
package com.telvoro.raipay.loyalty.gui.card.detail

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssCardStatusEnum
import at.calnoren.bssbase.data.entities.BssLog
import at.calnoren.bssbase.data.entities.BssRetailer
import at.calnoren.bssbase.data.extensions.isCardWithSecExtNotActivated
import at.calnoren.bssbase.data.extensions.isHoferCard
import at.calnoren.bssbase.data.extensions.onlyContactAvailable
import at.calnoren.bssbase.image.BssImageLoadingHelper
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.BssRaiPayDatabase
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.databinding.BssActivityCardDetailsBinding
import com.telvoro.raipay.loyalty.gui.base.BaseEditCardActivity
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.gui.card.createedit.BssCreateEditCardActivity
import com.telvoro.raipay.loyalty.gui.card.detail.retailercontact.BssRetailerContactLayout
import com.telvoro.raipay.loyalty.gui.card.detail.roundlogoline.BssRoundLogoLineLayout
import com.telvoro.raipay.loyalty.gui.card.pincell.BssPinCell
import com.telvoro.raipay.loyalty.gui.hofer.detailslayout.BssCardDetailsHoferLayout
import com.telvoro.raipay.loyalty.gui.hofer.login.BssHoferLoginActivity
import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils
import com.telvoro.raipay.loyalty.utils.BssDialogUtils
import com.telvoro.raipay.loyalty.utils.BssImageUtils
import com.telvoro.raipay.loyalty.utils.BssUtils
import com.telvoro.raipay.loyalty.utils.WebserviceHandler
import java.io.Serializable

/**
 * Card details view
 */

class BssCardDetailsActivity : BssBaseActivity(), BssCardDetailsHoferLayout.OnOpenActivityForResult {

    /**
     * Request and result codes and public extra names. RESULT_EDIT_ACTIVITY is private and only
     * used as the request code for the edit or login screen started in openCardEditActivity.
     */
    companion object {

        const val PARAM_CARD_ID = "cardId"
        const val PARAM_FROM_WIDGET = "FROM_WIDGET"
        const val PARAM_CARDGRID_POSITION = "CardGridPosition"
        const val PARAM_HOFER_BANK_CARD_AUTOSUBSCRIPTION = "PARAM_HOFER_BANK_CARD_AUTOSUBSCRIPTION"
        const val PARAM_HOFER_BANK_CARD_AUTOSUBSCRIPTION_THROWABLE = "PARAM_HOFER_BANK_CARD_AUTOSUBSCRIPTION_THROWABLE"
        private const val RESULT_EDIT_ACTIVITY = 1
        /**
         * Request code matched in onActivityResult; when it returns RESULT_OK, every item of the
         * reloaded card is marked as seen.
         */
        const val RESULT_OFFERS_ACTIVITY = 2
        /**
         * Request code used when the Hofer section asks this activity to start a screen through
         * openActivityForResult.
         */
        const val RESULT_HOFER_LOG_IN_AGAIN_REQUEST = 3
        /**
         * Compared against the result code, not the request code, so any returning activity that
         * sets this result triggers the login-again dialog.
         */
        const val RESULT_HOFER_LOG_IN_AGAIN = 4
        const val RESULT_HOFER_LOG_IN_AGAIN_INTENT_EXTRA = "RESULT_HOFER_LOG_IN_AGAIN_INTENT_EXTRA"

        // Builds the text placed in front of the retailer's primary color
        private fun colorPrefixChars(seed: Int): CharArray {
            // Returns a one-character array: the constant is XORed with the seed and truncated to
            // a Char. setBackgroundImage uses it as the prefix it puts before the retailer's color
            // string.
            return charArrayOf((0xffffe444.toInt() xor seed).toChar())
        }
    }

    /**
     * The layout binding; inflated first in onCreate and passed to initializeActivity, and also
     * used to reach the details and Hofer sections.
     */
    private lateinit var binding: BssActivityCardDetailsBinding
    /**
     * The card on screen. getCardFromIntent sets it first from the intent, and loadCard may later
     * replace it with the stored copy, so each reader sees the latest version.
     */
    private lateinit var card: BssCard
    private lateinit var logoLine : BssRoundLogoLineLayout
    /**
     * Null until loadRetailer's success callback runs, so the views built by the first setupViews
     * pass get a null retailer.
     */
    private var retailer: BssRetailer? = null
    private lateinit var retailerContact : BssRetailerContactLayout
    /**
     * Grid position of the card in the calling list; -1 when the caller gave none. It is sent back
     * with edit results.
     */
    private var mCardGridPos = -1
    private lateinit var imgCard : ImageView
    private lateinit var buttonDialog: Button
    private lateinit var statusHintBox: LinearLayout
    /**
     * Taken from the PIN cell in setupPinCell; its checked state is sent when a Hofer card gets
     * activated.
     */
    private var hoferAutoSubscriptionCheckBox: CheckBox? = null

    /**
     * Order matters: the card must be read before initializeActivity (which needs its display
     * name) and before any setup step, and initViews must run before setupViews because the
     * lateinit view fields are assigned there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BssActivityCardDetailsBinding.inflate(layoutInflater)
        getCardFromIntent()
        // displayName!! throws if the card has no display name, so a card without a name cannot
        // open this screen.
        initializeActivity(binding.root, card.displayName!!, true)
        initViews()
        setupViews()
        loadRetailer()
        handleIntent()
        setOnScrollListenerForScrollView(findViewById<ScrollView>(R.id.bss_activity_card_details_scroll_view))
        val logChars = CharArray(18)
        logChars[3] = (0xfffffa07 xor 0xfffffa43).toInt().toChar()
        logChars[6] = (logChars[3].code xor 1).toChar()
        logChars[17] = (logChars[3].code xor 0xa).toChar()
        logChars[14] = (logChars[3].code xor 0xc).toChar()
        logChars[4] = (logChars[3].code xor 0x1b).toChar()
        logChars[0] = (logChars[3].code xor 7).toChar()
        logChars[2] = (logChars[6].code xor 0x17).toChar()
        logChars[5] = (logChars[4].code xor 0x1b).toChar()
        logChars[11] = (logChars[17].code xor 0x1d).toChar()
        logChars[15] = (logChars[17].code xor 1).toChar()
        logChars[8] = (logChars[5].code xor 5).toChar()
        logChars[12] = (logChars[11].code xor 0xc).toChar()
        logChars[16] = (logChars[4].code xor 8).toChar()
        logChars[7] = (logChars[15].code xor 0x1b).toChar()
        logChars[13] = (logChars[15].code xor 0x1c).toChar()
        logChars[10] = (logChars[17].code xor 2).toChar()
        logChars[1] = (logChars[11].code xor 0x12).toChar()
        logChars[9] = (logChars[13].code xor 0x1a).toChar()
        // Sends the assembled text and the card's id to the log after the whole screen has been
        // set up.
        BssLog.sendLog(String(logChars).intern(), card.id)
    }

    /**
     * Starts loading the retailer only when the card type has a retailer id. setupRetailerView
     * runs right away either way, so the contact layout's visibility never waits on the network.
     */
    private fun loadRetailer() {
        card.cardType?.retailerId?.let { retailerId ->
            BssLoadingHelper.loadRetailer(lifecycle,
                retailerId,
                { retailer ->
                    if (retailer != null) {
                        this.retailer = retailer
                        // Writes to the views happen on the UI thread. The logo line and Hofer
                        // section are rebuilt here because the first setupViews pass ran before
                        // the retailer was known.
                        runOnUiThread {
                            retailerContact.initCells(retailer)
                            initLogoLine()
                            setupHoferSection()
                        }
                    }
                },
                {
                    // On a failed load the contact layout shows its own error state; the retailer
                    // field stays null.
                    retailerContact.showLoadingError()
                }
            )
        }
        setupRetailerView()
    }

    private fun setupRetailerView() {
        // The contact layout is shown only when the card extension says contact data is the only
        // thing available; otherwise it is removed from the layout with GONE.
        if (card.onlyContactAvailable()) {
            retailerContact.visibility = View.VISIBLE
        } else
            retailerContact.visibility = View.GONE
    }

    /**
     * Reads the serialized card from the launching intent under a key assembled from XOR
     * constants. Precondition: the intent carries a BssCard under that key.
     */
    private fun getCardFromIntent() {
        val intent = intent
        // As in onCreate, index 7 is seeded first and every other index is derived from an entry
        // already set, so the lines must stay in this order.
        val keyChars = CharArray(12)
        keyChars[7] = (0xffffd4df xor 0xffffd4b1).toInt().toChar()
        keyChars[9] = (keyChars[7].code xor 0xb).toChar()
        keyChars[8] = (keyChars[7].code xor 0x1a).toChar()
        keyChars[5] = (keyChars[7].code xor 0).toChar()
        keyChars[11] = (keyChars[8].code xor 0).toChar()
        keyChars[0] = (keyChars[7].code xor 0x2d).toChar()
        keyChars[2] = (keyChars[7].code xor 0x1c).toChar()
        keyChars[6] = (keyChars[5].code xor 0x27).toChar()
        keyChars[10] = (keyChars[0].code xor 0x2d).toChar()
        keyChars[1] = (keyChars[6].code xor 0x28).toChar()
        keyChars[3] = (keyChars[7].code xor 0xa).toChar()
        keyChars[4] = (keyChars[10].code xor 0x27).toChar()
        val key = String(keyChars).intern()
        // An empty key skips the lookup. On Android 13 (TIRAMISU) and later the typed overload is
        // used; older versions use the untyped call with a safe cast, so a value of another type
        // yields null.
        val serializable: Serializable? = if (key.isEmpty()) {
            null
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(key, BssCard::class.java)
        } else {
            intent.getSerializableExtra(key) as? BssCard
        }
        // If the extra was missing or of the wrong type, serializable is null and this cast
        // throws, so onCreate cannot go on without a card.
        card = serializable as BssCard
    }

    /**
     * Looks up the views that later methods reuse; each !! makes a missing id in the layout fail
     * here instead of at first use.
     */
    private fun initViews () {
        logoLine = findViewById(R.id.bss_activity_card_details_logo_line)!!
        imgCard = findViewById(R.id.bss_activity_card_details_img_card)!!
        buttonDialog = findViewById(R.id.bss_activity_card_details_btn_dialog)!!
        retailerContact = findViewById(R.id.bss_activity_card_details_contact)!!
        statusHintBox = findViewById(R.id.bss_activity_card_details_status_hintbox)!!

        // The dialog gets the retailer as it is at click time, which may still be null if
        // loadRetailer has not finished.
        buttonDialog.setOnClickListener {openDetailDialogFragment()}
    }

    /**
     * Rebuilds every card-dependent part of the screen from the current card field. It runs in
     * onCreate and again after activation, login-again and edit results, so each step sets
     * visibility in every branch instead of relying on the previous state.
     */
    private fun setupViews() {
        setBackgroundImage()
        initLogoLine()
        setupStatusHintBoxView()
        setupPinCell()
        setupDetailsSection()
        setupHoferSection()
    }

    private fun setBackgroundImage() {
        val cardFrontImage = card.displayFrontImage
        // Loading the image needs both a display front image and a URL, and never applies to Hofer
        // cards. A non-Hofer card missing either value keeps whatever imgCard already shows.
        if (cardFrontImage != null  && card.frontImageUrl != null && !card.isHoferCard) {
            // Loads the front image from the URL into imgCard and also passes the display image's
            // color.
            BssBase.getBssImageLoadingHelper().loadAndPersistImage(imgCard,
                card.frontImageUrl,
                BssImageLoadingHelper.BssImageLoadOptions(),
                cardFrontImage.color
            )
        } else if (card.isHoferCard) {
            // Hofer cards get a plain background of the card type's primary color. A missing or
            // empty color string skips the step, so the background stays unchanged.
            card.cardType?.colorScheme?.primaryColor?.takeIf { it.isNotEmpty() }?.let { retailerColor ->
                val rgbaRetailerColor = String(colorPrefixChars(1795831217 - 1427657109 + 75)).intern() + retailerColor
                val parsedRetailerColor = Color.parseColor(rgbaRetailerColor)
                imgCard.setBackgroundColor(parsedRetailerColor)
            }
        }
    }

    /**
     * Shows a colored hint box for any status other than ACTIVE. A null status counts like ACTIVE
     * and hides the box. LOCKED gets the locked texts, and every other non-active value gets the
     * deactivated texts.
     */
    private fun setupStatusHintBoxView() {
        val status = card.status
        val deactivationMessage = card.deactivationMessage

        if (status != null && status != BssCardStatusEnum.ACTIVE) {
            if(status == BssCardStatusEnum.LOCKED) {
                // The title is always the default string; only the message body is replaced by the
                // card's own deactivation message when one is present.
                showStatusHintBoxView(
                    getString(R.string.bss_card_status_locked_default_msg_title),
                    deactivationMessage ?: getString(R.string.bss_card_status_locked_default_msg)
                )
            } else {
                showStatusHintBoxView(
                    getString(R.string.bss_card_status_deactivated_default_msg_title),
                    deactivationMessage ?: getString(R.string.bss_card_status_deactivated_default_msg)
                )
            }
        } else {
            statusHintBox.visibility = View.GONE
        }
    }

    /**
     * Header and message use the branding on-primary color on a primary-colored background, so the
     * texts stay readable against the box color.
     */
    private fun showStatusHintBoxView(header: String, content: String) {
        val headerTextView = statusHintBox.findViewById<TextView>(R.id.bss_activity_card_details_status_hintbox_headertext)!!
        val messageTextView = statusHintBox.findViewById<TextView>(R.id.bss_activity_card_details_status_hintbox_messagetext)!!

        headerTextView.text = header
        headerTextView.setTextColor(BssUtils.getOnPrimaryColorBranding(this))
        messageTextView.text = content
        messageTextView.setTextColor(BssUtils.getOnPrimaryColorBranding(this))
        statusHintBox.visibility = View.VISIBLE
        statusHintBox.setBackgroundColor(BssUtils.getPrimaryColorBranding(this))
    }

    /**
     * Called from setupViews and again after the retailer loads; initWithBssCard is run each time
     * with the current card before the display tweaks below are applied.
     */
    private fun initLogoLine() {
        logoLine.initWithBssCard(card,  this@BssCardDetailsActivity)

        logoLine.hideName()
        logoLine.setBiggerSizeToNotes()
        logoLine.setNotesLeftAligned()
        // The separator is shown only when the card has notes or a custom image and there is
        // something below it (stores, contact or items). Example: notes present but no stores, no
        // contact and no items gives hideSeparator. cardType!! is only dereferenced after the
        // first test passes, and it throws if the type is null.
        if ((notesAvailable() || customImageAvailable())
            && (card.cardType!!.hasRetailerStores() ||
                    card.cardType!!.hasRetailerContact() ||
                    card.hasItems())) {
             logoLine.showSeparator()
        } else {
            logoLine.hideSeparator()
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as no notes.
     */
    private fun notesAvailable() = !TextUtils.isEmpty(card.notes)
    /**
     * A custom image on either side is enough.
     */
    private fun customImageAvailable() = (card.customFrontImage != null || card.customBackImage != null)

    /**
     * Reads the grid position from the launching intent under an assembled key, defaulting to -1.
     * The char order rule from getCardFromIntent applies here too.
     */
    private fun handleIntent() {
        val intent = intent
        val keyChars = CharArray(16)
        keyChars[7] = (0xfffffe8b xor 0xfffffeef).toInt().toChar()
        keyChars[10] = (keyChars[7].code xor 0x17).toChar()
        keyChars[3] = (keyChars[10].code xor 0x17).toChar()
        keyChars[9] = (keyChars[3].code xor 0xb).toChar()
        keyChars[4] = (keyChars[3].code xor 0x23).toChar()
        keyChars[11] = (keyChars[7].code xor 0xd).toChar()
        keyChars[12] = (keyChars[11].code xor 0x1d).toChar()
        keyChars[8] = (keyChars[3].code xor 0x34).toChar()
        keyChars[6] = (keyChars[12].code xor 0x1d).toChar()
        keyChars[15] = (keyChars[8].code xor 0x3e).toChar()
        keyChars[5] = (keyChars[4].code xor 0x35).toChar()
        keyChars[14] = (keyChars[4].code xor 0x28).toChar()
        keyChars[1] = (keyChars[3].code xor 5).toChar()
        keyChars[2] = (keyChars[7].code xor 0x16).toChar()
        keyChars[13] = (keyChars[1].code xor 8).toChar()
        keyChars[0] = (keyChars[13].code xor 0x2a).toChar()
        mCardGridPos = intent.getIntExtra(
            String(keyChars).intern(),
            -1
        )
    }

    /**
     * Tints the edit icon with the toolbar tint color before the menu is shown, then leaves the
     * return value to the base class.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.bss_menu_card_details, menu)

        menu.findItem(R.id.bss_menu_card_details_more_edit).setIcon(
            BssImageUtils.getTintedDrawable(
                this,
                R.drawable.bss_ic_actionbar_edit,
                R.color.tpmw_toolbar_icon_tint_color
            )
        )
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Time of the last accepted menu click, in epoch milliseconds; 0 lets the first click through.
     */
    private var lastOptionItemClick: Long = 0

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val time = System.currentTimeMillis()
        // Debounce: clicks less than 200 ms after the last accepted one are swallowed and reported
        // as handled. Example: an accepted click at 1000 and another at 1150 gives 150 < 200, so
        // the second is ignored and lastOptionItemClick stays 1000.
        if (time - lastOptionItemClick < 200) {
            return true
        }

        lastOptionItemClick = time
        var consumed = true

        // Up navigation closes this screen, edit opens the edit or Hofer login screen, and
        // anything else goes to the base class, whose answer is returned.
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.bss_menu_card_details_more_edit) {
            openCardEditActivity()
        } else {
            consumed = super.onOptionsItemSelected(item)
        }

        return consumed
    }

    /**
     * Callback for the Hofer section: starts the given intent with the Hofer login-again request
     * code so the result comes back here.
     */
    override fun openActivityForResult(intent: Intent) {
        startActivityForResult(intent, RESULT_HOFER_LOG_IN_AGAIN_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Independent of the request code: this result shows a non-cancelable error dialog. Its
        // button label is a two-char string built from XOR constants, index 1 first.
        if (resultCode == RESULT_HOFER_LOG_IN_AGAIN) {
            val buttonChars = CharArray(2)
            buttonChars[1] = (0x4e1d xor 0x4e76).toChar()
            buttonChars[0] = (buttonChars[1].code xor 0x24).toChar()
            BssDialogUtils.showTextDialog(
                this@BssCardDetailsActivity,
                getString(R.string.bss_common_login_error_title),
                getString(R.string.bss_common_unknown_error_msg),
                String(buttonChars).intern(),
                DialogInterface.OnClickListener { _, _ ->
                    card.securityExtensionInfo = null
                    // Clears the security extension info on the card and saves it before
                    // reloading, so loadCard reads back the cleared state and setupViews shows the
                    // PIN cell again where isCardWithSecExtNotActivated now holds.
                    BssBase.getBssDatabase().updateCard(card, card)
                    loadCard()
                    setupViews()
                },
                false)


        }

        // Dispatches on the request code after the login-again check, so one result can hit both
        // parts.
        when (requestCode) {
            RESULT_EDIT_ACTIVITY -> {
                if (data != null) {
                    // Key of the int extra that tells what the edit screen did; the same key is
                    // read twice below. Index 1 is seeded first and the order must stay.
                    val resultKeyChars = CharArray(10)
                    resultKeyChars[1] = (0xffff93b8 xor 0xffff93dd).toInt().toChar()
                    resultKeyChars[3] = (resultKeyChars[1].code xor 0x10).toChar()
                    resultKeyChars[9] = (resultKeyChars[1].code xor 0).toChar()
                    resultKeyChars[2] = (resultKeyChars[9].code xor 0x16).toChar()
                    resultKeyChars[0] = (resultKeyChars[2].code xor 1).toChar()
                    resultKeyChars[8] = (resultKeyChars[2].code xor 0x17).toChar()
                    resultKeyChars[7] = (resultKeyChars[1].code xor 0xa).toChar()
                    resultKeyChars[6] = (resultKeyChars[3].code xor 0x36).toChar()
                    resultKeyChars[4] = (resultKeyChars[7].code xor 3).toChar()
                    resultKeyChars[5] = (resultKeyChars[4].code xor 0x18).toChar()
                    val resultKey = String(resultKeyChars).intern()
                    // Value 2 means the card was changed: reload it, add this card's grid position
                    // to the returned data and pass it on with RESULT_OK, then refresh the title
                    // and views. A missing extra reads as 0 and matches neither branch.
                    if (data.getIntExtra(resultKey, 0) == 2) {
                        if(loadCard()){
                            // Builds the grid position key; index 7 first, the rest derived in
                            // this order.
                            val positionKeyChars = CharArray(16)
                            positionKeyChars[7] = (0x4fc1 xor 0x4fa5).toChar()
                            positionKeyChars[0] = (positionKeyChars[7].code xor 0x27).toChar()
                            positionKeyChars[10] = (positionKeyChars[0].code xor 0x30).toChar()
                            positionKeyChars[15] = (positionKeyChars[7].code xor 0xa).toChar()
                            positionKeyChars[5] = (positionKeyChars[0].code xor 0x31).toChar()
                            positionKeyChars[11] = (positionKeyChars[5].code xor 0x1b).toChar()
                            positionKeyChars[1] = (positionKeyChars[5].code xor 0x13).toChar()
                            positionKeyChars[13] = (positionKeyChars[0].code xor 0x2a).toChar()
                            positionKeyChars[12] = (positionKeyChars[10].code xor 7).toChar()
                            positionKeyChars[8] = (positionKeyChars[10].code xor 0x23).toChar()
                            positionKeyChars[9] = (positionKeyChars[0].code xor 0x2c).toChar()
                            positionKeyChars[14] = (positionKeyChars[9].code xor 0).toChar()
                            positionKeyChars[3] = (positionKeyChars[0].code xor 0x27).toChar()
                            positionKeyChars[6] = (positionKeyChars[11].code xor 0).toChar()
                            positionKeyChars[4] = (positionKeyChars[5].code xor 0x35).toChar()
                            positionKeyChars[2] = (positionKeyChars[6].code xor 0x1b).toChar()
                            data.putExtra(
                                String(positionKeyChars).intern(),
                                mCardGridPos
                            )
                            // setResult only records the result; the screen stays open showing the
                            // updated card.
                            setResult(RESULT_OK, data)
                            supportActionBar?.title = card.displayName
                            setupViews()
                        }
                    }
                    // Value 1 passes the data back unchanged and closes the screen right away,
                    // without reloading the card.
                    if (data.getIntExtra(resultKey, 0) == 1) {
                        setResult(RESULT_OK, data)
                        finish()
                    }
                }
            }
            RESULT_OFFERS_ACTIVITY -> {
                // loadCard runs only after RESULT_OK because of the short-circuit. itemInfoList!!
                // and each item!! and id!! throw if the reloaded card has no list or an entry is
                // null.
                if (resultCode == RESULT_OK && loadCard()) {
                    for ( item in card.itemInfoList!!) {
                        BssRaiPayDatabase.getInstance().setItemSeen(card.id!!, item!!.id!!)
                    }
                }
            }
        }
    }

    /**
     * Shows the card details dialog with the retailer as currently loaded, which can be null.
     */
    private fun openDetailDialogFragment() {
        BssDialogUtils.showCardDetailsDialog(card, retailer, this)
    }

    /**
     * Does nothing when there is no internet connection, with no message shown. Otherwise it fills
     * an intent for the Hofer login screen (Hofer cards) or the create/edit screen (others) and
     * starts it with RESULT_EDIT_ACTIVITY.
     */
    private fun openCardEditActivity() {
        if(!WebserviceHandler.hasInternetConnection(this)) {
            return
        }

        val intent = if (card.isHoferCard) {
            Intent (this, BssHoferLoginActivity::class.java)
        } else {
            Intent(this, BssCreateEditCardActivity::class.java)
        }
        // The card goes along serialized under the edit base class's CARD key.
        intent.putExtra(BaseEditCardActivity.CARD, card as Serializable)
        // Adds a boolean extra set to true; its key is assembled from XOR constants, index 1
        // first.
        val flagKeyChars = CharArray(9)
        flagKeyChars[1] = (0x15d9 xor 0x15aa).toChar()
        flagKeyChars[0] = (flagKeyChars[1].code xor 0x1a).toChar()
        flagKeyChars[6] = (flagKeyChars[1].code xor 0x1a).toChar()
        flagKeyChars[7] = (flagKeyChars[6].code xor 7).toChar()
        flagKeyChars[2] = (flagKeyChars[1].code xor 0x36).toChar()
        flagKeyChars[3] = (flagKeyChars[0].code xor 0xd).toChar()
        flagKeyChars[8] = (flagKeyChars[7].code xor 9).toChar()
        flagKeyChars[4] = (flagKeyChars[3].code xor 0xd).toChar()
        flagKeyChars[5] = (flagKeyChars[2].code xor 0x31).toChar()
        intent.putExtra(String(flagKeyChars).intern(), true)
        val positionKeyChars = CharArray(16)
        positionKeyChars[13] = (0xffffdf58 xor 0xffffdf31).toInt().toChar()
        positionKeyChars[0] = (positionKeyChars[13].code xor 0x2a).toChar()
        positionKeyChars[7] = (positionKeyChars[0].code xor 0x27).toChar()
        positionKeyChars[15] = (positionKeyChars[7].code xor 0xa).toChar()
        positionKeyChars[12] = (positionKeyChars[7].code xor 0x10).toChar()
        positionKeyChars[4] = (positionKeyChars[7].code xor 0x23).toChar()
        positionKeyChars[9] = (positionKeyChars[13].code xor 6).toChar()
        positionKeyChars[1] = (positionKeyChars[9].code xor 0xe).toChar()
        positionKeyChars[5] = (positionKeyChars[0].code xor 0x31).toChar()
        positionKeyChars[10] = (positionKeyChars[0].code xor 0x30).toChar()
        positionKeyChars[2] = (positionKeyChars[15].code xor 0x1c).toChar()
        positionKeyChars[11] = (positionKeyChars[9].code xor 6).toChar()
        positionKeyChars[6] = (positionKeyChars[10].code xor 0x1a).toChar()
        positionKeyChars[14] = (positionKeyChars[2].code xor 0x1d).toChar()
        positionKeyChars[8] = (positionKeyChars[0].code xor 0x13).toChar()
        positionKeyChars[3] = (positionKeyChars[5].code xor 0x16).toChar()
        val positionKey = String(positionKeyChars).intern()
        // this.intent is the intent that launched this activity, unlike the local intent being
        // filled, so the grid position is refreshed from the caller and forwarded.
        mCardGridPos = this.intent.getIntExtra(
            positionKey,
            -1
        )
        val forwardKeyChars = CharArray(6)
        forwardKeyChars[4] = (0x350 xor 0x319).toChar()
        forwardKeyChars[2] = (forwardKeyChars[4].code xor 0x3b).toChar()
        forwardKeyChars[3] = (forwardKeyChars[4].code xor 0x2d).toChar()
        forwardKeyChars[0] = (forwardKeyChars[4].code xor 0x2a).toChar()
        forwardKeyChars[5] = (forwardKeyChars[0].code xor 7).toChar()
        forwardKeyChars[1] = (forwardKeyChars[0].code xor 2).toChar()
        val forwardKey = String(forwardKeyChars).intern()
        // A string extra from the launching intent is passed on; when absent, a one-char default
        // built from constants is used so the extra is always present.
        var forwardedExtra = this.intent.getStringExtra(forwardKey)
        if (forwardedExtra == null) forwardedExtra = String(charArrayOf((0x249e xor 0x24ae).toChar())).intern()
        intent.putExtra(positionKey, mCardGridPos)
        intent.putExtra(forwardKey, forwardedExtra)
        val resultKeyChars = CharArray(10)
        resultKeyChars[2] = (0x36d5 xor 0x36a6).toChar()
        resultKeyChars[7] = (resultKeyChars[2].code xor 0x1c).toChar()
        resultKeyChars[0] = (resultKeyChars[7].code xor 0x1d).toChar()
        resultKeyChars[6] = (resultKeyChars[7].code xor 0x2c).toChar()
        resultKeyChars[9] = (resultKeyChars[7].code xor 0xa).toChar()
        resultKeyChars[8] = (resultKeyChars[7].code xor 0xb).toChar()
        resultKeyChars[5] = (resultKeyChars[6].code xor 0x37).toChar()
        resultKeyChars[3] = (resultKeyChars[8].code xor 0x11).toChar()
        resultKeyChars[4] = (resultKeyChars[6].code xor 0x2f).toChar()
        resultKeyChars[1] = (resultKeyChars[0].code xor 0x17).toChar()
        // Sets the edit result int extra to 0 on the outgoing intent before it starts.
        intent.putExtra(String(resultKeyChars).intern(), 0)

        // Hofer cards whose security extension is already active first fetch their
        // auto-subscription state, because the login screen needs it. All other cards fall through
        // to the direct start at the end.
        if (card.isHoferCard) {
            if (!card.isCardWithSecExtNotActivated) {
                // The loading popup is dismissed as the first step of both callbacks, so it never
                // stays up after the request ends.
                BssAlertDialogUtils.showLoadingPopup(this)
                BssLoadingHelper.getHoferBankCardAutoSubscribe(lifecycle, card.id!!,
                    {
                        BssAlertDialogUtils.dismissLoadingPopup(this)
                        // A null response or missing flag counts as not subscribed.
                        val autoSubscribedCheckBoxState = it?.autoSubscription ?: false
                        // Builds the 38-char key for the subscription flag; index 11 first, every
                        // later entry derived from one already set.
                        val subscriptionKeyChars = CharArray(38)
                        subscriptionKeyChars[11] = (0x3a4b xor 0x3a14).toChar()
                        subscriptionKeyChars[26] = (subscriptionKeyChars[11].code xor 0xc).toChar()
                        subscriptionKeyChars[12] = (subscriptionKeyChars[11].code xor 0x1d).toChar()
                        subscriptionKeyChars[15] = (subscriptionKeyChars[26].code xor 0x18).toChar()
                        subscriptionKeyChars[24] = (subscriptionKeyChars[11].code xor 0xb).toChar()
                        subscriptionKeyChars[16] = (subscriptionKeyChars[26].code xor 0xc).toChar()
                        subscriptionKeyChars[6] = (subscriptionKeyChars[16].code xor 0x17).toChar()
                        subscriptionKeyChars[10] = (subscriptionKeyChars[11].code xor 0xd).toChar()
                        subscriptionKeyChars[17] = (subscriptionKeyChars[11].code xor 0x1c).toChar()
                        subscriptionKeyChars[36] = (subscriptionKeyChars[15].code xor 4).toChar()
                        subscriptionKeyChars[31] = (subscriptionKeyChars[36].code xor 0x1d).toChar()
                        subscriptionKeyChars[14] = (subscriptionKeyChars[17].code xor 0xd).toChar()
                        subscriptionKeyChars[27] = (subscriptionKeyChars[12].code xor 0x17).toChar()
                        subscriptionKeyChars[2] = (subscriptionKeyChars[12].code xor 0x10).toChar()
                        subscriptionKeyChars[1] = (subscriptionKeyChars[27].code xor 0x14).toChar()
                        subscriptionKeyChars[13] = (subscriptionKeyChars[36].code xor 0xe).toChar()
                        subscriptionKeyChars[35] = (subscriptionKeyChars[31].code xor 0x1b).toChar()
                        subscriptionKeyChars[5] = (subscriptionKeyChars[10].code xor 0xd).toChar()
                        subscriptionKeyChars[23] = (subscriptionKeyChars[15].code xor 0x1e).toChar()
                        subscriptionKeyChars[25] = (subscriptionKeyChars[24].code xor 0x1b).toChar()
                        subscriptionKeyChars[7] = (subscriptionKeyChars[5].code xor 0x10).toChar()
                        subscriptionKeyChars[3] = (subscriptionKeyChars[11].code xor 0x1e).toChar()
                        subscriptionKeyChars[32] = (subscriptionKeyChars[23].code xor 0x1c).toChar()
                        subscriptionKeyChars[30] = (subscriptionKeyChars[27].code xor 0x16).toChar()
                        subscriptionKeyChars[28] = (subscriptionKeyChars[25].code xor 0xd).toChar()
                        subscriptionKeyChars[34] = (subscriptionKeyChars[30].code xor 0x17).toChar()
                        subscriptionKeyChars[0] = (subscriptionKeyChars[23].code xor 5).toChar()
                        subscriptionKeyChars[19] = (subscriptionKeyChars[3].code xor 0x13).toChar()
                        subscriptionKeyChars[4] = (subscriptionKeyChars[31].code xor 0x1f).toChar()
                        subscriptionKeyChars[29] = (subscriptionKeyChars[14].code xor 0x1d).toChar()
                        subscriptionKeyChars[18] = (subscriptionKeyChars[32].code xor 8).toChar()
                        subscriptionKeyChars[9] = (subscriptionKeyChars[26].code xor 0x16).toChar()
                        subscriptionKeyChars[22] = (subscriptionKeyChars[29].code xor 0x12).toChar()
                        subscriptionKeyChars[21] = (subscriptionKeyChars[16].code xor 0).toChar()
                        subscriptionKeyChars[33] = (subscriptionKeyChars[2].code xor 2).toChar()
                        subscriptionKeyChars[20] = (subscriptionKeyChars[33].code xor 0x14).toChar()
                        subscriptionKeyChars[37] = (subscriptionKeyChars[32].code xor 7).toChar()
                        subscriptionKeyChars[8] = (subscriptionKeyChars[27].code xor 0x13).toChar()
                        intent.putExtra(String(subscriptionKeyChars).intern(),
                            autoSubscribedCheckBoxState)
                        // Starts the login screen only after the flag is known, so the checkbox
                        // there gets the fetched state.
                        startActivityForResult(intent, RESULT_EDIT_ACTIVITY)
                    }, {
                        // On failure the screen still opens: the flag is set to false and the
                        // failure value is attached under its own key.
                        BssAlertDialogUtils.dismissLoadingPopup(this)
                        // Assembles the same kind of 38-char key from a different seed; index 9 is
                        // set first and the order must stay.
                        val subscriptionKeyChars = CharArray(38)
                        subscriptionKeyChars[9] = (0xffffab56 xor 0xffffab13).toInt().toChar()
                        subscriptionKeyChars[10] = (subscriptionKeyChars[9].code xor 0x17).toChar()
                        subscriptionKeyChars[22] = (subscriptionKeyChars[10].code xor 0x13).toChar()
                        subscriptionKeyChars[5] = (subscriptionKeyChars[22].code xor 0x1e).toChar()
                        subscriptionKeyChars[14] = (subscriptionKeyChars[10].code xor 0x1c).toChar()
                        subscriptionKeyChars[3] = (subscriptionKeyChars[5].code xor 0x1e).toChar()
                        subscriptionKeyChars[21] = (subscriptionKeyChars[5].code xor 0).toChar()
                        subscriptionKeyChars[16] = (subscriptionKeyChars[9].code xor 0x1a).toChar()
                        subscriptionKeyChars[17] = (subscriptionKeyChars[10].code xor 0x11).toChar()
                        subscriptionKeyChars[18] = (subscriptionKeyChars[5].code xor 0x1e).toChar()
                        subscriptionKeyChars[12] = (subscriptionKeyChars[16].code xor 0x1d).toChar()
                        subscriptionKeyChars[1] = (subscriptionKeyChars[21].code xor 0x1e).toChar()
                        subscriptionKeyChars[31] = (subscriptionKeyChars[3].code xor 0x13).toChar()
                        subscriptionKeyChars[32] = (subscriptionKeyChars[1].code xor 8).toChar()
                        subscriptionKeyChars[6] = (subscriptionKeyChars[5].code xor 0x17).toChar()
                        subscriptionKeyChars[7] = (subscriptionKeyChars[12].code xor 0xd).toChar()
                        subscriptionKeyChars[23] = (subscriptionKeyChars[17].code xor 0x16).toChar()
                        subscriptionKeyChars[8] = (subscriptionKeyChars[16].code xor 0x19).toChar()
                        subscriptionKeyChars[34] = (subscriptionKeyChars[32].code xor 0x1d).toChar()
                        subscriptionKeyChars[25] = (subscriptionKeyChars[23].code xor 0x1a).toChar()
                        subscriptionKeyChars[36] = (subscriptionKeyChars[31].code xor 0x1d).toChar()
                        subscriptionKeyChars[2] = (subscriptionKeyChars[22].code xor 0x13).toChar()
                        subscriptionKeyChars[29] = (subscriptionKeyChars[14].code xor 0x1d).toChar()
                        subscriptionKeyChars[0] = (subscriptionKeyChars[17].code xor 0x13).toChar()
                        subscriptionKeyChars[24] = (subscriptionKeyChars[6].code xor 0x1c).toChar()
                        subscriptionKeyChars[28] = (subscriptionKeyChars[36].code xor 0xd).toChar()
                        subscriptionKeyChars[30] = (subscriptionKeyChars[12].code xor 1).toChar()
                        subscriptionKeyChars[11] = (subscriptionKeyChars[36].code xor 0x10).toChar()
                        subscriptionKeyChars[26] = (subscriptionKeyChars[10].code xor 1).toChar()
                        subscriptionKeyChars[37] = (subscriptionKeyChars[18].code xor 0xf).toChar()
                        subscriptionKeyChars[19] = (subscriptionKeyChars[18].code xor 0x13).toChar()
                        subscriptionKeyChars[33] = (subscriptionKeyChars[18].code xor 0x11).toChar()
                        subscriptionKeyChars[20] = (subscriptionKeyChars[32].code xor 0xd).toChar()
                        subscriptionKeyChars[35] = (subscriptionKeyChars[0].code xor 0x19).toChar()
                        subscriptionKeyChars[4] = (subscriptionKeyChars[20].code xor 9).toChar()
                        subscriptionKeyChars[15] = (subscriptionKeyChars[37].code xor 5).toChar()
                        subscriptionKeyChars[13] = (subscriptionKeyChars[29].code xor 0x12).toChar()
                        subscriptionKeyChars[27] = (subscriptionKeyChars[5].code xor 0xa).toChar()
                        intent.putExtra(String(subscriptionKeyChars).intern(), false)
                        // Builds the 48-char key for the failure value; index 21 first, each other
                        // entry XORed from one set earlier.
                        val errorKeyChars = CharArray(48)
                        errorKeyChars[21] = (0x6204 xor 0x625b).toChar()
                        errorKeyChars[19] = (errorKeyChars[21].code xor 0xd).toChar()
                        errorKeyChars[31] = (errorKeyChars[21].code xor 0xd).toChar()
                        errorKeyChars[9] = (errorKeyChars[21].code xor 0x1a).toChar()
                        errorKeyChars[4] = (errorKeyChars[31].code xor 0x1f).toChar()
                        errorKeyChars[22] = (errorKeyChars[19].code xor 0x13).toChar()
                        errorKeyChars[28] = (errorKeyChars[4].code xor 0xf).toChar()
                        errorKeyChars[5] = (errorKeyChars[19].code xor 0xd).toChar()
                        errorKeyChars[6] = (errorKeyChars[19].code xor 0x1a).toChar()
                        errorKeyChars[43] = (errorKeyChars[21].code xor 8).toChar()
                        errorKeyChars[18] = (errorKeyChars[5].code xor 0x1e).toChar()
                        errorKeyChars[44] = (errorKeyChars[31].code xor 0x13).toChar()
                        errorKeyChars[34] = (errorKeyChars[44].code xor 0x15).toChar()
                        errorKeyChars[37] = (errorKeyChars[22].code xor 0xf).toChar()
                        errorKeyChars[26] = (errorKeyChars[21].code xor 0xc).toChar()
                        errorKeyChars[39] = (errorKeyChars[19].code xor 6).toChar()
                        errorKeyChars[46] = (errorKeyChars[43].code xor 0x1b).toChar()
                        errorKeyChars[38] = (errorKeyChars[37].code xor 0x11).toChar()
                        errorKeyChars[1] = (errorKeyChars[26].code xor 0x12).toChar()
                        errorKeyChars[30] = (errorKeyChars[38].code xor 0x1c).toChar()
                        errorKeyChars[11] = (errorKeyChars[1].code xor 0x1e).toChar()
                        errorKeyChars[12] = (errorKeyChars[37].code xor 0xc).toChar()
                        errorKeyChars[42] = (errorKeyChars[28].code xor 0xd).toChar()
                        errorKeyChars[27] = (errorKeyChars[5].code xor 0xa).toChar()
                        errorKeyChars[13] = (errorKeyChars[46].code xor 0xd).toChar()
                        errorKeyChars[35] = (errorKeyChars[37].code xor 7).toChar()
                        errorKeyChars[25] = (errorKeyChars[34].code xor 0x1b).toChar()
                        errorKeyChars[23] = (errorKeyChars[5].code xor 0xa).toChar()
                        errorKeyChars[16] = (errorKeyChars[27].code xor 0xa).toChar()
                        errorKeyChars[32] = (errorKeyChars[37].code xor 7).toChar()
                        errorKeyChars[7] = (errorKeyChars[26].code xor 0x1c).toChar()
                        errorKeyChars[29] = (errorKeyChars[31].code xor 1).toChar()
                        errorKeyChars[24] = (errorKeyChars[21].code xor 0xb).toChar()
                        errorKeyChars[17] = (errorKeyChars[32].code xor 0xa).toChar()
                        errorKeyChars[40] = (errorKeyChars[29].code xor 0x1b).toChar()
                        errorKeyChars[14] = (errorKeyChars[40].code xor 6).toChar()
                        errorKeyChars[15] = (errorKeyChars[43].code xor 0x1c).toChar()
                        errorKeyChars[33] = (errorKeyChars[23].code xor 5).toChar()
                        errorKeyChars[36] = (errorKeyChars[35].code xor 6).toChar()
                        errorKeyChars[2] = (errorKeyChars[15].code xor 0x19).toChar()
                        errorKeyChars[45] = (errorKeyChars[19].code xor 0x10).toChar()
                        errorKeyChars[47] = (errorKeyChars[39].code xor 0x11).toChar()
                        errorKeyChars[41] = (errorKeyChars[16].code xor 0xd).toChar()
                        errorKeyChars[0] = (errorKeyChars[34].code xor 4).toChar()
                        errorKeyChars[10] = (errorKeyChars[40].code xor 0x1a).toChar()
                        errorKeyChars[20] = (errorKeyChars[18].code xor 5).toChar()
                        errorKeyChars[3] = (errorKeyChars[42].code xor 0xe).toChar()
                        errorKeyChars[8] = (errorKeyChars[2].code xor 0x14).toChar()
                        // Attaches the error callback's argument to the intent before starting the
                        // login screen.
                        intent.putExtra(String(errorKeyChars).intern(), it)
                        startActivityForResult(intent, RESULT_EDIT_ACTIVITY)
                    })
                // The asynchronous path starts the activity itself in a callback, so returning
                // here stops the direct start below from opening a second copy.
                return
            }

        }

        startActivityForResult(intent, RESULT_EDIT_ACTIVITY)
    }

    /**
     * Replaces card with the stored copy for the same id and returns true. getCard(...)!! throws
     * when the database has no card for that id, so callers never see false from here.
     */
    private fun loadCard() : Boolean {
        var retVal : Boolean = true;
        card = BssBase.getBssDatabase().getCard(card.id)!!;

        return retVal;
    }

    /**
     * Forwards resume to the contact layout and the details section before the base class resumes.
     */
    override fun onResume() {
        retailerContact.onResume()
        binding.bssActivityCardDetailsSectionDetails.onResume()

        super.onResume()
    }

    /**
     * The contact layout receives pause, destroy and low-memory events from here because it has no
     * lifecycle of its own in this code; each call runs before the base class.
     */
    override fun onPause() {
        retailerContact.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        retailerContact.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        retailerContact.onLowMemory()
        super.onLowMemory()
    }

    /**
     * For a card whose security extension is not yet activated, the PIN cell replaces the details
     * button. INVISIBLE keeps the button's space in the layout, while the PIN cell and separator
     * use GONE.
     */
    private fun setupPinCell() {
        val pinCell = findViewById<BssPinCell>(R.id.bss_activity_card_details_pin_cell)!!
        hoferAutoSubscriptionCheckBox = pinCell.hoferAutoSubscriptionCheckbox
        val securitySeparator = findViewById<View>(R.id.bss_separator_security_extension)!!
        if (card.isCardWithSecExtNotActivated) {
            buttonDialog.visibility = View.INVISIBLE
            pinCell.visibility = View.VISIBLE
            // The separator is shown only when something follows the PIN cell: retailer contact,
            // stores or items. cardType!! throws for a card without a type.
            securitySeparator.visibility = if (card.cardType!!.hasRetailerContact()
                || card.cardType!!.hasRetailerStores()
                || card.hasItems())
                View.VISIBLE
            else
                View.GONE
            // Without a security extension description the PIN cell stays visible but
            // uninitialized, so no activation callback is registered.
            if (card.cardType?.securityExtensionDescription != null) {
                pinCell.init(this, card) {
                    // For Hofer cards the auto-subscription choice is saved before the reload; a
                    // null checkbox counts as unchecked through the == true test.
                    if(card.isHoferCard){
                        BssLoadingHelper.updateHoferBankCardAutoSubscribe(lifecycle, card.id!!, hoferAutoSubscriptionCheckBox?.isChecked == true,
                            {
                                finishReloadAfterActivation(securitySeparator)
                            },
                            {
                                // On a failed update the user sees an error dialog whose button
                                // does nothing extra, and the reload still runs next, so
                                // activation is not undone by this failure.
                                BssDialogUtils.showTextDialog(
                                    this,
                                    getString(R.string.bss_common_error),
                                    getString(R.string.bss_card_creation_hofer_auto_subribe_update_error),
                                    getString(R.string.bss_common_button_ok),
                                    { _, _ ->
                                    },
                                    false
                                )
                                finishReloadAfterActivation(securitySeparator)
                            })
                    }
                    else
                    {
                        finishReloadAfterActivation(securitySeparator)
                    }


                }
            }
        } else {
            buttonDialog.visibility = View.VISIBLE
            pinCell.visibility = View.GONE
        }
    }

    /**
     * Hides the security separator, dismisses the loading popup, then reloads the card and
     * retailer and rebuilds the views so the screen reflects the activated card. loadRetailer runs
     * again because setupViews alone would reset the Hofer section without a fresh retailer.
     */
    private fun finishReloadAfterActivation(securitySeparator: View) {
        securitySeparator.visibility = View.GONE
        BssAlertDialogUtils.dismissLoadingPopup(this)
        loadCard()
        loadRetailer()
        setupViews()
        // Broadcasts the card update action, limited to this app's package, so other parts of the
        // app listening for it can refresh their card lists.
        val posBCReceiver = Intent(resources.getString(R.string.bss_update_cards))
        posBCReceiver.setPackage(packageName)
        sendBroadcast(posBCReceiver)
    }

    /**
     * Passes the current card and retailer into the details section on every setupViews run and
     * makes it visible.
     */
    private fun setupDetailsSection() {
        with (binding.bssActivityCardDetailsSectionDetails) {
            initWithCardAndRetailer(card, retailer)
            visibility = View.VISIBLE
        }
    }

    /**
     * The Hofer section is shown only for Hofer cards whose security extension is active; it runs
     * from setupViews with a possibly null retailer and again once the retailer is loaded.
     */
    private fun setupHoferSection() {
        with(binding.bssActivityCardDetailsSectionHofer) {
            if (card.isHoferCard && !card.isCardWithSecExtNotActivated) {
                // Registering this activity as the listener lets the section start its login-again
                // screen through openActivityForResult.
                listner = this@BssCardDetailsActivity
                visibility = View.VISIBLE
                setCardAndRetailer(card, retailer)
            } else {
                visibility = View.GONE
            }
        }
    }
}
