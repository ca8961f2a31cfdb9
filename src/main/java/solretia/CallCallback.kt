/*
 * Bridges an OkHttp asynchronous call to a suspended coroutine: the call's callbacks resume the
 * continuation, and the invoke handler cancels the call when the coroutine is cancelled.
 */
package solretia

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class CallCallback(
    private val call: Call,
    private val continuation: CancellableContinuation<Response>,
) : Callback, (Throwable?) -> Unit {

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }

    override fun onFailure(call: Call, e: IOException) {
        // A failure from a cancelled call is not passed on as an exception; the continuation is
        // left to its cancellation.
        if (call.isCanceled()) return
        continuation.resumeWithException(e)
    }

    override fun invoke(cause: Throwable?) {
        try {
            // Any exception from cancel is swallowed so this cancellation handler never throws.
            call.cancel()
        } catch (ignored: Throwable) {
        }
    }
}
