package solretia

/**
 * A backend call that succeeded; [body] is the response body, null when the response had none.
 */
class SuccessResult<T>(val body: T?) : TypedBase<T>() {

    val data: T?
        get() = body

    fun data(): T? = body
}
