/*
 * Supplies an OkHttpClient with the builder's default settings and the JsonCodec returned by
 * JsonCodec.getInstance, exposed as static methods for Java callers.
 */
package solretia

import okhttp3.OkHttpClient

object HttpClientFactory {

    @JvmStatic
    fun createHttpClient(dependencies: HttpDependencies): OkHttpClient = OkHttpClient.Builder().build()

    @JvmStatic
    fun createClient(dependencies: HttpDependencies): JsonCodec = JsonCodec.getInstance()

}
