/*
 * Holds pending 3-D Secure push authentication requests in memory, keyed by each record's
 * description (its order id). Records enter through addAuthentication, either from a push or from
 * the bank via PendingAuthLoader and fetchPending, and each gets a Timer task that fires at its
 * expiry. They leave through completeAuthentication, cancelAuthentication, removeAll, expiry or
 * lookup pruning, and every removal goes through removeRequest, which also cancels the
 * notification. Network work runs as coroutines on the IO dispatcher. syncAuthentications is gated
 * by session level and a per-key rate limit.
 */
package bank.telvoro.mobilepay.service.push

import android.content.Context
import android.util.SparseArray
import bank.telvoro.mobilepay.network.model.APIError
import bank.telvoro.mobilepay.network.model.ThreeDSAuthentication
import bank.telvoro.mobilepay.network.model.ThreeDSAuthenticationRequest
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import bank.telvoro.mobilepay.service.DeviceIdService
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.service.session.SessionService
import bank.telvoro.mobilepay.service.sl.IService
import solretia.ApiErrorState
import solretia.FlowStateHelper
import solretia.HceAuthActivity
import solretia.IntHolder2
import solretia.LocalMessageManager
import solretia.Logger
import solretia.NotificationHelper2
import solretia.PendingAuthLoader
import solretia.PushAuthTimeoutTask
import solretia.PushAuthenticationHandler
import solretia.ResourceIds
import solretia.ServiceLocator
import solretia.StringTable
import solretia.SuccessResult
import solretia.ThreeDsAuthRecord
import solretia.currentDate
import solretia.elapsedMillis
import solretia.isExpired
import solretia.remainingMillis
import java.util.Collections
import java.util.Date
import java.util.Timer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PushAuthenticationRequestService(
    private val context: Context,
) : IService, CoroutineScope {

    /**
     * Coroutines started here use MainScope's context, a SupervisorJob on the Main dispatcher,
     * while launchRequest and syncAuthentications switch to IO.
     */
    override val coroutineContext: CoroutineContext = MainScope().coroutineContext

    /**
     * While set, [notifyPending] opens no further request.
     */
    private var paused: Boolean = false

    /**
     * Maps the session holder's int value to the time of the last sync it let through; only
     * checkRateLimit reads and writes it.
     */
    private val lastRequestTimes = SparseArray<Date>()
    /**
     * Linked, so iteration follows insertion order; getLatest relies on this to pick the most
     * recently added request.
     */
    private val requests = Collections.synchronizedMap(linkedMapOf<String, ThreeDsAuthRecord>())

    private val sessionLazy = lazy { IntHolder2() }
    /**
     * Created on the first scheduleExpiry call; one Timer thread runs every expiry task.
     */
    private val timerLazy = lazy { Timer() }

    private fun getSession(): IntHolder2 = sessionLazy.value

    private fun getTimer(): Timer = timerLazy.value

    @Synchronized
    fun addAuthentication(
        pushAuthentication: ThreeDSAuthentication,
        showNotification: Boolean = true
    ) {
        val record = ThreeDsAuthRecord(pushAuthentication)

        // A put on an existing key would keep its old position, so removing first moves a re-added
        // order id to the end of the order.
        requests.remove(record.description)
        requests[record.description] = record

        scheduleExpiry(record)
        // scheduleExpiry has already removed a record whose remaining time is 0 or less. This
        // check then skips the notification, broadcast and analytics for it.
        if (!requests.containsKey(record.description)) return

        if (showNotification) {
            NotificationHelper2.showPushNotification(context, record)
        }

        LocalMessageManager.getInstance().send(ResourceIds.AUTHENTICATION_ADDED, record)

        ServiceLocator.get(RpcHceAnalyticsService::class.java)
            .logEvent(StringTable.lookup(1625))
    }

    @Synchronized
    fun findAuthentication(orderId: String): ThreeDsAuthRecord? {

        val request = requests[orderId] ?: return null

        // Expired records are dropped on lookup, so callers never get one, and their notification
        // is cancelled.
        if (request.isExpired()) {
            removeRequest(orderId)

            return null
        }

        return request
    }

    @Synchronized
    fun getValidAuthentications(): List<ThreeDsAuthRecord> {
        // collectAuthentications has already pruned expired records via findAuthentication; this
        // filter repeats the check on the copied list.
        val validRequests = collectAuthentications()
            .filterNot { it.isExpired() }

        return validRequests
    }

    @Synchronized
    fun launchRequest(request: ThreeDsAuthRecord) {
        // The lock covers only starting the coroutine; PushAuthenticationHandler runs later on IO,
        // outside it.
        launch(Dispatchers.IO, block = PushAuthenticationHandler(this, request))
    }

    /**
     * For an unknown id this returns null and launches nothing.
     */
    fun launchRequestById(id: String) = requests[id]?.let { launchRequest(it) }

    @Synchronized
    fun notifyPending(context: Context) {

        // Returns without action when paused or when no unexpired request exists.
        val request = getLatest()
            .takeUnless { paused }
            ?: return

        // Set before the activity starts, so later calls open nothing until resume() clears it.
        paused = true

        HceAuthActivity.start(context, request.description)
    }

    @Synchronized
    fun completeAuthentication(request: ThreeDsAuthRecord) {
        removeRequest(request.description)
        LocalMessageManager.getInstance().send(ResourceIds.AUTHENTICATION_COMPLETED, request)
        FlowStateHelper.notifyChanged()
    }

    @Synchronized
    fun cancelAuthentication(orderId: String) {

        removeRequest(orderId)

        ServiceLocator.get(RpcHceAnalyticsService::class.java).logEvent(StringTable.lookup(1627))

        LocalMessageManager.getInstance().send(ResourceIds.AUTHENTICATION_CANCELLED, orderId)
    }

    /**
     * The request for [requestId] (its description, the order id) from the bank's pending 3-D Secure
     * authentications (as PendingAuthLoader loads them), stored here without a notification; null when
     * the bank has none for it or the call fails.
     */
    suspend fun fetchPending(requestId: String): ThreeDsAuthRecord? {
        val result = ServiceLocator.get(SecureRestClientProvider::class.java).auxService
            .getThreeDSAuthentications(ServiceLocator.get(DeviceIdService::class.java).getCrptKeyHash())
        if (result !is SuccessResult) return null
        val pending = result.body ?: return null
        // Each returned item is wrapped in a record to compare descriptions. Only the first match
        // is stored, silently. findAuthentication then yields null if that record is absent or
        // already expired.
        pending.firstOrNull { ThreeDsAuthRecord(it).description == requestId }
            ?.let { addAuthentication(it, showNotification = false) }
        return findAuthentication(requestId)
    }

    /**
     * Confirms the authentication [requestId] (its order id, sent also as the session id) with the
     * code the user entered; the bank's error when it refuses, null when it accepts.
     */
    suspend fun authorize(requestId: String, code: String): APIError? {
        val result = ServiceLocator.get(SecureRestClientProvider::class.java).auxService
            .confirmThreeDSAuthentication(
                ServiceLocator.get(DeviceIdService::class.java).getCrptKeyHash(),
                requestId,
                ThreeDSAuthenticationRequest(requestId, code)
            )
        // Any result that is not an ApiErrorState, success included, gives null.
        return (result as? ApiErrorState)?.apiError
    }

    fun syncAuthentications() {

        if (!ServiceLocator.get(SessionService::class.java).isMediumSession()) {
            Logger.log(StringTable.lookup(1630))
            return
        }

        // Example: a sync let through at time t blocks calls at t+90 s. A call at t+130 s passes
        // and records the new time.
        if (!checkRateLimit(getSession())) {
            Logger.log(StringTable.lookup(1631))
            return
        }

        ServiceLocator.get(RpcHceAnalyticsService::class.java).logEvent(StringTable.lookup(1632))

        launch(Dispatchers.IO, block = PendingAuthLoader(this))
    }

    @Synchronized
    fun removeAll() {
        // Keys are copied first because removeRequest changes the map during the loop.
        for (orderId in requests.keys.toList()) {
            removeRequest(orderId)
        }
    }

    /**
     * Not synchronized; pause and resume only flip the flag that notifyPending reads.
     */
    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }

    @Synchronized
    private fun removeRequest(orderId: String) {
        NotificationHelper2.cancelPushNotification(context, orderId)
        requests.remove(orderId)
    }

    @Synchronized
    private fun collectAuthentications(): List<ThreeDsAuthRecord> {

        val result = arrayListOf<ThreeDsAuthRecord>()

        // Iterates a key copy because findAuthentication may remove expired entries mid-loop.
        for (id in requests.keys.toList()) {

            val request = findAuthentication(id) ?: continue

            result.add(request)
        }

        return result
    }

    @Synchronized
    private fun getLatest(): ThreeDsAuthRecord? {

        val authentications = arrayListOf<ThreeDsAuthRecord>()

        for (request in requests.values) {

            // Expired records are skipped here but not removed, unlike in collectAuthentications.
            if (request.isExpired()) continue

            authentications.add(request)
        }

        return authentications.lastOrNull()
    }

    private fun scheduleExpiry(record: ThreeDsAuthRecord) {

        val timeRemaining = record.remainingMillis()

        val orderId = record.description

        // A remaining time of zero or less removes the request at once and schedules no task.
        if (timeRemaining <= 0L) {
            removeRequest(orderId)
            return
        }

        getTimer().schedule(PushAuthTimeoutTask(this, orderId), timeRemaining)
    }

    @Synchronized
    private fun checkRateLimit(session: IntHolder2): Boolean {

        // A rejected call leaves the stored time unchanged, so the window counts from the last
        // accepted sync.
        lastRequestTimes[session.value]?.let { lastRequestTime ->

            // At most one sync per key within two minutes
            if (lastRequestTime.elapsedMillis() < 120_000L) {
                return false
            }
        }

        // The first call for a key always passes and starts its window.
        lastRequestTimes.put(session.value, currentDate())

        return true
    }

    companion object {

        init {
            StringTable.register(PushAuthenticationRequestService::class.java, 69)
        }

        // PushAuthTimeoutTask reaches the map and the removal through these.
        @JvmStatic
        fun getRequests(service: PushAuthenticationRequestService): Map<String, ThreeDsAuthRecord> = service.requests

        @JvmStatic
        fun removeRequest(service: PushAuthenticationRequestService, orderId: String) = service.removeRequest(orderId)
    }
}
