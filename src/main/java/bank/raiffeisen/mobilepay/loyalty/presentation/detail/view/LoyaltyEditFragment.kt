/*
 * Lets the user edit a stored loyalty card's name, barcode number and QR setting, and hands the
 * edited card to the view model for saving. On a fresh start, the card id from the arguments loads
 * the card. When the card arrives, its values seed four working fields, and from then on the
 * inputs, the QR switch, the scanner result and the text watchers keep those fields current. The
 * fields are written to the instance state and read back from it, so edits survive recreation.
 * Saving checks the fields against the loaded card and the network, then reacts to the view
 * model's loading, success and failure states while logging analytics events. The bundle keys,
 * extra names, log messages and analytics names are all assembled at runtime from character arrays
 * by chained XOR.
 */
package bank.raiffeisen.mobilepay.loyalty.presentation.detail.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import bank.raiffeisen.mobilepay.loyalty.data.main.model.BarcodeType
import bank.raiffeisen.mobilepay.loyalty.domain.model.LoyaltyCard
import bank.raiffeisen.mobilepay.loyalty.domain.model.forUpdate
import bank.telvoro.mobilepay.loyalty.presentation.detail.model.ActionState
import bank.raiffeisen.mobilepay.loyalty.presentation.detail.model.LoyaltyDetailViewModel
import bank.telvoro.mobilepay.loyalty.presentation.newcard.view.LoyaltyScanActivity
import bank.telvoro.mobilepay.service.ConnectionProvider
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import com.google.android.material.snackbar.Snackbar
import solretia.BadgeDefaults
import solretia.BaseMvpFragment
import solretia.Consumable
import solretia.EventParams
import solretia.KeyboardUtils
import solretia.Logger8
import solretia.LoyaltyEditBinding2
import solretia.PassThroughIntentContract
import solretia.Releasable
import solretia.ResourceIds46
import solretia.ResourceIds81
import solretia.ResultActivity
import solretia.ServiceLocator
import solretia.TabsActivity
import solretia.gone
import solretia.hideIf
import solretia.showIf
import solretia.visible

/**
 * Views are reached through build(), which yields the LoyaltyEditBinding2 binding. Each callback
 * below reads and writes the working fields and the loaded card held by viewModel.
 */
class LoyaltyEditFragment : BaseMvpFragment<Releasable, BadgeDefaults, LoyaltyEditBinding2>() {

    /**
     * Evaluated on first use. In this class that happens only in onViewCreated on a fresh start,
     * and by then the arguments set by newInstance are in place.
     */
    private val cardId by lazy {
        // Bundle.getLong returns 0, not null, for a missing key. So requireNotNull fails only when
        // the fragment has no arguments at all, and an id stored under a different key string
        // comes back as 0. The key built here must equal the one decodeCompanionKey builds in
        // newInstance.
        requireNotNull(arguments?.getLong(String(decodeCardKey((0x64edc2f3 xor 0x360a88cf) - 68)).intern())) {
            // requireNotNull runs this lambda only on failure, so the message is assembled only
            // when the exception is about to be thrown. Every slot after the first reads a slot
            // set earlier, so the assignment order must stay as it is.
            val message = CharArray(26)
            message[21] = (0x6140 xor 0x6133).toChar()
            message[23] = (message[21].code xor 26).toChar()
            message[6] = (message[21].code xor 10).toChar()
            message[22] = (message[6].code xor 10).toChar()
            message[1] = (message[6].code xor 22).toChar()
            message[12] = (message[21].code xor 83).toChar()
            message[18] = (message[6].code xor 89).toChar()
            message[16] = (message[22].code xor 26).toChar()
            message[3] = (message[6].code xor 24).toChar()
            message[4] = (message[21].code xor 31).toChar()
            message[19] = (message[4].code xor 1).toChar()
            message[11] = (message[21].code xor 23).toChar()
            message[14] = (message[4].code xor 8).toChar()
            message[7] = (message[11].code xor 68).toChar()
            message[25] = (message[6].code xor 30).toChar()
            message[10] = (message[7].code xor 82).toChar()
            message[17] = (message[4].code xor 31).toChar()
            message[5] = (message[18].code xor 84).toChar()
            message[2] = (message[4].code xor 21).toChar()
            message[20] = (message[5].code xor 29).toChar()
            message[24] = (message[6].code xor 23).toChar()
            message[0] = (message[10].code xor 62).toChar()
            message[15] = (message[23].code xor 73).toChar()
            message[13] = (message[25].code xor 14).toChar()
            message[9] = (message[5].code xor 21).toChar()
            message[8] = (message[10].code xor 17).toChar()
            // The array is turned into a String and interned to serve as the exception message.
            String(message).intern()
        }
    }
    /**
     * viewModels ties the view model to this fragment and builds it with the factory from the
     * LoyaltyDetailViewModel companion. The instance outlives configuration changes, so
     * loyaltyCard can still hold the card after the view is recreated.
     */
    private val viewModel: LoyaltyDetailViewModel by viewModels(
        factoryProducer = { LoyaltyDetailViewModel.factory }
    )

    /**
     * Working copies of the card's fields. They are filled by setupCard from the loaded card, by
     * onViewCreated from saved state, or by scanResult from the scanner. onSaveClicked compares
     * them with the card and passes them to forUpdate.
     */
    private var editedName: String = ""
    private var editedNumber: String = ""
    /**
     * TEXT_ONLY is also the fallback whenever a saved state or a scan result holds no BarcodeType.
     */
    private var editedType: BarcodeType = BarcodeType.TEXT_ONLY
    /**
     * numberWatcher sets this to false once the typed number differs from the loaded card's
     * number, and puts back the card's value when the number matches again.
     */
    private var editedScanned: Boolean = false

    override fun getLayoutResId(): Int = ResourceIds46.fragment_loyalty_edit

    override fun isMediumSessionRequired(): Boolean = false

    /**
     * Loads or restores the working fields first, then attaches listeners, then starts observing
     * the view model. This order means any card rendering triggered by the observers happens with
     * the listeners already in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null state means a first creation, so the card is requested by id. setupCard copies it
        // into the working fields when loyaltyCard publishes it.
        if (savedInstanceState == null) {
            // This is the only read of cardId, so a fragment created without arguments fails here.
            viewModel.getCard(cardId)
        } else {
            // On recreation, the edits made before it take priority over the card's stored values.
            // Each key comes from its own function and must equal the string onSaveInstanceState
            // used for the same value; otherwise the read silently returns its default.
            editedName = savedInstanceState.getString(String(decodeRestoredNameKey((0x71b9fa7 xor 0x76254af) + 95)).intern(), "")
            // The infix xor binds more loosely than - and +, so this argument is (12 - 1274108020)
            // xor the constant. The other key arguments in this class that mix xor with arithmetic
            // follow the same rule.
            editedNumber = savedInstanceState.getString(String(decodeRestoredNumberKey(12 - 1274108020 xor 0x9be9bc31.toInt())).intern(), "")
            // as? turns a missing or non-BarcodeType value into null, and the elvis replaces that
            // with TEXT_ONLY.
            editedType = savedInstanceState.getSerializable(String(decodeRestoredTypeKey(2072834589 - 825691362 - 84)).intern()) as? BarcodeType
                ?: BarcodeType.TEXT_ONLY
            // A missing flag reads as false, the same as an unscanned card.
            editedScanned = savedInstanceState.getBoolean(String(decodeRestoredScannedKey(46 - 1111886851 xor 0xd11840d1.toInt())).intern(), false)
            // The restored fields are rendered right away. Later, setupCard leaves them alone
            // unless both the name and the number are empty.
            setView()
        }
        // On the restore path, setView ran before this line, so the name watcher and switch
        // listener did not fire for that first rendering.
        setListeners()
        // An observer tied to viewLifecycleOwner is removed when the view is destroyed, so a new
        // view does not receive duplicate callbacks. LiveData also hands its current card to each
        // new observer, which is why setupCard guards against overwriting restored edits.
        viewModel.loyaltyCard.observe(viewLifecycleOwner, { setupCard(it) })
        // handleUpdate acts only when the Consumable yields a state.
        viewModel.cardUpdate.observe(viewLifecycleOwner, { handleUpdate(it) })
    }

    /**
     * Saves the four working fields, not the text in the views. The keys must match those that
     * onViewCreated reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The seed is (93 - 152735826) xor the constant, because xor binds last;
        // decodeSavedNameKey keeps only the low 16 bits after its own XOR.
        outState.putString(String(decodeSavedNameKey(93 - 152735826 xor 0xe2b104dc.toInt())).intern(), editedName)
        outState.putString(String(decodeSavedNumberKey(75 - 250368185 xor 0xe0803548.toInt())).intern(), editedNumber)
        outState.putSerializable(String(decodeSavedTypeKey(67 - 582571052 xor 0xfa7c42cb.toInt())).intern(), editedType)
        // Subtracting the negative literal adds it. The sum stays within Int range, and
        // decodeSavedScannedKey uses only its low 16 bits after the XOR and toChar.
        outState.putBoolean(String(decodeSavedScannedKey(1185006505 - -264255599 - 92)).intern(), editedScanned)
    }

    /**
     * The save path hides the keyboard, requires a loaded card, validates, requires a network,
     * then sends the update to the view model. The outcome arrives later through cardUpdate and
     * handleUpdate.
     */
    fun onSaveClicked() {
        // Hides the keyboard and removes focus from both inputs before any error, snackbar or
        // screen change appears.
        clearFocus()
        // This is the view model's current LiveData value, so it is null while no card is held.
        val card = viewModel.loyaltyCard.value
        if (card == null) {
            // With no card there is nothing to compare or update. The method logs an error and
            // returns before the analytics call at the end.
            val message = CharArray(37)
            message[6] = (0x1756 xor 0x1722).toChar()
            message[29] = (message[6].code xor 24).toChar()
            message[30] = (message[29].code xor 24).toChar()
            message[31] = (message[30].code xor 13).toChar()
            message[28] = (message[6].code xor 21).toChar()
            message[1] = (message[30].code xor 56).toChar()
            message[3] = (message[28].code xor 24).toChar()
            message[34] = (message[31].code xor 24).toChar()
            message[5] = (message[34].code xor 13).toChar()
            message[13] = (message[28].code xor 3).toChar()
            message[33] = (message[6].code xor 23).toChar()
            message[27] = (message[5].code xor 21).toChar()
            message[12] = (message[34].code xor 0).toChar()
            message[10] = (message[5].code xor 57).toChar()
            message[20] = (message[27].code xor 28).toChar()
            message[17] = (message[34].code xor 21).toChar()
            message[19] = (message[33].code xor 67).toChar()
            message[22] = (message[17].code xor 29).toChar()
            message[11] = (message[29].code xor 2).toChar()
            message[21] = (message[13].code xor 6).toChar()
            message[8] = (message[21].code xor 57).toChar()
            message[14] = (message[3].code xor 21).toChar()
            message[24] = (message[29].code xor 76).toChar()
            message[16] = (message[1].code xor 108).toChar()
            message[35] = (message[5].code xor 30).toChar()
            message[7] = (message[34].code xor 24).toChar()
            message[25] = (message[8].code xor 49).toChar()
            message[0] = (message[29].code xor 55).toChar()
            message[15] = (message[24].code xor 69).toChar()
            message[26] = (message[13].code xor 13).toChar()
            message[2] = (message[12].code xor 14).toChar()
            message[4] = (message[15].code xor 4).toChar()
            message[36] = (message[0].code xor 63).toChar()
            message[18] = (message[28].code xor 14).toChar()
            message[32] = (message[4].code xor 65).toChar()
            message[9] = (message[35].code xor 82).toChar()
            message[23] = (message[31].code xor 13).toChar()
            // Logged through Logger8.e as an error; the user sees nothing for this case.
            Logger8.e(String(message).intern())
            return
        }
        // When validateUpdate returns false, it has already shown its own field error or snackbar.
        // The update is skipped, but the analytics event below is still tracked.
        if (validateUpdate(card)) {
            // An offline save stops here with a snackbar. Unlike a failed validation, it returns
            // before the analytics event.
            if (!ServiceLocator.get(ConnectionProvider::class.java).isNetworkAvailable) {
                Snackbar.make(requireView(), ResourceIds81.no_connection, Snackbar.LENGTH_LONG).show()
                return
            }
            // forUpdate combines the loaded card with the four working fields. After updateCard,
            // handleUpdate reacts to the states the view model publishes on cardUpdate.
            val update = card.forUpdate(editedName, editedNumber, editedType, editedScanned)
            viewModel.updateCard(update)
        }
        // Reached after the update was handed off or after validation failed, but not after the
        // two early returns above.
        val service = ServiceLocator.get(RpcHceAnalyticsService::class.java)
        val event = CharArray(23)
        // These hex literals exceed the Int range, so Kotlin types them as Long. The XOR result is
        // narrowed with toInt before toChar, and each remaining slot comes from one set above it.
        event[11] = (0xffffeac6 xor 0xffffeab2).toInt().toChar()
        event[8] = (event[11].code xor 13).toChar()
        event[19] = (event[8].code xor 10).toChar()
        event[20] = (event[11].code xor 21).toChar()
        event[1] = (event[20].code xor 13).toChar()
        event[0] = (event[19].code xor 16).toChar()
        event[10] = (event[11].code xor 24).toChar()
        event[13] = (event[0].code xor 60).toChar()
        event[6] = (event[0].code xor 15).toChar()
        event[22] = (event[11].code xor 17).toChar()
        event[18] = (event[1].code xor 51).toChar()
        event[17] = (event[18].code xor 43).toChar()
        event[7] = (event[20].code xor 14).toChar()
        event[12] = (event[0].code xor 26).toChar()
        event[2] = (event[19].code xor 26).toChar()
        event[5] = (event[19].code xor 44).toChar()
        event[3] = (event[7].code xor 12).toChar()
        event[4] = (event[11].code xor 31).toChar()
        event[21] = (event[20].code xor 23).toChar()
        event[16] = (event[7].code xor 6).toChar()
        event[15] = (event[21].code xor 18).toChar()
        event[9] = (event[12].code xor 24).toChar()
        event[14] = (event[8].code xor 28).toChar()
        // trackViewItem receives the interned event name and no parameters.
        service.trackViewItem(String(event).intern())
    }

    /**
     * Opens the scanner through the launcher registered as scanResult; the scanned number, type
     * and flag come back in that callback.
     */
    private fun onScanClicked() {
        // Hides the keyboard and drops focus before leaving for the scanner activity.
        clearFocus()
        // createIntent receives the context and false; the intent is started through scanResult,
        // so its result is delivered there.
        scanResult.launch(LoyaltyScanActivity.createIntent(requireContext(), false))
        // The event is tracked as soon as the scanner is launched, whether or not a number comes
        // back.
        val service = ServiceLocator.get(RpcHceAnalyticsService::class.java)
        val event = CharArray(31)
        // Same Long-literal narrowing as in onSaveClicked; only the starting value and the XOR
        // constants differ.
        event[19] = (0xffffe44b xor 0xffffe424).toInt().toChar()
        event[18] = (event[19].code xor 48).toChar()
        event[11] = (event[18].code xor 43).toChar()
        event[8] = (event[19].code xor 22).toChar()
        event[30] = (event[19].code xor 29).toChar()
        event[15] = (event[8].code xor 29).toChar()
        event[1] = (event[19].code xor 3).toChar()
        event[2] = (event[30].code xor 27).toChar()
        event[6] = (event[30].code xor 30).toChar()
        event[20] = (event[11].code xor 4).toChar()
        event[28] = (event[11].code xor 26).toChar()
        event[7] = (event[19].code xor 0).toChar()
        event[26] = (event[11].code xor 21).toChar()
        event[22] = (event[15].code xor 10).toChar()
        event[5] = (event[30].code xor 45).toChar()
        event[4] = (event[8].code xor 18).toChar()
        event[27] = (event[5].code xor 49).toChar()
        event[10] = (event[28].code xor 2).toChar()
        event[9] = (event[18].code xor 62).toChar()
        event[21] = (event[11].code xor 17).toChar()
        event[29] = (event[28].code xor 11).toChar()
        event[16] = (event[7].code xor 6).toChar()
        event[24] = (event[30].code xor 1).toChar()
        event[17] = (event[19].code xor 27).toChar()
        event[23] = (event[1].code xor 51).toChar()
        event[3] = (event[16].code xor 10).toChar()
        event[13] = (event[20].code xor 47).toChar()
        event[25] = (event[17].code xor 23).toChar()
        event[0] = (event[4].code xor 8).toChar()
        event[14] = (event[10].code xor 9).toChar()
        event[12] = (event[19].code xor 22).toChar()
        service.trackViewItem(String(event).intern())
    }

    /**
     * Observer of loyaltyCard. A null card leaves nothing to edit, so the user is sent to the tabs
     * screen and the activity closes. Otherwise the card seeds the working fields, but only while
     * both the name and the number are still empty.
     */
    private fun setupCard(card: LoyaltyCard?) {
        if (card == null) {
            // This message is assembled only on the null branch, from one literal seed and XORs of
            // earlier slots.
            val message = CharArray(38)
            message[36] = (0x5e63 xor 0x5e11).toChar()
            message[11] = (message[36].code xor 28).toChar()
            message[12] = (message[11].code xor 15).toChar()
            message[26] = (message[11].code xor 2).toChar()
            message[6] = (message[12].code xor 21).toChar()
            message[7] = (message[26].code xor 21).toChar()
            message[9] = (message[26].code xor 76).toChar()
            message[3] = (message[36].code xor 11).toChar()
            message[15] = (message[3].code xor 28).toChar()
            message[23] = (message[12].code xor 20).toChar()
            message[17] = (message[15].code xor 17).toChar()
            message[31] = (message[36].code xor 6).toChar()
            message[35] = (message[3].code xor 24).toChar()
            message[16] = (message[31].code xor 84).toChar()
            message[22] = (message[3].code xor 13).toChar()
            message[28] = (message[12].code xor 24).toChar()
            message[32] = (message[36].code xor 11).toChar()
            message[5] = (message[11].code xor 2).toChar()
            message[8] = (message[17].code xor 41).toChar()
            message[18] = (message[36].code xor 29).toChar()
            message[0] = (message[17].code xor 47).toChar()
            message[19] = (message[26].code xor 76).toChar()
            message[34] = (message[32].code xor 26).toChar()
            message[10] = (message[28].code xor 44).toChar()
            message[21] = (message[7].code xor 28).toChar()
            message[24] = (message[17].code xor 4).toChar()
            message[29] = (message[31].code xor 21).toChar()
            message[33] = (message[6].code xor 84).toChar()
            message[13] = (message[11].code xor 12).toChar()
            message[2] = (message[29].code xor 14).toChar()
            message[25] = (message[0].code xor 123).toChar()
            message[14] = (message[6].code xor 24).toChar()
            message[20] = (message[18].code xor 28).toChar()
            message[27] = (message[17].code xor 27).toChar()
            message[30] = (message[17].code xor 24).toChar()
            message[1] = (message[27].code xor 35).toChar()
            message[37] = (message[27].code xor 11).toChar()
            message[4] = (message[18].code xor 14).toChar()
            Logger8.e(String(message).intern())
            // The tabs screen is started before finish, so the user lands on it rather than on
            // whatever was beneath this activity.
            TabsActivity.launchWithSecondaryData(requireContext())
            requireActivity().finish()
        } else if (editedName.isEmpty() && editedNumber.isEmpty()) {
            // Example: after a rotation with editedName restored as 'Gym', LiveData redelivers the
            // card, and this branch is skipped. On a fresh start, both fields are empty, so the
            // card's name, number, type and scanned flag are copied. If the user cleared both
            // fields before a recreation, the card's values return here.
            editedName = card.name
            editedNumber = card.barcodeNumber
            editedType = card.barcodeType
            editedScanned = card.barcodeScanned
            // setView fills the inputs. By this point setListeners has already run, so the name
            // watcher and switch listener can fire during it.
            setView()
        }
    }

    /**
     * Returns true only when the form has content and differs from the card. The checks run in
     * order, and the first failure shows its message and returns false, so at most one error
     * appears per save.
     */
    private fun validateUpdate(card: LoyaltyCard): Boolean {
        // Emptiness is judged on the input's text, not on editedNumber. isNullOrEmpty accepts a
        // number made only of spaces, unlike the blank check on the name below.
        if (build().numberInput.text.isNullOrEmpty()) {
            build().numberLayout.error = getString(ResourceIds81.empty_card_number)
            return false
        } else if ((card.isCustom || card.nickname.isEmpty()) && build().nameInput.text.isNullOrBlank()) {
            build().nameLayout.error = getString(ResourceIds81.empty_card_name)
            return false
        } else if (card.barcodeNumber == editedNumber &&
                card.name == editedName &&
                card.barcodeType == editedType &&
                card.barcodeScanned == editedScanned) {
            // All four working fields equal the card's values. Example: a card with name 'Cafe',
            // number '1234', TEXT_ONLY and not scanned, left untouched, gets this snackbar, and
            // nothing is sent.
            Snackbar.make(requireView(), ResourceIds81.no_changes, Snackbar.LENGTH_LONG).show()
            return false
        } else {
            // Reached only when the number is present, the name rule holds and at least one of the
            // four fields differs from the card.
            return true
        }
    }

    /**
     * Maps each update state from the view model onto the screen and the analytics service.
     */
    private fun handleUpdate(stateEvent: Consumable<ActionState>) {
        // When consume() returns null, the event is ignored.
        stateEvent.consume()?.let { state ->
            when (state) {
                ActionState.LOADING -> {
                    // LOADING only shows a snackbar; the screen stays open and editable.
                    showSnackbar(ResourceIds81.saving_card)
                }
                ActionState.SUCCESS -> {
                    // finish() does not end this block, so the analytics below still run after the
                    // activity has been asked to close.
                    TabsActivity.launchWithPrimaryData(requireContext())
                    requireActivity().finish()
                    val service = ServiceLocator.get(RpcHceAnalyticsService::class.java)
                    val params = EventParams.create()
                    // editedType still holds the type that was just saved, and Boolean.toString
                    // turns the comparison into 'true' or 'false'.
                    val isQrCode = (editedType == BarcodeType.QR_CODE).toString()
                    // The parameter key is built like the event names: one literal seed, then XORs
                    // of slots assigned above.
                    val paramKey = CharArray(13)
                    paramKey[1] = (0x3b82 xor 0x3be3).toChar()
                    paramKey[8] = (paramKey[1].code xor 62).toChar()
                    paramKey[2] = (paramKey[1].code xor 19).toChar()
                    paramKey[3] = (paramKey[2].code xor 19).toChar()
                    paramKey[9] = (paramKey[1].code xor 2).toChar()
                    paramKey[10] = (paramKey[1].code xor 14).toChar()
                    paramKey[12] = (paramKey[8].code xor 58).toChar()
                    paramKey[0] = (paramKey[2].code xor 2).toChar()
                    paramKey[6] = (paramKey[12].code xor 20).toChar()
                    paramKey[5] = (paramKey[3].code xor 62).toChar()
                    paramKey[11] = (paramKey[1].code xor 5).toChar()
                    paramKey[4] = (paramKey[11].code xor 9).toChar()
                    paramKey[7] = (paramKey[6].code xor 3).toChar()
                    // The value returned by put is what logEvent receives together with the event
                    // name.
                    val eventParams = params.put(String(paramKey).intern(), isQrCode)
                    // The event name starts from a plain hex seed here, with no Long narrowing.
                    val event = CharArray(31)
                    event[6] = (0x5ac9 xor 0x5aa5).toChar()
                    event[7] = (event[6].code xor 3).toChar()
                    event[27] = (event[7].code xor 12).toChar()
                    event[20] = (event[6].code xor 13).toChar()
                    event[24] = (event[20].code xor 18).toChar()
                    event[23] = (event[20].code xor 62).toChar()
                    event[25] = (event[23].code xor 42).toChar()
                    event[11] = (event[7].code xor 27).toChar()
                    event[21] = (event[6].code xor 26).toChar()
                    event[13] = (event[27].code xor 60).toChar()
                    event[16] = (event[21].code xor 31).toChar()
                    event[18] = (event[20].code xor 62).toChar()
                    event[22] = (event[25].code xor 16).toChar()
                    event[4] = (event[20].code xor 21).toChar()
                    event[3] = (event[18].code xor 49).toChar()
                    event[14] = (event[20].code xor 4).toChar()
                    event[30] = (event[13].code xor 44).toChar()
                    event[9] = (event[7].code xor 14).toChar()
                    event[10] = (event[4].code xor 24).toChar()
                    event[19] = (event[10].code xor 31).toChar()
                    event[2] = (event[24].code xor 22).toChar()
                    event[29] = (event[10].code xor 31).toChar()
                    event[0] = (event[24].code xor 22).toChar()
                    event[8] = (event[2].code xor 28).toChar()
                    event[26] = (event[18].code xor 60).toChar()
                    event[28] = (event[26].code xor 6).toChar()
                    event[17] = (event[26].code xor 23).toChar()
                    event[15] = (event[30].code xor 23).toChar()
                    event[5] = (event[30].code xor 44).toChar()
                    event[1] = (event[9].code xor 23).toChar()
                    event[12] = (event[26].code xor 26).toChar()
                    // Logged with the QR parameter; the failure branch below logs its event
                    // without parameters.
                    service.logEvent(String(event).intern(), eventParams)
                }
                ActionState.FAILURE -> {
                    // The error screen is started and navigateBack is called before the analytics
                    // call.
                    ResultActivity.launchWithMessage(requireContext(), getString(ResourceIds81.card_update_error))
                    navigateBack()
                    val service = ServiceLocator.get(RpcHceAnalyticsService::class.java)
                    val event = CharArray(31)
                    // The seed is narrowed from a Long again; the slots are filled in dependency
                    // order, each reading one set above it.
                    event[10] = (0xffffbad1 xor 0xffffbabd).toInt().toChar()
                    event[18] = (event[10].code xor 51).toChar()
                    event[12] = (event[18].code xor 38).toChar()
                    event[6] = (event[18].code xor 51).toChar()
                    event[0] = (event[12].code xor 28).toChar()
                    event[26] = (event[0].code xor 12).toChar()
                    event[20] = (event[10].code xor 13).toChar()
                    event[7] = (event[20].code xor 14).toChar()
                    event[29] = (event[7].code xor 29).toChar()
                    event[21] = (event[0].code xor 19).toChar()
                    event[11] = (event[7].code xor 27).toChar()
                    event[13] = (event[10].code xor 51).toChar()
                    event[4] = (event[12].code xor 13).toChar()
                    event[14] = (event[10].code xor 9).toChar()
                    event[16] = (event[10].code xor 5).toChar()
                    event[27] = (event[0].code xor 9).toChar()
                    event[23] = (event[20].code xor 62).toChar()
                    event[2] = (event[7].code xor 10).toChar()
                    event[22] = (event[6].code xor 9).toChar()
                    event[3] = (event[6].code xor 2).toChar()
                    event[8] = (event[27].code xor 21).toChar()
                    event[1] = (event[20].code xor 23).toChar()
                    event[19] = (event[14].code xor 22).toChar()
                    event[25] = (event[21].code xor 23).toChar()
                    event[24] = (event[25].code xor 7).toChar()
                    event[5] = (event[8].code xor 38).toChar()
                    event[9] = (event[14].code xor 4).toChar()
                    event[15] = (event[25].code xor 5).toChar()
                    event[17] = (event[7].code xor 27).toChar()
                    event[28] = (event[6].code xor 25).toChar()
                    event[30] = (event[13].code xor 58).toChar()
                    // This logEvent call takes only the event name.
                    service.logEvent(String(event).intern())
                }
            }
        }
    }

    /**
     * Copies the working fields into the views. Callers set the fields first, and this method
     * never writes them back itself.
     */
    private fun setView() {
        // Here the QR row is visible only for a card that was not scanned.
        build().qrLayout.hideIf(editedScanned)
        // The number is written with numberWatcher detached, so the watcher does not recompute
        // editedType and editedScanned from the card while they are shown.
        setNumberWithoutListener(editedNumber)
        // If the name watcher is attached, setText runs it. It writes the same value back into
        // editedName and clears any name error.
        build().nameInput.setText(editedName)
        // A CompoundButton calls its change listener only when the state actually changes. With
        // listeners attached, a QR card turns the switch on here, and the switch listener sets the
        // same editedType and logs its event.
        build().qrSwitch.isChecked = editedType == BarcodeType.QR_CODE
    }

    /**
     * Attaches the text watchers, the switch listener, the two click handlers and the two focus
     * listeners. It is called once from onViewCreated for each view.
     */
    private fun setListeners() {
        // numberWatcher is one shared instance, so setNumberWithoutListener can detach and
        // reattach exactly this watcher.
        build().numberInput.addTextChangedListener(numberWatcher)
        // The Editable parameter is named editedName and hides the field, so the field is written
        // through this@LoyaltyEditFragment.
        build().nameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editedName: Editable) {
                // Any edit clears a name error that validateUpdate may have set.
                build().nameLayout.error = null
                this@LoyaltyEditFragment.editedName = editedName.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        })
        // Every change of the switch, whether by touch, by a tap on qrLayout or by setView,
        // decides editedType and logs an event whose parameter is the new checked state as 'true'
        // or 'false'.
        build().qrSwitch.setOnCheckedChangeListener { _, isChecked ->
            editedType = if (isChecked) BarcodeType.QR_CODE else BarcodeType.TEXT_ONLY
            val service = ServiceLocator.get(RpcHceAnalyticsService::class.java)
            val params = EventParams.create()
            // A five-character parameter key, built from one literal seed like the other strings.
            val paramKey = CharArray(5)
            paramKey[4] = (0xffffcdc7 xor 0xffffcda2).toInt().toChar()
            paramKey[1] = (paramKey[4].code xor 17).toChar()
            paramKey[2] = (paramKey[4].code xor 4).toChar()
            paramKey[3] = (paramKey[2].code xor 21).toChar()
            paramKey[0] = (paramKey[2].code xor 18).toChar()
            val eventParams = params.put(String(paramKey).intern(), isChecked.toString())
            // The event name is rebuilt on each toggle; nothing is cached between calls.
            val event = CharArray(28)
            event[13] = (0xffff818b xor 0xffff81d4).toInt().toChar()
            event[21] = (event[13].code xor 0).toChar()
            event[18] = (event[21].code xor 0).toChar()
            event[6] = (event[18].code xor 51).toChar()
            event[14] = (event[21].code xor 58).toChar()
            event[9] = (event[21].code xor 62).toChar()
            event[19] = (event[9].code xor 16).toChar()
            event[20] = (event[21].code xor 45).toChar()
            event[26] = (event[9].code xor 2).toChar()
            event[25] = (event[26].code xor 23).toChar()
            event[17] = (event[14].code xor 17).toChar()
            event[1] = (event[26].code xor 15).toChar()
            event[4] = (event[1].code xor 7).toChar()
            event[22] = (event[18].code xor 44).toChar()
            event[15] = (event[22].code xor 23).toChar()
            event[16] = (event[6].code xor 5).toChar()
            event[0] = (event[21].code xor 60).toChar()
            event[11] = (event[14].code xor 17).toChar()
            event[5] = (event[25].code xor 43).toChar()
            event[27] = (event[14].code xor 13).toChar()
            event[12] = (event[20].code xor 11).toChar()
            event[3] = (event[19].code xor 18).toChar()
            event[7] = (event[1].code xor 3).toChar()
            event[24] = (event[7].code xor 6).toChar()
            event[10] = (event[22].code xor 31).toChar()
            event[23] = (event[25].code xor 3).toChar()
            event[2] = (event[9].code xor 8).toChar()
            event[8] = (event[9].code xor 24).toChar()
            service.logEvent(String(event).intern(), eventParams)
        }
        // The number field's end icon is the entry point to scanning.
        build().numberLayout.setEndIconOnClickListener {
            onScanClicked()
        }
        // A tap anywhere on the QR row toggles the switch, which runs the switch listener above.
        build().qrLayout.setOnClickListener {
            build().qrSwitch.toggle()
        }
        // Only gaining focus is tracked. Losing it, including through clearFocus, logs nothing.
        build().numberInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The service is looked up on each focus gain.
                val service = ServiceLocator.get(RpcHceAnalyticsService::class.java)
                val event = CharArray(25)
                event[20] = (0xffffcd43 xor 0xffffcd36).toInt().toChar()
                event[24] = (event[20].code xor 7).toChar()
                event[16] = (event[20].code xor 28).toChar()
                event[1] = (event[20].code xor 25).toChar()
                event[21] = (event[1].code xor 1).toChar()
                event[3] = (event[16].code xor 10).toChar()
                event[10] = (event[24].code xor 30).toChar()
                event[11] = (event[16].code xor 29).toChar()
                event[15] = (event[20].code xor 17).toChar()
                event[9] = (event[3].code xor 2).toChar()
                event[22] = (event[20].code xor 23).toChar()
                event[8] = (event[22].code xor 27).toChar()
                event[14] = (event[22].code xor 7).toChar()
                event[4] = (event[15].code xor 15).toChar()
                event[6] = (event[24].code xor 30).toChar()
                event[23] = (event[10].code xor 9).toChar()
                event[5] = (event[14].code xor 58).toChar()
                event[7] = (event[16].code xor 6).toChar()
                event[18] = (event[14].code xor 58).toChar()
                event[17] = (event[11].code xor 0).toChar()
                event[19] = (event[7].code xor 1).toChar()
                event[13] = (event[20].code xor 42).toChar()
                event[2] = (event[11].code xor 29).toChar()
                event[12] = (event[17].code xor 13).toChar()
                event[0] = (event[2].code xor 10).toChar()
                service.trackViewItem(String(event).intern())
            }
        }
        // Same pattern as the number field: only gaining focus on the name input is tracked.
        build().nameInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val service = ServiceLocator.get(RpcHceAnalyticsService::class.java)
                val event = CharArray(23)
                event[11] = (0xfffffbdc xor 0xfffffba8).toInt().toChar()
                event[22] = (event[11].code xor 17).toChar()
                event[10] = (event[11].code xor 24).toChar()
                event[8] = (event[11].code xor 13).toChar()
                event[14] = (event[10].code xor 9).toChar()
                event[12] = (event[10].code xor 21).toChar()
                event[3] = (event[14].code xor 6).toChar()
                event[0] = (event[3].code xor 0).toChar()
                event[18] = (event[0].code xor 60).toChar()
                event[5] = (event[3].code xor 60).toChar()
                event[21] = (event[8].code xor 20).toChar()
                event[15] = (event[22].code xor 1).toChar()
                event[13] = (event[22].code xor 58).toChar()
                event[9] = (event[3].code xor 2).toChar()
                event[6] = (event[18].code xor 51).toChar()
                event[19] = (event[13].code xor 49).toChar()
                event[20] = (event[11].code xor 21).toChar()
                event[7] = (event[12].code xor 22).toChar()
                event[4] = (event[9].code xor 10).toChar()
                event[1] = (event[3].code xor 15).toChar()
                event[16] = (event[19].code xor 7).toChar()
                event[2] = (event[13].code xor 54).toChar()
                event[17] = (event[19].code xor 26).toChar()
                service.trackViewItem(String(event).intern())
            }
        }

    }

    /**
     * Writes the number field without running numberWatcher, so editedType and editedScanned keep
     * the values the caller set. Because the watcher is skipped, editedNumber is not updated
     * either, so callers must assign it before calling.
     */
    private fun setNumberWithoutListener(number: String) {
        build().numberInput.apply {
            removeTextChangedListener(numberWatcher)
            // Any number error stays as it is, since the watcher's onTextChanged is also skipped.
            setText(number)
            // Reattached straight away so that typing by the user is watched again.
            addTextChangedListener(numberWatcher)
        }
    }

    /**
     * Called before saving and before scanning, so the keyboard is never left open over a snackbar
     * or another activity.
     */
    private fun clearFocus() {
        // The keyboard is hidden through the activity, before focus moves away from the inputs.
        KeyboardUtils.hideKeyboardFromActivity(requireActivity())
        build().numberInput.clearFocus()
        build().nameInput.clearFocus()
    }

    /**
     * Created when the fragment is constructed, before any view exists. It touches views only when
     * text changes, which can happen only after the watcher has been attached to numberInput.
     */
    private val numberWatcher = object : TextWatcher {
        // Clears a number error left by validateUpdate as soon as the text changes.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            build().numberLayout.error = null
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        // The Editable parameter hides the field of the same name, which is assigned through
        // this@LoyaltyEditFragment at the end.
        override fun afterTextChanged(editedNumber: Editable) {
            // If no card is loaded yet, the edit is ignored entirely, including the editedNumber
            // update.
            viewModel.loyaltyCard.value?.let { card ->
                if (card.barcodeNumber != editedNumber.toString()) {
                    // Example: a card has number '4601', is scanned and uses QR_CODE. Typing
                    // '46012' clears editedScanned, takes the type from the switch and shows the
                    // QR row. Deleting back to '4601' restores QR_CODE and scanned true, and hides
                    // the row.
                    editedScanned = false
                    // Once the number no longer matches, the switch alone decides the type.
                    editedType = if (build().qrSwitch.isChecked) BarcodeType.QR_CODE else BarcodeType.TEXT_ONLY
                    build().qrLayout.visible()
                } else {
                    // A number equal to the card's takes back the card's own type and scanned
                    // flag, discarding the switch's state.
                    editedType = card.barcodeType
                    editedScanned = card.barcodeScanned
                    // The row is only hidden here, never shown, so for an unscanned card it keeps
                    // its current visibility.
                    if (card.barcodeScanned) build().qrLayout.gone()
                }
                // Assigned last, after the type and flag, so all three working fields describe the
                // same number.
                this@LoyaltyEditFragment.editedNumber = editedNumber.toString()
            }
        }
    }

    /**
     * Registered as a property so that the launcher exists before the fragment is created, as
     * registerForActivityResult requires. A result without a data intent is ignored; otherwise the
     * three extras replace the working fields.
     */
    private val scanResult = registerForActivityResult(PassThroughIntentContract()) { result ->
        result.data?.let { intent ->
            editedNumber = intent.getStringExtra(String(decodeScanNumberExtra(776307815 - 284991835 + 39)).intern()) ?: ""
            // A missing or non-BarcodeType extra falls back to TEXT_ONLY. Likewise, a missing
            // number becomes an empty string and a missing flag becomes false.
            editedType = intent.getSerializableExtra(String(decodeScanTypeExtra((0x4004993c xor 0x7f303aa) + 40)).intern()) as? BarcodeType ?: BarcodeType.TEXT_ONLY
            // The extra names must match the ones the scanner activity writes; otherwise each read
            // returns its default.
            editedScanned = intent.getBooleanExtra(String(decodeScanScannedExtra(451589024 + 76915570 + 79)).intern(), false)

            // setNumberWithoutListener stops numberWatcher from comparing the scanned number with
            // the card and resetting the scanned flag and type that just arrived.
            build().run {
                setNumberWithoutListener(editedNumber)
                qrLayout.showIf(editedScanned)
            }
        }
    }

    // Characters of the argument key the card id is read from.
    private fun decodeCardKey(i: Int): CharArray {
        // The first slot is the argument XOR a constant, narrowed by toChar to its low 16 bits.
        // Each later slot XORs a slot set above with a small constant, so reordering the lines
        // would read unset slots. The caller turns the array into a String and interns it.
        val charArray = CharArray(31)
        // Any change to the seed or to this constant changes every character of the key, because
        // all other slots are derived from this one.
        charArray[24] = (i xor 0x49b4).toChar()
        charArray[17] = (charArray[24].code xor 34).toChar()
        charArray[11] = (charArray[17].code xor 40).toChar()
        charArray[28] = (charArray[11].code xor 25).toChar()
        charArray[6] = (charArray[28].code xor 38).toChar()
        charArray[8] = (charArray[17].code xor 10).toChar()
        charArray[10] = (charArray[17].code xor 26).toChar()
        charArray[3] = (charArray[17].code xor 15).toChar()
        charArray[13] = (charArray[11].code xor 39).toChar()
        charArray[1] = (charArray[8].code xor 11).toChar()
        charArray[2] = (charArray[3].code xor 24).toChar()
        charArray[12] = (charArray[1].code xor 29).toChar()
        charArray[9] = (charArray[11].code xor 47).toChar()
        charArray[25] = (charArray[3].code xor 46).toChar()
        charArray[27] = (charArray[12].code xor 53).toChar()
        charArray[19] = (charArray[2].code xor 87).toChar()
        charArray[18] = (charArray[27].code xor 51).toChar()
        charArray[4] = (charArray[17].code xor 2).toChar()
        charArray[23] = (charArray[27].code xor 24).toChar()
        charArray[7] = (charArray[19].code xor 107).toChar()
        charArray[21] = (charArray[18].code xor 38).toChar()
        charArray[16] = (charArray[4].code xor 9).toChar()
        charArray[29] = (charArray[17].code xor 39).toChar()
        charArray[14] = (charArray[6].code xor 30).toChar()
        charArray[20] = (charArray[18].code xor 53).toChar()
        charArray[30] = (charArray[10].code xor 48).toChar()
        charArray[22] = (charArray[19].code xor 105).toChar()
        charArray[0] = (charArray[4].code xor 32).toChar()
        charArray[26] = (charArray[4].code xor 34).toChar()
        charArray[15] = (charArray[17].code xor 3).toChar()
        charArray[5] = (charArray[16].code xor 17).toChar()
        return charArray
    }

    // Characters of the instance-state key the edited name is saved under.
    private fun decodeSavedNameKey(i: Int): CharArray {
        // Must produce the same string as decodeRestoredNameKey; otherwise the saved name is never
        // found on restore.
        val charArray = CharArray(37)
        // The seed passed in is already computed by the caller's xor expression in
        // onSaveInstanceState; only its low 16 bits survive here.
        charArray[31] = (i xor 0x7490).toChar()
        charArray[35] = (charArray[31].code xor 10).toChar()
        charArray[33] = (charArray[35].code xor 3).toChar()
        charArray[4] = (charArray[31].code xor 43).toChar()
        charArray[8] = (charArray[4].code xor 8).toChar()
        charArray[34] = (charArray[8].code xor 37).toChar()
        charArray[19] = (charArray[34].code xor 111).toChar()
        charArray[18] = (charArray[34].code xor 53).toChar()
        charArray[20] = (charArray[8].code xor 55).toChar()
        charArray[12] = (charArray[33].code xor 60).toChar()
        charArray[30] = (charArray[19].code xor 96).toChar()
        charArray[11] = (charArray[8].code xor 34).toChar()
        charArray[36] = (charArray[35].code xor 8).toChar()
        charArray[23] = (charArray[12].code xor 38).toChar()
        charArray[13] = (charArray[35].code xor 44).toChar()
        charArray[1] = (charArray[34].code xor 46).toChar()
        charArray[32] = (charArray[12].code xor 45).toChar()
        charArray[25] = (charArray[33].code xor 17).toChar()
        charArray[5] = (charArray[32].code xor 43).toChar()
        charArray[21] = (charArray[11].code xor 18).toChar()
        charArray[16] = (charArray[33].code xor 43).toChar()
        charArray[0] = (charArray[1].code xor 35).toChar()
        charArray[14] = (charArray[35].code xor 42).toChar()
        charArray[7] = (charArray[33].code xor 11).toChar()
        charArray[26] = (charArray[11].code xor 21).toChar()
        charArray[15] = (charArray[23].code xor 57).toChar()
        charArray[27] = (charArray[32].code xor 11).toChar()
        charArray[10] = (charArray[27].code xor 32).toChar()
        charArray[28] = (charArray[34].code xor 19).toChar()
        charArray[3] = (charArray[34].code xor 32).toChar()
        charArray[6] = (charArray[8].code xor 29).toChar()
        charArray[17] = (charArray[34].code xor 47).toChar()
        charArray[22] = (charArray[32].code xor 30).toChar()
        charArray[2] = (charArray[7].code xor 60).toChar()
        charArray[29] = (charArray[14].code xor 46).toChar()
        charArray[9] = (charArray[18].code xor 29).toChar()
        charArray[24] = (charArray[9].code xor 44).toChar()
        return charArray
    }

    // Characters of the instance-state key the edited number is restored from.
    private fun decodeRestoredNumberKey(i: Int): CharArray {
        // Must produce the same string as decodeSavedNumberKey for the number to survive
        // recreation.
        val charArray = CharArray(39)
        // The XOR with the argument sets one slot, and the rest of the key follows from it.
        charArray[30] = (i xor 0x1be7).toChar()
        charArray[7] = (charArray[30].code xor 11).toChar()
        charArray[35] = (charArray[30].code xor 3).toChar()
        charArray[0] = (charArray[35].code xor 1).toChar()
        charArray[17] = (charArray[0].code xor 34).toChar()
        charArray[6] = (charArray[17].code xor 23).toChar()
        charArray[13] = (charArray[30].code xor 47).toChar()
        charArray[10] = (charArray[35].code xor 57).toChar()
        charArray[15] = (charArray[35].code xor 32).toChar()
        charArray[1] = (charArray[6].code xor 22).toChar()
        charArray[33] = (charArray[7].code xor 11).toChar()
        charArray[22] = (charArray[33].code xor 15).toChar()
        charArray[3] = (charArray[7].code xor 36).toChar()
        charArray[21] = (charArray[10].code xor 32).toChar()
        charArray[20] = (charArray[10].code xor 39).toChar()
        charArray[4] = (charArray[10].code xor 24).toChar()
        charArray[24] = (charArray[33].code xor 11).toChar()
        charArray[36] = (charArray[30].code xor 12).toChar()
        charArray[9] = (charArray[33].code xor 39).toChar()
        charArray[25] = (charArray[30].code xor 17).toChar()
        charArray[18] = (charArray[0].code xor 56).toChar()
        charArray[12] = (charArray[18].code xor 6).toChar()
        charArray[31] = (charArray[3].code xor 38).toChar()
        charArray[14] = (charArray[33].code xor 41).toChar()
        charArray[28] = (charArray[22].code xor 19).toChar()
        charArray[19] = (charArray[28].code xor 124).toChar()
        charArray[27] = (charArray[22].code xor 21).toChar()
        charArray[2] = (charArray[36].code xor 59).toChar()
        charArray[32] = (charArray[6].code xor 38).toChar()
        charArray[26] = (charArray[35].code xor 30).toChar()
        charArray[29] = (charArray[25].code xor 22).toChar()
        charArray[23] = (charArray[4].code xor 56).toChar()
        charArray[16] = (charArray[2].code xor 28).toChar()
        charArray[5] = (charArray[19].code xor 90).toChar()
        charArray[37] = (charArray[35].code xor 8).toChar()
        charArray[38] = (charArray[1].code xor 61).toChar()
        charArray[34] = (charArray[28].code xor 7).toChar()
        charArray[8] = (charArray[10].code xor 16).toChar()
        charArray[11] = (charArray[28].code xor 20).toChar()
        return charArray
    }

    // Characters of the instance-state key the scanned flag is restored from.
    private fun decodeRestoredScannedKey(i: Int): CharArray {
        val charArray = CharArray(41)
        // The constant is a negative Int obtained from a Long literal. Since toChar keeps only 16
        // bits, the upper bits of both values have no effect.
        charArray[31] = (i xor 0xffffb4bb.toInt()).toChar()
        // From here on, each slot depends only on slots filled before it, starting from the one
        // set above.
        charArray[39] = (charArray[31].code xor 4).toChar()
        charArray[12] = (charArray[39].code xor 55).toChar()
        charArray[27] = (charArray[31].code xor 14).toChar()
        charArray[2] = (charArray[27].code xor 54).toChar()
        charArray[32] = (charArray[12].code xor 60).toChar()
        charArray[40] = (charArray[12].code xor 54).toChar()
        charArray[20] = (charArray[39].code xor 22).toChar()
        charArray[21] = (charArray[12].code xor 38).toChar()
        charArray[38] = (charArray[31].code xor 15).toChar()
        charArray[15] = (charArray[31].code xor 44).toChar()
        charArray[23] = (charArray[38].code xor 26).toChar()
        charArray[17] = (charArray[39].code xor 43).toChar()
        charArray[22] = (charArray[31].code xor 0).toChar()
        charArray[19] = (charArray[23].code xor 122).toChar()
        charArray[25] = (charArray[22].code xor 30).toChar()
        charArray[18] = (charArray[21].code xor 32).toChar()
        charArray[0] = (charArray[25].code xor 19).toChar()
        charArray[3] = (charArray[2].code xor 24).toChar()
        charArray[28] = (charArray[25].code xor 16).toChar()
        charArray[24] = (charArray[31].code xor 4).toChar()
        charArray[34] = (charArray[23].code xor 7).toChar()
        charArray[4] = (charArray[20].code xor 63).toChar()
        charArray[14] = (charArray[0].code xor 43).toChar()
        charArray[37] = (charArray[28].code xor 1).toChar()
        charArray[9] = (charArray[38].code xor 39).toChar()
        charArray[30] = (charArray[3].code xor 36).toChar()
        charArray[6] = (charArray[12].code xor 11).toChar()
        charArray[8] = (charArray[21].code xor 48).toChar()
        charArray[16] = (charArray[18].code xor 17).toChar()
        charArray[13] = (charArray[30].code xor 36).toChar()
        charArray[29] = (charArray[9].code xor 37).toChar()
        charArray[36] = (charArray[37].code xor 15).toChar()
        charArray[5] = (charArray[9].code xor 29).toChar()
        charArray[1] = (charArray[8].code xor 11).toChar()
        charArray[35] = (charArray[0].code xor 15).toChar()
        charArray[7] = (charArray[20].code xor 22).toChar()
        charArray[11] = (charArray[0].code xor 10).toChar()
        charArray[33] = (charArray[13].code xor 62).toChar()
        charArray[10] = (charArray[5].code xor 0).toChar()
        charArray[26] = (charArray[7].code xor 7).toChar()
        return charArray
    }

    // Characters of the result extra holding the scanned flag.
    private fun decodeScanScannedExtra(i: Int): CharArray {
        val charArray = CharArray(47)
        // The resulting name must match the boolean extra that the scanner activity puts in its
        // result; otherwise getBooleanExtra returns false.
        charArray[14] = (i xor 0x5706).toChar()
        // Each line depends on a slot filled earlier in this method, ultimately on the seed slot.
        charArray[20] = (charArray[14].code xor 53).toChar()
        charArray[23] = (charArray[20].code xor 7).toChar()
        charArray[39] = (charArray[23].code xor 10).toChar()
        charArray[1] = (charArray[14].code xor 8).toChar()
        charArray[29] = (charArray[23].code xor 26).toChar()
        charArray[16] = (charArray[39].code xor 58).toChar()
        charArray[43] = (charArray[39].code xor 17).toChar()
        charArray[46] = (charArray[20].code xor 22).toChar()
        charArray[4] = (charArray[39].code xor 51).toChar()
        charArray[2] = (charArray[1].code xor 22).toChar()
        charArray[19] = (charArray[4].code xor 66).toChar()
        charArray[13] = (charArray[1].code xor 14).toChar()
        charArray[0] = (charArray[19].code xor 98).toChar()
        charArray[10] = (charArray[46].code xor 42).toChar()
        charArray[7] = (charArray[4].code xor 63).toChar()
        charArray[31] = (charArray[14].code xor 34).toChar()
        charArray[36] = (charArray[23].code xor 26).toChar()
        charArray[41] = (charArray[43].code xor 13).toChar()
        charArray[5] = (charArray[36].code xor 59).toChar()
        charArray[42] = (charArray[43].code xor 15).toChar()
        charArray[27] = (charArray[10].code xor 44).toChar()
        charArray[32] = (charArray[7].code xor 18).toChar()
        charArray[40] = (charArray[36].code xor 28).toChar()
        charArray[21] = (charArray[1].code xor 42).toChar()
        charArray[17] = (charArray[40].code xor 61).toChar()
        charArray[34] = (charArray[7].code xor 12).toChar()
        charArray[8] = (charArray[20].code xor 49).toChar()
        charArray[30] = (charArray[16].code xor 41).toChar()
        charArray[28] = (charArray[31].code xor 10).toChar()
        charArray[25] = (charArray[40].code xor 7).toChar()
        charArray[9] = (charArray[17].code xor 15).toChar()
        charArray[35] = (charArray[5].code xor 55).toChar()
        charArray[15] = (charArray[35].code xor 46).toChar()
        charArray[45] = (charArray[5].code xor 49).toChar()
        charArray[18] = (charArray[25].code xor 32).toChar()
        charArray[22] = (charArray[14].code xor 52).toChar()
        charArray[3] = (charArray[13].code xor 0).toChar()
        charArray[6] = (charArray[7].code xor 42).toChar()
        charArray[11] = (charArray[16].code xor 35).toChar()
        charArray[24] = (charArray[9].code xor 45).toChar()
        charArray[37] = (charArray[46].code xor 0).toChar()
        charArray[12] = (charArray[23].code xor 39).toChar()
        charArray[44] = (charArray[32].code xor 15).toChar()
        charArray[38] = (charArray[0].code xor 9).toChar()
        charArray[33] = (charArray[43].code xor 0).toChar()
        charArray[26] = (charArray[6].code xor 38).toChar()
        return charArray
    }

    // Characters of the result extra holding the barcode type.
    private fun decodeScanTypeExtra(i: Int): CharArray {
        val charArray = CharArray(44)
        // The resulting name must match the scanner's serializable extra; otherwise
        // getSerializableExtra finds nothing and TEXT_ONLY is used.
        charArray[32] = (i xor 0xffff9af2.toInt()).toChar()
        // As in the other builders, the order follows the dependencies between slots rather than
        // the index order.
        charArray[25] = (charArray[32].code xor 24).toChar()
        charArray[4] = (charArray[32].code xor 32).toChar()
        charArray[31] = (charArray[32].code xor 13).toChar()
        charArray[5] = (charArray[31].code xor 53).toChar()
        charArray[28] = (charArray[25].code xor 17).toChar()
        charArray[9] = (charArray[32].code xor 45).toChar()
        charArray[35] = (charArray[4].code xor 45).toChar()
        charArray[17] = (charArray[9].code xor 15).toChar()
        charArray[8] = (charArray[35].code xor 34).toChar()
        charArray[29] = (charArray[25].code xor 6).toChar()
        charArray[27] = (charArray[31].code xor 18).toChar()
        charArray[26] = (charArray[35].code xor 30).toChar()
        charArray[22] = (charArray[9].code xor 50).toChar()
        charArray[13] = (charArray[35].code xor 32).toChar()
        charArray[16] = (charArray[9].code xor 4).toChar()
        charArray[39] = (charArray[25].code xor 11).toChar()
        charArray[14] = (charArray[4].code xor 11).toChar()
        charArray[10] = (charArray[31].code xor 47).toChar()
        charArray[34] = (charArray[26].code xor 5).toChar()
        charArray[38] = (charArray[31].code xor 4).toChar()
        charArray[30] = (charArray[22].code xor 26).toChar()
        charArray[0] = (charArray[25].code xor 24).toChar()
        charArray[23] = (charArray[27].code xor 6).toChar()
        charArray[36] = (charArray[13].code xor 35).toChar()
        charArray[40] = (charArray[35].code xor 21).toChar()
        charArray[1] = (charArray[38].code xor 42).toChar()
        charArray[18] = (charArray[9].code xor 21).toChar()
        charArray[42] = (charArray[17].code xor 62).toChar()
        charArray[7] = (charArray[10].code xor 61).toChar()
        charArray[20] = (charArray[26].code xor 13).toChar()
        charArray[19] = (charArray[10].code xor 64).toChar()
        charArray[11] = (charArray[16].code xor 35).toChar()
        charArray[21] = (charArray[32].code xor 9).toChar()
        charArray[33] = (charArray[14].code xor 46).toChar()
        charArray[37] = (charArray[34].code xor 22).toChar()
        charArray[12] = (charArray[14].code xor 21).toChar()
        charArray[15] = (charArray[17].code xor 3).toChar()
        charArray[43] = (charArray[26].code xor 26).toChar()
        charArray[24] = (charArray[30].code xor 5).toChar()
        charArray[3] = (charArray[37].code xor 45).toChar()
        charArray[2] = (charArray[18].code xor 13).toChar()
        charArray[6] = (charArray[10].code xor 23).toChar()
        charArray[41] = (charArray[14].code xor 62).toChar()
        return charArray
    }

    // Characters of the instance-state key the edited number is saved under.
    private fun decodeSavedNumberKey(i: Int): CharArray {
        val charArray = CharArray(39)
        // Must produce the same string as decodeRestoredNumberKey; the narrowing of the constant
        // works as in decodeRestoredScannedKey.
        charArray[28] = (i xor 0xffff9a88.toInt()).toChar()
        // All further slots chain back to the one set from the argument.
        charArray[23] = (charArray[28].code xor 6).toChar()
        charArray[37] = (charArray[28].code xor 23).toChar()
        charArray[24] = (charArray[37].code xor 0).toChar()
        charArray[21] = (charArray[37].code xor 17).toChar()
        charArray[9] = (charArray[21].code xor 61).toChar()
        charArray[16] = (charArray[23].code xor 49).toChar()
        charArray[7] = (charArray[24].code xor 0).toChar()
        charArray[31] = (charArray[16].code xor 34).toChar()
        charArray[2] = (charArray[16].code xor 28).toChar()
        charArray[4] = (charArray[2].code xor 21).toChar()
        charArray[35] = (charArray[9].code xor 36).toChar()
        charArray[33] = (charArray[2].code xor 55).toChar()
        charArray[12] = (charArray[2].code xor 11).toChar()
        charArray[0] = (charArray[16].code xor 41).toChar()
        charArray[25] = (charArray[31].code xor 24).toChar()
        charArray[8] = (charArray[23].code xor 48).toChar()
        charArray[32] = (charArray[37].code xor 26).toChar()
        charArray[5] = (charArray[9].code xor 29).toChar()
        charArray[19] = (charArray[32].code xor 113).toChar()
        charArray[20] = (charArray[19].code xor 125).toChar()
        charArray[1] = (charArray[37].code xor 42).toChar()
        charArray[18] = (charArray[19].code xor 90).toChar()
        charArray[14] = (charArray[2].code xor 30).toChar()
        charArray[38] = (charArray[0].code xor 30).toChar()
        charArray[13] = (charArray[2].code xor 24).toChar()
        charArray[30] = (charArray[25].code xor 17).toChar()
        charArray[29] = (charArray[9].code xor 32).toChar()
        charArray[11] = (charArray[33].code xor 8).toChar()
        charArray[26] = (charArray[12].code xor 33).toChar()
        charArray[10] = (charArray[18].code xor 0).toChar()
        charArray[34] = (charArray[9].code xor 60).toChar()
        charArray[36] = (charArray[25].code xor 29).toChar()
        charArray[6] = (charArray[37].code xor 60).toChar()
        charArray[17] = (charArray[35].code xor 35).toChar()
        charArray[27] = (charArray[12].code xor 38).toChar()
        charArray[22] = (charArray[5].code xor 53).toChar()
        charArray[15] = (charArray[0].code xor 33).toChar()
        charArray[3] = (charArray[28].code xor 51).toChar()
        return charArray
    }

    // Characters of the instance-state key the barcode type is saved under.
    private fun decodeSavedTypeKey(i: Int): CharArray {
        val charArray = CharArray(43)
        // Must produce the same string as decodeRestoredTypeKey, or a restored type falls back to
        // TEXT_ONLY.
        charArray[32] = (i xor 0xffffee95.toInt()).toChar()
        // The seed slot set above is the root of every character that follows.
        charArray[28] = (charArray[32].code xor 27).toChar()
        charArray[19] = (charArray[32].code xor 103).toChar()
        charArray[1] = (charArray[19].code xor 65).toChar()
        charArray[0] = (charArray[19].code xor 98).toChar()
        charArray[25] = (charArray[0].code xor 19).toChar()
        charArray[11] = (charArray[28].code xor 20).toChar()
        charArray[36] = (charArray[11].code xor 10).toChar()
        charArray[8] = (charArray[11].code xor 34).toChar()
        charArray[20] = (charArray[36].code xor 31).toChar()
        charArray[35] = (charArray[20].code xor 17).toChar()
        charArray[6] = (charArray[1].code xor 22).toChar()
        charArray[13] = (charArray[28].code xor 51).toChar()
        charArray[10] = (charArray[6].code xor 13).toChar()
        charArray[26] = (charArray[13].code xor 50).toChar()
        charArray[4] = (charArray[11].code xor 42).toChar()
        charArray[38] = (charArray[28].code xor 13).toChar()
        charArray[24] = (charArray[19].code xor 107).toChar()
        charArray[18] = (charArray[26].code xor 39).toChar()
        charArray[27] = (charArray[13].code xor 36).toChar()
        charArray[31] = (charArray[6].code xor 53).toChar()
        charArray[3] = (charArray[18].code xor 21).toChar()
        charArray[2] = (charArray[36].code xor 53).toChar()
        charArray[15] = (charArray[8].code xor 9).toChar()
        charArray[42] = (charArray[35].code xor 7).toChar()
        charArray[12] = (charArray[25].code xor 45).toChar()
        charArray[22] = (charArray[0].code xor 13).toChar()
        charArray[40] = (charArray[18].code xor 45).toChar()
        charArray[37] = (charArray[36].code xor 9).toChar()
        charArray[7] = (charArray[42].code xor 0).toChar()
        charArray[17] = (charArray[37].code xor 43).toChar()
        charArray[5] = (charArray[24].code xor 49).toChar()
        charArray[14] = (charArray[22].code xor 38).toChar()
        charArray[30] = (charArray[31].code xor 13).toChar()
        charArray[21] = (charArray[24].code xor 17).toChar()
        charArray[41] = (charArray[4].code xor 60).toChar()
        charArray[39] = (charArray[42].code xor 17).toChar()
        charArray[29] = (charArray[2].code xor 48).toChar()
        charArray[9] = (charArray[38].code xor 54).toChar()
        charArray[16] = (charArray[27].code xor 32).toChar()
        charArray[34] = (charArray[13].code xor 32).toChar()
        charArray[23] = (charArray[37].code xor 17).toChar()
        charArray[33] = (charArray[7].code xor 31).toChar()
        return charArray
    }

    // Characters of the instance-state key the scanned flag is saved under.
    private fun decodeSavedScannedKey(i: Int): CharArray {
        val charArray = CharArray(41)
        // Must produce the same string as decodeRestoredScannedKey, or the flag reads back as
        // false after recreation.
        charArray[30] = (i xor 0xfffffbf9.toInt()).toChar()
        // Later slots XOR earlier ones; none read the argument again.
        charArray[29] = (charArray[30].code xor 9).toChar()
        charArray[35] = (charArray[30].code xor 6).toChar()
        charArray[31] = (charArray[30].code xor 4).toChar()
        charArray[38] = (charArray[29].code xor 2).toChar()
        charArray[25] = (charArray[31].code xor 30).toChar()
        charArray[5] = (charArray[29].code xor 56).toChar()
        charArray[2] = (charArray[5].code xor 13).toChar()
        charArray[23] = (charArray[29].code xor 24).toChar()
        charArray[7] = (charArray[38].code xor 11).toChar()
        charArray[22] = (charArray[35].code xor 2).toChar()
        charArray[40] = (charArray[31].code xor 5).toChar()
        charArray[27] = (charArray[40].code xor 11).toChar()
        charArray[36] = (charArray[31].code xor 0).toChar()
        charArray[13] = (charArray[23].code xor 53).toChar()
        charArray[4] = (charArray[31].code xor 45).toChar()
        charArray[20] = (charArray[35].code xor 16).toChar()
        charArray[21] = (charArray[40].code xor 16).toChar()
        charArray[1] = (charArray[25].code xor 48).toChar()
        charArray[18] = (charArray[5].code xor 0).toChar()
        charArray[19] = (charArray[25].code xor 113).toChar()
        charArray[12] = (charArray[1].code xor 29).toChar()
        charArray[3] = (charArray[29].code xor 45).toChar()
        charArray[28] = (charArray[23].code xor 27).toChar()
        charArray[8] = (charArray[1].code xor 11).toChar()
        charArray[10] = (charArray[2].code xor 13).toChar()
        charArray[32] = (charArray[12].code xor 60).toChar()
        charArray[15] = (charArray[35].code xor 46).toChar()
        charArray[9] = (charArray[13].code xor 8).toChar()
        charArray[34] = (charArray[4].code xor 63).toChar()
        charArray[6] = (charArray[7].code xor 60).toChar()
        charArray[17] = (charArray[40].code xor 42).toChar()
        charArray[33] = (charArray[38].code xor 17).toChar()
        charArray[0] = (charArray[34].code xor 31).toChar()
        charArray[39] = (charArray[4].code xor 41).toChar()
        charArray[16] = (charArray[9].code xor 12).toChar()
        charArray[26] = (charArray[21].code xor 22).toChar()
        charArray[14] = (charArray[16].code xor 2).toChar()
        charArray[11] = (charArray[35].code xor 5).toChar()
        charArray[37] = (charArray[38].code xor 0).toChar()
        charArray[24] = (charArray[39].code xor 0).toChar()
        return charArray
    }

    // Characters of the instance-state key the edited name is restored from.
    private fun decodeRestoredNameKey(i: Int): CharArray {
        val charArray = CharArray(37)
        // Must produce the same string as decodeSavedNameKey, or the restored name is empty.
        charArray[31] = (i xor 0xffffcb20.toInt()).toChar()
        // The remaining characters follow from the seed slot by XOR with small constants.
        charArray[21] = (charArray[31].code xor 19).toChar()
        charArray[16] = (charArray[31].code xor 34).toChar()
        charArray[8] = (charArray[21].code xor 48).toChar()
        charArray[0] = (charArray[8].code xor 40).toChar()
        charArray[12] = (charArray[21].code xor 38).toChar()
        charArray[13] = (charArray[12].code xor 19).toChar()
        charArray[7] = (charArray[12].code xor 55).toChar()
        charArray[1] = (charArray[21].code xor 59).toChar()
        charArray[32] = (charArray[21].code xor 11).toChar()
        charArray[14] = (charArray[7].code xor 34).toChar()
        charArray[5] = (charArray[16].code xor 17).toChar()
        charArray[28] = (charArray[13].code xor 51).toChar()
        charArray[26] = (charArray[12].code xor 33).toChar()
        charArray[34] = (charArray[0].code xor 13).toChar()
        charArray[36] = (charArray[7].code xor 0).toChar()
        charArray[30] = (charArray[7].code xor 11).toChar()
        charArray[3] = (charArray[36].code xor 36).toChar()
        charArray[19] = (charArray[21].code xor 122).toChar()
        charArray[24] = (charArray[19].code xor 107).toChar()
        charArray[25] = (charArray[34].code xor 30).toChar()
        charArray[18] = (charArray[36].code xor 49).toChar()
        charArray[22] = (charArray[31].code xor 6).toChar()
        charArray[35] = (charArray[19].code xor 99).toChar()
        charArray[2] = (charArray[36].code xor 60).toChar()
        charArray[23] = (charArray[5].code xor 32).toChar()
        charArray[9] = (charArray[19].code xor 71).toChar()
        charArray[27] = (charArray[35].code xor 25).toChar()
        charArray[20] = (charArray[32].code xor 12).toChar()
        charArray[15] = (charArray[32].code xor 50).toChar()
        charArray[33] = (charArray[13].code xor 47).toChar()
        charArray[10] = (charArray[5].code xor 0).toChar()
        charArray[4] = (charArray[7].code xor 41).toChar()
        charArray[6] = (charArray[4].code xor 21).toChar()
        charArray[17] = (charArray[0].code xor 34).toChar()
        charArray[29] = (charArray[33].code xor 7).toChar()
        charArray[11] = (charArray[33].code xor 8).toChar()
        return charArray
    }

    // Characters of the instance-state key the barcode type is restored from.
    private fun decodeRestoredTypeKey(i: Int): CharArray {
        val charArray = CharArray(43)
        // Must produce the same string as decodeSavedTypeKey for the type to survive recreation.
        charArray[0] = (i xor 0xffffe4ab.toInt()).toChar()
        // Two slots can derive from the same source with the same constant, which gives them equal
        // characters.
        charArray[22] = (charArray[0].code xor 13).toChar()
        charArray[30] = (charArray[0].code xor 13).toChar()
        charArray[8] = (charArray[22].code xor 37).toChar()
        charArray[1] = (charArray[30].code xor 46).toChar()
        charArray[15] = (charArray[30].code xor 44).toChar()
        charArray[4] = (charArray[22].code xor 45).toChar()
        charArray[7] = (charArray[1].code xor 42).toChar()
        charArray[29] = (charArray[4].code xor 37).toChar()
        charArray[39] = (charArray[0].code xor 24).toChar()
        charArray[12] = (charArray[29].code xor 59).toChar()
        charArray[21] = (charArray[7].code xor 17).toChar()
        charArray[13] = (charArray[22].code xor 32).toChar()
        charArray[31] = (charArray[29].code xor 5).toChar()
        charArray[42] = (charArray[8].code xor 33).toChar()
        charArray[24] = (charArray[15].code xor 40).toChar()
        charArray[38] = (charArray[39].code xor 11).toChar()
        charArray[40] = (charArray[39].code xor 13).toChar()
        charArray[6] = (charArray[29].code xor 48).toChar()
        charArray[25] = (charArray[38].code xor 0).toChar()
        charArray[34] = (charArray[31].code xor 13).toChar()
        charArray[17] = (charArray[8].code xor 10).toChar()
        charArray[23] = (charArray[15].code xor 57).toChar()
        charArray[36] = (charArray[30].code xor 13).toChar()
        charArray[41] = (charArray[7].code xor 21).toChar()
        charArray[26] = (charArray[23].code xor 7).toChar()
        charArray[16] = (charArray[25].code xor 58).toChar()
        charArray[19] = (charArray[30].code xor 111).toChar()
        charArray[3] = (charArray[38].code xor 62).toChar()
        charArray[11] = (charArray[8].code xor 34).toChar()
        charArray[5] = (charArray[42].code xor 49).toChar()
        charArray[14] = (charArray[3].code xor 6).toChar()
        charArray[33] = (charArray[13].code xor 59).toChar()
        charArray[20] = (charArray[6].code xor 42).toChar()
        charArray[37] = (charArray[36].code xor 9).toChar()
        charArray[35] = (charArray[23].code xor 22).toChar()
        charArray[32] = (charArray[24].code xor 12).toChar()
        charArray[2] = (charArray[37].code xor 60).toChar()
        charArray[9] = (charArray[34].code xor 40).toChar()
        charArray[10] = (charArray[1].code xor 27).toChar()
        charArray[27] = (charArray[13].code xor 36).toChar()
        charArray[28] = (charArray[16].code xor 55).toChar()
        charArray[18] = (charArray[24].code xor 49).toChar()
        return charArray
    }

    // Characters of the result extra holding the scanned number.
    private fun decodeScanNumberExtra(i: Int): CharArray {
        val charArray = CharArray(38)
        // The resulting name must match the scanner's string extra for the number; otherwise
        // getStringExtra returns null and the number becomes an empty string.
        charArray[14] = (i xor 0xffffe354.toInt()).toChar()
        // Each later character reads one set above it, so the whole name depends on the seed
        // computed from the argument.
        charArray[22] = (charArray[14].code xor 52).toChar()
        charArray[19] = (charArray[22].code xor 125).toChar()
        charArray[1] = (charArray[19].code xor 65).toChar()
        charArray[32] = (charArray[1].code xor 40).toChar()
        charArray[25] = (charArray[14].code xor 51).toChar()
        charArray[17] = (charArray[19].code xor 64).toChar()
        charArray[11] = (charArray[32].code xor 1).toChar()
        charArray[5] = (charArray[25].code xor 32).toChar()
        charArray[16] = (charArray[17].code xor 11).toChar()
        charArray[9] = (charArray[19].code xor 79).toChar()
        charArray[34] = (charArray[9].code xor 34).toChar()
        charArray[20] = (charArray[22].code xor 1).toChar()
        charArray[4] = (charArray[11].code xor 42).toChar()
        charArray[6] = (charArray[34].code xor 58).toChar()
        charArray[28] = (charArray[19].code xor 122).toChar()
        charArray[13] = (charArray[5].code xor 21).toChar()
        charArray[29] = (charArray[4].code xor 62).toChar()
        charArray[31] = (charArray[9].code xor 47).toChar()
        charArray[7] = (charArray[17].code xor 61).toChar()
        charArray[23] = (charArray[28].code xor 1).toChar()
        charArray[24] = (charArray[32].code xor 11).toChar()
        charArray[3] = (charArray[9].code xor 0).toChar()
        charArray[12] = (charArray[11].code xor 52).toChar()
        charArray[33] = (charArray[23].code xor 10).toChar()
        charArray[15] = (charArray[24].code xor 33).toChar()
        charArray[18] = (charArray[24].code xor 56).toChar()
        charArray[2] = (charArray[18].code xor 13).toChar()
        charArray[37] = (charArray[15].code xor 40).toChar()
        charArray[21] = (charArray[24].code xor 9).toChar()
        charArray[35] = (charArray[4].code xor 35).toChar()
        charArray[26] = (charArray[12].code xor 45).toChar()
        charArray[0] = (charArray[23].code xor 25).toChar()
        charArray[27] = (charArray[6].code xor 42).toChar()
        charArray[36] = (charArray[7].code xor 23).toChar()
        charArray[10] = (charArray[13].code xor 15).toChar()
        charArray[8] = (charArray[31].code xor 45).toChar()
        charArray[30] = (charArray[5].code xor 61).toChar()
        return charArray
    }

    companion object {
        /**
         * Creates the fragment with the card id stored in its arguments; cardId reads it back
         * lazily in onViewCreated.
         */
        fun newInstance(id: Long) = LoyaltyEditFragment().apply {
            // The key must equal the one cardId reads through decodeCardKey. With a mismatch,
            // getLong returns 0 instead of failing.
            arguments = bundleOf(String(decodeCompanionKey((0x63b25bdc xor 0x100d4392) - 56)).intern() to id)
        }

        // Characters of the argument key the card id is written under.
        private fun decodeCompanionKey(i: Int): CharArray {
            // Private to the companion, and used here only by newInstance. It fills slots the same
            // way the instance builders do: a seed from the argument, then XORs of earlier slots.
            val charArray = CharArray(31)
            // Every other character derives from this seed slot.
            charArray[27] = (i xor 0x1851).toChar()
            charArray[28] = (charArray[27].code xor 24).toChar()
            charArray[26] = (charArray[28].code xor 17).toChar()
            charArray[8] = (charArray[27].code xor 35).toChar()
            charArray[12] = (charArray[28].code xor 45).toChar()
            charArray[4] = (charArray[27].code xor 43).toChar()
            charArray[25] = (charArray[27].code xor 8).toChar()
            charArray[7] = (charArray[4].code xor 41).toChar()
            charArray[6] = (charArray[4].code xor 21).toChar()
            charArray[18] = (charArray[8].code xor 16).toChar()
            charArray[1] = (charArray[26].code xor 33).toChar()
            charArray[30] = (charArray[18].code xor 48).toChar()
            charArray[19] = (charArray[28].code xor 113).toChar()
            charArray[21] = (charArray[1].code xor 61).toChar()
            charArray[22] = (charArray[1].code xor 40).toChar()
            charArray[24] = (charArray[25].code xor 3).toChar()
            charArray[23] = (charArray[8].code xor 59).toChar()
            charArray[29] = (charArray[25].code xor 6).toChar()
            charArray[20] = (charArray[4].code xor 45).toChar()
            charArray[11] = (charArray[22].code xor 1).toChar()
            charArray[2] = (charArray[28].code xor 38).toChar()
            charArray[14] = (charArray[22].code xor 32).toChar()
            charArray[10] = (charArray[29].code xor 61).toChar()
            charArray[3] = (charArray[7].code xor 36).toChar()
            charArray[5] = (charArray[10].code xor 0).toChar()
            charArray[16] = (charArray[23].code xor 58).toChar()
            charArray[15] = (charArray[2].code xor 20).toChar()
            charArray[9] = (charArray[10].code xor 29).toChar()
            charArray[13] = (charArray[2].code xor 24).toChar()
            charArray[0] = (charArray[19].code xor 98).toChar()
            charArray[17] = (charArray[10].code xor 26).toChar()
            return charArray
        }
    }
}
