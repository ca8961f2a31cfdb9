package solretia

import java.lang.reflect.Type
import java.util.concurrent.Executor
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

/**
 * Adapts a Call<R> to itself, moving the callbacks of enqueued calls onto [callbackExecutor]; with
 * no executor (the method is annotated @SkipCallbackExecutor) the call is returned unchanged.
 */
class ExecutorCallAdapter<R>(
    private val responseType: Type,
    private val callbackExecutor: Executor?,
) : CallAdapter<R, Call<R>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): Call<R> =
        if (callbackExecutor == null) call else ExecutorCallbackCall(callbackExecutor, call)

    private class ExecutorCallbackCall<R>(
        private val callbackExecutor: Executor,
        private val delegate: Call<R>,
    ) : Call<R> {

        override fun enqueue(callback: Callback<R>) {
            delegate.enqueue(object : Callback<R> {
                override fun onResponse(call: Call<R>, response: Response<R>) {
                    callbackExecutor.execute {
                        // A call cancelled while its response was on the way reports a failure.
                        if (delegate.isCanceled) {
                            callback.onFailure(this@ExecutorCallbackCall, java.io.IOException("Canceled"))
                        } else {
                            callback.onResponse(this@ExecutorCallbackCall, response)
                        }
                    }
                }

                override fun onFailure(call: Call<R>, t: Throwable) {
                    callbackExecutor.execute { callback.onFailure(this@ExecutorCallbackCall, t) }
                }
            })
        }

        override fun execute(): Response<R> = delegate.execute()

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun clone(): Call<R> = ExecutorCallbackCall(callbackExecutor, delegate.clone())

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
