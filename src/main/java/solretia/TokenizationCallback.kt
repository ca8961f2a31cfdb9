/*
 * Handles the result of a Retrofit call for tokenization data. A usable list body is stored in the
 * repository's card-on-file cache under cacheKey and then passed to the success handler. A null
 * response, a null body, a failed response or a transport error each invoke the error handler
 * instead.
 */
package solretia

import bank.telvoro.mobilepay.repository.TokenizationRepository
import retrofit2.Call
import retrofit2.Response

class TokenizationCallback(
    private val errorHandler: ActionCallback?,
    private val repository: TokenizationRepository,
    private val cacheKey: String?,
    private val successHandler: SuccessHandler?
) : CallbackAdapter() {
    override fun onSuccess(call: Call<*>, response: Response<*>?) {
        // Check if response body is a list and response is not a failure
        if (response == null || response.body() as List<*>? == null || response.isFailure()) {
            errorHandler?.onAction()
        } else {
            val body = response.body() as List<*>
            (TokenizationRepository.getCardOnFileCache(repository) as MutableMap<String?, List<*>>).put(cacheKey, body)
            successHandler?.onSuccess(body)
        }
    }

    override fun onError(call: Call<*>, throwable: Throwable) {
        // Transport errors use the same error handler as a failed response, so callers see one
        // kind of failure signal for both cases.
        errorHandler?.onAction()
    }
}
