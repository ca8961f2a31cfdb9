/*
 * Binds a remote wallet session to the screen that hosts it and relays the session's callbacks to
 * that screen. onStop creates a session when none exists, and onResume starts it through
 * closeRpcSession. The RpcSessionListener callbacks below feed into updateWalletState, sendCommand
 * or propagateError. Mutable state is shared by all of them: the facade in listener, the current
 * ScreenController in delegate, the active, paused and locked flags, and the pending request. That
 * state decides whether payment is allowed and who gets notified. reset clears it, and onDestroy
 * also drops the session, so the next screen starts from WalletState.FIRST with no facade.
 */
package bank.telvoro.mobilepay.wallet

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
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
import solretia.AsyncRequestType
import solretia.Level2
import solretia.AppLogger
import solretia.OwnerLifecycleObserver
import solretia.PushNotificationHandler
import solretia.ResourceIds
import solretia.ResultActivity
import solretia.RpcError
import solretia.RpcResult
import solretia.RpcSession
import solretia.RpcSessionListener
import solretia.ScreenController
import solretia.ServiceLocator
import solretia.WalletFacade
import solretia.WalletState
import java.util.concurrent.ConcurrentLinkedQueue
import bank.telvoro.mobilepay.network.cipher.CipherAlias
import solretia.Attachment
import solretia.CardBalances
import solretia.EntryKey
import solretia.Token2
import solretia.HceCardHelper
import solretia.Logger
import solretia.Logger8
import solretia.PaymentFlow
import solretia.PendingRequest
import solretia.SymbolHolder
import solretia.TaggedLogger
import solretia.TaskRunner
import solretia.wipe

/**
 * The component observes a lifecycle owner, listens to the RpcSession it builds and is registered
 * as an IService. Apart from pendingQueue, its state is held in plain unsynchronized vars. Work is
 * moved to the main thread only through handler, in propagateError.
 */
class RpcWalletComponent :
        OwnerLifecycleObserver,
        RpcSessionListener,
        IService {

    /**
     * Each collaborator is looked up in ServiceLocator on first access and then cached by the lazy
     * delegate, so building the component does not require the services to be registered yet.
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
     * Unlike the lazy fields, this getter and the next one query ServiceLocator on every read, so
     * a replaced registration is seen on the next call.
     */
    private val remotePasswordService: SecureRemotePasswordService
        get() = ServiceLocator.get(SecureRemotePasswordService::class.java)
    private val sessionService: SessionService
        get() = ServiceLocator.get(SessionService::class.java)

    /**
     * The Context also comes from ServiceLocator. onStop passes it to the new RpcSession and, when
     * creation fails, to ResultActivity.
     */
    private val context: Context by lazy {
        ServiceLocator.get(Context::class.java)
    }

    /**
     * Changed only through setLocked. While it is true, isPaymentAllowed is false, which stops
     * sendCommand, resumeSession and getSelectedCard, and stops the facade from being passed to
     * the screen.
     */
    private var locked = false
    /**
     * Holds the owner last seen in onResume, if that owner is a ScreenController. reset nulls it,
     * so notifications after a reset reach no screen until the next onResume.
     */
    private var delegate: ScreenController? = null
    /**
     * Holds the reason from the last onCredentialsRequired call; only releaseResources clears it.
     */
    private var animationKind: AnimationKind? = null
    /**
     * Marks a session start or a command in flight. closeRpcSession starts the session only while
     * this is false. sendCommand, encryptAndSend and sendPayload set it; propagateError and reset
     * clear it.
     */
    private var active = false
    /**
     * Read and written only through isActive and setActive. onResume does not start the session
     * while this is true.
     */
    private var paused = false
    /**
     * The facade delivered by onWalletReady. Being non-null, together with locked being false, is
     * the whole test in isPaymentAllowed.
     */
    private var listener: WalletFacade? = null
    /**
     * Created in onStop or injected through setRpcSession. releaseResources nulls it on destroy,
     * so the next onStop builds a fresh one.
     */
    private var rpcSession: RpcSession? = null
    /**
     * Only releaseResources touches this field, setting it to null.
     */
    private var rpcResult: RpcResult? = null
    /**
     * Set by setListener and completed with the facade once the wallet is reported ready. reset
     * drops it without completing it.
     */
    private var pendingRequest: PendingRequest? = null
    /**
     * Starts at WalletState.FIRST and returns there on reset; otherwise only setWalletState
     * changes it.
     */
    private var authState: WalletState = WalletState.FIRST
    /**
     * Nothing here adds to this queue; reset empties it.
     */
    private val pendingQueue = ConcurrentLinkedQueue<Runnable>()
    /**
     * Bound to the main looper, so the pause posted by propagateError runs on the main thread.
     * reset removes every callback posted here, including a pause that has not run yet.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Lets a caller inject or remove the session. After null is set, the next onStop constructs a
     * new one.
     */
    fun setRpcSession(session: RpcSession?) {
        rpcSession = session
    }

    fun getRpcSession(): RpcSession? = rpcSession

    /**
     * Replaces the facade directly. Setting it this way skips updateWalletState, so the screen is
     * not told about the new facade.
     */
    fun setCallback(value: WalletFacade?) {
        listener = value
    }

    fun getCallback(): WalletFacade? = listener

    fun setWalletState(state: WalletState) {
        authState = state
    }

    fun getWalletState(): WalletState = authState

    /**
     * Writes the paused flag, which isActive returns and which onResume treats as a reason not to
     * start the session. The active field is left untouched.
     */
    fun setActive(value: Boolean) {
        paused = value
    }

    fun isActive(): Boolean = paused

    /**
     * While true, isPaymentAllowed returns false even when a facade is present.
     */
    fun setLocked(value: Boolean) {
        locked = value
    }

    fun isLocked(): Boolean = locked

    /**
     * Returns true exactly when PushNotificationHandler.checkPushEnabled() returns false. onResume
     * starts the session only in that case.
     */
    fun checkPinPushEnabled(): Boolean = !PushNotificationHandler.checkPushEnabled()

    /**
     * Building the session on stop means it already exists when the owner resumes, and onResume
     * then decides whether to start it.
     */
    override fun onStop(owner: LifecycleOwner) {
        // An existing session is kept; only a null field leads to construction.
        if (rpcSession == null) {
            try {
                // This component is passed as the second constructor argument; it is the
                // RpcSessionListener that receives the callbacks further down.
                rpcSession = RpcSession(context, this)
            } catch (e: Exception) {
                // The log text is assembled at run time. The first slot written is seeded from two
                // constants, and every later slot is derived by XOR from a slot already filled, so
                // the order of the assignments must be kept when editing.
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
                AppLogger.error(String(messageChars).intern(), e)
                // After logging, the user is sent to ResultActivity with the sessionError string.
                // rpcSession stays null, so the next onStop tries again.
                ResultActivity.launchWithStringResource(context, ResourceIds.sessionError)
            }
        }
    }

    /**
     * Example: the screen resumes with a session present, active and paused both false, and push
     * disabled. The screen is paused and closeRpcSession starts the session. If any one of these
     * checks fails, nothing else happens.
     */
    override fun onResume(owner: LifecycleOwner) {
        // An owner that is not a ScreenController leaves the previous delegate in place.
        if (owner is ScreenController) {
            delegate = owner
        }
        if (rpcSession != null && !active && !paused && checkPinPushEnabled()) {
            // The safe call means that an owner with no delegate yet still reaches closeRpcSession
            // without a pause.
            delegate?.pause()
            closeRpcSession()
        }
    }

    /**
     * Logs, then calls startSession on the current session. It does this at most once until the
     * active flag is cleared again.
     */
    private fun closeRpcSession() {
        // The log message is built the same way as the one in onStop: each slot is derived from
        // one set earlier.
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
        // The field is copied into a local, so the null check and the call use the same reference
        // even if the field changes in between.
        val session = rpcSession
        if (session != null) {
            // Only one start attempt while the session is active.
            if (!active) {
                // active is set before startSession, so a second call while the start is running
                // does nothing. On failure, propagateError clears it again, which allows a retry
                // on the next onResume.
                active = true
                try {
                    session.startSession()
                } catch (e: Exception) {
                    // The failure message is assembled in the same slot-by-slot manner, then
                    // logged with the exception.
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
                    // The error passed on has the SESSION_START kind. onEvent reacts only to
                    // SESSION_EXPIRED, so this path logs, clears active and pauses the screen
                    // without resetting secure state.
                    val errorKind = Token2.SESSION_START
                    // The message that goes into the RpcError is built the same way as the log
                    // text above.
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
     * The steps run in this order: an empty message is logged, reset clears the wallet state,
     * queue and handler, then releaseResources drops the session, its result and the credential
     * reason. After this, only a new onStop recreates a session.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        updateMessage("")
        resetState()
        releaseResources()
    }

    companion object {
        const val STABILITY = 8
    }

    /**
     * Payment needs the wallet's facade (its session reported ready) and the component not locked.
     */
    fun isPaymentAllowed(): Boolean = listener != null && !locked

    /**
     * The wallet the selected card pays through, as WalletBaseFragment's selectedCard reads it: the facade while
     * payment is allowed, else null.
     */
    fun getSelectedCard(): WalletFacade? = if (isPaymentAllowed()) listener else null

    /**
     * Makes the card the wallet pays with. Without a ready wallet nothing happens; an SDK refusal is logged.
     */
    fun dispatch(cardId: String) {
        // Without a facade the safe call skips activateCard. An exception from the facade is
        // logged and swallowed, so the caller is not interrupted.
        try {
            listener?.activateCard(cardId)
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    /**
     * Wipes the wallet after the app was reset, then drops this component's wallet state.
     */
    fun clear() {
        try {
            // A failing facade reset is logged and does not stop the local reset below.
            listener?.reset()
        } catch (e: Exception) {
            AppLogger.error(e)
        }
        // The delegate is saved first because reset sets the field to null; the saved screen still
        // receives onClear afterwards.
        val screen = delegate
        reset()
        screen?.onClear()
    }

    override fun onWalletReady(wallet: WalletFacade) {
        // The facade is stored before updateWalletState runs, because that method returns early
        // while listener is null.
        listener = wallet
        updateWalletState()
    }

    /**
     * Session failures take the same path as start and async failures: the error is logged, active
     * is cleared and the screen is paused.
     */
    override fun onFailure(error: RpcError) {
        propagateError(error)
    }

    /**
     * The wallet asks for the customer's credentials: the stored PIN credential answers them when there is one,
     * otherwise the screen opens the PIN login.
     */
    override fun onCredentialsRequired(reason: AnimationKind, error: RpcError) {
        animationKind = reason
        // restoreWallet gives null when no credential is stored or when decryption returns
        // nothing.
        val stored = restoreWallet()
        if (stored != null) {
            // sendCommand still requires a session and payment being allowed; otherwise the
            // restored credential is dropped without a signal.
            sendCommand(stored, null)
        } else {
            // dispose is the signal the screen receives when it has to collect the credential
            // itself.
            delegate?.dispose()
        }
    }

    /**
     * The credentials were accepted: the session is started again so the wallet reports ready.
     */
    override fun onSuccess() {
        // startCardSession neither checks nor sets active, and an exception from startSession
        // reaches whoever invoked onSuccess.
        startCardSession()
    }

    /**
     * Nothing is tracked when an async request begins; only its failure is handled.
     */
    override fun onAsyncRequestStarted(type: AsyncRequestType) {
    }

    override fun onAsyncRequestFailed(type: AsyncRequestType, error: RpcError) {
        // Handled exactly like onFailure.
        propagateError(error)
    }

    override fun onAuthMethodSelected(entryKey: EntryKey) {
        // A change of auth method reruns updateWalletState, so the stored screen-unlock method and
        // the screen notification are refreshed.
        updateWalletState()
    }

    override fun onLocalAuthFailed(entryKey: EntryKey, reason: Level2) {
        // A failed local authentication only pauses the screen; active, the facade and the session
        // are kept.
        delegate?.pause()
    }

    /**
     * A session error ends the started session; an expired session is reset (onEvent) and the screen shows why
     * the wallet is not usable.
     */
    private fun propagateError(error: RpcError) {
        // Example: an expired-session error logs its message, clears active, makes onEvent
        // schedule notifyWallet, and posts a pause to the main thread.
        AppLogger.error(error.message)
        active = false
        onEvent(error)
        // The pause is posted rather than called, so it runs on the main looper even when the
        // error arrives on another thread. A reset before it runs removes it.
        handler.post { delegate?.pause() }
    }

    private fun updateMessage(message: String) {
        // Only logs; onDestroy calls it with an empty string.
        AppLogger.info(message)
    }

    private fun resetState() {
        reset()
    }

    /**
     * The session and the answer to a credentials request are dropped with the screen that owned them.
     */
    private fun releaseResources() {
        // Unlike reset, this drops the session itself, so isPaymentAllowed checks and sendCommand
        // calls fail until a new session exists.
        rpcSession = null
        rpcResult = null
        animationKind = null
    }

    /**
     * Returns the stored credential wrapped in a SymbolHolder, or null when prefs hold no
     * encrypted data or decryption returns null.
     */
    private fun restoreWallet(): SymbolHolder? {
        val encBts = prefsService.getEncryptedData()
        if (encBts != null) {
            // The progress messages before and after decryption are assembled slot by slot like
            // the other log texts.
            val msgChars = CharArray(58)
            msgChars[7] = (0xb3c xor 0xb50).toChar()
            msgChars[1] = (msgChars[7].code xor 0x3e).toChar()
            msgChars[41] = (msgChars[7].code xor 9).toChar()
            msgChars[42] = (msgChars[7].code xor 8).toChar()
            msgChars[5] = (msgChars[42].code xor 5).toChar()
            msgChars[29] = (msgChars[5].code xor 0x13).toChar()
            msgChars[14] = (msgChars[42].code xor 0xb).toChar()
            msgChars[32] = (msgChars[5].code xor 0x20).toChar()
            msgChars[44] = (msgChars[14].code xor 0xb).toChar()
            msgChars[23] = (msgChars[14].code xor 0x2d).toChar()
            msgChars[56] = (msgChars[42].code xor 0x17).toChar()
            msgChars[48] = (msgChars[56].code xor 7).toChar()
            msgChars[50] = (msgChars[5].code xor 0x41).toChar()
            msgChars[54] = (msgChars[14].code xor 0x1b).toChar()
            msgChars[51] = (msgChars[42].code xor 7).toChar()
            msgChars[39] = (msgChars[1].code xor 0x31).toChar()
            msgChars[2] = (msgChars[39].code xor 0x13).toChar()
            msgChars[19] = (msgChars[50].code xor 0x7d).toChar()
            msgChars[20] = (msgChars[7].code xor 0x4c).toChar()
            msgChars[33] = (msgChars[54].code xor 1).toChar()
            msgChars[22] = (msgChars[39].code xor 0xd).toChar()
            msgChars[3] = (msgChars[14].code xor 0xc).toChar()
            msgChars[37] = (msgChars[54].code xor 1).toChar()
            msgChars[53] = (msgChars[14].code xor 0x1f).toChar()
            msgChars[30] = (msgChars[5].code xor 8).toChar()
            msgChars[25] = (msgChars[30].code xor 6).toChar()
            msgChars[36] = (msgChars[44].code xor 0x37).toChar()
            msgChars[57] = (msgChars[51].code xor 0).toChar()
            msgChars[9] = (msgChars[53].code xor 4).toChar()
            msgChars[4] = (msgChars[42].code xor 0x33).toChar()
            msgChars[8] = (msgChars[48].code xor 0x11).toChar()
            msgChars[26] = (msgChars[50].code xor 0x4d).toChar()
            msgChars[27] = (msgChars[50].code xor 0x45).toChar()
            msgChars[31] = (msgChars[50].code xor 0x43).toChar()
            msgChars[10] = (msgChars[22].code xor 0x2d).toChar()
            msgChars[12] = (msgChars[9].code xor 0x19).toChar()
            msgChars[17] = (msgChars[31].code xor 0xd).toChar()
            msgChars[47] = (msgChars[26].code xor 4).toChar()
            msgChars[49] = (msgChars[41].code xor 0xd).toChar()
            msgChars[55] = (msgChars[20].code xor 0x70).toChar()
            msgChars[21] = (msgChars[47].code xor 6).toChar()
            msgChars[38] = (msgChars[56].code xor 0x10).toChar()
            msgChars[6] = (msgChars[30].code xor 5).toChar()
            msgChars[40] = (msgChars[33].code xor 0x10).toChar()
            msgChars[28] = (msgChars[33].code xor 1).toChar()
            msgChars[13] = (msgChars[47].code xor 0x19).toChar()
            msgChars[45] = (msgChars[1].code xor 0x72).toChar()
            msgChars[34] = (msgChars[22].code xor 0x1a).toChar()
            msgChars[52] = (msgChars[39].code xor 0x11).toChar()
            msgChars[43] = (msgChars[27].code xor 0).toChar()
            msgChars[15] = (msgChars[57].code xor 0xd).toChar()
            msgChars[24] = (msgChars[21].code xor 6).toChar()
            msgChars[0] = (msgChars[50].code xor 0x7b).toChar()
            msgChars[11] = (msgChars[57].code xor 0xc).toChar()
            msgChars[16] = (msgChars[56].code xor 0x16).toChar()
            msgChars[18] = (msgChars[26].code xor 0x19).toChar()
            msgChars[46] = (msgChars[21].code xor 0x18).toChar()
            msgChars[35] = (msgChars[38].code xor 0xb).toChar()
            Logger8.log(String(msgChars).intern())
            // Decryption uses the CRPT_PSC alias. The result may be null and is checked below
            // before use.
            val bts: ByteArray? = cipherService.decrypt(CipherAlias.CRPT_PSC, encBts)
            val msgChars2 = CharArray(54)
            msgChars2[12] = (0xffff997e.toInt() xor 0xffff9913.toInt()).toChar()
            msgChars2[35] = (msgChars2[12].code xor 5).toChar()
            msgChars2[29] = (msgChars2[12].code xor 0x1f).toChar()
            msgChars2[13] = (msgChars2[29].code xor 2).toChar()
            msgChars2[41] = (msgChars2[12].code xor 8).toChar()
            msgChars2[8] = (msgChars2[41].code xor 0).toChar()
            msgChars2[51] = (msgChars2[13].code xor 0).toChar()
            msgChars2[37] = (msgChars2[51].code xor 5).toChar()
            msgChars2[21] = (msgChars2[51].code xor 0x1f).toChar()
            msgChars2[27] = (msgChars2[21].code xor 0xa).toChar()
            msgChars2[36] = (msgChars2[51].code xor 0x23).toChar()
            msgChars2[9] = (msgChars2[51].code xor 4).toChar()
            msgChars2[25] = (msgChars2[41].code xor 0xa).toChar()
            msgChars2[11] = (msgChars2[12].code xor 2).toChar()
            msgChars2[4] = (msgChars2[41].code xor 0x32).toChar()
            msgChars2[47] = (msgChars2[12].code xor 4).toChar()
            msgChars2[38] = (msgChars2[9].code xor 0x17).toChar()
            msgChars2[18] = (msgChars2[13].code xor 4).toChar()
            msgChars2[3] = (msgChars2[29].code xor 0x11).toChar()
            msgChars2[40] = (msgChars2[18].code xor 0x11).toChar()
            msgChars2[32] = (msgChars2[21].code xor 0x2e).toChar()
            msgChars2[46] = (msgChars2[51].code xor 7).toChar()
            msgChars2[20] = (msgChars2[27].code xor 0x45).toChar()
            msgChars2[49] = (msgChars2[3].code xor 0xb).toChar()
            msgChars2[48] = (msgChars2[25].code xor 0x1b).toChar()
            msgChars2[34] = (msgChars2[13].code xor 4).toChar()
            msgChars2[39] = (msgChars2[18].code xor 0x17).toChar()
            msgChars2[52] = (msgChars2[48].code xor 7).toChar()
            msgChars2[33] = (msgChars2[20].code xor 0x55).toChar()
            msgChars2[44] = (msgChars2[27].code xor 1).toChar()
            msgChars2[2] = (msgChars2[4].code xor 0x27).toChar()
            msgChars2[50] = (msgChars2[49].code xor 0x48).toChar()
            msgChars2[1] = (msgChars2[52].code xor 0x21).toChar()
            msgChars2[42] = (msgChars2[47].code xor 0xd).toChar()
            msgChars2[26] = (msgChars2[25].code xor 2).toChar()
            msgChars2[7] = (msgChars2[38].code xor 0xf).toChar()
            msgChars2[53] = (msgChars2[27].code xor 6).toChar()
            msgChars2[24] = (msgChars2[32].code xor 0x28).toChar()
            msgChars2[10] = (msgChars2[18].code xor 0x37).toChar()
            msgChars2[19] = (msgChars2[51].code xor 0x2d).toChar()
            msgChars2[23] = (msgChars2[11].code xor 0x2d).toChar()
            msgChars2[22] = (msgChars2[38].code xor 0xd).toChar()
            msgChars2[30] = (msgChars2[12].code xor 4).toChar()
            msgChars2[14] = (msgChars2[29].code xor 0x1d).toChar()
            msgChars2[17] = (msgChars2[29].code xor 0x1c).toChar()
            msgChars2[31] = (msgChars2[41].code xor 6).toChar()
            msgChars2[45] = (msgChars2[18].code xor 0x54).toChar()
            msgChars2[5] = (msgChars2[36].code xor 0x32).toChar()
            msgChars2[16] = (msgChars2[14].code xor 0xa).toChar()
            msgChars2[0] = (msgChars2[47].code xor 0x32).toChar()
            msgChars2[28] = (msgChars2[53].code xor 0x17).toChar()
            msgChars2[6] = (msgChars2[44].code xor 8).toChar()
            msgChars2[15] = (msgChars2[30].code xor 7).toChar()
            msgChars2[43] = (msgChars2[23].code xor 0x27).toChar()
            Logger8.log(String(msgChars2).intern())
            if (bts != null) {
                // The finally block runs after the constructor returns and before the value leaves
                // the method. It also runs if the constructor throws, in which case the exception
                // propagates.
                try {
                    return SymbolHolder(bts)
                } finally {
                    // clear the decrypted bytes once they have been copied
                    CardBalances.wipe(bts)
                }
            }
        }
        // Reached when no encrypted data is stored or when decryption returned null.
        return null
    }

    /**
     * Logs, then restarts the current session. With no session the call does nothing.
     */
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
        // There is no try here, unlike the start in closeRpcSession.
        rpcSession?.startSession()
    }

    /**
     * Clears the wallet state but keeps the session. Afterwards isPaymentAllowed is false because
     * listener is null, queued runnables and handler posts are discarded, and pendingRequest is
     * dropped without being completed.
     */
    private fun reset() {
        authState = WalletState.FIRST
        pendingQueue.clear()
        // Passing null removes every callback and message posted to this handler.
        handler.removeCallbacksAndMessages(null)
        listener = null
        delegate = null
        pendingRequest = null
        active = false
    }


    /**
     * The request is completed with the facade in clearWalletSession or finishWalletUpdate. A
     * later call replaces an earlier request, and the replaced one is never completed here.
     */
    fun setListener(listener2: PendingRequest) {

        this.pendingRequest = listener2
    }


    /**
     * apduToSend and statusListener go unchanged to session.send. The callers in this component
     * fill one of them and leave the other null.
     */
    fun sendCommand(apduToSend: Attachment?, statusListener: Attachment?) {
        // Only sends while a session exists and payment is allowed
        val session = rpcSession ?: return
        if (!isPaymentAllowed()) return
        // Set before sending and not cleared on failure; only propagateError and reset clear it.
        active = true
        try {
            // The log line before the send is built slot by slot like the others.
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
            session.send(apduToSend, statusListener)
        } catch (e: Exception) {
            // A failed send is reported to analytics with the exception and the screen is paused;
            // the exception does not reach the caller. The analytics text is assembled the same
            // way as the log texts.
            analyticsService.logError(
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
            delegate?.pause()
        }
    }


    /**
     * With a session and payment allowed, the session resumes. Otherwise the screen receives
     * dispose, the same signal onCredentialsRequired sends when no credential is stored.
     */
    fun resumeSession() {
        if (rpcSession != null && isPaymentAllowed()) {
            rpcSession?.resume()
        } else {
            delegate?.dispose()
        }
    }

    /**
     * active becomes true only when a session exists and payment is allowed. The PIN bytes are
     * still consumed and handed to TaskRunner in every case.
     */
    fun encryptAndSend() {
        if (rpcSession != null && isPaymentAllowed()) {
            active = true
        }
        // consumePinBytes supplies one array, and both lambdas below share it.
        val data = pinService.consumePinBytes()
        // TaskRunner.execute receives two lambdas. The first unlocks the session with the bytes;
        // the second sends them as a command and then wipes them.
        TaskRunner.execute(
            { handleSuccess(data) },
            { handleFailure(data) }
        )
    }


    private fun handleSuccess(data: ByteArray) {
        // The bytes are handed to sessionService as they are; this path does not wipe them.
        sessionService.unlockWithPasscode(data)
    }

    /**
     * The order matters: the bytes are wrapped and sent first, wiped second, and prefsService is
     * told last.
     */
    private fun handleFailure(data: ByteArray) {
        sendCommand(SymbolHolder(data), null)
        data.wipe()
        prefsService.onDataWiped()
    }

    /**
     * Works like encryptAndSend but takes bytes from the caller. Its second lambda passes them in
     * the statusListener slot of sendCommand instead of the first slot.
     */
    fun sendPayload(data: ByteArray, validate: Boolean) {
        if (rpcSession != null && isPaymentAllowed()) {
            active = true
        }
        TaskRunner.execute(
            { handleSuccessWithCallback(data, validate) },
            { handleFailureWithNotify(data) }
        )
    }


    private fun handleSuccessWithCallback(data: ByteArray, validate: Boolean) {
        sessionService.unlockWithPasscode(data)
        // With validate false, only the unlock runs.
        if (validate) {
            sessionService.verifyPasscode(data)
        }
    }

    /**
     * The bytes are wrapped, sent and wiped, then prefsService is told, matching handleFailure.
     */
    private fun handleFailureWithNotify(data: ByteArray) {
        sendCommand(null, SymbolHolder(data))
        data.wipe()
        prefsService.onDataWiped()
    }

    /**
     * Example: the facade is set and not locked. If prefs say the wallet is not up to date, the
     * method logs and calls clearWalletSession; if it is up to date, it calls finishWalletUpdate.
     * Without a facade, or while locked, nothing happens.
     */
    private fun updateWalletState() {
        // Named context, but it holds the facade and shadows the Context field inside this method.
        val context = listener ?: return
        if (!isPaymentAllowed()) {
            return
        }
        // The screen-unlock auth method is looked up on the facade. Its record name, or null when
        // either part is missing, is saved in prefs before the branch.
        val authMethod = HceCardHelper.getAuthMethod(context, EntryKey.SCREEN_UNLOCK)
        prefsService.setScreenUnlockAuthMethodLastState(authMethod?.record?.name)
        val upToDate = prefsService.isWalletUpToDate()
        if (!upToDate) {
            // The log text for the not-up-to-date branch is assembled slot by slot like the
            // others.
            val cs = CharArray(130)
            cs[77] = (0xffff9ffb.toInt() xor 0xffff9f97.toInt()).toChar()
            cs[102] = (cs[77].code xor 0x4c).toChar()
            cs[107] = (cs[102].code xor 0x4c).toChar()
            cs[116] = (cs[77].code xor 0x18).toChar()
            cs[42] = (cs[116].code xor 0x12).toChar()
            cs[19] = (cs[77].code xor 0x31).toChar()
            cs[51] = (cs[116].code xor 0x15).toChar()
            cs[99] = (cs[77].code xor 0).toChar()
            cs[41] = (cs[77].code xor 0xd).toChar()
            cs[121] = (cs[99].code xor 2).toChar()
            cs[10] = (cs[42].code xor 0x25).toChar()
            cs[119] = (cs[99].code xor 0x2e).toChar()
            cs[29] = (cs[51].code xor 0x15).toChar()
            cs[96] = (cs[19].code xor 0xa).toChar()
            cs[97] = (cs[107].code xor 0xd).toChar()
            cs[112] = (cs[97].code xor 0x15).toChar()
            cs[18] = (cs[29].code xor 0).toChar()
            cs[94] = (cs[107].code xor 0x1c).toChar()
            cs[50] = (cs[97].code xor 0x36).toChar()
            cs[17] = (cs[112].code xor 0x1a).toChar()
            cs[34] = (cs[97].code xor 0x14).toChar()
            cs[9] = (cs[107].code xor 0x18).toChar()
            cs[100] = (cs[112].code xor 0x11).toChar()
            cs[37] = (cs[99].code xor 9).toChar()
            cs[76] = (cs[99].code xor 5).toChar()
            cs[79] = (cs[51].code xor 0x41).toChar()
            cs[80] = (cs[96].code xor 0x27).toChar()
            cs[81] = (cs[80].code xor 2).toChar()
            cs[115] = (cs[34].code xor 0x1b).toChar()
            cs[52] = (cs[116].code xor 0x18).toChar()
            cs[127] = (cs[99].code xor 0x1a).toChar()
            cs[88] = (cs[107].code xor 0x1b).toChar()
            cs[43] = (cs[51].code xor 0x15).toChar()
            cs[45] = (cs[18].code xor 6).toChar()
            cs[71] = (cs[50].code xor 0x38).toChar()
            cs[113] = (cs[115].code xor 0x4e).toChar()
            cs[58] = (cs[97].code xor 0xf).toChar()
            cs[95] = (cs[96].code xor 0x34).toChar()
            cs[64] = (cs[121].code xor 0x4e).toChar()
            cs[0] = (cs[102].code xor 0x7b).toChar()
            cs[44] = (cs[107].code xor 9).toChar()
            cs[105] = (cs[44].code xor 0x17).toChar()
            cs[15] = (cs[100].code xor 0xb).toChar()
            cs[11] = (cs[15].code xor 1).toChar()
            cs[108] = (cs[107].code xor 0).toChar()
            cs[25] = (cs[64].code xor 0x4e).toChar()
            cs[72] = (cs[119].code xor 0x2c).toChar()
            cs[128] = (cs[71].code xor 0xa).toChar()
            cs[63] = (cs[29].code xor 0x3a).toChar()
            cs[23] = (cs[113].code xor 0x63).toChar()
            cs[126] = (cs[15].code xor 0x1c).toChar()
            cs[35] = (cs[44].code xor 6).toChar()
            cs[21] = (cs[35].code xor 0xc).toChar()
            cs[83] = (cs[76].code xor 0xa).toChar()
            cs[82] = (cs[11].code xor 0).toChar()
            cs[62] = (cs[81].code xor 0x3b).toChar()
            cs[125] = (cs[51].code xor 4).toChar()
            cs[68] = (cs[9].code xor 0x15).toChar()
            cs[49] = (cs[83].code xor 0).toChar()
            cs[28] = (cs[62].code xor 0x2a).toChar()
            cs[106] = (cs[82].code xor 0).toChar()
            cs[87] = (cs[105].code xor 0x52).toChar()
            cs[84] = (cs[81].code xor 0x17).toChar()
            cs[5] = (cs[99].code xor 0xd).toChar()
            cs[70] = (cs[28].code xor 0xa).toChar()
            cs[92] = (cs[28].code xor 0x43).toChar()
            cs[39] = (cs[96].code xor 0x24).toChar()
            cs[101] = (cs[79].code xor 0x54).toChar()
            cs[20] = (cs[83].code xor 0x43).toChar()
            cs[73] = (cs[44].code xor 0x49).toChar()
            cs[120] = (cs[96].code xor 0x36).toChar()
            cs[53] = (cs[106].code xor 3).toChar()
            cs[6] = (cs[35].code xor 0xf).toChar()
            cs[30] = (cs[79].code xor 0x49).toChar()
            cs[114] = (cs[21].code xor 6).toChar()
            cs[33] = (cs[82].code xor 0x3c).toChar()
            cs[22] = (cs[80].code xor 0x1e).toChar()
            cs[2] = (cs[112].code xor 4).toChar()
            cs[111] = (cs[52].code xor 2).toChar()
            cs[59] = (cs[37].code xor 1).toChar()
            cs[40] = (cs[107].code xor 0x4c).toChar()
            cs[46] = (cs[82].code xor 0x4f).toChar()
            cs[31] = (cs[92].code xor 0x4f).toChar()
            cs[8] = (cs[50].code xor 0x32).toChar()
            cs[24] = (cs[34].code xor 0x1a).toChar()
            cs[129] = (cs[39].code xor 1).toChar()
            cs[69] = (cs[106].code xor 0x1b).toChar()
            cs[3] = (cs[52].code xor 0xf).toChar()
            cs[65] = (cs[52].code xor 0x2f).toChar()
            cs[122] = (cs[120].code xor 0xa).toChar()
            cs[67] = (cs[79].code xor 0x45).toChar()
            cs[1] = (cs[8].code xor 0x37).toChar()
            cs[93] = (cs[34].code xor 0x27).toChar()
            cs[4] = (cs[71].code xor 0x38).toChar()
            cs[60] = (cs[67].code xor 0x45).toChar()
            cs[103] = (cs[18].code xor 0x11).toChar()
            cs[66] = (cs[45].code xor 0).toChar()
            cs[27] = (cs[116].code xor 0x11).toChar()
            cs[110] = (cs[94].code xor 0x15).toChar()
            cs[57] = (cs[40].code xor 0x41).toChar()
            cs[61] = (cs[0].code xor 0xb).toChar()
            cs[90] = (cs[129].code xor 6).toChar()
            cs[104] = (cs[97].code xor 0xf).toChar()
            cs[75] = (cs[81].code xor 5).toChar()
            cs[118] = (cs[90].code xor 0x54).toChar()
            cs[32] = (cs[15].code xor 0).toChar()
            cs[78] = (cs[39].code xor 0x1f).toChar()
            cs[74] = (cs[65].code xor 0x63).toChar()
            cs[98] = (cs[94].code xor 0x1c).toChar()
            cs[123] = (cs[110].code xor 0x45).toChar()
            cs[55] = (cs[8].code xor 0x11).toChar()
            cs[86] = (cs[111].code xor 0xa).toChar()
            cs[14] = (cs[44].code xor 0xa).toChar()
            cs[91] = (cs[60].code xor 0x48).toChar()
            cs[89] = (cs[88].code xor 0x1e).toChar()
            cs[7] = (cs[110].code xor 9).toChar()
            cs[85] = (cs[83].code xor 6).toChar()
            cs[12] = (cs[21].code xor 2).toChar()
            cs[109] = (cs[8].code xor 8).toChar()
            cs[38] = (cs[61].code xor 0x23).toChar()
            cs[124] = (cs[44].code xor 0x36).toChar()
            cs[117] = (cs[10].code xor 0x2c).toChar()
            cs[48] = (cs[31].code xor 0x1f).toChar()
            cs[47] = (cs[126].code xor 0x20).toChar()
            cs[56] = (cs[29].code xor 0x54).toChar()
            cs[16] = (cs[71].code xor 0xa).toChar()
            cs[26] = (cs[47].code xor 0x3c).toChar()
            cs[36] = (cs[108].code xor 0xf).toChar()
            cs[13] = (cs[72].code xor 0x1e).toChar()
            cs[54] = (cs[99].code xor 9).toChar()
            Logger.log(String(cs).intern(), *emptyArray<Any>())
            clearWalletSession()
        } else {
            finishWalletUpdate()
        }
    }

    private fun clearWalletSession() {
        // The analytics event name is built the same way as the log texts.
        val cs = CharArray(28)
        cs[6] = (0x514a xor 0x512f).toChar()
        cs[18] = (cs[6].code xor 0xc).toChar()
        cs[12] = (cs[6].code xor 8).toChar()
        cs[15] = (cs[12].code xor 0x19).toChar()
        cs[26] = (cs[18].code xor 0xc).toChar()
        cs[22] = (cs[15].code xor 6).toChar()
        cs[10] = (cs[15].code xor 0x18).toChar()
        cs[13] = (cs[22].code xor 0x17).toChar()
        cs[20] = (cs[13].code xor 0x3a).toChar()
        cs[7] = (cs[13].code xor 0xb).toChar()
        cs[24] = (cs[22].code xor 0x13).toChar()
        cs[5] = (cs[24].code xor 0x3e).toChar()
        cs[14] = (cs[6].code xor 0xb).toChar()
        cs[16] = (cs[18].code xor 0x36).toChar()
        cs[4] = (cs[22].code xor 6).toChar()
        cs[23] = (cs[7].code xor 0xb).toChar()
        cs[17] = (cs[15].code xor 4).toChar()
        cs[0] = (cs[7].code xor 0xb).toChar()
        cs[27] = (cs[16].code xor 0x3b).toChar()
        cs[19] = (cs[16].code xor 0x31).toChar()
        cs[25] = (cs[4].code xor 0).toChar()
        cs[1] = (cs[22].code xor 4).toChar()
        cs[3] = (cs[7].code xor 0).toChar()
        cs[9] = (cs[20].code xor 0x30).toChar()
        cs[11] = (cs[14].code xor 2).toChar()
        cs[2] = (cs[20].code xor 0x3a).toChar()
        cs[21] = (cs[10].code xor 0xf).toChar()
        cs[8] = (cs[7].code xor 0x1c).toChar()
        // The event is logged before the screen is told.
        analyticsService.logEvent(String(cs).intern())
        // The facade goes to the screen and to the pending request only while payment is still
        // allowed.
        if (isPaymentAllowed()) {
            listener?.let {
                delegate?.onWalletReady(it)
                // The pending request is completed with the same facade the screen just received.
                pendingRequest?.complete(it)
            }
        }
    }

    /**
     * Unlike clearWalletSession, this can route to onResume2 instead of onWalletReady, and it ends
     * with refresh on both branches.
     */
    private fun finishWalletUpdate() {
        // With no delegate, isApproved is false.
        val isApproved = delegate?.isReady() ?: false
        // Example: a delegate whose value is a PaymentFlow and whose isReady is true gets
        // onResume2, and the facade is not handed over here. If isReady is false, the delegate
        // gets onWalletReady when payment is allowed.
        val needFromScreenAuth = delegate?.value is PaymentFlow && isApproved
        if (needFromScreenAuth) {
            delegate?.onResume2()
        } else if (isPaymentAllowed()) {
            listener?.let {
                delegate?.onWalletReady(it)
                pendingRequest?.complete(it)
            }
        }
        // Runs on both branches, including when neither notification was sent.
        delegate?.refresh()
    }

    /**
     * Logs with this component as the tag, then resets the secure state in sessionService. Only
     * onEvent schedules this method.
     */
    private fun notifyWallet() {
        val cs = CharArray(6)
        cs[2] = (0x4e04 xor 0x4e6d).toChar()
        cs[0] = (cs[2].code xor 0x1d).toChar()
        cs[4] = (cs[0].code xor 0x50).toChar()
        cs[1] = (cs[0].code xor 0x1c).toChar()
        cs[3] = (cs[2].code xor 0x1a).toChar()
        cs[5] = (cs[0].code xor 0x44).toChar()
        TaggedLogger.log(this, String(cs).intern())
        sessionService.resetSecureState()
    }

    @Deprecated(message = "For usage with java legacy code only. For kotlin use an abstract class DefaultWalletComponentCallback.")
    private fun legacyCallback() {}

    /**
     * Example: a null error, or any code other than SESSION_EXPIRED, does nothing. SESSION_EXPIRED
     * posts notifyWallet through TaskRunner.
     */
    fun onEvent(error: RpcError?) {
        if (error?.code == Token2.SESSION_EXPIRED) {
            // notifyWallet is posted through TaskRunner instead of being run inside the error
            // callback.
            TaskRunner.post {
                notifyWallet()
            }
        }
    }

}
