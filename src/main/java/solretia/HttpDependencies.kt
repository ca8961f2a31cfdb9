package solretia

import okhttp3.OkHttpClient

/**
 * Gives consumers one OkHttpClient and one Gson2 instance to use.
 */
interface HttpDependencies {
    fun httpClient(): OkHttpClient = OkHttpClient.Builder().build()
    fun dataSource(): Gson2 = Gson2()
}
