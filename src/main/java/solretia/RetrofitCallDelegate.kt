/*
 * Wraps a Retrofit Call<T> so that it yields ApiResult<T>, running the wrapped call on TaskRunner
 * and turning every outcome into a Response.success holding either SuccessResult or ApiErrorState.
 * The callback therefore never receives onFailure from this class: cancellation, a rejected server
 * signature and an IOException all arrive as ApiErrorState(null, null), while an HTTP error
 * arrives as ApiErrorState carrying the status code and the parsed error. A body of type
 * ScaSignature must pass SecureRemotePasswordService.verifyServerSignature before it is delivered.
 * When TemporaryLockHandler reports an active lock, the method returns without calling the
 * callback at all. Retrofit calls are single use, so createCall clones the wrapped call instead of
 * reusing it.
 */
package solretia

import bank.telvoro.mobilepay.network.model.ScaSignature
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * The type parameter T is the body type of the wrapped call; callers see it only inside
 * ApiResult<T>, never as the raw Retrofit response.
 */
class RetrofitCallDelegate<T>(
    proxy: Call<T>
) : DelegatingCall<T, ApiResult<T>>(proxy) {

    /**
     * Runs the blocking work off the caller's thread and passes this wrapper, not the raw
     * delegate, as the call reported to the callback.
     */
    override fun enqueueDelegate(callback: Callback<ApiResult<T>>) {
        TaskRunner.execute { executeAndNotify(this@RetrofitCallDelegate, callback) }
    }

    // Executes the wrapped call synchronously and reports the mapped result to the callback.
    private fun executeAndNotify(call: Call<ApiResult<T>>, callback: Callback<ApiResult<T>>) {

        try {
            // Blocks until the response arrives; a network failure throws IOException, which the
            // catch block below turns into an error state.
            val response = delegate.execute()

            // Checked after execute returns, so a cancel that lands while the response is arriving
            // discards that response and reports the null error state instead.
            if (delegate.isCanceled) {
                // Builds the log text one character at a time, each entry computed from an entry
                // set earlier, so the assignments only work in this order.
                val encMsg = CharArray(21)
                encMsg[13] = (0xffff8678 xor 0xffff863b).toInt().toChar()
                encMsg[9] = (encMsg[13].code xor 0x2f).toChar()
                encMsg[4] = (encMsg[13].code xor 0x37).toChar()
                encMsg[7] = (encMsg[9].code xor 0x1f).toChar()
                encMsg[17] = (encMsg[13].code xor 0x26).toChar()
                encMsg[10] = (encMsg[7].code xor 7).toChar()
                encMsg[18] = (encMsg[10].code xor 0x18).toChar()
                encMsg[2] = (encMsg[4].code xor 0x11).toChar()
                encMsg[20] = (encMsg[18].code xor 8).toChar()
                encMsg[15] = (encMsg[13].code xor 0x2d).toChar()
                encMsg[3] = (encMsg[2].code xor 0x16).toChar()
                encMsg[16] = (encMsg[17].code xor 6).toChar()
                encMsg[6] = (encMsg[2].code xor 0).toChar()
                encMsg[0] = (encMsg[9].code xor 0x37).toChar()
                encMsg[1] = (encMsg[3].code xor 0x21).toChar()
                encMsg[8] = (encMsg[17].code xor 0x10).toChar()
                encMsg[14] = (encMsg[3].code xor 0x12).toChar()
                encMsg[19] = (encMsg[16].code xor 6).toChar()
                encMsg[11] = (encMsg[7].code xor 0x2e).toChar()
                encMsg[12] = (encMsg[13].code xor 0x63).toChar()
                encMsg[5] = (encMsg[14].code xor 0x33).toChar()

                AppLogger.log(String(encMsg).intern())
                // Cancellation still uses Response.success, so consumers must inspect the
                // ApiResult subtype rather than isSuccessful to tell outcomes apart.
                callback.onResponse(call, Response.success(ApiErrorState(null, null)))
                return
            }

            if (response.isSuccessful) {
                val body = response.body()

                // Only ScaSignature bodies are checked here; a body of any other type, or a null
                // body, skips verification and is delivered directly.
                if (body is ScaSignature) {
                    // Log text assembled the same way, each entry depending on an entry set before
                    // it.
                    val encMsg = CharArray(31)
                    encMsg[2] = (0xffffab08 xor 0xffffab6d).toInt().toChar()
                    encMsg[26] = (encMsg[2].code xor 0x26).toChar()
                    encMsg[6] = (encMsg[2].code xor 0).toChar()
                    encMsg[23] = (encMsg[26].code xor 0x31).toChar()
                    encMsg[8] = (encMsg[2].code xor 0x10).toChar()
                    encMsg[25] = (encMsg[6].code xor 0x45).toChar()
                    encMsg[4] = (encMsg[25].code xor 0x54).toChar()
                    encMsg[24] = (encMsg[8].code xor 0x10).toChar()
                    encMsg[9] = (encMsg[4].code xor 0x18).toChar()
                    encMsg[13] = (encMsg[2].code xor 0x36).toChar()
                    encMsg[10] = (encMsg[24].code xor 0x11).toChar()
                    encMsg[5] = (encMsg[26].code xor 0x11).toChar()
                    encMsg[0] = (encMsg[9].code xor 0x37).toChar()
                    encMsg[7] = (encMsg[5].code xor 0x21).toChar()
                    encMsg[12] = (encMsg[2].code xor 0x45).toChar()
                    encMsg[19] = (encMsg[0].code xor 0x35).toChar()
                    encMsg[20] = (encMsg[8].code xor 0x14).toChar()
                    encMsg[16] = (encMsg[5].code xor 1).toChar()
                    encMsg[11] = (encMsg[10].code xor 0x29).toChar()
                    encMsg[29] = (encMsg[2].code xor 6).toChar()
                    encMsg[15] = (encMsg[2].code xor 4).toChar()
                    encMsg[1] = (encMsg[8].code xor 0x27).toChar()
                    encMsg[17] = (encMsg[12].code xor 0x49).toChar()
                    encMsg[27] = (encMsg[20].code xor 9).toChar()
                    encMsg[3] = (encMsg[20].code xor 0x12).toChar()
                    encMsg[14] = (encMsg[26].code xor 0x20).toChar()
                    encMsg[22] = (encMsg[1].code xor 0x27).toChar()
                    encMsg[21] = (encMsg[16].code xor 0x27).toChar()
                    encMsg[18] = (encMsg[2].code xor 2).toChar()
                    encMsg[30] = (encMsg[23].code xor 0x19).toChar()
                    encMsg[28] = (encMsg[17].code xor 0xc).toChar()
                    AppLogger.log(String(encMsg).intern())

                    val serverSignature = body.scaSignature
                    // The service is looked up from ServiceLocator on each signed response rather
                    // than held in a field.
                    val service = (ServiceLocator.get(SecureRemotePasswordService::class.java))
                    val isValid = service.verifyServerSignature(serverSignature)

                    // When verification fails, this reports an ApiErrorState with null code and
                    // error, then returns without delivering the body.
                    if (!isValid) {
                        callback.onResponse(call, Response.success(ApiErrorState(null, null)))
                        return
                    }
                }

                // Reads the same body again; on a successful response it may be null, for example
                // with an empty 204 reply, and is then passed on as null inside SuccessResult.
                val apiResult = response.body()

                // Built and logged for every delivered success, signed or not, just before the
                // callback fires.
                val encMsg = CharArray(15)
                encMsg[5] = (0xffffd1e3 xor 0xffffd1b1).toInt().toChar()
                encMsg[10] = (encMsg[5].code xor 0x26).toChar()
                encMsg[13] = (encMsg[10].code xor 0x3b).toChar()
                encMsg[11] = (encMsg[13].code xor 0x12).toChar()
                encMsg[14] = (encMsg[13].code xor 4).toChar()
                encMsg[1] = (encMsg[10].code xor 0x26).toChar()
                encMsg[3] = (encMsg[10].code xor 7).toChar()
                encMsg[4] = (encMsg[13].code xor 0x3b).toChar()
                encMsg[12] = (encMsg[14].code xor 0x6b).toChar()
                encMsg[9] = (encMsg[3].code xor 0x1f).toChar()
                encMsg[6] = (encMsg[3].code xor 0x16).toChar()
                encMsg[7] = (encMsg[5].code xor 0x21).toChar()
                encMsg[2] = (encMsg[12].code xor 0x45).toChar()
                encMsg[0] = (encMsg[3].code xor 0x28).toChar()
                encMsg[8] = (encMsg[10].code xor 1).toChar()
                AppLogger.log(String(encMsg).intern())

                // SuccessResult is delivered only after the cancellation check and, for
                // ScaSignature bodies, a passing signature check.
                callback.onResponse(call, Response.success(SuccessResult(body = apiResult)))
            } else {
                // The error body may be null; it is handed unchanged to parseApiError, which
                // decides how to treat it.
                val errorBody = response.errorBody()
                val httpCode = response.code()

                // Its character entries also depend on one another; the HTTP status code is
                // appended to this text when it is logged.
                val encMsg = CharArray(21)
                encMsg[14] = (0x8ef xor 0x88e).toChar()
                encMsg[0] = (encMsg[14].code xor 0x3a).toChar()
                encMsg[5] = (encMsg[0].code xor 9).toChar()
                encMsg[13] = (encMsg[5].code xor 0x14).toChar()
                encMsg[2] = (encMsg[0].code xor 0x3e).toChar()
                encMsg[4] = (encMsg[5].code xor 0x26).toChar()
                encMsg[17] = (encMsg[14].code xor 0x14).toChar()
                encMsg[20] = (encMsg[0].code xor 0x7b).toChar()
                encMsg[7] = (encMsg[20].code xor 0x53).toChar()
                encMsg[15] = (encMsg[4].code xor 0x1d).toChar()
                encMsg[6] = (encMsg[5].code xor 0x37).toChar()
                encMsg[1] = (encMsg[6].code xor 0x37).toChar()
                encMsg[10] = (encMsg[14].code xor 0x15).toChar()
                encMsg[3] = (encMsg[4].code xor 7).toChar()
                encMsg[9] = (encMsg[2].code xor 9).toChar()
                encMsg[11] = (encMsg[3].code xor 0x2e).toChar()
                encMsg[8] = (encMsg[7].code xor 6).toChar()
                encMsg[12] = (encMsg[9].code xor 0x4c).toChar()
                encMsg[16] = (encMsg[11].code xor 0x31).toChar()
                encMsg[19] = (encMsg[5].code xor 0x37).toChar()
                encMsg[18] = (encMsg[16].code xor 0x1e).toChar()

                AppLogger.log(String(encMsg).intern() + httpCode)

                // The error is parsed before the lock check because TemporaryLockHandler decides
                // from the parsed error, not from the status code.
                val secureClientProvider = (ServiceLocator.get(SecureRestClientProvider::class.java))
                val parsedError = secureClientProvider.parseApiError(errorBody)
                // When this returns true the method returns here and onResponse is never called
                // for this call, so the caller must not rely on a reply in that case.
                val lockActive = TemporaryLockHandler.handleTemporaryLock(parsedError)

                if (lockActive) return

                // The type argument is written out because both constructor arguments alone do not
                // fix T for the callback's ApiResult<T>.
                val errorResult = ApiErrorState<T>(errorCode = httpCode, error = parsedError)
                callback.onResponse(call, Response.success(errorResult))
            }

        } catch (e: IOException) {

            // Only IOException is caught; the log text is built the same way and logged together
            // with the exception.
            val encMsg = CharArray(35)
            encMsg[17] = (0xffff8097 xor 0xffff80e2).toInt().toChar()
            encMsg[12] = (encMsg[17].code xor 0x55).toChar()
            encMsg[20] = (encMsg[17].code xor 0x55).toChar()
            encMsg[24] = (encMsg[20].code xor 0x48).toChar()
            encMsg[8] = (encMsg[17].code xor 0).toChar()
            encMsg[2] = (encMsg[8].code xor 0x10).toChar()
            encMsg[34] = (encMsg[12].code xor 0x4e).toChar()
            encMsg[16] = (encMsg[17].code xor 0x19).toChar()
            encMsg[4] = (encMsg[17].code xor 1).toChar()
            encMsg[3] = (encMsg[2].code xor 0x16).toChar()
            encMsg[7] = (encMsg[16].code xor 0x1f).toChar()
            encMsg[0] = (encMsg[16].code xor 0x37).toChar()
            encMsg[19] = (encMsg[12].code xor 0x45).toChar()
            encMsg[5] = (encMsg[34].code xor 0x3c).toChar()
            encMsg[9] = (encMsg[7].code xor 0x1f).toChar()
            encMsg[31] = (encMsg[4].code xor 0).toChar()
            encMsg[33] = (encMsg[17].code xor 0x1a).toChar()
            encMsg[1] = (encMsg[19].code xor 0x37).toChar()
            encMsg[22] = (encMsg[33].code xor 6).toChar()
            encMsg[11] = (encMsg[9].code xor 0x31).toChar()
            encMsg[27] = (encMsg[2].code xor 0x1d).toChar()
            encMsg[29] = (encMsg[9].code xor 9).toChar()
            encMsg[26] = (encMsg[17].code xor 0x10).toChar()
            encMsg[14] = (encMsg[17].code xor 0x14).toChar()
            encMsg[28] = (encMsg[26].code xor 6).toChar()
            encMsg[10] = (encMsg[0].code xor 0x2f).toChar()
            encMsg[13] = (encMsg[12].code xor 0x66).toChar()
            encMsg[25] = (encMsg[19].code xor 0x45).toChar()
            encMsg[32] = (encMsg[31].code xor 0x1d).toChar()
            encMsg[21] = (encMsg[10].code xor 3).toChar()
            encMsg[23] = (encMsg[34].code xor 0x1a).toChar()
            encMsg[30] = (encMsg[8].code xor 5).toChar()
            encMsg[6] = (encMsg[7].code xor 0x16).toChar()
            encMsg[18] = (encMsg[25].code xor 0x52).toChar()
            encMsg[15] = (encMsg[18].code xor 0x1b).toChar()
            AppLogger.logError(e, String(encMsg).intern())

            // This result matches the cancellation and failed-signature results, so the callback
            // cannot tell these three cases apart from the payload.
            callback.onResponse(call, Response.success(ApiErrorState(null, null)))
        }
    }

    /**
     * Retrofit calls can run only once, so a fresh copy of the request is wrapped again in a new
     * delegate with the same behaviour.
     */
    override fun createCall(): RetrofitCallDelegate<T> {
        return RetrofitCallDelegate(delegate.clone())
    }

    /**
     * Timeouts are those of the wrapped call; this wrapper adds no timeout of its own.
     */
    override fun timeout(): Timeout = delegate.timeout()
}
