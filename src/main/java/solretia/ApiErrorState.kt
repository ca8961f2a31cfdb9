package solretia

import bank.telvoro.mobilepay.network.model.APIError

/**
 * A backend call that failed: [errorCode] is the HTTP status and [error] the parsed error body;
 * both are null when the call was cancelled or failed before a response arrived.
 */
class ApiErrorState<T>(val errorCode: Int?, val error: APIError?) : TypedBase<T>() {

    val apiError: APIError?
        get() = error

    val code: Int?
        get() = errorCode
}
