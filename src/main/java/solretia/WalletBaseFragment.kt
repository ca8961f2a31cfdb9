/*
 * Base fragment for wallet screens: it ties one wallet component into the fragment lifecycle and
 * turns wallet and card events into messages, dialogs, notifications and screen launches. onCreate
 * attaches the wallet as a lifecycle observer and onDestroy detaches it. onViewCreated registers
 * the NFC receiver and onDestroyView unregisters it, so each pair must stay matched. Incoming
 * LocalMessage events are routed by their what-code in handle. The activation flow runs from
 * showConfirmDialog to showRetryDialog, and both share the infoDialog and alertDialog fields. The
 * setup flow starts at onStop2 (request 100) and returns through onActivityResult, which sets the
 * wallet state, calls pause and then either sends the wallet data or opens showSecurityPrompt.
 */
package solretia

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity
import bank.telvoro.mobilepay.network.model.RestCard
import bank.telvoro.mobilepay.receiver.iface.NFCReceiver
import bank.telvoro.mobilepay.service.AppFocusStateService
import bank.telvoro.mobilepay.service.PINLifecycleService
import bank.telvoro.mobilepay.service.PrefsService
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.wallet.RpcWalletComponent
import bank.telvoro.mobilepay.widget.RpcSimpleDialog

/**
 * Implements the ScreenController callbacks for its subclasses, which must supply onWalletReady
 * and may override canShowUi to suppress the messages shown by pause and refresh.
 */
abstract class WalletBaseFragment<T : Any, B : ViewDataBinding3> : BaseFragment4<T, B>(), ScreenController {
    /**
     * Read by isReady; subclasses set it.
     */
    protected var isBusy: Boolean = false
    /**
     * The retry dialog from showRetryDialog; isDialogShowing reads it together with infoDialog.
     */
    private var alertDialog: RpcSimpleDialog? = null
    /**
     * The activation or registration dialog from showConfirmDialog; it is reset to null each time
     * that method gets past its early returns.
     */
    private var infoDialog: RpcSimpleDialog? = null
    /**
     * The lazy services here are looked up through ServiceLocator on first access, not when the
     * fragment is constructed.
     */
    private val prefs: PrefsService by lazy { ServiceLocator.get(PrefsService::class.java) }
    private val analytics: RpcHceAnalyticsService by lazy { ServiceLocator.get(RpcHceAnalyticsService::class.java) }
    private val appFocusState: AppFocusStateService by lazy { ServiceLocator.get(AppFocusStateService::class.java) }
    private val pinLifecycle: PINLifecycleService by lazy { ServiceLocator.get(PINLifecycleService::class.java) }
    /**
     * Unlike the lazy services, this is resolved at construction and may be null; every use goes
     * through a null-safe call.
     */
    protected var wallet: RpcWalletComponent? = ServiceLocator.get(RpcWalletComponent::class.java)
    /**
     * One receiver instance, so the object registered in onViewCreated is the same one
     * unregistered in onDestroyView.
     */
    private val nfcReceiver = NFCReceiver()

    /**
     * Logs a trace line, then attaches the wallet as a lifecycle observer once super.onCreate has
     * run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds a fixed 44-character trace message. Each slot is a seed constant or comes from
        // XOR with a slot filled earlier, so the order of the assignments matters: a slot must be
        // set before any later line reads it.
        val chars = CharArray(44)
        chars[20] = (0x3f19 xor 0x3f6f).toChar()
        chars[3] = (chars[20].code xor 0x19).toChar()
        chars[38] = (chars[20].code xor 5).toChar()
        chars[28] = (chars[20].code xor 0x13).toChar()
        chars[17] = (chars[3].code xor 1).toChar()
        chars[6] = (chars[38].code xor 0x10).toChar()
        chars[34] = (chars[17].code xor 0xa).toChar()
        chars[27] = (chars[28].code xor 0x17).toChar()
        chars[33] = (chars[3].code xor 0xe).toChar()
        chars[5] = (chars[3].code xor 0xa).toChar()
        chars[11] = (chars[38].code xor 0x35).toChar()
        chars[14] = (chars[3].code xor 8).toChar()
        chars[25] = (chars[6].code xor 0xd).toChar()
        chars[1] = (chars[5].code xor 0x35).toChar()
        chars[32] = (chars[3].code xor 0x4f).toChar()
        chars[43] = (chars[3].code xor 0x1d).toChar()
        chars[24] = (chars[3].code xor 0).toChar()
        chars[30] = (chars[24].code xor 0x1b).toChar()
        chars[18] = (chars[28].code xor 0x11).toChar()
        chars[41] = (chars[33].code xor 0x17).toChar()
        chars[36] = (chars[1].code xor 0x1f).toChar()
        chars[4] = (chars[36].code xor 0x25).toChar()
        chars[2] = (chars[1].code xor 0x22).toChar()
        chars[23] = (chars[3].code xor 0x4f).toChar()
        chars[21] = (chars[25].code xor 3).toChar()
        chars[26] = (chars[36].code xor 0xc).toChar()
        chars[35] = (chars[41].code xor 0x12).toChar()
        chars[7] = (chars[24].code xor 0x1b).toChar()
        chars[8] = (chars[41].code xor 0x3e).toChar()
        chars[29] = (chars[20].code xor 0x17).toChar()
        chars[37] = (chars[28].code xor 7).toChar()
        chars[16] = (chars[37].code xor 7).toChar()
        chars[0] = (chars[33].code xor 0x3a).toChar()
        chars[9] = (chars[33].code xor 2).toChar()
        chars[19] = (chars[33].code xor 0x20).toChar()
        chars[39] = (chars[1].code xor 0x35).toChar()
        chars[13] = (chars[26].code xor 0x22).toChar()
        chars[15] = (chars[14].code xor 0xa).toChar()
        chars[12] = (chars[7].code xor 6).toChar()
        chars[31] = (chars[41].code xor 0x13).toChar()
        chars[22] = (chars[17].code xor 0x33).toChar()
        chars[10] = (chars[28].code xor 0).toChar()
        chars[42] = (chars[24].code xor 0xa).toChar()
        chars[40] = (chars[42].code xor 0x17).toChar()
        // Logs the built message with an empty argument array.
        Logger8.trace(String(chars).intern(), *arrayOf<Any>())
        // Skipped when no wallet was resolved; onDestroy removes the same instance.
        this.wallet?.let { this.lifecycle.addObserver(it) }
    }

    /**
     * Mirror of onCreate: logs a trace line, then detaches the wallet observer before
     * super.onDestroy runs.
     */
    override fun onDestroy() {
        // Builds a fixed 48-character trace message in the same way: a seed constant, then XOR
        // chains over slots set earlier.
        val chars = CharArray(48)
        chars[36] = (0x462b xor 0x4646).toChar()
        chars[13] = (chars[36].code xor 0xc).toChar()
        chars[10] = (chars[36].code xor 8).toChar()
        chars[14] = (chars[36].code xor 0xa).toChar()
        chars[18] = (chars[36].code xor 0x19).toChar()
        chars[12] = (chars[13].code xor 0x13).toChar()
        chars[43] = (chars[18].code xor 0x11).toChar()
        chars[30] = (chars[14].code xor 0x15).toChar()
        chars[35] = (chars[14].code xor 2).toChar()
        chars[17] = (chars[10].code xor 0xb).toChar()
        chars[44] = (chars[13].code xor 0x13).toChar()
        chars[37] = (chars[14].code xor 8).toChar()
        chars[33] = (chars[18].code xor 0x54).toChar()
        chars[24] = (chars[17].code xor 1).toChar()
        chars[21] = (chars[24].code xor 2).toChar()
        chars[22] = (chars[30].code xor 0x2f).toChar()
        chars[6] = (chars[35].code xor 6).toChar()
        chars[27] = (chars[12].code xor 0x17).toChar()
        chars[16] = (chars[33].code xor 0x45).toChar()
        chars[20] = (chars[22].code xor 0x2b).toChar()
        chars[26] = (chars[36].code xor 0x29).toChar()
        chars[1] = (chars[20].code xor 0x26).toChar()
        chars[15] = (chars[27].code xor 8).toChar()
        chars[34] = (chars[17].code xor 0x1c).toChar()
        chars[19] = (chars[37].code xor 0x2e).toChar()
        chars[46] = (chars[17].code xor 0xb).toChar()
        chars[2] = (chars[33].code xor 0x52).toChar()
        chars[32] = (chars[16].code xor 0x1c).toChar()
        chars[40] = (chars[12].code xor 0x3d).toChar()
        chars[42] = (chars[10].code xor 0x16).toChar()
        chars[5] = (chars[19].code xor 0x24).toChar()
        chars[25] = (chars[1].code xor 0x3e).toChar()
        chars[45] = (chars[15].code xor 0x1b).toChar()
        chars[29] = (chars[10].code xor 0x11).toChar()
        chars[41] = (chars[33].code xor 0x42).toChar()
        chars[0] = (chars[40].code xor 0x14).toChar()
        chars[31] = (chars[19].code xor 0x2e).toChar()
        chars[39] = (chars[6].code xor 6).toChar()
        chars[9] = (chars[35].code xor 6).toChar()
        chars[3] = (chars[9].code xor 0xc).toChar()
        chars[7] = (chars[19].code xor 0x35).toChar()
        chars[23] = (chars[13].code xor 0x41).toChar()
        chars[4] = (chars[31].code xor 5).toChar()
        chars[8] = (chars[39].code xor 0x2d).toChar()
        chars[11] = (chars[19].code xor 7).toChar()
        chars[28] = (chars[35].code xor 0x16).toChar()
        chars[38] = (chars[23].code xor 0x56).toChar()
        chars[47] = (chars[33].code xor 0x52).toChar()
        Logger8.trace(String(chars).intern(), *arrayOf<Any>())
        // Removes the observer added in onCreate; this is a no-op when wallet is null.
        this.wallet?.let { this.lifecycle.removeObserver(it) }
        super.onDestroy()
    }

    /**
     * Registers the NFC receiver for the view's lifetime; onDestroyView undoes it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = this.getHostActivity()
        // Registers only when a host activity is present, using an action string decoded by
        // decodeChars from a constant seed.
        activity?.registerReceiver(
            this.nfcReceiver,
            IntentFilter(String(decodeChars((-10 - 987397145) xor 0xda884df1.toInt())).intern())
        )
    }

    /**
     * Unregisters the receiver before super.onDestroyView, matching the registration in
     * onViewCreated.
     */
    override fun onDestroyView() {
        val activity = this.getHostActivity()
        activity?.unregisterReceiver(this.nfcReceiver)
        super.onDestroyView()
    }

    /**
     * Forwards the listener to the wallet; it is dropped when wallet is null.
     */
    fun setListener(listener: PendingRequest) {
        this.wallet?.setListener(listener)
    }

    /**
     * Returns the wallet callback only while the wallet allows payment; otherwise, or with no
     * wallet, it returns null.
     */
    protected val selectedCard: WalletFacade?
        get() {
            if (this.wallet != null && this.wallet!!.isPaymentAllowed()) {
                return this.wallet?.getCallback()
            } else {
                return null
            }
        }

    /**
     * Shows a status message based on the wallet's state. It does nothing when canShowUi is false
     * or the wallet has no callback.
     */
    override fun pause() {
        val facade = this.wallet?.getCallback()
        if (!this.canShowUi() || facade == null) {
            return
        }

        // The prefs flag is checked first and wins. With the flag set, only the error title is
        // shown, whatever the wallet state. With the flag clear, FIRST shows the pending message,
        // THIRD shows the retry message, and any other state shows nothing.
        if (this.prefs.getWalletFlag()) {
            this.showMessage(ResourceIds81.walletErrorTitle)
        } else if (WalletState.FIRST == this.wallet?.getWalletState()) {
            this.showMessage(ResourceIds81.walletSetupTitle, ResourceIds81.walletSetupPendingMessage)
        } else if (WalletState.THIRD == this.wallet?.getWalletState()) {
            this.showMessage(ResourceIds81.walletSetupTitle, ResourceIds81.walletSetupRetryMessage)
        }
    }

    /**
     * Closes the current activity only when canShowUi holds and the host is showing one of the
     * titles that pause and resetWallet pass to showMessage.
     */
    override fun refresh() {
        if (this.canShowUi()) {
            if (this.isOnWalletScreen) {
                this.popActivity()
            }
        }
    }

    /**
     * True when the project activity's error title equals the text of walletErrorTitle or
     * walletSetupTitle. It is false when there is no project activity or no title.
     */
    private val isOnWalletScreen: Boolean
        get() {
            val activity: ProjectBaseActivity<*, *, *>? = this.getProjectActivity()
            val title: String? = if (activity != null) activity.getErrorTitle() else null
            return title != null && (
                    title == this.stringOf(ResourceIds81.walletErrorTitle) || title == this.stringOf(
                        ResourceIds81.walletSetupTitle
                    ))
        }

    /**
     * Routes by event.what. Both the reset and cleared events go to resetWallet, and any code not
     * listed here goes to super.handle.
     */
    override fun handle(event: LocalMessage) {
        val actionId = event.what
        if (actionId == ResourceIds117.walletResetEvent || actionId == ResourceIds117.walletClearedEvent) {
            this.resetWallet()
        } else if (actionId == ResourceIds117.pinResetEvent) {
            this.resetWalletState()
        } else if (actionId == ResourceIds117.activationMethodEvent) {
            this.handleResult(event)
        } else if (actionId == ResourceIds117.cardsChangedEvent) {
            this.handleCardList(event)
        } else {
            super.handle(event)
        }
    }

    /**
     * Sets the wallet state to SECOND and starts PIN creation with reset, but only when the state
     * is not already SECOND. A repeated pinResetEvent therefore does not launch the screen twice.
     */
    private fun resetWalletState() {
        // Also passes when wallet is null, since null differs from SECOND; the setter call is then
        // a no-op.
        if (this.wallet?.getWalletState() != WalletState.SECOND) {
            this.wallet?.setWalletState(WalletState.SECOND)
            PinCreateActivity.startForResultWithReset(this, true)
        }
    }

    /**
     * Takes the string stored in the event bundle and, if one is present, uses it as the
     * activation-method id for showConfirmDialog. Otherwise it throws.
     */
    private fun handleResult(event: LocalMessage) {
        // A non-Bundle obj would fail this cast; a null obj gives null data.
        val data = event.obj as Bundle?
        val errorMessage: String? = if (data != null) {
            // The key comes from decodeStringTable with a constant seed; a missing key yields the
            // null default.
            data.getString(String(decodeStringTable((-64 - 593151130) xor 0xd64b0769.toInt())).intern(), null)
        } else {
            null
        }

        if (errorMessage != null) {
            this.showConfirmDialog(errorMessage)
            return
        }
        // Reached only when the bundle is absent or holds no such string. It builds a fixed
        // 55-character message for the exception below, using the same XOR-chain scheme.
        val chars = CharArray(55)
        chars[7] = (0x3eb7 xor 0x3ec5).toChar()
        chars[44] = (chars[7].code xor 7).toChar()
        chars[40] = (chars[7].code xor 0x1b).toChar()
        chars[27] = (chars[7].code xor 6).toChar()
        chars[47] = (chars[44].code xor 0x10).toChar()
        chars[35] = (chars[27].code xor 0x1d).toChar()
        chars[25] = (chars[47].code xor 0x24).toChar()
        chars[21] = (chars[35].code xor 0x2c).toChar()
        chars[10] = (chars[27].code xor 0x54).toChar()
        chars[31] = (chars[7].code xor 0x1b).toChar()
        chars[33] = (chars[27].code xor 0x15).toChar()
        chars[32] = (chars[40].code xor 0x13).toChar()
        chars[30] = (chars[47].code xor 0x17).toChar()
        chars[11] = (chars[30].code xor 0x20).toChar()
        chars[13] = (chars[30].code xor 0x11).toChar()
        chars[15] = (chars[11].code xor 0x33).toChar()
        chars[8] = (chars[30].code xor 7).toChar()
        chars[26] = (chars[8].code xor 0).toChar()
        chars[49] = (chars[32].code xor 0xc).toChar()
        chars[42] = (chars[33].code xor 9).toChar()
        chars[38] = (chars[27].code xor 0x54).toChar()
        chars[1] = (chars[13].code xor 2).toChar()
        chars[53] = (chars[15].code xor 0x28).toChar()
        chars[12] = (chars[49].code xor 6).toChar()
        chars[20] = (chars[35].code xor 0x49).toChar()
        chars[4] = (chars[25].code xor 0x2e).toChar()
        chars[34] = (chars[15].code xor 0x15).toChar()
        chars[52] = (chars[38].code xor 0x50).toChar()
        chars[48] = (chars[44].code xor 0x18).toChar()
        chars[18] = (chars[8].code xor 0x10).toChar()
        chars[51] = (chars[32].code xor 0xa).toChar()
        chars[0] = (chars[42].code xor 0x2b).toChar()
        chars[14] = (chars[10].code xor 0x77).toChar()
        chars[17] = (chars[21].code xor 0x29).toChar()
        chars[46] = (chars[44].code xor 0x55).toChar()
        chars[6] = (chars[42].code xor 0x48).toChar()
        chars[43] = (chars[46].code xor 0x4f).toChar()
        chars[2] = (chars[4].code xor 1).toChar()
        chars[36] = (chars[47].code xor 0xa).toChar()
        chars[23] = (chars[35].code xor 0x1f).toChar()
        chars[5] = (chars[27].code xor 0).toChar()
        chars[19] = (chars[11].code xor 0x26).toChar()
        chars[54] = (chars[40].code xor 0xd).toChar()
        chars[29] = (chars[47].code xor 0xa).toChar()
        chars[41] = (chars[47].code xor 0x11).toChar()
        chars[22] = (chars[31].code xor 4).toChar()
        chars[16] = (chars[48].code xor 1).toChar()
        chars[39] = (chars[2].code xor 0x19).toChar()
        chars[45] = (chars[30].code xor 6).toChar()
        chars[3] = (chars[36].code xor 1).toChar()
        chars[37] = (chars[27].code xor 0x1a).toChar()
        chars[24] = (chars[12].code xor 0x50).toChar()
        chars[50] = (chars[21].code xor 4).toChar()
        chars[28] = (chars[5].code xor 0x1c).toChar()
        chars[9] = (chars[35].code xor 7).toChar()
        // Any activationMethodEvent without that string makes handle throw IllegalStateException
        // to its caller.
        throw IllegalStateException(String(chars).intern())
    }

    /**
     * Reacts to a card-list change. It does nothing without a context, not even the debug log in
     * the else branch.
     */
    private fun handleCardList(event: LocalMessage) {
        val context = this.getContextOrNull() ?: return
        if (event.obj is CardChanges) {
            val changes = event.obj as CardChanges
            // Counts removed cards: exactly 1 shows a notification for that card, 2 or more show a
            // single offer notification, and 0 shows nothing.
            if (changes.removedCards.size == 1) {
                NotificationHelper2.showCardNotification(context, changes.removedCards[0])
            } else if (changes.removedCards.size > 1) {
                NotificationHelper2.showOfferNotification(context)
            }
        } else {
            // Any obj that is not CardChanges, including null, is only logged.
            val payload = event.obj
            // Builds a fixed 71-character log prefix with the same XOR-chain scheme.
            val chars = CharArray(71)
            chars[28] = (0xffffca7a.toInt() xor 0xffffca09.toInt()).toChar()
            chars[10] = (chars[28].code xor 0x14).toChar()
            chars[53] = (chars[28].code xor 0x53).toChar()
            chars[17] = (chars[10].code xor 5).toChar()
            chars[38] = (chars[10].code xor 0x47).toChar()
            chars[66] = (chars[28].code xor 0x16).toChar()
            chars[44] = (chars[10].code xor 0xe).toChar()
            chars[8] = (chars[38].code xor 0x41).toChar()
            chars[22] = (chars[66].code xor 0xb).toChar()
            chars[64] = (chars[8].code xor 0x14).toChar()
            chars[20] = (chars[38].code xor 0x4b).toChar()
            chars[69] = (chars[28].code xor 0x49).toChar()
            chars[42] = (chars[53].code xor 0x48).toChar()
            chars[40] = (chars[20].code xor 2).toChar()
            chars[55] = (chars[20].code xor 9).toChar()
            chars[37] = (chars[8].code xor 5).toChar()
            chars[21] = (chars[40].code xor 0xc).toChar()
            chars[14] = (chars[17].code xor 0xd).toChar()
            chars[58] = (chars[40].code xor 0xa).toChar()
            chars[19] = (chars[69].code xor 0x59).toChar()
            chars[25] = (chars[14].code xor 2).toChar()
            chars[13] = (chars[55].code xor 0x42).toChar()
            chars[51] = (chars[13].code xor 0x43).toChar()
            chars[50] = (chars[13].code xor 0x45).toChar()
            chars[11] = (chars[66].code xor 0).toChar()
            chars[52] = (chars[10].code xor 0x13).toChar()
            chars[70] = (chars[50].code xor 0x45).toChar()
            chars[23] = (chars[37].code xor 0).toChar()
            chars[9] = (chars[17].code xor 0xc).toChar()
            chars[26] = (chars[44].code xor 0xc).toChar()
            chars[46] = (chars[10].code xor 4).toChar()
            chars[7] = (chars[70].code xor 0x48).toChar()
            chars[18] = (chars[9].code xor 0xf).toChar()
            chars[61] = (chars[23].code xor 5).toChar()
            chars[30] = (chars[69].code xor 0x5d).toChar()
            chars[60] = (chars[66].code xor 0x45).toChar()
            chars[6] = (chars[60].code xor 0x43).toChar()
            chars[67] = (chars[30].code xor 9).toChar()
            chars[3] = (chars[40].code xor 0xd).toChar()
            chars[59] = (chars[21].code xor 0x11).toChar()
            chars[32] = (chars[37].code xor 0x44).toChar()
            chars[0] = (chars[20].code xor 0x28).toChar()
            chars[63] = (chars[64].code xor 0x12).toChar()
            chars[35] = (chars[46].code xor 0x11).toChar()
            chars[4] = (chars[32].code xor 0x53).toChar()
            chars[36] = (chars[11].code xor 0).toChar()
            chars[43] = (chars[26].code xor 0x45).toChar()
            chars[15] = (chars[59].code xor 0x1a).toChar()
            chars[68] = (chars[44].code xor 0x1d).toChar()
            chars[56] = (chars[59].code xor 0x1e).toChar()
            chars[62] = (chars[10].code xor 0x15).toChar()
            chars[48] = (chars[3].code xor 0x16).toChar()
            chars[39] = (chars[63].code xor 0x10).toChar()
            chars[54] = (chars[28].code xor 0x1c).toChar()
            chars[12] = (chars[53].code xor 0x44).toChar()
            chars[65] = (chars[26].code xor 8).toChar()
            chars[5] = (chars[62].code xor 0x52).toChar()
            chars[2] = (chars[22].code xor 0x1c).toChar()
            chars[45] = (chars[53].code xor 0x4e).toChar()
            chars[49] = (chars[0].code xor 0x31).toChar()
            chars[31] = (chars[44].code xor 0xc).toChar()
            chars[34] = (chars[69].code xor 0x53).toChar()
            chars[33] = (chars[40].code xor 0xf).toChar()
            chars[1] = (chars[59].code xor 0x15).toChar()
            chars[24] = (chars[9].code xor 0x4e).toChar()
            chars[47] = (chars[68].code xor 0x1b).toChar()
            chars[41] = (chars[31].code xor 0x11).toChar()
            chars[16] = (chars[59].code xor 0x54).toChar()
            chars[29] = (chars[14].code xor 0xe).toChar()
            chars[57] = (chars[54].code xor 0xa).toChar()
            chars[27] = (chars[68].code xor 7).toChar()
            // StringBuilder.append writes "null" for a null payload, so the log line is always
            // produced here.
            Logger8.debug(StringBuilder(String(chars).intern()).append(payload).toString())
        }
    }

    /**
     * Marks the wallet as failed and tears it down. The order is: show the error title, log,
     * release the secure services, then clear the wallet.
     */
    fun resetWallet() {
        this.showMessage(ResourceIds81.walletErrorTitle)
        // Builds a fixed 19-character info message with the same XOR-chain scheme.
        val chars = CharArray(19)
        chars[17] = (0xffffb817.toInt() xor 0xffffb872.toInt()).toChar()
        chars[1] = (chars[17].code xor 0x30).toChar()
        chars[3] = (chars[1].code xor 0x10).toChar()
        chars[10] = (chars[3].code xor 0x31).toChar()
        chars[7] = (chars[3].code xor 0x29).toChar()
        chars[2] = (chars[7].code xor 0x27).toChar()
        chars[11] = (chars[3].code xor 0x65).toChar()
        chars[12] = (chars[17].code xor 0x16).toChar()
        chars[8] = (chars[7].code xor 0).toChar()
        chars[4] = (chars[7].code xor 0x4c).toChar()
        chars[14] = (chars[3].code xor 0x24).toChar()
        chars[13] = (chars[2].code xor 0x3f).toChar()
        chars[0] = (chars[12].code xor 0x3d).toChar()
        chars[18] = (chars[1].code xor 0x31).toChar()
        chars[9] = (chars[13].code xor 0x11).toChar()
        chars[5] = (chars[0].code xor 0x39).toChar()
        chars[16] = (chars[1].code xor 0x21).toChar()
        chars[6] = (chars[7].code xor 0xd).toChar()
        chars[15] = (chars[14].code xor 0x13).toChar()
        Logger8.info(String(chars).intern(), *arrayOf<Any>())
        // Runs before wallet.clear.
        this.releaseSecureServices()
        this.wallet?.clear()
    }

    // True only while both the info dialog and the retry dialog are visible.
    private fun isDialogShowing(): Boolean {
        val showing = true
        return if (this.infoDialog != null && this.infoDialog!!.isShowing && (this.alertDialog != null) && this.alertDialog!!.isShowing) showing else false
    }

    /**
     * Shows the activation dialog for the method stored under id. The method's type decides which
     * dialog is built and which ReactionActivity mode its continue button uses.
     */
    fun showConfirmDialog(id: String) {
        // Looks up the activation method by id in the prefs map; an unknown id yields null and the
        // method returns at the next check.
        val method = this.prefs.getEmvApplicationActivationMethods()[id]
        // While both dialogs are showing (see isDialogShowing), the method is treated as unknown,
        // so no new dialog opens.
        val activationMethod = if (this.isDialogShowing()) null else method
        if (activationMethod == null) {
            return
        }
        // Cleared before rebuilding, so if no context is available below, show() at the end finds
        // null rather than an older dialog.
        this.infoDialog = null

        // Builds a fixed three-character type literal for comparison with the method's type.
        val typeChars = CharArray(3)
        typeChars[1] = (0xfffffefc.toInt() xor 0xfffffe91.toInt()).toChar()
        typeChars[0] = (typeChars[1].code xor 0x3e).toChar()
        typeChars[2] = (typeChars[0].code xor 0x20).toChar()
        // Any type other than this literal takes the registration branch.
        val isMatchingType = String(typeChars).intern() == activationMethod.type
        // The analytics value and key built here are shared by both branches; only the event name
        // differs between them.
        val valueChars = CharArray(4)
        valueChars[1] = (0x2121 xor 0x2153).toChar()
        valueChars[3] = (valueChars[1].code xor 0x17).toChar()
        valueChars[2] = (valueChars[1].code xor 7).toChar()
        valueChars[0] = (valueChars[1].code xor 6).toChar()
        val eventValue = String(valueChars).intern()
        val keyChars = CharArray(7)
        keyChars[5] = (0xffff9678.toInt() xor 0xffff960b.toInt()).toChar()
        keyChars[1] = (keyChars[5].code xor 6).toChar()
        keyChars[4] = (keyChars[5].code xor 0x16).toChar()
        keyChars[0] = (keyChars[4].code xor 0x16).toChar()
        keyChars[6] = (keyChars[0].code xor 0).toChar()
        keyChars[2] = (keyChars[4].code xor 6).toChar()
        keyChars[3] = (keyChars[2].code xor 0).toChar()
        val eventKey = String(keyChars).intern()

        // Activation branch: tracks its event, then offers continue (ReactionActivity mode 1) or
        // another method, which opens the retry dialog for the same id.
        if (isMatchingType) {
            val service = this.analytics
            val params = EventParams.create().put(eventKey, eventValue)
            // Builds the 41-character event name for this branch.
            val chars = CharArray(41)
            chars[34] = (0x2bf0 xor 0x2b80).toChar()
            chars[10] = (chars[34].code xor 0x2f).toChar()
            chars[1] = (chars[10].code xor 0x33).toChar()
            chars[31] = (chars[34].code xor 0x2f).toChar()
            chars[5] = (chars[31].code xor 0).toChar()
            chars[25] = (chars[5].code xor 0x36).toChar()
            chars[6] = (chars[34].code xor 0x13).toChar()
            chars[36] = (chars[31].code xor 0x2c).toChar()
            chars[40] = (chars[25].code xor 0x1d).toChar()
            chars[7] = (chars[25].code xor 8).toChar()
            chars[24] = (chars[34].code xor 6).toChar()
            chars[14] = (chars[24].code xor 0x1f).toChar()
            chars[4] = (chars[10].code xor 0x34).toChar()
            chars[32] = (chars[10].code xor 0x30).toChar()
            chars[21] = (chars[4].code xor 4).toChar()
            chars[12] = (chars[14].code xor 0xc).toChar()
            chars[38] = (chars[32].code xor 0xe).toChar()
            chars[17] = (chars[36].code xor 0x10).toChar()
            chars[29] = (chars[5].code xor 0x32).toChar()
            chars[20] = (chars[40].code xor 0x1d).toChar()
            chars[8] = (chars[38].code xor 0x13).toChar()
            chars[37] = (chars[1].code xor 0x18).toChar()
            chars[13] = (chars[12].code xor 0x17).toChar()
            chars[33] = (chars[17].code xor 0x17).toChar()
            chars[19] = (chars[7].code xor 0x15).toChar()
            chars[16] = (chars[33].code xor 0x1d).toChar()
            chars[27] = (chars[12].code xor 0x3a).toChar()
            chars[18] = (chars[36].code xor 0x12).toChar()
            chars[3] = (chars[12].code xor 6).toChar()
            chars[9] = (chars[29].code xor 9).toChar()
            chars[0] = (chars[5].code xor 0x3c).toChar()
            chars[22] = (chars[9].code xor 0xa).toChar()
            chars[2] = (chars[31].code xor 0x36).toChar()
            chars[23] = (chars[34].code xor 0x2f).toChar()
            chars[28] = (chars[36].code xor 0).toChar()
            chars[35] = (chars[27].code xor 0).toChar()
            chars[15] = (chars[4].code xor 0xd).toChar()
            chars[26] = (chars[34].code xor 0x11).toChar()
            chars[11] = (chars[21].code xor 0x19).toChar()
            chars[39] = (chars[20].code xor 0x1b).toChar()
            chars[30] = (chars[3].code xor 0x10).toChar()
            service.trackEvent(String(chars).intern(), params)
            // Without a context, the event is still tracked but no dialog is created.
            val context = this.getContextOrNull()
            if (context != null) {
                val dialog = RpcSimpleDialog(context)
                // Button texts come from requireHostContext, while the dialog is built on the
                // context obtained above.
                dialog.setPositiveButton(this.requireHostContext().getString(ResourceIds81.continueButton)) {
                    // Mode 1 is the activation start; showRetryDialog uses 2 and the registration
                    // branch uses 3.
                    ReactionActivity.start(context, id, 1)
                }
                dialog.setTitle(this.requireHostContext().getString(ResourceIds81.activationDialogTitle))
                dialog.setMessage(this.formatString(ResourceIds81.activationDialogMessage, activationMethod.label))
                dialog.setNegativeButton(this.requireHostContext().getString(ResourceIds81.otherMethodButton)) {
                    // Goes to showRetryDialog with the same id, which returns early if both
                    // dialogs are already showing.
                    this.showRetryDialog(id)
                }
                this.infoDialog = dialog
            }
        } else {
            val service = this.analytics
            val params = EventParams.create().put(eventKey, eventValue)
            // Builds the 45-character event name for this branch.
            val chars = CharArray(45)
            chars[15] = (0x4bce xor 0x4ba8).toChar()
            chars[28] = (chars[15].code xor 5).toChar()
            chars[8] = (chars[28].code xor 0x11).toChar()
            chars[44] = (chars[8].code xor 6).toChar()
            chars[10] = (chars[15].code xor 0x39).toChar()
            chars[27] = (chars[28].code xor 0x3c).toChar()
            chars[19] = (chars[10].code xor 0x2b).toChar()
            chars[13] = (chars[27].code xor 0x2d).toChar()
            chars[37] = (chars[19].code xor 0x11).toChar()
            chars[41] = (chars[37].code xor 0x11).toChar()
            chars[31] = (chars[41].code xor 0x18).toChar()
            chars[23] = (chars[31].code xor 0x33).toChar()
            chars[40] = (chars[15].code xor 0x15).toChar()
            chars[14] = (chars[8].code xor 0x1b).toChar()
            chars[24] = (chars[23].code xor 0x29).toChar()
            chars[2] = (chars[28].code xor 0xa).toChar()
            chars[20] = (chars[23].code xor 0x36).toChar()
            chars[35] = (chars[44].code xor 0x1a).toChar()
            chars[3] = (chars[41].code xor 0x17).toChar()
            chars[6] = (chars[15].code xor 5).toChar()
            chars[9] = (chars[2].code xor 0xd).toChar()
            chars[1] = (chars[23].code xor 0x33).toChar()
            chars[4] = (chars[31].code xor 7).toChar()
            chars[12] = (chars[24].code xor 0x13).toChar()
            chars[18] = (chars[40].code xor 0x12).toChar()
            chars[39] = (chars[27].code xor 0).toChar()
            chars[32] = (chars[41].code xor 0x2b).toChar()
            chars[42] = (chars[14].code xor 8).toChar()
            chars[36] = (chars[4].code xor 0x1f).toChar()
            chars[0] = (chars[14].code xor 0xa).toChar()
            chars[7] = (chars[42].code xor 0).toChar()
            chars[33] = (chars[15].code xor 5).toChar()
            chars[38] = (chars[2].code xor 0x1b).toChar()
            chars[34] = (chars[20].code xor 0xc).toChar()
            chars[11] = (chars[15].code xor 0x10).toChar()
            chars[17] = (chars[35].code xor 0xd).toChar()
            chars[25] = (chars[32].code xor 0x36).toChar()
            chars[16] = (chars[36].code xor 0x1d).toChar()
            chars[5] = (chars[11].code xor 0x29).toChar()
            chars[21] = (chars[3].code xor 0xc).toChar()
            chars[29] = (chars[44].code xor 0x15).toChar()
            chars[26] = (chars[16].code xor 8).toChar()
            chars[43] = (chars[33].code xor 0x11).toChar()
            chars[30] = (chars[11].code xor 0x1a).toChar()
            chars[22] = (chars[12].code xor 0xb).toChar()
            service.trackEvent(String(chars).intern(), params)
            val context = this.getContextOrNull()
            if (context != null) {
                val dialog = RpcSimpleDialog(context)
                dialog.setPositiveButton(this.requireHostContext().getString(ResourceIds81.continueButton)) {
                    ReactionActivity.start(context, id, 3)
                }
                dialog.setTitle(this.requireHostContext().getString(ResourceIds81.registrationDialogTitle))
                dialog.setMessage(this.stringOf(ResourceIds81.registrationDialogMessage))
                dialog.setNegativeButton(this.requireHostContext().getString(ResourceIds81.cancelButton), null)
                this.infoDialog = dialog
            }
        }

        // Shows whichever dialog was built; this is a no-op when the context was missing.
        this.infoDialog?.show()
    }

    /**
     * Logs an analytics event and then shows a cancelable retry dialog whose continue button
     * starts ReactionActivity in mode 2 for the same id.
     */
    private fun showRetryDialog(id: String) {
        // Same guard as showConfirmDialog: no retry dialog while both dialogs are visible.
        if (this.isDialogShowing()) {
            return
        }

        val service = this.analytics
        val builder = EventParams.create()
        // Builds the event key and value for this dialog's analytics event.
        val keyChars = CharArray(7)
        keyChars[6] = (0x2f77 xor 0x2f04).toChar()
        keyChars[1] = (keyChars[6].code xor 6).toChar()
        keyChars[2] = (keyChars[1].code xor 0x16).toChar()
        keyChars[5] = (keyChars[2].code xor 0x10).toChar()
        keyChars[0] = (keyChars[5].code xor 0).toChar()
        keyChars[3] = (keyChars[0].code xor 0x10).toChar()
        keyChars[4] = (keyChars[0].code xor 0x16).toChar()
        val eventKey = String(keyChars).intern()
        val valueChars = CharArray(4)
        valueChars[3] = (0xffffb401.toInt() xor 0xffffb464.toInt()).toChar()
        valueChars[0] = (valueChars[3].code xor 0x11).toChar()
        valueChars[2] = (valueChars[3].code xor 0x10).toChar()
        valueChars[1] = (valueChars[2].code xor 7).toChar()
        val params = builder.put(eventKey, String(valueChars).intern())
        // Builds the 51-character event name; this one is sent through logEvent, not trackEvent.
        val chars = CharArray(51)
        chars[44] = (0xffffc085.toInt() xor 0xffffc0da.toInt()).toChar()
        chars[47] = (chars[44].code xor 0x30).toChar()
        chars[25] = (chars[44].code xor 0x30).toChar()
        chars[7] = (chars[25].code xor 0xe).toChar()
        chars[43] = (chars[25].code xor 3).toChar()
        chars[45] = (chars[44].code xor 0x3c).toChar()
        chars[9] = (chars[43].code xor 8).toChar()
        chars[33] = (chars[44].code xor 0x32).toChar()
        chars[29] = (chars[44].code xor 0x26).toChar()
        chars[49] = (chars[25].code xor 0xc).toChar()
        chars[3] = (chars[9].code xor 7).toChar()
        chars[38] = (chars[3].code xor 0).toChar()
        chars[19] = (chars[7].code xor 0x15).toChar()
        chars[16] = (chars[38].code xor 0xa).toChar()
        chars[28] = (chars[29].code xor 0x14).toChar()
        chars[46] = (chars[7].code xor 9).toChar()
        chars[11] = (chars[38].code xor 0x15).toChar()
        chars[13] = (chars[28].code xor 0x1f).toChar()
        chars[34] = (chars[49].code xor 1).toChar()
        chars[5] = (chars[19].code xor 0x2b).toChar()
        chars[18] = (chars[3].code xor 2).toChar()
        chars[12] = (chars[29].code xor 0x1c).toChar()
        chars[48] = (chars[45].code xor 0xa).toChar()
        chars[31] = (chars[47].code xor 1).toChar()
        chars[26] = (chars[43].code xor 0x18).toChar()
        chars[39] = (chars[9].code xor 5).toChar()
        chars[32] = (chars[11].code xor 3).toChar()
        chars[0] = (chars[29].code xor 0x1a).toChar()
        chars[21] = (chars[45].code xor 0xc).toChar()
        chars[30] = (chars[7].code xor 0x3e).toChar()
        chars[14] = (chars[3].code xor 0xa).toChar()
        chars[36] = (chars[14].code xor 0x1b).toChar()
        chars[27] = (chars[26].code xor 0x2b).toChar()
        chars[10] = (chars[30].code xor 0).toChar()
        chars[37] = (chars[45].code xor 0x3c).toChar()
        chars[8] = (chars[29].code xor 0xb).toChar()
        chars[40] = (chars[27].code xor 0x31).toChar()
        chars[50] = (chars[28].code xor 8).toChar()
        chars[17] = (chars[9].code xor 7).toChar()
        chars[1] = (chars[29].code xor 0x15).toChar()
        chars[22] = (chars[16].code xor 7).toChar()
        chars[42] = (chars[43].code xor 9).toChar()
        chars[20] = (chars[40].code xor 7).toChar()
        chars[35] = (chars[25].code xor 0xa).toChar()
        chars[6] = (chars[34].code xor 1).toChar()
        chars[15] = (chars[43].code xor 0xa).toChar()
        chars[2] = (chars[7].code xor 8).toChar()
        chars[41] = (chars[12].code xor 6).toChar()
        chars[23] = (chars[7].code xor 0x3e).toChar()
        chars[24] = (chars[23].code xor 0x31).toChar()
        chars[4] = (chars[45].code xor 8).toChar()
        service.logEvent(String(chars).intern(), params)
        // The event is logged even when no context is available; alertDialog then keeps its
        // earlier value.
        val context = this.getContextOrNull() ?: return

        val dialog = RpcSimpleDialog(context)
        dialog.setTitle(this.stringOf(ResourceIds81.retryDialogTitle))
        dialog.setMessage(this.stringOf(ResourceIds81.retryDialogMessage))
        dialog.setPositiveButton(this.stringOf(ResourceIds81.continueButton)) {
            ReactionActivity.start(context, id, 2)
        }
        dialog.setNegativeButton(this.stringOf(ResourceIds81.closeButton), null)
        dialog.setCancelable(true)
        // Stored so that isDialogShowing can see it.
        this.alertDialog = dialog
        dialog.show()
    }

    /**
     * Dispatches a non-empty card id to the wallet; null or empty clears the selection instead.
     */
    protected fun setSelectedCard(cardId: String?) {
        if (cardId != null && !cardId.isEmpty()) {
            this.wallet?.dispatch(cardId)
        } else {
            this.clearSelectedCard()
        }

        // Runs in every case, so the focus state gets the raw argument, null or empty included.
        this.appFocusState.setPayCardId(cardId)
    }

    /**
     * Clears the selection by dispatching a zero-length id through the same call that
     * setSelectedCard uses.
     */
    protected fun clearSelectedCard() {
        val wallet = this.wallet
        if (wallet != null) {
            wallet.dispatch(String(CharArray(0)).intern())
        }
    }

    /**
     * Only request codes 100 (the code onStop2 uses) and 543 are handled here; all others go to
     * super. Any result other than Activity.RESULT_OK for these codes, including a cancel, finishes
     * the host activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 100 && requestCode != 543) {
            super.onActivityResult(requestCode, resultCode, data)
        } else if (resultCode == Activity.RESULT_OK) {
            // The state is set to THIRD before pause runs, so pause shows the setup-retry message
            // unless the prefs flag is set. In that case it shows the error title.
            this.wallet?.setWalletState(WalletState.THIRD)
            this.pause()
            // A null wallet counts as not active, which leads to showSecurityPrompt.
            val active = this.wallet?.isActive() == true
            if (active) {
                // Sends first, then clears the active flag, so the next OK result takes the
                // security-prompt path.
                this.wallet?.encryptAndSend()
                this.wallet?.setActive(false)
            } else {
                this.showSecurityPrompt()
            }
        } else {
            // Any non-OK result for codes 100 or 543 closes the host; nothing happens if no
            // activity is attached.
            val activity = this.getHostActivity()
            if (activity != null) {
                activity.finish()
            }
        }
    }

    /**
     * Sends the pending PIN bytes to the wallet, first offering biometric enrolment when the
     * device supports it and the prefs do not already enable it.
     */
    private fun showSecurityPrompt() {
        // Stops before the PIN bytes are consumed if the fragment has no attached host or context.
        if (this.getAttachedHost() == null) {
            return
        }

        val context = this.getContextOrNull() ?: return

        // Consumed once and captured by both button actions, so whichever button is pressed sends
        // these same bytes.
        val pinBytes = this.pinLifecycle.consumePinBytes()
        // The dialog is offered only when biometric authentication is possible and not yet
        // enabled; otherwise the else branch sends at once with false.
        if (BiometricAuthHelper.canAuthenticateWallet(context, null) && !BiometricAuthHelper.isPrefsBiometricEnabled()) {
            val securityPromptDialog = RpcSimpleDialog(context)
            securityPromptDialog.setTitle(ResourceIds81.biometricPromptTitle)
            securityPromptDialog.setMessage(this.getResourceText(ResourceIds81.biometricPromptMessage))
            securityPromptDialog.setIcon(ResourceIds123.promptIcon)
            securityPromptDialog.setPositiveButton(ResourceIds81.biometricEnableButton) {
                // Checked again because the click can come after the fragment has detached. The
                // state moves to FOURTH before sending with true.
                if (this.getAttachedHost() != null) {
                    this.wallet?.setWalletState(WalletState.FOURTH)
                    this.wallet?.sendPayload(pinBytes, true)
                }
            }
            securityPromptDialog.setNegativeButton(ResourceIds81.biometricSkipButton) {
                // Skipping sends with false and has no attached-host check.
                this.wallet?.sendPayload(pinBytes, false)
            }
            securityPromptDialog.show()
        } else {
            this.wallet?.sendPayload(pinBytes, false)
        }
    }

    /**
     * Only request code 99 is handled; other codes are ignored here.
     */
    override fun onPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 99) {
            // Android's PERMISSION_GRANTED is 0. An empty result array, such as from a cancelled
            // request, counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                // On grant, calls onResume again so the screen retries with the permission.
                this.onResume()
            } else {
                val context = this.getContextOrNull() ?: return

                // On denial, opens ResultActivity with request code 102 and no title. The message
                // is the permission-denied text when NFC hardware exists and the missing-NFC text
                // otherwise.
                ResultActivity.launchWithTitleAndMessage(
                    context,
                    102,
                    null,
                    this.getResourceText(if (NfcUtils.hasNfcHardware(context)) ResourceIds81.nfcPermissionDeniedMessage else ResourceIds81.nfcMissingMessage)
                )
            }
        }
    }

    /**
     * Returns the wallet's session, or null when no wallet was resolved.
     */
    fun getWalletData(): RpcSession? {
        return this.wallet?.getRpcSession()
    }

    /**
     * Clearing maps straight to logout.
     */
    override fun onClear() {
        this.logout()
    }

    /**
     * Reports the isBusy flag as this callback's result.
     */
    override fun isReady(): Boolean = this.isBusy

    /**
     * Starts MainActivity and then finishes the host; nothing happens without a host activity.
     */
    override fun onStart3() {
        val activity = this.getHostActivity()
        if (activity != null) {
            MainActivity.start(activity)
            activity.finish()
        }
    }

    /**
     * Shows messageRes in ResultActivity. With a request code it launches with a null title and
     * that code; without one it uses the message-only launch.
     */
    override fun setState(messageRes: Int, requestCode: Int?) {
        val context = this.getContextOrNull()
        if (context != null) {
            if (requestCode != null) {
                ResultActivity.launchWithTitleAndMessage(context, requestCode, null, context.getString(messageRes))
            } else {
                ResultActivity.launchWithMessage(context, context.getString(messageRes))
            }
        }
    }

    /**
     * Starts PIN creation for a result on this fragment.
     */
    override fun onPause2() {
        PinCreateActivity.startForResult(this)
    }

    /**
     * Launches payment authentication with request code 200 when a context exists.
     */
    override fun onResume2() {
        val context = this.getContextOrNull()
        if (context != null) {
            PaymentAuthActivity.launch(context, 200)
        }
    }

    /**
     * Launches PIN login with request code 700 when a context exists.
     */
    override fun dispose() {
        val context = this.getContextOrNull()
        if (context != null) {
            PinLoginActivity.launch(context, 700)
        }
    }

    /**
     * Request code 100 is one of the two codes that onActivityResult handles.
     */
    override fun onStop2() {
        PaneActivity.start(this, 100)
    }

    /**
     * Navigates to the close message first and then finishes the host activity.
     */
    override fun closeWithMessage() {
        val activity = this.getHostActivity()
        if (activity != null) {
            Navigator.navigateTo(activity, ResourceIds81.closeMessage)
            activity.finish()
        }
    }

    /**
     * Returns a 40-character array. Slot 17 is the seed constant XORed with key, and every other
     * slot is XORed from a slot filled earlier, so a different key changes every character.
     */
    private fun decodeChars(key: Int): CharArray {
        val chars = CharArray(40)
        chars[17] = (0xffffce42.toInt() xor key).toChar()
        chars[22] = (chars[17].code xor 0x3e).toChar()
        chars[14] = (chars[22].code xor 0x24).toChar()
        chars[32] = (chars[22].code xor 0xf).toChar()
        chars[18] = (chars[32].code xor 0x71).toChar()
        chars[29] = (chars[32].code xor 0x1e).toChar()
        chars[9] = (chars[29].code xor 0x27).toChar()
        chars[38] = (chars[9].code xor 0x23).toChar()
        chars[35] = (chars[14].code xor 0x35).toChar()
        chars[1] = (chars[22].code xor 0x3e).toChar()
        chars[39] = (chars[18].code xor 0x6a).toChar()
        chars[28] = (chars[22].code xor 4).toChar()
        chars[8] = (chars[9].code xor 8).toChar()
        chars[6] = (chars[35].code xor 0x25).toChar()
        chars[23] = (chars[17].code xor 0x3a).toChar()
        chars[25] = (chars[23].code xor 6).toChar()
        chars[10] = (chars[18].code xor 0x4d).toChar()
        chars[3] = (chars[18].code xor 0x5c).toChar()
        chars[21] = (chars[14].code xor 0x35).toChar()
        chars[27] = (chars[22].code xor 3).toChar()
        chars[12] = (chars[25].code xor 0x33).toChar()
        chars[26] = (chars[9].code xor 0x39).toChar()
        chars[31] = (chars[21].code xor 4).toChar()
        chars[33] = (chars[27].code xor 0x10).toChar()
        chars[2] = (chars[14].code xor 0x10).toChar()
        chars[24] = (chars[8].code xor 0x2b).toChar()
        chars[13] = (chars[28].code xor 0x37).toChar()
        chars[36] = (chars[28].code xor 0x1a).toChar()
        chars[34] = (chars[29].code xor 9).toChar()
        chars[30] = (chars[31].code xor 0x11).toChar()
        chars[15] = (chars[14].code xor 0x1d).toChar()
        chars[7] = (chars[6].code xor 0x4a).toChar()
        chars[5] = (chars[1].code xor 7).toChar()
        chars[11] = (chars[3].code xor 0x5c).toChar()
        chars[0] = (chars[12].code xor 0).toChar()
        chars[16] = (chars[1].code xor 1).toChar()
        chars[37] = (chars[7].code xor 0x69).toChar()
        chars[20] = (chars[29].code xor 5).toChar()
        chars[19] = (chars[26].code xor 0x1e).toChar()
        chars[4] = (chars[2].code xor 0xb).toChar()
        return chars
    }

    /**
     * Returns a 79-character array built the same way, seeded at slot 52 from key; handleResult
     * uses it as a bundle key.
     */
    private fun decodeStringTable(key: Int): CharArray {
        val chars = CharArray(79)
        chars[52] = (0x3c19 xor key).toChar()
        chars[76] = (chars[52].code xor 0x1f).toChar()
        chars[43] = (chars[76].code xor 0x1a).toChar()
        chars[33] = (chars[76].code xor 0x28).toChar()
        chars[66] = (chars[76].code xor 0x1d).toChar()
        chars[46] = (chars[76].code xor 0).toChar()
        chars[39] = (chars[52].code xor 2).toChar()
        chars[10] = (chars[33].code xor 0xe).toChar()
        chars[47] = (chars[10].code xor 0x21).toChar()
        chars[51] = (chars[76].code xor 4).toChar()
        chars[57] = (chars[39].code xor 0xb).toChar()
        chars[75] = (chars[46].code xor 0x1d).toChar()
        chars[63] = (chars[33].code xor 0x33).toChar()
        chars[17] = (chars[66].code xor 0x20).toChar()
        chars[0] = (chars[10].code xor 0x3d).toChar()
        chars[7] = (chars[0].code xor 0x37).toChar()
        chars[53] = (chars[75].code xor 0xb).toChar()
        chars[64] = (chars[39].code xor 0xb).toChar()
        chars[31] = (chars[75].code xor 0x38).toChar()
        chars[71] = (chars[66].code xor 0).toChar()
        chars[77] = (chars[75].code xor 0x1b).toChar()
        chars[32] = (chars[77].code xor 0x2d).toChar()
        chars[68] = (chars[71].code xor 0xb).toChar()
        chars[62] = (chars[51].code xor 2).toChar()
        chars[38] = (chars[7].code xor 0x3d).toChar()
        chars[36] = (chars[53].code xor 0x71).toChar()
        chars[29] = (chars[51].code xor 0x2c).toChar()
        chars[20] = (chars[66].code xor 0x3a).toChar()
        chars[50] = (chars[7].code xor 0x20).toChar()
        chars[44] = (chars[10].code xor 0x3b).toChar()
        chars[26] = (chars[75].code xor 0x37).toChar()
        chars[30] = (chars[38].code xor 0x34).toChar()
        chars[61] = (chars[77].code xor 9).toChar()
        chars[73] = (chars[31].code xor 0x3a).toChar()
        chars[27] = (chars[66].code xor 0x31).toChar()
        chars[18] = (chars[26].code xor 0xa).toChar()
        chars[54] = (chars[64].code xor 0x1e).toChar()
        chars[42] = (chars[17].code xor 0x2b).toChar()
        chars[60] = (chars[73].code xor 9).toChar()
        chars[2] = (chars[43].code xor 0x30).toChar()
        chars[72] = (chars[76].code xor 0).toChar()
        chars[65] = (chars[2].code xor 0x2c).toChar()
        chars[11] = (chars[63].code xor 0x26).toChar()
        chars[40] = (chars[18].code xor 0x3b).toChar()
        chars[58] = (chars[63].code xor 0x1b).toChar()
        chars[16] = (chars[17].code xor 0x15).toChar()
        chars[21] = (chars[32].code xor 0x31).toChar()
        chars[3] = (chars[68].code xor 8).toChar()
        chars[74] = (chars[64].code xor 0x1e).toChar()
        chars[25] = (chars[27].code xor 0xc).toChar()
        chars[69] = (chars[25].code xor 0x28).toChar()
        chars[37] = (chars[58].code xor 0xc).toChar()
        chars[59] = (chars[33].code xor 0x25).toChar()
        chars[34] = (chars[47].code xor 0x2d).toChar()
        chars[12] = (chars[32].code xor 0xb).toChar()
        chars[23] = (chars[36].code xor 0x5c).toChar()
        chars[28] = (chars[68].code xor 0x1c).toChar()
        chars[48] = (chars[42].code xor 0x18).toChar()
        chars[55] = (chars[61].code xor 0x16).toChar()
        chars[24] = (chars[43].code xor 0x25).toChar()
        chars[4] = (chars[76].code xor 0x28).toChar()
        chars[14] = (chars[27].code xor 0xc).toChar()
        chars[78] = (chars[62].code xor 1).toChar()
        chars[1] = (chars[59].code xor 0x34).toChar()
        chars[70] = (chars[76].code xor 0xa).toChar()
        chars[56] = (chars[50].code xor 0x15).toChar()
        chars[45] = (chars[0].code xor 0).toChar()
        chars[41] = (chars[28].code xor 2).toChar()
        chars[22] = (chars[58].code xor 0x2c).toChar()
        chars[15] = (chars[21].code xor 0x30).toChar()
        chars[9] = (chars[16].code xor 0x2f).toChar()
        chars[13] = (chars[74].code xor 0x27).toChar()
        chars[6] = (chars[26].code xor 0xf).toChar()
        chars[8] = (chars[70].code xor 0x37).toChar()
        chars[35] = (chars[55].code xor 0x3b).toChar()
        chars[67] = (chars[27].code xor 0x35).toChar()
        chars[5] = (chars[11].code xor 0x18).toChar()
        chars[49] = (chars[24].code xor 0x29).toChar()
        chars[19] = (chars[11].code xor 0x1b).toChar()
        return chars
    }

    /**
     * Returns this fragment itself as the value.
     */
    override fun getValue(): Any = this

    /**
     * Defaults to true; pause and refresh check it before they show or close anything.
     */
    open fun canShowUi(): Boolean = true

    /**
     * Subclasses must implement this to receive the wallet facade.
     */
    abstract override fun onWalletReady(facade: WalletFacade)
}
