/*
 * Shows one loyalty card. The fragment reads the card id from its arguments, asks
 * LoyaltyDetailViewModel for the card, and renders the name, barcode bitmap and merchant logo when
 * the loyaltyCard LiveData emits. While the view exists, the screen runs at full brightness and
 * the fragment listens to LoyaltyRepository, refetching the card on every change type except
 * DELETED; onDestroyView undoes both. Menu edit, number copy and delete each log an analytics
 * event whose name is assembled from characters at run time. Deletion goes through a confirmation
 * dialog, a network check and the view model, and the cardRemoval events then drive the progress
 * indicator, finishing the activity or an error toast.
 */
package bank.raiffeisen.mobilepay.loyalty.presentation.detail.view

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.Surface
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltyCardChanged
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltyRepository
import bank.raiffeisen.mobilepay.loyalty.domain.model.LoyaltyCard
import bank.telvoro.mobilepay.loyalty.presentation.detail.model.ActionState
import bank.raiffeisen.mobilepay.loyalty.presentation.detail.model.LoyaltyDetailViewModel
import bank.telvoro.mobilepay.loyalty.presentation.detail.view.LoyaltyEditActivity
import bank.telvoro.mobilepay.service.ConnectionProvider
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.widget.RpcSimpleDialog
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import solretia.BadgeDefaults
import solretia.BarcodeGenerator
import solretia.BaseMvpFragment
import solretia.BitmapTargets
import solretia.LoyaltyCardNotifier
import solretia.Releasable
import solretia.LoyaltyDetailBinding
import bank.telvoro.mobilepay.R
import solretia.ServiceLocator
import solretia.Consumable
import solretia.ContextHelper
import solretia.Toaster
import solretia.copyToClipboard
import solretia.gone
import solretia.showIf
import solretia.visible
import kotlinx.coroutines.launch

/**
 * Implements LoyaltyCardChanged so the repository can call onLoyaltyCardChanged. Registration
 * happens in onViewCreated and is undone in onDestroyView, so callbacks arrive only while a view
 * exists.
 */
class LoyaltyDetailFragment : BaseMvpFragment<Releasable, BadgeDefaults, LoyaltyDetailBinding>(),
    LoyaltyCardChanged {

    override fun isMediumSessionRequired(): Boolean = false

    /**
     * Obtained through viewModels with the view model's own factory, so it survives configuration
     * changes. loadCard relies on this to reuse a card that was already loaded instead of fetching
     * it again.
     */
    private val viewModel: LoyaltyDetailViewModel by viewModels { LoyaltyDetailViewModel.factory }

    /**
     * Resolved on first use. The Bundle key comes from readKeyChars with a fixed seed, and getLong
     * returns 0 when the key is absent. With no arguments at all, the initializer throws
     * IllegalArgumentException with a message built in the array below. Kotlin lazy does not cache
     * a thrown exception, so a later access runs the initializer again.
     */
    private val cardId: Long by lazy {
        val bundle = arguments
        if (bundle != null) {
            // The seed is the first XOR input of readKeyChars, and every key character derives
            // from it, so changing this expression changes the whole key.
            val cs = readKeyChars(1864421464 - 125869622 + 26)
            return@lazy bundle.getLong(String(cs).intern())
        }
        // Each slot reads slots filled earlier, so the order of these assignments matters; moving
        // a line above its source would read a zero char instead.
        val cs = CharArray(26)
        cs[2] = (0x7479 xor 0x7400).toChar()
        cs[3] = (cs[2].code xor 0x18).toChar()
        cs[24] = (cs[3].code xor 0xf).toChar()
        cs[14] = (cs[3].code xor 5).toChar()
        cs[20] = (cs[3].code xor 8).toChar()
        cs[6] = (cs[24].code xor 0x17).toChar()
        cs[19] = (cs[3].code xor 0xc).toChar()
        cs[8] = (cs[24].code xor 0xd).toChar()
        cs[0] = (cs[14].code xor 0x28).toChar()
        cs[18] = (cs[19].code xor 0x4d).toChar()
        cs[13] = (cs[19].code xor 4).toChar()
        cs[1] = (cs[8].code xor 0xc).toChar()
        cs[12] = (cs[2].code xor 0x59).toChar()
        cs[11] = (cs[14].code xor 0).toChar()
        cs[7] = (cs[12].code xor 0).toChar()
        cs[17] = (cs[11].code xor 0x17).toChar()
        cs[23] = (cs[11].code xor 0xd).toChar()
        cs[25] = (cs[12].code xor 0x47).toChar()
        cs[22] = (cs[24].code xor 0x1d).toChar()
        cs[16] = (cs[12].code xor 0x49).toChar()
        cs[4] = (cs[1].code xor 3).toChar()
        cs[10] = (cs[23].code xor 0x1b).toChar()
        cs[9] = (cs[24].code xor 0xf).toChar()
        cs[21] = (cs[2].code xor 0xa).toChar()
        cs[5] = (cs[6].code xor 0xd).toChar()
        cs[15] = (cs[14].code xor 0x44).toChar()
        // intern returns the pooled instance of the string; the message text is the same either
        // way.
        throw IllegalArgumentException(String(cs).intern())
    }

    /**
     * Read from resources on every access, so it follows the current configuration. setupCard and
     * showFallbackLogo set toolbar titles only when this is true, that is, in portrait.
     */
    private val isToolbarUsed: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    override fun getLayoutResId(): Int = R.layout.fragment_loyalty_detail

    /**
     * Every change type except DELETED refetches by id, and the result reaches setupCard through
     * loyaltyCard. The callback carries only a change type and no card id, so a change to any card
     * reloads this one.
     */
    override fun onLoyaltyCardChanged(change: LoyaltyRepository.ChangeType) {
        if (change != LoyaltyRepository.ChangeType.DELETED) {
            viewModel.getCard(cardId)
        }
    }

    /**
     * The menu and the first load run before the observers. loadCard may render a cached card at
     * once, and the observer later delivers the same current value when the view starts, so
     * setupCard can run twice for one card.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu()
        loadCard()
        viewModel.loyaltyCard.observe(viewLifecycleOwner, ::setupCard)
        viewModel.cardRemoval.observe(viewLifecycleOwner, ::handleRemoval)
        // Full brightness while the card is shown
        setBrightness(1.0f)

        // Added here and removed in onDestroyView, which ties the listener to the view's lifetime.
        // The callback reads cardId, so arguments must be present by then.
        ServiceLocator.get(LoyaltyRepository::class.java).addListener(this)
    }

    override fun onDestroyView() {
        // -1 restores the default screen brightness
        setBrightness(-1.0f)
        // Unregisters before super so that no repository callback reaches a fragment whose view is
        // being torn down.
        ServiceLocator.get(LoyaltyRepository::class.java).removeListener(this)
        super.onDestroyView()
    }

    /**
     * The barcode number view is nullable in the binding, so the copy happens only in layouts that
     * contain it. The analytics event below is logged even when nothing was copied.
     */
    fun onNumberClicked() {
        build().barcodeNumberText?.let {
            it.copyToClipboard(R.string.loyalty_copy_label, R.string.loyalty_copied)
        }
        val service = ServiceLocator.get(RpcHceAnalyticsService::class.java)
        // The event name is assembled char by char, starting from one constant and continuing
        // through dependent XOR steps, so each line needs the slot it reads to be filled already.
        val cs = CharArray(33)
        cs[2] = (0x5909 xor 0x5960).toChar()
        cs[18] = (cs[2].code xor 0).toChar()
        cs[20] = (cs[18].code xor 0x36).toChar()
        cs[22] = (cs[2].code xor 6).toChar()
        cs[9] = (cs[2].code xor 8).toChar()
        cs[17] = (cs[18].code xor 8).toChar()
        cs[31] = (cs[9].code xor 0x13).toChar()
        cs[21] = (cs[22].code xor 0xc).toChar()
        cs[12] = (cs[31].code xor 0xb).toChar()
        cs[11] = (cs[12].code xor 0xd).toChar()
        cs[10] = (cs[9].code xor 0xd).toChar()
        cs[16] = (cs[12].code xor 0xd).toChar()
        cs[8] = (cs[22].code xor 0x16).toChar()
        cs[3] = (cs[10].code xor 0xf).toChar()
        cs[4] = (cs[21].code xor 8).toChar()
        cs[23] = (cs[21].code xor 0x13).toChar()
        cs[7] = (cs[17].code xor 0xe).toChar()
        cs[14] = (cs[9].code xor 5).toChar()
        cs[28] = (cs[9].code xor 0xc).toChar()
        cs[15] = (cs[20].code xor 0x3a).toChar()
        cs[1] = (cs[20].code xor 0x33).toChar()
        cs[0] = (cs[28].code xor 0xe).toChar()
        cs[25] = (cs[20].code xor 0).toChar()
        cs[5] = (cs[1].code xor 0x33).toChar()
        cs[30] = (cs[4].code xor 0xe).toChar()
        cs[27] = (cs[1].code xor 0x19).toChar()
        cs[32] = (cs[17].code xor 0x12).toChar()
        cs[26] = (cs[27].code xor 0x1b).toChar()
        cs[29] = (cs[18].code xor 0xb).toChar()
        cs[6] = (cs[28].code xor 1).toChar()
        cs[19] = (cs[4].code xor 7).toChar()
        cs[13] = (cs[23].code xor 0x2f).toChar()
        cs[24] = (cs[30].code xor 0x1c).toChar()
        service.logEvent(String(cs).intern())
    }

    /**
     * Toggles orientation from the current display rotation. At ROTATION_0 or ROTATION_180 it
     * forces sensor landscape. At 90 or 270 it returns to free sensor rotation; for example,
     * ROTATION_90 selects SCREEN_ORIENTATION_SENSOR.
     */
    fun onBarcodeClicked() {
        val rotation = requireActivity().windowManager.defaultDisplay.rotation
        if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    /**
     * Only the positive button reaches removeCard; the cancel button, a back press or an outside
     * tap does nothing. The analytics event below is logged as soon as the dialog opens, not when
     * deletion is confirmed.
     */
    fun onDeleteCardClicked() {
        val context = requireContext()
        RpcSimpleDialog(context).apply {
            setTitle(R.string.loyalty_delete_title)
            setMessage(getText(R.string.loyalty_delete_message))
            setPositiveButton(R.string.loyalty_delete_confirm) {
                removeCard()
            }
            setNegativeButton(R.string.loyalty_delete_cancel, null)
            setCancelable(true)
            show()
        }

        val service = ServiceLocator.get(RpcHceAnalyticsService::class.java)
        // Same char-by-char assembly as in onNumberClicked: slot 3 comes from a constant, and the
        // others chain from filled slots.
        val cs1 = CharArray(27)
        cs1[3] = (0x2383 xor 0x23e0).toChar()
        cs1[22] = (cs1[3].code xor 6).toChar()
        cs1[5] = (cs1[3].code xor 0x3c).toChar()
        cs1[10] = (cs1[22].code xor 9).toChar()
        cs1[14] = (cs1[3].code xor 7).toChar()
        cs1[23] = (cs1[3].code xor 0xf).toChar()
        cs1[17] = (cs1[5].code xor 0x3e).toChar()
        cs1[2] = (cs1[10].code xor 5).toChar()
        cs1[7] = (cs1[23].code xor 3).toChar()
        cs1[19] = (cs1[17].code xor 0xd).toChar()
        cs1[26] = (cs1[14].code xor 1).toChar()
        cs1[21] = (cs1[22].code xor 1).toChar()
        cs1[9] = (cs1[21].code xor 5).toChar()
        cs1[4] = (cs1[26].code xor 0xe).toChar()
        cs1[18] = (cs1[5].code xor 0x36).toChar()
        cs1[1] = (cs1[19].code xor 0).toChar()
        cs1[13] = (cs1[10].code xor 0x33).toChar()
        cs1[20] = (cs1[14].code xor 0x3b).toChar()
        cs1[16] = (cs1[14].code xor 0x10).toChar()
        cs1[24] = (cs1[17].code xor 4).toChar()
        cs1[8] = (cs1[20].code xor 0x26).toChar()
        cs1[11] = (cs1[16].code xor 0).toChar()
        cs1[6] = (cs1[18].code xor 5).toChar()
        cs1[15] = (cs1[6].code xor 9).toChar()
        cs1[25] = (cs1[13].code xor 0x2b).toChar()
        cs1[12] = (cs1[19].code xor 0x15).toChar()
        cs1[0] = (cs1[13].code xor 0x3c).toChar()
        service.logEvent(String(cs1).intern())
    }

    /**
     * Registered on the activity with viewLifecycleOwner and RESUMED. The menu therefore shows
     * only while this view is resumed and is dropped when the view is destroyed, so recreating the
     * view does not add duplicate menu entries.
     */
    private fun setupMenu() {
        requireActivity().addMenuProvider(
            object : MenuProvider {

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.loyalty_detail, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        // Opens the edit screen for this card id and then logs an event. Returning
                        // true marks the item as handled, and any other id returns false so other
                        // providers can handle it.
                        R.id.action_edit -> {
                            LoyaltyEditActivity.call(requireContext(), cardId)

                            val service = ServiceLocator.get(RpcHceAnalyticsService::class.java)
                            val cs2 = CharArray(25)
                            // Both literals exceed the Int range, so toInt() wraps them to
                            // negative Ints. Their high bits cancel in the XOR, and toChar keeps
                            // the low 16 bits.
                            cs2[3] = (0xffffc634.toInt() xor 0xffffc657.toInt()).toChar()
                            cs2[24] = (cs2[3].code xor 0x17).toChar()
                            cs2[0] = (cs2[3].code xor 0).toChar()
                            cs2[15] = (cs2[24].code xor 0x11).toChar()
                            cs2[17] = (cs2[3].code xor 2).toChar()
                            cs2[8] = (cs2[3].code xor 0x1a).toChar()
                            cs2[1] = (cs2[0].code xor 0xf).toChar()
                            cs2[20] = (cs2[15].code xor 0x3a).toChar()
                            cs2[16] = (cs2[15].code xor 0x11).toChar()
                            cs2[13] = (cs2[1].code xor 0x33).toChar()
                            cs2[19] = (cs2[3].code xor 0xf).toChar()
                            cs2[22] = (cs2[1].code xor 8).toChar()
                            cs2[5] = (cs2[3].code xor 0x3c).toChar()
                            cs2[21] = (cs2[13].code xor 0x3a).toChar()
                            cs2[7] = (cs2[17].code xor 0xe).toChar()
                            cs2[2] = (cs2[19].code xor 5).toChar()
                            cs2[12] = (cs2[3].code xor 0x1a).toChar()
                            cs2[10] = (cs2[2].code xor 5).toChar()
                            cs2[9] = (cs2[1].code xor 0xd).toChar()
                            cs2[14] = (cs2[16].code xor 0x10).toChar()
                            cs2[18] = (cs2[10].code xor 5).toChar()
                            cs2[6] = (cs2[16].code xor 0x18).toChar()
                            cs2[11] = (cs2[19].code xor 0x18).toChar()
                            cs2[4] = (cs2[8].code xor 0x12).toChar()
                            cs2[23] = (cs2[1].code xor 5).toChar()
                            service.logEvent(String(cs2).intern())

                            true
                        }

                        else -> false
                    }
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    /**
     * When the view model already holds a card, for example after view recreation, it is rendered
     * at once without a progress indicator. Otherwise progress is shown and the card is requested;
     * setupCard hides the progress once it renders the result.
     */
    private fun loadCard() {
        viewModel.loyaltyCard.value?.let { card ->
            setupCard(card)
            return
        }
        showProgress(R.string.loading)
        viewModel.getCard(cardId)
    }

    /**
     * A null card is treated as missing: the user is notified and the hosting activity finishes,
     * so this screen assumes it is the only content of its activity.
     */
    fun setupCard(card: LoyaltyCard?) {
        if (card == null) {
            LoyaltyCardNotifier.cardMissing(requireContext())
            requireActivity().finish()
            return
        }

        // Rendering runs in lifecycleScope, and hideProgress is the last step, so progress stays
        // visible until every view has been filled.
        lifecycleScope.launch {
            val barcodeBitmap =
                BarcodeGenerator.generate(card.barcodeNumber, card.barcodeType)
            build().logoImage.showIf(card.isKnownMerchant)
            build().nameText.showIf(card.isCustom)
            build().nameText.text = card.name
            build().barcodeImage.setImageBitmap(barcodeBitmap)
            build().barcodeNumberText?.text = card.barcodeNumber

            // Known merchants title the toolbar with the card name, and custom cards use the
            // generic loyalty_card_title. For example, a custom card shows its name in nameText,
            // while the toolbar still reads the generic title.
            if (isToolbarUsed) {
                val title = if (card.isKnownMerchant) card.name else getString(R.string.loyalty_card_title)
                setToolbarTitleWithBack(title, true)
            }

            // The logo is fetched only for known merchants; for other cards, showIf above already
            // hid logoImage.
            if (card.isKnownMerchant) {
                loadLogo(card)
            }

            hideProgress()
        }
    }

    /**
     * Loads the logo as a Bitmap through Glide, tied to this fragment's lifecycle. A successful
     * load with a null bitmap falls back to the card name, and so does the second callback, which
     * receives a Drawable?.
     */
    fun loadLogo(card: LoyaltyCard) {
        Glide.with(this).asBitmap()
            .load(card.merchant?.logoUrl)
            .into(BitmapTargets.create({ resource: Bitmap? ->
                build().let { ui ->
                    if (resource != null) {
                        // The logo's corner color fills the card unless it is transparent
                        val color = resource.getPixel(0, 0).takeIf { it != Color.TRANSPARENT }
                            ?: ContextHelper.getColorCompat(requireContext(), R.color.logo_background)

                        // Uses the color picked above. For example, an opaque white pixel at (0,0)
                        // paints the card white, while Color.TRANSPARENT, which is 0, switches to
                        // logo_background. Only an exact 0 counts as transparent, so a
                        // half-transparent corner is used as it is.
                        ui.logoImage.setImageBitmap(resource)
                        ui.cardView.setCardBackgroundColor(color)
                    } else {
                        showFallbackLogo(card.name)
                    }
                }
            }, { _: Drawable? -> showFallbackLogo(card.name) }))
    }

    /**
     * Switches the card to a text display by hiding the logo and showing the card name. In
     * portrait it also resets the toolbar to the generic title, replacing the merchant name that
     * setupCard set.
     */
    private fun showFallbackLogo(cardName: String?) {
        build().logoImage.gone()
        build().nameText.visible()
        build().nameText.text = cardName

        if (isToolbarUsed) {
            setToolbarTitleRes(R.string.loyalty_card_title, true)
        }
    }

    /**
     * Checks connectivity first. When offline, it shows a long Snackbar and does not call the view
     * model, so no cardRemoval event and no progress follow.
     */
    private fun removeCard() {
        if (!ServiceLocator.get(ConnectionProvider::class.java).isNetworkAvailable) {
            Snackbar.make(requireView(), R.string.no_connection, Snackbar.LENGTH_LONG).show()
        } else {
            viewModel.removeCard(cardId)
        }
    }

    /**
     * Acts only when consume() returns a state; a null result is ignored.
     */
    fun handleRemoval(stateEvent: Consumable<ActionState>) {
        stateEvent.consume()?.let { state ->
            when (state) {
                // SUCCESS notifies the user and finishes the activity without hiding progress,
                // because the screen is closing. FAILURE shows a toast and hides progress, which
                // leaves the user on the card.
                ActionState.LOADING -> showProgress(R.string.loading)

                ActionState.SUCCESS -> {
                    LoyaltyCardNotifier.cardRemoved(requireContext())
                    requireActivity().finish()
                }

                ActionState.FAILURE -> {
                    Toaster.show(requireContext(), getString(R.string.loyalty_delete_error))
                    hideProgress()
                }
            }
        }
    }

    /**
     * Takes the window attributes, changes screenBrightness and assigns them back, because the
     * window applies the change only when attributes is set again. A value of 1.0f is full
     * brightness; a negative value returns control to the user's setting.
     */
    private fun setBrightness(brightness: Float) {
        with(requireActivity().window) {
            attributes = attributes.apply { screenBrightness = brightness }
        }
    }

    /**
     * Builds the 33-char argument key from seed. Slot 31 is seed XOR a constant, and every other
     * slot derives from it through the chain, so the fill order must stay as it is.
     */
    private fun readKeyChars(seed: Int): CharArray {
        val cs = CharArray(33)
        cs[31] = (0x3275 xor seed).toChar()
        cs[15] = (cs[31].code xor 0x28).toChar()
        cs[19] = (cs[31].code xor 0x27).toChar()
        cs[0] = (cs[19].code xor 0x22).toChar()
        cs[27] = (cs[31].code xor 6).toChar()
        cs[17] = (cs[31].code xor 0x24).toChar()
        cs[1] = (cs[19].code xor 1).toChar()
        cs[32] = (cs[19].code xor 0x2a).toChar()
        cs[18] = (cs[15].code xor 4).toChar()
        cs[22] = (cs[31].code xor 8).toChar()
        cs[25] = (cs[17].code xor 0x32).toChar()
        cs[7] = (cs[22].code xor 5).toChar()
        cs[13] = (cs[27].code xor 9).toChar()
        cs[8] = (cs[0].code xor 0x29).toChar()
        cs[24] = (cs[8].code xor 0x22).toChar()
        cs[14] = (cs[1].code xor 0x1d).toChar()
        cs[9] = (cs[7].code xor 0x30).toChar()
        cs[30] = (cs[0].code xor 0x13).toChar()
        cs[16] = (cs[27].code xor 0x28).toChar()
        cs[5] = (cs[15].code xor 0x15).toChar()
        cs[26] = (cs[13].code xor 0xa).toChar()
        cs[28] = (cs[9].code xor 0x3a).toChar()
        cs[2] = (cs[22].code xor 0x38).toChar()
        cs[29] = (cs[5].code xor 0x33).toChar()
        cs[11] = (cs[17].code xor 4).toChar()
        cs[23] = (cs[25].code xor 0xd).toChar()
        cs[12] = (cs[11].code xor 5).toChar()
        cs[20] = (cs[22].code xor 0x35).toChar()
        cs[10] = (cs[25].code xor 0x3e).toChar()
        cs[6] = (cs[30].code xor 0x26).toChar()
        cs[21] = (cs[20].code xor 0x5a).toChar()
        cs[4] = (cs[0].code xor 0x20).toChar()
        cs[3] = (cs[25].code xor 0x3e).toChar()
        return cs
    }

    companion object {
        /**
         * Stores id under a key built by writeKeyChars. cardId reads it back with a key from
         * readKeyChars, so both must yield the same text, or getLong returns 0.
         */
        fun newInstance(id: Long) = LoyaltyDetailFragment().apply {
            val cs = writeKeyChars((10 - 1436674786) xor 0xe404d4b2.toInt())
            arguments = bundleOf(String(cs).intern() to id)
        }

        /**
         * Write-side counterpart of readKeyChars. Slot 4 is seed XOR a constant that toInt wraps
         * to a negative Int, toChar keeps only the low 16 bits of each result, and every other
         * slot chains from slot 4.
         */
        private fun writeKeyChars(seed: Int): CharArray {
            val cs = CharArray(33)
            cs[4] = (0xffffc1f6.toInt() xor seed).toChar()
            cs[19] = (cs[4].code xor 2).toChar()
            cs[20] = (cs[19].code xor 0x1a).toChar()
            cs[22] = (cs[20].code xor 0x35).toChar()
            cs[16] = (cs[19].code xor 9).toChar()
            cs[31] = (cs[4].code xor 0x25).toChar()
            cs[2] = (cs[4].code xor 0x15).toChar()
            cs[7] = (cs[19].code xor 0x2a).toChar()
            cs[18] = (cs[16].code xor 2).toChar()
            cs[28] = (cs[20].code xor 0x3a).toChar()
            cs[1] = (cs[31].code xor 0x26).toChar()
            cs[30] = (cs[2].code xor 0x26).toChar()
            cs[9] = (cs[7].code xor 0x30).toChar()
            cs[24] = (cs[7].code xor 3).toChar()
            cs[13] = (cs[7].code xor 2).toChar()
            cs[3] = (cs[7].code xor 0x25).toChar()
            cs[14] = (cs[22].code xor 0x33).toChar()
            cs[21] = (cs[1].code xor 0x41).toChar()
            cs[32] = (cs[2].code xor 0x3d).toChar()
            cs[0] = (cs[24].code xor 0xb).toChar()
            cs[25] = (cs[1].code xor 0x30).toChar()
            cs[8] = (cs[32].code xor 0x21).toChar()
            cs[23] = (cs[7].code xor 0x16).toChar()
            cs[6] = (cs[8].code xor 0x1c).toChar()
            cs[26] = (cs[22].code xor 0xd).toChar()
            cs[29] = (cs[7].code xor 3).toChar()
            cs[17] = (cs[21].code xor 0x43).toChar()
            cs[11] = (cs[31].code xor 0x20).toChar()
            cs[27] = (cs[26].code xor 3).toChar()
            cs[10] = (cs[29].code xor 0x26).toChar()
            cs[15] = (cs[23].code xor 0x33).toChar()
            cs[12] = (cs[20].code xor 0x18).toChar()
            cs[5] = (cs[28].code xor 0x3a).toChar()
            return cs
        }
    }
}
