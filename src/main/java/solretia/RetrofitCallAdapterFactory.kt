package solretia

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Adapts the calls whose result is a TypedBase (BankCardApi's suspend functions come to Retrofit as
 * Call<TypedBase<T>>): the body is read as T and ResponseCallAdapter wraps the call so success and
 * error both arrive as a TypedBase. Any other return type is left to the next factory.
 */
class RetrofitCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != TypedBase::class.java || resultType !is ParameterizedType) return null
        return ResponseCallAdapter(getParameterUpperBound(0, resultType))
    }
}
