/*
 * Builds and owns the Retrofit services for one backend. The constructor picks a host from the
 * backend profile, builds one OkHttp client, wraps it in a Retrofit instance with custom Gson and
 * call adapters, and creates BackendApi, LoyaltyRestService and BankCardApi from it. In MOCK
 * profile the same Retrofit is wrapped by MockRetrofit for BackendApi only, while the other two
 * services are built directly. Subclasses shape the client through configureClient and the
 * protected create methods, and the finished client is reused for cancelling requests and for
 * decoding APIError bodies.
 */
package bank.telvoro.mobilepay.network.provider

import android.content.Context
import bank.telvoro.mobilepay.core.database.entity.OneTimeToken
import bank.telvoro.mobilepay.loyalty.data.rest.LoyaltyMockRestService
import bank.raiffeisen.mobilepay.loyalty.data.rest.LoyaltyRestService
import bank.telvoro.mobilepay.network.BackendProfile
import bank.telvoro.mobilepay.network.model.APIError
import bank.telvoro.mobilepay.network.model.PlasticCardDetails
import bank.telvoro.mobilepay.service.PrefsService
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.service.sarom.SaromService
import bank.telvoro.mobilepay.service.sl.IService
import solretia.BackendApi
import solretia.BankCardApi
import solretia.BuildFlags3 as BuildFlags
import solretia.CardServiceImpl
import solretia.Logger
import solretia.MobilePayApplication
import solretia.MockCardApi
import solretia.OneTimeTokenDeserializer
import solretia.PlasticCardDetailsDeserializer
import solretia.ResponseBodyConfig
import solretia.RetrofitCallAdapterFactory
import solretia.ServerErrorInterceptor
import solretia.ServiceLocator
import solretia.StringTable
import solretia.UserAgentProvider
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.mock.MockRetrofit
import retrofit2.mock.NetworkBehavior

/**
 * All setup runs inside the constructor, so overrides of configureClient and the create methods
 * execute before any subclass property initializer and must not read subclass state.
 */
abstract class BaseRestClientProvider : IService {
    private lateinit var baseUrl: String
    private lateinit var retrofit: Retrofit
    lateinit var apiService: BackendApi
        private set
    lateinit var loyaltyRestService: LoyaltyRestService
        private set
    lateinit var auxService: BankCardApi
        private set
    private lateinit var httpClient: OkHttpClient

    /**
     * Looked up when the instance is created, so RpcHceAnalyticsService and PrefsService must be
     * registered in ServiceLocator before any provider is constructed.
     */
    val analyticsService = ServiceLocator.get(RpcHceAnalyticsService::class.java)
    private val prefsService = ServiceLocator.get(PrefsService::class.java)

    fun getPrefsService(): PrefsService = prefsService

    private val networkBehavior: NetworkBehavior = NetworkBehavior.create()

    protected val context: Context

    val userAgent: String
        get() = UserAgentProvider.getInstance().build().toString()

    constructor(context: Context) {
        this.context = context
        init()
    }

    private fun init() {
        // Only affects MOCK profile: each mocked call waits 500 ms varied by 10 percent, so
        // between 450 and 550 ms, and no call is made to fail or error.
        networkBehavior.setDelay(500L, TimeUnit.MILLISECONDS)
        networkBehavior.setErrorPercent(0)
        networkBehavior.setFailurePercent(0)
        networkBehavior.setVariancePercent(10)
        // Protocol prefix plus the host chosen by profile; this must be set before initServices
        // because createRetrofitBuilder reads it.
        baseUrl =
            ServiceLocator.get(SaromService::class.java).server.protocol + resolveBaseUrl()
        initServices()
    }

    private fun initServices() {
        val mockMode =
            MobilePayApplication.getBackendProfile() == BackendProfile.MOCK

        // The client must exist before the Retrofit builder is created, because
        // createRetrofitBuilder reads httpClient; swapping these lines throws
        // UninitializedPropertyAccessException.
        httpClient = createHttpClient()

        retrofit = createRetrofitBuilder().build()

        if (mockMode) {
            val mockRetrofit = MockRetrofit.Builder(retrofit)
                .networkBehavior(networkBehavior)
                .build()
            val delegate = mockRetrofit.create(BackendApi::class.java)
            apiService = MockCardApi(delegate)
            loyaltyRestService = LoyaltyMockRestService()
            auxService = CardServiceImpl()
        } else {
            apiService = retrofit.create(BackendApi::class.java)
            loyaltyRestService = retrofit.create(LoyaltyRestService::class.java)
            auxService = retrofit.create(BankCardApi::class.java)
        }
    }

    /**
     * Subclasses can override this to customize the retrofit builder.
     */
    protected open fun createRetrofitBuilder() : Retrofit.Builder {
        val executor = MobilePayApplication.getExecutor()

        // Retrofit asks call adapter factories in the order added, so RetrofitCallAdapterFactory
        // gets the first chance at each return type and ResponseBodyConfig sees only what it
        // declines.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .client(httpClient)
            .addCallAdapterFactory(RetrofitCallAdapterFactory())
            .addCallAdapterFactory(ResponseBodyConfig(executor))
            .callbackExecutor(executor)
    }

    private fun resolveBaseUrl() : String {
        // TEST and MOCK share the UAT host; MOCK needs a base URL for the retrofit its mocks wrap.
        // A profile without a host throws IllegalArgumentException out of the constructor.
        return when (MobilePayApplication.getBackendProfile()) {
            BackendProfile.TEST_PILOT -> ServiceLocator.get(SaromService::class.java).server.hostTestPilot
            BackendProfile.PROD_PILOT -> ServiceLocator.get(SaromService::class.java).server.hostPilot
            BackendProfile.TEST, BackendProfile.MOCK -> ServiceLocator.get(SaromService::class.java).server.hostUat
            BackendProfile.PROD -> ServiceLocator.get(SaromService::class.java).server.hostProd
            else -> throw IllegalArgumentException(
                StringTable.get(855) +
                        MobilePayApplication.getBackendProfile()
            )
        }
    }

    /**
     * Interceptors go in a fixed order: those from configureClient, then ServerErrorInterceptor on
     * release builds, then the body logger on debug builds, so the logger records requests
     * including whatever the earlier interceptors changed.
     */
    fun createHttpClient(): OkHttpClient {
        val clientBuilder = createClientBuilder()

        clientBuilder.dispatcher(this.createDispatcher())
        clientBuilder.connectionPool(this.createConnectionPool())
        // A dropped connection is not retried; the failure reaches the caller.
        clientBuilder.retryOnConnectionFailure(false)

        // Subclasses can add custom interceptors
        configureClient(clientBuilder)

        if (BuildFlags.isReleaseBuild()) {
            addProviderInterceptor(clientBuilder)
        }

        // Add logging interceptor for debug builds
        if (MobilePayApplication.isDebugBuild()) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            clientBuilder.addInterceptor(loggingInterceptor)
        }

        Logger.info(
            StringTable.get(859) +
                    javaClass.simpleName +
                    StringTable.get(860)
        )
        return clientBuilder.build()
    }

    /**
     * Write and whole-call timeouts keep OkHttp's defaults; only connect and read are set to 15
     * seconds.
     */
    protected open fun createClientBuilder() : OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
    }

    /**
     * One request at a time: a second enqueued call waits in the dispatcher queue until the first
     * finishes. These limits apply only to enqueued calls, not to synchronous execute().
     */
    protected open fun createDispatcher() : Dispatcher {
        val dispatcher = Dispatcher()
        dispatcher.maxRequests = 1
        dispatcher.maxRequestsPerHost = 1
        return dispatcher
    }

    /**
     * Keeps at most one idle connection, closed after one minute unused.
     */
    protected open fun createConnectionPool() : ConnectionPool {
        return ConnectionPool(1, 1, TimeUnit.MINUTES)
    }

    /**
     * Cancels both queued and running calls after logging their combined count; cancelled calls
     * end with an IOException.
     */
    fun cancelAllRequests() {
        val dispatcher = httpClient.dispatcher
        Logger.info(
            StringTable.get(862),
            dispatcher.queuedCallsCount() + dispatcher.runningCallsCount())
        dispatcher.cancelAll()
    }

    /**
     * Decodes through the Retrofit converter chain, so the Gson from createGson is used. Only
     * IOException is caught, giving null; other converter exceptions reach the caller. The body is
     * consumed and cannot be read again.
     */
    fun parseApiError(body: ResponseBody?) : APIError? {
        if (body == null) {
            return null
        }
        val converter = retrofit.responseBodyConverter<APIError>(APIError::class.java, arrayOfNulls(0))
        var error: APIError? = null
        try {
            error = converter.convert(body)
        } catch (e: IOException) {
            Logger.error(e, StringTable.get(870))
        }

        return error
    }

    /**
     * Overrides change both service responses and parseApiError; unregistered types use Gson's
     * default mapping.
     */
    protected open fun createGson() : Gson {
        return GsonBuilder()
            .registerTypeAdapter(OneTimeToken::class.java, OneTimeTokenDeserializer())
            .registerTypeAdapter(PlasticCardDetails::class.java, PlasticCardDetailsDeserializer())
            .create()
    }

    private fun addProviderInterceptor(httpClientBuilder: OkHttpClient.Builder) {
        httpClientBuilder.addInterceptor(ServerErrorInterceptor(this))
    }

    abstract fun configureClient(builder: OkHttpClient.Builder)

    companion object {

        // Runs once when the class is initialized, which happens before its first constructor
        // runs.
        init {
            StringTable.register(BaseRestClientProvider::class.java, 33)
        }

        private val timeoutMillis = 0L
        private val delayMillis = 0L
        val defaultTag: String? = null
        val defaultSecret: String? = null
        val defaultDelay = 0L
    }
}
