/*
 * Shows the user's loyalty cards in a grid with pull-to-refresh, search with suggestions, a bottom
 * sheet of articles, and alternative layouts for the empty state, terms or GDPR consent, and merge
 * login. Data comes from a view model whose LiveData observers, set up in initViewModel, decide
 * which layout and which toolbar items are visible. User actions start child activities, and their
 * results come back through onActivityResult, which usually reloads the cards from the database.
 * Three broadcast receivers are registered in onCreate and unregistered in onDestroy.
 * initViewModel must run before initUIElements, because the bottom-sheet setup calls into the
 * lateinit viewModel.
 */
package com.telvoro.raipay.loyalty.gui.card.userscards

import android.app.Activity
import android.app.SearchManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssLoginCredentials
import at.calnoren.bssbase.data.entities.BssMobileClient
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.BssRaiPaySharedPreferences
import com.telvoro.raipay.loyalty.data.entities.BssAppInfo
import com.telvoro.raipay.loyalty.databinding.BssFragmentCardsBinding
import com.telvoro.raipay.loyalty.gui.article.BssLoyaltyArticleBottomView
import com.telvoro.raipay.loyalty.gui.base.BaseEditCardActivity
import com.telvoro.raipay.loyalty.gui.base.BssBaseFragment
import com.telvoro.raipay.loyalty.gui.card.chooseretailer.BssChooseRetailerActivity
import com.telvoro.raipay.loyalty.gui.card.detail.BssCardDetailsActivity
import com.telvoro.raipay.loyalty.gui.card.userscards.layouts.BssEmptyStateLayout
import com.telvoro.raipay.loyalty.gui.card.userscards.layouts.BssTacGdprConsentLayout
import com.telvoro.raipay.loyalty.gui.common.OnSingleClickListener
import com.telvoro.raipay.loyalty.gui.settings.BssSettingsActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvoro.raipay.loyalty.gui.widgets.BssSearchSuggestionView
import com.telvoro.raipay.loyalty.utils.BssAuthenticationUtils
import com.telvoro.raipay.loyalty.utils.BssCardConfigUtils
import com.telvoro.raipay.loyalty.utils.BssDialogUtils
import com.telvoro.raipay.loyalty.utils.BssFirstScrollListener
import com.telvoro.raipay.loyalty.utils.BssImageUtils
import com.telvoro.raipay.loyalty.utils.BssKeyboardUtil
import com.telvoro.raipay.loyalty.utils.MergeLoginUtils
import com.telvoro.raipay.loyalty.utils.WebserviceHandler
import solretia.TapTargetBuilder
import java.io.Serializable
import java.util.Date

/**
 * Implements the consent layout's accept listener, so the GDPR layout can call onAcceptClicked on
 * this fragment once the observer attaches it.
 */
class BssLoyaltySection : BssBaseFragment(), BssTacGdprConsentLayout.OnAcceptClickedListener {

    /**
     * Created and registered in setOffersSectionBroadCastReceiver during onCreate. It reacts only
     * after the view model reports its first sync.
     */
    private var mOffersSectionBroadcastReceiver: BroadcastReceiver? = null

    /**
     * Assigned in initViewModel, which runs from onCreateView. Code that can run earlier, such as
     * setMenuVisibility, must check isInitialized first.
     */
    private lateinit var viewModel: BssLoyaltySectionAndViewViewModel

    private var mRefreshLayoutCards: SwipeRefreshLayout? = null
    private var mCardsGridView: RecyclerView? = null
    /**
     * A snapshot of the full card list, taken when search mode starts. Every query is filtered
     * against this snapshot rather than the adapter's current list, so deleting characters widens
     * the result again. It is cleared in finishSearchMode.
     */
    private var mCardsToFilter: ArrayList<BssCard> = ArrayList()
    private var mAdapter: BssCardsGridAdapter? = null
    /**
     * The id of a card that was just created, set from the create result. The cards observer
     * scrolls to that card once and then clears the id.
     */
    private var mAddedCardId: String? = null

    /**
     * The adapter index of the card opened in the detail screen. onResume refreshes only that grid
     * item and then resets the field to null.
     */
    private var cardIndex: Int? = null
    private var mUpdateCardsBroadcastReceiver: UpdateCardsBroadcastReceiver? = null
    /**
     * Set to true only when the fragment is rebuilt from a saved Bundle.
     */
    private var mHadSavedInstanceState = false

    //search
    private var mSearchSuggestionView: BssSearchSuggestionView? = null
    private var mMenuItemSearch: MenuItem? = null
    private var mMenuItemAdd: MenuItem? = null
    private var mMenuItemSettings: MenuItem? = null
    private var mSearchView: SearchView? = null
    private var mMenuItemClose: MenuItem? = null
    private var mLoyaltyArticleView: BssLoyaltyArticleBottomView? = null
    /**
     * Time in milliseconds when cards were last loaded or synced. -1 means never. onCreateView
     * sets it, and syncCardsIfTimeOut compares it with the refresh timeout.
     */
    private var mLastCardSyncDate = -1L
    private var emptyStateLayout: BssEmptyStateLayout? = null
    /**
     * The window's soft input mode from before setCustomSoftInputMode switched it. onPause writes
     * it back.
     */
    private var oldSoftInputMode = 0

    /**
     * Non-null view of mutableBinding. It throws if accessed before onCreateView or after
     * onDestroyView, because the backing field is null then.
     */
    private val binding: BssFragmentCardsBinding
        get() = mutableBinding!!
    private var mutableBinding: BssFragmentCardsBinding? = null

    /**
     * While this is true, the cards and empty-state observers leave the layouts alone, so the
     * merge-login layout stays on screen. The showMergeLogin observer sets it, and the login and
     * cancel buttons clear it.
     */
    private var isMergeLoginRequested: Boolean = false

    /**
     * Behavior of the article bottom sheet. It stays null until initItemsBottomView runs, so every
     * use goes through a safe call.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var isStarting = true
    /**
     * Cached toolbar view of the settings item. It is only stored once the activity lookup finds
     * it.
     */
    private var settingsDiscoveryTargetView: View? = null
    /**
     * One-shot request flag. The showSettingsDiscovery observer sets it, and the posted block
     * clears it just before building the prompt, so each request shows at most one prompt.
     */
    private var showSettingsDiscoveryInternal: Boolean = false

    //for menu itemOptions
    private var isOptionItemClicked = false
    /**
     * Blocks opening a second detail screen while one is starting. It is released when the detail
     * result arrives or when loadCardDetail aborts.
     */
    private var mOneItemClicked = false


    /**
     * Reads the mode from the adapter, and gives false before the adapter exists.
     */
    private val isSearchModeEnabled: Boolean
        get() = mAdapter?.isSearchModeEnabled ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so the fragment takes part in options-menu callbacks, such as
        // invalidateOptionsMenu after merge login.
        setHasOptionsMenu(true)

        // Restores the bottom-sheet state that onSaveInstanceState stored. When the key is
        // missing, the fallback 6 is BottomSheetBehavior.STATE_HALF_EXPANDED, the same value
        // itemViewInitState starts with.
        if (savedInstanceState != null) {
            mHadSavedInstanceState = true
            // The key is built one character at a time. Each slot is the XOR of an already filled
            // slot and a constant, so the statements must keep this exact order.
            val keyChars = CharArray(17)
            keyChars[10] = (0xffffb584 xor 0xffffb5d0).toInt().toChar()
            keyChars[12] = (keyChars[10].code xor 7).toChar()
            keyChars[4] = (keyChars[12].code xor 0x1c).toChar()
            keyChars[0] = (keyChars[12].code xor 0x11).toChar()
            keyChars[16] = (keyChars[10].code xor 0x11).toChar()
            keyChars[11] = (keyChars[12].code xor 0xc).toChar()
            keyChars[9] = (keyChars[4].code xor 0xa).toChar()
            keyChars[8] = (keyChars[12].code xor 0x16).toChar()
            keyChars[13] = (keyChars[11].code xor 0xb).toChar()
            keyChars[15] = (keyChars[4].code xor 0x1b).toChar()
            keyChars[2] = (keyChars[16].code xor 0x11).toChar()
            keyChars[1] = (keyChars[9].code xor 0xa).toChar()
            keyChars[14] = (keyChars[8].code xor 4).toChar()
            keyChars[6] = (keyChars[2].code xor 7).toChar()
            keyChars[5] = (keyChars[2].code xor 0x19).toChar()
            keyChars[3] = (keyChars[13].code xor 0).toChar()
            keyChars[7] = (keyChars[12].code xor 0x1b).toChar()
            itemViewInitState = savedInstanceState.getInt(String(keyChars).intern(), 6)
        }
        // Both receivers are registered against the activity for the fragment's whole lifetime,
        // not per view, and onDestroy unregisters them.
        setUpdateCardsBroadCastReceiver()
        setOffersSectionBroadCastReceiver()
        // The action for the account-removal receiver is assembled the same way, with each
        // character derived from one that was set earlier.
        val actionChars = CharArray(19)
        actionChars[12] = (0xffffec67 xor 0xffffec35).toInt().toChar()
        actionChars[3] = (actionChars[12].code xor 0xd).toChar()
        actionChars[16] = (actionChars[12].code xor 4).toChar()
        actionChars[15] = (actionChars[16].code xor 0x19).toChar()
        actionChars[6] = (actionChars[16].code xor 0x15).toChar()
        actionChars[4] = (actionChars[6].code xor 2).toChar()
        actionChars[8] = (actionChars[3].code xor 0xa).toChar()
        actionChars[0] = (actionChars[15].code xor 4).toChar()
        actionChars[13] = (actionChars[8].code xor 0x10).toChar()
        actionChars[11] = (actionChars[15].code xor 0x10).toChar()
        actionChars[2] = (actionChars[8].code xor 0xc).toChar()
        actionChars[5] = (actionChars[6].code xor 0).toChar()
        actionChars[9] = (actionChars[8].code xor 0x1b).toChar()
        actionChars[18] = (actionChars[13].code xor 1).toChar()
        actionChars[1] = (actionChars[4].code xor 4).toChar()
        actionChars[14] = (actionChars[9].code xor 3).toChar()
        actionChars[17] = (actionChars[9].code xor 0xb).toChar()
        actionChars[10] = (actionChars[2].code xor 0xd).toChar()
        actionChars[7] = (actionChars[13].code xor 0xa).toChar()
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to this receiver. The
        // matching unregister call is in onDestroy.
        ContextCompat.registerReceiver(
            requireActivity(),
            accountRemovalBroadcastReceiver,
            IntentFilter(String(actionChars).intern()),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun initViewModel() {
        // The view model comes from the activity, and the let block returns it only after every
        // observer is attached. All observers are bound to viewLifecycleOwner, so each new view
        // registers them again.
        viewModel = BssLoyaltySectionAndViewViewModel.getInstance(activity!!).let {
            it.loading.observe(viewLifecycleOwner){
                // A null loading value counts as not loading, so the refresh spinner stops.
                mRefreshLayoutCards?.isRefreshing = it ?: false
            }
            it.webServiceError.observe(viewLifecycleOwner) { error ->
                error?.let { webServiceError->
                    WebserviceHandler.handleWebserviceError(webServiceError, activity)
                    // Resetting to null marks the error as handled, so a re-registered observer
                    // does not show it again. The let above skips the null emission.
                    it.webServiceError.value = null
                }
            }
            // A non-null list switches to the grid layout, unless merge login currently owns the
            // screen.
            it.cards.observe(viewLifecycleOwner) { cards ->
                cards?.let { list ->
                    if (!isMergeLoginRequested) {
                        hideAllLayouts()
                        // The adapter gets its own mutable copy, so later edits through
                        // mAdapter.mCards do not touch the LiveData's list.
                        mAdapter?.setCards(list.toMutableList())
                        mAdapter?.notifyDataSetChanged()
                        // Search is requested here, but showActionBarItems still hides it below
                        // eight cards.
                        showActionBarItems(true, true, true, false)
                        binding.bssLayoutCardsGrid.visibility = View.VISIBLE
                        mLoyaltyArticleView?.showIfEnabled(true)
                        // Consuming the value stops the list from being replayed into a recreated
                        // view. The null emission is then ignored by the let.
                        it.cards.value = null
                        // If no card with that id is found in the adapter, the fallback position 0
                        // scrolls to the top.
                        mAddedCardId?.let { addedCardId ->
                            mCardsGridView?.scrollToPosition(
                                mAdapter?.getIndexOfCard(addedCardId) ?: 0
                            )
                            mAddedCardId = null
                        }
                    }
                }
            }
            // The emitted value is ignored. Any emission shows the empty state, unless merge login
            // is showing.
            it.showEmptyState.observe(viewLifecycleOwner){
                if (!isMergeLoginRequested) {
                    hideAllLayouts()
                    emptyStateLayout?.show()
                }
            }

            // The pair's first value decides whether the consent layout is shown, and the second
            // is passed to initLayout. All layouts and menu items are hidden even when first is
            // false.
            it.showTacGdprState.observe(viewLifecycleOwner){ showLayoutForGdpr->
                hideAllLayouts()
                showActionBarItems(false, false, false, false)
                binding.bssFragmentCardsTacGdprLayout.apply {
                    if(showLayoutForGdpr.first){
                        initLayout(showLayoutForGdpr.second)
                        onAcceptClickedListener = this@BssLoyaltySection
                        visibility = View.VISIBLE
                    }
                }
            }
            // LiveData replays its last value to a new observer. Setting false first keeps a stale
            // true from an earlier view from reopening the merge-login layout.
            it.showMergeLogin.value = false
            it.showMergeLogin.observe(viewLifecycleOwner){
                // A null value would throw here, so showMergeLogin must only ever hold true or
                // false.
                if (it!!) {
                    isMergeLoginRequested = true
                    hideAllLayouts()
                    showActionBarItems(false, false, true, false)
                    binding.loginMobilePocket.visibility = View.VISIBLE
                }
            }
            // While expanded, only the close item shows. Once collapsed, the default items come
            // back only if terms are accepted. Otherwise the menu is left unchanged.
            it.itemViewExpanded.observe(viewLifecycleOwner){ expanded ->
                if (expanded!!) {
                    showActionBarItems(false, false, false, true)
                } else if (BssBase.areTacAccepted()) {
                    showActionBarItems()
                }
            }
            // Sets the one-shot flag before the call, because showSettingsDiscovery checks the
            // flag inside its posted block.
            it.showSettingsDiscovery.observe(viewLifecycleOwner) {
                showSettingsDiscoveryInternal = true
                showSettingsDiscovery()

            }
            it

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching. The fragment returns binding.root, and the container adds
        // it.
        mutableBinding = BssFragmentCardsBinding.inflate(inflater, container, false)
        // Must come before initUIElements, because initItemsBottomView calls
        // viewModel.setItemState.
        initViewModel()
        initUIElements()
        // Starts a load at once. Its results reach the observers registered just above.
        viewModel.update()
        // Starts the sync clock, so syncCardsIfTimeOut waits a full timeout period from view
        // creation.
        mLastCardSyncDate = Date().time
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Clears the deleted flag each time the screen comes back. The account-removal receiver
        // clears it as well.
        BssBase.setUserDeleted(false)
        isOptionItemClicked=false
        // The shared preference flag asks for a reload from the database, for example after cards
        // changed while this screen was paused.
        if (BssRaiPaySharedPreferences.instance.needCardSync) {
            viewModel.reloadDataFromDb()
        }
        // Refreshes just the card that was opened in the detail screen. This assumes the adapter
        // exists, which it does after onCreateView.
        cardIndex?.let { mAdapter!!.notifyItemChanged(it) }
        cardIndex = null
    }

    /**
     * Runs every time the menu becomes visible. The isInitialized check skips calls that arrive
     * before onCreateView has built the view model.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible && ::viewModel.isInitialized) {
            isStarting = false
            isOptionItemClicked = false
            viewModel.updateFromDB()
            // Runs after updateFromDB. A network sync is triggered only when the timeout has
            // passed.
            syncCardsIfTimeOut()
            setCustomSoftInputMode()
        }
    }

    override fun canShowRatePopup(): Boolean {
        return false
    }

    /**
     * The toolbar title is set from this, so the toolbar shows no title.
     */
    override fun getFragmentTitle(appContext: Context): String {
        return ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarHeightToBssDialogUtils()

        // These views belong to the merge-login layout included in the fragment layout. The
        // non-null assertions fail if that layout lacks them.
        val tvDescription: TextView = view.findViewById<TextView>(R.id.bss_mpautologin_descr)!!
        val bankImage = view.findViewById<ImageView>(R.id.bss_mpautologin_bank_icon)!!
        val mobilePocketImage = view.findViewById<ImageView>(R.id.bss_mpautologin_mobilepocket_icon)!!
        val loginButton = view.findViewById<View>(R.id.bss_login_mp_button_link)!!
        val cancelButton = view.findViewById<View>(R.id.bss_login_mp_button_cancel)!!

        bankImage.setImageDrawable(
            BssAppInfo.getApplicationIcon(
                requireContext()
            )
        )
        mobilePocketImage.setImageResource(R.drawable.bss_ic_mobile_pocket)
        // The description string resource takes the app name as its format argument.
        tvDescription.text = getString(R.string.bss_mpautologin_decr, BssAppInfo.getApplicationName(requireContext()))

        // Clears the flag before the token request, so the card observers can change the layout
        // again once merge login finishes.
        loginButton.setOnClickListener {
            isMergeLoginRequested = false
            MergeLoginUtils.requestLoginTokenFromMobilePocket(activity, this)
        }

        // Cancel turns off the shared-preference flag for the merge-login offer, tells the view
        // model, and rebuilds the options menu.
        cancelButton.setOnClickListener {
            isMergeLoginRequested = false
            BssRaiPaySharedPreferences.instance.showMpLogin = false
            viewModel.mergeLoginCancled()
            requireActivity().invalidateOptionsMenu()

        }

        initializeToolbar(view)
    }

    private fun initializeToolbar(rootView: View) {
        // The fragment fills its own Toolbar's menu from R.menu.bss_menu_card instead of using the
        // activity's action bar.
        val toolbar: Toolbar = rootView.findViewById<Toolbar>(R.id.bss_toolbar)!!
        toolbar.title = getFragmentTitle(requireContext())
        toolbar.inflateMenu(R.menu.bss_menu_card)
        val menu = toolbar.menu

        mMenuItemSearch = menu.findItem(R.id.bss_menu_card_action_search)
        mMenuItemAdd = menu.findItem(R.id.bss_menu_card_action_add)
        mMenuItemSettings = menu.findItem(R.id.bss_menu_card_action_settings)
        mMenuItemClose = menu.findItem(R.id.bss_menu_card_cancel)

        // Each icon is tinted with the on-surface color so it stays readable on the toolbar.
        mMenuItemSearch?.let { it.icon = BssImageUtils.getTintedDrawable(requireContext(),
            R.drawable.bss_ic_actionbar_search,
            R.color.tpmwColorOnSurface)
        }

        mMenuItemAdd?.let { it.icon = BssImageUtils.getTintedDrawable(requireContext(),
            R.drawable.bss_ic_add_black_24dp,
            R.color.tpmwColorOnSurface)
        }

        mMenuItemSettings?.let { it.icon = BssImageUtils.getTintedDrawable(requireContext(),
            R.drawable.bss_ic_settings,
            R.color.tpmwColorOnSurface)
        }

        mMenuItemClose?.let { it.icon = BssImageUtils.getTintedDrawable(requireContext(),
            R.drawable.bss_ic_close,
            R.color.tpmwColorOnSurface)
        }

        // When the article list is showing, the close item is visible from the start, which
        // matches the branch below.
        mMenuItemClose?.isVisible = viewModel.isItemListVisible

        // The system service name is assembled character by character, and the result is cast to
        // SearchManager.
        val serviceChars = CharArray(6)
        serviceChars[3] = (0xfffff9aa xor 0xfffff9d8).toInt().toChar()
        serviceChars[2] = (serviceChars[3].code xor 0x13).toChar()
        serviceChars[0] = (serviceChars[3].code xor 1).toChar()
        serviceChars[5] = (serviceChars[2].code xor 9).toChar()
        serviceChars[1] = (serviceChars[5].code xor 0xd).toChar()
        serviceChars[4] = (serviceChars[0].code xor 0x10).toChar()
        val searchManager = requireActivity().getSystemService(String(serviceChars).intern()) as SearchManager
        mSearchView = menu.findItem(R.id.bss_menu_card_action_search).actionView as SearchView
        // Uses the host activity's searchable configuration for the SearchView.
        mSearchView!!.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))

        // Expanding the search action view switches the adapter into search mode, and collapsing
        // it restores the full list. Returning true lets each change go ahead.
        mMenuItemSearch!!.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                startSearchMode()
                return true // Return true to expand action view
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                finishSearchMode()
                return true  // Return true to collapse action view
            }
        })

        mSearchView!!.setOnQueryTextListener(onQueryTextListener)
        // Restores the right toolbar items after the view is recreated. The earlier add and
        // settings choices are kept through showAddItem and showSettingsItem.
        if (viewModel.isItemListVisible) {
            showActionBarItems(false, false, false, true)
        } else {
            showActionBarItems(true, showAddItem, showSettingsItem, false)
        }

        // Posted so the toolbar's action views exist before the settings view is looked up.
        // Nothing is shown unless the discovery flag was set.
        Handler(Looper.getMainLooper()).post { showSettingsDiscovery() }

        // For ids other than the three handled below, the flag stays set and later toolbar taps
        // are ignored, until finishSearchMode, onResume or setMenuVisibility clears it.
        toolbar.setOnMenuItemClickListener { item ->
            if (isOptionItemClicked) {
                return@setOnMenuItemClickListener false
            }
            isOptionItemClicked = true

            val id = item.itemId
            if (id == R.id.bss_menu_card_action_add) {
                val bssListOfAllCards = Intent(activity, BssChooseRetailerActivity::class.java)
                startActivityForResult(bssListOfAllCards, RESULT_CARD_CREATE)
                isOptionItemClicked = false
                return@setOnMenuItemClickListener true
            }

            if (id == R.id.bss_menu_card_action_settings) {
                activity?.let {
                    startActivityForResult(
                        BssSettingsActivity.createIntent(it),
                        RESULT_SETTINGS
                    )
                }
                isOptionItemClicked = false
                return@setOnMenuItemClickListener true
            }

            if (id == R.id.bss_menu_card_cancel) {
                // 4 is BottomSheetBehavior.STATE_COLLAPSED. The sheet callback then reports a
                // non-expanded state, and the itemViewExpanded observer brings the default items
                // back.
                bottomSheetBehavior?.state = 4
                isOptionItemClicked = false
                return@setOnMenuItemClickListener true
            }

            false
        }

    }

    /**
     * Search stays hidden and settings is shown. The add item keeps whatever value was last
     * chosen.
     */
    override fun onAcceptClicked() {
        viewModel.termsAccepted()
        showActionBarItems(false, showAddItem, true, false)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard, then writes back the soft input mode that setCustomSoftInputMode
        // saved.
        hideKeyboard()
        restoreOldSoftInputMode()
    }

    /**
     * Unregisters the three receivers that onCreate registered, so their lifetime matches the
     * fragment instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mUpdateCardsBroadcastReceiver)
        unregisterReceiver(mOffersSectionBroadcastReceiver)
        unregisterReceiver(accountRemovalBroadcastReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it does not outlive the view. Any later access to binding throws.
        mutableBinding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Falls back to 6, the half-expanded state, when the sheet was never created, the same
        // fallback that onCreate uses.
        val state = bottomSheetBehavior?.state ?: 6
        // This key is assembled one character at a time, like the one read in onCreate.
        val keyChars = CharArray(17)
        keyChars[2] = (0xffff8fa6 xor 0xffff8ff2).toInt().toChar()
        keyChars[1] = (keyChars[2].code xor 0x1b).toChar()
        keyChars[5] = (keyChars[2].code xor 0x19).toChar()
        keyChars[9] = (keyChars[5].code xor 8).toChar()
        keyChars[12] = (keyChars[9].code xor 0x16).toChar()
        keyChars[15] = (keyChars[12].code xor 7).toChar()
        keyChars[13] = (keyChars[12].code xor 7).toChar()
        keyChars[6] = (keyChars[9].code xor 0x16).toChar()
        keyChars[16] = (keyChars[1].code xor 0xa).toChar()
        keyChars[4] = (keyChars[6].code xor 0x1c).toChar()
        keyChars[3] = (keyChars[13].code xor 0).toChar()
        keyChars[10] = (keyChars[12].code xor 7).toChar()
        keyChars[7] = (keyChars[3].code xor 0x1c).toChar()
        keyChars[0] = (keyChars[4].code xor 0xd).toChar()
        keyChars[11] = (keyChars[15].code xor 0xb).toChar()
        keyChars[14] = (keyChars[1].code xor 0xe).toChar()
        keyChars[8] = (keyChars[16].code xor 0).toChar()
        outState.putInt(String(keyChars).intern(),state )
    }

    private fun getSettingsDiscoveryTargetView(): View? {
        // Returns the cached view if there is one. Otherwise it searches the activity's hierarchy
        // and caches a result only when it is found, so a miss before layout is retried on the
        // next call.
        return settingsDiscoveryTargetView ?: activity?.run {
            findViewById<View?>( R.id.bss_menu_card_action_settings)?.also { from ->
                settingsDiscoveryTargetView = from
            }
        }
    }

    private fun showSettingsDiscovery() {
        // Called both from toolbar setup and from the observer. The flag check inside the posted
        // block means only an observer request leads to a prompt.
        getSettingsDiscoveryTargetView()?.let { targetView ->
            targetView.post {
                activity?.let {
                    if (!showSettingsDiscoveryInternal) return@post
                    showSettingsDiscoveryInternal = false
                    val titleSpan = TextAppearanceSpan(it, R.style.bss_discovery_title)
                    val title =
                        SpannableStringBuilder(it.getString(R.string.bss_settings_loyalty_title))
                    // Each span covers the whole string, from 0 to length, so the title and the
                    // description each take a single text appearance.
                    title.setSpan(titleSpan, 0, title.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    val descriptionSpan =
                        TextAppearanceSpan(it, R.style.bss_discovery_message)
                    val description =
                        SpannableStringBuilder(it.getString(R.string.bss_settings_discovery_message))
                    description.setSpan(
                        descriptionSpan,
                        0,
                        description.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                    )


                    TapTargetBuilder(it)
                        .setTarget(targetView)
                        .dismissListener { _, i ->
                            if (i == 4 || i == 6) {
                                viewModel.settingsDiscoveryDismissed()
                            }
                        }
                        .title(title)
                        .description(description)
                        .outerCircleColorInt(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.tpmwColorPrimary
                            )
                        )
                        .backgroundColorInt(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.tpmwColorBackground
                            )
                        )
                        .show()
                }
            }
        }
    }

    /**
     * Remembers the last add and settings visibility, so later calls such as toolbar setup and
     * onAcceptClicked can reuse it.
     */
    private var showAddItem = true
    private var showSettingsItem = true

    /**
     * The search item needs both the flag and at least eight cards. With 7 cards, search=true
     * still hides it. With 8 cards, it shows.
     */
    private fun showActionBarItems(search: Boolean = true, add: Boolean = true, settings: Boolean = true, close: Boolean = false) {
        val cardCount = mAdapter?.mCards?.size ?: 0

        mMenuItemSearch?.isVisible = cardCount >= 8 && search
        mMenuItemAdd?.isVisible = add
        mMenuItemSettings?.isVisible = settings
        mMenuItemClose?.isVisible = close

        showAddItem = add
        showSettingsItem = settings
    }

    /**
     * Hides every toolbar item.
     */
    fun showNoConnectionActionBarItems() {
        showActionBarItems(false, false, false, false)
    }

    /**
     * Shows search (still subject to the eight-card rule), add and settings, with close hidden.
     */
    fun showEmptyStateActionBarItems() {
        showActionBarItems(true, true, true, false)
    }

    private fun setCustomSoftInputMode() {
        // Skipped when the fragment is not attached. In that case oldSoftInputMode keeps its
        // earlier value, which starts at 0.
        if (isAdded) {
            oldSoftInputMode =
                requireActivity().window.attributes.softInputMode
            // Adjust-resize shrinks the window to make room for the keyboard, instead of panning
            // it.
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    private fun restoreOldSoftInputMode() {
        requireActivity().window.setSoftInputMode(oldSoftInputMode)
    }

    /**
     * Reload cards if cards were updated due to sync in another screen
     */
    private fun setUpdateCardsBroadCastReceiver() {
        // The receiver is an inner class, so it can reload through this fragment's view model.
        mUpdateCardsBroadcastReceiver = UpdateCardsBroadcastReceiver()

        // The action comes from a string resource, so senders must use the same resource text.
        val filter = IntentFilter(resources.getString(R.string.bss_update_cards))
        ContextCompat.registerReceiver(
            requireActivity(),
            mUpdateCardsBroadcastReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun setOffersSectionBroadCastReceiver() {
        mOffersSectionBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Before the first sync, the broadcast is ignored.
                if (viewModel.firstSyncDone) {
                    mLoyaltyArticleView?.showIfEnabled()
                }
            }
        }
        // The configuration key is built one character at a time and then mapped through the
        // configuration utility to get the actual action.
        val cs = CharArray(22)
        cs[3] = (0x77cf xor 0x77aa).toChar()
        cs[20] = (cs[3].code xor 0).toChar()
        cs[2] = (cs[20].code xor 3).toChar()
        cs[12] = (cs[2].code xor 9).toChar()
        cs[4] = (cs[2].code xor 0x14).toChar()
        cs[6] = (cs[3].code xor 0x3a).toChar()
        cs[15] = (cs[12].code xor 0xa).toChar()
        cs[10] = (cs[4].code xor 6).toChar()
        cs[8] = (cs[3].code xor 0).toChar()
        cs[21] = (cs[20].code xor 1).toChar()
        cs[18] = (cs[21].code xor 6).toChar()
        cs[16] = (cs[21].code xor 0xa).toChar()
        cs[1] = (cs[6].code xor 0x39).toChar()
        cs[14] = (cs[16].code xor 0x31).toChar()
        cs[5] = (cs[4].code xor 1).toChar()
        cs[9] = (cs[15].code xor 6).toChar()
        cs[17] = (cs[8].code xor 4).toChar()
        cs[11] = (cs[14].code xor 0x36).toChar()
        cs[7] = (cs[8].code xor 0x16).toChar()
        cs[0] = (cs[1].code xor 9).toChar()
        cs[13] = (cs[14].code xor 0x31).toChar()
        cs[19] = (cs[8].code xor 9).toChar()
        val filter = IntentFilter(BssBase.bssConfigurationUtil.getConfigurationFilter(String(cs).intern()))
        ContextCompat.registerReceiver(requireActivity(), mOffersSectionBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun setStatusBarHeightToBssDialogUtils() {
        // rootWindowInsets is null before the decor view is attached. The top system window inset
        // is stored as the status bar height for dialogs.
        if (requireActivity().window != null && requireActivity().window.decorView.rootWindowInsets != null) {
            BssDialogUtils.statusBarHeight =
                requireActivity().window.decorView.rootView.rootWindowInsets.systemWindowInsetTop
        }
    }

    private fun initUIElements() {
        // The bottom sheet comes first, because the grid's scroll listener and the toolbar's close
        // item both act on bottomSheetBehavior.
        initItemsBottomView()
        initSearchSuggestions()
        initRefreshLayout()
        initCardsGridView()
        initEmptyStateView()
    }

    private fun initItemsBottomView() {
        mLoyaltyArticleView = binding.itemsView
        mLoyaltyArticleView!!.apply {
            // The article view calls expandItemView to open the sheet completely.
            initItemsView(childFragmentManager) { expandItemView() }
            bottomSheetBehavior = BottomSheetBehavior.from(this)
            bottomSheetBehavior?.apply {
                // The half-expanded sheet takes 23 percent of the parent's height.
                halfExpandedRatio = 0.23f
                setBottomSheetCallback(bottomSheetListener)
                // Applies the initial state, or the state restored in onCreate. Setting it
                // directly does not call onSlide, so the height is set by hand below.
                state = itemViewInitState
                mLoyaltyArticleView!!.apply {
                    // Maps the state to a height fraction. 3, expanded, gives 1. 4, collapsed,
                    // gives 0. 6, half-expanded, gives 0.23, which matches halfExpandedRatio. Any
                    // other state gives 0.
                    updateViewHeight(
                        when (state) {
                            3 -> 1f
                            4 -> 0f
                            6 -> 0.23f
                            else -> 0f
                        }
                    )
                }
                // Tells the view model whether the sheet starts fully expanded, which drives the
                // toolbar items through itemViewExpanded.
                viewModel.setItemState(state == 3)
            }
        }
    }

    private fun initSearchSuggestions() {

        mSearchSuggestionView = binding.searchSuggestions

        // A suggestion carries a card id. The first card in the adapter with that id is opened,
        // and the loop stops there.
        mSearchSuggestionView!!.setListener { id ->
            for (card in mAdapter?.mCards ?: ArrayList()) {
                if (id == card.id) {
                    loadCardDetail(mAdapter!!.getIndexOfCard(card))
                    break
                }
            }
        }
    }

    private fun expandItemView() {
        // 3 is BottomSheetBehavior.STATE_EXPANDED.
        bottomSheetBehavior?.run { state = 3 }
    }

    /**
     * Starts as half-expanded, and onCreate overwrites it when there is saved state.
     */
    private var itemViewInitState = 6
    private val bottomSheetListener = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only the fully expanded state counts as expanded. Half-expanded and collapsed both
            // report false.
            viewModel.setItemState(newState == 3)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // The slide offset goes from 0 when collapsed to 1 when expanded, so the article
            // view's height follows the drag.
            mLoyaltyArticleView?.updateViewHeight(slideOffset)
        }

    }

    private fun startSearchMode() {
        // The copy keeps the full list while the adapter shows filtered results.
        mCardsToFilter = ArrayList(mAdapter?.mCards ?: ArrayList())

        mSearchSuggestionView!!.updateSuggestions()
        mSearchSuggestionView!!.visibility = View.VISIBLE
        mSearchView!!.requestFocus()

        mAdapter!!.isSearchModeEnabled = true

        // Pull-to-refresh is turned off during search, so a refresh cannot replace the filtered
        // list.
        setRefreshLayouts(false)
        // Leaves only the search item, which still needs at least eight cards.
        showActionBarItems(true, false, false, false)

        mLoyaltyArticleView?.visibility = View.GONE
    }

    private val onQueryTextListener: SearchView.OnQueryTextListener
        get() {
            return object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Filtering runs only when isAdded is true and search mode is on; the work is
                    // posted to the suggestion view's queue.
                    if (isAdded) {
                        if (isSearchModeEnabled) {
                            mSearchSuggestionView?.apply {
                                post {
                                    // The filtered list replaces the adapter's cards, and the
                                    // query is stored in the adapter as searchString.
                                    mAdapter!!.setCards(filter(mCardsToFilter, newText))
                                    mAdapter!!.searchString = newText
                                    mAdapter!!.notifyDataSetChanged()

                                    // An empty query brings the suggestions back. Typing "a" hides
                                    // them, and deleting it back to "" shows them again.
                                    val suggestionsVisible = TextUtils.isEmpty(newText)
                                    if(suggestionsVisible){
                                        mSearchSuggestionView!!.updateSuggestions()
                                    }

                                    mSearchSuggestionView!!.visibility =
                                        if (suggestionsVisible && isSearchModeEnabled) View.VISIBLE
                                        else View.GONE
                                }
                            }
                        }
                    }
                    // Returning false leaves the SearchView's default handling in place.
                    return false
                }

                /**
                 * The match is case-insensitive and uses contains. The fields are checked in
                 * order, display name, card type name, notes, barcode, then card number, and each
                 * card is added at most once. For example, "cof" matches a display name "Coffee
                 * Club".
                 */
                private fun filter(cards: List<BssCard>, query1: String): List<BssCard> {
                    val query = query1.lowercase()

                    val filteredCardList: MutableList<BssCard> = ArrayList()
                    for (bssCard in cards) {
                        // displayName and cardType must not be null, because the non-null
                        // assertions throw. notes, barcodeNumber and cardNumber may be null and
                        // are then skipped.
                        val text = bssCard.displayName!!.lowercase()
                        if (text.contains(query)) {
                            filteredCardList.add(bssCard)
                        } else if (bssCard.cardType!!.name != null && bssCard.cardType!!.name!!.lowercase().contains(query)) {
                            filteredCardList.add(bssCard)
                        } else if (bssCard.notes != null && bssCard.notes!!.lowercase().contains(query)) {
                            filteredCardList.add(bssCard)
                        } else if (bssCard.barcodeNumber != null && bssCard.barcodeNumber!!.lowercase().contains(query)) {
                            filteredCardList.add(bssCard)
                        } else if (bssCard.cardNumber != null && bssCard.cardNumber!!.lowercase().contains(query)) {
                            filteredCardList.add(bssCard)
                        }
                    }

                    return filteredCardList
                }
            }
        }

    /**
     * Clears the query and snapshot, then reloads from the database, because the adapter may still
     * hold the filtered subset.
     */
    private fun finishSearchMode() {
        isOptionItemClicked = false
        mCardsToFilter.clear()
        mAdapter!!.searchString = ""
        mSearchSuggestionView!!.visibility = View.GONE
        mAdapter!!.isSearchModeEnabled = false
        setRefreshLayouts(true)
        resetCardsFromDb()
        // Default arguments show search, add and settings, and hide close.
        showActionBarItems()
        mLoyaltyArticleView?.visibility = View.VISIBLE
    }

    private fun initRefreshLayout() {
        mRefreshLayoutCards = binding.bssFragmentCardsRefreshLayout
        // A pull gesture asks the view model to update. The loading observer stops the spinner.
        mRefreshLayoutCards!!.setOnRefreshListener {
            viewModel.update()
        }
    }

    private fun setRefreshLayouts(enable: Boolean) {
        mRefreshLayoutCards!!.isEnabled = enable
    }

    /**
     * Turns off the merge-login offer, reloads the cards, and rebuilds the options menu.
     */
    fun onMergeLoginDone() {
        BssRaiPaySharedPreferences.instance.showMpLogin = false
        viewModel.update()
        requireActivity().invalidateOptionsMenu()
    }

    private fun initCardsGridView() {
        mCardsGridView = binding.bssLayoutCardsGrid
        // The adapter starts empty. The cards observer fills it.
        mAdapter = BssCardsGridAdapter(requireActivity(), ArrayList(),

            object : BssCardsGridAdapter.CardClickListener {
                override fun onCardClicked(position: Int) {
                    // The first tap locks further taps until the detail result arrives, or until
                    // loadCardDetail aborts.
                    if(!mOneItemClicked) {
                        mOneItemClicked = true
                        loadCardDetail(position)
                    }
                }
            },
            object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    addCard()
                }
            })
        // Stable ids let the grid keep track of items across notifyDataSetChanged calls.
        mAdapter!!.setHasStableIds(true)

        val itemAnimator = mCardsGridView!!.itemAnimator
        // Turning off change animations stops notifyItemChanged from cross-fading a card when it
        // is refreshed in onResume or after a detail result.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }

        // The custom layout manager gets the application context and 2 as its second argument.
        val lm = CardsGridLayoutManager(requireActivity().applicationContext, 2)

        mCardsGridView!!.layoutManager = lm
        mCardsGridView!!.adapter = mAdapter

        val hostActivity = activity
        // Returning false lets the grid keep handling the touch, so scrolling still works after
        // the keyboard hides.
        mCardsGridView!!.setOnTouchListener { _: View?, _: MotionEvent? ->
            BssKeyboardUtil.hideKeyboard(
                hostActivity
            )
            false
        }
        mCardsGridView?.run {
            // The listener's callback collapses the article sheet (state 4).
            addOnScrollListener(BssFirstScrollListener{
                bottomSheetBehavior?.state = 4
            })
        }
    }

    private fun initEmptyStateView() {
        // The empty-state layout's retry callback asks the view model to update again.
        emptyStateLayout = BssEmptyStateLayout(binding.root, requireActivity(), this) {
            viewModel.update()
        }
    }

    private fun loadCardDetail(cardIndex: Int) {
        val card = mAdapter!!.getCardOnIndex(cardIndex)
        if (isSearchModeEnabled) {
            // In search mode, the opened card is recorded as a suggestion. The card lookup happens
            // before the bounds check below.
            mSearchSuggestionView!!.addSuggestion(card.id!!)
        }

        // An index beyond the number of cards in the database aborts and releases the tap lock.
        if (cardIndex >= viewModel.getCardsFromDB().size) {
            mOneItemClicked = false
            return
        }
        // Saved so onResume can refresh this grid item after the detail screen closes.
        this.cardIndex = cardIndex
        val i = Intent(requireActivity().applicationContext, BssCardDetailsActivity::class.java)
        // The extra keys are assembled one character at a time. They carry the card as a
        // Serializable, its id, a false flag and the index.
        val cs = CharArray(12)
        cs[4] = (0xffffecb5 xor 0xffffecfc).toInt().toChar()
        cs[11] = (cs[4].code xor 0x3d).toChar()
        cs[7] = (cs[11].code xor 0x1a).toChar()
        cs[9] = (cs[4].code xor 0x2c).toChar()
        cs[3] = (cs[7].code xor 0xa).toChar()
        cs[0] = (cs[11].code xor 0x37).toChar()
        cs[6] = (cs[3].code xor 0x2d).toChar()
        cs[8] = (cs[0].code xor 0x37).toChar()
        cs[10] = (cs[0].code xor 0x2d).toChar()
        cs[1] = (cs[3].code xor 5).toChar()
        cs[2] = (cs[3].code xor 0x16).toChar()
        cs[5] = (cs[2].code xor 0x1c).toChar()
        i.putExtra(String(cs).intern(), card as Serializable?)
        val cs1 = CharArray(6)
        cs1[0] = (0x3df4 xor 0x3d97).toChar()
        cs1[2] = (cs1[0].code xor 0x11).toChar()
        cs1[3] = (cs1[2].code xor 0x16).toChar()
        cs1[4] = (cs1[2].code xor 0x3b).toChar()
        cs1[1] = (cs1[2].code xor 0x13).toChar()
        cs1[5] = (cs1[3].code xor 0).toChar()
        i.putExtra(String(cs1).intern(), card.id)
        val cs2 = CharArray(11)
        cs2[10] = (0xffff845b xor 0xffff840f).toInt().toChar()
        cs2[6] = (cs2[10].code xor 0x1d).toChar()
        cs2[2] = (cs2[10].code xor 0x1b).toChar()
        cs2[8] = (cs2[2].code xor 8).toChar()
        cs2[7] = (cs2[2].code xor 0xb).toChar()
        cs2[5] = (cs2[7].code xor 0x13).toChar()
        cs2[3] = (cs2[2].code xor 2).toChar()
        cs2[4] = (cs2[8].code xor 0x18).toChar()
        cs2[1] = (cs2[4].code xor 0xd).toChar()
        cs2[9] = (cs2[4].code xor 0x1a).toChar()
        cs2[0] = (cs2[3].code xor 0xb).toChar()
        i.putExtra(String(cs2).intern(), false)
        val cs3 = CharArray(16)
        cs3[1] = (0x15d0 xor 0x15b1).toChar()
        cs3[4] = (cs3[1].code xor 0x26).toChar()
        cs3[7] = (cs3[1].code xor 5).toChar()
        cs3[13] = (cs3[4].code xor 0x2e).toChar()
        cs3[2] = (cs3[1].code xor 0x13).toChar()
        cs3[8] = (cs3[2].code xor 0x22).toChar()
        cs3[6] = (cs3[4].code xor 0x2e).toChar()
        cs3[3] = (cs3[7].code xor 0).toChar()
        cs3[10] = (cs3[13].code xor 0x1a).toChar()
        cs3[12] = (cs3[1].code xor 0x15).toChar()
        cs3[14] = (cs3[8].code xor 0x3f).toChar()
        cs3[11] = (cs3[10].code xor 0x1a).toChar()
        cs3[15] = (cs3[1].code xor 0xf).toChar()
        cs3[0] = (cs3[7].code xor 0x27).toChar()
        cs3[9] = (cs3[3].code xor 0xb).toChar()
        cs3[5] = (cs3[2].code xor 0).toChar()
        i.putExtra(String(cs3).intern(), cardIndex)
        // The request code 1 equals RESULT_CARD_DETAIL, which onActivityResult handles. If isAdded is
        // false nothing starts, and the tap lock is released.
        if (isAdded) {
            startActivityForResult(i, 1)
        } else {
            mOneItemClicked = false
        }
        // Search mode is turned off after the launch, so collapseSearchBarIfNeeded can collapse
        // the search item when the detail result arrives.
        mAdapter!!.isSearchModeEnabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // This result extra key is built once and used for both the login token and the settings
        // flag below.
        val keyChars = CharArray(30)
        keyChars[19] = (0xffffb2ff xor 0xffffb2be).toInt().toChar()
        keyChars[25] = (keyChars[19].code xor 4).toChar()
        keyChars[23] = (keyChars[19].code xor 0x1e).toChar()
        keyChars[17] = (keyChars[19].code xor 0x1e).toChar()
        keyChars[26] = (keyChars[23].code xor 0xc).toChar()
        keyChars[8] = (keyChars[19].code xor 0x1e).toChar()
        keyChars[12] = (keyChars[17].code xor 0x16).toChar()
        keyChars[4] = (keyChars[26].code xor 0x1c).toChar()
        keyChars[27] = (keyChars[17].code xor 0xa).toChar()
        keyChars[3] = (keyChars[4].code xor 3).toChar()
        keyChars[16] = (keyChars[19].code xor 0x18).toChar()
        keyChars[1] = (keyChars[16].code xor 9).toChar()
        keyChars[9] = (keyChars[8].code xor 0x1e).toChar()
        keyChars[18] = (keyChars[4].code xor 0x1f).toChar()
        keyChars[21] = (keyChars[8].code xor 0x1e).toChar()
        keyChars[11] = (keyChars[23].code xor 0xb).toChar()
        keyChars[7] = (keyChars[17].code xor 0x11).toChar()
        keyChars[2] = (keyChars[23].code xor 0).toChar()
        keyChars[24] = (keyChars[18].code xor 2).toChar()
        keyChars[20] = (keyChars[8].code xor 0xd).toChar()
        keyChars[0] = (keyChars[9].code xor 0x15).toChar()
        keyChars[22] = (keyChars[4].code xor 2).toChar()
        keyChars[15] = (keyChars[16].code xor 0xd).toChar()
        keyChars[10] = (keyChars[22].code xor 0xe).toChar()
        keyChars[13] = (keyChars[4].code xor 0x19).toChar()
        keyChars[29] = (keyChars[2].code xor 0xb).toChar()
        keyChars[28] = (keyChars[11].code xor 0x18).toChar()
        keyChars[6] = (keyChars[1].code xor 0x19).toChar()
        keyChars[14] = (keyChars[27].code xor 0x1c).toChar()
        keyChars[5] = (keyChars[28].code xor 0xb).toChar()
        val resultExtraKey = String(keyChars).intern()

        when {
            requestCode == RESULT_CARD_CREATE -> {
                // Without result data, nothing is reloaded. RESULT_OK also shows a success message
                // and stores the new card's id for the scroll.
                if (data != null) {
                    resetCardsFromDb()

                    // Show create card success message
                    if (resultCode == Activity.RESULT_OK) {
                        BssCardConfigUtils.showAutoHiddenTopMessageIfNecessary(requireActivity())
                        mAddedCardId = data.getStringExtra(BaseEditCardActivity.EXTRA_OUTPUT_CARDID)
                    }
                }
            }
            requestCode == RESULT_CARD_DETAIL -> {
                // Runs before the reload, so the search item collapses and the toolbar items are
                // restored.
                collapseSearchBarIfNeeded()

                mOneItemClicked = false
                if (data != null) {
                    // The position key and the action key are each assembled one character at a
                    // time. A missing extra reads as -1.
                    val indexChars = CharArray(16)
                    indexChars[7] = (0xffffa580 xor 0xffffa5e4).toInt().toChar()
                    indexChars[9] = (indexChars[7].code xor 0xb).toChar()
                    indexChars[11] = (indexChars[9].code xor 6).toChar()
                    indexChars[6] = (indexChars[11].code xor 0).toChar()
                    indexChars[12] = (indexChars[6].code xor 0x1d).toChar()
                    indexChars[4] = (indexChars[11].code xor 0x2e).toChar()
                    indexChars[0] = (indexChars[4].code xor 4).toChar()
                    indexChars[13] = (indexChars[11].code xor 0).toChar()
                    indexChars[15] = (indexChars[9].code xor 1).toChar()
                    indexChars[8] = (indexChars[13].code xor 0x39).toChar()
                    indexChars[5] = (indexChars[6].code xor 0x1b).toChar()
                    indexChars[10] = (indexChars[6].code xor 0x1a).toChar()
                    indexChars[14] = (indexChars[11].code xor 6).toChar()
                    indexChars[1] = (indexChars[10].code xor 0x12).toChar()
                    indexChars[3] = (indexChars[6].code xor 0xd).toChar()
                    indexChars[2] = (indexChars[0].code xor 0x31).toChar()
                    val returnCardPosition = data.getIntExtra(String(indexChars).intern(), -1)
                    val actionChars = CharArray(10)
                    actionChars[3] = (0xffff9630 xor 0xffff9645).toInt().toChar()
                    actionChars[0] = (actionChars[3].code xor 7).toChar()
                    actionChars[6] = (actionChars[3].code xor 0x36).toChar()
                    actionChars[1] = (actionChars[3].code xor 0x10).toChar()
                    actionChars[9] = (actionChars[3].code xor 0x10).toChar()
                    actionChars[2] = (actionChars[6].code xor 0x30).toChar()
                    actionChars[5] = (actionChars[9].code xor 0x11).toChar()
                    actionChars[7] = (actionChars[2].code xor 0x1c).toChar()
                    actionChars[4] = (actionChars[9].code xor 9).toChar()
                    actionChars[8] = (actionChars[9].code xor 1).toChar()
                    val returnAction = data.getIntExtra(String(actionChars).intern(), -1)

                    // Action 1 deletes the card at the returned position. Otherwise a valid
                    // position gets just that card replaced from the database. With 5 cards,
                    // position 4 is refreshed, while 5 or -1 is skipped.
                    if (returnAction == 1) {
                        mAdapter!!.deleteCardAt(returnCardPosition)
                        resetCardsFromDb()
                    } else if (returnCardPosition != -1 && returnCardPosition < (mAdapter?.mCards?.size ?: 0)) {
                        val card = viewModel.getCardFromDBById(
                            mAdapter?.mCards?.get(returnCardPosition)?.id ?: ""
                        )
                        mAdapter?.mCards!!.set(returnCardPosition, card)

                        mAdapter!!.notifyItemChanged(returnCardPosition)
                    }
                }
                // Reloads from the database whether or not result data came back.
                resetCardsFromDb()
            }
            requestCode == RESULT_LOGIN_MP -> {
                if (resultCode == Activity.RESULT_OK) {
                    var token: String? = null
                    if (data != null) {
                        token = data.getStringExtra(resultExtraKey)
                    }

                    // The credentials carry the mobile client's id, a type assembled one character
                    // at a time, and the token. A missing token becomes an empty string.
                    val credentials = BssLoginCredentials()
                    credentials.mobileClientId = BssMobileClient.getClient().id
                    val typeChars = CharArray(3)
                    typeChars[0] = (0x3337 xor 0x337d).toChar()
                    typeChars[2] = (typeChars[0].code xor 0x1e).toChar()
                    typeChars[1] = (typeChars[2].code xor 3).toChar()
                    credentials.type = String(typeChars).intern()
                    credentials.token = token ?: ""
                    MergeLoginUtils.startMergeLoginTask(this, credentials)
                }
            }
            requestCode == RESULT_SETTINGS -> {
                if (resultCode == Activity.RESULT_OK && data!= null) {

                    // A true flag from settings asks for merge login, and the showMergeLogin
                    // observer then switches the layout.
                    if (data.getBooleanExtra(resultExtraKey,false)){
                        viewModel.showMergeLogin.value = true
                    }
                }
            }
        }

    }

    private var accountRemovalBroadcastReceiver = object : BroadcastReceiver() {
        // Any matching broadcast reloads the cards and clears the deleted flag.
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.update()
            BssBase.setUserDeleted(false)
        }
    }

    private fun resetCardsFromDb() {
        viewModel.reloadDataFromDb()
    }

    private fun syncCardsIfTimeOut() {
        // Nothing is synced before authentication is done.
        if (!BssAuthenticationUtils.isAuthDone) {
            return
        }
        // With a timeout of 86,400,000 ms, a last sync at time T triggers a new one once the
        // current time is later than T + 86,400,000. A value of -1 never triggers.
        if (mLastCardSyncDate != -1L && mLastCardSyncDate < Date().time - CARD_SYNC_REFRESH_TIMOUT) {
            // The log message is assembled one character at a time.
            val cs = CharArray(44)
            cs[12] = (0xffffa863 xor 0xffffa830).toInt().toChar()
            cs[9] = (cs[12].code xor 0x32).toChar()
            cs[32] = (cs[12].code xor 0x38).toChar()
            cs[40] = (cs[9].code xor 0x35).toChar()
            cs[20] = (cs[40].code xor 7).toChar()
            cs[21] = (cs[20].code xor 0x2a).toChar()
            cs[36] = (cs[20].code xor 0x20).toChar()
            cs[2] = (cs[40].code xor 0x15).toChar()
            cs[10] = (cs[36].code xor 1).toChar()
            cs[8] = (cs[36].code xor 0x30).toChar()
            cs[31] = (cs[12].code xor 0x20).toChar()
            cs[3] = (cs[40].code xor 6).toChar()
            cs[23] = (cs[12].code xor 0x30).toChar()
            cs[25] = (cs[21].code xor 0xa).toChar()
            cs[5] = (cs[9].code xor 0x41).toChar()
            cs[13] = (cs[31].code xor 0xa).toChar()
            cs[11] = (cs[21].code xor 0x1d).toChar()
            cs[6] = (cs[21].code xor 0x1d).toChar()
            cs[14] = (cs[40].code xor 0x30).toChar()
            cs[43] = (cs[6].code xor 0xf).toChar()
            cs[19] = (cs[8].code xor 0x27).toChar()
            cs[4] = (cs[5].code xor 0x74).toChar()
            cs[15] = (cs[25].code xor 0x1c).toChar()
            cs[28] = (cs[11].code xor 7).toChar()
            cs[38] = (cs[40].code xor 0x3a).toChar()
            cs[27] = (cs[8].code xor 0x2d).toChar()
            cs[16] = (cs[19].code xor 0x27).toChar()
            cs[33] = (cs[3].code xor 0x3c).toChar()
            cs[34] = (cs[25].code xor 0x10).toChar()
            cs[35] = (cs[13].code xor 0x38).toChar()
            cs[30] = (cs[31].code xor 0x12).toChar()
            cs[17] = (cs[25].code xor 0x12).toChar()
            cs[0] = (cs[14].code xor 0x37).toChar()
            cs[42] = (cs[38].code xor 0x1d).toChar()
            cs[1] = (cs[4].code xor 0).toChar()
            cs[18] = (cs[3].code xor 0x20).toChar()
            cs[7] = (cs[31].code xor 0x1c).toChar()
            cs[37] = (cs[28].code xor 0x1a).toChar()
            cs[29] = (cs[40].code xor 0).toChar()
            cs[39] = (cs[14].code xor 7).toChar()
            cs[41] = (cs[16].code xor 0x22).toChar()
            cs[26] = (cs[2].code xor 0x38).toChar()
            cs[22] = (cs[0].code xor 0x3d).toChar()
            cs[24] = (cs[29].code xor 0x15).toChar()
            BssBase.bssLogger.log(String(cs).intern())
            viewModel.reloadDataWithSync()
            // Restarts the clock, so the next automatic sync waits another full period.
            mLastCardSyncDate = Date().time
        }
    }

    private fun collapseSearchBarIfNeeded() {
        mMenuItemSearch?.let { item ->
            if (item.isActionViewExpanded) {
                // Collapses only when the adapter has already left search mode, as loadCardDetail
                // does after launching the detail screen.
                if (mAdapter != null && !mAdapter!!.isSearchModeEnabled) {
                    item.collapseActionView()
                }
            }
        }

        //Re-enable pull to refresh
        mSearchView?.let {
            if (TextUtils.isEmpty(it.query)) {
                // Pull-to-refresh comes back only when the query is empty and the adapter is not
                // in edit mode.
                if (!mAdapter!!.isEditModeEnabled) {
                    setRefreshLayouts(true)
                }
            }
        }

        // Search is offered only while its action view is not expanded, and add and settings are
        // always shown.
        showActionBarItems(mMenuItemSearch?.isActionViewExpanded?.not() ?: false,
                true, true, false)

    }

    private fun addCard() {
        // Starting an activity for a result needs an attached fragment, so detached clicks are
        // ignored.
        if(isAdded) {
            startActivityForResult(Intent(activity, BssChooseRetailerActivity::class.java),
                RESULT_CARD_CREATE)
        }
    }

    /**
     * Hides every alternative layout and the article view, and resets the settings choice to
     * visible so the next showActionBarItems call decides again.
     */
    private fun hideAllLayouts() {
        emptyStateLayout?.hide()
        binding.bssFragmentCardsTacGdprLayout.visibility = View.GONE
        binding.bssLayoutCardsEmptyState.visibility = View.GONE
        binding.bssLayoutCardsGrid.visibility = View.GONE
        mLoyaltyArticleView?.remove()
        binding.loginMobilePocket.visibility = View.GONE
        showSettingsItem = true
    }

    /**
     * Receive update cards broadcast, to reload cards if the cards were updated due to sync in another screen
     */
    inner class UpdateCardsBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action must not be null. It is logged after a prefix assembled one character at
            // a time, and then the cards are reloaded from the database.
            val action = intent.action!!
            val cs = CharArray(19)
            cs[5] = (0x2260 xor 0x2216).toChar()
            cs[16] = (cs[5].code xor 5).toChar()
            cs[10] = (cs[16].code xor 1).toChar()
            cs[11] = (cs[16].code xor 0x1c).toChar()
            cs[12] = (cs[10].code xor 0x13).toChar()
            cs[0] = (cs[5].code xor 0x24).toChar()
            cs[18] = (cs[16].code xor 0x53).toChar()
            cs[17] = (cs[0].code xor 0x26).toChar()
            cs[15] = (cs[0].code xor 0x33).toChar()
            cs[13] = (cs[5].code xor 0x12).toChar()
            cs[2] = (cs[13].code xor 7).toChar()
            cs[14] = (cs[2].code xor 0).toChar()
            cs[7] = (cs[11].code xor 0xb).toChar()
            cs[4] = (cs[10].code xor 0x1b).toChar()
            cs[8] = (cs[2].code xor 0x43).toChar()
            cs[9] = (cs[12].code xor 0x23).toChar()
            cs[1] = (cs[15].code xor 4).toChar()
            cs[3] = (cs[13].code xor 1).toChar()
            cs[6] = (cs[11].code xor 0xa).toChar()
            BssBase.bssLogger.log(String(cs).intern() + action)
            resetCardsFromDb()
        }
    }

    companion object {

        private const val KEY_BOTTOMSHEET_STATE = "BOTTOMSHEET_STATE"

        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
         */
        private const val CARD_SYNC_REFRESH_TIMOUT = (24 * 60 * 60 * 1000).toLong()

        const val INTENT_CARD = "CardInIntent"

        /**
         * The request codes passed to startActivityForResult and matched in onActivityResult.
         * loadCardDetail passes 1 directly.
         */
        const val RESULT_CARD_CREATE = 0

        const val RESULT_CARD_DETAIL = 1

        const val RESULT_LOGIN_MP = 3
        const val RESULT_SETTINGS = 4

        const val PARAM_RESULT_LOGIN_MP = "TP_LOGIN_ACTIVITY_PARAM_RESULT"
        const val PARAM_RESULT_ABOUT = "ABOUT_RESULT"

        const val KEY_ACCOUNT_REMOVED = "KEY_ACCOUNT_REMOVED"

        fun newInstance() = BssLoyaltySection()
    }
}
