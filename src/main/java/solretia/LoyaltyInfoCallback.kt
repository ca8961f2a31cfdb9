/*
 * Handles the outcome of a Retrofit call that fetches customer loyalty info and reports it to a
 * presenter. onError receives a Throwable, and onSuccess inspects the possibly null response.
 * Every failure path, and every success without a usable loyalty id, ends with
 * presenter.requireView().showErrorState(). A usable id is logged and handed to
 * LoyaltyPresenter.forwardInit. Each branch first builds its log text in a fixed-size CharArray,
 * filling slots by XOR against a seed or against slots filled earlier, then logs it through
 * AppLogger as an interned String.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CustomerLoyaltyInfoResponse
import retrofit2.Call
import retrofit2.Response

/**
 * Holds the presenter whose view shows error states and which receives the loyalty id on success.
 */
class LoyaltyInfoCallback internal constructor(
    private val presenter: LoyaltyPresenter
) : CallbackAdapter<CustomerLoyaltyInfoResponse>() {

    override fun onError(
        call: Call<CustomerLoyaltyInfoResponse>?,
        e: Throwable
    ) {
        // Assembles the encoded log message.
        val chars = CharArray(36)
        // Each slot comes from this seed or from a slot set above it, so the statements must keep
        // this order; reading a slot that is not yet filled would yield the zero char.
        chars[2] = (0x638c xor 0x63e3).toChar()
        chars[15] = (chars[2].code xor 0xa).toChar()
        chars[30] = (chars[2].code xor 2).toChar()
        chars[8] = (chars[2].code xor 0x32).toChar()
        chars[16] = (chars[8].code xor 0x7d).toChar()
        chars[25] = (chars[2].code xor 0xc).toChar()
        chars[20] = (chars[16].code xor 0x4c).toChar()
        chars[17] = (chars[25].code xor 0x17).toChar()
        chars[24] = (chars[25].code xor 0x43).toChar()
        chars[32] = (chars[25].code xor 0x11).toChar()
        chars[33] = (chars[16].code xor 0).toChar()
        chars[5] = (chars[20].code xor 0).toChar()
        chars[27] = (chars[5].code xor 0x1f).toChar()
        chars[26] = (chars[8].code xor 0x28).toChar()
        chars[21] = (chars[24].code xor 0x4f).toChar()
        chars[10] = (chars[2].code xor 0x3a).toChar()
        chars[18] = (chars[2].code xor 0).toChar()
        chars[29] = (chars[24].code xor 0x4f).toChar()
        chars[11] = (chars[29].code xor 1).toChar()
        chars[1] = (chars[21].code xor 0x23).toChar()
        chars[22] = (chars[1].code xor 0x2d).toChar()
        chars[28] = (chars[26].code xor 1).toChar()
        chars[31] = (chars[33].code xor 0x45).toChar()
        chars[3] = (chars[31].code xor 0x1c).toChar()
        chars[12] = (chars[28].code xor 0x15).toChar()
        chars[23] = (chars[27].code xor 0x17).toChar()
        chars[14] = (chars[22].code xor 0xd).toChar()
        chars[9] = (chars[18].code xor 0x4f).toChar()
        chars[34] = (chars[33].code xor 0x69).toChar()
        chars[7] = (chars[8].code xor 0x24).toChar()
        chars[6] = (chars[11].code xor 0x1a).toChar()
        chars[35] = (chars[34].code xor 0xd).toChar()
        chars[0] = (chars[11].code xor 0x35).toChar()
        chars[4] = (chars[7].code xor 0x18).toChar()
        chars[19] = (chars[24].code xor 0).toChar()
        chars[13] = (chars[24].code xor 0x42).toChar()
        // The Throwable and the assembled message both go to AppLogger before the view switches to
        // its error state.
        AppLogger.logFailure(e, String(chars).intern())
        // This is the same error state that onSuccess shows when the response carries no usable
        // id.
        presenter.requireView().showErrorState()
    }

    /**
     * response is nullable, so every access to it below goes through safe calls.
     */
    override fun onSuccess(
        call: Call<CustomerLoyaltyInfoResponse>,
        response: Response<CustomerLoyaltyInfoResponse>?
    ) {
        // Null when response or its body is null; the check below treats that the same as an empty
        // id.
        val loyaltyId = response?.body()?.customerLoyaltyId

        // The id check runs first, so ResponseUtils.isFailure is consulted only when an id is
        // present; for example, a null body takes this branch without that call.
        if (loyaltyId.isNullOrEmpty() || ResponseUtils.isFailure(response)) {
            // Assembles the encoded log message.
            val chars = CharArray(45)
            // The literals are Long values, so the XOR result is narrowed with toInt before
            // toChar; every other slot in this 45-slot array follows from this seed.
            chars[18] = (0xffffdb88 xor 0xffffdba8).toInt().toChar()
            chars[24] = (chars[18].code xor 0x54).toChar()
            chars[27] = (chars[18].code xor 0x4f).toChar()
            chars[13] = (chars[27].code xor 0x1b).toChar()
            chars[36] = (chars[24].code xor 0x54).toChar()
            chars[10] = (chars[24].code xor 0x37).toChar()
            chars[25] = (chars[18].code xor 0).toChar()
            chars[32] = (chars[10].code xor 0x63).toChar()
            chars[40] = (chars[27].code xor 0).toChar()
            chars[19] = (chars[25].code xor 0x69).toChar()
            chars[26] = (chars[40].code xor 3).toChar()
            chars[3] = (chars[10].code xor 0x3a).toChar()
            chars[31] = (chars[19].code xor 0x2d).toChar()
            chars[16] = (chars[25].code xor 0x45).toChar()
            chars[38] = (chars[24].code xor 6).toChar()
            chars[30] = (chars[3].code xor 0x1c).toChar()
            chars[11] = (chars[18].code xor 0x55).toChar()
            chars[39] = (chars[24].code xor 6).toChar()
            chars[37] = (chars[19].code xor 0x2c).toChar()
            chars[4] = (chars[11].code xor 0x14).toChar()
            chars[17] = (chars[37].code xor 0x17).toChar()
            chars[23] = (chars[40].code xor 0).toChar()
            chars[5] = (chars[40].code xor 3).toChar()
            chars[0] = (chars[30].code xor 0x3e).toChar()
            chars[29] = (chars[32].code xor 0x44).toChar()
            chars[42] = (chars[17].code xor 0x52).toChar()
            chars[7] = (chars[17].code xor 0xb).toChar()
            chars[14] = (chars[10].code xor 0x2c).toChar()
            chars[15] = (chars[14].code xor 2).toChar()
            chars[43] = (chars[16].code xor 0x40).toChar()
            chars[22] = (chars[16].code xor 0xb).toChar()
            chars[28] = (chars[19].code xor 0x28).toChar()
            chars[33] = (chars[26].code xor 0xa).toChar()
            chars[20] = (chars[11].code xor 0x31).toChar()
            chars[6] = (chars[19].code xor 0x3d).toChar()
            chars[9] = (chars[13].code xor 0x54).toChar()
            chars[1] = (chars[25].code xor 0x6c).toChar()
            chars[44] = (chars[16].code xor 1).toChar()
            chars[41] = (chars[43].code xor 0x57).toChar()
            chars[35] = (chars[10].code xor 0x31).toChar()
            chars[21] = (chars[26].code xor 0x4c).toChar()
            chars[2] = (chars[27].code xor 0).toChar()
            chars[8] = (chars[9].code xor 0x7d).toChar()
            chars[34] = (chars[17].code xor 0x1d).toChar()
            chars[12] = (chars[11].code xor 6).toChar()
            // Logs the HTTP status code alongside the message; the code is null when response
            // itself is null.
            AppLogger.logInfo(String(chars).intern(), response?.code())
            // Ends the failure path; nothing is forwarded to the presenter here.
            presenter.requireView().showErrorState()
        } else {
            // Assembles the encoded log message.
            val chars = CharArray(31)
            // Seed for this 31-slot message; each later slot depends on it, either directly or
            // through a chain of slots filled earlier.
            chars[29] = (0x7622 xor 0x7647).toChar()
            chars[8] = (chars[29].code xor 0x38).toChar()
            chars[6] = (chars[8].code xor 0x29).toChar()
            chars[0] = (chars[29].code xor 0x3e).toChar()
            chars[3] = (chars[0].code xor 0x22).toChar()
            chars[16] = (chars[6].code xor 0x11).toChar()
            chars[9] = (chars[8].code xor 0x7d).toChar()
            chars[20] = (chars[16].code xor 0x21).toChar()
            chars[14] = (chars[29].code xor 0xa).toChar()
            chars[21] = (chars[8].code xor 0x7d).toChar()
            chars[13] = (chars[21].code xor 0x54).toChar()
            chars[27] = (chars[20].code xor 0x25).toChar()
            chars[24] = (chars[21].code xor 0).toChar()
            chars[28] = (chars[21].code xor 0x44).toChar()
            chars[10] = (chars[16].code xor 0x26).toChar()
            chars[30] = (chars[20].code xor 0x20).toChar()
            chars[25] = (chars[14].code xor 3).toChar()
            chars[17] = (chars[16].code xor 0x17).toChar()
            chars[22] = (chars[20].code xor 0x61).toChar()
            chars[4] = (chars[24].code xor 0x41).toChar()
            chars[5] = (chars[6].code xor 0x18).toChar()
            chars[15] = (chars[10].code xor 0x2e).toChar()
            chars[11] = (chars[27].code xor 0x14).toChar()
            chars[19] = (chars[8].code xor 0x14).toChar()
            chars[12] = (chars[30].code xor 0x17).toChar()
            chars[26] = (chars[14].code xor 0).toChar()
            chars[18] = (chars[22].code xor 5).toChar()
            chars[23] = (chars[16].code xor 0x16).toChar()
            chars[7] = (chars[26].code xor 0x16).toChar()
            chars[1] = (chars[12].code xor 0x3f).toChar()
            chars[2] = (chars[26].code xor 0).toChar()
            // Here loyaltyId is smart-cast to String, and it is non-empty because isNullOrEmpty
            // returned false.
            AppLogger.logInfo(String(chars).intern(), loyaltyId)
            // Hands the id to LoyaltyPresenter.forwardInit together with the presenter instance
            // instead of showing an error.
            LoyaltyPresenter.forwardInit(presenter, loyaltyId)
        }
    }
}
