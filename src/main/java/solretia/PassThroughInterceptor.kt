/*
 * An OkHttp interceptor that passes every request on unchanged and returns the response.
 */
package solretia

import okhttp3.Interceptor
import okhttp3.Response

internal class PassThroughInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
