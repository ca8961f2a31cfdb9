package solretia

import okhttp3.OkHttpClient

/**
 * Gives consumers one OkHttpClient and one Gson2 instance to use.
 */
interface HttpDependencies {
    val httpClient: OkHttpClient
    val dataSource: Gson2
}
