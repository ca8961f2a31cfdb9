package solretia

import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Call<R> that wraps a Retrofit Call<T> ([delegate]) and hands the result over in another form:
 * subclasses say how an enqueued call reports (enqueueDelegate) and how a copy is made
 * (createCall); cancelling, the request and the executed/cancelled flags are the wrapped call's.
 * Only the asynchronous path is supported, as used by suspend functions.
 */
abstract class DelegatingCall<T, R>(protected val delegate: Call<T>) : Call<R> {

    abstract fun enqueueDelegate(callback: Callback<R>)

    abstract fun createCall(): Call<R>

    final override fun enqueue(callback: Callback<R>) = enqueueDelegate(callback)

    final override fun clone(): Call<R> = createCall()

    override fun execute(): Response<R> =
        throw UnsupportedOperationException(javaClass.simpleName + " supports enqueue only")

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()
}
