/*
 * Packs a CardTransaction into a Bundle under a single key whose characters are built at run time
 * from an integer seed. toBundle computes the seed, and bundleKeyChars expands it through a chain
 * of XOR steps into a 53-character array. toBundle then interns the resulting String and pairs it
 * with the transaction through bundleOf. No state is kept between calls.
 */
package solretia

import android.os.Bundle
import androidx.core.os.bundleOf
import bank.telvoro.mobilepay.network.model.CardTransaction

object TransactionArgs {
    @JvmStatic
    fun toBundle(transaction: CardTransaction): Bundle =
        bundleOf(String(bundleKeyChars(1337986852 - 145040325 - 51)).intern() to transaction)

    // Builds the characters of the bundle key from the given seed
    private fun bundleKeyChars(seed: Int): CharArray {
        val cs = CharArray(53)
        // toChar keeps only the low 16 bits of the XOR, and the remaining slots are all XORed from
        // slots of this array, so any change to the seed changes the whole key and a reader using
        // the old key would find nothing.
        cs[29] = (0xffffeb6b.toInt() xor seed).toChar()
        // Steps read slots assigned on earlier lines, so the order of these lines matters; a slot
        // read before it is set would still hold zero.
        cs[7] = (cs[29].code xor 0x33).toChar()
        cs[33] = (cs[29].code xor 0x15).toChar()
        cs[28] = (cs[7].code xor 0x26).toChar()
        cs[25] = (cs[33].code xor 0x3e).toChar()
        cs[8] = (cs[25].code xor 5).toChar()
        cs[32] = (cs[33].code xor 0x13).toChar()
        cs[21] = (cs[7].code xor 0x39).toChar()
        cs[14] = (cs[25].code xor 0xd).toChar()
        cs[31] = (cs[25].code xor 0x3c).toChar()
        cs[49] = (cs[14].code xor 0x35).toChar()
        cs[6] = (cs[28].code xor 0x31).toChar()
        cs[50] = (cs[7].code xor 0x3d).toChar()
        cs[2] = (cs[49].code xor 0x35).toChar()
        cs[1] = (cs[32].code xor 0x33).toChar()
        cs[27] = (cs[14].code xor 0x20).toChar()
        cs[9] = (cs[6].code xor 0xc).toChar()
        cs[48] = (cs[9].code xor 0x2c).toChar()
        cs[30] = (cs[28].code xor 0xd).toChar()
        cs[35] = (cs[33].code xor 0x17).toChar()
        cs[26] = (cs[32].code xor 0x6f).toChar()
        cs[41] = (cs[30].code xor 0).toChar()
        cs[40] = (cs[48].code xor 6).toChar()
        cs[42] = (cs[35].code xor 0x11).toChar()
        cs[52] = (cs[1].code xor 0x3c).toChar()
        cs[20] = (cs[35].code xor 0x32).toChar()
        cs[51] = (cs[1].code xor 0x3d).toChar()
        cs[34] = (cs[21].code xor 0xe).toChar()
        cs[3] = (cs[28].code xor 0x3c).toChar()
        cs[37] = (cs[31].code xor 0x11).toChar()
        cs[24] = (cs[51].code xor 0x2a).toChar()
        cs[12] = (cs[6].code xor 6).toChar()
        cs[43] = (cs[51].code xor 0x1d).toChar()
        cs[17] = (cs[9].code xor 0x39).toChar()
        cs[11] = (cs[52].code xor 0xa).toChar()
        cs[18] = (cs[26].code xor 0x47).toChar()
        cs[36] = (cs[14].code xor 0x2d).toChar()
        cs[47] = (cs[37].code xor 0).toChar()
        cs[10] = (cs[42].code xor 0x3a).toChar()
        cs[45] = (cs[7].code xor 0x3a).toChar()
        cs[39] = (cs[48].code xor 0xf).toChar()
        cs[23] = (cs[7].code xor 0x10).toChar()
        cs[22] = (cs[40].code xor 0x2a).toChar()
        cs[0] = (cs[52].code xor 0x1a).toChar()
        cs[44] = (cs[10].code xor 0x2f).toChar()
        cs[4] = (cs[32].code xor 0x32).toChar()
        cs[5] = (cs[8].code xor 8).toChar()
        cs[46] = (cs[28].code xor 1).toChar()
        cs[38] = (cs[25].code xor 0x2e).toChar()
        cs[19] = (cs[17].code xor 0x33).toChar()
        cs[16] = (cs[33].code xor 0x3e).toChar()
        cs[13] = (cs[11].code xor 0x30).toChar()
        cs[15] = (cs[38].code xor 0x2b).toChar()
        return cs
    }
}
