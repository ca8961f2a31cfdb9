package bank.telvoro.mobilepay.wallet

import bank.telvoro.mobilepay.service.sl.IService
import solretia.AnimationKind
import solretia.ApplicationContextProvider
import solretia.Attachment
import solretia.AuthLoopSemaphoreProvider
import solretia.AuthStage
import solretia.BaseController
import solretia.ByteArrayAttachment
import solretia.ErrorType
import solretia.LazyFactory
import solretia.Logger
import solretia.NfcPaymentLimitServiceProvider
import solretia.OwnerLifecycleObserver
import solretia.PendingAction
import solretia.PendingRequest
import solretia.PrefsInitializer
import solretia.PushAuthServiceProvider
import solretia.RpcSession
import solretia.ScreenController
import solretia.TaskRunner
import solretia.WalletListener
import solretia.wipe

class RpcWalletComponent : OwnerLifecycleObserver, BaseController, IService {

    private var callback: AnimationKind? = null
    private var delegate: ScreenController? = null
    private var listener: WalletListener? = null

    private var authState = AuthStage.FIRST
    private var locked = false
    private var active = false
    private var paused = false

    private var callback2: RpcSession? = null
    private var listener2: PendingRequest? = null


    /**
     * Each provider is resolved through LazyFactory rather than at construction.
     */
    private val semaphoreLazy = LazyFactory.create(
        AuthLoopSemaphoreProvider
    )
    private val configLazy = LazyFactory.create(
        NfcPaymentLimitServiceProvider
    )
    private val analyticsLazy = LazyFactory.create(
        PrefsInitializer
    )
    private val pinLazy = LazyFactory.create(
        PushAuthServiceProvider
    )
    /**
     * A concurrent queue, so actions can be added and cleared from different threads without extra
     * locking.
     */
    private val pendingQueue =
        java.util.concurrent.ConcurrentLinkedQueue<PendingAction>()
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    private val mainHandler =
        android.os.Handler(android.os.Looper.getMainLooper())

    private val analyticsLazy2 = LazyFactory.create(
        ApplicationContextProvider
    )


    private fun startCardSession() {
        Logger.log(
            String(CharArray(48).
            apply { this[23] = (0x40A xor 0x479).toChar()
this[4] = (this[23].code xor 0x24).toChar()
this[47] = (this[4].code xor 0x23).toChar()
this[9] = (this[4].code xor 0x23).toChar()
this[28] = (this[23].code xor 0x16).toChar()
this[2] = (this[47].code xor 0x4).toChar()
this[29] = (this[4].code xor 0x34).toChar()
this[46] = (this[28].code xor 0x0).toChar()
this[24] = (this[29].code xor 0x0).toChar()
this[30] = (this[23].code xor 0x7).toChar()
this[7] = (this[9].code xor 0x18).toChar()
this[15] = (this[46].code xor 0xb).toChar()
this[44] = (this[30].code xor 0x18).toChar()
this[5] = (this[28].code xor 0x4).toChar()
this[8] = (this[47].code xor 0x11).toChar()
this[14] = (this[7].code xor 0x3).toChar()
this[27] = (this[47].code xor 0x1a).toChar()
this[39] = (this[28].code xor 0x45).toChar()
this[45] = (this[39].code xor 0x4c).toChar()
this[36] = (this[23].code xor 0x1).toChar()
this[19] = (this[45].code xor 0x31).toChar()
this[0] = (this[24].code xor 0x38).toChar()
this[6] = (this[4].code xor 0x3b).toChar()
this[41] = (this[36].code xor 0x52).toChar()
this[43] = (this[9].code xor 0x15).toChar()
this[11] = (this[15].code xor 0x1).toChar()
this[38] = (this[8].code xor 0x8).toChar()
this[17] = (this[7].code xor 0x2).toChar()
this[22] = (this[38].code xor 0x4).toChar()
this[34] = (this[17].code xor 0x4e).toChar()
this[10] = (this[46].code xor 0x26).toChar()
this[18] = (this[17].code xor 0x1a).toChar()
this[20] = (this[5].code xor 0x41).toChar()
this[21] = (this[41].code xor 0x64).toChar()
this[13] = (this[5].code xor 0x11).toChar()
this[42] = (this[2].code xor 0x7).toChar()
this[1] = (this[24].code xor 0x31).toChar()
this[3] = (this[14].code xor 0xc).toChar()
this[37] = (this[34].code xor 0x4f).toChar()
this[25] = (this[1].code xor 0x3d).toChar()
this[35] = (this[17].code xor 0x8).toChar()
this[26] = (this[47].code xor 0x1a).toChar()
this[33] = (this[27].code xor 0x9).toChar()
this[32] = (this[8].code xor 0xb).toChar()
this[12] = (this[15].code xor 0x3).toChar()
this[31] = (this[11].code xor 0x6).toChar()
this[40] = (this[8].code xor 0x4).toChar()
this[16] = (this[11].code xor 0xa).toChar()
 }).intern(), *arrayOfNulls<Any>(0))
        // Does nothing when no session is set.
        callback2?.start()
    }

    /**
     * Returns auth to its first stage and drops queued actions, posted callbacks and the listener,
     * delegate and pending request. The session and the animation callback are kept.
     */
    private fun reset() {
        authState = AuthStage.FIRST
        pendingQueue.clear()
        // A null token removes every pending callback and message posted through this handler, not
        // just one kind.
        mainHandler.removeCallbacksAndMessages(null)
        listener = null
        delegate = null
        listener2 = null
        active = false
    }


    fun setListener(listener2: PendingRequest) {

        // Replaces any earlier pending request. reset() sets it back to null.
        this.listener2 = listener2
    }


    fun sendCommand(apduToSend: Attachment?, statusListener: Attachment?) {
        // Only sends while a session exists and payment is allowed
        val session = callback2 ?: return
        if (!isPaymentAllowed()) return
        // Set before the send is tried and left true if it throws; only reset() clears it.
        active = true
        try {
            Logger.log(String(CharArray(45).
            apply { this[37] = (0xffffa32c.toInt() xor 0xffffa348.toInt()).toChar()
this[28] = (this[37].code xor 0x44).toChar()
this[19] = (this[37].code xor 0x39).toChar()
this[5] = (this[28].code xor 0x41).toChar()
this[22] = (this[5].code xor 0xe).toChar()
this[2] = (this[37].code xor 0x14).toChar()
this[24] = (this[5].code xor 0xf).toChar()
this[29] = (this[22].code xor 0x18).toChar()
this[35] = (this[22].code xor 0x1d).toChar()
this[30] = (this[24].code xor 0x7).toChar()
this[14] = (this[22].code xor 0x0).toChar()
this[26] = (this[19].code xor 0x3e).toChar()
this[31] = (this[22].code xor 0x1b).toChar()
this[10] = (this[29].code xor 0x34).toChar()
this[23] = (this[30].code xor 0x7).toChar()
this[3] = (this[19].code xor 0x3e).toChar()
this[12] = (this[3].code xor 0xe).toChar()
this[43] = (this[28].code xor 0x4c).toChar()
this[42] = (this[26].code xor 0x2).toChar()
this[1] = (this[24].code xor 0x3c).toChar()
this[39] = (this[31].code xor 0x1a).toChar()
this[11] = (this[29].code xor 0x18).toChar()
this[27] = (this[42].code xor 0x15).toChar()
this[34] = (this[43].code xor 0xf).toChar()
this[4] = (this[10].code xor 0x14).toChar()
this[7] = (this[22].code xor 0x3).toChar()
this[25] = (this[4].code xor 0x32).toChar()
this[36] = (this[23].code xor 0xb).toChar()
this[38] = (this[4].code xor 0x32).toChar()
this[6] = (this[31].code xor 0x18).toChar()
this[17] = (this[38].code xor 0xb).toChar()
this[15] = (this[30].code xor 0x7).toChar()
this[33] = (this[4].code xor 0x77).toChar()
this[16] = (this[38].code xor 0x0).toChar()
this[40] = (this[22].code xor 0x1b).toChar()
this[18] = (this[17].code xor 0x1a).toChar()
this[20] = (this[28].code xor 0x0).toChar()
this[32] = (this[23].code xor 0x6).toChar()
this[13] = (this[16].code xor 0x15).toChar()
this[44] = (this[4].code xor 0x24).toChar()
this[41] = (this[26].code xor 0xa).toChar()
this[0] = (this[38].code xor 0x3e).toChar()
this[8] = (this[34].code xor 0x6).toChar()
this[9] = (this[6].code xor 0x18).toChar()
this[21] = (this[42].code xor 0x22).toChar()
 }).intern())
            // Both arguments are passed on as given and may be null.
            session.send(apduToSend, statusListener)
        } catch (e: Exception) {
            getAnalyticsService().logError(
                String(CharArray(33).
                apply { this[1] = (0xffffcace.toInt() xor 0xffffcab8.toInt()).toChar()
this[17] = (this[1].code xor 0x13).toChar()
this[26] = (this[1].code xor 0x15).toChar()
this[4] = (this[1].code xor 0x2).toChar()
this[18] = (this[1].code xor 0x15).toChar()
this[7] = (this[26].code xor 0x2).toChar()
this[13] = (this[4].code xor 0x17).toChar()
this[19] = (this[1].code xor 0x2).toChar()
this[22] = (this[7].code xor 0xf).toChar()
this[28] = (this[13].code xor 0x13).toChar()
this[3] = (this[28].code xor 0x1e).toChar()
this[9] = (this[1].code xor 0x1a).toChar()
this[25] = (this[22].code xor 0x16).toChar()
this[20] = (this[17].code xor 0xc).toChar()
this[12] = (this[13].code xor 0x3c).toChar()
this[0] = (this[26].code xor 0x6).toChar()
this[21] = (this[12].code xor 0x30).toChar()
this[10] = (this[21].code xor 0xa).toChar()
this[8] = (this[18].code xor 0xf).toChar()
this[32] = (this[26].code xor 0xd).toChar()
this[31] = (this[21].code xor 0x0).toChar()
this[11] = (this[4].code xor 0x0).toChar()
this[15] = (this[1].code xor 0x18).toChar()
this[29] = (this[7].code xor 0x15).toChar()
this[5] = (this[13].code xor 0x3c).toChar()
this[24] = (this[28].code xor 0x15).toChar()
this[14] = (this[9].code xor 0x3).toChar()
this[27] = (this[1].code xor 0x13).toChar()
this[16] = (this[31].code xor 0x1).toChar()
this[30] = (this[27].code xor 0xc).toChar()
this[6] = (this[5].code xor 0x28).toChar()
this[23] = (this[22].code xor 0x31).toChar()
this[2] = (this[7].code xor 0x4).toChar()
 }).intern(), e)
            delegate?.onError(ErrorType.COMMAND_FAILED)
        }
    }


    fun resumeSession() {
        // The else branch covers both a missing session and payment not being allowed, and the
        // delegate cannot tell which.
        if (callback2 != null && isPaymentAllowed()) {
            callback2?.resume()
        } else {
            delegate?.onSessionUnavailable()
        }
    }

    fun encryptAndSend() {
        if (callback2 != null && isPaymentAllowed()) {
            active = true
        }
        // The PIN data is read and the task is scheduled whatever the check above found. Only the
        // active flag depends on it.
        val data = getPinService().readPinData()
        TaskRunner.execute(
            { handleSuccess(data) },
            { handleFailure(data) }
        )
    }


    private fun handleSuccess(data: ByteArray) {
        getSessionService().setSessionData(data)
    }

    private fun handleFailure(data: ByteArray) {
        sendCommand(ByteArrayAttachment(data), null)
        // Wiped only after sendCommand returns, so the bytes stay intact for the whole send call.
        // The wipe runs even when sendCommand returned early without a session.
        data.wipe()
        getPrefsService().onDataWiped()
    }

    fun sendPayload(data: ByteArray, validate: Boolean) {
        if (callback2 != null && isPaymentAllowed()) {
            active = true
        }
        TaskRunner.execute(
            { handleSuccessWithCallback(data, validate) },
            { handleFailureWithNotify(data) }
        )
    }


    /**
     * Unlike the failure path, this path does not wipe data.
     */
    private fun handleSuccessWithCallback(data: ByteArray, validate: Boolean) {
        getSessionService().setSessionData(data)
        // With validate set, the data is stored first and then also passed to sendCrypted.
        if (validate) {
            sendCrypted(data)
        }
    }

    private fun handleFailureWithNotify(data: ByteArray) {
        sendCommand(null, ByteArrayAttachment(data))
        // Same order as handleFailure: send first, then wipe, then tell the prefs service. Here
        // the data goes as the second attachment, with no APDU.
        data.wipe()
        getPrefsService().onDataWiped()
    }
}
