package bank.telvoro.mobilepay.wallet

import android.content.Context
import android.os.Handler
import android.os.Looper
import bank.telvoro.mobilepay.network.cipher.SecureCipherService
import bank.telvoro.mobilepay.service.PINLifecycleService
import bank.telvoro.mobilepay.service.PrefsService
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.service.limit.NfcPaymentLimitService
import bank.telvoro.mobilepay.service.limit.ProlongPaymentLimitService
import bank.telvoro.mobilepay.service.push.PushAuthenticationRequestService
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService
import bank.telvoro.mobilepay.service.session.SessionService
import bank.telvoro.mobilepay.service.sl.IService
import bank.telvoro.mobilepay.service.transaction.TransactionAuthenticationLoopSemaphore
import bank.telvoro.mobilepay.service.transaction.TransactionStateService
import solretia.AnimationKind
import solretia.AppLogger
import solretia.OwnerLifecycleObserver
import solretia.PendingAction
import solretia.PushNotificationHandler
import solretia.ResourceIds
import solretia.ResultActivity
import solretia.RpcError
import solretia.RpcErrorKind
import solretia.RpcResult
import solretia.RpcSession
import solretia.RpcSessionListener
import solretia.ScreenController
import solretia.ServiceLocator
import solretia.WalletFacade
import solretia.WalletState
import solretia.eEN
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Lifecycle observer and RPC session listener that holds the wallet's session, authentication
 * state and flags. Its services are resolved through ServiceLocator.
 */
class RpcWalletComponent :
        OwnerLifecycleObserver,
        RpcSessionListener,
        IService {

    /**
     * Lazy lookups are resolved on first access and then cached. The service must already be
     * registered in ServiceLocator when a member first touches it.
     */
    private val analyticsService: RpcHceAnalyticsService by lazy {
        ServiceLocator.get(RpcHceAnalyticsService::class.java)
    }
    private val authLoopSemaphore: TransactionAuthenticationLoopSemaphore by lazy {
        ServiceLocator.get(TransactionAuthenticationLoopSemaphore::class.java)
    }
    private val paymentLimitService: NfcPaymentLimitService by lazy {
        ServiceLocator.get(NfcPaymentLimitService::class.java)
    }
    private val stateService: TransactionStateService by lazy {
        ServiceLocator.get(TransactionStateService::class.java)
    }
    private val prolongLimitService: ProlongPaymentLimitService by lazy {
        ServiceLocator.get(ProlongPaymentLimitService::class.java)
    }
    private val prefsService: PrefsService by lazy {
        ServiceLocator.get(PrefsService::class.java)
    }
    private val pushService: PushAuthenticationRequestService by lazy {
        ServiceLocator.get(PushAuthenticationRequestService::class.java)
    }
    private val cipherService: SecureCipherService by lazy {
        ServiceLocator.get(SecureCipherService::class.java)
    }
    private val pinService: PINLifecycleService by lazy {
        ServiceLocator.get(PINLifecycleService::class.java)
    }
    /**
     * These two use a getter, not lazy, so ServiceLocator is queried again on every access and
     * nothing is cached.
     */
    private val remotePasswordService: SecureRemotePasswordService
        get() = ServiceLocator.get(SecureRemotePasswordService::class.java)
    private val sessionService: SessionService
        get() = ServiceLocator.get(SessionService::class.java)

    /**
     * First read in onStop(), either when the session is built or when the error screen is
     * launched, so Context must be registered by then.
     */
    private val context: Context by lazy {
        ServiceLocator.get(Context::class.java)
    }

    private var locked = false
    private var delegate: ScreenController? = null
    private var animationKind: AnimationKind? = null
    private var active = false
    private var paused = false
    private var listener: WalletFacade? = null
    private var rpcSession: RpcSession? = null
    private var rpcResult: RpcResult? = null
    /**
     * Starts at WalletState.FIRST and changes only through setWalletState().
     */
    private var authState: WalletState = WalletState.FIRST
    /**
     * Concurrent queue, so actions can be offered and polled from different threads without extra
     * locking.
     */
    private val pendingQueue = ConcurrentLinkedQueue<PendingAction>()
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whichever
     * thread posts it.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun setRpcSession(session: RpcSession?) {
        rpcSession = session
    }

    fun getRpcSession(): RpcSession? = rpcSession

    fun setCallback(value: WalletFacade?) {
        listener = value
    }

    fun getCallback(): WalletFacade? = listener

    fun setWalletState(state: WalletState) {
        authState = state
    }

    fun getWalletState(): WalletState = authState

    /**
     * This writes `paused`, not `active`, and isActive() reads `paused` too. `active` is set only
     * inside closeRpcSession(), so these two accessors never touch it.
     */
    fun setActive(value: Boolean) {
        paused = value
    }

    fun isActive(): Boolean = paused

    fun setLocked(value: Boolean) {
        locked = value
    }

    fun isLocked(): Boolean = locked

    /**
     * True only when PushNotificationHandler.checkPushEnabled() returns false. The result is the
     * negation of that check, and onResume() requires it to be true.
     */
    fun checkPinPushEnabled(): Boolean = !PushNotificationHandler.checkPushEnabled()

    /**
     * A session is created only if none is held. If creation throws, `rpcSession` stays null, the
     * error is logged, and the session-error screen is shown. The next onStop() then tries again.
     */
    override fun onStop(owner: eEN) {
        if (rpcSession == null) {
            try {
                rpcSession = RpcSession(context, this)
            } catch (e: Exception) {
                val messageChars = CharArray(39)
                messageChars[38] = (0xfffff74c xor 0xfffff73f).toInt().toChar()
                messageChars[14] = (messageChars[38].code xor 9).toChar()
                messageChars[6] = (messageChars[38].code xor 0x1a).toChar()
                messageChars[23] = (messageChars[6].code xor 8).toChar()
                messageChars[5] = (messageChars[38].code xor 0x53).toChar()
                messageChars[13] = (messageChars[5].code xor 0x49).toChar()
                messageChars[24] = (messageChars[5].code xor 0x4c).toChar()
                messageChars[3] = (messageChars[14].code xor 0x15).toChar()
                messageChars[0] = (messageChars[38].code xor 0x36).toChar()
                messageChars[7] = (messageChars[13].code xor 7).toChar()
                messageChars[18] = (messageChars[0].code xor 0x65).toChar()
                messageChars[4] = (messageChars[24].code xor 0x1e).toChar()
                messageChars[31] = (messageChars[7].code xor 0xf).toChar()
                messageChars[17] = (messageChars[23].code xor 6).toChar()
                messageChars[19] = (messageChars[3].code xor 0x3d).toChar()
                messageChars[33] = (messageChars[4].code xor 0x17).toChar()
                messageChars[21] = (messageChars[14].code xor 0x19).toChar()
                messageChars[8] = (messageChars[0].code xor 0x2c).toChar()
                messageChars[20] = (messageChars[21].code xor 0x13).toChar()
                messageChars[35] = (messageChars[19].code xor 0x68).toChar()
                messageChars[2] = (messageChars[38].code xor 1).toChar()
                messageChars[34] = (messageChars[4].code xor 0).toChar()
                messageChars[30] = (messageChars[7].code xor 0).toChar()
                messageChars[9] = (messageChars[33].code xor 0x11).toChar()
                messageChars[36] = (messageChars[9].code xor 0x54).toChar()
                messageChars[16] = (messageChars[35].code xor 0x54).toChar()
                messageChars[27] = (messageChars[14].code xor 0xe).toChar()
                messageChars[1] = (messageChars[21].code xor 0x11).toChar()
                messageChars[25] = (messageChars[5].code xor 0x4c).toChar()
                messageChars[22] = (messageChars[2].code xor 0x25).toChar()
                messageChars[29] = (messageChars[23].code xor 0).toChar()
                messageChars[11] = (messageChars[8].code xor 8).toChar()
                messageChars[26] = (messageChars[4].code xor 0x17).toChar()
                messageChars[12] = (messageChars[31].code xor 0xd).toChar()
                messageChars[37] = (messageChars[31].code xor 0x44).toChar()
                messageChars[15] = (messageChars[27].code xor 0x1d).toChar()
                messageChars[28] = (messageChars[6].code xor 0x24).toChar()
                messageChars[32] = (messageChars[34].code xor 0x15).toChar()
                messageChars[10] = (messageChars[36].code xor 0x49).toChar()
                // Logged together with the creation exception. The error screen is launched after
                // the log call, so the failure is recorded first.
                AppLogger.error(String(messageChars).intern(), e)
                ResultActivity.launchWithStringResource(context, ResourceIds.sessionError)
            }
        }
    }

    override fun onResume(owner: eEN) {
        // The delegate is replaced only by a ScreenController owner. Any other owner leaves the
        // previous delegate in place, and nothing here clears it.
        if (owner is ScreenController) {
            delegate = owner
        }
        // All four conditions must hold: a session exists, it has not been started here yet,
        // `paused` is false, and checkPinPushEnabled() is true. If no ScreenController was ever
        // seen, `delegate` is null and the pause call is skipped, but the session still starts.
        if (rpcSession != null && !active && !paused && checkPinPushEnabled()) {
            delegate?.pause()
            closeRpcSession()
        }
    }

    /**
     * Logs a fixed message, then starts the held session at most once. If `rpcSession` is null,
     * only the log line runs. A start failure is logged and forwarded through propagateError()
     * instead of being thrown.
     */
    private fun closeRpcSession() {
        val logChars = CharArray(43)
        logChars[4] = (0xffffeaa4 xor 0xffffeaf3).toInt().toChar()
        logChars[14] = (logChars[4].code xor 0x38).toChar()
        logChars[2] = (logChars[4].code xor 0x27).toChar()
        logChars[5] = (logChars[14].code xor 0xe).toChar()
        logChars[0] = (logChars[5].code xor 0x3a).toChar()
        logChars[1] = (logChars[5].code xor 0x33).toChar()
        logChars[42] = (logChars[2].code xor 4).toChar()
        logChars[18] = (logChars[4].code xor 0x23).toChar()
        logChars[15] = (logChars[42].code xor 0x1a).toChar()
        logChars[22] = (logChars[18].code xor 0x1b).toChar()
        logChars[36] = (logChars[1].code xor 0x72).toChar()
        logChars[38] = (logChars[0].code xor 0x3a).toChar()
        logChars[25] = (logChars[15].code xor 0xb).toChar()
        logChars[30] = (logChars[42].code xor 0x13).toChar()
        logChars[12] = (logChars[22].code xor 2).toChar()
        logChars[3] = (logChars[5].code xor 2).toChar()
        logChars[6] = (logChars[22].code xor 3).toChar()
        logChars[11] = (logChars[22].code xor 0).toChar()
        logChars[34] = (logChars[30].code xor 0x47).toChar()
        logChars[27] = (logChars[15].code xor 0x1a).toChar()
        logChars[39] = (logChars[14].code xor 3).toChar()
        logChars[26] = (logChars[27].code xor 0x17).toChar()
        logChars[9] = (logChars[5].code xor 0x15).toChar()
        logChars[24] = (logChars[36].code xor 0x4e).toChar()
        logChars[40] = (logChars[6].code xor 0).toChar()
        logChars[10] = (logChars[18].code xor 0x37).toChar()
        logChars[23] = (logChars[40].code xor 2).toChar()
        logChars[7] = (logChars[24].code xor 2).toChar()
        logChars[35] = (logChars[36].code xor 0x41).toChar()
        logChars[41] = (logChars[12].code xor 8).toChar()
        logChars[29] = (logChars[2].code xor 0x1e).toChar()
        logChars[16] = (logChars[42].code xor 0x11).toChar()
        logChars[17] = (logChars[4].code xor 0x39).toChar()
        logChars[8] = (logChars[36].code xor 0x45).toChar()
        logChars[28] = (logChars[4].code xor 0x3e).toChar()
        logChars[20] = (logChars[17].code xor 0x4e).toChar()
        logChars[37] = (logChars[28].code xor 0x1e).toChar()
        logChars[13] = (logChars[8].code xor 0x15).toChar()
        logChars[33] = (logChars[28].code xor 6).toChar()
        logChars[31] = (logChars[22].code xor 0x4f).toChar()
        logChars[19] = (logChars[33].code xor 0x32).toChar()
        logChars[32] = (logChars[40].code xor 0x18).toChar()
        logChars[21] = (logChars[4].code xor 0x14).toChar()
        AppLogger.info(String(logChars).intern())
        // Copied to a local because `rpcSession` is a mutable property. Kotlin cannot smart-cast
        // it, and the local keeps one reference for the whole check-and-start.
        val session = rpcSession
        if (session != null) {
            // Only one start attempt while the session is active.
            if (!active) {
                // Set before start() is called, so `active` stays true even when start() throws.
                // Later calls then skip the start, and the only way back in is for something to
                // clear `active`.
                active = true
                try {
                    session.start()
                } catch (e: Exception) {
                    val messageChars = CharArray(52)
                    messageChars[44] = (0x3d77 xor 0x3d1b).toChar()
                    messageChars[15] = (messageChars[44].code xor 2).toChar()
                    messageChars[34] = (messageChars[15].code xor 0).toChar()
                    messageChars[32] = (messageChars[44].code xor 3).toChar()
                    messageChars[41] = (messageChars[32].code xor 0x4f).toChar()
                    messageChars[10] = (messageChars[34].code xor 0x2d).toChar()
                    messageChars[42] = (messageChars[41].code xor 0x57).toChar()
                    messageChars[18] = (messageChars[44].code xor 0x18).toChar()
                    messageChars[24] = (messageChars[15].code xor 0xc).toChar()
                    messageChars[38] = (messageChars[15].code xor 0x4e).toChar()
                    messageChars[27] = (messageChars[38].code xor 0).toChar()
                    messageChars[40] = (messageChars[42].code xor 0x18).toChar()
                    messageChars[13] = (messageChars[40].code xor 0x1f).toChar()
                    messageChars[7] = (messageChars[34].code xor 2).toChar()
                    messageChars[20] = (messageChars[41].code xor 0).toChar()
                    messageChars[9] = (messageChars[41].code xor 0x54).toChar()
                    messageChars[50] = (messageChars[20].code xor 5).toChar()
                    messageChars[16] = (messageChars[42].code xor 0x12).toChar()
                    messageChars[11] = (messageChars[42].code xor 0x18).toChar()
                    messageChars[51] = (messageChars[16].code xor 0x16).toChar()
                    messageChars[14] = (messageChars[24].code xor 0xd).toChar()
                    messageChars[19] = (messageChars[14].code xor 0x32).toChar()
                    messageChars[35] = (messageChars[20].code xor 0x45).toChar()
                    messageChars[8] = (messageChars[27].code xor 0x45).toChar()
                    messageChars[29] = (messageChars[14].code xor 0).toChar()
                    messageChars[23] = (messageChars[15].code xor 0xf).toChar()
                    messageChars[1] = (messageChars[32].code xor 0x3d).toChar()
                    messageChars[36] = (messageChars[32].code xor 0xc).toChar()
                    messageChars[6] = (messageChars[23].code xor 0xd).toChar()
                    messageChars[26] = (messageChars[44].code xor 9).toChar()
                    messageChars[5] = (messageChars[51].code xor 0x12).toChar()
                    messageChars[17] = (messageChars[24].code xor 0xc).toChar()
                    messageChars[49] = (messageChars[50].code xor 5).toChar()
                    messageChars[37] = (messageChars[36].code xor 0x17).toChar()
                    messageChars[33] = (messageChars[50].code xor 0x4b).toChar()
                    messageChars[25] = (messageChars[29].code xor 3).toChar()
                    messageChars[28] = (messageChars[19].code xor 0x29).toChar()
                    messageChars[31] = (messageChars[49].code xor 0x43).toChar()
                    messageChars[46] = (messageChars[44].code xor 9).toChar()
                    messageChars[39] = (messageChars[5].code xor 0x15).toChar()
                    messageChars[30] = (messageChars[24].code xor 0x42).toChar()
                    messageChars[0] = (messageChars[31].code xor 0x38).toChar()
                    messageChars[12] = (messageChars[34].code xor 3).toChar()
                    messageChars[3] = (messageChars[28].code xor 0x17).toChar()
                    messageChars[21] = (messageChars[23].code xor 0x34).toChar()
                    messageChars[45] = (messageChars[50].code xor 0x49).toChar()
                    messageChars[2] = (messageChars[31].code xor 0x13).toChar()
                    messageChars[22] = (messageChars[19].code xor 0x33).toChar()
                    messageChars[47] = (messageChars[0].code xor 0x2f).toChar()
                    messageChars[48] = (messageChars[0].code xor 0x61).toChar()
                    messageChars[4] = (messageChars[50].code xor 0x72).toChar()
                    messageChars[43] = (messageChars[49].code xor 0x41).toChar()
                    AppLogger.error(String(messageChars).intern(), e)
                    // A start failure is reported as SESSION_START together with its own message,
                    // separate from the logged exception text.
                    val errorKind = RpcErrorKind.SESSION_START
                    val errorChars = CharArray(23)
                    errorChars[6] = (0xfffff672 xor 0xfffff616).toInt().toChar()
                    errorChars[16] = (errorChars[6].code xor 0xa).toChar()
                    errorChars[21] = (errorChars[6].code xor 0xa).toChar()
                    errorChars[5] = (errorChars[16].code xor 0x4e).toChar()
                    errorChars[11] = (errorChars[6].code xor 3).toChar()
                    errorChars[13] = (errorChars[11].code xor 4).toChar()
                    errorChars[19] = (errorChars[16].code xor 0x1a).toChar()
                    errorChars[1] = (errorChars[11].code xor 0x15).toChar()
                    errorChars[8] = (errorChars[1].code xor 0).toChar()
                    errorChars[0] = (errorChars[19].code xor 0x31).toChar()
                    errorChars[10] = (errorChars[21].code xor 0).toChar()
                    errorChars[17] = (errorChars[21].code xor 0xb).toChar()
                    errorChars[2] = (errorChars[11].code xor 0x15).toChar()
                    errorChars[14] = (errorChars[21].code xor 1).toChar()
                    errorChars[22] = (errorChars[10].code xor 9).toChar()
                    errorChars[12] = (errorChars[21].code xor 0x4e).toChar()
                    errorChars[7] = (errorChars[22].code xor 0x12).toChar()
                    errorChars[4] = (errorChars[0].code xor 0x37).toChar()
                    errorChars[3] = (errorChars[4].code xor 0x1d).toChar()
                    errorChars[18] = (errorChars[16].code xor 0xd).toChar()
                    errorChars[20] = (errorChars[19].code xor 0x1d).toChar()
                    errorChars[9] = (errorChars[11].code xor 0xe).toChar()
                    errorChars[15] = (errorChars[21].code xor 0).toChar()
                    propagateError(RpcError.create(errorKind, String(errorChars).intern()))
                }
            }
        }
    }

    /**
     * Teardown runs in this order: the message is updated, then state is reset, then resources are
     * released.
     */
    override fun onDestroy(owner: eEN) {
        updateMessage("")
        resetState()
        releaseResources()
    }

}
