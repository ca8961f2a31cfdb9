/*
 * Drives the add-loyalty-card screen: it lists merchants from a shared view model and lets the
 * user filter them. When the user taps a merchant row or the add-manually button, it logs an
 * analytics event, launches the scan activity and routes the scan result. The scan result becomes
 * the barcode field, and from there the flow opens a manual entry popover (request 101), swaps in
 * the card name fragment, or asks the view model to create the card. Observers set up in
 * onViewCreated feed the list, the spinner, the error layout and navigation to the card detail
 * screen. chosenMerchant, barcode and scannedBarcodeEdited are shared between steps, so a tap must
 * come before a scan, and a scan before any popover result or name event.
 */
package bank.raiffeisen.mobilepay.loyalty.presentation.newcard.view

import android.app.Activity
import bank.telvoro.mobilepay.loyalty.presentation.newcard.view.LoyaltyNewCardActivity
import bank.telvoro.mobilepay.loyalty.presentation.newcard.view.LoyaltyScanActivity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import bank.raiffeisen.mobilepay.loyalty.data.main.model.BarcodeType
import bank.raiffeisen.mobilepay.loyalty.domain.addcard.LoyaltyMerchant
import bank.telvoro.mobilepay.loyalty.presentation.detail.view.LoyaltyDetailActivity
import bank.raiffeisen.mobilepay.loyalty.presentation.newcard.model.LoyaltyBarcode
import bank.raiffeisen.mobilepay.loyalty.presentation.newcard.model.LoyaltyNewCardViewModel
import bank.telvoro.mobilepay.loyalty.presentation.newcard.view.adapter.LoyaltyNewCardRvAdapter
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.widget.RpcMarketingPopover
import solretia.BaseMvpFragment
import solretia.Releasable
import solretia.Consumable
import solretia.DrawableIds
import androidx.recyclerview.widget.LinearLayoutManager
import solretia.LayoutIds
import solretia.FragmentLoyaltyNewCardBinding
import solretia.MarketingPopoverType
import solretia.BadgeDefaults
import solretia.PassThroughIntentContract
import solretia.ResultActivity
import solretia.ServiceLocator
import solretia.StringRes
import solretia.ViewIds
import solretia.gone
import solretia.setVisibleIf
import solretia.visible

class LoyaltyNewCardFragment : BaseMvpFragment<Releasable, BadgeDefaults, FragmentLoyaltyNewCardBinding>() {

    /**
     * Scoped to the host activity through activityViewModels, so any fragment in the same activity
     * that asks the same way gets this instance; Factory builds it on first access.
     */
    private val viewModel: LoyaltyNewCardViewModel by activityViewModels { LoyaltyNewCardViewModel.Factory() }

    /**
     * Becomes true only in onActivityResult, when the popover returns a code that makes a
     * different LoyaltyBarcode. Every createLoyaltyCard call passes it, and the shown code never
     * sets it back to false.
     */
    private var scannedBarcodeEdited = false
    /**
     * Non-null after a merchant row tap and null after the add-manually button. Every later step
     * checks it to decide whether a card name is needed, and it supplies merchantId.
     */
    private var chosenMerchant: LoyaltyMerchant? = null
    /**
     * Set only in the scanResult callback. The popover args, onActivityResult and the name event
     * all read it, and each of them can only happen after a scan, which is the order this lateinit
     * depends on.
     */
    private lateinit var barcode: LoyaltyBarcode

    override fun getLayoutResId(): Int = LayoutIds.loyalty_new_card_fragment

    /**
     * The search listeners and the adapter are set up before loadMerchants and the observers. That
     * way the first merchant list finds an adapter to fill; setAdapterData drops a list silently
     * when no adapter is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableSearch()
        setAdapter()
        viewModel.loadMerchants()

        viewModel.merchants.observe(viewLifecycleOwner, ::setAdapterData)
        // Full lists and search results go to the same adapter. From filteredMerchants only the
        // first element of the pair is used.
        viewModel.filteredMerchants.observe(viewLifecycleOwner) { p ->
            setAdapterData(p.first)
        }
        // Each handler below takes a Consumable and acts only when consume() returns a non-null
        // value.
        viewModel.cardCreation.observe(viewLifecycleOwner, ::navigateToDetail)
        viewModel.unknownVendorCardName.observe(viewLifecycleOwner, ::onUnknownVendorCardNameSaved)
        viewModel.loading.observe(viewLifecycleOwner, ::showLoading)
        viewModel.showGetMerchantsError.observe(viewLifecycleOwner, ::showGetMerchantsError)
        viewModel.showCreateCardError.observe(viewLifecycleOwner, ::showCreateCardError)

        // Retry only reloads merchants. The add-manually button reuses the row click path with
        // Unit, which is not a LoyaltyMerchant, so chosenMerchant is cleared.
        build().errorLayout.actionButton.setOnClickListener { onTryAgainClicked() }
        build().addManuallyButton.setOnClickListener { onAdapterItemClicked(Unit) }
    }

    /**
     * A true event fills the error layout with the merchant-loading title, description, button
     * text and image, then hides the search field and list. A false event leaves the texts alone
     * and shows the data again. Example: consume() gives true, so showData(false) runs, the error
     * layout appears and the list hides.
     */
    private fun showGetMerchantsError(showEvent: Consumable<Boolean>) {
        showEvent.consume()?.let { show ->
            build().errorLayout.run {
                if (show) {
                    titleText.text = getString(StringRes.merchants_error_title)
                    descriptionText.text = getString(StringRes.merchants_error_description)
                    actionButton.text = getString(StringRes.merchants_error_retry)
                    messageImage.setImageResource(DrawableIds.merchants_error_image)
                }
            }
            showData(!show)
        }
    }

    /**
     * The error layout always takes the opposite visibility of the search field and the list, so
     * exactly one of the two areas shows.
     */
    private fun showData(show: Boolean) {
        with(build()) {
            textInputLayout.setVisibleIf(show)
            recyclerView.setVisibleIf(show)
            errorLayout.root.setVisibleIf(!show)
        }
    }


    /**
     * Any non-null event, true or false, launches the result screen with the card-creation error
     * text; the Boolean itself is not read.
     */
    private fun showCreateCardError(showEvent: Consumable<Boolean>) {
        showEvent.consume()?.let { ResultActivity.launchWithMessage(requireContext(), getString(StringRes.create_card_error)) }
    }

    private fun showLoading(showEvent: Consumable<Boolean>) {
        // The event value is passed as the visibility flag together with View.INVISIBLE as the
        // second argument.
        showEvent.consume()?.let { show -> build().progressBar.setVisibleIf(show, View.INVISIBLE) }
    }

    /**
     * Only reloads. The error layout goes away again when showGetMerchantsError gets false or
     * setAdapterData receives a list.
     */
    private fun onTryAgainClicked() {
        viewModel.loadMerchants()
    }

    /**
     * Hands the query to the view model without touching the text field or the adapter; any
     * results reach the list through the observers from onViewCreated.
     */
    fun executeSearch(query: String) {
        viewModel.executeSearch(query)
    }

    private fun enableSearch() {
        // Returns without adding any listener when the fragment has no activity or create2()
        // returns null.
        if (activity == null || create2() == null) return
        build().apply {
            // The search start icon shows only while the field is unfocused and empty; focus or
            // any text sets the icon resource to 0.
            searchEditText.setOnFocusChangeListener { _, hasFocus ->
                textInputLayout.setStartIconDrawable(if (hasFocus || !searchEditText.text.isNullOrEmpty()) 0 else DrawableIds.search_start_icon)
            }
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                // Every change first empties the list. An empty field then resets the search in
                // the view model, while any other text starts LoyaltyNewCardActivity with the full
                // current text. Example: typing "ab" fires two changes, starting the activity once
                // with "a" and once with "ab".
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    clearAdapter()
                    if (s.isNullOrEmpty()) {
                        viewModel.resetSearch()
                    } else {
                        startSearchAction(s.toString())
                    }
                }
            })
        }
    }

    private fun startSearchAction(query: String) {
        // requireContext throws IllegalStateException if the fragment is not attached; the query
        // travels only inside the intent from createIntent.
        val context = requireContext()
        startActivity(LoyaltyNewCardActivity.createIntent(context, query))
    }

    private fun setAdapter() {
        val layoutManager = LinearLayoutManager(requireContext())
        build().run {
            recyclerView.layoutManager = layoutManager
            // Row taps go to onAdapterItemClicked, the same handler the add-manually button uses.
            recyclerView.adapter = LoyaltyNewCardRvAdapter(::onAdapterItemClicked)
        }
    }

    private fun setAdapterData(merchants: List<LoyaltyMerchant>) {
        // Drops the list silently when create2() is null or no adapter is set. Otherwise it
        // replaces the rows and switches back from the error layout to the list, even for an empty
        // list.
        val binding = create2() ?: return
        binding.recyclerView.adapter?.let { adapter ->
            (adapter as LoyaltyNewCardRvAdapter).setData(merchants)
            showData(true)
        }
    }

    /**
     * Runs on every keystroke before the search is reset or started, so old rows vanish at once.
     */
    private fun clearAdapter() {
        (create2()?.recyclerView?.adapter as LoyaltyNewCardRvAdapter).clear()
    }

    /**
     * Sends one of two fixed analytics labels, one for a merchant row and one for any other model,
     * and stores or clears chosenMerchant to match. It then drops focus from the search field and
     * starts the scan. Each label is assembled one char at a time: the first char comes from a
     * constant and later ones by XOR with a char already set.
     */
    private fun onAdapterItemClicked(model: Any?) {
        val service = ServiceLocator.get(RpcHceAnalyticsService::class.java)
        // Any non-merchant model takes the else branch, including the Unit from the add-manually
        // button and null.
        if (model is LoyaltyMerchant) {
            val chars = CharArray(32)
            chars[28] = (0x5b22 xor 0x5b4a).toChar()
            chars[9] = (chars[28].code xor 9).toChar()
            chars[30] = (chars[28].code xor 6).toChar()
            chars[1] = (chars[30].code xor 2).toChar()
            chars[10] = (chars[1].code xor 0).toChar()
            chars[29] = (chars[1].code xor 0xd).toChar()
            chars[2] = (chars[9].code xor 8).toChar()
            chars[0] = (chars[28].code xor 0xb).toChar()
            chars[3] = (chars[29].code xor 2).toChar()
            chars[16] = (chars[30].code xor 0xa).toChar()
            chars[22] = (chars[1].code xor 2).toChar()
            chars[7] = (chars[22].code xor 1).toChar()
            chars[20] = (chars[30].code xor 1).toChar()
            chars[19] = (chars[20].code xor 1).toChar()
            chars[15] = (chars[10].code xor 8).toChar()
            chars[11] = (chars[0].code xor 0x17).toChar()
            chars[13] = (chars[28].code xor 0x37).toChar()
            chars[24] = (chars[3].code xor 0xe).toChar()
            chars[17] = (chars[19].code xor 0x31).toChar()
            chars[6] = (chars[30].code xor 2).toChar()
            chars[5] = (chars[13].code xor 0).toChar()
            chars[4] = (chars[15].code xor 0xf).toChar()
            chars[23] = (chars[29].code xor 0x3e).toChar()
            chars[31] = (chars[22].code xor 0x1a).toChar()
            chars[21] = (chars[5].code xor 0x28).toChar()
            chars[26] = (chars[22].code xor 0x1c).toChar()
            chars[12] = (chars[1].code xor 0x15).toChar()
            chars[27] = (chars[31].code xor 0x17).toChar()
            chars[14] = (chars[31].code xor 0x15).toChar()
            chars[25] = (chars[3].code xor 6).toChar()
            chars[8] = (chars[1].code xor 0x15).toChar()
            chars[18] = (chars[9].code xor 0xa).toChar()
            // intern returns the pooled instance of the label, so repeated taps share one String.
            service.trackViewItem(String(chars).intern())
            // Set after tracking and before startScan, which reads it to tell the scan screen
            // whether a merchant is known.
            chosenMerchant = model
        } else {
            val chars = CharArray(30)
            chars[0] = (0x7ceb xor 0x7c88).toChar()
            chars[3] = (chars[0].code xor 0).toChar()
            chars[8] = (chars[0].code xor 0x1a).toChar()
            chars[28] = (chars[3].code xor 0xd).toChar()
            chars[20] = (chars[8].code xor 0xe).toChar()
            chars[4] = (chars[0].code xor 8).toChar()
            chars[23] = (chars[28].code xor 0xb).toChar()
            chars[19] = (chars[28].code xor 0xb).toChar()
            chars[17] = (chars[28].code xor 0x31).toChar()
            chars[12] = (chars[20].code xor 0xe).toChar()
            chars[11] = (chars[3].code xor 0x17).toChar()
            chars[14] = (chars[23].code xor 4).toChar()
            chars[7] = (chars[11].code xor 0x1b).toChar()
            chars[18] = (chars[23].code xor 0xb).toChar()
            chars[6] = (chars[28].code xor 2).toChar()
            chars[24] = (chars[3].code xor 0x11).toChar()
            chars[22] = (chars[20].code xor 0x1a).toChar()
            chars[21] = (chars[23].code xor 0x3a).toChar()
            chars[25] = (chars[23].code xor 6).toChar()
            chars[15] = (chars[12].code xor 0x1d).toChar()
            chars[26] = (chars[24].code xor 0x1a).toChar()
            chars[13] = (chars[24].code xor 0x2d).toChar()
            chars[1] = (chars[17].code xor 0x33).toChar()
            chars[2] = (chars[15].code xor 0xd).toChar()
            chars[10] = (chars[14].code xor 0xd).toChar()
            chars[16] = (chars[14].code xor 5).toChar()
            chars[9] = (chars[2].code xor 8).toChar()
            chars[27] = (chars[25].code xor 2).toChar()
            chars[29] = (chars[15].code xor 0x10).toChar()
            chars[5] = (chars[23].code xor 0x3a).toChar()
            service.trackViewItem(String(chars).intern())
            // Clearing is needed here: without it, an earlier merchant tap would make this manual
            // path create the card under that merchant.
            chosenMerchant = null
        }

        // Clearing focus fires the focus listener, which brings the search icon back if the field
        // is empty.
        build().searchEditText.clearFocus()

        startScan()
    }

    private fun startScan() {
        // The answer comes back through scanResult; knownMerchant is true exactly when
        // chosenMerchant is non-null at launch.
        scanResult.launch(
            LoyaltyScanActivity.createIntent(
                context = requireContext(),
                knownMerchant = chosenMerchant != null
            )
        )
    }

    //страница ручного ввода
    private fun showLoyaltyManualEntryFragment() {
        // Picks the popover message by whether a merchant was chosen.
        val text = if (chosenMerchant == null) StringRes.manual_entry_unknown_merchant else StringRes.manual_entry_known_merchant
        val popoverType = MarketingPopoverType.LOYALTY_MANUAL_ENTRY
        // The args hold the current barcode as a Serializable under one built key and the message
        // resource id as an Int under another. Both keys are assembled by the same XOR chaining as
        // the analytics labels.
        val args = Bundle().apply {
            // let only scopes the value; barcode, being lateinit, must already be set by the scan
            // callback.
            barcode.let {
                val chars = CharArray(19)
                chars[11] = (0x5d03 xor 0x5d5c).toChar()
                chars[7] = (chars[11].code xor 0x1e).toChar()
                chars[9] = (chars[11].code xor 0xb).toChar()
                chars[14] = (chars[11].code xor 0xd).toChar()
                chars[17] = (chars[11].code xor 0x1b).toChar()
                chars[0] = (chars[14].code xor 0x13).toChar()
                chars[13] = (chars[7].code xor 0).toChar()
                chars[16] = (chars[9].code xor 0x1b).toChar()
                chars[8] = (chars[7].code xor 0xd).toChar()
                chars[18] = (chars[14].code xor 0x17).toChar()
                chars[10] = (chars[7].code xor 0x18).toChar()
                chars[12] = (chars[9].code xor 0x16).toChar()
                chars[4] = (chars[8].code xor 0).toChar()
                chars[1] = (chars[14].code xor 0).toChar()
                chars[5] = (chars[1].code xor 0x1d).toChar()
                chars[2] = (chars[14].code xor 0x15).toChar()
                chars[6] = (chars[14].code xor 0xb).toChar()
                chars[15] = (chars[13].code xor 2).toChar()
                chars[3] = (chars[14].code xor 0xd).toChar()
                putSerializable(String(chars).intern(), it)
            }
            val chars = CharArray(21)
            // This start value is a Long XOR narrowed with toInt before toChar, unlike the Int
            // seeds elsewhere; only its low 16 bits reach the char.
            chars[14] = (0xffffd8ae xor 0xffffd8e0).toInt().toChar()
            chars[15] = (chars[14].code xor 0x11).toChar()
            chars[19] = (chars[15].code xor 0x13).toChar()
            chars[13] = (chars[19].code xor 3).toChar()
            chars[12] = (chars[13].code xor 0x1b).toChar()
            chars[11] = (chars[13].code xor 0x1b).toChar()
            chars[2] = (chars[19].code xor 0xb).toChar()
            chars[16] = (chars[13].code xor 0x1b).toChar()
            chars[0] = (chars[2].code xor 6).toChar()
            chars[4] = (chars[2].code xor 0xa).toChar()
            chars[5] = (chars[4].code xor 0xc).toChar()
            chars[6] = (chars[16].code xor 0x1d).toChar()
            chars[17] = (chars[19].code xor 5).toChar()
            chars[1] = (chars[0].code xor 0x13).toChar()
            chars[7] = (chars[0].code xor 0xf).toChar()
            chars[3] = (chars[15].code xor 0).toChar()
            chars[10] = (chars[6].code xor 0x1c).toChar()
            chars[9] = (chars[4].code xor 0xf).toChar()
            chars[8] = (chars[13].code xor 0x10).toChar()
            chars[18] = (chars[4].code xor 0x19).toChar()
            chars[20] = (chars[13].code xor 0xa).toChar()
            putInt(String(chars).intern(), text)
        }

        // Request code 101 is what onActivityResult checks to recognise this popover's answer.
        RpcMarketingPopover.forType(popoverType, args)
            .showForResult(this, 101)
    }

    //названиее карты
    private fun showLoyaltyCardNameFragment() {
        // Replaces what new_card_container holds and puts the transaction on the back stack, so
        // Back returns to this list. The card is created later only when unknownVendorCardName
        // delivers a name.
        parentFragmentManager
            .beginTransaction()
            .replace(ViewIds.new_card_container, LoyaltyCardNameFragment())
            .addToBackStack(null)
            .commit()
    }


    /**
     * Reacts only to request 101 with RESULT_OK. Any other code, or a cancel, leaves all state
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // If the popover returns a code, a new LoyaltyBarcode keeps scanned and format but
            // takes that code. It replaces barcode and raises scannedBarcodeEdited only when the
            // != check finds it different.
            data?.let { intent ->
                intent.getStringExtra(String(resultExtraKey((0x5772ca22 xor 0x63cd739b) - 74)).intern())?.let { editedBarcode ->
                    barcode.run {
                        LoyaltyBarcode(scanned, format, editedBarcode)
                    }.also {
                        if (it != barcode) {
                            barcode = it
                            scannedBarcodeEdited = true
                        }
                    }
                }
            }
            // Runs even when no intent or code came back: with no merchant the user goes on to
            // name the card, otherwise the card is created with no name and the merchant's id.
            if (chosenMerchant == null) {
                showLoyaltyCardNameFragment()
            } else {
                viewModel.createLoyaltyCard(barcode, scannedBarcodeEdited, null, chosenMerchant?.id)
            }
        }
    }


    /**
     * Creates the card for the no-merchant path, using barcode and scannedBarcodeEdited as they
     * are when the name arrives. The name screen is only opened while chosenMerchant is null, so
     * merchantId is normally null here.
     */
    private fun onUnknownVendorCardNameSaved(name: Consumable<String>) {
        name.consume()?.let { cardName ->
            viewModel.createLoyaltyCard(barcode, scannedBarcodeEdited, cardName, chosenMerchant?.id)
        }
    }

    private fun navigateToDetail(cardIdEvent: Consumable<Long>) {
        // The activity is finished before the detail screen opens. finish() does not destroy the
        // activity at once, so requireContext on the next line still has a context.
        cardIdEvent.consume()?.let { cardId ->
            activity?.finish()
            LoyaltyDetailActivity.call(requireContext(), cardId)
        }
    }

    override fun isMediumSessionRequired(): Boolean = false

    /**
     * Created as a property initializer, so it is registered before the fragment starts, as
     * registerForActivityResult requires. A result without a data intent does nothing. A missing
     * code becomes an empty string, a missing or non-BarcodeType format becomes TEXT_ONLY, and
     * scanned defaults to false.
     */
    private val scanResult = registerForActivityResult(PassThroughIntentContract()) { result ->
        result.data?.let { intent ->
            val value = intent.getStringExtra(String(stringExtraKey(763998624 - -938757872 + 30)).intern())
                .orEmpty()
            val constant = intent.getSerializableExtra(String(serializableExtraKey(753970274 - 611084161 - 56)).intern()) as? BarcodeType
            val scanned = intent.getBooleanExtra(String(booleanExtraKey((0x151d3fd9 xor 0x242baa41) - 58)).intern(), false)
            barcode = LoyaltyBarcode(
                scanned = scanned,
                format = constant ?: BarcodeType.TEXT_ONLY,
                code = value
            )
            // Four cases. No merchant and scanned opens the popover; no merchant and typed opens
            // the name screen. Merchant and scanned opens the popover; merchant and typed creates
            // the card at once. Example: a merchant row tapped and a code typed (scanned false)
            // calls createLoyaltyCard with merchantId set and a null name.
            if (chosenMerchant == null) {
                if (scanned) {
                    showLoyaltyManualEntryFragment()
                } else {
                    showLoyaltyCardNameFragment()
                }
            } else {
                if (scanned) showLoyaltyManualEntryFragment()
                else viewModel.createLoyaltyCard(
                    barcode = barcode,
                    scannedBarcodeEdited = scannedBarcodeEdited,
                    unknownVendorCardName = null,
                    merchantId = chosenMerchant?.id
                )
            }
        }
    }

    // Builds the result extra key at runtime from the given seed.
    private fun resultExtraKey(seed: Int): CharArray {
        // Fills all 38 slots. The seed sets slot 12, and every other slot is derived by XOR from a
        // slot already set, so reordering these lines would change the key.
        val chars = CharArray(38)
        // toChar keeps only the low 16 bits of the XOR with the seed.
        chars[12] = (0xffffb91d.toInt() xor seed).toChar()
        chars[17] = (chars[12].code xor 0x1c).toChar()
        chars[20] = (chars[12].code xor 0x20).toChar()
        chars[36] = (chars[12].code xor 0x36).toChar()
        chars[14] = (chars[20].code xor 0x35).toChar()
        chars[11] = (chars[14].code xor 0x21).toChar()
        chars[19] = (chars[14].code xor 0x49).toChar()
        chars[30] = (chars[17].code xor 0x27).toChar()
        chars[13] = (chars[20].code xor 0x33).toChar()
        chars[3] = (chars[20].code xor 0x33).toChar()
        chars[31] = (chars[12].code xor 0x3c).toChar()
        chars[4] = (chars[11].code xor 0x2a).toChar()
        chars[9] = (chars[3].code xor 0).toChar()
        chars[0] = (chars[31].code xor 2).toChar()
        chars[6] = (chars[11].code xor 0x3f).toChar()
        chars[7] = (chars[19].code xor 0x7d).toChar()
        chars[27] = (chars[36].code xor 0x17).toChar()
        chars[24] = (chars[17].code xor 0x22).toChar()
        chars[21] = (chars[17].code xor 0x2b).toChar()
        chars[29] = (chars[19].code xor 0x7c).toChar()
        chars[1] = (chars[17].code xor 1).toChar()
        chars[25] = (chars[30].code xor 0x1d).toChar()
        chars[26] = (chars[20].code xor 0xd).toChar()
        chars[22] = (chars[31].code xor 0x1d).toChar()
        chars[10] = (chars[19].code xor 0x40).toChar()
        chars[5] = (chars[1].code xor 0x1b).toChar()
        chars[16] = (chars[1].code xor 0xa).toChar()
        chars[34] = (chars[29].code xor 0x11).toChar()
        chars[33] = (chars[16].code xor 0x3a).toChar()
        chars[32] = (chars[13].code xor 0x26).toChar()
        chars[2] = (chars[10].code xor 0x17).toChar()
        chars[28] = (chars[5].code xor 0x20).toChar()
        chars[8] = (chars[24].code xor 0x2f).toChar()
        chars[37] = (chars[26].code xor 0x1a).toChar()
        chars[15] = (chars[27].code xor 0x3e).toChar()
        chars[35] = (chars[17].code xor 0x21).toChar()
        chars[18] = (chars[33].code xor 0x2b).toChar()
        chars[23] = (chars[9].code xor 0x34).toChar()
        return chars
    }

    /**
     * Stateless key builders for the scan result extras; the callback calls them with seeds
     * written as constant arithmetic.
     */
    companion object {

        // Builds the boolean extra key of the scan result at runtime from the given seed.
        private fun booleanExtraKey(seed: Int): CharArray {
            // The seed XOR sets slot 14, and later lines derive their slots from ones set earlier,
            // so the line order is part of the key.
            val chars = CharArray(47)
            chars[14] = (0xffff9539.toInt() xor seed).toChar()
            chars[39] = (chars[14].code xor 0x38).toChar()
            chars[22] = (chars[39].code xor 0xc).toChar()
            chars[21] = (chars[14].code xor 0x22).toChar()
            chars[10] = (chars[21].code xor 0x2b).toChar()
            chars[17] = (chars[39].code xor 0x31).toChar()
            chars[1] = (chars[22].code xor 0x3c).toChar()
            chars[4] = (chars[22].code xor 0x3f).toChar()
            chars[19] = (chars[1].code xor 0x41).toChar()
            chars[6] = (chars[39].code xor 0x26).toChar()
            chars[0] = (chars[39].code xor 0x13).toChar()
            chars[16] = (chars[0].code xor 0x29).toChar()
            chars[41] = (chars[17].code xor 0x2d).toChar()
            chars[5] = (chars[19].code xor 0x5a).toChar()
            chars[8] = (chars[19].code xor 0x4d).toChar()
            chars[33] = (chars[19].code xor 0x60).toChar()
            chars[9] = (chars[17].code xor 0xf).toChar()
            chars[3] = (chars[6].code xor 0x18).toChar()
            chars[32] = (chars[16].code xor 0x24).toChar()
            chars[20] = (chars[22].code xor 1).toChar()
            chars[24] = (chars[16].code xor 0x29).toChar()
            chars[35] = (chars[5].code xor 0x37).toChar()
            chars[26] = (chars[10].code xor 0x31).toChar()
            chars[11] = (chars[32].code xor 7).toChar()
            chars[44] = (chars[21].code xor 0xb).toChar()
            chars[34] = (chars[22].code xor 0xc).toChar()
            chars[12] = (chars[20].code xor 0x20).toChar()
            chars[28] = (chars[32].code xor 0xe).toChar()
            chars[25] = (chars[34].code xor 0xb).toChar()
            chars[18] = (chars[26].code xor 0x2b).toChar()
            chars[42] = (chars[25].code xor 0x15).toChar()
            chars[23] = (chars[6].code xor 0x2c).toChar()
            chars[15] = (chars[21].code xor 0x28).toChar()
            chars[46] = (chars[17].code xor 0x2a).toChar()
            chars[13] = (chars[1].code xor 0xe).toChar()
            chars[40] = (chars[3].code xor 0x32).toChar()
            chars[36] = (chars[46].code xor 0xb).toChar()
            chars[7] = (chars[13].code xor 0x32).toChar()
            chars[37] = (chars[14].code xor 0x23).toChar()
            chars[45] = (chars[11].code xor 3).toChar()
            chars[29] = (chars[28].code xor 0).toChar()
            chars[31] = (chars[3].code xor 0x24).toChar()
            chars[30] = (chars[15].code xor 0x21).toChar()
            chars[27] = (chars[4].code xor 0x2e).toChar()
            chars[43] = (chars[32].code xor 0xf).toChar()
            chars[2] = (chars[1].code xor 0x16).toChar()
            chars[38] = (chars[11].code xor 3).toChar()
            return chars
        }

        // Builds the string extra key of the scan result at runtime from the given seed.
        private fun stringExtraKey(seed: Int): CharArray {
            val chars = CharArray(38)
            // 0xf1 XOR the seed gives the starting char for slot 26; the later lines build the
            // rest from it.
            chars[26] = (0xf1 xor seed).toChar()
            chars[1] = (chars[26].code xor 0x30).toChar()
            chars[11] = (chars[26].code xor 0x19).toChar()
            chars[29] = (chars[1].code xor 0x3d).toChar()
            chars[14] = (chars[29].code xor 0x35).toChar()
            chars[36] = (chars[14].code xor 0x23).toChar()
            chars[33] = (chars[14].code xor 0x38).toChar()
            chars[20] = (chars[26].code xor 0xd).toChar()
            chars[34] = (chars[26].code xor 0x1c).toChar()
            chars[25] = (chars[14].code xor 0x33).toChar()
            chars[6] = (chars[33].code xor 0x26).toChar()
            chars[21] = (chars[34].code xor 6).toChar()
            chars[32] = (chars[1].code xor 0x28).toChar()
            chars[31] = (chars[21].code xor 0xb).toChar()
            chars[10] = (chars[14].code xor 9).toChar()
            chars[18] = (chars[6].code xor 0xd).toChar()
            chars[2] = (chars[18].code xor 0xd).toChar()
            chars[27] = (chars[34].code xor 0x10).toChar()
            chars[12] = (chars[27].code xor 0x21).toChar()
            chars[15] = (chars[14].code xor 0xa).toChar()
            chars[4] = (chars[14].code xor 0xb).toChar()
            chars[37] = (chars[21].code xor 0).toChar()
            chars[8] = (chars[14].code xor 4).toChar()
            chars[30] = (chars[33].code xor 0x16).toChar()
            chars[13] = (chars[8].code xor 2).toChar()
            chars[35] = (chars[29].code xor 0x1d).toChar()
            chars[7] = (chars[33].code xor 0xc).toChar()
            chars[24] = (chars[6].code xor 0x35).toChar()
            chars[16] = (chars[14].code xor 2).toChar()
            chars[0] = (chars[34].code xor 0xf).toChar()
            chars[17] = (chars[10].code xor 0).toChar()
            chars[19] = (chars[8].code xor 0x4d).toChar()
            chars[5] = (chars[37].code xor 0x31).toChar()
            chars[9] = (chars[27].code xor 0x32).toChar()
            chars[23] = (chars[2].code xor 0x2c).toChar()
            chars[28] = (chars[34].code xor 0x17).toChar()
            chars[3] = (chars[2].code xor 0x18).toChar()
            chars[22] = (chars[34].code xor 0x10).toChar()
            return chars
        }

        // Builds the serializable extra key of the scan result at runtime from the given seed.
        private fun serializableExtraKey(seed: Int): CharArray {
            val chars = CharArray(44)
            // 0x4487 XOR the seed sets slot 19, the root for every other slot filled below.
            chars[19] = (0x4487 xor seed).toChar()
            chars[24] = (chars[19].code xor 0x62).toChar()
            chars[21] = (chars[24].code xor 9).toChar()
            chars[27] = (chars[19].code xor 0x7d).toChar()
            chars[18] = (chars[27].code xor 0x27).toChar()
            chars[10] = (chars[21].code xor 0x2b).toChar()
            chars[43] = (chars[19].code xor 0x6b).toChar()
            chars[23] = (chars[24].code xor 0x19).toChar()
            chars[4] = (chars[24].code xor 0x20).toChar()
            chars[5] = (chars[21].code xor 0x31).toChar()
            chars[41] = (chars[43].code xor 0x1c).toChar()
            chars[20] = (chars[4].code xor 0x3e).toChar()
            chars[26] = (chars[23].code xor 0xa).toChar()
            chars[31] = (chars[26].code xor 0x1e).toChar()
            chars[12] = (chars[21].code xor 0x37).toChar()
            chars[0] = (chars[23].code xor 0x19).toChar()
            chars[7] = (chars[0].code xor 0x1f).toChar()
            chars[39] = (chars[21].code xor 0x1a).toChar()
            chars[1] = (chars[43].code xor 0x2a).toChar()
            chars[33] = (chars[43].code xor 0xc).toChar()
            chars[13] = (chars[43].code xor 0x24).toChar()
            chars[34] = (chars[4].code xor 0x36).toChar()
            chars[35] = (chars[7].code xor 0x12).toChar()
            chars[29] = (chars[12].code xor 0x20).toChar()
            chars[40] = (chars[19].code xor 0x7a).toChar()
            chars[16] = (chars[35].code xor 0x24).toChar()
            chars[17] = (chars[4].code xor 2).toChar()
            chars[2] = (chars[0].code xor 0x35).toChar()
            chars[28] = (chars[1].code xor 0x2a).toChar()
            chars[36] = (chars[20].code xor 0x10).toChar()
            chars[14] = (chars[2].code xor 0x1e).toChar()
            chars[32] = (chars[34].code xor 0x16).toChar()
            chars[42] = (chars[32].code xor 0x1c).toChar()
            chars[15] = (chars[34].code xor 0x37).toChar()
            chars[38] = (chars[32].code xor 9).toChar()
            chars[11] = (chars[14].code xor 0x21).toChar()
            chars[30] = (chars[42].code xor 0x19).toChar()
            chars[3] = (chars[38].code xor 0x24).toChar()
            chars[6] = (chars[2].code xor 0).toChar()
            chars[8] = (chars[20].code xor 0x31).toChar()
            chars[22] = (chars[3].code xor 0x32).toChar()
            chars[25] = (chars[23].code xor 1).toChar()
            chars[9] = (chars[42].code xor 0x31).toChar()
            chars[37] = (chars[27].code xor 0x1f).toChar()
            return chars
        }
    }

}
