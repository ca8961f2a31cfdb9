/*
 * Handles a token-requestor response: a usable list body is flattened into one list of
 * tokenizations, cached in the repository under cacheKey, and then passed to the listener. Failed
 * responses, null bodies and transport errors all go to the optional error callback.
 */
package solretia

import bank.telvoro.mobilepay.network.model.TokenRequestor
import bank.telvoro.mobilepay.repository.TokenizationRepository
import retrofit2.Call
import retrofit2.Response

class TokenizationCallback2(
    private val errorCallback: ActionCallback?,
    private final val repository: TokenizationRepository,
    private final val cacheKey: String,
    private final val listener: TokenizationListener2?
) : CallbackAdapter() {
    override fun onSuccess(call: Call<*>?, response: Response<*>?) {
        // The body must be non-null and ResponseUtils must not report a failure; a body that is
        // not a List would fail this cast with ClassCastException.
        if (response != null && (response.body() as List<*>?) != null && !ResponseUtils.isFailure(response)) {
            val requestors = response.body() as List<*>?
            val tokenizations = if (requestors != null) {
                val nonNullRequestors = CollectionUtils.filterNotNull(requestors)
                if (nonNullRequestors != null) {
                    val collected = ArrayList<Any?>()
                    for (requestor in nonNullRequestors) {
                        // Each non-null element is cast to TokenRequestor, and its tokenizations
                        // are appended in order, so a requestor with none adds nothing.
                        CollectionUtils.addAll(collected, (requestor as TokenRequestor).getTokenizations())
                    }
                    CollectionUtils.toList(collected) ?: CollectionUtils.emptyList()
                } else {
                    CollectionUtils.emptyList()
                }
            } else {
                CollectionUtils.emptyList()
            }
            // The cache write comes before the listener call and also stores an empty list.
            TokenizationRepository.getTokenizationCache(repository).put(cacheKey, tokenizations)
            listener?.onTokenizationsLoaded(tokenizations)
        } else {
            errorCallback?.onAction()
        }
    }

    override fun onError(call: Call<*>?, throwable: Throwable?) {
        errorCallback?.onAction()
    }
}
