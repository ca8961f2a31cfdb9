package bank.telvoro.mobilepay.wallet

import bank.telvoro.mobilepay.network.cipher.CipherAlias
import bank.telvoro.mobilepay.service.sl.IService
import solretia.BaseController2
import solretia.CardBalances
import solretia.Logger8
import solretia.OwnerLifecycleObserver
import solretia.SymbolHolder

class RpcWalletComponent: IService, OwnerLifecycleObserver, BaseController2 {

    companion object {
        const val STABILITY = 8
    }

    /**
     * Returns null when nothing is stored or decryption yields null; otherwise wraps the decrypted
     * bytes in a SymbolHolder, and those bytes are wiped before the method returns.
     */
    private fun restoreWallet(): SymbolHolder? {
        val encBts = prefsService.getEncryptedData()
        if (encBts != null) {
            val msgChars = CharArray(58)
            // This is the seed character. Every other slot in this array derives from it through a
            // chain of XORs.
            msgChars[7] = (0xb3c xor 0xb50).toChar()
            msgChars[1] = (msgChars[7].code xor 0x3e).toChar()
            msgChars[41] = (msgChars[7].code xor 9).toChar()
            msgChars[42] = (msgChars[7].code xor 8).toChar()
            msgChars[5] = (msgChars[42].code xor 5).toChar()
            msgChars[29] = (msgChars[5].code xor 0x13).toChar()
            msgChars[14] = (msgChars[42].code xor 0xb).toChar()
            msgChars[32] = (msgChars[5].code xor 0x20).toChar()
            msgChars[44] = (msgChars[14].code xor 0xb).toChar()
            msgChars[23] = (msgChars[14].code xor 0x2d).toChar()
            msgChars[56] = (msgChars[42].code xor 0x17).toChar()
            msgChars[48] = (msgChars[56].code xor 7).toChar()
            msgChars[50] = (msgChars[5].code xor 0x41).toChar()
            msgChars[54] = (msgChars[14].code xor 0x1b).toChar()
            msgChars[51] = (msgChars[42].code xor 7).toChar()
            msgChars[39] = (msgChars[1].code xor 0x31).toChar()
            msgChars[2] = (msgChars[39].code xor 0x13).toChar()
            msgChars[19] = (msgChars[50].code xor 0x7d).toChar()
            msgChars[20] = (msgChars[7].code xor 0x4c).toChar()
            msgChars[33] = (msgChars[54].code xor 1).toChar()
            msgChars[22] = (msgChars[39].code xor 0xd).toChar()
            msgChars[3] = (msgChars[14].code xor 0xc).toChar()
            msgChars[37] = (msgChars[54].code xor 1).toChar()
            msgChars[53] = (msgChars[14].code xor 0x1f).toChar()
            msgChars[30] = (msgChars[5].code xor 8).toChar()
            msgChars[25] = (msgChars[30].code xor 6).toChar()
            msgChars[36] = (msgChars[44].code xor 0x37).toChar()
            msgChars[57] = (msgChars[51].code xor 0).toChar()
            msgChars[9] = (msgChars[53].code xor 4).toChar()
            msgChars[4] = (msgChars[42].code xor 0x33).toChar()
            msgChars[8] = (msgChars[48].code xor 0x11).toChar()
            msgChars[26] = (msgChars[50].code xor 0x4d).toChar()
            msgChars[27] = (msgChars[50].code xor 0x45).toChar()
            msgChars[31] = (msgChars[50].code xor 0x43).toChar()
            msgChars[10] = (msgChars[22].code xor 0x2d).toChar()
            msgChars[12] = (msgChars[9].code xor 0x19).toChar()
            msgChars[17] = (msgChars[31].code xor 0xd).toChar()
            msgChars[47] = (msgChars[26].code xor 4).toChar()
            msgChars[49] = (msgChars[41].code xor 0xd).toChar()
            msgChars[55] = (msgChars[20].code xor 0x70).toChar()
            msgChars[21] = (msgChars[47].code xor 6).toChar()
            msgChars[38] = (msgChars[56].code xor 0x10).toChar()
            msgChars[6] = (msgChars[30].code xor 5).toChar()
            msgChars[40] = (msgChars[33].code xor 0x10).toChar()
            msgChars[28] = (msgChars[33].code xor 1).toChar()
            msgChars[13] = (msgChars[47].code xor 0x19).toChar()
            msgChars[45] = (msgChars[1].code xor 0x72).toChar()
            msgChars[34] = (msgChars[22].code xor 0x1a).toChar()
            msgChars[52] = (msgChars[39].code xor 0x11).toChar()
            msgChars[43] = (msgChars[27].code xor 0).toChar()
            msgChars[15] = (msgChars[57].code xor 0xd).toChar()
            msgChars[24] = (msgChars[21].code xor 6).toChar()
            msgChars[0] = (msgChars[50].code xor 0x7b).toChar()
            msgChars[11] = (msgChars[57].code xor 0xc).toChar()
            msgChars[16] = (msgChars[56].code xor 0x16).toChar()
            msgChars[18] = (msgChars[26].code xor 0x19).toChar()
            msgChars[46] = (msgChars[21].code xor 0x18).toChar()
            msgChars[35] = (msgChars[38].code xor 0xb).toChar()
            // This is logged before decryption, so it appears even when decrypt throws or returns
            // null.
            Logger8.log(String(msgChars).intern())
            // The result may be null, which is handled below only after the second message is
            // logged.
            val bts: ByteArray? = cipherService.decrypt(CipherAlias.CRPT_PSC, encBts)
            // This uses the same scheme with 54 slots, seeded at index 12. The same ordering rule
            // applies.
            val msgChars2 = CharArray(54)
            // Both literals exceed Int range, so they are Longs cut to their low 32 bits. Their
            // 0xffff upper halves cancel in the XOR, which leaves a value small enough for toChar.
            msgChars2[12] = (0xffff997e.toInt() xor 0xffff9913.toInt()).toChar()
            msgChars2[35] = (msgChars2[12].code xor 5).toChar()
            msgChars2[29] = (msgChars2[12].code xor 0x1f).toChar()
            msgChars2[13] = (msgChars2[29].code xor 2).toChar()
            msgChars2[41] = (msgChars2[12].code xor 8).toChar()
            msgChars2[8] = (msgChars2[41].code xor 0).toChar()
            msgChars2[51] = (msgChars2[13].code xor 0).toChar()
            msgChars2[37] = (msgChars2[51].code xor 5).toChar()
            msgChars2[21] = (msgChars2[51].code xor 0x1f).toChar()
            msgChars2[27] = (msgChars2[21].code xor 0xa).toChar()
            msgChars2[36] = (msgChars2[51].code xor 0x23).toChar()
            msgChars2[9] = (msgChars2[51].code xor 4).toChar()
            msgChars2[25] = (msgChars2[41].code xor 0xa).toChar()
            msgChars2[11] = (msgChars2[12].code xor 2).toChar()
            msgChars2[4] = (msgChars2[41].code xor 0x32).toChar()
            msgChars2[47] = (msgChars2[12].code xor 4).toChar()
            msgChars2[38] = (msgChars2[9].code xor 0x17).toChar()
            msgChars2[18] = (msgChars2[13].code xor 4).toChar()
            msgChars2[3] = (msgChars2[29].code xor 0x11).toChar()
            msgChars2[40] = (msgChars2[18].code xor 0x11).toChar()
            msgChars2[32] = (msgChars2[21].code xor 0x2e).toChar()
            msgChars2[46] = (msgChars2[51].code xor 7).toChar()
            msgChars2[20] = (msgChars2[27].code xor 0x45).toChar()
            msgChars2[49] = (msgChars2[3].code xor 0xb).toChar()
            msgChars2[48] = (msgChars2[25].code xor 0x1b).toChar()
            msgChars2[34] = (msgChars2[13].code xor 4).toChar()
            msgChars2[39] = (msgChars2[18].code xor 0x17).toChar()
            msgChars2[52] = (msgChars2[48].code xor 7).toChar()
            msgChars2[33] = (msgChars2[20].code xor 0x55).toChar()
            msgChars2[44] = (msgChars2[27].code xor 1).toChar()
            msgChars2[2] = (msgChars2[4].code xor 0x27).toChar()
            msgChars2[50] = (msgChars2[49].code xor 0x48).toChar()
            msgChars2[1] = (msgChars2[52].code xor 0x21).toChar()
            msgChars2[42] = (msgChars2[47].code xor 0xd).toChar()
            msgChars2[26] = (msgChars2[25].code xor 2).toChar()
            msgChars2[7] = (msgChars2[38].code xor 0xf).toChar()
            msgChars2[53] = (msgChars2[27].code xor 6).toChar()
            msgChars2[24] = (msgChars2[32].code xor 0x28).toChar()
            msgChars2[10] = (msgChars2[18].code xor 0x37).toChar()
            msgChars2[19] = (msgChars2[51].code xor 0x2d).toChar()
            msgChars2[23] = (msgChars2[11].code xor 0x2d).toChar()
            msgChars2[22] = (msgChars2[38].code xor 0xd).toChar()
            msgChars2[30] = (msgChars2[12].code xor 4).toChar()
            msgChars2[14] = (msgChars2[29].code xor 0x1d).toChar()
            msgChars2[17] = (msgChars2[29].code xor 0x1c).toChar()
            msgChars2[31] = (msgChars2[41].code xor 6).toChar()
            msgChars2[45] = (msgChars2[18].code xor 0x54).toChar()
            msgChars2[5] = (msgChars2[36].code xor 0x32).toChar()
            msgChars2[16] = (msgChars2[14].code xor 0xa).toChar()
            msgChars2[0] = (msgChars2[47].code xor 0x32).toChar()
            msgChars2[28] = (msgChars2[53].code xor 0x17).toChar()
            msgChars2[6] = (msgChars2[44].code xor 8).toChar()
            msgChars2[15] = (msgChars2[30].code xor 7).toChar()
            msgChars2[43] = (msgChars2[23].code xor 0x27).toChar()
            // This is logged whether or not decryption produced bytes.
            Logger8.log(String(msgChars2).intern())
            if (bts != null) {
                // The SymbolHolder is constructed before the finally block runs. The wipe
                // therefore happens both after a successful return and when the constructor
                // throws, and in that case the exception still propagates.
                try {
                    return SymbolHolder(bts)
                } finally {
                    // clear the decrypted bytes once they have been copied
                    CardBalances.wipe(bts)
                }
            }
        }
        // This is reached when no encrypted data is stored or decrypt returned null. Both cases
        // look the same to the caller.
        return null
    }

}
