/*
 * Turns Retrofit SSO login callbacks into one call on the fragment: on failure the throwable is
 * logged and null is delivered; on success the response body is delivered. The handler therefore
 * sees a single path, and null means no usable response.
 */
package solretia

import bank.telvoro.mobilepay.network.model.SsoLoginResponse
import retrofit2.Call
import retrofit2.Response

class SsoLoginCallback(private val handler: SsoLoginFragment) : CallbackAdapter<SsoLoginResponse>() {

    override fun onError(call: Call<SsoLoginResponse>, t: Throwable) {
        // The log message is built one character at a time: cs[0] comes from a constant, and every
        // later slot XORs a slot that is already filled, so the order of these assignments must
        // stay as it is.
        val cs = CharArray(16)
        cs[0] = (0xffff8a7f xor 0xffff8a2c).toInt().toChar()
        cs[1] = (cs[0].code xor 0).toChar()
        cs[12] = (cs[0].code xor 0x3a).toChar()
        cs[13] = (cs[1].code xor 0x3f).toChar()
        cs[4] = (cs[0].code xor 0x3f).toChar()
        cs[5] = (cs[13].code xor 3).toChar()
        cs[9] = (cs[1].code xor 0x73).toChar()
        cs[7] = (cs[13].code xor 5).toChar()
        cs[3] = (cs[0].code xor 0x73).toChar()
        cs[11] = (cs[1].code xor 0x32).toChar()
        cs[10] = (cs[4].code xor 0xa).toChar()
        cs[6] = (cs[0].code xor 0x34).toChar()
        cs[14] = (cs[11].code xor 4).toChar()
        cs[2] = (cs[0].code xor 0x1c).toChar()
        cs[15] = (cs[7].code xor 0xd).toChar()
        cs[8] = (cs[7].code xor 7).toChar()
        Logger.d(t, String(cs).intern())
        handler.deliverLoginResponse(null)
    }

    override fun onSuccess(call: Call<SsoLoginResponse>, response: Response<SsoLoginResponse>) {
        // Retrofit's body() is null when the HTTP status is not successful, so the handler can
        // also receive null here.
        handler.deliverLoginResponse(response.body())
    }
}
