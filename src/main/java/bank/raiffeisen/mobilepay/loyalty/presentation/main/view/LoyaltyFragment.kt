/*
 * Shows the user's loyalty cards in a two-column grid, or a message panel when the list is empty,
 * loading failed or device pairing is required. Data flows one way: the view model publishes
 * consumable values, the observers attached in onViewCreated apply them to the views, and showData
 * switches between the list and the message panel. showData also refreshes the toolbar menu
 * through the showToolbarOptions flag. The fragment registers as a repository listener while its
 * view exists, reloading cards on every change, and it reports taps, navigation and card counts to
 * the analytics service.
 */
package bank.raiffeisen.mobilepay.loyalty.presentation.main.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltyCardChanged
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltyRepository
import bank.raiffeisen.mobilepay.loyalty.domain.model.LoyaltyCard
import bank.telvoro.mobilepay.loyalty.presentation.detail.view.LoyaltyDetailActivity
import bank.telvoro.mobilepay.loyalty.presentation.main.model.LoyaltyViewModel
import bank.telvoro.mobilepay.loyalty.presentation.main.view.adapter.LoyaltyCardDividerDecoration
import bank.raiffeisen.mobilepay.loyalty.presentation.main.view.adapter.LoyaltyCardRvAdapter
import bank.telvoro.mobilepay.loyalty.presentation.newcard.view.LoyaltyNewCardActivity
import bank.raiffeisen.mobilepay.loyalty.presentation.rearrange.LoyaltyRearrangeActivity
import bank.telvoro.mobilepay.service.ConnectionProvider
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.service.pairing.PairingActivationService
import com.google.android.material.snackbar.Snackbar
import solretia.AttrIds
import solretia.BadgeDefaults
import solretia.BaseMvpFragment
import solretia.CardFormatter
import solretia.Consumable
import solretia.DimenRes
import solretia.DrawableIds
import solretia.EventParams
import solretia.FragmentLoyaltyBinding
import solretia.LayoutIds
import solretia.LocalizedStrings
import solretia.MainActivity
import solretia.MenuResources
import solretia.Releasable
import solretia.ServiceLocator
import solretia.StringIds
import solretia.ViewIds
import solretia.setGoneIf
import solretia.setVisibleIf

/**
 * Screen fragment that also acts as a LoyaltyCardChanged listener, so it can be registered with
 * LoyaltyRepository and react to card edits made on other screens.
 */
class LoyaltyFragment(
) : BaseMvpFragment<Releasable, BadgeDefaults, FragmentLoyaltyBinding>(), LoyaltyCardChanged {

    /**
     * Scoped to this fragment and built by the view model's own factory, so the loaded state lives
     * as long as the fragment, not just its view.
     */
    private val viewModel: LoyaltyViewModel by viewModels { LoyaltyViewModel.factory }

    /**
     * Computed once, on first access, by the given initializer. It then stays fixed for the
     * fragment's life, even though onViewCreated and showData read it on each view creation.
     */
    private val isDashLocked: Boolean by lazy(LoyaltyFragmentIsDashLocked2)
    /**
     * Read by onPrepareMenu to show or hide the rearrange item. It is written only in showData,
     * which then invalidates the menu so the new value is applied.
     */
    private var showToolbarOptions = true

    override fun getLayoutResId(): Int = LayoutIds.fragmentLoyalty

    /**
     * Every change type triggers the same full reload; the change argument is not inspected.
     */
    override fun onLoyaltyCardChanged(change: LoyaltyRepository.ChangeType) {
        viewModel.getLoyaltyCards(LoyaltyViewModel.ScreenType.LOYALTY_FRAGMENT)
    }

    /**
     * The menu and adapter are set up before the cards are requested. setAdapterData does nothing
     * when the list has no adapter, so the adapter must already exist when the first card list
     * arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu()
        setAdapter()
        viewModel.getLoyaltyCards(LoyaltyViewModel.ScreenType.LOYALTY_FRAGMENT)

        viewModel.loyaltyCardsData.observe(viewLifecycleOwner, ::setAdapterData)
        viewModel.loading.observe(viewLifecycleOwner, ::showLoading)
        viewModel.showEmpty.observe(viewLifecycleOwner, ::showEmptyView)
        viewModel.showError.observe(viewLifecycleOwner, ::showError)
        viewModel.showPairingNeeded.observe(viewLifecycleOwner, ::showPairingNeeded)

        // The action button does not know which message is showing; onMessageViewActionBtnClicked
        // asks the view model for the current message state at click time.
        build().message.actionButton.setOnClickListener { onMessageViewActionBtnClicked() }

        build().message.root.let {
            it.setBackgroundColor(CardFormatter.resolveThemeData(it.context, AttrIds.messageBackground))
        }

        // Paired with removeListener in onDestroyView. This keeps the repository from calling back
        // into a fragment whose views are gone, and it lets each new view re-register.
        ServiceLocator.get<LoyaltyRepository>(LoyaltyRepository::class.java).addListener(this)

        (build()).run {
            // When the dash is locked, the title, subtitle and rearrange button are shown and the
            // divider is hidden. Later calls to showData override the subtitle and rearrange
            // button again.
            titleText.setVisibleIf(isDashLocked)
            subtitleText.setVisibleIf(isDashLocked)
            rearrangeButton.apply {
                setVisibleIf(isDashLocked)
                setOnClickListener { navigateToRearrange() }
            }
            divider.setGoneIf(isDashLocked)
        }
    }

    override fun onDestroyView() {
        // Unregistered before super.onDestroyView, while the fragment still matches the instance
        // that was added.
        ServiceLocator.get<LoyaltyRepository>(LoyaltyRepository::class.java).removeListener(this)
        super.onDestroyView()
    }

    /**
     * consume yields null when the value was already handled, so a replayed value leaves the
     * progress bar unchanged. INVISIBLE is passed as the hidden state.
     */
    fun showLoading(show: Consumable<Boolean>) {
        show.consume()?.let { build().progressBar.setVisibleIf(it, View.INVISIBLE) }
    }

    /**
     * The provider is tied to the view lifecycle at RESUMED. It is added only while the view is
     * resumed and removed automatically when it drops below that, so repeated view creation does
     * not stack duplicate menus.
     */
    private fun setupMenu() {
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuResources.loyalty, menu)
            }

            // Runs again after each invalidateMenu call from showData, so the rearrange item
            // follows whether the list or a message is shown.
            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)
                menu.findItem(ViewIds.actionRearrange).setVisible(showToolbarOptions)
            }

            // Returns true only for the rearrange item, which leaves every other item to other
            // menu handlers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    ViewIds.actionRearrange -> {
                        navigateToRearrange()
                        true
                    }
                    else -> false
                }
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Texts are filled only when the flag is true. For either value showData(!it) runs: true shows
     * the message panel, and false switches back to the list.
     */
    fun showEmptyView(show: Consumable<Boolean>) {
        show.consume()?.let {
            with(build().message) {
                if (it) {
                    titleText.text = getString(StringIds.loyaltyEmptyTitle)
                    descriptionText.text = getString(StringIds.loyaltyEmptyDescription)
                    actionButton.text = getString(StringIds.loyaltyAddCard)
                    messageImage.setImageResource(DrawableIds.loyaltyEmpty)
                }
                showData(!it)
            }
        }
    }

    /**
     * When pairing is needed, the description and button text depend on viewModel.isR3. The non-R3
     * description is a format string filled with the localized title and a second string resource.
     */
    fun showPairingNeeded(show: Consumable<Boolean>) {
        show.consume()?.let {
            val isR3 = viewModel.isR3
            with(build().message) {

                if (it) {
                    val description = when (isR3) {
                        true -> getString(StringIds.pairingNeededDescriptionR3)
                        false -> getString(
                            StringIds.pairingNeededDescription,
                            LocalizedStrings.getTitle(),
                            getString(StringIds.pairingNeededDescriptionArg)
                        )
                    }
                    val buttonText = when (isR3) {
                        true -> getString(StringIds.pairingNeededActionR3)
                        false -> getString(StringIds.pairingNeededAction)
                    }
                    titleText.text = getString(StringIds.pairingNeededTitle)
                    descriptionText.text = description
                    actionButton.text = buttonText
                    messageImage.setImageResource(DrawableIds.pairingNeeded)
                }
                showData(!it)
            }
        }
    }

    /**
     * Toggles the list against the message panel. For example, with show = true and isDashLocked =
     * false, the subtitle and rearrangeButton each receive setGoneIf(true), cardsList receives
     * setGoneIf(false) and the message root receives setVisibleIf(false). showToolbarOptions is
     * assigned before invalidateMenu so onPrepareMenu reads the new value. The safe call skips the
     * menu refresh when the fragment has no activity.
     */
    private fun showData(show: Boolean) {
        build().run {
            showToolbarOptions = show
            activity?.invalidateMenu()
            subtitleText.setGoneIf(show && !isDashLocked)
            cardsList.setGoneIf(!show)
            message.root.setVisibleIf(!show)
            rearrangeButton.setGoneIf(show)
        }
    }

    /**
     * Same pattern as showEmptyView, with the error texts and image.
     */
    fun showError(show: Consumable<Boolean>) {
        show.consume()?.let {
            with(build().message) {
                if (it) {
                    titleText.text = getString(StringIds.loyaltyErrorTitle)
                    descriptionText.text = getString(StringIds.loyaltyErrorDescription)
                    actionButton.text = getString(StringIds.loyaltyErrorAction)
                    messageImage.setImageResource(DrawableIds.loyaltyError)
                }
                showData(!it)
            }
        }
    }

    /**
     * Two columns per row. The click callback receives either the add-card entry or a card id,
     * which onItemListClicked tells apart.
     */
    private fun setAdapter() {
        val layoutManager = GridLayoutManager(requireContext(), 2)
        build().cardsList.apply {
            this.layoutManager = layoutManager
            adapter = LoyaltyCardRvAdapter(
                LoyaltyCardRvAdapter.ScreenType.LOYALTY_FRAGMENT,
            ) { onItemListClicked(it) }
            // The divider size comes from a dimension resource in pixels, and toInt truncates it;
            // for example, 12.75 becomes 12.
            addItemDecoration(LoyaltyCardDividerDecoration(resources.getDimension(DimenRes.loyalty_card_divider).toInt()))
        }
    }

    /**
     * Click targets are typed as Any. The adapter's AddNewCard entry opens the new-card flow, and
     * a Long is treated as a card id for the detail screen; any other type is ignored.
     */
    private fun onItemListClicked(data: Any) {
        when (data) {
            is LoyaltyCardRvAdapter.AddNewCard -> {
                // Tracking below runs even when navigateToNewCard declines to open the screen
                // because there is no network.
                navigateToNewCard()
                val service = ServiceLocator.get<RpcHceAnalyticsService>(RpcHceAnalyticsService::class.java)
                // The event name is assembled at runtime. The first character is seeded by XOR of
                // two constants, and each later one is derived by XOR from a character already
                // set, so the statements must stay in this order. intern returns the pooled
                // instance of the resulting string.
                val cs = CharArray(27)
                cs[10] = (0x54c6 xor 0x54aa).toChar()
                cs[26] = (cs[10].code xor 8).toChar()
                cs[8] = (cs[10].code xor 0x15).toChar()
                cs[17] = (cs[10].code xor 2).toChar()
                cs[25] = (cs[26].code xor 0x16).toChar()
                cs[7] = (cs[26].code xor 0xb).toChar()
                cs[1] = (cs[25].code xor 0x1e).toChar()
                cs[4] = (cs[17].code xor 5).toChar()
                cs[23] = (cs[17].code xor 0xd).toChar()
                cs[21] = (cs[26].code xor 0).toChar()
                cs[16] = (cs[1].code xor 5).toChar()
                cs[11] = (cs[26].code xor 0x10).toChar()
                cs[19] = (cs[7].code xor 0xe).toChar()
                cs[0] = (cs[10].code xor 0xf).toChar()
                cs[18] = (cs[16].code xor 0x36).toChar()
                cs[15] = (cs[0].code xor 2).toChar()
                cs[13] = (cs[4].code xor 0x34).toChar()
                cs[12] = (cs[23].code xor 0x1a).toChar()
                cs[24] = (cs[18].code xor 0x3e).toChar()
                cs[3] = (cs[11].code xor 0x17).toChar()
                cs[5] = (cs[8].code xor 0x26).toChar()
                cs[14] = (cs[26].code xor 9).toChar()
                cs[6] = (cs[3].code xor 0xf).toChar()
                cs[9] = (cs[21].code xor 5).toChar()
                cs[22] = (cs[4].code xor 0x34).toChar()
                cs[20] = (cs[3].code xor 7).toChar()
                cs[2] = (cs[10].code xor 5).toChar()
                service.trackViewItem(String(cs).intern())
            }

            is Long -> {
                // The card id is passed straight to the detail screen.
                LoyaltyDetailActivity.Companion.call(requireContext(), data)
                val service = ServiceLocator.get<RpcHceAnalyticsService>(RpcHceAnalyticsService::class.java)
                val cs = CharArray(23)
                cs[21] = (0x1111 xor 0x1163).toChar()
                cs[20] = (cs[21].code xor 0x13).toChar()
                cs[19] = (cs[21].code xor 0x11).toChar()
                cs[22] = (cs[21].code xor 0x16).toChar()
                cs[15] = (cs[21].code xor 0x13).toChar()
                cs[18] = (cs[21].code xor 0x2d).toChar()
                cs[10] = (cs[22].code xor 8).toChar()
                cs[0] = (cs[20].code xor 2).toChar()
                cs[7] = (cs[18].code xor 0x30).toChar()
                cs[16] = (cs[15].code xor 8).toChar()
                cs[17] = (cs[19].code xor 0xd).toChar()
                cs[4] = (cs[7].code xor 4).toChar()
                cs[5] = (cs[4].code xor 0x34).toChar()
                cs[11] = (cs[5].code xor 0x2b).toChar()
                cs[3] = (cs[22].code xor 7).toChar()
                cs[8] = (cs[3].code xor 0x1a).toChar()
                cs[6] = (cs[16].code xor 5).toChar()
                cs[14] = (cs[10].code xor 1).toChar()
                cs[12] = (cs[21].code xor 0xb).toChar()
                cs[13] = (cs[19].code xor 0x3c).toChar()
                cs[9] = (cs[14].code xor 0xc).toChar()
                cs[1] = (cs[11].code xor 0x18).toChar()
                cs[2] = (cs[5].code xor 0x36).toChar()
                service.trackViewItem(String(cs).intern())
            }
        }
    }

    /**
     * Uses create2() with safe calls, so a null result or a missing adapter skips both the update
     * and the tracking. The adapter is cast to LoyaltyCardRvAdapter, which setAdapter always
     * installs. Empty lists are handled by the showEmpty observer, not here.
     */
    fun setAdapterData(cardData: Consumable<List<LoyaltyCard>>) {
        cardData.consume()?.let { cards ->
            create2()?.cardsList?.adapter?.let { adapter ->
                (adapter as LoyaltyCardRvAdapter).cards = cards
                showData(true)

                val service = ServiceLocator.get<RpcHceAnalyticsService>(RpcHceAnalyticsService::class.java)
                // The runtime class name is appended to the prefix built below, so the tracked
                // event name is prefix + simpleName.
                val simpleName = this::class.java.simpleName
                val cs1 = CharArray(12)
                cs1[2] = (0x5c7c xor 0x5c13).toChar()
                cs1[7] = (cs1[2].code xor 0x1d).toChar()
                cs1[6] = (cs1[7].code xor 0x11).toChar()
                cs1[0] = (cs1[7].code xor 1).toChar()
                cs1[10] = (cs1[0].code xor 0x1d).toChar()
                cs1[4] = (cs1[6].code xor 0x3c).toChar()
                cs1[5] = (cs1[2].code xor 0x1c).toChar()
                cs1[9] = (cs1[7].code xor 0x17).toChar()
                cs1[11] = (cs1[2].code xor 0x30).toChar()
                cs1[3] = (cs1[0].code xor 4).toChar()
                cs1[8] = (cs1[7].code xor 0x17).toChar()
                cs1[1] = (cs1[6].code xor 0xb).toChar()
                val prefix = String(cs1).intern()
                // Builds the parameter key under which the number of delivered cards is reported.
                val cs2 = CharArray(19)
                // Both literals exceed the Int range and are therefore Long in Kotlin. The XOR
                // result is narrowed with toInt before toChar.
                cs2[5] = (0xffffa5fa xor 0xffffa58e).toInt().toChar()
                cs2[16] = (cs2[5].code xor 1).toChar()
                cs2[18] = (cs2[16].code xor 1).toChar()
                cs2[12] = (cs2[5].code xor 7).toChar()
                cs2[9] = (cs2[18].code xor 0x15).toChar()
                cs2[17] = (cs2[16].code xor 0x1b).toChar()
                cs2[1] = (cs2[18].code xor 0x1b).toChar()
                cs2[11] = (cs2[5].code xor 0x10).toChar()
                cs2[4] = (cs2[9].code xor 0xd).toChar()
                cs2[14] = (cs2[11].code xor 7).toChar()
                cs2[13] = (cs2[12].code xor 0x2c).toChar()
                cs2[3] = (cs2[18].code xor 0x15).toChar()
                cs2[6] = (cs2[3].code xor 0x18).toChar()
                cs2[0] = (cs2[11].code xor 8).toChar()
                cs2[8] = (cs2[11].code xor 7).toChar()
                cs2[7] = (cs2[12].code xor 0x2c).toChar()
                cs2[15] = (cs2[6].code xor 0x16).toChar()
                cs2[10] = (cs2[7].code xor 0x2d).toChar()
                cs2[2] = (cs2[14].code xor 0x1a).toChar()
                service.trackEvent(
                    (prefix + simpleName), EventParams.create()
                    .putNumber(String(cs2).intern(), cards.size)
                )
            }
        }
    }

    /**
     * Reports the adapter's item count under a runtime-built key, or empty parameters if the list
     * has no adapter yet.
     */
    override fun getScreenTrackingParams(): EventParams =
        build().cardsList.adapter?.let {
            val cs = CharArray(19)
            cs[11] = (0xcb8 xor 0xcdc).toChar()
            cs[3] = (cs[11].code xor 5).toChar()
            cs[18] = (cs[3].code xor 0x15).toChar()
            cs[4] = (cs[3].code xor 0xd).toChar()
            cs[1] = (cs[11].code xor 0xb).toChar()
            cs[12] = (cs[1].code xor 0x1c).toChar()
            cs[7] = (cs[18].code xor 0x2b).toChar()
            cs[5] = (cs[1].code xor 0x1b).toChar()
            cs[13] = (cs[11].code xor 0x3b).toChar()
            cs[10] = (cs[18].code xor 6).toChar()
            cs[16] = (cs[5].code xor 1).toChar()
            cs[15] = (cs[4].code xor 3).toChar()
            cs[2] = (cs[10].code xor 0xb).toChar()
            cs[17] = (cs[2].code xor 0x17).toChar()
            cs[9] = (cs[11].code xor 5).toChar()
            cs[6] = (cs[16].code xor 0xc).toChar()
            cs[8] = (cs[10].code xor 0x11).toChar()
            cs[0] = (cs[7].code xor 0x33).toChar()
            cs[14] = (cs[8].code xor 0).toChar()
            EventParams.create().putNumber(String(cs).intern(), it.itemCount)
        } ?: EventParams.create()

    override fun isMediumSessionRequired(): Boolean = false


    /**
     * Acts on the view model's current message state. EMPTY opens the new-card flow,
     * PAIRING_NEEDED starts pairing, ERROR forces a network reload, and any other state does
     * nothing.
     */
    private fun onMessageViewActionBtnClicked() {
        when (viewModel.messageViewState) {
            LoyaltyViewModel.MessageViewState.EMPTY -> {
                navigateToNewCard()
            }
            LoyaltyViewModel.MessageViewState.PAIRING_NEEDED -> {
                startUserPairing()
                val service = ServiceLocator.get<RpcHceAnalyticsService>(RpcHceAnalyticsService::class.java)
                val cs = CharArray(33)
                cs[21] = (0x1243 xor 0x122a).toChar()
                cs[20] = (cs[21].code xor 8).toChar()
                cs[6] = (cs[21].code xor 5).toChar()
                cs[32] = (cs[6].code xor 8).toChar()
                cs[11] = (cs[20].code xor 0x15).toChar()
                cs[23] = (cs[21].code xor 0).toChar()
                cs[29] = (cs[21].code xor 0xc).toChar()
                cs[1] = (cs[32].code xor 8).toChar()
                cs[22] = (cs[23].code xor 0x1b).toChar()
                cs[27] = (cs[32].code xor 0xa).toChar()
                cs[3] = (cs[22].code xor 0x11).toChar()
                cs[2] = (cs[27].code xor 7).toChar()
                cs[17] = (cs[1].code xor 2).toChar()
                cs[5] = (cs[23].code xor 0x36).toChar()
                cs[16] = (cs[29].code xor 0xc).toChar()
                cs[15] = (cs[21].code xor 8).toChar()
                cs[18] = (cs[21].code xor 0x36).toChar()
                cs[13] = (cs[11].code xor 0x2b).toChar()
                cs[12] = (cs[17].code xor 0x17).toChar()
                cs[4] = (cs[1].code xor 7).toChar()
                cs[24] = (cs[22].code xor 0x1c).toChar()
                cs[7] = (cs[15].code xor 0xe).toChar()
                cs[25] = (cs[18].code xor 0x38).toChar()
                cs[26] = (cs[29].code xor 0x3a).toChar()
                cs[31] = (cs[20].code xor 4).toChar()
                cs[14] = (cs[24].code xor 3).toChar()
                cs[28] = (cs[16].code xor 0xc).toChar()
                cs[9] = (cs[6].code xor 0xd).toChar()
                cs[19] = (cs[27].code xor 0x1e).toChar()
                cs[10] = (cs[27].code xor 2).toChar()
                cs[8] = (cs[13].code xor 0x26).toChar()
                cs[0] = (cs[2].code xor 0xa).toChar()
                cs[30] = (cs[1].code xor 8).toChar()
                service.trackViewItem(String(cs).intern())
            }
            LoyaltyViewModel.MessageViewState.ERROR -> {
                // Reloads from the network, not from cached data, so retrying after an error does
                // not repeat a cached failure.
                viewModel.forceRefreshFromNetwork(LoyaltyViewModel.ScreenType.LOYALTY_FRAGMENT)
                val service = ServiceLocator.get<RpcHceAnalyticsService>(RpcHceAnalyticsService::class.java)
                val cs = CharArray(28)
                cs[8] = (0x2c28 xor 0x2c51).toChar()
                cs[16] = (cs[8].code xor 0x10).toChar()
                cs[23] = (cs[8].code xor 0x18).toChar()
                cs[0] = (cs[16].code xor 0xa).toChar()
                cs[18] = (cs[8].code xor 0x26).toChar()
                cs[22] = (cs[18].code xor 0).toChar()
                cs[9] = (cs[23].code xor 0).toChar()
                cs[5] = (cs[18].code xor 0).toChar()
                cs[27] = (cs[22].code xor 0x31).toChar()
                cs[4] = (cs[16].code xor 2).toChar()
                cs[14] = (cs[16].code xor 4).toChar()
                cs[26] = (cs[8].code xor 0x10).toChar()
                cs[24] = (cs[4].code xor 0xc).toChar()
                cs[20] = (cs[27].code xor 0x1c).toChar()
                cs[6] = (cs[16].code xor 5).toChar()
                cs[17] = (cs[14].code xor 3).toChar()
                cs[11] = (cs[16].code xor 0x1d).toChar()
                cs[7] = (cs[24].code xor 8).toChar()
                cs[10] = (cs[6].code xor 0).toChar()
                cs[15] = (cs[6].code xor 0xd).toChar()
                cs[13] = (cs[17].code xor 0x31).toChar()
                cs[12] = (cs[6].code xor 0x15).toChar()
                cs[1] = (cs[20].code xor 0x1e).toChar()
                cs[21] = (cs[24].code xor 0x1e).toChar()
                cs[2] = (cs[9].code xor 8).toChar()
                cs[25] = (cs[13].code xor 0x3e).toChar()
                cs[3] = (cs[22].code xor 0x3c).toChar()
                cs[19] = (cs[7].code xor 0x1b).toChar()
                service.trackViewItem(String(cs).intern())
            }
            else -> {}
        }
    }

    /**
     * When there is no network, only a long snackbar is shown and the new-card screen is not
     * started.
     */
    private fun navigateToNewCard() {
        if (!ServiceLocator.get<ConnectionProvider>(ConnectionProvider::class.java).isNetworkAvailable()) {
            Snackbar.make(requireView(), StringIds.noConnection, Snackbar.LENGTH_LONG).show()
            return
        }
        startActivity(LoyaltyNewCardActivity.Companion.createIntent(requireContext()))
    }

    /**
     * takeIf yields null when viewModel.isR3 is true, so the dashboard pairing flag is set only
     * for non-R3. The host must be a MainActivity: the unchecked cast throws for any other
     * activity or a null one.
     */
    private fun startUserPairing() {
        ServiceLocator.get<PairingActivationService>(PairingActivationService::class.java)
            .takeIf { !viewModel.isR3 }
            ?.setRunPairingOnDashboard(true)
        (activity as MainActivity).selectHomeTab()
    }

    /**
     * Shared by the rearrange button and the menu item. The view event is tracked before the
     * rearrange screen starts.
     */
    private fun navigateToRearrange() {
        val service = ServiceLocator.get<RpcHceAnalyticsService>(RpcHceAnalyticsService::class.java)
        val cs = CharArray(26)
        // Long literals again, narrowed with toInt before toChar. The remaining characters each
        // derive from one already set.
        cs[21] = (0xffff97e3 xor 0xffff978c).toInt().toChar()
        cs[1] = (cs[21].code xor 3).toChar()
        cs[11] = (cs[21].code xor 0x1b).toChar()
        cs[14] = (cs[21].code xor 2).toChar()
        cs[18] = (cs[1].code xor 0x33).toChar()
        cs[9] = (cs[1].code xor 0xd).toChar()
        cs[16] = (cs[18].code xor 0x36).toChar()
        cs[6] = (cs[21].code xor 3).toChar()
        cs[15] = (cs[6].code xor 0xd).toChar()
        cs[7] = (cs[11].code xor 0x1b).toChar()
        cs[3] = (cs[14].code xor 0xe).toChar()
        cs[4] = (cs[7].code xor 4).toChar()
        cs[17] = (cs[3].code xor 0xd).toChar()
        cs[5] = (cs[21].code xor 0x30).toChar()
        cs[13] = (cs[7].code xor 0x30).toChar()
        cs[12] = (cs[14].code xor 0x14).toChar()
        cs[10] = (cs[13].code xor 0x33).toChar()
        cs[8] = (cs[1].code xor 0x15).toChar()
        cs[0] = (cs[9].code xor 2).toChar()
        cs[25] = (cs[15].code xor 0x13).toChar()
        cs[2] = (cs[5].code xor 0x36).toChar()
        cs[23] = (cs[17].code xor 0xa).toChar()
        cs[20] = (cs[10].code xor 9).toChar()
        cs[24] = (cs[11].code xor 0x11).toChar()
        cs[19] = (cs[21].code xor 0x1d).toChar()
        cs[22] = (cs[16].code xor 0x1b).toChar()
        service.trackViewItem(String(cs).intern())
        startActivity(LoyaltyRearrangeActivity.Companion.createIntent(requireContext()))
    }
}
