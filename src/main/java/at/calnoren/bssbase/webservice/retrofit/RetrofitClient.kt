package at.calnoren.bssbase.webservice.retrofit

import at.calnoren.bssbase.data.json.JsonConverter
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Shared Retrofit instance of the BSS interfaces. It is built on first use for the current baseUrl
 * and rebuilt when baseUrl changes; the interceptors added through BssBase are applied to the
 * OkHttp client of each build.
 */
object RetrofitClient {

    /** Base url of the backend; set by BssAuthenticationManager before any call is made. */
    @JvmStatic
    var baseUrl: String? = null
        set(value) {
            if (field != value) {
                retrofit = null
            }
            field = value
        }

    /** Pinning flag set by BssAuthenticationManager.initManagerSync, kept with the client it built. */
    @JvmStatic
    var useSSLPinning: Boolean = false

    @JvmField
    val interceptors: MutableList<Interceptor> = ArrayList()

    @JvmField
    val networkInterceptors: MutableList<Interceptor> = ArrayList()

    private var okHttpClient: OkHttpClient? = null
    private var retrofit: Retrofit? = null

    val client: Retrofit
        @JvmName("retrofit")
        get() = getClient()

    @JvmStatic
    @Synchronized
    fun getClient(): Retrofit {
        retrofit?.let { return it }
        val builder = OkHttpClient.Builder()
        interceptors.forEach { builder.addInterceptor(it) }
        networkInterceptors.forEach { builder.addNetworkInterceptor(it) }
        val http = builder.build()
        okHttpClient = http
        val built = Retrofit.Builder()
            .baseUrl(baseUrl ?: throw IllegalStateException("RetrofitClient.baseUrl is not set"))
            .client(http)
            .addConverterFactory(GsonConverterFactory.create(JsonConverter.GSON))
            .build()
        retrofit = built
        return built
    }

    /** Cancels every queued and running call of the current client. */
    @JvmStatic
    fun cancelAllRequests() {
        okHttpClient?.dispatcher?.cancelAll()
    }
}
