/*
 * Adapts Retrofit service methods that return Call to an adapter which, unless told otherwise,
 * receives a fixed callback executor. Retrofit asks each registered factory in turn. This one
 * declines any other raw type by returning null, builds an ExecutorCallAdapter for a parameterized
 * Call, and throws for a bare Call with no type argument. Both the response-type lookup and the
 * annotation check go through the ResponseBodyReader held in the companion, so every instance uses
 * the same helper.
 */
package solretia

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.SkipCallbackExecutor

/**
 * The executor is fixed at construction and offered to each adapter this factory creates, except
 * for methods where the SkipCallbackExecutor check succeeds.
 */
class ResponseBodyConfig(private val callbackExecutor: Executor) : CallAdapter.Factory() {
    /**
     * Retrofit calls this with a service method's declared return type and annotations; the
     * retrofit argument is not consulted here.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null rather than throwing lets Retrofit move on to the next registered
        // factory. For example, a method returning Call<User> passes this check, while one
        // returning another wrapper type does not.
        if (getRawType(returnType) != Call::class.java) return null
        return if (returnType is ParameterizedType) {
            // Index 0 asks the helper for the Call's first type argument, the User in Call<User>.
            // takeUnless yields null instead of the executor when hasAnnotation reports
            // SkipCallbackExecutor among the method annotations.
            ExecutorCallAdapter<Any>(typeHelper.resolve(0, returnType), callbackExecutor.takeUnless { typeHelper.hasAnnotation<SkipCallbackExecutor>(annotations) })
        } else {
            // The error message is assembled at runtime from XOR-encoded characters.
            val chars = CharArray(74)
            // Reached only for a bare Call with no type argument. Each slot is derived by XOR from
            // one assigned above it, so these lines must keep their order.
            chars[45] = (0x6c3 xor 0x6af).toChar()
            chars[35] = (chars[45].code xor 0x16).toChar()
            chars[69] = (chars[35].code xor 0x5a).toChar()
            chars[5] = (chars[69].code xor 0x52).toChar()
            chars[12] = (chars[69].code xor 0x54).toChar()
            chars[73] = (chars[5].code xor 0x4c).toChar()
            chars[29] = (chars[45].code xor 1).toChar()
            chars[70] = (chars[12].code xor 0x32).toChar()
            chars[21] = (chars[12].code xor 0x54).toChar()
            chars[62] = (chars[70].code xor 0x23).toChar()
            chars[64] = (chars[5].code xor 6).toChar()
            chars[33] = (chars[62].code xor 0x17).toChar()
            chars[14] = (chars[5].code xor 2).toChar()
            chars[51] = (chars[35].code xor 0x5a).toChar()
            chars[41] = (chars[70].code xor 0x66).toChar()
            chars[24] = (chars[69].code xor 0).toChar()
            chars[16] = (chars[73].code xor 0x1e).toChar()
            chars[25] = (chars[69].code xor 0x50).toChar()
            chars[56] = (chars[70].code xor 0x27).toChar()
            chars[57] = (chars[73].code xor 0x52).toChar()
            chars[53] = (chars[56].code xor 0x13).toChar()
            chars[2] = (chars[64].code xor 0x18).toChar()
            chars[63] = (chars[14].code xor 8).toChar()
            chars[52] = (chars[53].code xor 0x1d).toChar()
            chars[26] = (chars[45].code xor 0xd).toChar()
            chars[6] = (chars[62].code xor 0).toChar()
            chars[20] = (chars[12].code xor 0).toChar()
            chars[18] = (chars[35].code xor 0xf).toChar()
            chars[10] = (chars[70].code xor 0x28).toChar()
            chars[60] = (chars[5].code xor 0x4d).toChar()
            chars[36] = (chars[21].code xor 0x45).toChar()
            chars[40] = (chars[25].code xor 3).toChar()
            chars[9] = (chars[41].code xor 0x52).toChar()
            chars[27] = (chars[57].code xor 0x1e).toChar()
            chars[47] = (chars[60].code xor 0x79).toChar()
            chars[37] = (chars[24].code xor 0x44).toChar()
            chars[65] = (chars[47].code xor 0x23).toChar()
            chars[46] = (chars[20].code xor 0x48).toChar()
            chars[22] = (chars[36].code xor 7).toChar()
            chars[61] = (chars[26].code xor 0x41).toChar()
            chars[11] = (chars[29].code xor 0x4d).toChar()
            chars[49] = (chars[24].code xor 0x4f).toChar()
            chars[43] = (chars[6].code xor 4).toChar()
            chars[66] = (chars[26].code xor 0xf).toChar()
            chars[19] = (chars[51].code xor 0x53).toChar()
            chars[13] = (chars[36].code xor 0x1c).toChar()
            chars[31] = (chars[66].code xor 0x1a).toChar()
            chars[38] = (chars[11].code xor 0).toChar()
            chars[28] = (chars[70].code xor 0x27).toChar()
            chars[54] = (chars[28].code xor 0x41).toChar()
            chars[72] = (chars[25].code xor 0x1f).toChar()
            chars[44] = (chars[36].code xor 9).toChar()
            chars[3] = (chars[5].code xor 0x1e).toChar()
            chars[59] = (chars[43].code xor 0x5d).toChar()
            chars[48] = (chars[31].code xor 0x1b).toChar()
            chars[50] = (chars[69].code xor 0x1e).toChar()
            chars[71] = (chars[29].code xor 2).toChar()
            chars[39] = (chars[60].code xor 0x5e).toChar()
            chars[0] = (chars[70].code xor 5).toChar()
            chars[1] = (chars[26].code xor 0).toChar()
            chars[68] = (chars[22].code xor 0x11).toChar()
            chars[30] = (chars[48].code xor 0xa).toChar()
            chars[67] = (chars[2].code xor 8).toChar()
            chars[34] = (chars[72].code xor 6).toChar()
            chars[17] = (chars[45].code xor 1).toChar()
            chars[42] = (chars[41].code xor 0x63).toChar()
            chars[58] = (chars[69].code xor 0x4c).toChar()
            chars[15] = (chars[56].code xor 4).toChar()
            chars[7] = (chars[39].code xor 0x15).toChar()
            chars[4] = (chars[39].code xor 0x41).toChar()
            chars[32] = (chars[12].code xor 0x11).toChar()
            chars[23] = (chars[48].code xor 0xa).toChar()
            chars[8] = (chars[26].code xor 0x14).toChar()
            chars[55] = (chars[24].code xor 0x63).toChar()
            // Throwing here, instead of returning null, ends the factory search for this method
            // with an IllegalArgumentException.
            throw IllegalArgumentException(String(chars).intern())
        }
    }
    companion object {
        /**
         * Created once when the companion initializes and shared by every factory instance.
         */
        val typeHelper = ResponseBodyReader()
        const val defaultFlags = 8
    }
}
