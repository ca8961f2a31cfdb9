/*
 * Shows contact details for a retailer or retailer store and offers a directions action in the
 * toolbar. onCreate reads the data from intent extras, keyed by the companion constants, or
 * fetches the retailer by id through BssLoadingHelper. It then hands the result to an initActivity
 * overload, which fills BssRetailerContactLayout, sets the title and stores the geo location.
 * onPrepareOptionsMenu adds the directions item only once a geo location is known, and selecting
 * that item asks the layout to start navigation. The resume, pause, destroy and low-memory
 * callbacks are forwarded to the layout before super runs.
 */
package com.telvoro.raipay.loyalty.gui.card.detail.retailercontact

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import at.calnoren.bssbase.data.entities.BssGeoLocation
import at.calnoren.bssbase.data.entities.BssRetailer
import at.calnoren.bssbase.data.entities.BssRetailerStore
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.utils.BssImageUtils

/**
 * An activity which shows the cell with contact information of a retailer.
 */
internal class BssRetailerContactActivity : BssBaseActivity() {

    companion object {

        /**
         * The define IDs.
         */
        @JvmStatic
        val RETAILER_ID: String = run {
            // Each key is assembled at runtime. One char comes from XOR'ing two constants, and
            // every other char is XOR'ed from a char set earlier, so the order of the assignments
            // matters. The finished string is interned.
            val cs = CharArray(10)
            cs[3] = (0x361b xor 0x367a).toChar()
            cs[8] = (cs[3].code xor 0x28).toChar()
            cs[4] = (cs[3].code xor 8).toChar()
            cs[0] = (cs[4].code xor 0x1b).toChar()
            cs[1] = (cs[0].code xor 0x17).toChar()
            cs[7] = (cs[3].code xor 0x13).toChar()
            cs[5] = (cs[7].code xor 0x1e).toChar()
            cs[9] = (cs[8].code xor 0xd).toChar()
            cs[6] = (cs[3].code xor 4).toChar()
            cs[2] = (cs[7].code xor 6).toChar()
            String(cs).intern()
        }
        /**
         * Built with the same scheme as RETAILER_ID; this key is used to read the serialized
         * BssRetailer extra.
         */
        @JvmStatic
        val RETAILER: String = run {
            val cs = CharArray(8)
            cs[6] = (0xe1a3 xor 0xe1c6).toChar()
            cs[4] = (cs[6].code xor 0xc).toChar()
            cs[3] = (cs[6].code xor 4).toChar()
            cs[0] = (cs[3].code xor 0x13).toChar()
            cs[7] = (cs[3].code xor 0x13).toChar()
            cs[2] = (cs[3].code xor 0x15).toChar()
            cs[5] = (cs[7].code xor 0x1e).toChar()
            cs[1] = (cs[4].code xor 0xc).toChar()
            String(cs).intern()
        }
        /**
         * Built with the same scheme; this key is used to read the serialized BssRetailerStore
         * extra.
         */
        @JvmStatic
        val RETAILER_STORE: String = run {
            val cs = CharArray(13)
            cs[12] = (0x5f8a xor 0x5fef).toChar()
            cs[11] = (cs[12].code xor 0x17).toChar()
            cs[1] = (cs[11].code xor 0x17).toChar()
            cs[4] = (cs[12].code xor 0xc).toChar()
            cs[7] = (cs[12].code xor 0x17).toChar()
            cs[9] = (cs[7].code xor 6).toChar()
            cs[0] = (cs[9].code xor 6).toChar()
            cs[8] = (cs[11].code xor 0x21).toChar()
            cs[5] = (cs[8].code xor 0x3f).toChar()
            cs[2] = (cs[5].code xor 0x18).toChar()
            cs[3] = (cs[9].code xor 0x15).toChar()
            cs[10] = (cs[7].code xor 0x1d).toChar()
            cs[6] = (cs[11].code xor 0x17).toChar()
            String(cs).intern()
        }
    }

    /**
     * The id of the navigation menu item.
     */
    private val navId = 12340458

    /**
     * The menu which was set up.
     */
    private var menu: Menu? = null

    /**
     * The geo location.
     */
    private var geoLocation: BssGeoLocation? = null

    /**
     * The layout which handles the contact fields.
     */
    private lateinit var retailerContactLayout: BssRetailerContactLayout

    /**
     * The toolbar.
     */
    private var toolbar: Toolbar? = null


    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeActivity(R.layout.bss_activity_retailer_contact, getString(R.string.bss_card_retailer_detail_contact), true)

        val bundle = intent.extras
        // Stays null when the intent has no extras or no entry under RETAILER_ID.
        val retailerId = bundle?.getString(RETAILER_ID)
        val theIntent = intent
        // From TIRAMISU on, the typed getSerializableExtra overload is used. Older versions use
        // the untyped call with a safe cast, so a value of another type gives null instead of
        // throwing. An empty key skips the lookup and yields null.
        val retailer = if (RETAILER.isEmpty()) null else (if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) theIntent.getSerializableExtra(
            RETAILER,
            BssRetailer::class.java
        ) else theIntent.getSerializableExtra(RETAILER) as? BssRetailer)
        val retailerStore = if (RETAILER_STORE.isEmpty()) null else (if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) theIntent.getSerializableExtra(
            RETAILER_STORE,
            BssRetailerStore::class.java
        ) else theIntent.getSerializableExtra(RETAILER_STORE) as? BssRetailerStore)

        // The inflated layout must contain this view id; otherwise the !! throws and onCreate
        // fails.
        retailerContactLayout = findViewById(R.id.bss_activity_retailer_contact_layout)!!
        toolbar = findViewById(R.id.bss_toolbar)

        // A store wins over a retailer. The retailer is loaded by id only when no retailer extra
        // is present. For example, with store null, retailer null and an id present, the load
        // runs; with all three null, initActivity(null) does nothing and the cells stay empty.
        when {
            retailerStore != null -> initActivity(retailerStore)
            retailer == null && retailerId != null -> {
                // The activity's lifecycle is passed to the loader together with the id and the
                // success and error callbacks.
                val lifecycle = lifecycle
                BssLoadingHelper.loadRetailer(lifecycle, retailerId, { retailer ->
                    this@BssRetailerContactActivity.initActivity(retailer)
                    // Re-runs onPrepareOptionsMenu so the directions item can appear now that
                    // geoLocation may be set.
                    invalidateOptionsMenu()
                }, { retailerContactLayout.showLoadingError() })
            }
            else -> initActivity(retailer)
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The menu is kept even when no item gets added.
        this.menu = menu

        // The findItem check stops repeated prepare calls from adding the item twice. Without a
        // geo location no item is added.
        if (menu!!.findItem(navId) == null && geoLocation != null) {
            val title = run {
                // The item title is built with the same XOR scheme as the companion keys.
                val cs = CharArray(15)
                cs[1] = (0x36b xor 0x30a).toChar()
                cs[5] = (cs[1].code xor 0).toChar()
                cs[3] = (cs[5].code xor 8).toChar()
                cs[10] = (cs[3].code xor 0x49).toChar()
                cs[11] = (cs[10].code xor 0x49).toChar()
                cs[4] = (cs[1].code xor 6).toChar()
                cs[13] = (cs[5].code xor 4).toChar()
                cs[0] = (cs[1].code xor 0xf).toChar()
                cs[14] = (cs[10].code xor 0x4d).toChar()
                cs[6] = (cs[4].code xor 0x13).toChar()
                cs[7] = (cs[11].code xor 0).toChar()
                cs[8] = (cs[4].code xor 8).toChar()
                cs[2] = (cs[14].code xor 0x1b).toChar()
                cs[9] = (cs[0].code xor 0).toChar()
                cs[12] = (cs[9].code xor 0x1a).toChar()
                String(cs).intern()
            }
            // The same navId is matched in onOptionsItemSelected; SHOW_AS_ACTION_ALWAYS keeps the
            // icon in the toolbar rather than the overflow menu.
            val navItem = menu.add(Menu.NONE, navId, 2, title)
            navItem.setIcon(BssImageUtils.getTintedDrawable(this, com.telvoro.raipay.loyalty.R.drawable.bss_ic_directions, com.telvoro.raipay.loyalty.R.color.tpmw_toolbar_icon_tint_color))
            navItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * {@inheritDoc}
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity. Every item, handled or not, is still passed to super, and
        // super's result is returned.
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == navId) {
            retailerContactLayout.startNavigation()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * {@inheritDoc}
     */
    override fun onResume() {
        // Each forwarded lifecycle event reaches the layout before the base class, as in onPause,
        // onDestroy and onLowMemory below.
        retailerContactLayout.onResume()

        super.onResume()
    }

    /**
     * {@inheritDoc}
     */
    override fun onPause() {
        retailerContactLayout.onPause()

        super.onPause()
    }

    /**
     * {@inheritDoc}
     */
    override fun onDestroy() {
        retailerContactLayout.onDestroy()

        super.onDestroy()
    }

    /**
     * {@inheritDoc}
     */
    override fun onLowMemory() {
        retailerContactLayout.onLowMemory()

        super.onLowMemory()
    }

    /**
     * Initializes this activity with a retailer.
     */
    private fun initActivity(retailer: BssRetailer?) {
        // A null retailer leaves the screen untouched. geoLocation becomes null when there is no
        // contact, which keeps the directions item out of the menu.
        if (retailer != null) {
            val contact = retailer.contact
            geoLocation = if (contact == null) null else contact.geoLocation

            retailerContactLayout.initCells(retailer)
            supportActionBar?.setTitle(retailer.name)
        }
    }

    /**
     * Initializes this activity with a retailer store.
     */
    private fun initActivity(retailerStore: BssRetailerStore?) {
        // Mirrors the retailer overload. Both overloads write the same geoLocation field that
        // onPrepareOptionsMenu checks.
        if (retailerStore != null) {
            val contact = retailerStore.contact
            geoLocation = if (contact == null) null else contact.geoLocation

            retailerContactLayout.initCells(retailerStore)
            supportActionBar?.setTitle(retailerStore.name)
        }
    }
}
