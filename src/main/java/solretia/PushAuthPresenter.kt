/*
 * Runs a screen for one pending push authentication request, letting the customer confirm, reject
 * or complete it and showing the linked card's balance. The request id and an auto-confirm flag
 * come from the restored state bundle, so onViewStateRestored must run before any method that
 * reads requestId. Without an active session the flow waits until handleEvent sees sessionActive
 * and calls resumeFlow. Otherwise the record is looked up locally or fetched on the IO dispatcher,
 * then bound to the view, and an expiry countdown starts. Outcomes of code submission, events and
 * errors are reported back to the push service by request id, by record or through
 * completeAuthentication.
 */
package solretia

import android.os.Bundle
import android.os.CountDownTimer
import bank.telvoro.mobilepay.core.database.DatabaseService
import bank.telvoro.mobilepay.network.model.APIError
import bank.telvoro.mobilepay.network.model.RestCard
import bank.telvoro.mobilepay.repository.CardBalanceRepository
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.service.push.PushAuthenticationRequestService
import bank.telvoro.mobilepay.service.session.SessionService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PushAuthPresenter : NotificationBinder<CardView2>(), CoroutineScope {

    companion object {

        /**
         * Writes the id and flag under the same table keys that readArguments looks up, so both
         * sides must change together; the value passed as cardId is read back as requestId.
         */
        @JvmStatic
        fun newArguments(cardId: String, needFullAuth: Boolean): Bundle {
            return Bundle().apply {
                putString(StringTable.get(2149), cardId)
                putBoolean(StringTable.get(2150), needFullAuth)
            }
        }
    }

    private val scope = MainScope()

    /**
     * Services are resolved on first use, so constructing the presenter does not touch the service
     * locator.
     */
    private val analyticsLazy = lazy { ServiceLocator.get3(RpcHceAnalyticsService::class.java) }
    private val pushServiceLazy = lazy { ServiceLocator.get3(PushAuthenticationRequestService::class.java) }
    private val cardBalanceLazy = lazy { ServiceLocator.get3(CardBalanceRepository::class.java) }

    /**
     * Set only by readArguments; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var requestId: String

    /**
     * Assigned only by loadPendingAuth from the record's issuerCardId; stays null when no record
     * or no matching card exists.
     */
    private var card: RestCard? = null
    /**
     * Null until a record is found; while null, most actions fall back to calls that use requestId
     * alone.
     */
    private var pendingAuth: ThreeDsAuthRecord? = null
    private var expiryTimer: CountDownTimer? = null

    /**
     * When true, bindAuth calls confirmAuth as soon as the record is bound.
     */
    private var autoConfirm = false
    /**
     * True from restore until resumeFlow runs; while set, setView requests a session instead of
     * loading and logUnattachedView skips the timer.
     */
    private var waitingForSession = false

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    fun getMerchantAppUrl2(): String? {
        return pendingAuth?.authRequest?.merchantAppUrl
    }

    private fun getAnalytics(): RpcHceAnalyticsService {
        return analyticsLazy.value
    }

    private fun getPushService(): PushAuthenticationRequestService {
        return pushServiceLazy.value
    }

    override fun bind(pm: WalletFacade) {

    }

    private fun getCardBalanceRepository(): CardBalanceRepository {
        return cardBalanceLazy.value
    }

    /**
     * Queried on every call rather than cached; when the info is present the screen shows the
     * pending view and skips loading the record.
     */
    private fun hasBankProfile(): Boolean {
        return ServiceLocator.get3(BankProfileConfigurationProvider::class.java)
            .threeDsUnsupportedInfo != null
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewStateRestored(savedInstanceState, arguments)
        // Throws when the saved state lacks the request id key, so restoring without it fails
        // immediately.
        readArguments(savedInstanceState)
        // Without an active session, loading waits for the sessionActive event, which calls
        // resumeFlow.
        if (!ServiceLocator.get3(SessionService::class.java).isSessionActive()) {
            waitingForSession = true
        } else if (!hasBankProfile()) {
            loadPendingAuth()
        }
    }

    override fun setView(view: CardView2) {
        super.setView(view)
        // Lockout takes precedence: the view shows the remaining minutes and no session, loading
        // or binding work happens.
        if (LockoutManager.isLockedOut()) {
            view.hideProgress()
            view.showCardCount(LockoutManager.getRemainingMinutes())
            return
        }

        // Not exclusive: after showing the empty state and calling removeAll, execution still
        // continues into the branch choice below.
        if (PushNotificationHandler.checkPushEnabled()) {
            view.hideProgress()
            view.showEmptyState()
            getPushService().removeAll()
        }

        // Waiting shows quick actions and requests a low session; bank profile info shows the
        // pending view; otherwise the loaded record is bound or fetched.
        if (waitingForSession) {
            view.showQuickActions()
            ServiceLocator.get3(SessionService::class.java)
                .activateLowSession(factory)
        } else if (hasBankProfile()) {
            showPendingView(view)
        } else {
            showAuth(view)
        }
    }

    override fun logUnattachedView() {
        super.logUnattachedView()
        // startTimer also returns early when pendingAuth is null, so this guard only excludes the
        // waiting and bank-profile cases.
        if (!waitingForSession && !hasBankProfile()) {
            startTimer()
        }
    }

    override fun onStop() {
        // The countdown is cancelled before the base class stop handling runs.
        cancelTimer()
        super.onStop()
    }

    fun confirmAuth() {
        val auth = pendingAuth
        // A missing record is handled the same way as a rejection.
        if (auth == null) {
            onRejected()
            return
        }

        getAnalytics().trackViewItem(StringTable.get(2164))
        requireView().showError(auth.description)
    }

    /**
     * The customer went back to the merchant (the screen opened its return URL): the pending authentication is
     * completed with the push service, as after a confirmed code. Without a loaded record there is nothing to complete.
     */
    fun complete() {
        pendingAuth?.let { getPushService().completeAuthentication(it) }
    }

    fun resendPush() {
        // Without a record only the id is available, so the id variant is launched and the gap is
        // logged; otherwise notifyPushService sends the full record.
        if (pendingAuth == null) {
            val pushService = getPushService()
            val id = requestId
            pushService.launchRequestById(id)
            Logger8.error(StringTable.get(2163))
        } else {
            notifyPushService()
        }
    }

    fun submitCode(code: String) {
        getAnalytics().logEvent(StringTable.get(2160))
        // The view is dismissed before the call starts; authorization runs on IO and the result is
        // handled on Main, where a null error means success.
        requireView().dismiss()
        launch(Dispatchers.IO) {
            val error = getPushService().authorize(requestId, code)
            withContext(Dispatchers.Main) {
                if (error == null) onConfirmed() else handleError(error)
            }
        }
    }

    fun handleEvent(event: LocalMessage) {
        // Cancel and confirm events act only when event.obj equals this requestId; session events
        // apply regardless, and any other message is ignored.
        when {
            event.what == ResourceIds117.AUTH_CANCELLED && matchesRequest(event) -> onRejected()

            event.what == ResourceIds117.AUTH_CONFIRMED && matchesRequest(event) -> {
                cancelTimer()
                requireView().showProgress()
            }

            event.what == ResourceIds117.sessionActive -> {
                Logger8.debug(StringTable.get(2166))
                resumeFlow()
            }

            event.what == ResourceIds117.sessionInactive -> {
                Logger8.error(StringTable.get(2167))
                requireView().hideProgress()
                requireView().hideKeyboard()
            }
        }
    }

    private fun matchesRequest(event: LocalMessage): Boolean {
        // A non-String obj casts to null, which never equals the non-null requestId.
        return requestId == event.obj as? String
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        val key = StringTable.get(2149)
        // Reads the saved-state bundle, not the arguments. A missing key throws
        // IllegalStateException, and a present key with a null value throws
        // IllegalArgumentException.
        if (savedInstanceState == null || !savedInstanceState.containsKey(key)) {
            throw IllegalStateException(StringTable.get(2152))
        }
        requestId = savedInstanceState.getString(key) ?: run {
            throw IllegalArgumentException(StringTable.get(2151))
        }
        // Bundle.getBoolean returns false when the key is absent, so auto-confirm is off by
        // default.
        autoConfirm = savedInstanceState.getBoolean(StringTable.get(2150))
    }

    private fun resumeFlow() {
        waitingForSession = false
        requireView().hideProgress()

        // The view is required here, so loading, binding and the timer start happen together in
        // one pass.
        if (hasBankProfile()) {
            showPendingView(requireView())
        } else {
            loadPendingAuth()
            showAuth(requireView())
            startTimer()
        }
    }

    private fun showPendingView(view: CardView2) {
        view.refresh4()
        // With bank profile info nothing is loaded, so this usually launches by request id.
        notifyPushService()
    }

    private fun loadPendingAuth() {
        val pushService = getPushService()
        val id = requestId
        // Synchronous lookup on the caller's thread; card is left unchanged when no record is
        // found.
        val auth = pushService.findAuthentication(id)
        pendingAuth = auth

        if (auth != null) {
            card = ServiceLocator.get3(DatabaseService::class.java).databaseConfig
                .cardsDao.findByNumber(auth.authRequest.issuerCardId)
        }
    }

    private fun showAuth(view: CardView2) {
        // A loaded record is bound at once; otherwise it is fetched asynchronously and bound on
        // arrival.
        val pending = pendingAuth
        if (pending != null) {
            bindAuth(view, pending)
        } else {
            fetchPendingAuth()
        }

        // The balance request depends only on card, whichever branch ran above.
        card?.let { loadBalance(it) }
    }

    private fun fetchPendingAuth() {
        launch(Dispatchers.IO) {
            val auth = getPushService().fetchPending(requestId)
            // pendingAuth is written on Main, the same thread that reads it elsewhere; a null
            // result leaves the view unbound and starts no timer.
            withContext(Dispatchers.Main) {
                pendingAuth = auth
                if (auth != null) {
                    bindAuth(requireView(), auth)
                    startTimer()
                }
            }
        }
    }

    private fun bindAuth(view: CardView2, auth: ThreeDsAuthRecord) {
        view.bindCard(auth, card)
        if (autoConfirm) {
            confirmAuth()
        }
    }

    private fun loadBalance(card2: RestCard) {
        // Only an explicit false hides the balance; a null profile or flag falls through to
        // fetching. For example, isDisplayBalance = null leads to fetchCard.
        if (card2.cardProfile?.isDisplayBalance == false) {
            requireView().showBalance(null)
        } else {
            getCardBalanceRepository().fetchCard(
                card2,
                CardBalanceCallback3(this, card2)
            )
        }
    }

    private fun startTimer() {
        val auth = pendingAuth ?: return
        // Example: createdAt 1000, timeout 61000 and now 31000 give a total of 60000 ms and 30000
        // ms left, so the countdown starts half elapsed.
        val totalDuration = auth.timeout - auth.createdAt
        val timeLeft = auth.timeout - System.currentTimeMillis()
        // The previous countdown is cancelled first so that only one runs and reports to this
        // presenter.
        cancelTimer()
        expiryTimer = ProgressCountdown(timeLeft, this, totalDuration).apply {
            start()
        }
    }

    private fun cancelTimer() {
        // The reference is kept, and startTimer replaces it.
        expiryTimer?.cancel()
    }

    private fun onRejected() {
        val analytics = getAnalytics()
        analytics.logFormattedEvent(StringTable.get(2155), StringTable.get(2156))

        val pushService = getPushService()
        // The request is relaunched by id even when a record is loaded.
        pushService.launchRequestById(requestId)

        cancelTimer()
        requireView().resetState()
    }

    private fun onConfirmed() {
        Logger8.debug(StringTable.get(2142))
        val auth = pendingAuth
        if (auth == null) {
            val pushService = getPushService()
            val id = requestId
            pushService.launchRequestById(id)
            Logger8.error(StringTable.get(2144))
            return
        }

        // The view gets the merchant URL before analytics run and before the push service
        // completes the record.
        requireView().showMessage(auth.authRequest.merchantAppUrl)
        // The amount is converted to Double for the analytics value and sum; the brand name may be
        // null.
        val amount = auth.authRequest.amount.toDouble()

        val analytics = getAnalytics()

        val trackingParams = EventParams.create()
            .putNumber(StringTable.get(2145), amount)
            .put(StringTable.get(2146), auth.authRequest.currency)
            .put(StringTable.get(2147), auth.authRequest.brand?.name)

        analytics.logEventWithSum(StringTable.get(2148), trackingParams, amount)

        val pushService = getPushService()
        pushService.completeAuthentication(auth)
    }

    private fun handleError(error: APIError?) {
        Logger8.debug("${StringTable.get(2137)}$error")
        val screenSource = StringTable.get(2138)

        if (error == null) {
            notifyPushService()
            requireView().hideKeyboard()
            getAnalytics().logFormattedEvent(screenSource, StringTable.get(2139))
            return
        }

        val errorCode = error.errorCodeString
        // The ordinal of the error code selects the reaction: 1 rejects, 2 calls finishFlow with
        // success false, and anything else, including a null code (-1), relaunches the request and
        // logs the code.
        when (errorCode?.ordinal ?: -1) {
            1 -> onRejected()

            2 -> finishFlow()

            else -> {
                notifyPushService()
                requireView().hideKeyboard()
                getAnalytics().logFormattedEvent(screenSource, StringTable.get(2140), error.errorCodeString)
            }
        }
    }

    private fun notifyPushService() {
        val pending = pendingAuth
        // Sends the full record when one is loaded, otherwise only the request id.
        if (pending == null) {
            val pushService = getPushService()
            pushService.launchRequestById(requestId)
        } else {
            getPushService().launchRequest(pending)
        }
    }

    private fun finishFlow(success: Boolean = false) {
        Logger8.debug(StringTable.get(2158))
        val pending = pendingAuth
        // Without a record only the keyboard is hidden.
        if (pending == null) {
            requireView().hideKeyboard()
            return
        }

        // handleError calls this with the default false, so it shows the record's description;
        // true relaunches the request and opens card details.
        if (success) {
            notifyPushService()
            requireView().openCardDetails()
        } else {
            requireView().showTitle(pending.description)
        }
    }

    private fun startPendingFlow() {
        getAnalytics().logFormattedEvent(StringTable.get(2153), StringTable.get(2154))
        // Logs an analytics event, then asks the view for the PIN screen.
        requireView().showPinScreen()
    }
}
