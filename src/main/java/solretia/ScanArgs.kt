/*
 * Builds the argument Bundle for a scan screen, holding a boolean flag and an identity provider
 * stored as its enum ordinal. Both keys are assembled at runtime in character arrays, one slot at
 * a time, and interned before use. Callers get a fresh Bundle on each call.
 */
package solretia

import android.os.Bundle
import bank.telvoro.mobilepay.network.model.OpenIdIdentityProvider

object ScanArgs {

    @JvmStatic
    fun buildArgs(
        isWebView: Boolean,
        idIdentityProvider: OpenIdIdentityProvider,
    ): Bundle {
        val bundle = Bundle()
        // Keys are assembled at runtime from XOR-masked characters.
        val flagKey = CharArray(20)
        flagKey[6] = (0x6981 xor 0x69c6).toChar()
        flagKey[13] = (flagKey[6].code xor 5).toChar()
        flagKey[5] = (flagKey[6].code xor 9).toChar()
        flagKey[15] = (flagKey[13].code xor 0xd).toChar()
        flagKey[7] = (flagKey[15].code xor 0x10).toChar()
        flagKey[9] = (flagKey[15].code xor 1).toChar()
        flagKey[17] = (flagKey[13].code xor 7).toChar()
        flagKey[19] = (flagKey[6].code xor 9).toChar()
        flagKey[8] = (flagKey[9].code xor 7).toChar()
        flagKey[11] = (flagKey[5].code xor 1).toChar()
        flagKey[16] = (flagKey[8].code xor 5).toChar()
        flagKey[18] = (flagKey[17].code xor 4).toChar()
        flagKey[0] = (flagKey[18].code xor 0x11).toChar()
        flagKey[3] = (flagKey[6].code xor 0x15).toChar()
        flagKey[12] = (flagKey[6].code xor 0x18).toChar()
        flagKey[2] = (flagKey[0].code xor 0x19).toChar()
        // XOR with 0 copies a slot, so slots 14 and 11 hold the same character; the same happens
        // for 18 and 5 and for 3 and 12 below.
        flagKey[14] = (flagKey[11].code xor 0).toChar()
        flagKey[10] = (flagKey[11].code xor 9).toChar()
        flagKey[4] = (flagKey[5].code xor 7).toChar()
        flagKey[1] = (flagKey[17].code xor 4).toChar()
        // intern returns the pooled instance of the assembled key; Bundle lookups still match keys
        // by string equality.
        bundle.putBoolean(String(flagKey).intern(), isWebView)
        // The provider key is built the same way in its own 21-slot array, seeded on the next
        // line.
        val providerKey = CharArray(21)
        providerKey[5] = (0xfcd xor 0xf89).toChar()
        providerKey[7] = (providerKey[5].code xor 0xa).toChar()
        providerKey[10] = (providerKey[5].code xor 0x10).toChar()
        providerKey[0] = (providerKey[5].code xor 0x17).toChar()
        providerKey[14] = (providerKey[7].code xor 0x1c).toChar()
        providerKey[4] = (providerKey[7].code xor 7).toChar()
        providerKey[16] = (providerKey[7].code xor 0x18).toChar()
        providerKey[6] = (providerKey[7].code xor 0xb).toChar()
        providerKey[2] = (providerKey[0].code xor 0x1c).toChar()
        providerKey[17] = (providerKey[10].code xor 0x1d).toChar()
        providerKey[18] = (providerKey[5].code xor 0).toChar()
        providerKey[8] = (providerKey[2].code xor 0x1b).toChar()
        providerKey[20] = (providerKey[10].code xor 6).toChar()
        providerKey[11] = (providerKey[10].code xor 0xd).toChar()
        providerKey[1] = (providerKey[17].code xor 0x1a).toChar()
        providerKey[12] = (providerKey[20].code xor 0xd).toChar()
        providerKey[15] = (providerKey[5].code xor 0xb).toChar()
        providerKey[9] = (providerKey[12].code xor 0x16).toChar()
        providerKey[3] = (providerKey[12].code xor 0).toChar()
        providerKey[19] = (providerKey[18].code xor 1).toChar()
        providerKey[13] = (providerKey[11].code xor 9).toChar()
        // Only the enum's position is stored, so adding or reordering OpenIdIdentityProvider
        // constants changes which provider a given stored int means.
        bundle.putInt(String(providerKey).intern(), idIdentityProvider.ordinal)
        return bundle
    }
}
