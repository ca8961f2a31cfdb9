/*
 * Reports whether a Retrofit response succeeded; a null response counts as failure.
 */
package solretia

import retrofit2.Response

object ResponseUtils {
    @JvmStatic
    fun <T> isFailure(response: Response<T>): Boolean = !isSuccess(response)

    @JvmStatic
    fun <T> isSuccess(response: Response<T>?): Boolean = response?.isSuccessful ?: false
}
