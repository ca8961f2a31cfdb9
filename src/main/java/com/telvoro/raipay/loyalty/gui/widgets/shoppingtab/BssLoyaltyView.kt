/*
 * Shows the user's loyalty cards as a horizontally scrolling, snapping card row, or an empty-state
 * panel when no visible cards remain. Each constructor builds the layout manager, adapter and
 * binding, sets up the views, attaches to the shared view model and then registers a broadcast
 * receiver. View model LiveData drive updateCardsList and updateEmptyState, which keep exactly one
 * of the card list and the empty state visible. Card taps branch on view type into the retailer
 * selection, the loyalty callback or a details dialog. The receiver is unregistered on detach and
 * registered again on attach, tracked by receiverRegistered so it is never registered twice.
 */
package com.telvoro.raipay.loyalty.gui.widgets.shoppingtab

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssLog
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.databinding.BssLayoutViewLoyaltyBinding
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.BssChooseRetailerActivity
import com.telvoro.raipay.loyalty.gui.card.userscards.BssLoyaltySectionAndViewViewModel
import com.telvoro.raipay.loyalty.gui.card.userscards.layouts.BssTacGdprConsentLayout
import com.telvoro.raipay.loyalty.utils.BssCardConfigUtils
import com.telvoro.raipay.loyalty.utils.BssDialogUtils
import com.telvoro.raipay.loyalty.utils.WebserviceHandler
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSnapHelper

/**
 * Shows loyalty section for shopping tab in RaiPay + BssBase implementation.
 * Use {@linkplain #getInstance(Context)} to create instance of this view.
 * <p>
 * <h1>Feature set:</h1><br/>
 * <ul>
 * <li>shows loyalty cards from the users cardsholder;</li>
 * <li>allows to show loyalty card details on tap on the card preview;</li>
 * <li>allows to scroll through list of cards in {@link RecyclerView} component;</li>
 * <li>in case there are no cards shows an empty state, on tap opens the loyalty section via the callback or, without a callback, the retailer selection;</li>
 * </ul>
 *
 */
class BssLoyaltyView : FrameLayout {

  /**
   * Horizontal manager that also reports each measured width and height to viewAdapter before
   * measuring.
   */
  private val viewManager: LinearLayoutManager
  /**
   * Owns the mutable card list; updateCardsList replaces its contents and openDetailDialogFragment
   * indexes into it by position.
   */
  private val viewAdapter: BssCardsAdapter
  /**
   * Binding of the root layout holding both bssCardsView and the bssEmptyState panel.
   */
  private val contentView: BssLayoutViewLoyaltyBinding

  /**
   * Assigned only in initViewModel, so anything reading it earlier in the constructor would throw.
   */
  private lateinit var viewModel: BssLoyaltySectionAndViewViewModel
  /**
   * Optional; when null, a tap on this view opens the retailer selection and a view type 2 tap
   * without accepted terms does nothing.
   */
  private var listener: BssRaiPayOpenLoyaltyTabCallback? = null

  /**
   * Programmatic constructor used by getInstance; the context must be a FragmentActivity for
   * initViewModel to succeed.
   */
  constructor(context: Context) : super(context) {
    viewManager = MyLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false, this)
    // The second listener is the adapter's hide action: it marks auto-hide cards hidden, then
    // reloads from the database so updateCardsList filters them out.
    viewAdapter = BssCardsAdapter(
        context,
        object : BssCardsAdapter.OnClickListener {
          override fun onClick(
              viewType: Int,
              position: Int
          ) {
            // viewType 2 opens the retailer selection once terms and consent are accepted,
            // otherwise the loyalty section through the callback. Any other type treats position
            // as an index into viewAdapter.getCards().
            if (viewType == 2
                && BssTacGdprConsentLayout.areTacGpdrAccepted()
            ) {
              openChooseRetailerActivity()
            } else if (viewType == 2
                && !BssTacGdprConsentLayout.areTacGpdrAccepted()
            ) {
              listener?.showLoyaltySection()
            } else {
              openDetailDialogFragment(position)
            }
          }
        },
        View.OnClickListener {
          hideAllAutoHideCards()
          updateCardsList(viewModel.getCardsFromDB())
        }
                       )
    // Inflated without a parent; addView later attaches its root to this frame.
    contentView = BssLayoutViewLoyaltyBinding.inflate(
        LayoutInflater.from(getContext())
                                                     )
    // On the account removal broadcast it closes any open dialog, refreshes the view model and
    // clears the deleted-user flag, in that order.
    accountRemovalBroadcastReceiver = object : BroadcastReceiver() {
      override fun onReceive(
          context: Context,
          intent: Intent
      ) {
        BssDialogUtils.closeDialog()
        viewModel.update()
        BssBase.setUserDeleted(false)
      }
    }
    // The init steps need contentView, viewManager and viewAdapter, so they must follow the
    // assignments above.
    initEmptyState()
    initCardsView()
    initSnapHelper()
    // The root is added before initViewModel, so observers that fire at once update an already
    // attached hierarchy.
    addView(contentView.getRoot())
    initViewModel()
    // Triggers the first load; results arrive through the observers set up in initViewModel.
    viewModel.update()
    // Assembles the broadcast action name character by character; each slot is derived from an
    // earlier one by XOR.
    val actionChars = CharArray(19)
    actionChars[2] = (0xfffff769.toInt() xor 0xfffff730.toInt()).toChar()
    actionChars[6] = (actionChars[2].code xor 0x1a).toChar()
    actionChars[11] = (actionChars[2].code xor 6).toChar()
    actionChars[7] = (actionChars[6].code xor 0xc).toChar()
    actionChars[4] = (actionChars[7].code xor 0xe).toChar()
    actionChars[0] = (actionChars[2].code xor 0x12).toChar()
    actionChars[15] = (actionChars[2].code xor 0x16).toChar()
    actionChars[16] = (actionChars[15].code xor 0x19).toChar()
    actionChars[13] = (actionChars[16].code xor 0x13).toChar()
    actionChars[12] = (actionChars[2].code xor 0xb).toChar()
    actionChars[17] = (actionChars[4].code xor 4).toChar()
    actionChars[5] = (actionChars[15].code xor 0xc).toChar()
    actionChars[8] = (actionChars[12].code xor 7).toChar()
    actionChars[9] = (actionChars[5].code xor 0xd).toChar()
    actionChars[10] = (actionChars[13].code xor 0x11).toChar()
    actionChars[14] = (actionChars[13].code xor 8).toChar()
    actionChars[18] = (actionChars[6].code xor 7).toChar()
    actionChars[3] = (actionChars[2].code xor 6).toChar()
    actionChars[1] = (actionChars[3].code xor 0x1a).toChar()
    // The filter matches only that single action, so only broadcasts carrying it reach the
    // receiver.
    accountRemovalFilter = IntentFilter(
        String(actionChars).intern()
    )
    // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
    ContextCompat.registerReceiver(
        context, accountRemovalBroadcastReceiver,
        accountRemovalFilter,
        ContextCompat.RECEIVER_NOT_EXPORTED
     )
    // Marks the receiver as registered so onAttachedToWindow does not register it a second time.
    receiverRegistered = true
  }

  /**
   * Inflation constructor used from XML; it repeats the programmatic constructor's setup step by
   * step.
   */
  constructor(
      context: Context,
      attributeSet: AttributeSet
  ) : super(context, attributeSet) {
    viewManager = MyLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false, this)
    viewAdapter = BssCardsAdapter(
        context,
        object : BssCardsAdapter.OnClickListener {
          override fun onClick(
              viewType: Int,
              position: Int
          ) {
            if (viewType == 2
                && BssTacGdprConsentLayout.areTacGpdrAccepted()
            ) {
              openChooseRetailerActivity()
            } else if (viewType == 2
                && !BssTacGdprConsentLayout.areTacGpdrAccepted()
            ) {
              listener?.showLoyaltySection()
            } else {
              openDetailDialogFragment(
                  position
                                     )
            }
          }
        },
        View.OnClickListener {
          hideAllAutoHideCards()
          updateCardsList(viewModel.getCardsFromDB())
        }
                       )
    contentView = BssLayoutViewLoyaltyBinding.inflate(
        LayoutInflater.from(getContext())
                                                     )
    accountRemovalBroadcastReceiver = object : BroadcastReceiver() {
      override fun onReceive(
          context: Context,
          intent: Intent
      ) {
        BssDialogUtils.closeDialog()
        viewModel.update()
        BssBase.setUserDeleted(false)
      }
    }

    initEmptyState()
    initCardsView()
    initSnapHelper()
    addView(contentView.getRoot())
    initViewModel()
    viewModel.update()
    // Builds this constructor's action name with its own XOR chain for the filter below.
    val actionChars = CharArray(19)
    actionChars[14] = (0x2dce xor 0x2d83).toChar()
    actionChars[4] = (actionChars[14].code xor 0xc).toChar()
    actionChars[1] = (actionChars[4].code xor 4).toChar()
    actionChars[9] = (actionChars[4].code xor 0xf).toChar()
    actionChars[3] = (actionChars[4].code xor 0x1e).toChar()
    actionChars[17] = (actionChars[3].code xor 0x1a).toChar()
    actionChars[2] = (actionChars[1].code xor 0x1c).toChar()
    actionChars[7] = (actionChars[17].code xor 0xa).toChar()
    actionChars[12] = (actionChars[14].code xor 0x1f).toChar()
    actionChars[16] = (actionChars[12].code xor 4).toChar()
    actionChars[11] = (actionChars[1].code xor 0x1a).toChar()
    actionChars[0] = (actionChars[12].code xor 0x19).toChar()
    actionChars[18] = (actionChars[9].code xor 0xa).toChar()
    actionChars[15] = (actionChars[3].code xor 0x10).toChar()
    actionChars[5] = (actionChars[2].code xor 0x1a).toChar()
    actionChars[6] = (actionChars[1].code xor 6).toChar()
    actionChars[13] = (actionChars[5].code xor 6).toChar()
    actionChars[10] = (actionChars[4].code xor 0x15).toChar()
    actionChars[8] = (actionChars[12].code xor 7).toChar()
    accountRemovalFilter = IntentFilter(
        String(actionChars).intern()
    )
    ContextCompat.registerReceiver(
        context, accountRemovalBroadcastReceiver,
        accountRemovalFilter,
        ContextCompat.RECEIVER_NOT_EXPORTED
     )
    receiverRegistered = true


  }

  /**
   * Hides every card in the adapter list that is configured to auto-hide.
   */
  private fun hideAllAutoHideCards() {
    BssCardConfigUtils.hideAllAutoHideCards(viewAdapter.getCards())
  }

  /**
   * Unregisters only when the flag is set, since unregistering a receiver that is not registered
   * throws.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    if (receiverRegistered) {
      getContext().unregisterReceiver(
          accountRemovalBroadcastReceiver
                                     )
      receiverRegistered = false
    }
  }

  /**
   * Runs for visibility changes of this view or any ancestor, given as changedView.
   */
  override fun onVisibilityChanged(
      changedView: View,
      visibility: Int
  ) {
    if (visibility == View.VISIBLE) {
      // Re-reads cards from the database, because the cards observer skips updates while the view
      // is not visible.
      handleEmptyStateCardsVisibility()
      // The context must be an Activity here, or the cast throws.
      BssCardConfigUtils.showAutoHiddenTopMessageIfNecessary(getContext() as Activity)
    }
  }


  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // rootWindowInsets is read after super.onAttachedToWindow, when the view is attached and the
    // insets can be read.
    BssDialogUtils.statusBarHeight = rootWindowInsets.systemWindowInsetTop
    // Restores the registration removed in onDetachedFromWindow when the view is attached again.
    if (!receiverRegistered) {
      ContextCompat.registerReceiver(
          getContext(), accountRemovalBroadcastReceiver,
          accountRemovalFilter,
          ContextCompat.RECEIVER_NOT_EXPORTED
       )
      receiverRegistered = true
    }
  }

  /**
   * Set in each constructor before the first registration.
   */
  private lateinit var accountRemovalBroadcastReceiver: BroadcastReceiver
  private lateinit var accountRemovalFilter: IntentFilter
  /**
   * True while the receiver is registered; it guards both register and unregister.
   */
  private var receiverRegistered = false

  /**
   * Wires every LiveData of the shared view model to this view.
   */
  private fun initViewModel() {
    // The context must be a FragmentActivity because it is also the lifecycle owner of every observer below;
    // otherwise this cast throws.
    viewModel = BssLoyaltySectionAndViewViewModel.getInstance(getContext() as FragmentActivity)

    viewModel.cards
        .observe(
            getContext() as FragmentActivity,
            fun(cardsList: List<BssCard>?) {
              // Null lists are ignored, and updates while hidden are dropped; onVisibilityChanged
              // loads the cards again later.
              if (cardsList != null && getVisibility() == View.VISIBLE) {
                updateCardsList(cardsList)
              }
            })

    // Each error is handled once and then reset to null; the reset triggers the observer again,
    // which the null check skips.
    viewModel.webServiceError
        .observe(
            getContext() as FragmentActivity,
            fun(error: Throwable?) {
              if (error != null) {
                WebserviceHandler.handleWebserviceError(
                    error,
                    getContext() as Activity
                                                       )
                viewModel.webServiceError
                    .setValue(null)
              }
            })

    // Lets the view model switch between the empty state and the card list directly.
    viewModel.showEmptyState
        .observe(
            getContext() as FragmentActivity,
            fun(show: Boolean) {
              updateEmptyState(show)
            })

    // A false value does nothing; the real list replaces the placeholders when the cards LiveData
    // emits.
    viewModel.loading
        .observe(
            getContext() as FragmentActivity,
            fun(loading: Boolean) {
              if (loading) {
                // Placeholder card whose only set field is an id built from the characters below.
                val loadingCard = BssCard()
                val idChars = CharArray(4)
                idChars[0] = (0x2f36 xor 0x2f1b).toChar()
                idChars[3] = (idChars[0].code xor 0x15).toChar()
                idChars[1] = (idChars[3].code xor 0xd).toChar()
                idChars[2] = (idChars[3].code xor 0xb).toChar()
                loadingCard.id = String(idChars).intern()
                // The same placeholder appears twice, giving two loading slots in the row.
                val loadingList = arrayOf(
                    loadingCard,
                    loadingCard
                                         ).toList()
                updateCardsList(loadingList)
              }
            })

    // Both this observer and the next ignore their value and only re-check the database.
    viewModel.showMergeLogin
        .observe(
            getContext() as FragmentActivity,
            fun(showMergeLogin: Boolean) {
              handleEmptyStateCardsVisibility()
            })

    viewModel.showTacGdprState
        .observe(
            getContext() as FragmentActivity,
            fun(showTacGpdrState: Pair<Boolean, Boolean>) {
              handleEmptyStateCardsVisibility()
            })
  }

  /**
   * Shows the empty state for a null or empty database list, otherwise hands the list to
   * updateCardsList.
   */
  private fun handleEmptyStateCardsVisibility() {
    val cards = viewModel.getCardsFromDB()
    if (cards == null || cards.isEmpty()) {
      updateEmptyState(true)
    } else {
      updateCardsList(cards)
    }
  }

  /**
   * Sets up the empty-state panel: clipping, click action and a size fitted to the card row.
   */
  private fun initEmptyState() {
    val container = contentView.bssEmptyState
    container.bssCardFlexibleSizeHeightContainer.setClipToOutline(true)
    // The listener is set on this whole frame, not only on the empty-state panel.
    setOnClickListener {
      // showLoyaltySection returns Unit, so the Elvis branch runs only when listener is null.
      listener?.showLoyaltySection() ?: openChooseRetailerActivity()
    }
    setEmptyStateDimensForRatio()
    // Sizes again after the first layout pass, when widths are known, then removes itself so this
    // runs only once.
    contentView.getRoot()
        .addOnLayoutChangeListener(object :
                             OnLayoutChangeListener {
                                     override fun onLayoutChange(
                                         v: View?,
                                         left: Int,
                                         top: Int,
                                         right: Int,
                                         bottom: Int,
                                         oldLeft: Int,
                                         oldTop: Int,
                                         oldRight: Int,
                                         oldBottom: Int
                                     ) {
                                       setEmptyStateDimensForRatio()
                                       v?.removeOnLayoutChangeListener(
                                           this
                                                                      )
                                     }
                                   })
  }

  /**
   * Attaches manager and adapter, then shows two placeholder cards until real data arrives.
   */
  private fun initCardsView() {
    val recyclerView = contentView.bssCardsView
    recyclerView.setLayoutManager(viewManager)
    recyclerView.setAdapter(viewAdapter)
    val loadingCard = BssCard()
    val idChars = CharArray(4)
    idChars[1] = (0x1a0e xor 0x1a3b).toChar()
    idChars[3] = (idChars[1].code xor 0xd).toChar()
    idChars[0] = (idChars[1].code xor 0x18).toChar()
    idChars[2] = (idChars[0].code xor 0x1e).toChar()
    loadingCard.id = String(idChars).intern()
    // Two entries referring to one placeholder object fill the row while loading.
    val loadingList = arrayOf(
        loadingCard,
        loadingCard
                         ).toList()
    updateCardsList(loadingList)
    // The list stays visible even before any data has loaded.
    updateEmptyState(false)
  }

  /**
   * LinearSnapHelper centers the nearest card when a scroll or fling ends.
   */
  private fun initSnapHelper() {
    val snapHelper = LinearSnapHelper()
    snapHelper.attachToRecyclerView(contentView.bssCardsView)
  }

  /**
   * Replaces the adapter contents with the given cards minus hidden ids, then picks list or empty
   * state. Example: three cards with one hidden id show two; with all three hidden the empty state
   * appears.
   */
  private fun updateCardsList(cardsList: List<BssCard>) {
    // Loaded once per call so the filter below uses a single set of hidden ids.
    val hiddenCards = BssCardConfigUtils.getHiddenCards()

    with(viewAdapter.getCards()) {
      clear()
      addAll(cardsList.filterNot { card -> hiddenCards.contains(card.id) })
    }
    // The whole list changed, so the full data set is invalidated instead of single items.
    viewAdapter.notifyDataSetChanged()
    updateEmptyState(viewAdapter.getCards().isEmpty())
  }

  /**
   * Keeps exactly one of the card list and the empty-state panel visible.
   */
  private fun updateEmptyState(show: Boolean) {
    if (show) {
      contentView.bssEmptyState.getRoot()
          .visibility =
          View.VISIBLE
      contentView.bssCardsView
          .visibility =
          View.GONE
      // When any cards are hidden the hint uses the hidden-cards text, otherwise the standard
      // set-up text.
      contentView.bssEmptyState.bssCardAddTextAdditional.text = if (BssCardConfigUtils.getHiddenCards().isNotEmpty()) getContext().getText(
          R.string.bss_set_up_loyalty_part_hidden_cards
                                                                                         ) else getContext().getText(
          R.string.bss_set_up_loyalty_part_2
                                                                                                                                                                                                                        )
    } else {
      contentView.bssCardsView
          .visibility =
          View.VISIBLE
      contentView.bssEmptyState.getRoot()
          .visibility =
          View.GONE
    }
  }

  /**
   * Posted so the widths are read after layout. Example: a 1000 px row gives w = 900 and h = 900 /
   * 1.5454545 = 582.
   */
  private fun setEmptyStateDimensForRatio() {
    contentView.bssEmptyState.getRoot()
        .post {
               // Falls back to the panel's own width while the card row has not been laid out, for
               // example while it is GONE.
               var w = contentView.bssCardsView.width
               if (w == 0) {
                 w = contentView.bssEmptyState.getRoot()
                     .width
               }
               // Setting the size 90%
               w = (w * 0.9)
                 .toInt()
               // width to height ratio 1.5454
               val h = (w / 1.5454545f).toInt()
               // Skips the update when either side is zero, keeping the current layout params.
               if (w != 0 && h != 0) {
                 contentView.bssEmptyState.getRoot()
                     .layoutParams =
                       LinearLayout.LayoutParams(
                           w,
                           h
                       )
               }
             }
  }

  /**
   * Replaces any earlier callback; there is no way to clear it.
   */
  fun setOpenLoyaltyTabCallback(listener: BssRaiPayOpenLoyaltyTabCallback) {
    this.listener = listener
  }

  /**
   * Implemented by the host to open the full loyalty section.
   */
  interface BssRaiPayOpenLoyaltyTabCallback {
    fun showLoyaltySection()
  }

  /**
   * Shows the details dialog for the card at position and then logs the card id.
   */
  private fun openDetailDialogFragment(position: Int) {
    // Requires an AppCompatActivity context, or the cast throws.
    val activity = getContext() as AppCompatActivity
    // position must be a valid index into the adapter list, or this throws.
    val card = viewAdapter.getCards()[position]
    BssDialogUtils.showCardDetailsDialog(card, activity)
    // Assembles the log event name character by character before sending it with the card id.
    val logChars = CharArray(18)
    logChars[4] = (0xffffdda9.toInt() xor 0xffffddf6.toInt()).toChar()
    logChars[17] = (logChars[4].code xor 0x11).toChar()
    logChars[3] = (logChars[17].code xor 0xa).toChar()
    logChars[6] = (logChars[4].code xor 0x1a).toChar()
    logChars[0] = (logChars[4].code xor 0x1c).toChar()
    logChars[15] = (logChars[3].code xor 0xb).toChar()
    logChars[11] = (logChars[0].code xor 0x10).toChar()
    logChars[10] = (logChars[6].code xor 9).toChar()
    logChars[1] = (logChars[6].code xor 4).toChar()
    logChars[9] = (logChars[4].code xor 0x16).toChar()
    logChars[8] = (logChars[4].code xor 0x1e).toChar()
    logChars[12] = (logChars[0].code xor 0x1c).toChar()
    logChars[16] = (logChars[15].code xor 0x18).toChar()
    logChars[5] = (logChars[3].code xor 0).toChar()
    logChars[7] = (logChars[0].code xor 0x17).toChar()
    logChars[13] = (logChars[0].code xor 0x10).toChar()
    logChars[2] = (logChars[9].code xor 0x1b).toChar()
    logChars[14] = (logChars[8].code xor 9).toChar()
    BssLog.sendLog(String(logChars).intern(), card.id)
  }

  /**
   * Starts from the view's own context, which initViewModel already requires to be an activity.
   */
  private fun openChooseRetailerActivity() {
    val intent = android.content.Intent(getContext(), BssChooseRetailerActivity::class.java)
    getContext().startActivity(intent)
  }

  /**
   * Inner class, so it can also reach viewAdapter directly; loyaltyView is the view passed in at
   * construction.
   */
  inner class MyLinearLayoutManager(
      context: Context,
      orientation: Int,
      reversLayout: Boolean,
      private val loyaltyView: BssLoyaltyView

  ) : LinearLayoutManager(context, orientation, reversLayout) {
    /**
     * Only the size part of each measure spec is passed on; the mode is dropped.
     */
    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
      val w = View.MeasureSpec.getSize(
          widthSpec
                                 )
      val h = View.MeasureSpec.getSize(
          heightSpec
                                 )
      // Set before super.onMeasure so the adapter can size its items from the space available.
      loyaltyView.viewAdapter.parentWidth =
          w
      loyaltyView.viewAdapter.parentHeight =
          h
      super.onMeasure(
          recycler,
          state,
          widthSpec,
          heightSpec
                     )
    }

    /**
     * Disables horizontal scrolling when the list is empty or its first card has the id built
     * below.
     */
    override fun canScrollHorizontally(): Boolean {
      if (viewAdapter.getCards().isEmpty()) {
        return false
      }
      // Builds the id compared against the first card in the list.
      val idChars = CharArray(4)
      idChars[3] = (0xffffd647.toInt() xor 0xffffd67f.toInt()).toChar()
      idChars[0] = (idChars[3].code xor 0x15).toChar()
      idChars[2] = (idChars[0].code xor 0x1e).toChar()
      idChars[1] = (idChars[3].code xor 0xd).toChar()
      return viewAdapter.getCards()[0].id != String(idChars).intern()
    }
  }

  companion object {
    @JvmStatic
    fun getInstance(context: Context): BssLoyaltyView =
        BssLoyaltyView(
            context
                      )
  }
}
