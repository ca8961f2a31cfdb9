/*
 * Retrofit call adapter that reports the given type as the body type and wraps each call in a
 * RetrofitCallDelegate.
 */
package solretia

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class ResponseCallAdapter(
    private val type: Type,
) : CallAdapter<Type, Call<TypedBase<Type>>> {

    override fun responseType(): Type = type

    override fun adapt(call: Call<Type>): Call<TypedBase<Type>> {
        return RetrofitCallDelegate(call)
    }
}
