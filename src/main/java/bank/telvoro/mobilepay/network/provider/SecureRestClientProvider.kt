/*
 * Adds the authenticated request pipeline on top of the base provider: three application
 * interceptors and one network interceptor, each given this provider, with static bridges in the
 * companion exposing its private steps. Those steps stamp common headers, sign requests, log
 * redirects and react to decoded API errors. Error handling can cancel every call on the shared
 * client, flag or end the session, post a sunset date, or lock the app by ending the session for a
 * violation and broadcasting it.
 */
package bank.telvoro.mobilepay.network.provider

import android.content.Context
import bank.telvoro.mobilepay.network.model.APIError
import bank.telvoro.mobilepay.network.model.SessionTerminationReason
import bank.telvoro.mobilepay.service.AppSunsetScheduleService
import bank.telvoro.mobilepay.service.DeviceIdService
import bank.telvoro.mobilepay.service.PrefsService
import bank.telvoro.mobilepay.service.pairing.PairingActivationService
import bank.telvoro.mobilepay.service.session.SessionService
import solretia.EventParams
import solretia.ApiErrorInterceptor
import solretia.TaskRunner as BackgroundRunner
import solretia.BindingIds
import solretia.CardFormatter
import solretia.LocalMessageManager
import solretia.Logger
import solretia.ReportErrorAction
import solretia.RequestSigner
import solretia.SecureHeadersInterceptor
import solretia.SecureRequestInterceptor
import solretia.SecureRestInterceptor
import solretia.ServiceLocator
import solretia.StringTable
import java.io.IOException
import java.util.Date
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

open class SecureRestClientProvider(context: Context) : BaseRestClientProvider(context) {

    /**
     * Example: ordinal 57 with action CANCEL_APP_INSTANCE posts the sunset event and then locks
     * the app below; ordinal 13 with that action locks only once, since its branch returns.
     * Inserting or reordering ErrorCodeString constants changes which branch runs.
     */
    private fun processApiError(error: APIError) {
        // Branches are keyed by the ordinal of APIError.ErrorCodeString
        when (error.errorCodeString?.ordinal) {
            null -> {
                ReportErrorAction(this, error)
            }
            42 -> {
                // During pairing this only cancels calls; otherwise it also marks the session
                // expired and resets pairing verification.
                if (ServiceLocator.get(PrefsService::class.java).isPairingInProgress) {
                    cancelAllRequests()
                    Logger.info(StringTable.get(1443))
                } else {
                    analyticsService.logEvent(
                        StringTable.get(1444),
                        EventParams.create().put(StringTable.get(1441), error.getApiErrorMessage())
                    )
                    cancelAllRequests()
                    ServiceLocator.get(PrefsService::class.java).setSessionExpired(true)

                    ServiceLocator.get(PairingActivationService::class.java).applyVerification(false)
                }
            }
            50 -> {
                analyticsService.logEvent(
                    StringTable.get(1445),
                    EventParams.create().put(StringTable.get(1441), error.getApiErrorMessage())
                )

                // Calls are cancelled before the session end is handed to BackgroundRunner, then
                // SESSION_EXPIRED is broadcast.
                cancelAllRequests()

                BackgroundRunner.execute { expireSession() }

                LocalMessageManager.getInstance()
                    .send(BindingIds.SESSION_EXPIRED)
            }
            13, 24, 52, 11, 9, 2, 1, 10 -> {
                lockAppWithMessage(error.getApiErrorMessage())
                return  // Prevents further execution since the app is locked
            }
            57 -> {
                analyticsService.logEvent(
                    StringTable.get(1446),
                    EventParams.create().put(StringTable.get(1441), error.getApiErrorMessage())
                )
                ServiceLocator.get(AppSunsetScheduleService::class.java).setSunsetDate(Date())
                ServiceLocator.get(AppSunsetScheduleService::class.java).postSunsetEvent()
            }
            else -> {
                analyticsService.logEvent(
                    StringTable.get(1442),
                    EventParams.create().put(StringTable.get(1441), error.getApiErrorMessage())
                )
            }
        }

        // Reached by every branch except the lock branch, including errors with no code.
        if (error.action == APIError.ErrorAction.CANCEL_APP_INSTANCE) {
            lockAppWithMessage(error.getApiErrorMessage())
        }
    }

    /**
     * Same steps as the SESSION_EXPIRED path but ending the session with VIOLATION; a null message
     * is logged as is.
     */
    private fun lockAppWithMessage(message: String?) {
        analyticsService.logEvent(
            StringTable.get(1454),
            EventParams.create().put(StringTable.get(1453), message)
        )
        cancelAllRequests()

        BackgroundRunner.execute { terminateForViolation() }

        LocalMessageManager.getInstance().send(BindingIds.SESSION_VIOLATION)
    }

    /**
     * Logs when the response is a redirect, when the final request URL differs from the one sent,
     * or when a non-empty Location header names another URL. Example: a call to /a followed to /b
     * ends with response.request.url /b, so it is logged even with code 200.
     */
    private fun logRedirect(request: Request, response: Response) {
        val isSameRequestedUrl = request.url == response.request.url

        val locationUrl = response.header(StringTable.get(1447))
        val isLocationDiffersFromRequest =
            !locationUrl.isNullOrEmpty() && request.url.toString() != locationUrl

        if (!response.isRedirect && isSameRequestedUrl && !isLocationDiffersFromRequest) {
            return
        }

        analyticsService.logEvent(
            StringTable.get(1452),
            EventParams.create()
                .put(StringTable.get(1448), request.url.toString())
                .put(StringTable.get(1449), response.request.url.toString())
                .put(StringTable.get(1450), locationUrl)
                .putNumber(StringTable.get(1451), response.code)
        )
    }

    /**
     * Null body, undecodable body or any other code give false; parsing consumes the body.
     */
    fun isSessionExpired(responseBody: ResponseBody?): Boolean {
        val error = if (responseBody != null) parseApiError(responseBody) else null
        return error?.errorCodeString == APIError.ErrorCodeString.SESSION_EXPIRED
    }

    /**
     * Null when SessionService has no session key, and addCommonHeaders then leaves that header
     * out.
     */
    private fun buildSessionHeader(): String? {
        return ServiceLocator.get(SessionService::class.java).getSessionKey()?.let {
            StringTable.get(1439) + it
        }
    }

    /**
     * Gives 0 for no body or when contentLength throws; a body of unknown length reports -1, which
     * is passed through. Example: a GET gives 0.
     */
    private fun getRequestBodyLength(request: Request): Long {
        try {
            val body = request.body
            if (body != null) {
                return body.contentLength()
            }
        } catch (e: IOException) {
            Logger.error(StringTable.get(1440), e)
        }
        return 0
    }

    /**
     * Headers are removed first because addHeader appends, leaving at most one value per name; a
     * caller-set session header is dropped even when no session exists.
     */
    private fun addCommonHeaders(request: Request): Request {
        val builder = request.newBuilder()
        builder.removeHeader(StringTable.get(1425))
        builder.removeHeader(StringTable.get(1426))
        builder.removeHeader(StringTable.get(1427))
        builder.removeHeader(StringTable.get(1428))
        builder.removeHeader(StringTable.get(1429))
        builder.removeHeader(StringTable.get(1430))

        builder.addHeader(StringTable.get(1425), userAgent)

        val deviceId = ServiceLocator.get(DeviceIdService::class.java).getActiveId()
        builder.addHeader(StringTable.get(1426), deviceId)

        val nowStamp = CardFormatter.getDateTimeFormat().format(Date())
        builder.addHeader(StringTable.get(1428), nowStamp)

        val payloadSize = getRequestBodyLength(request)
        builder.addHeader(StringTable.get(1429), payloadSize.toString())
        builder.addHeader(StringTable.get(1430), StringTable.get(1433))

        val session = buildSessionHeader()
        if (session != null) {
            builder.addHeader(StringTable.get(1427), session)
        }
        return builder.build()
    }

    /**
     * If RequestSigner returns null the failure is logged and the request continues unsigned;
     * otherwise any existing value of that header is replaced by the encoded result between two
     * fixed strings.
     */
    private fun attachSessionToken(request: Request): Request {
        val encoded = RequestSigner.sign(request)
        if (encoded == null) {
            analyticsService.logFormattedEvent(StringTable.get(1434), StringTable.get(1435))
            return request
        }

        return request.newBuilder()
            .removeHeader(StringTable.get(1436))
            .addHeader(StringTable.get(1436), StringTable.get(1437) + encoded + StringTable.get(1438))
            .build()
    }

    /**
     * Application interceptors run once per call in this order, before the base release and debug
     * ones; SecureRestInterceptor runs as a network interceptor, once per network request
     * including followed redirects.
     */
    override fun configureClient(httpClientBuilder: OkHttpClient.Builder) {
        httpClientBuilder.addInterceptor(SecureHeadersInterceptor(this))
        httpClientBuilder.addInterceptor(SecureRequestInterceptor(this))
        httpClientBuilder.addInterceptor(ApiErrorInterceptor(this))
        httpClientBuilder.addNetworkInterceptor(
            SecureRestInterceptor(this)
        )
    }

    companion object {
        init {
            StringTable.register(SecureRestClientProvider::class.java, 13)
        }

        /**
         * Give the interceptors of this client (SecureHeadersInterceptor, SecureRequestInterceptor,
         * ApiErrorInterceptor, SecureRestInterceptor) their step of the provider.
         */
        @JvmStatic
        fun addCommonHeadersFor(provider: SecureRestClientProvider, request: Request): Request = provider.addCommonHeaders(request)

        /**
         * These bridges are public, so any holder of a provider can run these steps with their
         * analytics events and cancellations.
         */
        @JvmStatic
        fun attachSessionTokenFor(provider: SecureRestClientProvider, request: Request): Request = provider.attachSessionToken(request)

        @JvmStatic
        fun processApiErrorFor(provider: SecureRestClientProvider, error: APIError) = provider.processApiError(error)

        @JvmStatic
        fun logRedirectFor(provider: SecureRestClientProvider, request: Request, response: Response) = provider.logRedirect(request, response)

        private val ZERO_TIMEOUT = 0L
        val NO_VALUE: String? = null

        /**
         * Both session-ending helpers use no provider state and look up SessionService when they
         * run.
         */
        private fun expireSession() {
            ServiceLocator.get(SessionService::class.java)
                .endSession(SessionTerminationReason.SESSION_EXPIRED)
        }

        private fun terminateForViolation() {
            ServiceLocator.get(SessionService::class.java)
                .endSession(SessionTerminationReason.VIOLATION)
        }
    }
}
