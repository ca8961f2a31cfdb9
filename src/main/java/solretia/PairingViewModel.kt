/*
 * Runs the pairing screen's activation flow. On each resume it either shows a code it already
 * holds or asks the pairing activation service for a new one, passing itself as the callback. The
 * code is cached in one nullable field: onCodeReceived fills it and onReset clears it, and that
 * field decides which branch the next resume takes. Both the service request and the code arrival
 * first write an internally built message to Logger8.
 */
package solretia

import bank.telvoro.mobilepay.network.model.ActivationMethod
import bank.telvoro.mobilepay.service.pairing.PairingActivationService

class PairingViewModel : BasePresenter<PairingView>(), ActivationCallback {

    /**
     * Null means no code is held, so the next resume starts a new request; a non-null value is
     * shown again without contacting the service.
     */
    private var activationCode: String? = null

    fun onResumed() {
        // The `!!` is needed because a mutable property cannot be smart-cast after its null check.
        // For example, with "1234" cached, a resume goes straight to onCodeReceived("1234"), which
        // stores it again and shows it.
        if (activationCode != null) onCodeReceived(activationCode!!)
        else startPairingService()
    }

    private fun startPairingService() {
        // The empty array is spread into Logger8.log, so the message is passed with no extra
        // arguments.
        val args = arrayOf<Any>()
        val chars = CharArray(51)
        // Only this entry comes from constants. Every later line XORs the seed or an entry
        // assigned on an earlier line, so moving a line ahead of its source would give a different
        // character.
        chars[26] = (0xffffa37a.toInt() xor 0xffffa30e.toInt()).toChar()
        chars[48] = (chars[26].code xor 0x23).toChar()
        chars[25] = (chars[26].code xor 7).toChar()
        chars[50] = (chars[48].code xor 0x14).toChar()
        chars[2] = (chars[48].code xor 2).toChar()
        chars[39] = (chars[26].code xor 0x17).toChar()
        chars[46] = (chars[26].code xor 6).toChar()
        chars[18] = (chars[25].code xor 0x2e).toChar()
        chars[21] = (chars[25].code xor 0x16).toChar()
        chars[12] = (chars[2].code xor 0x1c).toChar()
        chars[31] = (chars[18].code xor 0x34).toChar()
        chars[6] = (chars[46].code xor 0x22).toChar()
        chars[36] = (chars[18].code xor 0x32).toChar()
        chars[3] = (chars[6].code xor 3).toChar()
        chars[22] = (chars[12].code xor 0x38).toChar()
        chars[17] = (chars[26].code xor 0x33).toChar()
        chars[29] = (chars[17].code xor 0x24).toChar()
        chars[9] = (chars[6].code xor 6).toChar()
        chars[19] = (chars[21].code xor 0x45).toChar()
        chars[45] = (chars[12].code xor 0x26).toChar()
        chars[38] = (chars[12].code xor 0x69).toChar()
        chars[41] = (chars[6].code xor 0x34).toChar()
        chars[4] = (chars[39].code xor 0x2b).toChar()
        chars[7] = (chars[25].code xor 0x21).toChar()
        chars[47] = (chars[12].code xor 0x69).toChar()
        chars[30] = (chars[29].code xor 0x17).toChar()
        chars[49] = (chars[41].code xor 0x29).toChar()
        chars[33] = (chars[49].code xor 0x2c).toChar()
        chars[10] = (chars[39].code xor 0x2a).toChar()
        chars[28] = (chars[46].code xor 0x13).toChar()
        chars[27] = (chars[6].code xor 0x70).toChar()
        chars[8] = (chars[29].code xor 0x2c).toChar()
        chars[0] = (chars[18].code xor 6).toChar()
        chars[34] = (chars[3].code xor 0x27).toChar()
        chars[14] = (chars[45].code xor 0x21).toChar()
        chars[15] = (chars[36].code xor 0x26).toChar()
        chars[11] = (chars[3].code xor 0).toChar()
        chars[44] = (chars[30].code xor 0x12).toChar()
        chars[40] = (chars[6].code xor 0x3f).toChar()
        chars[16] = (chars[49].code xor 3).toChar()
        chars[1] = (chars[3].code xor 3).toChar()
        chars[23] = (chars[6].code xor 0x25).toChar()
        chars[5] = (chars[17].code xor 0x18).toChar()
        chars[42] = (chars[11].code xor 0x36).toChar()
        chars[20] = (chars[29].code xor 0x31).toChar()
        chars[32] = (chars[15].code xor 0x3f).toChar()
        chars[37] = (chars[11].code xor 0x3d).toChar()
        chars[43] = (chars[38].code xor 0).toChar()
        chars[13] = (chars[43].code xor 0x6f).toChar()
        chars[24] = (chars[11].code xor 0x36).toChar()
        chars[35] = (chars[43].code xor 0x49).toChar()
        // The text is interned, so equal logged strings share one pooled instance.
        Logger8.log(String(chars).intern(),
            *args
        )
        // Progress is shown before the request, so it is visible while a code is awaited.
        requireView().showProgress()
        // This presenter is passed as the ActivationCallback, whose onCodeReceived and onReset
        // overrides are where a code or a reset can arrive.
        ServiceLocator.get3(PairingActivationService::class.java)
            .requestActivationCode(ActivationMethod.WMC, this)
    }

    override fun onReset() {
        // Clearing the field first means the next onResumed starts a new service request instead
        // of showing the old code.
        activationCode = null
        requireView().resetCode()
    }

    override fun onCodeReceived(code: String) {
        // The code is stored before anything else, so a later resume shows this code rather than
        // starting a new request.
        activationCode = code
        val args = arrayOf<Any>()
        val chars = CharArray(48)
        // This is the seed for this message. Each following entry is XORed from an entry that was
        // set earlier, so the order of these lines matters.
        chars[25] = (0x2cb1 xor 0x2cd0).toChar()
        chars[8] = (chars[25].code xor 0x2e).toChar()
        chars[34] = (chars[25].code xor 0xf).toChar()
        chars[19] = (chars[8].code xor 0x6f).toChar()
        chars[14] = (chars[8].code xor 1).toChar()
        chars[16] = (chars[8].code xor 1).toChar()
        chars[44] = (chars[25].code xor 0x41).toChar()
        chars[4] = (chars[25].code xor 0x29).toChar()
        chars[35] = (chars[25].code xor 0x41).toChar()
        chars[15] = (chars[44].code xor 0x69).toChar()
        chars[10] = (chars[15].code xor 0).toChar()
        chars[45] = (chars[25].code xor 0x36).toChar()
        chars[17] = (chars[35].code xor 0x67).toChar()
        chars[47] = (chars[16].code xor 0xd).toChar()
        chars[1] = (chars[10].code xor 0x19).toChar()
        chars[6] = (chars[10].code xor 0x19).toChar()
        chars[39] = (chars[15].code xor 0x2c).toChar()
        chars[30] = (chars[4].code xor 0x29).toChar()
        chars[18] = (chars[19].code xor 0x7d).toChar()
        chars[32] = (chars[45].code xor 0x3e).toChar()
        chars[26] = (chars[17].code xor 0x24).toChar()
        chars[29] = (chars[25].code xor 0x17).toChar()
        chars[3] = (chars[1].code xor 3).toChar()
        chars[27] = (chars[39].code xor 0x11).toChar()
        chars[12] = (chars[30].code xor 0x28).toChar()
        chars[5] = (chars[29].code xor 0x29).toChar()
        chars[46] = (chars[35].code xor 0x6d).toChar()
        chars[36] = (chars[18].code xor 0x3e).toChar()
        chars[9] = (chars[44].code xor 0x76).toChar()
        chars[31] = (chars[30].code xor 0x15).toChar()
        chars[40] = (chars[27].code xor 0x54).toChar()
        chars[42] = (chars[8].code xor 0x20).toChar()
        chars[38] = (chars[19].code xor 0x44).toChar()
        chars[2] = (chars[42].code xor 0x3a).toChar()
        chars[21] = (chars[26].code xor 0xb).toChar()
        chars[41] = (chars[9].code xor 0x30).toChar()
        chars[28] = (chars[4].code xor 0x21).toChar()
        chars[37] = (chars[8].code xor 0x20).toChar()
        chars[20] = (chars[45].code xor 4).toChar()
        chars[22] = (chars[20].code xor 0x3c).toChar()
        chars[33] = (chars[28].code xor 6).toChar()
        chars[11] = (chars[35].code xor 0x73).toChar()
        chars[0] = (chars[8].code xor 0x14).toChar()
        chars[24] = (chars[46].code xor 0x6d).toChar()
        chars[43] = (chars[38].code xor 0x16).toChar()
        chars[13] = (chars[34].code xor 0x21).toChar()
        chars[7] = (chars[20].code xor 1).toChar()
        chars[23] = (chars[21].code xor 0x1f).toChar()
        Logger8.log(
            String(chars).intern(),
            *args
        )
        // This runs on both the resume path and the service path. On both, the view always
        // receives the same string that was just cached.
        requireView().showCode(code)
    }
}
