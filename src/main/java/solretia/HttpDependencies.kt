package solretia

import com.google.gson.Gson
import okhttp3.OkHttpClient

/**
 * Gives consumers one OkHttpClient and one Gson instance to use.
 */
interface HttpDependencies {
    fun httpClient(): OkHttpClient = OkHttpClient.Builder().build()
    fun dataSource(): Gson = Gson()
}
