/*
 * Intercepts HTTP calls: when the prefs service has logging enabled and the response code is
 * anything but 200, the error body is parsed with Gson and broadcast as a ServerError to the app's
 * own package. The original response is passed on whether or not a broadcast was sent. An
 * IOException on this path is logged, and the request is then sent once more.
 */
package solretia

import android.content.Intent
import bank.telvoro.mobilepay.network.provider.BaseRestClientProvider
import bank.telvoro.mobilepay.servererror.ServerError
import bank.telvoro.mobilepay.servererror.ServerErrorResponse
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ServerErrorInterceptor(private val provider: BaseRestClientProvider) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var firstResponse: Response? = null
        return try {
            val response = chain.proceed(request)
            firstResponse = response
            val prefsService = provider.getPrefsService()
            if (prefsService.isLoggingEnabled()) {
                if (response.code != 200) {
                    val app = MobilePayApplication.getInstance()
                    // setPackage limits delivery to receivers in this app's own package.
                    val intent = Intent(StringTable.a(2195)).apply {
                        setPackage(app.packageName)
                    }
                    // peekBody copies the body without consuming it, so the caller can still read
                    // the full response.
                    val errorResponseBodyString = response.peekBody(Long.MAX_VALUE).string()
                    // If the body does not parse as a ServerErrorResponse, the response is
                    // returned without a broadcast.
                    val serverErrorResponse = runCatching {
                        Gson().fromJson(errorResponseBodyString, ServerErrorResponse::class.java)
                    }.getOrNull() ?: return response
                    val serverError = ServerError(
                        requestUrl = response.request.url.toString(),
                        resultCode = response.code,
                        errorResponse = serverErrorResponse,
                        headers = response.request.headers.toString(),
                        responseJson = errorResponseBodyString
                    )
                    intent.putExtra(StringTable.a(2196), serverError)
                    app.sendBroadcast(intent)
                }
            }
            response
        } catch (e: IOException) {
            // Log the failure and retry the request once
            Logger8.d(StringTable.a(2197) + e.message)
            // Closes the first response if one was received before the failure, for example when
            // peeking its body threw; an IOException from the second attempt propagates to the
            // caller.
            firstResponse?.close()
            return chain.proceed(request)
        }
    }
}
