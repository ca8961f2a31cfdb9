/*
 * Drives the panel shown when the user has no cards. The panel holds a two-column grid of card
 * types to add, an add-another button, and a no-connection view with a retry button. show picks
 * the empty-state view or the no-connection view from connectivity and auth state; entering the
 * empty state runs reloadData, which authenticates first if needed and then asks the adapter to
 * load items. The adapter reports loading through onLoadingChanged, which swaps the add button for
 * its shadow view. Tapping a card type loads it, builds a new card and starts a create activity
 * through the hosting fragment, guarded by isOpenCardClicked.
 */
package com.telvoro.raipay.loyalty.gui.card.userscards.layouts

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import at.calnoren.bssbase.data.extensions.isHoferCard
import at.calnoren.bssbase.webservice.BssResultHandler

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.BssChooseRetailerActivity
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.addcardfragments.BssAddCardParentFragment
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.BssAddCardGridLayoutManager
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.BssCardtypeEmtpyStateAdapter
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters.BssCardtypeParentAdapter
import com.telvoro.raipay.loyalty.gui.card.createedit.BssCreateEditCardActivity
import com.telvoro.raipay.loyalty.gui.card.createedit.BssHoferChooseCreateTypeActivity
import com.telvoro.raipay.loyalty.gui.card.userscards.BssLoyaltySection
import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils
import com.telvoro.raipay.loyalty.utils.BssAuthenticationUtils
import com.telvoro.raipay.loyalty.utils.BssUtils
import com.telvoro.raipay.loyalty.utils.WebserviceHandler

import java.util.Timer
import java.util.TimerTask

/**
 * The given view must contain all seven ids looked up below; each lookup is asserted non-null, so
 * a missing view throws during construction.
 */
class BssEmptyStateLayout(
    view: View,
    private val activity: Activity,
    internal val fragment: BssLoyaltySection,
    lt: () -> Unit
) : BssCardtypeParentAdapter.LoadingListener {

    /**
     * Set by an item click and cleared by a timer 500 ms later; while it is true, further item
     * clicks return at once. It is public, so outside code can read or reset it.
     */
    var isOpenCardClicked = false
    private val frameLayout = view.findViewById<FrameLayout>(R.id.bss_layout_cards_empty_state)!!
    private val btnAddAnother = view.findViewById<Button>(R.id.bss_layout_empty_state_button_add_another_card)!!
    private val btnRetry = view.findViewById<Button>(R.id.bss_layout_empty_state_btn_retry)!!
    private val recyclerView = view.findViewById<RecyclerView>(R.id.bss_layout_empty_state_recycler_view)!!
    private val btnShadow = view.findViewById<TextView>(R.id.bss_layout_empty_state_button_shadow)!!
    private val layoutEmptyState = view.findViewById<ConstraintLayout>(R.id.bss_layout_empty_state_layout_empty_state)!!
    private val layoutNoConnection = view.findViewById<ConstraintLayout>(R.id.bss_layout_empty_state_layout_no_connection)!!

    private lateinit var adapter: BssCardtypeEmtpyStateAdapter

    /**
     * Placeholders are inserted and the button is shadowed before any data arrives, so the grid
     * and button look like they are loading until the adapter reports that loading has finished.
     */
    init {
        val manager = BssAddCardGridLayoutManager(activity, 2)
        adapter = BssCardtypeEmtpyStateAdapter(activity, manager)
        adapter.setOnItemClickListener(itemClickListener)
        adapter.loadingListener = this

        recyclerView.layoutManager = manager
        recyclerView.requestLayout()
        recyclerView.adapter = adapter

        adapter.insertPlaceholders()

        shadowButton()

        // Started through the fragment with request code 0, so the result is delivered to the
        // fragment.
        btnAddAnother.setOnClickListener {
            val intent = Intent(activity, BssChooseRetailerActivity::class.java)
            fragment.startActivityForResult(intent, 0)
        }

        // Retry hides the whole panel and then runs the constructor's lambda; the panel comes back
        // only when show is called again.
        btnRetry.setOnClickListener {
            hide()
            lt()
        }
    }

    /**
     * Both branches first make the frame visible; only the empty-state branch goes on to reload
     * data, through showEmptyStateLayout.
     */
    fun show() {
        frameLayout.visibility = View.VISIBLE

        // Show the empty state only when online and authenticated
        if (WebserviceHandler.hasInternetConnection(activity) && BssAuthenticationUtils.isAuthDone) {
            showEmptyStateLayout()
        } else {
            showNoConnectionLayout()
        }
    }

    fun hide() {
        frameLayout.visibility = View.GONE
    }

    /**
     * Checks connectivity first, then auth. Online and authenticated loads the adapter items,
     * leaving the no-connection view first if it is showing; online but not authenticated
     * authenticates first; offline shows the no-connection view.
     */
    private fun reloadData() {
        if (WebserviceHandler.hasInternetConnection(activity)) {
            if (BssAuthenticationUtils.isAuthDone) {
                if (layoutNoConnection.visibility == View.VISIBLE)
                    showEmptyStateLayout()
                adapter.loadItems()
            } else {
                setUpAuth()
            }
        } else {
            showNoConnectionLayout()
        }
    }

    /**
     * Requires a stored loyalty id, since the !! throws when it is null. Success shows the empty
     * state and loads items; any error falls back to the no-connection view.
     */
    private fun setUpAuth() {
        val loyaltyId = BssUtils.loyaltyId!!
        BssAuthenticationUtils.performAuthWithLoyaltyId(loyaltyId, object : BssResultHandler<Void>() {
            override fun onResult(result: Void?) {
                super.onResult(result)
                showEmptyStateLayout()
                adapter.loadItems()
            }

            override fun onError(ex: Throwable?) {
                super.onError(ex)
                showNoConnectionLayout()
            }
        })
    }

    /**
     * The no-connection view is hidden before reloadData runs, so reloadData's visibility check is
     * false here and does not call back into this method.
     */
    private fun showEmptyStateLayout() {
        fragment.showEmptyStateActionBarItems()
        layoutEmptyState.visibility = View.VISIBLE
        layoutNoConnection.visibility = View.GONE
        reloadData()
    }

    private fun showNoConnectionLayout() {
        fragment.showNoConnectionActionBarItems()
        layoutEmptyState.visibility = View.GONE
        layoutNoConnection.visibility = View.VISIBLE
    }

    /**
     * Each read of this property builds a new listener object; the init block reads it once.
     */
    private val itemClickListener: BssCardtypeParentAdapter.OnItemClickListener
        get() = object : BssCardtypeParentAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, isRequestable: Boolean) {
                if (isOpenCardClicked) return

                // Ignore further clicks for 500 ms
                isOpenCardClicked = true
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        isOpenCardClicked = false
                        timer.cancel()
                    }
                }, 500)

                createCard(position)
            }
        }

    /**
     * Offline it returns without any feedback. Otherwise it shows the loading popup and then
     * fetches the full card type for the tapped position.
     */
    private fun createCard(position: Int) {
        if (!WebserviceHandler.hasInternetConnection(activity)) return

        val fragmentActivity = this.fragment.requireActivity()
        // The loading popup is dismissed once the card type has loaded or failed.
        BssAlertDialogUtils.showLoadingPopup(fragmentActivity)
        val cardtype = adapter.getItem(position)

        BssLoadingHelper.loadCardType(
            activity, cardtype.id ?: "",
            { ct ->
                BssAlertDialogUtils.dismissLoadingPopup(fragmentActivity)
                // A null result only closes the popup. A non-null result generates a new card:
                // cards where isHoferCard is true go to the create-type chooser, and all others go
                // straight to the create/edit screen.
                if (ct != null) {
                    val card = ct.generateNewCard()
                    val intent = if(card.isHoferCard) {
                        BssAddCardParentFragment.prepareIntentForActivity(
                            card,
                            cardtype,
                            BssHoferChooseCreateTypeActivity::class.java,
                            this.fragment.requireActivity()
                        )
                    } else {
                        BssAddCardParentFragment.prepareIntentForActivity(
                            card,
                            cardtype,
                            BssCreateEditCardActivity::class.java,
                            this.fragment.requireActivity()
                        )
                    }
                    this.fragment.startActivityForResult(intent, 0)
                }
            },
            { ex ->
                WebserviceHandler.handleWebserviceError(ex, this.activity)
                BssAlertDialogUtils.dismissLoadingPopup(this.fragment.requireActivity())
            }
        )
    }

    /**
     * INVISIBLE keeps the button's space in the layout, so the shadow view can take its place
     * while loading.
     */
    private fun shadowButton() {
        btnAddAnother.visibility = View.INVISIBLE
        btnShadow.visibility = View.VISIBLE
    }

    private fun unshadowButton() {
        btnAddAnother.visibility = View.VISIBLE
        btnShadow.visibility = View.GONE
    }

    /**
     * Called by the adapter through LoadingListener: true shadows the button and false restores
     * it.
     */
    override fun onLoadingChanged(loading: Boolean) {
        if (loading) shadowButton() else unshadowButton()
    }
}
